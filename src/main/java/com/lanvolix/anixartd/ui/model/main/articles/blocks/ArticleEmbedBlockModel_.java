/*
 * Epoxy model for an embedded-content article block, extending ArticleEmbedBlockModel with chained
 * setters for its text fields, size, url, link and listener. Each setter runs onMutation before
 * writing, so a model must be fully set up before addTo registers it with a controller. equals and
 * hashCode cover all of those fields. A change to any of them, except swapping one non-null
 * listener for another, makes Epoxy's diff treat the block as changed and rebind it. The pre and
 * post bind hooks recheck the hash recorded when the model was added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleEmbedBlockModel_ extends ArticleEmbedBlockModel implements GeneratedModel<View> {
  public ArticleEmbedBlockModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ArticleEmbedBlockModel_ id(long id) {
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
    if (!(o instanceof ArticleEmbedBlockModel_)) return false;
    if (!super.equals(o)) return false;
    ArticleEmbedBlockModel_ that = (ArticleEmbedBlockModel_) o;
    if (articleId != that.articleId) return false;
    // Each nullable field counts as equal when both sides are null or when equals holds; null on
    // one side only makes the models unequal.
    if (footer != null ? !footer.equals(that.footer) : that.footer != null) return false;
    if (sourceName != null ? !sourceName.equals(that.sourceName) : that.sourceName != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) return false;
    // width and height are Integer objects compared with equals, so boxed values match by number
    // rather than identity, and null does not match 0.
    if (width != null ? !width.equals(that.width) : that.width != null) return false;
    if (height != null ? !height.equals(that.height) : that.height != null) return false;
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    if (link != null ? !link.equals(that.link) : that.link != null) return false;
    // The listener counts only by being null or not, so handing in a new non-null listener is not
    // seen as a change.
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // The long id is folded to an int by XOR of its halves; articleId 5 adds 5, while 4294967297
    // (high 1, low 1) adds 0.
    result = result + (int) (articleId ^ (articleId >>> 32));
    // Each later field multiplies the running result by 31 before adding its own hash, so field
    // order affects the value and a null field adds 0.
    result = 31 * result + (footer != null ? footer.hashCode() : 0);
    result = 31 * result + (sourceName != null ? sourceName.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + (width != null ? width.hashCode() : 0);
    result = 31 * result + (height != null ? height.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (link != null ? link.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    // Runs before binding and fails through Epoxy's validation if the hash no longer matches the
    // one recorded in addTo, for example after title(...) was called on an already added model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording happens after the base addTo so that the stored hash reflects every setter called
    // before this point.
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
    return "ArticleEmbedBlockModel_{" +
        "articleId=" + articleId +
        ", url=" + footer +
        ", service=" + sourceName +
        ", siteName=" + title +
        ", title=" + subtitle +
        ", description=" + caption +
        ", width=" + width +
        ", height=" + height +
        ", image=" + url +
        ", embed=" + link +
        ", listener=" + listener +
        "}" + super.toString();
  }

    @Override
    public final ArticleEmbedBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleEmbedBlockModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ArticleEmbedBlockModel_ height(Integer height) {
        onMutation();
        this.height = height;
        return this;
    }

    public final ArticleEmbedBlockModel_ caption(String caption) {
        onMutation();
        this.caption = caption;
        return this;
    }

    public final ArticleEmbedBlockModel_ footer(String footer) {
        onMutation();
        this.footer = footer;
        return this;
    }

    public final ArticleEmbedBlockModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ArticleEmbedBlockModel_ width(Integer width) {
        onMutation();
        this.width = width;
        return this;
    }

    public final ArticleEmbedBlockModel_ sourceName(String sourceName) {
        onMutation();
        this.sourceName = sourceName;
        return this;
    }

    public final ArticleEmbedBlockModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleEmbedBlockModel_ link(String link) {
        onMutation();
        this.link = link;
        return this;
    }

    public final ArticleEmbedBlockModel_ url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    public final ArticleEmbedBlockModel_ blockId(long blockId) {
        onMutation();
        // blockId writes into articleId, so the value passed here is what equals, hashCode and
        // toString use as articleId.
        this.articleId = blockId;
        return this;
    }
}
