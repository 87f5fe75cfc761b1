package com.sap.ndb.studio.authdepviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.authdepviewer.model.AuthorizationConnection;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationNode;
import com.sap.ndb.studio.authdepviewer.model.Triple;

import java.util.LinkedList;

import org.junit.jupiter.api.Test;

/**
 * Builds a small dependency graph the way the model does for one dependency row, and runs it
 * through the graph's content provider and the problem-view filter.
 */
public class AuthorizationGraphTest {

	@Test
	public void graphEdgesAndProblemFilter() {
		AuthorizationNode view = new AuthorizationNode(4, "VIEW", 0, " ", 345, "SALES", "V_ORDERS", 7, "ADMIN", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"SELECT", 0); //$NON-NLS-1$
		AuthorizationNode table = new AuthorizationNode(1, "TABLE", 0, " ", 120, "SALES", "ORDERS", 7, "ADMIN", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"SELECT", 0); //$NON-NLS-1$
		AuthorizationConnection edge = new AuthorizationConnection(view, table, 7, "ADMIN", 1, "OWNER", 17, //$NON-NLS-1$ //$NON-NLS-2$
				"SELECT", 0, "INVALID"); //$NON-NLS-1$ //$NON-NLS-2$
		edge.setValidOnTheRootPath(false);

		assertEquals("4.0.345", view.getId()); //$NON-NLS-1$

		AuthorizationContentProvider provider = new AuthorizationContentProvider();
		assertEquals(0, provider.getElements(null).length);
		assertSame(view, provider.getSource(edge));
		assertSame(table, provider.getDestination(edge));

		ValidityFilter filter = new ValidityFilter();
		assertTrue(filter.select(null, null, view));
		filter.toggle();
		assertFalse(filter.select(null, null, view));
		assertTrue(filter.select(null, null, edge));
		assertFalse(filter.select(null, null, "other")); //$NON-NLS-1$

		// The model queues the next level by (type, subtype, object) and skips identifiers already
		// pending.
		LinkedList<Triple<Integer, Integer, Integer>> pending = new LinkedList<Triple<Integer, Integer, Integer>>();
		pending.add(new Triple<Integer, Integer, Integer>(table.getTypeid(), table.getSubtypeid(), table.getExternalobjid()));
		assertTrue(pending.contains(new Triple<Integer, Integer, Integer>(1, 0, 120)));
		assertEquals(Integer.valueOf(120), pending.remove().getC());
	}
}
