package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

public class AgentPrivilegeImpl extends FlatPrivilegeImpl implements
		AgentPrivilege {

	protected static final Enumerator ACTION_EDEFAULT = null;
	protected Enumerator action = ACTION_EDEFAULT;

	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.AGENT_PRIVILEGE;
	}

	public Enumerator getAction() {
		return action;
	}

	public void setAction(Enumerator newAction) {
		Enumerator oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldAction,
					action));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 15:
			return getAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 15:
			setAction((Enumerator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 15:
			setAction(ACTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 15:
			return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT
					.equals(action);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		result.append(action);
		result.append(')');
		return result.toString();
	}

	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("REVOKE ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON AGENT ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" FROM ");
		ddl.append(getQuotedGranteeName());

		return ddl.toString();
	}
	
	public String getOldDropDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("REVOKE ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" FROM ");
		ddl.append(getQuotedGranteeName());

		return ddl.toString();
	}

	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("GRANT ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON AGENT ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" TO ");
		ddl.append(getQuotedGranteeName());

		if (isGrantOption()) {
			ddl.append(" with grant option");
		}

		return ddl.toString();
	}
	
	private String getOldCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("GRANT ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" TO ");
		ddl.append(getQuotedGranteeName());

		if (isGrantOption()) {
			ddl.append(" with grant option");
		}

		return ddl.toString();
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		PreparedStatement stmt = null;

		String ddl = null;
		try {

			ddl = getCreateDDL();
			try {
				stmt = connection.prepareStatement(ddl);
			} catch (SQLException e) {
				if (e.getErrorCode() == 257) {
					ddl = getOldCreateDDL();
					stmt = connection.prepareStatement(ddl);
				} else {
					throw e;
				}
			}
			
			stmt.execute();

			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);

		} catch (SQLException e) {

			SQLCoreModelPlugin.getLogger().log(ddl, e);

			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);

			if (e.getErrorCode() == 332) {
				// Users/roles not exist
				if (getGrantee() instanceof User) {
					String name = getObjectName();
					error
							.setMessage(NLS
									.bind(
											Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG,
											new String[] {
													action.getLiteral(),
													name,
													NLS
															.bind(
																	Messages.Error_UserNotExist_YMSG,
																	getGrantee()
																			.getName()) }));
				} else if (getGrantee() instanceof Role) {
					String name = getObjectName();
					error
							.setMessage(NLS
									.bind(
											Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG,
											new String[] {
													action.getLiteral(),
													name,
													NLS
															.bind(
																	Messages.Error_RoleNotExist_YMSG,
																	getGrantee()
																			.getName()) }));
				}
			} else if (e.getErrorCode() == 471) {
				String name = getObjectName();
				String message = NLS
						.bind(
								Messages.Error_RemoteSourceNotExist_YMSG,
								((FoundCatalogObject) getObject())
										.getDisplayName());
				error
						.setMessage(NLS
								.bind(
										Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG,
										new String[] { action.getLiteral(),
												name, message }));
			} else
			if (e.getErrorCode() == 258) {
				String name = getObjectName();
				String reason = Messages.Error_NotAuthorized_YMSG;
				if (e.getMessage().indexOf(
						"Can only grant privileges for objects in content schemas") != -1) {
					reason = Messages.Error_CanOnlyGrantForObjectsInContentSchemas_YMSG;
				} else if (e.getMessage().indexOf(
						"Caller is not allowed to grant to himself") != -1) {
					reason = Messages.Error_CallerIsNotAllowedToGrantToHimself_YMSG;
				}
				error
						.setMessage(NLS
								.bind(
										Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG,
										new String[] { action.getLiteral(),
												name, reason }));
			} else {
				error.setMessage(e.getLocalizedMessage());
			}

			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		} finally {
			releaseConnectionResources(stmt, null);
		}

		return result;
	}

	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();

		PreparedStatement stmt = null;

		String ddl = null;
		try {
			ddl = getDropDDL();

			try {
				stmt = connection.prepareStatement(ddl);
			} catch (SQLException e) {
				if (e.getErrorCode() == 257) {
					ddl = getOldDropDDL();
					stmt = connection.prepareStatement(ddl);
				} else {
					throw e;
				}
			}
			
			stmt.execute();

			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);

		} catch (SQLException e) {

			SQLCoreModelPlugin.getLogger().log(ddl, e);

			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);

			if (e.getErrorCode() == 332) {
				// Users/roles not exist
				if (getGrantee() instanceof User) {
					String name = getObjectName();
					error
							.setMessage(NLS
									.bind(
											Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG,
											new String[] {
													action.getLiteral(),
													name,
													NLS
															.bind(
																	Messages.Error_UserNotExist_YMSG,
																	getGrantee()
																			.getName()) }));
				} else if (getGrantee() instanceof Role) {
					String name = getObjectName();
					error
							.setMessage(NLS
									.bind(
											Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG,
											new String[] {
													action.getLiteral(),
													name,
													NLS
															.bind(
																	Messages.Error_RoleNotExist_YMSG,
																	getGrantee()
																			.getName()) }));
				}
			} else
			if (e.getErrorCode() == 258) {
				String name = getObjectName();
				error
						.setMessage(NLS
								.bind(
										Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG,
										new String[] { action.getLiteral(),
												name,
												Messages.Error_NotAuthorized_YMSG }));
			} else if (e.getErrorCode() == 471) {
				String name = getObjectName();
				String message = NLS
						.bind(
								Messages.Error_RemoteSourceNotExist_YMSG,
								((FoundCatalogObject) getObject())
										.getDisplayName());
				error
						.setMessage(NLS
								.bind(
										Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG,
										new String[] { action.getLiteral(),
												name, message }));
			} else {
				error.setMessage(e.getLocalizedMessage());
			}

			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		} finally {
			releaseConnectionResources(stmt, null);
		}

		return result;
	}

	public boolean isActivated() {
		return false;
	}

	public String getOwner() {
		return null;
	}
	
	public boolean isSamePrivilege(Object object) {
		if (object == null) {
			object = (Object) this.originalPrivileg;
		}

		if (object instanceof AgentPrivilege) {
			AgentPrivilege other = (AgentPrivilege) object;
			if (other == this) {
				return true;
			} else if (this.getAction() == other.getAction()) {
				return super.isSamePrivilege(object);
			}

			return false;
		}

		return false;
	}

	/**
	 * @generated NOT
	 */
	public boolean equals(Object object) {
		if (object instanceof AgentPrivilege) {
			AgentPrivilege other = (AgentPrivilege) object;
			if (other == this) {
				return true;
			} else if (this.getAction() == other.getAction()) {
				return super.equals(object);
			}

			return false;
		}

		return false;
	}
}
