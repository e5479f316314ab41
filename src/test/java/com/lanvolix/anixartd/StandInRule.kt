package com.lanvolix.anixartd

import androidx.preference.PreferenceManager
import com.lanvolix.anixartd.ui.CustomClickListener
import java.nio.file.Path
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import protection.strings.decoder.StringDecoder
import stubs.server.StandInServer

/**
 * The stand-in server for one test: started, its URL written to the base-URL preference, the static
 * click gate reopened (a tap at the end of another test leaves it closed); stopped after the test.
 */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() = start()

    override fun after() = stop()

    /** Starts the stand-in on [seed] (stubs/data/seed.json when null) and points the app at it. */
    fun start(seed: Path? = null) {
        CustomClickListener.clickEnabled = true
        server = StandInServer.start(0, seed)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(StringDecoder.decode(-24135528932918L), server.baseUrl()).commit()
    }

    fun stop() = server.stop()
}
