/*
 * An Eclipse Status that also carries a typed result. The result is null until set() stores it;
 * the no-argument constructor makes an OK status with an empty message under the backup plug-in
 * id.
 */
package com.sap.ndb.studio.backup.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class StatusWithResult<T> extends Status {
	private T result;

	public StatusWithResult(int severity, String pluginId, String message) {
		super(severity, pluginId, message);
	}

	public StatusWithResult(int severity, String pluginId, int code,
			String message, Throwable exception) {
		super(severity, pluginId, code, message, exception);
	}

	public StatusWithResult(int severity, String pluginId, String message,
			Throwable exception) {
		super(severity, pluginId, message, exception);
	}

	public StatusWithResult() {
		super(IStatus.OK, "com.sap.ndb.studio.backup", ""); //$NON-NLS-1$
	}

	public void set(T result) {
		this.result = result;
	}

	public T get() {
		return result;
	}
}
