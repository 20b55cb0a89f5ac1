/*
 * Hosts a three-page swipeable screen of quotes, images and downloads, switched through a bottom
 * navigation bar. onCreate starts the mobile ads SDK, optionally sets up a toolbar from the
 * launching intent's extras, wires the navigation and page-change listeners, and fills the pager
 * adapter. Each page fragment receives the same intent extras as its arguments. The toolbar's up
 * arrow acts as the back action.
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
import app.ui.listener.BottomNavListener;
import app.ui.listener.PageChangeListener;

import com.obremex.quotesandstatus.sayari.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it is reached through the class rather than an instance; it stays null until
     * onCreate runs, and each later onCreate overwrites it with that activity's view.
     */
    public static BottomNavigationView bottomNavigationView;
    public String title;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public MenuItem menuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, getString(R.string.admob_id));

        // Extras are null when the activity is started without any, and then no toolbar is
        // installed as the action bar, so the getSupportActionBar calls below only run when a
        // bundle exists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("id");
            title = bundle.getString("title");
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The title is null when the bundle has no "title" entry.
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        bottomNavigationView = findViewById(R.id.nav_view);
        viewPager = findViewById(R.id.viewpager);

        // navListener is a field initializer, so it is built during construction and is already
        // non-null when onCreate runs.
        bottomNavigationView.setOnNavigationItemSelectedListener(navListener);
        viewPager.addOnPageChangeListener(new PageChangeListener(MainActivity.this));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // Each fragment gets the same extras bundle, which may be null, as its arguments.
        Fragment quotesFragment = new QuotesFragment();
        quotesFragment.setArguments(getIntent().getExtras());
        Fragment imagesFragment = new ImagesFragment();
        imagesFragment.setArguments(getIntent().getExtras());
        Fragment downloadsFragment = new DownloadsFragment();
        downloadsFragment.setArguments(getIntent().getExtras());
        // The order of these adds fixes the pager positions: quotes is 0, images is 1 and
        // downloads is 2. The titles list is kept parallel by index.
        adapter.fragments.add(quotesFragment);
        adapter.titles.add(getString(R.string.menu_quotes));
        adapter.fragments.add(imagesFragment);
        adapter.titles.add(getString(R.string.menu_images));
        adapter.fragments.add(downloadsFragment);
        adapter.titles.add(getString(R.string.menu_download));

        // The adapter is filled before it is attached, so the pager sees a count of 3 from the
        // start.
        viewPager.setAdapter(adapter);
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavListener(this);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This id arrives when the up arrow enabled above is tapped, and it is handled like a
            // back press.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Pages are served straight from the fragments list by index, and getCount reports that list's
     * size. The titles list is not read by either method.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to size minus 1 make the ArrayList throw
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
