package com.sap.ndb.studio.hampton.traceability;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A hierarchical UID builds a "::" path from its parent and name, splits it into parts and matches
 * other UIDs by path regardless of domain.
 */
class HierarchicalUIDTest {

	private static final class PathUID extends HierarchicalUID {
		private final String domain;

		PathUID(String domain, String... parts) {
			super(parts);
			this.domain = domain;
		}

		PathUID(UID parent, String name) {
			super(parent, name);
			this.domain = parent.getDomain();
		}

		@Override
		public String getUID(Object entity) {
			return makeUID((String[]) entity);
		}

		@Override
		public String getDomain() {
			return domain;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof PathUID && matches((PathUID) o);
		}
	}

	@Test
	void buildsThePathFromParentAndName() {
		PathUID parent = new PathUID("CV", "pkg", "view"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		PathUID child = new PathUID(parent, "col"); //$NON-NLS-1$
		assertEquals("CV::pkg::view::col", child.toString()); //$NON-NLS-1$
		assertEquals("col", child.getName()); //$NON-NLS-1$
		assertEquals("view", parent.getName()); //$NON-NLS-1$
		assertArrayEquals(new String[] { "pkg", "view", "col" }, child.getParts()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertArrayEquals(new String[] { "pkg" }, child.getParts(2)); //$NON-NLS-1$
		assertEquals(0, child.getParts(3).length);
		assertEquals("CV::a::::c", new PathUID("CV", "a", null, "c").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	void matchesByPathIgnoringDomain() {
		PathUID a = new PathUID("CV", "pkg", "view"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		PathUID b = new PathUID("DB", "pkg", "view"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(a.matches(b));
		assertEquals(a.hashCode(), b.hashCode());
		assertFalse(a.matches(new PathUID("CV", "pkg", "other"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
