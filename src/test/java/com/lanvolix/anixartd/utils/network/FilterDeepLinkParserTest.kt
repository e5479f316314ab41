/*
 * Checks that filter links survive a round trip: `buildFilterUrl` writes the filter as query
 * parameters on a /filter path. `FilterDeepLinkParser`'s readers get them back, returning null for
 * an absent or non-numeric int. Text is trimmed, and lists are merged from repeats and commas.
 */
package com.lanvolix.anixartd.utils.network

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A filter link that the app writes is read back into the same filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterDeepLinkParserTest {

    @Test
    fun filterLinkRoundTrip() {
        // The studio is a single space and the status is null, which exercises trimming and an
        // absent parameter.
        val url = FilterDeepLinkParser.buildFilterUrl(
            "https://example.test/", 2L, null, 2010, 2020, " ", null, 12, 3, null, null, null,
            listOf("drama", "comedy"), listOf(2.7), listOf(1L, 4L), emptyList(), 1,
        )
        val uri = Uri.parse(url)
        assertEquals("/filter", uri.path)
        assertEquals(2010, FilterDeepLinkParser.getIntQueryParam(uri, "start_year"))
        assertNull(FilterDeepLinkParser.getIntQueryParam(uri, "status"))
        // The blank studio comes back as an empty string after trimming, not as null.
        assertEquals("", FilterDeepLinkParser.getTrimmedQueryParam(uri, "studio"))
        assertEquals(listOf("drama", "comedy"), FilterDeepLinkParser.getListQueryParam(uri, "genres"))
        assertEquals(listOf("2"), FilterDeepLinkParser.getListQueryParam(uri, "profile_list_exclusions"))
        assertEquals("1", FilterDeepLinkParser.getTrimmedQueryParam(uri, "genres_mode"))
    }

    @Test
    fun listParamsMergeRepeatsAndCommas() {
        // Repeats of a parameter are merged. Empty items between commas are dropped, and "%20c%20"
        // is decoded and trimmed to "c".
        val uri = Uri.parse("app://x/filter?genres=a,,b&genres=%20c%20&start_year=x")
        assertEquals(listOf("a", "b", "c"), FilterDeepLinkParser.getListQueryParam(uri, "genres"))
        // A start_year that is not a number reads as null.
        assertNull(FilterDeepLinkParser.getIntQueryParam(uri, "start_year"))
    }
}
