// Stand-in for JPush's cn.jpush.android.service.JCommonService (push SDK not served): the service an
// app extends to keep the push connection; the stand-in keeps none and does not bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
