package com.lanvolix.anixartd.utils.events

import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The screens' event helpers: a registered subscriber gets each posted event, and none once unregistered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBusTest {

    class Subscriber {
        val received = mutableListOf<RecyclerScrollEvent>()

        @Subscribe
        fun onScroll(event: RecyclerScrollEvent) {
            received += event
        }
    }

    @Test
    fun deliversToRegisteredSubscriberUntilUnregistered() {
        val subscriber = Subscriber()
        val view = View(RuntimeEnvironment.getApplication())
        register(subscriber)
        val event = RecyclerScrollEvent(view, 0, 14)
        post(event)
        RecyclerScrollEvent(view).postEvent()
        assertEquals(2, subscriber.received.size)
        assertSame(event, subscriber.received[0])

        unregister(subscriber)
        postEvent(RecyclerScrollEvent(view))
        assertEquals(2, subscriber.received.size)
    }
}
