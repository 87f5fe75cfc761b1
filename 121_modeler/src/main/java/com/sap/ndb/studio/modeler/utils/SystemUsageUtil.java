package com.sap.ndb.studio.modeler.utils;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.NavigatorRepositoryInput;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Checks on the system a modeler action runs against: whether the system is marked for
 * production use, and whether it can be reached, is of a supported version and grants access to
 * the repository.
 */
public class SystemUsageUtil {

	/**
	 * The usage type a system marked for production use carries.
	 */
	private static final String USAGE_TYPE_PRODUCTION = SAPSystemObject.USAGE_TYPE.PRODUCTION.name();

	private SystemUsageUtil() {
	}

	/**
	 * True only when the system of the given URI is known and its usage type is production. A
	 * null URI, an unknown system, other system data or an invalid URI all give false.
	 *
	 * @param uri
	 *            a system URI or the URI of an object in the system
	 */
	public static boolean isProductionSystem(URI uri) {
		if (uri == null) {
			return false;
		}
		try {
			URI systemURI = URIToolKit.getSystemURI(uri);
			ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(systemURI);
			if (sapSystem == null || !(sapSystem.getData() instanceof SAPSystemObject)) {
				return false;
			}
			return USAGE_TYPE_PRODUCTION.equals(((SAPSystemObject) sapSystem.getData()).getUsageType());
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
	}

	/**
	 * Opens a connection to the system and checks it. The checks stop at the first failure, whose
	 * message the returned error status carries.
	 *
	 * @param systemURI
	 *            the system URI
	 * @param checkCompatibility
	 *            whether the server version must be one the modeler supports
	 * @param checkRepositoryAccess
	 *            whether the user must be allowed to use the repository
	 * @return OK when the system can be used, else an error status
	 */
	public static IStatus checkConnectionStatus(URI systemURI, boolean checkCompatibility, boolean checkRepositoryAccess) {
		Connection connection = null;
		try {
			try {
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return error(Messages.CONNECTION_NOT_AVAILABLE_XMSG);
			}
			if (connection == null) {
				return error(Messages.CONNECTION_NOT_AVAILABLE_XMSG);
			}

			if (checkCompatibility && !isCompatible(systemURI, connection)) {
				return error(Messages.INCOMPATIBLE_SYSTEM_XMSG);
			}

			if (checkRepositoryAccess) {
				try {
					RepositoryFactory.getRepository(new NavigatorRepositoryInput(systemURI));
				} catch (AuthorizationException e) {
					return error(Messages.INSUFFICIENT_REPOSITORY_AUTHORIZATION_XMSG);
				}
			}
			return Status.OK_STATUS;
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Asks the compatibility service; when it has not read the server version yet, it reads it
	 * over the given connection.
	 */
	private static boolean isCompatible(URI systemURI, Connection connection) {
		try {
			return CompatibilityCheckerService.getInstance().isCompatible(systemURI);
		} catch (NotInitializedException e) {
			return CompatibilityCheckerService.getInstance().isCompatible(systemURI, connection);
		}
	}

	private static IStatus error(String message) {
		return new Status(IStatus.ERROR, ModelerEditorActivator.PLUGIN_ID, message);
	}
}
