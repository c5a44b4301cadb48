package com.lorretec;

/**
 * Receives the result of an asynchronous action.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String failureMessage);
}
