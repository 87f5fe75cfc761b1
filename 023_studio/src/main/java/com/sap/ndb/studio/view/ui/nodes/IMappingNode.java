package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;

/**
 * The object representing a mapping node in the mapping page of input parameter dialog.
 * 
 */
public interface IMappingNode extends IFolderNode{

	/**
	 * Gets available mappings (for an attribute) or all mappings (for a parameter), from their children.
	 * 
	 * @return mappings
	 */
	public AbstractParameterMapping[] getMappings();
	/**
	 * Returns if has any mapping in its children (for parameter or attribute nodes)
	 * 
	 * @return has any mapping
	 */
	public boolean hasMappings();
	/**
	 * Returns if has can do mapping to a tree structure.
	 * 
	 * @return if can do mapping to a tree structure
	 */
	public boolean canDoMapping();
	/**
	 * Returns if contains a mapping object 
	 * 
	 * @param mappingObject mapping object
	 * @return if contains a mapping object
	 */
	public boolean containsMapping(Object mappingObject);
	/**
	 * Returns the children of this node.
	 * @return the children
	 * @see #setChildren(Object[])
	 */
	public Object[] getChildren();	
	
	/**
	 * Returns the parent of this node.
	 * 
	 * @return the parent of this node
	 * @see #setParent(Object)
	 */
	public Object getParent();
	
	/**
	 * Sets the object value of this node.
	 * 
	 * @param value the object value
	 * @see #getValue
	 */
	public void setValue(Object value);
	/**
	 * Sets the parent of this node.
	 * 
	 * @param parent the parent of this node
	 * @see #getParent
	 */
	public void setParent(Object parent);
	/**
	 * Sets a set of children of this node
	 * 
	 * @param children
	 * @see #getChildren()
	 */
	public void setChildren(Object[] children);
	
	
}
