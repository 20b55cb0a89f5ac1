package app.model;

import d.b.D;
import d.b.b.r;
import d.b.w;

public class DownloadItem extends w implements D {

    public String date;
    public String download;
    public String imgName;
    public String imgUrl;
    public String share;
    public String id;
    public String status;

    /**
     * Only a subclass that also implements r reaches the b() call. A plain DownloadItem skips it.
     */
    public DownloadItem() {
        if (this instanceof r) {
            ((r) this).b();
        }
    }

    /**
     * Accessor names do not pair by letter. a() reads status, a(String) writes date, and b(String)
     * writes status.
     */
    @Override
    public String a() {
        return status;
    }

    @Override
    public void a(String date) {
        this.date = date;
    }

    @Override
    public String c() {
        return share;
    }

    @Override
    public void c(String share) {
        this.share = share;
    }

    @Override
    public String d() {
        return date;
    }

    /**
     * f() reads id, but f(String) writes download. The setter for id is d(String).
     */
    @Override
    public String f() {
        return id;
    }

    @Override
    public void d(String id) {
        this.id = id;
    }

    @Override
    public String h() {
        return download;
    }

    @Override
    public void f(String download) {
        this.download = download;
    }

    @Override
    public String i() {
        return imgName;
    }

    @Override
    public void i(String imgName) {
        this.imgName = imgName;
    }

    /**
     * k() reads imgUrl, and its setter is h(String). h() reads download.
     */
    @Override
    public String k() {
        return imgUrl;
    }

    @Override
    public void h(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return k();
    }

    public void setImgUrl(String imgUrl) {
        h(imgUrl);
    }

    @Override
    public void b(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Values are read through the accessors, so a subclass override changes this output.
        return app.util.CommonUtils.buildString("ClassPojo [date = ")
                .append(d()).append(", download = ").append(h())
                .append(", img_name = ").append(i()).append(", img_url = ")
                .append(k()).append(", share = ").append(c()).append(", id = ")
                .append(f()).append(", status = ").append(a()).append("]").toString();
    }
}
