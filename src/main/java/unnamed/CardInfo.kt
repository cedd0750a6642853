package unnamed

import java.io.Serializable

/** 服务端实体基类 */
open class CardInfo : Serializable
