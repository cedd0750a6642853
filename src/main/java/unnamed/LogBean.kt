/*
 * Collects page statistics for one screen and sends each one as a flat map to
 * Analytics.instance.record, adding type, page name and user id to every record. setPage or init
 * must come before start. stop then reports the time since start with the list page reached, and
 * clears the start time so a repeated stop sends nothing.
 */
package unnamed

/** 页面统计：停留时长、列表页码及事件（102 分享，103 点击登录，202 拨打电话），经 [Analytics] 上报 */
class LogBean {
    private var pageName = ""
    private var userId = 0
    private var startTime = 0L
    private var listPage = 1
    private val material = mutableMapOf<String, Any?>()

    fun setPage(pageName: String, userId: Int) {
        this.pageName = pageName
        this.userId = userId
    }

    fun init(pageName: String, userId: Int) = setPage(pageName, userId)

    /** 列表已到的页码 */
    fun setPage(page: Int) {
        listPage = page
    }

    fun hasPage() = pageName.isNotEmpty()

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun restart() = start()

    fun stop() {
        // Skipped when start was never called or no page name is set.
        if (startTime > 0 && hasPage()) {
            record("page_view", mapOf("duration" to System.currentTimeMillis() - startTime, "listPage" to listPage))
        }
        startTime = 0
    }

    fun reset() {
        listPage = 1
    }

    fun onRefresh() {
        listPage = 1
        record("refresh", emptyMap())
    }

    fun onLoadMore(page: Int) {
        listPage = page
        record("load_more", mapOf("listPage" to page))
    }

    fun setMaterialInfo(categoryId: Int, materialId: Int, typeId: Int) {
        // Kept until changed again; trackView sends the latest three values.
        material["categoryId"] = categoryId
        material["materialId"] = materialId
        material["typeId"] = typeId
    }

    fun trackView() = record("material_view", material)

    fun setLogParams(eventId: Int, targetType: Int, targetId: Int, fromPage: Int, position: Int) {
        report(eventId, targetType, targetId, mapOf("fromPage" to fromPage, "position" to position))
    }

    fun log(eventId: Int) = report(eventId)

    fun report(eventId: Int) = report(eventId, 0, 0, emptyMap())

    fun report(eventId: Int, targetType: Int, targetId: Int) = report(eventId, targetType, targetId, emptyMap())

    fun report(eventId: Int, extra: Map<String, Any?>) = report(eventId, 0, 0, extra)

    fun report(eventId: Int, targetType: Int, targetId: Int, extra: Map<String, Any?>) {
        // Keys added on the right win, so extra cannot override eventId, targetType or targetId.
        record("event", extra + mapOf("eventId" to eventId, "targetType" to targetType, "targetId" to targetId))
    }

    private fun record(type: String, values: Map<String, Any?>) {
        // Likewise, the passed values override type, page or userId if they use those keys.
        Analytics.instance.record(mapOf("type" to type, "page" to pageName, "userId" to userId) + values)
    }
}
