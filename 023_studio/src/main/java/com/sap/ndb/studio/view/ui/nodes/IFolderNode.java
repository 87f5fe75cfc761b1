package com.sap.ndb.studio.view.ui.nodes;

import org.eclipse.swt.graphics.Image;

/**
 * The object representing a folder node in view elements tree viewer.
 * This node can be used as an abstract node for its children.
 */
public interface IFolderNode {
	/**
	 * Returns text.
	 * @return text value
	 */
	public String getText();
	/**
	 * Returns image.
	 * @return image
	 */
	public Image getImage();
	/**
	 * Returns the object value.
	 * 
	 * @return the object value
	 */
	public Object getValue();
}
