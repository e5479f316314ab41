/*
 * Describes a media article block as an Epoxy model: item id, a media list, an image count and the
 * autoPlay and showControls flags. Each chained setter marks the change with onMutation. equals
 * and hashCode take all of these fields into account, which is what lets Epoxy diff models and
 * lets the bind hooks spot changes made since addTo.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class ArticleMediaModel_ extends ArticleMediaModel implements GeneratedModel<View> {

    public ArticleMediaModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash recorded here covers the media list and all three scalar fields. Changing any
        // of them before binding is reported by handlePreBind.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void handlePostBind(View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void unbind(View object) {
        super.unbind((View) object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleMediaModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleMediaModel_ that = (ArticleMediaModel_) o;
        if (this.itemId != that.itemId) {
            return false;
        }
        // A null media list matches only another null. Otherwise the lists must hold equal
        // elements in the same order.
        List media = this.media;
        if (media == null ? that.media != null : !media.equals(that.media)) {
            return false;
        }
        // The remaining fields are primitives and are compared directly with ==.
        if (this.imageCount != that.imageCount) {
            return false;
        }
        if (this.autoPlay != that.autoPlay) {
            return false;
        }
        if (this.showControls != that.showControls) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.itemId;
        List media = this.media;
        int result2 = (result + (int) (j ^ (j >>> 32))) * 31 + (media != null ? media.hashCode() : 0);
        // Booleans count as 1 or 0. For example, with superclass hash 0, itemId 0, null media,
        // imageCount 2 and both flags true, the steps give 2, 63 and finally 1954.
        return (((result2 * 31) + this.imageCount) * 31 + (this.autoPlay ? 1 : 0)) * 31 + (this.showControls ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names. itemId appears as articleId, media as
        // items, imageCount as itemCount, autoPlay as preview and showControls as apiAlt.
        return "ArticleMediaModel_{articleId=" + this.itemId + ", items=" + this.media + ", itemCount=" + this.imageCount + ", preview=" + this.autoPlay + ", apiAlt=" + this.showControls + "}" + super.toString();
    }

    @Override
    public final ArticleMediaModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleMediaModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleMediaModel_ itemId(long itemId) {
        // onMutation precedes each assignment so that Epoxy can reject a change once the model
        // sits in a controller.
        onMutation();
        this.itemId = itemId;
        return this;
    }

    public final ArticleMediaModel_ imageCount(int imageCount) {
        onMutation();
        this.imageCount = imageCount;
        return this;
    }

    public final ArticleMediaModel_ autoPlay(boolean autoPlay) {
        onMutation();
        this.autoPlay = autoPlay;
        return this;
    }

    public final ArticleMediaModel_ showControls(boolean showControls) {
        onMutation();
        this.showControls = showControls;
        return this;
    }
}
