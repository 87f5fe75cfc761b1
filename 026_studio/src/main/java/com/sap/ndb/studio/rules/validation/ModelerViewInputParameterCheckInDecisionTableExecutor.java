/*
 * Checks that the data source of a decision table is not an analytic or calculation view with
 * input parameters. The rule class hands the checked object to this executor. doExecute loads the
 * decision table model, resolves its single data source URI within the table's own system and
 * loads the active version of the view through getActiveResource. It then scans that view's local
 * variables for parameters. Findings are recorded through addError or addStatus rather than
 * returned, and doExecute returns null unless loading fails.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.brms.rom.edit.Message;
import com.sap.brms.rom.edit.MessageType;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Executor for Rule 004.
 */
public class ModelerViewInputParameterCheckInDecisionTableExecutor extends
		DTAbstractInformationModelExecutor {

	public ModelerViewInputParameterCheckInDecisionTableExecutor(
			ModelerViewInputParameterCheckInDecisionTableRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		// Returning false makes doExecute skip the testConnection call entirely.
		return false;
	}

	@Override
	protected IStatus doExecute(final Object checkedObject, ITaskMonitor monitor)
			throws Exception {
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if (doTestConnection()) {
			if (!testConnection()) {
				return null;
			}
		}

		DecisionTableModel dtModel = null;
		// The checked object must be a decision table resource controller, because both the model
		// and the active view versions are obtained through it.
		IDecisionTableResourceController resController = (IDecisionTableResourceController) checkedObject;
		try {
			// load the Decision Table Model
			dtModel = (DecisionTableModel) resController.getModelObject();
		} catch (ResourceException e) {
			RulesActivator.getLogger().log(
					DecisionTableCheckConsistencyExecutor.class,
					e.getLocalizedMessage(), e);
			return new Status(Severity.ERROR, e,
					Messages.ERROR_LOADING_OBJECT_XMSG);
		}
		List<Message> messages = new ArrayList<Message>();
		// Builds the qualified name that prefixes every error; for example, package a.b and table
		// DT1 give a.b.DT1. String.valueOf turns a null package name into the text null.
		String dtResourceName = new StringBuilder(String.valueOf(dtModel.getMetadata()
				.getPackageName())).append(".").append(dtModel.getName())
				.toString();

		DataSources dataSources = dtModel.getDataSources();
		try {
			if (dataSources != null) {
				EList<DataSource> dataSourceList = dataSources.getDataSource();
				if (dataSourceList != null && !dataSourceList.isEmpty()) {
					// only a single data source is checked
					if (dataSourceList.size() == 1) {
						DataSource dataSource = dataSourceList.get(0);
						if (dataSource != null) {
							String resURI = dataSource.getResourceUri();

							// The system URI comes from the file URI of the decision table's own
							// resource, so the data source's relative URI is resolved within that
							// same system. If either URI is null, nothing is checked and only the
							// info status is reported.
							URI systemURI = URIToolKit
									.getSystemURI(EmfURIToolkit
											.getFileURI(dtModel.eResource()
													.getURI()));
							if (systemURI != null) {
								URI fullDataSourceUri = URIToolKit
										.getObjectURI(systemURI, resURI);
								if (fullDataSourceUri != null) {
									// The resource type decides whether the view is read as a cube
									// or a calculation scenario. Any other type leaves
									// localVarsList null, so it passes the check.
									ResourceType resType = URIToolKit
											.getResourceTypeFromURI(fullDataSourceUri); 

									IRepository repo = ModelerFactory
											.getRepository(systemURI);
									if (repo != null) {
										// A data source whose file is missing from the repository
										// is skipped without a message.
										boolean exists = repo
												.fileExists(fullDataSourceUri);
										if (exists) {
											EObject eObj = resController
													.getRequiredObject(fullDataSourceUri);
											
											Resource resource = eObj
													.eResource();
											EList<LocalVariable> localVarsList = null ; 
											if (resource != null) {
												// if datasource is an
												// AnalytcView then get the
												// associated cube and
												// get its local variables.
												if (BIResourceType.ANALYTIC_VIEW
														.getName()
														.equals(resType
																.getName())) {
													// The variables are read from the active version,
													// not from the object fetched above. A view without
													// a loadable active version therefore yields an
													// error instead of a variable scan.
													Resource activeResource = getActiveResource(
															resController,
															fullDataSourceUri);
													if (activeResource == null) {
														messages.add(new Message(
																Messages.NO_ACTIVE_VERSION_AVAILABLE,
																MessageType.ERROR));
													} else {
														// only one top level
														// object
														RootCube rootCube = (RootCube) activeResource
																.getContents()
																.get(0);
														Cube cube = rootCube.getCube(); 
														localVarsList = cube.getLocalVariables().getVariable() ;
													}

												} else if (BIResourceType.CALCULATION_VIEW
														.getName()
														.equals(resType
																.getName())) {
													Resource activeResource = getActiveResource(
															resController,
															fullDataSourceUri);
													if (activeResource == null) {
														messages.add(new Message(
																Messages.NO_ACTIVE_VERSION_AVAILABLE,
																MessageType.ERROR));
													} else {
														// only one top level
														// object
														RootCalculation rootCalcView = (RootCalculation) activeResource
																.getContents()
																.get(0);
														CalculationScenario calcScenario = rootCalcView.getScenario() ; 														
														localVarsList = calcScenario.getLocalVariables().getVariable() ;
													}

												}
											}
											// At most one message is ever collected. The
											// no-active-version message and the variable scan
											// exclude each other, and the loop breaks on the first
											// parameter found.
											if (localVarsList != null && !localVarsList.isEmpty()) {
												for (LocalVariable var : localVarsList) {
													// Local variables come from either the Cube
													// or the Calculation Scenario; parameters are checked the same way. 
													if (var.isParameter()) {
														messages.add(new Message(
																Messages.MODELERVIEW_INPUT_PARAMETERS_EXISTENCE_CHECK_XMSG,
																MessageType.ERROR));
														break ;
													}
												}
											}											
										}
									}
								}
							}

						}
					}
				}
			}
		} catch (InvalidInputException e) {
			// Invalid input from the URI or repository calls aborts the check with an error
			// status, and no findings are recorded.
			RulesActivator.getLogger().log(
					ModelerViewInputParameterCheckInDecisionTableExecutor.class,
					e.getLocalizedMessage(), e);
			return new Status(Severity.ERROR, e,
					Messages.ERROR_LOADING_OBJECT_XMSG);
		}

		// Each collected message becomes an error on the decision table model, prefixed with the
		// qualified name and a colon. With no messages, an info status carrying the check's
		// message is added instead.
		if (messages.size() != 0) {
			for (Message msg : messages) {
				addError(dtModel, null, new StringBuilder(dtResourceName)
						.append(":").append(msg.getMessage()).toString(),
						new Object[] {});
			}
		} else {
			addStatus(new Status(
					Severity.INFO,
					Messages.IP_MODELER_VIEW_EXISTENCE_CHECK_XMSG,
					null,
					Messages.IP_MODELER_VIEW_EXISTENCE_CHECK_XMSG,new Object[] {}));
		}

		// Results travel only through addError and addStatus, so null here does not signal a
		// failure.
		return null;

	}

	/**
	 * Loads the active version of the given resource.
	 * 
	 * @param currentResController
	 * @param resourceURI
	 * @return the resource of the active version, or null if none could be loaded
	 */
	private Resource getActiveResource(
			IDecisionTableResourceController currentResController,
			URI resourceURI) {
		// The active version controller is loaded explicitly when it is an
		// AbstractResourceController, so that its required object can be resolved. The returned
		// resource holds that object, and doExecute casts its first content element to RootCube or
		// RootCalculation.
		IResourceManager resManager = currentResController
				.getResourceManager();
		try {
			IResourceController activeResourceController = resManager
					.getActiveVersion(resourceURI);
			if (activeResourceController instanceof AbstractResourceController) {
				((AbstractResourceController) activeResourceController).load();
			}
			EObject eObj = activeResourceController
					.getRequiredObject(resourceURI);
			if (eObj == null) {
				return null;
			}

			Resource resource = eObj.eResource();

			return resource;
		} catch (InformationModelException e) {
			// Load failures are logged and turned into null, which doExecute reports as no active
			// version available.
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
			return null;
		} catch (IOException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
			return null;
		}
	}

}
