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

/** The workbench endpoints: promotion tasks, their rankings and customers, and the material library. */
interface WorkbenchApi {
    /** A page of tasks; a null filter is left out. */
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

    /** One task of the signed-in user (by its task material id). */
    @FormUrlEncoded
    @POST("/v1/work/taskDetails")
    fun getWorkTaskDetails(@Field("taskId") taskId: Int): Call<ApiResultBean<WorkTaskInfo>>

    /** The ranking of a task (rankType: the task material id) with the user's own place. */
    @FormUrlEncoded
    @POST("/v1/work/myRankingList")
    fun getMyRankingList(
        @Field("rankType") rankType: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<RinkingPageBean>>

    /** The customers the user won through a task (type: the task material id, 0 all tasks). */
    @FormUrlEncoded
    @POST("/v1/work/myCustomerList")
    fun getMyCustomerList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("type") type: Int
    ): Call<ApiResultBean<ResultBaseListBean<CustomerInfo>>>

    /** The number of materials of each type ("0" all, "1" video, "2" poster, "5" document, "6" long image). */
    @FormUrlEncoded
    @POST("/v1/work/materialCategoryFileNum")
    fun getMaterialCategoryFileNum(@Field("corpId") corpId: Int): Call<ApiResultBean<Map<String, Int>>>

    @FormUrlEncoded
    @POST("/v1/work/materialCollectList")
    fun getMaterialCollectList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<FolderInfo>>>

    /** A page of the company's materials of a type (corpId: the type, 0 all) matching the keywords. */
    @FormUrlEncoded
    @POST("/v1/work/materialCorpFileList")
    fun getMaterialCorpFileList(
        @Field("corpId") corpId: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("folderType") folderType: Int,
        @Field("keywords") keywords: String?
    ): Call<ApiResultBean<ResultBaseListBean<FolderInfo>>>

    /** The most shared materials first. */
    @FormUrlEncoded
    @POST("/v1/work/materialHotList")
    fun getMaterialHotList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<FolderInfo>>>

    @FormUrlEncoded
    @POST("/v1/work/materialDetails")
    fun getMaterialDetails(@Field("id") id: Int, @Field("type") type: Int): Call<ApiResultBean<MaterialDetailsInfo>>

    /** The material's picture to share or save. */
    @FormUrlEncoded
    @POST("/v1/work/materialDownloadUrl")
    fun getMaterialDownloadUrl(
        @Field("id") id: Int,
        @Field("designContent") designContent: Int,
        @Field("company") company: Int
    ): Call<ApiResultBean<MaterialDetailsInfo>>
}

fun ApiClientHolder.workbenchApi(): WorkbenchApi = create(WorkbenchApi::class.java)
