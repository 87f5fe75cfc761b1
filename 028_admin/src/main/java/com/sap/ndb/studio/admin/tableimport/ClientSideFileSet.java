/*
 * Groups the .shp, .dbf and .shx files that share one name into a table-type ESRI file set.
 * setFile sorts each file into its slot by extension, and isValid is true only once all three
 * slots are filled.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ClientSideFileSet implements EsriFileSet {

    private final static String SHP = ".SHP";
    private final static String DBF = ".DBF";
    private final static String SHX = ".SHX";

    private File shpFile;
    private File dbfFile;
    private File shxFile;
    private final String name;

    public ClientSideFileSet(final String name) {
        this.name = name;
    }

    public void setFile(File file) {
        String name = file.getName();
        int pos = name.lastIndexOf(".");
        // The extension runs from the last dot and is compared case-insensitively, so "roads.Shp"
        // fills the shp slot; the file name must contain a dot. Files with other extensions are
        // ignored, and a later file with the same extension replaces the earlier one.
        String extension = name.substring(pos);

        if (SHP.equalsIgnoreCase(extension)) {
            this.shpFile = file;
        } else if (DBF.equalsIgnoreCase(extension)) {
            this.dbfFile = file;
        } else if (SHX.equalsIgnoreCase(extension)) {
            this.shxFile = file;
        }
    }

    public List<File> getFiles() {
        // Always three entries in the order shp, dbf, shx, with null for any slot not yet filled.
        return Arrays.asList(shpFile, dbfFile, shxFile);
    }

    @Override
    public boolean isValid() {
        if (shpFile != null && dbfFile != null && shxFile != null) return true;
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel() {
        return getName();
    }

    @Override
    public ObjectType getType() {
        return ObjectType.TABLE;
    }
}
