package unnamed

/**
 * Single value returned where there is no meaningful result.
 */
class KotlinUnit {
    override fun toString(): String = "kotlin.Unit"

    companion object {
        @JvmField
        val INSTANCE = KotlinUnit()
    }
}
