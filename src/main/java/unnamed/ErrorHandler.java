/*
 * Keeps one static callback, which each setCallback call replaces. handle shows a toast of the
 * code, two spaces and the message, but only when a callback is set and it returns true.
 */
package unnamed;

/** 网络请求错误的统一入口 */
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
