// Shrunk name of Glide's AppGlideModule (served): hands on to the real class.
package c.c.a.e;

import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
}
