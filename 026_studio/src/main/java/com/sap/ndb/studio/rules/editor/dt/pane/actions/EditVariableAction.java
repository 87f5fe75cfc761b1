/*
 * Edits a variable definition selected in a decision table editor. A calculated attribute is
 * handed to its own dialog. Any other definition is copied into a VariableDialogData and shown in
 * a NewParameterDialog. On OK it is renamed in the decision table, its enumeration data type is
 * renamed too for a static list, and the dialog data is written back before the definition is
 * saved. The fields carry state between performAction, createDialogData, getDialog and isEnum, so
 * createDialogData must run before getDialog or isEnum reads dialogData.
 */
package com.sap.ndb.studio.rules.editor.dt.pane.actions;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.EnumeratedDataEntry;
import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.helper.RuleEntryOperationsHandler;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.model.base.Descriptions;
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

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class EditVariableAction extends DTEditorAction {
	private DefinitionEntry selectedDefinition;

	/**
	 * Built by createDialogData from the selected definition and handed to the dialog. It is read
	 * back after OK.
	 */
	private VariableDialogData dialogData;

	/**
	 * The name before renaming, used to derive the old enumeration data type name.
	 */
	private String oldVarName;

	public EditVariableAction(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.EDIT_XMIT);
	}

	@Override
	public boolean performAction() {

		List<DefinitionEntry> selVariables = (List<DefinitionEntry>) context.get(DefinitionEntry.class);
		selectedDefinition = selVariables.get(0);

		if (selectedDefinition == null) {
			throw new IllegalArgumentException("Selected Definition Entry is null");
		}

		VocabularyEntry vocabularyEntry = (VocabularyEntry) context.get(VocabularyEntry.class);
		// Calculated attributes are edited in their own dialog and skip the rename and save steps
		// below.
		if (selectedDefinition.isCalculatedAttribute()) {
			DTViewContext viewCtx = (DTViewContext) context.get(DTViewContext.class);
			RulesCalculatedAttributeDialog addCalcAttrDialog = new RulesCalculatedAttributeDialog(DialogUtil.getShell(),
					viewCtx);
			addCalcAttrDialog.setTreeItems(vocabularyEntry, selectedDefinition);
			int retCode = addCalcAttrDialog.open();
			if (retCode == Window.OK) {
				return true;
			}
		} else {
			createDialogData();
			NewParameterDialog variableDialog = getDialog();
			int returnCode = variableDialog.open();
			// Cancel or close returns false before any model change.
			if (returnCode != Window.OK) {
				return false;
			}

			String newVariableName = dialogData.getVariableName();

			if (vocabularyEntry == null) {
				throw new IllegalArgumentException("Vocabulary Entry is null");
			}

			oldVarName = selectedDefinition.getName();
			if (oldVarName == null || newVariableName == null) {
				throw new IllegalArgumentException("Old variable name or new variable name null");
			}

			try {
				DecisionTableEntry decisionTableEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);
				if (decisionTableEntry == null) {
					throw new RuleEditorException("DecisionTable Entry is null");
				}

				// The definition is renamed first. For a static list, VariableUtil derives both
				// data type names from the old and new variable names.
				RuleEntryOperationsHandler.renameDefinition(decisionTableEntry, selectedDefinition, newVariableName);

				if (isEnum()) {
					String newDataTypeName = VariableUtil.getDataTypeName(dialogData.getVariableName());
					String oldDataTypeName = VariableUtil.getDataTypeName(oldVarName);
					RuleEntryOperationsHandler.renameDataType(vocabularyEntry, oldDataTypeName, newDataTypeName);
				}
				// Writes the dialog data into the definition, then save persists it. A
				// RuleEditorException from any step in this block is logged and makes the action
				// return false. Steps that finished before it are not reverted in this method.
				VariableUtil.updateDefinitionWithDialogData(dialogData, selectedDefinition, isEnum());
				selectedDefinition.save();

			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies the definition's name, description, value type, return type, enumeration values,
	 * length, scale and default value into dialogData. Errors while reading the enumeration data
	 * type or the default expression are logged and leave those fields unset, so the dialog can
	 * still open.
	 */
	private void createDialogData() {

		dialogData = new VariableDialogData();
		dialogData.setVariableName(selectedDefinition.getName());
		dialogData.setVariableDescription(selectedDefinition.getDescription());

		String valueType = selectedDefinition.getValueType();
		// Both the model literal and the localized label count as a static list. The value is
		// normalized to the label, which isEnum compares against. Any other value becomes an empty
		// string.
		if (ValueType.STATIC_LIST.getLiteral().equals(valueType)
				|| Messages.STATIC_LIST_XSLT.equals(valueType)) {
			dialogData.setValueType(Messages.STATIC_LIST_XSLT);
		} else {
			dialogData.setValueType(""); //$NON-NLS-1$
		}

		String returnType = selectedDefinition.getReturnType();
		boolean isEnum = isEnum();
		VocabularyEntry vocabularyEntry = (VocabularyEntry) context.get(VocabularyEntry.class);

		// For a static list the return type names an enumeration data type, so the dialog gets its
		// base type and a list of its values instead. With no vocabulary entry in the context,
		// neither is set.
		if (isEnum) {
			if (vocabularyEntry != null) {
				try {
					DataTypeEntry dataType = vocabularyEntry.getDataType(returnType);
					String baseType = dataType.getBaseType();
					dialogData.setReturntype(baseType);
					dialogData.setDatatypeEntry(dataType);
					EnumeratedDataEntry[] enumeratedDatas = dataType.getEnumeratedDatas();
					List<ValueListEntry> enumValuesList = new ArrayList<ValueListEntry>();
					if (enumeratedDatas != null) {
						for (EnumeratedDataEntry enumeratedDataEntry : enumeratedDatas) {
							// Copy the descriptions so the model objects are not shared
							ValueListEntry listEntry = VariableFactory.eINSTANCE.createValueListEntry();
							String value = enumeratedDataEntry.getValue();
							listEntry.setName(value);
							BaseAlias alias = enumeratedDataEntry.getAlias();
							Descriptions descriptions = alias.getDescriptions();
							listEntry.setDescriptions((Descriptions) EcoreUtil.copy(descriptions));
							enumValuesList.add(listEntry);
						}
					}
					dialogData.setEnumerationData(enumValuesList);

				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
				}
			}
		} else {
			dialogData.setReturntype(returnType);
		}
		dialogData.setLength(selectedDefinition.getLength());
		dialogData.setScale(selectedDefinition.getScale());

		try {
			// The first expression holds the default value. For a static list it may hold an
			// entry's alias name, which is mapped back to that entry's value. If no entry has that
			// alias name, the text is kept as it is.
			ExpressionEntry defExpression = selectedDefinition.getExpression(0);
			String defaultValue = defExpression.getEntry();
			if (isEnum && vocabularyEntry != null) {
				DataTypeEntry enumEntry = vocabularyEntry.getDataType(returnType);
				if (enumEntry != null) {
					EnumeratedDataEntry enumData = enumEntry.getEnumeratedDataWithAliasName(defaultValue);
					if (enumData != null) {
						defaultValue = enumData.getValue();
					}
				}
			}
			dialogData.setDefaultValue(defaultValue);
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
		}
	}

	/**
	 * Needs dialogData already built by createDialogData. Throws if the context holds no
	 * vocabulary entry.
	 */
	private NewParameterDialog getDialog() {
		VocabularyEntry vocabularyEntry = (VocabularyEntry) context.get(VocabularyEntry.class);
		if (vocabularyEntry == null) {
			throw new IllegalArgumentException("Vocabulary Entry is null");
		}
		return new NewParameterDialog(Display.getDefault().getActiveShell(), dialogData,
				vocabularyEntry, true);
	}

	@Override
	public RulesEventOperations getEventOpeartion() {

		return RulesEventOperations.EDIT_VARIABLE;
	}

	/**
	 * True only when the value type in dialogData equals the localized static list label.
	 * createDialogData normalizes the model literal to that label, so both forms count.
	 */
	private boolean isEnum() {
		String valueType = dialogData.getValueType();
		if (valueType != null && Messages.STATIC_LIST_XSLT.equals(valueType)) {
			return true;
		}
		return false;
	}

}
