/*
 * Applies the result of loading a page of profile badges to a shared ProfileBadgeSectionState and
 * redraws the section through the presenter. A successful page is appended and marks the section
 * expanded. A failed response and a thrown error both fall back to the badges already held,
 * showing the error view only when that list is empty.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.ProfileBadgePageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeSectionState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Case 0 handles the badge page response, the other case handles a failed request
public final class ProfileBadgeResponseHandler implements Function1 {
    /**
     * 0 expects a ProfileBadgePageableResponse; any other value expects a Throwable.
     */
    public final int kind;
    public final ProfileBadgePresenter presenter;
    public final ProfileBadgeSectionState state;

    public ProfileBadgeResponseHandler(final ProfileBadgePresenter presenter, final ProfileBadgeSectionState state, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p1) {
        final Unit unit = Unit.INSTANCE;
        final ProfileBadgeSectionState state = this.state;
        final ProfileBadgePresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                final ProfileBadgePageableResponse t = (ProfileBadgePageableResponse) p1;

                if (t.isSuccess()) {
                    final List content = t.getContent();
                    // A page of 25 or more items sets hasMore to true; a page of 24 sets it to
                    // false.
                    final boolean b = content.size() >= 25;

                    // Add badges from response
                    state.badges.addAll((Collection) content);

                    state.hasMore = b;
                    state.isLoading = false;
                    state.isExpanded = true;

                    // Called only after all state fields are set, so the redraw sees the new list
                    // and flags together.
                    presenter.renderSection();
                } else {
                    final List cachedBadges;
                    // The list checked depends on isExpanded: badges once a page has succeeded,
                    // pendingBadges before that.
                    if (state.isExpanded) {
                        cachedBadges = state.badges;
                    } else {
                        cachedBadges = state.pendingBadges;
                    }

                    if (cachedBadges.isEmpty()) {
                        // Nothing to show - show error screen
                        presenter.getViewState().onShowErrorView();
                    } else {
                        // With badges still to show, the section is redrawn with isLoading set to
                        // true instead of showing the error view.
                        state.isLoading = true;
                        presenter.renderSection();
                    }
                }
                return unit;
            }
            default: {
                final Throwable obj = (Throwable) p1;
                // After the stack trace, this path repeats the failed-response handling above.
                obj.printStackTrace();

                final List cachedBadges;
                if (state.isExpanded) {
                    cachedBadges = state.badges;
                } else {
                    cachedBadges = state.pendingBadges;
                }

                if (cachedBadges.isEmpty()) {
                    // Nothing to show - show error screen
                    presenter.getViewState().onShowErrorView();
                } else {
                    state.isLoading = true;
                    presenter.renderSection();
                }
                return unit;
            }
        }
    }
}
