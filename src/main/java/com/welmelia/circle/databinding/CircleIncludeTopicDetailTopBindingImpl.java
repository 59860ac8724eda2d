/*
 * Binds a CircleTopicDetailViewModel to the topic-detail header. The constructor maps the inflated
 * hierarchy into a 20-slot array, with the vote sub-layout's binding at slot 15 and four
 * id-located views at slots 16–19, then stores the views and calls invalidateAll. setVm, and
 * changes to the model's topicDetail LiveData, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, according to which bits
 * were set, reloads texts and images from the LiveData value, re-attaches click listeners, or
 * forwards the model to the vote binding. The vote binding is invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package com.welmelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.circle.BR;

public class CircleIncludeTopicDetailTopBindingImpl extends CircleIncludeTopicDetailTopBinding  {

  /**
   * Slot 0 (the root) includes circle_layout_topic_detail_vote; its binding object is stored at
   * slot 15 of the mapped array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized 20 to match the array length that mapBindings fills in the public constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
            new String[] {"circle_layout_topic_detail_vote"},
            new int[] {15},
            new int[] {com.welmelia.circle.R.layout.circle_layout_topic_detail_vote});
    // These four views are found by resource id instead of by layout tag, at slots 16–19;
    // executeBindings never touches them, so only callers using the public fields change them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_ll_topic_classification, 16);
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_iv_topic_tag, 17);
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_tv_from_tag, 18);
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_iv_topic_bottom_tag, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Child binding for the included vote layout; it receives vm in executeBindings and shares
   * invalidation and pending state with this binding.
   */
  @NonNull
  private final com.welmelia.circle.databinding.CircleLayoutTopicDetailVoteBinding voteLayoutBinding;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView reportIcon;
  @NonNull
  private final com.welmelia.common.widget.MediumBoldTextView topicNameTitle;
  @NonNull
  private final android.widget.TextView joinNumberText;
  @NonNull
  private final android.widget.TextView enterTopicText;
  @NonNull
  private final com.welmelia.common.widget.MediumBoldTextView nickNameText;
  @NonNull
  private final android.widget.TextView authorAreaText;
  @NonNull
  private final android.widget.TextView privateChatText;

  /**
   * mapBindings walks root and places each view, or included binding, into a 20-element array at
   * the index the layout assigned it.
   */
  public CircleIncludeTopicDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private CircleIncludeTopicDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed value, the topicDetail LiveData
    // registered as local id 0; the array indices pair slots with views, e.g. slot 1 is the author
    // header and slot 6 the content text.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (com.welmelia.common.widget.circle.MultiImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (com.welmelia.common.widget.JustifyTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    // Views located by layout tag have that tag cleared once stored; the id-located views at slots
    // 16–19 are left as they are.
    this.circleIvAuthorHeader.setTag(null);
    this.circleIvTopicThem.setTag(null);
    this.circleMutiblePicture.setTag(null);
    this.circleTvAttention.setTag(null);
    this.circleTvReport.setTag(null);
    this.circleTvTopicContent.setTag(null);
    this.circleTvTransferRent.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.voteLayoutBinding = (com.welmelia.circle.databinding.CircleLayoutTopicDetailVoteBinding) bindings[15];
    // Registering the vote binding as contained links it to this binding as its parent.
    setContainedBinding(this.voteLayoutBinding);
    this.reportIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
    this.reportIcon.setTag(null);
    this.topicNameTitle = (com.welmelia.common.widget.MediumBoldTextView) bindings[11];
    this.topicNameTitle.setTag(null);
    this.joinNumberText = (android.widget.TextView) bindings[12];
    this.joinNumberText.setTag(null);
    this.enterTopicText = (android.widget.TextView) bindings[14];
    this.enterTopicText.setTag(null);
    this.nickNameText = (com.welmelia.common.widget.MediumBoldTextView) bindings[2];
    this.nickNameText.setTag(null);
    this.authorAreaText = (android.widget.TextView) bindings[3];
    this.authorAreaText.setTag(null);
    this.privateChatText = (android.widget.TextView) bindings[5];
    this.privateChatText.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view and listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 means "everything"; it passes both the 0x6 and 0x7 masks in executeBindings, so the
        // listener section and the data section both run.
        mDirtyFlags = 0x4L;
    }
    voteLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending when this binding has dirty bits or when the included vote binding still has
        // work queued.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (voteLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm belongs to this layout; any other id is rejected by returning false, and the
    // variable is ignored.
    if (BR.vm == variableId) {
      setVm((com.welmelia.circle.bridge.CircleTopicDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 passes both masks, so a new model re-reads listeners and moves the LiveData
   * observation; e.g. setVm(a) then setVm(b) stops observing a's topicDetail and starts observing
   * b's.
   */
  public void setVm(@Nullable com.welmelia.circle.bridge.CircleTopicDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed to the vote binding; LiveData is only observed while a lifecycle
    // owner is set.
    this.voteLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the topicDetail LiveData registered by updateLiveDataRegistration(0, ...); no
    // other ids are in use.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTopicDetail((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTopicDetail(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse> VmTopicDetail, int fieldId) {
    // A LiveData change arrives as BR._all; bit 0x1 passes only the 0x7 mask, so view content is
    // refreshed but listeners are not reassigned. Returning true signals that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags inside the lock lets a change that arrives while binding set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welmelia.circle.bridge.CircleTopicDetailViewModel vm = mVm;
    // These defaults are what the views receive when vm, the LiveData, its value, topicTypeDesc or
    // infoTopic is null, e.g. pipNumber 0 and a null nickName.
    int pipNumber = 0;
    androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse> vmTopicDetail = null;
    com.welmelia.common.model.response.InfoTopicResponse infoTopic = null;
    java.lang.String imgUrl = null;
    java.lang.String topicImgUrl = null;
    int attentionState = 0;
    android.view.View.OnClickListener privateChat = null;
    com.welmelia.common.model.response.TopicResponse topicTypeDesc = null;
    java.util.ArrayList<java.lang.String> imgList = null;
    android.view.View.OnClickListener userCenter = null;
    java.lang.String indexContent = null;
    android.view.View.OnClickListener attention = null;
    java.lang.String topicName = null;
    com.welmelia.common.model.response.TopicDetailResponse vmTopicDetailGetValue = null;
    android.view.View.OnClickListener complaint = null;
    android.view.View.OnClickListener enterTopic = null;
    java.lang.String nickName = null;
    int contentType = 0;

    // Listener factories are read only when the model itself changed or on full invalidation.
    if ((dirtyFlags & 0x6L) != 0) {



        if (vm != null) {
            // read vm::complaint
            complaint = vm.complaint();
            // read vm::attention
            attention = vm.attention();
            // read vm::enterTopic
            enterTopic = vm.enterTopic();
            // read vm::privateChat
            privateChat = vm.privateChat();
            // read vm::onUserCenter
            userCenter = vm.onUserCenter();
        }
    }
    // Mask 0x7 means any dirty bit, so the LiveData value is re-read on every pass that has work.
    if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm::topicDetail
                vmTopicDetail = vm.getTopicDetail();
            }
            // Called even when vmTopicDetail is null, which drops the previous observation, e.g.
            // after setVm(null).
            updateLiveDataRegistration(0, vmTopicDetail);


            if (vmTopicDetail != null) {
                // read vm.topicDetail.getValue()
                vmTopicDetailGetValue = vmTopicDetail.getValue();
            }


            // The two nested responses are read independently, so a missing topicTypeDesc still
            // lets infoTopic fill the author fields, and the reverse.
            if (vmTopicDetailGetValue != null) {
                // read vm.topicDetail.getValue().topicTypeDesc
                topicTypeDesc = vmTopicDetailGetValue.getTopicTypeDesc();
                // read vm.topicDetail.getValue().infoTopic
                infoTopic = vmTopicDetailGetValue.getInfoTopic();
            }


            if (topicTypeDesc != null) {
                // read vm.topicDetail.getValue().topicTypeDesc.imgUrl
                topicImgUrl = topicTypeDesc.getImgUrl();
                // read vm.topicDetail.getValue().topicTypeDesc.topicName
                topicName = topicTypeDesc.getTopicName();
                // read vm.topicDetail.getValue().topicTypeDesc.pipNumber
                pipNumber = topicTypeDesc.getPipNumber();
            }


            if (infoTopic != null) {
                // read vm.topicDetail.getValue().infoTopic.nickName
                nickName = infoTopic.getNickName();
                // read vm.topicDetail.getValue().infoTopic.indexContent
                indexContent = infoTopic.getIndexContent();
                // read vm.topicDetail.getValue().infoTopic.imgUrl
                imgUrl = infoTopic.getImgUrl();
                // read vm.topicDetail.getValue().infoTopic.imgList
                imgList = infoTopic.getImgList();
                // read vm.topicDetail.getValue().infoTopic.attentionState
                attentionState = infoTopic.getAttentionState();
                // read vm.topicDetail.getValue().infoTopic.contentType
                contentType = infoTopic.getContentType();
            }
    }
    // Every data-bound view is written on each pass, with nulls and zeros where a source object
    // was missing; topicName feeds both circleTvTransferRent and topicNameTitle.
    if ((dirtyFlags & 0x7L) != 0) {

            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageCircleUrl(this.circleIvAuthorHeader, imgUrl);
            // The fixed query suffix and 0 are passed unchanged to the image adapter alongside the
            // topic image URL.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadRoundImageUrl(this.circleIvTopicThem, topicImgUrl, "?x-oss-process=style/a1", 0);
            com.welmelia.circle.bindingadapter.CircleViewBinding.bindCircleMultiPicture(this.circleMutiblePicture, imgList, contentType);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindAttentionState(this.circleTvAttention, attentionState, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTopicContent, indexContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTransferRent, topicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameTitle, topicName);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindTopicJoinNumber(this.joinNumberText, pipNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickName);
            // The whole infoTopic, possibly null, is passed so the adapter composes the
            // author-and-area text itself.
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindTopicDetailAuthorAndArea(this.authorAreaText, infoTopic);
    }
    // complaint is attached to both circleTvReport and reportIcon, so either view triggers the
    // same action.
    if ((dirtyFlags & 0x6L) != 0) {

            this.circleIvAuthorHeader.setOnClickListener(userCenter);
            this.circleTvAttention.setOnClickListener(attention);
            this.circleTvReport.setOnClickListener(complaint);
            // The vote binding gets the same model, which marks it dirty for the executeBindingsOn
            // call below.
            this.voteLayoutBinding.setVm(vm);
            this.reportIcon.setOnClickListener(complaint);
            this.enterTopicText.setOnClickListener(enterTopic);
            this.privateChatText.setOnClickListener(privateChat);
    }
    // Runs on every pass, after this binding's own work, so the vote layout's pending changes are
    // applied in the same frame.
    executeBindingsOn(voteLayoutBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.topicDetail
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
