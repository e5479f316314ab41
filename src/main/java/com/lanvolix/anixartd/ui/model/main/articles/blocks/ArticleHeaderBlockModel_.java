/*
 * Epoxy model for an article header block, wrapping ArticleHeaderBlockModel with chained setters
 * for articleId, text, searchQuery, textSelectable and listener. Setters must be called before
 * addTo, because addTo records the model's hash and the bind hooks check that it has not changed
 * since. equals and hashCode cover every field the setters write, with the listener counted only
 * by whether it is null.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleHeaderBlockModel_ extends ArticleHeaderBlockModel implements GeneratedModel<View> {
  public ArticleHeaderBlockModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ArticleHeaderBlockModel_ id(long id) {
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
    if (!(o instanceof ArticleHeaderBlockModel_)) return false;
    if (!super.equals(o)) return false;
    ArticleHeaderBlockModel_ that = (ArticleHeaderBlockModel_) o;
    if (articleId != that.articleId) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    // searchQuery takes part in equality, so changing only the query makes the diff rebind the
    // header with the new value.
    if (searchQuery != null ? !searchQuery.equals(that.searchQuery) : that.searchQuery != null) return false;
    // textSelectable is a primitive and is compared directly; flipping it alone is enough to make
    // two headers unequal.
    if (textSelectable != that.textSelectable) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // XOR of the id's high and low halves; articleId -1 has both halves all ones, so it adds 0,
    // the same as articleId 0.
    result = result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (searchQuery != null ? searchQuery.hashCode() : 0);
    // true adds 1 and false adds 0 after the multiply by 31, so the selectable flag shifts the
    // hash.
    result = 31 * result + (textSelectable ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    // Called before binding; fails if any setter ran after addTo, because the hash then differs
    // from the recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the controller and hash that handlePreBind and handlePostBind validate against.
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
    return "ArticleHeaderBlockModel_{" +
        "articleId=" + articleId +
        ", text=" + text +
        ", highlightedText=" + searchQuery +
        ", textSelectable=" + textSelectable +
        ", listener=" + listener +
        "}" + super.toString();
  }

    @Override
    public final ArticleHeaderBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleHeaderBlockModel_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleHeaderBlockModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ArticleHeaderBlockModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleHeaderBlockModel_ searchQuery(String searchQuery) {
        onMutation();
        this.searchQuery = searchQuery;
        return this;
    }

    public final ArticleHeaderBlockModel_ textSelectable(boolean textSelectable) {
        // onMutation precedes the write so a change after addTo is caught instead of silently
        // altering an added model.
        onMutation();
        this.textSelectable = textSelectable;
        return this;
    }
}
