package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class PrivilegeImpl extends AuthorizationObjectImpl implements Privilege {
	/**
	 * A clone object of the Object for which a modify is to be done
	 */
	protected Privilege originalPrivileg;

	/**
	 * The cached value of the '{@link #getGrantor() <em>Grantor</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrantor()
	 * @generated
	 * @ordered
	 */
	protected Principal grantor;

	/**
	 * The cached value of the '{@link #getGrantee() <em>Grantee</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrantee()
	 * @generated
	 * @ordered
	 */
	protected Principal grantee;

	/**
	 * The default value of the '{@link #isGrantOption() <em>Grant Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGrantOption()
	 * @generated
	 * @ordered
	 */
	protected static final boolean GRANT_OPTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGrantOption() <em>Grant Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGrantOption()
	 * @generated
	 * @ordered
	 */
	protected boolean grantOption = GRANT_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isQuotedRoleSupport() <em>Quoted Role Support</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isQuotedRoleSupport()
	 * @generated
	 * @ordered
	 */
	protected static final boolean QUOTED_ROLE_SUPPORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQuotedRoleSupport() <em>Quoted Role Support</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isQuotedRoleSupport()
	 * @generated
	 * @ordered
	 */
	protected boolean quotedRoleSupport = QUOTED_ROLE_SUPPORT_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PRIVILEGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Principal getGrantor() {
		if (grantor != null && grantor.eIsProxy()) {
			InternalEObject oldGrantor = (InternalEObject)grantor;
			grantor = (Principal)eResolveProxy(oldGrantor);
			if (grantor != oldGrantor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldGrantor, grantor));
			}
		}
		return grantor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Principal basicGetGrantor() {
		return grantor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGrantor(Principal newGrantor) {
		Principal oldGrantor = grantor;
		grantor = newGrantor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldGrantor, grantor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Principal getGrantee() {
		if (grantee != null && grantee.eIsProxy()) {
			InternalEObject oldGrantee = (InternalEObject)grantee;
			grantee = (Principal)eResolveProxy(oldGrantee);
			if (grantee != oldGrantee) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldGrantee, grantee));
			}
		}
		return grantee;
	}

	protected String getQuotedGranteeName() {

		if (this.getGrantee().getName() == null)
			return "";
		if (!quotedRoleSupport || !(getGrantee() instanceof Role))
			return getGrantee().getName();

		Role granteeRole = (Role)getGrantee();

		if (granteeRole.getSchemaName() == null || granteeRole.getSchemaName().length() <= 0)
			return getQuotedName(getGrantee().getName());

		return getQuotedName(granteeRole.getSchemaName()) + "." + getQuotedName(granteeRole.getName());
	}

	protected String getGranteeName() {

		if (this.getGrantee().getName() == null)
			return "";
		if (!(getGrantee() instanceof Role))
			return getGrantee().getName().replace("\"", "\"\"");

		Role granteeRole = (Role)getGrantee();

		if (granteeRole.getSchemaName() == null || granteeRole.getSchemaName().length() <= 0)
			return getGrantee().getName().replace("\"", "\"\"");

		return (granteeRole.getSchemaName().replace("\"", "\"\"")) + "." + granteeRole.getName().replace("\"", "\"\"");
	}

	protected String getQuotedName(String name) {
		if (name == null)
			return null;

		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Principal basicGetGrantee() {
		return grantee;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGrantee(Principal newGrantee) {
		Principal oldGrantee = grantee;
		grantee = newGrantee;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldGrantee, grantee));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isGrantOption() {
		return grantOption;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGrantOption(boolean newGrantOption) {
		boolean oldGrantOption = grantOption;
		grantOption = newGrantOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldGrantOption, grantOption));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isQuotedRoleSupport() {
		return quotedRoleSupport;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setQuotedRoleSupport(boolean newQuotedRoleSupport) {
		boolean oldQuotedRoleSupport = quotedRoleSupport;
		quotedRoleSupport = newQuotedRoleSupport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldQuotedRoleSupport, quotedRoleSupport));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult deployModifications(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void prepareForModify() {
		originalPrivileg = (Privilege)EcoreUtil.copy(this);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDropDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult drop(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	@Override
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10 :
				if (resolve) return getGrantor();
				return basicGetGrantor();
			case 11 :
				if (resolve) return getGrantee();
				return basicGetGrantee();
			case 12 :
				return isGrantOption();
			case 13 :
				return isQuotedRoleSupport();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10 :
				setGrantor((Principal)newValue);
				return;
			case 11 :
				setGrantee((Principal)newValue);
				return;
			case 12 :
				setGrantOption((Boolean)newValue);
				return;
			case 13 :
				setQuotedRoleSupport((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10 :
				setGrantor((Principal)null);
				return;
			case 11 :
				setGrantee((Principal)null);
				return;
			case 12 :
				setGrantOption(GRANT_OPTION_EDEFAULT);
				return;
			case 13 :
				setQuotedRoleSupport(QUOTED_ROLE_SUPPORT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10 :
				return grantor != null;
			case 11 :
				return grantee != null;
			case 12 :
				return grantOption != GRANT_OPTION_EDEFAULT;
			case 13 :
				return quotedRoleSupport != QUOTED_ROLE_SUPPORT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (grantOption: ");
		result.append(grantOption);
		result.append(", quotedRoleSupport: ");
		result.append(quotedRoleSupport);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((grantee == null) ? 0 : grantee.hashCode());
		result = prime * result + ((grantor == null) ? 0 : grantor.hashCode());
		result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof Privilege)) return false;

		Privilege other = (Privilege)obj;
		if (getName() == null) {
			if (other.getName() != null) return false;
		} else if (!getName().equals(other.getName())) return false;
		if (grantee == null) {
			if (other.getGrantee() != null) return false;
		} else if (!grantee.equals(other.getGrantee())) return false;
		if (grantor == null) {
			if (other.getGrantor() != null) return false;
		} else if (!grantor.equals(other.getGrantor())) return false;
		return true;
	}

	/**
	 * {@inheritDoc} Compares name, grant option, grantee and grantor. If the provided object is <code>null</code>, the
	 * {@link Privilege} is compared against the {@link #originalPrivileg}.
	 */
	@Override
	public boolean isSamePrivilege(Object obj) {
		if (obj == null) {
			obj = originalPrivileg;
		}

		if (this == obj) return true;
		if (obj == null) return false;
		if (obj.getClass() != this.getClass()) return false;

		Privilege other = (Privilege)obj;

		if (getName() == null) {
			if (other.getName() != null) return false;
		} else if (!getName().equals(other.getName())) return false;
		if (grantOption != other.isGrantOption()) return false;
		if (grantee == null) {
			if (other.getGrantee() != null) return false;
		} else if (!grantee.equals(other.getGrantee())) return false;
		if (grantor == null) {
			if (other.getGrantor() != null) return false;
		} else if (!grantor.equals(other.getGrantor())) return false;

		return true;
	}

	protected void releaseConnectionResources(Statement stmt, ResultSet result) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr, e);
		}
		try {
			if (result != null) {
				result.close();
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr, e);
		}
	}
}
