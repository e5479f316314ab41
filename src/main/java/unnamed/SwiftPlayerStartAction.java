/*
 * Deferred action for SwiftPlayerActivity that sets where playback resumes and then starts the
 * player. When the flag is true the stored position is used; otherwise playback resumes at 0.
 */
package unnamed;

import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwiftPlayerStartAction implements Function0 {

    public final /* synthetic */ SwiftPlayerActivity activity;

    public final /* synthetic */ boolean creditsStarted;

    public final /* synthetic */ long requestedCredits;

    public SwiftPlayerStartAction(SwiftPlayerActivity swiftPlayerActivity, boolean useStartPosition, long startPosition) {
        this.activity = swiftPlayerActivity;
        this.creditsStarted = useStartPosition;
        this.requestedCredits = startPosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwiftPlayerActivity swiftPlayerActivity = this.activity;
        // For example, a false flag with position 90000 still resumes at 0. The resume position is
        // set before startPlayer so the player starts from it.
        swiftPlayerActivity.setResumePosition(this.creditsStarted ? this.requestedCredits : 0L);
        swiftPlayerActivity.startPlayer();
        return Unit.INSTANCE;
    }
}
