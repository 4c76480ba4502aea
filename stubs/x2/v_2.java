// Stand-in for okhttp3.ResponseBody (R8 name x2.v_2): f() is source(), c() is contentType().
package x2;

public abstract class v_2 {
    public abstract K2.i_2 f();

    public abstract o_2 c();
}
