// Stand-in for Fetch2's network type (com.tonyodev.fetch2.NetworkType), written from its callers.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
