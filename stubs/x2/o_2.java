// Stand-in for okhttp3.MediaType (R8 name x2.o_2): the code reads its parameterNamesAndValues, which okhttp keeps private.
package x2;

public final class o_2 {
    public final String[] parameterNamesAndValues;

    public o_2(String[] parameterNamesAndValues) {
        this.parameterNamesAndValues = parameterNamesAndValues;
    }
}
