// Stand-in for okhttp3.OkHttpClient.Builder (R8 name x2.p_2); r and s are the connect and read timeouts in ms.
package x2;

public final class p_2 {
    public int r;
    public int s;
}
