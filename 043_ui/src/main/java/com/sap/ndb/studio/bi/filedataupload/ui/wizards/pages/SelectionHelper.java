package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Static helpers for reading typed elements out of JFace selections.
 */
public class SelectionHelper {
	
	/**
	 * Extracts an object of the given type from the provided ISelection. If the selection contains more than one element,
	 * or a single element whose type is not assignable to the given type, <code>null</code> is returned.
	 * @param selection the selection from which to extract an object
	 * @param clazz the type of the object
	 * @return the extracted instance of <code>clazz</code>, if it could be found, <code>null</code> otherwise.
	 */
	public static <T> T getSelectedObject(ISelection selection, Class<T> clazz) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection)selection;
			// With two or more elements the result is null, even if the first one matches.
			if (sSelection.size() == 1) {
				Object firstSelected = sSelection.getFirstElement();
				if (clazz.isInstance(firstSelected)) {
					return clazz.cast(firstSelected);
				}
			}
		}
		return null;
	}
		
	/**
	 * Extracts objects of the given class type from the provided ISelection. All elements of the selection that have a
	 * corresponding type are returned. If the selection contains lists, the elements of these lists are 
	 * considered as well (one level deep). 
	 * 
	 * The returned list is a new ArrayList instance. Clients are free to modify the contents of the list.
	 * @param selection the selection from which to extract objects
	 * @param clazz the type of the objects that should be extracted
	 * @return a list of the selected objects.
	 */
	public static <T> List<T> getSelectedObjects(ISelection selection, Class<T> clazz) {
		List<T> result = new ArrayList<T>();
		if (!(selection instanceof IStructuredSelection)) {
			return result;
		}
		
		IStructuredSelection sSelection = (IStructuredSelection)selection;
		// Lists are unpacked one level only. A list nested inside a list is added only when clazz
		// itself matches it.
		for (Object current : sSelection.toArray()) {
			if (current instanceof List<?>) {
				for (Object o : (List<?>)current) {
					if (clazz.isInstance(o)) {
						result.add((clazz.cast(o)));
					}
				}
			} else {
				if (clazz.isInstance(current)) {
					result.add(clazz.cast(current));
				}
			}
		}		
		return result;
	}

	/**
	 * Compares exact runtime classes, so a subclass and its parent count as mixed. An empty
	 * structured selection gives true. A selection that is not structured gives false.
	 */
	public static boolean isSelectionHomogeneous(ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Iterator<?> iter = ((IStructuredSelection)selection).iterator();
			Class<?> lastElementCls = null;
			while (iter.hasNext()) {
				Object element = iter.next();
				if (lastElementCls == null) {
					lastElementCls = element.getClass();
					continue;
				} 
				if (element.getClass() != lastElementCls) {
					return false;
				}
				lastElementCls = element.getClass();
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Unlike the one-argument form, an empty selection gives false here. Subclasses of clazz count
	 * as matching.
	 */
	public static <T> boolean isSelectionHomogeneous(ISelection selection, Class<?> clazz) {
		if (selection instanceof IStructuredSelection) {
			if (selection.isEmpty()) {
				return false;
			}
			for (Object element : (((IStructuredSelection)selection).toArray())) {
				if (!(clazz.isInstance(element))) {
					return false;
				}
			}
			return true;
		}
		
		return false;
	}
}
