/*
 * Holds upload credentials and bucket settings copied from an OssConfigInfo, and bindData only
 * delegates to applyConfig and returns this same object.
 */
package unnamed

import com.evlarix.weilan.bean.common.OssConfigInfo

class OssUploadItem : BaseInfoBinder() {

    var accessKeyId = ""
    var accessKeySecret = ""
    var securityToken = ""
    var expiration: Int = 0
    var endpoint = ""
    var bucketName = ""
    var cdnDomain = ""

    override fun bindData(dm: CardInfo?): BaseInfoBinder {
        this.applyConfig(dm)
        return this
    }

    fun applyConfig(dm: CardInfo?): OssUploadItem {
        // A null card, or a card of any other type, leaves every field unchanged.
        if (dm == null) {
            return this
        }
        if (dm is OssConfigInfo) {
            this.accessKeyId = dm.AccessKeyId ?: ""
            this.accessKeySecret = dm.AccessKeySecret ?: ""
            // The bucket, domain and endpoint get built-in defaults when null, while a null
            // expiration keeps its previous value.
            this.bucketName = dm.BucketName ?: "sample-bucket"
            this.cdnDomain = dm.CdnDomain ?: "https://cdn.example"
            this.endpoint = dm.Endpoint ?: "https://oss-cn-beijing.aliyuncs.com"
            dm.Expiration?.let { this.expiration = it }
            this.securityToken = dm.SecurityToken ?: ""
        }
        return this

    }

}
