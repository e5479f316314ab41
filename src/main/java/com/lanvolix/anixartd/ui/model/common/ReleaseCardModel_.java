/*
 * Makes ReleaseCardModel a concrete Epoxy model for the item_release_card layout, holding title,
 * episode counts, rating, subtitle, poster URL, year, season, date, release type, badge and
 * notification flags, list status, card height and a ReleaseModel.Listener. The constructor fills
 * the string and boxed fields with empty or zero values, and callers then set them through
 * chainable setters, several of which exist under two or more names that write the same field.
 * Every field setter calls onMutation before writing; after addTo records the hash, the bind hooks
 * compare against it. Equality covers every field, the listener only by nullness.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ReleaseCardModel_ extends ReleaseCardModel implements GeneratedModel<View> {

    public ReleaseCardModel_() {
      super(R.layout.item_release_card);
      // Starting values keep the String, Integer, Double and Long fields non-null, so toString
      // prints empty strings and zeros until they are set.
      title = "";
      // One chained assignment sets both episode counts to 0.
      episodesTotal = episodesReleased = 0;
      rating = 0.0;
      subtitle = "";
      posterUrl = "";
      year = "";
      releaseType = 0L;
    }

  public final ReleaseCardModel_ setDescription(String description) {
    onMutation();
    // Writes subtitle; description is the name this attribute has in the setter and in toString.
    this.subtitle = description;
    return this;
  }

  public final ReleaseCardModel_ setGrade(Double grade) {
    onMutation();
    // Stores into rating; a null grade is accepted and compared null-safely in equals.
    this.rating = grade;
    return this;
  }

   @Override
    public final ReleaseCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(View viewObject) {
        super.unbindView(viewObject);
    }

    @Override
    public final void handlePostBind(View viewObject, int position) {
      // Fails if the model was mutated while it was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

  public final ReleaseCardModel_ setTitleRussian(String titleRussian) {
    onMutation();
    // Writes title; titleRussian and titleRu both delegate here.
    this.title = titleRussian;
    return this;
  }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseCardModel_)) {
            return false;
        }
        if (!super.equals(o)) { return false; }

        ReleaseCardModel_ that = (ReleaseCardModel_) o;
        // Fields are compared in the same order they are hashed; reference types use null-safe
        // equals and primitives use !=.
        if (cardHeight != that.cardHeight) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        if (episodesReleased != null ? !episodesReleased.equals(that.episodesReleased) : that.episodesReleased != null) {
            return false;
        }

        if (episodesTotal != null ? !episodesTotal.equals(that.episodesTotal) : that.episodesTotal != null) {
            return false;
        }

        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        if (rating != null ? !rating.equals(that.rating) : that.rating != null) {
            return false;
        }

        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }

        if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
            return false;
        }

        if (year != null ? !year.equals(that.year) : that.year != null) {
            return false;
        }

        if (season != that.season) {
            return false;
        }

        if (releaseDate != that.releaseDate) {
            return false;
        }

        if (releaseType != null ? !releaseType.equals(that.releaseType) : that.releaseType != null) {
            return false;
        }

        if (showBadge != that.showBadge) {
            return false;
        }

        if (status != that.status) {
            return false;
        }

        if (showNotification != that.showNotification) {
            return false;
        }

        // Only listener nullness counts, so replacing one listener with another does not make the
        // models unequal.
        return (listener == null) == (that.listener == null);

    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + cardHeight;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (episodesReleased != null ? episodesReleased.hashCode() : 0);
        result = 31 * result + (episodesTotal != null ? episodesTotal.hashCode() : 0);
        result = 31 * result + (rating != null ? rating.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + season;
        // Folds the 64-bit date into an int by XOR of its high and low halves: for releaseDate =
        // (1L << 32) | 5 the halves are 1 and 5, giving 4.
        result = 31 * result + (int) (releaseDate ^ (releaseDate >>> 32));
        result = 31 * result + (releaseType != null ? releaseType.hashCode() : 0);
        result = 31 * result + (showBadge ? 1 : 0);
        result = 31 * result + status;
        result = 31 * result + (showNotification ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

  public final ReleaseCardModel_ setCardHeight(int cardHeight) {
    onMutation();
    // Same field as cardHeight(int) below.
    this.cardHeight = cardHeight;
    return this;
  }

  public final ReleaseCardModel_ setEpisodesReleased(Integer episodesReleased) {
    onMutation();
    this.episodesReleased = episodesReleased;
    return this;
  }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObject, int position) {
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

  public final ReleaseCardModel_ setAiredOnDate(long airedOnDate) {
    onMutation();
    // Writes releaseDate; airedOnDate delegates here.
    this.releaseDate = airedOnDate;
    return this;
  }

  public final ReleaseCardModel_ setProfileListStatus(int profileListStatus) {
    onMutation();
    // Writes status, the same field status(int) writes.
    this.status = profileListStatus;
    return this;
  }

  public final ReleaseCardModel_ setStatus(Long status) {
    onMutation();
    // Writes releaseType, not status; status(Long) delegates here, so status(3L) and status(3) set
    // different fields.
    this.releaseType = status;
    return this;
  }

  public final ReleaseCardModel_ setRatingAvailable(boolean ratingAvailable) {
    onMutation();
    // Writes showNotification; ratingAvailable and isRatingAvailable both delegate here.
    this.showNotification = ratingAvailable;
    return this;
  }

  public final ReleaseCardModel_ setFavorite(boolean favorite) {
    onMutation();
    // Writes showBadge; isFavorite delegates here.
    this.showBadge = favorite;
    return this;
  }

  public final ReleaseCardModel_ setId(long id) {
    // Delegates to super.id and returns this so it can be chained like the other setters.
    super.id(id);
    return this;
  }

  public final ReleaseCardModel_ setListener(ReleaseModel.Listener listener) {
    onMutation();
    // Same effect as listener below; both write the same field.
    this.listener = listener;
    return this;
  }

  public final ReleaseCardModel_ setImage(String image) {
    onMutation();
    // Writes posterUrl; image and imageUrl both delegate here.
    this.posterUrl = image;
    return this;
  }

  public final ReleaseCardModel_ setEpisodesTotal(Integer episodesTotal) {
    onMutation();
    this.episodesTotal = episodesTotal;
    return this;
  }

  public final ReleaseCardModel_ setYear(String year) {
    onMutation();
    this.year = year;
    return this;
  }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time hash checked by the bind hooks, so all setters must run before
        // this.
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int position, View viewObject) {
    }

  public final ReleaseCardModel_ setSeason(int season) {
    onMutation();
    this.season = season;
    return this;
  }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View viewObject) {
    }

    @Override
    public final String toString() {
        // Labels follow the setter names rather than the fields: titleRussian for title, grade for
        // rating, description for subtitle, image for posterUrl, airedOnDate for releaseDate,
        // status for releaseType, favorite for showBadge, profileListStatus for status,
        // ratingAvailable for showNotification.
        return "ReleaseCardModel_{"
                + "cardHeight=" + cardHeight
                + ", titleRussian=" + title
                + ", episodesReleased=" + episodesReleased
                + ", episodesTotal=" + episodesTotal
                + ", grade=" + rating
                + ", description=" + subtitle
                + ", image=" + posterUrl
                + ", year=" + year
                + ", season=" + season
                + ", airedOnDate=" + releaseDate
                + ", status=" + releaseType
                + ", favorite=" + showBadge
                + ", profileListStatus=" + status
                + ", ratingAvailable=" + showNotification
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    public final ReleaseCardModel_ listener(ReleaseModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ReleaseCardModel_ episodesReleased(Integer episodesReleased) {
        onMutation();
        this.episodesReleased = episodesReleased;
        return this;
    }

    public final ReleaseCardModel_ episodesTotal(Integer episodesTotal) {
        onMutation();
        this.episodesTotal = episodesTotal;
        return this;
    }

    public final ReleaseCardModel_ year(String year) {
        onMutation();
        this.year = year;
        return this;
    }

    public final ReleaseCardModel_ season(Integer season) {
        onMutation();
        // A null season is stored as 0; for example season(null) leaves season equal to 0.
        this.season = season != null ? season : 0;
        return this;
    }

    public final ReleaseCardModel_ status(int status) {
        onMutation();
        // Writes the list status field; the Long overload further down writes releaseType instead.
        this.status = status;
        return this;
    }

    public final ReleaseCardModel_ cardHeight(int cardHeight) {
        onMutation();
        this.cardHeight = cardHeight;
        return this;
    }

    // The names the controllers' builders set these attributes by.
    public final ReleaseCardModel_ titleRussian(String titleRussian) {
        return setTitleRussian(titleRussian);
    }

    public final ReleaseCardModel_ titleRu(String titleRu) {
        return setTitleRussian(titleRu);
    }

    public final ReleaseCardModel_ grade(Double grade) {
        return setGrade(grade);
    }

    public final ReleaseCardModel_ description(String description) {
        return setDescription(description);
    }

    public final ReleaseCardModel_ imageUrl(String image) {
        return setImage(image);
    }

    public final ReleaseCardModel_ airedOnDate(long airedOnDate) {
        return setAiredOnDate(airedOnDate);
    }

    public final ReleaseCardModel_ isFavorite(boolean favorite) {
        return setFavorite(favorite);
    }

    public final ReleaseCardModel_ profileListStatus(Integer profileListStatus) {
        // A null list status becomes 0 before it reaches setProfileListStatus.
        return setProfileListStatus(profileListStatus != null ? profileListStatus : 0);
    }

    public final ReleaseCardModel_ image(String image) {
        return setImage(image);
    }

    public final ReleaseCardModel_ ratingAvailable(boolean ratingAvailable) {
        return setRatingAvailable(ratingAvailable);
    }

    public final ReleaseCardModel_ isRatingAvailable(boolean ratingAvailable) {
        return setRatingAvailable(ratingAvailable);
    }

    public final ReleaseCardModel_ status(Long status) {
        // Long overload: goes through setStatus, which writes releaseType, not status.
        return setStatus(status);
    }
}
