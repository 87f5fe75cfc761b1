package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Package</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getResponsible <em>Responsible</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getSourceSystem <em>Source System</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getOriginalLanguage <em>Original Language</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#isStructural <em>Structural</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getDeliveryUnitName <em>Delivery Unit Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getDeliveryUnitVendor <em>Delivery Unit Vendor</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getTextCollection <em>Text Collection</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getTextTerminologyDomain <em>Text Terminology Domain</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl#getTranslationHints <em>Translation Hints</em>}</li>
 * </ul>
 * </p>
 *
 */
public class RepositoryPackageImpl extends RepositoryResourceImpl implements IRepositoryPackage
{
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
  protected static final String DESCRIPTION_EDEFAULT = null;
  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected String description = DESCRIPTION_EDEFAULT;
  /**
	 * The default value of the '{@link #getResponsible() <em>Responsible</em>}' attribute.
	 * @see #getResponsible()
	 */
  protected static final String RESPONSIBLE_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getResponsible() <em>Responsible</em>}' attribute.
	 * @see #getResponsible()
	 */
  protected String responsible = RESPONSIBLE_EDEFAULT;
  /**
	 * The default value of the '{@link #getSourceSystem() <em>Source System</em>}' attribute.
	 * @see #getSourceSystem()
	 */
  protected static final String SOURCE_SYSTEM_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getSourceSystem() <em>Source System</em>}' attribute.
	 * @see #getSourceSystem()
	 */
  protected String sourceSystem = SOURCE_SYSTEM_EDEFAULT;
  /**
	 * The default value of the '{@link #getOriginalLanguage() <em>Original Language</em>}' attribute.
	 * @see #getOriginalLanguage()
	 */
  protected static final String ORIGINAL_LANGUAGE_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getOriginalLanguage() <em>Original Language</em>}' attribute.
	 * @see #getOriginalLanguage()
	 */
  protected String originalLanguage = ORIGINAL_LANGUAGE_EDEFAULT;
  /**
	 * The default value of the '{@link #isStructural() <em>Structural</em>}' attribute.
	 * @see #isStructural()
	 */
  protected static final boolean STRUCTURAL_EDEFAULT = false;
  /**
	 * The cached value of the '{@link #isStructural() <em>Structural</em>}' attribute.
	 * @see #isStructural()
	 */
  protected boolean structural = STRUCTURAL_EDEFAULT;
  /**
	 * The default value of the '{@link #getDeliveryUnitName() <em>Delivery Unit Name</em>}' attribute.
	 * @see #getDeliveryUnitName()
	 */
  protected static final String DELIVERY_UNIT_NAME_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getDeliveryUnitName() <em>Delivery Unit Name</em>}' attribute.
	 * @see #getDeliveryUnitName()
	 */
  protected String deliveryUnitName = DELIVERY_UNIT_NAME_EDEFAULT;
  /**
	 * The default value of the '{@link #getDeliveryUnitVendor() <em>Delivery Unit Vendor</em>}' attribute.
	 * @see #getDeliveryUnitVendor()
	 */
  protected static final String DELIVERY_UNIT_VENDOR_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getDeliveryUnitVendor() <em>Delivery Unit Vendor</em>}' attribute.
	 * @see #getDeliveryUnitVendor()
	 */
  protected String deliveryUnitVendor = DELIVERY_UNIT_VENDOR_EDEFAULT;
  /**
	 * The default value of the '{@link #getTextCollection() <em>Text Collection</em>}' attribute.
	 * @see #getTextCollection()
	 */
  protected static final String TEXT_COLLECTION_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getTextCollection() <em>Text Collection</em>}' attribute.
	 * @see #getTextCollection()
	 */
  protected String textCollection = TEXT_COLLECTION_EDEFAULT;
  /**
	 * The default value of the '{@link #getTextTerminologyDomain() <em>Text Terminology Domain</em>}' attribute.
	 * @see #getTextTerminologyDomain()
	 */
  protected static final TerminologyDomainType TEXT_TERMINOLOGY_DOMAIN_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getTextTerminologyDomain() <em>Text Terminology Domain</em>}' attribute.
	 * @see #getTextTerminologyDomain()
	 */
  protected TerminologyDomainType textTerminologyDomain = TEXT_TERMINOLOGY_DOMAIN_EDEFAULT;
  /**
	 * The default value of the '{@link #getTranslationHints() <em>Translation Hints</em>}' attribute.
	 * @see #getTranslationHints()
	 */
  protected static final String TRANSLATION_HINTS_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getTranslationHints() <em>Translation Hints</em>}' attribute.
	 * @see #getTranslationHints()
	 */
  protected String translationHints = TRANSLATION_HINTS_EDEFAULT;

  /**
   * The constructor is protected, so instances are meant to come from
   * RepositoryModelFactoryImpl.createRepositoryPackage().
   */
  protected RepositoryPackageImpl()
	{
		super();
	}

  @Override
  protected EClass eStaticClass()
	{
		// Reflective access through eGet, eSet, eUnset and eIsSet resolves feature IDs against
		// this EClass. The IDs below must match its feature order.
		return IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		// Listeners are notified only when adapters are attached. There is no old/new equality
		// check, so setting the same value again still sends a SET notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	public String getResponsible()
	{
		return responsible;
	}

	public void setResponsible(String newResponsible)
	{
		String oldResponsible = responsible;
		responsible = newResponsible;
		// Feature ID 3 in this notification must be the same ID that eGet and eSet use for
		// responsible, or listeners misread the change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldResponsible, responsible));
	}

	public String getDeliveryUnitName()
	{
		return deliveryUnitName;
	}

	public void setDeliveryUnitName(String newDeliveryUnitName)
	{
		String oldDeliveryUnitName = deliveryUnitName;
		deliveryUnitName = newDeliveryUnitName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDeliveryUnitName, deliveryUnitName));
	}

	public String getDeliveryUnitVendor()
	{
		return deliveryUnitVendor;
	}

	public void setDeliveryUnitVendor(String newDeliveryUnitVendor)
	{
		String oldDeliveryUnitVendor = deliveryUnitVendor;
		deliveryUnitVendor = newDeliveryUnitVendor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDeliveryUnitVendor, deliveryUnitVendor));
	}

	public String getTextCollection()
	{
		return textCollection;
	}

	public void setTextCollection(String newTextCollection)
	{
		String oldTextCollection = textCollection;
		textCollection = newTextCollection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTextCollection, textCollection));
	}

	public TerminologyDomainType getTextTerminologyDomain()
	{
		return textTerminologyDomain;
	}

	public void setTextTerminologyDomain(TerminologyDomainType newTextTerminologyDomain)
	{
		TerminologyDomainType oldTextTerminologyDomain = textTerminologyDomain;
		textTerminologyDomain = newTextTerminologyDomain;
		// The notification passes the old and new values, which lets listeners undo or compare the
		// change. null is a valid value and is also the default.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTextTerminologyDomain, textTerminologyDomain));
	}

	public String getTranslationHints()
	{
		return translationHints;
	}

	public void setTranslationHints(String newTranslationHints)
	{
		String oldTranslationHints = translationHints;
		translationHints = newTranslationHints;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTranslationHints, translationHints));
	}

	public String getSourceSystem()
	{
		return sourceSystem;
	}

	public void setSourceSystem(String newSourceSystem)
	{
		String oldSourceSystem = sourceSystem;
		sourceSystem = newSourceSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSourceSystem, sourceSystem));
	}

	public String getOriginalLanguage()
	{
		return originalLanguage;
	}

	public void setOriginalLanguage(String newOriginalLanguage)
	{
		String oldOriginalLanguage = originalLanguage;
		originalLanguage = newOriginalLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOriginalLanguage, originalLanguage));
	}

	public boolean isStructural()
	{
		return structural;
	}

	public void setStructural(boolean newStructural)
	{
		boolean oldStructural = structural;
		structural = newStructural;
		// The booleans are handed to the boolean overload of ENotificationImpl, so no boxing is
		// needed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStructural, structural));
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Feature IDs 2 to 11 belong to this class. Any other ID, including the ones the
		// superclass declares, falls through to super.eGet.
		switch (featureID)
		{
			case 2:
				return getDescription();
			case 3:
				return getResponsible();
			case 4:
				return getSourceSystem();
			case 5:
				return getOriginalLanguage();
			case 6:
				return isStructural();
			case 7:
				return getDeliveryUnitName();
			case 8:
				return getDeliveryUnitVendor();
			case 9:
				return getTextCollection();
			case 10:
				return getTextTerminologyDomain();
			case 11:
				return getTranslationHints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setResponsible((String)newValue);
				return;
			case 4:
				setSourceSystem((String)newValue);
				return;
			case 5:
				setOriginalLanguage((String)newValue);
				return;
			case 6:
				// Unboxing the Boolean means a null newValue throws a NullPointerException instead
				// of resetting the flag. eUnset is the way to reset it.
				setStructural((Boolean)newValue);
				return;
			case 7:
				setDeliveryUnitName((String)newValue);
				return;
			case 8:
				setDeliveryUnitVendor((String)newValue);
				return;
			case 9:
				setTextCollection((String)newValue);
				return;
			case 10:
				setTextTerminologyDomain((TerminologyDomainType)newValue);
				return;
			case 11:
				setTranslationHints((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID)
	{
		// Unsetting means setting back the declared default, so it goes through the setters and
		// notifies like any other set.
		switch (featureID)
		{
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setResponsible(RESPONSIBLE_EDEFAULT);
				return;
			case 4:
				setSourceSystem(SOURCE_SYSTEM_EDEFAULT);
				return;
			case 5:
				setOriginalLanguage(ORIGINAL_LANGUAGE_EDEFAULT);
				return;
			case 6:
				setStructural(STRUCTURAL_EDEFAULT);
				return;
			case 7:
				setDeliveryUnitName(DELIVERY_UNIT_NAME_EDEFAULT);
				return;
			case 8:
				setDeliveryUnitVendor(DELIVERY_UNIT_VENDOR_EDEFAULT);
				return;
			case 9:
				setTextCollection(TEXT_COLLECTION_EDEFAULT);
				return;
			case 10:
				setTextTerminologyDomain(TEXT_TERMINOLOGY_DOMAIN_EDEFAULT);
				return;
			case 11:
				setTranslationHints(TRANSLATION_HINTS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 2:
				// With a null default, this reduces to "description is non-null". The general form
				// keeps working if the default is ever changed to a non-null value.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return RESPONSIBLE_EDEFAULT == null ? responsible != null : !RESPONSIBLE_EDEFAULT.equals(responsible);
			case 4:
				return SOURCE_SYSTEM_EDEFAULT == null ? sourceSystem != null : !SOURCE_SYSTEM_EDEFAULT.equals(sourceSystem);
			case 5:
				return ORIGINAL_LANGUAGE_EDEFAULT == null ? originalLanguage != null : !ORIGINAL_LANGUAGE_EDEFAULT.equals(originalLanguage);
			case 6:
				// Because the default is false, structural counts as set only when it is true. An
				// explicit false is indistinguishable from unset.
				return structural != STRUCTURAL_EDEFAULT;
			case 7:
				return DELIVERY_UNIT_NAME_EDEFAULT == null ? deliveryUnitName != null : !DELIVERY_UNIT_NAME_EDEFAULT.equals(deliveryUnitName);
			case 8:
				return DELIVERY_UNIT_VENDOR_EDEFAULT == null ? deliveryUnitVendor != null : !DELIVERY_UNIT_VENDOR_EDEFAULT.equals(deliveryUnitVendor);
			case 9:
				return TEXT_COLLECTION_EDEFAULT == null ? textCollection != null : !TEXT_COLLECTION_EDEFAULT.equals(textCollection);
			case 10:
				// The enum attribute follows the same rule as the strings: with a null default,
				// any non-null domain counts as set.
				return TEXT_TERMINOLOGY_DOMAIN_EDEFAULT == null ? textTerminologyDomain != null : !TEXT_TERMINOLOGY_DOMAIN_EDEFAULT.equals(textTerminologyDomain);
			case 11:
				return TRANSLATION_HINTS_EDEFAULT == null ? translationHints != null : !TRANSLATION_HINTS_EDEFAULT.equals(translationHints);
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString()
	{
		// A proxy has not been resolved, so its attribute fields hold no loaded data. Only the
		// base description is printed.
		if (eIsProxy()) return super.toString();

		// Each field value is appended after the superclass text, and a null field prints as
		// "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", responsible: ");
		result.append(responsible);
		result.append(", sourceSystem: ");
		result.append(sourceSystem);
		result.append(", originalLanguage: ");
		result.append(originalLanguage);
		result.append(", structural: ");
		result.append(structural);
		result.append(", deliveryUnitName: ");
		result.append(deliveryUnitName);
		result.append(", deliveryUnitVendor: ");
		result.append(deliveryUnitVendor);
		result.append(", textCollection: ");
		result.append(textCollection);
		result.append(", textTerminologyDomain: ");
		result.append(textTerminologyDomain);
		result.append(", translationHints: ");
		result.append(translationHints);
		result.append(')');
		return result.toString();
	}

  @Override
  public RepositoryPackageId getId()
  {
    // This narrows the id inherited from the resource. It throws ClassCastException if a
    // non-package id was stored on this object.
    return (RepositoryPackageId) super.getId();
  }
} //RepositoryPackageImpl
