/*
 * Epoxy row for an episode update, built from the episode name, voiceover, source title and update
 * time, with the layout passed in by the caller. Setters go through the base class's property
 * setters after onMutation. addTo records the hashCode for debug validation, and the bind hooks
 * check it later. The model has no listener, so equality covers only these four values.
 */
package com.lanvolix.anixartd.ui.model.main.episodes;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of EpisodeUpdateModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class EpisodeUpdateModel_ extends EpisodeUpdateModel implements GeneratedModel<View> {
    /**
     * The caller chooses the layout resource, which is passed unchanged to the base constructor.
     */
    public EpisodeUpdateModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final EpisodeUpdateModel_ id(long id) {
        super.id(id);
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

    public final EpisodeUpdateModel_ episodeName(String episodeName) {
        onMutation();
        setEpisodeName(episodeName);
        return this;
    }

    public final EpisodeUpdateModel_ voiceover(String voiceover) {
        onMutation();
        setVoiceover(voiceover);
        return this;
    }

    public final EpisodeUpdateModel_ sourceTitle(String sourceTitle) {
        onMutation();
        setSourceTitle(sourceTitle);
        return this;
    }

    /**
     * updateTime is a long compared with ==, so the same episode with a time of 1000 and of 2000
     * forms two different rows to Epoxy's diff.
     */
    public final EpisodeUpdateModel_ updateTime(long updateTime) {
        onMutation();
        setUpdateTime(updateTime);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EpisodeUpdateModel_) || !super.equals(o)) {
            return false;
        }
        EpisodeUpdateModel_ that = (EpisodeUpdateModel_) o;
        // The long is compared first, a cheap check ahead of the three string comparisons, each of
        // which treats two nulls as equal.
        return getUpdateTime() == that.getUpdateTime() && Objects.equals(getEpisodeName(), that.getEpisodeName())
                && Objects.equals(getVoiceover(), that.getVoiceover()) && Objects.equals(getSourceTitle(), that.getSourceTitle());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getUpdateTime(), getEpisodeName(), getVoiceover(), getSourceTitle());
    }
}
