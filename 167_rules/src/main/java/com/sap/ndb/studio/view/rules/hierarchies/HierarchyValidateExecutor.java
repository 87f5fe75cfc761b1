/*
 * Validates every inline hierarchy of a column view and records errors, warnings and a closing
 * INFO status through the executor's status methods. doExecute loads the view from the validate
 * context and reloads it with proxy resolution when it runs on the calculation engine and has a
 * parent-child hierarchy. It then checks each hierarchy for multiple parents and hands it to
 * validateLevelHierarchy or validateParentChildHierarchy by type. The helpers report findings and
 * set the shared isValidationError field, or throw a ValidationException that makes doExecute add
 * one error, log it and stop.
 */
package com.sap.ndb.studio.view.rules.hierarchies;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DataTypeUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * Validate Executor class for {@link HierarchyValidateRule}.
 *
 */
public class HierarchyValidateExecutor extends AbstractColumnViewExecutor {
	
	/**
	 * Shared by doExecute and both helpers; warnings set it too, so a multiple-parent or
	 * compound-definition warning also suppresses the success status.
	 */
	private boolean isValidationError = false;
	/**
	 * Read by validateLevelHierarchy to look up level elements by name, so it must be loaded
	 * before the helpers run.
	 */
	ColumnView view = null;
	
	public HierarchyValidateExecutor(Rule rule) {
		super(rule);
	}

	/**
	 * This method verifies if the hierarchy is correctly defined.
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		EList<InlineHierarchy> hierarchies = null;
		
		String taskName = getRule().getName();	
		// Starts the monitor task under the rule's name, passing -1 as the amount of work.
		monitor.beginTask(taskName, -1);
		
		// A null checked object is reported against the view field, and the method returns without
		// any other status.
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,  getCheckedObject(), view);
			return null;
		}
		// For any object that is not an IValidateContext, view keeps its current value; if that is
		// null, the hierarchy checks are skipped and the success status is still added.
		if(checkedObject instanceof IValidateContext){
			IValidateContext validateContext=(IValidateContext)checkedObject;
			try {
				view = (ColumnView) validateContext.getModelObject();
				boolean isParentHierarchyExist=false;
				// Proxy resolution is only considered for views executed on the CALC engine.
				if(view.getExecutionHints().getEngine().equals(ColumnEngine.CALC) && (view.getInlineHierarchies()!=null )){
					for(InlineHierarchy inlineHierarchy:view.getInlineHierarchies()){
						if(inlineHierarchy instanceof ParentChildHierarchy){
							isParentHierarchyExist=true;
							break;
						}
					}
					// parent-child hierarchies on the calculation engine need resolved proxies
					if(isParentHierarchyExist){
						// Switching on proxy resolution and calling getModelObject again replaces
						// the first view with one loaded under the new setting.
						validateContext.setProxyResolution(true);
						view = (ColumnView) validateContext.getModelObject();
					}
				}
			} catch (ValidationException e) {
				// A failure while loading the view adds one error, logs it and ends the run
				// without a success or skipped status.
				addError(view, null, e.getMessage(),  getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		
		if(view!=null){
			hierarchies = view.getInlineHierarchies();
			
			// A view without hierarchies gets a SKIPPED status instead of the success status.
			if (hierarchies == null || ((hierarchies != null) && hierarchies.isEmpty() ) ) {
				String msg=Messages.HIERARCHY_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
				addStatus(new com.torvevia.dsl.commons.status.Status(
						Severity.INFO,
						msg, null, msg));
				return null;
			}
			
			for (InlineHierarchy hierarchy : hierarchies){
				
				// Multiple parents produce a warning on the checked object and set the flag, and
				// checking continues.
				if(hierarchy.isMultipleParents()){
					addWarning(getCheckedObject(),null,NLS.bind(Messages.MULTIPLE_PARENT_IS_NOT_SUPPORT_IN_MDX_XMSG, hierarchy.getName()) , view);
					isValidationError=true;
				}
				// Hierarchies that are neither leveled nor parent-child get only the
				// multiple-parent check.
				if (hierarchy instanceof LeveledHierarchy) {
					try {
						// An exception from a helper ends the loop, so the remaining hierarchies
						// are not checked.
						validateLevelHierarchy((LeveledHierarchy) hierarchy);
					} catch (ValidationException e) {
						addError(view, null, e.getMessage(),  getCheckedObject(), view);
						RuleActivator.getLogger().log(e.getMessage(), e);
						return null;
					}
				} else if (hierarchy instanceof ParentChildHierarchy) {
					try {
						validateParentChildHierarchy((ParentChildHierarchy) hierarchy);
					} catch (ValidationException e) {
						addError(view, null, e.getMessage(),  getCheckedObject(), view);
						RuleActivator.getLogger().log(e.getMessage(), e);
						return null;
					}
				}
			}
		}
		if (!isValidationError) {
			String msg=Messages.HIERARCHY_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new com.torvevia.dsl.commons.status.Status(
					Severity.INFO, 
					msg, null, msg));
		}
		return null;
	}
	
	/**
	 * Verifies that the Leveled Hierarchy has levels whose attributes are selected, visible and present in the view.
	 * @throws ValidationException if the attributes of the hierarchy could not be retrieved
	 */
	
	private void validateLevelHierarchy(LeveledHierarchy levelHierarchy) throws ValidationException {
		// Limits the missing-attribute error to the first level that lacks a resolved element.
		boolean isLevelEmpty= false;
		
		EList<Level> levels = levelHierarchy.getLevels();
		
		// A hierarchy with no levels gets one error, and its levels are not examined.
		if (levels.isEmpty()) {
			addError(levelHierarchy,null,NLS.bind(Messages.NO_LEVEL_FOUND_IN_THE_LEVEL_HIERARCHY_XMSG,levelHierarchy.getName()) , getCheckedObject(), levelHierarchy);
			isValidationError=true;
			return;
		} 
		try {
			for(Level level : levels){
				// A missing element or an unresolved ElementProxy counts as an unselected level
				// attribute.
				if((level.getElement()==null || (level.getElement() instanceof ElementProxy)) && !isLevelEmpty){
					addError(levelHierarchy,null, NLS.bind(Messages.PLEASE_SELECT_THE_LEVEL_ATTRIBUTE_IN_THE_HIERARCHY_XMSG,levelHierarchy.getName()) , getCheckedObject(), levelHierarchy);
					isValidationError=true;
					isLevelEmpty=true;
				}else if(level.getElement()!=null && level.getElement().isHidden()){
					addError(levelHierarchy,null,NLS.bind(Messages.THE_PARTICIPATING_ATTRIBUTE_USED_IN_THE_HIERARCHY_IS_HIDDEN_XMSG,level.getElement().getName(),levelHierarchy.getName()) , getCheckedObject(), levelHierarchy);
					isValidationError=true;
					continue;
				}else{
					// The level's element must still be found by name in the view.
					Element levelElement = view.getElementByName(level.getElement().getName());					
					if (levelElement==null){
						addError(levelHierarchy,null,NLS.bind(Messages.THE_PARTICIPATING_ATTRIBUTE_USED_IN_THE_HIERARCHY_XMSG,level.getElement().getName(),levelHierarchy.getName()) , getCheckedObject(),levelHierarchy);
						isValidationError=true;
						continue;
					}
				}
				
			}
		} catch (Exception e) {
			// Any runtime failure in the loop is wrapped with the hierarchy's name, which
			// doExecute reports as one error before stopping.
			throw new ValidationException(NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_ATTRIBUTE_FROM_HIERARCHY_XMSG,levelHierarchy.getName()) , e);			
		}
		
	}

	/**
	 * Verifies the parent definitions and time properties of the ParentChild Hierarchy.
	 * @throws ValidationException if the attributes of the hierarchy could not be retrieved
	 */
	
	private void validateParentChildHierarchy(ParentChildHierarchy parentChildHierarchy) throws ValidationException {
		// These flags limit the missing parent and missing child errors to the first definition
		// that lacks each attribute.
		boolean isParentAttributeEmpty = false;
		boolean isChildAttributeEmpty = false;
		
		EList<ParentDefinition> parentDefinitions = parentChildHierarchy.getParentDefinitions();
		// More than one parent definition gives a compound-definition warning and sets the flag,
		// and the per-definition checks still run.
		if(parentDefinitions.size() > 1){
			addWarning(getCheckedObject(),null,NLS.bind(Messages.PARENT_CHILD_HIERARCHY_BASED_ON_COMPOUND_DEFINITION_CAN_NOT_YET_BE_USED_IN_MDX_XMSG, parentChildHierarchy.getName()) , parentChildHierarchy);
			isValidationError=true;
		}
		try {
			for(ParentDefinition parentDefinition : parentDefinitions){
				// VALIDATION CHECK: PARENT ATTRIBUTE CHECK
				if((parentDefinition.getParent()==null || (parentDefinition.getParent() instanceof ElementProxy)) && !isParentAttributeEmpty){
					addError(parentChildHierarchy,null,NLS.bind(Messages.PLEASE_SELECT_THE_PARENT_ATTRIBUTE_IN_THE_HIERARCHY_XMSG, parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);
					isValidationError=true;
					isParentAttributeEmpty=true;
				}
				// A hidden parent is reported for every definition that has one, independent of
				// the missing-parent flag.
				if(parentDefinition.getParent()!=null && parentDefinition.getParent().isHidden()){
					addError(parentChildHierarchy,null,NLS.bind(Messages.THE_PARTICIPATING_PARENT_ATTRIBUTE_USED_IN_THE_HIERARCHY_IS_HIDDEN_XMSG,parentDefinition.getParent().getName(),parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);
					isValidationError=true;
				}
				// VALIDATION CHECK: CHILD ATTRIBUTE CHECK
				if((parentDefinition.getElement() == null || (parentDefinition.getElement() instanceof ElementProxy)) && !isChildAttributeEmpty){
					addError(parentChildHierarchy,null,NLS.bind(Messages.PLEASE_SELECT_THE_CHILD_ATTRIBUTE_IN_THE_HIERARCHY_XMSG, parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);
					isValidationError=true;
					isChildAttributeEmpty=true;
				}
				
				// A hidden child is reported for every definition that has one.
				if(parentDefinition.getElement()!=null && parentDefinition.getElement().isHidden()){
					addError(parentChildHierarchy,null,NLS.bind(Messages.THE_PARTICIPATING_CHILD_ATTRIBUTE_USED_IN_THE_HIERARCHY_IS_HIDDEN_XMSG,parentDefinition.getElement().getName(),parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);
					isValidationError=true;
				}

				// The equality and data type checks need both attributes present.
				if(parentDefinition.getElement() != null && parentDefinition.getParent() != null){
					//Check parent and child attribute different.
					if (parentDefinition.getElement().equals(parentDefinition.getParent())){
						addError(parentChildHierarchy,null, NLS.bind(Messages.PARENT_AND_CHILD_ATTRIBUTES_MUST_BE_DIFFERENT_IN_HIERARCHY_XMSG,parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);
						isValidationError=true;
					}
					
					//Check parent and child datatype are compatible
					try {
						// A ValidationException from the type lookup is rethrown, then caught by
						// the outer handler and wrapped again, so doExecute sees the
						// could-not-retrieve message.
						PrimitiveType parentElementDatatype = DataTypeUtil.getDatatype(parentDefinition.getParent());
						PrimitiveType childElementDatatype = DataTypeUtil.getDatatype(parentDefinition.getElement());
						boolean isCompatible = DataTypeUtil.isElementsDataTypesCompatible(parentElementDatatype,childElementDatatype);
						if (!isCompatible){
							addError(parentChildHierarchy,null, NLS.bind(Messages.DATA_TYPE_OF_THE_CHILD_ATTRIBUTE_AND_PARENT_ATTRIBUTE_IN_THE_HIERARCHY_ARE_INCOMPATIBLE_XMSG,parentChildHierarchy.getName()), getCheckedObject(), parentChildHierarchy);
							isValidationError=true;
						}
					} catch (ValidationException e) {
						isValidationError=true;
						throw new ValidationException(e.getMessage(), e);
					}
				}
			}
			
			// Time properties are checked only when the hierarchy defines them.
			if(parentChildHierarchy.getTimeProperties()!=null){
				HierarchyTimeProperties timeProperties = parentChildHierarchy.getTimeProperties();
				if(timeProperties.getValidFromElement()==null){
					addError(parentChildHierarchy,null,NLS.bind(Messages.VALID_FROM_ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG,parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);	
					isValidationError=true;
				}
				if (timeProperties.getValidToElement()==null){
					addError(parentChildHierarchy,null,NLS.bind(Messages.VALID_TO_ELEMENT_IS_NO_LONGER_OR_MISSING_XMSG,parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);
					isValidationError=true;
				}
				// A point-in-time parameter, or both the from and to parameters, must be set; for
				// example, from set, to null and no point-in-time parameter gives an error.
				if(timeProperties.getPointInTimeParameter() == null && 
					(timeProperties.getFromParameter() == null || timeProperties.getToParameter() == null)){
					addError(parentChildHierarchy,null,NLS.bind(Messages.PARAMETER_USED_IN_HIERARCHY_NO_LONGER_AVAILABLE_XMSG,parentChildHierarchy.getName()) , getCheckedObject(), parentChildHierarchy);	
					isValidationError=true;
				}
			}
			
		}catch (Exception e) {
			// Any failure during the parent-child checks sets the flag and is wrapped with the
			// hierarchy's name.
			isValidationError=true;
			throw new ValidationException(NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_ATTRIBUTE_FROM_HIERARCHY_XMSG,parentChildHierarchy.getName()) ,e);
		}
	}	
	
}
