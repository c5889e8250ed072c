/*
 * Receives a result code with data, and separate diagnostic calls.
 */
package unnamed;

public interface ProfileResultListener {

    void onResult(int code, Object data);

    void onDiagnostic();
}
