package com.welmelia.push

import cn.jpush.android.service.JCommonService

/**
 * Extends JPush's JCommonService without overriding anything, so all of its behaviour is
 * inherited.
 */
class PushService : JCommonService() {
}
