/*
 * Shows a bottom sheet of radio buttons built from a FilterTagInfo list and reports the picked
 * entry to a listener. The list comes in through the secondary constructor. onCreate inflates one
 * button per entry in list order, checks the first, and only then attaches the change listener.
 * That listener maps the checked id back to a list position, notifies the listener and dismisses
 * the sheet. refreshTagTexts rewrites the labels after onCreate has run.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.lxj.xpopup.core.BottomPopupView

class FolderFilterBottomPopup constructor(context: Context) : BottomPopupView(context) {
    private var list: ArrayList<FilterTagInfo>? = null
    /**
     * Set in onCreate. Until then refreshTagTexts does nothing, because no buttons exist yet.
     */
    private var ready = false
    private val accentColor = ContextCompat.getColor(context, R.color.color_accent)
    private val decorSize = getDimen(R.dimen.dp_420)

    private val radioGroup: RadioGroup by lazy { findViewById(R.id.radio_group) }

    private var listener: OnFilterSelectedListener? = null

    constructor(context: Context, list: ArrayList<FilterTagInfo>, height: Int = getDimen(R.dimen.dp_375)) : this(context) {
        this.list = list
    }

    fun setListener(listener: OnFilterSelectedListener) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.view_bottom_popup

    override fun onCreate() {
        super.onCreate()
        radioGroup.clearCheck()
        ready = true

        list?.forEachIndexed { index, filterTagInfo ->
            val radioButton = LayoutInflater.from(context).inflate(R.layout.layout_text_button, null) as RadioButton
            radioButton.text = "${filterTagInfo.name} ${filterTagInfo.res}"
            radioButton.width = getDimen(R.dimen.dp_120)
            radioButton.height = getDimen(R.dimen.dp_165)
            radioGroup.addView(radioButton)
            if (index == 0)
                radioGroup.check(radioButton.id)
            // The button was inflated with no parent, so it has layout params only after addView
            // gives it the group's default RadioGroup.LayoutParams. That is why this cast comes
            // after addView.
            with(radioButton.layoutParams as RadioGroup.LayoutParams) {
                setMargins(0, 0, getDimen(R.dimen.dp_040), getDimen(R.dimen.dp_040))
                radioButton.layoutParams = this
            }
        }

        radioGroup.getChildAt(0)?.isClickable = true

        // This listener is attached after the first button was checked, so that initial check
        // neither notifies nor dismisses.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            list?.run {
                forEachIndexed { index, filterTagInfo ->
                    if (group.getChildAt(index)?.id == checkedId) {
                        listener?.onFilterSelected(filterTagInfo)
                        dismiss()
                    }
                }
            }
        }
    }

    fun refreshTagTexts() {
        if (ready && !list.isNullOrEmpty() && radioGroup != null) {
            list?.let {
                // Labels are rewritten only when the button and entry counts match, so index i
                // always names the button made for entry i. With 3 entries and 2 buttons, nothing
                // changes.
                if (radioGroup.childCount > 0 && it.size == radioGroup.childCount) {
                    it.forEachIndexed { index, filterTagInfo ->
                        val radioButton = radioGroup.getChildAt(index)
                        if (radioButton is RadioButton) {
                            radioButton.text = "${filterTagInfo.name} ${filterTagInfo.res}"
                        }
                    }
                }
            }
        }
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(filterTagInfo: FilterTagInfo)
    }
}
