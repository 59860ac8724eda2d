/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small private index through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index and checks the root view's tag before it builds the
 * matching binding. getLayoutId runs the other way, from a tag string to a resource id, and
 * convertBrIdToString turns BR ids into variable names. collectDependencies returns the mappers of
 * four other packages to be consulted alongside this one.
 */
package com.welmelia.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.databinding.CircleActivityDetailTopicBindingImpl;
import com.welmelia.circle.databinding.CircleActivityTopicDetailBindingImpl;
import com.welmelia.circle.databinding.CircleActivityTopicListBindingImpl;
import com.welmelia.circle.databinding.CircleAdaperHomeTopicBindingImpl;
import com.welmelia.circle.databinding.CircleAdapterTopicBindingImpl;
import com.welmelia.circle.databinding.CircleAdapterTopicListBindingImpl;
import com.welmelia.circle.databinding.CircleAdapterUserImageBindingImpl;
import com.welmelia.circle.databinding.CircleCommonDialogBindingImpl;
import com.welmelia.circle.databinding.CircleDialogComplaintBindingImpl;
import com.welmelia.circle.databinding.CircleFragmentHomeBindingImpl;
import com.welmelia.circle.databinding.CircleHomeCircleChildBindingImpl;
import com.welmelia.circle.databinding.CircleIncludeTopicDetailTopBindingImpl;
import com.welmelia.circle.databinding.CircleItemCommonExpadedChildViewBindingImpl;
import com.welmelia.circle.databinding.CircleItemCommonExpadedViewBindingImpl;
import com.welmelia.circle.databinding.CircleItemDoubleImageBindingImpl;
import com.welmelia.circle.databinding.CircleItemImageViewBindingImpl;
import com.welmelia.circle.databinding.CircleItemOtherImageBindingImpl;
import com.welmelia.circle.databinding.CircleItemSginleImageBindingImpl;
import com.welmelia.circle.databinding.CircleItemTopicDetailVoteBindingImpl;
import com.welmelia.circle.databinding.CircleLayoutTalkingBindingImpl;
import com.welmelia.circle.databinding.CircleLayoutTopicDetailVoteBindingImpl;
import com.welmelia.circle.databinding.CircleLayoutVoteBindingImpl;
import com.welmelia.circle.databinding.LayoutArrowTextViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout resource ids to the LAYOUT_ constants below. SparseIntArray.get returns 0 for a
   * missing key, so any layout not registered in the static block reads as 0. The capacity of 23
   * equals the number of layouts put in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  /**
   * Private indexes start at 1, not 0, so that the 0 returned for an unknown layout can never be
   * mistaken for a real entry. Each index is used only as a switch label in getDataBinder.
   */
  private static final int LAYOUT_CIRCLEACTIVITYDETAILTOPIC = 1;

  private static final int LAYOUT_CIRCLEACTIVITYTOPICDETAIL = 2;

  private static final int LAYOUT_CIRCLEACTIVITYTOPICLIST = 3;

  private static final int LAYOUT_CIRCLEADAPERHOMETOPIC = 4;

  private static final int LAYOUT_CIRCLEADAPTERTOPIC = 5;

  private static final int LAYOUT_CIRCLEADAPTERTOPICLIST = 6;

  private static final int LAYOUT_CIRCLEADAPTERUSERIMAGE = 7;

  private static final int LAYOUT_CIRCLECOMMONDIALOG = 8;

  private static final int LAYOUT_CIRCLEDIALOGCOMPLAINT = 9;

  private static final int LAYOUT_CIRCLEFRAGMENTHOME = 10;

  private static final int LAYOUT_CIRCLEHOMECIRCLECHILD = 11;

  private static final int LAYOUT_CIRCLEINCLUDETOPICDETAILTOP = 12;

  private static final int LAYOUT_CIRCLEITEMCOMMONEXPADEDCHILDVIEW = 13;

  private static final int LAYOUT_CIRCLEITEMCOMMONEXPADEDVIEW = 14;

  private static final int LAYOUT_CIRCLEITEMDOUBLEIMAGE = 15;

  private static final int LAYOUT_CIRCLEITEMIMAGEVIEW = 16;

  private static final int LAYOUT_CIRCLEITEMOTHERIMAGE = 17;

  private static final int LAYOUT_CIRCLEITEMSGINLEIMAGE = 18;

  private static final int LAYOUT_CIRCLEITEMTOPICDETAILVOTE = 19;

  private static final int LAYOUT_CIRCLELAYOUTTALKING = 20;

  private static final int LAYOUT_CIRCLELAYOUTTOPICDETAILVOTE = 21;

  private static final int LAYOUT_CIRCLELAYOUTVOTE = 22;

  /**
   * Highest index, 23; it must stay equal to the entry count of both lookup tables, which are
   * sized 23.
   */
  private static final int LAYOUT_LAYOUTARROWTEXTVIEW = 23;

  static {
    // Each of the 23 layouts gets exactly one entry, pairing its resource id with its index. The
    // same layouts appear in InnerLayoutIdLookup and in the switch of getDataBinder, so adding a
    // layout means touching all three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_activity_detail_topic, LAYOUT_CIRCLEACTIVITYDETAILTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_activity_topic_detail, LAYOUT_CIRCLEACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_activity_topic_list, LAYOUT_CIRCLEACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_adaper_home_topic, LAYOUT_CIRCLEADAPERHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_adapter_topic, LAYOUT_CIRCLEADAPTERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_adapter_topic_list, LAYOUT_CIRCLEADAPTERTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_adapter_user_image, LAYOUT_CIRCLEADAPTERUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_common_dialog, LAYOUT_CIRCLECOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_dialog_complaint, LAYOUT_CIRCLEDIALOGCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_fragment_home, LAYOUT_CIRCLEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_home_circle_child, LAYOUT_CIRCLEHOMECIRCLECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_include_topic_detail_top, LAYOUT_CIRCLEINCLUDETOPICDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_common_expaded_child_view, LAYOUT_CIRCLEITEMCOMMONEXPADEDCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_common_expaded_view, LAYOUT_CIRCLEITEMCOMMONEXPADEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_double_image, LAYOUT_CIRCLEITEMDOUBLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_image_view, LAYOUT_CIRCLEITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_other_image, LAYOUT_CIRCLEITEMOTHERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_sginle_image, LAYOUT_CIRCLEITEMSGINLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_topic_detail_vote, LAYOUT_CIRCLEITEMTOPICDETAILVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_layout_talking, LAYOUT_CIRCLELAYOUTTALKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_layout_topic_detail_vote, LAYOUT_CIRCLELAYOUTTOPICDETAILVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_layout_vote, LAYOUT_CIRCLELAYOUTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arrow_text_view, LAYOUT_LAYOUTARROWTEXTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this class's index, or 0 when the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips every check for foreign layouts, so their views are never asked for a tag and reach
    // the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, made of "layout/", the layout name and the
      // suffix "_0". Any other tag, even one naming a different layout of this module, throws
      // IllegalArgumentException with the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_CIRCLEACTIVITYDETAILTOPIC: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and falls through to the exception.
          if ("layout/circle_activity_detail_topic_0".equals(tag)) {
            return new CircleActivityDetailTopicBindingImpl(component, view);
          }
          // The message repeats the received tag so that a mismatch between a layout file and its
          // view tag can be traced from the stack trace.
          throw new IllegalArgumentException("The tag for circle_activity_detail_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEACTIVITYTOPICDETAIL: {
          if ("layout/circle_activity_topic_detail_0".equals(tag)) {
            return new CircleActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_activity_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEACTIVITYTOPICLIST: {
          if ("layout/circle_activity_topic_list_0".equals(tag)) {
            return new CircleActivityTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_activity_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEADAPERHOMETOPIC: {
          if ("layout/circle_adaper_home_topic_0".equals(tag)) {
            return new CircleAdaperHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_adaper_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEADAPTERTOPIC: {
          if ("layout/circle_adapter_topic_0".equals(tag)) {
            return new CircleAdapterTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_adapter_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEADAPTERTOPICLIST: {
          if ("layout/circle_adapter_topic_list_0".equals(tag)) {
            return new CircleAdapterTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_adapter_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEADAPTERUSERIMAGE: {
          if ("layout/circle_adapter_user_image_0".equals(tag)) {
            return new CircleAdapterUserImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_adapter_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLECOMMONDIALOG: {
          if ("layout/circle_common_dialog_0".equals(tag)) {
            return new CircleCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEDIALOGCOMPLAINT: {
          if ("layout/circle_dialog_complaint_0".equals(tag)) {
            return new CircleDialogComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_dialog_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEFRAGMENTHOME: {
          if ("layout/circle_fragment_home_0".equals(tag)) {
            return new CircleFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEHOMECIRCLECHILD: {
          if ("layout/circle_home_circle_child_0".equals(tag)) {
            return new CircleHomeCircleChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_home_circle_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEINCLUDETOPICDETAILTOP: {
          if ("layout/circle_include_topic_detail_top_0".equals(tag)) {
            return new CircleIncludeTopicDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_include_topic_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMCOMMONEXPADEDCHILDVIEW: {
          if ("layout/circle_item_common_expaded_child_view_0".equals(tag)) {
            return new CircleItemCommonExpadedChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_common_expaded_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMCOMMONEXPADEDVIEW: {
          if ("layout/circle_item_common_expaded_view_0".equals(tag)) {
            return new CircleItemCommonExpadedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_common_expaded_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMDOUBLEIMAGE: {
          if ("layout/circle_item_double_image_0".equals(tag)) {
            return new CircleItemDoubleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_double_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMIMAGEVIEW: {
          if ("layout/circle_item_image_view_0".equals(tag)) {
            return new CircleItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMOTHERIMAGE: {
          if ("layout/circle_item_other_image_0".equals(tag)) {
            return new CircleItemOtherImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_other_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMSGINLEIMAGE: {
          if ("layout/circle_item_sginle_image_0".equals(tag)) {
            return new CircleItemSginleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_sginle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMTOPICDETAILVOTE: {
          if ("layout/circle_item_topic_detail_vote_0".equals(tag)) {
            return new CircleItemTopicDetailVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_topic_detail_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLELAYOUTTALKING: {
          if ("layout/circle_layout_talking_0".equals(tag)) {
            return new CircleLayoutTalkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_layout_talking is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLELAYOUTTOPICDETAILVOTE: {
          if ("layout/circle_layout_topic_detail_vote_0".equals(tag)) {
            return new CircleLayoutTopicDetailVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_layout_topic_detail_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLELAYOUTVOTE: {
          if ("layout/circle_layout_vote_0".equals(tag)) {
            return new CircleLayoutVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_layout_vote is invalid. Received: " + tag);
        }
        // Last case, for index 23. There is no default branch: every registered index has a case,
        // and unregistered layouts were already filtered out by the check above.
        case  LAYOUT_LAYOUTARROWTEXTVIEW: {
          if ("layout/layout_arrow_text_view_0".equals(tag)) {
            return new LayoutArrowTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_arrow_text_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is when it is not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown lookup as the single-view overload, so foreign layouts skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 of the array is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for foreign layouts and also for this module's layouts whose first view has a tag,
    // since no binding is built on this path.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary below turns that into 0 instead
    // of letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are the ids of BR, with _all at 0. The capacity of 8 matches the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.clickProxy, "clickProxy");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.divider, "divider");
      sKeys.put(BR.imageAdapter, "imageAdapter");
      sKeys.put(BR.url, "url");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holds the tag to resource id pairs behind getLayoutId. It is a nested class so the map is
   * built only on first use. Each key must match, character for character, the tag string the
   * switch in getDataBinder accepts for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String-keyed, so lookups compare tags by equals. Two different tags mapping to the same id
     * are allowed by HashMap, but each layout appears once here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys follow the form "layout/" plus the layout name plus "_0", the same form getDataBinder
      // compares against.
      sKeys.put("layout/circle_activity_detail_topic_0", R.layout.circle_activity_detail_topic);
      sKeys.put("layout/circle_activity_topic_detail_0", R.layout.circle_activity_topic_detail);
      sKeys.put("layout/circle_activity_topic_list_0", R.layout.circle_activity_topic_list);
      sKeys.put("layout/circle_adaper_home_topic_0", R.layout.circle_adaper_home_topic);
      sKeys.put("layout/circle_adapter_topic_0", R.layout.circle_adapter_topic);
      sKeys.put("layout/circle_adapter_topic_list_0", R.layout.circle_adapter_topic_list);
      sKeys.put("layout/circle_adapter_user_image_0", R.layout.circle_adapter_user_image);
      sKeys.put("layout/circle_common_dialog_0", R.layout.circle_common_dialog);
      sKeys.put("layout/circle_dialog_complaint_0", R.layout.circle_dialog_complaint);
      sKeys.put("layout/circle_fragment_home_0", R.layout.circle_fragment_home);
      sKeys.put("layout/circle_home_circle_child_0", R.layout.circle_home_circle_child);
      sKeys.put("layout/circle_include_topic_detail_top_0", R.layout.circle_include_topic_detail_top);
      sKeys.put("layout/circle_item_common_expaded_child_view_0", R.layout.circle_item_common_expaded_child_view);
      sKeys.put("layout/circle_item_common_expaded_view_0", R.layout.circle_item_common_expaded_view);
      sKeys.put("layout/circle_item_double_image_0", R.layout.circle_item_double_image);
      sKeys.put("layout/circle_item_image_view_0", R.layout.circle_item_image_view);
      sKeys.put("layout/circle_item_other_image_0", R.layout.circle_item_other_image);
      sKeys.put("layout/circle_item_sginle_image_0", R.layout.circle_item_sginle_image);
      sKeys.put("layout/circle_item_topic_detail_vote_0", R.layout.circle_item_topic_detail_vote);
      sKeys.put("layout/circle_layout_talking_0", R.layout.circle_layout_talking);
      sKeys.put("layout/circle_layout_topic_detail_vote_0", R.layout.circle_layout_topic_detail_vote);
      sKeys.put("layout/circle_layout_vote_0", R.layout.circle_layout_vote);
      // Last of the 23 entries, matching the count used for INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_arrow_text_view_0", R.layout.layout_arrow_text_view);
    }
  }
}
