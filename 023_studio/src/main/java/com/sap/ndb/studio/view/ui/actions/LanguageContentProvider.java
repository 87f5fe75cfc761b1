/*
 * Tree content provider in which any List element yields its own items as children and every other
 * element yields none.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.List;

public class LanguageContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		
		List<Object> children = new ArrayList<Object>();
		if (parentElement instanceof List) {
			return ((List<?>) parentElement).toArray();
		}
		
		return children.toArray();
	}

}
