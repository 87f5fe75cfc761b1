/*
 * Warns when a view set to the SQL engine reads from column views that are not calculation views.
 * doExecute resolves the view from the validation context. Only for SQL-engine views does it walk
 * the inputs of every view node, adding a warning for each input whose entity is a column view
 * that is neither catalog-only nor a calculation view. Views on any other engine are reported as
 * skipped. Checked views with no warning get a success status, and doExecute returns null
 * throughout.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

public class ExecuteEngineValidateExecutor extends AbstractColumnViewExecutor {
	/**
	 * Both flags are fields rather than locals, and doExecute never resets them, so their values
	 * carry over if the same instance runs again.
	 */
	private boolean isValidationError = false;
	boolean isCheckSkipped = true;
	
	public ExecuteEngineValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		
		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);

        if (checkedObject == null) {
            this.addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }
        if (checkedObject instanceof IValidateContext) {
            try {
            	 view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
            } catch (ValidationException e) {
                this.addError(view, null, e.getMessage(), getCheckedObject(), view);
                RuleActivator.getLogger().log(e.getMessage(), e);
                return null;
            }
        }

		if (view != null && ViewUtil.isSQLEngineView(view)) {
			isCheckSkipped = false;
			for (ViewNode viewNode : view.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					// The null check must come first because the other tests dereference the
					// entity. An input whose entity is catalog-only or is a calculation view
					// passes.
					if (input.getEntity() != null && !input.getEntity().isCatalogOnly() && input.getEntity() instanceof ColumnView && !ViewUtil.isCalcView((ColumnView)input.getEntity())) {
						this.addWarning(getCheckedObject(), null, Messages.EXECUTE_TYPE_SELECTED_SQL_ENGINE_XMSG, view);
						isValidationError = true;
					}
				}
			}
		}

        if (isCheckSkipped) {
    		String msg = Messages.EXECUTE_ENGINE_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        	return null;
        }

        if (!isValidationError) {
    		String msg = Messages.EXECUTE_ENGINE_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
    		this.addStatus(new Status(Severity.INFO, msg, null, msg, new Object[]{getCheckedObject()}));
        }
        
		return null;
	}

}
