// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (crash-reporting service cannot be
// had): a plain stand-in that only records that it was initialised; nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private static volatile String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    /** The app id given to initCrashReport, or null before it. */
    public static String getAppId() {
        return appId;
    }
}
