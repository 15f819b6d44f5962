/*
 * Asks for one runtime permission per call and reports through a callback whether it was granted.
 * A permission already held is answered at once. Otherwise the callback is stored under a fresh
 * request code, and it is answered when the screen forwards the result to
 * onRequestPermissionsResult.
 */
package sdk.game.kit.core.session;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import sdk.game.kit.core.host.ActivityProxy;

/**
 * 运行时权限申请; 游戏界面把权限结果转发过来后回调是否授予
 */
public class PermissionHelper extends ActivityProxy {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private final SparseArray<PermissionCallback> pending = new SparseArray<>();
    /**
     * Request codes count up from this value, one for each request that actually reaches the
     * system.
     */
    private int nextRequestCode = 0x5100;

    public void requestPermission(Activity activity, String permission, PermissionCallback callback) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        activity.requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.get(requestCode);
        // Codes not issued here, or already answered, are ignored.
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        // Only the first entry of the result counts; an empty result array, as on an interrupted
        // request, means not granted.
        callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
