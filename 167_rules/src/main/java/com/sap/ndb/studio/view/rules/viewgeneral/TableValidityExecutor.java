/*
 * Walks every input of every node in a column view and reports two kinds of problem. The first is
 * an input whose entity is catalog-only and is an EntityProxy, reported as a table that could not
 * be found. The second is an input whose client column name matches no non-proxy element of its
 * entity. Any exception during the walk ends the rule with an INFO status naming the view and a
 * logged message, without the closing summary. The check counts as run only once some input is
 * catalog-only, so client-column errors can be followed by the skipped status.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Description: main validation for calculation and attribute view<br> 
 *  - verify tables exists in catalog
 *  - verify client column exists in specified table
 *   
 */
public class TableValidityExecutor extends AbstractColumnViewExecutor {

  /**
   * A field rather than a local, so once set it stays true for later doExecute calls on the same
   * executor, and those calls then never report success.
   */
  private boolean isValidationError = false;

	public TableValidityExecutor(Rule rule) {
		super(rule);
	}

  @Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
    ColumnView view = null;
    // Cleared only when a catalog-only input is met; views whose inputs are all found in the
    // catalog end as skipped.
    boolean isCheckSkipped = true;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		
		// check if view is already deleted
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
				getCheckedObject(), view);
			return null;
		}
		
		if (checkedObject instanceof IValidateContext) {
      try {
        view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
      } catch (ValidationException e) {
        addError(view, null, e.getMessage(), getCheckedObject(), view);
        RuleActivator.getLogger().log(e.getMessage(), e);
        return null;
      }
		}

    /**
     * verify if table exists in catalog
     */
    if (view != null) {
      // Covers the whole walk, so a failure on one input abandons the remaining inputs and nodes.
      try {
        for (ViewNode viewNode : view.getViewNodes()) {
          EList<Input> inputs = viewNode.getInputs();

          // check that table exists in catalog
          for (Input input : inputs) {
            if (input.getEntity() != null) {

              // A catalog-only entity marks the check as run, but only proxy entities are reported
              // as missing.
              if (input.getEntity().isCatalogOnly()) {
                isCheckSkipped = false;
                // log error only for proxy entities
                if (input.getEntity() instanceof EntityProxy) {
                	String errorMessage = NLS.bind(Messages.TABLE_COULD_NOT_BE_FOUND_XMSG, input.getEntity().getName());
                  addError(view, null, errorMessage, getCheckedObject(), view);
                  isValidationError = true;
                }
              }

              // check that client column exists in table
              if (input.getClientColumn() != null) {
                // This check runs independently of the catalog test above, so one input can yield
                // both errors.
                String clientColumnName = input.getClientColumn();
                boolean clientColumnMatch = false;

                // Proxy elements never count, and names are compared case-sensitively with equals;
                // a client column "X" whose only match is a proxy element "X" is reported missing.
                for (Element element : input.getEntity().getElements()) {
                  if (!(element instanceof ElementProxy)
                      && element.getName().equals(clientColumnName)) {
                    clientColumnMatch = true;
                    break;
                  }
                }
                if (!clientColumnMatch) {
                	// The message is bound with the client column name first and the entity name
                	// second.
                	String errorMessage = NLS.bind(Messages.CLIENT_COLUMN_IS_MISSING_IN_INPUT_XMSG, input.getClientColumn(), input.getEntity().getName());
                  addError(view, null, errorMessage, getCheckedObject(), view);
                  isValidationError = true;
                }
              }
            }
          }
        }

      } catch (Exception e) {
        // The status has null message fields and the view as its only parameter, and the early
        // return skips the closing skipped or success status.
        addStatus(new Status(Severity.INFO, null, null, Messages.COULD_NOT_RETRIEVE_INPUTS_FROM_VIEW_XMSG,
            new Object[] { view }));
        RuleActivator.getLogger().log(e.getMessage(), e);
        return null;
      }
    }

		/** 
	     * Figure out if checker skipped
	     */
	    if (isCheckSkipped) {
	      // The skipped status carries the checked object as its parameter.
	      String message = Messages.TABLE_VALIDITY_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
	      
	      addStatus(new Status(
	          Severity.INFO, 
	          message, 
	          null, 
	          message,
	          new Object[] { getCheckedObject() }));	    
	    } else {        
	      if (!isValidationError) {
	        String message = Messages.TABLE_VALIDITY_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
	        // Unlike the skipped status, the success status carries an empty parameter array.
	        addStatus(new Status(
	            Severity.INFO, 
	            message, 
	            null, 
	            message,
	            new Object[] { }));	    
	      }
	    }
	    
		return null;
	}
}
