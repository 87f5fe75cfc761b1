/*
 * Locates the compiled grammar (.pad) file for a dialect and version inside a folder the subclass
 * supplies, and opens it as a stream. The path is fixed at construction, and a file that cannot be
 * opened is logged and gives null.
 */
package com.sap.ndb.studio.parser.rnd.common;

import com.sap.ndb.studio.parser.rnd.ELogger;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class AbstractPadFileResolver implements IPadFileResolver {

    private String padFileName;
    private final ELogger logger;

    public AbstractPadFileResolver(final String dialect, final Float version, final ELogger logger) {
        this.logger = logger;

        // getGenaratedFilesFolders is called from the constructor, before subclass fields are set.
        // With folder gen, dialect sql and version 2.0, the path is gen, the separator, then
        // sql_2_0.pad.
        this.padFileName = getGenaratedFilesFolders() + File.separator + dialect + "_" + convertVersionToString(version) + ".pad";
        logger.debug("PAD file name: " + padFileName);
    }

    public abstract String getGenaratedFilesFolders();

    public InputStream getPadFileContent() {

        if (padFileName == null) {
            String errText = "Error, no pad file name exist to create pad File content";
            logger.error(errText);
            return null;
        }
        InputStream is = null;
        // The caller owns the returned stream and must close it.
        try {
            is = new FileInputStream(padFileName);
        } catch (FileNotFoundException e) {
            String errText = "Error, can't open pad file name : " + padFileName;
            logger.error(errText, e);
        }
        return is;
    }

    /**
     * Returns the full pad file path built in the constructor.
     */
    public String getRelease() {
        return padFileName;
    }

    private String convertVersionToString(final Float version) {
        // Float.toString gives the decimal form, so 1.5 becomes 1_5.
        String ver = version.toString().replace(".", "_");
        return ver;
    }
}
