package unnamed

/** 客户信息已修改，相关列表和详情需重新加载 */
class CustomerChangedEvent
