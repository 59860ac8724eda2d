/*
 * Wraps the process-wide LocalBroadcastManager so picker screens and their callers can exchange
 * Intents inside the app only. Receivers registered here get what sendBroadcast sends for the
 * actions they listed.
 */
package com.welmelia.picture.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-app broadcasts between the picker's screens and their callers.
 */
public class BroadcastManager {
    private final LocalBroadcastManager localBroadcastManager;

    private BroadcastManager(Context context) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Makes a new wrapper on each call, but each one uses the same per-process
     * LocalBroadcastManager, so any instance can reach a receiver registered through another.
     */
    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    /**
     * One filter holds every given action. With no actions the filter matches no broadcast.
     */
    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * Removes the receiver from every filter it was registered with, whatever actions are passed.
     */
    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) {
        localBroadcastManager.unregisterReceiver(receiver);
    }

    public void sendBroadcast(Intent intent) {
        localBroadcastManager.sendBroadcast(intent);
    }
}
