package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import unnamed.DrawableLoader
import unnamed.ResourceUtil

/** 尺寸，单位 px */
fun getDimen(resId: Int): Int = ResourceUtil.getDimenPixels(resId)

/** 取颜色 */
fun load(context: Context, resId: Int): Int = DrawableLoader.getColor(context, resId)
