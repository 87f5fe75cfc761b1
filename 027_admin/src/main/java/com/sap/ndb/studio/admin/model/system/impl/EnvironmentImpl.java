package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Environment</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getEngine
 * <em>Engine</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getOs <em>Os</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getFileSeparator
 * <em>File Separator</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getGlobalIniDirectory
 * <em>Global Ini Directory</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getWorkDirectory
 * <em>Work Directory</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getInstanceDirectory
 * <em>Instance Directory</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.EnvironmentImpl#getGlobalDirectory <em>
 * Global Directory</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated NOT
 */
public class EnvironmentImpl extends EObjectImpl implements Environment {

	/**
	 * platform host information key
	 */
	protected static final String KEY_PLATFORM = "platform";

	/**
	 * retrieval path host information key
	 */
	protected static final String KEY_SAP_RETRIEVAL_PATH = "sap_retrieval_path";

	/**
	 * log mode global.ini key
	 */
	protected static final String KEY_LOG_MODE = "log_mode";
	/**
	 * data backup path global.ini key
	 */
	protected static final String KEY_DEFAULT_DATA_BACKUP_PATH = "basepath_databackup";
	/**
	 * log backup path global.ini key
	 */
	protected static final String KEY_DEFAULT_LOG_BACKUP_PATH = "basepath_logbackup";
	/**
	 * SQL statement for reading from host info
	 */
	protected static final String SELECT_VALUE_FROM_SYS_M_HOST_INFORMATION_WHERE_KEY =
			"select top 1 value from \"SYS\".\"M_HOST_INFORMATION\" where key = ?"; //$NON-NLS-1$

	/**
	 * SQL statement for reading values from global.ini
	 */

	protected static final String SELECT_VALUE_FROM_GLOBAL_INI =
			"select key, value from \"PUBLIC\".\"M_INIFILE_CONTENTS\" where file_name = 'global.ini' and (key=? or key=? or key=?) order by LAYER_NAME"; //$NON-NLS-1$

	/**
	 * flag which indicates if the environment was populated
	 */
	protected boolean isPopulated = false;

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected Engine engine;

	/**
	 * The default value of the '{@link #getOs() <em>Os</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getOs()
	 * @generated
	 * @ordered
	 */
	protected static final OS OS_EDEFAULT = OS.UNKNOWN;

	/**
	 * The cached value of the '{@link #getOs() <em>Os</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getOs()
	 * @generated
	 * @ordered
	 */
	protected OS os = OS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileSeparator() <em>File Separator</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFileSeparator()
	 * @generated
	 * @ordered
	 */
	protected static final String FILE_SEPARATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileSeparator() <em>File Separator</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFileSeparator()
	 * @generated
	 * @ordered
	 */
	protected String fileSeparator = FILE_SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getGlobalIniDirectory() <em>Global Ini Directory</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGlobalIniDirectory()
	 * @generated
	 * @ordered
	 */
	protected static final String GLOBAL_INI_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGlobalIniDirectory() <em>Global Ini Directory</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGlobalIniDirectory()
	 * @generated
	 * @ordered
	 */
	protected String globalIniDirectory = GLOBAL_INI_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getWorkDirectory() <em>Work Directory</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWorkDirectory()
	 * @generated
	 * @ordered
	 */
	protected static final String WORK_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkDirectory() <em>Work Directory</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWorkDirectory()
	 * @generated
	 * @ordered
	 */
	protected String workDirectory = WORK_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceDirectory() <em>Instance Directory</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInstanceDirectory()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceDirectory() <em>Instance Directory</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInstanceDirectory()
	 * @generated
	 * @ordered
	 */
	protected String instanceDirectory = INSTANCE_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getGlobalDirectory() <em>Global Directory</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGlobalDirectory()
	 * @generated
	 * @ordered
	 */
	protected static final String GLOBAL_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGlobalDirectory() <em>Global Directory</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGlobalDirectory()
	 * @generated
	 * @ordered
	 */
	protected String globalDirectory = GLOBAL_DIRECTORY_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return SystemPackage.Literals.ENVIRONMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject) engine;
			engine = (Engine) eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SystemPackage.ENVIRONMENT__ENGINE, oldEngine, engine));
			}
		}
		return engine;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__ENGINE, oldEngine, engine));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public OS getOs() {
		return os;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setOs(OS newOs) {
		OS oldOs = os;
		os = newOs == null ? OS_EDEFAULT : newOs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__OS, oldOs, os));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getFileSeparator() {
		return fileSeparator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setFileSeparator(String newFileSeparator) {
		String oldFileSeparator = fileSeparator;
		fileSeparator = newFileSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__FILE_SEPARATOR, oldFileSeparator, fileSeparator));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getGlobalIniDirectory() {
		return globalIniDirectory;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setGlobalIniDirectory(String newGlobalIniDirectory) {
		String oldGlobalIniDirectory = globalIniDirectory;
		globalIniDirectory = newGlobalIniDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__GLOBAL_INI_DIRECTORY, oldGlobalIniDirectory,
					globalIniDirectory));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getWorkDirectory() {
		return workDirectory;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setWorkDirectory(String newWorkDirectory) {
		String oldWorkDirectory = workDirectory;
		workDirectory = newWorkDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__WORK_DIRECTORY, oldWorkDirectory, workDirectory));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getInstanceDirectory() {
		return instanceDirectory;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setInstanceDirectory(String newInstanceDirectory) {
		String oldInstanceDirectory = instanceDirectory;
		instanceDirectory = newInstanceDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__INSTANCE_DIRECTORY, oldInstanceDirectory,
					instanceDirectory));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getGlobalDirectory() {
		return globalDirectory;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setGlobalDirectory(String newGlobalDirectory) {
		String oldGlobalDirectory = globalDirectory;
		globalDirectory = newGlobalDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.ENVIRONMENT__GLOBAL_DIRECTORY, oldGlobalDirectory,
					globalDirectory));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	public boolean isPopulated() {
		return this.isPopulated;
	}

	public IStatus populate(Connection connection) {
		IStatus result = null;
		StatusUtil statusUtil = ServerModelPlugin.getStatusUtil();
		Logger logger = ServerModelPlugin.getLogger();
		if (connection != null) {
			String sapRetrievalPath = ""; //$NON-NLS-1$
			String platform = ""; //$NON-NLS-1$

			PreparedStatement stmt = null;
			try {
				stmt = connection.prepareStatement(SELECT_VALUE_FROM_SYS_M_HOST_INFORMATION_WHERE_KEY);

				stmt.setString(1, KEY_SAP_RETRIEVAL_PATH);
				ResultSet resultSet = stmt.executeQuery();
				boolean containsData = resultSet.next();
				if (containsData) {
					sapRetrievalPath = resultSet.getString(1);
				} else {
					logger.log(statusUtil.getStatus(IStatus.ERROR, NLS.bind(
							Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(),
							Messages.EnvironmentImpl_ERR_READ_SAP_RETRIEVAL_PATH_xmsg)));
				}
				resultSet.close();

				stmt.setString(1, KEY_PLATFORM);
				resultSet = stmt.executeQuery();
				containsData = resultSet.next();
				if (containsData) {
					platform = resultSet.getString(1);
				} else {
					logger.log(statusUtil.getStatus(IStatus.ERROR, NLS.bind(
							Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(),
							Messages.EnvironmentImpl_ERR_READ_PLATFORM_xmsg)));
				}
				resultSet.close();

				stmt.close();
			} catch (SQLException e) {
				result = statusUtil.getStatus(IStatus.ERROR, NLS.bind(
						Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(),
						Messages.ERR_INTERNAL_ERROR_ymsg), e);
				logger.log(result);
				return result;
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException e) {
					}
				}
			}

			// remember platform
			if (platform != null && platform.trim().length() > 0) {
				if (platform.equalsIgnoreCase("windows")) { //$NON-NLS-1$
					setFileSeparator("\\"); //$NON-NLS-1$
					setOs(OS.WINDOWS);
				} else {
					setFileSeparator("/"); //$NON-NLS-1$
					setOs(OS.LINUX);
				}
			}

			// remember instance directory (parent of the retrieval path)
			if (sapRetrievalPath != null && sapRetrievalPath.trim().length() > 0) {
				if (sapRetrievalPath.endsWith(getFileSeparator())) {
					setInstanceDirectory(sapRetrievalPath.substring(0,
							sapRetrievalPath.substring(0, sapRetrievalPath.lastIndexOf(getFileSeparator()))
									.lastIndexOf(getFileSeparator())));
				} else {
					setInstanceDirectory(sapRetrievalPath.substring(0,
							sapRetrievalPath.lastIndexOf(getFileSeparator())));
				}
				setWorkDirectory(getInstanceDirectory() + getFileSeparator() + "work"); //$NON-NLS-1$
				setGlobalDirectory(getInstanceDirectory().substring(
						0,
						getInstanceDirectory().lastIndexOf(getFileSeparator()))
						+ getFileSeparator() + "SYS" + getFileSeparator() + "global"); //$NON-NLS-1$ //$NON-NLS-2$
				setGlobalIniDirectory(getGlobalDirectory() + getFileSeparator() + "hdb" //$NON-NLS-1$
						+ getFileSeparator() + "custom" + getFileSeparator() + "config"); //$NON-NLS-1$ //$NON-NLS-2$	
			}

		} else {
			SAPControl control = null;
			String osSystem = null;
			String dirInstance = null;
			try {
				SAPControlCredentials credentials = null;
				if (engine.getCredentials().getSapControlCredentials() != null) {
					credentials = new SAPControlCredentials(engine.getCredentials().getSapControlCredentials().getUserName(),
							engine.getCredentials().getSapControlCredentials().getPassword());
				}
				
				control = SAPControlManager.getInstance().getSAPControl(engine.getHostName(), engine.getInstanceNumber(), 
						engine.isSecure(), credentials);
				try {
					// try to get the platform of the server
					osSystem = control.getParameterValue("OS_PLATFORM").toUpperCase(); //$NON-NLS-1$
					if (-1 == osSystem.indexOf("NT") && -1 == osSystem.indexOf("WINDOWS")) { //$NON-NLS-1$ //$NON-NLS-2$
						setOs(OS.LINUX);
						setFileSeparator("/"); //$NON-NLS-1$
					} else {
						setOs(OS.WINDOWS);
						setFileSeparator("\\"); //$NON-NLS-1$
					}
					// try to set the dir_instance
					dirInstance = control.getParameterValue("DIR_INSTANCE");//$NON-NLS-1$
					setInstanceDirectory(dirInstance);

					// derive the work directory of the server
					setWorkDirectory(getInstanceDirectory() + getFileSeparator() + "work"); //$NON-NLS-1$
					setGlobalDirectory(getInstanceDirectory().substring(
							0,
							getInstanceDirectory().lastIndexOf(getFileSeparator()))
							+ getFileSeparator() + "SYS" + getFileSeparator() + "global"); //$NON-NLS-1$ //$NON-NLS-2$

					setGlobalIniDirectory(getGlobalDirectory() + getFileSeparator() + "hdb" //$NON-NLS-1$
							+ getFileSeparator() + "custom" + getFileSeparator() + "config"); //$NON-NLS-1$ //$NON-NLS-2$					
				} catch (SAPControlException e) {
					logger.log(e.getMessage(), e);
					result = statusUtil.getStatus(IStatus.ERROR, NLS.bind(
							Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(),
							Messages.ERR_INTERNAL_ERROR_ymsg), e);
					return result;
				}

			} catch (SAPControlException e) {
				logger.log(e.getMessage(), e);
				result = statusUtil.getStatus(IStatus.ERROR, NLS.bind(
						Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(),
						Messages.ERR_INTERNAL_ERROR_ymsg), e);
			} catch (Exception e) {
				logger.log(e.getMessage(), e);
				result = statusUtil.getStatus(IStatus.ERROR, NLS.bind(
						Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(),
						Messages.ERR_INTERNAL_ERROR_ymsg), e);
			}
		}
		if (result == null) {
			result = statusUtil.getStatus(IStatus.OK);
		}
		this.isPopulated = true;
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.ENVIRONMENT__ENGINE:
			if (resolve)
				return getEngine();
			return basicGetEngine();
		case SystemPackage.ENVIRONMENT__OS:
			return getOs();
		case SystemPackage.ENVIRONMENT__FILE_SEPARATOR:
			return getFileSeparator();
		case SystemPackage.ENVIRONMENT__GLOBAL_INI_DIRECTORY:
			return getGlobalIniDirectory();
		case SystemPackage.ENVIRONMENT__WORK_DIRECTORY:
			return getWorkDirectory();
		case SystemPackage.ENVIRONMENT__INSTANCE_DIRECTORY:
			return getInstanceDirectory();
		case SystemPackage.ENVIRONMENT__GLOBAL_DIRECTORY:
			return getGlobalDirectory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.ENVIRONMENT__ENGINE:
			setEngine((Engine) newValue);
			return;
		case SystemPackage.ENVIRONMENT__OS:
			setOs((OS) newValue);
			return;
		case SystemPackage.ENVIRONMENT__FILE_SEPARATOR:
			setFileSeparator((String) newValue);
			return;
		case SystemPackage.ENVIRONMENT__GLOBAL_INI_DIRECTORY:
			setGlobalIniDirectory((String) newValue);
			return;
		case SystemPackage.ENVIRONMENT__WORK_DIRECTORY:
			setWorkDirectory((String) newValue);
			return;
		case SystemPackage.ENVIRONMENT__INSTANCE_DIRECTORY:
			setInstanceDirectory((String) newValue);
			return;
		case SystemPackage.ENVIRONMENT__GLOBAL_DIRECTORY:
			setGlobalDirectory((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.ENVIRONMENT__ENGINE:
			setEngine((Engine) null);
			return;
		case SystemPackage.ENVIRONMENT__OS:
			setOs(OS_EDEFAULT);
			return;
		case SystemPackage.ENVIRONMENT__FILE_SEPARATOR:
			setFileSeparator(FILE_SEPARATOR_EDEFAULT);
			return;
		case SystemPackage.ENVIRONMENT__GLOBAL_INI_DIRECTORY:
			setGlobalIniDirectory(GLOBAL_INI_DIRECTORY_EDEFAULT);
			return;
		case SystemPackage.ENVIRONMENT__WORK_DIRECTORY:
			setWorkDirectory(WORK_DIRECTORY_EDEFAULT);
			return;
		case SystemPackage.ENVIRONMENT__INSTANCE_DIRECTORY:
			setInstanceDirectory(INSTANCE_DIRECTORY_EDEFAULT);
			return;
		case SystemPackage.ENVIRONMENT__GLOBAL_DIRECTORY:
			setGlobalDirectory(GLOBAL_DIRECTORY_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.ENVIRONMENT__ENGINE:
			return engine != null;
		case SystemPackage.ENVIRONMENT__OS:
			return os != OS_EDEFAULT;
		case SystemPackage.ENVIRONMENT__FILE_SEPARATOR:
			return FILE_SEPARATOR_EDEFAULT == null ? fileSeparator != null
					: !FILE_SEPARATOR_EDEFAULT.equals(fileSeparator);
		case SystemPackage.ENVIRONMENT__GLOBAL_INI_DIRECTORY:
			return GLOBAL_INI_DIRECTORY_EDEFAULT == null ? globalIniDirectory != null
					: !GLOBAL_INI_DIRECTORY_EDEFAULT.equals(globalIniDirectory);
		case SystemPackage.ENVIRONMENT__WORK_DIRECTORY:
			return WORK_DIRECTORY_EDEFAULT == null ? workDirectory != null
					: !WORK_DIRECTORY_EDEFAULT.equals(workDirectory);
		case SystemPackage.ENVIRONMENT__INSTANCE_DIRECTORY:
			return INSTANCE_DIRECTORY_EDEFAULT == null ? instanceDirectory != null
					: !INSTANCE_DIRECTORY_EDEFAULT.equals(instanceDirectory);
		case SystemPackage.ENVIRONMENT__GLOBAL_DIRECTORY:
			return GLOBAL_DIRECTORY_EDEFAULT == null ? globalDirectory != null
					: !GLOBAL_DIRECTORY_EDEFAULT.equals(globalDirectory);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (os: "); //$NON-NLS-1$
		result.append(os);
		result.append(", fileSeparator: "); //$NON-NLS-1$
		result.append(fileSeparator);
		result.append(", globalIniDirectory: "); //$NON-NLS-1$
		result.append(globalIniDirectory);
		result.append(", workDirectory: "); //$NON-NLS-1$
		result.append(workDirectory);
		result.append(", instanceDirectory: "); //$NON-NLS-1$
		result.append(instanceDirectory);
		result.append(", globalDirectory: "); //$NON-NLS-1$
		result.append(globalDirectory);
		result.append(')');
		return result.toString();
	}

} // EnvironmentImpl
