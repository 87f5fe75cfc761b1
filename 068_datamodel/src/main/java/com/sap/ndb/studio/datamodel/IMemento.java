package com.sap.ndb.studio.datamodel;

/**
 * A node of the persisted state of the data model: it has a type, string, integer and boolean
 * attributes, and child nodes.
 */
public interface IMemento {

	/**
	 * @return the type of the node
	 */
	String getType();

	/**
	 * Creates a child node.
	 * 
	 * @param type the type of the child
	 * @return the child
	 */
	IMemento createChild(String type);

	/**
	 * @param type the type of the child
	 * @return the first child of that type, or <code>null</code>
	 */
	IMemento getChild(String type);

	/**
	 * @param type the type of the children
	 * @return the children of that type, in their order; an empty array if there is none
	 */
	IMemento[] getChildren(String type);

	/**
	 * @param key the attribute
	 * @return its value, or <code>null</code> if it is not set
	 */
	String getString(String key);

	/**
	 * @param key the attribute
	 * @param value the value; <code>null</code> removes the attribute
	 */
	void putString(String key, String value);

	/**
	 * @param key the attribute
	 * @return its value, or <code>null</code> if it is not set or not a number
	 */
	Integer getInteger(String key);

	/**
	 * @param key the attribute
	 * @param value the value
	 */
	void putInteger(String key, int value);

	/**
	 * @param key the attribute
	 * @return its value, or <code>null</code> if it is not set
	 */
	Boolean getBoolean(String key);

	/**
	 * @param key the attribute
	 * @param value the value
	 */
	void putBoolean(String key, boolean value);
}
