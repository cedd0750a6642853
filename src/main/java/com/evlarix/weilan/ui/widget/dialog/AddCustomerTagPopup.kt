/*
 * Bottom sheet that collects a tag name and passes it to a listener. onCreate wires the save
 * button, and each tap checks the typed text: when the text is valid it calls
 * TagAddListener.onTagAdded and then dismisses.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.evlarix.weilan.R
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ToastUtils

class AddCustomerTagPopup(context:Context?): BottomPopupView(context!!) {

    private val mEtTagName by lazy { findViewById<TextView>(R.id.etTagName) }
    private val mTvSaveAddTag by lazy { findViewById<TextView>(R.id.tvSaveAddTag) }

    /**
     * Must be set before the user saves valid text, because the save handler dereferences it with
     * !!.
     */
    var listener:TagAddListener ? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_customer_tag
    }

    override fun onCreate() {
        super.onCreate()
        bindSaveClick()
    }

    private fun bindSaveClick() {
        mTvSaveAddTag.setOnClickListener {
            when {
                mEtTagName.text.isNotEmpty()-> {
                    // The length counts UTF-16 chars, so 10 characters pass and 11 show a toast.
                    // After any failed check the popup stays open so the user can edit.
                    if (mEtTagName.text.length <= 10) {
                        listener!!.onTagAdded(mEtTagName.text.toString())
                        dismiss()
                    } else {
                        ToastUtils.show("字符长度过长")
                    }
                }
                else-> ToastUtils.show("请输入标签")
            }
        }
    }

    interface TagAddListener {
        fun onTagAdded(text:String)
    }

}
