/*
 * Bottom tab bar whose four PigMenu tabs each switch a fragment inside main_fragment_container.
 * bindMenuData must run first: it sets the titles, fragments and click handling and adds the first
 * fragment. It also sets lastMenu and lastFragment, which onClick and currentMenu need. Switching
 * hides the previous fragment and then either shows the next one or adds it. The view also shows
 * an unread badge that can be dragged away to trigger cleanMessageCall, and a separate product
 * button.
 */
package com.welmelia.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.welmelia.common.widget.DragBoomView
import com.welmelia.common.widget.PigMenu
import com.welmelia.main.R
import com.welmelia.main.databinding.MainBottomNavigationMenuBinding
import com.welmelia.main.model.MenuItem

class BottomMenuNavigation @JvmOverloads constructor(context: Context, attr: AttributeSet) :
    LinearLayout(context, attr), View.OnClickListener {

    private lateinit var mBinding: MainBottomNavigationMenuBinding
    private val menus = mutableListOf<PigMenu>()
    /**
     * These track the tab on screen; they are set only when bindMenuData gets a non-empty list, so
     * onClick or currentMenu before that throws UninitializedPropertyAccessException.
     */
    private lateinit var lastMenu: PigMenu
    private lateinit var lastFragment: Fragment
    private var fragmentManager: FragmentManager? = null
    /**
     * No-op by default; it runs after the badge has been dragged away and hidden.
     */
    var cleanMessageCall: () -> Unit = {}

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_bottom_navigation_menu,
            this, true)
        // The order fixes each tab's index (0 home, 1 circle, 2 message, 3 me), which onClick and
        // currentMenu depend on.
        menus.add(mBinding.mainMenuHome)
        menus.add(mBinding.mainMenuCircle)
        menus.add(mBinding.mainMenuMessage)
        menus.add(mBinding.mainMenuMe)
    }

    fun setCleanMessageCallback(callback: () -> Unit) {
        this.cleanMessageCall = callback
    }

    fun bindMenuData(menuData: List<MenuItem>?, fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        menuData?.also {
            // menuData may hold at most four items; a fifth throws IndexOutOfBoundsException on
            // menus. Menus left without a fragment are hidden.
            for (index in menus.indices) {
                menus[index].visibility = if (index < it.size) VISIBLE else GONE
            }
            for (index in it.indices) {
                menus[index].setSetMenuText(it[index].getTitle())
                menus[index].bindFragment(it[index].getFragment())
                menus[index].setOnClickListener(this)
                // The first tab starts checked to match the fragment added below.
                if (index == 0){
                    menus[index].setMenuChecked(true)
                }
            }
            // Only the first fragment is added here. The others are added the first time
            // switchContent reaches them. With no tab registered there is nothing to add.
            if (it.isNotEmpty()) fragmentManager.beginTransaction().apply {
                lastMenu = menus[0]
                lastFragment = menus[0].getFragment()
                add(R.id.main_fragment_container, lastFragment, menus[0].getMenuText()).commit()
            }
        } ?: Throwable(NullPointerException("BottomMenuNavigation not initialization"))
        // 设置拖拽功能
        DragBoomView.attachToView(mBinding.tvDrag) { view ->
            view?.visibility = GONE
            // The badge has already been hidden at this point, so the callback only needs to clear
            // the message state.
            cleanMessageCall.invoke()
        }
    }

    /**
     * If the manager has not been set, nothing happens. For example, the first tap on circle adds
     * its fragment with its tag, and a later tap back on home only shows home again.
     */
    private fun switchContent(from: Fragment, to: Fragment, tag: String) {
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        // Checking isAdded keeps a fragment from being added to the container twice.
        if (to.isAdded()) {
            transaction?.hide(from)?.show(to)?.commit()
        } else {
            transaction?.hide(from)?.add(R.id.main_fragment_container, to, tag)?.commit()
        }
    }

    fun setOnProductClickListener(productEventListener: OnClickListener) {
        // The product button is not in menus, so tapping it neither changes the checked tab nor
        // switches fragments.
        mBinding.mainMenuProduct.setOnClickListener(productEventListener)
    }

    override fun onClick(v: View?) {
        // The previous tab is unchecked before the tapped one is checked, so exactly one tab shows
        // as checked.
        lastMenu.setMenuChecked(false)
        when (v?.id) {
            R.id.main_menu_home -> {
                menus[0].setMenuChecked(true)
                switchContent(lastFragment, menus[0].getFragment(), menus[0].getMenuText())
                lastFragment = menus[0].getFragment()
                lastMenu = menus[0]
            }
            R.id.main_menu_circle -> {
                menus[1].setMenuChecked(true)
                switchContent(lastFragment, menus[1].getFragment(), menus[1].getMenuText())
                lastFragment = menus[1].getFragment()
                lastMenu = menus[1]
            }
            R.id.main_menu_message -> {
                menus[2].setMenuChecked(true)
                switchContent(lastFragment, menus[2].getFragment(), menus[2].getMenuText())
                lastFragment = menus[2].getFragment()
                lastMenu = menus[2]
            }
            R.id.main_menu_me -> {
                menus[3].setMenuChecked(true)
                switchContent(lastFragment, menus[3].getFragment(), menus[3].getMenuText())
                lastFragment = menus[3].getFragment()
                lastMenu = menus[3]
            }
        }
    }

    fun setMessageNum(number: Int) {
        // Zero or negative hides the badge, though its text is still set; for example 150 shows
        // "99+" and 5 shows "5".
        if (number <= 0) {
            mBinding.tvDrag.visibility = GONE
        } else {
            mBinding.tvDrag.visibility = VISIBLE
        }
        if (number > 99) {
            mBinding.tvDrag.text = "99+"
        } else {
            mBinding.tvDrag.text = number.toString()
        }
    }

    /**
     * Selects a tab from code by index 0 to 3, in the order given by menus; any other value throws
     * IndexOutOfBoundsException.
     */
    fun currentMenu(position: Int) {
        lastMenu.setMenuChecked(false)
        switchContent(lastFragment, menus[position].getFragment(), menus[position].getMenuText())
        lastFragment = menus[position].getFragment()
        menus[position].setMenuChecked(true)
        lastMenu = menus[position]
    }

}
