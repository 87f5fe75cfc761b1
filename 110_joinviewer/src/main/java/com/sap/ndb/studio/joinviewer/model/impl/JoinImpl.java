/*
 * Holds one join between two tables: the columns on each side, the two tables, the cardinality,
 * operator, join type, a free-text expression, and links to a join viewer and a join condition.
 * Each setter stores its value and, when adapters are listening, sends them a notification tagged
 * with a fixed feature number from 0 to 9. The single-valued reference getters turn proxies into
 * loaded objects on first read. The reflective eGet, eSet, eUnset and eIsSet switch on the same
 * numbers, so a number changed in one place has to change in the other.
 */
package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinOperator;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * 
 * Join information of joinviewer
 * 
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
	 * The cached value of the '{@link #getJoinViewer() <em>Join Viewer</em>}' reference.
	 * @see #getJoinViewer()
	 */
	protected JoinViewer joinViewer;

	/**
	 * The cached value of the '{@link #getJoinCondition() <em>Join Condition</em>}' reference.
	 * @see #getJoinCondition()
	 */
	protected JoinCondition joinCondition;

	/**
	 * Protected, so only this package and subclasses can construct it; a new join starts with null
	 * column lists and references, cardinality CUNKNOWN, operator EQUAL, join type NONE and a null
	 * expression.
	 */
	protected JoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective API uses this EClass to describe the object's features.
		return JoinViewerPackage.Literals.JOIN;
	}

	public EList<Column> getLeftColumns() {
		// The list is built on first access, so an untouched join keeps null here; the 0 passed in
		// is the feature number that list change notifications carry.
		if (leftColumns == null) {
			leftColumns = new EObjectResolvingEList<Column>(Column.class, this, 0);
		}
		return leftColumns;
	}

	public EList<Column> getRightColumns() {
		if (rightColumns == null) {
			// Same lazy creation as the left list, with feature number 1.
			rightColumns = new EObjectResolvingEList<Column>(Column.class, this, 1);
		}
		return rightColumns;
	}

	public Table getLeftTable() {
		// A proxy stands in for a table that is not loaded yet; eResolveProxy loads it, and the
		// result replaces the field so later calls skip this step. RESOLVE is only sent when
		// resolving produced a different object; if loading fails, the proxy itself comes back and
		// nothing is sent.
		if (leftTable != null && leftTable.eIsProxy()) {
			InternalEObject oldLeftTable = (InternalEObject)leftTable;
			leftTable = (Table)eResolveProxy(oldLeftTable);
			if (leftTable != oldLeftTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldLeftTable, leftTable));
			}
		}
		return leftTable;
	}

	/**
	 * Returns the stored value without resolving, so it may be a proxy; eGet uses it when resolve
	 * is false.
	 */
	public Table basicGetLeftTable() {
		return leftTable;
	}

	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		// The notification goes out even when the new table is the same as the old one; listeners
		// get feature 2 with both values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldLeftTable, leftTable));
	}

	public Table getRightTable() {
		if (rightTable != null && rightTable.eIsProxy()) {
			InternalEObject oldRightTable = (InternalEObject)rightTable;
			rightTable = (Table)eResolveProxy(oldRightTable);
			if (rightTable != oldRightTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldRightTable, rightTable));
			}
		}
		return rightTable;
	}

	public Table basicGetRightTable() {
		return rightTable;
	}

	public void setRightTable(Table newRightTable) {
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldRightTable, rightTable));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		// A null argument is replaced by CUNKNOWN, so the getter never returns null;
		// setCardinality(null) leaves CUNKNOWN, and the notification carries CUNKNOWN as the new
		// value.
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldCardinality, cardinality));
	}

	public JoinOperator getOperator() {
		return operator;
	}

	public void setOperator(JoinOperator newOperator) {
		JoinOperator oldOperator = operator;
		// As with cardinality, null becomes EQUAL, so the operator is never null.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldOperator, operator));
	}

	public JoinType getJoinType() {
		return joinType;
	}

	public void setJoinType(JoinType newJoinType) {
		JoinType oldJoinType = joinType;
		joinType = newJoinType == null ? JOIN_TYPE_EDEFAULT : newJoinType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldJoinType, joinType));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		// Unlike the enum attributes, null is stored as is and the getter can return it.
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldExpression, expression));
	}

	public JoinViewer getJoinViewer() {
		if (joinViewer != null && joinViewer.eIsProxy()) {
			InternalEObject oldJoinViewer = (InternalEObject)joinViewer;
			joinViewer = (JoinViewer)eResolveProxy(oldJoinViewer);
			if (joinViewer != oldJoinViewer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldJoinViewer, joinViewer));
			}
		}
		return joinViewer;
	}

	public JoinViewer basicGetJoinViewer() {
		return joinViewer;
	}

	public void setJoinViewer(JoinViewer newJoinViewer) {
		JoinViewer oldJoinViewer = joinViewer;
		joinViewer = newJoinViewer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldJoinViewer, joinViewer));
	}

	public JoinCondition getJoinCondition() {
		// Proxy handling follows the table getters, with feature number 9 on the RESOLVE
		// notification.
		if (joinCondition != null && joinCondition.eIsProxy()) {
			InternalEObject oldJoinCondition = (InternalEObject)joinCondition;
			joinCondition = (JoinCondition)eResolveProxy(oldJoinCondition);
			if (joinCondition != oldJoinCondition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldJoinCondition, joinCondition));
			}
		}
		return joinCondition;
	}

	public JoinCondition basicGetJoinCondition() {
		return joinCondition;
	}

	public void setJoinCondition(JoinCondition newJoinCondition) {
		JoinCondition oldJoinCondition = joinCondition;
		joinCondition = newJoinCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldJoinCondition, joinCondition));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps each feature number to its getter; for the three single references the resolve flag
		// chooses between the resolving getter and the basic one.
		switch (featureID) {
			case 0: // leftColumns
				return getLeftColumns();
			case 1: // rightColumns
				return getRightColumns();
			case 2: // leftTable
				if (resolve) return getLeftTable();
				return basicGetLeftTable();
			case 3: // rightTable
				if (resolve) return getRightTable();
				return basicGetRightTable();
			case 4: // cardinality
				return getCardinality();
			case 5: // operator
				return getOperator();
			case 6: // joinType
				return getJoinType();
			case 7: // expression
				return getExpression();
			case 8: // joinViewer
				if (resolve) return getJoinViewer();
				return basicGetJoinViewer();
			case 9: // joinCondition
				if (resolve) return getJoinCondition();
				return basicGetJoinCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The existing list is cleared and refilled rather than replaced, so a caller
				// holding the list from getLeftColumns sees the new contents; newValue must be a
				// collection of Column.
				getLeftColumns().clear();
				getLeftColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case 1:
				getRightColumns().clear();
				getRightColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case 2:
				setLeftTable((Table)newValue);
				return;
			case 3:
				setRightTable((Table)newValue);
				return;
			case 4:
				setCardinality((Cardinality)newValue);
				return;
			case 5:
				setOperator((JoinOperator)newValue);
				return;
			case 6:
				setJoinType((JoinType)newValue);
				return;
			case 7:
				setExpression((String)newValue);
				return;
			case 8:
				setJoinViewer((JoinViewer)newValue);
				return;
			case 9:
				setJoinCondition((JoinCondition)newValue);
				return;
		}
		// Numbers not handled here go to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting empties the list but keeps the list object.
				getLeftColumns().clear();
				return;
			case 1:
				getRightColumns().clear();
				return;
			case 2:
				setLeftTable((Table)null);
				return;
			case 3:
				setRightTable((Table)null);
				return;
			case 4:
				// Defaults are restored through the setters, so listeners are notified as for any
				// other change.
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case 5:
				setOperator(OPERATOR_EDEFAULT);
				return;
			case 6:
				setJoinType(JOIN_TYPE_EDEFAULT);
				return;
			case 7:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case 8:
				setJoinViewer((JoinViewer)null);
				return;
			case 9:
				setJoinCondition((JoinCondition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A column list counts as unset whether it is null or empty; a fresh join on which
				// getLeftColumns was called has an empty list and still returns false.
				return leftColumns != null && !leftColumns.isEmpty();
			case 1:
				return rightColumns != null && !rightColumns.isEmpty();
			case 2:
				return leftTable != null;
			case 3:
				return rightTable != null;
			case 4:
				// Enum values are compared by identity with the default, so explicitly setting
				// CUNKNOWN reads as unset.
				return cardinality != CARDINALITY_EDEFAULT;
			case 5:
				return operator != OPERATOR_EDEFAULT;
			case 6:
				return joinType != JOIN_TYPE_EDEFAULT;
			case 7:
				// Because the default is null, this is just expression != null; an empty string
				// counts as set.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case 8:
				return joinViewer != null;
			case 9:
				return joinCondition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, since its attribute fields hold no loaded
		// values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the four attributes are printed; tables, column lists, viewer and condition are
		// left out.
		result.append(" (cardinality: ");
		result.append(cardinality);
		result.append(", operator: ");
		result.append(operator);
		result.append(", joinType: ");
		result.append(joinType);
		result.append(", expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} //JoinImpl
