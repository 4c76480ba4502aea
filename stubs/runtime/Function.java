// Stand-in for kotlin.Function (invented name runtime.Function).
package runtime;

public interface Function<R> extends kotlin.Function<R> {
}
