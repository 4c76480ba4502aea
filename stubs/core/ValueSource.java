// Stand-in for the source type WorkManager's setForegroundAsync state is held as (invented name core.ValueSource; Object in the library).
package core;

public interface ValueSource {
}
