/*
 * Deprecated abstract base implementing AnalyticsListener. Each of its 37 overrides passes this
 * listener first, then all of its own arguments unchanged and in the order received, to one static
 * method of a_2, and does nothing else. No two overrides share a target, and only t forwards to a
 * method with its own letter, so read each pairing here rather than inferring it from names. The
 * class holds no fields, so its methods can be called in any order. A subclass replaces the
 * forwarding only for the callbacks it overrides.
 */
package com.google.android.exoplayer2.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import d.b.a.a.q.a_2;

import java.io.IOException;

/**
 * Being abstract, the class can only be used through a subclass, and the deprecation mark makes
 * every reference to it raise a compiler warning.
 */
@Deprecated
public abstract class DefaultAnalyticsListener implements AnalyticsListener {
    /**
     * The int comes before the long, and both are forwarded in that order to a_2.m.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void A(final AnalyticsListener.EventTime eventTime, final int intValue, final long longValue) {
        a_2.m(this, eventTime, intValue, longValue);
    }

    /**
     * B is one of eight overrides that take only the event time (B, E, H, f, j, k, t, u). Each
     * routes to a different a_2 method, so the compiler cannot catch a target swapped among them.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void B(final AnalyticsListener.EventTime eventTime) {
        a_2.s(this, eventTime);
    }

    /**
     * C, I, h and r all take the event time plus one int and route to G, a, y and B respectively.
     * Keep these pairings in step with a_2 when editing either side.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void C(final AnalyticsListener.EventTime eventTime, final int intValue) {
        a_2.G(this, eventTime, intValue);
    }

    /**
     * D, c and d share the signature of event time, LoadEventInfo and MediaLoadData, and go to q,
     * o and n respectively. Only the target name tells them apart.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void D(final AnalyticsListener.EventTime eventTime, final MediaSourceEventListener.LoadEventInfo loadEventInfo, final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        a_2.q(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void E(final AnalyticsListener.EventTime eventTime) {
        a_2.D(this, eventTime);
    }

    /**
     * The Surface is forwarded as given, with no null check here.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void F(final AnalyticsListener.EventTime eventTime, final Surface surface) {
        a_2.A(this, eventTime, surface);
    }

    /**
     * G and p both take an int with DecoderCounters and route to d and e respectively. Exchanging
     * the two targets would still compile.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void G(final AnalyticsListener.EventTime eventTime, final int intValue, final DecoderCounters decoderCounters) {
        a_2.d(this, eventTime, intValue, decoderCounters);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void H(final AnalyticsListener.EventTime eventTime) {
        a_2.z(this, eventTime);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void I(final AnalyticsListener.EventTime eventTime, final int intValue) {
        a_2.a(this, eventTime, intValue);
    }

    /**
     * The ExoPlaybackException is handed to a_2.w as a plain value and is never thrown from this
     * method.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void J(final AnalyticsListener.EventTime eventTime, final ExoPlaybackException exoPlaybackException) {
        a_2.w(this, eventTime, exoPlaybackException);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void K(final AnalyticsListener.EventTime eventTime, final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        a_2.I(this, eventTime, mediaLoadData);
    }

    /**
     * a and n both take an int and two longs, forwarded to c and b respectively. Because both
     * trailing values are long, swapping firstLong and secondLong would compile unnoticed.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void a(final AnalyticsListener.EventTime eventTime, final int intValue, final long firstLong, final long secondLong) {
        a_2.c(this, eventTime, intValue, firstLong, secondLong);
    }

    /**
     * The three ints and the float are passed by position alone. Their order must match a_2.J's
     * parameters, since the compiler cannot tell the ints apart.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void b(final AnalyticsListener.EventTime eventTime, final int firstInt, final int secondInt, final int thirdInt, final float floatValue) {
        a_2.J(this, eventTime, firstInt, secondInt, thirdInt, floatValue);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void c(final AnalyticsListener.EventTime eventTime, final MediaSourceEventListener.LoadEventInfo loadEventInfo, final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        a_2.o(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void d(final AnalyticsListener.EventTime eventTime, final MediaSourceEventListener.LoadEventInfo loadEventInfo, final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        a_2.n(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void e(final AnalyticsListener.EventTime eventTime, final int intValue, final Format format) {
        a_2.g(this, eventTime, intValue, format);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void f(final AnalyticsListener.EventTime eventTime) {
        a_2.C(this, eventTime);
    }

    /**
     * The int, String and long are passed to a_2.f in the order received, with the String between
     * the two numbers.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void g(final AnalyticsListener.EventTime eventTime, final int intValue, final String str, final long longValue) {
        a_2.f(this, eventTime, intValue, str, longValue);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void h(final AnalyticsListener.EventTime eventTime, final int intValue) {
        a_2.y(this, eventTime, intValue);
    }

    /**
     * The Exception is only forwarded to a_2.k, never thrown or handled here.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void i(final AnalyticsListener.EventTime eventTime, final Exception exc) {
        a_2.k(this, eventTime, exc);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void j(final AnalyticsListener.EventTime eventTime) {
        a_2.l(this, eventTime);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void k(final AnalyticsListener.EventTime eventTime) {
        a_2.j(this, eventTime);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void l(final AnalyticsListener.EventTime eventTime, final PlaybackParameters playbackParameters) {
        a_2.v(this, eventTime, playbackParameters);
    }

    /**
     * m and z both take a single boolean and route to r and E respectively.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void m(final AnalyticsListener.EventTime eventTime, final boolean flag) {
        a_2.r(this, eventTime, flag);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void n(final AnalyticsListener.EventTime eventTime, final int intValue, final long firstLong, final long secondLong) {
        a_2.b(this, eventTime, intValue, firstLong, secondLong);
    }

    /**
     * This is the widest callback. The IOException and boolean travel with the load info and data
     * to a_2.p and are not inspected or rethrown here.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void o(final AnalyticsListener.EventTime eventTime, final MediaSourceEventListener.LoadEventInfo loadEventInfo, final MediaSourceEventListener.MediaLoadData mediaLoadData, final IOException ioException, final boolean flag) {
        a_2.p(this, eventTime, loadEventInfo, mediaLoadData, ioException, flag);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void p(final AnalyticsListener.EventTime eventTime, final int intValue, final DecoderCounters decoderCounters) {
        a_2.e(this, eventTime, intValue, decoderCounters);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void q(final AnalyticsListener.EventTime eventTime, final Metadata metadata) {
        a_2.u(this, eventTime, metadata);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void r(final AnalyticsListener.EventTime eventTime, final int intValue) {
        a_2.B(this, eventTime, intValue);
    }

    /**
     * The boolean precedes the int, and that order is kept when calling a_2.x.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void s(final AnalyticsListener.EventTime eventTime, final boolean flag, final int intValue) {
        a_2.x(this, eventTime, flag, intValue);
    }

    /**
     * t is the only override whose a_2 target has the same letter. Every other pairing differs.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void t(final AnalyticsListener.EventTime eventTime) {
        a_2.t(this, eventTime);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void u(final AnalyticsListener.EventTime eventTime) {
        a_2.i(this, eventTime);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void v(final AnalyticsListener.EventTime eventTime, final float floatValue) {
        a_2.K(this, eventTime, floatValue);
    }

    /**
     * The track group and selection arrays are passed through as references, unchanged.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void w(final AnalyticsListener.EventTime eventTime, final TrackGroupArray trackGroupArray, final TrackSelectionArray trackSelectionArray) {
        a_2.H(this, eventTime, trackGroupArray, trackSelectionArray);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void x(final AnalyticsListener.EventTime eventTime, final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        a_2.h(this, eventTime, mediaLoadData);
    }

    /**
     * The two ints go to a_2.F in the order received. Swapping them would compile without warning.
     */
    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void y(final AnalyticsListener.EventTime eventTime, final int firstInt, final int secondInt) {
        a_2.F(this, eventTime, firstInt, secondInt);
    }

    @Override // com.google.android.exoplayer2.analytics.AnalyticsListener
    public void z(final AnalyticsListener.EventTime eventTime, final boolean flag) {
        a_2.E(this, eventTime, flag);
    }
}
