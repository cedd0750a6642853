/*
 * Scales the TextView tagged 'tag_text' as a Toolbar dependency scrolls in a CoordinatorLayout,
 * measuring the Toolbar's Y from below the status bar. The status bar height is read in the
 * constructor and the scroll range on the first change. Each change clamps the ratio to 0..1, so
 * the size stays between minTextSize and maxTextSize.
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
import com.blankj.utilcode.util.BarUtils;

/**
 * 改变文字大小的behavior，计算时扣除状态栏高度
 */
public class TransScaleWorkTextBehavior extends CoordinatorLayout.Behavior {
    //最大可变化的文字大小
    public int maxTextSize = 0;
    public int minTextSize = 0;
    public int scrollRange = 0;
    /**
     * Read once at construction and not updated afterwards.
     */
    public int statusBarHeight = 0;

    public TextView textView;

    public TransScaleWorkTextBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = context.getResources().getDimensionPixelSize(R.dimen.view_size_16);
        minTextSize = context.getResources().getDimensionPixelSize(R.dimen.view_size_12);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        //绑定toolbar
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (scrollRange == 0)
            scrollRange = (dependency.getHeight() - child.getHeight()) / 2;

        float offsetY = 0.0f;
        float MARGIN_OFFSET = statusBarHeight;
        // Subtracting the status bar makes a Toolbar resting just below it count as unscrolled.
        // With a 60 px bar and scrollRange 50, Y 60 gives offset 0 and full size. Y 85 gives
        // offset 25 and ratio 0.5.
        offsetY = (dependency.getY() - MARGIN_OFFSET);

        float ratio = 1 - (offsetY / (float) scrollRange);

        if (ratio <= 0) ratio = 0;
        // The upper cap stops a Toolbar above the status bar line, which has a negative offset,
        // from enlarging the text past maxTextSize.
        if (ratio >= 1) ratio = 1;

        float textSize = maxTextSize * ratio;

        // The text stops shrinking once the ratio falls below min/max, for example 36/48 = 0.75.
        if (textSize < minTextSize) textSize = minTextSize;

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
