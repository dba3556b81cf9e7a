/*
 * A ViewOffsetBehavior subclass with no fields; both constructors create two Rects without keeping
 * them, and the attribute form reads one styled dimension, default zero.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lanrelix.pdfreader.R;

import unnamed.ViewOffsetBehavior;

/** 适用于内容视图嵌套滚动的行为。 */
public class AppBarLayout$ScrollingViewBehavior extends ViewOffsetBehavior {

	public AppBarLayout$ScrollingViewBehavior() {
		new Rect();
		new Rect();
	}

	public AppBarLayout$ScrollingViewBehavior(Context context, AttributeSet attrs) {
		new Rect();
		new Rect();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingViewBehavior_Layout);
		a.getDimensionPixelSize(0, 0);
		// Recycling must come after the last read from the array.
		a.recycle();
	}
}
