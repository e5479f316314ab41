/*
 * Handles clicks on the episodes screen and returns Unit. Kind 0 hides the error view's back
 * button and asks the presenter to reload its current state. Any other kind opens an
 * EpisodesUpdatesFragment for the release held in the presenter's state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.databinding.FragmentEpisodesBinding;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodesClickHandler implements Function1 {
   // Selects which click action this handler performs.
   public final int kind;
   public final EpisodesFragment fragment;

   public EpisodesClickHandler(int kind, EpisodesFragment fragment) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit ret = Unit.INSTANCE;
      EpisodesFragment fragment = this.fragment;
      // The argument must be a View or the cast throws, though neither branch uses it after that.
      View view = (View)obj;
      switch (this.kind) {
         case 0: {
            ViewsKt.hide(fragment.binding.error.backButton);
            fragment.getPresenter().reloadCurrentState();
            return ret;
         }
         default: {
            FragmentNavigation navigation = fragment.getNavigation();
            Release release = fragment.getPresenter().getState().release;
            long id = (release == null ? null : release).getId();
            // The release id goes into the arguments bundle under ID_VALUE before showFragment is
            // called, so the new fragment can read it once it is shown.
            EpisodesUpdatesFragment episodesUpdatesFragment = new EpisodesUpdatesFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("ID_VALUE", id);
            episodesUpdatesFragment.setArguments(bundle);
            navigation.showFragment(episodesUpdatesFragment);
            return ret;
         }
      }
   }
}
