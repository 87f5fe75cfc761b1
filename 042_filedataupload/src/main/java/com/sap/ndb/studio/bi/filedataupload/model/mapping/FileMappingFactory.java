/*
 * Supplies new IFileMapping instances so callers never name the package-private implementation.
 */
package com.sap.ndb.studio.bi.filedataupload.model.mapping;

public class FileMappingFactory {
    public static IFileMapping createFileMapping(){
        return new FileMappingImpl();
    }

}
