/*
 * Turns layout resource ids and root view tags into binding objects for nine layouts of this
 * module. getDataBinder first maps a layout id to a local number from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string to a layout id, and convertBrIdToString turns BR ids into names.
 * collectDependencies returns the mappers of four other modules and libraries, and a null result
 * here means the layout is not one of this module's.
 */
package com.welmelia.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.databinding.PubActivityVoteBindingImpl;
import com.welmelia.product.databinding.PubActviityPubTopicBindingImpl;
import com.welmelia.product.databinding.PubDialogSelectTopicTypeBindingImpl;
import com.welmelia.product.databinding.PubDialogTopicShareBindingImpl;
import com.welmelia.product.databinding.PubFragmentActviityPubTopicBindingImpl;
import com.welmelia.product.databinding.PubFragmentVoteSelectorBindingImpl;
import com.welmelia.product.databinding.PubItemSelectTopicTypeBindingImpl;
import com.welmelia.product.databinding.PubItemSingleTextBindingImpl;
import com.welmelia.product.databinding.PubItemTextAndImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean "not our layout".
   */
  private static final int LAYOUT_PUBACTIVITYVOTE = 1;

  private static final int LAYOUT_PUBACTVIITYPUBTOPIC = 2;

  private static final int LAYOUT_PUBDIALOGSELECTTOPICTYPE = 3;

  private static final int LAYOUT_PUBDIALOGTOPICSHARE = 4;

  private static final int LAYOUT_PUBFRAGMENTACTVIITYPUBTOPIC = 5;

  private static final int LAYOUT_PUBFRAGMENTVOTESELECTOR = 6;

  private static final int LAYOUT_PUBITEMSELECTTOPICTYPE = 7;

  private static final int LAYOUT_PUBITEMSINGLETEXT = 8;

  private static final int LAYOUT_PUBITEMTEXTANDIMAGE = 9;

  /**
   * Filled once in the static block below with one entry per local constant, so its capacity of 9
   * matches exactly.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_vote, LAYOUT_PUBACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_actviity_pub_topic, LAYOUT_PUBACTVIITYPUBTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_dialog_select_topic_type, LAYOUT_PUBDIALOGSELECTTOPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_dialog_topic_share, LAYOUT_PUBDIALOGTOPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_fragment_actviity_pub_topic, LAYOUT_PUBFRAGMENTACTVIITYPUBTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_fragment_vote_selector, LAYOUT_PUBFRAGMENTVOTESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_item_select_topic_type, LAYOUT_PUBITEMSELECTTOPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_item_single_text, LAYOUT_PUBITEMSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_item_text_and_image, LAYOUT_PUBITEMTEXTANDIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout is told apart by its root tag, so an untagged root cannot be matched and fails
      // hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PUBACTIVITYVOTE: {
          // The tag must equal the exact string. For example, R.layout.pub_item_single_text maps
          // to 8, and only the tag "layout/pub_item_single_text_0" builds a
          // PubItemSingleTextBindingImpl, while "layout/pub_item_single_text_1" throws.
          if ("layout/pub_activity_vote_0".equals(tag)) {
            return new PubActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTVIITYPUBTOPIC: {
          if ("layout/pub_actviity_pub_topic_0".equals(tag)) {
            return new PubActviityPubTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_actviity_pub_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBDIALOGSELECTTOPICTYPE: {
          if ("layout/pub_dialog_select_topic_type_0".equals(tag)) {
            return new PubDialogSelectTopicTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_dialog_select_topic_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBDIALOGTOPICSHARE: {
          if ("layout/pub_dialog_topic_share_0".equals(tag)) {
            return new PubDialogTopicShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_dialog_topic_share is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBFRAGMENTACTVIITYPUBTOPIC: {
          if ("layout/pub_fragment_actviity_pub_topic_0".equals(tag)) {
            return new PubFragmentActviityPubTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_fragment_actviity_pub_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBFRAGMENTVOTESELECTOR: {
          if ("layout/pub_fragment_vote_selector_0".equals(tag)) {
            return new PubFragmentVoteSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_fragment_vote_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBITEMSELECTTOPICTYPE: {
          if ("layout/pub_item_select_topic_type_0".equals(tag)) {
            return new PubItemSelectTopicTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_item_select_topic_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBITEMSINGLETEXT: {
          if ("layout/pub_item_single_text_0".equals(tag)) {
            return new PubItemSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_item_single_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBITEMTEXTANDIMAGE: {
          if ("layout/pub_item_text_and_image_0".equals(tag)) {
            return new PubItemTextAndImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_item_text_and_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since every switch case either returns or throws.
    return null;
  }

  /**
   * This multi-root variant runs the same null-tag check on the first view and then returns null
   * for every layout, so none of these nine layouts is built from several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the answer for any tag not
    // among the nine keys.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, since HashMap.get returns null on a miss
    // and unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the five put in InnerBrLookup, for example
    // 7, even though BR.data is 7.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, so a new dependency means one more add here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only these BR ids have names here, and any other id looks up to null.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are their names, matching BR's constants for those five ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "clickProxy");
      sKeys.put(11, "item");
      sKeys.put(18, "url");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Held in a nested class so the map is built by its static block on the first use of
   * getLayoutId, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each key is the same tag string getDataBinder expects, so a tag accepted there resolves
      // here to the layout id that produced it.
      sKeys.put("layout/pub_activity_vote_0", R.layout.pub_activity_vote);
      sKeys.put("layout/pub_actviity_pub_topic_0", R.layout.pub_actviity_pub_topic);
      sKeys.put("layout/pub_dialog_select_topic_type_0", R.layout.pub_dialog_select_topic_type);
      sKeys.put("layout/pub_dialog_topic_share_0", R.layout.pub_dialog_topic_share);
      sKeys.put("layout/pub_fragment_actviity_pub_topic_0", R.layout.pub_fragment_actviity_pub_topic);
      sKeys.put("layout/pub_fragment_vote_selector_0", R.layout.pub_fragment_vote_selector);
      sKeys.put("layout/pub_item_select_topic_type_0", R.layout.pub_item_select_topic_type);
      sKeys.put("layout/pub_item_single_text_0", R.layout.pub_item_single_text);
      sKeys.put("layout/pub_item_text_and_image_0", R.layout.pub_item_text_and_image);
    }
  }
}
