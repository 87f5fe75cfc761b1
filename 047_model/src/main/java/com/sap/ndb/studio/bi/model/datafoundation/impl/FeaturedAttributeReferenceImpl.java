/*
 * Extends AliasWithDescriptionImpl with four features: a reference to a LocalVariable that may
 * hold an unresolved proxy, an attribute name string, and two unsettable booleans, hidden and
 * transparentFilter. Each typed setter stores the value and, when listeners are attached, sends a
 * SET notification. The booleans also keep an ESet flag, so an explicit false can be told apart
 * from a value never assigned. The reflective eGet, eSet, eUnset and eIsSet switch on the feature
 * ID, call the typed accessors, and pass other IDs to the superclass. The two feature-ID
 * translation methods also expose the local variable under the IVariableEnabled feature ID, so
 * code written against that interface reaches this field.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Featured Attribute Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FeaturedAttributeReferenceImpl#getLocalVariable <em>Local Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FeaturedAttributeReferenceImpl#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FeaturedAttributeReferenceImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FeaturedAttributeReferenceImpl#isTransparentFilter <em>Transparent Filter</em>}</li>
 * </ul>
 */
public class FeaturedAttributeReferenceImpl extends AliasWithDescriptionImpl implements FeaturedAttributeReference {

	/**
	 * The cached value of the '{@link #getLocalVariable() <em>Local Variable</em>}' reference.
	 */
	protected LocalVariable localVariable;

	/**
	 * The default value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * Whether the '{@link #isHidden() <em>Hidden</em>}' attribute has been set.
	 */
	protected boolean hiddenESet;

	/**
	 * The default value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	protected static final boolean TRANSPARENT_FILTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	protected boolean transparentFilter = TRANSPARENT_FILTER_EDEFAULT;

	/**
	 * Whether the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute has been set.
	 */
	protected boolean transparentFilterESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FeaturedAttributeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.FEATURED_ATTRIBUTE_REFERENCE;
	}

	@Override
	public LocalVariable getLocalVariable() {
		if (localVariable != null && localVariable.eIsProxy()) {
			InternalEObject oldLocalVariable = (InternalEObject) localVariable;
			localVariable = (LocalVariable) eResolveProxy(oldLocalVariable);
			if (localVariable != oldLocalVariable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE, oldLocalVariable, localVariable));
				}
			}
		}
		return localVariable;
	}

	/**
	 * Returns the 'Local Variable' reference without resolving a proxy.
	 */
	public LocalVariable basicGetLocalVariable() {
		// eGet uses this path when resolve is false, so callers can inspect a proxy without
		// triggering resolution.
		return localVariable;
	}

	@Override
	public void setLocalVariable(LocalVariable newLocalVariable) {
		// Only the field is replaced and a notification sent; no inverse reference is updated, and
		// assigning the same variable again still notifies.
		LocalVariable oldLocalVariable = localVariable;
		localVariable = newLocalVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE, oldLocalVariable, localVariable));
		}
	}

	@Override
	public String getAttributeName() {
		return attributeName;
	}

	@Override
	public void setAttributeName(String newAttributeName) {
		String oldAttributeName = attributeName;
		attributeName = newAttributeName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME, oldAttributeName, attributeName));
		}
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public void setHidden(boolean newHidden) {
		// hiddenESet becomes true even when the value equals the default, so setHidden(false) on a
		// fresh object leaves hidden false but makes isSetHidden and eIsSet return true.
		boolean oldHidden = hidden;
		hidden = newHidden;
		boolean oldHiddenESet = hiddenESet;
		hiddenESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__HIDDEN, oldHidden, hidden, !oldHiddenESet));
		}
	}

	@Override
	public void unsetHidden() {
		// Restores false and clears the flag; the UNSET event carries oldHiddenESet, so unsetting
		// an already unset value reports no change of is-set state.
		boolean oldHidden = hidden;
		boolean oldHiddenESet = hiddenESet;
		hidden = HIDDEN_EDEFAULT;
		hiddenESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__HIDDEN, oldHidden, HIDDEN_EDEFAULT, oldHiddenESet));
		}
	}

	@Override
	public boolean isSetHidden() {
		return hiddenESet;
	}

	@Override
	public boolean isTransparentFilter() {
		return transparentFilter;
	}

	@Override
	public void setTransparentFilter(boolean newTransparentFilter) {
		// Same pattern as hidden: setTransparentFilter(false) still marks the feature as set, and
		// !oldTransparentFilterESet in the event shows whether this was the first assignment.
		boolean oldTransparentFilter = transparentFilter;
		transparentFilter = newTransparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilterESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER, oldTransparentFilter, transparentFilter, !oldTransparentFilterESet));
		}
	}

	@Override
	public void unsetTransparentFilter() {
		// Clears both value and flag, so a later eIsSet returns false and toString prints <unset>.
		boolean oldTransparentFilter = transparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilter = TRANSPARENT_FILTER_EDEFAULT;
		transparentFilterESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER, oldTransparentFilter, TRANSPARENT_FILTER_EDEFAULT, oldTransparentFilterESet));
		}
	}

	@Override
	public boolean isSetTransparentFilter() {
		return transparentFilterESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE:
				// The resolve argument chooses between the resolving getter and the raw field,
				// which may still be a proxy.
				if (resolve) {
					return getLocalVariable();
				}
				return basicGetLocalVariable();
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				return getAttributeName();
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__HIDDEN:
				// The boolean results are autoboxed to Boolean for the Object return type.
				return isHidden();
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER:
				return isTransparentFilter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE:
				setLocalVariable((LocalVariable) newValue);
				return;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				setAttributeName((String) newValue);
				return;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__HIDDEN:
				// The Boolean casts unbox, so a null newValue for either boolean feature throws
				// NullPointerException instead of unsetting it.
				setHidden((Boolean) newValue);
				return;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER:
				setTransparentFilter((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE:
				// The reference and the attribute name are unset by assigning null, while the
				// booleans go through their unset methods so their ESet flags are cleared too.
				setLocalVariable((LocalVariable) null);
				return;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__HIDDEN:
				unsetHidden();
				return;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER:
				unsetTransparentFilter();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE:
				// Reads the field directly rather than through getLocalVariable, so no proxy
				// resolution is triggered and an unresolved proxy counts as set.
				return localVariable != null;
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				// With a null default this reduces to attributeName != null.
				return ATTRIBUTE_NAME_EDEFAULT == null ? attributeName != null : !ATTRIBUTE_NAME_EDEFAULT.equals(attributeName);
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__HIDDEN:
				return isSetHidden();
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER:
				return isSetTransparentFilter();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's local variable feature ID to the IVariableEnabled ID; any other ID
		// asked for under that interface returns -1, and other interfaces are handed to the
		// superclass.
		if (baseClass == IVariableEnabled.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE:
					return VariablePackage.IVARIABLE_ENABLED__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: the IVariableEnabled local variable ID maps back to
		// this class's ID, and every other ID of that interface gives -1.
		if (baseClass == IVariableEnabled.class) {
			switch (baseFeatureID) {
				case VariablePackage.IVARIABLE_ENABLED__LOCAL_VARIABLE:
					return DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// The local variable is not printed; only the attribute name and the two booleans, each as
		// <unset> when never assigned.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (attributeName: "); //$NON-NLS-1$
		result.append(attributeName);
		result.append(", hidden: "); //$NON-NLS-1$
		// A fresh object appends " (attributeName: null, hidden: <unset>, transparentFilter:
		// <unset>)" after the superclass text.
		if (hiddenESet) {
			result.append(hidden);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", transparentFilter: "); //$NON-NLS-1$
		if (transparentFilterESet) {
			result.append(transparentFilter);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // FeaturedAttributeReferenceImpl
