/*
 * Declares the properties of a comment kept in a SQLDesignerView's comment list: text, font name,
 * opacity, lock and collapsed flags, bounds and four colors.
 */
package com.sap.ndb.studio.sqldesigner.model.view;

import com.sap.ndb.studio.sqldesigner.model.view.tools.Color;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import org.eclipse.emf.ecore.EObject;

public interface Comment extends EObject {

	String getText();

	void setText(String value);

	boolean isLock();

	void setLock(boolean value);

	String getFont();

	void setFont(String value);

	int getOpacity();

	void setOpacity(int value);

	boolean isCollapsed();

	void setCollapsed(boolean value);

	/**
	 * Bounds and the colors are plain data values from the tools package; ViewPackage registers
	 * them as attributes, not references.
	 */
	Rectangle getBounds();

	void setBounds(Rectangle value);

	Color getBorderColor();

	void setBorderColor(Color value);

	Color getFontColor();

	void setFontColor(Color value);

	Color getStartColor();

	void setStartColor(Color value);

	Color getEndColor();

	void setEndColor(Color value);

}
