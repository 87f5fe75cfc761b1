/*
 * Holds a filter made of a value operator and a procedure name as an EMF model object. Typed
 * accessors sit alongside reflective eGet, eSet, eUnset and eIsSet switches, which route
 * PrivilegePackage feature IDs to those accessors. The operator is an unsettable attribute: a
 * separate operatorESet flag records whether it was set explicitly, so the value EQUAL can mean
 * either the default or a deliberate choice. The procedure name has no such flag and counts as set
 * only while it is non-null. Each setter changes the field first and then sends a change
 * notification if any adapter is listening.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Procedure Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.ProcedureFilterImpl#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.ProcedureFilterImpl#getProcedureName <em>Procedure Name</em>}</li>
 * </ul>
 */
public class ProcedureFilterImpl extends EObjectImpl implements ProcedureFilter {

	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 */
	protected static final ValueFilterOperator OPERATOR_EDEFAULT = ValueFilterOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 */
	protected ValueFilterOperator operator = OPERATOR_EDEFAULT;

	/**
	 * Whether the '{@link #getOperator() <em>Operator</em>}' attribute has been set.
	 */
	protected boolean operatorESet;

	/**
	 * The default value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 */
	protected static final String PROCEDURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 */
	protected String procedureName = PROCEDURE_NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ProcedureFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.PROCEDURE_FILTER;
	}

	@Override
	public ValueFilterOperator getOperator() {
		return operator;
	}

	@Override
	public void setOperator(ValueFilterOperator newOperator) {
		ValueFilterOperator oldOperator = operator;
		// A null argument is stored as the default EQUAL, so operator never holds null, and the
		// call still marks the attribute as set.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		boolean oldOperatorESet = operatorESet;
		operatorESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether this call changed the set state. It is
			// true only on the first set after construction or after unsetOperator.
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.PROCEDURE_FILTER__OPERATOR, oldOperator, operator, !oldOperatorESet));
		}
	}

	@Override
	public void unsetOperator() {
		ValueFilterOperator oldOperator = operator;
		boolean oldOperatorESet = operatorESet;
		// Unsetting resets the value to EQUAL and clears the flag. The notification reports
		// whether the attribute had been set before this call.
		operator = OPERATOR_EDEFAULT;
		operatorESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrivilegePackage.PROCEDURE_FILTER__OPERATOR, oldOperator, OPERATOR_EDEFAULT, oldOperatorESet));
		}
	}

	@Override
	public boolean isSetOperator() {
		return operatorESet;
	}

	@Override
	public String getProcedureName() {
		return procedureName;
	}

	@Override
	public void setProcedureName(String newProcedureName) {
		String oldProcedureName = procedureName;
		// Unlike the operator, null is stored as given and there is no separate set flag.
		procedureName = newProcedureName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.PROCEDURE_FILTER__PROCEDURE_NAME, oldProcedureName, procedureName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PrivilegePackage.PROCEDURE_FILTER__OPERATOR:
				return getOperator();
			case PrivilegePackage.PROCEDURE_FILTER__PROCEDURE_NAME:
				return getProcedureName();
		}
		// Feature IDs not declared by this class are passed to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PrivilegePackage.PROCEDURE_FILTER__OPERATOR:
				setOperator((ValueFilterOperator) newValue);
				return;
			case PrivilegePackage.PROCEDURE_FILTER__PROCEDURE_NAME:
				setProcedureName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PrivilegePackage.PROCEDURE_FILTER__OPERATOR:
				unsetOperator();
				return;
			case PrivilegePackage.PROCEDURE_FILTER__PROCEDURE_NAME:
				// Unsetting the name goes through the normal setter with the null default, so
				// listeners receive a SET notification, not an UNSET one.
				setProcedureName(PROCEDURE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PrivilegePackage.PROCEDURE_FILTER__OPERATOR:
				return isSetOperator();
			case PrivilegePackage.PROCEDURE_FILTER__PROCEDURE_NAME:
				// Because the default is null, this reduces to procedureName != null, and an empty
				// string still counts as set.
				return PROCEDURE_NAME_EDEFAULT == null ? procedureName != null : !PROCEDURE_NAME_EDEFAULT.equals(procedureName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (operator: "); //$NON-NLS-1$
		// Prints <unset> rather than EQUAL when the operator was never set, which keeps the two
		// cases apart. A fresh instance ends with (operator: <unset>, procedureName: null).
		if (operatorESet) {
			result.append(operator);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", procedureName: "); //$NON-NLS-1$
		result.append(procedureName);
		result.append(')');
		return result.toString();
	}

} // ProcedureFilterImpl
