/*
 * Describes a term-mapping source as an EMF model object: a schema name, a table name and a list
 * of contained column objects. Schema and table are plain attributes, whose setters notify
 * listeners with old and new values. The column list is created on first access as a containment
 * list, so it owns its elements and EMF keeps each element's container in step with it. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods map feature IDs from
 * SearchRuleSetPackage onto these members, and pass other IDs to EObjectImpl.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Term Mappings Table Based</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TermMappingsTableBasedImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TermMappingsTableBasedImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TermMappingsTableBasedImpl#getTable <em>Table</em>}</li>
 * </ul>
 * </p>
 */
public class TermMappingsTableBasedImpl extends EObjectImpl implements TermMappingsTableBased {
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' containment reference list.
	 * @see #getColumn()
	 */
	protected EList<StopwordTermMappingColumnTableBased> column;

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * @see #getSchema()
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * @see #getSchema()
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #getTable() <em>Table</em>}' attribute.
	 * @see #getTable()
	 */
	protected static final String TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' attribute.
	 * @see #getTable()
	 */
	protected String table = TABLE_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses create instances; schema and table start as
	 * null and the column list is not allocated yet.
	 */
	protected TermMappingsTableBasedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.TERM_MAPPINGS_TABLE_BASED;
	}

	/**
	 * Creates the list on first call and returns that same instance on later calls, so callers can
	 * add to or remove from it directly, and those changes update the model.
	 */
	public EList<StopwordTermMappingColumnTableBased> getColumn() {
		if (column == null) {
			// The arguments fix the element type, this object as owner, and the feature ID; adding
			// an element makes this object its container.
			column = new EObjectContainmentEList<StopwordTermMappingColumnTableBased>(StopwordTermMappingColumnTableBased.class, this, SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__COLUMN);
		}
		return column;
	}

	public String getSchema() {
		return schema;
	}

	/**
	 * Schema is not unsettable, so no set flag exists and the notification carries only the old
	 * and new values; null is accepted and stored as given.
	 */
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__SCHEMA, oldSchema, schema));
	}

	public String getTable() {
		return table;
	}

	public void setTable(String newTable) {
		String oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__TABLE, oldTable, table));
	}

	/**
	 * Called by EMF when a contained column element leaves this object from the other side, for
	 * example when it is added to another container; basicRemove drops it from the list and adds
	 * any notifications to msgs instead of sending them.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__COLUMN:
				return ((InternalEList<?>)getColumn()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__COLUMN:
				return getColumn();
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__SCHEMA:
				return getSchema();
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__TABLE:
				return getTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__COLUMN:
				// Replacing the list means clearing it first, which detaches the old elements, and
				// then adding the new collection; newValue must be a Collection of column
				// elements, or the cast fails.
				getColumn().clear();
				getColumn().addAll((Collection<? extends StopwordTermMappingColumnTableBased>)newValue);
				return;
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__SCHEMA:
				setSchema((String)newValue);
				return;
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__TABLE:
				setTable((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__COLUMN:
				getColumn().clear();
				return;
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__SCHEMA:
				// With no set flag, unsetting is simply a set to null, so listeners receive a SET
				// notification rather than an UNSET one.
				setSchema(SCHEMA_EDEFAULT);
				return;
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__TABLE:
				setTable(TABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__COLUMN:
				// A list that was never created, or one that is empty, counts as not set, so
				// calling getColumn alone does not change this result.
				return column != null && !column.isEmpty();
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__SCHEMA:
				// Because the default is null, this reduces to schema != null; the equals branch
				// would apply only with a non-null default.
				return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
			case SearchRuleSetPackage.TERM_MAPPINGS_TABLE_BASED__TABLE:
				return TABLE_EDEFAULT == null ? table != null : !TABLE_EDEFAULT.equals(table);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints schema and table, with null shown as "null", and leaves out the column list.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (schema: ");
		result.append(schema);
		result.append(", table: ");
		result.append(table);
		result.append(')');
		return result.toString();
	}

} //TermMappingsTableBasedImpl
