// Shrunk name of androidx FragmentPagerAdapter (served): hands on to the real class.
package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class z extends FragmentPagerAdapter {
    public z(m fm) {
        super(fm.manager);
    }

    /** getItem */
    public abstract g_2 b(int position);

    /** getCount */
    public abstract int a();

    @Override
    public Fragment getItem(int position) {
        return b(position);
    }

    @Override
    public int getCount() {
        return a();
    }
}
