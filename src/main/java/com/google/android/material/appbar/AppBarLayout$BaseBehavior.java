/*
 * Defines a generic ViewOffsetBehavior subclass with no state; both constructors do nothing.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ViewOffsetBehavior;

public class AppBarLayout$BaseBehavior<T> extends ViewOffsetBehavior {

  public AppBarLayout$BaseBehavior() {}

  /**
   * Context and attributes are ignored.
   */
  public AppBarLayout$BaseBehavior(Context context, AttributeSet attrs) {}
}
