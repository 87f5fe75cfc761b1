/*
 * Shows a decision-table variable node as five rows (name, description, value type, default value
 * and a mandatory entry) and lets only the description be edited. An edit goes to the node's
 * definition entry, as a recording command on the editing domain's command stack when the context
 * has one, and otherwise by a direct setter call.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.util.ArrayList;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class VariableNodePropertySource implements IPropertySource {
	private ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	private VariableNode variable;
	private DTViewContext context;

	/**
	 * Each id is also used as its row label, so ids and labels are the same localized strings.
	 */
	private static String ID_VARIABLE_NAME = Messages.NAME_MANDATORY_XFLD;
	private static String ID_VARIABLE_DESCRIPTION = Messages.DESCRIPTION_XMSG;
	private static String ID_TYPE = Messages.VALUE_TYPE_XTXT;
	private static String ID_DEFAULT_VALUE = Messages.DEFAULT_VALUE_XTXT;
	private static String ID_MANDATORY = Messages.IS_MANDATORY_XTXT;

	protected String[] booleanValues = new String[] { Messages.TRUE_XTXT,
			Messages.FALSE_XTXT };

	public VariableNodePropertySource(VariableNode variable,
			DTViewContext context) {
		this.variable = variable;
		this.context = context;
		descriptors.add(new PropertyDescriptor(ID_VARIABLE_NAME,
				ID_VARIABLE_NAME));
		// Only this row is a TextPropertyDescriptor, so the description is the only row the sheet
		// offers to edit.
		descriptors.add(new TextPropertyDescriptor(ID_VARIABLE_DESCRIPTION,
				ID_VARIABLE_DESCRIPTION));
		descriptors.add(new PropertyDescriptor(ID_TYPE, ID_TYPE));
		descriptors.add(new PropertyDescriptor(ID_DEFAULT_VALUE,
				ID_DEFAULT_VALUE));
		descriptors.add(new PropertyDescriptor(ID_MANDATORY, ID_MANDATORY));

	}

	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	public Object getPropertyValue(Object id) {
		if (ID_VARIABLE_NAME.equals(id)) {
			return variable.getVariableName();
		} else if (ID_VARIABLE_DESCRIPTION.equals(id)) {
			return variable.getDescription();
		} else if (ID_TYPE.equals(id)) {
			return variable.getValueType();
		} else if (ID_DEFAULT_VALUE.equals(id)) {
			return variable.getDefaultValue();
		} else if (ID_MANDATORY.equals(id)) {
			return "";
		}

		// Ids outside the five rows get the message string rather than null.
		return Messages.NULL_STRING_MSG;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
		// nothing
	}

	/**
	 * Without a definition entry every edit is dropped, as are edits to any row but the
	 * description. The value is cast to String, so the text editor's string is expected.
	 */
	public void setPropertyValue(Object id, Object value) {
		final DefinitionEntry definitionEntry = variable.getDefinitionEntry();
		if (definitionEntry != null) {
			if (ID_VARIABLE_DESCRIPTION.equals(id)) {

				String newDescription = (String) value;

				TransactionalEditingDomain editingDomain = context
						.getEditingDomain();
				if (editingDomain == null) {
					definitionEntry.setDescription(newDescription);
				} else {
					// Final copy so the anonymous command can capture the new text.
					final String desc = newDescription;
					editingDomain.getCommandStack().execute(
							new RecordingCommand(editingDomain) {
								@Override
								protected void doExecute() {
									definitionEntry.setDescription(desc);
								}
							});
				}

			}
		}

	}
}
