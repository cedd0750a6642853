package unnamed;

@Deprecated
public interface DualActionListener {

    /**
     * First action
     */
    void onFirstAction();


    /**
     * Second action
     */
    void onSecondAction();

}
