/*
 * Extends the Material TabLayout with code and XML-inflation constructors and a LayoutInflater
 * that is built lazily from the view's context on first access.
 */
package com.evlarix.weilan.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout

class CommonDividerTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val mInflater by lazy { LayoutInflater.from(context) }
}
