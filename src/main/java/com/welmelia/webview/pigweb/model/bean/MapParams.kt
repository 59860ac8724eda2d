package com.welmelia.webview.pigweb.model.bean

/**
 * A place with a name and address; location may be null.
 */
data class MapParams(val location:String?,val name:String,val address:String)
