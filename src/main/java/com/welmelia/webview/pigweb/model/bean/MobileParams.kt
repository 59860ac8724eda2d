package com.welmelia.webview.pigweb.model.bean

/**
 * Holds a mobile number together with a message text.
 */
data class MobileParams(val mobile:String,val message: String)
