/*
 * Abstract base for property sources of decision-table stub nodes. It keeps a required view
 * context and a descriptor list that initializeDescriptors fills, choosing the rows by the
 * subclass answer to isSourceVariable. Reading and writing values is left to subclasses. The base
 * offers no editable value, reports every property as not set, and does nothing on reset.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.util.ArrayList;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public abstract class DTStubNodePropertySource implements IPropertySource {

	/**
	 * Empty until initializeDescriptors runs; that method appends without clearing, so a second
	 * call would list every row twice.
	 */
	protected ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	private DTViewContext context;

	/**
	 * Each id is the same localized string as its row label, so subclasses must match ids in
	 * getPropertyValue against these fields.
	 */
	protected static String ID_ALIAS_NAME = Messages.ALIAS_NAME_XFLD;
	protected static String ID_VARIABLE_NAME = Messages.VARIABLE_NAME_XFLD;
	protected static String ID_COLUMN_NAME = Messages.TABLE_COLUMN_XFLD;
	protected static String ID_ENTRY_TYPE = Messages.ENTRY_TYPE_XFLD;
	protected static String ID_DATA_TYPE = Messages.DATA_TYPE_XFLD;
	protected static String ID_DECISIONTABLE_NAME = Messages.DECISION_TABLE_NAME_XLFD;
	protected static String ID_TABLE_NAME = Messages.TABLE_NAME_XLFD;
	protected static String ID_SCHEMA_NAME = Messages.SCHEMA_NAME_XFLD;

	public DTStubNodePropertySource(DTViewContext context) {
		if (context == null) {
			throw new IllegalArgumentException("Context cannot be null"); //$NON-NLS-1$
		}
		this.context = context;
	}

	/**
	 * Non-variable nodes get seven rows, of which only the alias name is a TextPropertyDescriptor
	 * and so editable in the sheet. Variable nodes get four read-only rows, with the variable name
	 * in place of alias, column, table and schema.
	 */
	public void initializeDescriptors() {

		if (!this.isSourceVariable()) {

			descriptors.add(new TextPropertyDescriptor(ID_ALIAS_NAME,
					Messages.ALIAS_NAME_XFLD));
			descriptors.add(new PropertyDescriptor(ID_COLUMN_NAME,
					Messages.TABLE_COLUMN_XFLD));
			descriptors.add(new PropertyDescriptor(ID_DATA_TYPE,
					Messages.DATA_TYPE_XFLD));
			descriptors.add(new PropertyDescriptor(ID_TABLE_NAME,
					Messages.TABLE_NAME_XLFD));
			descriptors.add(new PropertyDescriptor(ID_SCHEMA_NAME,
					Messages.SCHEMA_NAME_XFLD));
			descriptors.add(new PropertyDescriptor(ID_ENTRY_TYPE,
					Messages.ENTRY_TYPE_XFLD));
			descriptors.add(new PropertyDescriptor(ID_DECISIONTABLE_NAME,
					Messages.DECISION_TABLE_NAME_XLFD));

		} else {

			descriptors.add(new PropertyDescriptor(ID_VARIABLE_NAME,
					Messages.VARIABLE_NAME_XFLD));
			descriptors.add(new PropertyDescriptor(ID_DATA_TYPE,
					Messages.DATA_TYPE_XFLD));
			descriptors.add(new PropertyDescriptor(ID_ENTRY_TYPE,
					Messages.ENTRY_TYPE_XFLD));
			descriptors.add(new PropertyDescriptor(ID_DECISIONTABLE_NAME,
					Messages.DECISION_TABLE_NAME_XLFD));

		}

	}

	protected DTViewContext getContext() {
		return this.context;
	}

	protected abstract boolean isSourceVariable();

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	public abstract Object getPropertyValue(Object id);

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
		// nothing
	}

	public abstract void setPropertyValue(Object id, Object value);

}
