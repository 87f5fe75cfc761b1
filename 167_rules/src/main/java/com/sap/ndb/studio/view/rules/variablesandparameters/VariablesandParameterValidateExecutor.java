/*
 * Validates the input parameters and variables of a ColumnView taken from an IValidateContext. For
 * calc views, a first pass checks each ColumnView data source. Every non-variable parameter of
 * that source needs a mapping on the input: a missing mapping gives a warning, and a dangling one
 * gives an error. A second pass checks the view's own parameters: element types, use in currency
 * conversion, hidden attributes, and single/multiple selection mismatches in derived parameters.
 * Findings go through the inherited addError, addWarning and addStatus calls. Two flags then
 * decide the closing INFO status, either skipped or successful.
 */
package com.sap.ndb.studio.view.rules.variablesandparameters;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Reports findings through the add* methods it inherits rather than through its return value.
 */
public class VariablesandParameterValidateExecutor extends AbstractColumnViewExecutor {

	/**
	 * Set by most findings. It is an instance field, so it keeps its value across doExecute calls
	 * on the same executor.
	 */
	private boolean isValidationError = false;
	
	String viewName = null;
	
	/**
	 * The rule passed here supplies the task name that doExecute reads through
	 * getRule().getName().
	 */
	public VariablesandParameterValidateExecutor(Rule rule) {
		
		super(rule);
	}

	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		
		// Stays true only if neither an input view nor the view itself yields a parameter to
		// check; while true, the rule reports SKIPPED at the end.
		boolean isCheckSkipped = true;
		
		ColumnView columnView = null;
		
		String taskName = getRule().getName();
		
		//start the checks
		monitor.beginTask(taskName, -1);
		//if the checked object is no longer available
		//ask the user to validate the resource
		if(checkedObject == null) {
					
			// With no object to check there is no view, so the error is recorded with a null view.
			// The early return also skips the closing INFO status.
			addError(columnView,null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), columnView);

			return null;
		}
		
		try {
			
			//checked object
			if(checkedObject instanceof IValidateContext) {
				
				// getModelObject may throw ValidationException. If checkedObject is not an
				// IValidateContext, columnView stays null and only the closing status runs,
				// reporting SKIPPED.
				columnView= ((ColumnView)((IValidateContext)checkedObject).getModelObject());
			}
		} catch (ValidationException e) {
			
			addError(columnView,null, e.getMessage(), getCheckedObject(), columnView);

			RuleActivator.getLogger().log(e.getMessage(), e);

			return null;
		}
		

		if(columnView != null) {
			// check for mapped parameters
			// get the input parameters of the data source and check if it is available in 
			//the calculation view the data sources are mapped
			if(columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
				
				try {
				
					for(ViewNode viewNode :columnView.getViewNodes()) {
						
						for(Input input : viewNode.getInputs()) {
							
							// Only inputs backed by a ColumnView have parameters to map; other
							// entity kinds are skipped.
							if(input.getEntity() != null && input.getEntity() instanceof ColumnView ) {
								
								ColumnView inputView = ((ColumnView)input.getEntity());
								
								// Filled only for JOIN input views, with new Parameter objects
								// that carry just a name from getUsedParameterNames(). The join
								// branch below uses them as a set of names.
								List<Parameter> allParameters  = new ArrayList<Parameter>();
								
								//this block is to create a list of all used parameters for join views
								if(inputView != null && inputView.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
									
									if(inputView.getUsedParameterNames() != null) {
										
										for(String name : inputView.getUsedParameterNames()) {
											
											Parameter refParameter = ParamFactory.eINSTANCE.createParameter();
											refParameter.setName(name);
											allParameters.add(refParameter);
										}
									}
								}
								
								if(null != inputView.getParameters()) {
									
									for(Parameter parameter : inputView.getParameters()) {
										
										//when there are any parameters
										isCheckSkipped = false;
										
										// Variables are left out of the mapping check; only input
										// parameters must be mapped.
										if(!(parameter instanceof Variable)) {
											
											//check if that parameter exist in the mapping 
											boolean isParameterExist = false;
											
											//if parameter name has been changed
											boolean isMappedParameterExist = false;
											
											//for dangling check
											boolean isJoinViewParameterPresent = false;
																												
											// The first mapping whose other-view name equals the
											// parameter's name decides the outcome, and the loop
											// stops there.
											for(AbstractParameterMapping abstractParameterMapping : input.getParameterMappings()) {
												
												if(abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
													
													isParameterExist = true;

													// Warns when a calc data source and this view differ
													// in script-parameter case sensitivity.
													if(ViewUtil.isCalcView(inputView) && columnView.isScriptParametersCaseSensitive() != inputView.isScriptParametersCaseSensitive()) {
														
														addWarning(checkedObject, null, NLS.bind(Messages.INPUT_PARAMETER_MAY_NOT_WORK_AS_EXPECTED_AS_IT_IS_MAPPED_TO_IP_CASE_CALC_VIEW_XMSG, parameter.getName(), columnView.getName()), columnView);

														isValidationError = true;
													}
													
													//for join views check for parameter present in input node
													if(inputView.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
														
														// Example: if the used names are {P1} and mapping P2
														// is found, nothing matches, so
														// isMappedParameterExist becomes true and a dangling
														// error follows. With no used names at all, the else
														// branch also forces that error.
														if(!allParameters.isEmpty()) {
															
															for(Parameter refParameter : allParameters) {
																
																if(abstractParameterMapping.getParameterNameOtherView().equals(refParameter.getName())) {
																	
																	isJoinViewParameterPresent = true;
																	break;
																}
															}
														}
														else {
															
															isMappedParameterExist = true;
															isJoinViewParameterPresent = true;
														}
															
														if(!isJoinViewParameterPresent) {
															
															isMappedParameterExist = true;
														}	
													}
													else if(inputView.getExecutionHints().getEngine() == ColumnEngine.OLAP && parameter instanceof ParameterProxy) {
														
														isMappedParameterExist = true;
													}
													
													break;
												}
											}
											
											// No mapping names this parameter, so a warning names
											// the parameter and the data source.
											if(!isParameterExist) {
												
												//no mapping present
												addWarning(checkedObject, null, NLS.bind(Messages.UNMAPPED_INPUT_PARAMETERS_FOUND_IN_THE_DATA_SOURCE_XMSG, parameter.getName(), inputView
														.getName()), columnView);

												isValidationError = true;
											}
											
											// A mapping that exists but was flagged above is
											// reported as an error, not a warning.
											if(isMappedParameterExist) {
												
												//mapping not updated
												addError(columnView,null, NLS.bind(Messages.DANGLING_INPUT_PARAMETERS_FOUND_IN_THE_DATA_SOURCE_XMSG, parameter.getName(), inputView
														.getName()), columnView);

												isValidationError = true;
											}
										}
									}
								}
							}						
						}
					}
				
					
				} catch (Exception e) {
					
					// Any exception in the mapping pass becomes one error naming the view and is
					// logged. The return skips the own-parameter pass and the closing status.
					addError(columnView,null, NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_PARAMETER_MAPPING_FROM_XMSG, columnView
							.getName()), getCheckedObject(), columnView);

					RuleActivator.getLogger().log(e.getMessage(), e);

					return null;
				}
			}	
			
			//check the parameters and variables of the view
			
			if(null != columnView.getParameters()) {
				
				// Second pass, over the view's own parameters and variables.
				for(Parameter parameter : columnView.getParameters()) {
					
					String parameterType = null;
					
					//when there are any parameters
					isCheckSkipped = false;
					
					Severity severity = null;
					
					// This severity applies only to the hidden-attribute statuses below: ERROR in
					// calc views, WARNING otherwise.
					if(ViewUtil.isCalcView(columnView)) {
						
						severity = Severity.ERROR;
					}
					else {
					 
						severity = Severity.WARNING;
					}
					
					
					//check the type of element of the parameter
					try {
						
						// getTypeOfElement may throw ValidationException. It is caught below and
						// reported as an error, and the remaining checks for this parameter still
						// run.
						if(parameter.getTypeOfElement() != null) {
							
							Element typeOfElement = parameter.getTypeOfElement();
							
							// A proxy in place of a resolved element is reported as no longer
							// available.
							if(typeOfElement instanceof ElementProxy) {
								
								addError(columnView,null, NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, typeOfElement.getName()), getCheckedObject(), columnView);
							}
							else if(!ElementUtil.isAttribute(typeOfElement)) {
								
								// A non-attribute element gets one of two errors: a specific one
								// if it is a measure, otherwise a generic "attribute not found"
								// error.
								if(ElementUtil.isMeasure(typeOfElement)) {
									
									addError(columnView,null, NLS.bind(Messages.MEASURE_AS_BASE_FOR_VARIABLE_IS_NOT_ALLOWED_XMSG, typeOfElement.getName(), parameter.getName()), getCheckedObject(), columnView);
								}
								else {
									
									addError(columnView,null, NLS.bind(Messages.THE_PARTICIPANT_ATTRIBUTE_OF_VARIABLE_AND_INPUT_PARAMETER_COULD_NOT_BE_FOUND_XMSG, typeOfElement.getName(), parameter.getName()), getCheckedObject(), columnView);
								}
								
								isValidationError = true;
							}
						}
					}
					catch(ValidationException e) {
						
						addError(columnView,null, e.getMessage(), getCheckedObject(), columnView);
					}

					
					// warn if a non-mandatory parameter without default value
					// is used for currency conversion
					if(!(parameter instanceof Variable) && !parameter.isMandatory() 
							&& ElementUtil.isMandatoryVariableForCurrency(columnView.getElements(), parameter.getName())
							&& (parameter.getDefaultValue() == null || (parameter.getDefaultValue() != null && parameter.getDefaultValue().isEmpty()))) {
					
						addWarning(getCheckedObject(), null , NLS.bind(Messages.A_NON_MANDATORY_PARAMETER_IS_USED_DURING_CURRENCY_XMSG, parameter.getName()), columnView);
						
						isValidationError = true;
					}
					
					if(parameter instanceof Variable) {
						parameterType = Messages.VARIABLE_XMSG;
						
						Variable variable = (Variable)parameter;
						
						// Each hidden element assigned to the variable produces its own status.
						for(Element element : variable.getAssignedElements()) {
							
							if(element.isHidden()) {
								
								String[] params = new String[] { parameterType, parameter.getName(), element.getName() };
								// The Status gets the same bound message as both of its text
								// arguments and carries the checked object.
								addStatus(new Status(severity, NLS.bind(Messages.DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG, params), null, NLS.bind(Messages.DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG, params), new Object[] {getCheckedObject() }));
								
								isValidationError = true;
							}
						}
					}
					else {
						parameterType = Messages.INPUT_PARAMETER_XMSG;
					}
					
					// The internal type element takes precedence; the external one is checked only
					// when no internal element is set.
					if ( parameter.getTypeOfElement() != null) {
						if ( parameter.getTypeOfElement().isHidden()) {
							String[] params = new String[] { parameterType, parameter.getName(), parameter.getTypeOfElement().getName() };
							addStatus(new Status(severity, NLS.bind(Messages.DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG, params), null, NLS.bind(Messages.DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG, params), new Object[] {getCheckedObject() }));
							
							isValidationError = true;
						}
					}
					else if(parameter.getExternalTypeOfElement() != null) {
						
						if ( parameter.getExternalTypeOfElement().isHidden()) {
							String[] params = new String[] { parameterType, parameter.getName(), parameter.getExternalTypeOfElement().getName() };
							addStatus(new Status(severity, NLS.bind(Messages.DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG, params), null, NLS.bind(Messages.DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG, params), new Object[] {getCheckedObject()}));
							
							isValidationError = true;
							}
					}

					
					//issue a warning if
					//derived script parameter has different selection single/multi
					


					if(parameter instanceof DerivedParameter) {
						
						DerivedParameter derivedParameter = (DerivedParameter)parameter;
						
						// The derivation rule, a non-empty mapping list and a script object must
						// all be present before any mapping is compared.
						if(null != derivedParameter.getDerivationRule() && 
								derivedParameter.getDerivationRule().getParameterMappings() != null &&
								!derivedParameter.getDerivationRule().getParameterMappings().isEmpty() 
								&& derivedParameter.getDerivationRule().getScriptObject() != null) {
							
							for(AbstractParameterMapping parameterMapping : derivedParameter.getDerivationRule().getParameterMappings()) {
							
								if(parameterMapping instanceof ParameterMapping) {
									
									// The new name refers to this view's parameter; the old name
									// refers to the script object's parameter with which it is
									// paired.
									String newParameterName = (((ParameterMapping) parameterMapping).getParameterName());
									
									String oldParameterName = ((ParameterMapping)parameterMapping).getParameterNameOtherView();
									
									Parameter newParamter = columnView.getParameterByName(newParameterName);
									
									Parameter oldParameter = derivedParameter.getDerivationRule().getScriptObject().getParameterByName(oldParameterName);
									
									// Both parameters are looked up by name and used without a
									// null check. The continue only moves on to the next mapping,
									// the same as ending this iteration.
									if(newParamter.isMultipleSelections() && !oldParameter.isMultipleSelections()) {
										
										addWarning(getCheckedObject(), null, NLS.bind(Messages.MAPPING_A_SOURCE_INPUT_PARAMETER_WHICH_ACCEPTES_SINGLE_VALUE_XMSG, oldParameterName, newParameterName), columnView);	
										
										isValidationError = true;
										
										continue;
									}
									else if(!newParamter.isMultipleSelections() && oldParameter.isMultipleSelections()) {
										
										addWarning(getCheckedObject(), null, NLS.bind(Messages.MAPPING_A_SOURCE_INPUT_PARAMETER_WHICH_ACCEPTES_MULTIPLE_VALUE_XMSG, oldParameterName, newParameterName), columnView);	
										
										isValidationError = true;
									}

								}
							}
						}
						
					}
					
				}
			}	
		}
		
		if(isCheckSkipped){			
			// SKIPPED takes priority over SUCCESSFUL; when validation errors were flagged, neither
			// INFO status is added.
			String msg = Messages.VARIABLE_AND_PARAMETER_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);	
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] {getCheckedObject() }));
		} else if(!isValidationError) {
			String msg = Messages.VARIABLE_AND_PARAMETER_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] {getCheckedObject() }));
		} 
		
		// Always returns null; the statuses added above carry the results.
		return null;
	}
}
