/*
 * Callback that receives an integer code together with an untyped result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(int code, Object result);
}
