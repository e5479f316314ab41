package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

/**
 * Epoxy model for one release row. Its fields feed equals and hashCode, which decide whether the
 * list diff rebinds the row.
 */
public class ReleaseModel_ extends ReleaseModel implements GeneratedModel<View> {

    public ReleaseModel_() {
        super(R.layout.item_release);
        // Fields start as empty strings and zeros rather than null. Setters may still store null
        // in the boxed fields, and equals and hashCode handle that.
        titleRussian = "";
        episodesTotal = episodesReleased = 0;
        grade = 0.0;
        description = "";
        image = "";
        year = "";
        status = 0L;
    }

    /**
     * Same as id(long), but typed to this class so setter calls can be chained.
     */
    public final ReleaseModel_ setId(long l) {
        super.id(l);
        return this;
    }

    public final ReleaseModel_ setTitleRussian(String s) {
        // onMutation runs before each write so Epoxy can reject a change made after the model was
        // added to a controller.
        onMutation();
        titleRussian = s;
        return this;
    }

    public final ReleaseModel_ setEpisodesReleased(Integer integer) {
        onMutation();
        episodesReleased = integer;
        return this;
    }

    public final ReleaseModel_ setEpisodesTotal(Integer episodesTotal) {
        onMutation();
        this.episodesTotal = episodesTotal;
        return this;
    }

    public final ReleaseModel_ setGrade(Double d) {
        onMutation();
        grade = d;
        return this;
    }

    public final ReleaseModel_ setDescription(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final ReleaseModel_ setImage(String s) {
        onMutation();
        image = s;
        return this;
    }

    public final ReleaseModel_ setYear(String year) {
        onMutation();
        this.year = year;
        return this;
    }

    public final ReleaseModel_ setSeason(int i) {
        onMutation();
        season = i;
        return this;
    }

    public final ReleaseModel_ setAiredOnDate(long airedOnDate) {
        onMutation();
        this.airedOnDate = airedOnDate;
        return this;
    }

    public final ReleaseModel_ setStatus(Long status) {
        onMutation();
        this.status = status;
        return this;
    }

    public final ReleaseModel_ setFavorite(boolean favorite) {
        onMutation();
        this.favorite = favorite;
        return this;
    }

    public final ReleaseModel_ setProfileListStatus(int i) {
        onMutation();
        profileListStatus = i;
        return this;
    }

    public final ReleaseModel_ setRatingAvailable(boolean z) {
        onMutation();
        ratingAvailable = z;
        return this;
    }

    public final ReleaseModel_ setListener(ReleaseModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final ReleaseModel_ id(long l) {
        super.id(l);
        return this;
    }

    // Verifies that the model was not changed while it was being bound.
    @Override
    public final void handlePostBind(View o, int i) {
        View view = (View) o;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void unbind(View o) {
        super.unbindView((View) o);
    }

    // Verifies that the model was not changed between being added and being bound.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View o, int i) {
        View view = (View) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, View o) {
        // Visibility callbacks are no-ops here; the cast is the only work done.
        View view = (View) o;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is registered with the controller before debug validation runs, so validation
        // sees it as already added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View o) {
        View view = (View) o;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseModel_)) {
            return false;
        }
        // Base-class state must match before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        ReleaseModel model = (ReleaseModel_) o;
        String s = titleRussian;
        if (s != null ? !s.equals(model.titleRussian) : model.titleRussian != null) {
            return false;
        }
        Integer integer = episodesReleased;
        if (integer != null ? !integer.equals(model.episodesReleased) : model.episodesReleased != null) {
            return false;
        }
        Integer episodesTotal = this.episodesTotal;
        if (episodesTotal != null ? !episodesTotal.equals(model.episodesTotal) : model.episodesTotal != null) {
            return false;
        }
        Double d = grade;
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, so such grades
        // decide equality by bit pattern.
        if (d != null ? !d.equals(model.grade) : model.grade != null) {
            return false;
        }
        String description = this.description;
        if (description != null ? !description.equals(model.description) : model.description != null) {
            return false;
        }
        String s1 = image;
        if (s1 != null ? !s1.equals(model.image) : model.image != null) {
            return false;
        }
        String year = this.year;
        if (year != null ? !year.equals(model.year) : model.year != null) {
            return false;
        }
        if (season != model.season) {
            return false;
        }
        if (airedOnDate != model.airedOnDate) {
            return false;
        }
        Long status = this.status;
        if (status != null ? !status.equals(model.status) : model.status != null) {
            return false;
        }
        if (favorite != model.favorite) {
            return false;
        }
        if (profileListStatus != model.profileListStatus) {
            return false;
        }
        if (ratingAvailable != model.ratingAvailable) {
            return false;
        }
        // The listener counts only by presence. Replacing one non-null listener with another is
        // not a change and triggers no rebind.
        return (listener == null) == (model.listener == null);
    }

    @Override
    public final int hashCode() {
        // Nullable fields add 0 when null, matching equals, which treats two nulls as equal.
        int i = super.hashCode() * 28629151;
        String s = titleRussian;
        int i2 = (i + (s != null ? s.hashCode() : 0)) * 31;
        Integer integer = episodesReleased;
        int i3 = (i2 + (integer != null ? integer.hashCode() : 0)) * 31;
        Integer episodesTotal = this.episodesTotal;
        int i4 = (i3 + (episodesTotal != null ? episodesTotal.hashCode() : 0)) * 31;
        Double d = grade;
        int i5 = (i4 + (d != null ? d.hashCode() : 0)) * 31;
        String description = this.description;
        int i6 = (i5 + (description != null ? description.hashCode() : 0)) * 31;
        String s1 = image;
        int i7 = (i6 + (s1 != null ? s1.hashCode() : 0)) * 31;
        String year = this.year;
        int i8 = ((i7 + (year != null ? year.hashCode() : 0)) * 31 + season) * 31;
        long airedOnDate = this.airedOnDate;
        Long status = this.status;
        // airedOnDate is folded by XORing its high and low 32 bits. The listener adds only 1 or 0,
        // mirroring its null-only check in equals.
        return (((((i8 + (int) (airedOnDate ^ airedOnDate >>> 32)) * 31 + (status != null ? status.hashCode() : 0))
                * 31 + (favorite ? 1 : 0)) * 31 + profileListStatus) * 31 + (ratingAvailable ? 1 : 0)) * 31
                + (listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The listener prints through its own toString, and the parent's string is appended after
        // the closing brace.
        return "ReleaseModel_{titleRussian=" + titleRussian + ", episodesReleased=" + episodesReleased + ", episodesTotal="
                + episodesTotal + ", grade=" + grade + ", description=" + description + ", image=" + image
                + ", year=" + year + ", season=" + season + ", airedOnDate=" + airedOnDate + ", status="
                + status + ", favorite=" + favorite + ", profileListStatus=" + profileListStatus + ", ratingAvailable="
                + ratingAvailable + ", listener=" + listener + "}" + super.toString();
    }

    public final ReleaseModel_ season(int season) {
        onMutation();
        this.season = season;
        return this;
    }

    public final ReleaseModel_ year(String year) {
        onMutation();
        this.year = year;
        return this;
    }

    public final ReleaseModel_ status(int status) {
        onMutation();
        this.status = status;
        return this;
    }

    public final ReleaseModel_ episodesReleased(Integer episodesReleased) {
        onMutation();
        this.episodesReleased = episodesReleased;
        return this;
    }

    public final ReleaseModel_ episodesTotal(Integer episodesTotal) {
        onMutation();
        this.episodesTotal = episodesTotal;
        return this;
    }

    public final ReleaseModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final ReleaseModel_ isFavorite(boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    public final ReleaseModel_ listener(ReleaseModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
