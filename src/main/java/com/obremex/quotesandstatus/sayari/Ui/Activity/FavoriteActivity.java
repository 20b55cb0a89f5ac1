/*
 * Hosts the three favourites tabs in a ViewPager alongside a bottom navigation bar. onCreate
 * builds the toolbar, publishes the bar through MainActivity's static field, and gives
 * FavoriteNavListener and FavoritePageListener this activity, so they can reach the public
 * viewPager and bottomNav fields. It then fills a FavoriteAdapter with the three fragments, each
 * given the offline argument, and only then attaches that adapter to the pager.
 */
package com.obremex.quotesandstatus.sayari.Ui.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.downloads.DownloadsFragment;
import app.downloads.ImagesFragment;
import app.downloads.QuotesFragment;
import app.ui.listener.FavoriteNavListener;
import app.ui.listener.FavoritePageListener;

import com.obremex.quotesandstatus.sayari.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/** The stored quotes, stored images and downloaded files: the three tabs offline, with their own bottom nav. */
public class FavoriteActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public BottomNavigationView bottomNav;
    public MenuItem menuItem;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        title = getString(R.string.favourites);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        bottomNav = findViewById(R.id.nav_view);
        // The fragments hide and show this static bar as their lists scroll.
        MainActivity.bottomNavigationView = bottomNav;
        viewPager = findViewById(R.id.viewpager);
        bottomNav.setOnNavigationItemSelectedListener(new FavoriteNavListener(this));
        viewPager.addOnPageChangeListener(new FavoritePageListener(this));

        // Same page order as the bottom nav menu: quotes, images, downloads.
        FavoriteAdapter adapter = new FavoriteAdapter(getSupportFragmentManager());
        // List index is the page position that getItem uses, so this order puts quotes at 0,
        // images at 1 and downloads at 2.
        adapter.fragments.add(offline(new QuotesFragment()));
        adapter.fragments.add(offline(new ImagesFragment()));
        adapter.fragments.add(offline(new DownloadsFragment()));
        // The adapter is set only after all three fragments are added, so getCount already reports
        // 3 when the pager first asks.
        viewPager.setAdapter(adapter);
    }

    /** Gives the fragment the "type" argument "offline", so it lists stored items. */
    private static Fragment offline(Fragment fragment) {
        // Each fragment gets its own Bundle. setArguments runs before the fragment is attached,
        // which holds here because the pager adapter has not been set yet.
        Bundle args = new Bundle();
        args.putString("type", "offline");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages come straight from the fragments list. FragmentPagerAdapter keeps the fragments it has
     * created in the FragmentManager and calls getItem only for a position it has no fragment for
     * yet.
     */
    class FavoriteAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();

        public FavoriteAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position at or beyond getCount throws IndexOutOfBoundsException, so the list and
            // getCount must stay in step.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
