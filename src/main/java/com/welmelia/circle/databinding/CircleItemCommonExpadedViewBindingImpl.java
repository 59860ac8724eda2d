/*
 * Maps a comment-row layout into seven slots, the root plus six views found by id, and hands the
 * six to the superclass constructor as typed fields. The layout has no variables and no observed
 * fields, so each binding pass only clears the dirty flag.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;

/**
 * Binding of R.layout.circle_item_common_expaded_view, one comment row; CommentExpandAdapter fills it
 * in code.
 */
public class CircleItemCommonExpadedViewBindingImpl extends CircleItemCommonExpadedViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No expressions: the root is slot 0 and the other views are found by id.
    sIncludes = null;
    // These slot numbers fix which bindings[] index each constructor cast reads, so changing one
    // without the other passes the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_iv_evaluate_user_header, 1);
    sViewsWithIds.put(R.id.circle_tv_evaluate_user_name, 2);
    sViewsWithIds.put(R.id.circle_tv_evaluate_time, 3);
    sViewsWithIds.put(R.id.circle_tv_content_title, 4);
    sViewsWithIds.put(R.id.circle_tv_evaluate_content, 5);
    sViewsWithIds.put(R.id.circle_tv_like, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The constructor's invalidateAll replaces this with 0x1, the only bit; executeBindings resets
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public CircleItemCommonExpadedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CircleItemCommonExpadedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: slots 1, 4, 5, 3, 2, 6,
    // with slot 5 the only ArrowTextView.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.welmelia.circle.widget.ArrowTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so that bind(view) can find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit exists, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // There are no included bindings, so pending work depends on the flag alone.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field whose change could be recorded.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is what makes hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // nothing is bound
  }
}
