package unnamed;

import android.annotation.SuppressLint;

/**
 * Callback that takes one value of type O; the value's nullness is left open.
 */
public interface Acceptor<O> {

    /**
     * Accept a value.
     * @param value The value to accept.
     */
    void accept(@SuppressLint("UnknownNullness") O value);
}
