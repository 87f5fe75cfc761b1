package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Below executor validates history enabled views: it checks that at least one input of the view
 * is history enabled and that the view's history parameter is mapped to the history parameter
 * of history enabled input views.
 * 
 */

public class HistoryViewValidationExecutor extends AbstractColumnViewExecutor
{
	private final String EMPTY_STRING = ""; //$NON-NLS-1$
	
	/**
	 * Set when either warning is added; doExecute reads it to decide whether to add the success
	 * status.
	 */
	private boolean isValidationError = false;
    
    String viewName = null;
	
    /**
     * Constructor
     * 
     * @param rule - This parameter will be the rule class that uses Executor class
     */
	public HistoryViewValidationExecutor(Rule rule)
    {
        super(rule);
    }
    

	/*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor#doExecute(java.lang.Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)
     */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) 
	{
		ColumnView view = null;
		// Cleared by any input that has an entity, or by a mismatched history mapping; otherwise
		// the skipped status is reported.
		boolean isCheckSkipped = true;
		Entity entity = null;
		
		String taskName = getRule().getName();
	    monitor.beginTask(taskName, -1);
	    
	    if (checkedObject == null)
        {
            addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }

        // get the view object from the context
        if (checkedObject instanceof IValidateContext)
        {
            try
            {
                view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
            }
            catch (ValidationException e)
            {
                addError(view, null, e.getMessage(), getCheckedObject(), view);
                RuleActivator.getLogger().log(e.getMessage(), e);
                return null;
            }
        }
        
        // This is to add a List in order to add 'true' to it if the below if 
        // condition value present is 'true' at the Input node level
        // for eg. boolean => ['false','false']
        List<Boolean> inputEntityHistoryEnabledList = null;
        
        if ( view != null )
        {	
        		// To check Catalog History enabled User Input Value
	        	if(view.isHistoryEnabled()) // Input historyEnabled
	    		{
        			inputEntityHistoryEnabledList = new ArrayList<Boolean>();
	        		for (ViewNode viewNode: view.getViewNodes())
		            {
		                if(viewNode.getInputs() != null)
		                {
		                	for(Input input: viewNode.getInputs())
			                {		
		                		entity = input.getEntity();
			                	// entity can be catalog entity or view entity
			                	if(entity != null)
			                	{
			                		isCheckSkipped = false;
			                		// Each entity contributes its flag, so two inputs can give
			                		// [false, true].
			                		inputEntityHistoryEnabledList.add(entity.isHistoryEnabled());
			                	}
			                }
		                }
		            }
	        		
	        		/**
	        		 * To check for the following Warning:
	        		 * 
	        		 * "[viewName] : Input historyEnabled flag is set as true. 
	        		 * 				 However none of the View's Inputs has historyEnabled flag as true."
	        		 */
	                if( inputEntityHistoryEnabledList != null && !inputEntityHistoryEnabledList.toString().contains(Boolean.TRUE.toString().toLowerCase()) )
	                {
	                	// Reached when the Boolean list text, for example "[false, false]", holds
	                	// no "true". With no entity inputs the list reads "[]", so the warning is
	                	// still added, and the skipped status follows as well.
	                	addWarning(checkedObject, null, NLS.bind(Messages.NO_INPUTS_OF_THE_VIEW_ARE_HISTORY_ENABLED_XMSG, view.getName()), view);
	                	isValidationError = true;
	                }
	                
	                List<Boolean> inputHistoryParameterMappingValidityList = new ArrayList<Boolean>();
	                List<String> inputHistoryParameterMappingList = new ArrayList<String>();
	                Parameter viewHistoryParameter = view.getHistoryParameter();
	                // The mapping check needs a named view history parameter; without one only the
	                // flag check runs.
	                if(viewHistoryParameter != null && viewHistoryParameter.getName() != null) {
		                for(ViewNode viewNode: view.getViewNodes())
		                {	
		                	for(Input input: viewNode.getInputs())
		                	{
		                		// Only history-enabled inputs whose entity is a column view yield
		                		// a history parameter. For all others this stays null and their
		                		// mappings are never counted.
		                		Parameter inputHistoryParameter = null;
		                		ColumnView columnView = null; 
		                		entity = input.getEntity();
		                		
		                		// entity can be catalog entity or view entity
		                		if(entity != null && entity.isHistoryEnabled())
		                		{	
		                			// To check if corresponding Input contains Input Parameter
		                			if(entity instanceof ColumnView)
					                {
					                	columnView = (ColumnView) entity;
		                				inputHistoryParameter = columnView.getHistoryParameter();
					                }
		                		}
		
		                		// To check if corresponding Input's History Parameter exists
		                		ParameterMapping parameterMapping = null;
		                		for(AbstractParameterMapping absParameterMapping : input.getParameterMappings())
		                		{	
		                			if(absParameterMapping instanceof ParameterMapping) 
		                			{
		                				parameterMapping = (ParameterMapping) absParameterMapping;
		                				// Names compare case-insensitively; a mapping counts when
		                				// it targets the view's history parameter.
		                				if(parameterMapping!= null && parameterMapping.getParameterName() != null && viewHistoryParameter.getName().equalsIgnoreCase(parameterMapping.getParameterName()))
		                				{
		                					// A true entry is recorded when the view's history
		                					// parameter is mapped to a parameter of the input
		                					// other than that input's history parameter. The list
		                					// never holds false.
		                					if(inputHistoryParameter != null && !parameterMapping.getParameterNameOtherView().equalsIgnoreCase(inputHistoryParameter.getName()))
		                					{
		                						isCheckSkipped = false;
		                						inputHistoryParameterMappingValidityList.add(true);
		                						inputHistoryParameterMappingList.add(parameterMapping.getParameterNameOtherView());
		                					}
		                				}
		                			}
		                		}
		                	}	
		                }// End For
		                
		                // as there should be at least 1 'true' present to add the addWarning in the 'notes'. 
		                if( inputHistoryParameterMappingValidityList != null && inputHistoryParameterMappingValidityList.toString().contains(Boolean.TRUE.toString().toLowerCase()) )
		                {
		                	// To determine plural/singular sentence based on size value
		                	String[] nlsBindings = new String[3];
		                    // Brackets are stripped from the list text, so [P1, P2] becomes "P1,
		                    // P2".
		                    nlsBindings[0] = inputHistoryParameterMappingList.toString().replace("[", "").replace("]", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		                    nlsBindings[1] = view.getHistoryParameter() != null ? view.getHistoryParameter().getName() : EMPTY_STRING;
		                    nlsBindings[2] = view.getName();
		                	// More than one mismatched mapping selects the plural message.
		                	if(!inputHistoryParameterMappingList.isEmpty() && inputHistoryParameterMappingList.size() > 1 )
		                	{		                		
		                		addWarning(checkedObject, null, NLS.bind(Messages.HISTORY_INPUT_PARAMETER_MAPPING_PLURAL_XMSG, nlsBindings));
		                	}
		                	else
		                	{
		                		addWarning(checkedObject, null, NLS.bind(Messages.HISTORY_INPUT_PARAMETER_MAPPING_SINGULAR_XMSG, nlsBindings));
		                	}
		                	
		                	isValidationError = true;
		                }
	                }// End If 	
	    		}// End If
        }
        
	    // The skipped status is added even after the flag warning was raised, and the success
	    // status is then not added.
	    if (isCheckSkipped)
        {
            String msg = Messages.HISTORY_VIEW_VALIDATION_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
            addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
            return null;
        }
        
        if (!isValidationError)
        {
            String msg = Messages.HISTORY_VIEW_VALIDATION_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
            addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
        }

	    return null;
	}
}
