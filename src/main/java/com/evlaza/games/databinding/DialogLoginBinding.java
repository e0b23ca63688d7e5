/*
 * Abstract binding exposing three TextViews of one layout as final fields, which a subclass finds
 * in the inflated tree and passes in once.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginBinding extends ViewDataBinding {
  public final TextView dialogFacebookLogin;
  public final TextView dialogGoogleLogin;
  public final TextView userAgreement;

  /**
   * Views are stored in the order passed, and two arguments of the same type could be swapped
   * without any error.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogFacebookLogin, TextView dialogGoogleLogin, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFacebookLogin = dialogFacebookLogin;
    this.dialogGoogleLogin = dialogGoogleLogin;
    this.userAgreement = userAgreement;
  }
}
