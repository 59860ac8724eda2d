// Stands in for the RongCloud IM SDK (a service that can't be had here): the conversation list,
// a RecyclerView of the conversations in io.rong.imlib.ImStore below the added header views (the
// empty view in their place when there are none), each row rendered by the first provider of
// RongConfigCenter.conversationListConfig() that accepts it, titled from RongUserInfoManager. A row
// tap goes to the ConversationListBehaviorListener; when none handles it, the conversation is opened.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_HEADER = -1000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<BaseUiConversation> conversations = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Runnable refresh = this::refresh;
    private View emptyView;

    public void addHeaderView(View view) {
        headerViews.add(view);
        adapter.notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImStore.getInstance().addChangeListener(refresh);
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImStore.getInstance().removeChangeListener(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (getContext() == null) {
            return;
        }
        conversations.clear();
        for (Conversation conversation : ImStore.getInstance().getConversations()) {
            // A row's title and portrait come from the info caches; a miss asks the app's provider,
            // whose later answer (RongUserInfoManager.refresh*InfoCache) renames the conversation and
            // so refreshes the list.
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            }
            conversations.add(new BaseUiConversation(getContext(), conversation));
        }
        adapter.notifyDataSetChanged();
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private final IViewProviderListener<BaseUiConversation> providerListener =
                new IViewProviderListener<BaseUiConversation>() {
                    @Override
                    public void onViewClick(int clickType, BaseUiConversation data) {
                    }

                    @Override
                    public boolean onViewLongClick(int clickType, BaseUiConversation data) {
                        return false;
                    }
                };

        private ProviderManager providers() {
            return RongConfigCenter.conversationListConfig().getProviderManager();
        }

        private boolean showsEmptyView() {
            return conversations.isEmpty() && emptyView != null;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + (showsEmptyView() ? 1 : conversations.size());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER - position;
            }
            if (showsEmptyView()) {
                return TYPE_EMPTY;
            }
            return providers().getProviderIndex(conversations.get(position - headerViews.size()));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType <= TYPE_HEADER) {
                return new ViewHolder(parent.getContext(), detached(headerViews.get(TYPE_HEADER - viewType)));
            }
            if (viewType == TYPE_EMPTY) {
                return new ViewHolder(parent.getContext(), detached(emptyView));
            }
            return providers().getProvider(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType < 0) {
                return;
            }
            int index = position - headerViews.size();
            BaseUiConversation item = conversations.get(index);
            providers().getProvider(viewType).bindViewHolder(holder, item, index, conversations, providerListener);
            holder.itemView.setOnClickListener(v -> {
                ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
                if (listener == null || !listener.onConversationClick(v.getContext(), v, item)) {
                    RongIM.getInstance().startConversation(v.getContext(), item.mCore.getConversationType(),
                            item.mCore.getTargetId(), item.mCore.getConversationTitle());
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
                return listener != null && listener.onConversationLongClick(v.getContext(), v, item);
            });
        }
    }
}
