/*
 * Runs object searches against one system for a fixed list of object types, giving back
 * SearchResult rows for a list to show. Input is checked first: a query with a space or under two
 * characters returns a single row holding a message in angle brackets instead of searching. A
 * valid query is turned into an ItemsFilter, and if its pattern equals the last one the cached
 * results are returned unchanged. Otherwise a SearchAPI is set up, with a multi-database
 * connection when CDS entities are shown, and its results replace the cache. No results and
 * failures are also returned as one placeholder row.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.ui.dialogs.SearchPattern;

/**
 *<p> 
 *  Model class for the search dialog
 * 
 */
public class ObjectSearch {

	/**
	 * Filter of the last search that was run; it is null until the first valid prefix.
	 */
	private ItemsFilter filter;

	private URI systemUri;
	
	private List<String> ObjectTypes ;

	private static final String OPEN_ANGLE_BRACKET = "<"; // $NON-NLS-1$

	private static final String CLOSE_ANGLE_BRACKET = ">"; // $NON-NLS-1$
	
	/**
	 * Cache returned when the pattern repeats. It can hold the single "no result" placeholder row.
	 */
	private List<SearchResult> results = new ArrayList<SearchResult>();
	
	private boolean showCDSEntities;
	
	public ObjectSearch(URI uri, List<String> objTypes) {
		this.systemUri = uri;
		this.ObjectTypes = objTypes;
	}

	/**
	 * prefix must not be null, as the contains call would throw.
	 */
	public List<SearchResult> getSearchResults(String prefix) {

		if (prefix.contains(" ")) {
			// return error message
			SearchResult searchResult = new SearchResult();
			searchResult.displayText = OPEN_ANGLE_BRACKET + Messages.INVALID_EXPRESSION_XMSG + CLOSE_ANGLE_BRACKET;
			return Arrays.asList(searchResult);
		}
		if (prefix.length() < 2) {
			// return error message
			SearchResult searchResult = new SearchResult();
			searchResult.displayText = OPEN_ANGLE_BRACKET + Messages.FIND_NEED_TWO_CHAR_YMSG + CLOSE_ANGLE_BRACKET;
			return Arrays.asList(searchResult);
		}

		ItemsFilter newFilter = createFilter(prefix);

		if (newFilter != null) {
			// Returns the cached results when the pattern matches the last search. equalsFilter
			// returns false for the null filter before the first search.
			if (newFilter.equalsFilter(filter)) {
				return results;
			}

			// The filter is stored before the search runs. If the search then throws, a repeat of
			// the same prefix returns the older cached results.
			filter = newFilter;
			
			final SearchAPI searchAPI = new SearchAPI(this.systemUri);
			
			// Set through setShowCDSEntities. Connection failures are only logged, and the search
			// then runs with the SearchAPI's default setup.
			if(this.showCDSEntities) {
				try {
					final MultiDBConnectionProvider multiDBConnectionProvider = new MultiDBConnectionProvider(this.systemUri);
					searchAPI.setConnection(multiDBConnectionProvider.getConnection());
					searchAPI.setSAPSystem(multiDBConnectionProvider.getSAPSystem(URIToolKit.getSystemNameFromURI(this.systemUri)));
				} catch (Exception e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}			
			}
			
			// Passes each configured type to the SearchAPI in turn.
			for(String objType : ObjectTypes ){
				searchAPI.setObjectType(objType);
			}

			// 'contains' search
			try {
				results = searchAPI.doBasicSearch(filter.getPattern());
				
				if( results.isEmpty()){
					SearchResult searchResult = new SearchResult();
					searchResult.displayText =  Messages.NO_RESULT_XMSG ;
					results = Arrays.asList(searchResult);
				}
			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				SearchResult searchResult = new SearchResult();
				searchResult.displayText = e.getMessage();
				// The exception text becomes the only row shown, and the cache is left unchanged.
				return Arrays.asList(searchResult);
			}

		}
		return results;
	}

	private ItemsFilter createFilter(String text) {
		return new ItemsFilter(text);
	}

	protected class ItemsFilter {

		protected SearchPattern patternMatcher;

		public ItemsFilter(String text) {
			this(new SearchPattern() {
				/*
				 * Defaults to pattern '*'+input+'*'
				 * 
				 * @see org.eclipse.ui.dialogs.SearchPattern#setPattern(java.lang.String)
				 */
				@Override
				public void setPattern(String stringPattern) {

					if (stringPattern == null || stringPattern.isEmpty()) {
						super.setPattern(stringPattern);
					} else {
						String pattern = stringPattern;
						// Examples: "ab" becomes "*ab*"; "ab*" stays as is because its only star
						// is last; "a*b" gets a trailing space added.
						if (pattern.contains("*") && pattern.indexOf("*") != pattern.length() - 1) {
							pattern += ' ';
						} else if (!pattern.contains("*")) {
							pattern = '*' + pattern + '*';
						}
						super.setPattern(pattern);
					}

				}
			}, text);
		}

		public ItemsFilter(SearchPattern searchPattern, String pattern) {
			this.patternMatcher = searchPattern;
			// A lone "*" or null is treated as an empty pattern, which goes to SearchPattern
			// unchanged.
			if (pattern == null || pattern.equals("*")) {
				pattern = "";
			}
			patternMatcher.setPattern(pattern);
		}

		/*
		 * Returns if this filter equals the given filter.
		 */
		public boolean equalsFilter(ItemsFilter filter) {
			if (filter == null || !filter.patternMatcher.equalsPattern(patternMatcher)) {
				return false;
			}
			return true;
		}

		public String getPattern() {
			return this.patternMatcher.getPattern();
		}

		protected boolean matches(String text) {
			return patternMatcher.matches(text);
		}
	}
	
	public void setShowCDSEntities(boolean showCDSEntities){
		this.showCDSEntities = showCDSEntities;
	}

}
