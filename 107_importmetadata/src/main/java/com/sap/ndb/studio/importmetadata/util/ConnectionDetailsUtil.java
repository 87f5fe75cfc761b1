/*
 * Holds two process-wide mutable lists, source datastores and target connection details, that any
 * code can read or change directly without synchronization.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;

import java.util.ArrayList;

public class ConnectionDetailsUtil {
	public static ArrayList<GetListOfDatastoresResponseDatastore> sourceConnectionsList = new ArrayList<GetListOfDatastoresResponseDatastore>();
	public static ArrayList<ConnectionDetailsObject> targetConnectionsList = new ArrayList<ConnectionDetailsObject>();
}
