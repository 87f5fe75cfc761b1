package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import com.sap.ndb.studio.flowgraph.model.DataQualityNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class defining a property for a DQ Transform
 */
public class DataQualityTransformProperty
{
	/**
	 * Loaded once from the node given on the first call to getDataQualityTransformProperties, then
	 * shared by every later call whatever node it passes.
	 */
	private static DataQualityPropertyUIDefinition uiDefinition = null;
	private DataQualityProperty property;
	/**
	 * Names of the nested groups leading to the property, outermost first. The property name
	 * itself is not part of the path.
	 */
	private List<String> path;
	private String group; 

	/**
	 * Create a DataQualityTransformProperty object from a DataQualityProperty and a path.
	 * @param dataQualityProperty
	 * @param path
	 */
	DataQualityTransformProperty(DataQualityProperty dataQualityProperty, List<String> path)
	{
		this.path = path;
		this.property = dataQualityProperty;
	}
	
	/**
	 * Get the underlying Property from a property owner.
	 * @param owner the property owner.
	 * @return Property if found, null otherwise.
	 */
	public Property getDataQualityProperty(PropertyOwner owner)
	{
		// Lookup only. Nothing is created when a group on the path is missing.
		PropertyGroup group = findEnclosingGroup(owner);
		if (group != null && group.getProperties() != null)
		{
			for (int i=0; i<group.getProperties().size(); i++)
			{
				Property prop = group.getProperties().get(i);
				// The first property with a matching name wins.
				if (this.property.getName().equals(prop.getName()))
				{
					return prop;
				}
			}
		}
		return null;
	}	
	
	/**
	 * Get the visible name of the value of the property. If a visible name
	 * matching the value is not found, the value is returned.
	 * Return null if the value is not set.
	 * @param owner property owner.
	 * @return visible name, null if the value is not set.
	 */
	public String getPropertyValueVisibleName(PropertyOwner owner)
	{
		Property propertyValue  = getDataQualityProperty(owner);
		if (propertyValue != null)
		{
			//There are possible values
			if (this.property.getPossibleValue() != null)
			{
				for (DataQualityPropertyValue possibleValue : this.property.getPossibleValue())
				{
					// Compares the stored value with each possible value's name. A null stored
					// value matches none of them.
					if (possibleValue.getName().equals(  propertyValue.getValue()) )
					{
						return possibleValue.getVisibleName();
					}
				}
				//No matching possible value so use the raw value.
				return propertyValue.getValue();
			}
			else
			{
				//No possible value so use the raw value.
				return propertyValue.getValue();
			}
		}
		return null;
	}	
	
	/**
	 * Get the value of the property, null if not set.
	 * @param owner property owner.
	 * @return property value.
	 */
	public String getPropertyValue(PropertyOwner owner)
	{
		Property propertyValue  = getDataQualityProperty(owner);
		if (propertyValue != null)
		{
			return propertyValue.getValue();
		}
		return null;
	}
	
	/**
	 * Get the example of this property.
	 * @param owner property owner.
	 * @return example of the property, null if the property is not set.
	 */
	public String getPropertyExample(PropertyOwner owner)
	{
		Property propertyValue  = getDataQualityProperty(owner);
		if (propertyValue != null)
		{
			// Unlike getPropertyValueVisibleName there is no fallback to the raw value. An
			// unmatched value, or no possible values, gives null.
			if (this.property.getPossibleValue() != null)
			{
				for (DataQualityPropertyValue possibleValue : this.property.getPossibleValue())
				{
					if (possibleValue.getName().equals(  propertyValue.getValue()) )
					{
						return possibleValue.getExample();
					}
				}
			}
			
		}
		return null;		
	}
	
	/**
	 * Set the value of the property
	 * @param owner property owner.
	 * @param value property value.
	 */
	public void createOrModifyProperty(PropertyOwner owner, String value)
	{
		// Determine if there is an enclosing group.
		PropertyGroup group = findEnclosingGroup(owner);
		// Missing groups on the path are created here, so the property is written whenever the
		// path is not empty.
		if (group == null)
		{
			group = createEnclosingPropertyGroup(owner);
		}
		
		boolean modified = false;
		// If group defined then a property needs to be changed or created.
		if ( group.getProperties() != null)
		{
			for (int i=0; i<group.getProperties().size(); i++)
			{
				Property prop = group.getProperties().get(i);
				// If property exists the change its value;
				if (this.property.getName().equals(prop.getName()))
				{
					prop.setValue(value);
					modified = true;
				}
			}

			// If property does not exist so create it.
			if (!modified)
			{ 
				Property newProp = new Property();
				newProp.setName(this.property.getName());
				newProp.setValue(value);
				group.getProperties().add(newProp);
			}		
		}		
	}

	/**
	 * Set the value of the property.
	 * @param owner the object which contains the property. This is a transform object.
	 * @param value the value of the property.
	 */
	public void setPropertyValue(PropertyOwner owner, String value)
	{
		createOrModifyProperty(owner, value);		
	}	
	
	
	/**
	 * Create the path to the property. This method will create 
	 * any missing required property groups.
	 * This should only be called if findEnclosingGroup does not find
	 * the group.
	 * @param owner
	 * @return the innermost group of the path.
	 */
	public PropertyGroup createEnclosingPropertyGroup(PropertyOwner owner)
	{
		List<PropertyGroup> groupList = null;
		PropertyGroup currentGroup = null; 
		// Existing groups are reused and only missing levels are appended, so a partly existing
		// path gets no duplicate groups.
		for (String nextGroupName : this.path )
		{
			if (currentGroup == null)
			{
				// Base level
				groupList = owner.getSettings();
			}
			else
			{
				groupList = currentGroup.getGroups();
			}
			// Reset so that a name with no match falls through to creating the group at this
			// level.
			currentGroup= null;
			
			for (int i=0; i<groupList.size(); i++)
			{
				PropertyGroup group = groupList.get(i);
				if (nextGroupName.equals(  group.getGroupName()  ))
				{
					currentGroup = group;
					break; // found
				}
			}
			if (currentGroup == null)
			{
				// No group in the groupList called that so create it.
				currentGroup = new PropertyGroup();
				currentGroup.setGroupName(nextGroupName);				
				groupList.add(currentGroup);
			}
		}
		// Null when the path is empty.
		return currentGroup;
	}
	
	/**
	 * Find the enclosing group of the property. Returns null if
	 * the enclosing group is not found.
	 * @param owner property owner.
	 * @return Enclosing group.
	 */
	public PropertyGroup findEnclosingGroup(PropertyOwner owner)
	{
		List<PropertyGroup> groupList;
		PropertyGroup currentGroup = null; 		
		
		groupList = owner.getSettings();
		for (String nextGroupName : this.path )
		{			
			currentGroup= null;
			
			// Stops early if a level has no list of sub groups.
			if (groupList == null)
			{
				return null;
			}
			
			for (int i=0; i<groupList.size(); i++)
			{
				PropertyGroup group = groupList.get(i);
				if (nextGroupName.equals(  group.getGroupName()  ))
				{
					currentGroup = group;
					break; // found
				}
			}
			if (currentGroup == null)
			{
				// No group in the groupList called that so return null.
				return null;
			}
			
			// Set the next group to look through.
			groupList = currentGroup.getGroups();
		}
		// With an empty path nothing is searched and null is returned.
		return currentGroup;
	}	
	
	/**
	 * Gets the group name of the property.
	 */
	public String getGroup() {
		return this.group;
	}


	/**
	 * Set the Group of the property.
	 * @param group
	 */
	public void setGroup(String group) {
		this.group = group;
	}	
	
	/**
	 * Get the underlying transform property model. 
	 */
	public DataQualityProperty getProperty()
	{
		return this.property;
	}
	
	/**
	 * Set the underlying transform property.
	 * @param property
	 */
	public void setProperty(DataQualityProperty property)
	{
		this.property = property;
	}

	/**
	 * Gets the unique name of the property based on its path.
	 * @return generated unique name.
	 */
	public String getUniqueName()
	{
		String uniqueName = null;
		for (String groupName : this.path)
		{
			// Dots go only between entries. For example, path [a, b] and property c give "a.b.c".
			uniqueName = uniqueName == null ? "" : uniqueName  +"." ;
			uniqueName +=  groupName;
		}
		uniqueName = uniqueName + "." + property.getName();
		return uniqueName;
	}
	
	/**
	 * Synchronized so that concurrent first calls load the definition only once.
	 */
	private synchronized static void readUIDefinition(DataQualityNode node) {
		if (uiDefinition == null) {
			uiDefinition = DataQualityPropertyUIDefinition.getDefinition(node);
		}
	}	
	
	/**
	 * Parse out the properties from the DataQualityPropertyGroup. 
	 * This is called recursively.
	 * @param group
	 */
	public static void parseUIPropertyGroup(DataQualityPropertyGroup root, DataQualityPropertyOptionGroup group, List<String> path, List<DataQualityTransformProperty> properties ,String groupName)
	{
		List<DataQualityPropertyOptionGroup> groupsToParse;
		if (group == null)
		{
			groupsToParse = root.getOptionGroup();
			new ArrayList<String>();
		}
		else
		{
			groupsToParse = group.getOptionGroup();
		}
		for (DataQualityPropertyOptionGroup optionGroup : groupsToParse)
		{
			// Each option group gets its own copy of the path, so siblings and properties already
			// created never share path entries.
			List<String> newPath = new ArrayList<String>();
			newPath.addAll(path);
			newPath.add(optionGroup.getName());
			
			// Set up the current attributes.
			if (optionGroup.getProperty() != null)
			{				
				for (DataQualityProperty dqProperty : optionGroup.getProperty())
				{
					DataQualityTransformProperty prop = new DataQualityTransformProperty(dqProperty, newPath);
					prop.setGroup(groupName);
					properties.add(prop);
				}
			}
			if (optionGroup.getOptionGroup() != null)
			{
				// Depth first: a group's own properties are added before those of its sub groups.
				parseUIPropertyGroup(root, optionGroup, newPath, properties, groupName);
			}
		}
	}		
	
	/**
	 * Get a list of DataQualityTransformProperty from the DataQualityNode.
	 * 
	 * @param node the DataQualityNode where the list will be obtained from.
	 * @return list of the transform properties.
	 *  
	 */
	public static List<DataQualityTransformProperty> getDataQualityTransformProperties(DataQualityNode node)
	{
		List<DataQualityTransformProperty> props = new ArrayList<DataQualityTransformProperty>();
		
		readUIDefinition(node);
	
		// go through the groups of the UI definition
		for (DataQualityPropertyGroup group : uiDefinition.getGroup())
		{
			// Only process the group if it has sub groups.
			if (group.getOptionGroup() != null)
			{	
				List<String> path = new ArrayList<String>();
				path.add(group.getName());

				// The top level group name starts the path. It is also recorded as the group of
				// every property found beneath it.
				DataQualityTransformProperty.parseUIPropertyGroup(group, null, path , props, group.getName());
			}
		}		

		return props;		
	}	
}
