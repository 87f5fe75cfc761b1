/*
 * Labels each object type folder with its display name followed by its child count in parentheses,
 * and sets the tail of that label in italics; every other element gets the inherited plain text.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;

import org.eclipse.jface.viewers.StyledString;

public class LocalAnalyticalObjectsLabelProvider extends AnalyticalObjectsLabelProvider {
	

	public LocalAnalyticalObjectsLabelProvider() {}

	public LocalAnalyticalObjectsLabelProvider(boolean flag) {
		super(flag);
	}

	@Override
	public StyledString getStyledText(Object element) {
		String text = "";
		StyledString styledString = new StyledString(text);
		if (element instanceof IAnalyticalObjectsTypeFolder) {
			IAnalyticalObjectsTypeFolder folder = (IAnalyticalObjectsTypeFolder) element;
			// Children are fetched before counting, so the number reflects the folder's current
			// child list.
			folder.fetchChildren(null, null);
			int size = folder.getChildren().length;
			text = new StringBuilder(String.valueOf(folder.getDisplayName())).append(" (").append(size).append(")").toString();
			
			int length = folder.getResourceType().getLastPathFragment().length();
			
			styledString = new StyledString(text);
			// The italics start at an offset equal to the length of the type's last path fragment
			// and run to the end. Example: a fragment of length 4 and the text "Calc (3)" put "
			// (3)" in italics.
			styledString.setStyle(length, text.length() - length, createItalicStyler());
		} else {
			text = super.getText(element);
			styledString = new StyledString(text);
		}
		
		return styledString;
	}
}
