package com.sap.lm.hana.updateui.util.misc;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams, readers and archives in finally blocks, where a failure to close must not hide
 * the outcome of the work done before.
 */
public final class Closer {

	private Closer() {
		// static helper only
	}

	/**
	 * Closes the resource, ignoring <code>null</code> and any error while closing.
	 * 
	 * @param closeable
	 *            the resource to close, may be <code>null</code>
	 */
	public static void close(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			// nothing more can be done for a resource that fails to close
		}
	}
}
