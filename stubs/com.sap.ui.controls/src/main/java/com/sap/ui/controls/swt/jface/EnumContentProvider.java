/* Stand-in for the com.sap.ui SWT controls library: a content provider for enum types. */
package com.sap.ui.controls.swt.jface;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Shows the constants of an enum. The input is the enum class or one of its constants.
 */
public class EnumContentProvider implements IStructuredContentProvider {

	/** {@inheritDoc} */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Class<?> && ((Class<?>) inputElement).isEnum()) {
			return ((Class<?>) inputElement).getEnumConstants();
		}
		if (inputElement instanceof Enum<?>) {
			return ((Enum<?>) inputElement).getDeclaringClass().getEnumConstants();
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
		// the constants are read from the input on every request
	}
}
