/*
 * Provides a MutableLiveData whose observers, added through observe, skip the value already held
 * when they subscribe and only get later updates, and whose getValue has a non-null type. observe
 * first registers the observer in the usual way. hook then reads LiveData's private observer map
 * by reflection and copies the data's version number onto the new observer's wrapper. As a result,
 * the dispatch that follows activation finds nothing newer to deliver.
 */
package com.welmelia.architecture.viewmodel.brige.livedata

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * LiveData 的基类,表示所持有的 value 不能为空
 */
class UnPeekNotNullLiveData<T> : MutableLiveData<T>() {

    @SuppressLint("NullSafeMutableLiveData")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registration must come first, because hook looks up the wrapper that this call puts into
        // mObservers and throws if it is absent.
        super.observe(owner, observer)
        hook(observer)
    }

    // Sets the new observer's last version to the current one so it does not receive the already-posted value
    private fun hook(observer: Observer<in T>) {
        try {
            //get wrapper's version
            val classLiveData: Class<LiveData<*>> = LiveData::class.java
            val fieldObservers: Field = classLiveData.getDeclaredField("mObservers")
            fieldObservers.isAccessible = true
            val objectObservers: Any = fieldObservers.get(this)
            val classObservers: Class<*> = objectObservers.javaClass
            val methodGet: Method = classObservers.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            // The lookup returns a map entry keyed by the observer, so the wrapper is taken from
            // the entry's value below.
            val objectWrapperEntry: Any? = methodGet.invoke(objectObservers, observer)
            var objectWrapper: Any? = null
            if (objectWrapperEntry is Map.Entry<*, *>) {
                objectWrapper = objectWrapperEntry.value
            }
            if (objectWrapper == null) {
                throw NullPointerException("ObserverWrapper can not be null")
            }
            // mLastVersion is looked up on the wrapper's superclass because getDeclaredField only
            // sees fields declared on that exact class.
            val classObserverWrapper: Class<*> = objectWrapper.javaClass.superclass!!
            val fieldLastVersion: Field = classObserverWrapper.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true
            //get livedata's version
            val fieldVersion: Field = classLiveData.getDeclaredField("mVersion")
            fieldVersion.isAccessible = true
            val objectVersion: Any = fieldVersion.get(this)
            //set wrapper's version
            fieldLastVersion.set(objectWrapper, objectVersion)
            fieldObservers.isAccessible = false
            methodGet.isAccessible = false
            fieldLastVersion.isAccessible = false
            fieldVersion.isAccessible = false
        } catch (e: Exception) {
            // Any reflection failure is only logged; the observer stays registered and is
            // dispatched as with a plain LiveData.
            e.printStackTrace()
        }
    }

    public override fun getValue(): T {
        // Throws NullPointerException if no value has been set yet, so a value must be set before
        // this is read.
        return super.getValue()!!
    }
}
