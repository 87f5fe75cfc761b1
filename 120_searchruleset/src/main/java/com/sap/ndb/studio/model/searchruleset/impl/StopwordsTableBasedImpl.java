package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;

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
 * An implementation of the model object '<em><b>Stopwords Table Based</b></em>'.
 * <p>
 * The table that holds the stopwords, given by schema and table, and the columns whose stopword
 * lists apply. Feature IDs: 0 column, 1 schema, 2 table.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link StopwordsTableBasedImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link StopwordsTableBasedImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link StopwordsTableBasedImpl#getTable <em>Table</em>}</li>
 * </ul>
 */
public class StopwordsTableBasedImpl extends EObjectImpl implements StopwordsTableBased {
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

	protected StopwordsTableBasedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.STOPWORDS_TABLE_BASED;
	}

	/**
	 * The list is created on first access. A child added to it gets this object as its container.
	 */
	public EList<StopwordTermMappingColumnTableBased> getColumn() {
		if (column == null) {
			column = new EObjectContainmentEList<StopwordTermMappingColumnTableBased>(StopwordTermMappingColumnTableBased.class, this, SearchRuleSetPackage.STOPWORDS_TABLE_BASED__COLUMN);
		}
		return column;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STOPWORDS_TABLE_BASED__SCHEMA, oldSchema, schema));
	}

	public String getTable() {
		return table;
	}

	public void setTable(String newTable) {
		String oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STOPWORDS_TABLE_BASED__TABLE, oldTable, table));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__COLUMN:
				return ((InternalEList<?>)getColumn()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__COLUMN:
				return getColumn();
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__SCHEMA:
				return getSchema();
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__TABLE:
				return getTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__COLUMN:
				getColumn().clear();
				getColumn().addAll((Collection<? extends StopwordTermMappingColumnTableBased>)newValue);
				return;
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__SCHEMA:
				setSchema((String)newValue);
				return;
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__TABLE:
				setTable((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__COLUMN:
				getColumn().clear();
				return;
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__SCHEMA:
				setSchema(SCHEMA_EDEFAULT);
				return;
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__TABLE:
				setTable(TABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__COLUMN:
				return column != null && !column.isEmpty();
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__SCHEMA:
				return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
			case SearchRuleSetPackage.STOPWORDS_TABLE_BASED__TABLE:
				return TABLE_EDEFAULT == null ? table != null : !TABLE_EDEFAULT.equals(table);
		}
		return super.eIsSet(featureID);
	}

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

} //StopwordsTableBasedImpl
