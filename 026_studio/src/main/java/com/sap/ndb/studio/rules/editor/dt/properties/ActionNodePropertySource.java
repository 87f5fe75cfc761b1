/*
 * Supplies the property sheet values for an action stub of a decision table, with the alias name
 * as the only property it writes. Reads map each property id to a getter on the wrapped
 * ActionNode. Writes first check the new alias against the vocabulary's alias set, then rename
 * either directly or through a recording command on the context's editing domain. The descriptors
 * come from the inherited initializeDescriptors.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;

/**
 * The Property source for the action stubs in a DT.
 */
public class ActionNodePropertySource extends DTStubNodePropertySource {

	private ActionNode action;
	/**
	 * Toggles on each duplicate-name attempt. The information dialog opens when this is false, and
	 * the next duplicate attempt only resets it, so the dialog appears on every other duplicate
	 * attempt.
	 */
	private boolean errorFlashed = false;
	
	/**
	 * Creates the property source for the <code>ActionNode</code>
	 * 
	 * @param action
	 *            instance
	 */
	public ActionNodePropertySource(ActionNode action, DTViewContext context) {
		super(context);

		// initializeDescriptors runs after the field assignment, so the node is set before the
		// descriptors are built.
		if (action == null) {
			throw new IllegalArgumentException("ActionNode cannot be null");
		}

		this.action = action;
		initializeDescriptors();
	}

	/**
	 * Returns the property value for the property.
	 */
	public Object getPropertyValue(Object id) {

		if (ID_ALIAS_NAME.equals(id)) {
			return action.getAliasName();
		} else if (ID_VARIABLE_NAME.equals(id)) {
			// The variable-name property shows the alias name as well, so both ids display the
			// same value.
			return action.getAliasName();
		} else if (ID_COLUMN_NAME.equals(id)) {
			return action.getColumnName();
		} else if (ID_DATA_TYPE.equals(id)) {
			return action.getDataType();
		} else if (ID_SCHEMA_NAME.equals(id)) {
			return action.getSchemaName();
		} else if (ID_TABLE_NAME.equals(id)) {
			return action.getTableName();
		} else if (ID_ENTRY_TYPE.equals(id)) {
			return Messages.ACTION_ENTRY_XFLD;
		} else if (ID_DECISIONTABLE_NAME.equals(id)) {
			return action.getDecisionTableName();
		}

		// Unknown ids get the shared placeholder message, not null.
		return Messages.NULL_STRING_MSG;
	}
	
	@Override
	public void setPropertyValue(Object id, final Object value) {

		if (ID_ALIAS_NAME.equals(id)) {
			// The value is cast to String, so a value of any other type throws ClassCastException
			// here.
			String newAliasName = (String) value;
		
			//making sure the new alias name doesn't already exist in the aliasSet
			DecisionTableEntry decisionTableEntry = getContext().getDecisionTableEntry();
			AliasSet aliasSet = decisionTableEntry.getVocabulary().getAliasset();
			boolean nameAlreadyExists = DecisionTableUtil.checkIfAliasNameAlreadyExists(newAliasName, aliasSet);
			
			if(nameAlreadyExists){
				if(!errorFlashed) {
					errorFlashed = true;
					MessageDialog.openInformation(DialogUtil.getShell(), Messages.INFORMATION_HEADER, NLS.bind(Messages.ALIAS_ALREADY_THERE_YINF,newAliasName));
				} else {
					errorFlashed = false;
				}
				// A duplicate name leaves the alias unchanged, whether or not the dialog was
				// shown.
				return;
			}
			
			performRenameAlias(newAliasName);
		}
	}
	
	@Override
	protected boolean isSourceVariable() {
		return action.isSourceVariable();
	}
	
	private void performRenameAlias(final String newAliasName) {
	
		TransactionalEditingDomain editingDomain = getContext().getEditingDomain();
		// Without an editing domain the alias is set directly. Otherwise the change is run as a
		// RecordingCommand on the domain's command stack, so it happens inside an EMF transaction
		// and is recorded on that stack.
		if (editingDomain == null) {
			action.setAliasName(newAliasName);
		} else {
			final String aliasName = newAliasName;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					action.setAliasName(aliasName);
				}
			});
		}
	}
}
