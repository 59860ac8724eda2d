/*
 * Adapts View.OnClickListener to a shared Listener. Each instance stores a source id and forwards
 * every click with that id, so one Listener can tell apart the views it serves.
 */
package com.zb.common.generated.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(@Nullable View view){
        mListener._internalCallbackOnClick(mSourceId, view);
    }

public interface Listener {
    void _internalCallbackOnClick(int sourceId, @Nullable View view);
}
}
