/*
 * Routes a compound button's check change to one of several screens, picked by the type fixed at
 * construction. The target is cast to the class that type expects, so a mismatched pair fails with
 * ClassCastException at the first change. Some handlers write into presenter state, such as
 * article signing and collection privacy. Others enable or show dialog fields, or animate a chip's
 * checked icon. Type 4 has no case and, like any other unlisted type, throws
 * IllegalArgumentException on the first change.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.MaterialCheckable;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.databinding.DialogChannelBlockBinding;
import com.lanvolix.anixartd.databinding.DialogCommentProcessBinding;
import com.lanvolix.anixartd.databinding.DialogProfileProcessBinding;
import com.lanvolix.anixartd.databinding.FragmentChannelEditorBinding;
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController;
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment;
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ProfileProcessDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.model.main.editor.CollectionEditorHeaderModel;
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState;
import com.lanvolix.anixartd.ui.state.main.channels.editor.ChannelEditorState;
import com.lanvolix.anixartd.ui.state.main.collection.create.CollectionEditorState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.chip.CheckAnimationChip;
import com.lanvolix.anixartd.utils.ui.chip.ScaleCheckedIconUpListener;

import kotlin.jvm.functions.Function1;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Held as Object and cast inside each case; the caller must pair it with the class that the
     * type's case expects.
     */
    public final Object target;
    public final int    type;

    public CheckedChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                ArticlePreviewFragment articlePreviewFragment = (ArticlePreviewFragment) this.target;
                int i = ArticlePreviewFragment.DEFAULT_VALUE;
                ArticlePreviewPresenter articlePreviewPresenter = articlePreviewFragment.getPresenter();
                ArticlePreviewState state = articlePreviewPresenter.getState();
                // A change that arrives before the article has loaded is ignored, and nothing is
                // stored.
                if (state.isLoaded) {
                    state.getArticle().setSigned(z);
                    // The flag is written to the original article as well as the working one, so
                    // the two stay in step on this field before the UI is rebuilt.
                    articlePreviewPresenter.getState().originalArticle.setSigned(z);
                    articlePreviewPresenter.updateArticleUi();
                    return;
                }
                return;
            // Checking disables the expire-date field, and unchecking enables it again.
            case 1:
                ((ChannelBlockDialogFragment) this.target).binding.expireDateLayout
                        .setEnabled(!z);
                return;
            case 2:
                ChannelEditorFragment channelEditorFragment = (ChannelEditorFragment) this.target;
                int i2 = ChannelEditorFragment.DEFAULT_INDEX;
                FragmentChannelEditorBinding fragmentChannelEditorBinding = channelEditorFragment.binding;
                // Options visibility follows the episodeWidgetEnabled switch's current state, read
                // from the binding, not the z argument.
                ViewsKt.setVisible(fragmentChannelEditorBinding.episodeWidgetOptions, fragmentChannelEditorBinding.episodeWidgetEnabled.isChecked(), false);
                Channel channel = channelEditorFragment.getPresenter().getState().originalChannel;
                // If no original channel is loaded yet, only the options row is toggled.
                if (channel != null) {
                    channelEditorFragment.updateEpisodeWidgetVisibility(channel);
                    return;
                }
                return;
            case 3:
                final CheckAnimationChip checkAnimationChip = (CheckAnimationChip) this.target;
                boolean z2 = checkAnimationChip.isAnimating;
                final float f = checkAnimationChip.getCheckedIconSize();
                final ChipDrawable chipDrawable = checkAnimationChip.getMaterialChipDrawable();
                // Changes that arrive while isAnimating is set, including those caused by the
                // setChecked calls below, are swallowed: neither the chip's own listener nor an
                // animation runs.
                if (!z2) {
                    // The chip's stored listener hears the new state before any animation starts.
                    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = checkAnimationChip.checkedChangeListener;
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    }
                    if (z) {
                        // On check, the icon grows from a near-zero size of 1.0E-5f up to the
                        // saved checked icon size f, over the chip's animationDuration.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(chipDrawable, "chipIconSize", 1.0E-5f, f);
                        ofFloat.setDuration(checkAnimationChip.animationDuration);
                        ofFloat.start();
                        ofFloat.addListener(new ScaleCheckedIconUpListener(checkAnimationChip));
                        return;
                    }
                    // On uncheck, the chip is forced back to checked so the icon stays visible
                    // while it shrinks. isAnimating is set first so that setChecked(true) does not
                    // re-enter this handler and start another animation.
                    if (!z) {
                        checkAnimationChip.isAnimating = true;
                        checkAnimationChip.setChecked(true);
                        // The icon shrinks from f to near zero; the end listener below is what
                        // actually leaves the chip unchecked.
                        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(chipDrawable, "chipIconSize", f, 1.0E-5f);
                        ofFloat2.setDuration(checkAnimationChip.animationDuration);
                        ofFloat2.start();
                        // At the end the chip is unchecked (still swallowed) and the icon gets its
                        // size back for the next check.
                        ofFloat2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                checkAnimationChip.setChecked(false);
                                chipDrawable.setChipIconSize(f);
                                // Cleared only after the size is restored, so later user changes
                                // reach the handler again.
                                checkAnimationChip.isAnimating = false;
                            }
                        });
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CollectionEditorUiController.Listener headerListener = ((CollectionEditorHeaderModel) this.target).listener;
                // The header's listener must be a CollectionEditorPresenterListener; if it is
                // null, the getPresenter() call throws NullPointerException.
                CollectionEditorPresenter collectionEditorPresenter = ((CollectionEditorPresenterListener) (headerListener != null ? headerListener : null)).getPresenter();
                // Privacy is written into the presenter's state first, then updateState() is asked
                // to apply it.
                collectionEditorPresenter.getState().isPrivate = z;
                collectionEditorPresenter.updateState();
                return;
            case 6:
                ((CommentProcessDialogFragment) this.target).binding.banExpiresLayout
                        .setVisibility(z ? View.VISIBLE : View.GONE);
                ((CommentProcessDialogFragment) this.target).binding.banReasonLayout
                        .setVisibility(z ? View.VISIBLE : View.GONE);
                return;
            case 7:
                ProfileProcessDialogFragment profileProcessDialogFragment = (ProfileProcessDialogFragment) this.target;
                // Unlike case 6, these ban fields stay visible and are only enabled or disabled
                // with the check.
                profileProcessDialogFragment.binding.banExpiresLayout.setEnabled(z);
                profileProcessDialogFragment.binding.banReasonLayout.setEnabled(z);
                return;
            default: throw new IllegalArgumentException("kind " + this.type);
        }
    }
}
