/*
 * Calls the validator's two static checks, checkLengthValid and checkScaleValid. Each returns null
 * for an accepted value and a message text otherwise, and the tests compare that text with the
 * constants of Messages.
 */
package com.sap.ndb.studio.rules.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.rules.i18n.Messages;

import org.junit.jupiter.api.Test;

/**
 * The length and scale a variable of the decision table vocabulary may have for its SQL type.
 */
class SQLDataTypeLengthScaleValidatorTest {

	@Test
	void lengthsUpToTheLimitOfTheTypeAreAccepted() {
		// 5000 is accepted and 5001 is rejected below, so 5000 is the NVARCHAR limit these checks
		// keep. The lowercase decimal shows that this type name need not be in upper case.
		assertNull(SQLDataTypeLengthScaleValidator.checkLengthValid("NVARCHAR", 5000)); //$NON-NLS-1$
		assertNull(SQLDataTypeLengthScaleValidator.checkLengthValid("decimal", 34)); //$NON-NLS-1$
	}

	@Test
	void lengthsBeyondTheLimitNameTheType() {
		String message = SQLDataTypeLengthScaleValidator.checkLengthValid("NVARCHAR", 5001); //$NON-NLS-1$
		assertNotNull(message);
		// The rejection message is the type name, one space, then the message text.
		assertEquals("NVARCHAR " + Messages.ERROR_LENGTH_TWO_XLOG, message); //$NON-NLS-1$
		assertNotNull(SQLDataTypeLengthScaleValidator.checkLengthValid("ALPHANUM", 128)); //$NON-NLS-1$
	}

	@Test
	void lengthMustBePositiveForEveryType() {
		assertEquals(Messages.LENGTH_SHOULD_BE_GREATER_THAN_ZERO_XLOG,
				SQLDataTypeLengthScaleValidator.checkLengthValid("INTEGER", 0)); //$NON-NLS-1$
	}

	@Test
	void scaleOfSmallDecimalIsLimited() {
		assertNull(SQLDataTypeLengthScaleValidator.checkScaleValid("SMALLDECIMAL", 368)); //$NON-NLS-1$
		// 368 is accepted and 369 rejected, so 368 is the largest SMALLDECIMAL scale.
		assertEquals(Messages.ERROR_IN_SCALE_SMALLDECIMAL_YMSG,
				SQLDataTypeLengthScaleValidator.checkScaleValid("SMALLDECIMAL", 369)); //$NON-NLS-1$
		assertEquals(Messages.SCALE_SHOULD_BE_GREATER_THAN_ZERO_YMSG,
				SQLDataTypeLengthScaleValidator.checkScaleValid("DECIMAL", -1)); //$NON-NLS-1$
	}
}
