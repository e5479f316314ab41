/*
 * Adapts a Kotlin Function1 into an RxJava Consumer so it can serve as an onNext or onError
 * handler. accept forwards the emitted item to the wrapped function and drops the result. The case
 * index only decides which class the function is cast to before the call:
 * ProfilePreferenceCallback3 for 0 and 20, ActionCallback for 12, ActionDispatcher4 for any value
 * outside 0 to 28, and ProfilePreferenceCallback for the rest.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProfileConsumer implements Consumer {
    /**
     * Must agree with the runtime class of function. A mismatched pair, such as index 12 with a
     * ProfilePreferenceCallback, throws ClassCastException on the first item, not at construction.
     */
    public final int caseIndex;
    public final Function1 function;

    /**
     * Nothing here checks that the function matches the index; the pairing is only tested when
     * accept runs.
     */
    public ProfileConsumer(Function1 function12, int i) {
        this.caseIndex = i;
        this.function = function12;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.caseIndex;
        // Read once into a local so every branch casts the same reference.
        Function1 function12 = this.function;
        switch (i) {
            case 0:
                // Index 0 treats the function as ProfilePreferenceCallback3.
                ProfilePreferenceCallback3 profileCallback3 = (ProfilePreferenceCallback3) function12;
                // The return value of invoke is dropped because Consumer.accept returns nothing,
                // and anything the function throws leaves accept unchanged.
                profileCallback3.invoke(obj);
                return;
            case 1:
                // Indexes 1 through 11 all cast to ProfilePreferenceCallback and behave the same;
                // only the index differs.
                ProfilePreferenceCallback profilePreferenceCallback = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback.invoke(obj);
                return;
            case 2:
                ProfilePreferenceCallback profilePreferenceCallback2 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback2.invoke(obj);
                return;
            case 3:
                ProfilePreferenceCallback profilePreferenceCallback3 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback3.invoke(obj);
                return;
            case 4:
                ProfilePreferenceCallback profilePreferenceCallback4 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback4.invoke(obj);
                return;
            case 5:
                ProfilePreferenceCallback profilePreferenceCallback5 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback5.invoke(obj);
                return;
            case 6:
                ProfilePreferenceCallback profilePreferenceCallback6 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback6.invoke(obj);
                return;
            case 7:
                ProfilePreferenceCallback profilePreferenceCallback7 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback7.invoke(obj);
                return;
            case 8:
                ProfilePreferenceCallback profilePreferenceCallback8 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback8.invoke(obj);
                return;
            case 9:
                ProfilePreferenceCallback profilePreferenceCallback9 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback9.invoke(obj);
                return;
            case 10:
                ProfilePreferenceCallback profilePreferenceCallback10 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback10.invoke(obj);
                return;
            case 11:
                ProfilePreferenceCallback profilePreferenceCallback11 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback11.invoke(obj);
                return;
            case 12:
                // Index 12 is the only one cast to ActionCallback.
                ActionCallback actionCallback = (ActionCallback) function12;
                actionCallback.invoke(obj);
                return;
            case 13:
                // Indexes 13 through 19 and 21 through 28 again cast to ProfilePreferenceCallback
                // and behave like 1 through 11.
                ProfilePreferenceCallback profilePreferenceCallback12 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback12.invoke(obj);
                return;
            case 14:
                ProfilePreferenceCallback profilePreferenceCallback13 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback13.invoke(obj);
                return;
            case 15:
                ProfilePreferenceCallback profilePreferenceCallback14 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback14.invoke(obj);
                return;
            case 16:
                ProfilePreferenceCallback profilePreferenceCallback15 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback15.invoke(obj);
                return;
            case 17:
                ProfilePreferenceCallback profilePreferenceCallback16 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback16.invoke(obj);
                return;
            case 18:
                ProfilePreferenceCallback profilePreferenceCallback17 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback17.invoke(obj);
                return;
            case 19:
                ProfilePreferenceCallback profilePreferenceCallback18 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback18.invoke(obj);
                return;
            case 20:
                // Index 20 is the only index besides 0 that casts to ProfilePreferenceCallback3.
                ProfilePreferenceCallback3 profilePreferenceCallback19 = (ProfilePreferenceCallback3) function12;
                profilePreferenceCallback19.invoke(obj);
                return;
            case 21:
                ProfilePreferenceCallback profilePreferenceCallback20 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback20.invoke(obj);
                return;
            case 22:
                ProfilePreferenceCallback profilePreferenceCallback21 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback21.invoke(obj);
                return;
            case 23:
                ProfilePreferenceCallback profilePreferenceCallback22 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback22.invoke(obj);
                return;
            case 24:
                ProfilePreferenceCallback profilePreferenceCallback23 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback23.invoke(obj);
                return;
            case 25:
                ProfilePreferenceCallback profilePreferenceCallback24 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback24.invoke(obj);
                return;
            case 26:
                ProfilePreferenceCallback profilePreferenceCallback25 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback25.invoke(obj);
                return;
            case 27:
                ProfilePreferenceCallback profilePreferenceCallback26 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback26.invoke(obj);
                return;
            case 28:
                ProfilePreferenceCallback profilePreferenceCallback27 = (ProfilePreferenceCallback) function12;
                profilePreferenceCallback27.invoke(obj);
                return;
            default:
                // Any index outside 0 to 28, for example 29 or -1, lands here and expects an
                // ActionDispatcher4.
                ActionDispatcher4 actionDispatcher4 = (ActionDispatcher4) function12;
                actionDispatcher4.invoke(obj);
                return;
        }
    }
}
