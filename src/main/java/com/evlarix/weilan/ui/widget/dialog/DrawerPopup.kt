/*
 * Drawer for filtering by a date range and one type tag. onCreate adds a radio button for each
 * tag, using the tag's list index as the view id, and checks index 0. The two date fields open a
 * DatePickerDialog and store the picked text. Reset empties both dates and rechecks the first tag.
 * Confirm passes both date strings, which may be empty, and the chosen tag to the listener, then
 * closes.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.lxj.xpopup.core.DrawerPopupView
import java.util.Calendar

/** 任务历史筛选抽屉：推广日期区间（yyyy-MM-dd，可留空）和类型；确定回传，重置清空 */
class DrawerPopup(context: Activity, private val types: ArrayList<FilterTagInfo>) : DrawerPopupView(context) {
    var listener: DrawerSelectListener? = null

    private val tvStartDate: TextView by lazy { findViewById(R.id.tv_start_date) }
    private val tvEndDate: TextView by lazy { findViewById(R.id.tv_end_date) }
    private val typeGroup: RadioGroup by lazy { findViewById(R.id.rg_task_type) }
    private var startDate = ""
    private var endDate = ""

    interface DrawerSelectListener {
        fun onSelected(startDate: String, endDate: String, info: FilterTagInfo)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_task_history_drawer

    override fun onCreate() {
        super.onCreate()
        types.forEachIndexed { index, tag ->
            val button = LayoutInflater.from(context).inflate(R.layout.layout_text_button, typeGroup, false) as RadioButton
            button.text = tag.name
            // Using the index as the id lets confirm map the checked id straight back into types,
            // and lets check(0) select the first tag.
            button.id = index
            typeGroup.addView(button)
        }
        typeGroup.check(0)
        tvStartDate.setOnClickListener { pickDate(startDate) { startDate = it; tvStartDate.text = it } }
        tvEndDate.setOnClickListener { pickDate(endDate) { endDate = it; tvEndDate.text = it } }
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            startDate = ""
            endDate = ""
            tvStartDate.text = ""
            tvEndDate.text = ""
            typeGroup.check(0)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val index = typeGroup.checkedRadioButtonId
            // An id outside the list, such as -1 when nothing is checked, falls back to the first
            // tag.
            listener?.onSelected(startDate, endDate, types[if (index in types.indices) index else 0])
            dismiss()
        }
    }

    private fun pickDate(current: String, onPicked: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        // Only a 10-character value is parsed, reading fixed positions as yyyy-MM-dd; anything
        // else opens the dialog on today. Calendar months start at 0, so month "07" becomes 6.
        if (current.length == 10) {
            calendar.set(current.substring(0, 4).toInt(), current.substring(5, 7).toInt() - 1, current.substring(8, 10).toInt())
        }
        DatePickerDialog(context, { _, year, month, day ->
            onPicked(String.format("%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
