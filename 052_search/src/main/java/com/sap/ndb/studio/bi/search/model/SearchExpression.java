package com.sap.ndb.studio.bi.search.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class for Search Expression.
 *
 */
public class SearchExpression {

 public ArrayList<String> searchString = new ArrayList<String>();
 public String searchIn;
 public String objectType;
  
 private String nameQualifier;
 private Map<String,String> filter;
 
 /**
  * Returns the name qualifier (for advance search filter)
  * 
  * @return nameQualifier (for advance search filter)
  */
public String getNameQualifier() {
	return nameQualifier;
}

/**
 * Sets the name qualifier (for advance search filter)
 * 
 * @param nameQualifier
 */
public void setNameQualifier(String nameQualifier) {
	this.nameQualifier = nameQualifier;
}

/**
  * Return the single search string. 
  * Returns a single search string if defined or * if not defined.
  * 
  * @return STring value for search string.
  */

 public String getSearchStringSingle(){
	// A null or empty list yields the wildcard "*". Otherwise the first entry is returned as is.
	if(this.searchString != null && this.searchString.size()>0)
		return this.searchString.get(0);
	else
		return "*";
 }
 
 /**
  * Return a ArrayList of search strings.
  * 
  * @return ArrayList of search strings.
  */
 public List<String> getSearchStrings(){
	// Returns the live list, not a copy, so changes by the caller alter this expression.
	return this.searchString;
 }
 
 
 /**
  * Sets qualified attribute value for the advance search.
  * 
  * @param attributeName
  * @param value
  */
 public void setFilter(String attributeName, String value){
	 // The map is created on the first filter. Setting the same attribute name again replaces the
	 // earlier value.
	 if(this.filter == null)
		 this.filter = new HashMap<String,String>(2);
	 filter.put(attributeName, value);
 }
 
 /**
  * Check whether filter is present for a specified filter name
  * @param filterName
  * @return true if present else false
  */
 public boolean isContainsFilter(String filterName){
	 if(filter != null)
	  return filter.containsKey(filterName);
	 else
	  return false;
 }
 
 /**
  * Returns value for a specified filter name
  * @param filterName
  * @return returns the filter value
  */
 public String getFilterValue(String filterName){
	 // An absent filter gives an empty string, but a filter set to null gives null.
	 if(isContainsFilter(filterName))
	  return filter.get(filterName);
	 else
	  return "";
 }
 /**
  * Check if search expression is advance or not.
  * 
  * @return true if advance search 
  */
 public boolean isAdvancedSearchExpression(){
	 // Only filters make a search advanced; the name qualifier does not.
	 if(this.filter != null && this.filter.size() > 0)
		 return true;
	 else
		 return false;
 }

 /**
 * Returns the type of object to be searched
 * 
 * @return Search Object Type
 */
public String getObjectType() {
	return this.objectType;
}

/**
 * Sets the object type for the search
 * 
 * @param objectType
 */
public void setObjectType(String objectType) {
	this.objectType = objectType;
}
 
}
