package unnamed;

/** Where the network layer reports failed requests; the app's callback decides whether to show them. */
public class ErrorHandler {
    private static ErrorCallback callback;

    public static void setCallback(ErrorCallback errorCallback) {
        callback = errorCallback;
    }

    public static void handle(int code, String message) {
        if (callback != null && callback.onError(code, message)) {
            ToastUtils.show(code + "  " + message);
        }
    }
}
