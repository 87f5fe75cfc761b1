/*
 * Stores the settings of a node kind that extends TransformNodeImpl: two boolean flags, a list of
 * Attribute references, three single Attribute references and three strings, each with a typed
 * getter and, except the list, a typed setter. Each setter keeps the old value, assigns the new
 * one and, when adapters are listening, sends a SET notification tagged with an integer feature
 * ID. The reflective methods eGet, eSet, eUnset and eIsSet switch on those same IDs, 7 to 15, and
 * pass any other ID to the superclass, so a typed setter and its reflective case must use the same
 * ID. Attribute references do not own their targets and may hold proxies that are resolved on
 * first access.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class HistoryPreservingNodeImpl extends TransformNodeImpl implements
		HistoryPreservingNode {

	/**
	 * Each field has a paired default constant that eUnset writes back and eIsSet compares
	 * against, so this flag reads as unset while it is false.
	 */
	protected static final boolean UPDATE_ATTRIBUTES_ON_DELETE_EDEFAULT = false;
	protected boolean updateAttributesOnDelete = UPDATE_ATTRIBUTES_ON_DELETE_EDEFAULT;
	/**
	 * Stays null until getCompareAttributes first runs; eIsSet reads the field directly so that
	 * asking about the list does not create it.
	 */
	protected EList<Attribute> compareAttributes;
	/**
	 * A reference that can hold an unresolved proxy until getCurrentFlagAttribute replaces it; the
	 * two date-settings Attribute fields below behave the same way.
	 */
	protected Attribute currentFlagAttribute;
	/**
	 * The string defaults are null, so eIsSet treats any non-null value, including an empty
	 * string, as set.
	 */
	protected static final String CURRENT_FLAG_ATTRIBUTE_SET_VALUE_EDEFAULT = null;
	protected String currentFlagAttributeSetValue = CURRENT_FLAG_ATTRIBUTE_SET_VALUE_EDEFAULT;
	protected static final String CURRENT_FLAG_ATTRIBUTE_RESET_VALUE_EDEFAULT = null;
	protected String currentFlagAttributeResetValue = CURRENT_FLAG_ATTRIBUTE_RESET_VALUE_EDEFAULT;
	protected Attribute dateSettingsValidFromAttribute;
	protected Attribute dateSettingsValidToAttribute;
	protected static final String DATE_SETTINGS_VALID_TO_VALUE_EDEFAULT = null;
	protected String dateSettingsValidToValue = DATE_SETTINGS_VALID_TO_VALUE_EDEFAULT;
	protected static final boolean DATE_SETTINGS_USE_ONE_DAY_BEFORE_EDEFAULT = false;
	protected boolean dateSettingsUseOneDayBefore = DATE_SETTINGS_USE_ONE_DAY_BEFORE_EDEFAULT;

	protected HistoryPreservingNodeImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass that eClass() and the reflective methods use for this object.
		return FlowgraphPackage.Literals.HISTORY_PRESERVING_NODE;
	}

	public boolean isUpdateAttributesOnDelete() {
		return updateAttributesOnDelete;
	}

	public void setUpdateAttributesOnDelete(boolean newUpdateAttributesOnDelete) {
		// The old value is captured before assignment so the notification carries both values; it
		// is sent even when old and new are equal, and only when eNotificationRequired reports
		// listeners.
		boolean oldUpdateAttributesOnDelete = updateAttributesOnDelete;
		updateAttributesOnDelete = newUpdateAttributesOnDelete;
		// ID 7 here must match case 7 in eGet, eSet, eUnset and eIsSet, or reflective and typed
		// access will disagree.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldUpdateAttributesOnDelete, updateAttributesOnDelete));
	}

	public EList<Attribute> getCompareAttributes() {
		// Built on first call with this object as owner and ID 8, so changes to the list notify
		// listeners under that ID; the list refers to its elements without containing them and
		// resolves proxies as elements are read.
		if (compareAttributes == null) {
			compareAttributes = new EObjectResolvingEList<Attribute>(
					Attribute.class, this,
					8);
		}
		return compareAttributes;
	}

	public Attribute getCurrentFlagAttribute() {
		// A proxy is swapped for the loaded object the first time this getter runs, and the field
		// keeps the result for later calls.
		if (currentFlagAttribute != null && currentFlagAttribute.eIsProxy()) {
			InternalEObject oldCurrentFlagAttribute = (InternalEObject) currentFlagAttribute;
			currentFlagAttribute = (Attribute) eResolveProxy(oldCurrentFlagAttribute);
			// eResolveProxy hands back the proxy itself when it cannot resolve it; then no RESOLVE
			// notification is sent and the next call tries again.
			if (currentFlagAttribute != oldCurrentFlagAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							9,
							oldCurrentFlagAttribute, currentFlagAttribute));
			}
		}
		return currentFlagAttribute;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy, without loading anything; eGet
	 * uses it when resolve is false.
	 */
	public Attribute basicGetCurrentFlagAttribute() {
		return currentFlagAttribute;
	}

	public void setCurrentFlagAttribute(Attribute newCurrentFlagAttribute) {
		Attribute oldCurrentFlagAttribute = currentFlagAttribute;
		// Stores the argument as given, proxy or not; resolution happens only in the getter.
		currentFlagAttribute = newCurrentFlagAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					oldCurrentFlagAttribute, currentFlagAttribute));
	}

	public String getCurrentFlagAttributeSetValue() {
		return currentFlagAttributeSetValue;
	}

	public void setCurrentFlagAttributeSetValue(
			String newCurrentFlagAttributeSetValue) {
		String oldCurrentFlagAttributeSetValue = currentFlagAttributeSetValue;
		// Null is accepted and afterwards reads as unset through eIsSet, the same as after eUnset.
		currentFlagAttributeSetValue = newCurrentFlagAttributeSetValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					10,
					oldCurrentFlagAttributeSetValue,
					currentFlagAttributeSetValue));
	}

	public String getCurrentFlagAttributeResetValue() {
		return currentFlagAttributeResetValue;
	}

	public void setCurrentFlagAttributeResetValue(
			String newCurrentFlagAttributeResetValue) {
		String oldCurrentFlagAttributeResetValue = currentFlagAttributeResetValue;
		currentFlagAttributeResetValue = newCurrentFlagAttributeResetValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					11,
					oldCurrentFlagAttributeResetValue,
					currentFlagAttributeResetValue));
	}

	public Attribute getDateSettingsValidFromAttribute() {
		// Same lazy proxy resolution as getCurrentFlagAttribute, reporting RESOLVE under ID 12.
		if (dateSettingsValidFromAttribute != null
				&& dateSettingsValidFromAttribute.eIsProxy()) {
			InternalEObject oldDateSettingsValidFromAttribute = (InternalEObject) dateSettingsValidFromAttribute;
			dateSettingsValidFromAttribute = (Attribute) eResolveProxy(oldDateSettingsValidFromAttribute);
			if (dateSettingsValidFromAttribute != oldDateSettingsValidFromAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							12,
							oldDateSettingsValidFromAttribute,
							dateSettingsValidFromAttribute));
			}
		}
		return dateSettingsValidFromAttribute;
	}

	public Attribute basicGetDateSettingsValidFromAttribute() {
		return dateSettingsValidFromAttribute;
	}

	public void setDateSettingsValidFromAttribute(
			Attribute newDateSettingsValidFromAttribute) {
		Attribute oldDateSettingsValidFromAttribute = dateSettingsValidFromAttribute;
		dateSettingsValidFromAttribute = newDateSettingsValidFromAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					12,
					oldDateSettingsValidFromAttribute,
					dateSettingsValidFromAttribute));
	}

	public Attribute getDateSettingsValidToAttribute() {
		// Same lazy proxy resolution as getCurrentFlagAttribute, reporting RESOLVE under ID 13.
		if (dateSettingsValidToAttribute != null
				&& dateSettingsValidToAttribute.eIsProxy()) {
			InternalEObject oldDateSettingsValidToAttribute = (InternalEObject) dateSettingsValidToAttribute;
			dateSettingsValidToAttribute = (Attribute) eResolveProxy(oldDateSettingsValidToAttribute);
			if (dateSettingsValidToAttribute != oldDateSettingsValidToAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							13,
							oldDateSettingsValidToAttribute,
							dateSettingsValidToAttribute));
			}
		}
		return dateSettingsValidToAttribute;
	}

	public Attribute basicGetDateSettingsValidToAttribute() {
		return dateSettingsValidToAttribute;
	}

	public void setDateSettingsValidToAttribute(
			Attribute newDateSettingsValidToAttribute) {
		Attribute oldDateSettingsValidToAttribute = dateSettingsValidToAttribute;
		dateSettingsValidToAttribute = newDateSettingsValidToAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					13,
					oldDateSettingsValidToAttribute,
					dateSettingsValidToAttribute));
	}

	public String getDateSettingsValidToValue() {
		return dateSettingsValidToValue;
	}

	public void setDateSettingsValidToValue(String newDateSettingsValidToValue) {
		String oldDateSettingsValidToValue = dateSettingsValidToValue;
		dateSettingsValidToValue = newDateSettingsValidToValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					14,
					oldDateSettingsValidToValue, dateSettingsValidToValue));
	}

	public boolean isDateSettingsUseOneDayBefore() {
		return dateSettingsUseOneDayBefore;
	}

	public void setDateSettingsUseOneDayBefore(
			boolean newDateSettingsUseOneDayBefore) {
		boolean oldDateSettingsUseOneDayBefore = dateSettingsUseOneDayBefore;
		dateSettingsUseOneDayBefore = newDateSettingsUseOneDayBefore;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					15,
					oldDateSettingsUseOneDayBefore,
					dateSettingsUseOneDayBefore));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each feature ID maps to its getter, with the booleans boxed; coreType is only passed on
		// to the superclass.
		switch (featureID) {
		case 7:
			return isUpdateAttributesOnDelete();
		case 8:
			// Returns the live list, so a caller that modifies it changes this object directly.
			return getCompareAttributes();
		case 9:
			// For the three Attribute references the resolve flag picks the resolving getter or
			// the basic one that leaves proxies in place.
			if (resolve)
				return getCurrentFlagAttribute();
			return basicGetCurrentFlagAttribute();
		case 10:
			return getCurrentFlagAttributeSetValue();
		case 11:
			return getCurrentFlagAttributeResetValue();
		case 12:
			if (resolve)
				return getDateSettingsValidFromAttribute();
			return basicGetDateSettingsValidFromAttribute();
		case 13:
			if (resolve)
				return getDateSettingsValidToAttribute();
			return basicGetDateSettingsValidToAttribute();
		case 14:
			return getDateSettingsValidToValue();
		case 15:
			return isDateSettingsUseOneDayBefore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The boolean cases unbox newValue, so a null value for ID 7 or 15 throws
		// NullPointerException; eUnset is the way to put their defaults back.
		switch (featureID) {
		case 7:
			setUpdateAttributesOnDelete((Boolean) newValue);
			return;
		case 8:
			// Replaces the contents rather than appending: a list holding [a, b] given eSet(8,
			// [c]) ends as [c], and clear and addAll each notify listeners.
			getCompareAttributes().clear();
			getCompareAttributes().addAll(
					(Collection<? extends Attribute>) newValue);
			return;
		case 9:
			setCurrentFlagAttribute((Attribute) newValue);
			return;
		case 10:
			setCurrentFlagAttributeSetValue((String) newValue);
			return;
		case 11:
			setCurrentFlagAttributeResetValue((String) newValue);
			return;
		case 12:
			setDateSettingsValidFromAttribute((Attribute) newValue);
			return;
		case 13:
			setDateSettingsValidToAttribute((Attribute) newValue);
			return;
		case 14:
			setDateSettingsValidToValue((String) newValue);
			return;
		case 15:
			setDateSettingsUseOneDayBefore((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Every case restores the default through the typed setter, so listeners receive a SET
		// notification just as for any other change.
		switch (featureID) {
		case 7:
			setUpdateAttributesOnDelete(UPDATE_ATTRIBUTES_ON_DELETE_EDEFAULT);
			return;
		case 8:
			// Calling the getter creates the list if it was never read, then empties it.
			getCompareAttributes().clear();
			return;
		case 9:
			setCurrentFlagAttribute((Attribute) null);
			return;
		case 10:
			setCurrentFlagAttributeSetValue(CURRENT_FLAG_ATTRIBUTE_SET_VALUE_EDEFAULT);
			return;
		case 11:
			setCurrentFlagAttributeResetValue(CURRENT_FLAG_ATTRIBUTE_RESET_VALUE_EDEFAULT);
			return;
		case 12:
			setDateSettingsValidFromAttribute((Attribute) null);
			return;
		case 13:
			setDateSettingsValidToAttribute((Attribute) null);
			return;
		case 14:
			setDateSettingsValidToValue(DATE_SETTINGS_VALID_TO_VALUE_EDEFAULT);
			return;
		case 15:
			setDateSettingsUseOneDayBefore(DATE_SETTINGS_USE_ONE_DAY_BEFORE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			// True only when the flag differs from its default; a flag explicitly set to false
			// reports unset.
			return updateAttributesOnDelete != UPDATE_ATTRIBUTES_ON_DELETE_EDEFAULT;
		case 8:
			// An empty list counts as unset, which matches the state eUnset leaves behind.
			return compareAttributes != null && !compareAttributes.isEmpty();
		case 9:
			return currentFlagAttribute != null;
		case 10:
			// With a null default the first branch applies, so any non-null string is set; the
			// equals branch would only matter for a non-null default.
			return CURRENT_FLAG_ATTRIBUTE_SET_VALUE_EDEFAULT == null ? currentFlagAttributeSetValue != null
					: !CURRENT_FLAG_ATTRIBUTE_SET_VALUE_EDEFAULT
							.equals(currentFlagAttributeSetValue);
		case 11:
			return CURRENT_FLAG_ATTRIBUTE_RESET_VALUE_EDEFAULT == null ? currentFlagAttributeResetValue != null
					: !CURRENT_FLAG_ATTRIBUTE_RESET_VALUE_EDEFAULT
							.equals(currentFlagAttributeResetValue);
		case 12:
			return dateSettingsValidFromAttribute != null;
		case 13:
			return dateSettingsValidToAttribute != null;
		case 14:
			return DATE_SETTINGS_VALID_TO_VALUE_EDEFAULT == null ? dateSettingsValidToValue != null
					: !DATE_SETTINGS_VALID_TO_VALUE_EDEFAULT
							.equals(dateSettingsValidToValue);
		case 15:
			return dateSettingsUseOneDayBefore != DATE_SETTINGS_USE_ONE_DAY_BEFORE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Adds nothing of its own, so the text comes entirely from the superclass.
		return super.toString();
	}

}
