package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.CallableUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * ActivatedRepositoryObjects retrieves the activated Stored Procedures which
 * provide access to the Hana Authorization artifacts.
 */
public final class ActivatedRepositoryObjects {

	/**
	 * supported versions of the Hana Authorization artifacts.
	 */
	public enum DU_VERSION {
		AUTHORIZATION_1
	}

	/**
	 * supported versions of the Hana Authorization artifacts and their source
	 * repository object.
	 */
	private List<DuVersionFromObject> repoObjects = new ArrayList<DuVersionFromObject>();

	/**
	 * Filled only by populate and never cleared, so a repeated populate can only add versions. It
	 * stays empty until then, which makes hasDuVersion answer false.
	 */
	private Set<DU_VERSION> availableDuVersion = new HashSet<DU_VERSION>();

	/**
	 * constructs ActivatedRepositoryObjects.
	 */
	public ActivatedRepositoryObjects() {
		// Each registered entry adds one name/package pair to the query built in populate.
		registerVersion(DU_VERSION.AUTHORIZATION_1, "sap.hana.authorization.ds", //$NON-NLS-1$
				"sap.hana.authorization.ds::authorizationproc"); //$NON-NLS-1$
	}

	/**
	 * Register a repository objects for this repository package and for a
	 * specific version of the which uses it:
	 * <ul>
	 * <li>Repository Package: The repository package containing the procedures
	 * used for its WorkBench under version <code>v</code>.</li>
	 * <li>Version: The version it corresponds to.</li>
	 * <li>Repository Object: The repository object in this package which is
	 * activated along with the others Repository Package used by an product in
	 * especific version.</li>
	 * </ul>
	 * 
	 * @param version
	 *            The version as a unique name of a release of this product.
	 * @param repoPackage
	 *            The repository package for the workbench.
	 * @param repoObject
	 *            The repository package object.
	 */
	public final void registerVersion(final DU_VERSION version, final String repoPackage, final String repoObject) {
		// Entries must be registered before populate to take part in the query and the lookup.
		// Duplicates are kept, and the lookup finds the first one.
		repoObjects.add(new DuVersionFromObject(version, repoPackage, repoObject));
	}

	/**
	 * Pairs a version with the repository package and catalog object name whose activation shows
	 * that version is installed.
	 */
	private static class DuVersionFromObject {
		private final DU_VERSION version;
		private final String repoPackage;
		private final String repoObject;

		/**
		 * Version is left out of hashCode and equals so that a row read from the database, built
		 * with a null version, matches its registered entry.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((this.repoObject == null) ? 0 : this.repoObject.hashCode());
			result = prime * result + ((this.repoPackage == null) ? 0 : this.repoPackage.hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			final DuVersionFromObject other = (DuVersionFromObject) obj;
			if (this.repoObject == null) {
				if (other.repoObject != null)
					return false;
			} else if (!this.repoObject.equals(other.repoObject))
				return false;
			if (this.repoPackage == null) {
				if (other.repoPackage != null)
					return false;
			} else if (!this.repoPackage.equals(other.repoPackage))
				return false;
			return true;
		}

		public DuVersionFromObject(final DU_VERSION version, final String repoPackage, final String repoObject) {
			super();
			this.version = version;
			this.repoPackage = repoPackage;
			this.repoObject = repoObject;
		}

		public String getRepoPackage() {
			return repoPackage;
		}

		public DU_VERSION getVersion() {
			return version;
		}

		public String getRepoObject() {
			return repoObject;
		}
	}

	/**
	 * Populate the information if a specific version is exists.
	 * 
	 * @param connection
	 *            The connection to the database.
	 * @param monitor
	 *            The process monitor.
	 * @return The status of the process evaluation.
	 */
	public IStatus populate(final Connection connection, final IProgressMonitor monitor) {
		final Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() throws Exception {
				PreparedStatement stmt = null;
				ResultSet result = null;
				IStatus status = Status.OK_STATUS;

				try {
					stmt = checkForObjects(connection);

					for (int i = 0; i < repoObjects.size(); i++) {
						// Placeholders come in pairs per entry, name first and package second,
						// matching the clauses from checkForObjects. With two entries the first
						// binds 1 and 2, the second 3 and 4.
						stmt.setString((i * 2) + 1, repoObjects.get(i).getRepoObject());
						stmt.setString((i * 2) + 2, repoObjects.get(i).getRepoPackage());

					}
					result = stmt.executeQuery();
					while (result.next()) {
						// Column 1 is the object name and column 2 the package, while the
						// constructor takes the package first, hence the swapped indexes.
						DuVersionFromObject duVersionFromObject = new DuVersionFromObject(null, result.getString(2),
								result.getString(1));
						// The probe is replaced by the registered entry to recover its version.
						duVersionFromObject = repoObjects.get(repoObjects.indexOf(duVersionFromObject));
						availableDuVersion.add(duVersionFromObject.getVersion());
					}
				} catch (SQLException e) {
					// A failed query is logged and returned as an error status; versions added
					// before the failure stay.
					status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Resources.ERROR_READ_ACTIVATED_OBJECTS_xmsg, e);
					AuthorizationPlugin.getLogger().log(status);
				} finally {
					try {
						if (stmt != null) {
							stmt.close();
						}
					} catch (SQLException e) {
						AuthorizationPlugin.getLogger().log(Resources.CLOSE_STMT_notr, e);
					}
					try {
						if (result != null) {
							result.close();
						}
					} catch (SQLException e) {
						AuthorizationPlugin.getLogger().log(Resources.CLOSE_RESULT_notr, e);
					}
				}

				return status;
			}

			private PreparedStatement checkForObjects(final Connection connection) throws SQLException {
				StringBuffer sb = new StringBuffer("SELECT CATALOG_OBJECT_NAME NAME, REPOSITORY_PACKAGE_ID PACKAGE " //$NON-NLS-1$
						+ "FROM \"_SYS_REPO\".\"CATALOG_OBJECTS_CREATED_BY_REPOSITORY_ACTIVATIONS\" WHERE "); //$NON-NLS-1$
				for (int i = 0; i < repoObjects.size(); i++) {
					// SQL binds AND tighter than OR, so each name/package pair stays grouped
					// without parentheses.
					sb.append(" CATALOG_OBJECT_NAME = ? AND REPOSITORY_PACKAGE_ID = ?");//$NON-NLS-1$
					if (i < repoObjects.size() - 1) {
						sb.append(" OR "); //$NON-NLS-1$
					}
				}
				PreparedStatement stmt = connection.prepareStatement(sb.toString());
				return stmt;
			}

		};

		return CallableUtil.executeCallable(callable, null, monitor);
	}

	/**
	 * Indicates if an specific version of a certain product (is assumed here
	 * that), are available in the system.
	 * 
	 * @param version
	 *            version of the product being check.
	 * @return <code>true</code> if this version exists in the system or
	 *         <code>false</code> otherwise.
	 */
	public boolean hasDuVersion(final DU_VERSION version) {
		// False until populate has found a matching activated object.
		return availableDuVersion.contains(version);
	}

}
