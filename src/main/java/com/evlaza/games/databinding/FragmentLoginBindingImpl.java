/*
 * Finds six views by id in one pass over the inflated tree, casting slot 2 to LottieAnimationView
 * and the rest to TextView, and passes them to the parent. It then tags the root and schedules a
 * rebind; the view-model setter only stores its argument.
 */
package com.evlaza.games.databinding;

import android.view.View;

import com.tf.sandhero.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  /**
   * Slot numbers match the parent's argument order; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.facebook_login, 1);
    sViewsWithIds.put(R.id.gift_lottie, 2);
    sViewsWithIds.put(R.id.google_login, 3);
    sViewsWithIds.put(R.id.guest_login, 4);
    sViewsWithIds.put(R.id.help, 5);
    sViewsWithIds.put(R.id.user_agreement, 6);
  }

  public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is the root plus six id slots; a smaller size would leave no slot for the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Only requests a rebind; executeBindings has no work.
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
    // No id is accepted here; the view model goes in through setViewmodel.
    return false;
  }

  @Override
  public void setViewmodel(com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel viewmodel) {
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
