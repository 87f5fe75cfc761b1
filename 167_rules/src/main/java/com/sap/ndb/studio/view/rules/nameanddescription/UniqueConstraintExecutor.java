/*
 * Checks that the names of a column view's elements, parameters and inline hierarchies are unique
 * within the view, and adds one error for each repeated occurrence. doExecute takes the view out
 * of an IValidateContext and gathers all names into one list. It then finds repeats with a hash
 * set. If no element, parameter or hierarchy was found, it reports the check as skipped.
 * Otherwise, if there are no duplicates, it reports success.
 */
package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

/**
 * <p>
 * This class validates all {@link ColumnView} object names to check for the unique constraint.
 * This rule will be skipped when the ColumnView has no elements, parameters or inline hierarchies.
 * <p>
 */
public class UniqueConstraintExecutor extends AbstractColumnViewExecutor{
	
	private boolean isValidationError = false;
	String columnViewName = null; 
	
	/**
	 * @param rule Default constructor
	 */
	public UniqueConstraintExecutor(Rule rule) {
		
		super(rule);
		
	}

    /**
     *  Override the doExecute method to perform rule validation
     */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		
		// Starts true and is cleared by the first element, parameter or hierarchy seen, so it
		// stays true only when all three sources are empty.
		boolean isCheckSkipped = true;
		ColumnView columnView = null;
		List <String> elementNameList = new ArrayList <String> (); 
		
		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1); 
		
		if(checkedObject == null) {
			addError(columnView, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, this.getCheckedObject(), columnView); 
			return null;
		}
		// A checked object that is not an IValidateContext leaves columnView null, so the method
		// returns null without adding any status.
		if(checkedObject instanceof IValidateContext) {
			try {
				if(((IValidateContext) checkedObject).getModelObject() instanceof ColumnView){
					columnView = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
				}
			}catch (ValidationException e) {
				addError(columnView, null, e.getMessage(), this.getCheckedObject(), columnView); 
				return null;
			}
			
		}
		
		if(columnView != null){
			try {

				// If getAllElements throws ValidationException, an error is added, but parameters
				// and hierarchies are still collected and checked for duplicates.
				for(Element element: columnView.getDefaultNode().getAllElements()){
					isCheckSkipped = false;
					
					// In analytic and star join views, an element from a shared attribute view
					// contributes its alias name when it has one, and its own name otherwise.
					if(ViewUtil.isAnalyticView(columnView) || ViewUtil.isStarJoin(columnView)){
						if(ElementUtil.isSharedAttributeView(element, columnView)){
							String aliasName = ElementUtil.getAliasName(element, columnView);
							
							if(aliasName != null){
								elementNameList.add(aliasName);
							}else{
								elementNameList.add(element.getName());	
							}
						}else{
							elementNameList.add(element.getName());
						}
					}else{
						
						elementNameList.add(element.getName());
					}
				}
				
			} catch (ValidationException e) {
				addError(columnView, null, e.getMessage(),this.getCheckedObject(), columnView);
			}

			if(columnView.getParameters() != null){
				
				for(Parameter param : columnView.getParameters()){
					isCheckSkipped = false;
					elementNameList.add(param.getName());
				}
			}
			
			if(columnView.getInlineHierarchies() != null){
				
				for(InlineHierarchy hierarchy : columnView.getInlineHierarchies()){
					isCheckSkipped = false;
					
					elementNameList.add(hierarchy.getName());
				}
				
			}
			// Set.add returns false for a name already seen, so every repeat after the first goes
			// into duplicateEntities; for example, names [A, B, A, A] give duplicates [A, A] and
			// two errors for A.
			Set<String> tempSet = new HashSet<String>();
			ArrayList<String> duplicateEntities = new ArrayList<String>();
			
			for(int counter = 0; counter < elementNameList.size(); counter++){
				String val = elementNameList.get(counter);
				if(!tempSet.add(val)){
					duplicateEntities.add(val);
				}
			}

			// The skip is decided only after collection, so a view with no names gets an info
			// status instead of the success message.
			if (isCheckSkipped) {
				String message = Messages.UNIQUE_CONSTRAINT_CHECK_XMSG.concat(Messages.SKIPPED_XMSG); 
				addStatus(new Status(Severity.INFO, message, null, message, this.getCheckedObject())); 
				return null;
			}
			if(!duplicateEntities.isEmpty()){
				
				boolean elementOccurrence = false;
				for (String elementName : duplicateEntities) {			
					addError(this.getCheckedObject(), null, NLS.bind(Messages.DUPLICATE_ENTITIES_DETECTED_PLEASE_RESOLVE_THE_NAME_CLASH_AMONG_THE_COLUMNS_XMSG, elementName), columnView);
					elementOccurrence = true;				
				}
				
				// elementOccurrence is true whenever duplicateEntities is non-empty, so any
				// duplicate ends the method before the success status is added.
				if(elementOccurrence){
					return null;
				}			
			}

			if (!isValidationError) {
				String message = Messages.UNIQUE_CONSTRAINT_CHECK_XMSG.concat(Messages.SUCCESSFUL_XMSG); 
				addStatus(new Status(Severity.INFO, message, null, message, columnView));
			}
		}
		return null;
	}	
	
}
