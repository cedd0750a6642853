/*
 * Scales the TextView tagged 'tag_text' with a Toolbar's Y position inside a CoordinatorLayout.
 * The size is maxTextSize × (1 − Y / scrollRange), with the ratio floored at 0 and the size raised
 * to at least minTextSize.
 */
package com.evlarix.weilan.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evlarix.weilan.R;

/**
 * 改变文字大小的Behavior
 */
public class TransScaleTextBehavior extends CoordinatorLayout.Behavior {

    public int maxTextSize = 0;
    public int minTextSize = 0;
    /**
     * Set once, on the first change, as (toolbar height − child height) / 2 with integer division.
     * For example, (201 − 100) / 2 = 50.
     */
    public int scrollRange = 0;

    public TextView textView;

    public TransScaleTextBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = context.getResources().getDimensionPixelSize(R.dimen.view_size_16);
        minTextSize = context.getResources().getDimensionPixelSize(R.dimen.view_size_12);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (scrollRange == 0)
            scrollRange = (dependency.getHeight() - child.getHeight()) / 2;
        // A negative Y gives a ratio above 1, so the size here is not capped at maxTextSize.
        float ratio = 1 - dependency.getY() / scrollRange;

        if (ratio <= 0) ratio = 0;

        float textSize = maxTextSize * ratio;

        if (textSize < minTextSize)
            textSize = minTextSize;

        // Relies on onLayoutChild having found the tagged view.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (textView == null)
            textView = (TextView)parent.findViewWithTag("tag_text");


        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
