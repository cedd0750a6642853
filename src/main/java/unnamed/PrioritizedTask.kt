package unnamed

abstract class PrioritizedTask {
    abstract fun getSortKey(): SortKey<*>?

    abstract fun execute(input: Any?): Any?

    fun hasHigherPriority(other: PrioritizedTask): Boolean {
        val sortKey: SortKey<*>? = getSortKey()
        if (sortKey != null) {
            val otherKey: SortKey<*>? = other.getSortKey()
            return otherKey != null && sortKey.sequenceNumber() < otherKey.sequenceNumber()
        }
        return false
    }

    override fun toString(): String {
        return "${ClassNames.simpleName(this)}@${ClassNames.hexAddress(this)}"
    }
}
