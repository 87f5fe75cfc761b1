/*
 * Lets a table viewer edit MappingInfo rows in two columns, identified by comparing the property
 * case-insensitively with the localized column titles. getValue returns the authoring or physical
 * schema, and canModify blocks the physical cell while the authoring schema is null. modify writes
 * a changed value into the row's MappingInfo and rechecks the dialog: an authoring name found in
 * schemasList sets an error there before validate runs. The row is then refreshed so the table
 * shows the new value.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.schemamapping.MappingInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Item;

public class SchemaMappingCellModifier implements ICellModifier {
	URI sysUri = null;
	private TableViewer tableViewer;
	/**
	 * Schema names an authoring schema must not equal; this list is replaced by the one passed to
	 * the constructor.
	 */
	private List<String> schemasList = new ArrayList<String>();
	private SchemaMappingDialog schemaMappingDialog;

	public SchemaMappingCellModifier(TableViewer tableViewer, List<String> schemaList, SchemaMappingDialog dialog) {
		this.tableViewer = tableViewer;
		this.schemasList = schemaList;
		this.schemaMappingDialog = dialog;
	}

	@Override
	public boolean canModify(Object element, String property) {
		// Only the physical column can be locked; any other property, or an element that is not a
		// MappingInfo, is editable.
		if ((property != null) && property.equalsIgnoreCase(Messages.PHYSICAL_SCHEMA_XFLD)) {
			if (element != null) {
				if (element instanceof MappingInfo) {
					MappingInfo mappingInfo = (MappingInfo) element;
					if (mappingInfo.getAuthoringSchema() == null) {
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {

		MappingInfo currElement = null;
		if ((property != null) && (element instanceof MappingInfo)) {
			currElement = (MappingInfo) element;

			if (property.equalsIgnoreCase(Messages.AUTHORING_SCHEMA_XFLD)) {
				return currElement.getAuthoringSchema();

			} else if (property.equalsIgnoreCase(Messages.PHYSICAL_SCHEMA_XFLD)) {
				return currElement.getPhysicalSchema();
			}
		}
		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		// A null value from the editor is ignored and nothing is refreshed.
		if (value == null) {
			return;
		}

		MappingInfo currElement = null;
		// JFace passes the table Item here rather than the model object, so the MappingInfo is
		// read from its data.
		if (element != null && element instanceof Item) {
			Object object = ((Item) element).getData();
			if (object != null && object instanceof MappingInfo) {
				currElement = (MappingInfo) object;

				if (property.equalsIgnoreCase(Messages.AUTHORING_SCHEMA_XFLD)) {

					// The authoring schema is written, and the check run, only when the value
					// actually changes; a null current value counts as a change.
					if (currElement.getAuthoringSchema() == null || !currElement.getAuthoringSchema().equals(value.toString())) {
						currElement.setAuthoringSchema(value.toString());
						physicalSchemaAsAuthoringSchema(value.toString());
					}
				}

				if (property.equalsIgnoreCase(Messages.PHYSICAL_SCHEMA_XFLD)) {

					// The physical schema is replaced only when it already has a value that
					// differs; the check then runs on the row's authoring schema.
					if (currElement.getPhysicalSchema() != null && !currElement.getPhysicalSchema().equals(value.toString())) {
						currElement.setPhysicalSchema(value.toString());
						physicalSchemaAsAuthoringSchema(currElement.getAuthoringSchema());
					}
				}
			}
			// Refreshes the row with its labels updated.
			tableViewer.refresh(object, true);
		}
	}

	private void physicalSchemaAsAuthoringSchema(String authoringSchemaName) {
		// The previous error is cleared first, so fixing a clash removes the message. For example,
		// with list [S1, S2] and authoring S2, the error names S2 and validate runs once.
		schemaMappingDialog.setErrorMessage(null);
		for (String schemaName : schemasList) {
			if (schemaName.equals(authoringSchemaName)) {
				schemaMappingDialog.setErrorMessage(NLS.bind(Messages.PHYSICAL_SCHEMA_AS_AUTHORING_SCHEMA_ERROR_XMSG,
						new String[] { schemaName }));
				schemaMappingDialog.validate();
				return;
			}
		}

		schemaMappingDialog.validate();
	}
}
