/*
 * Builds the Epoxy model for an article's footer row. It carries author, counts, rating, vote and
 * repost state, plus two callbacks: an ArticleUiController.Listener and an ArticleEpoxyBinder held
 * in listener2. Chained setters call onMutation before writing, addTo records the hash, and the
 * bind hooks recheck it. On each visibility state event the model hands itself, its view and the
 * int to listener2. Likes and votes are read through getLikeCount and getVoteState, and the vote
 * is written through setVoteState.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import unnamed.ArticleEpoxyBinder;

public class ArticleFooterModel_ extends ArticleFooterModel implements GeneratedModel<View> {
    /**
     * When set, listener2 receives this model, its view and the position on each call to
     * onVisibilityStateChanged. It also takes part in equality, but only by presence.
     */
    public ArticleEpoxyBinder listener2;

    @Override
    public final ArticleFooterModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public ArticleFooterModel_(int i) {
        super(i);
    }

    /**
     * With listener2 null the event is dropped. The binder gets this model itself, so it reads
     * whatever fields are set when the event fires.
     */
    @Override
    public final void onVisibilityStateChanged(int position, View view) {
        if (this.listener2 != null) {
            this.listener2.bindModel(this, view, position);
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
        // voteState and likeCount are read through their getters, not fields, and listener2 is
        // left out of this text even though it affects equality.
        String str2 = (((((((((("ArticleFooterModel_{articleId=" + articleId) + ", profileId=" + profileId) + ", author=" + author) + ", rating=" + rating) + ", commentCount=" + commentCount) + ", repostCount=" + repostCount) + ", voteState=" + getVoteState()) + ", reposted=" + reposted) + ", likeCount=" + getLikeCount()) + ", listener=" + listener);
        return str2 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleFooterModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleFooterModel_ articleFooterModel_ = (ArticleFooterModel_) obj;
        // listener2 and likeCount are checked first, in the same order their terms enter hashCode,
        // so equals and hashCode look at the same fields.
        if ((this.listener2 == null) != (articleFooterModel_.listener2 == null)) {
            return false;
        }
        if (this.getLikeCount() != articleFooterModel_.getLikeCount()) {
            return false;
        }
        if (this.articleId != articleFooterModel_.articleId) {
            return false;
        }
        // profileId is a boxed Long and author a String, so both are compared with equals and
        // separately created equal values still match. A null matches only null.
        Long l = this.profileId;
        if (l != null) {
            if (!l.equals(articleFooterModel_.profileId)) {
                return false;
            }
        } else if (articleFooterModel_.profileId != null) {
            return false;
        }
        String str = this.author;
        if (str != null) {
            if (!str.equals(articleFooterModel_.author)) {
                return false;
            }
        } else if (articleFooterModel_.author != null) {
            return false;
        }
        // The counts, vote and reposted flag must all match before the listener's presence decides
        // the result.
        return !(this.commentCount != articleFooterModel_.commentCount || this.repostCount != articleFooterModel_.repostCount || this.rating != articleFooterModel_.rating || this.getVoteState() != articleFooterModel_.getVoteState() || this.reposted != articleFooterModel_.reposted) ? (this.listener == null) == (articleFooterModel_.listener == null) : false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // 29791 is 31^3 and 961 is 31^2. Super's hash moves three positions before listener2's 0/1
        // flag and two more before likeCount, in the same field order as equals.
        int hashCode = ((((super.hashCode() * 29791) + (this.listener2 != null ? 1 : 0)) * 961) + ((int) (this.getLikeCount() ^ (this.getLikeCount() >>> 32)))) * 31;
        long j = this.articleId;
        // profileId adds its own hashCode, or 0 when null. A null profileId and a profileId of 0L
        // both add 0, yet equals still separates them.
        int hashCode2 = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.profileId != null ? this.profileId.hashCode() : 0)) * 31;
        String str = this.author;
        hashCode2 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        long j2 = this.commentCount;
        hashCode2 = (hashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        j2 = this.repostCount;
        // rating is added as is, while both counts are folded high XOR low; a commentCount of 3
        // adds 3.
        hashCode2 = (((hashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.rating) * 31;
        // reposted adds 1 or 0, and the final shift by 31 makes room for the listener's 0/1 flag
        // added last.
        hashCode2 = (((hashCode2 + this.getVoteState()) * 31) + (this.reposted ? 1 : 0)) * 31;
        if (this.listener != null) {
            i = 1;
        }
        return hashCode2 + i;
    }

    @Override
    public final ArticleFooterModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleFooterModel_ profileId(Long profileId) {
        onMutation();
        this.profileId = profileId;
        return this;
    }

    public final ArticleFooterModel_ author(String author) {
        onMutation();
        this.author = author;
        return this;
    }

    /**
     * Only presence counts for equality, so replacing one non-null listener with another leaves
     * the model equal and its hash unchanged.
     */
    public final ArticleFooterModel_ listener(ArticleUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleFooterModel_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleFooterModel_ rating(int rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    public final ArticleFooterModel_ commentCount(long commentCount) {
        onMutation();
        this.commentCount = commentCount;
        return this;
    }

    public final ArticleFooterModel_ repostCount(long repostCount) {
        onMutation();
        this.repostCount = repostCount;
        return this;
    }

    public final ArticleFooterModel_ reposted(boolean reposted) {
        onMutation();
        this.reposted = reposted;
        return this;
    }

    /**
     * Unlike the other setters, the vote goes through setVoteState, so whatever that method stores
     * is what equals and hashCode later read through getVoteState.
     */
    public final ArticleFooterModel_ vote(int vote) {
        onMutation();
        setVoteState(vote);
        return this;
    }

    /**
     * Stores the binder in listener2, which onVisibilityStateChanged calls. Going from null to set
     * changes both equality and the hash.
     */
    public final ArticleFooterModel_ onFooterClick(ArticleEpoxyBinder listener) {
        onMutation();
        this.listener2 = listener;
        return this;
    }

    /**
     * A plain read with no onMutation call, so it can be used after the model is added.
     */
    public final long articleId() {
        return articleId;
    }
}
