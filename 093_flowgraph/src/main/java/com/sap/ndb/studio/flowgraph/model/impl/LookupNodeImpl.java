/*
 * Holds the settings of a lookup transform node: schema name, table name and condition as strings,
 * plus two lists, sortAttributes and sortOrders. sortAttributes holds references to Attribute
 * objects, and sortOrders holds SortOrder values. Each list is created on its first getter call
 * and then reused, so eGet, eSet and eUnset all go through the getters. This code does not check
 * the two lists' sizes against each other or pair their entries. eIsSet treats an empty list the
 * same as one never created, and the string features count as set when they are non-null.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.LookupNode;
import com.sap.ndb.studio.flowgraph.model.SortOrder;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Lookup Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.LookupNodeImpl#getLookupTableSchemaName <em>Lookup Table Schema Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.LookupNodeImpl#getLookupTableName <em>Lookup Table Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.LookupNodeImpl#getLookupCondition <em>Lookup Condition</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.LookupNodeImpl#getSortAttributes <em>Sort Attributes</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.LookupNodeImpl#getSortOrders <em>Sort Orders</em>}</li>
 * </ul>
 */
public class LookupNodeImpl extends TransformNodeImpl implements LookupNode {
	/**
	 * The default value of the '{@link #getLookupTableSchemaName() <em>Lookup Table Schema Name</em>}' attribute.
	 * @see #getLookupTableSchemaName()
	 */
	protected static final String LOOKUP_TABLE_SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLookupTableSchemaName() <em>Lookup Table Schema Name</em>}' attribute.
	 * @see #getLookupTableSchemaName()
	 */
	protected String lookupTableSchemaName = LOOKUP_TABLE_SCHEMA_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLookupTableName() <em>Lookup Table Name</em>}' attribute.
	 * @see #getLookupTableName()
	 */
	protected static final String LOOKUP_TABLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLookupTableName() <em>Lookup Table Name</em>}' attribute.
	 * @see #getLookupTableName()
	 */
	protected String lookupTableName = LOOKUP_TABLE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLookupCondition() <em>Lookup Condition</em>}' attribute.
	 * @see #getLookupCondition()
	 */
	protected static final String LOOKUP_CONDITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLookupCondition() <em>Lookup Condition</em>}' attribute.
	 * @see #getLookupCondition()
	 */
	protected String lookupCondition = LOOKUP_CONDITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSortAttributes() <em>Sort Attributes</em>}'  reference list.
	 * @see #getSortAttributes()
	 */
	protected EList<Attribute> sortAttributes;

	/**
	 * The cached value of the '{@link #getSortOrders() <em>Sort Orders</em>}' attribute list.
	 * @see #getSortOrders()
	 */
	protected EList<SortOrder> sortOrders;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected LookupNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass that the reflective lookups against LOOKUP_NODE features use.
		return FlowgraphPackage.Literals.LOOKUP_NODE;
	}

	public String getLookupTableSchemaName() {
		return lookupTableSchemaName;
	}

	public void setLookupTableSchemaName(String newLookupTableSchemaName) {
		String oldLookupTableSchemaName = lookupTableSchemaName;
		lookupTableSchemaName = newLookupTableSchemaName;
		// Every setter follows the same pattern: store the value, then send a SET notification
		// with the old and new values if anyone is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME, oldLookupTableSchemaName, lookupTableSchemaName));
	}

	public String getLookupTableName() {
		return lookupTableName;
	}

	public void setLookupTableName(String newLookupTableName) {
		String oldLookupTableName = lookupTableName;
		lookupTableName = newLookupTableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_NAME, oldLookupTableName, lookupTableName));
	}

	public String getLookupCondition() {
		return lookupCondition;
	}

	public void setLookupCondition(String newLookupCondition) {
		String oldLookupCondition = lookupCondition;
		lookupCondition = newLookupCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.LOOKUP_NODE__LOOKUP_CONDITION, oldLookupCondition, lookupCondition));
	}

	public EList<Attribute> getSortAttributes() {
		// The list is created lazily. EObjectResolvingEList holds plain references, so adding an
		// Attribute does not change its container, and reading an element resolves a proxy. It
		// rejects an Attribute that is already in the list.
		if (sortAttributes == null) {
			sortAttributes = new EObjectResolvingEList<Attribute>(Attribute.class, this, FlowgraphPackage.LOOKUP_NODE__SORT_ATTRIBUTES);
		}
		return sortAttributes;
	}

	public EList<SortOrder> getSortOrders() {
		if (sortOrders == null) {
			// EDataTypeEList stores SortOrder values rather than model objects. Unlike the
			// attribute list, it accepts repeated values.
			sortOrders = new EDataTypeEList<SortOrder>(SortOrder.class, this, FlowgraphPackage.LOOKUP_NODE__SORT_ORDERS);
		}
		return sortOrders;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME:
				return getLookupTableSchemaName();
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_NAME:
				return getLookupTableName();
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_CONDITION:
				return getLookupCondition();
			case FlowgraphPackage.LOOKUP_NODE__SORT_ATTRIBUTES:
				// Returns the live list, so changes a caller makes to it change this node
				// directly. The call also creates the list if it did not exist.
				return getSortAttributes();
			case FlowgraphPackage.LOOKUP_NODE__SORT_ORDERS:
				return getSortOrders();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME:
				setLookupTableSchemaName((String)newValue);
				return;
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_NAME:
				setLookupTableName((String)newValue);
				return;
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_CONDITION:
				setLookupCondition((String)newValue);
				return;
			case FlowgraphPackage.LOOKUP_NODE__SORT_ATTRIBUTES:
				// The whole content is replaced: clear first, then add every element of newValue.
				// A value that is not a Collection fails the cast. Both steps send their own list
				// notifications.
				getSortAttributes().clear();
				getSortAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case FlowgraphPackage.LOOKUP_NODE__SORT_ORDERS:
				// Same replacement as for sortAttributes, applied to the SortOrder values.
				getSortOrders().clear();
				getSortOrders().addAll((Collection<? extends SortOrder>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME:
				// Each string feature is reset to its null default through the setter, so a
				// notification is still sent.
				setLookupTableSchemaName(LOOKUP_TABLE_SCHEMA_NAME_EDEFAULT);
				return;
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_NAME:
				setLookupTableName(LOOKUP_TABLE_NAME_EDEFAULT);
				return;
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_CONDITION:
				setLookupCondition(LOOKUP_CONDITION_EDEFAULT);
				return;
			case FlowgraphPackage.LOOKUP_NODE__SORT_ATTRIBUTES:
				// The list is emptied rather than discarded, so references that callers hold to it
				// stay valid.
				getSortAttributes().clear();
				return;
			case FlowgraphPackage.LOOKUP_NODE__SORT_ORDERS:
				getSortOrders().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME:
				// With a null default this is a non-null test. The same pattern applies to the
				// table name and the condition below.
				return LOOKUP_TABLE_SCHEMA_NAME_EDEFAULT == null ? lookupTableSchemaName != null : !LOOKUP_TABLE_SCHEMA_NAME_EDEFAULT.equals(lookupTableSchemaName);
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_TABLE_NAME:
				return LOOKUP_TABLE_NAME_EDEFAULT == null ? lookupTableName != null : !LOOKUP_TABLE_NAME_EDEFAULT.equals(lookupTableName);
			case FlowgraphPackage.LOOKUP_NODE__LOOKUP_CONDITION:
				return LOOKUP_CONDITION_EDEFAULT == null ? lookupCondition != null : !LOOKUP_CONDITION_EDEFAULT.equals(lookupCondition);
			case FlowgraphPackage.LOOKUP_NODE__SORT_ATTRIBUTES:
				// A list that was never created and an empty list both read as unset. eSet with an
				// empty collection therefore leaves the feature unset.
				return sortAttributes != null && !sortAttributes.isEmpty();
			case FlowgraphPackage.LOOKUP_NODE__SORT_ORDERS:
				return sortOrders != null && !sortOrders.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the parent's text, without the lookup settings.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lookupTableSchemaName: ");
		result.append(lookupTableSchemaName);
		result.append(", lookupTableName: ");
		result.append(lookupTableName);
		result.append(", lookupCondition: ");
		result.append(lookupCondition);
		result.append(", sortOrders: ");
		// Appends the list's own text form, or null if sortOrders was never created.
		// sortAttributes is not included in this output.
		result.append(sortOrders);
		result.append(')');
		return result.toString();
	}
} //LookupNodeImpl
