// Stand-in for AndroidX Fragment's FragmentActivity: a plain android.app.Activity here (no fragment manager is called).
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
    private final java.util.List<androidx.activity.result.ActivityResultCallback> resultCallbacks = new java.util.ArrayList<>();

    /**
     * registerForActivityResult with the RequestPermission contract, the only one called:
     * launching asks for the permission unless it is already held; the callback gets a Boolean.
     */
    public final <I> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(Object contract, final androidx.activity.result.ActivityResultCallback callback) {
        // The contract argument is ignored here, unlike AndroidX, which runs the given contract;
        // AndroidX's rule that registration must happen before the activity starts is not enforced
        // either.
        final int requestCode = 0x4F00 + resultCallbacks.size();
        resultCallbacks.add(callback);
        return new androidx.activity.result.ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                String permission = (String) input;
                if (checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    callback.onActivityResult(Boolean.TRUE);
                } else {
                    requestPermissions(new String[] {permission}, requestCode);
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = requestCode - 0x4F00;
        if (index >= 0 && index < resultCallbacks.size()) {
            boolean granted = grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
            resultCallbacks.get(index).onActivityResult(granted);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
