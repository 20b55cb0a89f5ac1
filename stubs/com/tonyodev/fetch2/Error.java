// Stand-in for Fetch2's download error (com.tonyodev.fetch2.Error), written from its callers.
package com.tonyodev.fetch2;

/** Says what failed; its text is what the app logs and toasts. */
public class Error {
    final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
