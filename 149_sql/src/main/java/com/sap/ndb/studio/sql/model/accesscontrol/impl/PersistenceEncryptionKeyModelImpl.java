package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Persistence Encryption Key Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PersistenceEncryptionKeyModelImpl extends EObjectImpl implements PersistenceEncryptionKeyModel {
	/**
	 * The default value of the '{@link #isReEncrypt() <em>Re Encrypt</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReEncrypt()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RE_ENCRYPT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReEncrypt() <em>Re Encrypt</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReEncrypt()
	 * @generated
	 * @ordered
	 */
	protected boolean reEncrypt = RE_ENCRYPT_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PERSISTENCE_ENCRYPTION_KEY_MODEL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isReEncrypt() {
		return reEncrypt;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReEncrypt(boolean newReEncrypt) {
		boolean oldReEncrypt = reEncrypt;
		reEncrypt = newReEncrypt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT, oldReEncrypt, reEncrypt));
	}

	public String getCreateDDL() {
		StringBuilder builder = new StringBuilder();
		builder.append("ALTER SYSTEM PERSISTENCE ENCRYPTION ").append("CREATE NEW KEY"); //$NON-NLS-1$ //$NON-NLS-2$
		return builder.toString();
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.SUCCESS);
		try {
			connection.createStatement().execute(getCreateDDL());
			if(reEncrypt) {
				String ddl = new StringBuilder().append("ALTER SYSTEM PERSISTENCE ENCRYPTION").append(" ") //$NON-NLS-1$ //$NON-NLS-2$
										.append("APPLY CURRENT KEY").toString(); //$NON-NLS-1$
				try {
					connection.createStatement().execute(ddl);
				} catch (SQLException e) {
					SQLCoreModelPlugin.getLogger().log(ddl, e);
					//error occurs when reencrypt
					DeployError err = InterfacesFactory.eINSTANCE.createDeployError();
					err.setObject(this);
					err.setException(e);
					if(e.getErrorCode() == 258) {
						err.setMessage(Messages.WARNING_REENCRYPT_PERSISTENCE_PRIVILEGE_xmsg);
					} else {
						err.setMessage(NLS.bind(Messages.ERROR_REENCRYPT_SQL_xmsg, e.getLocalizedMessage()));
					}
					result.setResultCode(DeployResultCode.FAILURE);
					result.getErrorsOnSQLObjects().add(err);
				}
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(getCreateDDL(), e);
			//error occurs when CreateNew key
			DeployError err = InterfacesFactory.eINSTANCE.createDeployError();
			err.setObject(this);
			err.setException(e);
			//ErrorCode 258 means not enough privilege
			if(e.getErrorCode() == 258) {
				err.setMessage(Messages.WARNING_MISSING_PRIVILEGE_PERSISTENCE_ENCRYPT_xmsg);
			} else {
				err.setMessage(NLS.bind(Messages.ERROR_CHANGE_ENCRYPTION_KEY_xmsg, e.getLocalizedMessage()));
			}
			result.setResultCode(DeployResultCode.FAILURE);
			result.getErrorsOnSQLObjects().add(err);
		}
		return result;
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT:
				return isReEncrypt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT:
				setReEncrypt((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT:
				setReEncrypt(RE_ENCRYPT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT:
				return reEncrypt != RE_ENCRYPT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (reEncrypt: ");
		result.append(reEncrypt);
		result.append(')');
		return result.toString();
	}

}
