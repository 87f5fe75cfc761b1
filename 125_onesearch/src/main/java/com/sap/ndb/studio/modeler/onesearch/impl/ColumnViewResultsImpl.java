/*
 * Searches the database catalog for views whose name or column names match a query, and turns the
 * hits into a tree of SearchResultElement nodes for display. The constructor stores its inputs and
 * rejects a null connection or URI. getResults then calls fetchSearchResults, which rewrites
 * queryString into a % wildcard pattern and fills apiResults. It next calls
 * processResultsAndCreateMasterObject, which reads apiResults and hangs each view under a root
 * node, with the view's column names as grandchildren, sorted by rank for the stored locale. When
 * no view matches, the root gets a single info child carrying the no-results message.
 */
package com.sap.ndb.studio.modeler.onesearch.impl;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.modeler.onesearch.OneSearchActivator;
import com.sap.ndb.studio.modeler.onesearch.helpers.IOneSearchResults;
import com.sap.ndb.studio.modeler.onesearch.helpers.OneSearchException;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;
import com.sap.ndb.studio.modeler.onesearch.i18n.Messages;
import com.sap.ndb.studio.modeler.onesearch.util.RankSearchResultElementComparator;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Search results for column views, looked up in the catalog
 */
public class ColumnViewResultsImpl implements IOneSearchResults { 

	 private static final String NO_RESULTS_TO_DISPLAY = Messages.NO_RESULTS_TO_DISPLAY_XMSG;
	 private final static String CONNECTION_IS_NULL =  Messages.CONNECTION_IS_NULL_XMSG;
	 private final static String URI_IS_NULL = Messages.URI_IS_NULL_XMSG;
	 
	 /**
	  * fetchSearchResults overwrites queryString with its wildcard form, while plainQueryString
	  * keeps the text as entered and is copied onto every result element.
	  */
	 private String queryString;
	 private String plainQueryString; 
	 private Connection connection = null;
	 private Locale locale;
	 private URI systemNewDBURI;

	 /**
	  * Filled by fetchSearchResults and read by processResultsAndCreateMasterObject, so it stays
	  * null until getResults runs.
	  */
	 private Vector<IFoundTable> apiResults = null;	 
	 /**
	  * Object type filter for the catalog lookup by name, so that lookup asks only for views.
	  */
	 private static final String[] objTypes = new String[] {"VIEW"};
	    
	 /**
	  * Constructor
	  * @param queryStr Search String  
	  * @param con JDBC Connection used
	  * @param sytemNewDBURI URI of the System
	  * @param locale Locale used for sorting
	  */
	 public ColumnViewResultsImpl(String queryStr, Connection con, URI sytemNewDBURI, Locale locale) throws OneSearchException {
		 this.queryString = queryStr;
		 this.plainQueryString = queryStr;
		 this.connection = con;
		 this.systemNewDBURI = sytemNewDBURI;
		 this.locale = locale;
		 // The fields are set before validation, and the connection is checked first, so when both
		 // are null the connection message is the one logged and thrown.
		 if(this.connection == null ) {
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
		 // The constructor throws on a null connection and nothing else assigns the field, so for
		 // a constructed instance this branch runs and the result is not null.
		 if (this.connection != null) {
			
			// Order matters: fetchSearchResults must fill apiResults before the tree is built from
			// it.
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
		 SearchResultElement subElement = null;	
		 SearchResultElement subSubElement = null;
		 StringBuilder sbr = new StringBuilder();
	
		 if (apiResults != null) {
	
			 for (IFoundTable item : apiResults) {
		
				 // Only entries whose type is VIEW, in any letter case, become children; other
				 // catalog entries are passed over.
				 if ("VIEW".equalsIgnoreCase(item.getTableType())) {
				
					 subElement = new SearchResultElement();
					 // The builder is shared across iterations, so it is cleared before each name
					 // is built.
					 sbr.setLength(0);
					 
					 sbr.append( item.getTableName() );
					 // The name is the table name followed by the schema in parentheses and a
					 // trailing space, e.g. SALES in schema S1 gives "SALES (S1) "; a null or
					 // empty schema leaves just the name.
					 if( (null != item.getSchemaName() ) && item.getSchemaName().length() > 0 ){
						 sbr.append(" (").append(item.getSchemaName()).append(") ");
					 }// end if
					 
					 subElement.setName(sbr.toString());
					 subElement.setUri(this.systemNewDBURI);
					 subElement.setDescription( item.getComment() );
					 subElement.setObjectType( item.getTableType() );
					 subElement.setSearchString(this.plainQueryString);
				
					 // A separate SearchResult carries the bare table name plus Name, Type and
					 // Schema attributes for this element.
					 SearchResult searchResult = new SearchResult();
					 
					 searchResult.setName(item.getTableName());
					 searchResult.setDisplayText(item.getTableName());
					 searchResult.setDescription(item.getComment());
					 searchResult.setObjectType(item.getTableType());
					 searchResult.setAttributeValue( "Name" , item.getTableName());
					 searchResult.setAttributeValue( "Type", item.getTableType());
					 searchResult.setAttributeValue( "Schema", item.getSchemaName());
					
					 
					 if (item.getImage() != null) {
						 subElement.setImage(item.getImage());
					 }	
					
					 subElement.setSearchResult(searchResult);
					
					 //adding columns names as sub-sub-element
					 String apiColumnNames = item.getColumnNames();
					 String[] columnNamesArr = null;
					 
					 // Column names arrive as one comma-separated string: "A,B" splits into A and
					 // B, a string without a comma becomes a single column, and null leaves the
					 // view with no grandchildren list.
					 if( apiColumnNames != null ){				
						 if( apiColumnNames.contains(",") ){
							 columnNamesArr = apiColumnNames.split(",");
						 } else {
							 columnNamesArr = new String[1];
							 columnNamesArr[0] = apiColumnNames;
						 }					

						 List<SearchResultElement> subSubElementsList = new ArrayList<SearchResultElement>();				
						 for(String columnName : columnNamesArr) {
							 subSubElement = new SearchResultElement();
							 subSubElement.setName(columnName);
							 subSubElement.setDescription("");
							 subSubElement.setObjectType("tableColumns");
							 subSubElement.setSearchString(this.plainQueryString);
							 subSubElement.setUri(this.systemNewDBURI);
						
							 subSubElementsList.add(subSubElement);
						 }					
						 subElement.setSubElementsList(subSubElementsList);
					 }					
					 
					 rootSubElementsList.add(subElement);
					
				 }	// end if
			 	}	// end for
			
			 // Sort by rank for the current locale
			 RankSearchResultElementComparator rankSearchResultElementComparator = new RankSearchResultElementComparator( getLocale() );
			 Collections.sort(rootSubElementsList, rankSearchResultElementComparator);
			
			 root.setName("root");
			 root.setDescription("root desc");
			 root.setUri(this.systemNewDBURI);
			 root.setSearchString(this.plainQueryString);
			 root.setSubElementsList(rootSubElementsList);		
			
		 }// end if
		
		 //No Search Results scenario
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
	 * Fetches the views matching the query string by name or by column name from the catalog
	 * @throws OneSearchException when an exception occurs during Search
	*/
	private void fetchSearchResults() throws OneSearchException {
	
		try {
			Vector<IFoundTable> tableNames = new Vector<IFoundTable>();
			Vector<IFoundTable> tableNamesColumns = new Vector<IFoundTable>();
				
			// With a null or empty query nothing is looked up, and apiResults becomes the empty
			// vector rather than null.
			if( (this.connection != null ) && (this.queryString != null ) && (this.queryString.length() > 0 ) ){
					
				//if the user has already used * in the query string, turn it into % instead of wrapping the query with %.
				if(this.queryString.contains("*")) {
					// Examples of the rewrite: "ab*" becomes "ab%"; "*ab*" first becomes "*ab%",
					// which still holds a star, so every star is replaced, giving "%ab%"; "*ab"
					// becomes "%ab"; and "a*b" becomes "a%b".
					if(this.queryString.endsWith("*")) {
						StringBuilder strBuilder = new StringBuilder(queryString.substring(0, queryString.length()-1));
						strBuilder.append("%");
						if(strBuilder.toString().contains("*")) {
							strBuilder = new StringBuilder(queryString.replace('*', '%'));
						}
						this.queryString = strBuilder.toString();
					} else if (this.queryString.startsWith("*")) {
						StringBuilder strBuilder = new StringBuilder(queryString.substring(1));
						strBuilder.insert(0, "%");
						if(strBuilder.toString().contains("*")) {
							strBuilder = new StringBuilder(queryString.replace('*', '%'));
						}
						this.queryString = strBuilder.toString();
					} else {
						queryString = queryString.replace('*', '%');
					}
				} else {
					// A query without a star is made to match anywhere: "ab" becomes "%ab%".
					this.queryString = new StringBuilder("%").append(queryString).append("%").toString();
				}//ends if
					
				// Built from the connection's metadata URL, an underscore and the pattern, e.g.
				// URL u and pattern %ab% give "u_%ab%", and passed to both catalog lookups.
				final String url = new StringBuilder(String.valueOf(this.connection.getMetaData().getURL())).append("_").append(this.queryString).toString();
						
				tableNames = CatalogUIPlugin.getTableNamesNoProgressService(this.connection, url, this.queryString, objTypes, null, SQLStudioUIPlugin.getPreferences().getTablesCompletion());						
				tableNamesColumns = CatalogUIPlugin.getTableByColumnNames(this.connection, url, this.queryString, SQLStudioUIPlugin.getPreferences().getTablesCompletion());

				// Views found by column name keep their places first; views found only by name are
				// appended after them unless the same schema and name is already present.
				for (int i = 0; i < tableNames.size(); i++) {
					if (!tableAlreadyInList(tableNamesColumns, tableNames.get(i))) {
						tableNamesColumns.add(tableNames.get(i));
					}
				}
			} // this.conn null check
			apiResults = tableNamesColumns;
		}
		catch (Exception ex) {
			// Any failure, including one from getMetaData, is logged and rethrown wrapped, and
			// apiResults keeps its previous value because the assignment above is skipped.
			OneSearchActivator.getLogger().log(ex.getMessage(), ex);
			throw new OneSearchException(ex);
		}
	}
	
	/**
	 * Linear scan that matches on both schema name and table name with equals, so the merge costs
	 * one pass over the column hits for each name hit.
	 */
	private boolean tableAlreadyInList(Vector<IFoundTable> tableNames, IFoundTable table) {
		 for (int i = 0; i < tableNames.size(); i++) {
			 if (tableNames.get(i).getSchemaName().equals(table.getSchemaName())
					 && (tableNames.get(i).getTableName().equals(table.getTableName()))) {
				 return true;
			 }
			}
		 return false;
	}
	
	/**
	 * The same locale is given to the rank comparator when the children are sorted.
	 */
	@Override
	public Locale getLocale() {
		return locale;
	}
	
}
