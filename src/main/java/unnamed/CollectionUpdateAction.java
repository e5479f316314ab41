/*
 * Holds a Collection and a kind, and acts as one of several single-argument callbacks. Kinds 0, 2,
 * 3 and 4 test whether a given Collection has the same id as the held one. Kinds 1, 5 and any
 * other value handle a network response: on success they change the held collection in place and
 * then post a CollectionAddedEvent carrying it. Because the held instance itself is changed,
 * anyone sharing that Collection sees the new image or favorite state.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.collection.CollectionEditImageResponse;
import com.lanvolix.anixartd.network.response.collection.FavoriteCollectionAddResponse;
import com.lanvolix.anixartd.network.response.collection.FavoriteCollectionDeleteResponse;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter;
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionUpdateAction implements Function1 {
    /**
     * The collection that is compared against or updated in place; the response branches change
     * this very object and then post it.
     */
    public final Collection collection;
    /**
     * Selects the branch in invoke; every value outside 0 through 5 falls into the favorite-add
     * branch.
     */
    public final int kind;

    public CollectionUpdateAction(Collection collection, int kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Collection other = (Collection) obj;
                // Ids are compared by value, so this works as a match predicate: a held id of 7
                // and an argument id of 7 give true, and 8 gives false.
                return Boolean.valueOf(other.getId() == this.collection.getId());
            }
            case 1: {
                CollectionEditImageResponse response = (CollectionEditImageResponse) obj;
                if (response.isSuccess()) {
                    String url = response.getUrl();
                    // A null URL is stored as an empty string, so the image field is never set to
                    // null.
                    this.collection.setImage(url == null ? "" : url);
                    // The event is posted only after the image changes, so receivers read the new
                    // value.
                    EventBusKt.post(new CollectionAddedEvent(this.collection));
                }
                return Unit.INSTANCE;
            }
            case 2:
                return Boolean.valueOf(((Collection) obj).getId() == this.collection.getId());
            case 3:
                return Boolean.valueOf(((Collection) obj).getId() == this.collection.getId());
            case 4: {
                Collection other = (Collection) obj;
                return Boolean.valueOf(other.getId() == this.collection.getId());
            }
            case 5: {
                Response response = (FavoriteCollectionDeleteResponse) obj;
                int i = MainPresenter.DEFAULT_INDEX;
                if (response.isSuccess()) {
                    this.collection.setFavorite(false);
                    // Each successful delete lowers the count by one; for example, 5 becomes 4.
                    this.collection.setFavoriteCount(this.collection.getFavoriteCount() - 1);
                    EventBusKt.post(new CollectionAddedEvent(this.collection));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind above 5 lands here and treats the argument as a favorite-add response;
                // an argument of another type throws ClassCastException.
                Response response = (FavoriteCollectionAddResponse) obj;
                int i = MainPresenter.DEFAULT_INDEX;
                if (response.isSuccess()) {
                    this.collection.setFavorite(true);
                    // Mirrors the delete branch: the favorite flag is set and the count rises by
                    // one, for example from 4 to 5, before the event is posted.
                    this.collection.setFavoriteCount(this.collection.getFavoriteCount() + 1);
                    EventBusKt.post(new CollectionAddedEvent(this.collection));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
