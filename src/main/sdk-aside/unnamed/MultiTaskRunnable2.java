// Not built. The branches of unnamed/MultiTaskRunnable2.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiTaskRunnable2.
final class MultiTaskRunnable2 {
        } else if (i == 1) {
            AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
            // Kind 1 forwards the format and its reuse evaluation to the audio listener held by
            // the dispatcher.
            eventDispatcher.lI1l1I1ll1.onAudioInputFormatChanged((Format) this.payload, (DecoderReuseEvaluation) this.extra);
            return;
        } else if (i == 2) {
            Balloon balloon = (Balloon) this.target;
            View view4 = (View) this.payload;
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.extra;
            BalloonLayoutBodyBinding balloonLayoutBodyBinding = balloon.IllI111l11;
            // Unless the arrow rule is ALIGN_FIXED, the vertical orientation is flipped by
            // comparing the content's screen top with the anchor's visible rect. Example: an
            // anchor rect with top 500 and bottom 600, and content at y 550 with TOP, gives 550 <
            // 600, so the arrow becomes BOTTOM. With BOTTOM and content at 450, 450 > 500 is false
            // and the arrow stays BOTTOM.
            if (balloon.IIIlI111I.I1IIII11lI != ArrowOrientationRules.ALIGN_FIXED) {
                Rect rect = new Rect();
                view4.getGlobalVisibleRect(rect);
                int[] iArr = {0, 0};
                balloon.lIIlI11I1I.getContentView().getLocationOnScreen(iArr);
                if (balloon.IIIlI111I.l1111lII1I == ArrowOrientation.TOP && iArr[1] < rect.bottom) {
                    balloon.IIIlI111I.l1111lII1I = ArrowOrientation.BOTTOM;
                } else if (balloon.IIIlI111I.l1111lII1I == ArrowOrientation.BOTTOM && iArr[1] > rect.top) {
                    balloon.IIIlI111I.l1111lII1I = ArrowOrientation.TOP;
                }
                // This runs on every non-fixed pass, whether or not the orientation changed.
                balloon.lIIlI11I1I();
            }
            ArrowOrientation arrowOrientation = balloon.IIIlI111I.l1111lII1I;
            // When this flag is set, ordinals 2 and 3 swap to END and START. Only the local copy
            // changes; the stored orientation is left as is.
            if (balloon.IIIlI111I.llIIlI1lll) {
                int i5 = arrowOrientation.ordinal();
                if (i5 == 2) {
                    arrowOrientation = ArrowOrientation.END;
                } else if (i5 == 3) {
                    arrowOrientation = ArrowOrientation.START;
                }
            }
            // The ordinal picks a side. 0 rotates the arrow 180 degrees and puts it just under the
            // body, 1 keeps it upright just above, 2 turns it -90 to the body's left and 3 turns
            // it 90 to its right. The 1-pixel offsets overlap the arrow with the body edge: a body
            // at y 100 with height 200 puts a side-0 arrow at y 299.
            int i6 = arrowOrientation.ordinal();
            if (i6 == 0) {
                appCompatImageView.setRotation(180.0f);
                appCompatImageView.setX(balloon.l1Il1l1I1I(view4));
                appCompatImageView.setY((balloonLayoutBodyBinding.IIl11lIIll.getY() + balloonLayoutBodyBinding.IIl11lIIll.getHeight()) - 1);
                ViewCompat.lII11III1l(appCompatImageView, 0.0f);
                appCompatImageView.getX();
                balloonLayoutBodyBinding.IIl11lIIll.getHeight();
                appCompatImageView.setForeground(null);
            } else if (i6 == 1) {
                appCompatImageView.setRotation(0.0f);
                appCompatImageView.setX(balloon.l1Il1l1I1I(view4));
                appCompatImageView.setY((balloonLayoutBodyBinding.IIl11lIIll.getY() - balloon.IIIlI111I.IIIlI111I) + 1);
                appCompatImageView.getX();
                appCompatImageView.setForeground(null);
            } else if (i6 == 2) {
                appCompatImageView.setRotation(-90.0f);
                appCompatImageView.setX((balloonLayoutBodyBinding.IIl11lIIll.getX() - balloon.IIIlI111I.IIIlI111I) + 1);
                appCompatImageView.setY(balloon.lIl1111l1(view4));
                appCompatImageView.getY();
                appCompatImageView.setForeground(null);
            } else if (i6 == 3) {
                appCompatImageView.setRotation(90.0f);
                appCompatImageView.setX((balloonLayoutBodyBinding.IIl11lIIll.getX() + balloonLayoutBodyBinding.IIl11lIIll.getWidth()) - 1);
                appCompatImageView.setY(balloon.lIl1111l1(view4));
                balloonLayoutBodyBinding.IIl11lIIll.getWidth();
                appCompatImageView.getY();
                appCompatImageView.setForeground(null);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the arrow takes no layout space when the
            // flag is off.
            appCompatImageView.setVisibility(balloon.IIIlI111I.lIl1111l1 ? 0 : 8);
            return;

        } else if (i == 6) {
            BiConsumer biConsumer = (BiConsumer) this.target;
            String str = (String) this.payload;
            ConfigContainer configContainer2 = (ConfigContainer) this.extra;
            Pattern pattern = ConfigGetParameterHandler.IllIl1l1lI;
            // Kind 6 logs a personalization assignment for one parameter key only when all of
            // these hold: an analytics connector is available, both JSON objects of the container
            // are non-empty, the key has an entry with a non-empty choiceId, and that choiceId
            // differs from the last one recorded for the key.
            Personalization personalization = ((PersonalizationConsumer) biConsumer).personalization;
            AnalyticsConnector analyticsConnector = (AnalyticsConnector) personalization.IIlll1lIIl.get();
            if (analyticsConnector != null) {
                JSONObject jSONObject = configContainer2.IllIl1l1lI;
                if (jSONObject.length() >= 1) {
                    JSONObject jSONObject2 = configContainer2.lI1l1I1ll1;
                    if (jSONObject2.length() >= 1) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(str);
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("choiceId");
                            if (!optString.isEmpty()) {
                                // The check and the update share one lock on the map, so
                                // concurrent calls for the same key and choice log at most once.
                                // Example: key k with c1 logs, c1 again returns here, and c2 logs
                                // and replaces c1.
                                synchronized (personalization.lI1l1I1ll1) {
                                    if (optString.equals(personalization.lI1l1I1ll1.get(str))) {
                                        return;
                                    }
                                    personalization.lI1l1I1ll1.put(str, optString);
                                }
                                // Two events go out in this order under origin fp: first the
                                // assignment details, then the choice id alone under _fpid.
                                Bundle bundle = new Bundle();
                                bundle.putString("arm_key", str);
                                // The arm value comes from the other JSON object under the same
                                // key. Missing fields give empty strings, and a missing armIndex
                                // gives -1.
                                bundle.putString("arm_value", jSONObject2.optString(str));
                                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                bundle.putString("group", optJSONObject.optString("group"));
                                ((AnalyticsConnectorImpl) analyticsConnector).logEvent("fp", "personalization_assignment", bundle);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("_fpid", optString);
                                ((AnalyticsConnectorImpl) analyticsConnector).logEvent("fp", "_fpc", bundle2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } else if (i == 7) {
            // Kind 7 schedules one event for the backend named by the transport context.
            DefaultScheduler defaultScheduler = (DefaultScheduler) this.target;
            TransportContext transportContext = (TransportContext) this.payload;
            EventInternal eventInternal = (EventInternal) this.extra;
            Logger logger = DefaultScheduler.l1II1lIIlI;
            try {
                // When no backend is registered under the context's name, a warning is logged and
                // the method returns, so the event is neither decorated nor stored.
                TransportBackend transportBackend = defaultScheduler.lll1Illll.get(transportContext.getBackendName());
                if (transportBackend == null) {
                    String str2 = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                    logger.warning(str2);
                    new IllegalArgumentException(str2);
                    return;
                }
                // The backend decorates the event first, and only the decorated event goes into
                // the store task of kind 3, together with the scheduler and context.
                EventInternal decoratedEvent = transportBackend.decorate(eventInternal);
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) defaultScheduler.IllIl1l1lI;
                sQLiteEventStore.I111lII1(new CriticalSectionTask(3, defaultScheduler, transportContext, decoratedEvent));
                return;
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                return;
            }

            return;
        } else if (i == 10) {
            MediaSourceEventListener.EventDispatcher sourceDispatcher = (MediaSourceEventListener.EventDispatcher) this.target;
            MediaSourceEventListener sourceListener = (MediaSourceEventListener) this.payload;
            MediaLoadData mediaLoadData = (MediaLoadData) this.extra;
            // Kind 10 passes the dispatcher's window index and period id, together with the load
            // data, to the one captured listener.
            sourceListener.I11ll1Il11(sourceDispatcher.windowIndex, sourceDispatcher.mediaPeriodId, mediaLoadData);
            return;
        } else if (i == 11) {
            O0.a((O0) this.target, (PluginErrorDetails) this.payload, (String) this.extra);

                case 15:
                    SettableFuture settableFuture3 = (SettableFuture) this.target;
                    androidx.media3.session.lIl1111l1 task = (androidx.media3.session.lIl1111l1) this.payload;
                    SessionResult sessionResult = (SessionResult) this.extra;
                    try {
                        // Case 15 runs the task and completes the future with the captured result
                        // only if the future is not already cancelled. A throwable from the task
                        // completes the future exceptionally instead, so no result is set after a
                        // failing task.
                        if (!settableFuture3.isCancelled()) {
                            task.run();
                            settableFuture3.set(sessionResult);
                        }
                        return;
                    } catch (Throwable th2) {
                        settableFuture3.setException(th2);
                        return;
                    }
                case 16:
                    VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) this.target;
                    // Case 16 mirrors kind 1 for video: the format and its reuse evaluation go to
                    // the video listener.
                    eventDispatcher2.lI1l1I1ll1.onVideoInputFormatChanged((Format) this.payload, (DecoderReuseEvaluation) this.extra);
                    return;
                case 19:
                    e0.a((e0) this.target, (Context) this.payload, (AppMetricaLibraryAdapterConfig) this.extra);
                    return;
                case 20:
                    g.IIlll1lIIl((WebResourceRequest) this.target, (g) this.payload, (WebResourceResponse) this.extra);
                    return;
                case 21:
                    FakeService.IIlll1lIIl((C) this.target, (Context) this.payload, (Intent) this.extra);
                    return;
                case 23:
                    q.a((J) this.target, (q) this.payload, (G) this.extra);
                    return;
                default:
                    ((y1) this.target).b((Context) this.payload, (AppMetricaConfig) this.extra);
                    return;
}
