package unnamed

/**
 * Function type taking the parameters P1..P7 and returning R.
 */
public interface ArityFunction8<P1, P2, P3, P4, P5, P6, P7, R> : yo0<R> {


}
