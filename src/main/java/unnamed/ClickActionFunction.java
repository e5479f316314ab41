/*
 * Implements one Kotlin one-argument function whose behaviour is fixed by the integer given at
 * construction. Most ids call ClickActionHandler.onViewClicked, post a new event object through
 * EventBusKt.post, or print a Throwable's stack trace, and then return Unit. A few ids compute a
 * value from the argument instead: they format a ProfileGenre, turn a Sequence into its iterator,
 * pass the argument through, or test it for null. The argument's expected type depends on the id,
 * so an object of the wrong kind throws ClassCastException at the cast.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.ProfileGenre;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.release.episode.TypesResponse;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ReleaseVideoAppealEvent;
import com.lanvolix.anixartd.utils.events.GoogleLoginRequestedEvent;
import com.lanvolix.anixartd.utils.events.VkLoginRequestedEvent;
import com.lanvolix.anixartd.utils.events.SignalEventR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Several small lambda bodies merged into one function, selected by case id.
public final class ClickActionFunction implements Function1<Object, Object> {
    /**
     * Set once in the constructor and read on every invoke call; any id outside 0 to 28 falls to
     * the default branch.
     */
    public final int caseId;

    public ClickActionFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch returns an Object because Function1 is generic; the Unit-returning ids act
        // only through their side effects.
        switch (caseId) {
            case 0:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 4:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 5: {
                ProfileGenre genre = (ProfileGenre) value;
                // Built by string concatenation, so the percentage prints in Java's default text
                // form; a name "Drama" with an int percentage of 40 gives "Drama 40%".
                return genre.getName() + " " + genre.getPercentage() + "%";
            }
            case 6: {
                ProfileGenre genre = (ProfileGenre) value;
                return genre.getName() + " " + genre.getPercentage() + "%";
            }
            case 7: {
                ProfileGenre genre = (ProfileGenre) value;
                return genre.getName() + " " + genre.getPercentage() + "%";
            }
            case 8:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 9:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 10:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 11:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 12:
                EventBusKt.post(new SignalEventR());
                return Unit.INSTANCE;
            case 13:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 14:
                ((Throwable) value).printStackTrace();
                // Unlike the other error branches, this one returns a default-constructed
                // TypesResponse rather than Unit, so the caller receives a response object after
                // the stack trace is printed.
                return new TypesResponse();
            case 15:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 16:
                ((Response) value).isSuccess();
                return Unit.INSTANCE;
            case 17:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 18:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 19:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 20:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 21:
                EventBusKt.post(new ReleaseVideoAppealEvent());
                return Unit.INSTANCE;
            case 22:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 23:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 24:
                ClickActionHandler.onViewClicked();
                return Unit.INSTANCE;
            case 25:
                // Returns an Iterator over the argument; the cast to Sequence makes any other
                // argument type fail here.
                return ((Sequence) value).iterator();
            case 26:
                return value;
            case 27:
                // Returns a boxed Boolean that is true only when the argument is null.
                return value == null;
            case 28:
                EventBusKt.post(new VkLoginRequestedEvent());
                return Unit.INSTANCE;
            default:
                // Every id not matched above ends here, including negative ids and ids above 28.
                EventBusKt.post(new GoogleLoginRequestedEvent());
                return Unit.INSTANCE;
        }
    }
}
