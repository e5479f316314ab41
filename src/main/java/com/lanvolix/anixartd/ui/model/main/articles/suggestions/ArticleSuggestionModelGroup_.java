/*
 * Epoxy model group for one article suggestion: it wraps a list of child models, bound through a
 * ModelGroupHolder, and carries the suggestion's ids, title, cover, subtitle, animation, author,
 * publish time, display flags and a listener. The chained setters fill these fields before the
 * group is added to a controller. equals and hashCode use all seventeen fields, so Epoxy rebinds
 * the group when any of them changes. The pre-bind and post-bind hooks reject changes made after
 * the group was added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.suggestions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.ArticleSuggestionsUiController;

import java.util.List;

public class ArticleSuggestionModelGroup_ extends ArticleSuggestionModelGroup implements GeneratedModel<ModelGroupHolder> {

    /**
     * Both the int and the child model list go to the superclass; the articleId field is set
     * separately through articleId(long).
     */
    public ArticleSuggestionModelGroup_(int channelId, List<? extends EpoxyModel<?>> models) {
        super(channelId, models);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder view, int position) {
        // The same hash check as the other models, applied to the group as a whole.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final ArticleSuggestionModelGroup_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash at first add; the checks in handlePreBind and handlePostBind compare
        // against it.
        addWithDebugValidation(controller);
    }

    /**
     * Takes a holder and returns without doing anything.
     */
    public final void II11Il11(ModelGroupHolder holder) {
    }

    /**
     * Unbinding is left entirely to the superclass, which receives the group holder.
     */
    @Override
    public final void unbind(ModelGroupHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ModelGroupHolder view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelGroupHolder view) {
    }

    @Override
    public final void handlePostBind(ModelGroupHolder view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleSuggestionModelGroup_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleSuggestionModelGroup_ that = (ArticleSuggestionModelGroup_) o;
        // articleId, suggestionId and publishTime are primitive longs compared by value.
        if (this.articleId != that.articleId) {
            return false;
        }
        if (this.suggestionId != that.suggestionId) {
            return false;
        }
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.coverUrl == null ? that.coverUrl != null : !this.coverUrl.equals(that.coverUrl)) {
            return false;
        }
        // coverId, animationType and authorId are boxed Long or Integer values, so they are
        // compared with equals rather than ==; == would compare object identity and could treat
        // equal numbers as different.
        if (this.coverId == null ? that.coverId != null : !this.coverId.equals(that.coverId)) {
            return false;
        }
        if (this.subtitle == null ? that.subtitle != null : !this.subtitle.equals(that.subtitle)) {
            return false;
        }
        if (this.animationType == null ? that.animationType != null : !this.animationType.equals(that.animationType)) {
            return false;
        }
        if (this.animationUrl == null ? that.animationUrl != null : !this.animationUrl.equals(that.animationUrl)) {
            return false;
        }
        if (this.showBadge != that.showBadge) {
            return false;
        }
        if (this.isPinned != that.isPinned) {
            return false;
        }
        if (this.authorId == null ? that.authorId != null : !this.authorId.equals(that.authorId)) {
            return false;
        }
        if (this.authorName == null ? that.authorName != null : !this.authorName.equals(that.authorName)) {
            return false;
        }
        if (this.publishTime != that.publishTime) {
            return false;
        }
        if (this.showFooter != that.showFooter) {
            return false;
        }
        if (this.showActions != that.showActions) {
            return false;
        }
        if (this.useCoverPlaceholder != that.useCoverPlaceholder) {
            return false;
        }
        // Only whether a listener is set matters, so the group is not rebound just because a new
        // listener instance was supplied.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31^5
        int result = super.hashCode() * 28629151;
        // articleId goes in without a factor of 31; each later field multiplies the running total
        // by 31 first.
        result = result + ((int) (this.articleId ^ (this.articleId >>> 32)));
        result = 31 * result + ((int) (this.suggestionId ^ (this.suggestionId >>> 32)));
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        // Null boxed values add 0, so a missing coverId hashes the same as a missing title.
        result = 31 * result + (this.coverId != null ? this.coverId.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.animationType != null ? this.animationType.hashCode() : 0);
        result = 31 * result + (this.animationUrl != null ? this.animationUrl.hashCode() : 0);
        result = 31 * result + (this.showBadge ? 1 : 0);
        result = 31 * result + (this.isPinned ? 1 : 0);
        result = 31 * result + (this.authorId != null ? this.authorId.hashCode() : 0);
        result = 31 * result + (this.authorName != null ? this.authorName.hashCode() : 0);
        // publishTime is folded like the ids; for a value of (3L << 32) | 7 it contributes 3 ^ 7 =
        // 4.
        result = 31 * result + ((int) (this.publishTime ^ (this.publishTime >>> 32)));
        result = 31 * result + (this.showFooter ? 1 : 0);
        result = 31 * result + (this.showActions ? 1 : 0);
        result = 31 * result + (this.useCoverPlaceholder ? 1 : 0);
        result = 31 * result + (this.listener != null ? 1 : 0);
        // The listener adds only 1 or 0, matching equals, so equal groups always give equal
        // hashes.
        return result;
    }

    @Override
    public final String toString() {
        return "ArticleSuggestionModelGroup_{" +
                "channelId=" + articleId +
                ", articleId=" + suggestionId +
                ", channelTitle=" + title +
                ", channelAvatar=" + coverUrl +
                ", channelBadgeId=" + coverId +
                ", channelBadgeName=" + subtitle +
                ", channelBadgeType=" + animationType +
                ", channelBadgeUrl=" + animationUrl +
                ", channelVerified=" + showBadge +
                ", channelIsBlog=" + isPinned +
                ", authorId=" + authorId +
                ", authorLogin=" + authorName +
                ", timestamp=" + publishTime +
                ", acceptAvailable=" + showFooter +
                ", denyAvailable=" + showActions +
                ", shouldUseMirrorUrls=" + useCoverPlaceholder +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public final ArticleSuggestionModelGroup_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleSuggestionModelGroup_ listener(ArticleSuggestionsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleSuggestionModelGroup_ suggestionId(long suggestionId) {
        onMutation();
        this.suggestionId = suggestionId;
        return this;
    }

    public final ArticleSuggestionModelGroup_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleSuggestionModelGroup_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ArticleSuggestionModelGroup_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ArticleSuggestionModelGroup_ authorName(String authorName) {
        onMutation();
        this.authorName = authorName;
        return this;
    }

    public final ArticleSuggestionModelGroup_ coverUrl(String coverUrl) {
        onMutation();
        this.coverUrl = coverUrl;
        return this;
    }

    public final ArticleSuggestionModelGroup_ useCoverPlaceholder(boolean useCoverPlaceholder) {
        onMutation();
        this.useCoverPlaceholder = useCoverPlaceholder;
        return this;
    }

    /**
     * Accepts a boxed Long, so null is allowed and is handled by the null-safe checks in equals
     * and hashCode.
     */
    public final ArticleSuggestionModelGroup_ coverId(Long coverId) {
        onMutation();
        this.coverId = coverId;
        return this;
    }

    public final ArticleSuggestionModelGroup_ showBadge(boolean showBadge) {
        onMutation();
        this.showBadge = showBadge;
        return this;
    }

    /**
     * Accepts a boxed Integer, which may be null, and is compared with equals rather than ==.
     */
    public final ArticleSuggestionModelGroup_ animationType(Integer animationType) {
        onMutation();
        this.animationType = animationType;
        return this;
    }

    public final ArticleSuggestionModelGroup_ animationUrl(String animationUrl) {
        onMutation();
        this.animationUrl = animationUrl;
        return this;
    }

    public final ArticleSuggestionModelGroup_ publishTime(long publishTime) {
        onMutation();
        this.publishTime = publishTime;
        return this;
    }

    public final ArticleSuggestionModelGroup_ authorId(Long authorId) {
        onMutation();
        this.authorId = authorId;
        return this;
    }

    public final ArticleSuggestionModelGroup_ isPinned(boolean isPinned) {
        onMutation();
        this.isPinned = isPinned;
        return this;
    }

    public final ArticleSuggestionModelGroup_ showFooter(boolean showFooter) {
        onMutation();
        this.showFooter = showFooter;
        return this;
    }

    public final ArticleSuggestionModelGroup_ showActions(boolean showActions) {
        onMutation();
        this.showActions = showActions;
        return this;
    }
}
