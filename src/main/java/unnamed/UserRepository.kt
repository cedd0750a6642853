package unnamed

import android.util.Base64
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.common.OssConfigInfo
import com.evlarix.weilan.bean.user.UserDetailInfo
import com.evlarix.weilan.bean.workbench.MaterialInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/** A person's card and what belongs to it: the Mine tab's requests. */
class UserRepository : BaseModel() {
    private val api: MineApi get() = ApiClientHolder.instance.mineApi()

    /** [userId] 0 is the signed-in user. */
    suspend fun getUserDetail(userId: Int): RequestResult<UserDetailInfo> =
        api.getUserDetail(userId).awaitResult().result()

    suspend fun saveCardInfo(card: CardInfoModel): RequestResult<UserDetailInfo> =
        api.saveCard(card.toMap().mapValues { it.value?.toString() ?: "" }).awaitResult().result()

    suspend fun getOssConfig(): RequestResult<OssConfigInfo> = api.getOssSettings().awaitResult().result()

    /** Uploads [file] with the OSS credentials of [oss]; the result is the file's address on the CDN. */
    suspend fun uploadFile(oss: OssUploadItem, file: File): RequestResult<String> {
        val objectKey = "avatar/" + UUID.randomUUID() + "." + file.extension.ifEmpty { "jpg" }
        val content = withContext(Dispatchers.IO) {
            runCatching { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }.getOrNull()
        } ?: return RequestResult.Error(-1, "图片读取失败")
        return when (val result = api.uploadObject(
            oss.endpoint, oss.bucketName, objectKey, oss.accessKeyId, oss.securityToken, content
        ).awaitResult().result()) {
            is RequestResult.Success -> RequestResult.Success(oss.cdnDomain.trimEnd('/') + "/" + objectKey)
            is RequestResult.Error -> result
        }
    }

    suspend fun saveSignature(signature: String): RequestResult<Any> =
        api.saveSignature(signature).awaitResult().result()

    suspend fun getShareRecords(mpUid: Int, pageIndex: Int, pageSize: Int): RequestResult<ResultBaseListBean<MaterialInfo>> =
        api.getShareRecords(mpUid, pageIndex, pageSize).awaitResult().result()

    suspend fun getDynamics(mpUid: Int, pageIndex: Int, pageSize: Int): RequestResult<ResultBaseListBean<MaterialInfo>> =
        api.getDynamics(mpUid, pageIndex, pageSize).awaitResult().result()

    suspend fun submitFeedback(type: Int, contact: String, content: String): RequestResult<Any> =
        api.submitFeedback(type, contact, content).awaitResult().result()
}
