/*
 * Carries an app update check result: download URL, version name and code, release notes, and
 * whether the app is latest or needs upgrading.
 */
package com.evlarix.weilan.bean.common

import unnamed.CardInfo

data class UpdateAppInfo(
    val apkUrl: String?,
    val currentVersion: String?,
    val currentVersionCode: Int?,   //新版本号
    val isLatest: Boolean?,
    val description: String?,
    val needUpgrade: Boolean?
) : CardInfo()
