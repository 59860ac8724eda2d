/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local number, then getDataBinder switches on that number, checks the root
 * view's tag and constructs the matching binding. getLayoutId works the other way, from a tag
 * string to a layout resource id, and convertBrIdToString turns a variable id into its name. Every
 * lookup reads static tables that are filled once in static initializers and are only read
 * afterwards. collectDependencies hands back the mappers of four other libraries.
 */
package com.welmelia.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.databinding.AdapterQrWiriteOffCoddeBindingImpl;
import com.welmelia.me.databinding.MeActivityAccountSettingsBindingImpl;
import com.welmelia.me.databinding.MeActivityOrderBindingImpl;
import com.welmelia.me.databinding.MeActivityOrderDetailBindingImpl;
import com.welmelia.me.databinding.MeActivitySettingsBindingImpl;
import com.welmelia.me.databinding.MeAdapterBePayBindingImpl;
import com.welmelia.me.databinding.MeAdapterBeUseBindingImpl;
import com.welmelia.me.databinding.MeAdapterDailyTaskBindingImpl;
import com.welmelia.me.databinding.MeAdapterOrderBeTalkBindingImpl;
import com.welmelia.me.databinding.MeAdapterPackageInfoBindingImpl;
import com.welmelia.me.databinding.MeFragmentHomeBindingImpl;
import com.welmelia.me.databinding.MeFragmentOrderBindingImpl;
import com.welmelia.me.databinding.MeFragmentOrderRefundBindingImpl;
import com.welmelia.me.databinding.MeItemOrderMealTitleBindingImpl;
import com.welmelia.me.databinding.MeLayoutBottomButtonBindingImpl;
import com.welmelia.me.databinding.MeLayoutCommonGoodsBindingImpl;
import com.welmelia.me.databinding.MeLayoutDailyTaskBindingImpl;
import com.welmelia.me.databinding.MeLayoutInformationManagerBindingImpl;
import com.welmelia.me.databinding.MeLayoutMyAssetsBindingImpl;
import com.welmelia.me.databinding.MeLayoutOrderDetailIntroductionBindingImpl;
import com.welmelia.me.databinding.MeLayoutOrderDetailPackageInfoBindingImpl;
import com.welmelia.me.databinding.MeLayoutOrderDetailShopBindingImpl;
import com.welmelia.me.databinding.MeLayoutOrderPayInfoBindingImpl;
import com.welmelia.me.databinding.MeLayoutOrderRollInformationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides each of its lookups; all state it reads is static, so
 * every instance shares the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 24 layouts, one each, in declaration order; they start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is free to mean a layout from outside
   * this module.
   */
  private static final int LAYOUT_ADAPTERQRWIRITEOFFCODDE = 1;

  private static final int LAYOUT_MEACTIVITYACCOUNTSETTINGS = 2;

  private static final int LAYOUT_MEACTIVITYORDER = 3;

  private static final int LAYOUT_MEACTIVITYORDERDETAIL = 4;

  private static final int LAYOUT_MEACTIVITYSETTINGS = 5;

  private static final int LAYOUT_MEADAPTERBEPAY = 6;

  private static final int LAYOUT_MEADAPTERBEUSE = 7;

  private static final int LAYOUT_MEADAPTERDAILYTASK = 8;

  private static final int LAYOUT_MEADAPTERORDERBETALK = 9;

  private static final int LAYOUT_MEADAPTERPACKAGEINFO = 10;

  private static final int LAYOUT_MEFRAGMENTHOME = 11;

  private static final int LAYOUT_MEFRAGMENTORDER = 12;

  private static final int LAYOUT_MEFRAGMENTORDERREFUND = 13;

  private static final int LAYOUT_MEITEMORDERMEALTITLE = 14;

  private static final int LAYOUT_MELAYOUTBOTTOMBUTTON = 15;

  private static final int LAYOUT_MELAYOUTCOMMONGOODS = 16;

  private static final int LAYOUT_MELAYOUTDAILYTASK = 17;

  private static final int LAYOUT_MELAYOUTINFORMATIONMANAGER = 18;

  private static final int LAYOUT_MELAYOUTMYASSETS = 19;

  private static final int LAYOUT_MELAYOUTORDERDETAILINTRODUCTION = 20;

  private static final int LAYOUT_MELAYOUTORDERDETAILPACKAGEINFO = 21;

  private static final int LAYOUT_MELAYOUTORDERDETAILSHOP = 22;

  private static final int LAYOUT_MELAYOUTORDERPAYINFO = 23;

  private static final int LAYOUT_MELAYOUTORDERROLLINFORMATION = 24;

  /**
   * Translates R.layout resource ids into the local numbers above and is sized for its 24 entries.
   * Each layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup, and
   * dropping any one of these makes the three lookups disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class is loaded; later calls only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_qr_wirite_off_codde, LAYOUT_ADAPTERQRWIRITEOFFCODDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_account_settings, LAYOUT_MEACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_order, LAYOUT_MEACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_order_detail, LAYOUT_MEACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_settings, LAYOUT_MEACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_adapter_be_pay, LAYOUT_MEADAPTERBEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_adapter_be_use, LAYOUT_MEADAPTERBEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_adapter_daily_task, LAYOUT_MEADAPTERDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_adapter_order_be_talk, LAYOUT_MEADAPTERORDERBETALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_adapter_package_info, LAYOUT_MEADAPTERPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_home, LAYOUT_MEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_order, LAYOUT_MEFRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_order_refund, LAYOUT_MEFRAGMENTORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_order_meal_title, LAYOUT_MEITEMORDERMEALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_bottom_button, LAYOUT_MELAYOUTBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_common_goods, LAYOUT_MELAYOUTCOMMONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_daily_task, LAYOUT_MELAYOUTDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_information_manager, LAYOUT_MELAYOUTINFORMATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_my_assets, LAYOUT_MELAYOUTMYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_order_detail_introduction, LAYOUT_MELAYOUTORDERDETAILINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_order_detail_package_info, LAYOUT_MELAYOUTORDERDETAILPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_order_detail_shop, LAYOUT_MELAYOUTORDERDETAILSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_order_pay_info, LAYOUT_MELAYOUTORDERPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_order_roll_information, LAYOUT_MELAYOUTORDERROLLINFORMATION);
  }

  /**
   * Creates the binding for a single inflated root view. Example: layoutId
   * R.layout.me_fragment_home gives local number 11, the switch reaches the me_fragment_home case
   * and, if the root view's tag is "layout/me_fragment_home_0", it returns a new
   * MeFragmentHomeBindingImpl. A layout id from outside this module returns null; a known layout
   * whose view has no tag or a different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the 24 listed, so the method skips the tag checks and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; it is checked before building
      // so that a binding class is never attached to a view from a different layout.
      final Object tag = view.getTag();
      // A missing tag is an error only for layouts this mapper owns; unknown layouts never reach
      // this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a _0 suffix; a view carrying any
      // other tag, even the same layout name with a different suffix, gets an
      // IllegalArgumentException that quotes the tag it had.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERQRWIRITEOFFCODDE: {
          // equals is called on the literal, so any tag object can be compared; a tag that is not
          // a String simply fails the match and leads to the exception below.
          if ("layout/adapter_qr_wirite_off_codde_0".equals(tag)) {
            return new AdapterQrWiriteOffCoddeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_qr_wirite_off_codde is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYACCOUNTSETTINGS: {
          if ("layout/me_activity_account_settings_0".equals(tag)) {
            return new MeActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYORDER: {
          if ("layout/me_activity_order_0".equals(tag)) {
            return new MeActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYORDERDETAIL: {
          if ("layout/me_activity_order_detail_0".equals(tag)) {
            return new MeActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYSETTINGS: {
          if ("layout/me_activity_settings_0".equals(tag)) {
            return new MeActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MEADAPTERBEPAY: {
          if ("layout/me_adapter_be_pay_0".equals(tag)) {
            return new MeAdapterBePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_adapter_be_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_MEADAPTERBEUSE: {
          if ("layout/me_adapter_be_use_0".equals(tag)) {
            return new MeAdapterBeUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_adapter_be_use is invalid. Received: " + tag);
        }
        case  LAYOUT_MEADAPTERDAILYTASK: {
          if ("layout/me_adapter_daily_task_0".equals(tag)) {
            return new MeAdapterDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_adapter_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MEADAPTERORDERBETALK: {
          if ("layout/me_adapter_order_be_talk_0".equals(tag)) {
            return new MeAdapterOrderBeTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_adapter_order_be_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_MEADAPTERPACKAGEINFO: {
          if ("layout/me_adapter_package_info_0".equals(tag)) {
            return new MeAdapterPackageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_adapter_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTHOME: {
          if ("layout/me_fragment_home_0".equals(tag)) {
            return new MeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTORDER: {
          if ("layout/me_fragment_order_0".equals(tag)) {
            return new MeFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTORDERREFUND: {
          if ("layout/me_fragment_order_refund_0".equals(tag)) {
            return new MeFragmentOrderRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_order_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_MEITEMORDERMEALTITLE: {
          if ("layout/me_item_order_meal_title_0".equals(tag)) {
            return new MeItemOrderMealTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_order_meal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTBOTTOMBUTTON: {
          if ("layout/me_layout_bottom_button_0".equals(tag)) {
            return new MeLayoutBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTCOMMONGOODS: {
          if ("layout/me_layout_common_goods_0".equals(tag)) {
            return new MeLayoutCommonGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_common_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTDAILYTASK: {
          if ("layout/me_layout_daily_task_0".equals(tag)) {
            return new MeLayoutDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTINFORMATIONMANAGER: {
          if ("layout/me_layout_information_manager_0".equals(tag)) {
            return new MeLayoutInformationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_information_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTMYASSETS: {
          if ("layout/me_layout_my_assets_0".equals(tag)) {
            return new MeLayoutMyAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_my_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTORDERDETAILINTRODUCTION: {
          if ("layout/me_layout_order_detail_introduction_0".equals(tag)) {
            return new MeLayoutOrderDetailIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_order_detail_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTORDERDETAILPACKAGEINFO: {
          if ("layout/me_layout_order_detail_package_info_0".equals(tag)) {
            return new MeLayoutOrderDetailPackageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_order_detail_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTORDERDETAILSHOP: {
          if ("layout/me_layout_order_detail_shop_0".equals(tag)) {
            return new MeLayoutOrderDetailShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_order_detail_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTORDERPAYINFO: {
          if ("layout/me_layout_order_pay_info_0".equals(tag)) {
            return new MeLayoutOrderPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_order_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTORDERROLLINFORMATION: {
          if ("layout/me_layout_order_roll_information_0".equals(tag)) {
            return new MeLayoutOrderRollInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_order_roll_information is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Variant for layouts spread over several root views. It returns null for a null or empty array
   * and for every layout id, after first requiring a tag on views[0] when the layout is one of the
   * 24 listed; no layout here is turned into a binding by this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; only the tag of views[0] is read, and the
    // other views are not inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/me_activity_order_0" to the R.layout id of
   * that layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so 0 is the single not-found result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table; unboxing that null would throw a
    // NullPointerException, hence the check before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id, or null when the id is not in InnerBrLookup, since
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four other mappers: the androidx base adapters, com.chad.library,
   * com.welmelia.architecture and com.zb.common, in that order. A new list holding fresh mapper
   * instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for variable ids, held in a nested class so the table is built only when sKeys is first
   * read. Its numbering is its own: clickProxy is 1 here while BR.clickProxy is 5, so the ids in
   * BR do not match these keys.
   */
  private static class InnerBrLookup {
    /**
     * Eight entries, keys 0 to 7, matching the puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // _all keeps 0, as in BR; the other seven names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "code");
      sKeys.put(3, "item");
      sKeys.put(4, "order");
      sKeys.put(5, "pack");
      sKeys.put(6, "url");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; its 24 keys are the same strings that the switch in
   * getDataBinder compares against, and each maps to the R.layout id of that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 24 layouts of this module.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is "layout/" plus the layout name plus _0, the one tag form that getDataBinder
      // accepts for that layout.
      sKeys.put("layout/adapter_qr_wirite_off_codde_0", R.layout.adapter_qr_wirite_off_codde);
      sKeys.put("layout/me_activity_account_settings_0", R.layout.me_activity_account_settings);
      sKeys.put("layout/me_activity_order_0", R.layout.me_activity_order);
      sKeys.put("layout/me_activity_order_detail_0", R.layout.me_activity_order_detail);
      sKeys.put("layout/me_activity_settings_0", R.layout.me_activity_settings);
      sKeys.put("layout/me_adapter_be_pay_0", R.layout.me_adapter_be_pay);
      sKeys.put("layout/me_adapter_be_use_0", R.layout.me_adapter_be_use);
      sKeys.put("layout/me_adapter_daily_task_0", R.layout.me_adapter_daily_task);
      sKeys.put("layout/me_adapter_order_be_talk_0", R.layout.me_adapter_order_be_talk);
      sKeys.put("layout/me_adapter_package_info_0", R.layout.me_adapter_package_info);
      sKeys.put("layout/me_fragment_home_0", R.layout.me_fragment_home);
      sKeys.put("layout/me_fragment_order_0", R.layout.me_fragment_order);
      sKeys.put("layout/me_fragment_order_refund_0", R.layout.me_fragment_order_refund);
      sKeys.put("layout/me_item_order_meal_title_0", R.layout.me_item_order_meal_title);
      sKeys.put("layout/me_layout_bottom_button_0", R.layout.me_layout_bottom_button);
      sKeys.put("layout/me_layout_common_goods_0", R.layout.me_layout_common_goods);
      sKeys.put("layout/me_layout_daily_task_0", R.layout.me_layout_daily_task);
      sKeys.put("layout/me_layout_information_manager_0", R.layout.me_layout_information_manager);
      sKeys.put("layout/me_layout_my_assets_0", R.layout.me_layout_my_assets);
      sKeys.put("layout/me_layout_order_detail_introduction_0", R.layout.me_layout_order_detail_introduction);
      sKeys.put("layout/me_layout_order_detail_package_info_0", R.layout.me_layout_order_detail_package_info);
      sKeys.put("layout/me_layout_order_detail_shop_0", R.layout.me_layout_order_detail_shop);
      sKeys.put("layout/me_layout_order_pay_info_0", R.layout.me_layout_order_pay_info);
      sKeys.put("layout/me_layout_order_roll_information_0", R.layout.me_layout_order_roll_information);
    }
  }
}
