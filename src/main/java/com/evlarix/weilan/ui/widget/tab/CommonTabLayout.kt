/*
 * Fills a Material TabLayout with data-bound text items, one per string, and copies each tab's
 * selection state onto that item's title and divider views. setData decorates tabs that are
 * already in the layout. setupTabs instead creates and adds one tab per string, and it forwards
 * every selection event to an optional caller listener. Both methods store the strings in
 * mDataList, which createTabView and updateTabTexts read, so one of them must run before either of
 * those. Selection is held only in the views' selected flags, which setTabSelected sets on select
 * and clears on unselect.
 */
package com.evlarix.weilan.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import unnamed.TextItemBinding

class CommonTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var mDataList: List<String>
    private val mInflater by lazy { LayoutInflater.from(context) }

    /**
     * Only decorates the tabCount tabs that already exist, so mDataList needs at least that many
     * entries or createTabView throws. Each call registers one more listener.
     */
    fun setData(dataList: List<String>) {
        mDataList = dataList
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                setTabSelected(tab, true)
            }

            override fun onTabUnselected(tab: Tab?) {
                setTabSelected(tab, false)
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            tab?.customView = createTabView(i)
            if (i == 0) {
                //默认选中第一个
                setTabSelected(tab, true)
            }
        }
    }

    fun setupTabs(dataList: List<String>, listener: OnTabSelectedListener?) {
        mDataList = dataList
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                setTabSelected(tab, true)
                listener?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                setTabSelected(tab, false)
                listener?.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: Tab?) {
                listener?.onTabReselected(tab)
            }
        })
        for (i in mDataList.indices) {
            val tab = newTab()
            tab?.customView = createTabView(i)
            // Index 0 gets its selected look directly here rather than through a listener
            // callback.
            if (i == 0) {
                //默认选中第一个
                setTabSelected(tab, true)
            }
            addTab(tab)
        }
    }


    fun updateTabTexts() {
        // Does nothing when the list size differs from tabCount. Otherwise it rewrites every title
        // from mDataList, and the !! throws if a tab has no custom view.
        if (mDataList.size == tabCount)
            for (i in 0 until tabCount) {
                val binding = DataBindingUtil.getBinding<TextItemBinding>(getTabAt(i)?.customView!!)
                binding?.titleText?.text = mDataList[i]
            }
    }


    fun createTabView(index: Int): View {
        // The view is inflated against this layout for its layout params but not attached, because
        // the caller hands the root to a tab.
        val itemBinding = TextItemBinding.inflate(
                mInflater,
                this@CommonTabLayout,
                false
        )
        itemBinding.titleText.text = mDataList[index]
        return itemBinding.root
    }


    private fun setTabSelected(tab: Tab?, selected: Boolean) {
        // Tabs without a custom view are ignored, and getBinding only yields a binding for views
        // inflated through TextItemBinding.
        tab?.customView ?: return
        val binding = DataBindingUtil.getBinding<TextItemBinding>(tab.customView!!)
        if (selected) {
            binding?.titleText?.isSelected = true
            binding?.divider?.isSelected = true
        } else {
            binding?.titleText?.isSelected = false
            binding?.divider?.isSelected = false
        }
    }
}
