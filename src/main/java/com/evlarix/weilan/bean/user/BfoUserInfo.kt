/*
 * Company profile value with every field nullable, nested inside user detail records.
 */
package com.evlarix.weilan.bean.user

import unnamed.CardInfo

data class BfoUserInfo(val bfoUid:Int?,val companyName:String?,val avatarUrl:String?,val address:String?,val telephone:String?,val gsxz:String?):CardInfo()
