/*
 * Drives a screen that edits one chat group text value. contentStr holds the input, and a callback
 * keeps textNumberStr as a length/maxLength counter. onComplete returns the input to the activity
 * on top of the stack as the "rc_group_info" extra with RESULT_OK. When isName is set, an empty
 * input is refused and hintStr is shown as a toast. onCancel closes the top page without setting a
 * result.
 */
package com.welmelia.message.bridge

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.databinding.Observable
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.base.BaseActivity

class MessageEditorChatGroupInfoViewModel(application: Application): BaseViewModel(application) {
    var isName: Boolean = false
    var textNumberStr = StringObservableFiled()
    var contentStr = StringObservableFiled()
    var titleStr = StringObservableFiled()
    var hintStr = StringObservableFiled()
    var maxLength = IntObservableFiled()

    init {
        contentStr.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // maxLength is read at each content change, so it should be set before content is.
                // For example, 5 characters with a max of 20 give "5/20".
                textNumberStr.set("${contentStr.get()!!.length}/${maxLength.get()}")
            }
        })
    }

    fun onComplete(): View.OnClickListener {
        return View.OnClickListener {
            if (isName && (contentStr.get().isNullOrEmpty())) {
                showShortToast(hintStr.get()!!)
                return@OnClickListener
            }
            val activity: BaseActivity<*> =
                ActivityManager.getInstance().getLastActivityFromStack() as BaseActivity<*>
            // The extra is written into the intent that started the activity, and that intent is
            // then handed back as the result.
            activity.intent.putExtra("rc_group_info", contentStr.get())
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finishPage()
        }
    }

    fun onCancel():View.OnClickListener{
        return View.OnClickListener {
            ActivityManager.getInstance().finishTopPage()
        }
    }

}
