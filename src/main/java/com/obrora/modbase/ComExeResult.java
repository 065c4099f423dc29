/*
 * Carries a success flag, payload and error tip; commonError exists from construction, so
 * errorTips can be read without a null check on it.
 */
package com.obrora.modbase;

public class ComExeResult<T> {
    public boolean isSuccess;
    public T data;
    public CommonError commonError = new CommonError();

    public ComExeResult(boolean isSuccess, T data, String errorTips) {
        this.isSuccess = isSuccess;
        this.data = data;
        commonError.errorTips = errorTips;
    }

    public static class CommonError {
        public String errorTips;
    }
}
