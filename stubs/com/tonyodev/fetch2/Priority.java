// Stand-in for Fetch2's request priority (com.tonyodev.fetch2.Priority), written from its callers.
package com.tonyodev.fetch2;

public enum Priority {
    NORMAL, HIGH
}
