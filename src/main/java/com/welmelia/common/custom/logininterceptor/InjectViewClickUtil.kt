/*
 * Swaps a view's click listener for a logging proxy by reflection. It calls View's hidden
 * getListenerInfo, reads the mOnClickListener field of View$ListenerInfo from the returned object,
 * and writes a dynamic proxy implementing View.OnClickListener back into that same field. The
 * proxy is defined in the context's class loader. Any reflective lookup or call that fails is
 * thrown to the caller as one of the declared exceptions.
 */
package com.welmelia.common.custom.logininterceptor

import android.content.Context
import android.view.View
import com.welmelia.architecture.viewmodel.utils.LogUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * @description 通过反射拦截点击事件
 **/
object InjectViewClickUtil {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchFieldException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun inject(context: Context, view: View) {
        val compatActivityClazz: Class<*> = context.javaClass
        val getListenerInfoMethod: Method =
            View::class.java.getDeclaredMethod("getListenerInfo")
        getListenerInfoMethod.setAccessible(true)
        val listenerInfos = getListenerInfoMethod.invoke(view)
        val listenerInfoClazz = Class.forName("android.view.View\$ListenerInfo")
        val onClickListenerFiled = listenerInfoClazz.getDeclaredField("mOnClickListener")
        onClickListenerFiled.setAccessible(true)
        val viewClickListener = onClickListenerFiled.get(listenerInfos)
        onClickListenerFiled.set(
            listenerInfos, Proxy.newProxyInstance(
                compatActivityClazz.getClassLoader(),
                arrayOf<Class<*>>(
                    View.OnClickListener::class.java,
                ),
                object : InvocationHandler {
                    // Every method called on the proxy, onClick included, only logs and returns
                    // null. Later clicks on this view therefore no longer reach the listener that
                    // was read just above.
                    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
                        LogUtils.debugInfo("拦截登录操作")
                        return null
                    }
                },
            )
        )
    }
}
