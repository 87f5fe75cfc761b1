/*
 * Checks that ResultViewerContentProvider turns a list of status messages into tree roots and
 * shows each message's detail messages one level below it. The test builds a two-level message,
 * then queries the provider the way a tree viewer does: first the elements of the input list, then
 * hasChildren and getChildren for each node.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The job result tree shows the messages of a job with their detail messages below them.
 */
class ResultViewerContentProviderTest {

	@Test
	void messagesShowTheirDetails() {
		IStatusMessage detail = new StatusMessage(StatusType.ERROR, "detail");
		IStatusMessage top = new StatusMessage(StatusType.ERROR, "top");
		top.getChildren().add(detail);
		ResultViewerContentProvider provider = new ResultViewerContentProvider();

		assertArrayEquals(new Object[] { top }, provider.getElements(Arrays.asList(top)));
		assertTrue(provider.hasChildren(top));
		assertArrayEquals(new Object[] { detail }, provider.getChildren(top));
		// The detail has no children of its own, so the tree ends at the second level.
		assertFalse(provider.hasChildren(detail));
	}
}
