package com.sap.ndb.studio.datamodel;

import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;

import java.util.Vector;

/**
 * Searches the repository of a system for packages, to grant privileges on them. An implementation
 * is contributed through the extension point <code>com.sap.ndb.studio.authorization</code>.
 */
public interface IRepoSearch {

	/**
	 * Signals that the user may not read the repository of the system.
	 */
	class AuthorizationException extends Exception {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public AuthorizationException() {
			super();
		}
	}

	/**
	 * @param system the system whose repository is searched
	 * @param objectName the name, or name pattern, of the packages
	 * @param maxObjects the most packages the caller wants
	 * @return the packages found; never <code>null</code>
	 * @throws AuthorizationException if the user may not read the repository
	 */
	Vector<FoundPackage> getPackagePrivileges(ISAPSystem system, String objectName, int maxObjects) throws AuthorizationException;
}
