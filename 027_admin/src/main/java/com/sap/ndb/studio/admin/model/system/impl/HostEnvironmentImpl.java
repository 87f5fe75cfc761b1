package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostEnvironment;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Host Environment</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostEnvironmentImpl#getHost <em>Host</em>}</li>
 * </ul>
 *
 * @generated
 */
@SuppressWarnings("nls")
public class HostEnvironmentImpl extends EnvironmentImpl implements HostEnvironment {
	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected Host host;

	/**
	 * <!-- begin-user-doc -->
	 * The static notifier.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.HOST_ENVIRONMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The reference getter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Host getHost() {
		if (host != null && host.eIsProxy()) {
			InternalEObject oldHost = (InternalEObject)host;
			host = (Host)eResolveProxy(oldHost);
			if (host != oldHost) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldHost, host));
			}
		}
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The basic reference getter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Host basicGetHost() {
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The basic reference bidirectional setter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetHost(Host newHost, NotificationChain msgs) {
		Host oldHost = host;
		host = newHost;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldHost, newHost);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The reference setter.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setHost(Host newHost) {
		if (newHost != host) {
			NotificationChain msgs = null;
			if (host != null)
				msgs = ((InternalEObject)host).eInverseRemove(this, 1, Host.class, msgs);
			if (newHost != null)
				msgs = ((InternalEObject)newHost).eInverseAdd(this, 1, Host.class, msgs);
			msgs = basicSetHost(newHost, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newHost, newHost));
	}

	/**
	 * <!-- begin-user-doc -->
	 * The inverse bidirectional add.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (host != null)
					msgs = ((InternalEObject)host).eInverseRemove(this, 1, Host.class, msgs);
				return basicSetHost((Host)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * The inverse bidirectional remove.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetHost(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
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
			case 7:
				if (resolve) return getHost();
				return basicGetHost();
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
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setHost((Host)newValue);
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
			case 7:
				setHost((Host)null);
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
			case 7:
				return host != null;
		}
		return super.eIsSet(featureID);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.admin.model.util.Lazy#populate(java.sql.Connection)
	 */
	@Override
	public IStatus populate(Connection connection) {
		IStatus result = null;

		StatusUtil statusUtil = ServerModelPlugin.getStatusUtil();

		if (connection != null) {
			String sapRetrievalPath = ""; //$NON-NLS-1$
			String platform = ""; //$NON-NLS-1$
			ResultSet resultSet;

			setEngine(this.getHost().getEngine());

			PreparedStatement stmt = null;
			try {
				stmt = connection.prepareStatement("select top 1 value from \"SYS\".\"M_HOST_INFORMATION\" where key = ?"); //$NON-NLS-1$
				stmt.setString(1, "sap_retrieval_path"); //$NON-NLS-1$
				resultSet = stmt.executeQuery();
				if (resultSet.next()) {
					sapRetrievalPath = resultSet.getString(1);
				}
				else {
					sapRetrievalPath = ""; //$NON-NLS-1$
				}
				resultSet.close();

				stmt.setString(1, "platform"); //$NON-NLS-1$
				resultSet = stmt.executeQuery();
				if (resultSet.next()) {
					platform = resultSet.getString(1);
				}
				else {
					platform = ""; //$NON-NLS-1$
				}
				resultSet.close();
				stmt.close();
			}
			catch (java.sql.SQLException e) {
				result = statusUtil.getStatus(IStatus.ERROR,
						NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg));
				ServerModelPlugin.getLogger().log(result);
				return result;
			}
			finally {
				if (stmt != null) {
					try {
						stmt.close();
					}
					catch (SQLException e) {
						ServerModelPlugin.getLogger().log(e.getMessage(), e);
					}
				}
			}

			if (sapRetrievalPath != null && sapRetrievalPath.trim().length() > 0 && platform != null && platform.trim().length() > 0) {
				if (platform.equalsIgnoreCase("windows")) { //$NON-NLS-1$
					this.setFileSeparator("\\"); //$NON-NLS-1$
					this.setOs(OS.WINDOWS);
				}
				else {
					this.setFileSeparator("/"); //$NON-NLS-1$
					this.setOs(OS.LINUX);
				}

				if (sapRetrievalPath.endsWith(this.getFileSeparator())) {
					sapRetrievalPath = sapRetrievalPath.substring(0, sapRetrievalPath.substring(0, sapRetrievalPath.lastIndexOf(this.getFileSeparator())).lastIndexOf(this
							.getFileSeparator()));
					this.setInstanceDirectory(sapRetrievalPath);
				}
				else {
					this.setInstanceDirectory(sapRetrievalPath.substring(0, sapRetrievalPath.lastIndexOf(this.getFileSeparator())));
				}

				this.setWorkDirectory(this.getInstanceDirectory() + this.getFileSeparator() + "work"); //$NON-NLS-1$
				this.setGlobalDirectory(this.getInstanceDirectory().substring(0, this.getInstanceDirectory().lastIndexOf(getFileSeparator()))
						+ getFileSeparator() + "SYS" //$NON-NLS-1$
						+ getFileSeparator() + "global"); //$NON-NLS-1$
				this.setGlobalIniDirectory(this.getGlobalDirectory() + this.getFileSeparator() + "hdb" //$NON-NLS-1$
						+ this.getFileSeparator() + "custom" //$NON-NLS-1$
						+ this.getFileSeparator() + "config"); //$NON-NLS-1$
			}

			//TODO: Test for the existence of the directories  
		}
		else {
			SAPControl control = null;
			String osSystem = null;
			String dirInstance = null;

			setEngine(this.getHost().getEngine());

			try {
				SAPControlCredentials credentials = null;
				if (this.engine.getCredentials().getSapControlCredentials() != null) {
					credentials = new SAPControlCredentials(this.engine.getCredentials().getSapControlCredentials().getUserName(), this.engine.getCredentials().getSapControlCredentials()
							.getPassword());
				}

				EList<String> list = this.engine.getAlternativeHostNames();
				String[] hostNames = list.toArray(new String[list.size()]);

				control = SAPControlManager.getInstance().getSAPControl(hostNames, this.engine.getInstanceNumber(), this.engine.isSecure(), credentials);

				try {
					osSystem = control.getParameterValue("OS_PLATFORM").toUpperCase(); //$NON-NLS-1$
					if (-1 == osSystem.indexOf("NT") && -1 == osSystem.indexOf("WINDOWS")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.setOs(OS.LINUX);
						this.setFileSeparator("/"); //$NON-NLS-1$
					}
					else {
						this.setOs(OS.WINDOWS);
						this.setFileSeparator("\\"); //$NON-NLS-1$
					}

					dirInstance = control.getParameterValue("DIR_INSTANCE"); //$NON-NLS-1$
					this.setInstanceDirectory(dirInstance);
					this.setGlobalDirectory(
							this.getInstanceDirectory().substring(0, this.getInstanceDirectory().lastIndexOf(getFileSeparator())) + getFileSeparator() + "SYS" //$NON-NLS-1$
									+ getFileSeparator() + "global"); //$NON-NLS-1$
					this.setGlobalIniDirectory(this.getGlobalDirectory() + this.getFileSeparator() + "hdb" //$NON-NLS-1$
							+ this.getFileSeparator() + "custom" //$NON-NLS-1$
							+ this.getFileSeparator() + "config"); //$NON-NLS-1$
					this.setWorkDirectory(this.getInstanceDirectory() + this.getFileSeparator() + "work"); //$NON-NLS-1$
				}
				catch (SAPControlException e) {
					ServerModelPlugin.getLogger().log(e.getMessage(), e);
					result = statusUtil.getStatus(
							IStatus.ERROR,
							NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg),
							e);
					return result;
				}
			}
			catch (SAPControlException e) {
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
				result = statusUtil.getStatus(
						IStatus.ERROR,
						NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg),
						e);
			}
			catch (Exception e) {
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
				result = statusUtil.getStatus(
						IStatus.ERROR,
						NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg),
						e);
			}
		}

		if (result == null) {
			result = statusUtil.getStatus(IStatus.OK);
		}

		isPopulated = true;
		return result;
	}

} //HostEnvironmentImpl
