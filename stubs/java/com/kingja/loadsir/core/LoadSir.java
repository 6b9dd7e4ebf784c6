/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (com.kingja.loadsir:loadsir, not served
 * here): a set of state callbacks, a default state, and register() that wraps a View or an
 * Activity's content in a container that switches between them.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        this.defaultCallback = builder.defaultCallback;
    }

    /** The app-wide instance set by {@code beginBuilder()...commit()}; empty until then. */
    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir(new Builder());
                }
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target (a View that has a parent, or an Activity whose content view is set) and shows
     * the default callback, if one was set; otherwise the content stays visible.
     */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof View) {
            content = (View) target;
        } else if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            if (root == null || root.getChildCount() == 0) {
                throw new IllegalStateException("register the Activity after setContentView");
            }
            content = root.getChildAt(0);
        } else {
            throw new IllegalArgumentException("LoadSir target must be a View or an Activity: " + target);
        }
        LoadService<Object> service = new LoadService<>(content, callbacks, onReloadListener);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder() {
        }

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this configuration the one {@link LoadSir#getDefault()} returns. */
        public void commit() {
            synchronized (LoadSir.class) {
                defaultInstance = new LoadSir(this);
            }
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
