/*
 * Turns a layout resource id plus the root view's tag into the matching binding class of this
 * module. It also answers the reverse lookups the binding runtime asks for: tag to layout id, and
 * variable id to name. getDataBinder first narrows the resource id to a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the single string
 * expected for that layout before constructing the Impl class. Layouts it does not know yield
 * null.
 */
package com.welmelia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.databinding.ActivityBindMobileBindingImpl;
import com.welmelia.login.databinding.ActivityLoginBindingImpl;
import com.welmelia.login.databinding.ActivityUpdatePasswordBindingImpl;
import com.welmelia.login.databinding.LayoutInputFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and tags to their binding classes. It hands layouts it
 * does not know to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 3;

  private static final int LAYOUT_LAYOUTINPUTFILE = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local constants start at 1 and
   * getDataBinder tests for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_file, LAYOUT_LAYOUTINPUTFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is an error rather than a miss: the layout id matched but the view carries no
      // binding tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          // The tag must match exactly, including the _0 suffix. For example, the activity_login
          // root tagged layout/activity_bind_mobile_0 reaches the throw below and does not fall
          // through to another case.
          if("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTFILE: {
          if("layout/layout_input_file_0".equals(tag)) {
            return new LayoutInputFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_file is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not one of this module's four.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so there is no multi-root binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns the resource id for a known tag and 0 for an unknown one. The null check guards the
    // unboxing because HashMap.get returns null on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 19 have names in this table. SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new instances of the four mappers this one defers to.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welmelia.architecture.DataBinderMapperImpl());
    result.add(new com.zb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it fills its table only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_bind_mobile_0", com.welmelia.login.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_login_0", com.welmelia.login.R.layout.activity_login);
      sKeys.put("layout/activity_update_password_0", com.welmelia.login.R.layout.activity_update_password);
      sKeys.put("layout/layout_input_file_0", com.welmelia.login.R.layout.layout_input_file);
    }
  }
}
