/*
 * Epoxy model for an article paragraph block, built on ArticleParagraphBlockModel with chained
 * setters for blockId, text, highlightQuery, isTextSelectable and blockListener. Setters run
 * onMutation first and must be called before addTo. addTo records the hash that the bind hooks
 * check against. equals and hashCode cover the text, the highlight query, the selectable flag and
 * the id. blockListener counts only by whether it is null, so a new non-null listener does not
 * cause a rebind.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleParagraphBlockModel_ extends ArticleParagraphBlockModel implements GeneratedModel<View> {
  public ArticleParagraphBlockModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ArticleParagraphBlockModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(View object) {
    super.unbindView(object);
  }

  /**
   * This and handlePreBind differ only in the message passed to validateStateHasNotChangedSinceAdded along with the position.
   */
  @Override
  public final void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleParagraphBlockModel_)) return false;
    if (!super.equals(o)) return false;
    ArticleParagraphBlockModel_ that = (ArticleParagraphBlockModel_) o;
    if (blockId != that.blockId) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    // highlightQuery is part of equality, so a new query alone makes the diff rebind the
    // paragraph.
    if (highlightQuery != null ? !highlightQuery.equals(that.highlightQuery) : that.highlightQuery != null) return false;
    if (isTextSelectable != that.isTextSelectable) return false;
    // Listeners are compared only by being null or not, matching the 1 or 0 they add in hashCode.
    if ((blockListener == null) != (that.blockListener == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Folds blockId by XOR of its halves; 4294967296 (high 1, low 0) adds 1, the same as blockId
    // 1.
    result = result + (int) (blockId ^ (blockId >>> 32));
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (highlightQuery != null ? highlightQuery.hashCode() : 0);
    // The selectable flag adds 1 for true and 0 for false after the multiply by 31.
    result = 31 * result + (isTextSelectable ? 1 : 0);
    result = 31 * result + (blockListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the controller and hash that the bind hooks validate; setters called later make those
    // checks fail.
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
    return "ArticleParagraphBlockModel_{" +
        "articleId=" + blockId +
        ", text=" + text +
        ", highlightedText=" + highlightQuery +
        ", textSelectable=" + isTextSelectable +
        ", listener=" + blockListener +
        "}" + super.toString();
  }

    @Override
    public final ArticleParagraphBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleParagraphBlockModel_ blockId(long blockId) {
        onMutation();
        this.blockId = blockId;
        return this;
    }

    public final ArticleParagraphBlockModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ArticleParagraphBlockModel_ highlightQuery(String highlightQuery) {
        onMutation();
        this.highlightQuery = highlightQuery;
        return this;
    }

    public final ArticleParagraphBlockModel_ isTextSelectable(boolean isTextSelectable) {
        onMutation();
        this.isTextSelectable = isTextSelectable;
        return this;
    }

    public final ArticleParagraphBlockModel_ blockListener(ArticleBlockModelsListener blockListener) {
        // onMutation runs before storing, so swapping the listener on an added model is still
        // rejected even though equality ignores which listener it is.
        onMutation();
        this.blockListener = blockListener;
        return this;
    }
}
