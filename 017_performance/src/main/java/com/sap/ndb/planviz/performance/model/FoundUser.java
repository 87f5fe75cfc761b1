/*
 * Wraps one user name that serves as both the display string and the user name, and supplies no
 * image.
 */
package com.sap.ndb.planviz.performance.model;

import org.eclipse.swt.graphics.Image;

public class FoundUser implements IFoundUser {

	private String m_userName;
	
	public FoundUser(String userName) {
		m_userName = userName;
	}
	
	@Override
	public String getDisplayString() {
		return m_userName;
	}

	@Override
	public String getUserName() {
		return m_userName;
	}

	@Override
	public Image getImage() {
		return null;
	}
	
}
