/*
 * Orders search results by how closely they match a search string, for use in sorting with the
 * best matches first. compare first removes leading and trailing asterisks from the search string,
 * then ranks by tiers: exact name, name prefix, name contains, exact schema, schema contains. The
 * first tier that separates the two results decides the order. Names are upper-cased in the given
 * locale, or in the default locale when null is passed.
 */
package com.sap.ndb.studio.bi.search.ui.view;

import com.sap.ndb.studio.bi.search.model.SearchResult;

import java.util.Comparator;
import java.util.Locale;

public class RankSearchResultComparator implements Comparator<SearchResult> {

private Locale locale;
private String searchString;

public static final String ASTERISK = "*";
	public RankSearchResultComparator(Locale locale, String searchString) {

		if( null == locale ) {
			
			this.locale = Locale.getDefault();
		} else {
			
			this.locale = locale;
		}
		
		this.searchString = searchString;
	}

	public int compare(SearchResult searchResultElement1, SearchResult searchResultElement2) {

		// Without an asterisk, the raw string is used. Otherwise runs of asterisks collapse to one
		// and a single edge asterisk is stripped. Example: "**CUST*" becomes "*CUST*" and then
		// "CUST", while "A**B" becomes "A*B" and is then matched literally.
		if( !this.searchString.contains("*") ) {
			
			return compareWithSearchString( this.searchString, searchResultElement1, searchResultElement2 );
		} else {
			
			String singleAsteriskSearchString = this.searchString.replaceAll("^\\*+|\\*+$|(\\*)+", "*");
			String bareSearchString = singleAsteriskSearchString.replaceAll("^\\*|\\*$", "");
			
			return compareWithSearchString( bareSearchString, searchResultElement1, searchResultElement2 );
		}
	}

	/**
	 * Ranks two results by how well their name and schema match the search string.
	 * @param searchString 
	 * @param searchResultObject1
	 * @param searchResultObject2
	 * @return negative if the first result ranks higher, positive if the second does, 0 otherwise
	 */
	private int compareWithSearchString(String searchString, SearchResult searchResultObject1, SearchResult searchResultObject2) {

		String object1NameString = "";  
		String object2NameString = "";
		  
		// Null results or null names become "", so they equal only an empty search string and
		// begin with or contain only that.
		if(	null != searchResultObject1 && null != searchResultObject1.getName() ) {
			
			object1NameString = searchResultObject1.getName().toUpperCase(this.locale);
		}
		
		if( null != searchResultObject2 && null != searchResultObject2.getName() ) {
			object2NameString = searchResultObject2.getName().toUpperCase(this.locale);
		}
		String upperCaseSearchString = searchString.toUpperCase(this.locale);

		boolean object1StartsWithSearchStr = object1NameString.startsWith(upperCaseSearchString);
		boolean object2StartsWithSearchStr = object2NameString.startsWith(upperCaseSearchString);
		
		// Schema values default to "" and are compared as stored, without upper-casing, against
		// the upper-cased search string.
		String object1SchemaName = "";
		String object2SchemaName = "";

		if( null != searchResultObject1 && searchResultObject1.hasAttribute("Schema") ) {
			
			// Uses the first value of the Schema attribute, read only after hasAttribute confirms
			// that the attribute exists.
			object1SchemaName = searchResultObject1.getAttributeValues("Schema").get(0);
		}

		if( null != searchResultObject2 && searchResultObject2.hasAttribute("Schema") ) {
			
			object2SchemaName = searchResultObject2.getAttributeValues("Schema").get(0);
		}
		
		// put exact match at top
		if( object1NameString.equals(upperCaseSearchString) && !object2NameString.equals(upperCaseSearchString) ) {
			
			return -1;
		}
		
		if( object2NameString.equals(upperCaseSearchString) && !object1NameString.equals(upperCaseSearchString) ) {
			
			return 1;
		}

		// put names start with search string nearer to the top
		if( object1StartsWithSearchStr && !object2StartsWithSearchStr) {
			
			return -1;
		}
		
		if( object2StartsWithSearchStr && !object1StartsWithSearchStr ) {
			
			return 1;
		}

		// Example with the search "CUST": "CUST" ranks before "CUSTOMER", which ranks before
		// "MYCUST".
		boolean object1NameContainsSearchString = object1NameString.contains( upperCaseSearchString );
		boolean object2NameContainsSearchString = object2NameString.contains( upperCaseSearchString );

		// names containing search string going to the top
		if( object1NameContainsSearchString && !object2NameContainsSearchString) {
			
			return -1;
		}
		
		if( object2NameContainsSearchString && !object1NameContainsSearchString ) {
			
			return 1;
		}
		
		// Schema names
		if( object1SchemaName.equals(upperCaseSearchString) && !object2SchemaName.equals(upperCaseSearchString)) {
			
			return -1;
		}
		
		if( object2SchemaName.equals(upperCaseSearchString) && !object1SchemaName.equals(upperCaseSearchString) ) {
			
			return 1;
		}

		// schema names containing search string going to the top
		if( object1SchemaName.contains( upperCaseSearchString ) && !object2SchemaName.contains( upperCaseSearchString )) {
			
			return -1;
		}
		
		if( object2SchemaName.contains( upperCaseSearchString ) && !object1SchemaName.contains( upperCaseSearchString ) ) {
			
			return 1;
		}

		// No tier separates the two results, so their relative order is left to the sorting
		// algorithm.
		return 0;
	}
}
