/*
 * Provides the profile statistics model's chained setters and the equality that Epoxy diffs it by.
 * The setters take the names a controller uses and store into differently named base fields, for
 * example planCount into plannedCount and totalRatings into totalCount. Every value these setters
 * store takes part in equals and hashCode: the per-status counts, the totals and the three genre
 * lists. A change to any of them therefore rebinds the row. addTo records the hash that the
 * pre-bind and post-bind checks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.database.entity.profile.ProfileGenre;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileStatisticsModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileStatisticsModel_ extends ProfileStatisticsModel implements GeneratedModel<View> {
    /**
     * The layout comes from the caller.
     */
    public ProfileStatisticsModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ProfileStatisticsModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The string overload lets the controller key this single row by name. Like the long overload,
     * it returns this class for chaining.
     */
    @Override
    public final ProfileStatisticsModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileStatisticsModel_) || !super.equals(o)) {
            return false;
        }
        ProfileStatisticsModel_ that = (ProfileStatisticsModel_) o;
        // The counts are compared with ==. The lists use Objects.equals, which compares elements
        // in order, so a freshly built list holding equal elements in the same order still
        // matches, while a reordered list does not.
        return plannedCount == that.plannedCount && watchingCount == that.watchingCount && completedCount == that.completedCount
                && droppedCount == that.droppedCount && holdCount == that.holdCount
                && totalCount == that.totalCount && watchTime == that.watchTime && Objects.equals(genres, that.genres)
                && Objects.equals(audience, that.audience) && Objects.equals(themes, that.themes);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten values that equals compares. The list hashes depend on the lists'
        // contents, so altering a list after the model is added changes the hash that the bind
        // checks compare.
        return Objects.hash(super.hashCode(), plannedCount, watchingCount, completedCount, droppedCount, holdCount,
                totalCount, watchTime, genres, audience, themes);
    }

    public final ProfileStatisticsModel_ watchingCount(int watchingCount) {
        onMutation();
        this.watchingCount = watchingCount;
        return this;
    }

    /**
     * planCount writes plannedCount, which is the field equals reads.
     */
    public final ProfileStatisticsModel_ planCount(int planCount) {
        onMutation();
        this.plannedCount = planCount;
        return this;
    }

    public final ProfileStatisticsModel_ completedCount(int completedCount) {
        onMutation();
        this.completedCount = completedCount;
        return this;
    }

    /**
     * holdOnCount lands in holdCount.
     */
    public final ProfileStatisticsModel_ holdOnCount(int holdOnCount) {
        onMutation();
        this.holdCount = holdOnCount;
        return this;
    }

    public final ProfileStatisticsModel_ droppedCount(int droppedCount) {
        onMutation();
        this.droppedCount = droppedCount;
        return this;
    }

    /**
     * totalRatings is stored in totalCount and watchedTime in watchTime. Both are longs and are
     * compared with ==.
     */
    public final ProfileStatisticsModel_ totalRatings(long totalRatings) {
        onMutation();
        this.totalCount = totalRatings;
        return this;
    }

    public final ProfileStatisticsModel_ watchedTime(long watchedTime) {
        onMutation();
        this.watchTime = watchedTime;
        return this;
    }

    /**
     * The list reference is stored as given, so whoever built the list must not change it after
     * the model is added. Each of the three list setters follows this rule.
     */
    public final ProfileStatisticsModel_ preferredGenres(java.util.List<ProfileGenre> preferredGenres) {
        onMutation();
        this.genres = preferredGenres;
        return this;
    }

    public final ProfileStatisticsModel_ preferredAudiences(java.util.List<ProfileGenre> preferredAudiences) {
        onMutation();
        this.audience = preferredAudiences;
        return this;
    }

    public final ProfileStatisticsModel_ preferredThemes(java.util.List<ProfileGenre> preferredThemes) {
        onMutation();
        this.themes = preferredThemes;
        return this;
    }
}
