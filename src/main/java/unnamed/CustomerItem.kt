/*
 * Holds one customer or lead entry for display. It is filled from a CardInfo that is a
 * CustomerInfo, then turned into labels, icons, colors and visit-stat rows. bind and fillFrom copy
 * the nullable server fields into non-null defaults. The derived getters then read status,
 * channelType, the address parts and createTime, so they reflect whatever the last fill set.
 * status drives most output: 2 marks a customer, while 1 or 2 count as locked. Drawables and
 * colors are resolved through the application context from Utils.getApp, so no caller context is
 * needed.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.customer.CustomerInfo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.Calendar

/**
 * Extends BaseInfoBinder so list code can call bind with any CardInfo; an input that is not a
 * CustomerInfo leaves every field at its default.
 */
class CustomerItem : BaseInfoBinder() {
    
    var leadsUid: Int = 0
    
    var customerUid: Int = 0
    
    /**
     * The default 1 maps to the video source label, but fillFrom writes 0 when the server omits
     * the value, and 0 gives an empty sourceLabel.
     */
    var channelType: Int = 1
    
    var leadsRecord: String = ""
    
    var name: String = ""
    
    var nickName: String = ""
    
    var avatarUrl: String = ""
    
    var lastVisitTime: String = ""
    
    var telephone: String = ""
    
    var tags: MutableList<String> = ArrayList()
    
    /**
     * Status 2 marks a customer, and 1 and 2 both count as locked in statusColor, lockLabel and
     * the status icons; any other value is treated as an unlocked lead.
     */
    var status: Int = 0
    
    /**
     * Rows of count and label built by fillFrom; which rows appear depends on the isCustomer
     * argument and on status.
     */
    var visitStats: ArrayList<VisitStat> = ArrayList()
    
    var jobTitle: String = ""
    
    var address: String = ""
    
    var companyName: String = ""
    
    var remark: String = ""
    
    var wxId: String = ""
    
    /**
     * A value above 0 means a linked record exists, which is the test hasLeadsMp applies.
     */
    var leadsMpUid: Int = 0
    
    var leadsMpName: String = ""
    
    var leadsMpAvatarUrl: String = ""
    
    var province: String = ""
    
    var city: String = ""
    
    var region: String = ""
    
    var regionCode: Int = 0
    
    /**
     * Holds milliseconds after fillFrom, which scales the server value by 1000 before
     * getCreateTimeText formats it.
     */
    var createTime: Long = 0

    var clueDynamics: Int = 0  // leads线索动态数量

    var followUpTimes: Int = 0  // leads跟进次数

    var numberOfOrders: Int = 0  // leads成单数

    var thirdFlag: Int = 0
    
    val statusColor: Int
        get() = when (status) {
            1, 2 -> ColorUtils.getColor(R.color.app_color)
            else -> ColorUtils.getColor(R.color.text_theme)
        }
        
    val typeLabel: String
        get() = if (isCustomer()) "客户" else "线索"
        
    /**
     * Codes 4, 6, 7, 8 and any other unlisted value give an empty label.
     */
    val sourceLabel: String
        get() = when (channelType) {
            1 -> "来自视频"
            2 -> "来自海报"
            3 -> "来自文章"
            5 -> "来自企业文件"
            9 -> "来自销售名片"
            else -> ""
        }
        
    val lockLabel: String
        get() = if (status == 1 || status == 2) "已锁定" else "未锁定"
        
    /**
     * Customers show their name and leads their nickname, and either may be empty after fillFrom.
     */
    val displayName: String
        get() = if (isCustomer()) name else nickName
        
    fun isCustomer(): Boolean {
        return status == 2
    }
    
    fun hasLeadsMp(): Boolean {
        return leadsMpUid > 0
    }
    
    /**
     * Calls fillFrom with isCustomer left false, so the stat rows follow the status-based branch.
     */
    override fun bind(data: CardInfo?): BaseInfoBinder {
        fillFrom(data)
        return this
    }
    
    /**
     * Returns this for chaining in every case; a null input or one that is not a CustomerInfo
     * changes nothing, while null numbers become 0 and null strings become empty.
     */
    fun fillFrom(info: CardInfo?, isCustomer: Boolean = false): CustomerItem {
        if (info == null) return this
        
        val customerInfo = info as? CustomerInfo
        if (customerInfo != null) {
            leadsUid = customerInfo.leadsUid ?: 0
            customerUid = customerInfo.customerUid ?: 0
            channelType = customerInfo.channelType ?: 0
            leadsRecord = customerInfo.leadsRecord ?: ""
            name = customerInfo.name ?: ""
            nickName = customerInfo.nickName ?: ""
            avatarUrl = customerInfo.avatarUrl ?: ""
            lastVisitTime = customerInfo.lastVisitTime ?: ""
            telephone = customerInfo.telephone ?: ""
            
            val tagList = customerInfo.tags
            if (tagList != null) {
                for (tag in tagList) {
                    tags.add(tag)
                }
            }
            
            status = customerInfo.status ?: 0
            // The server value is in seconds, so 90 becomes 90000 ms.
            createTime = (customerInfo.createTime ?: 0L) * 1000
            thirdFlag = customerInfo.isThird ?: 0

            // In the caller-forced detail layout, a total row is always added, then one row per
            // source whose count is positive, in a fixed order. For example, viewCount 10 and
            // viewVideo 3 with the others 0 give the rows 访问总数 10 and 看视频 3.
            if (isCustomer) {
                // 客户统计
                var visitStat = VisitStat()
                visitStat.count = customerInfo.viewCount ?: 0
                visitStat.label = "访问总数"
                visitStats.add(visitStat)
                
                if ((customerInfo.viewPoster ?: 0) > 0) {
                    visitStat = VisitStat()
                    visitStat.count = (customerInfo.viewPoster) ?: 0
                    visitStat.label = "看海报"
                    visitStats.add(visitStat)
                }
                if ((customerInfo.viewVideo ?: 0) > 0) {
                    visitStat = VisitStat()
                    visitStat.count = (customerInfo.viewVideo) ?: 0
                    visitStat.label = "看视频"
                    visitStats.add(visitStat)
                }
                if ((customerInfo.viewArticle ?: 0) > 0) {
                    visitStat = VisitStat()
                    visitStat.count = (customerInfo.viewArticle) ?: 0
                    visitStat.label = "看文章"
                    visitStats.add(visitStat)
                }
                if ((customerInfo.participate ?: 0) > 0) {
                    visitStat = VisitStat()
                    visitStat.count = (customerInfo.participate) ?: 0
                    visitStat.label = "参与活动"
                    visitStats.add(visitStat)
                }
                if ((customerInfo.businessCard ?: 0) > 0) {
                    visitStat = VisitStat()
                    visitStat.count = (customerInfo.businessCard) ?: 0
                    visitStat.label = "看名片"
                    visitStats.add(visitStat)
                }
                if ((customerInfo.viewFile ?: 0) > 0) {
                    visitStat = VisitStat()
                    visitStat.count = (customerInfo.viewFile) ?: 0
                    visitStat.label = "看文件"
                    visitStats.add(visitStat)
                }
            } else {
                // Reads the status assigned above, so that assignment must stay before this
                // branch.
                if (this.isCustomer()) {
                    var visitStat = VisitStat()
                    visitStat.count = customerInfo.viewCount ?: 0
                    visitStat.label = "访问次数"
                    visitStats.add(visitStat)
                    // A customer gets the visit row, then follow-up and order rows only when each
                    // count is positive.
                    if ((customerInfo.followUpTimes ?: 0) > 0) {
                        visitStat = VisitStat()
                        visitStat.count = customerInfo.followUpTimes ?: 0
                        visitStat.label = "跟进"
                        visitStats.add(visitStat)
                    }
                    if ((customerInfo.numberOfOrders ?: 0) > 0) {
                        visitStat = VisitStat()
                        visitStat.count = customerInfo.numberOfOrders ?: 0
                        visitStat.label = "成单"
                        visitStats.add(visitStat)
                    }
                } else {
                    // A lead gets the visit row, then article, video and poster rows in that order
                    // when each count is positive.
                    var visitStat = VisitStat()
                    visitStat.count = customerInfo.viewCount ?: 0
                    visitStat.label = "访问次数"
                    visitStats.add(visitStat)
                    if ((customerInfo.viewArticle ?: 0) > 0) {
                        visitStat = VisitStat()
                        visitStat.count = customerInfo.viewArticle ?: 0
                        visitStat.label = "查看文章"
                        visitStats.add(visitStat)
                    }
                    if ((customerInfo.viewVideo ?: 0) > 0) {
                        visitStat = VisitStat()
                        visitStat.count = customerInfo.viewVideo ?: 0
                        visitStat.label = "查看视频"
                        visitStats.add(visitStat)
                    }
                    if ((customerInfo.viewPoster ?: 0) > 0) {
                        visitStat = VisitStat()
                        visitStat.count = customerInfo.viewPoster ?: 0
                        visitStat.label = "查看海报"
                        visitStats.add(visitStat)
                    }
                }

            }
            
            jobTitle = customerInfo.jobTitle ?: ""
            address = customerInfo.address ?: ""
            companyName = customerInfo.companyName ?: ""
            remark = customerInfo.remark ?: ""
            wxId = customerInfo.wxId ?: ""
            leadsMpUid = customerInfo.leadsMpUid ?: 0
            leadsMpName = customerInfo.leadsMpName ?: ""
            leadsMpAvatarUrl = customerInfo.leadsMpAvatarUrl ?: ""
            province = customerInfo.province ?: ""
            city = customerInfo.city ?: ""
            region = customerInfo.region ?: ""
            regionCode = customerInfo.regionCode ?: 0
            clueDynamics = customerInfo.clueDynamics ?: 0
            followUpTimes = customerInfo.followUpTimes ?: 0
            numberOfOrders = customerInfo.numberOfOrders ?: 0
        }
        
        return this
    }
    
    /**
     * Returns an empty string for null or empty input. The year is read from the string with the
     * library's default pattern and compared with the current year, and the year is dropped when
     * they match, so a time in this year renders as MM/dd HH:mm. Any parsing exception falls back
     * to the raw input.
     */
    fun formatVisitTime(time: String?): String? {
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        
        return try {
            val currentYear = TimeUtils.getValueByCalendarField(Calendar.YEAR)
            val timeYear = TimeUtils.getValueByCalendarField(time, Calendar.YEAR)
            val date = TimeUtils.string2Date(time)
            
            if (currentYear == timeYear) {
                TimeUtils.date2String(date, "MM/dd HH:mm")
            } else {
                TimeUtils.date2String(date, "yyyy/MM/dd HH:mm")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            time
        }
    }
    
    /**
     * Formats createTime as yyyy/MM/dd HH:mm and expects milliseconds, which fillFrom supplies.
     */
    fun getCreateTimeText(): String {
        return TimeUtils.millis2String(createTime, "yyyy/MM/dd HH:mm")
    }
    
    /**
     * 上报日志
     */
    fun logContactStart(logBean: LogBean) {
        // Sends both ids whatever the status; only the event code differs from logContactEnd.
        logBean.report(202, leadsUid, customerUid)
    }
    
    /**
     * 上报日志
     */
    fun logContactEnd(logBean: LogBean) {
        logBean.report(201, leadsUid, customerUid)
    }
    
    /**
     * 获取完整地址
     * 格式: "广东省广州市天河区xxx路xxx号"
     */
    fun getFullAddress(): String {
        // Needs both province and city. region and address may be empty and are joined with no
        // separator, so province A, city B, an empty region and address C give ABC.
        return if (province.isNotEmpty() && city.isNotEmpty()) {
            province + city + region + address
        } else {
            ""
        }
    }
    
    /**
     * 获取区域标签（不含详细地址）
     * 格式: "广东省-广州市-天河区"
     */
    fun getRegionLabel(): String {
        return if (province.isNotEmpty() && city.isNotEmpty()) {
            // An empty region drops its trailing dash, giving A-B instead of A-B-.
            if (region.isEmpty()) {
                "$province-$city"
            } else {
                "$province-$city-$region"
            }
        } else {
            ""
        }
    }
    
    /**
     * Keys on status 2 only, whereas the status icons below treat 1 and 2 alike, so a status 1
     * entry gets the unlock icon together with the locked status icon.
     */
    fun getTypeIcon(): Drawable? {
        return if (isCustomer()) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_lock)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_unlock)
        }
    }
    
    
    /**
     * 获取状态图标
     * 资源: icon_floor_blue(已锁定) or icon_floor_red(未锁定)
     */
    fun getStatusIcon(): Drawable? {
        // All three status icon variants use the same 1-or-2 test, so they change together if the
        // status codes change.
        return if (status == 1 || status == 2) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_floor_blue)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_floor_red)
        }
    }
    
    /**
     * 获取状态图标
     * 资源: icon_floor2_blue(已锁定) or icon_floor2_red(未锁定)
     */
    fun getStatusIconSmall(): Drawable? {
        return if (status == 1 || status == 2) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_floor2_blue)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_floor2_red)
        }
    }
    
    /**
     * 获取状态图标
     * 资源: icon_floor3_blue(已锁定) or icon_floor3_red(未锁定)
     */
    fun getStatusIconLarge(): Drawable? {
        return if (status == 1 || status == 2) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_floor3_blue)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_floor3_red)
        }
    }
    
    /**
     * Takes its colors from the weilan_ resources, while statusColor uses app_color and
     * text_theme.
     */
    fun getTypeColor(): Int {
        return if (isCustomer()) {
            ContextCompat.getColor(Utils.getApp(), R.color.weilan_app_color)
        } else {
            ContextCompat.getColor(Utils.getApp(), R.color.weilan_text_theme)
        }
    }
    
    /**
     * An empty lastVisitTime yields only the prefix, because formatVisitTime returns an empty
     * string in that case.
     */
    fun getLastVisitText(): String {
        return "最近访问" + formatVisitTime(lastVisitTime)
    }
    
    /**
     * Picks the id that matches the entry type: customerUid for status 2, otherwise leadsUid, even
     * when that id is 0.
     */
    val uid: Int
        get() = if (isCustomer()) customerUid else leadsUid
}
