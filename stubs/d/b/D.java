// Stand-in for Realm's generated accessor interface of DownloadItem (shrunk name d.b.D), written from its callers.
package d.b;

public interface D {
    String a();

    void a(String date);

    void b(String status);

    String c();

    void c(String share);

    String d();

    String f();

    void d(String id);

    String h();

    void f(String download);

    String i();

    void i(String imgName);

    String k();

    void h(String imgUrl);
}
