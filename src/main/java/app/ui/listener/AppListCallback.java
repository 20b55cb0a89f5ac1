/*
 * OkGo callback that fills the exit screen's app list. convertResponse turns the HTTP response
 * into its body text. onSuccess then parses that text as a JSON object with a "data" array and
 * builds one AppItem per entry, dropping any entry whose packagename equals this app's package. It
 * hands the list to the activity's adapter and attaches the adapter to the activity's
 * RecyclerView. Errors are only logged, and the other lifecycle callbacks do nothing.
 */
package app.ui.listener;

import android.util.Log;

import app.model.AppItem;

import com.obremex.quotesandstatus.sayari.Ui.Activity.ExitActivity;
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

/** Network callback that parses the app list and skips this app's own entry. */
public class AppListCallback implements Callback<Object> {
    /**
     * The activity whose adapter and recyclerView fields receive the parsed list.
     */
    public final ExitActivity activity;

    public AppListCallback(ExitActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the body text only when the response is successful and has a body. Otherwise it
     * returns null, which onSuccess rejects.
     */
    @Override public Object convertResponse(okhttp3.Response response) throws Throwable {
        // body.string() reads the whole body into memory as one String, and that String is what
        // onSuccess later sees as result.body().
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
        // Logs the failed response at verbose level under the tag "error". Nothing on screen
        // changes.
        Log.v("error", result.toString());
    }

    @Override
    public void onStart(Request<Object, ? extends Request> request) {
    }

    @Override public void onSuccess(Response<Object> result) {
        // Stops unless the activity still has its application, the call succeeded and a body is present.
        if (activity.getApplication() == null || !result.isSuccessful() || result.body() == null) {
            return;
        }
        try {
            List<AppItem> appsList = new ArrayList<>();
            // A missing "data" key or a root that is not a JSON object throws here. The outer
            // catch then skips the adapter update entirely.
            JSONArray data = new JSONObject(result.body().toString()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // The inner catch confines a malformed entry or a missing key to that entry. For
                // example, with three entries where one lacks "name", the other two are still
                // listed.
                try {
                    JSONObject obj = data.getJSONObject(i);
                    AppItem app = new AppItem();
                    // A missing packagename throws here before any field is set. For example, if
                    // the server lists three apps and one is this app, the list holds two.
                    if (!obj.getString("packagename").equals(activity.getPackageName())) {
                        app.id = obj.getString("id");
                        app.img = obj.getString("img");
                        app.flag = obj.getString("flag");
                        app.packagename = obj.getString("packagename");
                        app.name = obj.getString("name");
                        appsList.add(app);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            // setNewData replaces the adapter's data with this list. Setting the adapter
            // afterwards attaches it to the RecyclerView, even when the list is empty.
            activity.adapter.setNewData(appsList);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
