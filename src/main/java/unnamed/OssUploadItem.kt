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
        if (dm == null) {
            return this
        }
        if (dm is OssConfigInfo) {
            this.accessKeyId = dm.accessKeyId ?: ""
            this.accessKeySecret = dm.accessKeySecret ?: ""
            this.bucketName = dm.bucketName ?: "sample-bucket"
            this.cdnDomain = dm.cdnDomain ?: "https://cdn.example"
            this.endpoint = dm.endpoint ?: "https://oss-cn-beijing.aliyuncs.com"
            dm.expiration?.let { this.expiration = it }
            this.securityToken = dm.securityToken ?: ""
        }
        return this

    }

}
