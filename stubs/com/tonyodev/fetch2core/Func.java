// Stand-in for Fetch2's one-method func (com.tonyodev.fetch2core.Func), written from its callers.
package com.tonyodev.fetch2core;

/** Called with a result, on the main thread. */
public interface Func<R> {
    void call(R result);
}
