/*
 * Builds a STATEMENT grouping with three columns and an empty THREAD grouping, then checks the
 * content provider's roots, children and parents. It then runs GroupingTreeViewerFilter on behalf
 * of a grouping that already uses STATEMENT_HASH.
 */
package com.sap.ndb.planviz.performance.tree;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;

import java.util.Arrays;

import org.eclipse.jface.viewers.ViewerFilter;
import org.junit.jupiter.api.Test;

/**
 * The Add Dimensions dialog lists each trace context with its columns; it hides contexts without
 * columns, length columns and the columns the edited grouping already has.
 */
public class GroupingTreeContentProviderTest {

	@Test
	public void listsContextsWithTheColumnsNotYetGrouped() {
		PerfAnalysisGrouping statement = new PerfAnalysisGrouping("STATEMENT");
		statement.addGroupingColumn("STATEMENT_HASH");
		statement.addGroupingColumn("STATEMENT_LENGTH");
		statement.addGroupingColumn("APPLICATION_USER");
		PerfAnalysisGrouping empty = new PerfAnalysisGrouping("THREAD");

		GroupingTreeContentProvider provider = new GroupingTreeContentProvider();
		// The roots come back in list order, and a grouping's children come back in the order its
		// columns were added.
		provider.inputChanged(null, null, Arrays.asList(statement, empty));
		assertArrayEquals(new Object[] { statement, empty }, provider.getElements(null));
		assertArrayEquals(new Object[] { "STATEMENT_HASH", "STATEMENT_LENGTH", "APPLICATION_USER" },
				provider.getChildren(statement));
		assertTrue(provider.hasChildren(statement));
		assertFalse(provider.hasChildren(empty));
		assertSame(statement, provider.getParent("APPLICATION_USER"));
		// A grouping is a root, so it has no parent.
		assertNull(provider.getParent(statement));

		// The grouping being edited already groups by the statement hash.
		PerfAnalysisGrouping edited = new PerfAnalysisGrouping("My grouping");
		// Columns of the edited grouping are written as context name, colon, column name; in that
		// form the filter recognises STATEMENT_HASH as already grouped.
		edited.addGroupingColumn("STATEMENT:STATEMENT_HASH");
		ViewerFilter filter = new GroupingTreeViewerFilter(edited);
		// THREAD has no columns, so it is dropped at root level.
		assertArrayEquals(new Object[] { statement }, filter.filter(null, (Object) null, provider.getElements(null)));
		// Only APPLICATION_USER remains: STATEMENT_HASH is already grouped and STATEMENT_LENGTH is
		// a length column.
		assertArrayEquals(new Object[] { "APPLICATION_USER" },
				filter.filter(null, statement, provider.getChildren(statement)));
	}
}
