package com.sap.ndb.studio.modeler.base.log;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

/**
 * Common helpers of the modeler log: where the workspace lies.
 */
public final class CommonUtils {

	private CommonUtils() {
		// static helpers only
	}

	/**
	 * Returns the current Eclipse workspace location directory, with "/" as
	 * separator.
	 * 
	 * @return the workspace directory
	 */
	public static String getWorkspaceDir() {
		IPath location = Platform.getLocation();
		return location.toString();
	}
}
