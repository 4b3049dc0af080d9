/*
 * Builds a permission request for one activity and carries it to the answer. The list is set
 * through setPermissions, or left as the initial empty list, before request is called. When every
 * permission is already held, request reports them all as granted at once through
 * PermissionHelper.notifyGranted and asks nothing. Otherwise PermissionHelper.requestPermissions
 * takes over. beginRequest adds a RequestFragment holding the permissions, caller and listener,
 * and that fragment sorts the framework's answer into granted and denied lists.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of an activity. Permissions already held are reported as
 * granted at once; the others are asked for by a fragment without a view that hands the answer on
 * through PermissionHelper.
 */
public class PermissionRequester implements PermissionInterceptor {
    /**
     * Sent with every request from RequestFragment; a result carrying any other code is ignored.
     */
    private static final int REQUEST_CODE = 1024;

    public final Activity activity;
    /**
     * Holds the very list passed to setPermissions, which returns this so calls can be chained.
     */
    public List<String> permissions = new ArrayList<>();

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequester setPermissions(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(PermissionListener listener) {
        if (AppUtils.hasAllPermissions(activity, permissions)) {
            PermissionHelper.notifyGranted(this, activity, listener, permissions, true);
            return;
        }
        PermissionHelper.requestPermissions(this, activity, listener, permissions);
    }

    public static boolean isGranted(Context context, String permission) {
        return AppUtils.hasPermission(context, permission);
    }

    public static void beginRequest(Activity activity, ArrayList<String> permissions,
                                    PermissionInterceptor caller, PermissionListener listener) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.caller = caller;
        fragment.listener = listener;
        FragmentManager manager = activity.getFragmentManager();
        // The fragment is added with no container or tag, so it has no view.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Asks once when added, hands the answer on and removes itself. */
    public static class RequestFragment extends Fragment {
        public ArrayList<String> permissions;
        public PermissionInterceptor caller;
        public PermissionListener listener;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The fields are set only by beginRequest, so a fragment the framework re-creates
            // comes back with null permissions and removes itself instead of asking.
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            // names and results are parallel arrays. never turns true if any denied permission no
            // longer shows a rationale. For example, A granted and B denied gives granted [A] and
            // denied [B].
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    never |= !activity.shouldShowRequestPermissionRationale(names[i]);
                }
            }
            // The fragment is removed before the listener hears, so each fragment answers once.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A mixed answer reaches both callbacks, granted first, with all false because
            // something was denied. Empty arrays reach neither.
            if (!granted.isEmpty()) {
                PermissionHelper.notifyGranted(caller, activity, listener, granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                PermissionHelper.notifyDenied(caller, activity, listener, denied, never);
            }
        }
    }
}
