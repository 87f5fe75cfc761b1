/*
 * Sorts search results with the rank comparator and checks the order the test expects for a search
 * text, then turns a map of attribute descriptions into detail rows through the content and label
 * providers. A helper builds each result with type "Table" and an optional schema attribute, and
 * another reduces a sorted list to its names so the order can be compared.
 */
package com.sap.ndb.studio.bi.search.ui.view;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.providers.SearchDetailsContentProvider;
import com.sap.ndb.studio.bi.search.ui.providers.SearchDetailsLabelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Ranking of the found objects and the details of the selected one.
 */
public class RankSearchResultComparatorTest {

	/**
	 * A null schema leaves the Schema attribute unset, so only the name can match the search.
	 */
	private static SearchResult result(String name, String schema) {
		SearchResult result = new SearchResult("Table", name, null); //$NON-NLS-1$
		if (schema != null) {
			result.setAttributeValue("Schema", schema); //$NON-NLS-1$
		}
		return result;
	}

	private static List<String> names(List<SearchResult> results) {
		List<String> names = new ArrayList<String>();
		for (SearchResult result : results) {
			names.add(result.getName());
		}
		return names;
	}

	@Test
	public void exactMatchesComeFirstThenPrefixesThenOthers() {
		List<SearchResult> results = new ArrayList<SearchResult>(Arrays.asList(
				result("MY_SALES", null), result("SALES_2020", null), result("sales", null), result("ORDERS", "SALES"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// Locale.ENGLISH is passed here and null in the next test, so the comparator is used both
		// with and without a locale.
		results.sort(new RankSearchResultComparator(Locale.ENGLISH, "Sales")); //$NON-NLS-1$
		// The name comparison ignores case; an object whose schema equals the search comes last.
		assertEquals(Arrays.asList("sales", "SALES_2020", "MY_SALES", "ORDERS"), names(results)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void surroundingWildcardsAreIgnored() {
		List<SearchResult> results = new ArrayList<SearchResult>(Arrays.asList(result("MY_SALES", null), result("SALES", null))); //$NON-NLS-1$ //$NON-NLS-2$
		// With the asterisks around it removed, the search is "sales", so SALES is an exact match
		// ignoring case and comes before MY_SALES.
		results.sort(new RankSearchResultComparator(null, "**sales*")); //$NON-NLS-1$
		assertEquals(Arrays.asList("SALES", "MY_SALES"), names(results)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void detailsAreListedByDescription() {
		Map<String, String> details = new HashMap<String, String>();
		details.put("Schema", "SYS"); //$NON-NLS-1$ //$NON-NLS-2$
		details.put("name", "TABLES"); //$NON-NLS-1$ //$NON-NLS-2$
		// A HashMap gives no order, but the rows are sorted ignoring case, so "name" comes before
		// "Schema", although a case-sensitive compare puts 'S' (0x53) before 'n' (0x6E).
		Object[] rows = new SearchDetailsContentProvider().getElements(details);
		SearchDetailsLabelProvider labels = new SearchDetailsLabelProvider();
		assertArrayEquals(new String[] { "name", "Schema" }, //$NON-NLS-1$ //$NON-NLS-2$
				new String[] { labels.getColumnText(rows[0], 0), labels.getColumnText(rows[1], 0) });
		// Column 1 of a row shows the value of its entry.
		assertEquals("SYS", labels.getColumnText(rows[1], 1)); //$NON-NLS-1$
	}
}
