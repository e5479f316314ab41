/*
 * Builds the Epoxy model for an article's header row: channel and profile ids, title, subtitle,
 * avatar and cover images, date and several display flags, plus an ArticleUiController.Listener
 * and an ArticleEpoxyBinder held in listener3. Chained setters call onMutation before writing.
 * addTo records the hash, and the pre- and post-bind hooks compare against it so a field changed
 * after adding is reported. On each visibility state event the model hands itself, its view and
 * the int to listener3. equals and hashCode cover the same fields in the same order and compare
 * both listeners only by presence.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import unnamed.ArticleEpoxyBinder;

public class ArticleHeaderModel_ extends ArticleHeaderModel implements GeneratedModel<View> {
    /**
     * When set, listener3 receives this model, its view and the position on each call to
     * onVisibilityStateChanged. It counts toward equality only by being null or not.
     */
    public ArticleEpoxyBinder listener3;

    @Override
    public final ArticleHeaderModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * A header whose title changes between addTo and binding fails here, because title's term
     * shifts the hash. Swapping one non-null listener for another does not.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public ArticleHeaderModel_(int i) {
        super(i);
    }

    /**
     * With listener3 null the event is ignored. The binder gets this model itself, so it reads
     * whatever fields are set at that moment.
     */
    @Override
    public final void onVisibilityStateChanged(int position, View view) {
        if (this.listener3 != null) {
            this.listener3.bindModel(this, view, position);
        }
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View view) {
    }

    @Override
    public final String toString() {
        // subscribed, subscriptionAvailable and moreVisible are written as a literal false, not
        // read from fields.
        String str2 = ((((((((((((((((("ArticleHeaderModel_{channelId=" + channelId) + ", profileId=" + profileId) + ", title=" + title) + ", avatarUrl=" + avatarUrl) + ", imageId=" + imageId) + ", subtitle=" + subtitle) + ", coverType=" + coverType) + ", coverUrl=" + coverUrl) + ", badgeVisible=" + badgeVisible) + ", editedVisible=" + editedVisible) + ", date=" + date) + ", subscribed=false") + ", subscriptionAvailable=false") + ", pinned=" + pinned) + ", moreVisible=false") + ", avatarRounded=" + avatarRounded) + ", listener=" + listener);
        return str2 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleHeaderModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleHeaderModel_ articleHeaderModel_ = (ArticleHeaderModel_) obj;
        // listener3 counts only by presence, so two headers with different non-null binders stay
        // equal.
        if ((this.listener3 == null) != (articleHeaderModel_.listener3 == null)) {
            return false;
        }
        if (this.channelId != articleHeaderModel_.channelId) {
            return false;
        }
        if (this.profileId != articleHeaderModel_.profileId) {
            return false;
        }
        String str = this.title;
        if (str != null) {
            if (!str.equals(articleHeaderModel_.title)) {
                return false;
            }
        } else if (articleHeaderModel_.title != null) {
            return false;
        }
        // The same str local is reused for each string field, and in each case a null matches only
        // null.
        str = this.avatarUrl;
        if (str != null) {
            if (!str.equals(articleHeaderModel_.avatarUrl)) {
                return false;
            }
        } else if (articleHeaderModel_.avatarUrl != null) {
            return false;
        }
        // imageId is a boxed Long and coverType a boxed Integer. With == two equal
        // values boxed separately could compare unequal, so equals is used, and a null matches
        // only null.
        Long l = this.imageId;
        if (l != null) {
            if (!l.equals(articleHeaderModel_.imageId)) {
                return false;
            }
        } else if (articleHeaderModel_.imageId != null) {
            return false;
        }
        str = this.subtitle;
        if (str != null) {
            if (!str.equals(articleHeaderModel_.subtitle)) {
                return false;
            }
        } else if (articleHeaderModel_.subtitle != null) {
            return false;
        }
        Integer num = this.coverType;
        if (num != null) {
            if (!num.equals(articleHeaderModel_.coverType)) {
                return false;
            }
        } else if (articleHeaderModel_.coverType != null) {
            return false;
        }
        str = this.coverUrl;
        if (str != null) {
            if (!str.equals(articleHeaderModel_.coverUrl)) {
                return false;
            }
        } else if (articleHeaderModel_.coverUrl != null) {
            return false;
        }
        if (this.badgeVisible != articleHeaderModel_.badgeVisible) {
            return false;
        }
        // date and pinned compare by value. These flags must all match before the listener's
        // presence is checked.
        if (this.editedVisible != articleHeaderModel_.editedVisible || this.date != articleHeaderModel_.date || this.pinned != articleHeaderModel_.pinned || this.avatarRounded != articleHeaderModel_.avatarRounded) {
            return false;
        }
        // Once every data field matches, the result rests on both listeners being null or both
        // being set.
        if ((this.listener == null) != (articleHeaderModel_.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        // Multiplying by 29791 and then by 961 puts super's hash five shifts ahead of channelId,
        // with listener3's 0/1 flag in between. The ids fold high XOR low, so a channelId of 7
        // adds 7.
        int hashCode = (((super.hashCode() * 29791) + (this.listener3 != null ? 1 : 0)) * 961) + ((int) (this.channelId ^ (this.channelId >>> 32)));
        long j = this.profileId;
        hashCode = (hashCode * 31) + ((int) (j ^ (j >>> 32)));
        // Each nullable field adds 0 when null. The order title, avatarUrl, imageId, subtitle,
        // coverType, coverUrl follows equals.
        hashCode = (hashCode * 31) + (this.title != null ? this.title.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        // imageId and coverType use the boxed type's hashCode, so an imageId of 0L and a null
        // imageId both add 0, while equals still separates them.
        hashCode = (hashCode * 31) + (this.imageId != null ? this.imageId.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.coverType != null ? this.coverType.hashCode() : 0);
        // coverUrl, badgeVisible and editedVisible each get one shift by 31, and the booleans add
        // 1 or 0.
        hashCode = ((((((hashCode * 31) + (this.coverUrl != null ? this.coverUrl.hashCode() : 0)) * 31) + (this.badgeVisible ? 1 : 0)) * 31) + (this.editedVisible ? 1 : 0)) * 31;
        long j2 = this.date;
        // After date the multiplier is 29791 (31^3), and after pinned it is 961 (31^2). These
        // leave zero positions in step with the three constant false fields in the toString order,
        // so those fields never change the hash.
        hashCode = (((hashCode + ((int) (j2 ^ (j2 >>> 32)))) * 29791) + (this.pinned ? 1 : 0)) * 961;
        // avatarRounded adds 1 or 0, and a last shift by 31 makes room for the listener flag.
        hashCode = (hashCode + (this.avatarRounded ? 1 : 0)) * 31;
        // i starts at 1 and drops to 0 when no listener is set, which gives the final presence
        // term.
        if (this.listener == null) {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final ArticleHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleHeaderModel_ listener(ArticleUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleHeaderModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ArticleHeaderModel_ coverUrl(String coverUrl) {
        onMutation();
        this.coverUrl = coverUrl;
        return this;
    }

    public final ArticleHeaderModel_ imageId(Long imageId) {
        onMutation();
        this.imageId = imageId;
        return this;
    }

    public final ArticleHeaderModel_ coverType(Integer coverType) {
        onMutation();
        this.coverType = coverType;
        return this;
    }

    public final ArticleHeaderModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ArticleHeaderModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ArticleHeaderModel_ channelId(long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    /**
     * profileId feeds both equals and the hash, so it has to be set before addTo; onMutation lets
     * Epoxy reject later changes.
     */
    public final ArticleHeaderModel_ profileId(long profileId) {
        onMutation();
        this.profileId = profileId;
        return this;
    }

    public final ArticleHeaderModel_ date(long date) {
        onMutation();
        this.date = date;
        return this;
    }

    public final ArticleHeaderModel_ avatarRounded(boolean avatarRounded) {
        onMutation();
        this.avatarRounded = avatarRounded;
        return this;
    }

    public final ArticleHeaderModel_ badgeVisible(boolean badgeVisible) {
        onMutation();
        this.badgeVisible = badgeVisible;
        return this;
    }

    public final ArticleHeaderModel_ editedVisible(boolean editedVisible) {
        onMutation();
        this.editedVisible = editedVisible;
        return this;
    }

    public final ArticleHeaderModel_ pinned(boolean pinned) {
        onMutation();
        this.pinned = pinned;
        return this;
    }

    /**
     * Fills listener3, which onVisibilityStateChanged calls. Going from null to set changes both
     * equality and the hash.
     */
    public final ArticleHeaderModel_ onHeaderClick(ArticleEpoxyBinder listener) {
        onMutation();
        this.listener3 = listener;
        return this;
    }

    /**
     * A plain read without onMutation, so it can be used after the model is added.
     */
    public final long profileId() {
        return profileId;
    }
}
