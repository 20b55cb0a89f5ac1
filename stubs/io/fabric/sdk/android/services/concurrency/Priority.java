// Stand-in for Fabric's task priority (io.fabric.sdk.android.services.concurrency.Priority), written from its callers.
package io.fabric.sdk.android.services.concurrency;

public enum Priority {
    NORMAL, HIGH
}
