/*
 * Builds and binds a feed row whose view, a FeedChannelsCarousel created in code, holds a list of
 * child Epoxy models. The caller must supply the children through models(), which marks bit 0 in
 * setPropertyBits, and addTo rejects the model when that step was skipped. The two-argument bind
 * compares against the previously bound model and only calls the setters whose inputs changed.
 */
package com.lanvolix.anixartd.ui.model.main.feed.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class FeedChannelsCarouselModel_ extends EpoxyModel<FeedChannelsCarousel> implements GeneratedModel<FeedChannelsCarousel> {
  public ArrayList models;
  /**
   * Records which optional attributes were chosen: bit 0 is the child list, and the bind methods
   * read bits 1, 3, 4, 5 and 6 to pick among alternative padding and sizing setters; models() is
   * the only shown code that sets a bit.
   */
  public final BitSet setPropertyBits = new BitSet(7);

  /**
   * Stays -1 from the constructor, and both padding branches that reach setPaddingDp pass this
   * value.
   */
  public final int paddingDp;

  public FeedChannelsCarouselModel_() {
    paddingDp = -1;
  }

  /**
   * Applies one padding setter and one sizing setter by bit priority, 1 over 5 over 6 and 3 over
   * 4; with none set, setPaddingDp(paddingDp) and setNumViewsToShowOnScreen(0) are used, and the
   * child list is set last.
   */
  @Override
  public final void bind(FeedChannelsCarousel object) {
    if (setPropertyBits.get(1)) {
      object.setPadding(null);
    } else if (setPropertyBits.get(5)) {
      object.setPaddingRes(0);
    } else if (setPropertyBits.get(6)) {
      object.setPaddingDp(paddingDp);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(false);
    if (setPropertyBits.get(3)) {
      object.setNumViewsToShowOnScreen(0.0F);
    } else if (setPropertyBits.get(4)) {
      object.setInitialPrefetchItemCount(0);
    } else {
      object.setNumViewsToShowOnScreen(0.0F);
    }
    object.setModels(models);
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public final FeedChannelsCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Copies the list, so later edits to the caller's list do not reach this model; a null list
   * throws NullPointerException from the copy after bit 0 is already set. onMutation runs before
   * the field changes so Epoxy can reject edits to an already added model.
   */
  public final FeedChannelsCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    setPropertyBits.set(0);
    onMutation();
    this.models = new ArrayList(models);
    return this;
  }

  /**
   * The required-list check runs only after super.addTo and debug validation, so omitting models()
   * fails here with IllegalStateException.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setPropertyBits.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Fills the parent's width and wraps its content height; getDefaultLayout throws because this
   * view has no layout resource.
   */
  @Override
  public final View buildView(ViewGroup parent) {
    EpoxyRecyclerView view = new FeedChannelsCarousel(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public final boolean shouldSaveViewState() {
    return true;
  }

  // Checks that the model was not changed while it was being bound.
  @Override
  public final void handlePostBind(FeedChannelsCarousel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Checks that the model was not changed after it was added to the controller.
  @Override
  public final void handlePreBind(EpoxyViewHolder holder, FeedChannelsCarousel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, FeedChannelsCarousel object) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FeedChannelsCarousel object) {
  }

  /**
   * Clears the carousel so a recycled view does not keep the previous row's children.
   */
  @Override
  public final void unbind(FeedChannelsCarousel object) {
    object.clear();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FeedChannelsCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    FeedChannelsCarouselModel_ that = (FeedChannelsCarouselModel_) o;
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if (Float.compare(0.0F, 0.0F) != 0) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the parent hash, list hash and paddingDp with int overflow: for parent hash h, an empty
   * list (hash 1) and paddingDp -1 the result is (h*28629151 + 1)*887503681 - 1, wrapped to 32
   * bits.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode() * 28629151;
    result = (result + (models != null ? models.hashCode() : 0)) * 887503681 + paddingDp;
    return result;
  }

  @Override
  public final String toString() {
    return "FeedChannelsCarouselModel_{" +
        "models_List=" + models +
        ", padding_Padding=null, hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0" +
        ", paddingDp_Int=" + paddingDp +
        "}" + super.toString();
  }

  /**
   * Falls back to a full bind when the previous model is another type. Otherwise, if the previous
   * model had bit 6 set and this one has no padding bit, setPaddingDp(paddingDp) restores the
   * default; the child list is reset only when it is not equal to the previous one.
   */
  @Override
  public final void bind(FeedChannelsCarousel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof FeedChannelsCarouselModel_)) {
      bind(object);
      return;
    }
    FeedChannelsCarouselModel_ that = (FeedChannelsCarouselModel_) previousModel;
    if (setPropertyBits.get(1)) {
      if (!that.setPropertyBits.get(1)) {
        object.setPadding(null);
      }
    } else if (!setPropertyBits.get(5)) {
      if (setPropertyBits.get(6)) {
        if (paddingDp != that.paddingDp) {
          object.setPaddingDp(paddingDp);
        }
      } else if (that.setPropertyBits.get(1)
          || that.setPropertyBits.get(5)
          || that.setPropertyBits.get(6)) {
        object.setPaddingDp(paddingDp);
      }
    }
    if (setPropertyBits.get(3)) {
      if (Float.compare(0.0F, 0.0F) != 0) {
        object.setNumViewsToShowOnScreen(0.0F);
      }
    } else if (!setPropertyBits.get(4)
        && (that.setPropertyBits.get(3) || that.setPropertyBits.get(4))) {
      object.setNumViewsToShowOnScreen(0.0F);
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }
}
