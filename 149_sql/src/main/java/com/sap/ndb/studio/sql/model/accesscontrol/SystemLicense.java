package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>System License</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getLicenses <em>Licenses</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getHardwareID <em>Hardware ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getSystemId <em>System Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getMeasurement <em>Measurement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getBwMeasurement <em>Bw Measurement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getProductUsage <em>Product Usage</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getProductLimit <em>Product Limit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getInstallationNumber <em>Installation Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getSystemNumber <em>System Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isVersionIsWrong <em>Version Is Wrong</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isNoPrivileges <em>No Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isNoCatalogPrivileges <em>No Catalog Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isValid <em>Valid</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isPermanent <em>Permanent</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isSystemIsDown <em>System Is Down</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isEnforcedLicense <em>Enforced License</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isDevelopmentLicense <em>Development License</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isLockedDown <em>Locked Down</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isSystemNumberSupported <em>System Number Supported</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isLockedDownSupported <em>Locked Down Supported</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#isEnforcedSupported <em>Enforced Supported</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense#getLicenseKey <em>License Key</em>}</li>
 * </ul>
 */
public interface SystemLicense extends IRetrievable, IVersionDependent, IDeployable, IDropable {

	/**
	 * Returns the value of the '<em><b>Licenses</b></em>' reference list.
	 */
	EList<License> getLicenses();

	/**
	 * Returns the value of the '<em><b>Hardware ID</b></em>' attribute.
	 */
	String getHardwareID();

	/**
	 * Sets the value of the '{@link #getHardwareID() <em>Hardware ID</em>}' attribute.
	 */
	void setHardwareID(String value);

	/**
	 * Returns the value of the '<em><b>System Id</b></em>' attribute.
	 */
	String getSystemId();

	/**
	 * Sets the value of the '{@link #getSystemId() <em>System Id</em>}' attribute.
	 */
	void setSystemId(String value);

	/**
	 * Returns the value of the '<em><b>End Date</b></em>' attribute.
	 */
	String getEndDate();

	/**
	 * Sets the value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 */
	void setEndDate(String value);

	/**
	 * Returns the value of the '<em><b>Start Date</b></em>' attribute.
	 */
	String getStartDate();

	/**
	 * Sets the value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 */
	void setStartDate(String value);

	/**
	 * Returns the value of the '<em><b>Measurement</b></em>' attribute.
	 */
	String getMeasurement();

	/**
	 * Sets the value of the '{@link #getMeasurement() <em>Measurement</em>}' attribute.
	 */
	void setMeasurement(String value);

	/**
	 * Returns the value of the '<em><b>Bw Measurement</b></em>' attribute.
	 */
	String getBwMeasurement();

	/**
	 * Sets the value of the '{@link #getBwMeasurement() <em>Bw Measurement</em>}' attribute.
	 */
	void setBwMeasurement(String value);

	/**
	 * Returns the value of the '<em><b>Product Usage</b></em>' attribute.
	 */
	String getProductUsage();

	/**
	 * Sets the value of the '{@link #getProductUsage() <em>Product Usage</em>}' attribute.
	 */
	void setProductUsage(String value);

	/**
	 * Returns the value of the '<em><b>Product Limit</b></em>' attribute.
	 */
	String getProductLimit();

	/**
	 * Sets the value of the '{@link #getProductLimit() <em>Product Limit</em>}' attribute.
	 */
	void setProductLimit(String value);

	/**
	 * Returns the value of the '<em><b>Installation Number</b></em>' attribute.
	 */
	String getInstallationNumber();

	/**
	 * Sets the value of the '{@link #getInstallationNumber() <em>Installation Number</em>}' attribute.
	 */
	void setInstallationNumber(String value);

	/**
	 * Returns the value of the '<em><b>System Number</b></em>' attribute.
	 */
	String getSystemNumber();

	/**
	 * Sets the value of the '{@link #getSystemNumber() <em>System Number</em>}' attribute.
	 */
	void setSystemNumber(String value);

	/**
	 * Returns the value of the '<em><b>Version Is Wrong</b></em>' attribute.
	 */
	boolean isVersionIsWrong();

	/**
	 * Sets the value of the '{@link #isVersionIsWrong() <em>Version Is Wrong</em>}' attribute.
	 */
	void setVersionIsWrong(boolean value);

	/**
	 * Returns the value of the '<em><b>No Privileges</b></em>' attribute.
	 */
	boolean isNoPrivileges();

	/**
	 * Sets the value of the '{@link #isNoPrivileges() <em>No Privileges</em>}' attribute.
	 */
	void setNoPrivileges(boolean value);

	/**
	 * Returns the value of the '<em><b>No Catalog Privileges</b></em>' attribute.
	 */
	boolean isNoCatalogPrivileges();

	/**
	 * Sets the value of the '{@link #isNoCatalogPrivileges() <em>No Catalog Privileges</em>}' attribute.
	 */
	void setNoCatalogPrivileges(boolean value);

	/**
	 * Returns the value of the '<em><b>Valid</b></em>' attribute.
	 */
	boolean isValid();

	/**
	 * Sets the value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 */
	void setValid(boolean value);

	/**
	 * Returns the value of the '<em><b>Permanent</b></em>' attribute.
	 */
	boolean isPermanent();

	/**
	 * Sets the value of the '{@link #isPermanent() <em>Permanent</em>}' attribute.
	 */
	void setPermanent(boolean value);

	/**
	 * Returns the value of the '<em><b>System Is Down</b></em>' attribute.
	 */
	boolean isSystemIsDown();

	/**
	 * Sets the value of the '{@link #isSystemIsDown() <em>System Is Down</em>}' attribute.
	 */
	void setSystemIsDown(boolean value);

	/**
	 * Returns the value of the '<em><b>Enforced License</b></em>' attribute.
	 */
	boolean isEnforcedLicense();

	/**
	 * Sets the value of the '{@link #isEnforcedLicense() <em>Enforced License</em>}' attribute.
	 */
	void setEnforcedLicense(boolean value);

	/**
	 * Returns the value of the '<em><b>Development License</b></em>' attribute.
	 */
	boolean isDevelopmentLicense();

	/**
	 * Sets the value of the '{@link #isDevelopmentLicense() <em>Development License</em>}' attribute.
	 */
	void setDevelopmentLicense(boolean value);

	/**
	 * Returns the value of the '<em><b>Locked Down</b></em>' attribute.
	 */
	boolean isLockedDown();

	/**
	 * Sets the value of the '{@link #isLockedDown() <em>Locked Down</em>}' attribute.
	 */
	void setLockedDown(boolean value);

	/**
	 * Returns the value of the '<em><b>System Number Supported</b></em>' attribute.
	 */
	boolean isSystemNumberSupported();

	/**
	 * Sets the value of the '{@link #isSystemNumberSupported() <em>System Number Supported</em>}' attribute.
	 */
	void setSystemNumberSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>Locked Down Supported</b></em>' attribute.
	 */
	boolean isLockedDownSupported();

	/**
	 * Sets the value of the '{@link #isLockedDownSupported() <em>Locked Down Supported</em>}' attribute.
	 */
	void setLockedDownSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>Enforced Supported</b></em>' attribute.
	 */
	boolean isEnforcedSupported();

	/**
	 * Sets the value of the '{@link #isEnforcedSupported() <em>Enforced Supported</em>}' attribute.
	 */
	void setEnforcedSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>License Key</b></em>' attribute.
	 */
	String getLicenseKey();

	/**
	 * Sets the value of the '{@link #getLicenseKey() <em>License Key</em>}' attribute.
	 */
	void setLicenseKey(String value);

} // SystemLicense
