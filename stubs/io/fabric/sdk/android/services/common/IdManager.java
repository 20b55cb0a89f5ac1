// Stand-in for Fabric's id manager (io.fabric.sdk.android.services.common.IdManager), written from its callers.
package io.fabric.sdk.android.services.common;

/** Handed to a kit when it starts; the kit only keeps it. */
public class IdManager {
}
