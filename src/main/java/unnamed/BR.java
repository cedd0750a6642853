/*
 * Holds field id 0, which bindings treat as a change to the whole observed object.
 */
package unnamed;

/** 布局变量直接用字面量 1、2 */
public class BR {
    public static final int _all = 0;
}
