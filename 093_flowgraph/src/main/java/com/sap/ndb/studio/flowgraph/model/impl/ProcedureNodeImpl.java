package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.ProcedureType;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Procedure Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ProcedureNodeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ProcedureNodeImpl#getAuthoringSchemaName <em>Authoring Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ProcedureNodeImpl#getProcedureName <em>Procedure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ProcedureNodeImpl#getProcedureParameters <em>Procedure Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ProcedureNodeImpl#getResourceURI <em>Resource URI</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ProcedureNodeImpl extends NodeImpl implements ProcedureNode {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final ProcedureType TYPE_EDEFAULT = ProcedureType.DATABASE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected ProcedureType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAuthoringSchemaName() <em>Authoring Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthoringSchemaName()
	 * @generated
	 * @ordered
	 */
	protected static final String AUTHORING_SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAuthoringSchemaName() <em>Authoring Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthoringSchemaName()
	 * @generated
	 * @ordered
	 */
	protected String authoringSchemaName = AUTHORING_SCHEMA_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcedureName()
	 * @generated
	 * @ordered
	 */
	protected static final String PROCEDURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcedureName()
	 * @generated
	 * @ordered
	 */
	protected String procedureName = PROCEDURE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProcedureParameters() <em>Procedure Parameters</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcedureParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<TableType> procedureParameters;

	/**
	 * The default value of the '{@link #getResourceURI() <em>Resource URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceURI()
	 * @generated
	 * @ordered
	 */
	protected static final String RESOURCE_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceURI() <em>Resource URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceURI()
	 * @generated
	 * @ordered
	 */
	protected String resourceURI = RESOURCE_URI_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ProcedureNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.PROCEDURE_NODE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcedureType getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(ProcedureType newType) {
		ProcedureType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAuthoringSchemaName() {
		return authoringSchemaName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAuthoringSchemaName(String newAuthoringSchemaName) {
		String oldAuthoringSchemaName = authoringSchemaName;
		authoringSchemaName = newAuthoringSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAuthoringSchemaName, authoringSchemaName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProcedureName() {
		return procedureName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProcedureName(String newProcedureName) {
		String oldProcedureName = procedureName;
		procedureName = newProcedureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldProcedureName, procedureName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<TableType> getProcedureParameters() {
		if (procedureParameters == null) {
			procedureParameters = new EObjectResolvingEList<TableType>(TableType.class, this, 9);
		}
		return procedureParameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getResourceURI() {
		return resourceURI;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResourceURI(String newResourceURI) {
		String oldResourceURI = resourceURI;
		resourceURI = newResourceURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldResourceURI, resourceURI));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getType();
			case 7:
				return getAuthoringSchemaName();
			case 8:
				return getProcedureName();
			case 9:
				return getProcedureParameters();
			case 10:
				return getResourceURI();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setType((ProcedureType)newValue);
				return;
			case 7:
				setAuthoringSchemaName((String)newValue);
				return;
			case 8:
				setProcedureName((String)newValue);
				return;
			case 9:
				getProcedureParameters().clear();
				getProcedureParameters().addAll((Collection<? extends TableType>)newValue);
				return;
			case 10:
				setResourceURI((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				setType(TYPE_EDEFAULT);
				return;
			case 7:
				setAuthoringSchemaName(AUTHORING_SCHEMA_NAME_EDEFAULT);
				return;
			case 8:
				setProcedureName(PROCEDURE_NAME_EDEFAULT);
				return;
			case 9:
				getProcedureParameters().clear();
				return;
			case 10:
				setResourceURI(RESOURCE_URI_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return type != TYPE_EDEFAULT;
			case 7:
				return AUTHORING_SCHEMA_NAME_EDEFAULT == null ? authoringSchemaName != null : !AUTHORING_SCHEMA_NAME_EDEFAULT.equals(authoringSchemaName);
			case 8:
				return PROCEDURE_NAME_EDEFAULT == null ? procedureName != null : !PROCEDURE_NAME_EDEFAULT.equals(procedureName);
			case 9:
				return procedureParameters != null && !procedureParameters.isEmpty();
			case 10:
				return RESOURCE_URI_EDEFAULT == null ? resourceURI != null : !RESOURCE_URI_EDEFAULT.equals(resourceURI);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return super.toString();
	}

} //ProcedureNodeImpl
