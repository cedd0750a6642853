/*
 * Wraps the workbench remote API for callers running in coroutines: each suspend method moves onto
 * Dispatchers.IO, fetches the client from ApiClientHolder.instance, awaits the request and turns
 * the response into a RequestResult through result(). The class declares no fields, so its methods
 * share nothing but that client. The methods cover work tasks, rankings and customers, then the
 * brand material library's file counts, lists, details and download information. Paging arguments
 * are forwarded unchanged, except in the corporate folder list, which fixes the page size.
 */
package unnamed

import com.evlarix.weilan.bean.customer.CustomerInfo
import com.evlarix.weilan.bean.folder.FolderInfo
import com.evlarix.weilan.bean.workbench.MaterialDetailsInfo
import com.evlarix.weilan.bean.workbench.RinkingPageBean
import com.evlarix.weilan.bean.workbench.WorkTaskInfo
import com.evlarix.weilan.bean.ResultBaseListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 工作台数据模型类
 */

class WorkbenchModel : BaseModel() {

    /**
     * 获取工作任务列表
     */
    suspend fun getWorkTaskList(
        taskType: Int = 0,//任务类型
        pageNum: Int = 1,
        pageSize: Int = 10,
        customerStatus: Int? = null,
        taskStatus: Int? = null,//任务状态
        keyWords: String? = null,//关键词
        timeCreateStart: String? = null,//开始时间
        timeCreateEnd: String? = null,//结束时间
    ): RequestResult<ResultBaseListBean<WorkTaskInfo>> = withContext(Dispatchers.IO) {
        // Named arguments tie each of the eight values to its API parameter by name; with no
        // arguments the request asks for task type 0, page 1 of 10 items, and the four nullable
        // filters go out as null.
        ApiClientHolder.instance.workbenchApi().getWorkTaskList(
            taskType = taskType, pageNum = pageNum,
            pageSize = pageSize, customerStatus = customerStatus,
            taskStatus = taskStatus, keyWords = keyWords,
            timeCreateStart = timeCreateStart, timeCreateEnd = timeCreateEnd
        ) .await().result()
    }

    /**
     * 获取任务详情
     */
    suspend fun getWorkTaskDetails(taskId: Int): RequestResult<WorkTaskInfo> = withContext(Dispatchers.IO) {
        // Only the task ID is sent, and the RequestResult wraps a single WorkTaskInfo rather than
        // a paged list.
        ApiClientHolder.instance.workbenchApi().getWorkTaskDetails(taskId).await().result()
    }

    /**
     * 获取我的排行榜
     */
    suspend fun getMyRankingList(
        rankType: Int,//排行类型
        pageNum: Int,
        pageSize: Int
    ): RequestResult<RinkingPageBean> = withContext(Dispatchers.IO) {
        // All three arguments are Int and passed by position, so reordering them would still
        // compile but send the wrong values.
        ApiClientHolder.instance.workbenchApi().getMyRankingList(rankType, pageNum, pageSize).await().result()
    }

    /**
     * 获取我的客户列表
     */
    suspend fun getMyCustomerList(
        pageNum: Int,
        pageSize: Int,
        type: Int
    ): RequestResult<ResultBaseListBean<CustomerInfo>> = withContext(Dispatchers.IO) {
        // As with the ranking call, the three Int arguments are positional, so their order must
        // stay in step with the API method.
        ApiClientHolder.instance.workbenchApi().getMyCustomerList(pageNum, pageSize, type).await().result()
    }

    /******************************品牌资料库*****************************************************/
    /**
     * 获取资料分类文件数量
     */
    suspend fun getMaterialCategoryFileNum(
        corpId: Int
    ): RequestResult<Map<String, Int>> = withContext(Dispatchers.IO) {
        // The result maps String keys to Int file counts for the given corpId.
        ApiClientHolder.instance.workbenchApi().getMaterialCategoryFileNum(corpId).await().result()
    }

    /**
     * 获取资料收藏列表
     */
    suspend fun getMaterialCollectList(
        pageNum: Int,
        pageSize: Int
    ): RequestResult<ResultBaseListBean<FolderInfo>> = withContext(Dispatchers.IO) {
        // Paged by the caller's pageNum and pageSize, returning folder entries.
        ApiClientHolder.instance.workbenchApi().getMaterialCollectList(pageNum, pageSize).await().result()
    }

    /**
     * 获取企业下的分类列表
     */
    suspend fun getMaterialCorpFileList(
        corpId: Int,
        pageNum: Int,
        folderType: Int,
        keywords: String?
    ): RequestResult<ResultBaseListBean<FolderInfo>> = withContext(Dispatchers.IO) {
        // The page size is fixed at 10 here, so callers choose only the page number; keywords may
        // be null.
        ApiClientHolder.instance.workbenchApi().getMaterialCorpFileList(corpId,pageNum, 10, folderType,keywords).await().result()
    }

    /**
     * 获取资料热门列表
     */
    suspend fun getMaterialHotList(
        pageNum: Int,
        pageSize: Int
    ): RequestResult<ResultBaseListBean<FolderInfo>> = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.workbenchApi().getMaterialHotList(pageNum, pageSize).await().result()
    }

    /**
     * 获取资料详情
     */
    suspend fun getMaterialDetails(
        id: Int,//文件ID
        type: Int
    ): RequestResult<MaterialDetailsInfo> = withContext(Dispatchers.IO) {
        // The type value is forwarded unchanged alongside the file ID.
        ApiClientHolder.instance.workbenchApi().getMaterialDetails(id, type).await().result()
    }

    /**
     * 获取资料下载信息
     */
    suspend fun getMaterialDownloadUrl(
        id: Int,//文件ID
        designContent: Int,
        company: Int
    ): RequestResult<MaterialDetailsInfo> = withContext(Dispatchers.IO) {
        // The download information comes back as MaterialDetailsInfo, the same response type as
        // the details call.
        ApiClientHolder.instance.workbenchApi().getMaterialDownloadUrl(id, designContent, company).await().result()
    }
}
