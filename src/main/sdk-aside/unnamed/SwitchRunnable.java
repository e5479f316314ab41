// Not built. The branches of unnamed/SwitchRunnable.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in SwitchRunnable.
final class SwitchRunnable {
      /**
       * The new texture and Surface are stored on the view and passed to each listener before the
       * old pair is released, so the view never keeps pointing at released objects.
       */
      case 3: {
        SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.data0;
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.data1;
        SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture;
        Surface oldSurface = sphericalGLSurfaceView.surface;
        Surface surface = new Surface(surfaceTexture);
        sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
        sphericalGLSurfaceView.surface = surface;
        for (SphericalGLSurfaceView.VideoSurfaceListener listener : sphericalGLSurfaceView.videoSurfaceListeners) {
          listener.lIl1111l1(surface);
        }
        // On the first swap, the old texture and surface are still null, hence these checks.
        if (oldSurfaceTexture != null) {
          oldSurfaceTexture.release();
        }
        if (oldSurface != null) {
          oldSurface.release();
        }
        return;
      }

        return;
      }
      case 5: {
        TracerCrashReportLite crashReport = (TracerCrashReportLite) this.data0;
        Throwable throwable = (Throwable) this.data1;
        TracerLite tracerLite = crashReport.IIlll1lIIl;
        // The report is sent only while the tracer is not flagged off, its manifest exists and is
        // enabled, and the CRASH_REPORT feature is not limited; a limited feature logs and returns
        // without marking anything.
        if (!tracerLite.lI1l1I1ll1) {
          BaseTracerManifest baseTracerManifest = tracerLite.lI1l1I1ll1();
          if (baseTracerManifest != null && !baseTracerManifest.isDisabled()) {
            if (crashReport.IIl11lIIll.lI1l1I1ll1("CRASH_REPORT")) {
              Log.e("Tracer", "Feature CRASH_REPORT limited");
              return;
            }
            CrashUploaderLite crashUploaderLite = crashReport.IllIl1l1lI;
            LogStorageLite logStorageLite = crashReport.lll1Illll;
            List logs;
            // The log list is read while holding the lock on that same list, so the upload gets a
            // copy taken while no synchronized writer is changing it.
            synchronized (logStorageLite.lI1l1I1ll1) {
              logs = CollectionsKt.ll11Il1I1(logStorageLite.lI1l1I1ll1);
            }
            crashUploaderLite.IIlll1lIIl(throwable, null, logs, crashReport.IIlll1lIIl.l1II1lIIlI.IIlll1lIIl());
            return;
          }
          // A missing or disabled manifest sets this flag, so later reports skip the manifest
          // lookup and go straight to the disabled log.
          tracerLite.lI1l1I1ll1 = true;
        }
        Log.d("Tracer", "Tracer is disabled");
        crashReport.l1II1lIIlI = true;

      case 9:
        Ub.a((Ub) this.data0, (Y) this.data1);
        return;

      case 11:
        VKCaptchaWebViewActivity.IIl11lIIll((VKCaptchaWebViewActivity) this.data0, (String) this.data1);
        return;
      case 12: {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.data0;
        VideoSize videoSize = (VideoSize) this.data1;
        // Cases 12 to 14 share one shape: data0 is the dispatcher, and data1 is cast to the
        // argument of the listener callback that the case forwards to.
        VideoRendererEventListener listener = dispatcher.listener;
        listener.onVideoSizeChanged(videoSize);
        return;
      }
      case 13: {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.data0;
        Exception exception = (Exception) this.data1;
        VideoRendererEventListener listener = dispatcher.listener;
        listener.onVideoCodecError(exception);
        return;
      }
      case 14: {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.data0;
        String decoderName = (String) this.data1;
        VideoRendererEventListener listener = dispatcher.listener;
        listener.onVideoDecoderReleased(decoderName);
        return;
      }
      case 16:
        e.IIlll1lIIl((JSONObject) this.data0, (e) this.data1);
        return;
      case 17: {
        Function1 function = (Function1) this.data0;
        f.IIlll1lIIl((ArrayList) this.data1, function);
        return;
      }
      case 20:
        g.lI1l1I1ll1((g) this.data0, (WebResourceError) this.data1);
        return;
      case 22:
        j.a((j) this.data0, (ProductInfo) this.data1);
        return;
      // Any index without its own case runs this branch, so data0 and data1 must match these casts
      // or a ClassCastException follows.
      default:
        q.a((q) this.data0, (G) this.data1);
        return;
}
