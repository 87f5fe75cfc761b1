package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.ArrayList;
import java.util.List;

/**
 * Named node of the property tree. Both lists start empty and are returned live, so callers add
 * properties and sub groups to them directly.
 */
public class PropertyGroup
{
	/** Name of the property Group.*/
    protected String groupName;
	/** List of property Objects for this group. */
    protected List<Property> properties = new ArrayList<Property>();
    /** Sub groups of this group. */
    protected List<PropertyGroup> groups = new ArrayList<PropertyGroup>();
    
    /**
     * Get the name of the property group.
     * @return the name of the group.
     */
    public String getGroupName()
    {
		return groupName;
	}
    
    /**
     * Set the name of the group.
     * @param newGroupName
     */
	public void setGroupName(String newGroupName)
	{
		groupName = newGroupName;
	}

	/**
	 * Get the properties of this group.
	 * @return list of property objects.
	 */
	public List<Property> getProperties()
	{
		return properties;
	}
	
	/**
	 * Get any sub groups of this group of properties.
	 * @return list of sub group property objects.
	 */
	public List<PropertyGroup> getGroups()
	{
		return groups;
	}    
    
    
}
