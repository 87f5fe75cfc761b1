/*
 * Maps a Boolean to 1 or 0, passing null through unchanged.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

public class DatatypeConverter {

	public static Integer parseInt(Boolean value) {
		Integer result = null;
		if (value != null) {
			result = value ? 1 : 0;
		}
		return result;
	}

}
