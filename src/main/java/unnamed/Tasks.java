package unnamed;

/** The start-up tasks: send the statistics still waiting from before. */
public class Tasks {
    public static final Tasks instance = new Tasks();

    public void run() {
        Analytics.instance.flush();
    }
}
