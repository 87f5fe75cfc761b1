/*
 * Callback with no arguments, invoked after each change to a document.
 */
package com.sap.ndb.studio.rules.text;

public interface IContentChangedListener {
	
	public void contentChanged();

}
