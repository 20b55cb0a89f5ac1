/*
 * Receives each page reply for QuotesFragment as an OkGo callback. convertResponse turns a
 * successful body into a String, and onSuccess parses it as JSON with a "data" array of objects
 * holding "q_text" and a "token" naming the next page. onSuccess rebuilds the screen's per-page
 * quote list, appends the texts to quoteTexts, and turns them into rows with an ad row between
 * groups of getItemsPerAd quotes. The first page replaces the adapter data or shows the empty
 * view, while later pages are appended; a 0 or unreadable token ends paging.
 */
package app.downloads;

import android.view.View;

import app.model.FavoriteItem;
import app.model.ResultEntry;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuoteResponseHandler implements Callback<Object> {

    public final QuotesFragment screen;

    public QuoteResponseHandler(QuotesFragment screen) {
        this.screen = screen;

    }

    @Override
    public Object convertResponse(okhttp3.Response response) throws Throwable {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                return body.string();
            }
        }
        return null;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(Response<Object> result) {

    }


    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public void onStart(Request<Object, ? extends Request> request) {

    }

    @Override
    public void onCacheSuccess(Response<Object> result) {

    }

    @Override
    public void onSuccess(Response<Object> result) {

        // Drops the reply when the fragment is no longer attached to an activity.
        if (screen.getActivity() == null)
            return;

        if (result.isSuccessful()) {
            if (result.body() == null)
                return;
            try {
                // The body is the String produced by convertResponse.
                String jsonData = result.body().toString();

                JSONObject mainObject = new JSONObject(jsonData);
                // A missing "data" array throws into the outer catch before the clear, leaving the
                // list, rows and page unchanged.
                JSONArray lastArray = mainObject.getJSONArray("data");
                // Each reply holds one page: the list is cleared so only this page's rows are
                // built and appended.
                QuotesFragment.getQuotes(screen).clear();
                for (int j = 0; j < lastArray.length(); j++) {
                    // A malformed entry is skipped, and the rest of the page still loads.
                    try {
                        JSONObject object = lastArray.getJSONObject(j);
                        FavoriteItem item = new FavoriteItem();
                        item.setQuote(object.getString("q_text"));
                        QuotesFragment.getQuotes(screen).add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Appends the text of every quote on this page.
                for(int i=0;i<QuotesFragment.getQuotes(screen).size();i++){
                    screen.quoteTexts.add(QuotesFragment.getQuotes(screen).get(i).getQuote());
                }

                List<ResultEntry> rows = new ArrayList<>();
                // With 5 per ad and 7 quotes, the rows are 5 quotes, an ad, then 2 quotes.
                for (int i = 0; i < QuotesFragment.getQuotes(screen).size(); i++) {
                    if (i % QuotesFragment.getItemsPerAd(screen) == 0) {
                        if (i != 0) {
                            rows.add(new ResultEntry(2));
                        }
                    }
                    rows.add(new ResultEntry(1, QuotesFragment.getQuotes(screen).get(i).getQuote()));
                }
                // getPage still holds the page this reply was requested for, because setPage runs
                // only further down; 0 means the first page.
                if (QuotesFragment.getPage(screen) == 0) {
                    if (rows.size() == 0) {
                        screen.recyclerView.setVisibility(View.GONE);
                        screen.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        screen.recyclerView.setVisibility(View.VISIBLE);
                        screen.emptyView.setVisibility(View.GONE);
                        screen.adapter.setNewData(rows);
                        screen.recyclerView.setAdapter(screen.adapter);
                    }
                } else {
                    // Later pages extend the existing rows and mark the pending load as done.
                    screen.adapter.addData(rows);
                    screen.adapter.loadMoreComplete();
                }

                // a missing or unreadable token ends paging
                try {
                    JSONObject object = new JSONObject(result.body().toString());
                    // Parses the body again to read the token: "3" sets page 3 for the next fetch.
                    QuotesFragment.setPage(screen,Integer.parseInt(object.getString("token")));
                    // A token of 0 means there is no further page, so load more is turned off.
                    if(QuotesFragment.getPage(screen)==0) {
                        screen.adapter.setEnableLoadMore(false);
                        screen.adapter.loadMoreComplete();
                    }
                } catch (Exception e){
                    screen.adapter.setEnableLoadMore(false);
                    screen.adapter.loadMoreComplete();
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
