/*
 * Runs repository object searches for a pattern typed by the user and returns either matches or a
 * single placeholder result that carries a message. The last filter and its results are kept in
 * fields, so repeating the same pattern reuses the earlier results without a new SearchAPI call.
 * The nested ItemsFilter wraps the user text in wildcards before the search.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.ui.dialogs.SearchPattern;

public class ObjectSearch {

	private ItemsFilter filter;
	private URI systemUri;
	private List<String> ObjectTypes;

	private static final String OPEN_ANGLE_BRACKET = "<";
	private static final String CLOSE_ANGLE_BRACKET = ">";
	private List<SearchResult> results= new ArrayList<SearchResult>();

	public ObjectSearch(URI sysUri, List<String> objTypes) {
		this.systemUri = sysUri;
		this.ObjectTypes = objTypes;
	}

	/**
	 * Checks run in order: a pattern with a space is rejected first, then one shorter than two
	 * characters. Each rejection returns a one-element list whose text is the message in angle
	 * brackets, for example "<message>".
	 */
	public List<SearchResult> getSearchResults(String pattern) {
		if (pattern.contains(" ")) {
			SearchResult searchResult = new SearchResult();
			searchResult.displayText = new StringBuilder(OPEN_ANGLE_BRACKET).
					append(Messages.INVALID_EXPRESSION_ERROR_XMSG).append(CLOSE_ANGLE_BRACKET).toString();
			return Arrays.asList(searchResult);
		}
		if (pattern.length() < 2) {
			SearchResult searchResult = new SearchResult();
			searchResult.displayText = new StringBuilder(OPEN_ANGLE_BRACKET).
					append(Messages.FIND_NEED_TWO_CHAR_XMSG).append(CLOSE_ANGLE_BRACKET).toString();
			return Arrays.asList(searchResult);
		}
		ItemsFilter fil = createFilter(pattern);
		if (fil != null) {
			// When the new filter's pattern equals the previous one, the cached results are
			// returned, including an earlier "no results" placeholder.
			if (fil.equalsFilter(filter)) {
				return results;
			}
			filter = fil;
			SearchAPI searchAPI = new SearchAPI(systemUri);
			// Each configured object type is passed to setObjectType in list order, before the
			// search runs.
			for(String objectType : ObjectTypes) {
				searchAPI.setObjectType(objectType);
			}
			try {
				results = searchAPI.doBasicSearch(filter.getPattern());
				if (results.isEmpty()) {
					SearchResult searchResult = new SearchResult();
					searchResult.displayText = Messages.NO_RESULTS_FOUND_XMSG;
					results = Arrays.asList(searchResult);
				}
			} catch (Exception e) {
				// A failure is logged and shown as a one-element list whose text is the exception
				// message. The results field is not changed.
				ViewUIActivator.getLogger().log(e.getMessage(),e);
				SearchResult searchResult = new SearchResult();
				searchResult.displayText = e.getMessage();
				return Arrays.asList(searchResult);
			}
		}
		return results;
	}

	private ItemsFilter createFilter(String pattern) {
		return new ItemsFilter(pattern);
	}

	protected class ItemsFilter {
		protected SearchPattern patternMatcher;

		public ItemsFilter(String pattern) {
			this(new SearchPattern() {
				@Override
				public void setPattern(String pattern) {
					// For example, "abc" becomes "*abc*" and "a*c" becomes "a*c ". "ab*" is left
					// unchanged, because its only star is the last character. An empty pattern is
					// passed through as it is.
					if (pattern != null && !pattern.isEmpty()) {
						if (pattern.contains("*") && pattern.indexOf("*") != pattern.length() - 1)
							pattern += ' ';
						else if (!pattern.contains("*")) {
							pattern = new StringBuilder("*").append(pattern).
									append("*").toString();
						}
					}
					super.setPattern(pattern);
				}

			},pattern);
		}

		public ItemsFilter(SearchPattern patternMatcher,String newPattern) {
			this.patternMatcher = patternMatcher;
			String pattern = "";
			// A lone "*" is reduced to an empty pattern before setPattern applies the wildcard
			// rules.
			if (newPattern != null && !newPattern.equals("*")) {
				pattern = newPattern;
			}
			this.patternMatcher.setPattern(pattern);
		}

		public boolean equalsFilter(ItemsFilter filter) {

			if (filter == null || !(filter.patternMatcher.equalsPattern(patternMatcher)) ) {
				return false;
			}

			return true;
		}

		public String getPattern() {
			return patternMatcher.getPattern();
		}

		protected boolean matches(String text) {
			return patternMatcher.matches(text);
		}
	}
}
