package com.sap.ndb.studio.ui.viewers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Sorter of an {@link IExtendedViewer} column. Every sorter knows its sort order and its inverted
 * twin, so that a second click on a column header sorts the other way round (see
 * {@link ExtendedViewerInvertableSorter}). The {@link FilterRow} of a viewer always stays the first
 * row, whatever the order.
 */
public abstract class ExtendedViewerSorter extends ViewerSorter {

	/**
	 * Sort order of a column.
	 */
	public enum SORT_ORDER {
		/** not sorted */
		NONE,
		/** smallest value first */
		ASCENDING,
		/** largest value first */
		DESCENDING
	}

	/**
	 * @return the sorter sorting the other way round
	 */
	public abstract ExtendedViewerSorter getInvertableSorter();

	/**
	 * @return the order in which this sorter sorts
	 */
	public abstract SORT_ORDER getSortOrder();

	/**
	 * Sorts the elements with {@link #compare(Viewer, Object, Object)}; filter rows are kept in front
	 * of all other elements in their given order.
	 */
	@Override
	public void sort(Viewer viewer, Object[] elements) {
		ArrayList<Object> filterRows = new ArrayList<Object>();
		ArrayList<Object> others = new ArrayList<Object>(elements.length);
		for (Object element : elements) {
			if (element instanceof FilterRow) {
				filterRows.add(element);
			} else {
				others.add(element);
			}
		}
		Object[] sorted = others.toArray();
		super.sort(viewer, sorted);
		int n = 0;
		for (Object filterRow : filterRows) {
			elements[n++] = filterRow;
		}
		System.arraycopy(sorted, 0, elements, n, sorted.length);
	}

	/**
	 * Compares two column values in ascending order. <code>null</code> comes before any value.
	 * Numbers are compared by value, dates and calendars by time, strings with the collator of the
	 * sorter ({@link ViewerSorter#getCollator()}), other comparable values of the same
	 * class by their natural order and all other values by their string form.
	 * 
	 * @param o1 the first value
	 * @param o2 the second value
	 * @return a negative number, zero or a positive number as o1 is less than, equal to or greater
	 *         than o2
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public int compareObject(Object o1, Object o2) {
		if (o1 == o2) {
			return 0;
		}
		if (o1 == null) {
			return -1;
		}
		if (o2 == null) {
			return 1;
		}
		if (o1 instanceof Number && o2 instanceof Number) {
			return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
		}
		if (o1 instanceof Date && o2 instanceof Date) {
			return ((Date) o1).compareTo((Date) o2);
		}
		if (o1 instanceof Calendar && o2 instanceof Calendar) {
			return ((Calendar) o1).compareTo((Calendar) o2);
		}
		if (o1 instanceof String && o2 instanceof String) {
			return getCollator().compare(o1, o2);
		}
		if (o1 instanceof Comparable && o1.getClass().equals(o2.getClass())) {
			return ((Comparable) o1).compareTo(o2);
		}
		return getCollator().compare(o1.toString(), o2.toString());
	}
}
