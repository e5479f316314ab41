/*
 * Adapts VKIDDepsProd into a no-argument supplier. Each instance captures one VKIDDepsProd and a
 * kind. Every invoke calls the static method that kind selects, passing the captured instance and
 * returning that method's result unchanged. Nothing is cached in this class, so each call goes
 * back to VKIDDepsProd.
 */
package unnamed;

import com.vk.id.internal.di.VKIDDepsProd;

import kotlin.jvm.functions.Function0;

// Supplies one of the VK ID production dependencies, chosen by kind.
public final class DepsProdSupplier implements Function0 {
    /**
     * Values 0 to 26 each map to their own static method. Any other value, including 27 or a
     * negative, uses the default branch.
     */
    public final int kind;
    public final VKIDDepsProd deps;

    public DepsProdSupplier(VKIDDepsProd deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    /**
     * No state is kept between calls, so repeated invokes with the same kind make the same static
     * call again. Whether they yield the same object is decided by VKIDDepsProd.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return VKIDDepsProd.Il1IIlIlII(deps);
            case 1: return VKIDDepsProd.IIIlI111I(deps);
            case 2: return VKIDDepsProd.IIIllI1lIl(deps);
            case 3: return VKIDDepsProd.IllI111l11(deps);
            case 4: return VKIDDepsProd.IllIl1l1lI(deps);
            case 5: return VKIDDepsProd.l1II1lIIlI(deps);
            case 6: return VKIDDepsProd.lll1l1IlII(deps);
            case 7: return VKIDDepsProd.IIlll1lIIl(deps);
            case 8: return VKIDDepsProd.lIl1111l1(deps);
            case 9: return VKIDDepsProd.IIIlIlI1lI(deps);
            case 10: return VKIDDepsProd.IIl11lIIll(deps);
            case 11: return VKIDDepsProd.I11ll1Il11(deps);
            case 12: return VKIDDepsProd.lI1l1I1ll1(deps);
            case 13: return VKIDDepsProd.lIl1Il111(deps);
            case 14: return VKIDDepsProd.llll1l1lI(deps);
            case 15: return VKIDDepsProd.IIIIIll11I(deps);
            case 16: return VKIDDepsProd.l1Il1l1I1I(deps);
            case 17: return VKIDDepsProd.ll1lIIlII1(deps);
            case 18: return VKIDDepsProd.lIll1l1II1(deps);
            case 19: return VKIDDepsProd.llllllIllI(deps);
            case 20: return VKIDDepsProd.IlII1IlI1l(deps);
            case 21: return VKIDDepsProd.lI1Il11Ill(deps);
            case 22: return VKIDDepsProd.Il11l11(deps);
            case 23: return VKIDDepsProd.lIIlI11I1I(deps);
            case 24: return VKIDDepsProd.II11Il11(deps);
            case 25: return VKIDDepsProd.I1IIII11lI(deps);
            case 26: return VKIDDepsProd.l1111lII1I(deps);
            default: return VKIDDepsProd.IllII1l1I1(deps);
        }
    }
}
