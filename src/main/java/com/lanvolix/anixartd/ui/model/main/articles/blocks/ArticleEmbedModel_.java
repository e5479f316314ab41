/*
 * Holds an embedded-link article block as an Epoxy model: item id, url, service, site name, title,
 * subtitle, preview image size and URL, link URL and a listener. Callers fill these through
 * chained setters before addTo. Epoxy then uses equals and hashCode to decide whether a bound view
 * needs rebinding. The bind hooks use the same hash to confirm that nothing changed after the
 * model was added, so every field that affects the view has to take part in both methods.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.ArticleModelListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleEmbedModel_ extends ArticleEmbedModel implements GeneratedModel<View> {

    public ArticleEmbedModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash recorded here is what the two bind hooks compare against. A field left out of
        // hashCode could therefore change after adding without being noticed.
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
        if (!(o instanceof ArticleEmbedModel_)) {
            return false;
        }
        // State held by the superclasses is compared first, so two models with identical fields
        // still differ if their inherited state differs.
        if (!super.equals(o)) {
            return false;
        }
        ArticleEmbedModel_ that = (ArticleEmbedModel_) o;
        if (this.itemId != that.itemId) {
            return false;
        }
        // Each nullable field follows the same rule. Two nulls match, a null never matches a
        // non-null value, and otherwise the value's own equals decides.
        if (this.url == null ? that.url != null : !this.url.equals(that.url)) {
            return false;
        }
        if (this.service == null ? that.service != null : !this.service.equals(that.service)) {
            return false;
        }
        if (this.siteName == null ? that.siteName != null : !this.siteName.equals(that.siteName)) {
            return false;
        }
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.subtitle == null ? that.subtitle != null : !this.subtitle.equals(that.subtitle)) {
            return false;
        }
        // imageWidth and imageHeight are boxed Integers, so they are compared with equals rather
        // than ==. With ==, two equal values outside the small cached range could be distinct
        // objects and count as different.
        if (this.imageWidth == null ? that.imageWidth != null : !this.imageWidth.equals(that.imageWidth)) {
            return false;
        }
        if (this.imageHeight == null ? that.imageHeight != null : !this.imageHeight.equals(that.imageHeight)) {
            return false;
        }
        if (this.imageUrl == null ? that.imageUrl != null : !this.imageUrl.equals(that.imageUrl)) {
            return false;
        }
        if (this.linkUrl == null ? that.linkUrl != null : !this.linkUrl.equals(that.linkUrl)) {
            return false;
        }
        // Only whether a listener is set is compared. Replacing one listener with another leaves
        // the models equal.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.itemId;
        // Each field's hash is added to the running total, and the total is then multiplied by 31.
        // A null field adds 0, so the order of the fields matters, not just their values.
        int result2 = ((result + (int) (j ^ (j >>> 32))) * 31 + (this.url != null ? this.url.hashCode() : 0)) * 31;
        int result3 = (result2 + (this.service != null ? this.service.hashCode() : 0)) * 31;
        int result4 = (result3 + (this.siteName != null ? this.siteName.hashCode() : 0)) * 31;
        int result5 = (result4 + (this.title != null ? this.title.hashCode() : 0)) * 31;
        int result6 = (result5 + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        int result7 = (result6 + (this.imageWidth != null ? this.imageWidth.hashCode() : 0)) * 31;
        int result8 = (result7 + (this.imageHeight != null ? this.imageHeight.hashCode() : 0)) * 31;
        int result9 = (result8 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        // The listener adds only 1 or 0, which matches equals: it looks at presence and never at
        // the listener's identity.
        return (result9 + (this.linkUrl != null ? this.linkUrl.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names. subtitle appears as description,
        // imageWidth and imageHeight as width and height, imageUrl as image and linkUrl as embed.
        return "ArticleEmbedModel_{itemId=" + this.itemId + ", url=" + this.url + ", service=" + this.service + ", siteName=" + this.siteName + ", title=" + this.title + ", description=" + this.subtitle + ", width=" + this.imageWidth + ", height=" + this.imageHeight + ", image=" + this.imageUrl + ", embed=" + this.linkUrl + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ArticleEmbedModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleEmbedModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleEmbedModel_ itemId(long itemId) {
        // onMutation comes first in each setter, so an edit to an already added model is reported
        // before any field changes.
        onMutation();
        this.itemId = itemId;
        return this;
    }

    public final ArticleEmbedModel_ url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    public final ArticleEmbedModel_ service(String service) {
        onMutation();
        this.service = service;
        return this;
    }

    public final ArticleEmbedModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ArticleEmbedModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ArticleEmbedModel_ siteName(String siteName) {
        onMutation();
        this.siteName = siteName;
        return this;
    }

    /**
     * Null is accepted for both image sizes. equals and hashCode treat null as its own value,
     * distinct from any number.
     */
    public final ArticleEmbedModel_ imageWidth(Integer imageWidth) {
        onMutation();
        this.imageWidth = imageWidth;
        return this;
    }

    public final ArticleEmbedModel_ imageHeight(Integer imageHeight) {
        onMutation();
        this.imageHeight = imageHeight;
        return this;
    }

    public final ArticleEmbedModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final ArticleEmbedModel_ linkUrl(String linkUrl) {
        onMutation();
        this.linkUrl = linkUrl;
        return this;
    }

    public final ArticleEmbedModel_ listener(ArticleModelListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
