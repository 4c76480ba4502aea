// Stand-in for kotlin.Result.Failure (R8 name Q1.k_2): a failed result holding its exception.
package Q1;

public final class k_2 {
    public final Throwable exception;

    public k_2(Throwable exception) {
        this.exception = exception;
    }
}
