package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ValidationNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Validation Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ValidationNodeImpl#getProcedureName <em>Procedure Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ValidationNodeImpl#getProcedureSchema <em>Procedure Schema</em>}</li>
 * </ul>
 */
public class ValidationNodeImpl extends DataQualityNodeImpl implements ValidationNode {
	/**
	 * The default value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 * @see #getProcedureName()
	 */
	protected static final String PROCEDURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 * @see #getProcedureName()
	 */
	protected String procedureName = PROCEDURE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getProcedureSchema() <em>Procedure Schema</em>}' attribute.
	 * @see #getProcedureSchema()
	 */
	protected static final String PROCEDURE_SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcedureSchema() <em>Procedure Schema</em>}' attribute.
	 * @see #getProcedureSchema()
	 */
	protected String procedureSchema = PROCEDURE_SCHEMA_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected ValidationNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.VALIDATION_NODE;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public void setProcedureName(String newProcedureName) {
		String oldProcedureName = procedureName;
		procedureName = newProcedureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.VALIDATION_NODE__PROCEDURE_NAME, oldProcedureName, procedureName));
	}

	public String getProcedureSchema() {
		return procedureSchema;
	}

	public void setProcedureSchema(String newProcedureSchema) {
		String oldProcedureSchema = procedureSchema;
		procedureSchema = newProcedureSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.VALIDATION_NODE__PROCEDURE_SCHEMA, oldProcedureSchema, procedureSchema));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_NAME:
				return getProcedureName();
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_SCHEMA:
				return getProcedureSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_NAME:
				setProcedureName((String)newValue);
				return;
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_SCHEMA:
				setProcedureSchema((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_NAME:
				setProcedureName(PROCEDURE_NAME_EDEFAULT);
				return;
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_SCHEMA:
				setProcedureSchema(PROCEDURE_SCHEMA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_NAME:
				return PROCEDURE_NAME_EDEFAULT == null ? procedureName != null : !PROCEDURE_NAME_EDEFAULT.equals(procedureName);
			case FlowgraphPackage.VALIDATION_NODE__PROCEDURE_SCHEMA:
				return PROCEDURE_SCHEMA_EDEFAULT == null ? procedureSchema != null : !PROCEDURE_SCHEMA_EDEFAULT.equals(procedureSchema);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (procedureName: ");
		result.append(procedureName);
		result.append(", procedureSchema: ");
		result.append(procedureSchema);
		result.append(')');
		return result.toString();
	}
} //ValidationNodeImpl
