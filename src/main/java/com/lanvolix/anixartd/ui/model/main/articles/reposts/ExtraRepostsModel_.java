/*
 * Epoxy model for the row summarising further reposts, holding a repost count, an extra count, a
 * total count, a sort index and a listener. Setters return the model so calls can be chained and
 * must run before it is added to a controller. Equality and hashing use these five fields, with
 * the listener counted only as present or absent, and they drive Epoxy's diff and the bind-time
 * checks that the model is unchanged.
 */
package com.lanvolix.anixartd.ui.model.main.articles.reposts;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ExtraRepostsModel_ extends ExtraRepostsModel implements GeneratedModel<View> {

    /**
     * The constructor argument is passed only to the superclass; the repostCount field itself is
     * set through repostCount(int).
     */
    public ExtraRepostsModel_(int repostCount) {
        super(repostCount);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws when the hash now differs from the one recorded at add time, meaning a setter was
        // called too late.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final ExtraRepostsModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View object) {
        super.unbind(object);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, View view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraRepostsModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExtraRepostsModel_ that = (ExtraRepostsModel_) o;
        // Every field compared here is a primitive, so each check is a plain value comparison.
        if (this.repostCount != that.repostCount) {
            return false;
        }
        if (this.extraCount != that.extraCount) {
            return false;
        }
        if (this.totalCount != that.totalCount) {
            return false;
        }
        if (this.sortIndex != that.sortIndex) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31^5
        int result = super.hashCode() * 28629151;
        // repostCount, extraCount and sortIndex are ints and go in directly.
        result = result + this.repostCount;
        result = 31 * result + this.extraCount;
        // totalCount is a long and is folded by XORing its halves; a value below 2^32, such as
        // 250, leaves 250 unchanged.
        result = 31 * result + ((int) (this.totalCount ^ (this.totalCount >>> 32)));
        result = 31 * result + this.sortIndex;
        // Only the listener's presence adds 1 or 0, so equal models always hash alike whatever
        // listener object they hold.
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ExtraRepostsModel_{" +
                "extraResourceId=" + repostCount +
                ", zeroResourceId=" + extraCount +
                ", extraCount=" + totalCount +
                ", selectedSort=" + sortIndex +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public final ExtraRepostsModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ExtraRepostsModel_ listener(ArticleRepostsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ExtraRepostsModel_ totalCount(long totalCount) {
        // onMutation comes first so that a late change is rejected before the new total overwrites
        // the value whose hash was recorded.
        onMutation();
        this.totalCount = totalCount;
        return this;
    }

    public final ExtraRepostsModel_ sortIndex(int sortIndex) {
        onMutation();
        this.sortIndex = sortIndex;
        return this;
    }

    public final ExtraRepostsModel_ repostCount(int repostCount) {
        onMutation();
        this.repostCount = repostCount;
        return this;
    }

    public final ExtraRepostsModel_ extraCount(int extraCount) {
        onMutation();
        this.extraCount = extraCount;
        return this;
    }
}
