package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinOrder;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Join View</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getJoinAttribute <em>Join Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getTemporalJoinProperties <em>Temporal Join Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getCentralTable <em>Central Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#isDynamic <em>Dynamic</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getJoinOrder <em>Join Order</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getJoinType <em>Join Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getLanguageColumn <em>Language Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#getMultiJoinNode <em>Multi Join Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinViewImpl#isOptimizeJoinColumns <em>Optimize Join Columns</em>}</li>
 * </ul>
 * </p>
 */
public class JoinViewImpl extends CalculationViewImpl implements JoinView {
	/**
	 * The cached value of the '{@link #getJoinAttribute() <em>Join Attribute</em>}' containment reference list.
	 * @see #getJoinAttribute()
	 */
	protected EList<JoinAttribute> joinAttribute;

	/**
	 * The cached value of the '{@link #getTemporalJoinProperties() <em>Temporal Join Properties</em>}' containment reference.
	 * @see #getTemporalJoinProperties()
	 */
	protected TemporalJoinProperties temporalJoinProperties;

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
	 * The default value of the '{@link #getCentralTable() <em>Central Table</em>}' attribute.
	 * @see #getCentralTable()
	 */
	protected static final String CENTRAL_TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCentralTable() <em>Central Table</em>}' attribute.
	 * @see #getCentralTable()
	 */
	protected String centralTable = CENTRAL_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 * @see #isDynamic()
	 */
	protected static final boolean DYNAMIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 * @see #isDynamic()
	 */
	protected boolean dynamic = DYNAMIC_EDEFAULT;

	/**
	 * This is true if the Dynamic attribute has been set.
	 */
	protected boolean dynamicESet;

	/**
	 * The default value of the '{@link #getJoinOrder() <em>Join Order</em>}' attribute.
	 * @see #getJoinOrder()
	 */
	protected static final JoinOrder JOIN_ORDER_EDEFAULT = JoinOrder.OUTSIDEIN;

	/**
	 * The cached value of the '{@link #getJoinOrder() <em>Join Order</em>}' attribute.
	 * @see #getJoinOrder()
	 */
	protected JoinOrder joinOrder = JOIN_ORDER_EDEFAULT;

	/**
	 * This is true if the Join Order attribute has been set.
	 */
	protected boolean joinOrderESet;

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
	 * The default value of the '{@link #getLanguageColumn() <em>Language Column</em>}' attribute.
	 * @see #getLanguageColumn()
	 */
	protected static final String LANGUAGE_COLUMN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguageColumn() <em>Language Column</em>}' attribute.
	 * @see #getLanguageColumn()
	 */
	protected String languageColumn = LANGUAGE_COLUMN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMultiJoinNode() <em>Multi Join Node</em>}' attribute.
	 * @see #getMultiJoinNode()
	 */
	protected static final String MULTI_JOIN_NODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMultiJoinNode() <em>Multi Join Node</em>}' attribute.
	 * @see #getMultiJoinNode()
	 */
	protected String multiJoinNode = MULTI_JOIN_NODE_EDEFAULT;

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

	/**
	 * Protected, so only this package and subclasses can create instances. Every attribute starts
	 * at its EDEFAULT value and every ESet flag starts false.
	 */
	protected JoinViewImpl() {
		super();
	}

	/**
	 * Reflective access uses this metaclass to map features to the numeric IDs 8 to 17 handled in
	 * the switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.JOIN_VIEW;
	}

	/**
	 * The list is created lazily on first access. eIsSet reads the field directly, so asking
	 * whether the feature is set never allocates it.
	 */
	public EList<JoinAttribute> getJoinAttribute() {
		if (joinAttribute == null) {
			// The list owns its elements under feature ID 8, and adding a JoinAttribute makes this
			// view its container. The same ID must stay in step with eInverseRemove, eGet, eSet,
			// eUnset and eIsSet.
			joinAttribute = new EObjectContainmentEList<JoinAttribute>(JoinAttribute.class, this, 8);
		}
		return joinAttribute;
	}

	public TemporalJoinProperties getTemporalJoinProperties() {
		return temporalJoinProperties;
	}

	/**
	 * Swaps the field without touching the child's container link, which the caller handles. A SET
	 * notification for feature 9 is appended to msgs, or becomes the chain if msgs was null, and
	 * the caller must dispatch it.
	 */
	public NotificationChain basicSetTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties, NotificationChain msgs) {
		TemporalJoinProperties oldTemporalJoinProperties = temporalJoinProperties;
		temporalJoinProperties = newTemporalJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldTemporalJoinProperties, newTemporalJoinProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old child is detached and the new one attached before the field is stored. All container
	 * changes and the SET travel in one chain, dispatched once at the end.
	 */
	public void setTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties) {
		// Setting the same instance again changes nothing but still sends a SET whose old and new
		// values are equal.
		if (newTemporalJoinProperties != temporalJoinProperties) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the child it is leaving a
			// containment that has no declared opposite reference.
			if (temporalJoinProperties != null)
				msgs = ((InternalEObject)temporalJoinProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newTemporalJoinProperties != null)
				msgs = ((InternalEObject)newTemporalJoinProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetTemporalJoinProperties(newTemporalJoinProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newTemporalJoinProperties, newTemporalJoinProperties));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	/**
	 * A null argument stores CARDINALITY_EDEFAULT. The ESet flag becomes true even when the value
	 * equals the default, so an explicit C11 is told apart from never set.
	 */
	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		boolean oldCardinalityESet = cardinalityESet;
		cardinalityESet = true;
		// The last argument tells listeners whether the feature was unset before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCardinality, cardinality, !oldCardinalityESet));
	}

	/**
	 * Restores the default and clears the flag. The UNSET notification carries whether the feature
	 * had been set.
	 */
	public void unsetCardinality() {
		Cardinality oldCardinality = cardinality;
		boolean oldCardinalityESet = cardinalityESet;
		cardinality = CARDINALITY_EDEFAULT;
		cardinalityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldCardinality, CARDINALITY_EDEFAULT, oldCardinalityESet));
	}

	public boolean isSetCardinality() {
		return cardinalityESet;
	}

	public String getCentralTable() {
		return centralTable;
	}

	/**
	 * Central table, language column and multi join node have no ESet flag. For these, null means
	 * unset, and eIsSet treats any non-null value as set.
	 */
	public void setCentralTable(String newCentralTable) {
		String oldCentralTable = centralTable;
		centralTable = newCentralTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCentralTable, centralTable));
	}

	public boolean isDynamic() {
		return dynamic;
	}

	/**
	 * This is a primitive boolean, so there is no null case. The ESet flag records an explicit
	 * false separately from the default false.
	 */
	public void setDynamic(boolean newDynamic) {
		boolean oldDynamic = dynamic;
		dynamic = newDynamic;
		boolean oldDynamicESet = dynamicESet;
		dynamicESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDynamic, dynamic, !oldDynamicESet));
	}

	public void unsetDynamic() {
		boolean oldDynamic = dynamic;
		boolean oldDynamicESet = dynamicESet;
		dynamic = DYNAMIC_EDEFAULT;
		dynamicESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldDynamic, DYNAMIC_EDEFAULT, oldDynamicESet));
	}

	public boolean isSetDynamic() {
		return dynamicESet;
	}

	public JoinOrder getJoinOrder() {
		return joinOrder;
	}

	/**
	 * Follows the same rules as setCardinality: null falls back to OUTSIDEIN, and the flag is set
	 * regardless of the value.
	 */
	public void setJoinOrder(JoinOrder newJoinOrder) {
		JoinOrder oldJoinOrder = joinOrder;
		joinOrder = newJoinOrder == null ? JOIN_ORDER_EDEFAULT : newJoinOrder;
		boolean oldJoinOrderESet = joinOrderESet;
		joinOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldJoinOrder, joinOrder, !oldJoinOrderESet));
	}

	public void unsetJoinOrder() {
		JoinOrder oldJoinOrder = joinOrder;
		boolean oldJoinOrderESet = joinOrderESet;
		joinOrder = JOIN_ORDER_EDEFAULT;
		joinOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldJoinOrder, JOIN_ORDER_EDEFAULT, oldJoinOrderESet));
	}

	public boolean isSetJoinOrder() {
		return joinOrderESet;
	}

	public JoinType getJoinType() {
		return joinType;
	}

	/**
	 * Follows the same rules as setCardinality: null falls back to REFERENTIAL, and the flag is
	 * set regardless of the value.
	 */
	public void setJoinType(JoinType newJoinType) {
		JoinType oldJoinType = joinType;
		joinType = newJoinType == null ? JOIN_TYPE_EDEFAULT : newJoinType;
		boolean oldJoinTypeESet = joinTypeESet;
		joinTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldJoinType, joinType, !oldJoinTypeESet));
	}

	public void unsetJoinType() {
		JoinType oldJoinType = joinType;
		boolean oldJoinTypeESet = joinTypeESet;
		joinType = JOIN_TYPE_EDEFAULT;
		joinTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldJoinType, JOIN_TYPE_EDEFAULT, oldJoinTypeESet));
	}

	public boolean isSetJoinType() {
		return joinTypeESet;
	}

	public String getLanguageColumn() {
		return languageColumn;
	}

	public void setLanguageColumn(String newLanguageColumn) {
		String oldLanguageColumn = languageColumn;
		languageColumn = newLanguageColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldLanguageColumn, languageColumn));
	}

	public String getMultiJoinNode() {
		return multiJoinNode;
	}

	public void setMultiJoinNode(String newMultiJoinNode) {
		String oldMultiJoinNode = multiJoinNode;
		multiJoinNode = newMultiJoinNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldMultiJoinNode, multiJoinNode));
	}

	public boolean isOptimizeJoinColumns() {
		return optimizeJoinColumns;
	}

	public void setOptimizeJoinColumns(boolean newOptimizeJoinColumns) {
		boolean oldOptimizeJoinColumns = optimizeJoinColumns;
		optimizeJoinColumns = newOptimizeJoinColumns;
		boolean oldOptimizeJoinColumnsESet = optimizeJoinColumnsESet;
		optimizeJoinColumnsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldOptimizeJoinColumns, optimizeJoinColumns, !oldOptimizeJoinColumnsESet));
	}

	public void unsetOptimizeJoinColumns() {
		boolean oldOptimizeJoinColumns = optimizeJoinColumns;
		boolean oldOptimizeJoinColumnsESet = optimizeJoinColumnsESet;
		optimizeJoinColumns = OPTIMIZE_JOIN_COLUMNS_EDEFAULT;
		optimizeJoinColumnsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldOptimizeJoinColumns, OPTIMIZE_JOIN_COLUMNS_EDEFAULT, oldOptimizeJoinColumnsESet));
	}

	public boolean isSetOptimizeJoinColumns() {
		return optimizeJoinColumnsESet;
	}

	/**
	 * Runs when a contained child leaves this view. It updates only this side, because the child
	 * is already changing its own container.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList<?>)getJoinAttribute()).basicRemove(otherEnd, msgs);
			case 9:
				// Clearing through basicSet avoids calling back into the departing child.
				return basicSetTemporalJoinProperties(null, msgs);
		}
		// IDs not handled here belong to inherited features.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boolean features come back boxed. The resolve and coreType arguments are only passed on for
	 * inherited features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 8:
				return getJoinAttribute();
			case 9:
				return getTemporalJoinProperties();
			case 10:
				return getCardinality();
			case 11:
				return getCentralTable();
			case 12:
				return isDynamic();
			case 13:
				return getJoinOrder();
			case 14:
				return getJoinType();
			case 15:
				return getLanguageColumn();
			case 16:
				return getMultiJoinNode();
			case 17:
				return isOptimizeJoinColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match the feature's type: a Collection of JoinAttribute for ID 8, a Boolean
	 * for 12 and 17, and the feature's own type otherwise.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 8:
				// Replaces the whole content. The added elements are contained by this view
				// afterwards.
				getJoinAttribute().clear();
				getJoinAttribute().addAll((Collection<? extends JoinAttribute>)newValue);
				return;
			case 9:
				setTemporalJoinProperties((TemporalJoinProperties)newValue);
				return;
			case 10:
				setCardinality((Cardinality)newValue);
				return;
			case 11:
				setCentralTable((String)newValue);
				return;
			case 12:
				setDynamic((Boolean)newValue);
				return;
			case 13:
				setJoinOrder((JoinOrder)newValue);
				return;
			case 14:
				setJoinType((JoinType)newValue);
				return;
			case 15:
				setLanguageColumn((String)newValue);
				return;
			case 16:
				setMultiJoinNode((String)newValue);
				return;
			case 17:
				setOptimizeJoinColumns((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Features with an ESet flag go through their unset methods, which clear the flag. The others
	 * are set back to a null default or an empty list.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 8:
				getJoinAttribute().clear();
				return;
			case 9:
				setTemporalJoinProperties((TemporalJoinProperties)null);
				return;
			case 10:
				unsetCardinality();
				return;
			case 11:
				setCentralTable(CENTRAL_TABLE_EDEFAULT);
				return;
			case 12:
				unsetDynamic();
				return;
			case 13:
				unsetJoinOrder();
				return;
			case 14:
				unsetJoinType();
				return;
			case 15:
				setLanguageColumn(LANGUAGE_COLUMN_EDEFAULT);
				return;
			case 16:
				setMultiJoinNode(MULTI_JOIN_NODE_EDEFAULT);
				return;
			case 17:
				unsetOptimizeJoinColumns();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Must agree with eUnset: after eUnset(id), this returns false for every ID handled here.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 8:
				// A list that was never created and an empty list both count as unset.
				return joinAttribute != null && !joinAttribute.isEmpty();
			case 9:
				return temporalJoinProperties != null;
			case 10:
				return isSetCardinality();
			case 11:
				// With a null default this reduces to a non-null check.
				return CENTRAL_TABLE_EDEFAULT == null ? centralTable != null : !CENTRAL_TABLE_EDEFAULT.equals(centralTable);
			case 12:
				return isSetDynamic();
			case 13:
				return isSetJoinOrder();
			case 14:
				return isSetJoinType();
			case 15:
				return LANGUAGE_COLUMN_EDEFAULT == null ? languageColumn != null : !LANGUAGE_COLUMN_EDEFAULT.equals(languageColumn);
			case 16:
				return MULTI_JOIN_NODE_EDEFAULT == null ? multiJoinNode != null : !MULTI_JOIN_NODE_EDEFAULT.equals(multiJoinNode);
			case 17:
				return isSetOptimizeJoinColumns();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cardinality: ");
		// Features with an ESet flag print "<unset>" instead of their default, so an explicitly
		// set default can be told apart from an unset one. String attributes print null.
		if (cardinalityESet) result.append(cardinality); else result.append("<unset>");
		result.append(", centralTable: ");
		result.append(centralTable);
		result.append(", dynamic: ");
		if (dynamicESet) result.append(dynamic); else result.append("<unset>");
		result.append(", joinOrder: ");
		if (joinOrderESet) result.append(joinOrder); else result.append("<unset>");
		result.append(", joinType: ");
		if (joinTypeESet) result.append(joinType); else result.append("<unset>");
		result.append(", languageColumn: ");
		result.append(languageColumn);
		result.append(", multiJoinNode: ");
		result.append(multiJoinNode);
		result.append(", optimizeJoinColumns: ");
		if (optimizeJoinColumnsESet) result.append(optimizeJoinColumns); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //JoinViewImpl
