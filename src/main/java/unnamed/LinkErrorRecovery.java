/*
 * Tries to recover from a failed native load using the given sources, reporting the outcome as a
 * boolean.
 */
package unnamed;

public interface LinkErrorRecovery {

    boolean recover(UnsatisfiedLinkError unsatisfiedLinkError, NativeLibSource[] soSources);
}
