// Stand-in for OkGo's transfer progress (com.lzy.okgo.model.Progress), written from its callers.
package com.lzy.okgo.model;

/** Transfer progress; the callers only receive it, and nothing here reports any. */
public class Progress {
}
