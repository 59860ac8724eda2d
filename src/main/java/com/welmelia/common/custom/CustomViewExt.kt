/*
 * Extension and top-level helpers that set up shared UI pieces: LoadSir page states, RecyclerView
 * and SwipeRecyclerView lists, pull-to-refresh, toolbars, list item animations, a MagicIndicator
 * tab bar tied to a ViewPager2, fragment pagers, the soft keyboard, a login-gated click, simple
 * view animations and tip dialogs. Most setup functions read theme colours through SettingUtil
 * using the App instance, not the view's own context. Several helpers come in pairs, where an
 * extension renamed with @JvmName delegates to a top-level function of the same name.
 * clickNoRepeatLogin keeps one file-level timestamp that is shared by every caller.
 */
package com.welmelia.common.custom

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.toHtml
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.base.App
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.LoginService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.SettingUtil
import com.welmelia.common.widget.dialog.TipDialog
import com.welmelia.common.widget.dialog.TipDialogsingButton
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.common.widget.pagecallback.SearchEmptyCallback
import com.welmelia.common.widget.recyclerview.DefineLoadMoreView
import com.welmelia.common.widget.viewpager.ScaleTransitionPagerTitleView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zb.common.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

//<editor-fold desc="LoadSir 扩展函数">
/**
 * 错误页面文字描述
 */
fun LoadService<*>.setErrorText(message: String) {
    // LoadSir runs this block against the root view of the error layout, so the message goes into
    // its error_text TextView; this call does not switch the page to the error state.
    this.setCallBack(ErrorCallback::class.java) { _, v ->
        v.findViewById<TextView>(R.id.error_text).text = message
    }
}

/**
 * 空页面文字描述
 */
fun LoadService<*>.setSearchEmptyText(message: String) {
    this.setCallBack(SearchEmptyCallback::class.java) { _, _ ->
    }

}

/**
 * LoadService 初始化
 */
fun LoadServiceInit(
    view: View,
    callback: () -> Unit
): LoadService<Any> {
    // register wraps the view in LoadSir's container; when LoadSir reports a reload from one of
    // its state pages, the caller's callback runs.
    val loadsir: LoadService<Any> =
        LoadSir.getDefault().register(view, Callback.OnReloadListener {
            callback()
        })
    // The page starts in the loading state at once, so callers only need to switch it away once
    // data or an error arrives.
    loadsir.showCallback(LoadingCallback::class.java)
    val Color = SettingUtil.getAppThemColor(App.getInstance())
    SettingUtil.setLoadingColor(Color, loadsir)
    return loadsir
}

/**
 * The extension would compile to the same static signature, LoadServiceInit(View, Function0), as
 * the top-level function, so it needs a separate JVM name.
 */
@JvmName("loadServiceInitOn")
fun View.LoadServiceInit(callback: () -> Unit): LoadService<Any> = LoadServiceInit(this, callback)
//</editor-fold>


//<editor-fold desc="RecyclerView扩展函数">
/**
 * RecyclerView初始化
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    // A fixed size lets RecyclerView skip re-measuring itself when adapter content changes, so a
    // list sized by wrap_content will not grow or shrink with its items.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Passing isScroll = false turns off nested scrolling, which is used when the list sits inside
    // another scrolling parent.
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * SwipeRecyclerView (优化)初始化
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    // Same steps as RecyclerView.init, but it returns SwipeRecyclerView so calls such as
    // initFooter can be chained.
    this.layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * SwipeRecyclerView 初始化Footer
 */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(App.getInstance())
    val colorStateList = SettingUtil.getOneColorStateList(App.getInstance())
    footerView.setLoadViewColor(colorStateList)
    // A tap on the footer itself puts it into its loading look and then calls the same listener
    // that scroll-triggered loading uses.
    footerView.setmLoadMoreListener {
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    }
    // The footer is added as a footer row and also registered as the load-more view so
    // SwipeRecyclerView can drive its states; it is returned so the caller can update it later.
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

/**
 * RecyclerView 初始化悬停按钮
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The button is only hidden here, once the list can no longer scroll up, meaning it is
            // at the top; making it visible again is left to the caller.
            if (!canScrollVertically(-1))
                floatbtn.visibility = View.INVISIBLE
        }
    })
    floatbtn.backgroundTintList = SettingUtil.getOneColorStateList(App.getInstance())
    floatbtn.setOnClickListener {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // layout manager throws ClassCastException on click.
        val layoutManager = layoutManager as LinearLayoutManager
        // Lists that are far down jump to the top: with item 55 as the last visible item, 55 ≥ 40,
        // so scrollToPosition(0) jumps instantly, while at item 12 the list scrolls smoothly.
        if (layoutManager.findLastVisibleItemPosition() >= 40) {
            scrollToPosition(0)
        } else {
            smoothScrollToPosition(0)
        }
    }
}
//</editor-fold>


//<editor-fold desc="SwipeRefreshLayout扩展函数">
/**
 * SwipeRefreshLayout 初始化
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener { onRefreshListener() }
    // 设置下拉刷新按钮的颜色
    setColorSchemeColors(SettingUtil.getAppThemColor(App.getInstance()))
}
//</editor-fold>

//<editor-fold desc="Toolbar扩展函数">
fun Toolbar.init(titleStr: String = ""): Toolbar {
    // Uses SettingUtil.getColor, while the other toolbar helpers use the white colour.
    setBackgroundColor(SettingUtil.getColor(App.getInstance()))
    title = titleStr
    return this
}

//带返回按钮的toolbar
fun Toolbar.initClose(
    titleStr: String = "",
    backImg: Int = R.drawable.navbar_icon_return,
    onBack: (toolbar: Toolbar) -> Unit
): Toolbar {
    setBackgroundColor(SettingUtil.getWhiteColor(App.getInstance()))
    val title = findViewById<TextView>(R.id.toolbar_title)
    // The layout must contain R.id.toolbar_title; toHtml lets the title carry HTML markup.
    title.text = titleStr.toHtml()
    setNavigationIcon(backImg)
    // The toolbar itself is handed to onBack.
    setNavigationOnClickListener { onBack(this) }
    return this
}

//带大图标按钮的toolbar
fun Toolbar.initLargeBar(
    title: String,
    rightImage: Int,
    onRightClick: () -> Unit
) {
    // Sets plain text, unlike initClose; the layout must contain toolbar_title and toolbar_icon.
    findViewById<TextView>(R.id.toolbar_title).text = title
    setBackgroundColor(SettingUtil.getWhiteColor(App.getInstance()))
    val right = findViewById<AppCompatImageView>(R.id.toolbar_icon).apply {
        setImageResource(rightImage)
        setOnClickListener { onRightClick() }
    }
}


/**
 * Sets up a toolbar whose layout holds a tv_search view that forwards clicks to searchClick, and a
 * tv_title view that is filled only when showTitle is true.
 */
fun Toolbar.initCommonSearchBar(
    searchClick: () -> Unit,
    onBack: (toolbar: Toolbar) -> Unit,
    titleStr: String = "",
    showTitle: Boolean = false,
    canBack: Boolean = false,
    showStatusBarView: Boolean = false
) {
    setBackgroundColor(SettingUtil.getWhiteColor(App.getInstance()))
    if (showStatusBarView) {
        // Room for the status bar above the search bar, for pages drawn behind it.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimension is not found, so the padding is
        // changed only when the id exists; the top padding becomes the status bar height and the
        // other sides keep their padding.
        if (id > 0) setPadding(paddingLeft, resources.getDimensionPixelSize(id), paddingRight, paddingBottom)
    }
    findViewById<TextView>(R.id.tv_search).apply {
        setOnClickListener { searchClick() }
    }
    if (showTitle) {
        findViewById<TextView>(R.id.tv_title).text = titleStr
    }
    if (canBack) {
        setNavigationIcon(R.mipmap.common_toolbar_back)
    }
    // The listener is installed even when canBack is false; without a navigation icon there is no
    // button for it to fire from.
    setNavigationOnClickListener { onBack(this) }


}


//</editor-fold>


//<editor-fold desc="动画扩展函数">
/**
 * 设置Adapter动画
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimion(mode: Int) {
    // Mode 0 turns animation off; mode n ≥ 1 picks AnimationType.values()[n - 1], so mode 1 is the
    // first constant, and a negative mode or one larger than the number of constants throws
    // ArrayIndexOutOfBoundsException.
    if (mode == 0) {
        this.animationEnable = false
    } else {
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * The same signature clash as loadServiceInitOn: both functions would compile to
 * setAdapterAnimion(BaseQuickAdapter, int).
 */
@JvmName("setAdapterAnimionOf")
fun setAdapterAnimion(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimion(mode)
//</editor-fold>

//<editor-fold desc="TabLayout扩展函数">
//ViewPage2 绑定MagicIndicator
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mSelectColor: Int = ResourcesUtil.getColor(context, R.color.zb_text_color_black),
    mDataList: List<String> = ArrayList<String>(),
    mStringList: List<String> = ArrayList<String>(),
    isAdjustMode: Boolean = true,
    fontSize: Float = 16f,
    needUnderLine: Boolean = true,
    textSizeSelect: Float = fontSize,
    action: (Int) -> Unit = {}
) {
    val commonNavigator =
        CommonNavigator(App.getInstance())
    commonNavigator.isAdjustMode = isAdjustMode //设置均分宽度
    // Titles made so far by index, so the selected one can take textSizeSelect.
    val titleViews = HashMap<Int, TextView>()
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView =
                ScaleTransitionPagerTitleView(App.getInstance())
            // Titles come from mDataList when it is non-empty, otherwise from mStringList, and
            // getCount follows the same rule, so index stays in range; with both lists empty the
            // bar has no titles.
            simplePagerTitleView.text = if (mDataList.size != 0) {
                mDataList[index].toHtml()
            } else {
                mStringList[index].toHtml()
            }

            // The starting size reflects the pager's current item when the title is built; later
            // changes come from onPageSelected through titleViews.
            simplePagerTitleView.textSize = if (index == viewPager.currentItem) textSizeSelect else fontSize
            // Re-creating the title for an index replaces its map entry, so only the latest view
            // is resized.
            titleViews[index] = simplePagerTitleView
            simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
            simplePagerTitleView.normalColor =
                ResourcesUtil.getColor(context, R.color.zb_text_color_dark_gray)
            simplePagerTitleView.selectedColor = mSelectColor
            // A tap moves the pager and calls action; when the page really changes, onPageSelected
            // calls action again for the same index.
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return simplePagerTitleView
        }

        override fun getCount(): Int = if (mDataList.size != 0) mDataList.size else mStringList.size

        override fun getIndicator(context: Context): IPagerIndicator? {
            // With no underline, null is returned and the navigator draws no indicator.
            if (!needUnderLine) return null
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // dip2px turns dp into pixels: the line is 3dp tall and 20dp wide with a 6dp corner
            // radius, and MODE_EXACTLY keeps it at that fixed width instead of the title width.
            indicator.lineHeight = UIUtil.dip2px(App.getInstance(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(App.getInstance(), 20.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(App.getInstance(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ResourcesUtil.getColor(context, R.color.color_text_normal))
            return indicator
        }
    }
    navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Forwarding all three pager events to the MagicIndicator keeps its selection and
            // indicator position in step with the ViewPager2.
            this@bindViewPager2.onPageSelected(position)
            // For example, with position 2, fontSize 16 and textSizeSelect 18, title 2 becomes 18
            // and every other title made so far becomes 16.
            titleViews.forEach { (index, title) ->
                title.textSize = if (index == position) textSizeSelect else fontSize
            }
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}
//</editor-fold>

//<editor-fold desc="Viewpage2扩展函数">
fun ViewPager2.init(
    fragment: Fragment,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter's lifecycle is tied to the given fragment; position i returns fragments[i], and
    // the page count is the list size.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }
    return this
}

fun ViewPager2.init(
    activity: FragmentActivity?,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // A null activity throws NullPointerException here.
    this.adapter = object : FragmentStateAdapter(activity!!) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }
    return this
}

//</editor-fold>

/**
 * 隐藏键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // Nothing happens when the activity is null or has no focused view; the focused view's window
    // token names the window whose keyboard is hidden.
    activity?.let { act ->
        act.currentFocus?.let {
            val systemService = act.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

    }
}

@JvmName("hideSoftKeyboardOf")
fun Activity?.hideSoftKeyboard() = hideSoftKeyboard(this)

/**
 * 显示键盘
 */
fun showSoftKeyboard(activity: Activity?) {
    // The keyboard is requested for the currently focused view only; with no activity or no focus
    // nothing happens.
    activity?.let { act ->
        act.currentFocus?.let {
            val systemService = act.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).showSoftInput(
                it,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

    }
}

/**
 * toggleSoftInput flips the keyboard state, so if it is already showing this call hides it; a null
 * context or a non-InputMethodManager service makes the as? cast null, and then nothing is called.
 */
fun showSoftInput(context: Context?) {
    val systemService = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
    (systemService as? InputMethodManager)?.toggleSoftInput(
        0,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

@JvmName("showSoftInputOf")
fun Activity.showSoftInput() = showSoftInput(this as Context)

/**
 * 判断是否登录
 */
var lastloginClickTime = 0L
/**
 * Throttles clicks with the shared lastloginClickTime: with interval 500, a click at 1000 ms runs,
 * one at 1300 ms is dropped (300 < 500), and one at 1600 ms runs again. Only accepted clicks
 * update the timestamp, so dropped ones do not extend the window.
 */
fun clickNoRepeatLogin(interval: Long = 500, action: () -> Unit) {
    val currentTimeMillis = System.currentTimeMillis()
    if (lastloginClickTime != 0L && currentTimeMillis - lastloginClickTime < interval) {
        return
    }
    lastloginClickTime = currentTimeMillis
    // When logged in the action runs; otherwise a prompt opens on the top activity of the stack,
    // and the !! throws if that stack is empty.
    if (CacheUtil.isLogin()) {
        action()
    } else {
        showTipDialog(
            ActivityManager.getInstance().getLastActivityFromStack()!!,
            title = "您还未登录，是否立即登录？",
            confirm = "立即登录",
            clickListener = View.OnClickListener {
                // If no LoginService is found, load returns null and nothing happens; the cast
                // throws if the top activity is not a BaseActivity.
                ServiceLoaders.load(LoginService::class.java)
                    ?.goLoginActivity(ActivityManager.getInstance()
                        .getLastActivityFromStack() as BaseActivity<*>)
            })
    }
}

//<editor-fold desc="View扩展函数">
/**
 * 显示和隐藏View动画效果
 */
fun goneOrVisibility(view: View, duration: Long) {
    // A visible view slides down by its own height, and any other view slides up from one height
    // below; only the animation runs here, and the view's visibility is left unchanged.
    if (view.visibility == View.VISIBLE) {
        val hideAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        hideAction.duration = duration
        view.startAnimation(hideAction)
        hideAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    } else {

        val show_action = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        show_action.apply {
            this.duration = duration
        }
        view.startAnimation(show_action)
    }

}

/**
 * View 进入效果动画 (从右到左的动画)
 */
fun viewEnterAnim(view: View, duration: Long) {
    // The view starts one own-width to the right and slides into place.
    val translateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
    translateAnimation.duration = duration
    view.startAnimation(translateAnimation)
}

//脉搏效果
fun viewBreathAnim(view: View, duration: Long) {
    // A breathing loop: each animation's end listener starts the other, so alpha moves 1.0 → 0.2 →
    // 1.0 without end until the view's animation is replaced or cleared; with duration 800 one
    // full pulse takes 1.6 s.
    val FADE_IN_ANIM = AlphaAnimation(0.2f, 1.0f)
    FADE_IN_ANIM.duration = duration

    // Fade out
    val FADE_OUT_ANIM = AlphaAnimation(1.0f, 0.2f)
    FADE_OUT_ANIM.duration = duration

    //监听动画
    FADE_IN_ANIM.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }

        override fun onAnimationRepeat(p0: Animation?) {

        }

        override fun onAnimationEnd(p0: Animation?) {
            view.startAnimation(FADE_OUT_ANIM)
        }

    })

    //监听动画
    FADE_OUT_ANIM.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }

        override fun onAnimationRepeat(p0: Animation?) {

        }

        override fun onAnimationEnd(p0: Animation?) {
            view.startAnimation(FADE_IN_ANIM)
        }

    })

    // The loop begins with the fade-out, from full opacity.
    view.startAnimation(FADE_OUT_ANIM)
}
//</editor-fold>

//<editor-fold desc="Dialog扩展函数">
/**
 *通用提示弹出框
 */
fun showTipDialog(
    context: AppCompatActivity,
    title: String = "",
    top: String? = "温馨提示",
    cancel: String = "取消",
    confirm: String = "确定",
    center: Boolean = true,
    confirmTextColor: Int = ResourcesUtil.getColor(context, R.color.app_them),
    clickListener: View.OnClickListener,
    cancelClick: () -> Unit = {},
    cancelable: Boolean = true
) {
    // The texts, flags and colour are passed to TipDialog under these bundle keys, with "color"
    // holding the confirm text colour; the listeners go through the constructor.
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("cancel", cancel)
    bundle.putString("confirm", confirm)
    bundle.putString("top", top)
    bundle.putBoolean("center", center)
    bundle.putInt("color", confirmTextColor)

    val baseDialog =
        TipDialog(clickListener = clickListener, cancelClick = cancelClick).apply {
            arguments = bundle
            isCancelable = cancelable
        }
    // Shown on the activity's supportFragmentManager under the tag "dialog".
    baseDialog.show(context.supportFragmentManager, "dialog")
}

/**
 *通用提示弹出框
 */
fun showSingleButton(
    context: AppCompatActivity,
    title: String = "",
    top: String = "温馨提示",
    confirm: String? = "确定",
    center: Boolean = true,
    clickListener: View.OnClickListener,
    cancelClick: () -> Unit = {}
) {
    // A null confirm falls back to the default label; no cancel text or colour is put in the
    // bundle, and cancelable is not set here.
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("confirm", confirm ?: "确定")
    bundle.putString("top", top)
    bundle.putBoolean("center", center)
    val baseDialog =
        TipDialogsingButton(clickListener = clickListener, cancelClick = cancelClick).apply {
            arguments = bundle
        }
    baseDialog.show(context.supportFragmentManager, "dialog")
}

//</editor-fold>
