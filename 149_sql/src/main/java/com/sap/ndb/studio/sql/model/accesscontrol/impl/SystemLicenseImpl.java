package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.License;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>System License</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getLicenses <em>Licenses</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getHardwareID <em>Hardware ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getSystemId <em>System Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getMeasurement <em>Measurement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getBwMeasurement <em>Bw Measurement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getProductUsage <em>Product Usage</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getProductLimit <em>Product Limit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getInstallationNumber <em>Installation Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getSystemNumber <em>System Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isVersionIsWrong <em>Version Is Wrong</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isNoPrivileges <em>No Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isNoCatalogPrivileges <em>No Catalog Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isValid <em>Valid</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isPermanent <em>Permanent</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isSystemIsDown <em>System Is Down</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isEnforcedLicense <em>Enforced License</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isDevelopmentLicense <em>Development License</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isLockedDown <em>Locked Down</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isSystemNumberSupported <em>System Number Supported</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isLockedDownSupported <em>Locked Down Supported</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#isEnforcedSupported <em>Enforced Supported</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemLicenseImpl#getLicenseKey <em>License Key</em>}</li>
 * </ul>
 *
 */
public class SystemLicenseImpl extends EObjectImpl implements SystemLicense {
	/**
	 * The cached value of the '{@link #getLicenses() <em>Licenses</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLicenses()
	 * @generated
	 * @ordered
	 */
	protected EList<License> licenses;

	/**
	 * The default value of the '{@link #getHardwareID() <em>Hardware ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHardwareID()
	 * @generated
	 * @ordered
	 */
	protected static final String HARDWARE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHardwareID() <em>Hardware ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHardwareID()
	 * @generated
	 * @ordered
	 */
	protected String hardwareID = HARDWARE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSystemId() <em>System Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemId()
	 * @generated
	 * @ordered
	 */
	protected static final String SYSTEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSystemId() <em>System Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemId()
	 * @generated
	 * @ordered
	 */
	protected String systemId = SYSTEM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndDate()
	 * @generated
	 * @ordered
	 */
	protected static final String END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndDate()
	 * @generated
	 * @ordered
	 */
	protected String endDate = END_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartDate()
	 * @generated
	 * @ordered
	 */
	protected static final String START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartDate()
	 * @generated
	 * @ordered
	 */
	protected String startDate = START_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMeasurement() <em>Measurement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeasurement()
	 * @generated
	 * @ordered
	 */
	protected static final String MEASUREMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMeasurement() <em>Measurement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeasurement()
	 * @generated
	 * @ordered
	 */
	protected String measurement = MEASUREMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getBwMeasurement() <em>Bw Measurement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBwMeasurement()
	 * @generated
	 * @ordered
	 */
	protected static final String BW_MEASUREMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBwMeasurement() <em>Bw Measurement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBwMeasurement()
	 * @generated
	 * @ordered
	 */
	protected String bwMeasurement = BW_MEASUREMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getProductUsage() <em>Product Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductUsage()
	 * @generated
	 * @ordered
	 */
	protected static final String PRODUCT_USAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProductUsage() <em>Product Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductUsage()
	 * @generated
	 * @ordered
	 */
	protected String productUsage = PRODUCT_USAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getProductLimit() <em>Product Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductLimit()
	 * @generated
	 * @ordered
	 */
	protected static final String PRODUCT_LIMIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProductLimit() <em>Product Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductLimit()
	 * @generated
	 * @ordered
	 */
	protected String productLimit = PRODUCT_LIMIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstallationNumber() <em>Installation Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallationNumber()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTALLATION_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstallationNumber() <em>Installation Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallationNumber()
	 * @generated
	 * @ordered
	 */
	protected String installationNumber = INSTALLATION_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSystemNumber() <em>System Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemNumber()
	 * @generated
	 * @ordered
	 */
	protected static final String SYSTEM_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSystemNumber() <em>System Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemNumber()
	 * @generated
	 * @ordered
	 */
	protected String systemNumber = SYSTEM_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isVersionIsWrong() <em>Version Is Wrong</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVersionIsWrong()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VERSION_IS_WRONG_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVersionIsWrong() <em>Version Is Wrong</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVersionIsWrong()
	 * @generated
	 * @ordered
	 */
	protected boolean versionIsWrong = VERSION_IS_WRONG_EDEFAULT;

	/**
	 * The default value of the '{@link #isNoPrivileges() <em>No Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNoPrivileges()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NO_PRIVILEGES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNoPrivileges() <em>No Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNoPrivileges()
	 * @generated
	 * @ordered
	 */
	protected boolean noPrivileges = NO_PRIVILEGES_EDEFAULT;

	/**
	 * The default value of the '{@link #isNoCatalogPrivileges() <em>No Catalog Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNoCatalogPrivileges()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NO_CATALOG_PRIVILEGES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNoCatalogPrivileges() <em>No Catalog Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNoCatalogPrivileges()
	 * @generated
	 * @ordered
	 */
	protected boolean noCatalogPrivileges = NO_CATALOG_PRIVILEGES_EDEFAULT;

	/**
	 * The default value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isValid()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VALID_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isValid()
	 * @generated
	 * @ordered
	 */
	protected boolean valid = VALID_EDEFAULT;

	/**
	 * The default value of the '{@link #isPermanent() <em>Permanent</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPermanent()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PERMANENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPermanent() <em>Permanent</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPermanent()
	 * @generated
	 * @ordered
	 */
	protected boolean permanent = PERMANENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isSystemIsDown() <em>System Is Down</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemIsDown()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SYSTEM_IS_DOWN_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSystemIsDown() <em>System Is Down</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemIsDown()
	 * @generated
	 * @ordered
	 */
	protected boolean systemIsDown = SYSTEM_IS_DOWN_EDEFAULT;

	/**
	 * The default value of the '{@link #isEnforcedLicense() <em>Enforced License</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnforcedLicense()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENFORCED_LICENSE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnforcedLicense() <em>Enforced License</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnforcedLicense()
	 * @generated
	 * @ordered
	 */
	protected boolean enforcedLicense = ENFORCED_LICENSE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDevelopmentLicense() <em>Development License</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDevelopmentLicense()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEVELOPMENT_LICENSE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDevelopmentLicense() <em>Development License</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDevelopmentLicense()
	 * @generated
	 * @ordered
	 */
	protected boolean developmentLicense = DEVELOPMENT_LICENSE_EDEFAULT;

	/**
	 * The default value of the '{@link #isLockedDown() <em>Locked Down</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLockedDown()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCKED_DOWN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLockedDown() <em>Locked Down</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLockedDown()
	 * @generated
	 * @ordered
	 */
	protected boolean lockedDown = LOCKED_DOWN_EDEFAULT;

	/**
	 * The default value of the '{@link #isSystemNumberSupported() <em>System Number Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemNumberSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SYSTEM_NUMBER_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystemNumberSupported() <em>System Number Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemNumberSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean systemNumberSupported = SYSTEM_NUMBER_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isLockedDownSupported() <em>Locked Down Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLockedDownSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCKED_DOWN_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLockedDownSupported() <em>Locked Down Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLockedDownSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean lockedDownSupported = LOCKED_DOWN_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isEnforcedSupported() <em>Enforced Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnforcedSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENFORCED_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnforcedSupported() <em>Enforced Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnforcedSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean enforcedSupported = ENFORCED_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLicenseKey() <em>License Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLicenseKey()
	 * @generated
	 * @ordered
	 */
	protected static final String LICENSE_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLicenseKey() <em>License Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLicenseKey()
	 * @generated
	 * @ordered
	 */
	protected String licenseKey = LICENSE_KEY_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.SYSTEM_LICENSE;
	}

	public EList<License> getLicenses() {
		if (licenses == null) {
			licenses = new EObjectResolvingEList<License>(License.class, this, 0);
		}
		return licenses;
	}

	public String getHardwareID() {
		if (hardwareID != null)
			return hardwareID;
		return ""; //$NON-NLS-1$
	}

	public void setHardwareID(String newHardwareID) {
		if (newHardwareID == null)
			newHardwareID = Messages.UNDEFINED_XTXT;
		String oldHardwareID = hardwareID;
		hardwareID = newHardwareID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHardwareID, hardwareID));
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String newSystemId) {
		String oldSystemId = systemId;
		systemId = newSystemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSystemId, systemId));
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String newEndDate) {
		if (((newEndDate == null) || (newEndDate.equals("NULL"))) && !isPermanent()) //$NON-NLS-1$
			newEndDate = Messages.UNDEFINED_XTXT;
		else {
			if (((newEndDate == null) || (newEndDate.equals("NULL"))) && isPermanent()) //$NON-NLS-1$
				newEndDate = Messages.UNLIMITED_LICENSE_XTXT;
		}

		String oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEndDate, endDate));
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String newStartDate) {
		if (newStartDate == null)
			newStartDate = Messages.UNDEFINED_XTXT;
		String oldStartDate = startDate;
		startDate = newStartDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStartDate, startDate));
	}

	public String getMeasurement() {
		return measurement;
	}

	public void setMeasurement(String newMeasurement) {
		String oldMeasurement = measurement;
		measurement = newMeasurement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMeasurement, measurement));
	}

	public String getBwMeasurement() {
		return bwMeasurement;
	}

	public void setBwMeasurement(String newBwMeasurement) {
		String oldBwMeasurement = bwMeasurement;
		bwMeasurement = newBwMeasurement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBwMeasurement, bwMeasurement));
	}

	public String getProductUsage() {
		return productUsage;
	}

	public void setProductUsage(String newProductUsage) {
		if ((newProductUsage != null && !newProductUsage.equals("-1")))//$NON-NLS-1$
			newProductUsage = NumberFormat.getInstance().format(Long.parseLong(newProductUsage));
		else if (newProductUsage != null && newProductUsage.equals("-1")) //$NON-NLS-1$
			newProductUsage = Messages.MEASUREMENT_ERROR_xmsg;
		else {
			newProductUsage = Messages.UNDEFINED_XTXT;
		}

		String oldProductUsage = productUsage;
		productUsage = newProductUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldProductUsage, productUsage));
	}

	public String getProductLimit() {
		return productLimit;
	}

	public void setProductLimit(String newProductLimit) {
		if ((newProductLimit != null))
			newProductLimit = NumberFormat.getInstance().format(Long.parseLong(newProductLimit));
		else {
			newProductLimit = Messages.UNDEFINED_XTXT;
		}
		String oldProductLimit = productLimit;
		productLimit = newProductLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldProductLimit, productLimit));
	}

	public String getInstallationNumber() {
		return installationNumber;
	}

	public void setInstallationNumber(String newInstallationNumber) {
		String oldInstallationNumber = installationNumber;
		installationNumber = newInstallationNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInstallationNumber,
					installationNumber));
	}

	public String getSystemNumber() {
		return systemNumber;
	}

	public void setSystemNumber(String newSystemNumber) {
		String oldSystemNumber = systemNumber;
		systemNumber = newSystemNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSystemNumber, systemNumber));
	}

	public boolean isVersionIsWrong() {
		return versionIsWrong;
	}

	public void setVersionIsWrong(boolean newVersionIsWrong) {
		boolean oldVersionIsWrong = versionIsWrong;
		versionIsWrong = newVersionIsWrong;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldVersionIsWrong, versionIsWrong));
	}

	public boolean isNoPrivileges() {
		return noPrivileges;
	}

	public void setNoPrivileges(boolean newNoPrivileges) {
		boolean oldNoPrivileges = noPrivileges;
		noPrivileges = newNoPrivileges;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldNoPrivileges, noPrivileges));
	}

	public boolean isNoCatalogPrivileges() {
		return noCatalogPrivileges;
	}

	public void setNoCatalogPrivileges(boolean newNoCatalogPrivileges) {
		boolean oldNoCatalogPrivileges = noCatalogPrivileges;
		noCatalogPrivileges = newNoCatalogPrivileges;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldNoCatalogPrivileges,
					noCatalogPrivileges));
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean newValid) {
		boolean oldValid = valid;
		valid = newValid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldValid, valid));
	}

	public boolean isPermanent() {
		return permanent;
	}

	public void setPermanent(boolean newPermanent) {
		boolean oldPermanent = permanent;
		permanent = newPermanent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPermanent, permanent));
	}

	public void setPermanent(String permanent) {
		if (permanent.equals("TRUE")) { //$NON-NLS-1$
			this.permanent = true;
		}
	}

	public boolean isSystemIsDown() {
		return systemIsDown;
	}

	public void setSystemIsDown(boolean newSystemIsDown) {
		boolean oldSystemIsDown = systemIsDown;
		systemIsDown = newSystemIsDown;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldSystemIsDown, systemIsDown));
	}

	public boolean isEnforcedLicense() {
		return enforcedLicense;
	}

	public void setEnforcedLicense(boolean newEnforcedLicense) {
		boolean oldEnforcedLicense = enforcedLicense;
		enforcedLicense = newEnforcedLicense;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldEnforcedLicense,
					enforcedLicense));
	}

	public boolean isDevelopmentLicense() {
		return developmentLicense;
	}

	public void setDevelopmentLicense(boolean newDevelopmentLicense) {
		boolean oldDevelopmentLicense = developmentLicense;
		developmentLicense = newDevelopmentLicense;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDevelopmentLicense,
					developmentLicense));
	}

	private void setDevelopmentLicense(String productName) {
		developmentLicense = "SAP-HANA-DEV".equals(productName);
	}

	public boolean isLockedDown() {
		return lockedDown;
	}

	public void setLockedDown(boolean newLockedDown) {
		boolean oldLockedDown = lockedDown;
		lockedDown = newLockedDown;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldLockedDown, lockedDown));
	}

	public boolean isSystemNumberSupported() {
		return systemNumberSupported;
	}

	public void setSystemNumberSupported(boolean newSystemNumberSupported) {
		boolean oldSystemNumberSupported = systemNumberSupported;
		systemNumberSupported = newSystemNumberSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldSystemNumberSupported,
					systemNumberSupported));
	}

	public boolean isLockedDownSupported() {
		return lockedDownSupported;
	}

	public void setLockedDownSupported(boolean newLockedDownSupported) {
		boolean oldLockedDownSupported = lockedDownSupported;
		lockedDownSupported = newLockedDownSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldLockedDownSupported,
					lockedDownSupported));
	}

	public boolean isEnforcedSupported() {
		return enforcedSupported;
	}

	public void setEnforcedSupported(boolean newEnforcedSupported) {
		boolean oldEnforcedSupported = enforcedSupported;
		enforcedSupported = newEnforcedSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldEnforcedSupported,
					enforcedSupported));
	}

	public String getLicenseKey() {
		return licenseKey;
	}

	public void setLicenseKey(String newLicenseKey) {
		String oldLicenseKey = licenseKey;
		licenseKey = newLicenseKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldLicenseKey, licenseKey));
	}

	public String getDropDDL() {
		return "UNSET SYSTEM LICENSE ALL"; //$NON-NLS-1$
	}

	public DeployResult drop(Connection connection) throws SQLException {
		assert connection != null;

		Statement statement = null;
		String query = getDropDDL();
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);

		try {
			statement = connection.createStatement();
			statement.execute(query);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
			result.setResultCode(DeployResultCode.FAILURE);
		} finally {
			cleanUpSQL(statement, null);
		}

		return result;
	}

	public String getCreateDDL() {
		// quotes inside the key are doubled so the key stays a single SQL string literal
		return new StringBuilder("set system license ").append("'").append(String.valueOf(getLicenseKey()).replace("'", "''")).append("'").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		Statement statement = null;
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);
		String query = getCreateDDL();

		try {
			statement = connection.createStatement();
			statement.execute(query);
			result.setResultCode(DeployResultCode.SUCCESS);
		} finally {
			cleanUpSQL(statement, null);
		}

		return result;
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void setVersion(int version) {
		throw new UnsupportedOperationException();
	}

	public int getVersion() {
		throw new UnsupportedOperationException();
	}

	public void populate(Connection connection) throws SQLException {
		assert connection != null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String query = "SELECT * FROM PUBLIC.M_LICENSE"; //$NON-NLS-1$
		try {
			statement = connection.prepareStatement(query);
			result = statement.executeQuery();
			if ((result != null) && result.next()) {
				int columnCount = result.getMetaData().getColumnCount();
				for (int i = 1; i <= columnCount; i++) {
					if ("SYSTEM_NO".equals(result.getMetaData().getColumnName(i))) { //$NON-NLS-1$
						systemNumberSupported = true;
					}
					if ("ENFORCED".equals(result.getMetaData().getColumnName(i))) { //$NON-NLS-1$
						enforcedSupported = true;
					}
					if ("LOCKED_DOWN".equals(result.getMetaData().getColumnName(i))) { //$NON-NLS-1$
						lockedDownSupported = true;
					}
				}
				setPermanent(result.getString("PERMANENT")); //$NON-NLS-1$
				setHardwareID(result.getString("HARDWARE_KEY")); //$NON-NLS-1$
				setSystemId(result.getString("SYSTEM_ID")); //$NON-NLS-1$
				setStartDate(result.getString("START_DATE")); //$NON-NLS-1$
				setEndDate(result.getString("EXPIRATION_DATE")); //$NON-NLS-1$
				setMeasurement(result.getString("MEASUREMENT_XML")); //$NON-NLS-1$
				setProductLimit(result.getString("PRODUCT_LIMIT")); //$NON-NLS-1$
				setValid(Boolean.parseBoolean(result.getString("VALID"))); //$NON-NLS-1$
				setInstallationNumber(result.getString("INSTALL_NO")); //$NON-NLS-1$
				setDevelopmentLicense(result.getString("PRODUCT_NAME")); //$NON-NLS-1$
				setProductUsage(result.getString("PRODUCT_USAGE")); //$NON-NLS-1$
				if (systemNumberSupported) {
					setSystemNumber(result.getString("SYSTEM_NO")); //$NON-NLS-1$
				}
				if (enforcedSupported) {
					setEnforcedLicense(Boolean.parseBoolean(result.getString("ENFORCED"))); //$NON-NLS-1$
				}
				if (lockedDownSupported) {
					setLockedDown(Boolean.parseBoolean(result.getString("LOCKED_DOWN"))); //$NON-NLS-1$
				}
			} else {
				setVersionIsWrong(true);
			}
		} catch (SQLException e) {
			setSystemIsDown(true);
		} finally {
			cleanUpSQL(statement, result);
		}
		// product usage and BW measurement
		try {
			query = "SELECT GLAS_APPLICATION_ID, MAX(VALUE) AS VALUE FROM M_LICENSE_MEASUREMENTS WHERE GLAS_APPLICATION_ID IN ('000673', '00H011') GROUP BY GLAS_APPLICATION_ID"; //$NON-NLS-1$
			statement = connection.prepareStatement(query);
			result = statement.executeQuery();
			while ((result != null) && result.next()) {
				if ("000673".equals(result.getString("GLAS_APPLICATION_ID"))) { //$NON-NLS-1$ //$NON-NLS-2$
					setProductUsage(result.getString("VALUE")); //$NON-NLS-1$
				}
				if ("00H011".equals(result.getString("GLAS_APPLICATION_ID"))) { //$NON-NLS-1$ //$NON-NLS-2$
					setBwMeasurement(result.getString("VALUE")); //$NON-NLS-1$
				}
			}
		} catch (SQLException e) {
		} finally {
			cleanUpSQL(statement, result);
		}
		// all installed licenses
		try {
			getLicenses().removeAll(licenses);
			query = "SELECT * FROM PUBLIC.M_LICENSES"; //$NON-NLS-1$
			statement = connection.prepareStatement(query);
			result = statement.executeQuery();
			while ((result != null) && result.next()) {
				License license = AccesscontrolFactoryImpl.eINSTANCE.createLicense();
				license.setEndDate(result.getString("EXPIRATION_DATE")); //$NON-NLS-1$
				license.setStartDate(result.getString("START_DATE")); //$NON-NLS-1$
				license.setProductLimit(result.getString("PRODUCT_LIMIT")); //$NON-NLS-1$
				license.setValid(Boolean.parseBoolean(result.getString("VALID"))); //$NON-NLS-1$
				license.setProductName(result.getString("PRODUCT_NAME")); //$NON-NLS-1$
				license.setPermanent(Boolean.parseBoolean(result.getString("PERMANENT"))); //$NON-NLS-1$
				license.setHardwareID(result.getString("HARDWARE_KEY")); //$NON-NLS-1$
				license.setFirstInstallationTime(result.getString("FIRST_INSTALLATION_TIME")); //$NON-NLS-1$
				license.setGlasID(result.getString("GLAS_APPLICATION_ID")); //$NON-NLS-1$
				license.setProductDescription(result.getString("PRODUCT_DESCRIPTION")); //$NON-NLS-1$
				license.setProductLimitDescription(result.getString("PRODUCT_LIMIT_DESCRIPTION")); //$NON-NLS-1$
				license.setProductUsage(result.getString("PRODUCT_USAGE")); //$NON-NLS-1$
				getLicenses().add(license);
			}
		} catch (SQLException e) {
			return;
		} finally {
			cleanUpSQL(statement, result);
		}
	}

	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	private void cleanUpSQL(Statement statement, ResultSet result) {
		try {
			if (result != null) {
				result.close();
			}
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLEANUP_DATABASE_RESOURCES_XMSG, e);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getLicenses();
		case 1:
			return getHardwareID();
		case 2:
			return getSystemId();
		case 3:
			return getEndDate();
		case 4:
			return getStartDate();
		case 5:
			return getMeasurement();
		case 6:
			return getBwMeasurement();
		case 7:
			return getProductUsage();
		case 8:
			return getProductLimit();
		case 9:
			return getInstallationNumber();
		case 10:
			return getSystemNumber();
		case 11:
			return isVersionIsWrong();
		case 12:
			return isNoPrivileges();
		case 13:
			return isNoCatalogPrivileges();
		case 14:
			return isValid();
		case 15:
			return isPermanent();
		case 16:
			return isSystemIsDown();
		case 17:
			return isEnforcedLicense();
		case 18:
			return isDevelopmentLicense();
		case 19:
			return isLockedDown();
		case 20:
			return isSystemNumberSupported();
		case 21:
			return isLockedDownSupported();
		case 22:
			return isEnforcedSupported();
		case 23:
			return getLicenseKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getLicenses().clear();
			getLicenses().addAll((Collection<? extends License>) newValue);
			return;
		case 1:
			setHardwareID((String) newValue);
			return;
		case 2:
			setSystemId((String) newValue);
			return;
		case 3:
			setEndDate((String) newValue);
			return;
		case 4:
			setStartDate((String) newValue);
			return;
		case 5:
			setMeasurement((String) newValue);
			return;
		case 6:
			setBwMeasurement((String) newValue);
			return;
		case 7:
			setProductUsage((String) newValue);
			return;
		case 8:
			setProductLimit((String) newValue);
			return;
		case 9:
			setInstallationNumber((String) newValue);
			return;
		case 10:
			setSystemNumber((String) newValue);
			return;
		case 11:
			setVersionIsWrong((Boolean) newValue);
			return;
		case 12:
			setNoPrivileges((Boolean) newValue);
			return;
		case 13:
			setNoCatalogPrivileges((Boolean) newValue);
			return;
		case 14:
			setValid((Boolean) newValue);
			return;
		case 15:
			setPermanent((Boolean) newValue);
			return;
		case 16:
			setSystemIsDown((Boolean) newValue);
			return;
		case 17:
			setEnforcedLicense((Boolean) newValue);
			return;
		case 18:
			setDevelopmentLicense((Boolean) newValue);
			return;
		case 19:
			setLockedDown((Boolean) newValue);
			return;
		case 20:
			setSystemNumberSupported((Boolean) newValue);
			return;
		case 21:
			setLockedDownSupported((Boolean) newValue);
			return;
		case 22:
			setEnforcedSupported((Boolean) newValue);
			return;
		case 23:
			setLicenseKey((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getLicenses().clear();
			return;
		case 1:
			setHardwareID(HARDWARE_ID_EDEFAULT);
			return;
		case 2:
			setSystemId(SYSTEM_ID_EDEFAULT);
			return;
		case 3:
			setEndDate(END_DATE_EDEFAULT);
			return;
		case 4:
			setStartDate(START_DATE_EDEFAULT);
			return;
		case 5:
			setMeasurement(MEASUREMENT_EDEFAULT);
			return;
		case 6:
			setBwMeasurement(BW_MEASUREMENT_EDEFAULT);
			return;
		case 7:
			setProductUsage(PRODUCT_USAGE_EDEFAULT);
			return;
		case 8:
			setProductLimit(PRODUCT_LIMIT_EDEFAULT);
			return;
		case 9:
			setInstallationNumber(INSTALLATION_NUMBER_EDEFAULT);
			return;
		case 10:
			setSystemNumber(SYSTEM_NUMBER_EDEFAULT);
			return;
		case 11:
			setVersionIsWrong(VERSION_IS_WRONG_EDEFAULT);
			return;
		case 12:
			setNoPrivileges(NO_PRIVILEGES_EDEFAULT);
			return;
		case 13:
			setNoCatalogPrivileges(NO_CATALOG_PRIVILEGES_EDEFAULT);
			return;
		case 14:
			setValid(VALID_EDEFAULT);
			return;
		case 15:
			setPermanent(PERMANENT_EDEFAULT);
			return;
		case 16:
			setSystemIsDown(SYSTEM_IS_DOWN_EDEFAULT);
			return;
		case 17:
			setEnforcedLicense(ENFORCED_LICENSE_EDEFAULT);
			return;
		case 18:
			setDevelopmentLicense(DEVELOPMENT_LICENSE_EDEFAULT);
			return;
		case 19:
			setLockedDown(LOCKED_DOWN_EDEFAULT);
			return;
		case 20:
			setSystemNumberSupported(SYSTEM_NUMBER_SUPPORTED_EDEFAULT);
			return;
		case 21:
			setLockedDownSupported(LOCKED_DOWN_SUPPORTED_EDEFAULT);
			return;
		case 22:
			setEnforcedSupported(ENFORCED_SUPPORTED_EDEFAULT);
			return;
		case 23:
			setLicenseKey(LICENSE_KEY_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return licenses != null && !licenses.isEmpty();
		case 1:
			return HARDWARE_ID_EDEFAULT == null ? hardwareID != null : !HARDWARE_ID_EDEFAULT.equals(hardwareID);
		case 2:
			return SYSTEM_ID_EDEFAULT == null ? systemId != null : !SYSTEM_ID_EDEFAULT.equals(systemId);
		case 3:
			return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
		case 4:
			return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
		case 5:
			return MEASUREMENT_EDEFAULT == null ? measurement != null : !MEASUREMENT_EDEFAULT.equals(measurement);
		case 6:
			return BW_MEASUREMENT_EDEFAULT == null ? bwMeasurement != null : !BW_MEASUREMENT_EDEFAULT.equals(bwMeasurement);
		case 7:
			return PRODUCT_USAGE_EDEFAULT == null ? productUsage != null : !PRODUCT_USAGE_EDEFAULT.equals(productUsage);
		case 8:
			return PRODUCT_LIMIT_EDEFAULT == null ? productLimit != null : !PRODUCT_LIMIT_EDEFAULT.equals(productLimit);
		case 9:
			return INSTALLATION_NUMBER_EDEFAULT == null ? installationNumber != null : !INSTALLATION_NUMBER_EDEFAULT.equals(installationNumber);
		case 10:
			return SYSTEM_NUMBER_EDEFAULT == null ? systemNumber != null : !SYSTEM_NUMBER_EDEFAULT.equals(systemNumber);
		case 11:
			return versionIsWrong != VERSION_IS_WRONG_EDEFAULT;
		case 12:
			return noPrivileges != NO_PRIVILEGES_EDEFAULT;
		case 13:
			return noCatalogPrivileges != NO_CATALOG_PRIVILEGES_EDEFAULT;
		case 14:
			return valid != VALID_EDEFAULT;
		case 15:
			return permanent != PERMANENT_EDEFAULT;
		case 16:
			return systemIsDown != SYSTEM_IS_DOWN_EDEFAULT;
		case 17:
			return enforcedLicense != ENFORCED_LICENSE_EDEFAULT;
		case 18:
			return developmentLicense != DEVELOPMENT_LICENSE_EDEFAULT;
		case 19:
			return lockedDown != LOCKED_DOWN_EDEFAULT;
		case 20:
			return systemNumberSupported != SYSTEM_NUMBER_SUPPORTED_EDEFAULT;
		case 21:
			return lockedDownSupported != LOCKED_DOWN_SUPPORTED_EDEFAULT;
		case 22:
			return enforcedSupported != ENFORCED_SUPPORTED_EDEFAULT;
		case 23:
			return LICENSE_KEY_EDEFAULT == null ? licenseKey != null : !LICENSE_KEY_EDEFAULT.equals(licenseKey);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer();
		result.append(" systemId: "); //$NON-NLS-1$
		result.append(systemId);
		return result.toString();
	}

} //SystemLicenseImpl
