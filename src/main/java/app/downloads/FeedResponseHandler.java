/*
 * Handles one paged feed request. convertResponse turns a successful HTTP response into its body
 * text. onSuccess parses that text as JSON, rebuilds the host fragment's item list from the
 * img_url values in the "data" array, interleaves ad rows and hands the result to the host's
 * adapter. The host's page number decides between replacing the list and appending to it, and the
 * response's "token" then becomes the next page number or ends load-more. The remaining callbacks
 * do nothing.
 */
package app.downloads;

import android.util.Log;
import android.view.View;

import app.model.DownloadItem;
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

public class FeedResponseHandler implements Callback<Object> {

    public final ImagesFragment host;

    @Override
    public void onStart(Request<Object, ? extends Request> request) {
    }

    @Override
    public Object convertResponse(okhttp3.Response response) throws Throwable {

        // The body is returned only when response.isSuccessful() is true and a body exists; every other
        // case yields null.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null)
                return body.string();
        }
        return null;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(Response<Object> response) {
    }

    @Override
    public void onCacheSuccess(Response<Object> response) {
    }

    @Override
    public void downloadProgress(Progress e) {
    }

    @Override
    public void onSuccess(Response<Object> response) {

        // Does nothing when host.getActivity() is null or response.isSuccessful() is false.
        if (host.getActivity() == null || !response.isSuccessful())
            return;

        Object parsedResponse = null;
        if (response.body() != null && response.isSuccessful()) {

            parsedResponse = response.body();

            if (parsedResponse != null) {

                try {

                    JSONObject object = new JSONObject(parsedResponse.toString());
                    JSONArray dataArray = object.getJSONArray("data");
                    // The host's item list is replaced, not extended, so after this loop it holds
                    // only this response's entries; an element without a string img_url is skipped
                    // through the inner catch.
                    host.setItems(new ArrayList());

                    for (int i = 0; i < dataArray.length(); i++) {

                        try {
                            JSONObject object1 = dataArray.getJSONObject(i);
                            DownloadItem item = new DownloadItem();
                            item.setImgUrl(object1.getString("img_url"));
                            host.getItems().add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    List<ResultEntry> items = new ArrayList<>();

                    for (int i = 0; i < host.getItems().size(); i++) {
                        // An ad entry (type 2) goes before every item whose index is a nonzero
                        // multiple of the ad interval; with an interval of 3 and 7 items the order
                        // is item, item, item, ad, item, item, item, ad, item, nine entries in
                        // all.
                        if (i % host.getAdInterval() == 0 && i != 0) {
                            items.add(new ResultEntry(2));//Ad
                        }
                        items.add(new ResultEntry(1, ((DownloadItem) host.getItems().get(i)).getImgUrl()));//Item
                    }


                    // getPage() still holds the page this response answers, because the token is
                    // read only afterwards, so page 0 means a fresh list.
                    if (host.getPage() == 0) {

                        if (items.size() == 0) {

                            // An empty first page swaps the list for the empty view; an empty
                            // later page appends nothing and only completes the load.
                            host.recyclerView.setVisibility(View.GONE);
                            host.emptyView.setVisibility(View.VISIBLE);

                        } else {

                            host.recyclerView.setVisibility(View.VISIBLE);
                            host.emptyView.setVisibility(View.GONE);
                            host.adapter.setNewData(items);
                            host.recyclerView.setAdapter(host.adapter);
                        }
                    } else {

                        // appends the next page to the existing entries
                        host.adapter.addData(items);
                        host.adapter.loadMoreComplete();
                    }

                    try {

                        // The next page comes from "token". A token of 0, a missing one or a
                        // non-numeric one all end in setEnableLoadMore(false) and
                        // loadMoreComplete().
                        JSONObject tokenObject = new JSONObject(response.body().toString());
                        // The body text is parsed again as a separate object, so a failure here
                        // does not undo the list update above.
                        host.setPage(Integer.parseInt(tokenObject.getString("token")));

                        if (host.getPage() == 0) {
                            host.adapter.setEnableLoadMore(false);
                            host.adapter.loadMoreComplete();
                        } else
                            Log.v("ddddddd", "ddddddd");
                    } catch (Exception e) {
                        host.adapter.setEnableLoadMore(false);
                        host.adapter.loadMoreComplete();
                    }

                } catch (JSONException e) {
                    // Reached when the body is not a JSON object or has no "data" array; this
                    // happens before setItems, so the host's items and adapter stay as they were.
                    e.printStackTrace();
                }


            }
        }
    }

    public FeedResponseHandler(ImagesFragment host) {
        this.host = host;
    }
}
