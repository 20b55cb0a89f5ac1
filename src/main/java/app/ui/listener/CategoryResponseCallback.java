/*
 * OkGo callback that fills the category screen. convertResponse yields the body text of a
 * successful response. onSuccess parses it as a JSON object whose "data" array holds category
 * entries and adds one CategoryItem per entry to the activity's category list. It then calls
 * setupRecycler to show that list. Failures are silent, because onError and the other callbacks
 * are empty.
 */
package app.ui.listener;

import app.model.CategoryItem;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Network callback for the category screen: parses category JSON into the activity's list. */
public class CategoryResponseCallback implements Callback<Object> {
    public final CategoryActivity activity;

    public CategoryResponseCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the body text only when the response is successful and has a body. Otherwise it
     * returns null, which onSuccess then skips.
     */
    @Override public Object convertResponse(okhttp3.Response response) throws Throwable {
        // Reads the whole body into memory as one String. That String becomes result.body() in
        // onSuccess, which calls toString on it.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                return body.string();
            }
        }
        return null;
    }

    @Override public void onFinish() {
    }

    @Override public void onCacheSuccess(Response<Object> result) {
    }

    @Override public void downloadProgress(Progress progress) {
    }

    @Override
    public void onError(Response<Object> result) {
    }

    @Override
    public void onStart(Request<Object, ? extends Request> request) {
    }

    @Override public void onSuccess(Response<Object> result) {
        // Parsing is skipped when getApplication() is null or when result.isSuccessful() is false.
        if (activity.getApplication() != null && result.isSuccessful()) {
            Object body = result.body();
            if (body != null) {
                try {
                    // A root that is not a JSON object, or one with no "data" array, throws here.
                    // The outer catch then skips setupRecycler as well.
                    JSONArray data = new JSONObject(body.toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        try {
                            JSONObject obj = data.getJSONObject(i);
                            // Any of the five keys missing throws from getString, which drops only
                            // that entry.
                            CategoryItem item = new CategoryItem();
                            item.id = obj.getString("id");
                            item.catName = obj.getString("cat_name");
                            item.catImg = obj.getString("cat_img");
                            item.flag = obj.getString("flag");
                            item.status = obj.getString("status");
                            // Entries are appended to the list returned by getCategories. This
                            // method never clears that list first, so the list keeps whatever it
                            // already held.
                            CategoryActivity.getCategories(activity).add(item);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Runs once after the loop, even when every entry failed or "data" was empty.
                    activity.setupRecycler();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
