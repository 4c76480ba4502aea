// Stand-in for kotlin.Function (invented name runtime.Function), held as a core.ValueSource.
package runtime;

public interface Function<R> extends kotlin.Function<R>, core.ValueSource {
}
