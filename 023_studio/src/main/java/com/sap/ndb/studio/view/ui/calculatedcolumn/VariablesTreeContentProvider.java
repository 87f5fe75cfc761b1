package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the input parameters a value can be taken from. A view shows as one folder node with the
 * view's input parameters below it; variables are left out, and so are parameters that allow
 * several values unless the caller supports them.
 */
public class VariablesTreeContentProvider implements ITreeContentProvider {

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
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ViewHelper) {
			List<Parameter> parameters = ((ViewHelper) parentElement).getParameterChildren();
			if (parameters != null) {
				return parameters.toArray();
			}
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}
}
