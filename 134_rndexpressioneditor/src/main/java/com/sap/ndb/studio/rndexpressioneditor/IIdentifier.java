package com.sap.ndb.studio.rndexpressioneditor;

import org.eclipse.swt.graphics.Image;

public interface IIdentifier {

	/**
	 * Unique name such that ambiguity will not arise.
	 * @return
	 */
	String getId();

	/**
	 * Displayable label to user. Generally it must be
	 * setup lower case. In case of table generally one can prefer upper
	 * case.
	 * 
	 * @return
	 */
	String getLabel();

	/**
	 * Another textual form of the identifier, alongside getId and getLabel.
	 */
	String getFullFormat();

	String getType();

	String getGroupId();



	String getDataType();

	/**
	 * Returns an Image, not a path, despite the name.
	 */
	Image getIconPath();



}
