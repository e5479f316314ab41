package unnamed;

/**
 * Called from the stateless callbacks of ProfileActionLambdas. They hold no screen, so there is
 * nothing here to act on: the call has no effect, as NoOpUtils.noop().
 */
public final class Navigation {
    private Navigation() {
    }

    public static void back() {
        NoOpUtils.noop();
    }
}
