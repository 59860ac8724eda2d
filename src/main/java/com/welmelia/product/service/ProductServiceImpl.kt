/*
 * Implements IProductService for the product module. getProductFragment returns a new
 * ProductFragment on each call without using ctx, and enterProductTopicActivity starts
 * PubTopicActivity with an explicit Intent built from, and launched through,
 * ActivityManager.context().
 */
package com.welmelia.product.service

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.IProductService
import com.welmelia.product.ui.ProductFragment
import com.welmelia.product.ui.PubTopicActivity

class ProductServiceImpl : IProductService {


    override fun getProductFragment(ctx: Context?): Fragment {
        return ProductFragment()
    }

    override fun <C : BaseActivity<*>> startActivity(ctx: C) {

    }

    override fun enterProductTopicActivity() {
        ActivityManager.context().startActivity(
            Intent(
                ActivityManager.context(),
                PubTopicActivity::class.java
            )
        )
    }
}
