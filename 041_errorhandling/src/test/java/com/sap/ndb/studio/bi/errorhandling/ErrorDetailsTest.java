/*
 * JUnit tests that drive the error-handling API through XFactory. An ErrorMappingModel decides
 * whether a system message fits its patterns, an XMessage with references is rendered as details
 * text, and URL references are validated and compared. Each test builds its own objects, so the
 * tests share no state.
 */
package com.sap.ndb.studio.bi.errorhandling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.InvalidURLException;
import com.sap.ndb.studio.bi.errorhandling.i18n.Messages;
import com.sap.ndb.studio.bi.errorhandling.model.ErrorMappingModel;
import com.sap.ndb.studio.bi.errorhandling.referances.SAPNoteReferance;
import com.sap.ndb.studio.bi.errorhandling.referances.URLReferance;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * System messages are mapped to error codes by wildcard patterns, and an error's details text lists
 * what is known about it.
 */
class ErrorDetailsTest {

	@Test
	void wildcardMappingNeedsEveryPatternToMatchIgnoringCase() throws Exception {
		ErrorMappingModel mapping = new ErrorMappingModel();
		mapping.setErrorCode("MOD1001");
		mapping.setErrorCodeBased("false");
		// By the assertions below, every pattern must match and case is ignored. The second
		// message contains "invalid column" but no "view", so it fails as a whole.
		mapping.setMathingPattern(Arrays.asList("*invalid column*", "*view ?1*"));
		assertTrue(mapping.isApplicable("SQL error: Invalid Column name in view V1"));
		assertFalse(mapping.isApplicable("SQL error: invalid column name in table T1"));

		ErrorMappingModel byCode = new ErrorMappingModel();
		// "TRUE" in upper case still switches on code-based matching, as the passing assertion
		// shows.
		byCode.setErrorCodeBased("TRUE");
		byCode.setMathingPattern(Arrays.asList("40117"));
		assertTrue(byCode.isApplicable("40117"));
		// The "401*" in the message is not read as a wildcard, so it does not match the code
		// 40117.
		assertFalse(byCode.isApplicable("401*"));
	}

	@Test
	void detailsListTheMessageItsReferencesAndWhatIsMissing() throws Exception {
		XMessage message = XFactory.base.createXMessage();
		message.setErrorCode("MOD1003");
		message.setShortMessage("Column not found");
		SAPNoteReferance note = XFactory.referances.createSAPNoteReferance();
		note.setSAPNoteNumber(1234567L);
		URLReferance link = XFactory.referances.createURLReferance();
		link.setTitle("Modeling Guide");
		link.setURL("https://example.com/guide");
		message.getAssociatedReferances().add(note);
		message.getAssociatedReferances().add(link);

		// The text should carry the code, the short message, the note number and the "title: URL"
		// line of the link, and the unset cause and exception sections should show their
		// not-available texts.
		String text = XFactory.util.generateErrorDetailStyleString(message).getString();
		assertTrue(text.contains("MOD1003"), text);
		assertTrue(text.contains("Column not found"), text);
		assertTrue(text.contains("1234567"), text);
		assertTrue(text.contains("Modeling Guide: https://example.com/guide"), text);
		assertTrue(text.contains(Messages.CAUSE_NOT_AVAILABLE_XMSG), text);
		assertTrue(text.contains(Messages.EXCEPTION_NOT_AVAILABLE_XMSG), text);
	}

	@Test
	void anInvalidUrlIsRejectedAndTheReferenceKeepsItsUrl() throws Exception {
		URLReferance link = XFactory.referances.createURLReferance();
		assertEquals(Messages.DEFAULT_URL_FOR_URLREFERANCE_YDEF, link.getURL());
		// "no url" is not a well-formed URL, so the setter throws and the default URL is kept.
		assertThrows(InvalidURLException.class, () -> link.setURL("no url"));
		assertEquals(Messages.DEFAULT_URL_FOR_URLREFERANCE_YDEF, link.getURL());

		URLReferance same = XFactory.referances.createURLReferance();
		link.setTitle("Guide");
		same.setTitle("Guide");
		// Both references keep the default URL and have the same title, and equality compares
		// exactly these two values.
		assertEquals(link, same);
	}
}
