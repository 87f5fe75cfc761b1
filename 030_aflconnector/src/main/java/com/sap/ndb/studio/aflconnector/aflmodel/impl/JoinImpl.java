package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.Join;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinCondition;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinType;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.aflconnector.aflmodel.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl#getInputTables <em>Input Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl#getOutputTable <em>Output Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl#getJoinConditions <em>Join Conditions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl#getColumnToColumnMap <em>Column To Column Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl#getColumnToTableMap <em>Column To Table Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl#getJoinType <em>Join Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class JoinImpl extends AFLEObjectImpl implements Join
{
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
	 * The cached value of the '{@link #getOutputTable() <em>Output Table</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputTable()
	 * @generated
	 * @ordered
	 */
	protected Table outputTable;

	/**
	 * The cached value of the '{@link #getJoinConditions() <em>Join Conditions</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinConditions()
	 * @generated
	 * @ordered
	 */
	protected EList<JoinCondition> joinConditions;

	/**
	 * The cached value of the '{@link #getColumnToColumnMap() <em>Column To Column Map</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnToColumnMap()
	 * @generated
	 * @ordered
	 */
	protected EMap<Column, Column> columnToColumnMap;

	/**
	 * The cached value of the '{@link #getColumnToTableMap() <em>Column To Table Map</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnToTableMap()
	 * @generated
	 * @ordered
	 */
	protected EMap<Column, Table> columnToTableMap;

	/**
	 * The default value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinType()
	 * @generated
	 * @ordered
	 */
	protected static final JoinType JOIN_TYPE_EDEFAULT = JoinType.INNER_JOIN;

	/**
	 * The cached value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinType()
	 * @generated
	 * @ordered
	 */
	protected JoinType joinType = JOIN_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected JoinImpl()
	{
		super();

		Table newOutputTable = new TableImpl();
		newOutputTable.setTableType(TableType.OUTPUT);
		newOutputTable.setName("JoinedTable"); //$NON-NLS-1$
		newOutputTable.setDisplayName("JoinedTable");
		newOutputTable.setRegex(".*"); //$NON-NLS-1$
		newOutputTable.setFinal(false);
		newOutputTable.setParent(this);
		setOutputTable(newOutputTable);

		setJoinType(JoinType.INNER_JOIN);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return AFLModelPackage.Literals.JOIN;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Table> getInputTables()
	{
		if (inputTables == null) {
			inputTables = new EObjectResolvingEList<Table>(Table.class, this, 6);
		}
		return inputTables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Table getOutputTable()
	{
		if (outputTable != null && outputTable.eIsProxy()) {
			InternalEObject oldOutputTable = (InternalEObject) outputTable;
			outputTable = (Table) eResolveProxy(oldOutputTable);
			if (outputTable != oldOutputTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldOutputTable, outputTable));
			}
		}
		return outputTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Table basicGetOutputTable()
	{
		return outputTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputTable(Table newOutputTable)
	{
		Table oldOutputTable = outputTable;
		outputTable = newOutputTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOutputTable, outputTable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<JoinCondition> getJoinConditions()
	{
		if (joinConditions == null) {
			joinConditions = new EObjectResolvingEList<JoinCondition>(JoinCondition.class, this, 8);
		}
		return joinConditions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EMap<Column, Column> getColumnToColumnMap()
	{
		if (columnToColumnMap == null) {
			columnToColumnMap = new EcoreEMap<Column, Column>(AFLModelPackage.Literals.COLUMN_TO_COLUMN_MAP_ENTRY, ColumnToColumnMapEntryImpl.class, this, 9);
		}
		return columnToColumnMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EMap<Column, Table> getColumnToTableMap()
	{
		if (columnToTableMap == null) {
			columnToTableMap = new EcoreEMap<Column, Table>(AFLModelPackage.Literals.COLUMN_TO_TABLE, ColumnToTableImpl.class, this, 10);
		}
		return columnToTableMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JoinType getJoinType()
	{
		return joinType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setJoinType(JoinType newJoinType)
	{
		JoinType oldJoinType = joinType;
		joinType = newJoinType == null ? JOIN_TYPE_EDEFAULT : newJoinType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldJoinType, joinType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 9:
				return ((InternalEList)getColumnToColumnMap()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList)getColumnToTableMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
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
				return getInputTables();
			case 7:
				if (resolve) return getOutputTable();
				return basicGetOutputTable();
			case 8:
				return getJoinConditions();
			case 9:
				if (coreType) return getColumnToColumnMap();
				else return getColumnToColumnMap().map();
			case 10:
				if (coreType) return getColumnToTableMap();
				else return getColumnToTableMap().map();
			case 11:
				return getJoinType();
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
				getInputTables().clear();
				getInputTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 7:
				setOutputTable((Table)newValue);
				return;
			case 8:
				getJoinConditions().clear();
				getJoinConditions().addAll((Collection<? extends JoinCondition>)newValue);
				return;
			case 9:
				((EStructuralFeature.Setting)getColumnToColumnMap()).set(newValue);
				return;
			case 10:
				((EStructuralFeature.Setting)getColumnToTableMap()).set(newValue);
				return;
			case 11:
				setJoinType((JoinType)newValue);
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
				getInputTables().clear();
				return;
			case 7:
				setOutputTable((Table)null);
				return;
			case 8:
				getJoinConditions().clear();
				return;
			case 9:
				getColumnToColumnMap().clear();
				return;
			case 10:
				getColumnToTableMap().clear();
				return;
			case 11:
				setJoinType(JOIN_TYPE_EDEFAULT);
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
				return inputTables != null && !inputTables.isEmpty();
			case 7:
				return outputTable != null;
			case 8:
				return joinConditions != null && !joinConditions.isEmpty();
			case 9:
				return columnToColumnMap != null && !columnToColumnMap.isEmpty();
			case 10:
				return columnToTableMap != null && !columnToTableMap.isEmpty();
			case 11:
				return joinType != JOIN_TYPE_EDEFAULT;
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
		result.append(" (joinType: "); //$NON-NLS-1$
		result.append(joinType);
		result.append(')');
		return result.toString();
	}
}
