// Stand-in for Fetch2's download block (com.tonyodev.fetch2core.DownloadBlock), written from its callers: only named in listener signatures.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
