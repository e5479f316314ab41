/*
 * Adds to the release notification preference row model the chained setters and the equality that
 * Epoxy diffs it by. Each setter calls onMutation and then the base class's setter, so the values
 * live in the base class and are read back through its getters. addTo records the hashCode, and
 * the pre-bind and post-bind hooks compare against it. With Epoxy's debug validation on, any
 * attribute that reaches equals and hashCode must therefore stay unchanged once the model is
 * added.
 */
package com.lanvolix.anixartd.ui.model.main.preference;

import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ReleaseNotificationPreferenceModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ReleaseNotificationPreferenceModel_ extends ReleaseNotificationPreferenceModel implements GeneratedModel<View> {
    /**
     * The caller chooses the layout resource, which goes straight to the base class.
     */
    public ReleaseNotificationPreferenceModel_(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Overridden only to narrow the return type, so a chain such as id(7).title(...) can still
     * reach this class's setters.
     */
    @Override
    public final ReleaseNotificationPreferenceModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy calls this before binding. When debug validation is on, it compares the current
     * hashCode with the one recorded at addTo and throws if they differ.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The same check after binding catches a bind that changed one of the compared attributes.
     */
    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base addTo runs first. addWithDebugValidation then records the controller and the
     * hashCode that the two bind checks compare against.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Routes Epoxy's unbind call to the base class's unbindView.
     */
    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    /**
     * Epoxy diffs models that share an id by equals, so returning false here makes it rebind the
     * row.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseNotificationPreferenceModel_) || !super.equals(o)) {
            return false;
        }
        ReleaseNotificationPreferenceModel_ that = (ReleaseNotificationPreferenceModel_) o;
        // Nullable or boxed values such as title, imageUrl, score and the episode counts go
        // through Objects.equals, so two nulls match. The listener counts only as present or
        // absent, so a fresh listener object on each build does not by itself force a rebind.
        return Objects.equals(getTitle(), that.getTitle()) && Objects.equals(getImageUrl(), that.getImageUrl()) && Objects.equals(getScore(), that.getScore())
                && Objects.equals(getCurrentEpisode(), that.getCurrentEpisode()) && Objects.equals(getTotalEpisodes(), that.getTotalEpisodes())
                && getIconVisible() == that.getIconVisible() && getStatus() == that.getStatus() && getSelectedReleaseTypes() == that.getSelectedReleaseTypes()
                && getAllTypesValue() == that.getAllTypesValue() && (listener == null) == (that.listener == null);
    }

    /**
     * Built from the same values as equals, so equal models hash alike. This is also the hash the
     * bind checks compare.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getTitle(), getImageUrl(), getScore(), getCurrentEpisode(), getTotalEpisodes(), getIconVisible(), getStatus(),
                getSelectedReleaseTypes(), getAllTypesValue(), listener != null);
    }

    /**
     * Each setter calls onMutation before writing. This lets Epoxy's debug validation reject a
     * change to a model that was already added to a controller. The setter then returns this for
     * chaining.
     */
    public final ReleaseNotificationPreferenceModel_ title(String title) {
        onMutation();
        setTitle(title);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ imageUrl(String imageUrl) {
        onMutation();
        setImageUrl(imageUrl);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ score(Double score) {
        onMutation();
        setScore(score);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ currentEpisode(Integer currentEpisode) {
        onMutation();
        setCurrentEpisode(currentEpisode);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ totalEpisodes(Integer totalEpisodes) {
        onMutation();
        setTotalEpisodes(totalEpisodes);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ iconVisible(boolean iconVisible) {
        onMutation();
        setIconVisible(iconVisible);
        return this;
    }

    /**
     * status, selectedReleaseTypes and allTypesValue are taken as ints, stored through the base
     * setters and compared with == in equals.
     */
    public final ReleaseNotificationPreferenceModel_ status(int status) {
        onMutation();
        setStatus(status);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ selectedReleaseTypes(int selectedReleaseTypes) {
        onMutation();
        setSelectedReleaseTypes(selectedReleaseTypes);
        return this;
    }

    public final ReleaseNotificationPreferenceModel_ allTypesValue(int allTypesValue) {
        onMutation();
        setAllTypesValue(allTypesValue);
        return this;
    }

    /**
     * Unlike the other setters, this one writes the base class's listener field directly instead
     * of going through a setter.
     */
    public final ReleaseNotificationPreferenceModel_ listener(ProfileReleaseTypeNotificationPreferenceUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
