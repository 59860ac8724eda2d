/*
 * Turns Android layout resource IDs and root-view tags into data-binding objects for one module's
 * 45 layouts, and answers the reverse lookups the binding framework asks for. A layout ID is first
 * narrowed to a small internal constant through a sparse table. A switch on that constant then
 * checks the root view's tag string and builds the matching binding class. Two holder classes keep
 * the reverse maps from tag text to layout ID and from binding-variable number to name.
 * collectDependencies lists four other mappers alongside this one. All tables are static, filled
 * once when their class initialises, and only read afterwards.
 */
package com.welmelia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.databinding.ActivityMapBindingImpl;
import com.welmelia.home.databinding.AdapterAddressBindingImpl;
import com.welmelia.home.databinding.AdapterAddressTopBindingImpl;
import com.welmelia.home.databinding.HomeActivityAreaBindingImpl;
import com.welmelia.home.databinding.HomeActivityCreateShopBindingImpl;
import com.welmelia.home.databinding.HomeActivityCreateSuucessBindingImpl;
import com.welmelia.home.databinding.HomeActivityEditorWorkHoursBindingImpl;
import com.welmelia.home.databinding.HomeActivityIndustryBindingImpl;
import com.welmelia.home.databinding.HomeActivityLocalInformationBindingImpl;
import com.welmelia.home.databinding.HomeActivityMainProjectBindingImpl;
import com.welmelia.home.databinding.HomeActivityPartJobBindingImpl;
import com.welmelia.home.databinding.HomeActivitySearchBindingImpl;
import com.welmelia.home.databinding.HomeActivityTestBindingImpl;
import com.welmelia.home.databinding.HomeAdapterCategoryBindingImpl;
import com.welmelia.home.databinding.HomeAdapterCityBindingImpl;
import com.welmelia.home.databinding.HomeAdapterClassificationBindingImpl;
import com.welmelia.home.databinding.HomeAdapterFunctionCardBindingImpl;
import com.welmelia.home.databinding.HomeAdapterPartJobBindingImpl;
import com.welmelia.home.databinding.HomeAdapterShopBindingImpl;
import com.welmelia.home.databinding.HomeAdapterWorkDaysBindingImpl;
import com.welmelia.home.databinding.HomeAdapterWorkHoursBindingImpl;
import com.welmelia.home.databinding.HomeFragmentHistorySearchBindingImpl;
import com.welmelia.home.databinding.HomeFragmentLocalInformationBindingImpl;
import com.welmelia.home.databinding.HomeFragmentMainBindingImpl;
import com.welmelia.home.databinding.HomeFragmentPartJobBindingImpl;
import com.welmelia.home.databinding.HomeFragmentSearchBindingImpl;
import com.welmelia.home.databinding.HomeFragmentSearchGoodsBindingImpl;
import com.welmelia.home.databinding.HomeFragmentSearchInformationBindingImpl;
import com.welmelia.home.databinding.HomeFragmentSearchParJobBindingImpl;
import com.welmelia.home.databinding.HomeFragmentSearchShopBindingImpl;
import com.welmelia.home.databinding.HomeFragmentSearchTopicBindingImpl;
import com.welmelia.home.databinding.HomeFragmentShopBindingImpl;
import com.welmelia.home.databinding.HomeIncludeToolbarBindingImpl;
import com.welmelia.home.databinding.HomeItemLocalInformationEmptyBindingImpl;
import com.welmelia.home.databinding.HomeItemLocalInformationManyBindingImpl;
import com.welmelia.home.databinding.HomeItemLocalInformationSingleBindingImpl;
import com.welmelia.home.databinding.HomeItemSearchGoodsBindingImpl;
import com.welmelia.home.databinding.HomeItemSearchInformationBindingImpl;
import com.welmelia.home.databinding.HomeItemSearchInformationEmptyBindingImpl;
import com.welmelia.home.databinding.HomeItemSearchPartJobBindingImpl;
import com.welmelia.home.databinding.HomeItemSearchShopBindingImpl;
import com.welmelia.home.databinding.HomeItemSearchTopicBindingImpl;
import com.welmelia.home.databinding.HomeLayoutAdvertiseBindingImpl;
import com.welmelia.home.databinding.HomeLayoutImageViewBindingImpl;
import com.welmelia.home.databinding.HomeShopIndustryTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and every method reads only those tables and its arguments, so an
 * instance carries no state of its own. Separate instances, such as a new one from each call, all
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants run densely from 1 to 45, one per layout, and zero is never used.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only values above
   * zero as known layouts. A new layout needs a new constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an InnerLayoutIdLookup key, all using the same
   * name.
   */
  private static final int LAYOUT_ACTIVITYMAP = 1;

  private static final int LAYOUT_ADAPTERADDRESS = 2;

  private static final int LAYOUT_ADAPTERADDRESSTOP = 3;

  private static final int LAYOUT_HOMEACTIVITYAREA = 4;

  private static final int LAYOUT_HOMEACTIVITYCREATESHOP = 5;

  private static final int LAYOUT_HOMEACTIVITYCREATESUUCESS = 6;

  private static final int LAYOUT_HOMEACTIVITYEDITORWORKHOURS = 7;

  private static final int LAYOUT_HOMEACTIVITYINDUSTRY = 8;

  private static final int LAYOUT_HOMEACTIVITYLOCALINFORMATION = 9;

  private static final int LAYOUT_HOMEACTIVITYMAINPROJECT = 10;

  private static final int LAYOUT_HOMEACTIVITYPARTJOB = 11;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 12;

  private static final int LAYOUT_HOMEACTIVITYTEST = 13;

  private static final int LAYOUT_HOMEADAPTERCATEGORY = 14;

  private static final int LAYOUT_HOMEADAPTERCITY = 15;

  private static final int LAYOUT_HOMEADAPTERCLASSIFICATION = 16;

  private static final int LAYOUT_HOMEADAPTERFUNCTIONCARD = 17;

  private static final int LAYOUT_HOMEADAPTERPARTJOB = 18;

  private static final int LAYOUT_HOMEADAPTERSHOP = 19;

  private static final int LAYOUT_HOMEADAPTERWORKDAYS = 20;

  private static final int LAYOUT_HOMEADAPTERWORKHOURS = 21;

  private static final int LAYOUT_HOMEFRAGMENTHISTORYSEARCH = 22;

  private static final int LAYOUT_HOMEFRAGMENTLOCALINFORMATION = 23;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 24;

  private static final int LAYOUT_HOMEFRAGMENTPARTJOB = 25;

  private static final int LAYOUT_HOMEFRAGMENTSEARCH = 26;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHGOODS = 27;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHINFORMATION = 28;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHPARJOB = 29;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHSHOP = 30;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHTOPIC = 31;

  private static final int LAYOUT_HOMEFRAGMENTSHOP = 32;

  private static final int LAYOUT_HOMEINCLUDETOOLBAR = 33;

  private static final int LAYOUT_HOMEITEMLOCALINFORMATIONEMPTY = 34;

  private static final int LAYOUT_HOMEITEMLOCALINFORMATIONMANY = 35;

  private static final int LAYOUT_HOMEITEMLOCALINFORMATIONSINGLE = 36;

  private static final int LAYOUT_HOMEITEMSEARCHGOODS = 37;

  private static final int LAYOUT_HOMEITEMSEARCHINFORMATION = 38;

  private static final int LAYOUT_HOMEITEMSEARCHINFORMATIONEMPTY = 39;

  private static final int LAYOUT_HOMEITEMSEARCHPARTJOB = 40;

  private static final int LAYOUT_HOMEITEMSEARCHSHOP = 41;

  private static final int LAYOUT_HOMEITEMSEARCHTOPIC = 42;

  private static final int LAYOUT_HOMELAYOUTADVERTISE = 43;

  private static final int LAYOUT_HOMELAYOUTIMAGEVIEW = 44;

  /**
   * This highest value equals the number of constants, and both lookup tables are sized 45 to
   * match it.
   */
  private static final int LAYOUT_HOMESHOPINDUSTRYTITLE = 45;

  /**
   * Keyed by resource ID from com.welmelia.home.R.layout, valued by the LAYOUT_ constants above. A
   * capacity of 45 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each line links a resource ID from R.layout to its dense constant. The order of these puts
    // has no effect, because the array keeps its keys sorted and the binary search on get does not
    // depend on insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.adapter_address, LAYOUT_ADAPTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.adapter_address_top, LAYOUT_ADAPTERADDRESSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_area, LAYOUT_HOMEACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_create_shop, LAYOUT_HOMEACTIVITYCREATESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_create_suucess, LAYOUT_HOMEACTIVITYCREATESUUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_editor_work_hours, LAYOUT_HOMEACTIVITYEDITORWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_industry, LAYOUT_HOMEACTIVITYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_local_information, LAYOUT_HOMEACTIVITYLOCALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_main_project, LAYOUT_HOMEACTIVITYMAINPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_part_job, LAYOUT_HOMEACTIVITYPARTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_activity_test, LAYOUT_HOMEACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_category, LAYOUT_HOMEADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_city, LAYOUT_HOMEADAPTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_classification, LAYOUT_HOMEADAPTERCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_function_card, LAYOUT_HOMEADAPTERFUNCTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_part_job, LAYOUT_HOMEADAPTERPARTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_shop, LAYOUT_HOMEADAPTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_work_days, LAYOUT_HOMEADAPTERWORKDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_adapter_work_hours, LAYOUT_HOMEADAPTERWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_history_search, LAYOUT_HOMEFRAGMENTHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_local_information, LAYOUT_HOMEFRAGMENTLOCALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_part_job, LAYOUT_HOMEFRAGMENTPARTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_search, LAYOUT_HOMEFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_search_goods, LAYOUT_HOMEFRAGMENTSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_search_information, LAYOUT_HOMEFRAGMENTSEARCHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_search_par_job, LAYOUT_HOMEFRAGMENTSEARCHPARJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_search_shop, LAYOUT_HOMEFRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_search_topic, LAYOUT_HOMEFRAGMENTSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_fragment_shop, LAYOUT_HOMEFRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_include_toolbar, LAYOUT_HOMEINCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_local_information_empty, LAYOUT_HOMEITEMLOCALINFORMATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_local_information_many, LAYOUT_HOMEITEMLOCALINFORMATIONMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_local_information_single, LAYOUT_HOMEITEMLOCALINFORMATIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_search_goods, LAYOUT_HOMEITEMSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_search_information, LAYOUT_HOMEITEMSEARCHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_search_information_empty, LAYOUT_HOMEITEMSEARCHINFORMATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_search_part_job, LAYOUT_HOMEITEMSEARCHPARTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_search_shop, LAYOUT_HOMEITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_item_search_topic, LAYOUT_HOMEITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_layout_advertise, LAYOUT_HOMELAYOUTADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_layout_image_view, LAYOUT_HOMELAYOUTIMAGEVIEW);
    // If a resource ID were ever put twice, the later put would replace the earlier value, so each
    // resource ID must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welmelia.home.R.layout.home_shop_industry_title, LAYOUT_HOMESHOPINDUSTRYTITLE);
  }

  /**
   * Builds the binding for a single-root layout. The resource ID is mapped to a dense constant,
   * the root view's tag is checked against the one tag that layout accepts, and a new binding
   * implementation is constructed on the given view with the given component. For a resource ID
   * not in the table, the method returns null without touching the view. A null tag raises a
   * RuntimeException. A tag that belongs to a different layout raises an IllegalArgumentException
   * that includes the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID yields 0 here rather than an exception. For example, a layout from
    // another module gives 0, skips the whole block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 through 45 can come back from the table, so this test separates known
    // layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once and then reused by every case. It must be the string that matches
      // this layout, and a view without that tag cannot be bound.
      final Object tag = view.getTag();
      // This check runs before the switch, so a missing tag on a known layout fails with this
      // message rather than the per-layout message below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so no case falls through to the next one. Control reaches
      // the code after the switch only for constants with no case, and the table cannot produce
      // such a constant.
      switch(localizedLayoutId) {
        // Worked case: the resource ID for activity_map maps to 1 and lands here. A view tagged
        // "layout/activity_map_0" gets a new ActivityMapBindingImpl. Any other tag, such as one
        // ending in "_1", causes the throw below.
        case  LAYOUT_ACTIVITYMAP: {
          // The equals call is made on the literal, so the comparison is safe even for a
          // non-String tag, which simply fails to match.
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout can be
          // spotted from the exception alone.
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDRESS: {
          if ("layout/adapter_address_0".equals(tag)) {
            return new AdapterAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDRESSTOP: {
          if ("layout/adapter_address_top_0".equals(tag)) {
            return new AdapterAddressTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address_top is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAREA: {
          if ("layout/home_activity_area_0".equals(tag)) {
            return new HomeActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCREATESHOP: {
          if ("layout/home_activity_create_shop_0".equals(tag)) {
            return new HomeActivityCreateShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_create_shop is invalid. Received: " + tag);
        }
        // The tag text and the binding class keep the layout's own spelling. The literal must
        // match the InnerLayoutIdLookup key character for character, or getLayoutId and this check
        // will disagree.
        case  LAYOUT_HOMEACTIVITYCREATESUUCESS: {
          if ("layout/home_activity_create_suucess_0".equals(tag)) {
            return new HomeActivityCreateSuucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_create_suucess is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYEDITORWORKHOURS: {
          if ("layout/home_activity_editor_work_hours_0".equals(tag)) {
            return new HomeActivityEditorWorkHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_editor_work_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYINDUSTRY: {
          if ("layout/home_activity_industry_0".equals(tag)) {
            return new HomeActivityIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLOCALINFORMATION: {
          if ("layout/home_activity_local_information_0".equals(tag)) {
            return new HomeActivityLocalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_local_information is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMAINPROJECT: {
          if ("layout/home_activity_main_project_0".equals(tag)) {
            return new HomeActivityMainProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPARTJOB: {
          if ("layout/home_activity_part_job_0".equals(tag)) {
            return new HomeActivityPartJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_part_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if ("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYTEST: {
          if ("layout/home_activity_test_0".equals(tag)) {
            return new HomeActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERCATEGORY: {
          if ("layout/home_adapter_category_0".equals(tag)) {
            return new HomeAdapterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERCITY: {
          if ("layout/home_adapter_city_0".equals(tag)) {
            return new HomeAdapterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERCLASSIFICATION: {
          if ("layout/home_adapter_classification_0".equals(tag)) {
            return new HomeAdapterClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERFUNCTIONCARD: {
          if ("layout/home_adapter_function_card_0".equals(tag)) {
            return new HomeAdapterFunctionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_function_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERPARTJOB: {
          if ("layout/home_adapter_part_job_0".equals(tag)) {
            return new HomeAdapterPartJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_part_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERSHOP: {
          if ("layout/home_adapter_shop_0".equals(tag)) {
            return new HomeAdapterShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERWORKDAYS: {
          if ("layout/home_adapter_work_days_0".equals(tag)) {
            return new HomeAdapterWorkDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_work_days is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERWORKHOURS: {
          if ("layout/home_adapter_work_hours_0".equals(tag)) {
            return new HomeAdapterWorkHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_work_hours is invalid. Received: " + tag);
        }
        // From here to LAYOUT_HOMEFRAGMENTSHOP the cases follow the same pattern for fragment
        // layouts, each accepting only its own "_0" tag.
        case  LAYOUT_HOMEFRAGMENTHISTORYSEARCH: {
          if ("layout/home_fragment_history_search_0".equals(tag)) {
            return new HomeFragmentHistorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_history_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLOCALINFORMATION: {
          if ("layout/home_fragment_local_information_0".equals(tag)) {
            return new HomeFragmentLocalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_local_information is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPARTJOB: {
          if ("layout/home_fragment_part_job_0".equals(tag)) {
            return new HomeFragmentPartJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_part_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCH: {
          if ("layout/home_fragment_search_0".equals(tag)) {
            return new HomeFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHGOODS: {
          if ("layout/home_fragment_search_goods_0".equals(tag)) {
            return new HomeFragmentSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHINFORMATION: {
          if ("layout/home_fragment_search_information_0".equals(tag)) {
            return new HomeFragmentSearchInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_information is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHPARJOB: {
          if ("layout/home_fragment_search_par_job_0".equals(tag)) {
            return new HomeFragmentSearchParJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_par_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHSHOP: {
          if ("layout/home_fragment_search_shop_0".equals(tag)) {
            return new HomeFragmentSearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHTOPIC: {
          if ("layout/home_fragment_search_topic_0".equals(tag)) {
            return new HomeFragmentSearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSHOP: {
          if ("layout/home_fragment_shop_0".equals(tag)) {
            return new HomeFragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDETOOLBAR: {
          if ("layout/home_include_toolbar_0".equals(tag)) {
            return new HomeIncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_toolbar is invalid. Received: " + tag);
        }
        // The empty, many and single variants are three separate layouts. Each has its own
        // constant, tag and binding class, and a view tagged for one is rejected by the others.
        case  LAYOUT_HOMEITEMLOCALINFORMATIONEMPTY: {
          if ("layout/home_item_local_information_empty_0".equals(tag)) {
            return new HomeItemLocalInformationEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_local_information_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMLOCALINFORMATIONMANY: {
          if ("layout/home_item_local_information_many_0".equals(tag)) {
            return new HomeItemLocalInformationManyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_local_information_many is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMLOCALINFORMATIONSINGLE: {
          if ("layout/home_item_local_information_single_0".equals(tag)) {
            return new HomeItemLocalInformationSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_local_information_single is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHGOODS: {
          if ("layout/home_item_search_goods_0".equals(tag)) {
            return new HomeItemSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHINFORMATION: {
          if ("layout/home_item_search_information_0".equals(tag)) {
            return new HomeItemSearchInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_information is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHINFORMATIONEMPTY: {
          if ("layout/home_item_search_information_empty_0".equals(tag)) {
            return new HomeItemSearchInformationEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_information_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHPARTJOB: {
          if ("layout/home_item_search_part_job_0".equals(tag)) {
            return new HomeItemSearchPartJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_part_job is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHSHOP: {
          if ("layout/home_item_search_shop_0".equals(tag)) {
            return new HomeItemSearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHTOPIC: {
          if ("layout/home_item_search_topic_0".equals(tag)) {
            return new HomeItemSearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTADVERTISE: {
          if ("layout/home_layout_advertise_0".equals(tag)) {
            return new HomeLayoutAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTIMAGEVIEW: {
          if ("layout/home_layout_image_view_0".equals(tag)) {
            return new HomeLayoutImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_image_view is invalid. Received: " + tag);
        }
        // This is the highest constant in the table, so it is the last case the lookup can reach.
        case  LAYOUT_HOMESHOPINDUSTRYTITLE: {
          if ("layout/home_shop_industry_title_0".equals(tag)) {
            return new HomeShopIndustryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shop_industry_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in the table, and then the view and its tag are
    // never read.
    return null;
  }

  /**
   * Builds the binding for a layout whose root is made up of several views. It returns null for a
   * null or empty array, and also for an unknown resource ID. For a known ID it reads the tag of
   * the first view only, and throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array cannot raise an index
    // exception. A null array returns here before anything else is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method, so an ID that is unknown there is
    // unknown here too and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. The other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check control always passes to the null return.
      switch(localizedLayoutId) {
      }
    }
    // The result is null for every input that does not throw above.
    return null;
  }

  /**
   * Looks up a resource ID from tag text, which is the reverse of the tag check in getDataBinder.
   * For example, "layout/home_fragment_main_0" returns R.layout.home_fragment_main. A null tag
   * returns 0 without touching the map. An unknown tag also returns 0, so 0 here means the tag is
   * not recognised.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing. Returning early keeps the result at
    // 0 and avoids initialising the holder class for a null tag.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup.sKeys starts that class's initialisation, which fills
    // the map before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using InnerBrLookup. For example, 5 gives
   * "clickProxy" and 0 gives "_all". Any number outside 0 to 19, including negative ones, gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed to the caller
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding freshly built instances of four other mappers in the
   * order they are added. Callers may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry comes from the androidx data-binding base adapters. The other three are
    // mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised by the JVM only when its static field is first used. The
   * name table is therefore built on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 equals the number of IDs below, 0 through 19, the same numbering as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Entry 0 holds "_all", and the names from 1 to 19 follow in alphabetical order. A new
      // variable shifts every later number, so this table must match the BR numbering exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "category");
      sKeys.put(4, "city");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "code");
      sKeys.put(7, "data");
      sKeys.put(8, "divider");
      sKeys.put(9, "hours");
      sKeys.put(10, "imageAdapter");
      sKeys.put(11, "item");
      sKeys.put(12, "key");
      sKeys.put(13, "order");
      sKeys.put(14, "oss");
      sKeys.put(15, "pack");
      sKeys.put(16, "showViews");
      sKeys.put(17, "topAdapter");
      sKeys.put(18, "url");
      sKeys.put(19, "vm");
    }
  }

  /**
   * This class is initialised lazily on the first getLayoutId call with a non-null tag. Its 45
   * keys are the same strings the switch cases in getDataBinder compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 45 rounds up to a table of 64
     * buckets with a resize threshold of 48. The 45 entries therefore never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key has the form "layout/" + layout name + "_0", which is the form getDataBinder
      // expects for the same layout. Each value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to that layout's constant.
      sKeys.put("layout/activity_map_0", com.welmelia.home.R.layout.activity_map);
      sKeys.put("layout/adapter_address_0", com.welmelia.home.R.layout.adapter_address);
      sKeys.put("layout/adapter_address_top_0", com.welmelia.home.R.layout.adapter_address_top);
      sKeys.put("layout/home_activity_area_0", com.welmelia.home.R.layout.home_activity_area);
      sKeys.put("layout/home_activity_create_shop_0", com.welmelia.home.R.layout.home_activity_create_shop);
      sKeys.put("layout/home_activity_create_suucess_0", com.welmelia.home.R.layout.home_activity_create_suucess);
      sKeys.put("layout/home_activity_editor_work_hours_0", com.welmelia.home.R.layout.home_activity_editor_work_hours);
      sKeys.put("layout/home_activity_industry_0", com.welmelia.home.R.layout.home_activity_industry);
      sKeys.put("layout/home_activity_local_information_0", com.welmelia.home.R.layout.home_activity_local_information);
      sKeys.put("layout/home_activity_main_project_0", com.welmelia.home.R.layout.home_activity_main_project);
      sKeys.put("layout/home_activity_part_job_0", com.welmelia.home.R.layout.home_activity_part_job);
      sKeys.put("layout/home_activity_search_0", com.welmelia.home.R.layout.home_activity_search);
      sKeys.put("layout/home_activity_test_0", com.welmelia.home.R.layout.home_activity_test);
      sKeys.put("layout/home_adapter_category_0", com.welmelia.home.R.layout.home_adapter_category);
      sKeys.put("layout/home_adapter_city_0", com.welmelia.home.R.layout.home_adapter_city);
      sKeys.put("layout/home_adapter_classification_0", com.welmelia.home.R.layout.home_adapter_classification);
      sKeys.put("layout/home_adapter_function_card_0", com.welmelia.home.R.layout.home_adapter_function_card);
      sKeys.put("layout/home_adapter_part_job_0", com.welmelia.home.R.layout.home_adapter_part_job);
      sKeys.put("layout/home_adapter_shop_0", com.welmelia.home.R.layout.home_adapter_shop);
      sKeys.put("layout/home_adapter_work_days_0", com.welmelia.home.R.layout.home_adapter_work_days);
      sKeys.put("layout/home_adapter_work_hours_0", com.welmelia.home.R.layout.home_adapter_work_hours);
      sKeys.put("layout/home_fragment_history_search_0", com.welmelia.home.R.layout.home_fragment_history_search);
      sKeys.put("layout/home_fragment_local_information_0", com.welmelia.home.R.layout.home_fragment_local_information);
      sKeys.put("layout/home_fragment_main_0", com.welmelia.home.R.layout.home_fragment_main);
      sKeys.put("layout/home_fragment_part_job_0", com.welmelia.home.R.layout.home_fragment_part_job);
      sKeys.put("layout/home_fragment_search_0", com.welmelia.home.R.layout.home_fragment_search);
      sKeys.put("layout/home_fragment_search_goods_0", com.welmelia.home.R.layout.home_fragment_search_goods);
      sKeys.put("layout/home_fragment_search_information_0", com.welmelia.home.R.layout.home_fragment_search_information);
      sKeys.put("layout/home_fragment_search_par_job_0", com.welmelia.home.R.layout.home_fragment_search_par_job);
      sKeys.put("layout/home_fragment_search_shop_0", com.welmelia.home.R.layout.home_fragment_search_shop);
      sKeys.put("layout/home_fragment_search_topic_0", com.welmelia.home.R.layout.home_fragment_search_topic);
      sKeys.put("layout/home_fragment_shop_0", com.welmelia.home.R.layout.home_fragment_shop);
      sKeys.put("layout/home_include_toolbar_0", com.welmelia.home.R.layout.home_include_toolbar);
      sKeys.put("layout/home_item_local_information_empty_0", com.welmelia.home.R.layout.home_item_local_information_empty);
      sKeys.put("layout/home_item_local_information_many_0", com.welmelia.home.R.layout.home_item_local_information_many);
      sKeys.put("layout/home_item_local_information_single_0", com.welmelia.home.R.layout.home_item_local_information_single);
      sKeys.put("layout/home_item_search_goods_0", com.welmelia.home.R.layout.home_item_search_goods);
      sKeys.put("layout/home_item_search_information_0", com.welmelia.home.R.layout.home_item_search_information);
      sKeys.put("layout/home_item_search_information_empty_0", com.welmelia.home.R.layout.home_item_search_information_empty);
      sKeys.put("layout/home_item_search_part_job_0", com.welmelia.home.R.layout.home_item_search_part_job);
      sKeys.put("layout/home_item_search_shop_0", com.welmelia.home.R.layout.home_item_search_shop);
      sKeys.put("layout/home_item_search_topic_0", com.welmelia.home.R.layout.home_item_search_topic);
      sKeys.put("layout/home_layout_advertise_0", com.welmelia.home.R.layout.home_layout_advertise);
      sKeys.put("layout/home_layout_image_view_0", com.welmelia.home.R.layout.home_layout_image_view);
      // Adding a layout without adding its key here would make getLayoutId return 0 for its tag,
      // even when getDataBinder accepts that tag.
      sKeys.put("layout/home_shop_industry_title_0", com.welmelia.home.R.layout.home_shop_industry_title);
    }
  }
}
