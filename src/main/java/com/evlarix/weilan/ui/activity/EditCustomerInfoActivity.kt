/*
 * Lets the user edit one customer's record: onCreate reads the customer id from the intent, asks
 * the view model to load that customer and makes the city field open a region picker. The
 * province, city, area and areaId fields hold the region apart from the views. onDataLoaded fills
 * them from the loaded customer, and each pick in the picker replaces them. The save button in the
 * title bar checks the note name and phone number, then passes every text field and these four
 * region values to the view model. Pressing back posts a CustomerChangedEvent and finishes.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.common.xpopupext.bean.JsonBean
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CityPickerPopup
import com.gyf.immersionbar.ImmersionBar
import unnamed.CityPickerListener
import unnamed.CustomerChangedEvent
import unnamed.DialogBuilder
import unnamed.ActivityEditCustomerInfoLayoutBinding
import unnamed.EditCustomerInfoViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.TitleBarStyle
import unnamed.ToastUtils
import androidx.lifecycle.ViewModelProvider

@Route(path = "/main/edit_customer_info")
class EditCustomerInfoActivity :
    MvvmBase2Activity<ActivityEditCustomerInfoLayoutBinding, EditCustomerInfoViewModel>() {

    override fun getVariableId() = 1

    override fun getLayoutId() = R.layout.activity_edit_customer_info_layout

    private var customerId = 0
    /**
     * Holds the picked area's id, or the city's id when the pick has no area. It stays 0 until a
     * customer loads or a region is picked.
     */
    private var areaId = 0
    private var province = ""
    private var city = ""
    private var area = ""

    override fun getPageName() = "app_edit_customer_msg"

    override fun createViewModel(): EditCustomerInfoViewModel {
        return ViewModelProvider(this).get(EditCustomerInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true)
            .init()
        showTitleWithText(
            getString(R.string.label_customer_info), TitleBarStyle.BACK,
            getString(R.string.save), onTitleButtonClickListener = {
                submitCustomerInfo()
            }
        )
        // A missing extra gives 0, and that 0 is passed to loadCustomer and later to
        // saveCustomerInfo.
        customerId = intent.getIntExtra("key_customer_id", 0)
        showContent()
        viewModel.loadCustomer(customerId)
        bindListeners()
    }

    private fun bindListeners() {
        viewDataBinding.tvCity.setOnClickListener {
            showCityPicker()
        }
    }

    override fun loadData() {
        viewModel.loadDetail()
    }

    private fun submitCustomerInfo() {
        // Trimming means a note name or phone number made only of spaces is refused. The other
        // fields may be left empty.
        if (viewDataBinding.etNoteName.text.trim().isEmpty()) {
            ToastUtils.show(getString(R.string.remind_input_customer_note_name))
        } else if (viewDataBinding.etPhoneNum.text.trim().isEmpty()) {
            ToastUtils.show(getString(R.string.remind_input_phone_num))
        } else {
            // The region comes from the activity fields, not from the tvCity text. If the picker
            // is never opened, the values set in onDataLoaded are sent unchanged.
            viewModel.saveCustomerInfo(
                customerId,
                viewDataBinding.etNoteName.text.toString(),
                viewDataBinding.etPhoneNum.text.toString(),
                viewDataBinding.etWeixinNum.text.toString(),
                viewDataBinding.etCompany.text.toString(),
                viewDataBinding.etJobTitle.text.toString(),
                province,
                city,
                area,
                areaId,
                viewDataBinding.etDetailAddress.text.toString(),
                viewDataBinding.etRemark.text.toString()
            )
        }
    }

    private fun showCityPicker() {
        // The current areaId is handed to the picker when it is built.
        val cityPicker = CityPickerPopup(this, areaId).apply {
            setOnCityPickedListener(object : CityPickerListener {
                override fun onCityPicked(
                    province: JsonBean,
                    city: JsonBean.City,
                    area: JsonBean.City.Area?,
                    view: View
                ) {
                    if (area != null) {
                        // A full pick shows as "A - B - C" and stores all three names plus the
                        // area's id.
                        viewDataBinding.tvCity.text = province.name + " - " + city.name + " - " + area.name
                        areaId = area.id
                        this@EditCustomerInfoActivity.province = province.name.toString()
                        this@EditCustomerInfoActivity.city = city.name.toString()
                        this@EditCustomerInfoActivity.area = area.name.toString()
                    } else {
                        // Without an area, the city's id is used as the region
                        viewDataBinding.tvCity.text = province.name + " - " + city.name
                        areaId = city.id
                        this@EditCustomerInfoActivity.province = province.name.toString()
                        this@EditCustomerInfoActivity.city = city.name.toString()
                        // area is cleared here so an area left over from an earlier pick is not
                        // saved with the new city.
                        this@EditCustomerInfoActivity.area = ""
                    }
                }

                // Scrolling changes nothing. State changes only when a final pick arrives in
                // onCityPicked.
                override fun onCityScrolled(
                    province: JsonBean?,
                    city: JsonBean.City?,
                    area: JsonBean.City.Area?
                ) {
                }

            })
        }
        DialogBuilder.Builder(this).asCustom(cityPicker)
        cityPicker.show()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // If no customer has loaded, each value falls back to an empty string or 0, the same as
        // the field defaults.
        province = viewModel.getCustomer().value?.province ?: ""
        city = viewModel.getCustomer().value?.city ?: ""
        area = viewModel.getCustomer().value?.region ?: ""
        areaId = viewModel.getCustomer().value?.regionCode ?: 0
    }

    override fun onBackClick() {
        super.onBackClick()
        // The event is posted on every back press, whether or not a save happened.
        EventBus.getDefault().post(CustomerChangedEvent())
        finish()
    }
}
