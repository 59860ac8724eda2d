// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (library not served): a FrameLayout that
// holds the target view and the page-state views and shows one of them.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> current;

    LoadLayout(Context context, View content, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.content = content;
        this.onReloadListener = onReloadListener;
    }

    void addContent(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        // One Callback instance is shared by every LoadLayout, while LoadSir gives each layout its
        // own copy. Any field a Callback subclass keeps is therefore seen by all pages.
        callbacks.put(callback.getClass(), callback);
    }

    /** Shows the given state, or the target view when callback is null. Safe from any thread. */
    void show(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> show(callback));
            return;
        }
        // register never adds SuccessCallback, so showing that class throws here, although LoadSir
        // accepts it and shows the target view. Pass null, as showSuccess does, to show the target
        // view.
        if (callback != null && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getName() + " was not added to LoadSir");
        }
        if (current != null && current != callback) {
            views.get(current).setVisibility(GONE);
            callbacks.get(current).detachView();
        }
        current = callback;
        if (callback == null) {
            content.setVisibility(VISIBLE);
            return;
        }
        View view = viewOf(callback);
        // The target keeps its size (INVISIBLE, not GONE) so it can load behind the state view.
        content.setVisibility(INVISIBLE);
        view.setVisibility(VISIBLE);
        view.bringToFront();
        callbacks.get(callback).attachView(getContext(), view);
    }

    void transport(final Class<? extends Callback> callback, final Transport transport) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> transport(callback, transport));
            return;
        }
        transport.order(getContext(), viewOf(callback));
    }

    private View viewOf(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view != null) return view;
        final Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " was not added to LoadSir");
        }
        final View created = callback.buildView(getContext(), this);
        created.setVisibility(GONE);
        created.setOnClickListener(v -> {
            if (!callback.handleReloadEvent(getContext(), created) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        addView(created);
        views.put(type, created);
        return created;
    }
}
