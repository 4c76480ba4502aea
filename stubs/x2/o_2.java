// Stand-in for okhttp3.MediaType (R8 name x2.o_2); b holds its parameter names and values, alternating.
package x2;

public final class o_2 {
    public final String[] b;

    public o_2(String[] parameterNamesAndValues) {
        this.b = parameterNamesAndValues;
    }
}
