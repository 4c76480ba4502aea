// Stand-in for kotlin.Lazy (invented name core.LazyValue).
package core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
