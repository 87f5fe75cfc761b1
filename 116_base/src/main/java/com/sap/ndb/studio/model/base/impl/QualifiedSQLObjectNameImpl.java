package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Qualified SQL Object Name</b></em>'.
 * The SQL name and the concatenated name are derived on each access from the schema (the physical
 * schema, else the authoring schema) and the column object name; setting them splits the given
 * name into those two parts.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.QualifiedSQLObjectNameImpl#getColumnObjectName <em>Column Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.QualifiedSQLObjectNameImpl#getConcatenatedName <em>Concatenated Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.QualifiedSQLObjectNameImpl#getSqlName <em>Sql Name</em>}</li>
 * </ul>
 */
public class QualifiedSQLObjectNameImpl extends SchemaMappingBasedObjectImpl implements QualifiedSQLObjectName {
	/**
	 * The default value of the '{@link #getColumnObjectName() <em>Column Object Name</em>}' attribute.
	 * @see #getColumnObjectName()
	 */
	protected static final String COLUMN_OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnObjectName() <em>Column Object Name</em>}' attribute.
	 * @see #getColumnObjectName()
	 */
	protected String columnObjectName = COLUMN_OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getConcatenatedName() <em>Concatenated Name</em>}' attribute.
	 * @see #getConcatenatedName()
	 */
	protected static final String CONCATENATED_NAME_EDEFAULT = null;

	/**
	 * The default value of the '{@link #getSqlName() <em>Sql Name</em>}' attribute.
	 * @see #getSqlName()
	 */
	protected static final String SQL_NAME_EDEFAULT = null;

	protected QualifiedSQLObjectNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.QUALIFIED_SQL_OBJECT_NAME;
	}

	public String getColumnObjectName() {
		return columnObjectName;
	}

	public void setColumnObjectName(String newColumnObjectName) {
		String oldColumnObjectName = columnObjectName;
		columnObjectName = newColumnObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldColumnObjectName, columnObjectName));
	}

	/**
	 * The schema the derived names are built with: the physical schema name when one is known,
	 * otherwise the authoring schema name, as when the physical schema is derived from the schema
	 * mapping.
	 */
	protected String hlpGetEffectiveSchemaName() {
		String schema = getPhysicalSchemaName();
		if (schema == null || schema.length() == 0) {
			schema = getSchemaName();
		}
		return schema;
	}

	/**
	 * Returns the name as "SCHEMA:OBJECT", the form the deployed cube and table elements use, or
	 * just the object name when there is no schema. Null when no column object name is set.
	 */
	public String getConcatenatedName() {
		return hlpGetConcatenatedName(hlpGetEffectiveSchemaName(), getColumnObjectName());
	}

	/**
	 * Splits "SCHEMA:OBJECT" at the first colon into the physical schema name and the column object
	 * name; a value without a colon sets only the column object name.
	 */
	public void setConcatenatedName(String newConcatenatedName) {
		if (newConcatenatedName == null) {
			setColumnObjectName(null);
			return;
		}
		int separator = newConcatenatedName.indexOf(':');
		if (separator < 0) {
			setColumnObjectName(newConcatenatedName);
		} else {
			setPhysicalSchemaName(newConcatenatedName.substring(0, separator));
			setColumnObjectName(newConcatenatedName.substring(separator + 1));
		}
	}

	/**
	 * Returns the quoted SQL name, e.g. "SCHEMA"."OBJECT", or "OBJECT" alone when there is no
	 * schema. Null when no column object name is set.
	 */
	public String getSqlName() {
		return hlpGetSqlName(hlpGetEffectiveSchemaName(), getColumnObjectName());
	}

	/**
	 * Parses a SQL name such as "SCHEMA"."OBJECT" or SCHEMA.OBJECT: the part before the first dot
	 * outside quotes becomes the physical schema name, the rest the column object name. Doubled
	 * quotes inside a quoted part stand for one quote.
	 */
	public void setSqlName(String newSqlName) {
		if (newSqlName == null) {
			setColumnObjectName(null);
			return;
		}
		java.util.List<String> parts = new java.util.ArrayList<String>();
		StringBuilder part = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < newSqlName.length(); i++) {
			char ch = newSqlName.charAt(i);
			if (ch == '"') {
				if (quoted && i + 1 < newSqlName.length() && newSqlName.charAt(i + 1) == '"') {
					part.append('"');
					i++;
				} else {
					quoted = !quoted;
				}
			} else if (ch == '.' && !quoted && parts.isEmpty()) {
				parts.add(part.toString());
				part.setLength(0);
			} else {
				part.append(ch);
			}
		}
		parts.add(part.toString());
		if (parts.size() == 1) {
			setColumnObjectName(parts.get(0));
		} else {
			setPhysicalSchemaName(parts.get(0));
			setColumnObjectName(parts.get(1));
		}
	}

	/**
	 * Builds the quoted SQL name of an object: "SCHEMA"."OBJECT", or "OBJECT" when the schema is
	 * null or empty. Quotes inside a name are doubled. Returns null for a null object name.
	 */
	public static String hlpGetSqlName(String schemaName, String objectName) {
		if (objectName == null) {
			return null;
		}
		StringBuilder sqlName = new StringBuilder();
		if (schemaName != null && schemaName.length() > 0) {
			sqlName.append('"').append(schemaName.replace("\"", "\"\"")).append("\"."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sqlName.append('"').append(objectName.replace("\"", "\"\"")).append('"'); //$NON-NLS-1$ //$NON-NLS-2$
		return sqlName.toString();
	}

	/**
	 * Builds "SCHEMA:OBJECT", or the object name alone when the schema is null or empty. Returns
	 * null for a null object name.
	 */
	public static String hlpGetConcatenatedName(String schemaName, String objectName) {
		if (objectName == null) {
			return null;
		}
		if (schemaName == null || schemaName.length() == 0) {
			return objectName;
		}
		return schemaName + ':' + objectName;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getColumnObjectName();
			case 4:
				return getConcatenatedName();
			case 5:
				return getSqlName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setColumnObjectName((String)newValue);
				return;
			case 4:
				setConcatenatedName((String)newValue);
				return;
			case 5:
				setSqlName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setColumnObjectName(COLUMN_OBJECT_NAME_EDEFAULT);
				return;
			case 4:
				setConcatenatedName(CONCATENATED_NAME_EDEFAULT);
				return;
			case 5:
				setSqlName(SQL_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return COLUMN_OBJECT_NAME_EDEFAULT == null ? columnObjectName != null : !COLUMN_OBJECT_NAME_EDEFAULT.equals(columnObjectName);
			case 4:
				return CONCATENATED_NAME_EDEFAULT == null ? getConcatenatedName() != null : !CONCATENATED_NAME_EDEFAULT.equals(getConcatenatedName());
			case 5:
				return SQL_NAME_EDEFAULT == null ? getSqlName() != null : !SQL_NAME_EDEFAULT.equals(getSqlName());
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnObjectName: ");
		result.append(columnObjectName);
		result.append(')');
		return result.toString();
	}

} //QualifiedSQLObjectNameImpl
