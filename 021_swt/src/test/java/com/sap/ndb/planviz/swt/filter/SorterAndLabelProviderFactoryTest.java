package com.sap.ndb.planviz.swt.filter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.swt.component.table.InvertableSorter;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

/**
 * A table column sorts its rows by the value the factory's extractor takes out of each row, and
 * the column's inverse sorter (chosen by a second header click) sorts them the other way round.
 */
public class SorterAndLabelProviderFactoryTest {

	/** A row of a plan trace list: a query and its execution time. */
	private static final class Row {
		final String query;
		final double time;

		Row(String query, double time) {
			this.query = query;
			this.time = time;
		}
	}

	@Test
	public void sortsRowsByExtractedValueAndInverts() {
		SorterAndLabelProviderFactory<Row, Double> factory = new SorterAndLabelProviderFactory<Row, Double>(
				row -> row.time, Comparator.<Double>naturalOrder(), row -> row.query);

		Row slow = new Row("SELECT * FROM T1", 120.5);
		Row fast = new Row("SELECT 1 FROM DUMMY", 0.3);
		Row medium = new Row("SELECT COUNT(*) FROM T2", 17);

		InvertableSorter ascending = factory.createSorter();
		Object[] rows = new Object[] { slow, fast, medium };
		ascending.sort(null, rows);
		assertArrayEquals(new Object[] { fast, medium, slow }, rows);

		InvertableSorter descending = ascending.getInverseSorter();
		descending.sort(null, rows);
		assertArrayEquals(new Object[] { slow, medium, fast }, rows);

		// The two sorters are a fixed pair that show opposite directions in the column header.
		assertSame(ascending, descending.getInverseSorter());
		assertSame(descending, ascending.getInverseSorter());
		assertTrue(ascending.getSortDirection() != descending.getSortDirection());

		// Every column gets a sorter of its own.
		assertNotSame(ascending, factory.createSorter());
	}
}
