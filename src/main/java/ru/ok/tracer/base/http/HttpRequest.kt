/*
 * Carries a target URL and a body; the method is always POST.
 */
package ru.ok.tracer.base.http

class HttpRequest(val url: String, val body: HttpRequestBody) {

    val method = "POST"
}
