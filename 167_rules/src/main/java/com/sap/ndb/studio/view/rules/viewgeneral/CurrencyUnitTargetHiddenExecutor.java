/*
 * Warns when a measure with a currency or unit conversion points at a unit or currency element
 * that is hidden. doExecute resolves the view from the validation context, scans the default
 * node's elements, and adds one warning per offending measure, labelled as either a calculated
 * column or a measure. If no measure has both a conversion and a unit or currency element, the run
 * is reported as skipped. Otherwise a success status follows when no warning was raised. Every
 * path returns null.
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

public class CurrencyUnitTargetHiddenExecutor extends AbstractColumnViewExecutor {

	public CurrencyUnitTargetHiddenExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) throws Exception {
		ColumnView view = null;
		boolean isValidationError = false;
		boolean isCheckSkipped = true;
		
		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);

        if (checkedObject == null) {
            this.addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }
        // When the object is not a validation context, view stays null and the run ends as
        // skipped.
        if (checkedObject instanceof IValidateContext) {
            try {
        		view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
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
            		// Only elements that pass all three tests count toward leaving the skipped
            		// state. A measure with a conversion but no unit or currency element is
            		// ignored entirely.
            		if (ElementUtil.isMeasure(element)
        					&& (element.getCurrencyConversion() != null || element.getUnitConversion() != null)
        					&& element.getUnitCurrencyElement() != null) {
        					isCheckSkipped = false;
        					Element unitCurrencyElement = element.getUnitCurrencyElement();
        					if (unitCurrencyElement.isHidden()) {
        						// Both branches use the same message. The first argument bound in
        						// is the label for the element kind and the second is the element
        						// name.
        						if (ElementUtil.isCalculatedColumn(element)) {
        							this.addWarning(view, null, NLS.bind(Messages.MEASURE_CURRENCY_CONV_HAS_TARGET_AS_HIDDEN_COLUMN_XMSG, Messages.CALCULTED_COLUMN_XTXT, element.getName()), view);
        						} else {
        							this.addWarning(view, null, NLS.bind(Messages.MEASURE_CURRENCY_CONV_HAS_TARGET_AS_HIDDEN_COLUMN_XMSG, Messages.MEASURE_XTXT, element.getName()), view);
        						}
        							isValidationError = true;
        					}
            		}
        		} catch (ValidationException e) {
                    this.addError(view, null, e.getMessage(), getCheckedObject(), view);
        		}
         	}
        }

        if (isCheckSkipped) {
    		String msg = Messages.CURRENCY_TARGET_HIDDEN_COL_CHECK_XMSG.concat(Messages.SKIPPED_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        	return null;
        }

        if (!isValidationError) {
    		String msg = Messages.CURRENCY_TARGET_HIDDEN_COL_CHECK_XMSG.concat(Messages.SUCCESSFUL_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        }

        return null;
	}
}
