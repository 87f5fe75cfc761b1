/*
 * Supplies the property sheet values for a condition stub of a decision table, with the alias name
 * as the only property it writes. Reads map property ids to getters on the wrapped ConditionNode,
 * and the entry-type property always shows the condition label. Writes reject a new alias that
 * already exists in the vocabulary's alias set; otherwise they rename directly or through a
 * recording command on the context's editing domain. The descriptor list comes from the inherited
 * initializeDescriptors.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;

/**
 * The Property source for the condition stubs in a DT.
 */
public class ConditionNodePropertySource extends DTStubNodePropertySource {

	private ConditionNode condition;
	/**
	 * Flips on each duplicate-alias attempt. The information dialog is shown only on attempts that
	 * find it false, so it appears on every other duplicate attempt.
	 */
	private boolean errorFlashed = false;

	/**
	 * Creates the property source for the <code>ConditionNode</code>
	 * 
	 * @param condition
	 *            instance
	 */
	public ConditionNodePropertySource(ConditionNode condition, DTViewContext context) {
		super(context);

		if (condition == null) {
			throw new IllegalArgumentException("ConditionNode cannot be null");
		}
		// The node is assigned before initializeDescriptors runs, since the descriptor setup may
		// call isSourceVariable, which reads it.
		this.condition = condition;
		initializeDescriptors();
	}

	@Override
	protected boolean isSourceVariable() {
		return condition.isSourceVariable();
	}
	
	/**
	 * Returns the property value for the property.
	 */
	public Object getPropertyValue(Object id) {

		if (ID_ALIAS_NAME.equals(id)) {
			return condition.getAliasName();
		} else if (ID_VARIABLE_NAME.equals(id)) {
			// Both the alias and variable-name ids return the alias name.
			return condition.getAliasName();
		} else if (ID_COLUMN_NAME.equals(id)) {
			return condition.getColumnName();
		} else if (ID_DATA_TYPE.equals(id)) {
			return condition.getDataType();
		} else if (ID_SCHEMA_NAME.equals(id)) {
			return condition.getSchemaName();
		} else if (ID_TABLE_NAME.equals(id)) {
			return condition.getTableName();
		} else if (ID_ENTRY_TYPE.equals(id)) {
			return Messages.CONDITION_ENTRY_XFLD;
		} else if (ID_DECISIONTABLE_NAME.equals(id)) {
			return condition.getDecisionTableName();
		}

		// Unknown ids return the placeholder message so the sheet always has something to show.
		return Messages.NULL_STRING_MSG;
	}
	
	@Override
	public void setPropertyValue(Object id, final Object value) {

		if (ID_ALIAS_NAME.equals(id)) {
			// The value must be a String. Anything else throws ClassCastException before any check
			// runs.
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
				// A rejected name returns with the alias untouched, whether or not the dialog was
				// shown this time.
				return;
			}
			
			performRenameAlias(newAliasName);
		}
	}

	private void performRenameAlias(final String newAliasName) {
	
		TransactionalEditingDomain editingDomain = getContext().getEditingDomain();
		// Without an editing domain the node is changed directly. With one, the change runs as a
		// RecordingCommand on the command stack, inside an EMF transaction.
		if (editingDomain == null) {
			condition.setAliasName(newAliasName);
		} else {
			final String aliasName = newAliasName;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					condition.setAliasName(aliasName);
				}
			});
		}
	}
	
}
