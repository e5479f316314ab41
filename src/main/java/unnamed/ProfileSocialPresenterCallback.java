/*
 * Callbacks for loading a profile's social links, one for each action code. Action 0, and any
 * action above 3, receives the Disposable at subscription and shows the progress view. Actions 1
 * and 3 print the error and report onLoadFailed. Action 2 copies the five page strings from the
 * response into the presenter's state, marks the state loaded and notifies the view.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.profile.ProfileSocialResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileSocialState;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileSocialPresenterCallback implements Function1 {

    public final int action;

    public final ProfileSocialPresenter presenter;

    public ProfileSocialPresenterCallback(ProfileSocialPresenter profileSocialPresenter, int i) {
        this.action = i;
        this.presenter = profileSocialPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The Disposable is not kept. Its arrival only serves as the moment of
                // subscription, which triggers the progress view.
                Disposable disposable = (Disposable) obj;
                this.presenter.getViewState().onShowProgressView();
                break;
            case 1:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                this.presenter.getViewState().onLoadFailed();
                break;
            case 2:
                // All five response values are read into locals before the state is fetched, so
                // every write that follows goes to the same state object.
                ProfileSocialResponse profileSocialResponse = (ProfileSocialResponse) obj;
                String vkPage = profileSocialResponse.getVkPage();
                String tgPage = profileSocialResponse.getTgPage();
                String instPage = profileSocialResponse.getInstPage();
                String ttPage = profileSocialResponse.getTtPage();
                String discordPage = profileSocialResponse.getDiscordPage();
                ProfileSocialState profileSocialState = this.presenter.getState();
                profileSocialState.setTelegramLink(vkPage);
                profileSocialState.setInstagramLink(tgPage);
                profileSocialState.setStoredPage(instPage);
                profileSocialState.setVkLink(ttPage);
                profileSocialState.setTwitchLink(discordPage);
                // The state is fully written, isLoaded included, before onLoaded is called, so the
                // view reads the complete state.
                profileSocialState.setLoaded(true);
                this.presenter.getViewState().onLoaded();
                break;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                this.presenter.getViewState().onLoadFailed();
                break;
            default:
                Disposable disposable2 = (Disposable) obj;
                this.presenter.getViewState().onShowProgressView();
                break;
        }
        return Unit.INSTANCE;
    }
}
