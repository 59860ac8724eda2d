package com.welmelia.webview.pigweb.model.bean

import com.google.gson.JsonObject

/**
 * Names a JavaScript call and carries its JSON object arguments.
 */
data class JsParams(val name:String,val param:JsonObject)
