/*
 * Holds a signed-in user's session data and profile as data classes. The outer bean carries the
 * tokens, role and binding flags, and nests a BfoUser and a WxUser, each of which also extends
 * CardInfo. After construction, only token, refreshToken and the two binding flags can be
 * reassigned.
 */
package com.evlarix.common.bean

import unnamed.CardInfo

/**
 * The generated equals, hashCode and copy use only constructor properties, so any state held in
 * CardInfo is ignored. Because umTagIds is an Array, it is compared by reference rather than by
 * content.
 */
data class UserBean(
    var token: String,

    var refreshToken: String?,
    val role: Int,
    val tagIds: Int,
    val bfoUser: BfoUser,
    val wxUser: WxUser,
    val umTagIds: Array<String>,
    val umAlias: String,
    val umAliasType: String,
    var isBindPhone:Int,
    var isBindWx:Int


):CardInfo(){
    data class BfoUser(
        val id: Int,
        val companyName: String,
        val avatarUrl: String,
        val tradeCode: Int,
        val tradeName: String,
        val department: String,
        val jobTitle: String,
        val telphone: String,
        val addressPoi: String,
        val introduction: String,
        val shopImgUrl: String,
        val blImgUrl: String,
        val contact: String,
        val yysj: String,
        val cityCode: Int,
        val gsxz: Int,
        val lastLogin: String,
        val memberDeadline: Int,
        val memberLevel: Int,
        val mobile: String,
        val provinceCode: Int,
        val regTime: String,
        val regionCode: Int,
        val regionName: String,
        val status: Int,
        val website: String) : CardInfo()

    /**
     * Only mobile is nullable here, so every other field needs a non-null value when an instance
     * is created.
     */
    data class WxUser(
        val id: Int,
        val nickName: String,
        val avatarUrl: String,
        val gender: Int,
        val mobile: String?,
        val telephone: String,
        val address: String,
        val countryCode: Int,
        val countryName: String,
        val provinceCode: Int,
        val provinceName: String,
        val cityCode: Int,
        val cityName: String,
        val regionCode: Int,
        val signature: String,
        val email: String,
        val userName: String,
        val wxId: String,
        val tags: List<String>,
        val unionid: String
    ) : CardInfo()
}
