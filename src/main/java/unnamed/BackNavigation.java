package unnamed;

/**
 * Called from the stateless callbacks of UiEventFunction. They hold no screen, so there is
 * nothing here to act on: the call has no effect, as NoOpUtils.noop().
 */
public final class BackNavigation {
    private BackNavigation() {
    }

    public static void navigateBack() {
        NoOpUtils.noop();
    }
}
