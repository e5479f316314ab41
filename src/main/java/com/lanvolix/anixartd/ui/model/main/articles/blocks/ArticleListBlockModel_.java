/*
 * Epoxy model for an article list block, layered on ArticleListBlockModel with chained setters for
 * articleId, listType, items, textSelectable and listener. The controller sets fields, then calls
 * addTo, which records the hash used by the pre and post bind checks. equals and hashCode include
 * the list's contents through its own equals and hashCode. A change to the items, the list type or
 * the selectable flag makes the diff rebind the block.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.articles.models.data.ListType;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleListBlockModel_ extends ArticleListBlockModel implements GeneratedModel<View> {
  public ArticleListBlockModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ArticleListBlockModel_ id(long id) {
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
    if (!(o instanceof ArticleListBlockModel_)) return false;
    if (!super.equals(o)) return false;
    ArticleListBlockModel_ that = (ArticleListBlockModel_) o;
    if (articleId != that.articleId) return false;
    // listType is compared with equals; a null type matches only another null type.
    if (listType != null ? !listType.equals(that.listType) : that.listType != null) return false;
    // items uses the list's own equals, which for standard List types means the same size and
    // equal elements in the same order.
    if (items != null ? !items.equals(that.items) : that.items != null) return false;
    if (textSelectable != that.textSelectable) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Folds the 64-bit id to an int; articleId 5 has a high half of 0, so it adds exactly 5.
    result = result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (listType != null ? listType.hashCode() : 0);
    // The list's hashCode is taken at call time, so the hash follows the list's contents as they
    // are now.
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (textSelectable ? 1 : 0);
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
    // Records the controller and hash that the bind hooks compare against; edits to the items list
    // after this point change that hash.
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
    return "ArticleListBlockModel_{" +
        "articleId=" + articleId +
        ", style=" + listType +
        ", items=" + items +
        ", textSelectable=" + textSelectable +
        ", listener=" + listener +
        "}" + super.toString();
  }

    @Override
    public final ArticleListBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleListBlockModel_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleListBlockModel_ listType(ListType listType) {
        onMutation();
        this.listType = listType;
        return this;
    }

    public final ArticleListBlockModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that same list alter this model's
     * equals and hashCode.
     */
    public final ArticleListBlockModel_ items(java.util.List items) {
        onMutation();
        this.items = items;
        return this;
    }

    public final ArticleListBlockModel_ textSelectable(boolean textSelectable) {
        onMutation();
        this.textSelectable = textSelectable;
        return this;
    }
}
