/*
 * EMF model object for an enum parameter: it holds the selectable EnumValue entries, how the grid
 * displays them, and whether the user may edit the value. The list of possible values is built
 * lazily and contains its entries, so each EnumValue added gets this parameter as its container.
 * The reflective eGet, eSet, eUnset and eIsSet methods route the three local features by feature
 * ID and pass every other ID to ParameterImpl. Each setter sends a SET notification only when
 * listeners are attached.
 */
package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumDisplayHint;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Enum Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.EnumParameterImpl#getPossibleValues <em>Possible Values</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.EnumParameterImpl#getDisplayHint <em>Display Hint</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.EnumParameterImpl#isEditable <em>Editable</em>}</li>
 * </ul>
 */
public class EnumParameterImpl extends ParameterImpl implements EnumParameter {
	/**
	 * The cached value of the '{@link #getPossibleValues() <em>Possible Values</em>}' containment reference list.
	 * @see #getPossibleValues()
	 */
	protected EList<EnumValue> possibleValues;

	/**
	 * The default value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
	 * @see #getDisplayHint()
	 */
	protected static final EnumDisplayHint DISPLAY_HINT_EDEFAULT = EnumDisplayHint.COMBO;

	/**
	 * The cached value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
	 * @see #getDisplayHint()
	 */
	protected EnumDisplayHint displayHint = DISPLAY_HINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isEditable() <em>Editable</em>}' attribute.
	 * @see #isEditable()
	 */
	protected static final boolean EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEditable() <em>Editable</em>}' attribute.
	 * @see #isEditable()
	 */
	protected boolean editable = EDITABLE_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected EnumParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ENUM_PARAMETER;
	}

	/**
	 * Creates the containment list on first call, so callers always get a live list. Adding to it
	 * sets this parameter as the entry's container.
	 */
	public EList<EnumValue> getPossibleValues() {
		if (possibleValues == null) {
			possibleValues = new EObjectContainmentEList<EnumValue>(EnumValue.class, this, ParameterPackage.ENUM_PARAMETER__POSSIBLE_VALUES);
		}
		return possibleValues;
	}

	public EnumDisplayHint getDisplayHint() {
		return displayHint;
	}

	public void setDisplayHint(EnumDisplayHint newDisplayHint) {
		EnumDisplayHint oldDisplayHint = displayHint;
		// A null hint is stored as COMBO, so getDisplayHint never returns null and
		// setDisplayHint(null) has the same effect as eUnset.
		displayHint = newDisplayHint == null ? DISPLAY_HINT_EDEFAULT : newDisplayHint;
		// The SET notification carries the old and new hint and is sent even when they are equal,
		// for example COMBO replaced by COMBO.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ENUM_PARAMETER__DISPLAY_HINT, oldDisplayHint, displayHint));
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * Takes a primitive, so the reflective eSet unboxes its Boolean; a null there throws
	 * NullPointerException.
	 */
	public void setEditable(boolean newEditable) {
		boolean oldEditable = editable;
		editable = newEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ENUM_PARAMETER__EDITABLE, oldEditable, editable));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ENUM_PARAMETER__POSSIBLE_VALUES:
				// EMF calls this when a contained EnumValue moves to another container;
				// basicRemove drops it from the list without calling back into the value.
				return ((InternalEList<?>)getPossibleValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ENUM_PARAMETER__POSSIBLE_VALUES:
				return getPossibleValues();
			case ParameterPackage.ENUM_PARAMETER__DISPLAY_HINT:
				return getDisplayHint();
			case ParameterPackage.ENUM_PARAMETER__EDITABLE:
				return isEditable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ENUM_PARAMETER__POSSIBLE_VALUES:
				// Replaces the whole list. Setting [A, B] over [C] leaves [A, B], and C loses this
				// parameter as its container. The unchecked cast means a non-Collection argument
				// fails with ClassCastException.
				getPossibleValues().clear();
				getPossibleValues().addAll((Collection<? extends EnumValue>)newValue);
				return;
			case ParameterPackage.ENUM_PARAMETER__DISPLAY_HINT:
				setDisplayHint((EnumDisplayHint)newValue);
				return;
			case ParameterPackage.ENUM_PARAMETER__EDITABLE:
				setEditable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ENUM_PARAMETER__POSSIBLE_VALUES:
				// Unset empties the list but keeps it, so later getPossibleValues calls return the
				// same list object.
				getPossibleValues().clear();
				return;
			case ParameterPackage.ENUM_PARAMETER__DISPLAY_HINT:
				setDisplayHint(DISPLAY_HINT_EDEFAULT);
				return;
			case ParameterPackage.ENUM_PARAMETER__EDITABLE:
				setEditable(EDITABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ENUM_PARAMETER__POSSIBLE_VALUES:
				// A list never created and a list emptied by eUnset both count as not set.
				return possibleValues != null && !possibleValues.isEmpty();
			case ParameterPackage.ENUM_PARAMETER__DISPLAY_HINT:
				return displayHint != DISPLAY_HINT_EDEFAULT;
			case ParameterPackage.ENUM_PARAMETER__EDITABLE:
				return editable != EDITABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the local attributes.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// The possible values are left out of the string; only the hint and the editable flag are
		// appended after the inherited text.
		result.append(" (displayHint: ");
		result.append(displayHint);
		result.append(", editable: ");
		result.append(editable);
		result.append(')');
		return result.toString();
	}
} //EnumParameterImpl
