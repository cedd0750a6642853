package unnamed

public abstract class ProxyBase : qv0() {
    public abstract fun variant() : ProxyBase

}
