package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import unnamed.DrawableLoader
import unnamed.ResourceUtil

/** A dimension of the app's resources in pixels. */
fun getDimen(resId: Int): Int = ResourceUtil.getDimenPixels(resId)

/** A colour of the app's resources. */
fun load(context: Context, resId: Int): Int = DrawableLoader.getColor(context, resId)
