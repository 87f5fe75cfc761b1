package com.sap.ndb.studio.bi.dataprovisioning.search;

import java.util.Set;

import org.eclipse.swt.graphics.Image;

/**
 * A node of a display tree. Children are held in a Set, so adding a child equal to one already
 * present does not add it twice. addChildren and setParent are separate calls, so callers must
 * keep both links in step.
 */
public interface IDSTreeNode {
	
	/**
	 * returns the name of the node that will be displayed as the label 
	 * @return - name of the node
	 */
	public String getName();
	
	/**
	 * returns the image if any for this node
	 * @return - image for this node
	 */
	public Image getImage();
	
	/**
	 * returns the description of the node
	 * @return - description for the node
	 */
	public String getDescription();
	
	/**
	 * returns the data type of the node
	 * @return - the data type of the node
	 */
	public String getDataType();
	
	/**
	 * adds the child to the list of existings children of this node.
	 * @param child the child node to be added
	 */
	public void addChildren(IDSTreeNode child);
	
	/**
	 * returns the list of children associated with this node.
	 * @return - set of children nodes for this node
	 */
	public Set<IDSTreeNode> getChildren();
	
	/**
	 * sets the parent
	 * @param parent 
	 */
	public void setParent(IDSTreeNode parent);
	
	/**
	 * returns the parent of this node or null if no parent.
	 * @return - parent node for this node
	 */
	public IDSTreeNode getParent();
	
	/**
	 * returns true if this node has children or else false.
	 * @return - returns true if this node has children
	 */
	public boolean hasChildren();
	
}
