/*
 * Checks how ServiceCommonException builds its message from an Eclipse status. The root cause is
 * found through a CoreException's status and through plain exception causes, and its message is
 * added after a platform line separator.
 */
package com.sap.ndb.studio.service.common.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/**
 * A service error's message shows the service's own message and, below it, the message of the root
 * cause found through nested statuses and exception causes.
 */
class ServiceCommonExceptionTest {

	/**
	 * Expected texts use the platform separator, so they match on any operating system.
	 */
	private static final String NL = System.getProperty("line.separator");

	@Test
	void messageAddsTheRootCauseBelowTheServiceMessage() {
		Exception root = new IllegalStateException("connection refused");
		// From the outer status the chain runs CoreException, its status, RuntimeException, then
		// IllegalStateException; only the last message is reported, and the intermediate text
		// inner is skipped.
		CoreException nested = new CoreException(new Status(IStatus.ERROR, "p", "inner", new RuntimeException(root)));
		ServiceCommonException e = new ServiceCommonException(new Status(IStatus.ERROR, "p", "Search failed", nested));
		assertEquals("connection refused", e.getOriginalMessage());
		assertEquals("Search failed" + NL + "connection refused", e.getMessage());
	}

	@Test
	void messageIsShownOnceWhenThereIsNoOtherCause() {
		// Without a cause, no separator or second line is added.
		assertEquals("Search failed", new ServiceCommonException(new Status(IStatus.ERROR, "p", "Search failed")).getMessage());
		ServiceCommonException blank = new ServiceCommonException(
				new Status(IStatus.ERROR, "p", " ", new IllegalStateException("root")));
		// A blank service message is dropped, but the separator before the root message stays, so
		// the text starts with the line separator.
		assertEquals(NL + "root", blank.getMessage());
	}
}
