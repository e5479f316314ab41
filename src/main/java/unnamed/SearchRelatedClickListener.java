/*
 * A click listener for a related-search model that passes the model's id, title, image URL and
 * type to its listener's onRelated. All three mode branches make the same call, so the mode does
 * not change what a click does.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchView;
import com.lanvolix.anixartd.ui.model.main.search.SearchRelatedModel;

public final class SearchRelatedClickListener implements View.OnClickListener
{
	public final int mode;
	public final SearchRelatedModel model;

    /**
     * The mode is stored, but given the identical branches any int value gives the same behaviour.
     */
    public SearchRelatedClickListener(SearchRelatedModel searchRelatedModel, int value) {
        this.mode = value;
        model = searchRelatedModel;
    }

	@Override
	public final void onClick(View view)
	{
        // The model's fields are read at click time, so the listener receives whatever values the
        // model holds when clicked.
        switch (mode)
        {
        	case 0:
        	{
        		SearchRelatedModel searchRelatedModel = model;
                SearchRelatedModel.Listener listener = searchRelatedModel.listener;
                // A model without a listener throws NullPointerException here.
                listener.onRelated(searchRelatedModel.id, searchRelatedModel.title, searchRelatedModel.imageUrl, searchRelatedModel.type);
                break;
            }
        	case 1:
        	{
        		SearchRelatedModel searchRelatedModel = model;
                SearchRelatedModel.Listener listener = searchRelatedModel.listener;
                listener.onRelated(searchRelatedModel.id, searchRelatedModel.title, searchRelatedModel.imageUrl, searchRelatedModel.type);
                break;
            }
        	
        default:
        {
        	SearchRelatedModel searchRelatedModel = model;
            SearchRelatedModel.Listener listener = searchRelatedModel.listener;
            listener.onRelated(searchRelatedModel.id, searchRelatedModel.title, searchRelatedModel.imageUrl, searchRelatedModel.type);
            break;
        }
        	
        }
    }
}
