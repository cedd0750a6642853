/*
 * User profile record combining personal, location, target-progress and nested company fields, all
 * nullable; only signature, tagName and shareCardUrl can be reassigned after construction.
 */
package com.evlarix.weilan.bean.user

import unnamed.CardInfo

/**
 * Province, city and region each carry both a numeric code and a name.
 */
data class UserDetailInfo(val mpUid:Int?,val userName:String?,val avatarUrl:String?,val gender:Int?,val companyName:String?,val jobTitle:String?,val mobile:String?,val wxId:String?,val email:String?,val address:String?,val cardFinish:Int?,val qrcode:String?,val birthday:String?,val provinceCode:Int?,val provinceName:String?,val cityCode:Int?,val cityName:String?,val regionCode:Int?,val regionName:String?,val hideCard:Int?,val bfoInfo:BfoUserInfo?,val totalTarget:Int?,val completeTarget:Int?,val targetType:Int?,val ranking:Int?,var signature:String?,var tagName:String?,var shareCardUrl:String?):CardInfo()
