/*
 * Closes each given Closeable in turn and skips a null array or null entries. An IOException from
 * one entry is traced only in debug mode, and the loop moves on to the next entry.
 */
package com.sap.ndb.studio.dwb.core.util;

import com.sap.ndb.studio.dwb.core.internal.Activator;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtil {

	private StreamUtil() {
		// disable
	}

	public static void closeQuietly(final Closeable... closeables) {
		if (closeables != null) {
			for (final Closeable closeable : closeables) {
				try {
					if (closeable != null) {
						closeable.close();
					}
				}
				catch (final IOException ioex) {
					// ignore
					if (Activator.isDebug()) {
						Activator.getTracer().trace("/debug", "Closing stream failed.", ioex);
					}
				}

			}
		}
	}
}
