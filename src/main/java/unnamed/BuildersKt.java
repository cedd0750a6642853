package unnamed;

public final class BuildersKt {
    public static final <T> DeferredResult<T> async(Scope async, ScopeContext context, StartMode start, SuspendBlock<? super Scope, ? super ResultCallback<? super T>, ? extends Object> block) {
        return CoroutineBuildersKt.async(async, context, start, block);
    }

    public static DeferredResult async$default(Scope scope, ScopeContext context, StartMode start, SuspendBlock block, int i, Object obj) {
        return CoroutineBuildersKt.async$default(scope, context, start, block, i, obj);
    }

    public static final LaunchedTask launch(Scope launch, ScopeContext context, StartMode start, SuspendBlock<? super Scope, ? super ResultCallback<? super UnitResult>, ? extends Object> block) {
        return CoroutineBuildersKt.launch(launch, context, start, block);
    }

    public static LaunchedTask launch$default(Scope scope, ScopeContext context, StartMode start, SuspendBlock block, int i, Object obj) {
        return CoroutineBuildersKt.launch$default(scope, context, start, block, i, obj);
    }

    public static final <T> Object withContext(ScopeContext withContext, SuspendBlock<? super Scope, ? super ResultCallback<? super T>, ? extends Object> block, ResultCallback<? super T> callback) {
        return CoroutineBuildersKt.withContext(withContext, block, callback);
    }
}
