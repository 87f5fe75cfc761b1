/*
 * Runs the dialog that creates a new variable in the decision table's vocabulary, as either a
 * simple variable or a calculated attribute depending on the constructor flag. performAction reads
 * the vocabulary and decision table entries from the shared rule object context and opens one of
 * two dialogs. For a simple variable, the dialog fills the shared dialogData. The vocabulary is
 * then updated in a fixed order: optional enumerated data type first, then the definition, its
 * aliases and its save. The action reports DT_ADD_VARIABLES as its event operation.
 */
package com.sap.ndb.studio.rules.editor.dt.pane.actions;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.dialogs.NewParameterDialog;
import com.sap.ndb.studio.rules.dialogs.RulesCalculatedAttributeDialog;
import com.sap.ndb.studio.rules.dialogs.VariableDialogData;
import com.sap.ndb.studio.rules.editor.dt.actions.DTEditorAction;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.rules.utils.VariableUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

/**
 * Action for creating a new vocabulary variable.
 * 
 * Variable can be a Simple Variable or a Calculated Attribute
 */
public class NewVariableAction extends DTEditorAction {
	
	
	/**
	 * Created once in the constructor and passed to every NewParameterDialog this action opens, so
	 * a second run sees what the previous dialog left in it.
	 */
	private VariableDialogData dialogData;
	/**
	 * Selects the calculated-attribute dialog branch in performAction; it stays false when the
	 * two-argument constructor is used.
	 */
	private boolean isCalculatedAttribute = false; 


	public NewVariableAction(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.NEW_XMIT);
		dialogData = new VariableDialogData();
	}

	public NewVariableAction(RuleObjectContext context, Shell shell, boolean isCalculatedAttribute){
		this(context, shell);
		this.isCalculatedAttribute = isCalculatedAttribute;
	}
	
	@Override
	public boolean performAction() {
		VocabularyEntry vocabularyEntry = (VocabularyEntry) context.get(VocabularyEntry.class);
		DecisionTableEntry dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);

		// A missing entry is treated as a caller error and thrown, not reported through the false
		// return value.
		if (vocabularyEntry == null) {
			throw new IllegalArgumentException("Vocabulary Entry is null");
		}

		if (dtEntry == null) {
			throw new IllegalArgumentException("Decision Table Entry is null");
		}
		
		// In this branch the method only reports whether the dialog closed with OK; no vocabulary
		// call is made here.
		if(isCalculatedAttribute){
			DTViewContext viewCtx = (DTViewContext) context.get(DTViewContext.class);
			RulesCalculatedAttributeDialog addCalcAttrDialog = new RulesCalculatedAttributeDialog(
					DialogUtil.getShell(), viewCtx);
			addCalcAttrDialog.setTreeItems(vocabularyEntry, null);
			int retCode = addCalcAttrDialog.open();
			if (retCode == Window.OK) {
				return true;
			}
		} else {
			NewParameterDialog variableDialog = new NewParameterDialog (DialogUtil.getShell(), dialogData, vocabularyEntry, false);
			if ((variableDialog.open() == Window.OK) && (dialogData != null)) {
				String variableName = dialogData.getVariableName();
				try {
					if (variableName == null) {
						throw new RuleEditorException("Variable name can not be null");
					}
					
					String valueType = dialogData.getValueType();
					String returntype = dialogData.getReturntype();
					boolean isEnum = false;
					// A static-list value type needs its own data type, so it is created and saved
					// before the definition. It is also stored in dialogData so the definition
					// update can refer to it through the isEnum flag.
					if (valueType != null && returntype != null && Messages.STATIC_LIST_XSLT.equals(valueType)) {
						String dataTypeName = VariableUtil.getDataTypeName(variableName);
						DataTypeEntry newDataType = vocabularyEntry.addDataType(dataTypeName, returntype);
						VariableUtil.setEnumeratedData(dialogData, newDataType);
						newDataType.save();
						dialogData.setDatatypeEntry(newDataType);
						isEnum = true;
					}
					// The definition must exist before the dialog data and aliases are applied to
					// it, and it is saved only after both.
					DefinitionEntry definitionEntry = vocabularyEntry.addDefinition(variableName);
					VariableUtil.updateDefinitionWithDialogData(dialogData, definitionEntry, isEnum);
					vocabularyEntry.addDefinitionAliases(definitionEntry);

					definitionEntry.save();

					return true;
				} catch (RuleEditorException e) {
					// Errors are logged at level 4 and the method falls through to return false,
					// so the caller sees a failed action, not an exception.
					RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
				} 
			} 
		}
		
		return false;
	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		return RulesEventOperations.DT_ADD_VARIABLES;
	}
}
