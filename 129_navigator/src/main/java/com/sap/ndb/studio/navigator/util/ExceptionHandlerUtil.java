package com.sap.ndb.studio.navigator.util;

import java.sql.SQLException;

/**
 * Exception utility class. Provides methods to check for "known" error cases.
 */
public final class ExceptionHandlerUtil {


	public static final boolean isInvalidLicenseException(Throwable t) {

		boolean rc = false;
		if (t != null && t instanceof SQLException) {
			int errorCode = ((SQLException)t).getErrorCode();
			if (437 == errorCode || 436 == errorCode || 19 == errorCode) {
				rc = true;
			} 
		}
		return rc;
	}	

}
