/*
 * Registers the app's Glide module and disables manifest parsing for Glide modules.
 */
package com.welmelia.architecture.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MAppGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
