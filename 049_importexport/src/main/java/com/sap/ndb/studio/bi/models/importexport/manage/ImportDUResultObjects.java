/*
 * Holds two URI lists, one to activate and one to delete; the getters return the fields
 * themselves, so callers fill the lists through them.
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import java.net.URI;
import java.util.ArrayList;

public class ImportDUResultObjects {

	private ArrayList<URI> activationList = new ArrayList<URI>();
	private ArrayList<URI> deletionList = new ArrayList<URI>();

	public ArrayList<URI> getActivationList() {
		return activationList;
	}

	public ArrayList<URI> getDeletionList() {
		return deletionList;
	}

}
