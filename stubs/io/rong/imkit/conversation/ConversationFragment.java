// Stands in for the RongCloud IM SDK (a service that can't be had here): the chat page's message
// list and input. It shows the messages of the conversation named by its activity's intent extras
// (RouteUtils.CONVERSATION_TYPE, TARGET_ID) from io.rong.imlib.ImStore, sends the typed text as a
// TextMessage, shows the input-panel actions of RongExtensionManager's config, marks the
// conversation read while shown and passes taps to RongIM's ConversationClickListener.
package io.rong.imkit.conversation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.customer.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IExtensionConfig;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable refresh = this::refresh;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RecyclerView messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null) {
            String type = extras.getString(RouteUtils.CONVERSATION_TYPE);
            for (Conversation.ConversationType value : Conversation.ConversationType.values()) {
                if (value.getName().equals(type)) {
                    conversationType = value;
                }
            }
            targetId = extras.getString(RouteUtils.TARGET_ID);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText(R.string.rong_send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (conversationType != null && targetId != null && !TextUtils.isEmpty(text.trim())) {
                input.setText("");
                ImStore.getInstance().send(conversationType, targetId, TextMessage.obtain(text));
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        IExtensionConfig config = RongExtensionManager.getInstance().getExtensionConfig();
        List<IPluginModule> plugins = config == null || conversationType == null ? null
                : config.getPluginModules(conversationType, targetId);
        if (plugins != null && !plugins.isEmpty()) {
            LinearLayout pluginBar = new LinearLayout(context);
            pluginBar.setOrientation(LinearLayout.HORIZONTAL);
            for (IPluginModule plugin : plugins) {
                Button button = new Button(context);
                button.setText(plugin.obtainTitle(context));
                // This stub passes only the fragment. The real kit's plugin click also receives
                // the RongExtension input view and the plugin's index.
                button.setOnClickListener(v -> plugin.onClick(this));
                pluginBar.addView(button);
            }
            root.addView(pluginBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImStore.getInstance().addChangeListener(refresh);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImStore.getInstance().removeChangeListener(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (conversationType == null || targetId == null || messageList == null) {
            return;
        }
        messages.clear();
        messages.addAll(ImStore.getInstance().getMessages(conversationType, targetId));
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
        if (isResumed()) {
            ImStore.getInstance().clearUnread(conversationType, targetId);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int PORTRAIT = 1;
        private static final int CONTENT = 2;

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            ImageView portrait = new ImageView(context);
            portrait.setId(PORTRAIT);
            TextView content = new TextView(context);
            content.setId(CONTENT);
            row.addView(portrait, new LinearLayout.LayoutParams(size, size));
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(context, row);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Message message = messages.get(position);
            LinearLayout row = (LinearLayout) holder.getConvertView();
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            row.setGravity(sent ? Gravity.END : Gravity.START);
            row.setLayoutDirection(sent ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            // Each message is shown only as its content's summary text in this stub. The real kit
            // draws each message through the message item providers registered with its
            // conversation config.
            holder.setText(CONTENT, message.getContent() == null ? "" : message.getContent().getSummary());

            String senderId = message.getSenderUserId();
            UserInfo cached = RongUserInfoManager.getInstance().getUserInfo(senderId);
            UserInfo sender = cached != null ? cached : new UserInfo(senderId, null, null);
            ImageView portrait = (ImageView) holder.getView(PORTRAIT);
            portrait.setImageDrawable(null);
            if (sender.getPortraitUri() != null) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(holder.getContext(),
                        sender.getPortraitUri().toString(), portrait, message);
            }
            portrait.setOnClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onUserPortraitClick(v.getContext(), conversationType, sender, targetId);
                }
            });
            portrait.setOnLongClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                return listener != null && listener.onUserPortraitLongClick(v.getContext(), conversationType, sender, targetId);
            });
            holder.getView(CONTENT).setOnClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onMessageClick(v.getContext(), v, message);
                }
            });
            holder.getView(CONTENT).setOnLongClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                return listener != null && listener.onMessageLongClick(v.getContext(), v, message);
            });
        }
    }
}
