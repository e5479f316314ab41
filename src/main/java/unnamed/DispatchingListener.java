/*
 * A single adapter that acts as a chip listener, an RxJava Consumer and Action, a fragment-result
 * listener and a swipe-refresh listener for collection, player and filter screens. The kind field
 * picks both which target type is expected and what accept, run and onRefresh do. The stored
 * target is cast to that type on each callback, so an instance must be registered only for the
 * callback its kind was built for, or the cast throws ClassCastException. accept forwards values
 * to handler objects, run and onRefresh act on presenters and fragments, and onCheckedChanged and
 * onFragmentResult ignore kind and update a genres sheet and a type dialog.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.BottomSheetChooseGenresBinding;
import com.lanvolix.anixartd.databinding.DialogChooseTypeBinding;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionView;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorView;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter;
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment;
import com.lanvolix.anixartd.ui.dialog.ChooseTypeDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment;
import com.lanvolix.anixartd.ui.view.radiobutton.types.OneFieldCardRadioButton;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import moxy.MvpPresenter;

public final class DispatchingListener implements ChipGroup.OnCheckedStateChangeListener, Consumer, FragmentResultListener, Action, SwipeRefreshLayout.OnRefreshListener {
   // Selects which target type and behaviour this listener dispatches to.
   public final int kind;
   /**
    * Held as Object because its runtime type differs by kind; it is not checked until a callback
    * casts it.
    */
   public final Object target;

   public DispatchingListener(Object obj, int kind) {
      super();
      this.kind = kind;
      this.target = obj;
   }

   @Override
   public final void accept(Object obj) {
      int kind = this.kind;
      Object handler = this.target;
      // Several kinds map to the same handler type; for example, 17 through 21, 23 and 24 all
      // forward to CollectionPresenterCallbacks. Any kind not listed, such as 0 or 3, falls to the
      // default and casts to CollectionProfileListHandler.
      switch (kind) {
         case 1: {
            ((PlayerChoiceHandler)handler).invoke(obj);
            break;
         }
         case 2: {
            ((PlayerChoiceHandler)handler).invoke(obj);
            break;
         }
         case 4: {
            ((CollectionEditorCallback)handler).invoke(obj);
            break;
         }
         case 5: {
            ((CollectionUpdateAction)handler).invoke(obj);
            break;
         }
         case 6: {
            ((CollectionEditorCallback)handler).invoke(obj);
            break;
         }
         case 7: {
            ((CollectionCreateEditHandler)handler).invoke(obj);
            break;
         }
         case 8: {
            ((CollectionEditorCallback)handler).invoke(obj);
            break;
         }
         case 9: {
            ((CollectionCreateEditHandler)handler).invoke(obj);
            break;
         }
         case 11: {
            ((CollectionEditorCallback)handler).invoke(obj);
            break;
         }
         case 13: {
            ((PresenterRefreshAction)handler).invoke(obj);
            break;
         }
         case 15: {
            ((CollectionListResultHandler)handler).invoke(obj);
            break;
         }
         case 16: {
            ((CollectionListResultHandler)handler).invoke(obj);
            break;
         }
         case 17: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 18: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 19: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 20: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 21: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 23: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 24: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionPresenterCallbacks)handler).invoke(obj);
            break;
         }
         case 25: {
            int i = CollectionPresenter.INITIAL_PAGE;
            ((PresenterRefreshAction)handler).invoke(obj);
            break;
         }
         case 27: {
            ((PresenterRefreshAction)handler).invoke(obj);
            break;
         }
         default: {
            ((CollectionProfileListHandler)handler).invoke(obj);
            break;
         }
      }
   }

   @Override
   public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
      // Ignores kind; the target must be the genres bottom sheet.
      ChooseGenresBottomFragment fragment = (ChooseGenresBottomFragment)this.target;
      ChooseGenresBottomFragment.Companion companion = ChooseGenresBottomFragment.Companion;
      // Only the first checked id is used, and an empty list gives null.
      Integer checkedId = CollectionsKt.firstOrNull(checkedIds);
      int mode;
      // Maps the chip to a matching mode: chipGenresModeAny gives 1, chipGenresModeExclude gives
      // 2, and no selection or any other chip gives 0. For example, checkedIds
      // [chipGenresModeExclude] sets mode 2 and shows the exclude hint.
      if (checkedId == null || checkedId.intValue() != R.id.chipGenresModeAny) {
         if (checkedId == null || checkedId.intValue() != R.id.chipGenresModeExclude) {
            mode = 0;
         } else {
            mode = 2;
         }
      } else {
         mode = 1;
      }

      // The mode is stored on the fragment before the hint changes, and the hint is chosen from
      // that same mode value, so the two always agree.
      fragment.matchingMode = mode;
      fragment.binding.genresModeHint
            .setText(mode != 1 ? mode != 2 ? R.string.filter_genres_hint : R.string.filter_genres_exclude_hint
            : R.string.filter_genres_any_hint);
   }

   @Override
   public final void onFragmentResult(String key, Bundle bundle) {
      ChooseTypeDialogFragment fragment = (ChooseTypeDialogFragment)this.target;
      // A missing array leaves the fragment's ids untouched and the dialog open; only a present
      // array is applied and then dismisses it.
      long[] selectedTypeIds = bundle.getLongArray("SELECTED_TYPE_IDS_VALUE");
      if (selectedTypeIds != null) {
         ArrayList selectedIds = fragment.selectedTypeIds;
         String[] noNames = null;
         if (selectedIds == null) {
            selectedIds = null;
         }

         // Clearing before addAll replaces the selection rather than merging into it, so ids left
         // out of the result do not linger.
         selectedIds.clear();
         selectedIds = fragment.selectedTypeIds;
         if (selectedIds == null) {
            selectedIds = null;
         }

         selectedIds.addAll((Collection)ArraysKt.asList(selectedTypeIds));
         DialogChooseTypeBinding binding = fragment.binding;
         // With no binding the radio buttons are skipped, but the ids are still stored and the
         // dialog is still dismissed.
         if (binding != null) {
            OneFieldCardRadioButton selectedButton = binding.selected;
            OneFieldCardRadioButton allButton = binding.all;
            OneFieldCardRadioButton nothingButton = binding.nothing;
            selectedIds = fragment.selectedTypeIds;
            if (selectedIds == null) {
               selectedIds = null;
            }

            int size = selectedIds.size();
            String[] typeNames = fragment.types;
            // A selection with as many ids as there are type names marks the all button, and any
            // other count marks the selected button; the nothing button is unselected either way.
            // For example, 4 type names with 4 ids selects all, while 3 ids selects selected.
            if (size == (typeNames != null ? typeNames : noNames).length) {
               nothingButton.setUnselectedState();
               allButton.setSelectedState();
               selectedButton.setUnselectedState();
            } else {
               nothingButton.setUnselectedState();
               allButton.setUnselectedState();
               selectedButton.setSelectedState();
            }
         }

         fragment.dismiss();
      }

   }

   @Override
   public final void onRefresh() {
      int kind = this.kind;
      Object fragment = this.target;
      // Kind 12 refreshes a CollectionListFragment; every other kind reloads a
      // CollectionProfileListFragment from the top.
      switch (kind) {
         case 12: {
            ((CollectionListFragment)fragment).onRefresh();
            break;
         }
         default: {
            ((CollectionProfileListFragment)fragment).reloadFromTop();
         }
      }

   }

   @Override
   public final void run() {
      // Kinds 10 and 22 hide a progress or loading view. Kind 14 and the default each lower a
      // request counter by one: requestCount directly on CollectionListPresenter, or
      // activeRequests through CollectionProfileListPresenter's accessors.
      switch (this.kind) {
         case 10: {
            MvpPresenter presenter = (CollectionEditorPresenter)this.target;
            ((CollectionEditorView)presenter.getViewState()).onHideProgressView();
            break;
         }
         case 14: {
            ((CollectionListPresenter)this.target).requestCount--;
            break;
         }
         case 22: {
            MvpPresenter presenter = (CollectionPresenter)this.target;
            int i = CollectionPresenter.INITIAL_PAGE;
            ((CollectionView)presenter.getViewState()).onHideLoadingView();
            break;
         }
         default: {
            CollectionProfileListPresenter collectionProfileListPresenter = (CollectionProfileListPresenter)this.target;
            collectionProfileListPresenter.setActiveRequests(collectionProfileListPresenter.getActiveRequests() - 1);
         }
      }
   }
}
