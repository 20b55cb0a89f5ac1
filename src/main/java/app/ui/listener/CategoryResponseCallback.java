package app.ui.listener;

import app.model.CategoryItem;

import c.j.a.c.a_2;
import c.j.a.h.c_2;
import c.j.a.h.d_2;
import c.j.a.i.a.f_2;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Network callback for the category screen: parses category JSON into the activity's list. */
public class CategoryResponseCallback implements a_2<Object> {
    public final CategoryActivity activity;

    public CategoryResponseCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns body.l() only when i() holds and g is non-null. Otherwise it returns null, which b()
     * then skips.
     */
    @Override public Object a(Response response) throws Throwable {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                return body.string();
            }
        }
        return null;
    }

    @Override public void a() {
    }

    @Override public void c(d_2<Object> result) {
    }

    @Override public void a(c_2 progress) {
    }

    @Override
    public void a(d_2<Object> result) {
    }

    @Override
    public void a(f_2<Object, ? extends f_2> request) {
    }

    @Override public void b(d_2<Object> result) {
        // Parsing is skipped when getApplication() is null or when result.a() is false.
        if (activity.getApplication() != null && result.a()) {
            Object body = result.a;
            if (body != null) {
                try {
                    // A missing or non-array "data" key throws before any item is added, and
                    // setupRecycler is then not called.
                    JSONArray data = new JSONObject(body.toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        // Each entry has its own try, so an entry missing any of the five keys is
                        // dropped and the rest still load. For example, three entries with one bad
                        // give two items.
                        try {
                            JSONObject obj = data.getJSONObject(i);
                            CategoryItem item = new CategoryItem();
                            item.id = obj.getString("id");
                            item.catName = obj.getString("cat_name");
                            item.catImg = obj.getString("cat_img");
                            item.flag = obj.getString("flag");
                            item.status = obj.getString("status");
                            // Items are appended to the existing list. Nothing here clears it
                            // first, so each response adds to what is already there.
                            CategoryActivity.getCategories(activity).add(item);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                    activity.setupRecycler();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
