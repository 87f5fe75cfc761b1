package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import org.eclipse.swt.graphics.Image;

/**
 * The interface defines getter functions required to display an object in a tree.
 * 
 */
public interface ITreeProvider {

	/**
	 * 
	 * Get the name of the object
	 *
	 * @return name of the object
	 */
	String getName();

	/**
	 * Get the image for the object
	 *
	 * @return image for the object
	 */
	Image getImage();
}
