package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Procedure</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#getTables <em>Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#getInputTables <em>Input Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#getOutputTables <em>Output Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#getArgsTables <em>Args Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl#isExpanded <em>Expanded</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ProcedureImpl extends AFLEObjectImpl implements Procedure
{
	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 * @generated
	 * @ordered
	 */
	protected EList<AFLEObject> children;

	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> tables;

	/**
	 * The cached value of the '{@link #getInputTables() <em>Input Tables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> inputTables;

	/**
	 * The cached value of the '{@link #getOutputTables() <em>Output Tables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> outputTables;

	/**
	 * The cached value of the '{@link #getArgsTables() <em>Args Tables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArgsTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> argsTables;

	/**
	 * The default value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExpanded()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXPANDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExpanded()
	 * @generated
	 * @ordered
	 */
	protected boolean expanded = EXPANDED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ProcedureImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return AFLModelPackage.Literals.PROCEDURE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSchema()
	{
		return schema;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSchema(String newSchema)
	{
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSchema, schema));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AFLEObject> getChildren()
	{
		if (children == null) {
			children = new EObjectResolvingEList<AFLEObject>(AFLEObject.class, this, 7);
		}
		return children;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Table> getTables()
	{
		if (tables == null) {
			tables = new EObjectResolvingEList<Table>(Table.class, this, 8);
		}
		return tables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Table> getInputTables()
	{
		if (inputTables == null) {
			inputTables = new EObjectResolvingEList<Table>(Table.class, this, 9);
		}
		return inputTables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Table> getOutputTables()
	{
		if (outputTables == null) {
			outputTables = new EObjectResolvingEList<Table>(Table.class, this, 10);
		}
		return outputTables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Table> getArgsTables()
	{
		if (argsTables == null) {
			argsTables = new EObjectResolvingEList<Table>(Table.class, this, 11);
		}
		return argsTables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isExpanded()
	{
		return expanded;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExpanded(boolean newExpanded)
	{
		boolean oldExpanded = expanded;
		expanded = newExpanded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldExpanded, expanded));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 6:
				return getSchema();
			case 7:
				return getChildren();
			case 8:
				return getTables();
			case 9:
				return getInputTables();
			case 10:
				return getOutputTables();
			case 11:
				return getArgsTables();
			case 12:
				return isExpanded();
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
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 6:
				setSchema((String)newValue);
				return;
			case 7:
				getChildren().clear();
				getChildren().addAll((Collection<? extends AFLEObject>)newValue);
				return;
			case 8:
				getTables().clear();
				getTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 9:
				getInputTables().clear();
				getInputTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 10:
				getOutputTables().clear();
				getOutputTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 11:
				getArgsTables().clear();
				getArgsTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 12:
				setExpanded((Boolean)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 6:
				setSchema(SCHEMA_EDEFAULT);
				return;
			case 7:
				getChildren().clear();
				return;
			case 8:
				getTables().clear();
				return;
			case 9:
				getInputTables().clear();
				return;
			case 10:
				getOutputTables().clear();
				return;
			case 11:
				getArgsTables().clear();
				return;
			case 12:
				setExpanded(EXPANDED_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 6:
				return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
			case 7:
				return children != null && !children.isEmpty();
			case 8:
				return tables != null && !tables.isEmpty();
			case 9:
				return inputTables != null && !inputTables.isEmpty();
			case 10:
				return outputTables != null && !outputTables.isEmpty();
			case 11:
				return argsTables != null && !argsTables.isEmpty();
			case 12:
				return expanded != EXPANDED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (schema: "); //$NON-NLS-1$
		result.append(schema);
		result.append(", expanded: "); //$NON-NLS-1$
		result.append(expanded);
		result.append(')');
		return result.toString();
	}

} //ProcedureImpl
