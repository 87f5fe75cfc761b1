package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.License;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>License</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getProductName <em>Product Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#isValid <em>Valid</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#isPermanent <em>Permanent</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getProductLimit <em>Product Limit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getHardwareID <em>Hardware ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getProductDescription <em>Product Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getProductLimitDescription <em>Product Limit Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getProductUsage <em>Product Usage</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getGlasID <em>Glas ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.LicenseImpl#getFirstInstallationTime <em>First Installation Time</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LicenseImpl extends EObjectImpl implements License
{
	/**
	 * The default value of the '{@link #getProductName() <em>Product Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductName()
	 * @generated
	 * @ordered
	 */
	protected static final String PRODUCT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProductName() <em>Product Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductName()
	 * @generated
	 * @ordered
	 */
	protected String productName = PRODUCT_NAME_EDEFAULT;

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
	 * The default value of the '{@link #getProductLimit() <em>Product Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductLimit()
	 * @generated
	 * @ordered
	 */
	protected static final String PRODUCT_LIMIT_EDEFAULT = "";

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
	 * The default value of the '{@link #getProductDescription() <em>Product Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String PRODUCT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProductDescription() <em>Product Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductDescription()
	 * @generated
	 * @ordered
	 */
	protected String productDescription = PRODUCT_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getProductLimitDescription() <em>Product Limit Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductLimitDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String PRODUCT_LIMIT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProductLimitDescription() <em>Product Limit Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProductLimitDescription()
	 * @generated
	 * @ordered
	 */
	protected String productLimitDescription = PRODUCT_LIMIT_DESCRIPTION_EDEFAULT;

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
	 * The default value of the '{@link #getGlasID() <em>Glas ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGlasID()
	 * @generated
	 * @ordered
	 */
	protected static final String GLAS_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGlasID() <em>Glas ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGlasID()
	 * @generated
	 * @ordered
	 */
	protected String glasID = GLAS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirstInstallationTime() <em>First Installation Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstInstallationTime()
	 * @generated
	 * @ordered
	 */
	protected static final String FIRST_INSTALLATION_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstInstallationTime() <em>First Installation Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstInstallationTime()
	 * @generated
	 * @ordered
	 */
	protected String firstInstallationTime = FIRST_INSTALLATION_TIME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return AccesscontrolPackage.Literals.LICENSE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProductName()
	{
		return productName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProductName(String newProductName)
	{
		String oldProductName = productName;
		productName = newProductName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__PRODUCT_NAME, oldProductName, productName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isValid()
	{
		return valid;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValid(boolean newValid)
	{
		boolean oldValid = valid;
		valid = newValid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__VALID, oldValid, valid));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPermanent()
	{
		return permanent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPermanent(boolean newPermanent)
	{
		boolean oldPermanent = permanent;
		permanent = newPermanent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__PERMANENT, oldPermanent, permanent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProductLimit()
	{
		return productLimit;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProductLimit(String newProductLimit)
	{
		String oldProductLimit = productLimit;
		productLimit = newProductLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__PRODUCT_LIMIT, oldProductLimit, productLimit));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getEndDate()
	{
		return endDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEndDate(String newEndDate)
	{
		
		if (newEndDate == null || newEndDate.equals("NULL"))
			
		{
			if (this.isPermanent())
				newEndDate = Messages.UNLIMITED_LICENSE_XTXT;
			else
				newEndDate = Messages.UNDEFINED_XTXT;
		}
		String oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__END_DATE, oldEndDate, endDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStartDate()
	{
		return startDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStartDate(String newStartDate)
	{		
	if(newStartDate == null)
		{
			newStartDate = Messages.UNDEFINED_XTXT;
		}

		String oldStartDate = startDate;
		startDate = newStartDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__START_DATE, oldStartDate, startDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHardwareID()
	{
		return hardwareID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHardwareID(String newHardwareID)
	{
		if (newHardwareID == null)
		{
			newHardwareID = Messages.UNDEFINED_XTXT;
		}
		
		String oldHardwareID = hardwareID;
		hardwareID = newHardwareID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__HARDWARE_ID, oldHardwareID, hardwareID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProductDescription()
	{
		return productDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProductDescription(String newProductDescription)
	{
		String oldProductDescription = productDescription;
		productDescription = newProductDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__PRODUCT_DESCRIPTION, oldProductDescription,
					productDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProductLimitDescription()
	{
		return productLimitDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProductLimitDescription(String newProductLimitDescription)
	{
		String oldProductLimitDescription = productLimitDescription;
		productLimitDescription = newProductLimitDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__PRODUCT_LIMIT_DESCRIPTION, oldProductLimitDescription,
					productLimitDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProductUsage()
	{
		return productUsage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProductUsage(String newProductUsage)
	{
		String oldProductUsage = productUsage;
		productUsage = newProductUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__PRODUCT_USAGE, oldProductUsage, productUsage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getGlasID()
	{
		return glasID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGlasID(String newGlasID)
	{
		String oldGlasID = glasID;
		glasID = newGlasID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__GLAS_ID, oldGlasID, glasID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFirstInstallationTime()
	{
		return firstInstallationTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFirstInstallationTime(String newFirstInstallationTime)
	{
		String oldFirstInstallationTime = firstInstallationTime;
		firstInstallationTime = newFirstInstallationTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.LICENSE__FIRST_INSTALLATION_TIME, oldFirstInstallationTime,
					firstInstallationTime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void populate(Connection connection) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	public void populateLazy(Connection connection) throws SQLException
	{
		throw new UnsupportedOperationException();

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getCreateDDL()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case AccesscontrolPackage.LICENSE__PRODUCT_NAME:
			return getProductName();
		case AccesscontrolPackage.LICENSE__VALID:
			return isValid();
		case AccesscontrolPackage.LICENSE__PERMANENT:
			return isPermanent();
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT:
			return getProductLimit();
		case AccesscontrolPackage.LICENSE__END_DATE:
			return getEndDate();
		case AccesscontrolPackage.LICENSE__START_DATE:
			return getStartDate();
		case AccesscontrolPackage.LICENSE__HARDWARE_ID:
			return getHardwareID();
		case AccesscontrolPackage.LICENSE__PRODUCT_DESCRIPTION:
			return getProductDescription();
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT_DESCRIPTION:
			return getProductLimitDescription();
		case AccesscontrolPackage.LICENSE__PRODUCT_USAGE:
			return getProductUsage();
		case AccesscontrolPackage.LICENSE__GLAS_ID:
			return getGlasID();
		case AccesscontrolPackage.LICENSE__FIRST_INSTALLATION_TIME:
			return getFirstInstallationTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case AccesscontrolPackage.LICENSE__PRODUCT_NAME:
			setProductName((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__VALID:
			setValid((Boolean) newValue);
			return;
		case AccesscontrolPackage.LICENSE__PERMANENT:
			setPermanent((Boolean) newValue);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT:
			setProductLimit((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__END_DATE:
			setEndDate((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__START_DATE:
			setStartDate((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__HARDWARE_ID:
			setHardwareID((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_DESCRIPTION:
			setProductDescription((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT_DESCRIPTION:
			setProductLimitDescription((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_USAGE:
			setProductUsage((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__GLAS_ID:
			setGlasID((String) newValue);
			return;
		case AccesscontrolPackage.LICENSE__FIRST_INSTALLATION_TIME:
			setFirstInstallationTime((String) newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case AccesscontrolPackage.LICENSE__PRODUCT_NAME:
			setProductName(PRODUCT_NAME_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__VALID:
			setValid(VALID_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__PERMANENT:
			setPermanent(PERMANENT_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT:
			setProductLimit(PRODUCT_LIMIT_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__END_DATE:
			setEndDate(END_DATE_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__START_DATE:
			setStartDate(START_DATE_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__HARDWARE_ID:
			setHardwareID(HARDWARE_ID_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_DESCRIPTION:
			setProductDescription(PRODUCT_DESCRIPTION_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT_DESCRIPTION:
			setProductLimitDescription(PRODUCT_LIMIT_DESCRIPTION_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__PRODUCT_USAGE:
			setProductUsage(PRODUCT_USAGE_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__GLAS_ID:
			setGlasID(GLAS_ID_EDEFAULT);
			return;
		case AccesscontrolPackage.LICENSE__FIRST_INSTALLATION_TIME:
			setFirstInstallationTime(FIRST_INSTALLATION_TIME_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case AccesscontrolPackage.LICENSE__PRODUCT_NAME:
			return PRODUCT_NAME_EDEFAULT == null ? productName != null : !PRODUCT_NAME_EDEFAULT.equals(productName);
		case AccesscontrolPackage.LICENSE__VALID:
			return valid != VALID_EDEFAULT;
		case AccesscontrolPackage.LICENSE__PERMANENT:
			return permanent != PERMANENT_EDEFAULT;
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT:
			return PRODUCT_LIMIT_EDEFAULT == null ? productLimit != null : !PRODUCT_LIMIT_EDEFAULT.equals(productLimit);
		case AccesscontrolPackage.LICENSE__END_DATE:
			return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
		case AccesscontrolPackage.LICENSE__START_DATE:
			return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
		case AccesscontrolPackage.LICENSE__HARDWARE_ID:
			return HARDWARE_ID_EDEFAULT == null ? hardwareID != null : !HARDWARE_ID_EDEFAULT.equals(hardwareID);
		case AccesscontrolPackage.LICENSE__PRODUCT_DESCRIPTION:
			return PRODUCT_DESCRIPTION_EDEFAULT == null ? productDescription != null : !PRODUCT_DESCRIPTION_EDEFAULT.equals(productDescription);
		case AccesscontrolPackage.LICENSE__PRODUCT_LIMIT_DESCRIPTION:
			return PRODUCT_LIMIT_DESCRIPTION_EDEFAULT == null ? productLimitDescription != null : !PRODUCT_LIMIT_DESCRIPTION_EDEFAULT
					.equals(productLimitDescription);
		case AccesscontrolPackage.LICENSE__PRODUCT_USAGE:
			return PRODUCT_USAGE_EDEFAULT == null ? productUsage != null : !PRODUCT_USAGE_EDEFAULT.equals(productUsage);
		case AccesscontrolPackage.LICENSE__GLAS_ID:
			return GLAS_ID_EDEFAULT == null ? glasID != null : !GLAS_ID_EDEFAULT.equals(glasID);
		case AccesscontrolPackage.LICENSE__FIRST_INSTALLATION_TIME:
			return FIRST_INSTALLATION_TIME_EDEFAULT == null ? firstInstallationTime != null : !FIRST_INSTALLATION_TIME_EDEFAULT
					.equals(firstInstallationTime);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (productName: ");
		result.append(productName);
		result.append(", valid: ");
		result.append(valid);
		result.append(", permanent: ");
		result.append(permanent);
		result.append(", productLimit: ");
		result.append(productLimit);
		result.append(", endDate: ");
		result.append(endDate);
		result.append(", startDate: ");
		result.append(startDate);
		result.append(", hardwareID: ");
		result.append(hardwareID);
		result.append(", productDescription: ");
		result.append(productDescription);
		result.append(", productLimitDescription: ");
		result.append(productLimitDescription);
		result.append(", productUsage: ");
		result.append(productUsage);
		result.append(", glasID: ");
		result.append(glasID);
		result.append(", firstInstallationTime: ");
		result.append(firstInstallationTime);
		result.append(')');
		return result.toString();
	}

} // LicenseImpl
