// Not built. The lines of unnamed/ValidatorMapper.java that the built file no longer holds: the branches that only run
// inside library code (ad SDK, VK ID, okhttp, image viewer internals) with their imports, and the lines
// that the built file holds in mended form. No app code reaches the branches, and they read the libraries'
// private members, so they stay out of the build. Kept here as they stood in ValidatorMapper.
// first commit, lines 6-7
import com.vk.id.internal.api.VKIDApiService;
import com.vk.id.network.http.HttpResponse;

// first commit, lines 12-12
import kotlinx.serialization.json.JsonBuilder;

// first commit, lines 14-30
import yads.a11;
import yads.a34;
import yads.a51;
import yads.ac1;
import yads.aj1;
import yads.ar0;
import yads.ar1;
import yads.au3;
import yads.bf5;
import yads.bo1;
import yads.bz2;
import yads.c51;
import yads.c61;
import yads.c71;
import yads.ch1;
import yads.fa3;
import yads.sf5;

// first commit, lines 46-50
            case 0:
                // Modes 0 and 1 pass an HttpResponse to VKIDApiService.
                return VKIDApiService.lll1Illll((HttpResponse) obj);
            case 1:
                return VKIDApiService.IIl11lIIll((HttpResponse) obj);

// first commit, lines 54-54
                int i = WatchingFragment.DEFAULT_POSITION;

// first commit, lines 57-113
            case 3:
                // Some modes cast their input to String, JsonBuilder or other types, while others
                // pass obj through as it is.
                return a11.a((String) obj);
            case 4:
                return a34.a((JsonBuilder) obj);
            case 5:
                return a51.a((String) obj);
            case 6:
                return ac1.a(obj);
            case 7:
                return ac1.b(obj);
            case 8:
                return aj1.a(obj);
            case 9:
                return aj1.b(obj);
            case 10:
                return aj1.c(obj);
            case 11:
                return ar0.a(obj);
            case 12:
                return ar0.b(obj);
            case 13:
                return ar1.a((String) obj);
            case 14:
                return au3.a((fa3) obj);
            case 15:
                return au3.b((bf5) obj);
            case 16:
                return au3.a((bf5) obj);
            case 17:
                return au3.a((sf5) obj);
            case 18:
                return bo1.a((String) obj);
            case 19:
                return bz2.a((JsonBuilder) obj);
            case 20:
                return c51.a((String) obj);
            case 21:
                return c61.a(obj);
            case 22:
                return c61.b(obj);
            case 23:
                return c61.c(obj);
            case 24:
                return c61.d(obj);
            case 25:
                return c61.e(obj);
            case 26:
                return c71.a((String) obj);
            case 27:
                return ch1.a(obj);
            case 28:
                return ch1.b(obj);
            // Mode 29 and any value outside 0 to 28 end here.
            default:
                return ch1.c(obj);

