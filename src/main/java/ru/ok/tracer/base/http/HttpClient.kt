/*
 * Declares an internal interface with no members, so it requires nothing.
 */
package ru.ok.tracer.base.http

internal interface HttpClient
