/*
 * Fetches categories from the backend into a list and shows them as rows that open each category's
 * quotes, with an interstitial first when one is ready. onCreate sets up the toolbar, starts an
 * interstitial load, attaches the refresh and offline listeners and calls loadCategories. The
 * categories list belongs to the activity and is only ever cleared, never replaced: getCategories
 * exposes it, and setupRecycler builds the adapter over it. showAdThenStart is the common step
 * before starting an intent.
 */
package com.obremex.quotesandstatus.sayari.Ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.CategoryItem;
import app.ui.listener.CategoryIntentCallback;
import app.ui.listener.CategoryRefreshListener;
import app.ui.listener.CategoryResponseCallback;
import app.ui.listener.OfflineClickListener;
import app.ui.listener.OnlineItemClickListener;
import app.util.AppUrls;

import com.obremex.quotesandstatus.sayari.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/** The categories from the backend; a row opens its quotes online, the button opens them offline. */
public class CategoryActivity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Final, so every caller of getCategories and every adapter built by setupRecycler gets this
     * one list instance.
     */
    private final List<CategoryItem> categories = new ArrayList<>();
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This relies on setSupportActionBar above having installed the toolbar as the action bar.
        getSupportActionBar().setTitle(R.string.categories);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // Created before anything can reach showAdThenStart, because that method reads
        // interstitial with no null check.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.rec_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this));
        findViewById(R.id.btn_offline).setOnClickListener(new OfflineClickListener(this));

        // This runs after recyclerView is assigned, because loadCategories reads its adapter.
        loadCategories();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Empties the list, then asks the backend again; CategoryResponseCallback refills it. */
    public void loadCategories() {
        categories.clear();
        // There is no adapter until setupRecycler has run, so on the first load there is nothing
        // to notify.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        new GetRequest<Object>(AppUrls.GET_CATEGORIES).execute(new CategoryResponseCallback(this));
    }

    public static List<CategoryItem> getCategories(CategoryActivity activity) {
        return activity.categories;
    }

    public static InterstitialAd getInterstitial(CategoryActivity activity) {
        return activity.interstitial;
    }

    /**
     * Each call builds a new adapter over the same list and replaces the one before it.
     */
    public void setupRecycler() {
        recyclerView.setAdapter(new CategoryAdapter(categories));
    }

    /** Starts the intent when the interstitial closes (CategoryIntentCallback), or at once when none is loaded. */
    public void showAdThenStart(Intent intent) {
        // With no loaded ad the intent starts straight away, so an ad that is slow or fails to
        // load does not hold up navigation.
        if (interstitial.isLoaded()) {
            interstitial.setAdListener(new CategoryIntentCallback(this, intent));
            interstitial.show();
        } else {
            startActivity(intent);
        }
    }

    /** A row per category: its image and name; a tap opens its quotes online. */
    public class CategoryAdapter extends BaseQuickAdapter {
        public final CategoryActivity activity = CategoryActivity.this;

        public CategoryAdapter(List<CategoryItem> data) {
            super(data);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_item_category, parent, false));
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            // The raw BaseQuickAdapter passes items as Object; the cast holds because
            // setupRecycler builds the adapter over the CategoryItem list.
            CategoryItem item = (CategoryItem) data;
            holder.setText(R.id.txt_category_name, item.catName);
            ImageView image = holder.itemView.findViewById(R.id.img_category);
            // catImg is appended directly to the fixed prefix with no separator added, so it must
            // be the rest of the path after the prefix's trailing slash; a catImg of img/a.png
            // loads the prefix followed by img/a.png.
            Glide.with(activity).load("http://media.example/status/".concat(item.catImg)).into(image);
            // A new listener is set on every bind, so a recycled row opens the category it now
            // shows.
            holder.itemView.setOnClickListener(new OnlineItemClickListener(this, item));
        }
    }
}
