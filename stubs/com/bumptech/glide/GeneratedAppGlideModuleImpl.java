// Stand-in for the class Glide's annotation processor generates: registers the app's module MyGlideApp.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obremex.quotesandstatus.sayari.Utils.MyGlideApp;

import java.util.Collections;
import java.util.Set;

/** Glide finds this class by name and builds it with the application context. */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    final MyGlideApp appGlideModule = new MyGlideApp();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
