/*
 * Describes an archive by its file path, operating system and database string. isExtractedArchive
 * checks the file system when it is called and is true only when the path names an existing
 * directory, so a packed archive file gives false. toString shows only the last path element,
 * followed by the operating system in parentheses when one is set: for the path /tmp/pkg.sar with
 * no operating system it prints "pkg.sar".
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.io.File;

public class Archive {

    public static final String SAR_ARCHIVE_EXTENSION = "sar";

    private String archivePath;
    private OperatingSystem os;
    private String db;

    public Archive() {
    }

    public String getArchivePath() {
        return archivePath;
    }

    public boolean isExtractedArchive() {
        File archiveFile = new File(archivePath);
        return archiveFile.isDirectory();
    }

    public void setArchivePath(String archivePath) {
        this.archivePath = archivePath;
    }

    public OperatingSystem getOs() {
        return os;
    }

    public void setOs(OperatingSystem os) {
        this.os = os;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(new File(archivePath).getName());
        if (os != null) {
            builder.append(" (" + os + ")");
        }
        return builder.toString();
    }
}
