package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Join Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinPropertiesImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinPropertiesImpl#getJoinOperator <em>Join Operator</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinPropertiesImpl#getJoinType <em>Join Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinPropertiesImpl#isOptimizeJoinColumns <em>Optimize Join Columns</em>}</li>
 * </ul>
 * </p>
 */
public class JoinPropertiesImpl extends EObjectImpl implements JoinProperties {
	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.C11;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected Cardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * This is true if the Cardinality attribute has been set.
	 */
	protected boolean cardinalityESet;

	/**
	 * The default value of the '{@link #getJoinOperator() <em>Join Operator</em>}' attribute.
	 * @see #getJoinOperator()
	 */
	protected static final JoinOperator JOIN_OPERATOR_EDEFAULT = JoinOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getJoinOperator() <em>Join Operator</em>}' attribute.
	 * @see #getJoinOperator()
	 */
	protected JoinOperator joinOperator = JOIN_OPERATOR_EDEFAULT;

	/**
	 * This is true if the Join Operator attribute has been set.
	 */
	protected boolean joinOperatorESet;

	/**
	 * The default value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * @see #getJoinType()
	 */
	protected static final JoinType JOIN_TYPE_EDEFAULT = JoinType.REFERENTIAL;

	/**
	 * The cached value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * @see #getJoinType()
	 */
	protected JoinType joinType = JOIN_TYPE_EDEFAULT;

	/**
	 * This is true if the Join Type attribute has been set.
	 */
	protected boolean joinTypeESet;

	/**
	 * The default value of the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute.
	 * @see #isOptimizeJoinColumns()
	 */
	protected static final boolean OPTIMIZE_JOIN_COLUMNS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute.
	 * @see #isOptimizeJoinColumns()
	 */
	protected boolean optimizeJoinColumns = OPTIMIZE_JOIN_COLUMNS_EDEFAULT;

	/**
	 * This is true if the Optimize Join Columns attribute has been set.
	 */
	protected boolean optimizeJoinColumnsESet;

	protected JoinPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.JOIN_PROPERTIES;
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	/**
	 * Passing null stores the default, C11, yet still marks the attribute as set. The last
	 * notification argument is true only on the first set after construction or after an unset,
	 * telling listeners that the set state changed as well as the value.
	 */
	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		boolean oldCardinalityESet = cardinalityESet;
		cardinalityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCardinality, cardinality, !oldCardinalityESet));
	}

	/**
	 * Restores the default and clears the set flag. The notification reports whether the attribute
	 * had been set before.
	 */
	public void unsetCardinality() {
		Cardinality oldCardinality = cardinality;
		boolean oldCardinalityESet = cardinalityESet;
		cardinality = CARDINALITY_EDEFAULT;
		cardinalityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCardinality, CARDINALITY_EDEFAULT, oldCardinalityESet));
	}

	public boolean isSetCardinality() {
		return cardinalityESet;
	}

	public JoinOperator getJoinOperator() {
		return joinOperator;
	}

	/**
	 * Same null rule as setCardinality, with EQUAL as the default.
	 */
	public void setJoinOperator(JoinOperator newJoinOperator) {
		JoinOperator oldJoinOperator = joinOperator;
		joinOperator = newJoinOperator == null ? JOIN_OPERATOR_EDEFAULT : newJoinOperator;
		boolean oldJoinOperatorESet = joinOperatorESet;
		joinOperatorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldJoinOperator, joinOperator, !oldJoinOperatorESet));
	}

	public void unsetJoinOperator() {
		JoinOperator oldJoinOperator = joinOperator;
		boolean oldJoinOperatorESet = joinOperatorESet;
		joinOperator = JOIN_OPERATOR_EDEFAULT;
		joinOperatorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldJoinOperator, JOIN_OPERATOR_EDEFAULT, oldJoinOperatorESet));
	}

	public boolean isSetJoinOperator() {
		return joinOperatorESet;
	}

	public JoinType getJoinType() {
		return joinType;
	}

	/**
	 * Same null rule as setCardinality, with REFERENTIAL as the default.
	 */
	public void setJoinType(JoinType newJoinType) {
		JoinType oldJoinType = joinType;
		joinType = newJoinType == null ? JOIN_TYPE_EDEFAULT : newJoinType;
		boolean oldJoinTypeESet = joinTypeESet;
		joinTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldJoinType, joinType, !oldJoinTypeESet));
	}

	public void unsetJoinType() {
		JoinType oldJoinType = joinType;
		boolean oldJoinTypeESet = joinTypeESet;
		joinType = JOIN_TYPE_EDEFAULT;
		joinTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldJoinType, JOIN_TYPE_EDEFAULT, oldJoinTypeESet));
	}

	public boolean isSetJoinType() {
		return joinTypeESet;
	}

	public boolean isOptimizeJoinColumns() {
		return optimizeJoinColumns;
	}

	/**
	 * Setting false, which is the default, still marks the attribute as set, so eIsSet and
	 * toString then treat it as set.
	 */
	public void setOptimizeJoinColumns(boolean newOptimizeJoinColumns) {
		boolean oldOptimizeJoinColumns = optimizeJoinColumns;
		optimizeJoinColumns = newOptimizeJoinColumns;
		boolean oldOptimizeJoinColumnsESet = optimizeJoinColumnsESet;
		optimizeJoinColumnsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptimizeJoinColumns, optimizeJoinColumns, !oldOptimizeJoinColumnsESet));
	}

	public void unsetOptimizeJoinColumns() {
		boolean oldOptimizeJoinColumns = optimizeJoinColumns;
		boolean oldOptimizeJoinColumnsESet = optimizeJoinColumnsESet;
		optimizeJoinColumns = OPTIMIZE_JOIN_COLUMNS_EDEFAULT;
		optimizeJoinColumnsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldOptimizeJoinColumns, OPTIMIZE_JOIN_COLUMNS_EDEFAULT, oldOptimizeJoinColumnsESet));
	}

	public boolean isSetOptimizeJoinColumns() {
		return optimizeJoinColumnsESet;
	}

	/**
	 * Feature IDs 0 to 3 here must agree with the IDs carried by the notifications from the
	 * setters and unsetters.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCardinality();
			case 1:
				return getJoinOperator();
			case 2:
				return getJoinType();
			case 3:
				return isOptimizeJoinColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCardinality((Cardinality)newValue);
				return;
			case 1:
				setJoinOperator((JoinOperator)newValue);
				return;
			case 2:
				setJoinType((JoinType)newValue);
				return;
			case 3:
				// Unboxes the value, so passing null throws a NullPointerException instead of
				// resetting to the default. eUnset is the way to restore it.
				setOptimizeJoinColumns((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetCardinality();
				return;
			case 1:
				unsetJoinOperator();
				return;
			case 2:
				unsetJoinType();
				return;
			case 3:
				unsetOptimizeJoinColumns();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set state comes from the flags, not from comparing with the default. A value explicitly set
	 * to its default therefore still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetCardinality();
			case 1:
				return isSetJoinOperator();
			case 2:
				return isSetJoinType();
			case 3:
				return isSetOptimizeJoinColumns();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Attributes that are not set print as <unset> even though they hold their default value. Only
	 * set attributes show their actual value.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cardinality: ");
		if (cardinalityESet) result.append(cardinality); else result.append("<unset>");
		result.append(", joinOperator: ");
		if (joinOperatorESet) result.append(joinOperator); else result.append("<unset>");
		result.append(", joinType: ");
		if (joinTypeESet) result.append(joinType); else result.append("<unset>");
		result.append(", optimizeJoinColumns: ");
		if (optimizeJoinColumnsESet) result.append(optimizeJoinColumns); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //JoinPropertiesImpl
