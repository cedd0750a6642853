package unnamed;

/** Decides whether a failed request is shown to the user. */
public interface ErrorCallback {
    boolean onError(int code, String message);
}
