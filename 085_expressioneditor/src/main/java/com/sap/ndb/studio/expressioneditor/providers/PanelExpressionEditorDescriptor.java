package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.Icons;
import com.sap.ndb.studio.expressioneditor.inputs.Input;
import com.sap.ndb.studio.expressioneditor.inputs.Operator;
import com.sap.ndb.studio.expressioneditor.inputs.SubInput;
import com.sap.ndb.studio.expressioneditor.keywords.FormulaKeywords;

import org.eclipse.swt.graphics.Image;

/**
 * Describes either the operators panel or the formulas panel. The flag disables collapse, expand
 * and search for the operators panel.
 */
public class PanelExpressionEditorDescriptor extends ExpressionEditorDescriptor {

		private boolean operatorsPanel = false;
		
		/**
		 * true, if operator panel
		 * false, if formula panel
		 * @param operatorsPanel
		 */
		public PanelExpressionEditorDescriptor(boolean operatorsPanel) {
			this.operatorsPanel = operatorsPanel;
		}
	
		/**
		 * Returns the name of the given element.The model entity name or formula name
		 */
		public String getName(Object element) {
	
			if (element instanceof Input) {
				return ((Input) element).toString();
			}
	
			return null;
	
		}
	
		/**
		 * Returns the image for the given element.
		 */
		public Image getImage(Object element) {
	
			// Checks run in order, so if the types overlap, Operator wins (no image), then
			// SubInput (formula icon), then Input (folder icon).
			if (element instanceof Operator) {
				return null;
			}
	
			if(element instanceof SubInput) {
				return Icons.getFormula(true);
			}
	
			if (element instanceof Input) {
				return Icons.getFolder(true);
			}
	
			return null;
	
		}
	
		/**
		 * Returns true for formulas and operators, otherwise defers to the superclass.
		 */
		public boolean canInsert(Object element) {
			// The non-short-circuit | evaluates both instanceof tests. Neither has side effects,
			// so the result is the same as ||.
			if(element instanceof SubInput | 
					element instanceof Operator){
				return true;
			}
	
			return super.canInsert(element);
		}
	
		public String getTextToInsert(Object element) {
			String textToInsert = "";
	
			/* get the name of the given model entity */
			if(element instanceof Operator | element instanceof SubInput) {
	
				if(element instanceof SubInput) {
					textToInsert = ((SubInput) element).getInputName();
					// If FormulaKeywords has a basic formula for this name, that template is
					// inserted instead of the bare name.
					String basicFormula = FormulaKeywords.getBasicFormula(textToInsert.toString());
					if(null != basicFormula) {
						return basicFormula;
					}
					
					return textToInsert.toString();
				}
	
				if (element instanceof Operator) {
					return ((Operator) element).getInputName();
				}
			}
			
			// Elements that are neither Operator nor SubInput insert an empty string.
			return textToInsert;
		}
	
		@Override
		public boolean isAutoCompleteSupported() {
			return true;
		}
	
		/**
		 * Autocomplete is supported, but no entry from this panel is ever offered as a completion.
		 */
		@Override
		public boolean canContributeToAutoComplete(final Object object) {
			return false;
		}
		
		@Override
		public boolean isCollapseAllSupported() {
			return !operatorsPanel;
		}
	
		public boolean isExpandAllSupported() {
			return !operatorsPanel;
		}
		
		public boolean isSearchSupported() {
			return !operatorsPanel;
		}
	}
