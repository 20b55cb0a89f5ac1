// Stand-in for OkGo's file converter (com.lzy.okgo.convert.FileConvert), written from app.util.CommonUtils: it only holds its folder and file name.
package com.lzy.okgo.convert;

public class FileConvert {
    public final String folder;
    public final String fileName;

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }
}
