/*
 * Holds one category's data, which the caller fills from JSON. toString prints all five fields,
 * using the JSON key names cat_img and cat_name as labels.
 */
package app.model;

public class CategoryItem {

    public String id;

    public String catName;

    public String catImg;

    public String flag;

    public String status;

    public String getCatName() {
        return catName;
    }

    @Override
    public String toString() {
        // status and "]" go to the String, String overload of appendForward, which appends them
        // and returns the finished text.
        return app.util.CommonUtils.appendForward(app.util.CommonUtils.buildString("ClassPojo [flag = ")
                .append(flag)
                .append(", cat_img = ").append(catImg)
                .append(", cat_name = ").append(catName)
                .append(", id = ").append(id)
                .append(", status = "), status, "]");
    }
}
