/*
 * Declares an identifier container's id, display name and icon image.
 */
package com.sap.ndb.studio.rndexpressioneditor;

import org.eclipse.swt.graphics.Image;

public interface IIdentifierContanier {
	
	String getId();
	String getName();
	Image  getIconPath();

}
