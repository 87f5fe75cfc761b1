package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * One join condition: order, join type, cardinality, a reference to its JoinViewer, and two sides
 * (1 and 2), each naming a schema, a table and an attribute. Feature IDs 0 to 10 in notifications
 * and in the reflective switches must match the feature order of the JOIN_CONDITION class.
 */
public class JoinConditionImpl extends EObjectImpl implements JoinCondition {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 * @see #getOrder()
	 */
	protected static final int ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 * @see #getOrder()
	 */
	protected int order = ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchemaName1() <em>Schema Name1</em>}' attribute.
	 * @see #getSchemaName1()
	 */
	protected static final String SCHEMA_NAME1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName1() <em>Schema Name1</em>}' attribute.
	 * @see #getSchemaName1()
	 */
	protected String schemaName1 = SCHEMA_NAME1_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableName1() <em>Table Name1</em>}' attribute.
	 * @see #getTableName1()
	 */
	protected static final String TABLE_NAME1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTableName1() <em>Table Name1</em>}' attribute.
	 * @see #getTableName1()
	 */
	protected String tableName1 = TABLE_NAME1_EDEFAULT;

	/**
	 * The default value of the '{@link #getAttributeName1() <em>Attribute Name1</em>}' attribute.
	 * @see #getAttributeName1()
	 */
	protected static final String ATTRIBUTE_NAME1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName1() <em>Attribute Name1</em>}' attribute.
	 * @see #getAttributeName1()
	 */
	protected String attributeName1 = ATTRIBUTE_NAME1_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchemaName2() <em>Schema Name2</em>}' attribute.
	 * @see #getSchemaName2()
	 */
	protected static final String SCHEMA_NAME2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName2() <em>Schema Name2</em>}' attribute.
	 * @see #getSchemaName2()
	 */
	protected String schemaName2 = SCHEMA_NAME2_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableName2() <em>Table Name2</em>}' attribute.
	 * @see #getTableName2()
	 */
	protected static final String TABLE_NAME2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTableName2() <em>Table Name2</em>}' attribute.
	 * @see #getTableName2()
	 */
	protected String tableName2 = TABLE_NAME2_EDEFAULT;

	/**
	 * The default value of the '{@link #getAttributeName2() <em>Attribute Name2</em>}' attribute.
	 * @see #getAttributeName2()
	 */
	protected static final String ATTRIBUTE_NAME2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName2() <em>Attribute Name2</em>}' attribute.
	 * @see #getAttributeName2()
	 */
	protected String attributeName2 = ATTRIBUTE_NAME2_EDEFAULT;

	/**
	 * The default value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * @see #getJoinType()
	 */
	protected static final JoinType JOIN_TYPE_EDEFAULT = JoinType.NONE;

	/**
	 * The cached value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * @see #getJoinType()
	 */
	protected JoinType joinType = JOIN_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.CUNKNOWN;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected Cardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getJoinViewer() <em>Join Viewer</em>}' reference.
	 * @see #getJoinViewer()
	 */
	protected JoinViewer joinViewer;

	/**
	 * Protected, so only this package and subclasses can call it directly.
	 */
	protected JoinConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet, eSet, eUnset and eIsSet resolve feature IDs against this class, so it must stay in
		// step with the IDs used below.
		return JoinViewerPackage.Literals.JOIN_CONDITION;
	}

	public String getName() {
		return name;
	}

	/**
	 * A notification is sent even when the new name equals the old one.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Creating the notification is skipped when no adapter listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldName, name));
	}

	public int getOrder() {
		return order;
	}

	/**
	 * Uses the int form of ENotificationImpl, so old and new values stay primitive.
	 */
	public void setOrder(int newOrder) {
		int oldOrder = order;
		order = newOrder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldOrder, order));
	}

	public String getSchemaName1() {
		return schemaName1;
	}

	public void setSchemaName1(String newSchemaName1) {
		String oldSchemaName1 = schemaName1;
		schemaName1 = newSchemaName1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldSchemaName1, schemaName1));
	}

	public String getTableName1() {
		return tableName1;
	}

	public void setTableName1(String newTableName1) {
		String oldTableName1 = tableName1;
		tableName1 = newTableName1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldTableName1, tableName1));
	}

	public String getAttributeName1() {
		return attributeName1;
	}

	public void setAttributeName1(String newAttributeName1) {
		String oldAttributeName1 = attributeName1;
		attributeName1 = newAttributeName1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldAttributeName1, attributeName1));
	}

	public String getSchemaName2() {
		return schemaName2;
	}

	public void setSchemaName2(String newSchemaName2) {
		String oldSchemaName2 = schemaName2;
		schemaName2 = newSchemaName2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldSchemaName2, schemaName2));
	}

	public String getTableName2() {
		return tableName2;
	}

	public void setTableName2(String newTableName2) {
		String oldTableName2 = tableName2;
		tableName2 = newTableName2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldTableName2, tableName2));
	}

	public String getAttributeName2() {
		return attributeName2;
	}

	public void setAttributeName2(String newAttributeName2) {
		String oldAttributeName2 = attributeName2;
		attributeName2 = newAttributeName2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldAttributeName2, attributeName2));
	}

	public JoinType getJoinType() {
		return joinType;
	}

	public void setJoinType(JoinType newJoinType) {
		JoinType oldJoinType = joinType;
		// Null becomes NONE, so joinType is never null and eIsSet can compare by identity.
		joinType = newJoinType == null ? JOIN_TYPE_EDEFAULT : newJoinType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldJoinType, joinType));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		// Null becomes CUNKNOWN, so cardinality is never null.
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldCardinality, cardinality));
	}

	/**
	 * A proxy is resolved on first access and the field is overwritten with the result. RESOLVE
	 * (feature 10) fires only when a different object comes back; if resolution fails, the proxy
	 * stays.
	 */
	public JoinViewer getJoinViewer() {
		if (joinViewer != null && joinViewer.eIsProxy()) {
			InternalEObject oldJoinViewer = (InternalEObject)joinViewer;
			joinViewer = (JoinViewer)eResolveProxy(oldJoinViewer);
			if (joinViewer != oldJoinViewer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldJoinViewer, joinViewer));
			}
		}
		return joinViewer;
	}

	/**
	 * Never resolves, so this may return a proxy. eGet uses it when resolve is false.
	 */
	public JoinViewer basicGetJoinViewer() {
		return joinViewer;
	}

	/**
	 * One-way reference: no inverse is updated on the JoinViewer side.
	 */
	public void setJoinViewer(JoinViewer newJoinViewer) {
		JoinViewer oldJoinViewer = joinViewer;
		joinViewer = newJoinViewer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldJoinViewer, joinViewer));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // name
				return getName();
			case 1: // order
				return getOrder();
			case 2: // schemaName1
				return getSchemaName1();
			case 3: // tableName1
				return getTableName1();
			case 4: // attributeName1
				return getAttributeName1();
			case 5: // schemaName2
				return getSchemaName2();
			case 6: // tableName2
				return getTableName2();
			case 7: // attributeName2
				return getAttributeName2();
			case 8: // joinType
				return getJoinType();
			case 9: // cardinality
				return getCardinality();
			case 10: // joinViewer
				if (resolve) return getJoinViewer();
				return basicGetJoinViewer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				// The value is unboxed: null throws NullPointerException, and a non-Integer throws
				// ClassCastException.
				setOrder((Integer)newValue);
				return;
			case 2:
				setSchemaName1((String)newValue);
				return;
			case 3:
				setTableName1((String)newValue);
				return;
			case 4:
				setAttributeName1((String)newValue);
				return;
			case 5:
				setSchemaName2((String)newValue);
				return;
			case 6:
				setTableName2((String)newValue);
				return;
			case 7:
				setAttributeName2((String)newValue);
				return;
			case 8:
				// Null passes through, and setJoinType turns it into NONE.
				setJoinType((JoinType)newValue);
				return;
			case 9:
				setCardinality((Cardinality)newValue);
				return;
			case 10:
				setJoinViewer((JoinViewer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setOrder(ORDER_EDEFAULT);
				return;
			case 2:
				setSchemaName1(SCHEMA_NAME1_EDEFAULT);
				return;
			case 3:
				setTableName1(TABLE_NAME1_EDEFAULT);
				return;
			case 4:
				setAttributeName1(ATTRIBUTE_NAME1_EDEFAULT);
				return;
			case 5:
				setSchemaName2(SCHEMA_NAME2_EDEFAULT);
				return;
			case 6:
				setTableName2(TABLE_NAME2_EDEFAULT);
				return;
			case 7:
				setAttributeName2(ATTRIBUTE_NAME2_EDEFAULT);
				return;
			case 8:
				setJoinType(JOIN_TYPE_EDEFAULT);
				return;
			case 9:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case 10:
				setJoinViewer((JoinViewer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to name != null, so an empty string counts as
				// set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				// An order explicitly set to 0 reads as unset.
				return order != ORDER_EDEFAULT;
			case 2:
				return SCHEMA_NAME1_EDEFAULT == null ? schemaName1 != null : !SCHEMA_NAME1_EDEFAULT.equals(schemaName1);
			case 3:
				return TABLE_NAME1_EDEFAULT == null ? tableName1 != null : !TABLE_NAME1_EDEFAULT.equals(tableName1);
			case 4:
				return ATTRIBUTE_NAME1_EDEFAULT == null ? attributeName1 != null : !ATTRIBUTE_NAME1_EDEFAULT.equals(attributeName1);
			case 5:
				return SCHEMA_NAME2_EDEFAULT == null ? schemaName2 != null : !SCHEMA_NAME2_EDEFAULT.equals(schemaName2);
			case 6:
				return TABLE_NAME2_EDEFAULT == null ? tableName2 != null : !TABLE_NAME2_EDEFAULT.equals(tableName2);
			case 7:
				return ATTRIBUTE_NAME2_EDEFAULT == null ? attributeName2 != null : !ATTRIBUTE_NAME2_EDEFAULT.equals(attributeName2);
			case 8:
				// An explicit NONE reads as unset, as does null, which the setter has already
				// mapped to NONE.
				return joinType != JOIN_TYPE_EDEFAULT;
			case 9:
				// An explicit CUNKNOWN reads as unset.
				return cardinality != CARDINALITY_EDEFAULT;
			case 10:
				return joinViewer != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, so its unloaded fields are not shown.
		if (eIsProxy()) return super.toString();

		// joinViewer is left out, so printing never resolves it. Null strings print as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", order: ");
		result.append(order);
		result.append(", schemaName1: ");
		result.append(schemaName1);
		result.append(", tableName1: ");
		result.append(tableName1);
		result.append(", attributeName1: ");
		result.append(attributeName1);
		result.append(", schemaName2: ");
		result.append(schemaName2);
		result.append(", tableName2: ");
		result.append(tableName2);
		result.append(", attributeName2: ");
		result.append(attributeName2);
		result.append(", joinType: ");
		result.append(joinType);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(')');
		return result.toString();
	}

} //JoinConditionImpl
