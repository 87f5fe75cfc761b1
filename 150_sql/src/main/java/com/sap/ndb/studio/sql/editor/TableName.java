/*
 * Holds a table's schema, name and type, and builds the strings and icon used to offer and insert
 * it. The display label adds the schema in parentheses only when nameWithSchema is true. The
 * insertion strings prefix the schema whenever it is non-null.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.i18n.Resources;

import java.util.Locale;

import org.eclipse.swt.graphics.Image;

public class TableName {

	private String m_tableSchema;
	private String m_tableName;
	private String m_tableType;
	private boolean m_nameWithSchema;

	public TableName(String tableSchema, String tableName, String tableType,
				boolean nameWithSchema) {
		this.m_tableSchema = tableSchema;
		this.m_tableName = tableName;
		this.m_tableType = tableType;
		this.m_nameWithSchema = nameWithSchema;
	}

	/**
	 * With table ORDERS, schema SALES and the flag set, the label is "ORDERS (SALES)". Without the
	 * flag it is just "ORDERS".
	 */
	public String getDisplayString() {
		String displayString = m_tableName;
		if (m_nameWithSchema) {
			displayString += " (" + m_tableSchema + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		return displayString;
	}

	public String getSchemaName() {
		return m_tableSchema;
	}

	public String getTableName() {
		return m_tableName;
	}

	public String getTableType() {
		return m_tableType;
	}

	/**
	 * Always quoted. SALES and ORDERS give "SALES"."ORDERS"; a null schema gives "ORDERS" in
	 * quotes.
	 */
	public String getReplacementString() {
		String replacementString = "\"" + m_tableName + "\""; //$NON-NLS-1$ //$NON-NLS-2$

		if (m_tableSchema != null) {
			replacementString = "\"" + m_tableSchema + "\"." + replacementString; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return replacementString;
	}

	/**
	 * With quotes false, SALES and ORDERS give SALES.ORDERS, which is the same shape as
	 * getReplacementString without the quote marks.
	 */
	public String getFullTableName(boolean quotes) {
		String quote = ""; //$NON-NLS-1$
		if (quotes) {
			quote = "\""; //$NON-NLS-1$
		}

		String fullTableName = quote + m_tableName + quote;
		if (m_tableSchema != null) {
			fullTableName = quote + m_tableSchema + quote + "." + fullTableName; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return fullTableName;
	}

	public Image getImage() {
		Image image = null;
		if (m_tableType != null) {
			// Locale.ENGLISH keeps the key stable. Under a Turkish default locale, "VIEW" would
			// otherwise lower-case to a dotless-i form and miss the image.
			String imageName = m_tableType.toLowerCase(Locale.ENGLISH);
			image = Resources.getImage(imageName);
		}
		return image;
	}
}
