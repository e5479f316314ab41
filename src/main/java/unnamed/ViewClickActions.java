package unnamed;

/**
 * Called from the click callbacks of ArticleCallbackA that do nothing: the call has no effect, as
 * NoOpUtils.noop().
 */
public final class ViewClickActions {
    private ViewClickActions() {
    }

    public static void onViewClicked() {
        NoOpUtils.noop();
    }
}
