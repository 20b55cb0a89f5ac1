package app.downloads;

import android.util.Log;
import android.view.View;

import app.model.DownloadItem;
import app.model.ResultEntry;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a feed response into list entries. The item list is rebuilt from "data", ad slots are
 * interleaved, and the adapter is either filled (page 0) or extended (later pages).
 */
public class FeedResponseHandler implements c.j.a.c.a_2<Object> {

    public final ImagesFragment host;

    @Override
    public void a(c.j.a.i.a.f_2<Object, ? extends c.j.a.i.a.f_2> request) {
    }

    @Override
    public Object a(Response response) throws Throwable {

        // The body is returned only when response.isSuccessful() is true and a body exists; every other case
        // yields null.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null)
                return body.string();
        }
        return null;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(c.j.a.h.d_2<Object> response) {
    }

    @Override
    public void c(c.j.a.h.d_2<Object> response) {
    }

    @Override
    public void a(c.j.a.h.c_2 e) {
    }

    @Override
    public void b(c.j.a.h.d_2<Object> response) {

        // Does nothing when host.getActivity() is null or response.a() is false.
        if (host.getActivity() == null || !response.a())
            return;

        Object parsedResponse = null;
        if (response.a != null && response.a()) {

            parsedResponse = response.a;

            if (parsedResponse != null) {

                try {

                    JSONObject object = new JSONObject(parsedResponse.toString());
                    JSONArray dataArray = object.getJSONArray("data");
                    // The item list is replaced rather than extended, so getItems() holds only the
                    // current page.
                    host.setItems(new ArrayList());

                    for (int i = 0; i < dataArray.length(); i++) {

                        // A malformed entry is skipped and logged; the remaining entries of the
                        // page still load.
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
                        // getAdInterval() must be positive, since zero makes the modulo throw.
                        // With interval 3 and five items the result is item, item, item, ad, item,
                        // item. Index 0 is excluded so a page never starts with an ad.
                        if (i % host.getAdInterval() == 0 && i != 0) {
                            items.add(new ResultEntry(2));//Ad
                        }
                        items.add(new ResultEntry(1, ((DownloadItem) host.getItems().get(i)).getImgUrl()));//Item
                    }


                    if (host.getPage() == 0) {

                        // On the first page an empty result shows the empty view in place of the
                        // list.
                        if (items.size() == 0) {

                            host.recyclerView.setVisibility(View.GONE);
                            host.emptyView.setVisibility(View.VISIBLE);

                        } else {

                            host.recyclerView.setVisibility(View.VISIBLE);
                            host.emptyView.setVisibility(View.GONE);
                            host.adapter.a(items);
                            host.recyclerView.setAdapter(host.adapter);
                        }
                    } else {

                        // appends the next page to the existing entries
                        host.adapter.a((Collection) items);
                        host.adapter.j();
                    }

                    try {

                        // The next page comes from "token". A token of 0, a missing one or a
                        // non-numeric one all end in adapter.a(false) and j().
                        JSONObject tokenObject = new JSONObject(response.a.toString());
                        host.setPage(Integer.parseInt(tokenObject.getString("token")));

                        if (host.getPage() == 0) {
                            host.adapter.a(false);
                            host.adapter.j();
                        } else
                            Log.v("ddddddd", "ddddddd");
                    } catch (Exception e) {
                        host.adapter.a(false);
                        host.adapter.j();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }
    }

    public FeedResponseHandler(ImagesFragment host) {
        this.host = host;
    }
}
