package com.sap.ndb.studio.view.ui;

import org.eclipse.swt.graphics.Image;

/**
 *
 * Every "Tree Provider" (this is not a standard Eclipse API) 
 * has a name and an image representing it in the View UI - in details view
 * When clicking into "filter" sections you can see you always have a name and an image
 * 
 *
 */
public interface ITreeProvider {
	
	/**
	 * Label and image shown for this provider in the details view.
	 */
	String getName();
	Image getImage();

}
