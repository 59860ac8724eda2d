/*
 * Maps layout resource ids and layout tags to binding classes for this module, and lists other
 * modules' mappers to consult. A layout id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. Only activity_pay_result is known, and only its single-view form
 * yields a binding. Unknown ids give null or 0, so the caller can try the mappers from
 * collectDependencies. Two nested holders map BR ids to names and layout tags to resource ids.
 */
package com.zb.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.customer.databinding.ActivityPayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPAYRESULT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.customer.R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why local ids start at 1 and the
    // test is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYRESULT: {
          // Only this exact tag string is accepted; any other non-null tag throws below instead of
          // returning null.
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for a valid array of views.
    if(views == null || views.length == 0) {
      return null;
    }
    // Every path in this method ends in null or the missing-tag exception; no layout of this
    // module is mapped for an array of root views.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return  tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 19.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below, and a new list is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.welmelia.circle.DataBinderMapperImpl());
    result.add(new com.welmelia.home.DataBinderMapperImpl());
    result.add(new com.welmelia.login.DataBinderMapperImpl());
    result.add(new com.welmelia.main.DataBinderMapperImpl());
    result.add(new com.welmelia.me.DataBinderMapperImpl());
    result.add(new com.welmelia.message.DataBinderMapperImpl());
    result.add(new com.welmelia.product.DataBinderMapperImpl());
    result.add(new com.welmelia.webview.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only on first access, so each table is built on its first
   * lookup.
   */
  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_pay_result_0", com.zb.customer.R.layout.activity_pay_result);
    }
  }
}
