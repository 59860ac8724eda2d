// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (push SDK not served): a
// receiver whose onReceive hands a pass-through message (extras "message_id", "message",
// "content_type", "title", "extra") to onMessage. Nothing in the stand-in sends one.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra("message_id");
        message.message = intent.getStringExtra("message");
        message.contentType = intent.getStringExtra("content_type");
        message.title = intent.getStringExtra("title");
        message.extra = intent.getStringExtra("extra");
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
