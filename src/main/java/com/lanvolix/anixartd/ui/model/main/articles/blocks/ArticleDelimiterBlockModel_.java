/*
 * Epoxy model for an article delimiter block, built on ArticleDelimiterBlockModel with chained
 * setters for articleId and listener. A controller constructs it with a layout resource, sets its
 * fields, then calls addTo. Epoxy then calls handlePreBind, the base bind, handlePostBind and
 * unbind in turn. equals and hashCode decide when the diff treats two delimiter blocks as the
 * same.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleDelimiterBlockModel_ extends ArticleDelimiterBlockModel implements GeneratedModel<View> {
  public ArticleDelimiterBlockModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ArticleDelimiterBlockModel_ id(long id) {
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
    if (!(o instanceof ArticleDelimiterBlockModel_)) return false;
    if (!super.equals(o)) return false;
    ArticleDelimiterBlockModel_ that = (ArticleDelimiterBlockModel_) o;
    if (articleId != that.articleId) return false;
    // Only whether a listener is set is compared, so replacing one non-null listener with another
    // leaves the models equal and does not by itself cause a rebind.
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves: articleId 4294967297
    // (high 1, low 1) adds 0, the same as articleId 0.
    result = result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the controller and current hash, which the pre and post bind
    // checks later compare against.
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
    return "ArticleDelimiterBlockModel_{" +
        "articleId=" + articleId +
        ", listener=" + listener +
        "}" + super.toString();
  }

    @Override
    public final ArticleDelimiterBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleDelimiterBlockModel_ articleId(long articleId) {
        // onMutation runs before the write so Epoxy can reject a change to a model that was
        // already added to a controller.
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleDelimiterBlockModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
