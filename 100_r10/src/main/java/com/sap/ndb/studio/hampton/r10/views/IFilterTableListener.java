/*
 * Callback that FilterTable runs whenever a filter change is confirmed.
 */
package com.sap.ndb.studio.hampton.r10.views;

public interface IFilterTableListener {
	public void filterUpdate();
}
