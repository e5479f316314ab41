/*
 * Adapts a ProfileActionLambdas to an RxJava Consumer, passing each emitted value to its invoke
 * method. Kind 0, 1 and every other value take the same path, so kind does not change the
 * behaviour here.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NotificationsPreferenceConsumer implements Consumer {
    public final ProfileActionLambdas action;
    public final int kind;

    public NotificationsPreferenceConsumer(ProfileActionLambdas invokable, int i) {
        this.kind = i;
        this.action = invokable;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.action.invoke(value);
                return;
            case 1:
                this.action.invoke(value);
                return;
            default:
                this.action.invoke(value);
                return;
        }
    }
}
