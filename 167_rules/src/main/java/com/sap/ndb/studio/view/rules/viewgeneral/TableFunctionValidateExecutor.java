/*
 * Scans every input of every node of a calculation view for table-function script entities and
 * reports one error per tabular parameter they declare. The view comes from an IValidateContext,
 * and errors are recorded through addError against that view. A closing INFO status then records
 * whether the check was skipped (no calculation view) or passed. Every path returns null, so the
 * outcome is carried only by the added statuses.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Reports table functions used as inputs that have tabular input or output parameters
 *
 */
public class TableFunctionValidateExecutor extends AbstractColumnViewExecutor
		implements IRuleExecutor {

	public TableFunctionValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
			throws Exception {

		ColumnView view = null;
		boolean isValidationError = false;		
		// Cleared only once a calculation view is found, so a missing or non-calculation view ends
		// with the skipped status.
		boolean isCheckSkipped = true;
		
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		
		// check if view is already deleted
		if (checkedObject == null)
		{			
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
				getCheckedObject(), view);
			return null;
		}
		
		// Any non-null object that is not a validate context leaves view null, which the null test
		// below turns into a skipped check.
		if (checkedObject instanceof IValidateContext) 
		{
			try {
				view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();				
			} catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		
		//verify if calc view
		if(view != null && ViewUtil.isCalcView(view))
		{
			isCheckSkipped = false;
			// All view nodes are scanned, not just the default node, so a table function feeding
			// any intermediate node is caught.
			for(ViewNode viewNode : view.getViewNodes())
			{
				EList<Input> inputList = viewNode.getInputs();
				for(Input input : inputList)
				{ 
					Entity entity = input.getEntity();
					if(entity != null && entity instanceof ScriptEntity)
					{
						ScriptEntity scriptEntity = (ScriptEntity)entity;

						// table function with tabular parameters
						if(scriptEntity.getTabularInputParameters() != null 
								&& scriptEntity.getTabularOutputParameters() != null 
								&& (scriptEntity.getTabularInputParameters().size() > 0
										|| scriptEntity.getTabularOutputParameters().size() > 0))
						{
							EList<TabularParameter> tabularInputParameterList = scriptEntity.getTabularInputParameters();
							EList<TabularParameter> tabularOutputParameterList = scriptEntity.getTabularOutputParameters();
							
							// Input parameters take precedence: an entity with 2 tabular input and
							// 1 tabular output parameter gets 2 errors, both about inputs, and its
							// output parameter is not reported.
							if(tabularInputParameterList.size() > 0)
							{
							for(TabularParameter paramName : tabularInputParameterList)
								{
									String errorParameterName = paramName.getParameterName();
									// The message is bound with the parameter name first and the
									// table function's name second.
									String errorMessage = NLS.bind(Messages.TABLE_FUNCTION_WITH_TABULAR_INPUT_XMSG, 
																	errorParameterName,
																	scriptEntity.getName());
									// Each parameter yields its own error on the outer view, so
									// one entity can contribute several errors.
									addError(view, null, errorMessage, getCheckedObject(), view);
									isValidationError = true;
								}
							}
							else if(tabularOutputParameterList.size() > 0)
							{
								for(TabularParameter paramName : tabularOutputParameterList)
								{
									String errorParameterName = paramName.getParameterName();
									String errorMessage = NLS.bind(Messages.TABLE_FUNCTION_WITH_TABULAR_OUTPUT_XMSG, 
																	errorParameterName,
																	scriptEntity.getName());
									addError(view, null, errorMessage, getCheckedObject(), view);
									isValidationError = true;
								}
								
							}
							
						}
					}//is script entity
				}//foreach input
			}//foreach view node
		}//isCalc view
		
		/** 
	     * Figure out if checker skipped
	     */
	    if (isCheckSkipped)
	    {
	      // The skipped message is the rule name with the skipped suffix appended, and it carries
	      // the checked object as its parameter.
	      String message = Messages.TABLE_FUNCTION_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
	      
	      addStatus(new Status(
	          Severity.INFO, 
	          message, 
	          null, 
	          message,
	          new Object[]{getCheckedObject()}));	      
	    }
	    else 
	    {        
	      // Success is reported only when no parameter produced an error; otherwise the recorded
	      // errors are the result.
	      if (!isValidationError) {
	        String message = Messages.TABLE_FUNCTION_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
	        addStatus(new Status(
	            Severity.INFO, 
	            message, 
	            null, 
	            message,
	            new Object[]{getCheckedObject()}));  
	      }
	    }	    
		return null;
	}
}
