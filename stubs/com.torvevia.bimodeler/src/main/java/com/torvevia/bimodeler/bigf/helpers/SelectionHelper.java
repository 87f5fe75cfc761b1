/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): typed access to the objects of a selection. */
package com.torvevia.bimodeler.bigf.helpers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Picks the objects of a given type out of a selection. An object counts when it is an instance of
 * the type or adapts to it (through {@link org.eclipse.core.runtime.IAdaptable} or the platform
 * adapter manager).
 */
public final class SelectionHelper {

	private SelectionHelper() {
	}

	/**
	 * @param selection
	 *            any selection, may be <code>null</code>
	 * @param type
	 *            the wanted type
	 * @return the first selected object of the type, <code>null</code> if there is none
	 */
	public static <T> T getSelectedObject(ISelection selection, Class<T> type) {
		if (selection instanceof IStructuredSelection) {
			for (Object object : ((IStructuredSelection) selection).toList()) {
				T adapted = Adapters.adapt(object, type);
				if (adapted != null) {
					return adapted;
				}
			}
		}
		return null;
	}

	/**
	 * @param selection
	 *            any selection, may be <code>null</code>
	 * @param type
	 *            the wanted type
	 * @return the selected objects of the type in selection order, an empty list if there is none
	 */
	public static <T> List<T> getSelectedObjects(ISelection selection, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (selection instanceof IStructuredSelection) {
			for (Object object : ((IStructuredSelection) selection).toList()) {
				T adapted = Adapters.adapt(object, type);
				if (adapted != null) {
					result.add(adapted);
				}
			}
		}
		return result;
	}
}
