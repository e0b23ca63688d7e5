/*
 * Finds the layout's three views by id in one pass over the tree and hands them to the parent. It
 * then tags the root with this binding and schedules a rebind, which does nothing because no
 * variables or observed fields exist.
 */
package com.evlaza.games.databinding;

import android.view.View;

import com.tf.sandhero.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
   * at 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialog_facebook_login, 1);
    sViewsWithIds.put(R.id.dialog_google_login, 2);
    sViewsWithIds.put(R.id.user_agreement, 3);
  }

  public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is the array size, the root plus three id slots; it must exceed the largest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
