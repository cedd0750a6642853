/*
 * FlowLayout of tag chips backed by an in-memory list. The first keptCount entries are existing
 * tags and show plain text; later entries are added tags that show "×" and remove themselves when
 * clicked. Every change rebuilds all chips by reassigning the adapter. getTags returns both kinds
 * of text in order.
 */
package com.evlarix.weilan.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.AddTagInfo

/** 客户标签云：先是已有标签，再是新加的；新加的点“×”可删 */
class TagCloudLinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {
    private val tags = mutableListOf<AddTagInfo>()
    /**
     * Index in tags where existing tags end and added tags begin; set by setTags.
     */
    private var keptCount = 0

    init {
        val gap = (8 * resources.displayMetrics.density).toInt()
        adapter = object : Adapter() {
            override fun getCount() = tags.size

            override fun getView(parent: FlowLayout, position: Int): View {
                val tag = tags[position]
                val chip = TextView(context)
                val pad = gap
                chip.setPadding(pad, pad / 2, pad, pad / 2)
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                chip.setBackgroundResource(R.drawable.bg_customer_tag)
                chip.setTextColor(ContextCompat.getColor(context, R.color.app_color))
                if (position < keptCount) {
                    chip.text = tag.text
                } else {
                    chip.text = tag.text + "  ×"
                    chip.setOnClickListener { removeTag(tag) }
                }
                return chip
            }
        }.apply {
            horizontalSpacing = gap
            verticalSpacing = gap
        }
    }

    /** 客户已有的标签 */
    fun setTags(list: List<String>) {
        tags.clear()
        list.forEachIndexed { i, text -> tags.add(AddTagInfo(i, text)) }
        keptCount = tags.size
        refresh()
    }

    /** 已存在则不加 */
    fun addTag(text: String) {
        // Duplicates are matched on exact text against both existing and added tags.
        if (tags.any { it.text == text }) return
        tags.add(AddTagInfo(tags.size, text))
        refresh()
    }

    fun removeTag(tag: AddTagInfo) {
        // Existing tags, and tags not in the list (index -1), are left untouched.
        if (tags.indexOf(tag) < keptCount) return
        tags.remove(tag)
        refresh()
    }

    fun getTags(): List<String> = tags.map { it.text }

    private fun refresh() {
        // Reassigning goes through the adapter setter, which clears and recreates every chip.
        adapter = adapter
    }
}
