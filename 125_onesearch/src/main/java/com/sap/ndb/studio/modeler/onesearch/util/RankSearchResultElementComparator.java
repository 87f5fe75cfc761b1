/*
 * Orders search result elements by how closely their names match the search text. compare cleans
 * asterisks from the first element's search string, then compareWithSearchString ranks the two
 * elements on a fixed ladder. The rungs are: name starts with the text, name contains it, schema
 * equals it, schema contains it, has a sub-element, first sub-element name starts with it, first
 * sub-element name contains it. The first rung on which exactly one element qualifies decides the
 * order, and a tie on every rung returns 0. Names, sub-element names and the search text are
 * uppercased with the locale chosen at construction.
 */
package com.sap.ndb.studio.modeler.onesearch.util;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RankSearchResultElementComparator implements Comparator<SearchResultElement> {

	
	/**
	 * Locale for all uppercasing, fixed at construction.
	 */
	private Locale locale;
	
 

	public RankSearchResultElementComparator(Locale ICULocale) {
		// A null locale falls back to the JVM default locale.
		if (ICULocale == null){
			locale = Locale.getDefault();
		}
		else{
			locale = ICULocale;
		}
	}
	
 
	@Override
	public int compare(SearchResultElement searchResultElement1, SearchResultElement searchResultElement2){
		
		// Only the first element's search string is read; the second element's is not consulted.
		String o1SearchString = searchResultElement1.getSearchString();
		
		if(!o1SearchString.contains(OneSearchUtil.ASTERISK)){
			return compareWithSearchString(o1SearchString, searchResultElement1, searchResultElement2);
		} else {
			// Each run of asterisks becomes one, then one leading and one trailing asterisk are
			// removed: '**SYS*TAB**' becomes '*SYS*TAB*' and then 'SYS*TAB'. An inner asterisk
			// stays and is matched as a literal character by the startsWith and contains checks.
			String singleAsteriskSearchString =  o1SearchString.replaceAll("^\\*+|\\*+$|(\\*)+", OneSearchUtil.ASTERISK);
			String bareSearchString =  singleAsteriskSearchString.replaceAll("^\\*|\\*$", "");
			return compareWithSearchString(bareSearchString, searchResultElement1, searchResultElement2);
		}
		
		
	}
	
	private int compareWithSearchString(String searchString, SearchResultElement searchResultElement1, SearchResultElement searchResultElement2){
		
		SearchResult searchResultObject1 = searchResultElement1.getSearchResult();
		SearchResult searchResultObject2 = searchResultElement2.getSearchResult();
		
		// A missing result or name is treated as an empty name.
		String object1NameString = "";
		String  object2NameString =  "";
		
		if(searchResultObject1 != null && searchResultObject1.getName() != null){
			object1NameString = searchResultObject1.getName().toUpperCase(locale);
		}
		
		if(searchResultObject2 != null && searchResultObject2.getName() != null){
			object2NameString = searchResultObject2.getName().toUpperCase(locale);
		}
		
		
		String upperCaseSearchString = searchString.toUpperCase(locale);
		
		boolean object1StartsWithSearchStr = object1NameString.startsWith(upperCaseSearchString);
		boolean object2StartsWithSearchStr = object2NameString.startsWith(upperCaseSearchString);
		
		
		String object1SchemaName = "";
		String object2SchemaName = "";
		
		// Only the first Schema value is read, cast to String, and compared as returned, without
		// uppercasing.
		if(searchResultObject1 != null && searchResultObject1.hasAttribute("Schema")){
			object1SchemaName = (String) searchResultObject1.getAttributeValues("Schema").get(0);
		}
		
		if(searchResultObject2 != null && searchResultObject2.hasAttribute("Schema")){
			object2SchemaName = (String) searchResultObject2.getAttributeValues("Schema").get(0);
		}
		
		
		
		List<SearchResultElement> SRE1SubElementsList = searchResultElement1.getSubElementsList();
		List<SearchResultElement> SRE2SubElementsList = searchResultElement2.getSubElementsList();
		
		String object1SubElementNameString  =  "";
		String object2SubElementNameString =  "";
		SearchResultElement sre1SubElement = null;
		SearchResultElement sre2SubElement = null ;
		boolean object1SubElementStartsWithSearchStr =  false;
		boolean object2SubElementStartsWithSearchStr = false;
		// Only the first sub-element counts for the child-level rungs; a null or empty list leaves
		// it null and its flags false.
		if(SRE1SubElementsList != null && !SRE1SubElementsList.isEmpty()){
			sre1SubElement = SRE1SubElementsList.get(0);
			if(sre1SubElement.getName() != null){
				object1SubElementNameString  = sre1SubElement.getName().toUpperCase(locale);
			}	
			object1SubElementStartsWithSearchStr = object1SubElementNameString.startsWith(upperCaseSearchString);
		}
		
		if(SRE2SubElementsList != null && !SRE2SubElementsList.isEmpty()){
			sre2SubElement = SRE2SubElementsList.get(0);
			if(sre2SubElement.getName() != null){
				object2SubElementNameString  = sre2SubElement.getName().toUpperCase(locale);
			}	
			object2SubElementStartsWithSearchStr = object2SubElementNameString.startsWith(upperCaseSearchString);
		}

		/*
		 * PARENT LEVEL
		 * 
		 * Name starts with the search string, then name contains it,
		 * then schema equals it, then schema contains it.
		 * Example: SY -> SYSTEM + SYS_DUMMY
		 */
		
		
		if(object1StartsWithSearchStr && !object2StartsWithSearchStr){
			// Negative puts element 1 first. With search SY, SYSTEM against MYSYS returns -1 here
			// because only SYSTEM starts with SY; if both start with it, the later rungs decide.
			return -1;        //Object1 is returned first.
		}
		
		if(object2StartsWithSearchStr && !object1StartsWithSearchStr){
			return 1;		//Object2 is returned first.
		}
		
		if(object1NameString.contains(upperCaseSearchString) && !object2NameString.contains(upperCaseSearchString)){
			return -1;        //Object1 is returned first.
		}
		
		if(object2NameString.contains(upperCaseSearchString) && !object1NameString.contains(upperCaseSearchString)){
			return 1;		//Object2 is returned first.
		}
		
		
		// Schema rungs are reached only when both names agree on starts-with and on contains.
		if(object1SchemaName.equals(upperCaseSearchString) && !object2SchemaName.equals(upperCaseSearchString)){
			return -1;        //Object1 is returned first.
		}
		
		if(object2SchemaName.equals(upperCaseSearchString) && !object1SchemaName.equals(upperCaseSearchString)){
			return 1;		//Object2 is returned first.
		}
		
		if(object1SchemaName.contains(upperCaseSearchString) && !object2SchemaName.contains(upperCaseSearchString)){
			return -1;        //Object1 is returned first.
		}
		
		if(object2SchemaName.contains(upperCaseSearchString) && !object1SchemaName.contains(upperCaseSearchString)){
			return 1;		//Object2 is returned first.
		}

		
		
		/*
		 * CHILD LEVEL
		 * 
		 * Elements with sub-elements first, then first sub-element name
		 * starts with the search string, then it contains it.
		 */
		
		if(sre1SubElement != null && sre2SubElement == null ){
			// Elements with a first sub-element rank above elements without one.
			return -1;        
		}
		
		if(sre2SubElement != null && sre1SubElement == null ){
			return 1;		
		}
		
		
		if(object1SubElementStartsWithSearchStr && !object2SubElementStartsWithSearchStr){
			return -1;        
		}
		
		if(object2SubElementStartsWithSearchStr && !object1SubElementStartsWithSearchStr){
			return 1;		
		}
		
		
		if(object1SubElementNameString.contains(upperCaseSearchString) && !object2SubElementNameString.contains(upperCaseSearchString)){
			return -1;        
		}
		
		if(object2SubElementNameString.contains(upperCaseSearchString) && !object1SubElementNameString.contains(upperCaseSearchString)){
			return 1;		
		}
		
		// Equal on every rung; no further tie-break is applied.
		return 0;
	}
	
	
	
	

}
