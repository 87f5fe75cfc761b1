/*
 * Finds database tables whose names or columns match a search query and turns them into a tree of
 * SearchResultElement objects for display. The constructor stores the query, connection, system
 * URI and locale, and rejects a null connection or URI. getResults then runs two steps in order.
 * fetchSearchResults rewrites the query's '*' wildcards into SQL '%' wildcards, asks the catalog
 * for tables matched by name and by column name, and merges both lists into apiResults.
 * processResultsAndCreateMasterObject reads apiResults and builds one child per TABLE result, with
 * its columns as grandchildren, sorted by rank.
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
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * TableResultsImpl
 * 
 * Implementation of: IOneSearchResults
 * 
 * Purpose: Used to find matches for tables that contain information matching
 * the search query.
 * 
 */

public class TableResultsImpl implements IOneSearchResults {

	/* constants */
	private static final String NO_RESULTS_TO_DISPLAY = Messages.NO_RESULTS_TO_DISPLAY_XMSG;
	private static final String CONNECTION_IS_NULL = Messages.CONNECTION_IS_NULL_XMSG;
	private static final String URI_IS_NULL = Messages.URI_IS_NULL_XMSG;

	private String queryString;
	/**
	 * Keeps the query exactly as given, for display on every element; queryString is rewritten
	 * into a SQL pattern by fetchSearchResults when the query is non-empty.
	 */
	private String plainQueryString;
	private Connection connection;
	private Locale locale;

	/* uri containing information about the selected system */
	private URI systemNewDBURI;
	/* api search results */
	Vector<IFoundTable> apiResults = null;
	/**
	 * Passed as the type filter to the name-based catalog lookup.
	 */
	private static final String[] tableTypes = { "TABLE" };

	/**
	 * Constructor
	 * 
	 * Performs checks to validate all 'mandatory' attributes (connection,
	 * system URI) were provided.
	 * 
	 * @param queryString
	 * @param connection
	 * @throws OneSearchException
	 */
	public TableResultsImpl(String queryString, Connection connection, URI sytemNewDBURI, Locale locale)
			throws OneSearchException {

		this.queryString = queryString;
		this.plainQueryString = queryString;
		this.connection = connection;
		this.systemNewDBURI = sytemNewDBURI;
		this.locale = locale;

		// verify that all objects were provided and are valid
		// (throws OneSearchExceptions if not)
		if (this.connection == null) {
			// A null connection is checked before a null URI, so when both are missing only the
			// connection message is logged and thrown.
			OneSearchActivator.getLogger().log(CONNECTION_IS_NULL);
			throw new OneSearchException(CONNECTION_IS_NULL);
		} else if (systemNewDBURI == null) {
			OneSearchActivator.getLogger().log(URI_IS_NULL);
			throw new OneSearchException(URI_IS_NULL);
		}
	}

	@Override
	public SearchResultElement getResults() throws OneSearchException {

		SearchResultElement searchResultElementList = null;

		if (connection != null) {
			// perform the search
			fetchSearchResults();

			// re-format search results into the correct format for display
			searchResultElementList = processResultsAndCreateMasterObject();
		}

		return searchResultElementList;
	}

	private SearchResultElement processResultsAndCreateMasterObject() {
		// create and return the 'master' SearchResultElement object
		SearchResultElement root = new SearchResultElement();
		List<SearchResultElement> rootSubElementsList = new ArrayList<SearchResultElement>();
		StringBuilder sbr = new StringBuilder();
		List<SearchResultElement> subSubElementsList;

		if (apiResults != null) {
			for (IFoundTable table : this.apiResults) {
				// Entries of any other type in the merged list are dropped and get no child
				// element.
				if ("TABLE".equalsIgnoreCase(table.getTableType())) {
					// for each Table
					SearchResultElement subElement = new SearchResultElement();

					sbr.setLength(0);
					sbr.append(table.getTableName());

					// A table T1 in schema S1 is shown as "T1 (S1)"; with a null or empty schema
					// it is shown as just "T1".
					if (table.getSchemaName() != null && table.getSchemaName().length() > 0) {

						sbr.append(" (");
						sbr.append(table.getSchemaName());
						sbr.append(")");
					}

					subElement.setName(sbr.toString());
					subElement.setUri(systemNewDBURI);
					subElement.setDescription(table.getComment());
					subElement.setObjectType(table.getTableType());
					subElement.setSearchString(plainQueryString);

					// The catalog row is copied into a SearchResult carrying Name, Type, Schema
					// and Uri attributes, with the system URI as the Uri value.
					SearchResult searchResult = new SearchResult();
					searchResult.setName(table.getTableName());
					searchResult.setDisplayText(table.getTableName());
					searchResult.setDescription(table.getComment());
					searchResult.setObjectType(table.getTableType());
					searchResult.setAttributeValue("Name", table.getTableName());
					searchResult.setAttributeValue("Type", table.getTableType());
					searchResult.setAttributeValue("Schema", table.getSchemaName());
					searchResult.setAttributeValue("Uri", systemNewDBURI.toString());
					searchResult.setColumnTable(table.isColumnTable());
					ArrayList<String> typeAttribute = searchResult.getAttributeValues("Type");
					// The subtype literal appended to the Type values is chosen in the order
					// extended, virtual, column, row. A table flagged both extended and column is
					// tagged extended, and row is the fallback when no flag is set.
					if (table.isExtendedTable()) {
						typeAttribute.add(ObjectType.EXTENDED_TABLE.getLiteral());
					} else if (table.isVirtualTable()) {
						typeAttribute.add(ObjectType.VIRTUAL_TABLE.getLiteral());
					} else if (table.isColumnTable()) {
						typeAttribute.add(ObjectType.COLUMN_TABLE.getLiteral());
					} else {
						typeAttribute.add(ObjectType.ROW_TABLE.getLiteral());
					}

					// save the image
					if (table.getImage() != null) {
						subElement.setImage(table.getImage());
					}

					// save the search result for future use
					subElement.setSearchResult(searchResult);

					// Collect Table ColumnNames
					String apiColumnNames = table.getColumnNames();
					String[] columnNamesArr = null;
					if (apiColumnNames != null) {

						// Column names arrive as one comma-separated string. "ID,NAME" gives two
						// grandchildren and "ID" gives one. Parts are not trimmed, so "ID, NAME"
						// yields " NAME".
						if (apiColumnNames.contains(",")) {
							columnNamesArr = apiColumnNames.split(",");
						} else {
							columnNamesArr = new String[1];
							columnNamesArr[0] = apiColumnNames;
						}

						subSubElementsList = new ArrayList<SearchResultElement>();
						for (String columnName : columnNamesArr) {
							// Create subelement
							SearchResultElement subSubElement = new SearchResultElement();

							subSubElement.setName(columnName);
							subSubElement.setDescription("");
							subSubElement.setObjectType("tableColumns");
							subSubElement.setSearchString(plainQueryString);
							subSubElement.setUri(systemNewDBURI);
							subSubElementsList.add(subSubElement);
						}

						subElement.setSubElementsList(subSubElementsList);
					}

					rootSubElementsList.add(subElement);
				}
			}
			// Sorting runs after all table children are added and uses the constructor's locale;
			// the no-results entry below is added after this point and is never sorted.
			RankSearchResultElementComparator rankSearchResultElementComparator = new RankSearchResultElementComparator(
					getLocale());
			Collections.sort(rootSubElementsList, rankSearchResultElementComparator);

			root.setName("root");
			root.setDescription("root desc");
			root.setUri(systemNewDBURI);
			root.setSearchString(plainQueryString);
			root.setSubElementsList(rootSubElementsList);

		}
		// Check if search result is 0; then we add one subelement to display
		// this info.
		if (rootSubElementsList.size() == 0) {
			// create and return the 'master' SearchResultElement object
			root.setName("root");
			root.setDescription("root desc");
			root.setUri(systemNewDBURI);
			// Runs when apiResults is null or no entry had type TABLE; one child of type info
			// holding the no-results message gives the tree a visible entry.
			SearchResultElement subElement = new SearchResultElement();
			subElement.setName(NO_RESULTS_TO_DISPLAY);
			subElement.setObjectType("info");
			subElement.setSearchString(plainQueryString);
			rootSubElementsList.add(subElement);

			root.setSubElementsList(rootSubElementsList);

		}
		return root;
	}

	private void fetchSearchResults() throws OneSearchException {
		try {

			Vector<IFoundTable> tableNames = new Vector<IFoundTable>();
			Vector<IFoundTable> tableNamesColumns = new Vector<IFoundTable>();

			// A null or empty query skips both catalog calls, so apiResults becomes an empty
			// vector and the display shows the no-results entry.
			if (connection != null && queryString != null && queryString.length() > 0) {
				// turn '*' wildcards into SQL '%' wildcards
				if (queryString.contains("*")) {
					// Examples: "abc*" becomes "abc%", "*abc" becomes "%abc", and "a*b*" first
					// becomes "a*b%". Because "a*b%" still has a '*', it is then rebuilt as
					// "a%b%". "a*b" takes the last branch to "a%b", and a query with no '*' such
					// as "abc" becomes "%abc%".
					if (queryString.endsWith("*")) {
						StringBuilder strBuilder = new StringBuilder(queryString.substring(0, queryString.length() - 1));
						strBuilder.append("%");
						if (strBuilder.toString().contains("*"))
							strBuilder = new StringBuilder(queryString.replace('*', '%'));
						queryString = strBuilder.toString();
					} else if (queryString.startsWith("*")) {
						StringBuilder strBuilder = new StringBuilder(queryString.substring(1));
						strBuilder.insert(0, "%");
						if (strBuilder.toString().contains("*"))
							strBuilder = new StringBuilder(queryString.replace('*', '%'));
						queryString = strBuilder.toString();

					} else
						queryString = queryString.replace('*', '%');

				} else {
					queryString = "%" + queryString + "%";
				}
				// The connection's metadata URL joined to the SQL pattern by an underscore is
				// handed to both catalog lookups.
				String url = connection.getMetaData().getURL() + "_" + queryString;

				tableNames = CatalogUIPlugin.getTableNamesNoProgressService(connection, url, queryString, tableTypes,
						null, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
				// The tables-completion preference is passed to both the name-based and the
				// column-based lookup.
				tableNamesColumns = CatalogUIPlugin.getTableByColumnNames(connection, url, queryString, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
				// The name matches are appended after the column matches. A table found by both
				// keeps only its column-match entry, compared by schema and table name.
				for (int i = 0; i < tableNames.size(); i++) {
					if (!tableAlreadyInList(tableNamesColumns, tableNames.get(i))) {
						tableNamesColumns.add(tableNames.get(i));
					}
				}

			}

			// Replaced on every successful call, including with an empty vector when the query was
			// empty.
			this.apiResults = tableNamesColumns;

		}

		catch (Exception ex) {
			// Any failure, including one from reading connection metadata, is logged and rethrown
			// as OneSearchException, leaving apiResults as it was before the call.
			OneSearchActivator.getLogger().log(ex.getMessage(), ex);
			throw new OneSearchException(ex);
		}

	}

	/*
	 * Check if table already in vector
	 */
	private boolean tableAlreadyInList(Vector<IFoundTable> tableNames, IFoundTable table) {
		// Linear scan comparing schema and table name with equals. A null schema name on a listed
		// table raises NullPointerException, which fetchSearchResults wraps in OneSearchException.
		for (int i = 0; i < tableNames.size(); i++) {
			if (tableNames.get(i).getSchemaName().equals(table.getSchemaName())
					&& tableNames.get(i).getTableName().equals(table.getTableName()))
				return true;
		}
		return false;
	}

	/**
	 * Returns the locale given to the constructor, which is also used by the rank comparator when
	 * sorting results.
	 */
	@Override
	public Locale getLocale() {
		return this.locale;
	}

}
