/*
 * Epoxy model for an article media block, extending ArticleMediaBlockModel with chained setters
 * for blockId, the media lists, layout type, offset and two flags. It carries no listener, so
 * every field it sets takes part in equals and hashCode by value. The controller configures it
 * before addTo, and the pre and post bind hooks then check that the hash recorded at add time
 * still matches. Any difference in the media list, override list, layout type, offset or flags
 * makes the diff treat the block as changed.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleMediaBlockModel_ extends ArticleMediaBlockModel implements GeneratedModel<View> {
  public ArticleMediaBlockModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ArticleMediaBlockModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(View object) {
    super.unbindView(object);
  }

  @Override
  public final void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleMediaBlockModel_)) return false;
    if (!super.equals(o)) return false;
    ArticleMediaBlockModel_ that = (ArticleMediaBlockModel_) o;
    // blockId is the first field compared, so two blocks with different ids fail before any list
    // is examined.
    if (blockId != that.blockId) return false;
    if (mediaFiles != null ? !mediaFiles.equals(that.mediaFiles) : that.mediaFiles != null) return false;
    // mediaLayoutType and mediaOffset are ints compared directly.
    if (mediaLayoutType != that.mediaLayoutType) return false;
    // A null override and an empty override list count as different, since null matches only null.
    if (mediaOverride != null ? !mediaOverride.equals(that.mediaOverride) : that.mediaOverride != null) return false;
    if (mediaOffset != that.mediaOffset) return false;
    if (isRounded != that.isRounded) return false;
    if (isHighQuality != that.isHighQuality) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // The long id is folded to an int by XOR of its halves; blockId 7 adds 7.
    result = result + (int) (blockId ^ (blockId >>> 32));
    result = 31 * result + (mediaFiles != null ? mediaFiles.hashCode() : 0);
    // Ints are added raw after the multiply; with a running result r, mediaLayoutType 2 gives 31 *
    // r + 2.
    result = 31 * result + mediaLayoutType;
    result = 31 * result + (mediaOverride != null ? mediaOverride.hashCode() : 0);
    result = 31 * result + mediaOffset;
    result = 31 * result + (isRounded ? 1 : 0);
    result = 31 * result + (isHighQuality ? 1 : 0);
    return result;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the hash checked later by handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public final void onVisibilityStateChanged(int position, View object) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityPercentTop, int visibilityPercentBot, View object) {
  }

  @Override
  public final String toString() {
    return "ArticleMediaBlockModel_{" +
        "articleId=" + blockId +
        ", items=" + mediaFiles +
        ", itemCount=" + mediaLayoutType +
        ", galleryItems=" + mediaOverride +
        ", galleryOffset=" + mediaOffset +
        ", preview=" + isRounded +
        ", shouldUseMirrorUrls=" + isHighQuality +
        "}" + super.toString();
  }

    @Override
    public final ArticleMediaBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleMediaBlockModel_ blockId(long blockId) {
        onMutation();
        this.blockId = blockId;
        return this;
    }

    public final ArticleMediaBlockModel_ mediaLayoutType(int mediaLayoutType) {
        onMutation();
        this.mediaLayoutType = mediaLayoutType;
        return this;
    }

    public final ArticleMediaBlockModel_ mediaFiles(java.util.List mediaFiles) {
        // Keeps the caller's list itself, so changing that list after addTo changes the hash the
        // bind checks compare.
        onMutation();
        this.mediaFiles = mediaFiles;
        return this;
    }

    public final ArticleMediaBlockModel_ mediaOverride(java.util.List mediaOverride) {
        // Same reference storage as mediaFiles; a null override counts as different from an empty
        // list in equals.
        onMutation();
        this.mediaOverride = mediaOverride;
        return this;
    }

    public final ArticleMediaBlockModel_ mediaOffset(int mediaOffset) {
        onMutation();
        this.mediaOffset = mediaOffset;
        return this;
    }

    public final ArticleMediaBlockModel_ isHighQuality(boolean isHighQuality) {
        onMutation();
        this.isHighQuality = isHighQuality;
        return this;
    }

    public final ArticleMediaBlockModel_ isRounded(boolean isRounded) {
        onMutation();
        this.isRounded = isRounded;
        return this;
    }
}
