package unnamed

/** The clue [targetId] became the customer [customerUid] under [name] and [phone]. */
class CustomerSetEvent(val targetId: Int, val customerUid: Int, val name: String, val phone: String)
