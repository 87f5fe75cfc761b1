/*
 * Exposes a table column's name, description, data type, length, scale and nullability to the
 * Eclipse property sheet. One static descriptor array, built when the class loads, is shared by
 * all instances. Each instance wraps one column and reads it on demand in getPropertyValue,
 * matching the requested id against the translated labels that serve as ids. Only the description
 * can be written back.
 */
package com.sap.ndb.studio.bi.sql.function.properties;

import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Implements the IPropertySource interface for a column.
 * 
 */
public class ColumnPropertySource implements IPropertySource {

	/**
	 * Shared by every instance; getPropertyDescriptors hands out a copy of the array, so callers
	 * cannot replace entries in this one.
	 */
	private static IPropertyDescriptor[] descriptors;

	private Column column;

	/**
	 * Translated labels are used both as property id and as display name; ids are matched with
	 * equals, so two properties here must not share the same text.
	 */
	private static String ID_COLUMN_NAME = Messages.COLUMN_NAME_XCOL;

	private static String ID_DESCRIPTION = Messages.DESCRIPTION_XCOL;

	private static String ID_DATATYPE = Messages.DATA_TYPE_XCOL;

	private static String ID_LENGTH = Messages.LENGTH_XCOL;

	private static String ID_SCALE = Messages.SCALE_XCOL;

	private static String ID_NULLABLE = Messages.NULLABLE_XCOL;

	private static String ID_UNIQUE_CONSTRAINTS = Messages.UNIQUE_CONSTRAINTS_XCOL;

	static {
		descriptors = new IPropertyDescriptor[] {
				new PropertyDescriptor(ID_COLUMN_NAME, ID_COLUMN_NAME),
				new PropertyDescriptor(ID_DESCRIPTION, ID_DESCRIPTION),
				new PropertyDescriptor(ID_DATATYPE, ID_DATATYPE),
				new PropertyDescriptor(ID_LENGTH, ID_LENGTH),
				new PropertyDescriptor(ID_SCALE, ID_SCALE),
				new PropertyDescriptor(ID_NULLABLE, ID_NULLABLE),
				new PropertyDescriptor(ID_UNIQUE_CONSTRAINTS, ID_UNIQUE_CONSTRAINTS) };
	}

	/**
	 * Class Constructor, uses the wrapped column to get values.
	 * 
	 * @param column
	 *            Column to Wrap
	 */
	public ColumnPropertySource(Column column) {
		this.column = column;
		initProperties();
	}

	/**
	 * Initializes the properties of the object
	 */
	protected void initProperties() {
		if (column == null) {
			return;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.clone();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) {
		// Requires a non-null column, since every matching branch dereferences it.
		if (ID_COLUMN_NAME.equals(id)) {
			return column.getName();
		} else if (ID_DESCRIPTION.equals(id)) {
			// A column without a descriptions object shows an empty string rather than null.
			if (column.getDescriptions() != null) {
				return column.getDescriptions().getDefaultDescription();
			}
			return "";
		} else if (ID_DATATYPE.equals(id)) {
			return column.getDatatypeSQL().getName();
		} else if (ID_LENGTH.equals(id)) {
			// Length and scale are derived by SQLDataTypesUtil from the column's SQL data type.
			return SQLDataTypesUtil.getLength(column.getDatatypeSQL());
		} else if (ID_SCALE.equals(id)) {
			return SQLDataTypesUtil.getScale(column.getDatatypeSQL());
		} else if (ID_NULLABLE.equals(id)) {
			return column.isNullable();
		} else if (ID_UNIQUE_CONSTRAINTS.equals(id)) {
			// Unique constraints always show as an empty string.
			return "";
		}
		// Ids not listed in the descriptors give null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		// Reports no property as set, whatever the id.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) {
		// Only the description is writable; the value must be a String, and the write is dropped
		// when the column has no descriptions object.
		if (ID_DESCRIPTION.equals(id)) {
			if (column.getDescriptions() != null) {
				column.getDescriptions().setDefaultDescription((String) value);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		// The source itself is the editable value.
		return this;
	}
}
