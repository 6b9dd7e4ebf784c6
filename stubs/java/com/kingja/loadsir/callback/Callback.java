/*
 * Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (com.kingja.loadsir:loadsir, not served
 * here). Only what the app uses: subclasses name a layout in onCreateView(); OnReloadListener is
 * told when the user taps a state view.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page state (loading, empty, error...). The instance is a template: every LoadService inflates
 * its own view from {@link #onCreateView()}.
 */
public abstract class Callback {

    /** Told when a state view other than the success content is tapped. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Inflates this state's view for one container (not attached). */
    public View inflateView(Context context, ViewGroup container) {
        return LayoutInflater.from(context).inflate(onCreateView(), container, false);
    }
}
