/*
 * Abstract binding exposing two TextViews of one layout as final public fields, set once by the
 * subclass constructor in argument order.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckyBagBinding extends ViewDataBinding {
  public final TextView close;
  public final TextView open;

  protected DialogLuckyBagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.open = open;
  }
}
