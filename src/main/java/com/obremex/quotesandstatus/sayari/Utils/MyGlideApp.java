package com.obremex.quotesandstatus.sayari.Utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds no members; all behaviour is inherited from AppGlideModule.
 */
public class MyGlideApp extends AppGlideModule {
}
