package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Fetches and activates the remote config when subscribed: emits whether new values were
 * activated, or the fetch's error.
 */
class RemoteConfigSingleSource(private val remoteConfig: FirebaseRemoteConfig) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { activated -> emitter.onSuccess(activated) }
            .addOnFailureListener { error -> emitter.tryOnError(error) }
    }
}
