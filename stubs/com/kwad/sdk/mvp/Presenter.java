/*
 * Stand-in for the Kuaishou ad SDK's Presenter (com.kwad.sdk.mvp), which no registry serves: the base of the
 * presenters of an ad's page, with the hooks and lookups they use. No ad page is ever built here, so nothing
 * gives a presenter its root view or calls its hooks.
 */
package com.kwad.sdk.mvp;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Presenter {

    private final List<Presenter> children = new ArrayList<>();
    private View rootView;

    public void addPresenter(Presenter presenter) {
        children.add(presenter);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }
}
