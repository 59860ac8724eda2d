/*
 * Keeps one shared list of open activities in the companion object, newest last, and finishes them
 * from the top, all at once, or all except those whose class name contains a given text. The
 * instance methods and the companion's context() all read the same static list, so an activity
 * must be added before it can be looked up, and lookups on an empty list throw.
 */
package com.welmelia.architecture.base

import androidx.appcompat.app.AppCompatActivity

class ActivityManager {

    fun addActivityToStack(activity: AppCompatActivity) {
        stack.add(activity)
    }

    /**
     * 获取栈顶activity
     */
    fun getLastActivityFromStack(): AppCompatActivity {
       return stack.last()
    }

    @get:JvmName("lastActivityFromStack")
    val lastActivityFromStack get() = getLastActivityFromStack()

    @get:JvmName("lastBase")
    val lastBase get() = getLastBase()

    /**
     * 关闭栈顶activity
     */
    fun finishTopPage() {
        stack.last().finish()
        // The activity is finished first and then dropped from the list; last() and removeLast()
        // throw NoSuchElementException when the list is empty.
        stack.removeLast()
    }

    fun finishBeforeActivity() {
        synchronized(stack) {
            val iterator = stack.iterator()
            while (iterator.hasNext()) {
                iterator.next().also {
                    it.finish()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 关闭类名不包含 home 的所有activity
     */
    fun backHome(home: String) {
        stack.iterator().apply {
            while (hasNext()) {
                next().also { t ->
                    if (!t::class.java.simpleName.contains(home)) {
                        t.finish()
                        remove()
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance

        val stack = arrayListOf<AppCompatActivity>()

        fun context(): AppCompatActivity = stack.last()
    }

    /**
     * 获取到BaseVmDbActivity
     */
    fun getLastBase(): BaseVmDbActivity<*> {
        // The cast throws ClassCastException when the top activity is not a BaseVmDbActivity.
        return getLastActivityFromStack() as BaseVmDbActivity<*>
    }

}
