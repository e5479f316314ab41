// Not built. The branch of unnamed/UiActionHandler2.java that only the VK ID SDK reaches (kinds from 28 up:
// no app code builds them); it calls the SDK's internal error hook. Kind 27 now ends the switch.
final class UiActionHandler2 {
            default:
                // Every variant outside 0–28 lands here, so an unexpected variant treats its
                // argument as a Throwable.
                return VKID.IIlll1lIIl((Throwable) obj);
}
