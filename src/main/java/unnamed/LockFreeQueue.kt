package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public open class LockFreeQueue<E>(singleConsumer: Boolean) {
    @Volatile
    private var _cur: Any = Node<E>(8, singleConsumer)

    /**
     * Current size of the underlying node.
     */
    val size: Int get() = (_cur as Node<*>).size()

    /**
     * Adds an element at the end. If queue is closed, it returns `false`.
     */
    fun addLast(element: E): Boolean {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = _cur as Node<E>
            when (cur.addLast(element)) {
                0 -> return true // added
                1 -> curUpdater.compareAndSet(this, cur, cur.next()) // move to next
                2 -> return false // closed
            }
        }
    }

    /**
     * Closes this queue (prohibits adding elements).
     */
    fun close() {
        while (true) {
            val cur = _cur as Node<*>
            if (cur.close()) return
            curUpdater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): E {
        while (true) {
            val cur = _cur as Node<*>
            val result = cur.removeFirstOrNull()
            if (result !== Node.REMOVE_FROZEN) return result as E
            curUpdater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    companion object {
        @JvmField
        val curUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            "_cur"
        ) as AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any>
    }
}
