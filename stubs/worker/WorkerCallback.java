// Stand-in for a library callback completed with a result (invented name worker.WorkerCallback; unidentified).
package worker;

public interface WorkerCallback {
    void notifyDone(Object result);
}
