// Shrunk name of androidx AppCompatActivity (served): hands on to the real class.
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class m extends AppCompatActivity {
    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar, wrapped; null when the activity has no action bar. */
    public a s() {
        androidx.appcompat.app.ActionBar bar = getSupportActionBar();
        return bar == null ? null : new a(bar);
    }

    /** getSupportFragmentManager, wrapped. */
    public b.l.a.m o() {
        return new b.l.a.m(getSupportFragmentManager());
    }
}
