package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Delivery Unit</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.DeliveryUnitImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.DeliveryUnitImpl#getVendor <em>Vendor</em>}</li>
 * </ul>
 * </p>
 * The interface only reads; the setters are used by the data mapper that fills a delivery unit
 * from the repository's response.
 */
public class DeliveryUnitImpl extends EObjectImpl implements IDeliveryUnit {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVendor() <em>Vendor</em>}' attribute.
	 * @see #getVendor()
	 */
	protected static final String VENDOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVendor() <em>Vendor</em>}' attribute.
	 * @see #getVendor()
	 */
	protected String vendor = VENDOR_EDEFAULT;

	protected DeliveryUnitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRepositoryModelPackage.Literals.DELIVERY_UNIT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryModelPackage.DELIVERY_UNIT__NAME, oldName, name));
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String newVendor) {
		String oldVendor = vendor;
		vendor = newVendor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryModelPackage.DELIVERY_UNIT__VENDOR, oldVendor, vendor));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IRepositoryModelPackage.DELIVERY_UNIT__NAME:
			return getName();
		case IRepositoryModelPackage.DELIVERY_UNIT__VENDOR:
			return getVendor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IRepositoryModelPackage.DELIVERY_UNIT__NAME:
			setName((String) newValue);
			return;
		case IRepositoryModelPackage.DELIVERY_UNIT__VENDOR:
			setVendor((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IRepositoryModelPackage.DELIVERY_UNIT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case IRepositoryModelPackage.DELIVERY_UNIT__VENDOR:
			setVendor(VENDOR_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IRepositoryModelPackage.DELIVERY_UNIT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case IRepositoryModelPackage.DELIVERY_UNIT__VENDOR:
			return VENDOR_EDEFAULT == null ? vendor != null : !VENDOR_EDEFAULT.equals(vendor);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", vendor: "); //$NON-NLS-1$
		result.append(vendor);
		result.append(')');
		return result.toString();
	}

} //DeliveryUnitImpl
