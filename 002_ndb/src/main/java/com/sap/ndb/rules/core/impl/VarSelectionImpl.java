package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.VarSelection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Var Selection</b></em>'.
 * <p>
 * How values of a variable are selected: the selection type and whether more than one line is allowed.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.VarSelectionImpl#isIsMultiLine <em>Is Multi Line</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VarSelectionImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class VarSelectionImpl extends EObjectImpl implements VarSelection {

	/**
	 * The default value of the '{@link #isIsMultiLine() <em>Is Multi Line</em>}' attribute.
	 */
	protected static final boolean IS_MULTI_LINE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsMultiLine() <em>Is Multi Line</em>}' attribute.
	 */
	protected boolean isMultiLine = IS_MULTI_LINE_EDEFAULT;

	/**
	 * Whether the '{@link #isIsMultiLine() <em>Is Multi Line</em>}' attribute has been set.
	 */
	protected boolean isMultiLineESet;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected VarSelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.VAR_SELECTION;
	}

	@Override
	public boolean isIsMultiLine() {
		return isMultiLine;
	}

	@Override
	public void setIsMultiLine(boolean newIsMultiLine) {
		boolean oldIsMultiLine = isMultiLine;
		isMultiLine = newIsMultiLine;
		boolean oldIsMultiLineESet = isMultiLineESet;
		isMultiLineESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VAR_SELECTION__IS_MULTI_LINE, oldIsMultiLine, isMultiLine, !oldIsMultiLineESet));
		}
	}

	@Override
	public void unsetIsMultiLine() {
		boolean oldIsMultiLine = isMultiLine;
		boolean oldIsMultiLineESet = isMultiLineESet;
		isMultiLine = IS_MULTI_LINE_EDEFAULT;
		isMultiLineESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.VAR_SELECTION__IS_MULTI_LINE, oldIsMultiLine, IS_MULTI_LINE_EDEFAULT, oldIsMultiLineESet));
		}
	}

	@Override
	public boolean isSetIsMultiLine() {
		return isMultiLineESet;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VAR_SELECTION__TYPE, oldType, type));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.VAR_SELECTION__IS_MULTI_LINE:
			return isIsMultiLine();
		case CorePackage.VAR_SELECTION__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.VAR_SELECTION__IS_MULTI_LINE:
			setIsMultiLine((Boolean) newValue);
			return;
		case CorePackage.VAR_SELECTION__TYPE:
			setType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.VAR_SELECTION__IS_MULTI_LINE:
			unsetIsMultiLine();
			return;
		case CorePackage.VAR_SELECTION__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.VAR_SELECTION__IS_MULTI_LINE:
			return isSetIsMultiLine();
		case CorePackage.VAR_SELECTION__TYPE:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isMultiLine: "); //$NON-NLS-1$
		if (isMultiLineESet) {
			result.append(isMultiLine);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // VarSelectionImpl
