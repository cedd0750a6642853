package unnamed;

/** 返回 true 时提示该请求错误 */
public interface ErrorCallback {
    boolean onError(int code, String message);
}
