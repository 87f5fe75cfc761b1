/*
 * Callback pair notified when a data fetch starts and when it completes.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

public interface DataFetchListener {

	public void started();
	public void completed();
	
}
