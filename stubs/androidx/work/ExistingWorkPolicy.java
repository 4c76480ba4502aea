// Stand-in for androidx.work.ExistingWorkPolicy.
package androidx.work;

public enum ExistingWorkPolicy {
	KEEP,
	APPEND_OR_REPLACE
}
