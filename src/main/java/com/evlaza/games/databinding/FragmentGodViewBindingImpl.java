/*
 * Builds the binding for the sixteen-view screen. One mapBindings pass fills slots 1 to 16 by view
 * id, and the constructor casts each slot to its field type and hands them to the parent in order.
 * It then tags the root and schedules a rebind. The view-model setter only stores the reference.
 */
package com.evlaza.games.databinding;

import android.view.View;

import com.tf.sandhero.R;

public class FragmentGodViewBindingImpl extends FragmentGodViewBinding {

  /**
   * Slot numbers follow the parent's argument order, with slot 0 left for the root; for example,
   * R.id.cpu maps to 3, the third argument, which is the RowView.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.banner_test, 2);
    sViewsWithIds.put(R.id.cpu, 3);
    sViewsWithIds.put(R.id.dokit, 4);
    sViewsWithIds.put(R.id.interstitial_test, 5);
    sViewsWithIds.put(R.id.mrec_container, 6);
    sViewsWithIds.put(R.id.mrec_test, 7);
    sViewsWithIds.put(R.id.native_container, 8);
    sViewsWithIds.put(R.id.native_test, 9);
    sViewsWithIds.put(R.id.rewarded_video_test, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.uid, 12);
    sViewsWithIds.put(R.id.umeng_device, 13);
    sViewsWithIds.put(R.id.upgrade, 14);
    sViewsWithIds.put(R.id.user_id, 15);
    sViewsWithIds.put(R.id.version_info, 16);
  }

  public FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 is the root plus sixteen id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout; a mismatch throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.evlaza.games.widget.view.RowView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules executeBindings, which is empty here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This generic entry rejects every id, so the view model is set only through setViewmodel.
    return false;
  }

  @Override
  public void setViewmodel(com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel viewmodel) {
    // Stores the reference without requesting a rebind.
    this.mViewmodel = viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
