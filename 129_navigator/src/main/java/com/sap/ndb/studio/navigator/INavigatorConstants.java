package com.sap.ndb.studio.navigator;

/**
 * The Navigator constants interface.
 *
 */
public interface INavigatorConstants {

    // max size for the name of the folder
    public static final int MAX_FOLDER_NAME_LENGTH = 250;
}
