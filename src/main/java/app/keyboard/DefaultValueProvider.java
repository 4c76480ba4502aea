package app.keyboard;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;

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
        // Kind 0 yields Unit. Kind 1 yields an OkHttpClient built from a Builder whose connect and
        // read timeouts come from 20 and 60 seconds. Any other kind throws.
        switch (kind) {
            case 0: return Unit.INSTANCE;
            case 1: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                builder.setConnectTimeout$okhttp(_UtilJvmKt.checkDuration("timeout", 20L, TimeUnit.SECONDS));
                builder.setReadTimeout$okhttp(_UtilJvmKt.checkDuration("timeout", 60L, TimeUnit.SECONDS));
                return new OkHttpClient(builder);
            }
            default: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
