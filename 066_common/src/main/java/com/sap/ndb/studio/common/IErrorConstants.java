/*
 * Maps error kinds to integer codes and turns them into Eclipse IStatus objects with ERROR
 * severity. ERR_UNKNOWN has no matching enum constant, so it cannot be produced through status().
 */
package com.sap.ndb.studio.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Common interface for error functions.
 *
 */

public interface IErrorConstants {
	public static final int ERR_UNKNOWN = 0;
	public static final int ERR_UNKNOWN_HOST = 100;
	public static final int ERR_NEED_CREDENTIALS = 200;
	public static final int ERR_INVALID_CREDENTIALS = 201;
	
	public enum ERROR {
		UNKNOWN_HOST(ERR_UNKNOWN_HOST),
		NEED_CREDENTIALS(ERR_NEED_CREDENTIALS),
		INVALID_CREDENTIALS(ERR_INVALID_CREDENTIALS);
		private int code;
		
		private ERROR(int code) {
			this.code = code;
		}

		public int code()
		{
			return this.code;
		}
		
		/**
		 * Uses the common plugin id and, through the two-argument form, the constant's name (for
		 * example "UNKNOWN_HOST") as the message, with no exception attached.
		 */
		public IStatus status() {
			return status("com.sap.ndb.studio.common");
		}
		public IStatus status(String pluginId) {
			return status(pluginId, name(), null);
		}
		
		public IStatus status(String pluginId, String message, Throwable e) {
			return new Status(IStatus.ERROR, pluginId, this.code, message, e);
		}
	}
	
}
