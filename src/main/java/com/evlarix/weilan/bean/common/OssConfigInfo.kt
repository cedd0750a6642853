/*
 * Holds object-storage access credentials with expiry and security token, plus bucket, endpoint
 * and CDN domain settings; every field may be null.
 */
package com.evlarix.weilan.bean.common

import unnamed.CardInfo

data class OssConfigInfo(
    val AccessKeyId: String?,
    val AccessKeySecret: String?,
    val BucketName: String?,
    val CdnDomain: String?,
    val Endpoint: String?,
    val Expiration: Int?,
    val SecurityToken: String?
) : CardInfo()
