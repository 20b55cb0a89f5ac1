// Stand-in for Fabric's DependsOn annotation (shrunk name d.a.a.a.a.c.i), written from its callers.
package d.a.a.a.a.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The kit classes the annotated kit starts after. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface i {
    Class<?>[] value();
}
