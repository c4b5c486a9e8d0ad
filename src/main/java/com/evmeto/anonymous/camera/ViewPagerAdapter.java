/*
 * Pager adapter for three promotional pages, each of which opens the URI in string resource app1
 * when tapped. Each page's view is its own page key: instantiateItem adds the view to the
 * container and returns it, isViewFromObject compares by identity, and destroyItem removes it
 * again.
 */
package com.evmeto.anonymous.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Only its length is read, as the page count. It must stay equal to the three views built in
     * instantiateItem, or views[position] goes out of range.
     */
    int[] layoutes;
    private Context context;
    private LayoutInflater layoutInflater;
    public ViewPagerAdapter(Context context) {
        this.context=context;

        layoutes=new int[]{R.layout.promo_a,R.layout.promo_b,R.layout.promo_c};

    }
    @Override
    public int getCount() {
        return layoutes.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All three layouts are inflated on every call, and only the one at position is attached
        // and returned. For example, position 1 adds and returns the promo_b view, and the other
        // two are discarded.
        View promo1=layoutInflater.inflate(R.layout.promo_a,container,false);
        View promo2=layoutInflater.inflate(R.layout.promo_b,container,false);
        View promo3=layoutInflater.inflate(R.layout.promo_c,container,false);



        // The three listeners are identical: each builds an ACTION_VIEW intent from app1 and
        // starts it with the adapter's context.
        promo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri =Uri.parse(context.getResources().getString(R.string.app1));
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                context.startActivity(intent);
            }
        });

        promo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri =Uri.parse(context.getResources().getString(R.string.app1));
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                context.startActivity(intent);
            }
        });

        promo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri =Uri.parse(context.getResources().getString(R.string.app1));
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                context.startActivity(intent);
            }
        });



        View[] views = new View[]{promo1,promo2,promo3};

        container.addView(views[position]);

        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires each promo layout's root to be a LinearLayout; any other root type
        // throws ClassCastException here.
        container.removeView((LinearLayout)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
