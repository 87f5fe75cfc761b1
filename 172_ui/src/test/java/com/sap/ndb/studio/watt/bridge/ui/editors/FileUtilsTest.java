package com.sap.ndb.studio.watt.bridge.ui.editors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * File content passes between the workspace and the embedded web editor as UTF-8 text: streams are
 * copied and decoded from their start, characters XML cannot carry are dropped, and file path
 * segments are URL-encoded and decoded.
 */
class FileUtilsTest {

	private static final String TEXT = "Grüße € \uD83D\uDE00 end"; //$NON-NLS-1$

	@Test
	void contentIsCopiedAndDecodedWholeFromTheStreamStart() throws Exception {
		InputStream in = FileUtils.toInputStream(TEXT);
		in.read(new byte[3]);
		assertEquals(TEXT, FileUtils.toString(in));

		byte[] utf8 = TEXT.getBytes("UTF-8"); //$NON-NLS-1$
		in = FileUtils.toInputStream(TEXT);
		in.read();
		assertArrayEquals(utf8, FileUtils.toByteArray(in));
		for (int bufferSize : new int[] { 0, 3 }) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			FileUtils.copyStream(FileUtils.toInputStream(TEXT), out, bufferSize);
			assertArrayEquals(utf8, out.toByteArray());
		}
	}

	@Test
	void charactersOutsideXmlAreDroppedAndPairsKept() {
		assertEquals("ab\tc\uD83D\uDE00\n", FileUtils.removeInvalidXMLCharacters("a\u0001b\t\uFFFEc\uD83D\uDE00\u0000\n")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("x", FileUtils.removeInvalidXMLCharacters("\uD800x")); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(FileUtils.isValidXmlCharacter(0x10FFFF));
		assertTrue(!FileUtils.isValidXmlCharacter(0x1F) && !FileUtils.isValidXmlCharacter(0xFFFF));
	}

	@Test
	void pathSegmentsAreUrlEncodedAndDecoded() {
		assertEquals("a+b%2Fc%C3%A4", FileUtils.encodeFilePathSegment("a b/cä")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a b/cä", FileUtils.decodeFilePathSegment("a+b%2Fc%C3%A4")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a b", FileUtils.decodeFilePathSegment("a%20b")); //$NON-NLS-1$ //$NON-NLS-2$
		assertThrows(IllegalArgumentException.class, () -> FileUtils.decodeFilePathSegment("%zz")); //$NON-NLS-1$
	}
}
