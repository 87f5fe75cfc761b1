/*
 * Keeps the distinct non-null values for the columns that share it, storing each value once and
 * handing out its index. valuesList maps index to value and valuesIndex maps value back to index.
 * checkAndReorder sorts the values and sends every registered column a translation array from old
 * to new index. cardinal holds the value count at the last reorder, so repeated calls with no new
 * values do nothing.
 */
package com.sap.ndb.studio.dataexplorer.datatable.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

/**
 * The domain of a data column.
 * <br/><br/>
 * Usual implementation of a data domain is a sorted array of elements.
 */
public class DataDomainImpl implements DataDomain {

	/**
	 * Starts at -1 so the first checkAndReorder always runs, even on an empty domain.
	 */
	protected int cardinal = -1;
	protected ArrayList<Object> valuesList = new ArrayList<Object>();
	/**
	 * As a TreeMap with natural ordering, its keys must be mutually comparable; values of mixed
	 * types that cannot be compared make get and put throw ClassCastException.
	 */
	protected Map<Object, Integer> valuesIndex = new TreeMap<Object, Integer>();
	protected List<DomainedDataColumn> columns = new ArrayList<DomainedDataColumn>();

	/**
	 * {@inheritDoc}
	 */
	public void reserve(int size) {
		valuesList.ensureCapacity(size);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addColumn(DomainedDataColumn col){
		if (!columns.contains(col)) {
			columns.add(col);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeColumn(DomainedDataColumn col){
		columns.remove(col);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int addValue(Object value) {
		// Null is never stored; -1 stands for it, and getValue maps any negative index back to
		// null.
		if (value == null) {
			return -1;
		}
		Integer index = valuesIndex.get(value);
		if (index != null) {
			return index;
		}
		// A new value takes the next free slot; for example, adding "b" to a domain holding only
		// "a" returns 1.
		int i = valuesList.size();
		valuesList.add(value);
		valuesIndex.put(value, new Integer(i));
		return i;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Object> getValues() {
		return valuesList;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object getValue(int index) {
		return (index < 0) ? null : valuesList.get(index);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int size() {
		return valuesList.size();
	}

	/**
	 * {@inheritDoc}
	 */
	public void checkAndReorder() {
		int size = valuesIndex.size();
		if (cardinal != size) {
			cardinal = size;
			// Filled as trans[oldIndex] = newIndex.
			int[] trans = new int[size];
			Set<Entry<Object, Integer>> entries = valuesIndex.entrySet();
			List<Entry<Object, Integer>> entryList = new ArrayList<Entry<Object, Integer>>(size);
			for (Entry<Object, Integer> entry : entries) {
				entryList.add(entry);
			}
			// Keys that are not Comparable compare as equal, and the stable sort leaves them in
			// the order the TreeMap gave.
			Collections.sort(entryList, new Comparator<Map.Entry<Object, Integer>>() {
					@SuppressWarnings("unchecked")
					public int compare(Entry<Object, Integer>o1, Entry<Object, Integer>o2) {
						if (o1.getKey() instanceof Comparable && o2.getKey() instanceof Comparable) {
							return ((Comparable)o1.getKey()).compareTo(o2.getKey());	
						}
						return 0;
					}
					
				});

			// Example: "b" then "a" were added as 0 and 1; after sorting, "a" goes to slot 0 and
			// "b" to slot 1, so trans becomes {1, 0}.
			for (int i = 0; i < size; i++) {
				Entry<Object, Integer> entry = entryList.get(i);
				valuesList.set(i, entry.getKey());
				trans[entry.getValue().intValue()] = i;
				valuesIndex.put(entry.getKey(), i);
			}
			// Every registered column gets the same translation array.
			for (DomainedDataColumn col : columns) {
				col.reorder(trans);
			}
		}
	}

	/**
	 * Resetting cardinal makes the next checkAndReorder run again; registered columns stay
	 * registered.
	 */
	public void clear() {
		cardinal = -1;
		valuesList.clear();
		valuesIndex.clear();
	}
}
