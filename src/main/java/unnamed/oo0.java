package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class oo0<T> {

    public final T a;
    public final long b;
    public final TimeUnit c;

    public oo0(T value, long time, TimeUnit unit) {
        this.a = value;
        this.b = time;
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.c = unit;
    }

    public long a() {
        return b;
    }

    public T b() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof oo0) {
            oo0<?> o = (oo0<?>) other;
            return ObjectHelper.equals(a, o.a) 
                && b == o.b 
                && ObjectHelper.equals(c, o.c);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = a != null ? a.hashCode() : 0;
        long t = b;
        h = h * 31 + (int) (t ^ (t >>> 31));
        return h * 31 + c.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + b + ", unit=" + c + ", value=" + a + "]";
    }
}
