package com.lanvolix.anixartd.network

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.database.entity.profile.ProfileRole
import com.lanvolix.anixartd.network.api.ProfileRoleListApi
import com.lanvolix.anixartd.network.response.PageableResponse
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.net.InetSocketAddress

/** The app's API interfaces through a Retrofit client built as the app builds it, on loopback. */
class ApiClientTest {
    private lateinit var server: HttpServer
    private var reply = ""
    private val asked = mutableListOf<String>()

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.toString()
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .client(OkHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(type)

    @Test
    fun pageOfRolesIsRead() {
        reply = """{"code":0,"content":[{"id":7,"login":"kira","avatar":"a.png","is_online":true,
            "roles":[],"new_field":1}],"total_count":41,"current_page":1,"total_page_count":3,"extra":{}}"""
        val page = api(ProfileRoleListApi::class.java).all(1, 5L, "tok").blockingFirst()
        assertEquals(listOf("/role/all/1/5?token=tok"), asked)
        assertTrue(page.isSuccess)
        assertEquals("kira", page.content.single().login)
        assertTrue(page.content.single().isOnline)
        assertEquals(41L, page.totalCount)
        assertFalse(page.isLastPage)
    }

    @Test
    fun failureCodeIsRead() {
        reply = """{"code":2}"""
        val page = api(ProfileRoleListApi::class.java).all(0, 1L, "tok").blockingFirst()
        assertTrue(page.isFailed)
        assertEquals(2, page.code)
        assertTrue(page.content.isEmpty())
    }

    @Test
    fun pagingRules() {
        val last = PageableResponse<ProfileRole>().apply { currentPage = 2; totalPageCount = 3 }
        assertTrue(last.isLastPage)
        assertFalse(last.isFirst)
        val empty = PageableResponse<ProfileRole>()
        assertTrue(empty.isFirst && empty.isLastPage)
        val one = PageableResponse.successful(listOf("a", "b"))
        assertTrue(one.isSuccess && one.isLastPage)
        assertEquals(2L, one.totalCount)
        assertTrue(PageableResponse.failed<String>().isFailed)
    }
}
