/*
 * Runs a search for attribute, analytic and calculation views through SearchAPI and turns the hits
 * into a sorted tree of SearchResultElement nodes. The constructor builds the SearchAPI from the
 * system URI and connection, or throws when either is null. getResults calls fetchSearchResults,
 * which wraps the query in * wildcards and stores the hits in results. It then calls
 * processResultsAndCreateMasterObject, which labels tables and user-defined objects by schema,
 * skips other hits whose package is missing or has a dot inside double quotes, and merges
 * duplicates through a HashSet. It orders the children by view type and then name, and when none
 * remain the root gets a single info child with the no-results message.
 */
package com.sap.ndb.studio.modeler.onesearch.impl;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.onesearch.OneSearchActivator;
import com.sap.ndb.studio.modeler.onesearch.helpers.IOneSearchResults;
import com.sap.ndb.studio.modeler.onesearch.helpers.OneSearchException;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;
import com.sap.ndb.studio.modeler.onesearch.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Search results for information models (attribute, analytic and calculation views)
 */
public class ModelResultsImpl implements IOneSearchResults { 
	 private static final String NO_RESULTS_TO_DISPLAY = Messages.NO_RESULTS_TO_DISPLAY_XMSG;
	 
	 private final static String CONNECTION_IS_NULL =  Messages.CONNECTION_IS_NULL_XMSG;
	 private final static String URI_IS_NULL = Messages.URI_IS_NULL_XMSG;
	 	 
	 private String queryString;
	 /**
	  * fetchSearchResults rewrites queryString with * wildcards, while plainQueryString keeps the
	  * entered text for every element.
	  */
	 private String plainQueryString;
	 private Connection connection = null;
	 private Locale locale;
	 private URI systemNewDBURI;
	 /**
	  * Created only when both connection and URI are present; otherwise the constructor throws, so
	  * every constructed instance has one.
	  */
	 private SearchAPI searchAPI;     

    /**
     * Hits from the last fetchSearchResults call, null until getResults runs.
     */
    private List<SearchResult> results = null;
    
    /**
     * The text isPackageContainsDot looks for inside each quoted part.
     */
    private final String CONTAINS_DOT = ".";
    private final String START_WITH_DOUBLECOATS = "\"";
    
    /**
     * File suffixes of the three view kinds; isElementPresent compares object types against these
     * same suffixes.
     */
    private static final String[] objTypes = new String[] {BIResourceType.ATTRIBUTE_VIEW.getFileSuffix(), BIResourceType.ANALYTIC_VIEW.getFileSuffix(), BIResourceType.CALCULATION_VIEW.getFileSuffix()};
    
    /**
     * Constructor
     * @param queryStr Search String  
     * @param con JDBC Connection used
     * @param sytemNewDBURI URI of the System
     * @param locale Locale of the results
     */
   public ModelResultsImpl(String queryStr, Connection con, URI sytemNewDBURI, Locale locale) throws OneSearchException {
       this.queryString = queryStr;		
       this.plainQueryString = queryStr;	
       this.connection = con;
       this.systemNewDBURI = sytemNewDBURI;
       this.locale = locale;
    	   
       if(this.connection != null && sytemNewDBURI != null ) {
           searchAPI =  new SearchAPI(sytemNewDBURI);
           searchAPI.setConnection(con);
   		 // Each of the three suffixes is passed to setObjectType in turn.
   		 for (String objType : objTypes) {
              searchAPI.setObjectType(objType);
           }
       }  else if(this.connection == null ) {
       	OneSearchActivator.getLogger().log(CONNECTION_IS_NULL);
        throw new OneSearchException(CONNECTION_IS_NULL);		  
    } else if(sytemNewDBURI == null) {
       	OneSearchActivator.getLogger().log(URI_IS_NULL);
        throw new OneSearchException(URI_IS_NULL);		  
    }	
    }

	@Override
	public SearchResultElement getResults() throws OneSearchException {		
		SearchResultElement searchResultElementList = null;

		// Order matters: results must be fetched before the tree is built from them.
		if (this.connection != null) {
	
			fetchSearchResults();
			searchResultElementList = processResultsAndCreateMasterObject();
	
		}
		return searchResultElementList;
	}
	
	private SearchResultElement processResultsAndCreateMasterObject() {
		
		 /*	Master Object Hierarchy
		 		-root
		 			-subElementList
		 				-subElement
		 							-subElementList
		 								-subSubElement
		 											-subSubElementList
		 	*/
		
		 //master object
		 SearchResultElement root = new SearchResultElement();
		
		 //subElementList's elements
		 List<SearchResultElement> rootSubElementsList = new ArrayList<SearchResultElement>();
		 Set<SearchResultElement> uniqueSearchResultSet = new HashSet<SearchResultElement>();
		 SearchResultElement subElement = null;	
		 StringBuilder sbr = new StringBuilder();
	
		 if (searchAPI != null) {
	
				for (final SearchResult item : results) {
					
					subElement = new SearchResultElement();
					
					sbr.setLength(0);
					// Tables and user-defined objects are labelled with their first Schema value,
					// e.g. "ORDERS (S1)"; every other hit needs a Package attribute.
					if ("TABLE".equalsIgnoreCase(item.objectType) || "USER DEFINED".equalsIgnoreCase(item.objectType)) {
						sbr.append(item.displayText + " " + "(" + item.getAttributeValues("Schema").get(0) + ")"); 
					}
					else {
						String packageName = null;
						
						if (item.getAttributeValues("Package") != null) {
							packageName = (String) item.getAttributeValues("Package").get(0);
						}
						// A missing package, or one with a dot inside a quoted part, drops the hit
						// through continue before any element field is set.
						if (packageName != null && !isPackageContainsDot(packageName)) {
							//Valid Package
							sbr.append(item.displayText + " " + "(" + item.getAttributeValues("Package").get(0) + ")");
						}
						else {
							continue;
						}
					}
					subElement.setName(sbr.toString());
					
					
					// Each element's URI comes from the hit's first Uri attribute value, while the
					// root uses the system URI.
					URI uri = URIToolKit.getURIfromString((String) item.getAttributeValues("Uri").get(0));
					 subElement.setUri(uri);
					 subElement.setDescription(item.description);
					 subElement.setObjectType(item.getObjectType());
					 subElement.setSearchString(this.plainQueryString);
					 
					 if (item.getImage() != null) {
						 subElement.setImage(item.getImage());
					 }
					 
					 subElement.setSearchResult(item);
					 // The set drops elements that SearchResultElement's equals and hashCode treat
					 // as the same; its iteration order is unspecified, and the sort below orders
					 // the list by type and name.
					 uniqueSearchResultSet.add(subElement);
				}
		
			 Iterator<SearchResultElement> itr = uniqueSearchResultSet.iterator(); 
			 while (itr.hasNext()) {
				 final SearchResultElement sre = itr.next();
				 rootSubElementsList.add(sre);	
			 }
			 
			 root.setName("root");
			 root.setDescription("root desc");
			 root.setUri(this.systemNewDBURI);
			 root.setSearchString(this.plainQueryString);
			 
			 Collections.sort(rootSubElementsList, InformationModelsTypeBasedEnumComparator.DesiredOrder);
			 
			 root.setSubElementsList(rootSubElementsList);		
		}

		// No Search Results scenario	
		if (rootSubElementsList.size() == 0) {
			root.setName("root");
			root.setDescription("root desc");
			root.setUri(this.systemNewDBURI);		
		
			subElement = new SearchResultElement();
			subElement.setName(NO_RESULTS_TO_DISPLAY);
			subElement.setObjectType("info");
			subElement.setSearchString(this.plainQueryString);
			rootSubElementsList.add(subElement);
		
			root.setSubElementsList(rootSubElementsList);	
		}
		return root;
	}
	
	/**
	 * True only when o is non-null and its object type equals the file suffix of elementType,
	 * ignoring case; any other BIResourceType gives false.
	 */
	private static boolean isElementPresent(SearchResultElement o, BIResourceType elementType) {
		boolean present = false;
		if (o != null) {
			String type = o.getObjectType();
			
			switch (elementType) {
			case ATTRIBUTE_VIEW:
				if (BIResourceType.ATTRIBUTE_VIEW.getFileSuffix().equalsIgnoreCase(type)) present = true;
				break;
			case ANALYTIC_VIEW:
				if (BIResourceType.ANALYTIC_VIEW.getFileSuffix().equalsIgnoreCase(type)) present = true;
				break;
			case CALCULATION_VIEW:
				if (BIResourceType.CALCULATION_VIEW.getFileSuffix().equalsIgnoreCase(type)) present = true;
				break;
			default:
				break;
			}
		}
		return present;
	}
	
	/**
	 * Any type other than the three views sorts after all of them, and within a group names
	 * compare with String.compareTo, which is case-sensitive; e.g. a calculation view named A
	 * still sorts after an attribute view named Z.
	 */
	private enum InformationModelsTypeBasedEnumComparator implements Comparator<SearchResultElement> {

		// This is used in Collection's sort method in the implementation, to pass the predefined order for sorting.
		
		DesiredOrder;
		
		public int compare(final SearchResultElement o1, final SearchResultElement o2) {
			// Using InfoModels Types Based Sorting
			final boolean isO1ATV = isElementPresent(o1, BIResourceType.ATTRIBUTE_VIEW);
			final boolean isO2ATV = isElementPresent(o2, BIResourceType.ATTRIBUTE_VIEW);
			
			final boolean isO1ANV = isElementPresent(o1, BIResourceType.ANALYTIC_VIEW);
			final boolean isO2ANV = isElementPresent(o2, BIResourceType.ANALYTIC_VIEW);
			
			final boolean isO1CAV = isElementPresent(o1, BIResourceType.CALCULATION_VIEW);
			final boolean isO2CAV = isElementPresent(o2, BIResourceType.CALCULATION_VIEW);
			
			// Names must be non-null here, because compareTo is called on o1's name for every
			// pair.
			final int nameComparison = o1.getName().compareTo(o2.getName());
			
			// Attribute views come first, then analytic views, then calculation views; within a type the names decide.
			if (isO1ATV && !isO2ATV) return -1;
			if (isO2ATV && !isO1ATV) return 1;
			
			if (isO1ANV && !isO2ANV) return -1;
			if (isO2ANV && !isO1ANV) return 1;
			
			if (isO1CAV && !isO2CAV) return -1;
			if (isO2CAV && !isO1CAV) return 1;
			
			//Alpha Numeric Order After Grouping them by Type
			if (nameComparison < 0) return -1;
			if (nameComparison > 0) return 1;

			return 0; //Equal Ones
			
		} //end method
	};	// end inner class

	
	/**
	 * @param packageName
	 * @return True|false depending on whether a double-quoted part of the
	 * string (starting with a double quote " and ending with the next
	 * double quote ") contains a DOT.
	 * <br>
	 * For Example:
	 *   <br>  "sys." ==> <b>TRUE</b>
	 *   <br>  "ad.min" ==> <b>TRUE</b>
	 *   <br>  ad.min ==> <b>False</b>
	 *   <br>  "alpha".ad.min ==> False. A "." outside the double quotes is ignored.
	 *   <br>  "alpha.beta"      "gama.zeta" ==> True
	 *   <br>  "alpha" "gama.zeta" ==> True
	 *   <br>  "alpha" "gama" ==> False
	 */
	private boolean isPackageContainsDot(String packageName) {
		// Works through the string one quoted pair at a time. For "alpha" "gama.zeta", the first
		// pair "alpha" has no dot, so the search resumes after its closing quote and finds a dot
		// in the second pair, giving true. An unmatched opening quote, or no quote at all, gives
		// false.
		while (packageName.length() > 0) {
			int firstIndex = packageName.indexOf("\"");
			int secondIndex = packageName.indexOf("\"", (firstIndex + 1));
			if (firstIndex >= 0 && secondIndex > 0) {
				String quotedPart = packageName.substring(firstIndex, (secondIndex + 1));
				if (quotedPart.contains(CONTAINS_DOT)) {
					return true;
				}
			}
			else {
				return false;
			}
			// Resume after the closing quote so the next pair is searched from scratch.
			packageName = packageName.substring((secondIndex + 1));
		}
		return false;
	}
	//End Method

	private void fetchSearchResults() throws OneSearchException {
		
		try {
			String objectName = URIToolKit.getObjectNameFromURI(systemNewDBURI);

			// A query without a star is wrapped to match anywhere: "ab" becomes "*ab*". A query
			// that already holds a star is used unchanged.
			if(!this.queryString.contains("*")) {
				this.queryString = new StringBuilder("*").append(this.queryString).append("*").toString(); 
			}

            // When the URI names no object but does name a package, the search is limited to that
            // package through the Package attribute; in every other case a basic search runs.
            if (objectName == null) {
            	if(URIToolKit.containsPackageName(systemNewDBURI)) {
                    Map<String, ArrayList<String>> attributeValue = new HashMap<String, ArrayList<String>>();
                    ArrayList<String> packageNames = new ArrayList<String>();
                    packageNames.add(URIToolKit.getPackageNameFromURI(systemNewDBURI));
                    attributeValue.put("Package", packageNames);
                    results = searchAPI.doAdvancedSearch(this.queryString, attributeValue);
            	} else {
            		results = searchAPI.doBasicSearch(this.queryString);
            	}
			} else {
				results = searchAPI.doBasicSearch(this.queryString);
			}
		}
		catch (Exception ex) {
			// Any failure is logged and rethrown wrapped in OneSearchException, leaving results as
			// they were.
			OneSearchActivator.getLogger().log(ex.getMessage(), ex);
			throw new OneSearchException(ex);
		}
	}
	
	@Override
	public Locale getLocale() {
		return locale;
	}
	
}
