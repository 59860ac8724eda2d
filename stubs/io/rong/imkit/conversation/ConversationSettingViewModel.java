// Stands in for the RongCloud IM SDK (a service that can't be had here): the settings of one
// conversation; clearing its messages goes to IMCenter.
package io.rong.imkit.conversation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationSettingViewModel extends AndroidViewModel {
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    public ConversationSettingViewModel(Application application, Conversation.ConversationType conversationType,
                                        String targetId) {
        super(application);
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public void clearMessages(long recordTime, boolean clearRemote) {
        IMCenter.getInstance().cleanHistoryMessages(conversationType, targetId, recordTime, clearRemote,
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final Application application;
        private final Conversation.ConversationType conversationType;
        private final String targetId;

        public Factory(Application application, Conversation.ConversationType conversationType, String targetId) {
            this.application = application;
            this.conversationType = conversationType;
            this.targetId = targetId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ConversationSettingViewModel(application, conversationType, targetId);
        }
    }
}
