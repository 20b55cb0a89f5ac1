// Stand-in for a name/value pair (shrunk name c.j.a.d.d_2), written from app.util.CommonUtils.
package c.j.a.d;

public class d_2 {
    public final String name;
    public final String value;

    public d_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
