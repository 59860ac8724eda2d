/*
 * Maps this module's layout resource ids to their binding classes for the Android data binding
 * library, and maps view tags back to layout ids. getDataBinder turns a layout id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId uses
 * InnerLayoutIdLookup for the reverse direction, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists three further mappers. The id table, the switch in getDataBinder and
 * the tag table must all list the same 21 layouts.
 */
package com.zb.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.common.databinding.CommonActivityMediaPreviewBindingImpl;
import com.zb.common.databinding.CommonDialogConnectCustomerBindingImpl;
import com.zb.common.databinding.CommonDialogMediaSelectBindingImpl;
import com.zb.common.databinding.CommonDialogShowMapSelectBindingImpl;
import com.zb.common.databinding.CommonFragmentPicturePreviewBindingImpl;
import com.zb.common.databinding.CommonItemImageViewBindingImpl;
import com.zb.common.databinding.DialogCommonBindingImpl;
import com.zb.common.databinding.DialogFragmentShopHourBindingImpl;
import com.zb.common.databinding.DialogListBindingImpl;
import com.zb.common.databinding.DialogNoTitleBindingImpl;
import com.zb.common.databinding.DialogPayBindingImpl;
import com.zb.common.databinding.DialogRulerBindingImpl;
import com.zb.common.databinding.DialogShareBindingImpl;
import com.zb.common.databinding.DialogSingleButtonBindingImpl;
import com.zb.common.databinding.DialogUpdateVersionBindingImpl;
import com.zb.common.databinding.LayouUnInputFileBindingImpl;
import com.zb.common.databinding.LayoutDoubleTextBindingImpl;
import com.zb.common.databinding.LayoutDoubleVerticalTextBindingImpl;
import com.zb.common.databinding.LayoutItemViewBindingImpl;
import com.zb.common.databinding.LayoutNormalInputFileBindingImpl;
import com.zb.common.databinding.LayoutVerticalImageTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls these overrides through DataBinderMapper. The class keeps no
 * instance state, only static tables, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module". getDataBinder relies on this with its > 0 test.
   */
  private static final int LAYOUT_COMMONACTIVITYMEDIAPREVIEW = 1;

  private static final int LAYOUT_COMMONDIALOGCONNECTCUSTOMER = 2;

  private static final int LAYOUT_COMMONDIALOGMEDIASELECT = 3;

  private static final int LAYOUT_COMMONDIALOGSHOWMAPSELECT = 4;

  private static final int LAYOUT_COMMONFRAGMENTPICTUREPREVIEW = 5;

  private static final int LAYOUT_COMMONITEMIMAGEVIEW = 6;

  private static final int LAYOUT_DIALOGCOMMON = 7;

  private static final int LAYOUT_DIALOGFRAGMENTSHOPHOUR = 8;

  private static final int LAYOUT_DIALOGLIST = 9;

  private static final int LAYOUT_DIALOGNOTITLE = 10;

  private static final int LAYOUT_DIALOGPAY = 11;

  private static final int LAYOUT_DIALOGRULER = 12;

  private static final int LAYOUT_DIALOGSHARE = 13;

  private static final int LAYOUT_DIALOGSINGLEBUTTON = 14;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 15;

  private static final int LAYOUT_LAYOUUNINPUTFILE = 16;

  private static final int LAYOUT_LAYOUTDOUBLETEXT = 17;

  private static final int LAYOUT_LAYOUTDOUBLEVERTICALTEXT = 18;

  private static final int LAYOUT_LAYOUTITEMVIEW = 19;

  private static final int LAYOUT_LAYOUTNORMALINPUTFILE = 20;

  private static final int LAYOUT_LAYOUTVERTICALIMAGETEXT = 21;

  /**
   * Maps each R.layout id to its local number. The capacity of 21 equals the number of entries, so
   * the array does not need to grow; only these layouts get a binding from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put here needs a matching case in getDataBinder's switch and a tag in
    // InnerLayoutIdLookup. A layout missing from the switch would pass the > 0 test and fall
    // through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_media_preview, LAYOUT_COMMONACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_connect_customer, LAYOUT_COMMONDIALOGCONNECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_media_select, LAYOUT_COMMONDIALOGMEDIASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_show_map_select, LAYOUT_COMMONDIALOGSHOWMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_picture_preview, LAYOUT_COMMONFRAGMENTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_image_view, LAYOUT_COMMONITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_shop_hour, LAYOUT_DIALOGFRAGMENTSHOPHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_title, LAYOUT_DIALOGNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ruler, LAYOUT_DIALOGRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_button, LAYOUT_DIALOGSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layou_un_input_file, LAYOUT_LAYOUUNINPUTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_double_text, LAYOUT_LAYOUTDOUBLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_double_vertical_text, LAYOUT_LAYOUTDOUBLEVERTICALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_input_file, LAYOUT_LAYOUTNORMALINPUTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vertical_image_text, LAYOUT_LAYOUTVERTICALIMAGETEXT);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.dialog_pay maps to 11, the
   * view's tag must equal "layout/dialog_pay_0", and a DialogPayBindingImpl wrapping that view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module yields 0 here and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the view is what ties it to a layout file. A view without one cannot be
      // matched, and that is treated as an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException, naming the
      // received tag, for any other value. A view whose tag belongs to a different layout is
      // therefore rejected even though the layout id matched.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYMEDIAPREVIEW: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // ClassCastException; a non-String tag simply fails the match.
          if ("layout/common_activity_media_preview_0".equals(tag)) {
            return new CommonActivityMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCONNECTCUSTOMER: {
          if ("layout/common_dialog_connect_customer_0".equals(tag)) {
            return new CommonDialogConnectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_connect_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMEDIASELECT: {
          if ("layout/common_dialog_media_select_0".equals(tag)) {
            return new CommonDialogMediaSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_media_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSHOWMAPSELECT: {
          if ("layout/common_dialog_show_map_select_0".equals(tag)) {
            return new CommonDialogShowMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_show_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTPICTUREPREVIEW: {
          if ("layout/common_fragment_picture_preview_0".equals(tag)) {
            return new CommonFragmentPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMIMAGEVIEW: {
          if ("layout/common_item_image_view_0".equals(tag)) {
            return new CommonItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHOPHOUR: {
          if ("layout/dialog_fragment_shop_hour_0".equals(tag)) {
            return new DialogFragmentShopHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_shop_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTITLE: {
          if ("layout/dialog_no_title_0".equals(tag)) {
            return new DialogNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRULER: {
          if ("layout/dialog_ruler_0".equals(tag)) {
            return new DialogRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEBUTTON: {
          if ("layout/dialog_single_button_0".equals(tag)) {
            return new DialogSingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUUNINPUTFILE: {
          if ("layout/layou_un_input_file_0".equals(tag)) {
            return new LayouUnInputFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layou_un_input_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOUBLETEXT: {
          if ("layout/layout_double_text_0".equals(tag)) {
            return new LayoutDoubleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_double_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOUBLEVERTICALTEXT: {
          if ("layout/layout_double_vertical_text_0".equals(tag)) {
            return new LayoutDoubleVerticalTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_double_vertical_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVIEW: {
          if ("layout/layout_item_view_0".equals(tag)) {
            return new LayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALINPUTFILE: {
          if ("layout/layout_normal_input_file_0".equals(tag)) {
            return new LayoutNormalInputFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_input_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERTICALIMAGETEXT: {
          if ("layout/layout_vertical_image_text_0".equals(tag)) {
            return new LayoutVerticalImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vertical_image_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout id with a tagged first view this method
      // returns null; its only other outcome is the RuntimeException for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. For example, "layout/dialog_list_0"
   * gives R.layout.dialog_list, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This access is what first initializes InnerLayoutIdLookup's table, since a nested class's
    // static block runs on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null, which is turned into 0 here instead of being
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from InnerBrLookup. Ids other than 0, 1 and 2 give
   * null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules alongside this one. A new list and new mapper objects
   * are built on every call; the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local id to variable name table with three entries: 0 is _all, 1 is clickProxy and 2 is url.
   * These numbers are assigned independently of the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "url");
    }
  }

  /**
   * Tag to layout id table used by getLayoutId, holding the same 21 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key is "layout/" plus the layout name plus "_0", the same
   * strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // A key spelled differently from the case string in getDataBinder would let getLayoutId
      // resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/common_activity_media_preview_0", com.zb.common.R.layout.common_activity_media_preview);
      sKeys.put("layout/common_dialog_connect_customer_0", com.zb.common.R.layout.common_dialog_connect_customer);
      sKeys.put("layout/common_dialog_media_select_0", com.zb.common.R.layout.common_dialog_media_select);
      sKeys.put("layout/common_dialog_show_map_select_0", com.zb.common.R.layout.common_dialog_show_map_select);
      sKeys.put("layout/common_fragment_picture_preview_0", com.zb.common.R.layout.common_fragment_picture_preview);
      sKeys.put("layout/common_item_image_view_0", com.zb.common.R.layout.common_item_image_view);
      sKeys.put("layout/dialog_common_0", com.zb.common.R.layout.dialog_common);
      sKeys.put("layout/dialog_fragment_shop_hour_0", com.zb.common.R.layout.dialog_fragment_shop_hour);
      sKeys.put("layout/dialog_list_0", com.zb.common.R.layout.dialog_list);
      sKeys.put("layout/dialog_no_title_0", com.zb.common.R.layout.dialog_no_title);
      sKeys.put("layout/dialog_pay_0", com.zb.common.R.layout.dialog_pay);
      sKeys.put("layout/dialog_ruler_0", com.zb.common.R.layout.dialog_ruler);
      sKeys.put("layout/dialog_share_0", com.zb.common.R.layout.dialog_share);
      sKeys.put("layout/dialog_single_button_0", com.zb.common.R.layout.dialog_single_button);
      sKeys.put("layout/dialog_update_version_0", com.zb.common.R.layout.dialog_update_version);
      sKeys.put("layout/layou_un_input_file_0", com.zb.common.R.layout.layou_un_input_file);
      sKeys.put("layout/layout_double_text_0", com.zb.common.R.layout.layout_double_text);
      sKeys.put("layout/layout_double_vertical_text_0", com.zb.common.R.layout.layout_double_vertical_text);
      sKeys.put("layout/layout_item_view_0", com.zb.common.R.layout.layout_item_view);
      sKeys.put("layout/layout_normal_input_file_0", com.zb.common.R.layout.layout_normal_input_file);
      sKeys.put("layout/layout_vertical_image_text_0", com.zb.common.R.layout.layout_vertical_image_text);
    }
  }
}
