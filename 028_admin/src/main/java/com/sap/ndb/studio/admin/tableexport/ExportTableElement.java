package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.text.MessageFormat;

/**
 * A catalog object chosen for export: its schema, name, type and (for tables) the kind of table.
 */
public class ExportTableElement {

	private final String schemaName;
	private final String tableName;
	private final ObjectType type;
	private final ObjectType subType;

	public ExportTableElement(String schemaName, String tableName, ObjectType type, ObjectType subType) {
		this.schemaName = schemaName;
		this.tableName = tableName;
		this.type = type;
		this.subType = subType;
	}

	/**
	 * An element for an object found by the catalog search.
	 */
	public ExportTableElement(FoundCatalogObject foundObject) {
		this(foundObject.getSchemaName(), foundObject.getName(), foundObject.getType(), foundObject.getSubType());
	}

	public String getSchemaName() {
		return schemaName;
	}

	public String getTableName() {
		return tableName;
	}

	/**
	 * @return "schema.name", which identifies the element
	 */
	public String getName() {
		return MessageFormat.format("{0}.{1}", new Object[] { schemaName, tableName }); //$NON-NLS-1$
	}

	/**
	 * @return the text shown for the element: "name (schema)", or "schema.name" for a schema
	 */
	public String getDisplayName() {
		if (type == ObjectType.SCHEMA) {
			return getName();
		}
		return MessageFormat.format("{0} ({1})", new Object[] { tableName, schemaName }); //$NON-NLS-1$
	}

	public ObjectType getType() {
		return type;
	}

	public ObjectType getSubType() {
		return subType;
	}
}
