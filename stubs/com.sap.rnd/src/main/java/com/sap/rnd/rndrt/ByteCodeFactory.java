/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: reads grammar byte
 * code. The *.pad byte code format is not available, so this is a plain stand-in: it reads the
 * stream it is given into a ByteCode holding the release and the raw bytes, and fails with an
 * IOException on an absent or empty stream.
 */
package com.sap.rnd.rndrt;

import com.sap.rnd.rndrt.internal.ByteCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the byte code of a grammar (*.pad) from a stream.
 */
public final class ByteCodeFactory {

	private ByteCodeFactory() {
	}

	/**
	 * Reads the whole stream.
	 *
	 * @param stream
	 *            the byte code; the caller closes it
	 * @param release
	 *            the release the byte code belongs to
	 * @param checkVersion
	 *            whether the byte code's version is to be checked against the runtime
	 * @return the byte code
	 * @throws IOException
	 *             if the stream is absent, cannot be read or is empty
	 */
	public static IByteCode readByteCode(InputStream stream, String release, boolean checkVersion) throws IOException {
		if (stream == null) {
			throw new IOException("No byte code stream for release " + release); //$NON-NLS-1$
		}
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int read;
		while ((read = stream.read(buffer)) != -1) {
			content.write(buffer, 0, read);
		}
		if (content.size() == 0) {
			throw new IOException("Empty byte code stream for release " + release); //$NON-NLS-1$
		}
		return new ByteCode(release, content.toByteArray());
	}
}
