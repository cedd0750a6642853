/*
 * Wraps the mine API for the profile screens and turns each awaited call into a RequestResult.
 * Most methods pass their arguments straight through. saveCardInfo first turns the card into a
 * string map. uploadFile reads and encodes the file, sends it with the given upload credentials,
 * and builds the public URL from the CDN domain.
 */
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

/** 我的页请求：个人名片及相关数据 */
class UserRepository : BaseModel() {
    /**
     * A getter, so the API is fetched from ApiClientHolder on each use rather than kept in a
     * field.
     */
    private val api: MineApi get() = ApiClientHolder.instance.mineApi()

    /** [userId] 为 0 表示当前登录用户 */
    suspend fun getUserDetail(userId: Int): RequestResult<UserDetailInfo> =
        api.getUserDetail(userId).awaitResult().result()

    suspend fun saveCardInfo(card: CardInfoModel): RequestResult<UserDetailInfo> =
        api.saveCard(card.toMap().mapValues { it.value?.toString() ?: "" }).awaitResult().result()

    suspend fun getOssConfig(): RequestResult<OssConfigInfo> = api.getOssSettings().awaitResult().result()

    /** 用 [oss] 的凭证上传 [file]，返回 CDN 地址 */
    suspend fun uploadFile(oss: OssUploadItem, file: File): RequestResult<String> {
        // A random UUID under avatar/ keeps uploads from overwriting one another. A file without
        // an extension is named with jpg, for example avatar/ followed by the UUID and .jpg.
        val objectKey = "avatar/" + UUID.randomUUID() + "." + file.extension.ifEmpty { "jpg" }
        // Reading and Base64 encoding run on the IO dispatcher, and NO_WRAP leaves out line
        // breaks. Any exception here becomes null, and the method returns an Error with code -1.
        val content = withContext(Dispatchers.IO) {
            runCatching { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }.getOrNull()
        } ?: return RequestResult.Error(-1, "图片读取失败")
        // On success, the URL joins the CDN domain with its trailing slashes removed, one slash,
        // and the object key, so a domain ending in one or more slashes still gives a single
        // slash. Errors are returned unchanged.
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
