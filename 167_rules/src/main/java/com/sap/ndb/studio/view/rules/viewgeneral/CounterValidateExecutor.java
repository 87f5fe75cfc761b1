/*
 * Checks a calculation view for exception-aggregation elements whose aggregation steps name no
 * reference elements. doExecute takes the view out of the validation context, walks the elements
 * of its default node, and reports one error for each step that lacks references. Results are
 * added through addError and addStatus, and every path returns null. When no element uses
 * exception aggregation, the run is reported as skipped; when at least one does and no error was
 * raised, it is reported as successful.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class CounterValidateExecutor extends AbstractColumnViewExecutor {

	public CounterValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		boolean isValidationError = false;
		// Starts true and turns false as soon as one exception-aggregation element is found. If it
		// never turns false, including when the context held no view, only the skipped status is
		// added.
		boolean isCheckSkipped = true;

		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);

        if (checkedObject == null) {
            this.addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }
        // Any other kind of object leaves view null, so the loop is bypassed and the run ends as
        // skipped.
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
        	for (Element element : elements) {
        		try {
	        		if (ElementUtil.isExceptionAggregation(element)) {
	        			isCheckSkipped = false;
	        			for (ExceptionAggregationStep exceptionAggregationStep : element.getExceptionAggregationSteps()) {
	        				// A null list and an empty list both count as missing references and
	        				// produce the same error, with the element name bound in. An element
	        				// with two such steps gets two errors.
	        				if (exceptionAggregationStep.getReferenceElements() == null) {
	        					this.addError(view, null, NLS.bind(Messages.COUNTER_ELEMENTS_HAS_NO_REFERENCE_XMSG,element.getName()), getCheckedObject(), view);
	        					isValidationError = true;
	        				} else if (exceptionAggregationStep.getReferenceElements().isEmpty()) {
	        					this.addError(view, null, NLS.bind(Messages.COUNTER_ELEMENTS_HAS_NO_REFERENCE_XMSG,element.getName()), getCheckedObject(), view);
	        					isValidationError = true;
	        				}
	        			}
	        		}
        		} catch (ValidationException e) {
                    this.addError(view, null, e.getMessage(), getCheckedObject(), view);
                    RuleActivator.getLogger().log(e.getMessage(), e);
        		}
         	}
        }

        if (isCheckSkipped) {
    		String msg = Messages.COUNTER_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        	return null;
        }

        if (!isValidationError) {
    		String msg = Messages.COUNTER_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        }
        
		return null;
	}
	
}
