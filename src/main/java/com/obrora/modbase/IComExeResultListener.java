/*
 * Callback that receives an operation's ComExeResult.
 */
package com.obrora.modbase;

public interface IComExeResultListener<T> {
    void onResult(ComExeResult<T> result);
}
