/*
 * Models one join between a left and a right Table: two lists of Column references for each side,
 * a cardinality, a comparison operator, an outer-join type, an expression string and an
 * SQLDesigner reference. Column lists are created lazily, single references resolve proxies when
 * read through their getters and skip resolution through basicGet methods, and each setter sends a
 * SET event with old and new values when listeners require it. The three enum setters map null to
 * their defaults CUNKNOWN, EQUAL and NONE, while the expression stores null as given. The
 * reflective methods route each feature ID to these accessors and hand others to EObjectImpl.
 */
package com.sap.ndb.studio.sqldesigner.model.impl;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.Cardinality;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;
import com.sap.ndb.studio.sqldesigner.model.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getLeftColumns <em>Left Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getRightColumns <em>Right Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getLeftTable <em>Left Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getRightTable <em>Right Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getOuterType <em>Outer Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinImpl#getSqlDesigner <em>Sql Designer</em>}</li>
 * </ul>
 * </p>
 */
public class JoinImpl extends EObjectImpl implements Join {
	/**
	 * The cached value of the '{@link #getLeftColumns() <em>Left Columns</em>}' reference list.
	 * @see #getLeftColumns()
	 */
	protected EList<Column> leftColumns;

	/**
	 * The cached value of the '{@link #getRightColumns() <em>Right Columns</em>}' reference list.
	 * @see #getRightColumns()
	 */
	protected EList<Column> rightColumns;

	/**
	 * The cached value of the '{@link #getLeftTable() <em>Left Table</em>}' reference.
	 * @see #getLeftTable()
	 */
	protected Table leftTable;

	/**
	 * The cached value of the '{@link #getRightTable() <em>Right Table</em>}' reference.
	 * @see #getRightTable()
	 */
	protected Table rightTable;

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
	 * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 * @see #getOperator()
	 */
	protected static final JoinOperator OPERATOR_EDEFAULT = JoinOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 * @see #getOperator()
	 */
	protected JoinOperator operator = OPERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected static final JoinOuter OUTER_TYPE_EDEFAULT = JoinOuter.NONE;

	/**
	 * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected JoinOuter outerType = OUTER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSqlDesigner() <em>Sql Designer</em>}' reference.
	 * @see #getSqlDesigner()
	 */
	protected SQLDesigner sqlDesigner;

	protected JoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to the JOIN metaclass, which EObjectImpl's reflective code uses to find
		// features by ID.
		return SQLDesignerPackage.Literals.JOIN;
	}

	public EList<Column> getLeftColumns() {
		// Built on first call; a Join whose left columns were never read keeps null here, which
		// eIsSet treats like an empty list.
		if (leftColumns == null) {
			// The list holds Column references without containment, so adding a column does not
			// change the column's container, and element proxies resolve when read.
			leftColumns = new EObjectResolvingEList<Column>(Column.class, this,
					SQLDesignerPackage.JOIN__LEFT_COLUMNS);
		}
		return leftColumns;
	}

	public EList<Column> getRightColumns() {
		// Independent of the left list: nothing in this class ties the two lists' sizes or order
		// together.
		if (rightColumns == null) {
			rightColumns = new EObjectResolvingEList<Column>(Column.class,
					this, SQLDesignerPackage.JOIN__RIGHT_COLUMNS);
		}
		return rightColumns;
	}

	public Table getLeftTable() {
		// Resolves a proxy left table in place: the field is overwritten with eResolveProxy's
		// result, which is the same proxy object if loading fails.
		if (leftTable != null && leftTable.eIsProxy()) {
			InternalEObject oldLeftTable = (InternalEObject) leftTable;
			leftTable = (Table) eResolveProxy(oldLeftTable);
			// The RESOLVE event fires only on a real replacement, carrying the proxy as old value
			// and the loaded Table as new.
			if (leftTable != oldLeftTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.JOIN__LEFT_TABLE,
							oldLeftTable, leftTable));
			}
		}
		return leftTable;
	}

	/**
	 * Gives the stored table without triggering proxy resolution; eGet calls it when resolve is
	 * false.
	 */
	public Table basicGetLeftTable() {
		return leftTable;
	}

	/**
	 * Assigns first and notifies after, so listeners reading getLeftTable inside the event already
	 * see the new table.
	 */
	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__LEFT_TABLE, oldLeftTable,
					leftTable));
	}

	public Table getRightTable() {
		// Same resolution steps as getLeftTable, reported under the JOIN__RIGHT_TABLE feature ID.
		if (rightTable != null && rightTable.eIsProxy()) {
			InternalEObject oldRightTable = (InternalEObject) rightTable;
			rightTable = (Table) eResolveProxy(oldRightTable);
			if (rightTable != oldRightTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.JOIN__RIGHT_TABLE,
							oldRightTable, rightTable));
			}
		}
		return rightTable;
	}

	public Table basicGetRightTable() {
		return rightTable;
	}

	/**
	 * Stored as given, null included; nothing compares it with leftTable, so both sides may
	 * reference the same Table.
	 */
	public void setRightTable(Table newRightTable) {
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__RIGHT_TABLE, oldRightTable,
					rightTable));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		// A null argument falls back to CUNKNOWN, so this setter never stores null in the field.
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT
				: newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__CARDINALITY, oldCardinality,
					cardinality));
	}

	public JoinOperator getOperator() {
		return operator;
	}

	public void setOperator(JoinOperator newOperator) {
		JoinOperator oldOperator = operator;
		// Null maps to EQUAL; for example eSet with a null value ends with operator EQUAL and
		// eIsSet false for this feature.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__OPERATOR, oldOperator, operator));
	}

	public JoinOuter getOuterType() {
		return outerType;
	}

	public void setOuterType(JoinOuter newOuterType) {
		JoinOuter oldOuterType = outerType;
		// Null maps to NONE, the same rule JoinGroupImpl applies to its outer type.
		outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__OUTER_TYPE, oldOuterType,
					outerType));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		// Unlike the enum attributes, null is stored as is, since the default for this attribute
		// is itself null.
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__EXPRESSION, oldExpression,
					expression));
	}

	public SQLDesigner getSqlDesigner() {
		// Resolves a proxy designer the same way as the table getters, notifying under
		// JOIN__SQL_DESIGNER.
		if (sqlDesigner != null && sqlDesigner.eIsProxy()) {
			InternalEObject oldSqlDesigner = (InternalEObject) sqlDesigner;
			sqlDesigner = (SQLDesigner) eResolveProxy(oldSqlDesigner);
			if (sqlDesigner != oldSqlDesigner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.JOIN__SQL_DESIGNER,
							oldSqlDesigner, sqlDesigner));
			}
		}
		return sqlDesigner;
	}

	public SQLDesigner basicGetSqlDesigner() {
		return sqlDesigner;
	}

	public void setSqlDesigner(SQLDesigner newSqlDesigner) {
		SQLDesigner oldSqlDesigner = sqlDesigner;
		sqlDesigner = newSqlDesigner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN__SQL_DESIGNER, oldSqlDesigner,
					sqlDesigner));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN__LEFT_COLUMNS:
			return getLeftColumns();
		case SQLDesignerPackage.JOIN__RIGHT_COLUMNS:
			return getRightColumns();
		case SQLDesignerPackage.JOIN__LEFT_TABLE:
			// Only single references honour the resolve flag; lists and attributes are returned
			// the same way either way.
			if (resolve)
				return getLeftTable();
			return basicGetLeftTable();
		case SQLDesignerPackage.JOIN__RIGHT_TABLE:
			if (resolve)
				return getRightTable();
			return basicGetRightTable();
		case SQLDesignerPackage.JOIN__CARDINALITY:
			return getCardinality();
		case SQLDesignerPackage.JOIN__OPERATOR:
			return getOperator();
		case SQLDesignerPackage.JOIN__OUTER_TYPE:
			return getOuterType();
		case SQLDesignerPackage.JOIN__EXPRESSION:
			return getExpression();
		case SQLDesignerPackage.JOIN__SQL_DESIGNER:
			if (resolve)
				return getSqlDesigner();
			return basicGetSqlDesigner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN__LEFT_COLUMNS:
			// Replace semantics: the list is emptied then refilled from newValue, which must be a
			// Collection of Column; a null value passes the cast and makes addAll throw after the
			// list was cleared.
			getLeftColumns().clear();
			getLeftColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case SQLDesignerPackage.JOIN__RIGHT_COLUMNS:
			getRightColumns().clear();
			getRightColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case SQLDesignerPackage.JOIN__LEFT_TABLE:
			setLeftTable((Table) newValue);
			return;
		case SQLDesignerPackage.JOIN__RIGHT_TABLE:
			setRightTable((Table) newValue);
			return;
		case SQLDesignerPackage.JOIN__CARDINALITY:
			// Casts then delegates, so a null newValue for an enum attribute ends up as that
			// attribute's default through the setter.
			setCardinality((Cardinality) newValue);
			return;
		case SQLDesignerPackage.JOIN__OPERATOR:
			setOperator((JoinOperator) newValue);
			return;
		case SQLDesignerPackage.JOIN__OUTER_TYPE:
			setOuterType((JoinOuter) newValue);
			return;
		case SQLDesignerPackage.JOIN__EXPRESSION:
			setExpression((String) newValue);
			return;
		case SQLDesignerPackage.JOIN__SQL_DESIGNER:
			setSqlDesigner((SQLDesigner) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN__LEFT_COLUMNS:
			getLeftColumns().clear();
			return;
		case SQLDesignerPackage.JOIN__RIGHT_COLUMNS:
			getRightColumns().clear();
			return;
		case SQLDesignerPackage.JOIN__LEFT_TABLE:
			setLeftTable((Table) null);
			return;
		case SQLDesignerPackage.JOIN__RIGHT_TABLE:
			setRightTable((Table) null);
			return;
		case SQLDesignerPackage.JOIN__CARDINALITY:
			// Unset restores each default through its setter, so a SET event is still sent and
			// eIsSet afterwards reports false.
			setCardinality(CARDINALITY_EDEFAULT);
			return;
		case SQLDesignerPackage.JOIN__OPERATOR:
			setOperator(OPERATOR_EDEFAULT);
			return;
		case SQLDesignerPackage.JOIN__OUTER_TYPE:
			setOuterType(OUTER_TYPE_EDEFAULT);
			return;
		case SQLDesignerPackage.JOIN__EXPRESSION:
			setExpression(EXPRESSION_EDEFAULT);
			return;
		case SQLDesignerPackage.JOIN__SQL_DESIGNER:
			setSqlDesigner((SQLDesigner) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN__LEFT_COLUMNS:
			return leftColumns != null && !leftColumns.isEmpty();
		case SQLDesignerPackage.JOIN__RIGHT_COLUMNS:
			return rightColumns != null && !rightColumns.isEmpty();
		case SQLDesignerPackage.JOIN__LEFT_TABLE:
			return leftTable != null;
		case SQLDesignerPackage.JOIN__RIGHT_TABLE:
			return rightTable != null;
		case SQLDesignerPackage.JOIN__CARDINALITY:
			// Enum attributes count as set only when they differ from the default by identity;
			// explicitly setting CUNKNOWN gives false, the same as never setting it.
			return cardinality != CARDINALITY_EDEFAULT;
		case SQLDesignerPackage.JOIN__OPERATOR:
			return operator != OPERATOR_EDEFAULT;
		case SQLDesignerPackage.JOIN__OUTER_TYPE:
			return outerType != OUTER_TYPE_EDEFAULT;
		case SQLDesignerPackage.JOIN__EXPRESSION:
			// With EXPRESSION_EDEFAULT null the first branch is taken, so the test reduces to
			// expression != null.
			return EXPRESSION_EDEFAULT == null ? expression != null
					: !EXPRESSION_EDEFAULT.equals(expression);
		case SQLDesignerPackage.JOIN__SQL_DESIGNER:
			return sqlDesigner != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text because its attributes are not loaded.
		if (eIsProxy())
			return super.toString();

		// Builds the base text plus " (cardinality: A, operator: B, outerType: C, expression: D)",
		// each value through its toString; a null expression prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cardinality: ");
		result.append(cardinality);
		result.append(", operator: ");
		result.append(operator);
		result.append(", outerType: ");
		result.append(outerType);
		result.append(", expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} //JoinImpl
