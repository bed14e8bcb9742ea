/*
 * Reports a null response as an error: run passes the request, a RuntimeException and the captured
 * callback to the owning LoadTask's listener.
 */
package com.kwai.network.impl;

public final class ErrorDispatchRunnable implements Runnable {
    public final RequestService.AdListener.AdListenerCallback listener;
    public final RequestService.AdRequest request;
    public final LoadTask owner;

    public ErrorDispatchRunnable(LoadTask loadTask, RequestService.AdRequest adRequest,
            RequestService.AdListener.AdListenerCallback adListenerCallback) {
        owner = loadTask;
        request = adRequest;
        listener = adListenerCallback;
    }

    @Override
    public final void run() {
        LoadTask loadTask = owner;
        RequestService.AdListener adListener = loadTask.listener;
        // The listener is read when run executes; if it is null then, the error is dropped.
        if (adListener != null) {
            adListener.onError(request, new RuntimeException("response is null"), listener);
        }
    }
}
