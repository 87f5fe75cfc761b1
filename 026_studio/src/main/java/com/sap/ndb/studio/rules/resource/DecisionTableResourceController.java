/*
 * Manages a decision-table resource on top of the generic BI resource controller. It builds a
 * fresh root model holding an empty data foundation, alias set, variables and decision table, or
 * loads an existing root from the EMF resource, and converts in both directions between the
 * decision-table model and a column view model through transformations. It lazily builds and
 * caches a rule-editor context, a vocabulary entry and a decision-table entry from the loaded
 * model; the decision-table entry asks for the other two on first use. Validation runs the
 * inherited checks, then a data-foundation table rule whose result is merged into the client-side
 * validation branch.
 */
package com.sap.ndb.studio.rules.resource;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.brms.rom.edit.impl.DecisionTableOperationsHelper;
import com.sap.brms.rom.edit.impl.DefaultRuleEditorAPIContext;
import com.sap.brms.rom.edit.impl.DefaultRuleEditorFactory;
import com.sap.brms.rom.edit.impl.RuleEditorAPIContext;
import com.sap.brms.rom.edit.impl.Vocabulary;
import com.sap.brms.rom.edit.impl.VocabularyEntryImpl;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.utils.GUIDGenerator;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelFactory;
import com.sap.ndb.studio.rules.validation.DecisionTableCheckDFTableRule;
import com.sap.ndb.studio.rules.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.rules.view.model.transformation.TransformationType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.BIResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.net.URI;
import java.sql.SQLException;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class DecisionTableResourceController extends BIResourceController implements
		IDecisionTableResourceController {
	/**
	 * Created once by getRuleEditorAPIContext and then shared with every decision-table entry
	 * built here.
	 */
	private DefaultRuleEditorAPIContext reapiContext = null;
	/**
	 * Built on the first successful call of getDecisionTableEntry; stays null when the model is
	 * missing or the entry constructor fails, so the next call tries again.
	 */
	private DecisionTableEntry decisionTableEntry = null;
	/**
	 * Built from the model's alias set and variable list on first use; nothing in this class
	 * clears it afterwards.
	 */
	private VocabularyEntry vocabEntry = null;

	/**
	 * Each constructor only passes its arguments to the matching BIResourceController constructor;
	 * the factory chooses among them.
	 */
	public DecisionTableResourceController(URI mainObjectURI,
			IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceManager);
	}

	public DecisionTableResourceController(URI mainObjectURI,
			ResourceVersion resourceVersion, int historyVersion,
			IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	public DecisionTableResourceController(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager)
			throws ResourceException {
		super(mainObjectURI, resourceVersion, resourceManager);
	}

	/**
	 * Used for a resource that depends on another controller's main resource.
	 */
	public DecisionTableResourceController(URI dependentObjectURI,
			ResourceVersion resourceVersion,
			IResourceController mainResource)
			throws ResourceException {
		super(dependentObjectURI, resourceVersion, mainResource);
	}
	
	/**
	 * Used by the factory's createCopy, which afterwards renames the copied table and gives it a
	 * new GUID.
	 */
	public DecisionTableResourceController(IResourceController sourceResource,
			URI mainObjectURI) throws ResourceException {
		super(sourceResource, mainObjectURI);
	}

	@Override
	protected void setMainModelObjectFromEMFResource() {
		if (mainObjectResource == null) {
			return;
		}

		EList<EObject> listOfContents = mainObjectResource.getContents();

		if (listOfContents.size() == 0) {
			// there are no contents yet
			return;
		}

		EObject rootObject = (EObject) listOfContents.get(0);

		if (rootObject instanceof RootDecisionTableModel) {
			DecisionTableModel dtModel = ((RootDecisionTableModel) rootObject)
					.getDecisionTableModel();

			TableProxies tableProxies = dtModel.getPrivateDataFoundation()
					.getTableProxies();
			EList<TableProxy> tableProxyList = tableProxies.getTableProxy();
			for (TableProxy tp : tableProxyList) {
				String schemaName = tp.getTable().getSchemaName();
				tp.getTable().setPhysicalSchemaName(schemaName);
			}

			Joins joins = dtModel.getPrivateDataFoundation().getJoins();
			EList<Join> joinList = joins.getJoin();
			for (Join j : joinList) {
				String schemaName = j.getLeftTable().getSchemaName();
				j.getLeftTable().setPhysicalSchemaName(schemaName);

				schemaName = j.getRightTable().getSchemaName();
				j.getRightTable().setPhysicalSchemaName(schemaName);
			}

			mainObjectModel = dtModel;
		}
	}

	@Override
	protected void setModelObject(IResourceObject newResourceObject) {
		if (!(newResourceObject instanceof DecisionTableModel)) {
			return;
		}

		// Only the first content object is considered to be the root.
		EObject rootObject = (EObject) mainObjectResource.getContents().get(0);

		if (!(rootObject instanceof RootDecisionTableModel)) {
			return;
		}

		((RootDecisionTableModel) rootObject)
				.setDecisionTableModel((DecisionTableModel) newResourceObject);

		mainObjectModel = newResourceObject;
	}

	@Override
	protected void createEmptyMainModelObject() {
		RootDecisionTableModel rootDecisionTableModel=createEmptyRootDecisionTableModel();
		mainObjectModel = rootDecisionTableModel
				.getDecisionTableModel();
		mainObjectResource.getContents().add(rootDecisionTableModel);

	}
	
	/**
	 * Builds a root whose DecisionTableModel has empty data sources, a data foundation with empty
	 * table proxy and join lists, a new alias set, empty variables, an empty decision table named
	 * after the resource, and a default schema object. convertFromViewModel also uses it to reset
	 * the model before a transform.
	 */
	private RootDecisionTableModel createEmptyRootDecisionTableModel() {
		RootDecisionTableModel rootDecisionTableModel = DecisiontablemodelFactory.eINSTANCE
				.createRootDecisionTableModel();
		DecisionTableModel decisionTableModel = DecisiontablemodelFactory.eINSTANCE
				.createDecisionTableModel();

		// data sources.
		DataSources datasources = CalculationFactory.eINSTANCE
				.createDataSources();
		decisionTableModel.setDataSources(datasources);

		// private datafoundation
		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE
				.createDataFoundation();
		TableProxies tps = DatafoundationFactory.eINSTANCE
				.createTableProxies();
		dataFoundation.setTableProxies(tps);
		Joins joins = DatafoundationFactory.eINSTANCE.createJoins();
		dataFoundation.setJoins(joins);
		decisionTableModel.setPrivateDataFoundation(dataFoundation);

		rootDecisionTableModel.setDecisionTableModel(decisionTableModel);

		AliasSet aliasset = createEmptyAliasset();
		decisionTableModel.setAliasset(aliasset);

		Variables variables = DecisiontablemodelFactory.eINSTANCE
				.createVariables();
		decisionTableModel.setVariables(variables);
		
		// May be null when the controller has no URI or the object name cannot be read from it.
		DecisionTable dt=createEmptyDecisionTable();
		decisionTableModel.setDecisiontable(dt);
		
		SchemaMappingBasedObject mappingBasedObject=BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
		decisionTableModel.setDefaultSchema(mappingBasedObject);
		
		return rootDecisionTableModel;
	}	
	
	/**
	 * Names the table after the object-name part of the controller's URI and attaches an empty
	 * layout. An InvalidURIException is logged, and the method then falls through to return null.
	 */
	private DecisionTable createEmptyDecisionTable()
	{
		URI uri=getURI();
		if (uri!=null)
		{
			try 
			{
				String dtName=URIToolKit.getObjectNameFromURI(getURI());
				DecisionTable emptyDT=DecisionTableOperationsHelper.createEmptyDecisionTable(dtName);
			    TableLayout emptyLayout=TableFactory.eINSTANCE.createTableLayout();
			    emptyDT.setTablelayout(emptyLayout);
			    return emptyDT;
			} catch (InvalidURIException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
				
			}
		}
		return null;
	}

	private AliasSet createEmptyAliasset() {
		AliasSet aliasSet = AliasFactory.eINSTANCE.createAliasSet();

		// setting guid
		String aSet_guid_identifier = "AS";
		// Each new alias set gets a GUID generated with the "AS" identifier.
		String guid = com.sap.ndb.rules.utils.GUIDGenerator
				.generateGUID(aSet_guid_identifier);
		aliasSet.setGuid(guid);

		return aliasSet;
	}

	@Override
	public DecisionTableEntry getDecisionTableEntry() {
		if (decisionTableEntry == null) {
			IResourceObject resObj = null;
			try {
				resObj = getModelObject();
			} catch (ResourceException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e,
						4);
			}
			if (resObj != null && resObj instanceof DecisionTableModel) {
				DecisionTableModel dtModel = (DecisionTableModel) resObj;
				DecisionTable decisionTable = dtModel.getDecisiontable();
				// The vocabulary entry is cached on its own, so it may have been built by an
				// earlier direct call.
				Vocabulary vocab = new Vocabulary(
						new VocabularyEntry[] { getVocabularyEntry() });
				try {
					decisionTableEntry = new DecisionTableEntryImpl(vocab,
							decisionTable, getRuleEditorAPIContext());
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(e.getLocalizedMessage(), e,
							4);
				}
			}
		}
		return decisionTableEntry;
	}

	/**
	 * Pairs the model's alias set with its variable list. Returns null when the model cannot be
	 * loaded or is not a DecisionTableModel; in that case the next call tries again.
	 */
	public VocabularyEntry getVocabularyEntry() {
		if (vocabEntry == null) {
			IResourceObject resObj = null;
			try {
				resObj = getModelObject();
			} catch (ResourceException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e,
						4);
			}
			if (resObj != null && resObj instanceof DecisionTableModel) {
				DecisionTableModel dtModel = (DecisionTableModel) resObj;
				AliasSet aliasSet = dtModel.getAliasset();
				Variables variables = dtModel.getVariables();
				List<Variable> varList = variables.getVariable();				
				vocabEntry = new VocabularyEntryImpl(aliasSet,varList);				
			}
		}
		return vocabEntry;
	}

	/**
	 * Creates one context backed by a new DefaultRuleEditorFactory on the first call and returns
	 * that same instance on every later call.
	 */
	public RuleEditorAPIContext getRuleEditorAPIContext() {
		if (reapiContext == null) {
			DefaultRuleEditorFactory reFactory=new  DefaultRuleEditorFactory();
			reapiContext = new DefaultRuleEditorAPIContext(reFactory);
		}
		return reapiContext;
	}

	@Override
	protected boolean checkExistence(URI object) {
		return true;

	}

	@Override
	protected IStatusMessage clientSideActivate(boolean bypassValidation)
			throws UnsupportedOperationException {

		throw new UnsupportedOperationException();
		
	}
	
	@Override
	public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException {
		IStatusMessage finalStatusMessage = super.validate();
		
		// add check on the data foundation tables
		RuleRegistry ruleRegistry = RuleRegistry.getInstance();
		Rule rule = new DecisionTableCheckDFTableRule();		
		ruleRegistry.addRule(rule);
		rule.isFor(this);
		IRuleExecutor executor = rule.createExecutor();
		executor.setCheckedObject(this);		
		// The NullTaskMonitor means no progress is reported while the rule executes.
		IStatus dfTableStatus = executor.execute(this, new NullTaskMonitor());
		
		// combine the check result of decision table with the above rule execution
		if (finalStatusMessage != null) {
			List<IStatusMessage> validationMsgs = finalStatusMessage.getChildren();
			if (validationMsgs != null && validationMsgs.size() > 0) {
				IStatusMessage clientSideValidationMsg = validationMsgs.get(0);
				if (clientSideValidationMsg != null && 
						"Client-side validation".equals(clientSideValidationMsg.getMessage())) {
					// A null parent makes the conversion return the new message itself, which is
					// then attached here.
					IStatusMessage dfTableMsg = convertIntegrityStatusToStatusMessage(null, dfTableStatus);
					clientSideValidationMsg.getChildren().add(dfTableMsg);
					// Only ERROR is passed upward, to both the root and the client-side message; a
					// WARNING stays on the appended child and leaves the parents' status
					// unchanged.
					if (IStatusMessage.StatusType.ERROR == dfTableMsg.getStatus()) {
						((StatusMessage) finalStatusMessage).setStatus(IStatusMessage.StatusType.ERROR);
						((StatusMessage) clientSideValidationMsg).setStatus(IStatusMessage.StatusType.ERROR);
					}					
				}	
			}
		}
			
		ruleRegistry.removeRule(rule.getId());				
		return finalStatusMessage;
	}
	
	/**
	 * Recursively maps an integrity IStatus tree to StatusMessage. Severities OK, ERROR, WARNING
	 * and INFO become OK, ERROR, WARNING and INFORMATION, a non-null message is copied, and a
	 * cause is wrapped in a new Exception. Each child is converted with the new message as its
	 * parent, so it lands under it. With a null parent the new message is returned; otherwise it
	 * is added to the parent and the parent is returned. For example, a root with two children
	 * yields one message holding two child messages.
	 */
	private IStatusMessage convertIntegrityStatusToStatusMessage(IStatusMessage parentStatusMessage, IStatus status) {
		IStatusMessage statusMessage = null;
		Throwable ex = status.getCause();
		if (ex != null) {
			statusMessage = new StatusMessage(new Exception(ex));
		} 
		else {
			statusMessage = new StatusMessage();
		}
		Severity severity = status.getSeverity();
		// Any other severity keeps the default status of a fresh StatusMessage.
		if (Severity.OK.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.OK);
		} else if (Severity.ERROR.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.ERROR);
		} else if (Severity.WARNING.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.WARNING);
		} else if (Severity.INFO.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.INFORMATION);
		}

		String msg = status.getMessage();
		if (msg != null) {
			((StatusMessage) statusMessage).setMessage(msg);
		}
		if (status.hasChildren()) {
			IStatus[] childStatus = status.getChildren();
			for (int i = 0; i < childStatus.length; i++) {
				convertIntegrityStatusToStatusMessage(statusMessage, childStatus[i]);
			}
		}
		
		if (parentStatusMessage == null) {
			return statusMessage;
		}
		parentStatusMessage.getChildren().add(statusMessage);
		return parentStatusMessage;
	}

	@Override
	public void requestViewModel() throws UnsupportedOperationException,
			ResourceException {
		viewModelRequested = true;

		// lazy instantiation of the one model resource (view resource)
		if (mainOneViewObjectModel == null) {
			ColumnView view = ViewmodelFactory.eINSTANCE.createDTColumnView();
			mainOneViewObjectModel = (IRepositoryObject) view;

			mainOneViewObjectModel.initializeNewResource();

			// The resource set is created on demand, because createResource below needs it.
			if (resourceSet == null) {
				createResourceSet();
			}

			// setting the resource URI a string that represent the EMF object URI. 			
			org.eclipse.emf.common.util.URI mainObjectResourceURI = EmfURIToolkit
					.getResourceURI(getURI());
			mainViewObjectResource = (MDResource) resourceSet.createResource(
					mainObjectResourceURI, resourceType.getFileSuffix());

			// add the view model to the resource. 
			mainViewObjectResource.getContents().clear();
			mainViewObjectResource.getContents().add(view);
			mainViewObjectResource.setResourceController(this);
		}
	}

	@Override
	protected IStatusMessage convertToViewModel()
			throws UnsupportedOperationException, ResourceException {

		if (convertedToViewModel) {
			return new StatusMessage(IStatusMessage.StatusType.OK);
		}

		IStatusMessage status = new StatusMessage();

		if (mainObjectModel != null) {
			try {
				// A view with a non-empty name counts as already filled; a null or empty name lets
				// the transform run.
				if (mainOneViewObjectModel != null
						&& !"".equals(mainOneViewObjectModel.getName())
						&& mainOneViewObjectModel.getName() != null) {
					return status;
				}

				ITransformation transformation;
				if (isM2MFullProxyResolve) {
					// do full proxy resolve
					transformation = TransformationFactory
							.getTransformation(
									TransformationType.DecisionTableToOneModel,
									this);
				} else {
					transformation = TransformationFactory
							.getTransformation(
									TransformationType.DecisionTableToOneModel,
									null);
				}

				try {
					// Missing referenced elements are not reported as errors during this
					// transform.
					transformation
							.setShowErrorForMissingElement(false);

					// check connection for sp version
					try {
						// With an open connection, and a target system that supports
						// SP6_MODELER_FEATURES, the transform is limited to the authoring schema;
						// with no connection or a closed one that setting stays unset.
						if (getConnection() != null
								&& !getConnection().isClosed()) {
							String systemName = URIToolKit
									.getSystemNameFromURI(getURI());
							if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES
									.isSupported(systemName, getConnection())) {
								transformation
										.setUseAuthoringSchemaOnly(true);
							}
						}
					} catch (SQLException e1) {
						throw new ResourceException(e1);
					} catch (InvalidURIException e) {
						throw new ResourceException(e);
					}
					status = transformation.transform(mainObjectModel,
							mainOneViewObjectModel);

					// The flag is set whatever status the transform returns, so this method does
					// not run the transform again after an ERROR.
					convertedToViewModel = true;

					if (!IStatusMessage.StatusType.ERROR.equals(status
							.getStatus())) {
						return status;
					}
					return status;
				} catch (InvalidModelTypeException e) {
					throw new ResourceException(e);
				}
			} catch (UnsupportedTransformationException e) {
				throw new ResourceException(e);
			}
		}

		throw new ResourceException();
	}

	
	@Override
	protected IStatusMessage convertFromViewModel()
			throws UnsupportedOperationException, ResourceException {

		IStatusMessage status = new StatusMessage();

		if (mainOneViewObjectModel != null) {
			try {
				ITransformation transformation = TransformationFactory
										.getTransformation(
												TransformationType.OneModelToDecisionTable,
												this);

				// check connection for sp version
				try {
					// Same connection-based choice of the authoring schema as in
					// convertToViewModel.
					if (getConnection() != null
							&& !getConnection().isClosed()) {
						String systemName = URIToolKit
								.getSystemNameFromURI(getURI());
						if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES
								.isSupported(systemName, getConnection())) {
							transformation.setUseAuthoringSchemaOnly(true);
						}
					}
				} catch (SQLException e1) {
					throw new ResourceException(e1);
				} catch (InvalidURIException e) {
					throw new ResourceException(e);
				}

				try {
					// reset mainObjectModel
					if (mainObjectModel instanceof DecisionTableModel
							&& mainObjectModel.eContainer() instanceof RootDecisionTableModel) {					    						    	  
						
						Resource resource=mainObjectModel.eResource();
						//recreate new root decision table model					
						RootDecisionTableModel rootDecisionTableModel = createEmptyRootDecisionTableModel();							
						// mainObjectModel points at the new inner model even when the resource
						// itself is not updated below.
						mainObjectModel = rootDecisionTableModel.getDecisionTableModel();
						if (resource!=null&&resource.getContents()!=null&&resource.getContents().size()>0&&resource.getContents().get(0) instanceof RootDecisionTableModel)
					      resource.getContents().set(0, rootDecisionTableModel);					
					} 
					
					
					status = transformation.transform(mainOneViewObjectModel,
							mainObjectModel);
	    		
					return status;
				} catch (InvalidModelTypeException e) {
					throw new ResourceException(e);
				}
			} catch (UnsupportedTransformationException e) {
				throw new ResourceException(e);
			}
		}	
		// Reached only when there is no view model to convert from.
		throw new ResourceException();
	}
}
