/*
 * Base fragment whose subclasses supply only a layout id; the view is inflated from it and kept in
 * rootView, and back presses are not consumed unless a subclass overrides handleBackPressed.
 */
package app.cleaner.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements BackPressHandler {

    public View rootView;

    public boolean isAttachedToActivity() {
        // True only while the fragment is not being removed, is not detached, and still has a host
        // activity.
        return !isRemoving() && !isDetached() && getActivity() != null;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

}
