/*
 * Supplies table rows from an input that must be an Object array. The array is sorted in place by
 * delivery unit name and the same array is returned.
 */
package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DeliveryUnitsCotentProvider implements IStructuredContentProvider {

	@Override
	public void dispose() {
		// do nothing
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// do nothing

	}

	@Override
	public Object[] getElements(Object inputElement) {
		Object[] objects = (Object[]) inputElement;
		Arrays.sort(objects, new IDeliveryUnitSorting());
		return objects;
	}

	/**
	 * Inner class for sorting content
	 */
	public class IDeliveryUnitSorting implements Comparator {
		/**
		 * Names are compared with String.compareTo, which is case-sensitive. A pair in which
		 * either side is not an IDeliveryUnit counts as equal, and because the object sort is
		 * stable, that pair keeps its input order.
		 */
		@Override
		public int compare(Object arg0, Object arg1) {
			if ((arg0 instanceof IDeliveryUnit)
					&& (arg1 instanceof IDeliveryUnit)) {
				return ((IDeliveryUnit) arg0).getName().compareTo(
						((IDeliveryUnit) arg1).getName());
			}
			return 0;
		}
	}

}
