/*
 * A single shared instance whose run calls Analytics.instance.flush.
 */
package unnamed;

/** 启动任务：补发之前未发送的统计 */
public class Tasks {
    public static final Tasks instance = new Tasks();

    public void run() {
        Analytics.instance.flush();
    }
}
