package unnamed

/** 线索 [targetId] 已转为客户 [customerUid] */
class CustomerSetEvent(val targetId: Int, val customerUid: Int, val name: String, val phone: String)
