/*
 * Fetches a group chat's detail through NetRequest and publishes the response in
 * groupChatDetailState for observers.
 */
package com.welmelia.message.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.GroupChatDetailResponse

class ChatPageViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Only the second callback of getGroupChatUserList sets this value, and each new post replaces
     * the previous one.
     */
    var groupChatDetailState = MutableLiveData<GroupChatDetailResponse>()

    var groupNotice = StringObservableFiled()
    var showNotice = BooleanObservableFiled()

    /**
     * The third lambda passed to request is empty, so that path leaves groupChatDetailState
     * unchanged.
     */
    fun getGroupChatUserList(rongCloudTokenId: String) {
        request({ NetRequest.getInstance().getGroupChatUserList(rongCloudTokenId) },
            {
                // postValue works from any thread; if several posts arrive before delivery,
                // observers see only the last.
                groupChatDetailState.postValue(it)
            },
            {
            })
    }

}
