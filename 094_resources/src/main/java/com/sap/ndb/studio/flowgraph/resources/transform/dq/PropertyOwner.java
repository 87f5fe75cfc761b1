package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the property tree. getSettings returns the live list, so new top level groups are added
 * straight to it.
 */
public class PropertyOwner
{
	/** Top level list of property groups */
	protected List<PropertyGroup> settings = new ArrayList<PropertyGroup>();

	/**
	 * Get the top level list of property groups.
	 * @return The top level list of groups.
	 */
	public List<PropertyGroup> getSettings()
	{
		return settings;
	}	
	
}
