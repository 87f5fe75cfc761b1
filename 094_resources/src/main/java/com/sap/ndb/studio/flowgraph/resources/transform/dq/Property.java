package com.sap.ndb.studio.flowgraph.resources.transform.dq;

/**
 * Leaf of the property tree of a {@link PropertyOwner}: a named property holding its value as
 * text. A new property has neither name nor value.
 */
public class Property
{
	/** Name of the property. */
	protected String name;
	/** Value of the property, null while unset. */
	protected String value;

	/**
	 * Get the name of the property.
	 * @return the name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set the name of the property.
	 * @param newName the name.
	 */
	public void setName(String newName)
	{
		name = newName;
	}

	/**
	 * Get the value of the property.
	 * @return the value, null if unset.
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Set the value of the property.
	 * @param newValue the value.
	 */
	public void setValue(String newValue)
	{
		value = newValue;
	}
}
