package com.sap.ndb.studio.rndexpressioneditor.providers;

import org.eclipse.swt.graphics.Image;

/**
 * It acts as element descriptor for the function panel viewer
 */

public class FunctionPanelExpressionEditorDescriptor extends ExpressionEditorDescriptor {

	/**
	 * Every element gets a null name and a null image.
	 */
	@Override
	public String getName(Object element) {
		return null;
	}

	@Override
	public Image getImage(Object element) {
		return null;
	}

	/**
	 * Always empty, never null.
	 */
	@Override
	public String getTextToInsert(Object element) {

		String textToInsert = "";

		return textToInsert;
	}

}
