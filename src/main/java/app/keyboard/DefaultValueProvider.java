package app.keyboard;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    /**
     * kind selects what invoke returns.
     */
    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 yields Unit. Kind 1 yields an x2.q_2 built from an x2.p_2 whose r and s come from
        // 20 and 60. Any other kind throws.
        switch (kind) {
            case 0: return Unit.INSTANCE;
            case 1: {
                x2.p_2 b = new x2.p_2();
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                b.r = y2.b_2.b(20L);
                b.s = y2.b_2.b(60L);
                return new x2.q_2(b);
            }
            default: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
