/* Stand-in for the com.sap.ui SWT controls library: typed access to JFace selections. */
package com.sap.ui.controls.swt.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Reads the elements of structured selections; any other selection counts as empty.
 */
public final class SelectionHelper {

	private SelectionHelper() {
	}

	/**
	 * @return the first element of a structured selection, or null
	 */
	public static Object getSelectedObject(ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			return ((IStructuredSelection) selection).getFirstElement();
		}
		return null;
	}

	/**
	 * @return the first selected element that is an instance of the type, or null
	 */
	public static <T> T getSelectedObject(ISelection selection, Class<T> type) {
		if (selection instanceof IStructuredSelection) {
			for (Iterator<?> it = ((IStructuredSelection) selection).iterator(); it.hasNext();) {
				Object element = it.next();
				if (type.isInstance(element)) {
					return type.cast(element);
				}
			}
		}
		return null;
	}

	/**
	 * @return the selected elements that are instances of the type, in selection order; never null
	 */
	public static <T> List<T> getSelectedObjects(ISelection selection, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (selection instanceof IStructuredSelection) {
			for (Iterator<?> it = ((IStructuredSelection) selection).iterator(); it.hasNext();) {
				Object element = it.next();
				if (type.isInstance(element)) {
					result.add(type.cast(element));
				}
			}
		}
		return result;
	}

	/**
	 * @return true if the selection is not empty and all its elements have the same class
	 */
	public static boolean isSelectionHomogeneous(IStructuredSelection selection) {
		if (selection == null || selection.isEmpty()) {
			return false;
		}
		Class<?> first = null;
		for (Iterator<?> it = selection.iterator(); it.hasNext();) {
			Object element = it.next();
			if (element == null) {
				return false;
			}
			if (first == null) {
				first = element.getClass();
			} else if (first != element.getClass()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true if the selection is not empty and all its elements are instances of the type
	 */
	public static boolean isSelectionHomogeneous(IStructuredSelection selection, Class<?> type) {
		if (selection == null || selection.isEmpty()) {
			return false;
		}
		for (Iterator<?> it = selection.iterator(); it.hasNext();) {
			if (!type.isInstance(it.next())) {
				return false;
			}
		}
		return true;
	}
}
