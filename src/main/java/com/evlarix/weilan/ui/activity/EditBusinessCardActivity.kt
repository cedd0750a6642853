/*
 * Edits the user's business card, which the view model holds in cardInfo. The gender, birthday and
 * city pickers each change fields on the current cardInfo object and then set that same object
 * back so its observers refresh. For the avatar, the EasyPhotos album opens with request code 100.
 * onActivityResult passes the chosen file paths to PhotoPicker, whose success callback stores the
 * URL and shows the image. Saving, from the title action or the button, shows a loading popup and
 * calls saveCardInfo. onSuccess then closes the screen, while onFailure shows a toast and keeps
 * the screen open.
 */
package com.evlarix.weilan.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.common.xpopupext.bean.JsonBean
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CityPickerPopup
import com.evlarix.weilan.ui.widget.dialog.CommonPickerPopup
import com.evlarix.weilan.ui.widget.dialog.TimePickerPopup
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import unnamed.ApplicationContext
import unnamed.DialogBuilder
import unnamed.DateTimeUtils
import unnamed.CityPickerListener
import unnamed.EasyPhotos
import unnamed.OnCommonPickedListener
import unnamed.OnTimeSelectListener
import unnamed.PhotoPicker
import unnamed.ProfileEditBindingBase
import unnamed.ProfileViewModel
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/**
 * 功能:编辑名片
 * 类名:EditBusinessCardActivity
 */
@Route(path = "/user/edit_business_card")
class EditBusinessCardActivity : MvvmBase2Activity<ProfileEditBindingBase, ProfileViewModel>() {

    /**
     * This is read from the launching intent in onCreate. When it is null or empty, the title
     * falls back to the edit_info string.
     */
    var businessCardTitle: String? = ""
    /**
     * This is shown by saveCard and dismissed by both onSuccess and onFailure.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        DialogBuilder.Builder(this).asLoading()
    }

    /**
     * The callback writes the uploaded URL into the current card. The avatar view is loaded
     * directly and cardInfo is not set again afterwards.
     */
    private val photoPicker: PhotoPicker by lazy {
        PhotoPicker(this, object : PhotoPicker.Callback {
            override fun onStart() {
            }

            override fun onError() {
                ToastUtils.showTextRes(R.string.photo_pick_failed)
            }

            override fun onSuccess(url: String) {
                // If cardInfo holds no value, the URL is dropped but the image is still displayed.
                viewModel.cardInfo.value?.avatarUrl = url
                Glide.with(this@EditBusinessCardActivity).load(url).dontAnimate().into(binding.ivAvatar)
            }

            override fun onComplete() {
            }
        })
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_business_card_layout
    }

    override fun createViewModel(): ProfileViewModel {
        return ViewModelProvider(this).get(
            ProfileViewModel::class.java
        )
    }

    override fun getPageName(): String {
        return "app_user_edit_business_card"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择图片的请求码
        when (requestCode) {
            // 100 matches the code passed to album.start. Cancelled results and any other request
            // codes are ignored.
            100 -> if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty list, so uploadPhotos then receives an empty
                // path list.
                val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult") ?: arrayListOf()
                val paths = mutableListOf<String>()
                resultPhotos.forEach {
                    paths.add(it.path)
                }
                photoPicker.uploadPhotos(paths)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessCardTitle = intent?.getStringExtra("key_business_card_title")
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_white) //修改底部导航栏颜色
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .init()
        // Both branches attach the same save action; only the title text differs.
        if (!businessCardTitle.isNullOrEmpty()) {
            showTitleWithText(businessCardTitle, TitleBarStyle.BACK, getString(R.string.ok)) {
                saveCard()
            }
        } else {
            showTitleWithText(getString(R.string.edit_info), TitleBarStyle.BACK, getString(R.string.ok)) {
                saveCard()
            }
        }

        showContent()
        viewModel.initData()
        bindListeners()
    }

    private fun bindListeners() {
        binding.llGender.setOnClickListener {
            showGenderPicker()
        }
        binding.llBirthday.setOnClickListener {
            showDatePicker()
        }
        binding.llCity.setOnClickListener {
            showCityPicker()
        }
        binding.btnSave.setOnClickListener {
            saveCard()
        }

        // The switch is stored as an int flag, 1 when checked and 0 when unchecked. Nothing is
        // stored when cardInfo has no value.
        binding.switchHideCard.setOnCheckedChangeListener { _, isChecked ->
            viewModel.cardInfo.value?.let {
                it.hideCard = (
                    if (isChecked) {
                        1
                    } else {
                        0
                    }
                )
            }
        }
        binding.llAvatar.setOnClickListener {
            val album = EasyPhotos.createAlbum(
                this,
                true,
                ApplicationContext.getInstance()
            )
            // The album allows a single photo with a 1.0 aspect ratio, meaning width equals
            // height.
            album.setCount(1)
            album.setAspectRatio(1.0f)
            album.setFileProviderAuthority("com.evlarix.weilan.FileProvider")
            // The picked photos come back through onActivityResult under code 100.
            album.start(100)
        }
    }

    private fun saveCard() {
        // The loading popup stays up until the view model reports through onSuccess or onFailure.
        loadingPopup.show()
        viewModel.saveCardInfo()
    }


    private fun showDatePicker() {
        val selectCalendar = Calendar.getInstance()
        // The stored birthday string is parsed to seed the picker. Its handling of a null or
        // malformed value is left to DateTimeUtils.
        selectCalendar.time = DateTimeUtils.parse(viewModel.cardInfo.value?.birthday)
        val datePopup = TimePickerPopup(this)
        datePopup.setSelectedDate(selectCalendar)
        datePopup.setTimePickerListener(object : OnTimeSelectListener {
            override fun onTimeSelected(date: Date, view: View) {
                viewModel.cardInfo.value?.let {
                    it.birthday = DateTimeUtils.formatDate(date)
                }
                // The same object is set back on cardInfo so that its observers are notified of
                // the edited field.
                viewModel.cardInfo.setValue(viewModel.cardInfo.value)
            }

            override fun onTimeChanged(date: Date) {
            }

        });
        val builder = DialogBuilder.Builder(this)
        // Each tap builds a fresh popup, and this lets it be discarded once it is dismissed.
        builder.destroyOnDismiss(true)
        builder.asCustom(datePopup)
        datePopup.show()
    }

    private fun showCityPicker() {
        // A card with no region code passes 0 as the popup's initial region.
        val regionCode: Int = viewModel.cardInfo.value?.regionCode?:0
        val cityPopup = CityPickerPopup(this, regionCode)
        cityPopup.setOnCityPickedListener(object : CityPickerListener {
            override fun onCityPicked(province: JsonBean, city: JsonBean.City, area: JsonBean.City.Area?, v: View) {
                // When no district is picked, the region code and name are reset to 0 and an empty
                // string. This stops a district from an earlier pick from staying paired with the
                // new city.
                if (area != null) {
                    viewModel.cardInfo.value?.provinceCode = province.id
                    viewModel.cardInfo.value?.provinceName = province.name
                    viewModel.cardInfo.value?.cityCode = city.id
                    viewModel.cardInfo.value?.cityName = city.name
                    viewModel.cardInfo.value?.regionCode = area.id
                    viewModel.cardInfo.value?.regionName = area.name
                } else {
                    viewModel.cardInfo.value?.provinceCode = province.id
                    viewModel.cardInfo.value?.provinceName = province.name
                    viewModel.cardInfo.value?.cityCode = city.id
                    viewModel.cardInfo.value?.cityName = city.name
                    viewModel.cardInfo.value?.regionCode = 0
                    viewModel.cardInfo.value?.regionName = ""
                }
                viewModel.cardInfo.setValue(viewModel.cardInfo.value)
            }

            override fun onCityScrolled(bean: JsonBean?, city: JsonBean.City?, area: JsonBean.City.Area?) {
            }

        })
        val builder = DialogBuilder.Builder(this)
        builder.destroyOnDismiss(true)
        builder.asCustom(cityPopup)
        cityPopup.show()
    }

    private fun showGenderPicker() {
        val options = buildGenderOptions()
        val genderPopup = CommonPickerPopup(this, options)
        genderPopup.setCommonPickerListener(object : OnCommonPickedListener {
            override fun onPicked(bean: JsonBean?) {
                viewModel.cardInfo.value?.let {
                    // The !! throws if the picker reports a null option.
                    it.gender = bean!!.id
                }
                // As with the birthday, the object is set back so its observers see the new gender
                // id.
                viewModel.cardInfo.setValue(viewModel.cardInfo.value)
            }
        })
        val builder = DialogBuilder.Builder(this)
        builder.destroyOnDismiss(true)
        builder.asCustom(genderPopup)
        genderPopup.show()
    }

    /**
     * Option ids are 1 for 男 and 2 for 女, and the picked id becomes cardInfo.gender.
     */
    private fun buildGenderOptions(): ArrayList<JsonBean> {
        val list = ArrayList<JsonBean>()
        list.add(JsonBean(1, "男"))
        list.add(JsonBean(2, "女"))
        return list
    }

    /**
     * The screen finishes without calling setResult, so the caller gets the default result.
     */
    override fun onSuccess() {
        super.onSuccess()
        loadingPopup.dismiss()
        finish()
    }

    /**
     * The screen stays open with the edits intact, so the user can save again.
     */
    override fun onFailure(message: String) {
        ToastUtils.showText(message)
        loadingPopup.dismiss()
    }

    override fun loadData() {
        // This fetches the card that the pickers and the switch later edit in place.
        viewModel.loadCardInfo()
    }
}
