/*
 * Describes one article preview row to an Epoxy controller. Chainable setters fill the inherited
 * fields. Every setter calls onMutation first, so a change made after addTo is caught by the debug
 * checks that handlePreBind and handlePostBind run around each bind. equals and hashCode let the
 * controller decide whether the row needs rebinding. When the row becomes focused-visible, the
 * listener is told and a randomly delayed show of the popular comment is posted on that view.
 * Leaving that state notifies the listener again and hands the binding to the parent to cancel the
 * pending show.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.ItemArticlePreviewBinding;
import com.lanvolix.anixartd.utils.recyclerview.ArticleEventListener;
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;

import unnamed.DispatchRunnable3;
import unnamed.EventDispatcher;

public class ArticlePreviewModelGroup_ extends ArticlePreviewModelGroup implements GeneratedModel<ModelGroupHolder> {
  /**
   * Optional dispatcher whose target must be an ArticlePreviewListener. Only its presence, not its
   * identity, counts in equals and hashCode. When it is null, visibility changes reach no listener
   * but still drive the comment view.
   */
  public EventDispatcher listenerHolder;

  /**
   * Both arguments go straight to the parent constructor.
   */
  public ArticlePreviewModelGroup_(int i, List list) {
    super(i, list);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first. addWithDebugValidation then registers it for the checks
    // that compare its state with the moment it was added.
    addWithDebugValidation(controller);
  }

  /**
   * Accepts a holder and leaves it untouched.
   */
  public final void II11Il11(EpoxyHolder holder) {
  }

  @Override
  public final ArticlePreviewModelGroup_ id(long id) {
    // Returns this typed as the subclass, so id can be chained with the setters below.
    super.id(id);
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder viewHolder, int position) {
    // Fails the bind at this adapter position if any field changed since addTo, so all setters
    // must run before the model is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(ModelGroupHolder viewHolder, int position) {
    // The same check after bind catches a bind that mutates the model itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void unbind(ModelGroupHolder object) {
    super.unbind(object);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ModelGroupHolder holder) {
    // 2 is the focused visible state, 1 and 3 are invisible and unfocused visible
    if (listenerHolder != null) {
      // The target is cast on every call, so a dispatcher holding any other type fails here with
      // ClassCastException. States other than 1, 2 and 3 notify no one.
      ArticleEventListener articleListener = (ArticlePreviewListener) listenerHolder.target;
      if (visibilityState == 2) {
        articleListener.onArticleFocused(articleId);
      } else if (visibilityState == 1 || visibilityState == 3) {
        articleListener.onArticleUnfocused(articleId);
      }
    }
    // The binding is read back from the root view's tag. If the tag is missing or of another type,
    // the listener has still been notified but the comment view is left alone.
    Object tag = holder.getRootView().getTag(R.id.epoxy_view_binding);
    ItemArticlePreviewBinding binding = null;
    if (tag instanceof ItemArticlePreviewBinding) {
      binding = (ItemArticlePreviewBinding) tag;
    }
    if (binding != null) {
      View popularComment = binding.popularComment;
      if (visibilityState == 2) {
        // With no title, the comment view is neither shown nor scheduled.
        if (title == null) {
          return;
        }
        // An article already in the shared shownIds set skips the delay. The view goes straight to
        // its final state (opaque, no offset, visible), so scrolling back to it does not replay
        // the show.
        if (ArticlePreviewModelGroup.shownIds.contains(articleId)) {
          popularComment.setAlpha(1.0F);
          popularComment.setTranslationY(0.0F);
          popularComment.setVisibility(View.VISIBLE);
          return;
        }
        // a show is already scheduled
        if (popularComment.getTag() instanceof Runnable) {
          return;
        }
        // The runnable receives this model and the binding. It is both stored on the view's tag
        // and posted.
        DispatchRunnable3 showComment = new DispatchRunnable3(2, this, binding);
        // Picks a jitter uniformly in the closed range -1000..1000. The range is fixed, so last is
        // 1000 and the empty-range check cannot throw. nextLong(-1000, 1001) is then used because
        // its upper bound is exclusive.
        LongProgression progression = new LongRange(-1000L, 1000L);
        Random.Default random = Random.Default;
        long jitter;
        try {
          long last = progression.getLast();
          if (-1000L > last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + progression);
          }
          jitter = last < Long.MAX_VALUE ? random.nextLong(-1000L, last + 1L)
              : 1L + random.nextLong(-1001L, last);
        } catch (IllegalArgumentException e) {
          // A range failure is rethrown as NoSuchElementException, the type Kotlin's random on an
          // empty range uses.
          throw new NoSuchElementException(e.getMessage());
        }
        // show the popular comment after 500 to 2500 ms
        long delay = jitter + 1500L;
        // The tag is set before posting. A second focus event before the show runs then meets the
        // Runnable check above and posts nothing more.
        popularComment.setTag(showComment);
        popularComment.postDelayed(showComment, delay);
      } else if (visibilityState == 1 || visibilityState == 3) {
        // Dropping out of focus passes the binding to the parent to cancel whatever show is
        // pending on it.
        ArticlePreviewModelGroup.cancelPendingAnimation(binding);
      }
    }
  }

  /**
   * Size-based visibility updates are ignored; only the state changes above are used.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelGroupHolder view) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticlePreviewModelGroup_)) return false;
    // The parent's fields are compared first, then each field here in the same order hashCode
    // uses.
    if (!super.equals(o)) return false;

    ArticlePreviewModelGroup_ that = (ArticlePreviewModelGroup_) o;
    // Listeners count only by whether they are set. Swapping one listener for another therefore
    // leaves the models equal and is not seen as a change.
    if ((listenerHolder == null) != (that.listenerHolder == null)) {
      return false;
    }
    if (stickerId != that.stickerId) {
      return false;
    }
    if (articleId != that.articleId) {
      return false;
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (mediaId != null ? !mediaId.equals(that.mediaId) : that.mediaId != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (mediaType != null ? !mediaType.equals(that.mediaType) : that.mediaType != null) {
      return false;
    }
    if (animationUrl != null ? !animationUrl.equals(that.animationUrl) : that.animationUrl != null) {
      return false;
    }
    if (hasImage != that.hasImage) {
      return false;
    }
    if (isPinned != that.isPinned) {
      return false;
    }
    if (authorId != null ? !authorId.equals(that.authorId) : that.authorId != null) {
      return false;
    }
    if (authorName != null ? !authorName.equals(that.authorName) : that.authorName != null) {
      return false;
    }
    if (timestamp != that.timestamp) {
      return false;
    }
    if (isLocked != that.isLocked) {
      return false;
    }
    if (isCommentable != that.isCommentable) {
      return false;
    }
    if (isVisible != that.isVisible) {
      return false;
    }
    if (viewCount != that.viewCount) {
      return false;
    }
    if (likeCount != that.likeCount) {
      return false;
    }
    if (rating != that.rating) {
      return false;
    }
    if (voteState != that.voteState) {
      return false;
    }
    if (isRounded != that.isRounded) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 29791 is 31 cubed and 961 is 31 squared. Every field equals compares is mixed in, listeners
    // only by presence, so equal models hash alike.
    result = 29791 * result + (listenerHolder != null ? 1 : 0);
    // Each long field folds its high and low 32 bits together with xor before mixing.
    result = 961 * result + (int) (stickerId ^ (stickerId >>> 32));
    result = 31 * result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (mediaId != null ? mediaId.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (mediaType != null ? mediaType.hashCode() : 0);
    result = 31 * result + (animationUrl != null ? animationUrl.hashCode() : 0);
    result = 31 * result + (hasImage ? 1 : 0);
    result = 31 * result + (isPinned ? 1 : 0);
    result = 31 * result + (authorId != null ? authorId.hashCode() : 0);
    result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (isLocked ? 1 : 0);
    result = 31 * result + (isCommentable ? 1 : 0);
    result = 31 * result + (isVisible ? 1 : 0);
    result = 31 * result + (int) (viewCount ^ (viewCount >>> 32));
    result = 31 * result + (int) (likeCount ^ (likeCount >>> 32));
    result = 31 * result + rating;
    result = 31 * result + voteState;
    result = 31 * result + (isRounded ? 1 : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public final String toString() {
    // Fields are printed under labels that differ from their names, such as stickerId as channelId
    // and title as popularCommentMessage. listenerHolder is not printed.
    return "ArticlePreviewModelGroup_{"
        + "channelId=" + stickerId
        + ", articleId=" + articleId
        + ", channelTitle=" + header
        + ", channelAvatar=" + avatarUrl
        + ", channelBadgeId=" + mediaId
        + ", channelBadgeName=" + description
        + ", channelBadgeType=" + mediaType
        + ", channelBadgeUrl=" + animationUrl
        + ", channelVerified=" + hasImage
        + ", channelIsBlog=" + isPinned
        + ", authorId=" + authorId
        + ", authorLogin=" + authorName
        + ", timestamp=" + timestamp
        + ", subscribed=" + isLocked
        + ", subscriptionAvailable=" + isCommentable
        + ", pinned=" + isVisible
        + ", commentCount=" + viewCount
        + ", repostCount=" + likeCount
        + ", voteCount=" + rating
        + ", vote=" + voteState
        + ", shouldUseMirrorUrls=" + isRounded
        + ", popularCommentAvatar=" + subtitle
        + ", popularCommentMessage=" + title
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

    @Override
    public final ArticlePreviewModelGroup_ id(CharSequence key) {
        // String-key form of id, also returning this for chaining.
        super.id(key);
        return this;
    }

    public final ArticlePreviewModelGroup_ articleId(long articleId) {
        // onMutation comes before every write. A setter called after the model is added is then
        // reported by Epoxy's validation instead of silently changing a bound row.
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticlePreviewModelGroup_ mediaId(Long mediaId) {
        onMutation();
        this.mediaId = mediaId;
        return this;
    }

    public final ArticlePreviewModelGroup_ authorId(Long authorId) {
        onMutation();
        this.authorId = authorId;
        return this;
    }

    public final ArticlePreviewModelGroup_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final ArticlePreviewModelGroup_ viewCount(long viewCount) {
        onMutation();
        this.viewCount = viewCount;
        return this;
    }

    public final ArticlePreviewModelGroup_ likeCount(long likeCount) {
        onMutation();
        this.likeCount = likeCount;
        return this;
    }

    public final ArticlePreviewModelGroup_ isLocked(boolean isLocked) {
        onMutation();
        this.isLocked = isLocked;
        return this;
    }

    public final ArticlePreviewModelGroup_ rating(int rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    public final ArticlePreviewModelGroup_ voteState(int voteState) {
        onMutation();
        this.voteState = voteState;
        return this;
    }

    public final ArticlePreviewModelGroup_ isCommentable(boolean isCommentable) {
        onMutation();
        this.isCommentable = isCommentable;
        return this;
    }

    public final ArticlePreviewModelGroup_ stickerId(long stickerId) {
        onMutation();
        this.stickerId = stickerId;
        return this;
    }

    public final ArticlePreviewModelGroup_ isVisible(boolean isVisible) {
        onMutation();
        this.isVisible = isVisible;
        return this;
    }

    public final ArticlePreviewModelGroup_ mediaType(Integer mediaType) {
        onMutation();
        this.mediaType = mediaType;
        return this;
    }

    public final ArticlePreviewModelGroup_ isPinned(boolean isPinned) {
        onMutation();
        this.isPinned = isPinned;
        return this;
    }

    public final ArticlePreviewModelGroup_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ArticlePreviewModelGroup_ animationUrl(String animationUrl) {
        onMutation();
        this.animationUrl = animationUrl;
        return this;
    }

    public final ArticlePreviewModelGroup_ header(String header) {
        onMutation();
        this.header = header;
        return this;
    }

    public final ArticlePreviewModelGroup_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ArticlePreviewModelGroup_ authorName(String authorName) {
        onMutation();
        this.authorName = authorName;
        return this;
    }

    public final ArticlePreviewModelGroup_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ArticlePreviewModelGroup_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final ArticlePreviewModelGroup_ hasImage(boolean hasImage) {
        onMutation();
        this.hasImage = hasImage;
        return this;
    }

    public final ArticlePreviewModelGroup_ isRounded(boolean isRounded) {
        onMutation();
        this.isRounded = isRounded;
        return this;
    }

    /**
     * Like listenerHolder, the listener affects equality only through being null or not.
     */
    public final ArticlePreviewModelGroup_ listener(ArticlePreviewListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Must hold an ArticlePreviewListener as its target, because onVisibilityStateChanged casts it
     * on every state change.
     */
    public final ArticlePreviewModelGroup_ listenerHolder(EventDispatcher listenerHolder) {
        onMutation();
        this.listenerHolder = listenerHolder;
        return this;
    }
}
