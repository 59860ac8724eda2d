/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap them.
 * A static table turns each of twelve R.layout ids into a local code from 1 to 12. getDataBinder
 * switches on that code, checks that the root view's tag names the same layout, and constructs the
 * matching BindingImpl, or throws on a wrong tag. getLayoutId goes the other way, from tag string
 * to layout id, and convertBrIdToString turns a property id back into its name.
 * collectDependencies hands back the mappers of other libraries, so lookups for layouts outside
 * this module can be answered there.
 */
package com.welmelia.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.databinding.MessageActivityChatGroupInfoBindingImpl;
import com.welmelia.message.databinding.MessageActivityChatGroupUserListBindingImpl;
import com.welmelia.message.databinding.MessageActivityChatPageBindingImpl;
import com.welmelia.message.databinding.MessageActivityEditorChatGroupInfoBindingImpl;
import com.welmelia.message.databinding.MessageActivityLocalGroupBindingImpl;
import com.welmelia.message.databinding.MessageActivityUserInfoBindingImpl;
import com.welmelia.message.databinding.MessageAdapterHomeMessageBindingImpl;
import com.welmelia.message.databinding.MessageFragmentHomeBindingImpl;
import com.welmelia.message.databinding.MessageItemGroupChatBindingImpl;
import com.welmelia.message.databinding.MessageItemGroupChatUserBindingImpl;
import com.welmelia.message.databinding.MessageLayoutEmptyBindingImpl;
import com.welmelia.message.databinding.MessageLayoutHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_MESSAGEACTIVITYCHATGROUPINFO = 1;

  private static final int LAYOUT_MESSAGEACTIVITYCHATGROUPUSERLIST = 2;

  private static final int LAYOUT_MESSAGEACTIVITYCHATPAGE = 3;

  private static final int LAYOUT_MESSAGEACTIVITYEDITORCHATGROUPINFO = 4;

  private static final int LAYOUT_MESSAGEACTIVITYLOCALGROUP = 5;

  private static final int LAYOUT_MESSAGEACTIVITYUSERINFO = 6;

  private static final int LAYOUT_MESSAGEADAPTERHOMEMESSAGE = 7;

  private static final int LAYOUT_MESSAGEFRAGMENTHOME = 8;

  private static final int LAYOUT_MESSAGEITEMGROUPCHAT = 9;

  private static final int LAYOUT_MESSAGEITEMGROUPCHATUSER = 10;

  private static final int LAYOUT_MESSAGELAYOUTEMPTY = 11;

  private static final int LAYOUT_MESSAGELAYOUTHEADER = 12;

  /**
   * Keyed by R.layout id and valued by the local codes above; sized for its twelve entries and
   * filled once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_chat_group_info, LAYOUT_MESSAGEACTIVITYCHATGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_chat_group_user_list, LAYOUT_MESSAGEACTIVITYCHATGROUPUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_chat_page, LAYOUT_MESSAGEACTIVITYCHATPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_editor_chat_group_info, LAYOUT_MESSAGEACTIVITYEDITORCHATGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_local_group, LAYOUT_MESSAGEACTIVITYLOCALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_user_info, LAYOUT_MESSAGEACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_adapter_home_message, LAYOUT_MESSAGEADAPTERHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_home, LAYOUT_MESSAGEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_group_chat, LAYOUT_MESSAGEITEMGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_group_chat_user, LAYOUT_MESSAGEITEMGROUPCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_layout_empty, LAYOUT_MESSAGELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_layout_header, LAYOUT_MESSAGELAYOUTHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, so get yields 0; the block below is then skipped
    // and the method returns null, leaving that layout to the mappers listed by
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file it was inflated from; a root without a tag
      // cannot be matched, so this is a hard failure rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEACTIVITYCHATGROUPINFO: {
          // Each case accepts only the layout's own name with a _0 suffix; any other tag on this
          // layout id falls through to the throw.
          if("layout/message_activity_chat_group_info_0".equals(tag)) {
            return new MessageActivityChatGroupInfoBindingImpl(component, view);
          }
          // A mismatched tag means the view did not come from this layout, so building the binding
          // would wire up the wrong views; the exception reports the tag actually received.
          throw new IllegalArgumentException("The tag for message_activity_chat_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYCHATGROUPUSERLIST: {
          if("layout/message_activity_chat_group_user_list_0".equals(tag)) {
            return new MessageActivityChatGroupUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_chat_group_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYCHATPAGE: {
          if("layout/message_activity_chat_page_0".equals(tag)) {
            return new MessageActivityChatPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_chat_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYEDITORCHATGROUPINFO: {
          if("layout/message_activity_editor_chat_group_info_0".equals(tag)) {
            return new MessageActivityEditorChatGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_editor_chat_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYLOCALGROUP: {
          if("layout/message_activity_local_group_0".equals(tag)) {
            return new MessageActivityLocalGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_local_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYUSERINFO: {
          if("layout/message_activity_user_info_0".equals(tag)) {
            return new MessageActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEADAPTERHOMEMESSAGE: {
          if("layout/message_adapter_home_message_0".equals(tag)) {
            return new MessageAdapterHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_adapter_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTHOME: {
          if("layout/message_fragment_home_0".equals(tag)) {
            return new MessageFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMGROUPCHAT: {
          if("layout/message_item_group_chat_0".equals(tag)) {
            return new MessageItemGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMGROUPCHATUSER: {
          if("layout/message_item_group_chat_user_0".equals(tag)) {
            return new MessageItemGroupChatUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_group_chat_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELAYOUTEMPTY: {
          if("layout/message_layout_empty_0".equals(tag)) {
            return new MessageLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELAYOUTHEADER: {
          // For example, a root inflated from message_layout_header carries the tag
          // layout/message_layout_header_0 and yields a MessageLayoutHeaderBindingImpl; the same
          // layout id with any other tag throws instead.
          if("layout/message_layout_header_0".equals(tag)) {
            return new MessageLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_layout_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table; every known code either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag is checked as in the single-view overload, but the switch lists no layout, so
      // every path that passes that check returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: for example, layout/message_fragment_home_0 gives
    // R.layout.message_fragment_home, while a tag from another module misses the map and comes
    // back as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Each one covers the bindings of one library
    // this module depends on, and the data binding library consults them for ids and tags that
    // this mapper answers with null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table read by convertBrIdToString; the nested class defers
   * building it until its first use.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, running from _all to vm in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "data");
      sKeys.put(3, "oss");
      sKeys.put(4, "showViews");
      sKeys.put(5, "url");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holds the tag-to-layout-id table for getLayoutId. Its keys are the same twelve tag strings
   * that getDataBinder compares against, so a renamed layout must be updated in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/message_activity_chat_group_info_0", com.welmelia.message.R.layout.message_activity_chat_group_info);
      sKeys.put("layout/message_activity_chat_group_user_list_0", com.welmelia.message.R.layout.message_activity_chat_group_user_list);
      sKeys.put("layout/message_activity_chat_page_0", com.welmelia.message.R.layout.message_activity_chat_page);
      sKeys.put("layout/message_activity_editor_chat_group_info_0", com.welmelia.message.R.layout.message_activity_editor_chat_group_info);
      sKeys.put("layout/message_activity_local_group_0", com.welmelia.message.R.layout.message_activity_local_group);
      sKeys.put("layout/message_activity_user_info_0", com.welmelia.message.R.layout.message_activity_user_info);
      sKeys.put("layout/message_adapter_home_message_0", com.welmelia.message.R.layout.message_adapter_home_message);
      sKeys.put("layout/message_fragment_home_0", com.welmelia.message.R.layout.message_fragment_home);
      sKeys.put("layout/message_item_group_chat_0", com.welmelia.message.R.layout.message_item_group_chat);
      sKeys.put("layout/message_item_group_chat_user_0", com.welmelia.message.R.layout.message_item_group_chat_user);
      sKeys.put("layout/message_layout_empty_0", com.welmelia.message.R.layout.message_layout_empty);
      sKeys.put("layout/message_layout_header_0", com.welmelia.message.R.layout.message_layout_header);
    }
  }
}
