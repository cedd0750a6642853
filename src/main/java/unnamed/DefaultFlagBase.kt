package unnamed

public open class DefaultFlagBase : qy0() {


    public override fun n(): Boolean = false
}
