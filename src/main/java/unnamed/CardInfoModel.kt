/*
 * Holds one business card's profile for display and editing. fillFrom, which bind also reaches,
 * copies a UserDetailInfo into the mutable fields and substitutes 0, 1 or empty strings for nulls.
 * Display getters build labels, spans and drawables from those fields, and several branch on
 * isSelf, which asks the ARouter ILoginService whether mpUid is the logged-in user. For saving,
 * validateInput checks the edited fields and shows a toast for the first problem, and toMap turns
 * them into a parameter map.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.base.base.BaseApplication
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.user.UserDetailInfo
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils

class CardInfoModel : BaseInfoBinder() {
    // 用户Id
    var mpUid = 0
    // 名片完成度
    var cardFinish = 0
        /**
         * Only fillFrom writes this. getCardCompletionText shows it with a percent sign, and
         * shouldShowEditPopup and getEditCardLabel treat 100 as complete.
         */
        private set
    // 省代号
    var provinceCode = 0
    // 市代号
    var cityCode = 0
    // 县代号
    var regionCode = 0
    // 名片是否隐藏
    var hideCard = 0

    // 目标值
    var totalTarget = 0
        private set

    // 完成值
    var completeTarget = 0
        private set

    // 目标类型
    var targetType = 0
        private set

    // 排名
    var ranking = 0

    // 姓名
    var userName = ""

    // 头像地址
    var avatarUrl = ""

    // 性别
    var gender = 1

    // 公司名称
    var companyName = ""

    // 工作名称
    var jobTitle = ""

    // 手机号
    var mobile = ""

    // 微信号
    var wxId = ""

    // 邮箱
    var email = ""

    // 具体住址
    var address = ""

    // 二维码，base64
    private var qrCode = ""

    // 生日
    var birthday = ""

    // 省名称
    var provinceName = ""

    // 市名称
    var cityName = ""

    // 县名称
    var regionName = ""

    /**
     * fillFrom updates this holder in place through update rather than replacing it.
     */
    var bfoInfo = BfoInfoHolder()

    // 标签名称
    var tagName = ""

    // 个性签名
    var signature = ""

    // 分享名片地址
    var shareCardUrl = ""

    /**
     * With targetType 0 and completeTarget 3 this gives 3. With any other type and totalTarget 10
     * it gives 3/10.
     */
    val targetProgress: String get() = if (targetType == 0) {
        completeTarget.toString()
    } else {
        completeTarget.toString() + "/" + totalTarget
    }

    /**
     * Sends sixteen editable fields; companyName, signature, tagName, the target values and qrCode
     * are not included.
     */
    fun toMap(): Map<String, Any?> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["userName"] = userName // 姓名
        params["gender"] = gender // 性别 1 男
        params["birthday"] = birthday // 生日
        params["mobile"] = mobile // 手机号码
        params["provinceCode"] = provinceCode // 省
        params["provinceName"] = provinceName // 省
        params["cityCode"] = cityCode // 市
        params["cityName"] = cityName // 市
        params["regionCode"] = regionCode // 区县
        params["regionName"] = regionName // 区县
        params["wxId"] = wxId // 微信号
        params["email"] = email // 邮件地址
        params["jobTitle"] = jobTitle // 工作名称
        params["address"] = address // 具体地址
        params["hideCard"] = hideCard // 是否隐藏
        params["avatarUrl"] = avatarUrl  // 头像
        return params
    }

    // Getters
    fun getGreeting(): String {
        return "你好，我是$companyName" + "的" + jobTitle + userName + "，这是我的电子名片"
    }

    val cardTitle: String
        get() = "$userName" + "的电子名片"

    fun getSignatureSpan(): SpannableString {
        if (signature.isEmpty()) {
            return SpannableString("")
        }

        // Two trailing spaces are appended so an icon can cover the second one. For signature abc
        // the text is five characters long and the icon spans index 4 to 5, leaving one space
        // before it.
        val span = SpannableString("$signature  ")
        // Any exception while building the icon is caught and ignored, so the text is returned
        // without the icon.
        try {
            // Other viewers see the plain signature; only the card owner gets the edit icon.
            if (isSelf) {
                val icon = ImageSpan(BaseApplication.getInstance(), R.mipmap.ic_sign_edit) // Span to replace the text
                span.setSpan(icon, signature.length + 1, signature.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
        }
        return span
    }

    fun getWxIdOrDefault(): String {
        return if (TextUtils.isEmpty(wxId)) "未填写微信号" else wxId
    }

    fun isHideCard(): Boolean {
        return hideCard == 1
    }

    val isSelf: Boolean
        get() {
            // 判断本人还是他人
            val loginService: ILoginService? = ARouter.getInstance().navigation(ILoginService::class.java)
            // The !! throws a NullPointerException if ARouter finds no ILoginService, and every
            // getter that uses isSelf inherits that.
            return loginService!!.isCurrentUser(mpUid)
        }

    fun isHiddenForOthers(): Boolean {
        // True only when the card is marked hidden (hideCard 1) and the viewer is not the owner.
        return isHideCard() && !isSelf
    }

    val isMobileEmptyOrSelf: Boolean
        get() = isSelf || mobile.isEmpty()

    fun isJobTitleEmpty(): Boolean {
        return jobTitle.isEmpty()
    }

    fun shouldShowEditPopup(): Boolean {
        // The stored flag makes this a one-time prompt. It returns true only when the flag is
        // unset and the card is below 100 percent. In that case the && chain reaches encode, which
        // sets the flag and whose Boolean result becomes the return value. Once the flag is set,
        // later calls return false.
        val isShowEditCardPop = MmkvHelper.getInstance().getMmkv()
            .getBoolean("is_show_edit_card_pop", false)
        return !isShowEditCardPop && cardFinish != 100
                && MmkvHelper.getInstance().getMmkv().encode("is_show_edit_card_pop", true)
    }

    fun canShowSignature(): Boolean {
        // 本人，他人不能看到签名，如果签名存在，才能看到
        return isSelf || signature.isNotEmpty()

    }

    // 是否有手机号
    fun hasMobile(): Boolean {
        return mobile.isNotEmpty()
    }

    /**
     * Delegates to fillFrom, so a null or non-UserDetailInfo argument leaves every field
     * unchanged.
     */
    override fun bind(dm: CardInfo?): BaseInfoBinder {
        // 关联数据
        fillFrom(dm)
        return this
    }

    fun validateInput(): Boolean {
        // The checks run in order and only the first failure is toasted before false is returned;
        // true needs every check to pass.
        if (userName.trim().isEmpty()) {
            ToastUtils.show("姓名不能为空！")
        } else if (mobile.trim().isEmpty()) {
            ToastUtils.show("手机号不能为空！")
        } else if (mobile.trim().isNotEmpty() && mobile.length != 11) {
            ToastUtils.show("请填写正确手机号！")
        } else if (wxId.trim().isEmpty()) {
            ToastUtils.show("微信号不能为空！")
        } else if (email.trim().isNotEmpty() && !RegexUtils.isEmail(email)) {
            ToastUtils.show("邮箱格式不对！")
        } else if (jobTitle.trim().isEmpty()) {
            ToastUtils.show("职务不能为空！")
        } else {
            return true
        }
        return false
    }

    fun fillFrom(data: CardInfo?): CardInfoModel {
        if (data == null) return this

        // Only UserDetailInfo is copied, and any other CardInfo returns this unchanged. A missing
        // gender falls back to 1, which getGenderText shows as male.
        if (data is UserDetailInfo) {
            mpUid = data.mpUid ?: 0
            userName = data.userName ?: ""
            avatarUrl = data.avatarUrl ?: ""
            jobTitle = data.jobTitle ?: ""
            cardFinish = data.cardFinish ?: 0
            companyName = data.companyName ?: ""
            mobile = data.mobile ?: ""
            wxId = data.wxId ?: ""
            email = data.email ?: ""
            address = data.address ?: ""
            qrCode = data.qrcode ?: ""
            gender = data.gender ?: 1
            birthday = data.birthday ?: ""
            provinceCode = data.provinceCode ?: 0
            provinceName = data.provinceName ?: ""
            cityCode = data.cityCode ?: 0
            cityName = data.cityName ?: ""
            regionCode = data.regionCode ?: 0
            regionName = data.regionName ?: ""
            hideCard = data.hideCard ?: 0
            totalTarget = data.totalTarget ?: 0
            completeTarget = data.completeTarget ?: 0
            targetType = data.targetType ?: 0
            ranking = data.ranking ?: 0
            tagName = data.tagName ?: ""
            signature = data.signature ?: ""
            shareCardUrl = data.shareCardUrl ?: ""
            bfoInfo.update(data.bfoInfo)
        }
        return this
    }

    // Getter方法
    fun getCardCompletionText(): String = "名片完成度${cardFinish}%"

    fun getCompletionPercent(): String = "${cardFinish}%"

    fun getFullAddress(): String {
        // Empty unless both the province and city names exist. The region and street address may
        // be empty and then add nothing.
        return if (provinceName.isNotEmpty() && cityName.isNotEmpty()) {
            "$provinceName$cityName$regionName$address"
        } else ""
    }

    fun getRegionText(): String {
        // Joins the names with dashes, as province-city or province-city-region. Without both a
        // province and a city it returns an empty string.
        if (provinceName.isNotEmpty()) {
            if (cityName.isNotEmpty()) {
                return if (regionName.isEmpty()) {
                    "$provinceName-$cityName"
                } else {
                    "$provinceName-$cityName-$regionName"
                }
            }
        }
        return ""
    }

    fun getAvatarThumbnail(): String = ImageUrlUtil.convertImageUrl(avatarUrl, 200)

    // UI相关
    fun getEditCardLabel() = if (cardFinish < 100) "完善名片" else "编辑名片"

    fun logCardEvent(logBean: LogBean, fp: Int) {
        logBean.setLogParams(102, 0, 0, 0, fp)
    }

    /**
     * The owner sees a label for their own card, and any other viewer sees a label for someone
     * else's card.
     */
    val cardTitleLabel: String get() = if (isSelf) "我的名片" else "TA的名片"

    /**
     * With no job title only the company name is shown, without the separator.
     */
    val companyAndJob: String
        get() = if (jobTitle.isNotEmpty()) {
            "$companyName | $jobTitle"
        } else {
            "$companyName"
        }

    fun getEmailOrDefault(): String {
        return if (TextUtils.isEmpty(email)) "未填写邮箱" else email
    }

    fun getGenderText(): String {
        // Only 1 counts as male; 0 or any other value shows female, and getGenderIcon uses the
        // same test.
        return if (gender == 1) "男" else "女"
    }

    fun getSignatureEditSpan(): SpannableString {
        // The icon replaces the last of the two trailing spaces, from index length-1 to length. If
        // building it throws, the icon is dropped and the plain text is returned.
        val span = SpannableString("编辑个性签名…  ")
        try {
            val icon = ImageSpan(BaseApplication.getInstance(), R.mipmap.ic_sign_edit) // Span to replace the text
            span.setSpan(icon, span.length - 1, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
        return span
    }

    fun getGenderIcon(): Drawable? {
        return if (gender == 1) {
            ContextCompat.getDrawable(
                Utils.getApp(), R.mipmap.ic_gender_male
            )
        } else {
            ContextCompat.getDrawable(
                Utils.getApp(), R.mipmap.ic_gender_female
            )
        }
    }

    fun getMobileOrDefault(): String {
        return if (TextUtils.isEmpty(mobile)) "未填写手机号" else mobile
    }

    fun getInfoTitle(): String = if (isSelf) "个人信息" else "${userName}的信息"

    fun getQrCodeDrawable(): Drawable? {
        // qrCode holds the Base64 text copied in fillFrom; it is decoded to bytes and then turned
        // into a Drawable.
        val qrData = Base64Util.decode(qrCode)
        return ImageUtils.bytes2Drawable(qrData)
    }
}
