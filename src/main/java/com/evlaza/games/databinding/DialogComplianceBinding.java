/*
 * Binding base for the compliance dialog layout: its agree, disagree and user-agreement text views
 * are final fields filled in the constructor.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogComplianceBinding extends ViewDataBinding {
  public final TextView btnAgree;
  public final TextView btnDisagree;
  public final TextView userAgreement;

  protected DialogComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAgree, TextView btnDisagree, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.userAgreement = userAgreement;
  }
}
