/*
 * Combines two search-result lists as a union or an intersection, comparing entries only by object
 * type and name.
 */
package com.sap.ndb.studio.bi.search.utility;

import com.sap.ndb.studio.bi.search.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultUtility {
	
	/**
	 * Left entries are kept in order, with their duplicates. Each right entry without a match in
	 * left is appended. Example: left [A,B] and right [B,C] give [A,B,C].
	 */
	public static List<SearchResult> mergeUnion(List<SearchResult> listLeft, List<SearchResult> listRight){
		List<SearchResult> result = new ArrayList<SearchResult>();
		result.addAll(listLeft);
		
		for (SearchResult resInRight : listRight){
			boolean found = false;
			for (SearchResult resInLeft : listLeft){
				if (areEqual(resInRight,resInLeft)){
					found = true;
					break;
				}
			}
			if (!found){
				result.add(resInRight);
			}
		}
		
		return result;
	}
	
	/**
	 * Each left entry with a match in right is kept in left order, once per occurrence.
	 */
	public static List<SearchResult> mergeIntersection(List<SearchResult> listLeft, List<SearchResult> listRight){
		List<SearchResult> result = new ArrayList<SearchResult>();
		
		for (SearchResult resInLeft : listLeft){
			for (SearchResult resInRight : listRight){
				if (areEqual(resInLeft,resInRight)){
					result.add(resInLeft);
					break;
				} 
			}
		}
		return result;
	}
	
	/**
	 * A null objectType or name on resLeft throws NullPointerException.
	 */
	public static boolean areEqual(SearchResult resLeft, SearchResult resRight){
		if (resLeft.objectType.equals(resRight.objectType) && resLeft.name.equals(resRight.name)){
			return true;
		} else {
			return false;
		}
		
	}
}
