// Stand-in for a library task handed to a static dispatch call (invented name scheduler.Dispatcher; unidentified).
package scheduler;

public abstract class Dispatcher {
    protected abstract void run();

    public static void dispatch(Dispatcher dispatcher) {
        dispatcher.run();
    }
}
