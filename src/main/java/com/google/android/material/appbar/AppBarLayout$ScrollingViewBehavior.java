package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

import unnamed.jh3;
import unnamed.yb2;

/** 适用于内容视图嵌套滚动的行为。 */
public class AppBarLayout$ScrollingViewBehavior extends jh3 {

	public AppBarLayout$ScrollingViewBehavior() {
		new Rect();
		new Rect();
	}

	public AppBarLayout$ScrollingViewBehavior(Context context, AttributeSet attrs) {
		new Rect();
		new Rect();
		TypedArray a = context.obtainStyledAttributes(attrs, yb2.n);
		a.getDimensionPixelSize(0, 0);
		// Recycling returns the array to a shared pool, so it must not be read after this.
		a.recycle();
	}
}
