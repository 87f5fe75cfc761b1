package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.HostConfigurationOptions;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Host Configuration Options</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationOptionsImpl#getNameServerConfigRoleOptions <em>Name Server Config Role Options</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationOptionsImpl#getIndexServerConfigRoleOptions <em>Index Server Config Role Options</em>}</li>
 * </ul>
 *
 * @generated
 */
@SuppressWarnings("nls")
public class HostConfigurationOptionsImpl extends EObjectImpl implements HostConfigurationOptions {
	/**
	 * The cached value of the '{@link #getNameServerConfigRoleOptions() <em>Name Server Config Role Options</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameServerConfigRoleOptions()
	 * @generated
	 * @ordered
	 */
	protected EList<String> nameServerConfigRoleOptions;

	/**
	 * The cached value of the '{@link #getIndexServerConfigRoleOptions() <em>Index Server Config Role Options</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexServerConfigRoleOptions()
	 * @generated
	 * @ordered
	 */
	protected EList<String> indexServerConfigRoleOptions;

	/**
	 * <!-- begin-user-doc -->
	 * The static notifier.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.HOST_CONFIGURATION_OPTIONS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The attribute getter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<String> getNameServerConfigRoleOptions() {
		if (nameServerConfigRoleOptions == null) {
			nameServerConfigRoleOptions = new EDataTypeUniqueEList<String>(String.class, this, 0);
		}
		return nameServerConfigRoleOptions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The attribute getter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<String> getIndexServerConfigRoleOptions() {
		if (indexServerConfigRoleOptions == null) {
			indexServerConfigRoleOptions = new EDataTypeUniqueEList<String>(String.class, this, 1);
		}
		return indexServerConfigRoleOptions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This method of the interface {@link com.sap.ndb.studio.admin.model.util.Lazy Lazy} populates the model.
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		final String[] dbInstallationPath = { "" }; //$NON-NLS-1$
		getNameServerConfigRoleOptions().clear();
		getIndexServerConfigRoleOptions().clear();
		PreparedSQLQuery query = new PreparedSQLQuery("call sys.update_landscape_configuration(?,?)", this, dbInstallationPath) {
			@Override
			public IStatus preparedStatementOperations(PreparedStatement stmt) throws SQLException {
				IStatus resultStatus = null;
				stmt.setString(1, "getLimits");
				stmt.setString(2, "''");
				resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, "");
				return resultStatus;
			}

			@Override
			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				IStatus resultStatus = null;
				String[] nameserverConfigRoleOptions = new String[0];
				String[] indexserverConfigRoleOptions = new String[0];

				String name = result.getString("NAME"); //$NON-NLS-1$
				String values = result.getString("VALUE"); //$NON-NLS-1$
				if (name != null && values != null) {
					String[] splitValues = values.split(","); //$NON-NLS-1$
					if ("NAMESERVER_CONFIG_ROLE".equals(name)) { //$NON-NLS-1$
						nameserverConfigRoleOptions = splitValues;
					}
					else if ("INDEXSERVER_CONFIG_ROLE".equals(name)) { //$NON-NLS-1$
						indexserverConfigRoleOptions = splitValues;
					}
				}

				for (String option : nameserverConfigRoleOptions) {
					if (!"".equals(option)) { //$NON-NLS-1$
						getNameServerConfigRoleOptions().add(option);
					}
				}

				for (String option : indexserverConfigRoleOptions) {
					if (!"".equals(option)) { //$NON-NLS-1$
						getIndexServerConfigRoleOptions().add(option);
					}
				}

				resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, "");
				return resultStatus;
			}

			@Override
			public IStatus catchResultCloseExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HostConfigurationOptionsImpl_CLOSE_RES_ERR_XTXT, e);
			}

			@Override
			public IStatus catchSQLExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, "", e);
			}
		};

		return query.execute(connection, monitor);
	}

	/**
	 * <!-- begin-user-doc -->
	 * This method of the interface {@link com.sap.ndb.studio.admin.model.util.Lazy Lazy} returns whether the model is already populated.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean isPopulated() {
		// TODO: implement this method
		// Ensure that you remove @generated or mark it @generated NOT
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * This method of the interface {@link com.sap.ndb.studio.admin.model.util.Lazy Lazy} populates the model.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IStatus populate(Connection connection) {
		return populate(connection, new NullProgressMonitor());
	}

	/**
	 * <!-- begin-user-doc -->
	 * This method of the interface {@link com.sap.ndb.studio.admin.model.util.Lazy Lazy} populates the model lazily.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IStatus populateLazy(Connection connection) {
		// TODO: implement this method
		// Ensure that you remove @generated or mark it @generated NOT
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * This method of the interface {@link com.sap.ndb.studio.admin.model.util.Lazy Lazy} sets the flag <code>canceled</code> to true.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void cancel() {
		// TODO: implement this method
		// Ensure that you remove @generated or mark it @generated NOT
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * The ID-based feature getter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getNameServerConfigRoleOptions();
			case 1:
				return getIndexServerConfigRoleOptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * The ID-based feature setter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getNameServerConfigRoleOptions().clear();
				getNameServerConfigRoleOptions().addAll((Collection<? extends String>) newValue);
				return;
			case 1:
				getIndexServerConfigRoleOptions().clear();
				getIndexServerConfigRoleOptions().addAll((Collection<? extends String>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * The ID-based feature unsetter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getNameServerConfigRoleOptions().clear();
				return;
			case 1:
				getIndexServerConfigRoleOptions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * The ID-based feature test.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return nameServerConfigRoleOptions != null && !nameServerConfigRoleOptions.isEmpty();
			case 1:
				return indexServerConfigRoleOptions != null && !indexServerConfigRoleOptions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * {@inheritDoc}
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nameServerConfigRoleOptions: ");
		result.append(nameServerConfigRoleOptions);
		result.append(", indexServerConfigRoleOptions: ");
		result.append(indexServerConfigRoleOptions);
		result.append(')');
		return result.toString();
	}

} //HostConfigurationOptionsImpl
