package com.evlarix.weilan.ui.widget.dialog

import unnamed.ResourceUtil

/** 尺寸，单位 px */
fun getDimen(resId: Int): Int = ResourceUtil.getDimenPixels(resId)
