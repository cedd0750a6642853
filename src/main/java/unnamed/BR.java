package unnamed;

/** Data-binding variable ids (the layouts' variables are addressed by the literals 1 and 2). */
public class BR {
    public static final int _all = 0;
}
