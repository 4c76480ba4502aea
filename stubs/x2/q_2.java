// Stand-in for okhttp3.OkHttpClient (R8 name x2.q_2), built from the x2.p_2 builder's timeouts.
package x2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class q_2 extends OkHttpClient {
    public q_2(p_2 builder) {
        super(new OkHttpClient.Builder()
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS));
    }
}
