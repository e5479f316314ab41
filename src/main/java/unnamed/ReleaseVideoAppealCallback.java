/*
 * Kotlin function callbacks for the release video appeal presenter, one kind per reactive event:
 * subscription start, appeal response, appeal error, categories response, categories error, and a
 * second subscription start. Each branch casts the argument to its event type, updates the
 * presenter's view state or stored state, and returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory;
import com.lanvolix.anixartd.network.response.release.video.appeal.ReleaseVideoAppealResponse;
import com.lanvolix.anixartd.network.response.release.video.appeal.ReleaseVideoCategoriesResponse;
import com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealPresenter;
import com.lanvolix.anixartd.ui.state.main.release.video.appeal.ReleaseVideoAppealState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVideoAppealCallback implements Function1 {
    public final int kind;
    public final ReleaseVideoAppealPresenter presenter;

    public ReleaseVideoAppealCallback(ReleaseVideoAppealPresenter releaseVideoAppealPresenter, int i) {
        this.kind = i;
        this.presenter = releaseVideoAppealPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 receives the Disposable on subscribe and only shows the progress view.
            case 0:
                Disposable disposable = (Disposable) obj;
                this.presenter.getViewState().onShowProgressView();
                return Unit.INSTANCE;
            case 1:
                ReleaseVideoAppealResponse releaseVideoAppealResponse = (ReleaseVideoAppealResponse) obj;
                // Response codes 3, 5, 6 and 7 each map to a specific view error. Any other code
                // shows success only when isSuccess is true and otherwise does nothing. Example:
                // code 6 calls onAppealAlreadySent without checking isSuccess.
                switch (releaseVideoAppealResponse.getCode()) {
                    case 3:
                        this.presenter.getViewState().onTitleInvalid();
                        break;
                    case 5:
                        this.presenter.getViewState().onUrlInvalid();
                        break;
                    case 6:
                        this.presenter.getViewState().onAppealAlreadySent();
                        break;
                    case 7:
                        this.presenter.getViewState().onTooManyAppeals();
                        break;
                    default:
                        if (!releaseVideoAppealResponse.isSuccess()) {
                            break;
                        } else {
                            this.presenter.getViewState().onAppeal();
                            break;
                        }
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 4 print the stack trace and show the generic error view.
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                this.presenter.getViewState().onError();
                return Unit.INSTANCE;
            case 3:
                ReleaseVideoCategoriesResponse releaseVideoCategoriesResponse = (ReleaseVideoCategoriesResponse) obj;
                if (releaseVideoCategoriesResponse.isSuccess()) {
                    ReleaseVideoAppealState releaseVideoAppealState = this.presenter.getState();
                    List<ReleaseVideoCategory> categories = releaseVideoCategoriesResponse.getCategories();
                    ArrayList arrayList = releaseVideoAppealState.appeals;
                    // If isLoading is already true, the list is cleared first, so a repeat load
                    // replaces the categories; if it is false, they are appended. The flag is then
                    // set to true, so from the second successful load on, results always replace.
                    if (releaseVideoAppealState.isLoading) {
                        arrayList.clear();
                    }
                    arrayList.addAll(categories);
                    releaseVideoAppealState.isLoading = true;
                }
                // onCategories is called even when the response is not a success, and the list is
                // then left as it was.
                this.presenter.getViewState().onCategories();
                return Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                this.presenter.getViewState().onError();
                return Unit.INSTANCE;
            default:
                // The default kind also reacts to subscription, but calls onLoading instead of
                // showing the progress view.
                Disposable disposable2 = (Disposable) obj;
                this.presenter.getViewState().onLoading();
                return Unit.INSTANCE;
        }
    }
}
