package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.UnassignedMemberMode;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Unassigned Member Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#getMode <em>Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#isDrillable <em>Drillable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#isIncludeNulls <em>Include Nulls</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#getNullConvertValue <em>Null Convert Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnassignedMemberPropertiesImpl#getNullCaption <em>Null Caption</em>}</li>
 * </ul>
 */
public class UnassignedMemberPropertiesImpl extends EObjectImpl implements UnassignedMemberProperties {
	/**
	 * The default value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected static final UnassignedMemberMode MODE_EDEFAULT = UnassignedMemberMode.FALSE;

	/**
	 * The cached value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected UnassignedMemberMode mode = MODE_EDEFAULT;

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
	 * This is true if the Name attribute has been set.
	 */
	protected boolean nameESet;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' containment reference.
	 * @see #getCaption()
	 */
	protected EndUserTexts caption;

	/**
	 * The default value of the '{@link #isDrillable() <em>Drillable</em>}' attribute.
	 * @see #isDrillable()
	 */
	protected static final boolean DRILLABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDrillable() <em>Drillable</em>}' attribute.
	 * @see #isDrillable()
	 */
	protected boolean drillable = DRILLABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeNulls() <em>Include Nulls</em>}' attribute.
	 * @see #isIncludeNulls()
	 */
	protected static final boolean INCLUDE_NULLS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIncludeNulls() <em>Include Nulls</em>}' attribute.
	 * @see #isIncludeNulls()
	 */
	protected boolean includeNulls = INCLUDE_NULLS_EDEFAULT;

	/**
	 * The default value of the '{@link #getNullConvertValue() <em>Null Convert Value</em>}' attribute.
	 * @see #getNullConvertValue()
	 */
	protected static final String NULL_CONVERT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNullConvertValue() <em>Null Convert Value</em>}' attribute.
	 * @see #getNullConvertValue()
	 */
	protected String nullConvertValue = NULL_CONVERT_VALUE_EDEFAULT;

	/**
	 * This is true if the Null Convert Value attribute has been set.
	 */
	protected boolean nullConvertValueESet;

	/**
	 * The cached value of the '{@link #getNullCaption() <em>Null Caption</em>}' containment reference.
	 * @see #getNullCaption()
	 */
	protected EndUserTexts nullCaption;

	protected UnassignedMemberPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES;
	}

	public UnassignedMemberMode getMode() {
		return mode;
	}

	/**
	 * null is replaced by the default, so the value is never null.
	 */
	public void setMode(UnassignedMemberMode newMode) {
		UnassignedMemberMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMode, mode));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = nameESet;
		nameESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name, !oldNameESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = nameESet;
		name = NAME_EDEFAULT;
		nameESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return nameESet;
	}

	public EndUserTexts getCaption() {
		return caption;
	}

	/**
	 * Sets the field and queues the notification on msgs without touching the inverse side; the
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetCaption(EndUserTexts newCaption, NotificationChain msgs) {
		EndUserTexts oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCaption, newCaption);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCaption(EndUserTexts newCaption) {
		if (newCaption != caption) {
			NotificationChain msgs = null;
			if (caption != null)
				msgs = ((InternalEObject)caption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCaption != null)
				msgs = ((InternalEObject)newCaption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetCaption(newCaption, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCaption, newCaption));
	}

	public boolean isDrillable() {
		return drillable;
	}

	public void setDrillable(boolean newDrillable) {
		boolean oldDrillable = drillable;
		drillable = newDrillable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDrillable, drillable));
	}

	public boolean isIncludeNulls() {
		return includeNulls;
	}

	public void setIncludeNulls(boolean newIncludeNulls) {
		boolean oldIncludeNulls = includeNulls;
		includeNulls = newIncludeNulls;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIncludeNulls, includeNulls));
	}

	public String getNullConvertValue() {
		return nullConvertValue;
	}

	public void setNullConvertValue(String newNullConvertValue) {
		String oldNullConvertValue = nullConvertValue;
		nullConvertValue = newNullConvertValue;
		boolean oldNullConvertValueESet = nullConvertValueESet;
		nullConvertValueESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldNullConvertValue, nullConvertValue, !oldNullConvertValueESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetNullConvertValue() {
		String oldNullConvertValue = nullConvertValue;
		boolean oldNullConvertValueESet = nullConvertValueESet;
		nullConvertValue = NULL_CONVERT_VALUE_EDEFAULT;
		nullConvertValueESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldNullConvertValue, NULL_CONVERT_VALUE_EDEFAULT, oldNullConvertValueESet));
	}

	public boolean isSetNullConvertValue() {
		return nullConvertValueESet;
	}

	public EndUserTexts getNullCaption() {
		return nullCaption;
	}

	/**
	 * Sets the field and queues the notification on msgs without touching the inverse side; the
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetNullCaption(EndUserTexts newNullCaption, NotificationChain msgs) {
		EndUserTexts oldNullCaption = nullCaption;
		nullCaption = newNullCaption;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldNullCaption, newNullCaption);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setNullCaption(EndUserTexts newNullCaption) {
		if (newNullCaption != nullCaption) {
			NotificationChain msgs = null;
			if (nullCaption != null)
				msgs = ((InternalEObject)nullCaption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newNullCaption != null)
				msgs = ((InternalEObject)newNullCaption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetNullCaption(newNullCaption, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newNullCaption, newNullCaption));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetCaption(null, msgs);
			case 6:
				return basicSetNullCaption(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMode();
			case 1:
				return getName();
			case 2:
				return getCaption();
			case 3:
				return isDrillable();
			case 4:
				return isIncludeNulls();
			case 5:
				return getNullConvertValue();
			case 6:
				return getNullCaption();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMode((UnassignedMemberMode)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setCaption((EndUserTexts)newValue);
				return;
			case 3:
				setDrillable((Boolean)newValue);
				return;
			case 4:
				setIncludeNulls((Boolean)newValue);
				return;
			case 5:
				setNullConvertValue((String)newValue);
				return;
			case 6:
				setNullCaption((EndUserTexts)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMode(MODE_EDEFAULT);
				return;
			case 1:
				unsetName();
				return;
			case 2:
				setCaption((EndUserTexts)null);
				return;
			case 3:
				setDrillable(DRILLABLE_EDEFAULT);
				return;
			case 4:
				setIncludeNulls(INCLUDE_NULLS_EDEFAULT);
				return;
			case 5:
				unsetNullConvertValue();
				return;
			case 6:
				setNullCaption((EndUserTexts)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mode != MODE_EDEFAULT;
			case 1:
				return isSetName();
			case 2:
				return caption != null;
			case 3:
				return drillable != DRILLABLE_EDEFAULT;
			case 4:
				return includeNulls != INCLUDE_NULLS_EDEFAULT;
			case 5:
				return isSetNullConvertValue();
			case 6:
				return nullCaption != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mode: ");
		result.append(mode);
		result.append(", name: ");
		if (nameESet) result.append(name); else result.append("<unset>");
		result.append(", drillable: ");
		result.append(drillable);
		result.append(", includeNulls: ");
		result.append(includeNulls);
		result.append(", nullConvertValue: ");
		if (nullConvertValueESet) result.append(nullConvertValue); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //UnassignedMemberPropertiesImpl
