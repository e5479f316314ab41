// Not built. The branch of unnamed/DismissListener.java that only the balloon library reaches (its own
// popup's dismiss, reading the balloon's internal arrow view); no app code builds kind 1.
final class DismissListener {
            case 1: {
                Balloon balloon = (Balloon) target;
                View arrowView = balloon.IllI111l11.lI1l1I1ll1;
                // The arrow's animation is cancelled and reset before clearAnimation, so it stops
                // and rewinds rather than only being detached.
                Animation animation = arrowView.getAnimation();
                if (animation != null) {
                    animation.cancel();
                    animation.reset();
                }
                arrowView.clearAnimation();
                balloon.IllII1l1I1();
                break;
            }
}
