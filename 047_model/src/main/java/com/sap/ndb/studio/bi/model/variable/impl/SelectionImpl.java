package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Selection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.SelectionImpl#isMultiLine <em>Multi Line</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.SelectionImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class SelectionImpl extends EObjectImpl implements Selection {

	/**
	 * The default value of the '{@link #isMultiLine() <em>Multi Line</em>}' attribute.
	 */
	protected static final boolean MULTI_LINE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultiLine() <em>Multi Line</em>}' attribute.
	 */
	protected boolean multiLine = MULTI_LINE_EDEFAULT;

	/**
	 * Whether the '{@link #isMultiLine() <em>Multi Line</em>}' attribute has been set.
	 */
	protected boolean multiLineESet;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final SelectionType TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected SelectionType type = TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getType() <em>Type</em>}' attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.SELECTION;
	}

	@Override
	public boolean isMultiLine() {
		return multiLine;
	}

	@Override
	public void setMultiLine(boolean newMultiLine) {
		boolean oldMultiLine = multiLine;
		multiLine = newMultiLine;
		boolean oldMultiLineESet = multiLineESet;
		multiLineESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.SELECTION__MULTI_LINE, oldMultiLine, multiLine, !oldMultiLineESet));
		}
	}

	@Override
	public void unsetMultiLine() {
		boolean oldMultiLine = multiLine;
		boolean oldMultiLineESet = multiLineESet;
		multiLine = MULTI_LINE_EDEFAULT;
		multiLineESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, VariablePackage.SELECTION__MULTI_LINE, oldMultiLine, MULTI_LINE_EDEFAULT, oldMultiLineESet));
		}
	}

	@Override
	public boolean isSetMultiLine() {
		return multiLineESet;
	}

	@Override
	public SelectionType getType() {
		return type;
	}

	@Override
	public void setType(SelectionType newType) {
		SelectionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.SELECTION__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		SelectionType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, VariablePackage.SELECTION__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VariablePackage.SELECTION__MULTI_LINE:
				return isMultiLine();
			case VariablePackage.SELECTION__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VariablePackage.SELECTION__MULTI_LINE:
				setMultiLine((Boolean) newValue);
				return;
			case VariablePackage.SELECTION__TYPE:
				setType((SelectionType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VariablePackage.SELECTION__MULTI_LINE:
				unsetMultiLine();
				return;
			case VariablePackage.SELECTION__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VariablePackage.SELECTION__MULTI_LINE:
				return isSetMultiLine();
			case VariablePackage.SELECTION__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (multiLine: "); //$NON-NLS-1$
		if (multiLineESet) {
			result.append(multiLine);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", type: "); //$NON-NLS-1$
		if (typeESet) {
			result.append(type);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // SelectionImpl
