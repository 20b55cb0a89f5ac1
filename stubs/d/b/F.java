// Stand-in for Realm's generated accessor interface of FavoriteItem (shrunk name d.b.F), written from its callers.
package d.b;

public interface F {
    String a();

    void b(String status);

    String c();

    void c(String share);

    String d();

    void a(String date);

    String f();

    void d(String id);

    String g();

    void e(String quoteText);

    String j();

    void g(String copy);
}
