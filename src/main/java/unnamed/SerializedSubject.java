package unnamed;

public final class SerializedSubject<T> extends Subject<T> implements AppendOnlyBuffer.NonThrowingPredicate<Object> {

    /**
     * The source.
     */
    public final Subject<T> source;

    /**
     * Indicates an emission is going on, guarded by this.
     */
    public boolean emitting;
    /**
     * If not null, it holds the missed NotificationLite events.
     * Guarded by this.
     */
    public AppendOnlyBuffer<Object> queue;

    public volatile boolean done;

    public SerializedSubject(Subject<T> source) {
        this.source = source;
    }

    /**
     * 向下游发送消息
     */
    public void drainQueue() {
        for (; ; ) {
            AppendOnlyBuffer<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            q.forEachWhile(this);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;

            if (emitting) {
                AppendOnlyBuffer<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyBuffer<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        source.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;

                if (emitting) {
                    AppendOnlyBuffer<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyBuffer<Object>(4);
                        queue = q;
                    }
                    q.setFirst(NotificationLite.error(e));
                    return;
                }

                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(e);
            return;
        }

        source.onError(e);
    }

    @Override
    // 上游发送的数据
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyBuffer<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyBuffer<Object>(4);
                    queue = q;
                }
                NotificationLite.next(t);
                q.add(t);
                return;
            }
            emitting = true;
        }

        source.onNext(t);
        // 向下游发射数据
        drainQueue();
    }

    @Override
    public void onSubscribe(Disposable d) {
        boolean cancel;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        AppendOnlyBuffer<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyBuffer<Object>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.disposable(d));
                        return;
                    }

                    emitting = true;
                    cancel = false;
                } else {
                    cancel = true;
                }
            }
        } else {
            cancel = true;
        }
        if (cancel) {
            d.dispose();
        } else {
            source.onSubscribe(d);
            drainQueue();
        }
    }

    /**
     * Subscribes the observer directly to the source.
     *
     * @param observer the observer to handle Disposable and items.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    @Override
    public boolean test(Object o) {
        return NotificationLite.acceptFull(o, source);
    }
}
