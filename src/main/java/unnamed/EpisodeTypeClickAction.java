/*
 * Click callback that reports a stored episode type and tag to the episodes fragment. Mode 0 and
 * every other mode make the same onTypeSelected call, so the mode value does not change the
 * result. The clicked View is cast from the argument, and the callback always returns Unit.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeTypeClickAction implements Function1
{
    public final int mode;
    public final EpisodesFragment fragment;
    public final Type type;
    public final String tag;

    public EpisodeTypeClickAction(EpisodesFragment episodesFragment, Type type, String str, int i)
    {
        this.mode = i;
        this.fragment = episodesFragment;
        this.type = type;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The captured fields are copied into locals before the switch so both branches share
        // them.
        Unit unit = Unit.INSTANCE;
        String tag = this.tag;
        Type type = this.type;
        EpisodesFragment fragment = this.fragment;
        View view = (View) obj;
        switch (this.mode)
        {
            case 0:
                // The type's name, not the Type object, is passed first, with the stored tag
                // second.
                fragment.onTypeSelected(type.getName(), tag);
                return unit;
            default:
                fragment.onTypeSelected(type.getName(), tag);
                return unit;
        }
    }
}
