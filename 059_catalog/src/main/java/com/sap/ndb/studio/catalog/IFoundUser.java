package com.sap.ndb.studio.catalog;

import org.eclipse.swt.graphics.Image;

/**
 * A database user found by a name search.
 */
public interface IFoundUser {

	/**
	 * @return the text shown in a list
	 */
	public String getDisplayString();

	/**
	 * @return the name of the user
	 */
	public String getUserName();

	/**
	 * @return the icon of a user
	 */
	public Image getImage();
}
