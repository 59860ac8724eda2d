/*
 * Builds the main screen's bottom-menu entries from fragments found through ServiceLoader, and
 * offers a click listener that opens a product fragment in the current activity. The menu list is
 * published once, from init, through menuData. The product listener works on the shared
 * FragmentManger stack, seeding it with the product service's fragment when it is empty, then
 * shows or adds the top fragment. registerPushId sends an id to the network layer through request.
 */
package com.welmelia.main.bridge

import android.app.Application
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.IProductService
import com.welmelia.common.service.ITabPage
import com.welmelia.common.utils.FragmentManger
import com.welmelia.main.R
import com.welmelia.main.model.MenuItem

import java.util.ServiceLoader

class MainViewModel(application: Application) : BaseViewModel(application) {
    var menuData = MutableLiveData<List<MenuItem>>()
    var activity = MutableLiveData<BaseActivity<*>>()
    val product = View.OnClickListener {
        val activity = ActivityManager.getInstance().lastActivityFromStack
        // The product fragment is created only while the stack is empty; later clicks reuse
        // whatever fragment is on top.
        if (FragmentManger.getInstance().isEmpty()) {
            FragmentManger.getInstance().addFragment(ServiceLoaders.load(IProductService::class.java)?.getProductFragment(activity as Context))
        }
        val topFragment: Fragment? = FragmentManger.getInstance().getTopFragment()
        if (topFragment != null) {
            val transient = activity.supportFragmentManager.beginTransaction()
            // A fragment that is already added is just shown; otherwise it is added to
            // product_container with the tag "product".
            if (topFragment.isAdded) {
                transient.show(topFragment).commit()
            } else {
                transient.add(R.id.product_container, topFragment, "product").commit()
            }
        }
    }

    init {
        // Collect the tab fragments registered through ServiceLoader that carry an ITabPage annotation
        val menus = arrayListOf<MenuItem>()
        val loader = ServiceLoader.load(Fragment::class.java)
        for (value in loader) {
            // Fragments without the annotation are skipped, so only annotated ones become menu
            // items, in the order the loader yields them.
            val tabPage = value.javaClass.getAnnotation(ITabPage::class.java) ?: continue
            val tabName = tabPage.tabName
            menus.add(MenuItem(tabName, value))
        }
        // postValue hands the list to observers on the main thread, even though it is produced
        // while the view model is being constructed.
        menuData.postValue(menus)
    }

    fun registerPushId(id:String){
        request(block = {
            NetRequest.getInstance().registerPushId(id)
        },
            success = {

            },
            error = {

            })
    }
}
