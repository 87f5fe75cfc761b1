/*
 * Gives names and icons to the input-parameter tree: ViewHelper nodes show their name with a
 * folder icon, Parameter nodes show their name with a parameter icon.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.param.Parameter;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Tree label provider for parameter values
 */
public class VariablesTreeLabelProvider extends LabelProvider {

	/**
	 * Constructor
	 */
	public VariablesTreeLabelProvider() {
		/** Nothing to initialize */
	}

	/**
	 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof ViewHelper) {
			return ((ViewHelper) element).getName();
		} else if (element instanceof Parameter) {
			return ((Parameter) element).getName();
		}
		// Any other element falls back to LabelProvider, which gives its toString text, or an
		// empty string for null.
		return super.getText(element);
	}

	/**
	 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object element) {
		if (element instanceof ViewHelper) {

			return FrameworkIcons.Small.getFolder(true);

		} else if (element instanceof Parameter) {
			return FrameworkIcons.Small.getParameter(true);
		}
		// No image is shown for other element types.
		return super.getImage(element);
	}

}
