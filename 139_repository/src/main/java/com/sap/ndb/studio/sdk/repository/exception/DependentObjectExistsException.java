/*
 * Checked exception whose message always comes from the localized Messages bundle.
 */
package com.sap.ndb.studio.sdk.repository.exception;

import com.sap.ndb.studio.sdk.repository.i18n.Messages;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class DependentObjectExistsException extends Exception{
	private static final long serialVersionUID = -2167054833624619415L;

	/*
	 * (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		// getLocalizedMessage and toString pick this text up through getMessage.
		return Messages.OBJ_DEPENDENT_ON_FOLLOWING_YMSG;
	}
}
