/*
 * Checks that LinkSet keeps forward and backward links in step as links are added, repeated and
 * removed, using name-only UIDs from TraceabilityChainTest.
 */
package com.sap.ndb.studio.hampton.traceability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/**
 * A link set records links between UIDs in both directions and forgets them again on removal.
 */
class LinkSetTest {

	@Test
	void keepsForwardAndBackwardLinksInStep() {
		UID a = TraceabilityChainTest.uid("a"); //$NON-NLS-1$
		UID b = TraceabilityChainTest.uid("b"); //$NON-NLS-1$
		UID c = TraceabilityChainTest.uid("c"); //$NON-NLS-1$
		LinkSet links = new LinkSet();
		links.addLinks(a, b);
		links.addLinks(a, c);
		// The repeated a to c link is expected to change nothing: a still has exactly targets b
		// and c.
		links.addLinks(a, c);
		assertEquals(new HashSet<UID>(Arrays.asList(b, c)), links.getForwardLink(a).getTargets());
		assertEquals(a, links.getBackwardLink(c).getFirstTarget());
		assertEquals(1, links.getForwardLinks().size());

		links.removeLinks(a, b);
		// Once its only link is gone, b's backward entry is expected to be null, not an empty
		// link.
		assertNull(links.getBackwardLink(b));
		assertEquals(c, links.getForwardLink(a).getFirstTarget());
		links.removeLinks(a, c);
		// Removing a's last target drops its forward entry; a null source also just yields null.
		assertNull(links.getForwardLink(a));
		assertNull(links.getBackwardLink(c));
		assertNull(links.getForwardLink(null));
	}
}
