/*
 * Holds one listed app's data, which the caller fills field by field from JSON. toString prints
 * all five public fields in one bracketed line.
 */
package app.model;

public class AppItem {

    public String img;
    public String flag;
    public String packagename;
    public String id;
    public String name;

    public String getPackagename ()
    {
        return packagename;
    }

    @Override
    public String toString()
    {
        // The String id and "]" pick the String, String overload of appendForward. A null field
        // prints as the text null.
        return app.util.CommonUtils.appendForward(app.util.CommonUtils.buildString("ClassPojo [img = ").append(img)
                .append(", flag = ").append(flag)
                .append(", packagename = ").append(packagename)
                .append(", name = ").append(name)
                .append(", id = "),id, "]");
    }
}
