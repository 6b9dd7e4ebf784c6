/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (com.kingja.loadsir:loadsir, not
 * served here): the handle of one registered page that switches its visible state.
 */
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registered content is moved into a FrameLayout that takes its place (same index and layout
 * params in the old parent). Each state view is inflated on first use and stacked over the
 * content; only the current one is visible, the others are GONE. A tap on a state view calls the
 * OnReloadListener given to register().
 */
public class LoadService<T> {

    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LoadService(View content, List<Callback> callbackList, Callback.OnReloadListener onReloadListener) {
        this.successView = content;
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(content);
            parent.removeViewAt(index);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the state of that class; it must have been added to the LoadSir that registered. */
    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showCallback(callback));
            return;
        }
        View shown;
        if (callback == SuccessCallback.class) {
            shown = successView;
        } else {
            shown = stateViews.get(callback);
            if (shown == null) {
                Callback template = callbacks.get(callback);
                if (template == null) {
                    throw new IllegalArgumentException("No callback " + callback.getName()
                            + " was added to this LoadSir");
                }
                shown = template.inflateView(loadLayout.getContext(), loadLayout);
                final View stateView = shown;
                stateView.setOnClickListener(v -> {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(stateView);
                    }
                });
                loadLayout.addView(stateView);
                stateViews.put(callback, stateView);
            }
        }
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The container that replaced the registered content in its parent (or holds a parentless one). */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
