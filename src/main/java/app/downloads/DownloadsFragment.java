/*
 * Lists the images saved in the app's folder on external storage, with a native ad row inserted
 * after every five files. Each image can be deleted, shared, or marked as a favourite. loadFiles
 * scans the folder through getImages and installs a fresh DownloadsAdapter, which binds image rows
 * and ad rows. The small listener classes call back into the static helpers here. Favourites are
 * DownloadItem rows in the default Realm, keyed by file name. Deleting a file and pulling to
 * refresh both rerun loadFiles.
 */
package app.downloads;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

public class DownloadsFragment extends Fragment {

    public View rootView;
    public ShimmerRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public View emptyView;
    public Realm realm;
    public DownloadsAdapter adapter;
    public String type;
    /**
     * Ad of the most recently bound ad row; each bind replaces it, and DownloadsAdLoadListener
     * compares against it.
     */
    public NativeAd nativeAd;
    /**
     * Only passed to each new adapter as its first list. setNewData in loadFiles then supplies the
     * rows shown.
     */
    public List<ResultEntry> items;
    /**
     * An ad row goes before each file index that is a positive multiple of this value.
     */
    public int adInterval;
    /**
     * Shared scratch result of isFavourite and removeFavourite: reset to false on entry and set to
     * true when a row matches.
     */
    public boolean favourited;

    public DownloadsFragment() {
        items = new ArrayList<>();
        adInterval = 5;
        favourited = false;
    }

    public static NativeAd setNativeAd(DownloadsFragment fragment, NativeAd nativeAd) {
        fragment.nativeAd = nativeAd;
        return nativeAd;
    }

    public static NativeAd getNativeAd(DownloadsFragment fragment) {
        return fragment.nativeAd;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                  final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_downloads, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rec_downloads);
        refreshLayout = view.findViewById(R.id.swipereferesh);
        emptyView = view.findViewById(R.id.emptyview);
        // Must be opened before loadFiles, because binding an image row calls isFavourite, which
        // runs a transaction on this instance.
        realm = Realm.getDefaultInstance();
        if (getArguments() != null) {
            type = getArguments().getString("type");
            if (type.equals("online")) {
                getArguments().getString("id");
            }
        }
        loadFiles();
        refreshLayout.setOnRefreshListener(new DownloadsRefreshListener(this));
        recyclerView.addOnScrollListener(new DownloadsScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Each call builds a new adapter and layout manager and installs them, so every row is bound
     * again from the current folder contents.
     */
    public void loadFiles() {
        adapter = new DownloadsAdapter(items);
        adapter.setEnableLoadMore(false);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.setNewData(getImages());
        recyclerView.setAdapter(adapter);
        adapter.setPreLoadNumber(4);
        adapter.mFirstOnlyEnable = false;

    }

    /**
     * Returns one row per file plus ad rows. With adInterval 5 and 12 files the list is f0..f4,
     * ad, f5..f9, ad, f10, f11, which is 14 rows. As a side effect it switches between the list
     * and the empty view.
     */
    private List<ResultEntry> getImages() {

        File files[];
        String str;
        File path;
        // The folder is the external storage root plus the app name, and mkdirs creates it when
        // missing. listFiles gives null if the path is not a readable directory, and that case is
        // treated like an empty folder.
        str = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
        List<ResultEntry> list = new ArrayList<>();
        path = new File(str);
        path.mkdirs();
        files = path.listFiles();
        if (files == null) {
            files = new File[0];
        }
        if (files.length == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            QuotesFragment.showNavigation();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // an ad row is placed before every adInterval-th file
        for (int i = 0; i < files.length; i++) {

            // The i != 0 test keeps the list from starting with an ad. Type 2 is the ad view type;
            // type 1 carries the file name.
            if (i % adInterval == 0 && i != 0) {
                list.add(new ResultEntry(2));
            }

            list.add(new ResultEntry(1, files[i].getName()));

        }



        return list;
    }

    /**
     * Keeps the text after the last slash, up to any query: "a/b/c.jpg?x=1" gives "c.jpg". Input
     * without a slash does not match and comes back unchanged, as with the plain file names the
     * list stores.
     */
    public static String fileNameOf(String url) {
        return url.replaceFirst(".*/([^/?]+).*", "$1");
    }

    /**
     * From KitKat on, shares the named file from the app folder as an image. It goes through a
     * FileProvider URI whose authority is the package name plus ".Utils.provider", with read
     * access granted, the app name as subject and a store link as text. Older versions share only
     * the link.
     */
    public final void shareImage(String fileName) {
        try {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String imagePath = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + "/" + fileName;

                File imageFileToShare = new File(imagePath);
                Uri photoURI = FileProvider.getUriForFile(getActivity(), getContext().getPackageName() + ".Utils.provider", imageFileToShare);
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String link = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, link);
                intent = Intent.createChooser(intent, "Share to");
            } else {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String link = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, link);
                intent = Intent.createChooser(intent, "Share to");
            }
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the text, a blank line and the store link, restricted to one target package before the
     * chooser wraps it; a launch failure only prints the stack trace.
     */
    public final void shareText(String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        String link = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + link);
        try {
            startActivity(Intent.createChooser(sendIntent, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans every DownloadItem inside a write transaction on the fragment's realm and reports
     * whether any has imgUrl equal to id, committing before it returns. It is called on every
     * image-row bind and every favourite tap.
     */
    public static boolean isFavourite(DownloadsFragment fragment, String id) {
        int x = 0;
        fragment.favourited = false;
        fragment.realm.beginTransaction();
        Realm db = fragment.realm;
        db.checkIfValid();
        // query all stored DownloadItem rows
        TableQuery query;
        // When DownloadItem is a RealmModel, the query has no conditions and so matches every row
        // of its table.
        if (!RealmModel.class.isAssignableFrom(DownloadItem.class)) {
            query = null;
        } else {
            Table table = db.schema.getSchemaForClass(DownloadItem.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        db.checkIfValid();
        // Results are subscription-aware only when the action has a name; either kind is then
        // wrapped as RealmResults of DownloadItem.
        SubscriptionAction ordering = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = ordering.getName() != null ? SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, ordering.getName())
                : OsResults.createFromQuery(db.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl items = new RealmResults<>(db, results, DownloadItem.class);
        items.realm.checkIfValid();
        OsResults loadedResults = items.osResults;
        // Unevaluated results are evaluated now and listeners notified, so size() and get() below
        // see the stored rows.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        // The scan does not stop at the first match, so duplicate rows still give true.
        for (; x < items.size(); x++) {
            if (id.equals(((DownloadItem) items.get(x)).getImgUrl())) {
                fragment.favourited = true;
            }
        }
        fragment.realm.commitTransaction();
        return fragment.favourited;
    }

    /**
     * Same scan as isFavourite, but a match at position x is also deleted from the results at that
     * position, within the same transaction. Returns whether any match was seen.
     */
    public static boolean removeFavourite(DownloadsFragment fragment, String id) {
        int x = 0;
        fragment.favourited = false;
        fragment.realm.beginTransaction();
        Realm db = fragment.realm;
        db.checkIfValid();
        // query all stored DownloadItem rows
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(DownloadItem.class)) {
            query = null;
        } else {
            Table table = db.schema.getSchemaForClass(DownloadItem.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        db.checkIfValid();
        SubscriptionAction ordering = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = ordering.getName() != null ? SubscriptionAwareOsResults.createFromQuery(db.sharedRealm, query, null, null, ordering.getName())
                : OsResults.createFromQuery(db.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl items = new RealmResults<>(db, results, DownloadItem.class);
        items.realm.checkIfValid();
        OsResults loadedResults = items.osResults;
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        for (; x < items.size(); x++) {
            if (id.equals(((DownloadItem) items.get(x)).getImgUrl())) {
                fragment.favourited = true;
                loadedResults.delete(x);
            }
        }
        fragment.realm.commitTransaction();
        return fragment.favourited;
    }

    /**
     * Uses its own default Realm instance rather than the realm field and inserts a DownloadItem
     * whose imgUrl is the given name. There is no duplicate check here;
     * DownloadFavouriteClickListener calls it only after isFavourite returns false.
     */
    public final void saveFavourite(final String str) {

        final Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DownloadItem item = new DownloadItem();
        item.setImgUrl(str);
        realm.insert(item);
        realm.commitTransaction();
        Toast.makeText(getActivity(), "Item add in favourite", Toast.LENGTH_SHORT).show();
    }

    public static void addFavourite(DownloadsFragment fragment, String id) {
        fragment.saveFavourite(id);
    }

    public static void shareTextOf(DownloadsFragment fragment, String s) {
        fragment.shareText(s);
    }

    public static void shareImageOf(DownloadsFragment fragment, String s) {
        fragment.shareImage(s);
    }

    /**
     * View types 1 (image) and 2 (ad) match the ResultEntry types from getImages. The fragment
     * field is how the listener classes reach the outer fragment.
     */
    class DownloadsAdapter extends BaseMultiItemQuickAdapter {
        final DownloadsFragment fragment = DownloadsFragment.this;

        public DownloadsAdapter(List<ResultEntry> data) {
            super(data);
            addItemType(1, R.layout.rec_item_image);
            addItemType(2, R.layout.native_ad_layout);
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            ResultEntry entry = (ResultEntry) data;

            // A new random opaque colour is used on every bind as the background behind the image
            // while Glide loads it.
            Random rnd = new Random();
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            switch (holder.getItemViewType()) {
                case 1:
                    ImageView deleteButton = holder.itemView.findViewById(R.id.img_delete);
                    ImageView whatsAppButton = holder.itemView.findViewById(R.id.img_what);
                    ImageView shareButton = holder.itemView.findViewById(R.id.img_share);
                    ImageView favButton = holder.itemView.findViewById(R.id.img_fav);


                    // The label is the bare file name, so the path is rebuilt from the same folder
                    // getImages listed; that name is also the favourite key.
                    File file = new File(Environment.getExternalStorageDirectory() + File.separator + DownloadsFragment.this.getString(R.string.app_name) + "/" + entry.label);
                    Uri uri = Uri.fromFile(file);
                    ImageView wallpaper = holder.itemView.findViewById(R.id.img_wallaper);
                    wallpaper.setBackgroundColor(color);
                    Glide.with(DownloadsFragment.this.getContext()).load(uri).into(wallpaper);
                    deleteButton.setVisibility(View.VISIBLE);

                    // Set from Realm on every bind, because row views are reused for other
                    // entries.
                    if (!isFavourite(DownloadsFragment.this, entry.label))
                        favButton.setImageResource(R.drawable.ic_favorite_border);
                    else {
                        favButton.setImageResource(R.drawable.ic_favorite);
                    }

                    // Each bind attaches new listeners holding this row's file and entry,
                    // replacing those left from the recycled view's previous binding.
                    DeleteClickListener clickListener = new DeleteClickListener(this, file);
                    deleteButton.setOnClickListener(clickListener);

                    ShareWhatsAppListener whatsAppListener = new ShareWhatsAppListener(this, entry);
                    whatsAppButton.setOnClickListener(whatsAppListener);

                    DownloadShareClickListener shareClickListener = new DownloadShareClickListener(this, entry);
                    shareButton.setOnClickListener(shareClickListener);

                    DownloadFavouriteClickListener favouriteClickListener = new DownloadFavouriteClickListener(this, entry, favButton);
                    favButton.setOnClickListener(favouriteClickListener);


                    break;

                case 2:
                    NativeAdLayout nativeAdLayout = holder.itemView.findViewById(R.id.nativeview);

                    // The row's root view is itself a NativeAdLayout, and it is the container
                    // hidden when the ad fails.
                    NativeAdLayout adContainer = (NativeAdLayout) holder.itemView;

                    MediaView mediaView = holder.itemView.findViewById(R.id.native_ad_media);
                    TextView titleText = holder.itemView.findViewById(R.id.native_ad_title);
                    TextView bodyText = holder.itemView.findViewById(R.id.native_ad_body);
                    TextView socialText = holder.itemView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = holder.itemView.findViewById(R.id.native_ad_sponsored_label);
                    Button callToActionButton = holder.itemView.findViewById(R.id.native_ad_call_to_action);
                    MediaView iconView = holder.itemView.findViewById(R.id.native_ad_icon);
                    LinearLayout adChoicesContainer = holder.itemView.findViewById(R.id.ad_choices_container);


                    // Every ad-row bind starts a new request and makes it the fragment's current
                    // ad.
                    DownloadsFragment.setNativeAd(DownloadsFragment.this, new NativeAd(DownloadsFragment.this.getActivity(), DownloadsFragment.this.getString(R.string.FACEBOOK_ADS_NATIVE_PLACEMENT_ID)));
                    DownloadsFragment.getNativeAd(DownloadsFragment.this).setAdListener(new DownloadsAdLoadListener(this, nativeAdLayout, adContainer, titleText, bodyText, socialText, sponsoredLabel, callToActionButton, adChoicesContainer, iconView, mediaView));
                    // Initiate a request to load an ad.
                    DownloadsFragment.getNativeAd(DownloadsFragment.this).loadAd();

                    break;

            }

        }
    }

}
