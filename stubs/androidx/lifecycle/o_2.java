// Stand-in for androidx.lifecycle.Lifecycle.State (R8 name androidx.lifecycle.o_2), in its real order.
package androidx.lifecycle;

public enum o_2 {
	INITIALIZED, CREATED, STARTED, RESUMED
}
