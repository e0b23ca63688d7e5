/*
 * Abstract binding exposing three TextViews of one layout as final fields; the subclass
 * constructor supplies them once, in the order close, content, title.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckyBagRuleBinding extends ViewDataBinding {
  public final TextView close;
  public final TextView content;
  public final TextView title;

  protected DialogLuckyBagRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
  }
}
