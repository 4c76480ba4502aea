// Stand-in for okhttp3.ResponseBody (R8 name x2.v_2), kept because its contentType() is the x2.o_2 MediaType stand-in.
package x2;

public abstract class v_2 {
    public abstract okio.BufferedSource source();

    public abstract o_2 contentType();
}
