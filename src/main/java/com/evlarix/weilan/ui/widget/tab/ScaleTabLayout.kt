/*
 * Turns the tabs of a Material TabLayout into TextViews whose selected flag and text size follow
 * tab selection, with the selected tab's label drawn at its own size. setData stores the labels
 * and a mode, then registers a listener that calls updateTabStyle on select and unselect. It then
 * gives each existing tab a custom view and styles the first one as selected. Mode 1 swaps in a
 * different unselected color list and normal text size. Both values are lazy, so mode must be set
 * before the first tab view is created or styled, which setData does.
 */
package com.evlarix.weilan.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.google.android.material.tabs.TabLayout
import unnamed.BaseTitleBinding

class ScaleTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    lateinit var mDataList: List<String>

    /**
     * 选中的种类
     */
    private var mode = 0

    private val mContext by lazy { context }
    private val mResources by lazy { resources }
    private val mInflater by lazy { LayoutInflater.from(mContext) }

    /**
     * Resolved once on first use, so a later setData call with another mode leaves it unchanged.
     */
    private val mTabItemTextColor by lazy {
        val csl = ContextCompat.getColorStateList(mContext, R.color.color_tab_unselected)
        when (mode) {
            1 -> {
                ContextCompat.getColorStateList(mContext, R.color.color_tab_unselected_1)
            }
            else -> {
                csl
            }
        }

    }


    fun setData(dataList: List<String>, mode: Int = 0) {
        mDataList = dataList
        this.mode = mode
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
        // Only the tabs already added are decorated, so mDataList needs at least tabCount entries
        // or the index lookup throws.
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            tab?.customView = createTabView(i)
            if (i == 0) {
                //默认选中第一个
                updateTabStyle(tab, true)
            }
        }
    }

    private fun createTabView(position: Int): View {
        val itemBinding = BaseTitleBinding.inflate(
                mInflater,
                this@ScaleTabLayout,
                false
        )
        itemBinding.tvText.text = mDataList[position]
        itemBinding.tvText.setTextColor(mTabItemTextColor)
        // Returns the TextView itself rather than the binding root, because updateTabStyle casts
        // customView to TextView.
        return itemBinding.tvText
    }

    private val mSelSize by lazy { mResources.getDimensionPixelSize(R.dimen.tab_text_selected_size) * 1f }
    /**
     * Like the color, this is fixed by the mode current at first access. For example, mode 1 reads
     * tab_text_normal_size_1 in place of tab_text_normal_size.
     */
    private val mNormalSize by lazy {
        val size = mResources.getDimensionPixelSize(R.dimen.tab_text_normal_size) * 1f
        when (mode) {
            1 -> mResources.getDimensionPixelSize(R.dimen.tab_text_normal_size_1) * 1f
            else -> size
        }
    }

    /**
     * Both sizes come from getDimensionPixelSize, so they are applied in pixel units to avoid a
     * second scaling.
     */
    private fun updateTabStyle(tab: Tab?, selected: Boolean) {
        tab?.customView ?: return
        val tabText = tab.customView as TextView
        if (selected) {
            tabText.isSelected = true
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelSize)
        } else {
            tabText.isSelected = false
            tabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mNormalSize
            )
        }
    }
}
