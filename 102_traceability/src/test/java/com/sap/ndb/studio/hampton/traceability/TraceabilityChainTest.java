package com.sap.ndb.studio.hampton.traceability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

/**
 * A traceability chain follows the links of its link sets from resolver to resolver and returns
 * the entities reached.
 */
class TraceabilityChainTest {

	/** A UID known by its name only. */
	static UID uid(String name) {
		return new HierarchicalUID(new String[] { name }) {
			@Override
			public String getUID(Object entity) {
				return makeUID((String[]) entity);
			}

			@Override
			public String getDomain() {
				return "T"; //$NON-NLS-1$
			}

			@Override
			public boolean equals(Object o) {
				return o instanceof UID && matches((UID) o);
			}
		};
	}

	/** Resolves the entities "prefix + name" to the UIDs "name". */
	private static EntityResolver resolver(final String prefix, String... names) {
		final Map<String, UID> known = new TreeMap<String, UID>();
		for (String name : names) {
			known.put(prefix + name, uid(name));
		}
		return new EntityResolver() {
			public UID getUID(Object entity) {
				return known.get(entity);
			}

			public Object getEntity(UID id) {
				return known.containsKey(prefix + id.getName()) ? prefix + id.getName() : null;
			}

			public boolean knows(Object entity) {
				return known.containsKey(entity);
			}
		};
	}

	@Test
	void followsLinksThroughTheChain() {
		LinkSet first = new LinkSet();
		first.addLinks(uid("1"), uid("2")); //$NON-NLS-1$ //$NON-NLS-2$
		first.addLinks(uid("1"), uid("3")); //$NON-NLS-1$ //$NON-NLS-2$
		LinkSet second = new LinkSet();
		second.addLinks(uid("2"), uid("4")); //$NON-NLS-1$ //$NON-NLS-2$
		second.addLinks(uid("3"), uid("5")); //$NON-NLS-1$ //$NON-NLS-2$
		TraceabilityChain chain = new TraceabilityChain(resolver("a", "1"), resolver("b", "2", "3"), first); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		chain.append(resolver("c", "4"), second); //$NON-NLS-1$ //$NON-NLS-2$

		assertEquals(new HashSet<Object>(Arrays.asList("b2", "b3")), chain.resolve("a1", 0, 1)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(new HashSet<Object>(Arrays.asList("c4")), chain.resolve("b2", 1, 5)); //$NON-NLS-1$ //$NON-NLS-2$
		// b3 leads to 5, which the last resolver does not know
		assertTrue(chain.resolve("b3", 1, 1).isEmpty()); //$NON-NLS-1$
		assertEquals(new HashSet<Object>(Arrays.asList("c4")), chain.resolve("a1")); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(chain.resolve("x1").isEmpty()); //$NON-NLS-1$
		assertTrue(TraceabilityChain.EMTPY_CHAIN.resolve("a1").isEmpty()); //$NON-NLS-1$
	}
}
