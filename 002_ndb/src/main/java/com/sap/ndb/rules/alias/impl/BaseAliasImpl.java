/*
 * Abstract base for aliases. It adds a `visible` flag (feature 2) with a separate set marker, so
 * an explicit false can be told apart from never set. Alias names are kept as the default
 * description of the inherited descriptions, whatever locale is asked for. Subclasses supply the
 * action, the reference, the return type, the parameter check and the default name.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class BaseAliasImpl
extends EcoreIDObjectWithDescriptionImpl
implements BaseAlias {

	public abstract String getDefaultName();

	protected static final boolean VISIBLE_EDEFAULT = false;

	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * True only after `setVisible`; `unsetVisible` resets it. `eIsSet` and `toString` report this
	 * marker, not the value itself.
	 */
	protected boolean visibleESet;

	protected BaseAliasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.BASE_ALIAS;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		boolean oldVisibleESet = visibleESet;
		visibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVisible, visible, !oldVisibleESet));
	}

	public void unsetVisible() {
		boolean oldVisible = visible;
		boolean oldVisibleESet = visibleESet;
		// Restores the default false and clears the marker. The notification records whether the
		// feature was set before.
		visible = VISIBLE_EDEFAULT;
		visibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldVisible, VISIBLE_EDEFAULT, oldVisibleESet));
	}

	public boolean isSetVisible() {
		return visibleESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			// newValue must be a Boolean; a null value fails when unboxed.
			setVisible((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			unsetVisible();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return isSetVisible();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (visible: ");
		// Prints "<unset>" rather than false when visibility was never set explicitly.
		if (visibleESet) result.append(visible); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	public abstract AbstractAction getAction();
	public abstract AbstractReference getReference();
	public abstract String getReturnType();
	public abstract boolean takesParams();

	/**
	 * The locale argument is ignored, so every locale gets the same name, and `setAliasName`
	 * overwrites it for all locales.
	 */
	public String getAliasName(String localeString) {
		return descriptions.getDefaultDescription();
	}
	public void setAliasName(String name, String localeCode) {
		descriptions.setDefaultDescription(name);
	}

} //BaseAliasImpl
