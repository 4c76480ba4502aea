// Stand-in for Compose's internal exception helper that TaskRunnable throws through (invented name app.input.dispatch.ExceptionFactory).
package app.input.dispatch;

final class ExceptionFactory {
    private ExceptionFactory() {
    }

    static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }
}
