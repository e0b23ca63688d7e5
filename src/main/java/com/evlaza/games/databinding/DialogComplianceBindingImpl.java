/*
 * Binding for the compliance dialog layout with no variables. It finds the three text views by id,
 * and its binding hooks do nothing or report nothing pending.
 */
package com.evlaza.games.databinding;

import android.view.View;

import com.tf.sandhero.R;

public class DialogComplianceBindingImpl extends DialogComplianceBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_agree, 1);
    sViewsWithIds.put(R.id.btn_disagree, 2);
    sViewsWithIds.put(R.id.user_agreement, 3);
  }

  public DialogComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root so that this binding can be found again from the view.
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
    // No variable is accepted, so every id returns false.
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
