/*
 * Holds one catalog object offered for import: its schema, name, object type, optional format,
 * folder and partition flag. Its identity is the id, which is "schema.name" plus ".FORMAT" once a
 * format is set, and equals and hashCode use only that id. getLabel gives the display text used by
 * the find composite.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.io.File;
import java.text.MessageFormat;

public class ImportTableElement {
	private String schemaName;
	private String tableName;
	private Boolean columnTable;
	private ImportTableManager.IMPORT_FORMAT format;
	private ObjectType objectType;
	private ObjectType subObjectType;
	/**
	 * Defaults to -1 when the creating constructor supplies no value.
	 */
	private int objectExists;

	private File folder;

	private boolean partitionedTablePart;

	/**
	 * The chaining public constructors always pass false for columnTable and leave the type
	 * UNKNOWN unless they are given a non-null type.
	 */
	private ImportTableElement(String schemaName, String tableName, Boolean columnTable) {
		this.objectType = ObjectType.UNKNOWN;
		this.objectExists = -1;
		this.folder = null;
		this.partitionedTablePart = false;

		this.schemaName = schemaName;
		this.tableName = tableName;
		this.columnTable = columnTable;
		this.format = null;
	}

	public ImportTableElement(String schemaName, String objectName, ObjectType objectType,
			int objectExists) {
		this(schemaName, objectName, false);
		if (objectType != null) {
			this.objectType = objectType;
		}
		this.objectExists = objectExists;
	}

	public ImportTableElement(String schemaName, String objectName, ObjectType objectType) {
		this(schemaName, objectName, false);
		if (objectType != null) {
			this.objectType = objectType;
		}
	}

	public ImportTableElement(String schemaName, String objectName) {
		this(schemaName, objectName, false);
	}

	/**
	 * The only constructor that sets folder and the partitioned flag; columnTable is taken as
	 * given and may be null.
	 */
	public ImportTableElement(String schemaName, String tableName, Boolean columnTable,
			File folder, boolean partitionedTable) {
		this.objectType = ObjectType.UNKNOWN;
		this.objectExists = -1;
		this.folder = null;
		this.partitionedTablePart = false;

		this.schemaName = schemaName;
		this.tableName = tableName;
		this.columnTable = columnTable;
		this.format = null;
		this.folder = folder;
		this.partitionedTablePart = partitionedTable;
	}

	public String getId() {
		// Example: schema S, table T and a format F give "S.T.F"; with no format the id is "S.T".
		if (format != null) {
			return getName() + "." + format.name(); //$NON-NLS-1$
		}
		return getName();
	}

	public String getSchemaName() {
		return schemaName;
	}

	public String getTableName() {
		return tableName;
	}

	public String getName() {
		return MessageFormat.format("{0}.{1}", new Object[] { schemaName, tableName }); //$NON-NLS-1$
	}

	public String getLabel() {
		// Schema objects show as "schema.name", and other objects put the schema in brackets, e.g.
		// table T in schema S shows as "T (S)".
		if (objectType == ObjectType.SCHEMA) {
			return MessageFormat.format("{0}.{1}", new Object[] { schemaName, tableName }); //$NON-NLS-1$
		}
		return MessageFormat.format("{0} ({1})", new Object[] { tableName, //$NON-NLS-1$ 
				schemaName });
	}

	public Boolean getColumnTable() {
		return columnTable;
	}

	public void setColumnTable(boolean columnTable) {
		this.columnTable = Boolean.valueOf(columnTable);
	}

	public ImportTableManager.IMPORT_FORMAT getFormat() {
		return format;
	}

	public void setFormat(ImportTableManager.IMPORT_FORMAT format) {
		this.format = format;
	}

	/**
	 * The copy gets format, object type, existence value and folder, while partitionedTablePart
	 * keeps the false set by the private constructor.
	 */
	public Object clone() {
		ImportTableElement tmp = new ImportTableElement(schemaName, tableName, columnTable);
		tmp.format = format;
		tmp.objectType = objectType;
		tmp.objectExists = objectExists;
		tmp.folder = folder;
		return tmp;
	}

	/**
	 * The hash depends only on the id, so calling setFormat on an element already held in a hash
	 * set or map changes its hash.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getId() == null ? 0 : getId().hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}
		ImportTableElement other = (ImportTableElement) obj;
		if ((getId() == null) && (other.getId() != null)) {
			return false;
		}
		if (!getId().equals(other.getId())) {
			return false;
		}
		return true;
	}

	public int isObjectExists() {
		return this.objectExists;
	}

	public ObjectType getType() {
		return objectType;
	}

	public ObjectType getSubType() {
		return subObjectType;
	}

	public File getFolder() {
		return this.folder;
	}

	public boolean isPartitionedTablePart() {
		return partitionedTablePart;
	}
}
