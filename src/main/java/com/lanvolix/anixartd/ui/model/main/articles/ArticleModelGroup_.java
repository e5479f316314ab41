/*
 * Epoxy model group for an article row: the constructor passes a fixed layout and the child model
 * list to ArticleModelGroup, and chainable setters fill the row's fields before the group is added
 * to a controller. Each setter except withId calls onMutation first, and the pre- and post-bind
 * hooks fail if the state changed after adding. equals and hashCode cover every field set here
 * plus the superclass state, with listener counted only as null or not null.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;

import java.util.ArrayList;

public class ArticleModelGroup_ extends ArticleModelGroup implements GeneratedModel<ModelGroupHolder> {
  public ArticleModelGroup_(ArrayList list) {
    // layout resource of the group
    super(2131558611, list);
    // channelImageUrl starts as an empty string, not null, so an untouched model and one given
    // setChannelAvatar(null) differ in equals and hashCode.
    channelImageUrl = "";
  }

  /**
   * Writes animationId, which toString prints as channelBadgeId. Each setter calls onMutation() before
   * writing and returns this for chaining.
   */
  public final ArticleModelGroup_ setChannelBadgeId(Long animationId) {
    // onMutation runs before the write so Epoxy's validation can flag a change to a model that was
    // already added.
    onMutation();
    this.animationId = animationId;
    return this;
  }

  /**
   * Writes imageUrl, which toString prints as channelBadgeName.
   */
  public final ArticleModelGroup_ setChannelBadgeName(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Writes animationType, printed by toString as channelBadgeType.
   */
  public final ArticleModelGroup_ setChannelBadgeType(Integer animationType) {
    onMutation();
    this.animationType = animationType;
    return this;
  }

  /**
   * Writes animationUrl, printed by toString as channelBadgeUrl.
   */
  public final ArticleModelGroup_ setChannelBadgeUrl(String animationUrl) {
    onMutation();
    this.animationUrl = animationUrl;
    return this;
  }

  public final ArticleModelGroup_ setChannelId(long channelId) {
    onMutation();
    this.channelId = channelId;
    return this;
  }

  public final ArticleModelGroup_ setArticleId(long articleId) {
    onMutation();
    this.articleId = articleId;
    return this;
  }

  public final ArticleModelGroup_ channelTitle(String channelTitle) {
    onMutation();
    this.channelTitle = channelTitle;
    return this;
  }

  /**
   * Replaces the empty-string default that the constructor gives channelImageUrl.
   */
  public final ArticleModelGroup_ setChannelAvatar(String channelImageUrl) {
    onMutation();
    this.channelImageUrl = channelImageUrl;
    return this;
  }

  /**
   * Writes isPinned, printed as channelVerified; setChannelIsBlog below writes isSubscribed,
   * printed as channelIsBlog.
   */
  public final ArticleModelGroup_ setChannelVerified(boolean isPinned) {
    onMutation();
    this.isPinned = isPinned;
    return this;
  }

  public final ArticleModelGroup_ setChannelIsBlog(boolean isSubscribed) {
    onMutation();
    this.isSubscribed = isSubscribed;
    return this;
  }

  public final ArticleModelGroup_ setTimestamp(long timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Writes viewCount, which toString prints as commentCount, while setRepostCount writes the field
   * named commentCount, printed as repostCount; a value passed here never reaches the commentCount
   * field.
   */
  public final ArticleModelGroup_ setCommentCount(long viewCount) {
    onMutation();
    this.viewCount = viewCount;
    return this;
  }

  public final ArticleModelGroup_ setRepostCount(long commentCount) {
    onMutation();
    this.commentCount = commentCount;
    return this;
  }

  /**
   * Writes rating, printed as voteCount; setVote below writes layoutType and setApiAlt writes
   * useBlur.
   */
  public final ArticleModelGroup_ setVoteCount(int rating) {
    onMutation();
    this.rating = rating;
    return this;
  }

  public final ArticleModelGroup_ setVote(int layoutType) {
    onMutation();
    this.layoutType = layoutType;
    return this;
  }

  public final ArticleModelGroup_ setApiAlt(boolean useBlur) {
    onMutation();
    this.useBlur = useBlur;
    return this;
  }

  /**
   * Unlike the setters, this goes straight to super.id without calling onMutation().
   */
  public final ArticleModelGroup_ withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * equals and hashCode see only whether a listener is set, so swapping one non-null listener for
   * another leaves the model equal.
   */
  public final ArticleModelGroup_ listener(Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  // Fails if the model was modified while it was being bound
  @Override
  public final void handlePostBind(ModelGroupHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Fails if the model was modified after it was added to the controller
  @Override
  public final void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleModelGroup_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleModelGroup_ that = (ArticleModelGroup_) o;
    that.getClass();
    // Primitive fields compare by value; the String, Long and Integer fields below use a null-safe
    // check in which two nulls match and a single null fails.
    if (channelId != that.channelId) {
      return false;
    }
    if (articleId != that.articleId) {
      return false;
    }
    if (channelTitle != null ? !channelTitle.equals(that.channelTitle) : that.channelTitle != null) {
      return false;
    }
    if (channelImageUrl != null ? !channelImageUrl.equals(that.channelImageUrl) : that.channelImageUrl != null) {
      return false;
    }
    // The boxed Long is compared with equals, so two separate Long objects both holding 7 match.
    if (animationId != null ? !animationId.equals(that.animationId) : that.animationId != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (animationType != null ? !animationType.equals(that.animationType) : that.animationType != null) {
      return false;
    }
    if (animationUrl != null ? !animationUrl.equals(that.animationUrl) : that.animationUrl != null) {
      return false;
    }
    if (isPinned != that.isPinned) {
      return false;
    }
    if (isSubscribed != that.isSubscribed) {
      return false;
    }
    if (timestamp != that.timestamp) {
      return false;
    }
    if (viewCount != that.viewCount) {
      return false;
    }
    if (commentCount != that.commentCount) {
      return false;
    }
    if (rating != that.rating) {
      return false;
    }
    if (layoutType != that.layoutType) {
      return false;
    }
    if (useBlur != that.useBlur) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode() * 28629151;
    // Folds the 64-bit value into an int by XORing its high and low halves; for example channelId
    // 4294967297 has high half 1 and low half 1, giving 1 ^ 1 = 0.
    result = result + (int) (channelId ^ (channelId >>> 32));
    // Each further field multiplies the running total by 31 before adding, so the order of fields
    // affects the hash; int overflow just wraps.
    result = 31 * result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (channelTitle != null ? channelTitle.hashCode() : 0);
    result = 31 * result + (channelImageUrl != null ? channelImageUrl.hashCode() : 0);
    result = 31 * result + (animationId != null ? animationId.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (animationType != null ? animationType.hashCode() : 0);
    result = 31 * result + (animationUrl != null ? animationUrl.hashCode() : 0);
    // Booleans add 1 or 0, and null references above add 0.
    result = 31 * result + (isPinned ? 1 : 0);
    result = 31 * result + (isSubscribed ? 1 : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (int) (viewCount ^ (viewCount >>> 32));
    result = 31 * result + (int) (commentCount ^ (commentCount >>> 32));
    result = 31 * result + rating;
    result = 31 * result + layoutType;
    result = 31 * result + (useBlur ? 1 : 0);
    result = 31 * result + (listener != null? 1 : 0);
    return result;
  }

  /**
   * Same effect as withId: delegates to super.id without calling onMutation and returns this typed
   * for chaining.
   */
  @Override
  public final ArticleModelGroup_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Labels follow the setter names, not the fields: channelAvatar shows channelImageUrl,
    // voteCount shows rating and vote shows layoutType.
    return "ArticleModelGroup_{" +
        "channelId=" + channelId +
        ", articleId=" + articleId +
        ", channelTitle=" + channelTitle +
        ", channelAvatar=" + channelImageUrl +
        ", channelBadgeId=" + animationId +
        ", channelBadgeName=" + imageUrl +
        ", channelBadgeType=" + animationType +
        ", channelBadgeUrl=" + animationUrl +
        ", channelVerified=" + isPinned +
        ", channelIsBlog=" + isSubscribed +
        ", timestamp=" + timestamp +
        ", commentCount=" + viewCount +
        ", repostCount=" + commentCount +
        ", voteCount=" + rating +
        ", vote=" + layoutType +
        ", apiAlt=" + useBlur +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  public final void unbind(ModelGroupHolder object) {
    // Passes the holder straight to ArticleModelGroup's unbind; nothing else is cleared here.
    super.unbind((ModelGroupHolder) object);
  }
}
