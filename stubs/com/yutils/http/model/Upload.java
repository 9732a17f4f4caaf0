// Replacement for the YHttp library's upload part (com.yutils.http), written from the app's callers.
package com.yutils.http.model;

import java.io.File;

/** One file part of a multipart upload: the form field name and the local file sent under it. */
public class Upload {
    private final String name;
    private final File file;

    public Upload(String name, File file) {
        this.name = name;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }
}
