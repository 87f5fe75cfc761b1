package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.ChildListTreeContentProvider;

import java.util.Collection;

/**
 * Tree of the input parameters a value can be taken from. A view shows as one folder node with the
 * view's input parameters below it; variables are left out, and so are parameters that allow
 * several values unless the caller supports them.
 */
public class VariablesTreeContentProvider extends ChildListTreeContentProvider {

	private final boolean isMultiParametersSupported;

	public VariablesTreeContentProvider(boolean isMultiParametersSupported) {
		this.isMultiParametersSupported = isMultiParametersSupported;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ColumnView) {
			return new Object[] { new ViewHelper(Messages.INPUT_PARAMETERS_XLST, inputElement, isMultiParametersSupported) };
		}
		return getChildren(inputElement);
	}

	@Override
	protected Collection<?> getChildList(Object parentElement) {
		return parentElement instanceof ViewHelper ? ((ViewHelper) parentElement).getParameterChildren() : null;
	}
}
