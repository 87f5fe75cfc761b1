/*
 * Checks how RankSearchResultElementComparator orders search results: names starting with the
 * search string come first, names containing it come next, and the others come last. Asterisks at
 * the ends of the search string are ignored, and a lowercase search string matches uppercase
 * names.
 */
package com.sap.ndb.studio.modeler.onesearch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Search results are listed with the best matches of the search string first.
 */
class RankSearchResultElementComparatorTest {

	/**
	 * The name is set on both the element and its SearchResult, so it is the same whichever one
	 * the comparator reads.
	 */
	private static SearchResultElement result(String name, String searchString) {
		SearchResult searchResult = new SearchResult();
		searchResult.setName(name);
		SearchResultElement element = new SearchResultElement();
		element.setName(name);
		element.setSearchString(searchString);
		element.setSearchResult(searchResult);
		return element;
	}

	private static List<String> rank(String searchString, String... names) {
		List<SearchResultElement> elements = new ArrayList<SearchResultElement>();
		for (String name : names) {
			elements.add(result(name, searchString));
		}
		elements.sort(new RankSearchResultElementComparator(Locale.ENGLISH));
		List<String> ranked = new ArrayList<String>();
		for (SearchResultElement element : elements) {
			ranked.add(element.getName());
		}
		return ranked;
	}

	@Test
	void namesStartingWithTheSearchStringComeBeforeNamesContainingIt() {
		// For "sales", SALES_ORDERS starts with it, MY_SALES contains it at index 3 and CUSTOMERS
		// lacks it. So the input order MY_SALES, CUSTOMERS, SALES_ORDERS becomes SALES_ORDERS,
		// MY_SALES, CUSTOMERS, which also shows that case is ignored.
		assertEquals(Arrays.asList("SALES_ORDERS", "MY_SALES", "CUSTOMERS"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				rank("sales", "MY_SALES", "CUSTOMERS", "SALES_ORDERS")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	void leadingAndTrailingAsterisksAreIgnored() {
		// With "**sales*" reduced to "sales", the result is the same as without the asterisks.
		assertEquals(Arrays.asList("SALES_ORDERS", "MY_SALES"), //$NON-NLS-1$ //$NON-NLS-2$
				rank("**sales*", "MY_SALES", "SALES_ORDERS")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
