/*
 * Resolves this module's three layouts to their bindings. A resource id is narrowed to a local
 * constant, the root's tag is compared with the one string expected for that layout, and the
 * matching Impl class is built. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names all twenty ids in BR. collectDependencies supplies four other mappers.
 */
package com.welmelia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.main.databinding.ActivityMainBindingImpl;
import com.welmelia.main.databinding.ActivitySplashBindingImpl;
import com.welmelia.main.databinding.MainBottomNavigationMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to binding classes, and names its binding
 * variable ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_MAINBOTTOMNAVIGATIONMENU = 3;

  /**
   * Missing keys read as 0, so the constants start at 1 and 0 means the layout is not one of
   * these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_navigation_menu, LAYOUT_MAINBOTTOMNAVIGATIONMENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matching layout id with an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: activity_main's root must carry exactly layout/activity_main_0. The same view
          // tagged layout/activity_splash_0 throws IllegalArgumentException rather than building
          // the splash binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBOTTOMNAVIGATIONMENU: {
          if ("layout/main_bottom_navigation_menu_0".equals(tag)) {
            return new MainBottomNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_bottom_navigation_menu is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: a null or empty array yields null before any tag check.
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
    // Even for a known layout whose first view is tagged, the result is null, so none of these
    // layouts is bound through this path. Only a missing tag throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Gives 0 for an unknown tag, and the null check guards the Integer unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 19.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call makes a new list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Covers ids 0 to 19 of BR one-to-one. An id added to BR without an entry here would convert
     * to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/main_bottom_navigation_menu_0", R.layout.main_bottom_navigation_menu);
    }
  }
}
