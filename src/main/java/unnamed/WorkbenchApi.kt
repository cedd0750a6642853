/*
 * Retrofit interface for the workbench calls. Each is a form-encoded POST returning a Call of
 * ApiResultBean. List endpoints take pageNum and pageSize and wrap their rows in
 * ResultBaseListBean; the view models here count pages from 1. Nullable Int and String parameters
 * let callers leave a filter out. The workbenchApi extension builds the interface through
 * ApiClientHolder.create.
 */
package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.customer.CustomerInfo
import com.evlarix.weilan.bean.folder.FolderInfo
import com.evlarix.weilan.bean.workbench.MaterialDetailsInfo
import com.evlarix.weilan.bean.workbench.RinkingPageBean
import com.evlarix.weilan.bean.workbench.WorkTaskInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 工作台接口：推广任务、排行、客户、素材库 */
interface WorkbenchApi {
    /** 任务分页；为 null 的筛选条件不传 */
    @FormUrlEncoded
    @POST("/v1/work/taskList")
    fun getWorkTaskList(
        @Field("taskType") taskType: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("customerStatus") customerStatus: Int?,
        @Field("taskStatus") taskStatus: Int?,
        @Field("keyWords") keyWords: String?,
        @Field("timeCreateStart") timeCreateStart: String?,
        @Field("timeCreateEnd") timeCreateEnd: String?
    ): Call<ApiResultBean<ResultBaseListBean<WorkTaskInfo>>>

    /** 当前用户的某个任务（按任务素材 id） */
    @FormUrlEncoded
    @POST("/v1/work/taskDetails")
    fun getWorkTaskDetails(@Field("taskId") taskId: Int): Call<ApiResultBean<WorkTaskInfo>>

    /** 任务排行（rankType 为任务素材 id），含自己的名次 */
    @FormUrlEncoded
    @POST("/v1/work/myRankingList")
    fun getMyRankingList(
        @Field("rankType") rankType: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<RinkingPageBean>>

    /** 通过任务获得的客户（type 为任务素材 id，0 为全部任务） */
    @FormUrlEncoded
    @POST("/v1/work/myCustomerList")
    fun getMyCustomerList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("type") type: Int
    ): Call<ApiResultBean<ResultBaseListBean<CustomerInfo>>>

    /** 各类素材数量（"0" 全部，"1" 视频，"2" 海报，"5" 文档，"6" 长图） */
    @FormUrlEncoded
    @POST("/v1/work/materialCategoryFileNum")
    fun getMaterialCategoryFileNum(@Field("corpId") corpId: Int): Call<ApiResultBean<Map<String, Int>>>

    /**
     * A paged FolderInfo list whose only fields are the page number and page size.
     */
    @FormUrlEncoded
    @POST("/v1/work/materialCollectList")
    fun getMaterialCollectList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<FolderInfo>>>

    /** 企业素材分页，按类型（corpId 为类型，0 为全部）和关键词 */
    @FormUrlEncoded
    @POST("/v1/work/materialCorpFileList")
    fun getMaterialCorpFileList(
        @Field("corpId") corpId: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("folderType") folderType: Int,
        @Field("keywords") keywords: String?
    ): Call<ApiResultBean<ResultBaseListBean<FolderInfo>>>

    /** 按分享次数倒序 */
    @FormUrlEncoded
    @POST("/v1/work/materialHotList")
    fun getMaterialHotList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<FolderInfo>>>

    /**
     * Returns the MaterialDetailsInfo for one material, selected by its id and type.
     */
    @FormUrlEncoded
    @POST("/v1/work/materialDetails")
    fun getMaterialDetails(@Field("id") id: Int, @Field("type") type: Int): Call<ApiResultBean<MaterialDetailsInfo>>

    /** 素材用于分享或保存的图片 */
    @FormUrlEncoded
    @POST("/v1/work/materialDownloadUrl")
    fun getMaterialDownloadUrl(
        @Field("id") id: Int,
        @Field("designContent") designContent: Int,
        @Field("company") company: Int
    ): Call<ApiResultBean<MaterialDetailsInfo>>
}

/**
 * As an extension, callers write ApiClientHolder.instance.workbenchApi(), the same way the mine
 * and message APIs are reached.
 */
fun ApiClientHolder.workbenchApi(): WorkbenchApi = create(WorkbenchApi::class.java)
