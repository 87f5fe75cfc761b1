/*
 * Converts a DTColumnView into a DecisionTableModel. transformInternal checks that every view node
 * is a JoinNode and, for each node, installs a fresh private data foundation and data source list.
 * A node with exactly one view input goes to processDataSourceNode; any other node goes to
 * processDFNode, which fills the data foundation. Child statuses are gathered under one parent
 * message, and an ERROR stops the run at once. After the loop it deep-copies the decision table,
 * variables and alias set, then adds layout shapes built from the input coordinates.
 */
package com.sap.ndb.studio.rules.view.model.transformation;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.internal.AbstractReverseTransformation;
import com.sap.ndb.studio.view.model.transformation.internal.M2MLogManager;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.Iterator;
import java.util.logging.Level;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class OneModelToDecisionTable extends AbstractReverseTransformation {

	/**
	 * Target model of the current run, assigned in transformInternal. createDataSourceForInput
	 * reads its data source list, so it only works after transformInternal has assigned this field
	 * and installed a DataSources object.
	 */
	private DecisionTableModel dtModel;
	

	public OneModelToDecisionTable(final IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider);
	}

	/**
	 * Returns true only for a DTColumnView source with a DecisionTableModel target; a null in
	 * either argument gives false.
	 */
	public boolean canTransform(Object sourceModel, Object targetModel) {

		boolean isPossible = false;
		isPossible = sourceModel != null && sourceModel instanceof DTColumnView && targetModel != null
				&& targetModel instanceof DecisionTableModel;

		return isPossible;
	}

	@Override
	protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {
		// The base result is attached as a child only when it is not OK, so retStatus itself
		// starts out as NONE.
		IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);
		DTColumnView oneModel = (DTColumnView) sourceModel;

		StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE, (NLS.bind(Messages.PROCESSING_START_DT_YMSG,
				oneModel.getName())));
		M2MLogManager.getLogger().fine(retStatus.getMessage());
		if (superStatus.getStatus() != IStatusMessage.StatusType.OK) {
			retStatus.getChildren().add(superStatus);
		}

		dtModel = (DecisionTableModel) targetModel;
		// The layout is cleared here and built again later by processLayout from the input
		// coordinates.
		dtModel.setInformationModelLayout(null);
		
		dtModel.setSchemaVersion(oneModel.getSchemaVersion());

		for (ViewNode viewNode : oneModel.getViewNodes()) {
			// The first node that is not a JoinNode ends the run with an error, before the
			// decision table, variables and alias set are copied.
			if (!(viewNode instanceof JoinNode)) {
				retStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.DT_WITH_INVALID_VIEWNODE_YMSG));
				return retStatus;
			}
			DataFoundation df = DatafoundationFactory.eINSTANCE.createDataFoundation();
			TableProxies tps = DatafoundationFactory.eINSTANCE.createTableProxies();
			df.setTableProxies(tps);
			Joins joins = DatafoundationFactory.eINSTANCE.createJoins();
			df.setJoins(joins);

			// setDefaultModelElements runs after the new data foundation is installed. The layout
			// checks below work on whatever getPrivateDataFoundation returns afterwards.
			dtModel.setPrivateDataFoundation(df);
			dtModel.setDefaultModelElements();
			
			//create layout information, if not already present.
			DataFoundation privateDataFoundation = dtModel.getPrivateDataFoundation();
			// A new layout takes its name from the data foundation, and its Shapes container is
			// created so that processLayout has a list to add to.
			if(privateDataFoundation.getLayout() == null){
				privateDataFoundation.setLayout(DatafoundationFactory.eINSTANCE.createLayout());
				privateDataFoundation.getLayout().setName(privateDataFoundation.getName());
			}
			if(privateDataFoundation.getLayout().getShapes() == null){
				privateDataFoundation.getLayout().setShapes(DatafoundationFactory.eINSTANCE.createShapes());
			}
			
			DataSources datasources = CalculationFactory.eINSTANCE.createDataSources();
			dtModel.setDataSources(datasources);

			IStatusMessage taskStatus = null;

			EList<Input> inputs = viewNode.getInputs();
			// For example, a node whose only input is a database view goes to the data source
			// path, while a node with two tables, or with one table, goes to the data foundation
			// path.
			if (inputs.size() == 1 && inputs.get(0).getEntity().isView()) {
				taskStatus = processDataSourceNode((JoinNode) viewNode, datasources);
			} else {
				taskStatus = processDFNode((JoinNode) viewNode, df);
			}

			// INFORMATION and WARNING results are kept and the loop continues; an ERROR result is
			// kept and returned at once; any other status adds nothing.
			if (taskStatus != null) {
				if (taskStatus.getStatus() == IStatusMessage.StatusType.INFORMATION
						|| taskStatus.getStatus() == IStatusMessage.StatusType.WARNING) {
					retStatus.getChildren().add(taskStatus);
				} else if (taskStatus.getStatus() == IStatusMessage.StatusType.ERROR) {
					retStatus.getChildren().add(taskStatus);
					return retStatus;
				}
			}
		}
		
		//copy the DT model elements
		dtModel.setDecisiontable((DecisionTable) EcoreUtil.copy(oneModel.getDecisiontable()));
		// EcoreUtil.copy copies each object together with its contained tree, so the target does
		// not share these elements with the source view.
		dtModel.setVariables((Variables) EcoreUtil.copy(oneModel.getVariables()));
		dtModel.setAliasset((AliasSet) EcoreUtil.copy(oneModel.getAliasset()));
		
		// If nothing has set the top-level status, the run reports OK.
		if (retStatus.getStatus() == IStatusMessage.StatusType.NONE) {
			retStatus.setStatus(IStatusMessage.StatusType.OK);
		}  
		
		//process the layout information
		processLayout((ColumnView) sourceModel, (InformationModel) targetModel);
		return retStatus;
	}
	
	/**
	 * Walks all view nodes. A TransformationException from one node is only logged at SEVERE level
	 * and the walk goes on, so layout failures never change the returned status.
	 */
	private void processLayout(ColumnView view, InformationModel infoModel)
	{
		for(ViewNode viewNode: view.getViewNodes())
		{
			try {
				processLayout(viewNode, view, infoModel);
			} catch (TransformationException e) {
				M2MLogManager.getLogger().log(Level.SEVERE, "Error while processing layout", e);
			}
		}
	}

	/**
	 * Adds one table proxy per input, built by the helper, then lets the helper turn each join
	 * into the data foundation. Missing containers are recreated first, and the result is always a
	 * NONE status with no children.
	 */
	private IStatusMessage processDFNode(JoinNode joinNode, DataFoundation df) {
		StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.PROCESSING_START_DF_YMSG);

		for (Input input : joinNode.getInputs()) {
			TableProxy tableProxy = getHelper().createTableProxyForInput(input);
			if(df.getTableProxies() == null ) {
				df.setTableProxies(DatafoundationFactory.eINSTANCE.createTableProxies());
			}
			df.getTableProxies().getTableProxy().add(tableProxy);
		}

		if(df.getJoins() == null) {
			df.setJoins(DatafoundationFactory.eINSTANCE.createJoins());
		}
		for (Join join : joinNode.getJoins()) {
			getHelper().processJoin(join, df);
		}

		return retStatus;
	}

	/**
	 * Builds a data source for each input. A TransformationException from one input becomes a
	 * child status and the remaining inputs are still processed; a null result is skipped.
	 */
	private IStatusMessage processDataSourceNode(JoinNode joinNode, DataSources datasources) {
		StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.PROCESSING_START_DS_YMSG);

		for (Input input : joinNode.getInputs()) {
			try {
				DataSource dataSource = createDataSourceForInput(input);
				if (dataSource != null) {
					datasources.getDataSource().add(dataSource);
				}
			} catch (TransformationException e) {
				retStatus.getChildren().add(new StatusMessage(e));
			}
		}

		return retStatus;
	}

	/**
	 * Unsets the following before every transformation:
	 * defaultLanguage, visibility, defaultClient, defaultSchema, descriptions,
	 * localVariables, privateDataFoundation, schemaVersion, searchProperties,
	 * variableMappings, decisiontable, aliasset, variables
	 * 
	 */
	protected void cleanupTargetBeforeTransformation(Object targetModel) {
		// Any target that is not a DecisionTableModel fails here with a ClassCastException.
		// setDefaultModelElements runs after the private data foundation is cleared and before the
		// decision table, alias set and variables are cleared.
		DecisionTableModel model = (DecisionTableModel) targetModel;
		model.unsetDefaultLanguage();
		model.unsetVisibility();
		model.setDefaultClient(null);
		model.setDefaultSchema(null);
		model.setDescriptions(null);
		model.setLocalVariables(null);
		model.setPrivateDataFoundation(null);
		model.setSchemaVersion(null);
		model.setSearchProperties(null);
		model.setVariableMappings(null);
		model.setDefaultModelElements();
		model.setDecisiontable(null);
		model.setAliasset(null);
		model.setVariables(null);
	}

	/**
	 * @param input
	 * @return CV DataSource
	 * @throws TransformationException
	 */
	private DataSource createDataSourceForInput(Input input) throws TransformationException{
		DataSource cvDataSource = null;

		// A null input or a null entity yields null, which the caller skips.
		if (input == null)
			return cvDataSource;

		Entity entity = input.getEntity();

		if (entity == null)
			return cvDataSource;
		
		// Catalog entities become table or view sources. Repository ColumnViews become view-type
		// sources chosen by engine, and any other entity returns null.
		if (entity.isCatalogOnly()) {

			cvDataSource = CalculationFactory.eINSTANCE.createDataSource();

			cvDataSource.setName(entity.getName());

			// The type defaults to a database table and is switched to a database view when the
			// entity is a view.
			cvDataSource.setType(DataSourceType.DATA_BASE_TABLE);
			if (entity.isView()) {
				cvDataSource.setType(DataSourceType.DATA_BASE_VIEW);
			}

			QualifiedColumnObjectName qualColObjName = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
			qualColObjName.setColumnObjectName(entity.getName());
			qualColObjName.setSchemaName(entity.getAuthoringSchemaName());

			// When authoring-schema-only is set, as the one-argument factory overload does, the
			// physical schema name is left unset.
			if (!isUseAuthoringSchemaOnly())
				qualColObjName.setPhysicalSchemaName(entity.getPhysicalSchemaName());
			// setting data source alias
			if (input.getAlias() != null && !input.getAlias().isEmpty()) {
				qualColObjName.setAlias(input.getAlias());
			}
			cvDataSource.setColumnObject(qualColObjName);

			ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
			cvViewAttributes.setAllViewAttributes(true);
			cvDataSource.setViewAttributes(cvViewAttributes);

			// setting data source names with $$ escape sequence.
			boolean sameDataSource = false;
			// Scans the sources already in the target. The first one the helper judges to refer to
			// the same entity marks the new source as a duplicate.
			if (dtModel.getDataSources().getDataSource() != null) {
				for (Iterator iterator = dtModel.getDataSources().getDataSource().iterator(); iterator.hasNext();) {
					DataSource dataSource = (DataSource) iterator.next();
					sameDataSource = getHelper().isSameEntityDataSource(dataSource, cvDataSource);
					if (sameDataSource)
						break;
				}
			}
			// A duplicate is renamed to keep names distinct. With alias "A" and entity "T" the
			// name is "$$A$$T$$"; with no alias it is "$$$$T$$". An empty alias also gives
			// "$$$$T$$".
			if (sameDataSource) {
				if (input != null && input.getAlias() != null) {
					cvDataSource.setName(new StringBuilder("$$").append(input.getAlias()).append("$$")
							.append(entity.getName()).append("$$").toString());
				} else {
					cvDataSource.setName(new StringBuilder("$$$$").append(entity.getName()).append("$$").toString());
				}
			}
			// The new source is appended to the target list even when it was renamed.
			dtModel.getDataSources().getDataSource().add(cvDataSource);
		} else if (entity instanceof ColumnView){

			ColumnView view = (ColumnView) entity;
			ResourceType resType = null;
			cvDataSource = CalculationFactory.eINSTANCE.createDataSource();
			cvDataSource.setName(entity.getName());

			// JOIN maps to attribute view, OLAP to analytic view and CALC to calculation view; any
			// other engine leaves the type unset.
			if (view.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
				cvDataSource.setType(DataSourceType.ATTRIBUTE_VIEW);
			} else if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP) {
				cvDataSource.setType(DataSourceType.ANALYTIC_VIEW);
			} else if (view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
				cvDataSource.setType(DataSourceType.CALCULATION_VIEW);
			} 

			ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
			cvViewAttributes.setAllViewAttributes(true);
			cvDataSource.setViewAttributes(cvViewAttributes);


			// With qualifier "pkg", view name "V" and a set type, the URI is "/pkg/<last path
			// fragment of the type>/V". Without a type it is "/pkg/V".
			StringBuilder sbResourceUri = new StringBuilder();
			sbResourceUri.append("/");
			sbResourceUri.append(view.getNameQualifier());
			sbResourceUri.append("/");
			if (cvDataSource.isSetType()) {
				// The literal of the data source type is looked up as a ResourceType name to get
				// its path fragment.
				resType = ResourceType.getByName(cvDataSource.getType().getLiteral());
				sbResourceUri.append(resType.getLastPathFragment());
				sbResourceUri.append("/");
			}

			sbResourceUri.append(view.getName());
			cvDataSource.setResourceUri(sbResourceUri.toString());

			// setting data source names with $$ escape sequence.
			boolean sameDataSource = false;
			if (dtModel.getDataSources().getDataSource() != null) {
				for (Iterator iterator = dtModel.getDataSources().getDataSource().iterator(); iterator.hasNext();) {
					DataSource dataSource = (DataSource) iterator.next();
					// Same duplicate renaming as for catalog entities, but the comparison is done
					// by the column-view check.
					sameDataSource = getHelper().isSameColumnViewDataSource(dataSource, cvDataSource);
					if (sameDataSource)
						break;
				}
			}
			if (sameDataSource) {
				if (input != null && input.getAlias() != null) {
					cvDataSource.setName(new StringBuilder("$$").append(input.getAlias()).append("$$")
							.append(entity.getName()).append("$$").toString());
				} else {
					cvDataSource.setName(new StringBuilder("$$$$").append(entity.getName()).append("$$").toString());
				}
			}
			dtModel.getDataSources().getDataSource().add(cvDataSource);
		} 
		return cvDataSource;
	}
	
	/**
	 * Only DecisionTableModel targets get shapes. Inputs without layout data, and inputs with a
	 * null entity, add no shape. Catalog entities are named by alias or entity name under their
	 * authoring schema, and ColumnViews by relative URI with suffix. Other entities get a shape
	 * with coordinates only.
	 */
	private void processLayout(ViewNode viewNode, ColumnView view, InformationModel infoModel)
			throws TransformationException
	{
		//process for decision table models only
		if (infoModel instanceof DecisionTableModel ){			
			for(Input input : viewNode.getInputs())
			{
				Shape shape = null;
				if(input != null && input.getLayout() != null){
					shape = DatafoundationFactory.eINSTANCE.createShape();
					
					Coordinates coordinates = DatafoundationFactory.eINSTANCE.createCoordinates();
					coordinates.setX(input.getLayout().getXCoordinate());
					coordinates.setY(input.getLayout().getYCoordinate());
					
					shape.setUpperLeftCorner(coordinates);
					Entity entity = input.getEntity();
					if(entity != null){
						if(entity.isCatalogOnly()) {
							shape.setModelObjectName(getShapeNameFromInput(input));
							shape.setModelObjectType(ModelObjectType.CATALOG);
							shape.setModelObjectNameSpace(entity.getAuthoringSchemaName());
						} else if (entity instanceof ColumnView){
							shape.setModelObjectType(ModelObjectType.REPOSITORY);
							String relUriWithSuffix = getRelativeUriWithSuffix(getHelper().getEntityRelativeURI(input));
							shape.setModelObjectName(relUriWithSuffix);
						}
						
						DataFoundation df = ((DecisionTableModel) infoModel).getPrivateDataFoundation();
						// The shape is added only when the Shapes container exists, which
						// transformInternal sets up for each node.
						if(df != null && df.getLayout() != null && df.getLayout().getShapes() != null){
							df.getLayout().getShapes().getShape().add(shape);
						}
					}					
				}
			}
		}
	}
	
	/**
	 * A non-empty alias takes priority; otherwise the entity name is used, so the entity must not
	 * be null.
	 */
	private String getShapeNameFromInput(Input input){
		if (input.getAlias() != null && !input.getAlias().isEmpty()) {
			return input.getAlias();
		}
		return input.getEntity().getName();
	}
}
