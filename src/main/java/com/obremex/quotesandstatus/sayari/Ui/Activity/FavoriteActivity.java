package com.obremex.quotesandstatus.sayari.Ui.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import b.b.a.m;
import b.l.a.g_2;
import b.l.a.z;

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
public class FavoriteActivity extends m {
    public ViewPager viewPager;
    public BottomNavigationView bottomNav;
    public MenuItem menuItem;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        title = getString(R.string.favourites);
        s().a(title);
        s().c(true);
        s().a(R.drawable.ic_arrow_back);

        bottomNav = findViewById(R.id.nav_view);
        // The fragments hide and show this static bar as their lists scroll.
        MainActivity.bottomNavigationView = bottomNav;
        viewPager = findViewById(R.id.viewpager);
        bottomNav.setOnNavigationItemSelectedListener(new FavoriteNavListener(this));
        viewPager.addOnPageChangeListener(new FavoritePageListener(this));

        // Same page order as the bottom nav menu: quotes, images, downloads.
        FavoriteAdapter adapter = new FavoriteAdapter(o());
        adapter.fragments.add(offline(new QuotesFragment()));
        adapter.fragments.add(offline(new ImagesFragment()));
        adapter.fragments.add(offline(new DownloadsFragment()));
        viewPager.setAdapter(adapter);
    }

    /** Gives the fragment the "type" argument "offline", so it lists stored items. */
    private static g_2 offline(g_2 fragment) {
        Bundle args = new Bundle();
        args.putString("type", "offline");
        fragment.c(args);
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

    class FavoriteAdapter extends z {
        public final List<g_2> fragments = new ArrayList<>();

        public FavoriteAdapter(b.l.a.m fm) {
            super(fm);
        }

        @Override
        public g_2 b(int position) {
            return fragments.get(position);
        }

        @Override
        public int a() {
            return fragments.size();
        }
    }
}
