// Not built. The branches of unnamed/DispatchRunnable3.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in DispatchRunnable3.
final class DispatchRunnable3 {
            case 3:
                {
                    // object3 carries the receiver and object2 the argument; each case casts the
                    // pair to its own types.
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) object3;
                    String decoderName = (String) object2;
                    AudioRendererEventListener listener = eventDispatcher.lI1l1I1ll1;
                    int sdkValue = Util.IIlll1lIIl_2;
                    // The decoder name goes straight to the audio listener taken from the
                    // dispatcher.
                    listener.l1II1lIIlI(decoderName);
                    return;
                }
            case 4:
                {
                    BaseGlShaderProgram baseGlShaderProgram = (BaseGlShaderProgram) object3;
                    Exception exception = (Exception) object2;
                    // The raw exception is wrapped into a VideoFrameProcessingException before it
                    // goes to the shader program's listener.
                    baseGlShaderProgram.IIl11lIIll.lI1l1I1ll1(VideoFrameProcessingException.IIlll1lIIl(exception));
                    return;
                }

            case 11:
                /**
                 * Links the activity with the dispatcher through the activity's back-invoker
                 * helper.
                 */
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) object3, (OnBackPressedDispatcher) object2);
                return;

            case 16:
                {
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) object3;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
                    Store store = FirebaseMessaging.IIIlI111I;
                    // Whatever happens, the task source is completed: with the call's result or
                    // with the caught exception. Code waiting on its task therefore always gets an
                    // outcome.
                    try {
                        taskCompletionSource.setResult(firebaseMessaging.IIlll1lIIl());
                    } catch (Exception exception) {
                        taskCompletionSource.setException(exception);
                    }
                    return;
                }
            case 17:
                {
                    CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) object3;
                    HandlerContext handlerContext = (HandlerContext) object2;
                    int handlerValue = HandlerContext.I1IIII11lI;
                    // Resumes the continuation through lIll1l1II1 with the handler context as its
                    // argument.
                    cancellableContinuationImpl.lIll1l1II1(handlerContext);
                    return;
                }

            case 19:
                {
                    ImageDownload imageDownload = (ImageDownload) object3;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
                    // Works like case 16: the image download's result or its exception completes
                    // the task source.
                    try {
                        taskCompletionSource.setResult(imageDownload.IIlll1lIIl());
                    } catch (Exception exception) {
                        taskCompletionSource.setException(exception);
                    }
                    return;
                }
            case 20:
                {
                    JobService jobService = (JobInfoSchedulerService) object3;
                    JobParameters jobParameters = (JobParameters) object2;
                    int serviceValue = JobInfoSchedulerService.IIIIIll11I;
                    // Passing false to jobFinished tells the job scheduler that this job does not
                    // need to be rescheduled.
                    jobService.jobFinished(jobParameters, false);
                    return;
                }
            case 21:
                /**
                 * Cases 21 and 22 call two different M9.a overloads, and the argument types and
                 * their order differ between them.
                 */
                M9.a((sg) object3, (Ag) object2);
                return;
            case 22:
                M9.a((M9) object3, (sg) object2);
                return;
            case 23:
                {
                    NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) object3;
                    ((BandwidthNetworkListener) object2).onNetworkTypeChanged(networkTypeObserver.lll1Illll());
                    return;
                }
            case 24:
                /**
                 * The plugin error details are forwarded with the O0 receiver to O0.a.
                 */
                O0.a((O0) object3, (PluginErrorDetails) object2);
                return;

            case 26:
                /**
                 * The sg value and the Pa receiver go to Pa.a in that order.
                 */
                Pa.a((sg) object3, (Pa) object2);
                return;

            case 28:
                /**
                 * The bitmap is handed with its player view to the static PlayerView helper.
                 */
                PlayerView.IIlll1lIIl((PlayerView) object3, (Bitmap) object2);
                return;
}
