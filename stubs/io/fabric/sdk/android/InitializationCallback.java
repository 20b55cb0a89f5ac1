// Stand-in for Fabric's kit initialisation callback (io.fabric.sdk.android.InitializationCallback), written from its callers.
package io.fabric.sdk.android;

/** Handed to a kit when it starts; the kit only keeps it. */
public interface InitializationCallback<T> {
}
