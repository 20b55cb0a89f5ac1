/*
 * Shows a vertical list of images, either requested page by page from Constants.BASE_URL for one
 * category or read from the stored DownloadItem records, with an ad row between groups of
 * adInterval images. onCreateView sets up a Fetch downloader that runs one download at a time.
 * onViewCreated then binds the views, opens the default Realm, reads the arguments and calls
 * loadList, which needs realm, recyclerView and type to be set first. Each bound image row checks
 * the disk and Realm to pick its download and favourite icons, and attaches click listeners that
 * receive that row's entry.
 */
package app.downloads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.Constants;
import app.model.DownloadItem;
import app.model.ResultEntry;

import com.obremex.quotesandstatus.sayari.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.HttpUrlConnectionDownloader;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.sync.SubscriptionAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;


public class ImagesFragment extends Fragment {

    /**
     * URLs of the stored items, rebuilt on every offline load.
     */
    public ArrayList<String> ids=new ArrayList<>();
    public View rootView;
    public ShimmerRecyclerView recyclerView;
    /**
     * Hold the views of whichever image row convert bound last; each bind overwrites them, so they
     * do not refer to any one row.
     */
    public ImageView downloadButton, whatsappButton, shareButton, wallpaperButton,favButton;
    /**
     * Adapter rows: type 1 carries an image path in its label, and type 2 is an ad slot with no
     * data.
     */
    public List<ResultEntry> rows = new ArrayList<>();
    public ImageAdapter adapter;
    public KProgressHUD progressDialog;

    /**
     * type picks the branch in loadList: only "online" uses the server, and anything else,
     * including null, reads Realm. catId is sent as catid.
     */
    public String type, catId;

    /**
     * DownloadItem records read in the stored branch, in Realm result order. Index i matches the
     * i-th image, not the i-th adapter position, once ad rows are inserted.
     */
    public List <DownloadItem> items = new ArrayList<>();
    /**
     * Created in onCreateView, so downloadImage must not run before the view exists.
     */
    public Fetch downloader;
    public View emptyView;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Page number that fetchPage sends as token; reset to 0 in onViewCreated.
     */
    public int page = 0;
    public Realm realm;
    /**
     * Scratch result shared by isFavourite and removeFavourite, overwritten on each call.
     */
    public boolean isFav = false;
    /**
     * Images between ad rows: with 5, ad rows sit before the 6th, 11th, 16th image and so on.
     */
    public int adInterval = 5;

    /**
     * Latest ad created by convert; each bind of an ad row replaces it.
     */
    public NativeAd nativeAd;

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public KProgressHUD getProgressDialog() {
        return progressDialog;
    }

    public ImageView getDownloadButton() {
        return downloadButton;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public int getAdInterval() {
        return adInterval;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static int getPage(ImagesFragment fragment) {
        return fragment.page;
    }

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_images, container, false);


        FetchConfiguration.Builder configBuilder = new FetchConfiguration.Builder(getActivity());
        // A limit of 1 makes Fetch run queued downloads one after another.
        configBuilder.setDownloadConcurrentLimit(1);
        configBuilder.httpDownloader = new HttpUrlConnectionDownloader();
        FetchConfiguration fetchConfig = configBuilder.build();
        downloader = Fetch.Impl.getInstance(fetchConfig);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Resetting here makes a recreated view start again from the first page.
        page = 0;
        recyclerView = view.findViewById(R.id.rec_img);
        swipeRefresh = view.findViewById(R.id.swipereferesh);
        emptyView = view.findViewById(R.id.emptyview);

        realm = Realm.getDefaultInstance();

        // With no arguments, type stays null and loadList takes the stored-items branch.
        if(getArguments()!=null) {
            type = getArguments().getString("type");
            if(type.equals("online")){
                catId = getArguments().getString("id");
            }
        }
        // Runs after recyclerView, realm and type are set, since loadList uses all three.
        loadList();
        swipeRefresh.setOnRefreshListener(new ImagesRefreshListener(this));
        recyclerView.addOnScrollListener(new ImagesScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Scans every stored DownloadItem for one whose image URL equals url, returns the result and
     * also leaves it in fragment.isFav. The read runs inside a write transaction on
     * fragment.realm, so that realm must be open and not already in a transaction. The scan is
     * linear and runs on every image row bind, so its cost grows with the number of stored items.
     */
    public static boolean isFavourite(ImagesFragment fragment, String url) {
        fragment.isFav = false;
        fragment.realm.beginTransaction();
        Realm db = fragment.realm;
        // query every stored DownloadItem
        db.checkIfValid();
        TableQuery query;
        // When DownloadItem is a RealmModel, the query covers its whole table with no condition,
        // so every stored item comes back.
        if (!RealmModel.class.isAssignableFrom(DownloadItem.class)) {
            query = null;
        } else {
            Table table = db.schema.getSchemaForClass(DownloadItem.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        db.checkIfValid();
        SubscriptionAction subscription = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults osResults = subscription.getName() != null ? SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, subscription.getName())
                : OsResults.createFromQuery(db.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl result = new RealmResults<>(db, osResults, DownloadItem.class);
        result.realm.checkIfValid();
        OsResults loaded = result.osResults;
        // Forces evaluation of results that are not yet loaded, so that size and get see the
        // current rows.
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }
        // Keeps scanning after a match, so the result is true if any item matches; url must not be
        // null.
        for (int i = 0; i < result.size(); i++) {
            if (url.equals(((DownloadItem) result.get(i)).getImgUrl())) {
                fragment.isFav = true;
            }
        }
        fragment.realm.commitTransaction();
        return fragment.isFav;
    }

    /**
     * Deletes every stored DownloadItem whose image URL equals url, inside one transaction on
     * fragment.realm, and returns whether any matched. It builds the same unconditioned query as
     * isFavourite and deletes through the results object by index.
     */
    public static boolean removeFavourite(ImagesFragment fragment, String url) {
        fragment.isFav = false;
        fragment.realm.beginTransaction();
        Realm db = fragment.realm;
        // query every stored DownloadItem
        db.checkIfValid();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(DownloadItem.class)) {
            query = null;
        } else {
            Table table = db.schema.getSchemaForClass(DownloadItem.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        db.checkIfValid();
        SubscriptionAction subscription = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults osResults = subscription.getName() != null ? SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, subscription.getName())
                : OsResults.createFromQuery(db.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl result = new RealmResults<>(db, osResults, DownloadItem.class);
        result.realm.checkIfValid();
        OsResults loaded = result.osResults;
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }
        for (int i = 0; i < result.size(); i++) {
            if (url.equals(((DownloadItem) result.get(i)).getImgUrl())) {
                fragment.isFav = true;
                loaded.delete(i);
            }
        }
        fragment.realm.commitTransaction();
        return fragment.isFav;
    }

    /**
     * Builds a fresh adapter and layout manager, then fills the list from the server or from Realm
     * depending on type. Each call discards the previous adapter along with its load-more state.
     */
    public void loadList(){
        items = new ArrayList<>();
        // The adapter starts with the current rows list. The offline branch replaces rows and
        // hands the new list over through adapter.setNewData(rows).
        adapter = new ImageAdapter(rows);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The comparison handles null, so a missing type falls to the stored branch.
        if("online".equals(type)){
            // getArguments is non-null here because type, which is only set from the arguments,
            // equals "online".
            catId = getArguments().getString("id");
            adapter.setEnableLoadMore(true);
            // Starts the request at the current page value. FeedResponseHandler handles the reply,
            // and this method does not wait for it.
            fetchPage(page);
            adapter.setEnableLoadMore(true);
            ImagesLoadMoreListener loadMoreListener = new ImagesLoadMoreListener(this);
            // Wires ImagesLoadMoreListener into the adapter's load-more fields by direct
            // assignment. mRecyclerView is set only when the adapter does not already have one.
            adapter.mRequestLoadMoreListener = loadMoreListener;
            adapter.mNextLoadEnable = true;
            adapter.mLoadMoreEnable = true;
            adapter.mLoading = false;
            if (adapter.mRecyclerView == null) {
                adapter.mRecyclerView = recyclerView;
            }
        }else{
            // Fresh lists stop a reload from duplicating entries. The adapter built above still
            // holds the previous rows list until setNewData.
            items = new ArrayList<>();
            rows = new ArrayList<>();
            ids = new ArrayList<>();
            // The read runs inside a write transaction on realm, which is committed at the end of
            // this branch.
            realm.beginTransaction();
            Realm db = realm;
            // query every stored DownloadItem
            db.checkIfValid();
            TableQuery query;
            if (!RealmModel.class.isAssignableFrom(DownloadItem.class)) {
                query = null;
            } else {
                Table table = db.schema.getSchemaForClass(DownloadItem.class).getTable();
                long nativeWhere = table.nativeWhere(table.nativePtr);
                query = new TableQuery(table.context, table, nativeWhere);
            }
            db.checkIfValid();
            SubscriptionAction subscription = SubscriptionAction.NO_SUBSCRIPTION;
            OsResults osResults = subscription.getName() != null ? SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, subscription.getName())
                    : OsResults.createFromQuery(db.sharedRealm, query, null, null);
            OrderedRealmCollectionImpl result = new RealmResults<>(db, osResults, DownloadItem.class);
            result.realm.checkIfValid();
            OsResults loaded = result.osResults;
            if (!loaded.loaded) {
                OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
                loaded.notifyChangeListeners(0L);
            }
            // Example with adInterval 5 and 12 items: the rows are items 0-4, an ad, items 5-9, an
            // ad, then items 10-11, 14 rows in all, and no ad ends the list.
            for (int i = 0; i < result.size(); i++) {
                ((List) items).add(result.get(i));
                ids.add(((DownloadItem) result.get(i)).getImgUrl());
                // an ad row after every adInterval items
                if (i % adInterval == 0) {
                    if (i != 0) {
                        rows.add(new ResultEntry(2));
                    }
                }
                rows.add(new ResultEntry(1, items.get(i).getImgUrl()));
            }
            // With no stored items the adapter is never attached, and the empty view shows
            // instead.
            if (items.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.setNewData(rows);
                recyclerView.setAdapter(adapter);
            }
            realm.commitTransaction();

        }
        // Applies to both branches: the next page is requested once 4 rows remain past the visible
        // ones.
        adapter.setPreLoadNumber(4);
        adapter.mFirstOnlyEnable = false;
    }

    /**
     * Uses its own instance from Realm.getDefaultInstance() rather than the realm field. It stores a new item
     * holding only the URL, and each call adds a row.
     */
    public final void addFavourite(String url) {
        Realm db = Realm.getDefaultInstance();
        db.beginTransaction();
        DownloadItem item = new DownloadItem();
        item.setImgUrl(url);
        // Every row with one URL is removed together by removeFavourite, which deletes every
        // match.
        db.insert(item);
        db.commitTransaction();
        Toast.makeText(getActivity(), "Item add in favourite", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a GET to Constants.BASE_URL with the category id as catid and pageNo as token, and
     * returns at once. FeedResponseHandler receives the reply for this fragment.
     */
    public void fetchPage(final int pageNo) {

        HttpParams params = new HttpParams();
        params.put("catid", catId, true);
        params.put("token", pageNo);

        Request request = new GetRequest<>(Constants.BASE_URL);
        request.params.put(params);
        request.execute(new FeedResponseHandler(this));
    }

    /**
     * Shows a progress HUD and queues a download of the media into the app-named folder on
     * external storage. mediaData is the path after the media base URL, the same label an image
     * row shows. action and mediaData are both passed to DownloadStatusListener, which is
     * registered for the download's events.
     */
    public final void downloadImage(final int action, final String mediaData) {
        String url = "http://media.example/status/".concat(mediaData);
        // The HUD is built once and reused; later calls only reset its progress to 0 before
        // showing it again.
        if (progressDialog == null) {
            progressDialog = new KProgressHUD(getActivity());
            progressDialog.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE);
            KProgressHUD.ProgressDialog hudView = progressDialog.mProgressDialog;
            hudView.mLabel = "Please wait";
            TextView labelView = hudView.mLabelText;
            if (labelView != null) {
                labelView.setText("Please wait");
                hudView.mLabelText.setVisibility(View.VISIBLE);
            }
            // Progress values are measured out of 100.
            progressDialog.mMaxProgress = 100;
            progressDialog.show();
        } else {
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        Context context = getContext();
        String dirPath = Environment.getExternalStorageDirectory()+ File.separator + context.getString(
                R.string.app_name);
        // The saved name is the last path part of mediaData with spaces turned into underscores:
        // "img/a b.jpg" becomes "a_b.jpg". convert passes the same name to checkFileExists, so a
        // finished download hides that row's download button on its next bind.
        String filePath = dirPath+ File.separator + fileNameFromUrl(mediaData).replace(" ", "_");

        final com.tonyodev.fetch2.Request request = new com.tonyodev.fetch2.Request(url, filePath);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);


        downloader
                .addListener(new DownloadStatusListener(this, mediaData, action), false, false);
        // SuccessLogListener and ErrorLogListener get the outcome of the enqueue call itself,
        // separately from the download events.
        downloader.enqueue(request, new SuccessLogListener(this), new ErrorLogListener(this));
    }

    /**
     * Returns the text after the last slash, cut at the first '?' after it: "a/b/c.jpg?x=1" gives
     * "c.jpg". With no slash the pattern does not match and the input comes back unchanged.
     */
    public static String fileNameFromUrl(String url) {
        return url.replaceFirst(".*/([^/?]+).*", "$1");
    }


    /**
     * Maps ResultEntry type 1 to the image row layout and type 2 to the ad layout.
     */
    class ImageAdapter extends BaseMultiItemQuickAdapter {
        final ImagesFragment fragment = ImagesFragment.this;

        public ImageAdapter(List list) {
            super(list);
            addItemType(1, R.layout.rec_item_image);
            addItemType(2, R.layout.native_ad_layout);
        }

        @Override
        public void convert(BaseViewHolder viewHolder, final Object data) {
            final ResultEntry item = (ResultEntry) data;
            // A random opaque colour fills the image view's background behind the Glide load, and
            // it differs on each bind.
            Random rnd = new Random();
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

            switch (viewHolder.getItemViewType()) {
                case 1:
                    downloadButton = viewHolder.itemView.findViewById(R.id.img_download);
                    whatsappButton = viewHolder.itemView.findViewById(R.id.img_what);
                    shareButton = viewHolder.itemView.findViewById(R.id.img_share);
                    favButton = viewHolder.itemView.findViewById(R.id.img_fav);
                    wallpaperButton = viewHolder.itemView.findViewById(R.id.img_wallaper);

                    wallpaperButton.setBackgroundColor(color);

                    // The row label is the media path; adding the base URL gives the same address
                    // that downloadImage fetches.
                    Glide.with(ImagesFragment.this.getContext())
                            .load("http://media.example/status/".concat(item.label))
                            .into(wallpaperButton);
                    // Checks the folder on every bind, so the icon changes after a download only
                    // once the row is bound again.
                    if(ImagesFragment.this.checkFileExists(fileNameFromUrl(item.label).replace(" ", "_"))){
                        downloadButton.setVisibility(View.GONE);
                    }else{
                        downloadButton.setVisibility(View.VISIBLE);
                    }

                    // Runs a full Realm scan on each bind; see isFavourite.
                    if(isFavourite(ImagesFragment.this, item.label)){
                        viewHolder.setImageResource(R.id.img_fav, R.drawable.ic_favorite);
                    }else{
                        viewHolder.setImageResource(R.id.img_fav, R.drawable.ic_favorite_border);
                    }

                    // Each listener receives the row's entry, and the favourite listener also
                    // receives the holder.
                    downloadButton.setOnClickListener(new ImageDownloadClickListener(this, item));

                    whatsappButton.setOnClickListener(new ImageWhatsAppClickListener(this,item));

                    shareButton.setOnClickListener(new ImageShareClickListener(this,item));

                    favButton.setOnClickListener(new ImageFavouriteClickListener(this,item,viewHolder));

                    break;

                case 2: {

                    NativeAdLayout nativeAdLayout = viewHolder.itemView.findViewById(R.id.nativeview);

                    // Casts the row's root view, so native_ad_layout's root must be a
                    // NativeAdLayout or this throws ClassCastException.
                    NativeAdLayout adContainer = (NativeAdLayout) viewHolder.itemView;

                    MediaView nativeAdMedia = viewHolder.itemView.findViewById(R.id.native_ad_media);

                    TextView nativeAdTitle = viewHolder.itemView.findViewById(R.id.native_ad_title);

                    TextView nativeAdBody = viewHolder.itemView.findViewById(R.id.native_ad_body);

                    TextView nativeAdSocialContext = viewHolder.itemView.findViewById(R.id.native_ad_social_context);

                    TextView sponsoredLabel = viewHolder.itemView.findViewById(R.id.native_ad_sponsored_label);

                    Button nativeAdCallToAction = viewHolder.itemView.findViewById(R.id.native_ad_call_to_action);

                    MediaView nativeAdIcon = viewHolder.itemView.findViewById(R.id.native_ad_icon);

                    LinearLayout adChoicesContainer = viewHolder.itemView.findViewById(R.id.ad_choices_container);

                    // Requests a new ad on every bind of an ad row and replaces the nativeAd
                    // field. FacebookAdListener is handed all the ad views found above.
                    nativeAd = new NativeAd(ImagesFragment.this.getActivity(), ImagesFragment.this.getString(R.string.FACEBOOK_ADS_NATIVE_PLACEMENT_ID));
                    nativeAd.setAdListener(new FacebookAdListener(this, nativeAdLayout,adContainer,nativeAdTitle,nativeAdBody,nativeAdSocialContext,sponsoredLabel,nativeAdCallToAction,adChoicesContainer,nativeAdIcon,nativeAdMedia));
                    nativeAd.loadAd();
                    break;
                }
            }
        }
    }

    /**
     * Sends fileName and the app's store link as plain text, with setPackage limiting the intent
     * to one app package. Failures to start the activity are printed and otherwise ignored.
     */
    public final void shareOnWhatsapp(String fileName) {
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        waIntent.setPackage("com.whatsapp");
        String link = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
        waIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        waIntent.putExtra(Intent.EXTRA_TEXT,fileName+"\n\n"+link);
        try {
            startActivity(Intent.createChooser(waIntent, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * From KitKat on, shares the saved file from the app folder as a FileProvider content URI
     * together with the store link; below that, only the link is shared. fileName must be the
     * saved name, with underscores. Any exception is dropped silently, such as an authority that
     * doesn't match getPackageName() + ".Utils.provider" or a file outside the provider's roots.
     */
    public final void shareImage(String fileName) {
        try {
            Intent shareIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String path = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + "/" + fileName;
                File file = new File(path);

                Uri screenshotUri = FileProvider.getUriForFile(getActivity(), getContext().getPackageName() +".Utils.provider", file);
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                // Lets the receiving app read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String link = "https://play.google.com/store/apps/details?id=" + getContext()
                        .getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                shareIntent = Intent.createChooser(shareIntent, "Share to");

            } else {

                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String link = "https://play.google.com/store/apps/details?id=" + getContext()
                        .getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                shareIntent = Intent.createChooser(shareIntent, "Share to");
            }
            startActivity(shareIntent);
        }catch (Exception e){

        }
    }

    /**
     * Returns true if the app-named folder on external storage holds a file whose name equals
     * filename exactly. It creates the folder if it is missing, and treats a null listing (not a
     * directory or unreadable) as no match.
     */
    public final Boolean checkFileExists(String filename) {
        Boolean isExist=false;

        File dir = new File((Environment.getExternalStorageDirectory()
                + File.separator + getString(R.string.app_name)));
        dir.mkdirs();
        File list[] = dir.listFiles();
        if (list != null && list.length != 0) {
            for (int i = 0; i < list.length; i++) {
                if(list[i].getName().equals(filename)){
                    isExist=true;
                }
            }
        }
        return isExist;
    }

}
