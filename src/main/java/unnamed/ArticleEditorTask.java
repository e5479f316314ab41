/*
 * Runnable that updates an article editor screen from a string it carries, with the constructor's
 * variant choosing between two behaviours. Variant 0 uses the string to toggle the draft-info
 * button: a non-null string shows it and null hides it. Any other variant parses the string as
 * JSON into an ArticlePayload. It then passes the presenter's view a preview article built from
 * that payload, or reports an invalid payload. Both branches do nothing unless the fragment's view
 * is bound, so the task can run after the view is gone without touching the binding.
 */
package unnamed;

import android.view.View;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.lanvolix.anixartd.articles.models.ArticlePayload;
import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim;
import com.lanvolix.anixartd.databinding.FragmentArticleEditorBinding;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import io.appmetrica.analytics.AppMetrica;

import java.util.Set;

public final class ArticleEditorTask implements Runnable {
    /**
     * Branch selector for run: 0 toggles the draft-info button, and any other value builds the
     * preview.
     */
    public final int variant;
    public final ArticleEditorFragment fragment;
    /**
     * For variant 0 this may be null, and a non-null value must be numeric. For other variants it
     * holds ArticlePayload JSON.
     */
    public final String payloadJson;

    public ArticleEditorTask(ArticleEditorFragment fragment, String payloadJson, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.payloadJson = payloadJson;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        String payloadJson = this.payloadJson;
        BaseFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                    // Checked before any use of fragment.binding, because the binding is only
                    // usable while the view exists.
                    if (fragment.isViewBound()) {
                        if (payloadJson != null) {
                            BasePresenter presenter = (ArticleEditorPresenter) fragment.getPresenter();
                            // A non-numeric string makes Long.parseLong throw
                            // NumberFormatException, so the button is not shown and the exception
                            // leaves run.
                            Long.parseLong(payloadJson);
                            ((ArticleEditorState) presenter.getState()).getClass();
                            ((FragmentArticleEditorBinding) fragment.binding).draftInfoButton.setVisibility(View.VISIBLE);
                        } else {
                            ViewsKt.hide(((FragmentArticleEditorBinding) fragment.binding).draftInfoButton);
                        }
                    }
                    return;
                }
            default:
                {
                    Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                    if (fragment.isViewBound()) {
                        ArticleEditorPresenter presenter = (ArticleEditorPresenter) fragment.getPresenter();
                        AuthRepository repository = presenter.authRepository;
                        // A fresh Kotlin-aware Jackson mapper is built on every run; nothing is
                        // cached between tasks.
                        ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
                        String noTitle = null;
                        ArticlePayload payload;
                        try {
                            // Malformed JSON throws JsonProcessingException, which is reported to
                            // AppMetrica and turned into a null payload. Either way, a null
                            // payload leads to onInvalidPayload.
                            payload = mapper.readValue(payloadJson, ArticlePayload.class);
                        } catch (JsonProcessingException e) {
                            AppMetrica.reportError("Article editor invalid payload", e);
                            payload = null;
                        }
                        if (payload == null) {
                            presenter.getViewState().onInvalidPayload();
                        } else {
                            payload.mutate();
                            ArticleEditorState state = presenter.getState();
                            Article article = state.article;
                            // With no article in the state yet, a new one is assembled from the
                            // presenter state and the signed-in user's id, name and avatar, so the
                            // preview has a channel, author and creation date. An existing article
                            // is reused, and only its payload and update date change.
                            if (article == null) {
                                ProfileSlim slim = new ProfileSlim(presenter.prefs.getUserId(),
                                        repository.getUserName(), repository.getAvatarUrl());
                                Article repostArticle = state.repostArticle;
                                article = new Article();
                                Long repostArticleId = state.repostArticleId;
                                // Without a repost id, the new article's id is 0.
                                article.setId(repostArticleId != null ? repostArticleId.longValue() : 0L);
                                Channel channel = new Channel();
                                channel.setId(state.channelId);
                                String channelTitle = state.channelTitle;
                                // noTitle is always null, so a missing channel title stays null.
                                channel.setTitle(channelTitle != null ? channelTitle : noTitle);
                                channel.setAvatar(state.channelAvatar);
                                channel.setBlog(state.channelBlog);
                                article.setChannel(channel);
                                article.setAuthor(slim);
                                article.setRepostArticle(repostArticle);
                                // Dates are in Unix seconds: for example, 12345678 ms becomes
                                // 12345 after integer division by 1000.
                                article.setCreationDate(System.currentTimeMillis() / 1000);
                                article.setPayload(payload);
                            }
                            // When the state already holds an article, this variable is that same
                            // object, so the payload and update date are written into the
                            // presenter's state as well as the preview.
                            article.setPayload(payload);
                            article.setLastUpdateDate(System.currentTimeMillis() / 1000);
                            presenter.getViewState().onArticlePreview(article);
                        }
                    }
                    return;
                }
        }
    }
}
