// Stand-in for the com.aispermission library: asks for the storage permission.
package com.aispermission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public interface OnRequestedPermissionListener {
        void onPermissionResult(int permRequested, boolean isPermGranted);
    }

    private static OnRequestedPermissionListener pending;

    public static void requestPermission(Activity activity, int requestCode, OnRequestedPermissionListener listener) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionResult(requestCode, true);
        } else {
            pending = listener;
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /** The answer to a request, handed on by ArthisoftActivity. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (pending != null) {
            pending.onPermissionResult(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            pending = null;
        }
    }
}
