/*
 * Glide app module that turns off reading modules declared in the manifest.
 */
package com.zb.customer

import com.bumptech.glide.module.AppGlideModule

class CustomGlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean = false
}
