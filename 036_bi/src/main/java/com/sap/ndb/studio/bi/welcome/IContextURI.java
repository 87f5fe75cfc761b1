package com.sap.ndb.studio.bi.welcome;

import java.net.URI;

/**
 * Interface to a provide a context URI
 * Used in the expander bar
 * 
 */
public interface IContextURI {

	/**
	 * Method will return the context URI of the current selection
	 * 
	 * @return context URI
	 */
	public URI getContextURI();
}
