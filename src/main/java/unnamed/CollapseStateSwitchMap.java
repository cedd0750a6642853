package unnamed;

/**
 * Entries for states other than COLLAPSED and EXPANDED stay 0, so a switch on them matches no
 * case.
 */
public final class CollapseStateSwitchMap {
  // Maps each collapse state to its switch case index.
  public static final int[] $SwitchMap$unnamed$AppBarStateListener$State =
      new int[AppBarStateListener.State.values().length];

  static {
    $SwitchMap$unnamed$AppBarStateListener$State[AppBarStateListener.State.COLLAPSED.ordinal()] = 1;
    $SwitchMap$unnamed$AppBarStateListener$State[AppBarStateListener.State.EXPANDED.ordinal()] = 2;
  }
}
