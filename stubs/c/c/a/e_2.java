// Shrunk name of Glide's entry class (served): hands on to the real Glide request manager and builder.
package c.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class e_2 {
    private e_2() {
    }

    /** Glide.with */
    public static Loader c(Context context) {
        return new Loader(Glide.with(context));
    }

    /** A RequestManager: a(...) is load. */
    public static final class Loader {
        public final RequestManager manager;

        Loader(RequestManager manager) {
            this.manager = manager;
        }

        public Request a(String url) {
            return new Request(manager.load(url));
        }

        public Request a(Uri uri) {
            return new Request(manager.load(uri));
        }
    }

    /** A RequestBuilder: a(ImageView) is into. */
    public static final class Request {
        public final RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
