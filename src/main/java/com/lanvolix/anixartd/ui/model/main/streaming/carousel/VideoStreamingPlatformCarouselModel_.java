/*
 * Epoxy model that places a full-width horizontal carousel of nested models in a list. The view is
 * built in code, not from a layout. bind either sets the padding, item-count and models attributes
 * in full, or, when a previous model of the same type is given, resets only those that changed.
 * changedFields records which attributes were set. It picks one padding option and one item-count
 * option in a fixed priority order. addTo requires models to have been set, and the view is
 * cleared on unbind.
 */
package com.lanvolix.anixartd.ui.model.main.streaming.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;

public class VideoStreamingPlatformCarouselModel_ extends EpoxyModel<VideoStreamingPlatformCarousel>
    implements GeneratedModel<VideoStreamingPlatformCarousel> {

  /**
   * Bit 0 marks models, 1 padding, 3 numViewsToShowOnScreen, 4 initialPrefetchItemCount, 5
   * paddingRes and 6 paddingDp, as read by addTo and both bind methods.
   */
  public final BitSet changedFields = new BitSet(7);
  public ArrayList models;
  public Carousel.Padding padding;
  /**
   * Starts at -1 in the constructor and is passed to setPaddingDp when neither padding nor
   * paddingRes is marked.
   */
  public int paddingDp;

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span gives the carousel a whole grid row, e.g. 3 of 3 spans when the grid has
    // three columns.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been registered with the controller, so a carousel
    // without models fails at build time with IllegalStateException.
    if (!changedFields.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public VideoStreamingPlatformCarouselModel_() {
    super();
    this.padding = null;
    this.paddingDp = -1;
  }

  @Override
  public void bind(VideoStreamingPlatformCarousel object) {
    // The padding options exclude each other and are tried in order: Padding object, then
    // resource, then dp. With none marked, paddingDp (default -1) is still applied.
    if (changedFields.get(1)) {
      object.setPadding(padding);
    } else       if (changedFields.get(5)) {
      object.setPaddingRes(0);
    } else       if (changedFields.get(6)) {
      object.setPaddingDp(paddingDp);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(false);
    // Only one of the visible-count and prefetch settings is applied. The visible count is used
    // unless only prefetch is marked.
    if (changedFields.get(3)) {
      object.setNumViewsToShowOnScreen(0.0F);
    } else       if (changedFields.get(4)) {
      object.setInitialPrefetchItemCount(0);
    } else {
      object.setNumViewsToShowOnScreen(0.0F);
    }
    // Models go in last, after padding and item count are configured.
    object.setModels(models);
  }

  @Override
  public void bind(VideoStreamingPlatformCarousel object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so all attributes are set
    // again.
    if (!(previousModel instanceof VideoStreamingPlatformCarouselModel_)) {
      bind(object);
      return;
    }
    VideoStreamingPlatformCarouselModel_ that = (VideoStreamingPlatformCarouselModel_) previousModel;
    // An attribute is reapplied when its value differs from the previous model's, or when the
    // previous model used another option. For example, if the previous model had a Padding object
    // and this one marks nothing, paddingDp is set again to replace it.
    if (changedFields.get(1)) {
      if (that.changedFields.get(1)) {
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else     if (changedFields.get(5)) {
    } else     if (changedFields.get(6)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else     if (that.changedFields.get(1)
               || that.changedFields.get(5)
               || that.changedFields.get(6)) {
      object.setPaddingDp(paddingDp);
    }
    if (changedFields.get(3)) {
      if (java.lang.Float.compare(0.0F, 0.0F) != 0) {
        object.setNumViewsToShowOnScreen(0.0F);
      }
    } else     if (changedFields.get(4)) {
    } else     if (that.changedFields.get(3)
               || that.changedFields.get(4)) {
      object.setNumViewsToShowOnScreen(0.0F);
    }
    // The null-safe comparison resets the nested models only when the list differs, or when
    // exactly one side is null.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VideoStreamingPlatformCarousel object, int position) {
    // Throws if the model was changed after addTo, since Epoxy diffs models by their state at add
    // time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(VideoStreamingPlatformCarousel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VideoStreamingPlatformCarousel object) {
    // Clears the view when this model stops using it, so a later bind starts from setModels.
    object.clear();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoStreamingPlatformCarousel object) {
    // No visibility state handling for this model.
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoStreamingPlatformCarousel object) {
    // No visibility handling for this model.
  }

  @Override
  public View buildView(ViewGroup parent) {
    VideoStreamingPlatformCarousel v = new VideoStreamingPlatformCarousel(parent.getContext());
    // Disabling nested scrolling keeps the horizontal carousel out of the parent's nested scroll
    // handling. The width matches the parent and the height wraps the content.
    v.setNestedScrollingEnabled(false);
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getDefaultLayout() {
    // buildView creates the view, so no layout id exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Lets Epoxy save and restore this view's state, such as the carousel's scroll position,
    // across recycling.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoStreamingPlatformCarouselModel_)) {
      return false;
    }
    // The base class compares its own state, such as the id. changedFields is not part of
    // equality.
    if (!super.equals(o)) {
      return false;
    }
    VideoStreamingPlatformCarouselModel_ that = (VideoStreamingPlatformCarouselModel_) o;
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    if (java.lang.Float.compare(0.0F, 0.0F) != 0) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals compares (base state, models, padding, paddingDp), so
    // models that are equal hash alike.
    int result = super.hashCode() * 28629151;
    result = (result + (models != null ? models.hashCode() : 0)) * 31;
    result = (result + (padding != null ? padding.hashCode() : 0)) * 28629151;
    return result + paddingDp;
  }

  @Override
  public String toString() {
    return "VideoStreamingPlatformCarouselModel_{"
        + "models_List=" + models
        + ", padding_Padding=" + padding
        + ", hasFixedSize_Boolean=false"
        + ", numViewsToShowOnScreen_Float=0.0"
        + ", initialPrefetchItemCount_Int=0"
        + ", paddingRes_Int=0"
        + ", paddingDp_Int=" + paddingDp
        + "}"
        + super.toString();
  }
}
