package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.catalog.i18n.Resources;

import org.eclipse.swt.graphics.Image;

/**
 * Used to store a user found by a search.
 *
 */
public class FoundUser
	implements IFoundUser
	{
	/**
	 * The same name serves as both the display string and the user name.
	 */
	private String m_userName;
	
	/**
	 * The Constructor
	 *
	 * @param userName Name of the user
	 */
	public FoundUser(String userName)
		{
		m_userName = userName;
		}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.IFoundUser#getDisplayString()
	 */
	@Override
	public String getDisplayString()
		{
		return m_userName;
		}
	
	@Override
	public String getUserName()
		{
		return m_userName;
		}
	
	/**
	 * Returns the image of this user
	 *
	 * @return The image of this user
	 */
	@Override
	public Image getImage()
		{
		// Every user gets the same image key, whatever the name.
		Image image = Resources.getImage("user");
		return image;
		}
	}
