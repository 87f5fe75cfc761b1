/*
 * Validates an analytic privilege in two passes and reports every finding as a status; doExecute
 * returns null on all paths. The validity pass checks each value filter: single filters need a
 * non-blank value, and range filters need both ends, must parse as year-month-day dates, must keep
 * start not after end, and get a warning when the end is before the database's current date. The
 * restriction pass loads each model the restrictions refer to, through a resource controller or a
 * file-based resource agent, and warns when an attribute filter names no attribute of that model.
 * A final INFO status reports a skipped or successful run.
 */
package com.sap.ndb.studio.view.rules.analyticprivilege;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.RequiredObjectsManager;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DBUtil;
import com.sap.ndb.studio.view.rules.util.ElementUtil;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class AnalyticPrivilegeValidateExecutor extends AbstractColumnViewExecutor {

	/**
	 * Set by each reported error or warning; if still false at the end, a success status is added.
	 */
	private boolean isValidationError = false;
	
	/**
	 * Taken from the context's model object; stays null when that object is not an analytic
	 * privilege, which skips both passes.
	 */
	private AnalyticPrivilege analyticPrivilege = null;
	
	/** Represents the validate context for all types of the objects. */
	private IValidateContext validateContext = null;
	
	/** Represents the list of required models referred in analytic privilege. */
	protected List<IRepositoryObject> requiedModels;
	
	/**
	 * Constructor.
	 * 
	 * @param rule rule instance.
	 */
	public AnalyticPrivilegeValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// Stays true unless there is at least one validity filter or a restriction list with
		// non-null secured models.
		boolean isCheckSkipped = true;
		String msg;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		// A null context means the base class could not resolve the checked object, so the run
		// stops with a resource-unavailable error.
		if (checkedObject == null) {
			addError(checkedObject, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), checkedObject);
			return null;
		}
		if (checkedObject instanceof IValidateContext) {
			try {
				// getModelObject can throw; that failure ends the run with the exception message
				// as an error.
				if (((IValidateContext) checkedObject).getModelObject() instanceof AnalyticPrivilege) {
					validateContext = ((IValidateContext) checkedObject);
					analyticPrivilege = (AnalyticPrivilege) validateContext.getModelObject();
				}
			} catch (ValidationException e) {
				addError(checkedObject, null,e.getMessage(), getCheckedObject(), checkedObject);
				RuleActivator.getLogger().log(e.getMessage(), e);
				isValidationError = true;
				return null;
			}
		}
		
		if (analyticPrivilege != null) {
			try {
				// These flags keep each missing-date message to at most one per run, however many
				// filters are faulty; the single-value check and the range check share the from
				// flag.
				boolean isSingleValueFromFilterError = false;
				boolean isSingleValueToFilterError = false;
				boolean isRangeValueFilterError = false;
				for (ValueFilter valueFilter : analyticPrivilege.getValidity()) {
					isCheckSkipped = false;
					if (valueFilter instanceof SingleValueFilter) {
						SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
						// Null and whitespace-only values both count as missing.
						if ((singleValueFilter.getValue() == null)
								|| ((singleValueFilter.getValue() != null) && (singleValueFilter.getValue().trim().isEmpty()))) {
							//error message
							if(!isSingleValueFromFilterError) {
								addError(getCheckedObject(), null,Messages.FROM_DATE_IS_MISSING_XMSG, getCheckedObject());
								isSingleValueFromFilterError = true;
								isValidationError = true;
							}
						}
					} else if (valueFilter instanceof RangeValueFilter) {
						RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
						// Case split: with at least one end given, a present low and blank high
						// reports the to date missing, and a blank low reports the from date
						// missing; both ends blank reports both missing.
						if (((rangeValueFilter.getLowValue() != null) && (!rangeValueFilter.getLowValue().trim().isEmpty()))
								|| ((rangeValueFilter.getHighValue() != null) && (!rangeValueFilter.getHighValue().trim().isEmpty()))) {
							if((rangeValueFilter.getLowValue() != null) && (!rangeValueFilter.getLowValue().trim().isEmpty())) {
								if(((rangeValueFilter.getHighValue() == null)
										|| (rangeValueFilter.getHighValue().trim().isEmpty()))
										&& !isSingleValueToFilterError) {
									addError(getCheckedObject(), null,Messages.TO_DATE_IS_MISSING_XMSG, getCheckedObject());
									isSingleValueToFilterError = true;
									isValidationError = true;
								}
							} else if(!isSingleValueFromFilterError) {
								addError(getCheckedObject(), null,Messages.FROM_DATE_IS_MISSING_XMSG, getCheckedObject());
								isSingleValueFromFilterError = true;
								isValidationError = true;
							}
						} else if(!isRangeValueFilterError) {
							addError(getCheckedObject(), null,Messages.FROM_AND_TO_DATES_ARE_MISSING_XMSG, getCheckedObject());
							isRangeValueFilterError = true;
							isValidationError = true;
						}
						
						// Runs even after a missing-end error whenever both strings are non-null;
						// a blank end cannot be parsed and lands in the ParseException branch.
						if((rangeValueFilter.getHighValue() != null) && (rangeValueFilter.getLowValue() != null)) {
							// SimpleDateFormat is lenient by default, so an out-of-range month or
							// day rolls over into a later valid date instead of failing.
							DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
							Date startDate;
							Date endDate;

							try {
								startDate = df.parse(rangeValueFilter.getLowValue());
								endDate = df.parse(rangeValueFilter.getHighValue());
								// The current date comes from the database, not the local clock,
								// and is compared only when the context has a connection.
								if(validateContext.getConnection() != null) {
									Date currentDate = null;
									try {
										currentDate = DBUtil.getDate(validateContext.getConnection());
									} catch (ValidationException e) {
										addError(validateContext, null,e.getMessage(), getCheckedObject(), validateContext);
										isValidationError = true;
									}
									// An end date already in the past gives a warning, which still
									// counts against the success message.
									if(currentDate.compareTo(endDate) > 0) {
										addWarning(checkedObject, null,NLS.bind(Messages.TO_DATE_IS_LESS_THAN_CURRENT_DATE_XMSG, rangeValueFilter.getHighValue()),getCheckedObject(), checkedObject);
										isValidationError = true;
									}
								}
								// Example: a low value one month after the high value makes
								// compareTo positive and gives an error naming both strings; equal
								// dates pass.
								if(startDate.compareTo(endDate) > 0) {
									addError(checkedObject, null,NLS.bind(Messages.FROM_DATE_IS_GREATER_THAN_TO_DATE_XMSG, rangeValueFilter.getLowValue(), rangeValueFilter.getHighValue()), getCheckedObject(), checkedObject);
									isValidationError = true;
								}
							} catch (ParseException e) {
								// Either date failing to parse ends the whole run here, skipping
								// the remaining filters, the restriction pass and the final
								// status.
								addError(checkedObject, null,Messages.VALIDATY_FILTER_VALUES_ARE_INVAILD_XMSG, getCheckedObject(), checkedObject);
								isValidationError = true;
								RuleActivator.getLogger().log(e.getMessage(), e);
								return null;
							}
							
						}
						
					}
				}
				
				// Added for verifying restrictions
				try {
					// The restriction pass needs both a restriction list and a non-null secured
					// models list before the run counts as checked.
					if (analyticPrivilege.getRestriction() != null) {
						if (analyticPrivilege.getSecuredModels() != null) {
							isCheckSkipped = false;
							Restriction restriction;
							// A set, so restrictions that share a model URI cause only one load.
							Set<URI> listOfRequestedObjectSet = new HashSet<URI>();
							for (Iterator iterator = analyticPrivilege.getRestriction().iterator(); iterator.hasNext();) {
								restriction = (Restriction) iterator.next();
								String relativeURIString = null;
								// The dimension URI is preferred over the origin model URI;
								// restrictions with neither are left out, and the rest are
								// resolved against the context's system URI.
								if (restriction.getDimensionUri() != null) {
									relativeURIString = restriction.getDimensionUri();
								} else {
									relativeURIString = restriction.getOriginInformationModelUri();
								}
								if (relativeURIString != null) {
									listOfRequestedObjectSet.add(URIToolKit.getObjectURI(validateContext.getSystemURI(), relativeURIString));
								}
							}
							List<URI> listOfRequestedObjects = new ArrayList<URI>(listOfRequestedObjectSet);
							
							// Retrieve the required objects. 
							try {
								try {
									// Load errors are recorded but do not stop the pass;
									// requiedModels is then not updated.
									requiedModels = getRequiedObjects(listOfRequestedObjects);
								} catch (IOException e) {
									addError(getCheckedObject(), null,e.getMessage(), getCheckedObject(), getCheckedObject());
									RuleActivator.getLogger().log(e.getMessage(), e);
									isValidationError = true;
								}
							} catch(ValidationException e) {
								addError(getCheckedObject(), null,e.getMessage(), getCheckedObject(), getCheckedObject());
								RuleActivator.getLogger().log(e.getMessage(), e);
								isValidationError = true;
							}
						
							for (Iterator iterator = analyticPrivilege.getRestriction().iterator(); iterator.hasNext();) {
								Restriction restriction2 = (Restriction) iterator.next();
								// Uses the same URI preference as above, so each restriction maps
								// to the view loaded for it, or to null when no loaded view
								// matches.
								ColumnView columnView = getrequiedModel(requiedModels, restriction2);
								
								for (Filter filter : restriction2.getFilter()) {
									if (filter instanceof AttributeFilter) {
										AttributeFilter attributeFilter = (AttributeFilter) filter;
										if (attributeFilter.getAttributeName() != null) {
											// Only attribute filters with a name are checked; the
											// warning names both the attribute and the view
											// searched.
											if (!isAttributeAvailable(attributeFilter.getAttributeName(),columnView)) {
												addWarning(checkedObject, null,NLS.bind(Messages.THE_PARTICIPANT_ATTRIBUTE_OF_FILTER_COLUD_NOT_BE_FOUND_XMSG, attributeFilter.getAttributeName(), columnView.getName()),getCheckedObject(), checkedObject);
												isValidationError = true;
											}
										}
									}
								}
							}
						}
					}
				} catch (ValidationException e) {
					addError(checkedObject, null,e.getMessage(), getCheckedObject(), checkedObject);
					RuleActivator.getLogger().log(e.getMessage(), e);
					isValidationError = true;
				}
				
			} catch (Exception e) {
				// Any other failure in either pass, runtime errors included, is reported under a
				// generic message naming the privilege.
				addError(checkedObject, null, NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_VALIDITY_VALUE_XMSG, analyticPrivilege.getName()) , getCheckedObject(), checkedObject);
				RuleActivator.getLogger().log(e.getMessage(), e);
				isValidationError = true;
			}
		}
		
		// Skipped and successful runs each add an INFO status made of the rule message plus a
		// suffix; runs with findings add neither.
		if (isCheckSkipped) {
			msg = Messages.ANALYTIC_PRIVILEGE_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
			return null;
		}
		
		if (!isValidationError) {
			msg = Messages.ANALYTIC_PRIVILEGE_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
		}
		return null;
	}

	/**
	 * This method used to check the attribute name is available or not in the requested dimension .
	 * @param attributeName represents the attribute name of the participant dimension.
	 * @param columnView represents the column view to search in.
	 * @return flag  whether the attribute available or not, and <code>true</code> when the attribute is available in the dimension, <code>false</code> when attribute is not available in the dimension.
	 * @throws ValidationException if the type of a matching element could not be determined.
	 */
	private boolean isAttributeAvailable(String attributeName, ColumnView columnView) throws ValidationException {
		// Linear scan by exact, case-sensitive name; a same-named element that is not an attribute
		// does not end the search, so a later match can still return true.
		for (Element element : columnView.getElements()) {
			if (element.getName().equals(attributeName)) {
				try {
					if (ElementUtil.isAttribute(element)) {
						return true;
					}
				} catch (ValidationException e) {
					// Rewraps the type lookup failure with its own message for the caller.
					throw new ValidationException(e.getMessage(), e);
				}
			}
		}
		return false;
	}

	
	/**
	 * This method used to get the required column view from the list of required model that referred in restriction object.
	 * @param requiedModels of analytic privilege asset, which must exist in the system.
	 * @param restriction represent the restriction object of the analytic privilege.
	 * @return columnView of analytic privilege.
	 * @throws ValidationException while retrieving required views.
	 */
	private ColumnView getrequiedModel(List<IRepositoryObject> requiedModels,
			Restriction restriction) throws ValidationException {
		// Splits the restriction's model URI into package and object name, then returns the first
		// loaded column view whose name qualifier and name both match; null if the restriction has
		// no URI or nothing matches.
		String uri = null;
		ColumnView requrderModel = null;
		
		// Retrieve the model URI from either Dimension URI or OriginInformationModelUri
		if(restriction.getDimensionUri() != null) {
			uri = restriction.getDimensionUri();
		} else if(restriction.getOriginInformationModelUri() != null) {
			uri = restriction.getOriginInformationModelUri();
		}

		// find the column view matching package and name
		if(uri !=null) {
			try {
				URI relativeURI = URIToolKit.getRelativeURIFromString(uri);
				String modelName = URIToolKit.getObjectNameFromURIString(uri);
				String packageName = URIToolKit.getPackageNameFromURI(relativeURI);
				
				// Objects that are not column views, and views without a name qualifier, are
				// passed over.
				for (IRepositoryObject repositoryObject : requiedModels) {
					if(repositoryObject instanceof ColumnView) {
						ColumnView columnView = (ColumnView) repositoryObject;
						if(columnView.getNameQualifier() != null && columnView.getNameQualifier().equals(packageName) ) {
							if( columnView.getName().equals(modelName)) {
								requrderModel =columnView;
								break;
							}
						}
					}
				}
			} catch (InvalidURIException e) {
				// A malformed URI is reported as a model-retrieval failure.
				throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_RETRIVE_THE_MODEL_XMSG, e); 
			}
		}
		return requrderModel;
	}
	
	
	/**
	 * This method used to retrieve the required objects.
	 * @param listOfRequestedObjects represents the {@link URI} of the objects
	 * @return requiredObjects represent the list of requested objects
	 * @throws ValidationException if any error occurred while retrieve the required objects.
	 * @throws IOException thrown when an error occurs while loading the required objects.
	 */
	private List<IRepositoryObject> getRequiedObjects(List<URI> listOfRequestedObjects) throws ValidationException, IOException {
		IResourceController resourceController;
		EList<IRepositoryObject> requiredObjects = null;
		// Returns null, not an empty list, when nothing is requested.
		if (listOfRequestedObjects == null || listOfRequestedObjects.isEmpty()) {
			return requiredObjects;
		}

		try {
			// The route depends on the context's resource object: a resource controller loads by
			// URI directly, a file-based resource agent loads by fully qualified names, and any
			// other object leaves the result null.
			if (validateContext.getResourceObject() != null) {
				if (validateContext.getResourceObject() instanceof IResourceController) {
					resourceController = (IResourceController) validateContext.getResourceObject();
					try {
						requiredObjects = resourceController.getRequiredObjects(listOfRequestedObjects);
					} catch(ResourceException e) {
						throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_LOAD_THE_MODEL_XMSG, e);
					}
				} else if (validateContext.getResourceObject() instanceof ResourceAgent) {
					ResourceAgent resourceAgent = (ResourceAgent) validateContext.getResourceObject();
					try {
						if (resourceAgent instanceof FileBasedResourceAgent) {
							FileBasedResourceAgent fileBasedResourceAgent = (FileBasedResourceAgent) resourceAgent;
							RequiredObjectsManager requiredObjectsManager = new RequiredObjectsManager(resourceAgent.getConnection(), fileBasedResourceAgent.getHANAProject());
							ArrayList<String> fullyQualifiedNames = null;
							try {
								fullyQualifiedNames = getFullyQualifiedNames(listOfRequestedObjects);
							} catch (ValidationException e) {
								throw new ValidationException(e.getMessage(), e);
							}
							// Notifications on the privilege are switched off around the lookup
							// and switched back on right after it.
							analyticPrivilege.eSetDeliver(false);
							Map<String, Entity> map = requiredObjectsManager.getNewRequiredObjects(analyticPrivilege, fullyQualifiedNames);
							analyticPrivilege.eSetDeliver(true);
							// Only the map's values are kept, in the map's iteration order; the
							// name keys are dropped.
							EList<IRepositoryObject> list = new BasicEList<IRepositoryObject>();
							Iterator<?> entries = map.entrySet().iterator();
							IRepositoryObject value = null;
							while (entries.hasNext()) {
								Map.Entry thisEntry = (Map.Entry) entries.next();
								String key = (String) thisEntry.getKey();
								value = (IRepositoryObject) thisEntry.getValue();
								list.add(value);
							}
							requiredObjects = list;
						}
					} catch (UnsupportedOperationException e) {
						throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_LOAD_THE_MODEL_XMSG, e);
					}
				}
			}
		} catch (ValidationException e) {
			RuleActivator.getLogger().log(e.getMessage(), e);
			// Logs the detailed cause, then rethrows with only the generic load message and
			// without the cause.
			throw new ValidationException( Messages.EXCEPTION_OCCURED_COULD_NOT_LOAD_THE_MODEL_XMSG);
		}
		return requiredObjects;
	}

	/**
	 * This method used to get the fully qualified name of the objects.
	 * @param listOfRequestedObjects represents the {@link URI} of the objects
	 * @return ArrayList<String> {@link String} of dimension name 
	 */
	private ArrayList<String> getFullyQualifiedNames(List<URI> listOfRequestedObjects) throws ValidationException {
		ArrayList<String> fullyQualifiedNames = new ArrayList<String>();
		for (Iterator<?> iterator = listOfRequestedObjects.iterator(); iterator.hasNext();) {
			URI uri = (URI) iterator.next();
			URI encodedURI = URIToolKit.getEncodedURI(uri);
			String path = encodedURI.getPath();
			// Example: an encoded path /pkg/items/obj splits into an empty first token, then pkg,
			// items and obj.
			String[] objTokens = path.split("/");
	
			List<String> authroingSchemas;
			try {
				authroingSchemas = SchemaMappingService.getSchemaMapping(validateContext.getConnection()).getAuthoringSchemaList(objTokens[1]);
			} catch (SQLException e) {
				throw new ValidationException(e.getMessage(), e);
			} catch (ValidationException e) {
				throw new ValidationException(e.getMessage(), e);
			}
			// Drops the last character of token 2, so items becomes item.
			String objectType = objTokens[2].substring(0, objTokens[2].length() - 1);
	
			// With exactly one authoring schema S mapped to token 1, the name is S::obj.item; with
			// none or several, token 1 itself is used, giving pkg::obj.item.
			if (authroingSchemas.isEmpty() || authroingSchemas.size() > 1) {
				fullyQualifiedNames.add(objTokens[1] + "::" + objTokens[3] + "." + objectType);
			} else {
				String authroingSchema;
				try {
					// Repeats the mapping lookup to read its single entry.
					authroingSchema = (String) SchemaMappingService.getSchemaMapping(validateContext.getConnection()).getAuthoringSchemaList(objTokens[1]).get(0);
				} catch (SQLException e) {
					throw new ValidationException(e.getMessage(), e);
				} catch (ValidationException e) {
					throw new ValidationException(e.getMessage(), e);
				}
				fullyQualifiedNames.add(authroingSchema + "::" + objTokens[3] + "." + objectType);
			}
		}
		return fullyQualifiedNames;
	}
}
