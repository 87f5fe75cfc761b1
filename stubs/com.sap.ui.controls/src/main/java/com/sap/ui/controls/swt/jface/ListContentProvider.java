/* Stand-in for the com.sap.ui SWT controls library: a content provider for list inputs. */
package com.sap.ui.controls.swt.jface;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Shows the elements of a collection or an array input; any other input shows nothing.
 */
public class ListContentProvider implements IStructuredContentProvider {

	/** {@inheritDoc} */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		return new Object[0];
	}

	/** {@inheritDoc} */
	public void dispose() {
		// holds no resources
	}

	/** {@inheritDoc} */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// the elements are read from the input on every request
	}
}
