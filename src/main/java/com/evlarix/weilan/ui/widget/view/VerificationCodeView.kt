/*
 * Six-box verification code input built on a hidden EditText. Each character typed or pasted into
 * that field is moved into the codes list, and the field is emptied. updateCodeViews then redraws
 * the six TextViews from that list. A delete key press pops the last entry. After each text change
 * or deletion, block is told whether exactly six entries are held, and getText joins the entries
 * into one string.
 */
package com.evlarix.weilan.ui.widget.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.RegexUtils
import com.evlarix.weilan.R

class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * One entry per box, in order; the paths that add entries stop at six.
     */
    val codes = arrayListOf<String>()
    private var rootView: View
    private var codeText1: TextView
    private var codeText2: TextView
    private var codeText3: TextView
    private var codeText4: TextView
    private var codeText5: TextView
    private var codeText6: TextView
    private var inputEdit: EditText
    /**
     * Called with true when six entries are held and false otherwise; it can be set directly or
     * through setListener.
     */
    var block: ((Boolean) -> Unit)? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_verification_code, this, true)
        codeText1 = rootView.findViewById(R.id.tv_code_1)
        codeText2 = rootView.findViewById(R.id.tv_code_2)
        codeText3 = rootView.findViewById(R.id.tv_code_3)
        codeText4 = rootView.findViewById(R.id.tv_code_4)
        codeText5 = rootView.findViewById(R.id.tv_code_5)
        codeText6 = rootView.findViewById(R.id.tv_code_6)
        inputEdit = rootView.findViewById(R.id.et_code_input)
        // Draws the empty state once, highlighting the first box, before any input arrives.
        updateCodeViews()

        inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty()) {
                    // 下面这段代码，是处理手机验证码自动填充的情况；
                    inputEdit.setText("")
                    if (editable.length > 1 && RegexUtils.isMatch("^\\d+$", editable) && codes.size < 6) { // 代表是复制粘贴的操作，需要对输入框清空，并检查粘贴内容是不是全数字
                        val index = codes.size // 第index应该填入第一个字符
                        // Fills only the boxes still free, because the test below allows i up to 5
                        // - index. For example, with two codes held and 12345 pasted, the digits 1
                        // to 4 are added and the loop breaks at the fifth.
                        for (i in 0 until editable.length) { // 逐个填入，最多填满6位
                            if (6 - index - i - 1 >= 0) {
                                codes.add(editable[i].toString())
                                updateCodeViews()
                            } else {
                                break
                            }
                        }
                    } else { // 以下内容是非复制粘贴内容，也就是“正常输入”
                        // A typed character is stored as one entry. Once six are held, further
                        // input is dropped, but block is still called.
                        if (codes.size < 6) { // 输入总长度未超过6位，继续追加
                            codes.add(editable.toString())
                            updateCodeViews()
                        }
                    }
                }

                // 通知调用者是否输入完毕
                block?.invoke(codes.size == 6)
            }
        })

        inputEdit.setOnKeyListener { view, keyCode, event ->
            var result = false
            // Only the key-down of delete with at least one entry is consumed. Key-up and all
            // other keys return false, so the EditText handles them normally.
            if (keyCode == KeyEvent.KEYCODE_DEL) { // 删除当前
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (codes.size > 0) {
                        // 移除最后一个
                        codes.removeAt(codes.size - 1)
                        // 更新显示
                        updateCodeViews()
                        // 通知调用者是否输入完毕
                        block?.invoke(codes.size == 6)

                        result = true
                    }
                }
            }
            return@setOnKeyListener result
        }
    }

    /**
     * 清除所有数字版
     */
    private fun clearCodeViews() {
        codeText1.text = ""
        codeText2.text = ""
        codeText3.text = ""
        codeText4.text = ""
        codeText5.text = ""
        codeText6.text = ""
        codeText1.setBackgroundResource(R.drawable.bg_code_box_normal)
        codeText2.setBackgroundResource(R.drawable.bg_code_box_normal)
        codeText3.setBackgroundResource(R.drawable.bg_code_box_normal)
        codeText4.setBackgroundResource(R.drawable.bg_code_box_normal)
        codeText5.setBackgroundResource(R.drawable.bg_code_box_normal)
        codeText6.setBackgroundResource(R.drawable.bg_code_box_normal)
    }

    /**
     * 更新显示
     */
    private fun updateCodeViews() {
        // Resets every box to blank text and the normal background before refilling, so boxes
        // beyond the current count never keep old digits.
        clearCodeViews()

        val count = codes.size
        if (count >= 1) { codeText1.text = codes[0] }
        if (count >= 2) { codeText2.text = codes[1] }
        if (count >= 3) { codeText3.text = codes[2] }
        if (count >= 4) { codeText4.text = codes[3] }
        if (count >= 5) { codeText5.text = codes[4] }
        if (count == 6) { codeText6.text = codes[5] }

        // Highlights the box where the next entry goes; with three entries that is the fourth box.
        // At six entries no box is highlighted.
        when (count) {
            0 -> codeText1.setBackgroundResource(R.drawable.bg_code_box_focus)
            1 -> codeText2.setBackgroundResource(R.drawable.bg_code_box_focus)
            2 -> codeText3.setBackgroundResource(R.drawable.bg_code_box_focus)
            3 -> codeText4.setBackgroundResource(R.drawable.bg_code_box_focus)
            4 -> codeText5.setBackgroundResource(R.drawable.bg_code_box_focus)
            5 -> codeText6.setBackgroundResource(R.drawable.bg_code_box_focus)
        }
    }

    /**
     * 获取输入的六位数
     */
    fun getText(): String {
        var result = ""
        // An empty list gives an empty string; otherwise the entries are joined in order with no
        // separator.
        if (codes.size == 0) return result
        for (s in codes) {
            result += s
        }
        return result
    }

    /**
     * 设置监听器
     */
    fun setListener(block: (Boolean) -> Unit) {
        this.block = block
    }
}
