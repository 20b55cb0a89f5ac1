// Stand-in for Fabric's DependsOn annotation (io.fabric.sdk.android.services.concurrency.DependsOn), written from its callers.
package io.fabric.sdk.android.services.concurrency;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The kit classes the annotated kit starts after. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DependsOn {
    Class<?>[] value();
}
