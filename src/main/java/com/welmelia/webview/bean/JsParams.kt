/*
 * Holds a name paired with a Gson JsonObject of parameters, both fixed at construction.
 */
package com.welmelia.webview.bean

import com.google.gson.JsonObject

data class JsParams(val name: String,val param: JsonObject)
