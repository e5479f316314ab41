/*
 * Holds the data for one release row in an Epoxy list, inflating the item_release layout, and
 * gives controllers chainable setters that each call onMutation before writing a field, so Epoxy
 * can catch edits made after the model was added. Several setters are aliases that write the same
 * field under different names. addTo registers the model and records its state, and the pre- and
 * post-bind hooks compare against that record, so all setters must run before addTo. equals and
 * hashCode cover every attribute, which is how Epoxy's diffing decides whether a row needs
 * rebinding; the listener counts only by whether it is null.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ReleaseModel_ extends ReleaseModel implements GeneratedModel<View> {
    // Set by the controllers and compared, but not drawn by ReleaseModel.
    public boolean ratingAvailable;

    /**
     * Passes the item_release layout to ReleaseModel and starts the strings empty and the counts,
     * score and releaseType at zero, so a model built without setters has no null in those fields;
     * season, date, isFavorite, status and listener keep whatever ReleaseModel gives them.
     */
    public ReleaseModel_() {
        super(R.layout.item_release);
        title = "";
        episodesTotal = episodesReleased = 0;
        score = 0.0;
        description = "";
        imageUrl = "";
        year = "";
        releaseType = 0L;
    }

    /**
     * Same as id(long), returning this model so the call can start a setter chain.
     */
    public final ReleaseModel_ setId(long l) {
        super.id(l);
        return this;
    }

    public final ReleaseModel_ setTitleRussian(String s) {
        onMutation();
        title = s;
        return this;
    }

    /**
     * Accepts null; equals and hashCode handle episode counts null-safely, so a null count and a
     * zero count make different models.
     */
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

    /**
     * score is a Double, so equals uses Double.equals: 0.0 and -0.0 differ, while two NaN scores
     * match.
     */
    public final ReleaseModel_ setGrade(Double d) {
        onMutation();
        score = d;
        return this;
    }

    public final ReleaseModel_ setDescription(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final ReleaseModel_ setImage(String s) {
        onMutation();
        imageUrl = s;
        return this;
    }

    public final ReleaseModel_ setYear(String year) {
        onMutation();
        this.year = year;
        return this;
    }

    /**
     * Takes a primitive; season(Integer) is the variant that turns null into 0.
     */
    public final ReleaseModel_ setSeason(int i) {
        onMutation();
        season = i;
        return this;
    }

    public final ReleaseModel_ setAiredOnDate(long date) {
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * Writes releaseType, not the status field; status(Long) routes here, while
     * setProfileListStatus and status(int) write status. A call status(5) picks the int overload
     * and status(5L) the Long one.
     */
    public final ReleaseModel_ setStatus(Long releaseType) {
        onMutation();
        this.releaseType = releaseType;
        return this;
    }

    public final ReleaseModel_ setFavorite(boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    public final ReleaseModel_ setProfileListStatus(int i) {
        onMutation();
        status = i;
        return this;
    }

    /**
     * Included in equals and hashCode, so toggling it alone makes the model differ from its
     * previous version.
     */
    public final ReleaseModel_ setRatingAvailable(boolean z) {
        onMutation();
        ratingAvailable = z;
        return this;
    }

    /**
     * Only whether listener is null takes part in equals and hashCode, so replacing one non-null
     * listener with another does not by itself make the model differ from its previous version in
     * a diff.
     */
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
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Delegates to ReleaseModel.unbindView with the view being released.
     */
    @Override
    public final void unbind(View o) {
        super.unbindView(o);
    }

    // Verifies that the model was not changed between being added and being bound.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View o, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Empty, as is onVisibilityStateChanged: this row reacts to no visibility events.
     */
    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, View o) {
    }

    /**
     * super.addTo attaches the model first, then addWithDebugValidation records its current state;
     * both bind hooks check later state against that record, so every setter must be called before
     * this.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View o) {
    }

    /**
     * super.equals runs first for the base model state, then each attribute in turn; object fields
     * are compared null-safely, so two nulls match and a null never equals a value.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReleaseModel_ model = (ReleaseModel_) o;
        if (title != null ? !title.equals(model.title) : model.title != null) {
            return false;
        }
        if (episodesReleased != null ? !episodesReleased.equals(model.episodesReleased) : model.episodesReleased != null) {
            return false;
        }
        Integer episodesTotal = this.episodesTotal;
        if (episodesTotal != null ? !episodesTotal.equals(model.episodesTotal) : model.episodesTotal != null) {
            return false;
        }
        if (score != null ? !score.equals(model.score) : model.score != null) {
            return false;
        }
        String description = this.description;
        if (description != null ? !description.equals(model.description) : model.description != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(model.imageUrl) : model.imageUrl != null) {
            return false;
        }
        String year = this.year;
        if (year != null ? !year.equals(model.year) : model.year != null) {
            return false;
        }
        if (season != model.season) {
            return false;
        }
        if (date != model.date) {
            return false;
        }
        Long releaseType = this.releaseType;
        if (releaseType != null ? !releaseType.equals(model.releaseType) : model.releaseType != null) {
            return false;
        }
        if (isFavorite != model.isFavorite) {
            return false;
        }
        if (status != model.status) {
            return false;
        }
        if (ratingAvailable != model.ratingAvailable) {
            return false;
        }
        return (listener == null) == (model.listener == null);
    }

    /**
     * Folds super.hashCode and then each attribute in the same order as equals, multiplying by 31
     * between steps, so models equal under equals get equal hashes; null fields add 0 and booleans
     * add 1 or 0.
     */
    @Override
    public final int hashCode() {
        int i = super.hashCode() * 28629151;
        int i2 = (i + (title != null ? title.hashCode() : 0)) * 31;
        int i3 = (i2 + (episodesReleased != null ? episodesReleased.hashCode() : 0)) * 31;
        Integer episodesTotal = this.episodesTotal;
        int i4 = (i3 + (episodesTotal != null ? episodesTotal.hashCode() : 0)) * 31;
        int i5 = (i4 + (score != null ? score.hashCode() : 0)) * 31;
        String description = this.description;
        int i6 = (i5 + (description != null ? description.hashCode() : 0)) * 31;
        int i7 = (i6 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String year = this.year;
        int i8 = ((i7 + (year != null ? year.hashCode() : 0)) * 31 + season) * 31;
        long date = this.date;
        Long releaseType = this.releaseType;
        // date is folded by XORing its high and low 32 bits. The listener adds only 1 or 0,
        // mirroring its null-only check in equals.
        return (((((i8 + (int) (date ^ date >>> 32)) * 31 + (releaseType != null ? releaseType.hashCode() : 0))
                * 31 + (isFavorite ? 1 : 0)) * 31 + status) * 31 + (ratingAvailable ? 1 : 0)) * 31
                + (listener != null ? 1 : 0);
    }

    /**
     * Labels follow setter names, not fields: titleRussian prints title, grade prints score, image
     * prints imageUrl, airedOnDate prints date, status prints releaseType and profileListStatus
     * prints status.
     */
    @Override
    public final String toString() {
        return "ReleaseModel_{titleRussian=" + title + ", episodesReleased=" + episodesReleased + ", episodesTotal="
                + episodesTotal + ", grade=" + score + ", description=" + description + ", image=" + imageUrl
                + ", year=" + year + ", season=" + season + ", airedOnDate=" + date + ", status="
                + releaseType + ", favorite=" + isFavorite + ", profileListStatus=" + status + ", ratingAvailable="
                + ratingAvailable + ", listener=" + listener + "}" + super.toString();
    }

    /**
     * Maps null to 0, so season(null) and season(0) produce equal models.
     */
    public final ReleaseModel_ season(Integer season) {
        onMutation();
        this.season = season != null ? season : 0;
        return this;
    }

    public final ReleaseModel_ year(String year) {
        onMutation();
        this.year = year;
        return this;
    }

    /**
     * Writes the status field, the same one setProfileListStatus writes; an Integer argument also
     * resolves here by unboxing, where a null Integer throws NullPointerException.
     */
    public final ReleaseModel_ status(int status) {
        onMutation();
        this.status = status;
        return this;
    }

    // The names the controllers' builders set these attributes by.
    public final ReleaseModel_ status(Long releaseType) {
        return setStatus(releaseType);
    }

    public final ReleaseModel_ titleRussian(String title) {
        return setTitleRussian(title);
    }

    public final ReleaseModel_ title(String title) {
        return setTitleRussian(title);
    }

    public final ReleaseModel_ grade(Double score) {
        return setGrade(score);
    }

    public final ReleaseModel_ rating(Double score) {
        return setGrade(score);
    }

    public final ReleaseModel_ image(String imageUrl) {
        return setImage(imageUrl);
    }

    public final ReleaseModel_ imageUrl(String imageUrl) {
        return setImage(imageUrl);
    }

    public final ReleaseModel_ airedOnDate(long date) {
        return setAiredOnDate(date);
    }

    /**
     * Unlike status(int), this Integer variant maps null to 0 before writing status.
     */
    public final ReleaseModel_ profileListStatus(Integer status) {
        return setProfileListStatus(status != null ? status : 0);
    }

    public final ReleaseModel_ ratingAvailable(boolean ratingAvailable) {
        return setRatingAvailable(ratingAvailable);
    }

    public final ReleaseModel_ isRatingAvailable(boolean ratingAvailable) {
        return setRatingAvailable(ratingAvailable);
    }

    /**
     * This and episodesTotal, description, isFavorite and listener below each repeat their
     * set-prefixed setter, writing the same field after the same onMutation check.
     */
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
