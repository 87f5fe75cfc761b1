package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Helper class providing methods for extracting the oldest elements out of sets of versioned software model objects.
 * This class does not change the given lists but returns new ones. 
 * 
 */
public class SystemModelUtils {
	
	/**
	 * Method will return the set of oldest elements contained by a software model object element
	 * 
	 * @param <T> the element type
	 * @param elementsListInput the list of the elements of the given type
	 * @param equalityComparator the comparator used to analyze the equality between those elements
	 * @param versionComparator the comparator used to compare the version or comparable counter features of the elements
	 * @return a list containing the elements with the oldest version information
	 */
	public static<T extends Object> List<T> getSetOfOldest(List<T> elementsListInput, Comparator<T> equalityComparator, Comparator<T> versionComparator){
		
		// Works on a copy, so the caller's list is never modified.
		List<T> elementsList = new ArrayList<T>(elementsListInput);
		
		// uses a sorted set to filter multiple entries
		Set<T> uniqueList = new ConcurrentSkipListSet<T>(equalityComparator);
		
		// executes the equality filtering using the prepared sorted set
		for (int i = 0; i < elementsList.size(); i++) {
			T element = elementsList.get(i);
			// The set keeps the first of any elements the equality comparator calls equal. A null
			// element throws NullPointerException.
			uniqueList.add(element);
		}
		
		// looking for different versions of the same element to compare their version attributes
		for (T element : uniqueList) {
			// the element with the lowest version found so far
			T oldest = element;
			for (int i = 0; i < elementsList.size(); i++) {
				T otherElement = elementsList.get(i);
				
				if(equalityComparator.compare(element, otherElement) == 0){
					// comparator is confirming that both elements contain the same data (except the version)
					// -> store the element with the lowest version
					
					if(versionComparator.compare(oldest, otherElement) == -1){
						// the other element has the LOWER version information, so it replaces the stored one
						uniqueList.remove(element);
						// remove matches through the equality comparator, so it drops whichever
						// equal element is stored. The concurrent set allows this change while it
						// is being iterated. Replacement happens only when versionComparator
						// returns exactly -1.
						uniqueList.add(otherElement);
						oldest = otherElement;
					}
				}
			}
		}
		
		// Empty input yields an empty list. The order follows the equality comparator.
		return new ArrayList<T>(uniqueList);
	}
}
