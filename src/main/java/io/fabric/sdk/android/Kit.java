package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;

import java.io.File;

public abstract class Kit<Result> implements Comparable {

    public Fabric fabric;
    public Context context;

    public IdManager idManager;

    /**
     * Built during construction with this instance; InitializationTask only stores the reference.
     */
    public InitializationTask<Result> initializationTask = new InitializationTask<>(this);
    public InitializationCallback<Result> initializationCallback;

    /**
     * Null when the subclass lacks the annotation, which makes isDependencyAnnotationPresent() false.
     */
    public final DependsOn dependsOnAnnotation =
            getClass().getAnnotation(DependsOn.class);

    public void injectParameters(Context context, Fabric fabric,
                  InitializationCallback<Result> initCallback, IdManager idManager) {
        this.fabric = fabric;
        // Calls the abstract getIdentifier() here, so subclasses must answer it before injectParameters runs.
        this.context = new FabricContext(context, getIdentifier(), getPath());
        this.initializationCallback = initCallback;
        this.idManager = idManager;
    }

    public boolean onPreExecute() {
        return true;
    }

    public abstract String getVersion();

    public abstract String getIdentifier();

    public boolean isDependencyAnnotationPresent() {
        return dependsOnAnnotation != null;
    }

    public String getPath() {
        // For the identifier "core" on a '/' file system, this gives ".Fabric/core".
        return new StringBuilder(".Fabric").append(File.separator).append(getIdentifier()).toString();
    }

    public boolean hasAnnotatedDependency(Kit kit) {
        if (isDependencyAnnotationPresent()) {
            for (Class clazz : dependsOnAnnotation.value()) {
                if (clazz.isAssignableFrom(kit.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Object other) {
        Kit another = (Kit) other;
        if (hasAnnotatedDependency(another)) {
            return 1;
        } else if (another.hasAnnotatedDependency(this)) {
            return -1;
        } else if (isDependencyAnnotationPresent() && !another.isDependencyAnnotationPresent()) {
            return 1;
        } else if (!isDependencyAnnotationPresent() && another.isDependencyAnnotationPresent()) {
            return -1;
        }

        return 0;
    }

    public void onPostExecute(Result result) {
    }

    public void onCancelled(Result result) {
    }

    public final void initialize() {
        // Needs injectParameters to have run first, since fabric is null until then.
        initializationTask.executeOnExecutor(fabric.executorService, (Void) null);
    }

    public abstract Result doInBackground();
}
