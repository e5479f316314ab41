/*
 * Callbacks for a collection screen. The image viewer loads each image through Glide, and
 * pull-to-refresh restarts paging and reloads the collection. Both read the fragment's presenter
 * on every call.
 */
package unnamed;

import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;
import com.lanvolix.anixartd.ui.state.main.collection.CollectionState;
import com.lanvolix.anixartd.utils.core.Common;

public final class CollectionFragmentCallbacks implements ImageLoader, SwipeRefreshLayout.OnRefreshListener {

    public final CollectionFragment fragment;

    public CollectionFragmentCallbacks(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadImage(ImageView imageView, Object obj) {
        // The viewer passes the image as an Object and the cast requires a String. The final URL
        // is built from it and the email stored in the presenter's prefs.
        String image = (String) obj;
        CollectionPresenter presenter = this.fragment.getPresenter();
        Glide.with(imageView)
                .load(Common.getImageUrl(image, presenter.prefs.getEmail()))
                .into(imageView);
    }

    @Override
    public void onRefresh() {
        CollectionFragment fragment = this.fragment;
        EndlessRecyclerViewScrollListener scrollListener = fragment.scrollListener;
        // Resetting clears the listener's paging state, and the page is then set to 2, so its next
        // load-more asks for page 2.
        scrollListener.resetState();
        fragment.scrollListener.setCurrentPage(2);
        CollectionPresenter presenter = fragment.getPresenter();
        CollectionState state = presenter.getState();
        // A refresh while the state is not loaded only resets the scroll listener, and the state
        // and its data stay as they are.
        if (state.isLoaded) {
            state.reset();
            presenter.loadCollection(false, true);
        }
    }
}
