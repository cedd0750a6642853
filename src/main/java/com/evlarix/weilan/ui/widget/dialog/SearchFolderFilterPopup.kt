/*
 * Shows a partial-shadow dropdown of radio buttons, one per FilterTagInfo, each labelled with the
 * entry name alone, and reports the picked entry to a listener. onCreate builds the buttons in
 * list order and checks the first before attaching the change listener, so that first check
 * reports nothing. Picking an entry leaves the popup open.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.lxj.xpopup.impl.PartShadowPopupView

class SearchFolderFilterPopup constructor(context: Context) : PartShadowPopupView(context) {
    private var list: ArrayList<FilterTagInfo>? = null

    private val accentColor = ContextCompat.getColor(context, R.color.color_accent)
    private val decorSize = getDimen(R.dimen.dp_420)

    private val radioGroup: RadioGroup by lazy { findViewById(R.id.radio_group) }

    private var listener: OnFilterSelectedListener? = null

    constructor(context: Context, list: ArrayList<FilterTagInfo>, height: Int = getDimen(R.dimen.dp_420)) : this(context) {
        this.list = list
    }

    fun setListener(listener: OnFilterSelectedListener) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.view_search_folder_filter_popup

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun onCreate() {
        super.onCreate()
        radioGroup.clearCheck()
        list?.forEachIndexed { index, filterTagInfo ->
            val radioButton = LayoutInflater.from(context).inflate(R.layout.layout_text_button, null) as RadioButton
            radioButton.text = filterTagInfo.name
            radioButton.width = getDimen(R.dimen.dp_205)
            radioButton.height = getDimen(R.dimen.dp_275)
            radioGroup.addView(radioButton)
            if (index == 0)
                radioGroup.check(radioButton.id)
            // This cast is valid only after addView, once the group has given the parentless
            // button its default RadioGroup.LayoutParams.
            with(radioButton.layoutParams as RadioGroup.LayoutParams) {
                setMargins(0, 0, getDimen(R.dimen.dp_040), getDimen(R.dimen.dp_040))
                radioButton.layoutParams = this
            }
        }
        radioGroup.getChildAt(0).isClickable = true

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val text = (findViewById<View>(checkedId) as RadioButton).text.toString()
            list?.run {
                // The loop does not stop at the first match. If two entries share the name X,
                // picking X calls the listener twice, once per entry.
                forEachIndexed { _, filterTagInfo ->
                    if (filterTagInfo.name == text) {
                        listener?.onFilterSelected(filterTagInfo)
                    }
                }
            }
        }
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(filterTagInfo: FilterTagInfo)
    }
}
