/*
 * Builds a tree of expression-editor inputs from a vocabulary entry. A root node holds an
 * attributes group filled with table alias names and a parameters group filled with the names of
 * non-calculated definitions.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.ui.expressioneditor.Input;

import java.util.List;

public class RulesExpressionPanelTreeItemProvider{
	private VocabularyEntry vocabEntry;

	public RulesExpressionPanelTreeItemProvider(VocabularyEntry vocab) {
		this.vocabEntry = vocab;
		
	}

	 public Input createPartControl()
	 {
		Input panelItems = new Input(Messages.CALCULATED_ATTRIBUTES_XTXT);
		Input privateAttributes = new Input(Messages.ATTRIBUTES_XFLD);
		// Calculated definitions are collected into this group, separately from the parameters.
		Input calculatedAttributes = new Input(Messages.CALCULATED_ATTRIBUTE_XFLD);
		Input variables = new Input(Messages.PARAMETERS_XFLD);
		
		// The root's children are ordered attributes first, then parameters.
		panelItems.addChild(privateAttributes);
		panelItems.addChild(variables);

		
		try {
			List<BaseAlias> aliases = this.vocabEntry.getAliasSet().getBasealias();
			for(BaseAlias bAlias : aliases){
				// Only TableAlias instances become attribute entries; other alias kinds are
				// ignored.
				if(bAlias instanceof TableAlias){
					DescriptionAttributeInput attrInput = new DescriptionAttributeInput(null, bAlias.getAliasName(null));
					privateAttributes.addElement(attrInput);
				}
			}
			
			// Each definition goes to exactly one group: calculated ones become
			// CalculatedAttributeInput entries, all others DescriptionInput entries.
			for(DefinitionEntry defn : vocabEntry.getDefinitions()){
				if(defn.isCalculatedAttribute()){
					CalculatedAttributeInput calcInput = new CalculatedAttributeInput(defn.getName());
					calculatedAttributes.addElement(calcInput);
				}else{
					DescriptionInput varInput = new DescriptionInput(null, defn.getName());
					variables.addElement(varInput);
				}
			}
			
			return panelItems;
		} catch (RuleEditorException e) {
			// On a RuleEditorException the error is logged, and the root is returned with whatever
			// entries were added before the failure.
			RulesActivator.getLogger().log(e.getLocalizedMessage(),e);
		}
		return panelItems;
	 }
}
