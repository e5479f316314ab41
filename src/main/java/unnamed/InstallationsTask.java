/*
 * Runnable that performs one of two jobs on a FirebaseInstallations instance, chosen by the type
 * given at construction. Type 0 and every type other than 1 only call lI1l1I1ll1. Type 1 reads the
 * current persisted entry and gets a replacement from lIl1111l1 or lll1Illll. It then stores that
 * entry with IllII1l1I1 and reports the outcome through IIIIIll11I on failure or IIIlI111I on
 * success. The instance is locked only while its IIIIIll11I collection is checked.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationsTask implements Runnable {
    public final FirebaseInstallations installations;
    public final int type;

    public InstallationsTask(FirebaseInstallations firebaseInstallations, int i) {
        this.type = i;
        this.installations = firebaseInstallations;
    }

    @Override
    public final void run() {
        PersistedInstallationEntry persistedInstallationEntry;
        switch (this.type) {
            case 0:
                FirebaseInstallations firebaseInstallations = this.installations;
                firebaseInstallations.lI1l1I1ll1();
                return;
            case 1:
                FirebaseInstallations firebaseInstallations2 = this.installations;
                PersistedInstallationEntry entry = firebaseInstallations2.IllIl1l1lI();
                try {
                    // If l1II1lIIlI or llllllIllI is true on the stored entry, lIl1111l1 produces
                    // the new entry. Otherwise lll1Illll produces it, but only when the IIl11lIIll
                    // check accepts the entry; if the check fails, the task ends with nothing
                    // stored or reported.
                    if (entry.l1II1lIIlI() || entry.llllllIllI()) {
                        persistedInstallationEntry = firebaseInstallations2.lIl1111l1(entry);
                    } else if (!firebaseInstallations2.IIl11lIIll.IIlll1lIIl(entry)) {
                        return;
                    } else {
                        persistedInstallationEntry = firebaseInstallations2.lll1Illll(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    firebaseInstallations2.IIIIIll11I(e);
                    return;
                }
                // The new entry is stored before the collection check and the outcome reporting
                // below.
                firebaseInstallations2.IllII1l1I1(persistedInstallationEntry);
                synchronized (firebaseInstallations2) {
                    // The IIIIIll11I collection is examined only when it is non-empty and the old
                    // and new entries return different lll1Illll values; otherwise the lock is
                    // released with no effect.
                    if (firebaseInstallations2.IIIIIll11I.size() != 0 && !TextUtils.equals(entry.lll1Illll(), persistedInstallationEntry.lll1Illll())) {
                        Iterator iterator = firebaseInstallations2.IIIIIll11I.iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // When l1Il1l1I1I is true on the new entry, its lll1Illll value is passed to
                // IllI111l11.
                if (persistedInstallationEntry.l1Il1l1I1I()) {
                    firebaseInstallations2.IllI111l11(persistedInstallationEntry.lll1Illll());
                }
                // Exactly one outcome is reported: a FirebaseInstallationsException if l1II1lIIlI
                // holds, an IOException if IllII1l1I1 holds, and otherwise the entry itself is
                // passed to IIIlI111I.
                if (persistedInstallationEntry.l1II1lIIlI()) {
                    firebaseInstallations2.IIIIIll11I(new FirebaseInstallationsException());
                } else if (persistedInstallationEntry.IllII1l1I1()) {
                    firebaseInstallations2.IIIIIll11I(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    firebaseInstallations2.IIIlI111I(persistedInstallationEntry);
                }
                return;
            default:
                FirebaseInstallations firebaseInstallations3 = this.installations;
                firebaseInstallations3.lI1l1I1ll1();
                return;
        }
    }
}
