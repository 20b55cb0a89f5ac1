/*
 * Lists other apps fetched from the backend, each row opening that app's store page, with a button
 * to leave. onCreate sets up the toolbar and the list, creates an empty AppAdapter, attaches
 * ExitClickListener to the exit button and sends the apps request, whose response goes to
 * AppListCallback along with this activity.
 */
package com.obremex.quotesandstatus.sayari.Ui.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppItem;
import app.ui.listener.AppListCallback;
import app.ui.listener.ExitClickListener;
import app.ui.listener.OpenAppStoreListener;
import app.util.AppUrls;

import com.obremex.quotesandstatus.sayari.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

/** The maker's other apps from the backend (a tap opens the store page) and an exit button. */
public class ExitActivity extends AppCompatActivity {
    public AppAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.more_apps);

        recyclerView = findViewById(R.id.rec_apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before the request goes out, so the field is already set by the
        // time the response can be handled.
        adapter = new AppAdapter();
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));

        new GetRequest<Object>(AppUrls.GET_APPS).execute(new AppListCallback(this));
    }

    /** A row per app: its name; a tap opens its store page. */
    public class AppAdapter extends BaseQuickAdapter {
        public final ExitActivity activity = ExitActivity.this;

        public AppAdapter() {
            // The adapter starts with its own new empty list.
            super(new ArrayList<AppItem>());
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_item_app, parent, false));
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            // The raw adapter type passes items as Object; each item must be an AppItem or this
            // cast throws ClassCastException.
            AppItem item = (AppItem) data;
            holder.setText(R.id.txt_app_name, item.name);
            // The listener is reset on every bind, so a recycled row opens the store page of the
            // app it now shows.
            holder.itemView.setOnClickListener(new OpenAppStoreListener(this, item));
        }
    }
}
