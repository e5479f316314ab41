/*
 * Serves as the three callbacks of a blog creation request on BlogCreatePresenter, picked by kind.
 * On subscribe it shows the loading view. On a response it routes by result code. On an error it
 * prints the stack trace and shows the error view. A successful response saves the new channel's
 * id in the presenter's prefs, posts a ChannelEvent carrying the channel, and then tells the view
 * the blog was created.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.channels.BlogCreateResponse;
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter;
import com.lanvolix.anixartd.utils.events.ChannelEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlogCreateAction implements Function1 {
    // Selects the callback: 0 on subscribe, 1 on response, otherwise on error.
    public final int kind;
    public final BlogCreatePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i = BlogCreatePresenter.INITIAL_VALUE;
                presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            case 1:
                BlogCreateResponse blogCreateResponse = (BlogCreateResponse) obj;
                int i2 = BlogCreatePresenter.INITIAL_VALUE;
                int code = blogCreateResponse.getCode();
                // Code 2 leads to onLevelTooLow and 402 to onBlogCreationBanned. Any other code
                // acts only when isSuccess is true and a channel is present; otherwise this branch
                // makes no view call at all.
                if (code == 2) {
                    presenter.getViewState().onLevelTooLow();
                } else if (code != 402) {
                    Channel channel = blogCreateResponse.getChannel();
                    if (blogCreateResponse.isSuccess() && channel != null) {
                        // Saving first means the id is already stored when the ChannelEvent goes
                        // out.
                        presenter.prefs.saveChannelId(channel.getId());
                        EventBusKt.post(new ChannelEvent(channel));
                        presenter.getViewState().onBlogCreated();
                    }
                } else {
                    presenter.getViewState().onBlogCreationBanned();
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                int i3 = BlogCreatePresenter.INITIAL_VALUE;
                th.printStackTrace();
                presenter.getViewState().onError();
                return Unit.INSTANCE;
        }
    }

    public BlogCreateAction(BlogCreatePresenter blogCreatePresenter, int i) {
        this.kind = i;
        presenter = blogCreatePresenter;
    }
}
