/*
 * Requests the details of error codes from the message provider and checks each message against
 * the bundle texts of its code. An unknown code gives an empty list rather than an error.
 */
package com.sap.ndb.studio.bi.servermessages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.servermessages.i18n.Messages;
import com.sap.ndb.studio.bi.servermessages.provider.XMessageProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The server messages give the details of the requested error codes only, with their texts taken
 * from the messages bundle.
 */
class XMessageProviderTest {

	@Test
	void detailsOfTheRequestedCodesComeFromTheErrorDetailFile() throws Exception {
		List<XMessage> messages = new XMessageProvider().getXMessages(Arrays.asList("MOD1002", "MOD1017"));
		// One message per known code is expected, in the order the codes were requested.
		assertEquals(2, messages.size());

		XMessage first = messages.get(0);
		assertEquals("MOD1002", first.getErrorCode());
		assertEquals(Messages.SHORT_MSG_MOD1002_XMSG, first.getShortMessage());
		assertEquals(Messages.CAUSE_MOD1002_XMSG, first.getCause());
		assertEquals(Messages.POSSIBLE_SOLN_MOD1002_XMSG, first.getProposedSolution());
		// MOD1002 has no associated references; the list is empty, not null.
		assertTrue(first.getAssociatedReferances().isEmpty());

		XMessage last = messages.get(1);
		assertEquals("MOD1017", last.getErrorCode());
		assertEquals(Messages.SHORT_MSG_MOD1017_XMSG, last.getShortMessage());
	}

	@Test
	void unknownCodesGiveNoDetails() throws Exception {
		assertTrue(new XMessageProvider().getXMessages(Arrays.asList("MOD9999")).isEmpty());
	}
}
