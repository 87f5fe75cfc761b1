package com.sap.ndb.studio.federation.propertygrid;

/**
 * The mode in which the names should be displayed.
 *
 */
public enum DisplayMode 
{
	/**
	 * Displays the names only
	 */
	NAME,
	/**
	 * Displays the captions only
	 */
	CAPTION,
	/**
	 * Displays both, names and captions
	 */
	BOTH;
}
