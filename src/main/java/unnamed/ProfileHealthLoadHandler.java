/*
 * Applies loaded profile-health data to a PageState and the presenter, then pushes the result to
 * the view. Mode 0 takes a page of list items, mode 1 a pair of status response and first
 * enforcement list, and any other mode a Throwable from a failed load. Modes 0 and 1 finish with
 * presenter.updateState; the error mode clears loading and shows the content view instead.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileHealthStatusResponse;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.health.PageState;
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileHealthLoadHandler implements Function1
{
	public final int mode;
	public final ProfileHealthPresenter presenter;
	public final PageState state;

    /**
     * This two-argument overload fixes mode 1, the initial status load; the three-argument one
     * takes any mode.
     */
    public ProfileHealthLoadHandler(ProfileHealthPresenter profileHealthPresenter, PageState pageState) {
        this.mode = 1;
        presenter = profileHealthPresenter;
        state = pageState;
    }

	public ProfileHealthLoadHandler(PageState state, ProfileHealthPresenter presenter, int mode)
	{
		this.mode = mode;
        this.state = state;
        this.presenter = presenter;
    }

	@Override
	public final Object invoke(Object object)
	{
		int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PageState state = this.state;
        ProfileHealthPresenter presenter = this.presenter;
        switch (i)
        {
        	case 0:
        	{
        		List items = (List) object;
                // While the state is not loaded the items replace the list and page, hasMore and
                // loading are left as they are; otherwise the items are merged and pagination
                // advances.
                if (!state.isLoaded()) {
                    state.replaceItems(items);
                }
                else {
                	state.mergeItems(items);
                	state.rebuildUiItems();
                    
                    state.setPage(state.getPage() + 1);
                    // A full page is 25 items: 25 or more keeps hasMore true, while 24 marks the
                    // end of the list.
                    boolean z = items.size() >= 25;
                    state.setHasMore(z);
                    // Loading is cleared only in the merge branch; the replace branch leaves it
                    // unchanged.
                    state.setLoading(false);
                }
                
                presenter.updateState();
                break;
            }
        	case 1:
        	{
        		Pair pair = (Pair) object;
                ProfileHealthStatusResponse profileHealthStatusResponse = (ProfileHealthStatusResponse) pair.getFirst();
                List enforcements = (List) pair.getSecond();
                ProfileHealthState profileHealthState = presenter.getState();
                // The profile id comes from the presenter's prefs, not from the response.
                long profileId = presenter.prefs.getProfileId();
                long lastBanTimestamp = profileHealthStatusResponse.getLastBanTimestamp();
                long lastBanExpires = profileHealthStatusResponse.getLastBanExpires();
                long banCount = profileHealthStatusResponse.getBanCount();
                long banFor3MonthCount = profileHealthStatusResponse.getBanFor3MonthCount();
                long blogSuspensionExpires = profileHealthStatusResponse.getBlogSuspensionExpires();
                long blogMuteExpires = profileHealthStatusResponse.getBlogMuteExpires();
                // Status fields are copied onto the shared ProfileHealthState before the
                // enforcement items replace the page list, so updateState renders both together.
                profileHealthState.profileId = profileId;
                profileHealthState.lastBanTimestamp = lastBanTimestamp;
                profileHealthState.lastBanExpires = lastBanExpires;
                profileHealthState.banCount = banCount;
                profileHealthState.banFor3MonthCount = banFor3MonthCount;
                profileHealthState.blogSuspensionExpires = blogSuspensionExpires;
                profileHealthState.blogMuteExpires = blogMuteExpires;
                state.replaceItems(enforcements);
                presenter.getState().getClass();
                
                presenter.updateState();
                break;
            }
        	default:
        	{
        		Throwable result = (Throwable) object;
                // The error is printed, loading is cleared and the view returns to its content;
                // items already in the state are left in place.
                result.printStackTrace();
                state.setLoading(false);
                ProfileHealthState profileHealthState = presenter.getState();
                boolean isEmpty = state.getUiItems().isEmpty();
                profileHealthState.getClass();
                
                presenter.getViewState().onShowContent();
                break;
            }
        	
        }
        return unit;
    }
}
