/*
 * Routes two kinds of callback through one small object whose behaviour is fixed by an integer
 * selector at construction. As an RxJava Consumer, accept casts the stored target to a type picked
 * by the selector and hands it the emitted value unchanged. As a swipe-to-refresh listener,
 * onRefresh reloads one of two list fragments. Selector and target are final, so an instance
 * always performs the same action. Nothing checks at construction that the target matches the
 * selector, so a mismatch only shows up as a ClassCastException the first time a callback fires.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment;

import io.reactivex.functions.Consumer;

/**
 * One instance may serve either interface; which one is used decides which cast its target must
 * survive.
 */
public final class CallbackHandler implements Consumer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The object every callback casts and delegates to. Its required type depends on the selector:
     * for example, a Kotlin Function1 for 13, a ProfileReleaseCallback for 22 or a fragment when
     * onRefresh runs.
     */
    public final Object target;
    /**
     * Picks the branch in both callbacks. Selector 21 is the only value onRefresh treats
     * specially. accept has no case for 21 or for values outside 0–27, so those go to its default
     * branch.
     */
    public final int selector;

    public CallbackHandler(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Two-way split: with 21 the target must be a
        // ProfileReleaseNotificationPreferencesFragment, and any other selector means a
        // ProfileReleaseUnvotedFragment. For example, an instance with selector 3 used as a
        // refresh listener casts its target to ProfileReleaseUnvotedFragment.
        int i = this.selector;
        if (i == 21) {
            ProfileReleaseNotificationPreferencesFragment fragment = (ProfileReleaseNotificationPreferencesFragment) this.target;
            int pageIndex = ProfileReleaseNotificationPreferencesFragment.defaultPageIndex;
            // Reloads the notification-preferences list in response to the pull gesture.
            fragment.reloadList();
        } else {
            ProfileReleaseUnvotedFragment fragment = (ProfileReleaseUnvotedFragment) this.target;
            // Any selector other than 21 ends up here, including values that accept also uses for
            // its own casts.
            fragment.reload();
        }
    }

    /**
     * Each branch returns right after its single invoke, so every emitted value produces exactly
     * one target call with no fall-through between cases. An exception thrown by invoke propagates
     * out of accept to the RxJava caller.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Each case casts target and passes obj on unchanged. Type per selector:
        // ProfileRelationHandler for 0, 4 and 15. ProfilePresenterCallback for 1–3 and 5–7.
        // ProfileActionLambdas for 8, 14, 17 and 25. ProfilePresenterCallback for 9–12, 16, 18 and
        // 20. MultiResultHandler for 13, ActionDispatchFunction for 19, ProfileReleaseCallback for
        // 22, 24, 26 and 27, and PresenterStateAction for 23.
        switch (this.selector) {
            case 0: {
                ProfileRelationHandler callback = (ProfileRelationHandler) this.target;
                callback.invoke(obj);
                return;
            }
            case 1: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 2: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 3: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 4: {
                ProfileRelationHandler callback = (ProfileRelationHandler) this.target;
                callback.invoke(obj);
                return;
            }
            case 5: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 6: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 7: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 8: {
                ProfileActionLambdas callback = (ProfileActionLambdas) this.target;
                callback.invoke(obj);
                return;
            }
            case 9: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 10: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 11: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 12: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            // Unlike its neighbours, case 13 accepts any Kotlin Function1 as the target, so a
            // plain lambda works with this selector.
            case 13: {
                Function1 callback = (Function1) this.target;
                callback.invoke(obj);
                return;
            }
            case 14: {
                ProfileActionLambdas callback = (ProfileActionLambdas) this.target;
                callback.invoke(obj);
                return;
            }
            case 15: {
                ProfileRelationHandler callback = (ProfileRelationHandler) this.target;
                callback.invoke(obj);
                return;
            }
            case 16: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 17: {
                ProfileActionLambdas callback = (ProfileActionLambdas) this.target;
                callback.invoke(obj);
                return;
            }
            case 18: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 19: {
                ActionDispatchFunction callback = (ActionDispatchFunction) this.target;
                callback.invoke(obj);
                return;
            }
            case 20: {
                ProfilePresenterCallback callback = (ProfilePresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            // Cases 22, 24, 26 and 27 all expect a ProfileReleaseCallback and behave the same
            // apart from the selector value.
            case 22: {
                ProfileReleaseCallback callback = (ProfileReleaseCallback) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
            // Selector 23 is the only one that expects a PresenterStateAction target.
            case 23: {
                PresenterStateAction callback = (PresenterStateAction) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
            case 24: {
                ProfileReleaseCallback callback = (ProfileReleaseCallback) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
            // Selector 25 shares the ProfileActionLambdas target type with 8, 14 and 17.
            case 25: {
                ProfileActionLambdas callback = (ProfileActionLambdas) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
            case 26: {
                ProfileReleaseCallback callback = (ProfileReleaseCallback) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
            case 27: {
                ProfileReleaseCallback callback = (ProfileReleaseCallback) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
            // Selector 21, negative values and anything above 27 arrive here and need an
            // ActionCallback target. For 21, onRefresh casts the same target to the preferences
            // fragment instead, so the target has to pass whichever cast the role in use requires.
            default: {
                ActionCallback callback = (ActionCallback) this.target;
                int companionValue = ProfileReleaseNotificationPreferencesPresenter.companionValue;
                callback.invoke(obj);
                return;
            }
        }
    }
}
