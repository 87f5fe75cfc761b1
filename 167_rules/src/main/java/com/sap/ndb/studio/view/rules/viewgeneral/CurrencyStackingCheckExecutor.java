/*
 * Warns when a calculated measure with its own currency conversion uses an operand that also has a
 * currency conversion. doExecute resolves the view from the validation context and picks the
 * calculated measures that carry a conversion from the default node's elements. For each of their
 * operands it asks isOperandHasCurrencyConversion, which searches the node's full element list by
 * alias or name. Findings are added as warnings. When no calculated measure carries a conversion
 * the run is reported as skipped; otherwise it is reported as successful if no warning was raised.
 * Every path returns null.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class CurrencyStackingCheckExecutor extends AbstractColumnViewExecutor {

	public CurrencyStackingCheckExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		boolean isValidationError = false;
		boolean isCheckSkipped = true;

		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);

        if (checkedObject == null) {
            this.addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }
        if (checkedObject instanceof IValidateContext) {
            try {
            	view = (ColumnView) ((IValidateContext)checkedObject).getModelObject();
            } catch (ValidationException e) {
                this.addError(view, null, e.getMessage(), getCheckedObject(), view);
                RuleActivator.getLogger().log(e.getMessage(), e);
                return null;
            }
        }

        if (view != null) {
        	EList<Element> elements = view.getDefaultNode().getElements();
        	// The operand lookup uses getAllElements, while the measures being checked come from
        	// getElements.
        	EList<Element> allElements = view.getDefaultNode().getAllElements();
        	for (Element element : elements) {
        		try {
	        		if (ElementUtil.isMeasure(element)) {
	        			if (ElementUtil.isCalculatedColumn(element)) {
	    					if (element.getCurrencyConversion() != null) {
	    						// Set before the operands are examined, so a measure whose
	    						// operands all lack conversions still makes the run count as
	    						// checked rather than skipped.
	    						isCheckSkipped = false;
	    						EList<String> operands = element.getOperands();
	    						for(String operand : operands) {
	    							// Each operand with its own conversion adds one warning: a
	    							// measure C with operands A and B, both converted, gets two
	    							// identical warnings.
	    							if (isOperandHasCurrencyConversion(operand, allElements, view)) {
	    								this.addWarning(view, null, NLS.bind(Messages.CALCULATED_COLUMN_HAS_CURRENCY_SAME_TIME_ONE_OF_ITS_OPERANDS_XMSG, element.getName()), view);
	    								isValidationError = true;
	    							}
	    						}
	    					}
	    				}
	        		}
        		} catch (ValidationException e) {
                    this.addError(view, null, e.getMessage(), getCheckedObject(), view);
        		}
         	}
        }

        if (isCheckSkipped) {
    		String msg = Messages.CURRENCY_STACKING_CHECK_XMSG.concat(Messages.SKIPPED_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        	return null;
        }

        if (!isValidationError) {
    		String msg = Messages.CURRENCY_STACKING_CHECK_XMSG.concat(Messages.SUCCESSFUL_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        }
        
		return null;
	}
	
	/**
	 * Checks if given operand has own currency conversion
	 * @param operand  Operand name
	 * @param allElements  All elements of column view
	 * @param view  ColumnView
	 * @return  true - if operand has own currency conversion, false - if operand hasn't own currency conversion
	 */
	private boolean isOperandHasCurrencyConversion(String operand, EList<Element> allElements, ColumnView view) {
		// The first element whose name matches decides the answer. The break stops the search, so
		// a later element with the same name is never consulted.
		for (Element element : allElements) {
			String elementName = null;
			try {
				elementName = ElementUtil.getAliasName(element, view);
			} catch (ValidationException e) {
				RuleActivator.getLogger().log(e.getMessage(), e);
			}
			if (elementName == null) {
				elementName = element.getName();
			}
			if (elementName.equals(operand)) {
				if (element.getCurrencyConversion() != null) {
					return true;
				}
				break;
			}
		}
		return false;
	}

}
