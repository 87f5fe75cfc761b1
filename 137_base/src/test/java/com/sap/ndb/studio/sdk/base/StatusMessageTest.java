/*
 * Builds small status trees by hand to check how a NONE status is resolved from children, how
 * children are filtered and how tree and exception texts are rendered.
 */
package com.sap.ndb.studio.sdk.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;

import org.junit.jupiter.api.Test;

/**
 * A status message tree reports the worst status of its children and renders all messages as
 * indented text.
 */
class StatusMessageTest {

	@Test
	void anUnsetStatusTakesTheWorstChildAndTheTreeIsRenderedIndented() {
		// The group resolves to ERROR from its only child, so the root, seeing WARNING and ERROR,
		// resolves to ERROR too.
		StatusMessage root = new StatusMessage(StatusType.NONE, "save"); //$NON-NLS-1$
		StatusMessage group = new StatusMessage(StatusType.NONE, "group"); //$NON-NLS-1$
		group.getChildren().add(new StatusMessage(StatusType.ERROR, "broken")); //$NON-NLS-1$
		root.getChildren().add(new StatusMessage(StatusType.WARNING, "careful")); //$NON-NLS-1$
		root.getChildren().add(group);
		assertEquals(StatusType.ERROR, root.getStatus());
		StatusMessage explicit = new StatusMessage(StatusType.WARNING);
		explicit.getChildren().add(group);
		assertEquals(StatusType.WARNING, explicit.getStatus());
		// Only direct children are filtered, by resolved status: the group counts, its ERROR child
		// does not.
		assertEquals(1, root.getChildren(StatusType.ERROR).size());
		assertNull(new StatusMessage(StatusType.OK).getChildren(StatusType.OK));

		// Each level indents two more spaces, and NONE entries print their resolved status.
		String text = "ERROR: save\n  WARNING: careful\n  ERROR: group\n    ERROR: broken\n"; //$NON-NLS-1$
		assertEquals(text, root.getMessages());
		assertEquals(text, root.getMessages());
	}

	@Test
	void anExceptionAddsItsTextToTheMessage() {
		assertEquals("Save failed: disk full", //$NON-NLS-1$
				new StatusMessage(StatusType.ERROR, "Save failed", new Exception("disk full")).getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		// An exception text equal to the message is not appended a second time.
		assertEquals("same", new StatusMessage(StatusType.ERROR, "same", new Exception("same")).getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		StatusMessage fromException = new StatusMessage(new Exception("boom")); //$NON-NLS-1$
		assertEquals(StatusType.ERROR, fromException.getStatus());
		assertEquals("boom", fromException.getMessage()); //$NON-NLS-1$
	}
}
