/*
 * Calls ProfileRoleListApi through a Retrofit client with Jackson and RxJava2 adapters, against a
 * JDK HttpServer on loopback. The server records each request URI and answers with one fixed body.
 * A second test checks PageableResponse's paging and success flags without any network.
 */
package com.lanvolix.anixartd.network

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.database.entity.profile.ProfileRole
import com.lanvolix.anixartd.network.api.ProfileRoleListApi
import com.lanvolix.anixartd.network.response.PageableResponse
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.net.InetSocketAddress

/** The app's API interfaces through a Retrofit client built as the app builds it, on loopback. */
class ApiClientTest {

    /**
     * Retrofit needs a base URL that ends in "/"; the Kotlin Jackson mapper handles the Kotlin
     * response classes.
     */
    private fun <T> api(baseUrl: String, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(type)

    @Test
    fun failureCodeAndUnknownFieldsAreRead() {
        // Port 0 lets the system pick a free port, which is read back from http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val asked = mutableListOf<String>()
        http.createContext("/") { exchange ->
            asked += exchange.requestURI.toString()
            // The body has code 2 and a field that is not mapped, added_later, so parsing must
            // ignore unknown fields for the call to succeed.
            val bytes = """{"code":2,"content":[],"added_later":{"x":1}}""".toByteArray()
            // The HTTP status is 200, so failure must be read from the body's code, not from the
            // status.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        try {
            val page = api("http://127.0.0.1:${http.address.port}/", ProfileRoleListApi::class.java)
                .all(3, 5L, "tok").blockingFirst()
            // The arguments 3, 5L and "tok" become the path segments /3/5 and the token query
            // parameter.
            assertEquals(listOf("/role/all/3/5?token=tok"), asked)
            assertTrue(page.isFailed)
            assertFalse(page.isSuccess)
            assertEquals(2, page.code)
        } finally {
            // stop(0) frees the port at once, even when an assertion failed.
            http.stop(0)
        }
    }

    @Test
    fun pagingRules() {
        val middle = PageableResponse<ProfileRole>().apply { currentPage = 1; totalPageCount = 3 }
        // Page 1 of 3 is neither first nor last, while page 2 of 3 is last, so pages count from 0.
        assertFalse(middle.isFirst || middle.isLastPage)
        val last = PageableResponse<ProfileRole>().apply { currentPage = 2; totalPageCount = 3 }
        assertTrue(last.isLastPage)
        // A new response with no values set counts as both first and last.
        assertTrue(PageableResponse<ProfileRole>().run { isFirst && isLastPage })
        val one = PageableResponse.successful(listOf("a", "b"))
        assertTrue(one.isSuccess && one.isLastPage)
        // successful(list) gives one last page whose totalCount is the list size, here 2.
        assertEquals(2L, one.totalCount)
        assertTrue(PageableResponse.failed<String>().isFailed)
    }
}
