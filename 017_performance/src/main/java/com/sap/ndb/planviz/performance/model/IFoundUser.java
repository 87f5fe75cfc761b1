/*
 * Describes a found user by display text, user name and image.
 */
package com.sap.ndb.planviz.performance.model;

import org.eclipse.swt.graphics.Image;

public interface IFoundUser {

	public String getDisplayString();
	
	public String getUserName();
	
	public Image getImage();
	
}
