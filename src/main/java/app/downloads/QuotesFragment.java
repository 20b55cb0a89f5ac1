/*
 * Shows a list of quotes, either fetched page by page from a server for one category or read from
 * the favourites stored in Realm; the favourites list gets an ad row between quotes. onViewCreated
 * reads the arguments and calls loadQuotes, which either starts the paged fetch or queries every
 * FavoriteItem and builds the row list. The inner QuoteAdapter binds the rows and gives each quote
 * row listener objects that call back into the share, copy and favourite helpers here. Favourite
 * state lives only in Realm and is rechecked for each bound row by isFavourite; the shared
 * favourite field holds the last scan's answer.
 */
package app.downloads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.FavoriteItem;
import app.model.ResultEntry;
import app.util.AppUrls;

import com.obremex.quotesandstatus.sayari.R;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.sync.SubscriptionAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.text.StringEscapeUtils;

public class QuotesFragment extends Fragment {
    /**
     * Favourites loaded from Realm in query order, filled in step with quoteTexts so index i means
     * the same favourite in both.
     */
    public List<FavoriteItem> quotes = new ArrayList<>();
    public Realm realm;
    /**
     * Spacing of ad rows in the favourites list. With 7, an ad row goes in before quotes 7, 14, 21
     * and so on, so ten favourites give eleven rows: q0 to q6, an ad, then q7 to q9.
     */
    public int itemsPerAd = 7;
    public ArrayList<String> quoteTexts = new ArrayList<>();
    /**
     * Any value other than "online" takes the local favourites path in loadQuotes.
     */
    public String contentType = "ofline";
    public String categoryId;
    /**
     * Page index sent as the token parameter of the fetch; onViewCreated resets it to 0, and
     * getPage and setPage expose it.
     */
    public int page = 0;
    /**
     * Result of the last isFavourite or removeFavourite scan; both reset it to false first and
     * return it.
     */
    public boolean favourite = false;

    /**
     * These four are overwritten on every bind of a quote row, so they hold the views of the row
     * bound most recently, not of any one row.
     */
    public ImageView copyIcon;
    public ImageView whatsappIcon;
    public ImageView shareIcon;
    public ImageView favIcon;
    /**
     * Replaced each time an ad row is bound, so only the newest ad request is held here.
     */
    public NativeAd nativeAd;
    public View rootView;
    public ShimmerRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public View emptyView;
    /**
     * Row list for the adapter: entries of type 1 carry quote text, entries of type 2 are ad
     * slots.
     */
    public List<ResultEntry> items = new ArrayList<>();
    public QuoteAdapter adapter;

    public static NativeAd getNativeAd(QuotesFragment fragment) {
        return fragment.nativeAd;
    }

    public static List<FavoriteItem> getQuotes(QuotesFragment fragment) {
        return fragment.quotes;
    }

    public static int getItemsPerAd(QuotesFragment fragment) {
        return fragment.itemsPerAd;
    }

    public static int getPage(QuotesFragment fragment) {
        return fragment.page;
    }

    public static void setPage(QuotesFragment fragment, int page) {
        fragment.page = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quotes, container, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rec_qut);
        swipeRefresh = view.findViewById(R.id.swipereferesh);
        emptyView = view.findViewById(R.id.emptyview);
        // Realm instance used by the favourites query and by isFavourite and removeFavourite;
        // addFavourite opens its own instance instead.
        realm = Realm.getDefaultInstance();

        page = 0;

        // Without arguments the fragment keeps the default type and shows favourites; the id
        // argument is read only for online content.
        if (getArguments() != null) {
            contentType = getArguments().getString("type");
            if (contentType.equals("online")) {
                categoryId = getArguments().getString("id");
            }
        }

        // loadQuotes uses recyclerView, emptyView and realm, so it must run after they are set
        // above.
        loadQuotes();
        swipeRefresh.setOnRefreshListener(new QuotesRefreshListener(this));

        recyclerView.addOnScrollListener(new QuotesScrollListener(this));
    }

    /**
     * Rebuilds the lists on each call, so a refresh starts from empty instead of appending. The
     * adapter is built over the current items list; the offline branch later hands it a new list
     * through setNewData.
     */
    public void loadQuotes() {
        quotes = new ArrayList<>();
        quoteTexts = new ArrayList<>();
        adapter = new QuoteAdapter(items);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The first page is requested at once, and later pages come through QuotesLoadMoreListener.
        if (contentType.equals("online")) {
            // Safe to read here because onViewCreated only sets contentType to "online" when
            // arguments exist.
            categoryId = getArguments().getString("id");
            adapter.setEnableLoadMore(true);
            // Requests the current page now; the reply is handled by QuoteResponseHandler.
            fetchPage(page);
            // Load-more listener and the recycler view it pages.
            adapter.mRequestLoadMoreListener = new QuotesLoadMoreListener(this);
            // These adapter fields are set directly so load-more is enabled and not marked as
            // already loading. The online branch does not call setAdapter in this method, so
            // mRecyclerView is filled in by hand when the adapter has none.
            adapter.mNextLoadEnable = true;
            adapter.mLoadMoreEnable = true;
            adapter.mLoading = false;
            if (adapter.mRecyclerView == null) {
                adapter.mRecyclerView = recyclerView;
            }
        } else {
            quotes = new ArrayList<>();
            items = new ArrayList<>();
            // The read runs inside a transaction that is committed only after all rows are built.
            realm.beginTransaction();
            // Query all stored favourites.
            realm.checkIfValid();
            TableQuery query;
            // When FavoriteItem is a Realm model, a query with no conditions is built over its
            // table, which matches every stored favourite.
            if (!RealmModel.class.isAssignableFrom(FavoriteItem.class)) {
                query = null;
            } else {
                Table table = realm.schema.getSchemaForClass(FavoriteItem.class).getTable();
                long nativeWhere = table.nativeWhere(table.nativePtr);
                query = new TableQuery(table.context, table, nativeWhere);
            }
            realm.checkIfValid();
            SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
            // The subscription check picks between a sync-aware result set and a plain one over
            // the same query.
            OsResults osResults = descriptor.getName() != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, descriptor.getName())
                    : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
            OrderedRealmCollectionImpl allFavourites = new RealmResults<>(realm, osResults, FavoriteItem.class);
            allFavourites.realm.checkIfValid();
            OsResults loaded = allFavourites.osResults;
            // Runs the query now if it has not run yet, so size() and get() below see the rows.
            if (!loaded.loaded) {
                OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
                loaded.notifyChangeListeners(0L);
            }
            for (int i = 0; i < allFavourites.size(); i++) {
                quotes.add((FavoriteItem) allFavourites.get(i));

                quoteTexts.add(((FavoriteItem) allFavourites.get(i)).getQuote());
                // An ad row after every itemsPerAd quotes.
                if (i % itemsPerAd == 0 && i != 0) {
                    items.add(new ResultEntry(2));
                }
                // The quote row uses quotes.get(i), the same favourite as allFavourites.get(i),
                // since both lists grow in step.
                items.add(new ResultEntry(1, quotes.get(i).getQuote()));

            }
            // With no favourites the list is hidden and the empty view shown instead.
            if (quotes.size() == 0) {
                // The adapter is not attached in this case, so the recycler view keeps whatever it
                // had before.
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Points the adapter at the freshly built items list before attaching it.
                adapter.setNewData(items);
                recyclerView.setAdapter(adapter);
            }
            // Closes the transaction opened above; nothing in the loop writes.
            realm.commitTransaction();
        }

        // Asks the adapter to request the next page when the list is within 4 rows of its end.
        adapter.setPreLoadNumber(4);
        adapter.mFirstOnlyEnable = false;

    }

    /**
     * Builds a GET with the category id and the page number as the token parameter, and passes the
     * reply to QuoteResponseHandler with this fragment. The page argument shadows the field, so
     * the caller chooses which page is sent.
     */
    public void fetchPage(int page) {
        HttpParams param = new HttpParams();
        param.put("catid",categoryId,true);
        param.put("token",page);

        Request getRequest = new GetRequest<>(AppUrls.GET_QUOTES_LIST_BY_CATEGORY_ID);
        getRequest.params.put(param);
        getRequest.execute(new QuoteResponseHandler(this));

    }

    /**
     * Sends the quote, a blank line and a store listing link built from this app's package name
     * through the system chooser, with the app name as subject.
     */
    public final void shareText(String quote) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String applicationLink = "https://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName();
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, quote + "\n\n" + applicationLink);
        startActivity(Intent.createChooser(sharingIntent, "Share to"));
    }

    /**
     * Builds the same message as shareText, but the intent is limited to one package. A failure to
     * start it is caught and only printed, so the tap then does nothing visible.
     */
    public final void shareToWhatsApp(String quote) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.setPackage("com.whatsapp");
        String applicationLink = "https://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName();
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, quote + "\n\n" + applicationLink);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share to"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static so the click listeners can call it with the fragment. The clip is labelled with the
     * app name, and a short toast confirms the copy.
     */
    public static void copyText(QuotesFragment fragment, String quote) {
        ((ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(fragment.getString(R.string.app_name), quote));

        Toast.makeText(fragment.getActivity(), "Copy data", Toast.LENGTH_SHORT).show();

    }

    /**
     * Inserts a new FavoriteItem holding the text and commits it, using its own default Realm
     * instance rather than the fragment's field. It does not check for an existing entry, so the
     * favourite listener calls isFavourite first to avoid duplicates.
     */
    public final void addFavourite(String quote) {
        Realm realm;
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setQuote(quote);

        realm.insert(favoriteItem);
        realm.commitTransaction();


        Toast.makeText(getActivity(), "Item add in favourite", Toast.LENGTH_SHORT).show();

    }

    /**
     * Loads every stored favourite inside a transaction and compares each text for exact equality.
     * The loop runs to the end even after a match. It runs for each quote row bound, so its cost
     * grows with the number of favourites.
     */
    public static boolean isFavourite(QuotesFragment fragment, String quote) {
        fragment.favourite = false;
        Realm realm = fragment.realm;
        realm.beginTransaction();
        // Query all stored favourites.
        realm.checkIfValid();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(FavoriteItem.class)) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(FavoriteItem.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults osResults = descriptor.getName() != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, descriptor.getName())
                : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl allFavourites = new RealmResults<>(realm, osResults, FavoriteItem.class);
        allFavourites.realm.checkIfValid();
        OsResults loaded = allFavourites.osResults;
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }

        for (int i = 0; i < allFavourites.size(); i++) {
            // Exact string match on the raw label, so two spellings that unescape to the same text
            // count as different favourites.
            if (quote.equals(((FavoriteItem) allFavourites.get(i)).getQuote())) {
                fragment.favourite = true;
            }
        }
        fragment.realm.commitTransaction();
        return fragment.favourite;
    }

    /**
     * Same scan as isFavourite, used on the unfavourite path: it deletes each stored favourite with
     * this text, returns whether the quote was found and sets fragment.favourite.
     */
    public static boolean removeFavourite(QuotesFragment fragment, String quote) {
        fragment.favourite = false;
        Realm realm = fragment.realm;
        realm.beginTransaction();
        // Query all stored favourites.
        realm.checkIfValid();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(FavoriteItem.class)) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(FavoriteItem.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults osResults = descriptor.getName() != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, descriptor.getName())
                : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl allFavourites = new RealmResults<>(realm, osResults, FavoriteItem.class);
        allFavourites.realm.checkIfValid();
        OsResults loaded = allFavourites.osResults;
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }
        for (int i = 0; i < allFavourites.size(); i++) {
            if (quote.equals(((FavoriteItem) allFavourites.get(i)).getQuote())) {
                fragment.favourite = true;
                // Deletes through the live result set by the loop's position.
                loaded.delete(i);
            }
        }
        fragment.realm.commitTransaction();
        return fragment.favourite;
    }

    /**
     * Slides the activity's static bottom navigation down by its own height, off screen, speeding
     * up as it goes.
     */
    public static void hideNavigation() {
        MainActivity.bottomNavigationView.animate().translationY(MainActivity.bottomNavigationView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * Makes it visible first, then slides it back to its resting position, slowing as it arrives.
     */
    public static void showNavigation() {
        MainActivity.bottomNavigationView.setVisibility(View.VISIBLE);
        MainActivity.bottomNavigationView.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    /**
     * Counts scroll distance toward the next switch. Once it passes 20 pixels down while shown,
     * onHide is called; once it passes 20 up while hidden, onShow is called. Each switch resets
     * the count.
     */
    public abstract static class HideOnScrollListener extends RecyclerView.OnScrollListener {
        public int scrolledDistance = 0;
        public boolean visible = true;

        public abstract void onHide();

        public abstract void onShow();

        /**
         * The threshold is checked before this call's dy is added. With dy 15 then 10 the total
         * reaches 25 on the second call, and onHide fires on the third call. Scrolling against the
         * current state adds nothing, so back-and-forth movement does not cancel the count.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (scrolledDistance > 20 && visible) {
                onHide();
                visible = false;
                scrolledDistance = 0;
            } else if (scrolledDistance < -20 && !visible) {
                onShow();
                visible = true;
                scrolledDistance = 0;
            }
            if ((visible && (dy > 0)) || (!visible && (dy < 0))) {
                scrolledDistance += dy;
            }
        }
    }

    /**
     * Binds two row types from the ResultEntry item type: type 1 gets the quote layout, type 2 the
     * native ad layout.
     */
    class QuoteAdapter extends BaseMultiItemQuickAdapter {
        /**
         * Lets the listener classes in this package reach the enclosing fragment.
         */
        final QuotesFragment fragment = QuotesFragment.this;

        public QuoteAdapter(List<ResultEntry> data) {
            super(data);
            addItemType(1, R.layout.rec_item_quote);
            addItemType(2, R.layout.native_ad_layout);
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            ResultEntry data = (ResultEntry) item;
            String label = data.label;


            // A new random opaque colour on each bind, so a row's colour changes whenever it is
            // rebound.
            Random rnd = new Random();
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            switch (holder.getItemViewType()) {
                case 2:

                    NativeAdLayout nativeAdLayout = holder.itemView.findViewById(R.id.nativeview);
                    NativeAdLayout adContainer = (NativeAdLayout) holder.itemView;

                    MediaView nativeAdMedia = holder.itemView.findViewById(R.id.native_ad_media);
                    TextView nativeAdTitle = holder.itemView.findViewById(R.id.native_ad_title);
                    TextView nativeAdBody = holder.itemView.findViewById(R.id.native_ad_body);
                    TextView nativeAdSocialContext = holder.itemView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = holder.itemView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = holder.itemView.findViewById(R.id.native_ad_call_to_action);
                    com.facebook.ads.MediaView nativeAdIcon = holder.itemView.findViewById(R.id.native_ad_icon);
                    LinearLayout adChoicesContainer = holder.itemView.findViewById(R.id.ad_choices_container);


                    // Each bind of an ad row builds and loads a new native ad. AdLoadListener gets
                    // this row's views so it can fill them when the ad arrives.
                    nativeAd = new NativeAd(QuotesFragment.this.getActivity(), QuotesFragment.this.getString(R.string.FACEBOOK_ADS_NATIVE_PLACEMENT_ID));

                    // Create listeners for the nativeAd Loaders
                    AdLoadListener nativeAdListener = new AdLoadListener(this, nativeAdLayout, adContainer, nativeAdTitle, nativeAdBody, nativeAdSocialContext, sponsoredLabel, nativeAdCallToAction, adChoicesContainer, nativeAdIcon, nativeAdMedia);

                    // Request an ad.
                    nativeAd.setAdListener(nativeAdListener);
                    nativeAd.loadAd();

                    break;
                case 1:
                    copyIcon = holder.itemView.findViewById(R.id.img_copy);
                    whatsappIcon = holder.itemView.findViewById(R.id.img_what);
                    shareIcon = holder.itemView.findViewById(R.id.img_share);
                    favIcon = holder.itemView.findViewById(R.id.img_fav);

                    holder.setBackgroundColor(R.id.imgCategory, color);
                    holder.setText(R.id.txt_cat_name, StringEscapeUtils.unescapeJava(label));
                    // The icon reflects a Realm scan done at bind time, so a quote marked earlier
                    // shows as favourite when it comes back into view.
                    holder.setImageResource(R.id.img_fav, isFavourite(QuotesFragment.this, data.label) ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

                    // New listeners are created on every bind, each holding this row's entry, so a
                    // recycled view always acts on the quote it now shows.
                    copyIcon.setOnClickListener(new CopyClickListener(this,data));

                    whatsappIcon.setOnClickListener(new WhatsAppClickListener(this,data));

                    shareIcon.setOnClickListener(new ShareClickListener(this,data));

                    // The favourite listener also gets the holder so it can swap the icon without
                    // a rebind.
                    favIcon.setOnClickListener(new FavouriteClickListener(this,data,holder));
                    break;
            }
        }
    }


}
