/*
 * Describes one repost row to an Epoxy controller, bound directly to a plain View. Its chainable
 * setters write into inherited fields under other names, each after onMutation. equals and
 * hashCode cover all those fields but count the listener only by presence. The pre- and post-bind
 * hooks fail if any field changed after the model was added. Both visibility callbacks are empty,
 * so scrolling triggers nothing for this row.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

public class ArticleRepostModel_ extends ArticleRepostModel implements GeneratedModel<View> {

  /**
   * The int goes straight to the parent constructor.
   */
  public ArticleRepostModel_(int i) {
    super(i);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent adds the model, this registers it for the changed-since-added checks run
    // around bind.
    addWithDebugValidation(controller);
  }

  @Override
  public final ArticleRepostModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    // Fails the bind if any field changed since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void unbind(View object) {
    // Routed to the parent's unbindView, which takes the plain View.
    super.unbindView(object);
  }

  /**
   * No reaction to visibility states.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, View object) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleRepostModel_)) return false;
    if (!super.equals(o)) return false;

    ArticleRepostModel_ that = (ArticleRepostModel_) o;
    // Fields are compared in the same order hashCode mixes them; the listener only by whether it
    // is set.
    if (entityId != that.entityId) {
      return false;
    }
    if (isCollapsed != that.isCollapsed) {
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
    if (date != that.date) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power and the last step uses 31 squared. Long fields fold their
    // two halves with xor, so equal models always hash alike.
    result = 28629151 * result + (int) (entityId ^ (entityId >>> 32));
    result = 31 * result + (isCollapsed ? 1 : 0);
    result = 31 * result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (mediaId != null ? mediaId.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (mediaType != null ? mediaType.hashCode() : 0);
    result = 31 * result + (animationUrl != null ? animationUrl.hashCode() : 0);
    result = 31 * result + (hasImage ? 1 : 0);
    result = 31 * result + (int) (date ^ (date >>> 32));
    result = 961 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Fields print under their setter names, e.g. entityId as channelId and isCollapsed as blog.
    // shouldUseMirrorUrls is always printed as false, since no field backs it here.
    return "ArticleRepostModel_{"
        + "channelId=" + entityId
        + ", blog=" + isCollapsed
        + ", articleId=" + articleId
        + ", channelTitle=" + header
        + ", channelAvatar=" + avatarUrl
        + ", channelBadgeId=" + mediaId
        + ", channelBadgeName=" + description
        + ", channelBadgeType=" + mediaType
        + ", channelBadgeUrl=" + animationUrl
        + ", channelVerified=" + hasImage
        + ", timestamp=" + date
        + ", shouldUseMirrorUrls=false"
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

    @Override
    public final ArticleRepostModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    // The builder names the channel and badge attributes by what they hold (see toString).
    public final ArticleRepostModel_ channelId(long channelId) {
        // The value lands in entityId, where equals and hashCode pick it up.
        onMutation();
        this.entityId = channelId;
        return this;
    }

    public final ArticleRepostModel_ isBlog(boolean isBlog) {
        onMutation();
        // isBlog is stored in isCollapsed.
        this.isCollapsed = isBlog;
        return this;
    }

    public final ArticleRepostModel_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleRepostModel_ title(String title) {
        onMutation();
        this.header = title;
        return this;
    }

    public final ArticleRepostModel_ avatar(String avatar) {
        onMutation();
        this.avatarUrl = avatar;
        return this;
    }

    public final ArticleRepostModel_ badgeId(Long badgeId) {
        onMutation();
        this.mediaId = badgeId;
        return this;
    }

    public final ArticleRepostModel_ badgeName(String badgeName) {
        onMutation();
        this.description = badgeName;
        return this;
    }

    public final ArticleRepostModel_ badgeType(Integer badgeType) {
        onMutation();
        this.mediaType = badgeType;
        return this;
    }

    public final ArticleRepostModel_ badgeUrl(String badgeUrl) {
        onMutation();
        this.animationUrl = badgeUrl;
        return this;
    }

    public final ArticleRepostModel_ isVerified(boolean isVerified) {
        onMutation();
        // isVerified is stored in hasImage.
        this.hasImage = isVerified;
        return this;
    }

    public final ArticleRepostModel_ creationDate(long creationDate) {
        onMutation();
        // creationDate is stored in date, which toString prints as timestamp.
        this.date = creationDate;
        return this;
    }

    public final ArticleRepostModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        // Only whether a listener is set matters to equals, so replacing one does not mark the
        // model changed.
        this.listener = listener;
        return this;
    }
}
