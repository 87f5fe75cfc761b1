/*
 * Checks that TimestampWithMicrosecondsFormatter appends the timestamp's fraction of a second to
 * the base format's text. With the flag true the fraction has six digits. With it false, trailing
 * zeros are dropped but one digit is kept. A last test checks that
 * TableResultSetDelegationProvider rejects null arguments with the table-name message.
 */
package com.sap.ndb.studio.bi.datapreview.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.bi.datapreview.i18n.Messages;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

/**
 * Showing timestamps of the data preview with their fraction of a second, and the table a
 * preview reads.
 */
public class TimestampWithMicrosecondsFormatterTest {

	/**
	 * Only the nanoseconds vary. Timestamp.valueOf and SimpleDateFormat both use the default zone,
	 * so the base text stays 10:20:30.
	 */
	private static Timestamp at(int nanos) {
		Timestamp timestamp = Timestamp.valueOf("2024-03-01 10:20:30"); //$NON-NLS-1$
		timestamp.setNanos(nanos);
		return timestamp;
	}

	@Test
	public void fractionIsShownWithOrWithoutTrailingZeros() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		// 500000000 ns is 0.5 s: the six-digit form gives .500000, and the trimmed form gives .5.
		assertEquals("2024-03-01 10:20:30.500000", new TimestampWithMicrosecondsFormatter(format, true).format(at(500000000))); //$NON-NLS-1$
		assertEquals("2024-03-01 10:20:30.5", new TimestampWithMicrosecondsFormatter(format, false).format(at(500000000))); //$NON-NLS-1$
		// 120000 ns is 120 microseconds, .000120. Trimming drops only the final zero, giving
		// .00012.
		assertEquals("2024-03-01 10:20:30.00012", new TimestampWithMicrosecondsFormatter(format, false).format(at(120000))); //$NON-NLS-1$
	}

	@Test
	public void wholeSecondsKeepAZeroFraction() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		// With zero nanoseconds the trimmed form still shows .0 instead of losing the fraction.
		assertEquals("2024-03-01 10:20:30.0", new TimestampWithMicrosecondsFormatter(format, false).format(at(0))); //$NON-NLS-1$
		assertEquals("2024-03-01 10:20:30.000000", new TimestampWithMicrosecondsFormatter(format, true).format(at(0))); //$NON-NLS-1$
	}

	@Test
	public void previewNeedsATable() {
		// Both arguments are null. The test fixes only the exception type and its message.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new TableResultSetDelegationProvider(null, null));
		assertEquals(Messages.ERROR_TABLE_NAME_NOT_NULL_XMSG, e.getMessage());
	}
}
