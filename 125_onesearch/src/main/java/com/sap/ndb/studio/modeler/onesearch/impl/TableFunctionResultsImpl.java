package com.sap.ndb.studio.modeler.onesearch.impl;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.onesearch.OneSearchActivator;
import com.sap.ndb.studio.modeler.onesearch.helpers.IOneSearchResults;
import com.sap.ndb.studio.modeler.onesearch.helpers.OneSearchException;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;
import com.sap.ndb.studio.modeler.onesearch.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Searches table functions through SearchAPI and turns the hits into a root SearchResultElement
 * with one child per hit.
 */
public class TableFunctionResultsImpl implements IOneSearchResults {

	/* constants */
	private static final String NO_RESULTS_TO_DISPLAY = Messages.NO_RESULTS_TO_DISPLAY_XMSG;
	private static final String CONNECTION_IS_NULL = Messages.CONNECTION_IS_NULL_XMSG;
	private static final String URI_IS_NULL = Messages.URI_IS_NULL_XMSG;

	private String queryString;
	private String plainQueryString;
	private Connection connection;
	private Locale locale;

	/* uri containing information about the selected system */
	private URI systemNewDBURI;
	private SearchAPI searchAPI;

	/* api search results */
	private List<SearchResult> results = null;
	private final String CONTAINS_DOT = ".";
	private final String START_WITH_DOUBLECOATS = "\"";

	private static final String[] objTypes = { "hdbtablefunction" };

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
	public TableFunctionResultsImpl(String queryString, Connection connection, URI sytemNewDBURI, Locale locale)
			throws OneSearchException {

		this.queryString = queryString;
		this.plainQueryString = queryString;
		this.connection = connection;
		this.systemNewDBURI = sytemNewDBURI;
		this.locale = locale;

		// verify that all objects were provided and are valid
		// (throws OneSearchExceptions if not)
		if (this.connection != null && systemNewDBURI != null) {
			this.searchAPI = new SearchAPI(systemNewDBURI);
			this.searchAPI.setConnection(connection);
			for (String objType : objTypes) {
				searchAPI.setObjectType(objType);
			}
		} else if (this.connection == null) {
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
		Set<SearchResultElement> uniqueSearchResultSet = new HashSet<SearchResultElement>();

		StringBuilder sbr = new StringBuilder();

		URI uri;

		if (searchAPI != null) {
			for (SearchResult item : this.results) {

				SearchResultElement subElement = new SearchResultElement();

				sbr.setLength(0);

				if ("TABLE".equalsIgnoreCase(item.objectType) || "USER DEFINED".equalsIgnoreCase(item.objectType)) {

					sbr.append(item.displayText + " " + "(" + (String) item.getAttributeValues("Schema").get(0) + ")");

				} else {
					// Results that are neither TABLE nor USER DEFINED need a Package value, and
					// that value must not contain a quoted dotted segment.
					String packageName = null;
					if (item.getAttributeValues("Package") != null)
						packageName = (String) item.getAttributeValues("Package").get(0);
					// skip results without a package or with a dotted package
					if (packageName == null || isPackageContainsDot(packageName))
						continue;
					sbr.append(item.displayText + " " + "(" + (String) item.getAttributeValues("Package").get(0)
							+ ")");

				}

				subElement.setName(sbr.toString());
				uri = URIToolKit.getURIfromString((String) item.getAttributeValues("Uri").get(0));
				subElement.setUri(uri);
				subElement.setDescription(item.description);
				subElement.setObjectType(item.getObjectType());
				subElement.setSearchString(plainQueryString);
				if (item.getImage() != null) {
					subElement.setImage(item.getImage());
				}

				// save the search result for future use
				subElement.setSearchResult(item);

				// Duplicates are dropped only as far as SearchResultElement equality treats them
				// as equal. HashSet iteration order is unspecified, so the list order need not
				// follow the search order.
				uniqueSearchResultSet.add(subElement);
			}

			for (SearchResultElement sre : uniqueSearchResultSet) {
				rootSubElementsList.add(sre);
			}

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
			SearchResultElement subElement = new SearchResultElement();
			subElement.setName(NO_RESULTS_TO_DISPLAY);
			subElement.setObjectType("info");
			subElement.setSearchString(plainQueryString);
			rootSubElementsList.add(subElement);

			root.setSubElementsList(rootSubElementsList);

		}
		return root;
	}

	/*
	 * check if package contain a package name as "pkg" if it contains a dot we
	 * do not add it.
	 */

	private boolean isPackageContainsDot(String packageName) {
		// Only dots inside double-quoted segments count. For "ab"."cd", the segments are "ab" and
		// then "cd", so the result is false. For "a.b" in quotes, the result is true. An unquoted
		// a.b has no quote and also gives false.
		while (packageName.length() > 0) {
			int firstIndex = packageName.indexOf(START_WITH_DOUBLECOATS);
			int secondIndex = packageName.indexOf(START_WITH_DOUBLECOATS, firstIndex + 1);
			if (firstIndex < 0 || secondIndex <= 0)
				return false;

			String str = packageName.substring(firstIndex, secondIndex + 1);
			if (str.contains(CONTAINS_DOT))
				return true;
			packageName = packageName.substring(secondIndex + 1);
		}
		return false;

	}

	private void fetchSearchResults() throws OneSearchException {
		try {
			String objectName = URIToolKit.getObjectNameFromURI(systemNewDBURI);
			// The query is wrapped in asterisks only when it has none of its own: "abc" becomes
			// "*abc*", while "ab*" and "*" pass unchanged. queryString is rewritten in place and
			// plainQueryString keeps the user's text for display. A repeated search reuses the
			// wrapped value, which already contains "*", so it is not wrapped twice.
			if (!queryString.contains("*"))
				queryString = "*" + queryString + "*";

			// package but no object name: restrict the search to the package
			if ((objectName == null) && URIToolKit.containsPackageName(systemNewDBURI)) {

				Map<String, ArrayList<String>> attributeValue = new HashMap<String, ArrayList<String>>();
				ArrayList<String> packageNames = new ArrayList<String>();
				// Add Package name as attribute name
				packageNames.add(URIToolKit.getPackageNameFromURI(systemNewDBURI));
				attributeValue.put("Package", packageNames);

				this.results = searchAPI.doAdvancedSearch(queryString, attributeValue);

			} else {
				// otherwise do a basic search
				this.results = searchAPI.doBasicSearch(queryString);
			}

		} catch (Exception ex) {
			OneSearchActivator.getLogger().log(ex.getMessage(), ex);
			throw new OneSearchException(ex);
		}

	}

	@Override
	public Locale getLocale() {
		return this.locale;
	}

}
