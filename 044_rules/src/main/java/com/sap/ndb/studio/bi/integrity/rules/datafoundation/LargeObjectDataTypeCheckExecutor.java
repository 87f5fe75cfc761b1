/*
 * Checks whether the attributes and measures of a Dimension, Cube or CalculationScenario model
 * resolve to columns of large object SQL types, and reports errors or warnings for offending
 * columns or an info status when none are found. doExecute takes the model from the checked
 * resource controller and gathers attributes and measures into shared lists. For Dimension and
 * Cube models, each key or measure mapping is resolved to a table column type through getDatatype.
 * For tree-based calculation scenarios, checkDataTypes walks the calculation views upward from
 * those fed only by data sources, copying source column types into maps keyed by view attribute,
 * and then checks the view the logical model points at. Fields such as proxyTablesMapping,
 * isLoadError, skipViewAttributeList and the two type maps carry results between these steps, so
 * type propagation must finish before the final check reads them.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.KeyMapping;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * The integrity rule executor class to check whether attributes or measures of an information model
 * are mapped to columns with large object data types.
 * 
 */
public class LargeObjectDataTypeCheckExecutor extends AbstractInformationModelExecutor {

	/**
	 * Attributes to check, filled in doExecute from the model and, for cubes, also from the shared
	 * dimensions loaded by getSharedAttributes.
	 */
	private final List<Attribute> attributes = new ArrayList<Attribute>();

	private final List<BaseMeasure> measures = new ArrayList<BaseMeasure>();

	/**
	 * The checked object cast to a resource controller; getDatatype and getSharedAttributes use it
	 * to build URIs and load required objects.
	 */
	private IResourceController resource = null;
	private String resourceName = null;
	/**
	 * True only for a Dimension model; checkDataType then reports a warning instead of an error.
	 */
	private boolean isDimension = false;

	/**
	 * Type resolved for the attribute or measure that doExecute's loops are currently checking.
	 */
	private PrimitiveTypeSQL primitiveTypeSQL = null;

	/**
	 * SQL type given to each view attribute by checkDataTypeforVA, copied from a data source
	 * column or from an input view's attribute; checkDataTypes reads it for view attributes that
	 * have no declared data type.
	 */
	private final HashMap<ViewAttribute, PrimitiveTypeSQL> sqlDataTypeMap = new HashMap<ViewAttribute, PrimitiveTypeSQL>();

	/**
	 * Native column store type per view attribute, kept so that an attribute mapped from an input
	 * view's view attribute can take over that attribute's type.
	 */
	private final HashMap<ViewAttribute, PrimitiveTypeNative> dataTypeMap = new HashMap<ViewAttribute, PrimitiveTypeNative>();

	/**
	 * Views whose types are already propagated, so checkDataTypeForCVs handles each view once even
	 * when it is reached from several consumers or by the depth first detour.
	 */
	private final ArrayList<CalculationView> processedCalculationViews = new ArrayList<CalculationView>();

	/**
	 * Non-null only for a calculation scenario model, and that selects the checkDataTypes path in
	 * doExecute.
	 */
	private CalculationScenario calculationScenario = null;

	/**
	 * View attributes without a declared data type that are fed by a constant mapping;
	 * checkDataTypes skips them because no column type exists for them.
	 */
	private Set<ViewAttribute> skipViewAttributeList = new HashSet<ViewAttribute>();

	/**
	 * Set when a table or shared dimension could not be loaded; it suppresses the success status
	 * even if no large object type was found.
	 */
	private boolean isLoadError = false;

	/**
	 * Key mappings of tables found missing or without columns; a later attribute or measure whose
	 * key mapping is equal to one of these skips the lookup and passes, so the same missing table
	 * is not reported again.
	 */
	private List<KeyMapping> proxyTablesMapping = new ArrayList<KeyMapping>();

	public LargeObjectDataTypeCheckExecutor(Rule rule)

	{
		super(rule);
	}

	/**
	 * Returning false makes doExecute's guard true without calling testConnection; an override
	 * returning true would make execution depend on testConnection.
	 */
	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		Dimension dimension = null;
		Cube cube = null;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if (!doTestConnection() || testConnection()) {
			// The checked object must be an IResourceController, otherwise this cast throws
			// ClassCastException.
			resource = (IResourceController) checkedObject;
			try {
				// A model of any other type leaves all three references null, so nothing is
				// collected and the rule ends with the skipped status below.
				if (resource.getModelObject() instanceof Dimension) {
					dimension = (Dimension) resource.getModelObject();
				} else if (resource.getModelObject() instanceof Cube) {
					cube = (Cube) resource.getModelObject();
				} else if (resource.getModelObject() instanceof CalculationScenario) {
					calculationScenario = (CalculationScenario) resource.getModelObject();
				}
			} catch (ResourceException e) {
				e.printStackTrace();
				return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
			}

			if (dimension != null) {
				isDimension = true;
				attributes.addAll(dimension.getAttributes().getAttribute());
				resourceName = dimension.getMetadata().getPackageName() + "." + dimension.getName();
			} else if (cube != null) {
				// Only reporting-enabled cubes contribute items, including attributes of the
				// dimensions joined through shared dimensions.
				if (cube.getVisibility().equals(Visibility.REPORTING_ENABLED)) {
					attributes.addAll(cube.getPrivateMeasureGroup().getAttributes().getAttribute());
					measures.addAll(cube.getPrivateMeasureGroup().getBaseMeasures().getMeasure());
					List<LogicalJoin> dimensions = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
					getSharedAttributes(dimensions);
				}
				isDimension = false;
				resourceName = cube.getMetadata().getPackageName() + "." + cube.getName();
			} else if (calculationScenario != null) {
				// Only scenarios that are both reporting-enabled and tree-based are checked; any
				// other scenario keeps empty lists and is reported as skipped.
				if (calculationScenario.getVisibility().equals(Visibility.REPORTING_ENABLED) && (calculationScenario.getCalculationScenarioType() == CalculationScenarioType.TREE_BASED)) {
					attributes.addAll(calculationScenario.getLogicalModel().getAttributes().getAttribute());
					measures.addAll(calculationScenario.getLogicalModel().getBaseMeasures().getMeasure());
				}
				isDimension = false;
				resourceName = calculationScenario.getMetadata().getPackageName() + "." + calculationScenario.getName();
			}

			// Example: a cube that is not reporting-enabled collects nothing, so an INFO status
			// naming the resource is added and checking stops.
			if (attributes.isEmpty() && measures.isEmpty()) {
				addStatus(new Status(Severity.INFO, null, null, NLS.bind(Messages.DATA_TYPE_VALIDATION_RULE_SKIPPED_XMSG, resourceName), resource));
				return null;
			}

			// Calculation scenarios are checked through their view graph rather than through
			// per-column table lookups, and checkDataTypes reports its own success status.
			if (calculationScenario != null) {
				checkDataTypes();
				return null;
			}
			// The non-short-circuit & still runs checkDataType for every item, so each offending
			// column is reported, while a single false keeps the flag false.
			boolean dataTypeCheck = true;
			for (Attribute attribute : attributes) {
				// getDatatype returns only a PrimitiveTypeSQL or null, so the cast holds; a null
				// type passes checkDataType.
				if (!proxyTablesMapping.contains(Util.getKeyMapping(attribute.getKeyMapping()))) {
					primitiveTypeSQL = (PrimitiveTypeSQL) getDatatype(attribute.getKeyMapping(), attribute.getKeyMapping().getColumnName());
				} else {
					primitiveTypeSQL = null;
				}
				dataTypeCheck = dataTypeCheck & checkDataType(primitiveTypeSQL, false, attribute.getKeyMapping().getColumnName());
			}

			// Measures are resolved the same way through their measure mapping.
			for (BaseMeasure measure : measures) {
				if (!proxyTablesMapping.contains(Util.getKeyMapping(measure.getMeasureMapping()))) {
					primitiveTypeSQL = (PrimitiveTypeSQL) getDatatype(measure.getMeasureMapping(), measure.getMeasureMapping().getColumnName());

				} else {
					primitiveTypeSQL = null;
				}
				dataTypeCheck = dataTypeCheck & checkDataType(primitiveTypeSQL, true, measure.getMeasureMapping().getColumnName());
			}

			// Success is reported only when no large object type was found and every table and
			// shared dimension loaded.
			if (dataTypeCheck && !isLoadError) {
				addStatus(new Status(Severity.INFO, NLS.bind(Messages.DATA_TYPE_VALIDATION_SUCCESSFUL_XMSG, resourceName), null, NLS.bind(Messages.DATA_TYPE_VALIDATION_SUCCESSFUL_XMSG, resourceName)));
			}
		}
		return null;
	}

	/**
	 * Finds the views whose inputs are all data sources, propagates types level by level through
	 * checkDataTypeForCVs, and then checks the view whose id equals the logical model id; if no
	 * view matches, it checks the data source with that id. An unresolvable data source table ends
	 * the check with a warning and no success status.
	 */
	public void checkDataTypes() {
		boolean dataTypeCheck = true;
		List<DataSource> dataSources = new ArrayList<DataSource>();
		Set<String> attributeList = new HashSet<String>();
		Set<String> msrList = new HashSet<String>();

		// breadth first
		ArrayList<CalculationView> calWDS = new ArrayList<CalculationView>();

		//find all nodes that come up with data source
		for (CalculationView calculationView : calculationScenario.getCalculationViews().getCalculationView()) {
			// dsInput ends true only if the view has at least one input and every input is a
			// DataSource; for example, inputs [DataSource, CalculationView] reset it to false and
			// break, and a view with no inputs stays false.
			boolean dsInput = false;
			for (Input input : calculationView.getInput()) {
				if (!(input.getNode() instanceof DataSource)) {
					dsInput = false;
					break;
				}
				dsInput = true;
			}
			if (dsInput) {
				calWDS.add(calculationView);
			}
		}

		try {
			// The final check runs only when propagation returns true.
			if (checkDataTypeForCVs(calWDS)) {
				CalculationView view = null;
				String mgId = calculationScenario.getLogicalModel().getId();
				if (mgId != null) {
					for (CalculationView calculationView : calculationScenario.getCalculationViews().getCalculationView()) {
						if (calculationView.getId().equals(mgId)) {
							view = calculationView;
							break;
						}
					}

					if (view != null) {
						// Only mappings whose column object name is this view's id are kept, so
						// the collected column names are view attribute ids of this view.
						for (BaseMeasure bm : calculationScenario.getLogicalModel().getBaseMeasures().getMeasure()) {
							if (bm.getMeasureMapping().getColumnObjectName().equals(view.getId()))
								msrList.add(bm.getMeasureMapping().getColumnName());
						}
						for (Attribute attribute : calculationScenario.getLogicalModel().getAttributes().getAttribute()) {
							if (attribute.getKeyMapping().getColumnObjectName().equals(view.getId()))
								attributeList.add(attribute.getKeyMapping().getColumnName());
						}
						for (ViewAttribute va : view.getViewAttributes().getViewAttribute()) {
							// Attributes with a declared data type are not judged here; only
							// propagated types are used.
							if (!va.isSetDatatype()) {
								if (skipViewAttributeList.contains(va))
									continue;
								// The type name is null when nothing was propagated, but the
								// conditions below also require a non-null type before reporting.
								String[] arg = { resourceName, va.getId(), sqlDataTypeMap.get(va) != null ? sqlDataTypeMap.get(va).getName() : null };
								// An id that is both a measure and an attribute column gets both
								// errors.
								if (msrList.contains(va.getId()) && calculationScenario.getVisibility().equals(Visibility.REPORTING_ENABLED) && sqlDataTypeMap.get(va) != null && isLargeObjects(sqlDataTypeMap.get(va))) {
									addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_MEASURE_XMSG, arg), getCheckedObject(), view);
									dataTypeCheck = false;
								}
								if (attributeList.contains(va.getId()) && calculationScenario.getVisibility().equals(Visibility.REPORTING_ENABLED) && sqlDataTypeMap.get(va) != null && isLargeObjects(sqlDataTypeMap.get(va))) {
									addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_ATTRIBUTE_XMSG, arg), getCheckedObject(), view);
									dataTypeCheck = false;
								}
							}
						}

					} else {
						//source is Data Source
						for (DataSource dataSource : calculationScenario.getDataSources().getDataSource()) {
							if (dataSource.getId().equals(mgId)) {
								dataSources.add(dataSource);
							}
						}
						// In this branch every logical model measure and attribute is collected,
						// without filtering by column object name.
						for (BaseMeasure bm : calculationScenario.getLogicalModel().getBaseMeasures().getMeasure()) {
							msrList.add(bm.getMeasureMapping().getColumnName());
						}
						for (Attribute attribute : calculationScenario.getLogicalModel().getAttributes().getAttribute()) {
							attributeList.add(attribute.getKeyMapping().getColumnName());
						}
						for (DataSource dataSource : dataSources) {
							SQLTable sqlTable = Util.getSqlTable(dataSource, (IResourceController) getCheckedObject(), true);

							if (sqlTable == null) {
								// Thrown so that the whole check is abandoned; the catch below
								// turns it into a warning.
								throw new InactiveObjectException();
							}
							for (Column column : sqlTable.getColumns()) {
								PrimitiveTypeSQL primitiveTypeSQL = PrimitiveTypeSQL.get(column.getDatatypeSQL().getName());
								String[] arg = { resourceName, column.getId(), primitiveTypeSQL.getName() };
								// Columns are matched by name, while the message reports the
								// column id.
								if (msrList.contains(column.getName()) && calculationScenario.getVisibility().equals(Visibility.REPORTING_ENABLED) && isLargeObjects(primitiveTypeSQL)) {
									addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_MEASURE_XMSG, arg), getCheckedObject(), view);
									dataTypeCheck = false;
								}
								if (attributeList.contains(column.getName()) && calculationScenario.getVisibility().equals(Visibility.REPORTING_ENABLED) && isLargeObjects(primitiveTypeSQL)) {
									addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_ATTRIBUTE_XMSG, arg), getCheckedObject(), view);
									dataTypeCheck = false;
								}
							}
						}
					}
				}
			}
		} catch (InactiveObjectException e) {
			// Adds a warning naming the resource and clears the flag, so no success status
			// follows.
			addStatus(new Status(Severity.WARNING, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_RULE_SKIPPED_XMSG, resourceName), null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_RULE_SKIPPED_XMSG, resourceName)));
			dataTypeCheck = false;
		}
		if (dataTypeCheck && !isLoadError) {
			addStatus(new Status(Severity.INFO, NLS.bind(Messages.DATA_TYPE_VALIDATION_SUCCESSFUL_XMSG, resourceName), null, NLS.bind(Messages.DATA_TYPE_VALIDATION_SUCCESSFUL_XMSG, resourceName)));
		}
	}

	/**
	 * Returns true for null or any non large object type; otherwise reports the finding and
	 * returns false. A Dimension gets a warning with only the resource and type names, while other
	 * models get an error that includes the column name and differs for measures and attributes.
	 */
	private boolean checkDataType(PrimitiveTypeSQL primitiveTypeSQL, boolean isMeasure, String columnName) {
		if (isLargeObjects(primitiveTypeSQL)) {
			if (isDimension) {
				addWarning(
						resource,
						null,
						NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ATTR_VIEW_XMSG, resourceName, primitiveTypeSQL.getName()),
						getCheckedObject(), resource);
			} else {
				String[] arg = { resourceName, columnName, primitiveTypeSQL.getName() };
				if (isMeasure) {
					addError(resource, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_MEASURE_XMSG, arg), getCheckedObject(), resource);
				} else {
					addError(resource, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_ATTRIBUTE_XMSG, arg), getCheckedObject(), resource);
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Null counts as not large object, so a column whose type could not be resolved never fails
	 * the check; a value outside the six listed, such as 21, also returns false.
	 */
	public static boolean isLargeObjects(PrimitiveTypeSQL type) {
		if (type == null)
			return false;
		// values of the large object SQL types
		switch (type.getValue()) {
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 22:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Propagates types into the given views, then collects the views that consume them and
	 * recurses on that next level until none are found. Example: for level [A], view B with input
	 * A is added; view C with input B is not added yet, but B is processed first through the depth
	 * first detour, and C is found when level [B] runs.
	 */
	private boolean checkDataTypeForCVs(ArrayList<CalculationView> targetCalViews) throws InactiveObjectException {
		// breadth first
		for (CalculationView calculationView : targetCalViews) {
			if (!processedCalculationViews.contains(calculationView)) {
				EList<Input> inputs = calculationView.getInput();
				// Views without inputs are skipped and are not marked as processed.
				if (inputs.size() == 0)
					continue;
				if (!checkDataTypeforVA(calculationView.getViewAttributes(), inputs))
					return false;
				else
					processedCalculationViews.add(calculationView);
			}
		}

		ArrayList<CalculationView> sourceCalView = new ArrayList<CalculationView>();

		//find next level of nodes
		for (CalculationView view : calculationScenario.getCalculationViews().getCalculationView()) {
			for (Input input : view.getInput()) {
				Node inputNode = input.getNode();
				// A view is added once for each matching input; the processed list turns any
				// repeat into a no-op.
				if (((inputNode instanceof CalculationView && processedCalculationViews.contains(inputNode)) || (inputNode instanceof DataSource)) && targetCalViews.contains(inputNode))
					sourceCalView.add(view);

				//In case other calculation views are not processed. We go with depth first.
				if (inputNode instanceof CalculationView && !processedCalculationViews.contains(inputNode)) {
					ArrayList<CalculationView> temp = new ArrayList<CalculationView>();
					temp.add((CalculationView) inputNode);
					checkDataTypeForCVs(temp);
				}
			}
		}

		if (sourceCalView.size() > 0) {
			if (!checkDataTypeForCVs(sourceCalView))
				return false;
		}
		return true;
	}

	/**
	 * For each input and view attribute, copies the type of the mapping source whose target is
	 * that attribute: from the data source column with the same name, or from the input view's
	 * calculated attribute or view attribute. A later matching mapping overwrites an earlier one.
	 * Returns true unless a data source table cannot be resolved, in which case it throws.
	 */
	private boolean checkDataTypeforVA(ViewAttributes viewAttributes, EList<Input> inputs) throws InactiveObjectException {
		// An empty view returns before its inputs are looked at, so a missing table is not
		// detected for it here.
		if (viewAttributes.getViewAttribute().size() == 0)
			return true;
		// iterate over inputs
		for (Input input : inputs) {
			if (input.getNode() instanceof DataSource) {
				DataSource dataSource = (DataSource) input.getNode();
				SQLTable sqlTable = Util.getSqlTable(dataSource, (IResourceController) getCheckedObject(), true);

				if (sqlTable == null) {
					throw new InactiveObjectException();
				}
				for (ViewAttribute viewAttribute : viewAttributes.getViewAttribute()) {
					for (AbstractAttributeMapping abstractAttributeMapping : input.getMapping()) {
						if (abstractAttributeMapping instanceof AttributeMapping) {
							AttributeMapping attributeMapping = (AttributeMapping) abstractAttributeMapping;
							for (Column column : sqlTable.getColumns()) {
								if (column.getName().equals(attributeMapping.getSource())) {
									PrimitiveTypeNative nativeType = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(column.getDatatypeSQL().getName()));
									if (viewAttribute.getId().equals(attributeMapping.getTarget())) {
										dataTypeMap.put(viewAttribute, nativeType);
										sqlDataTypeMap.put(viewAttribute, PrimitiveTypeSQL.get(column.getDatatypeSQL().getName()));
									}
								}
							}
						}
						if (abstractAttributeMapping instanceof ConstantAttributeMapping) {
							if (!viewAttribute.isSetDatatype() && viewAttribute.getId().equals(((ConstantAttributeMapping) abstractAttributeMapping).getTarget()))
								skipViewAttributeList.add(viewAttribute);
						}
					}
				}
			} else {
				// Any input that is not a DataSource is taken to be a CalculationView.
				CalculationView calculationView = (CalculationView) input.getNode();
				for (ViewAttribute viewAttribute : viewAttributes.getViewAttribute()) {
					for (AbstractAttributeMapping abstractAttributeMapping : input.getMapping()) {
						if (abstractAttributeMapping instanceof AttributeMapping) {
							AttributeMapping attributeMapping = (AttributeMapping) abstractAttributeMapping;
							for (CalculatedViewAttribute column : calculationView.getCalculatedViewAttributes().getCalculatedViewAttribute()) {
								if (column.getId().equals(attributeMapping.getSource())) {
									PrimitiveTypeNative nativeType = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(column.getDatatype().getName()));
									if (viewAttribute.getId().equals(attributeMapping.getTarget())) {
										dataTypeMap.put(viewAttribute, nativeType);
										sqlDataTypeMap.put(viewAttribute, PrimitiveTypeSQL.get(column.getDatatype().getName()));
									}
								}
							}

							// The native type comes from dataTypeMap and is only present if the
							// input view was propagated earlier; the SQL type comes from the
							// source attribute's declared data type.
							for (ViewAttribute column : calculationView.getViewAttributes().getViewAttribute()) {
								if (column.getId().equals(attributeMapping.getSource())) {
									PrimitiveTypeNative nativeType = dataTypeMap.get(column);
									if (viewAttribute.getId().equals(attributeMapping.getTarget())) {
										dataTypeMap.put(viewAttribute, nativeType);
										sqlDataTypeMap.put(viewAttribute, PrimitiveTypeSQL.get(column.getDatatype().getName()));
									}
								}
							}
						}
						if (abstractAttributeMapping instanceof ConstantAttributeMapping) {
							// Only untyped attributes fed by a constant mapping are skipped; typed
							// ones are not checked by the view path anyway.
							if (!viewAttribute.isSetDatatype() && viewAttribute.getId().equals(((ConstantAttributeMapping) abstractAttributeMapping).getTarget()))
								skipViewAttributeList.add(viewAttribute);
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Builds the table URI from the mapping's schema and table on the same system as the checked
	 * resource, loads the table and returns the type of the column with that name. It returns null
	 * when there is no mapping or data foundation, when a URI step or load fails, or when no
	 * column matches.
	 */
	private Object getDatatype(QualifiedColumnObjectName table, String columnName) {
		if (table == null) {
			return null;
		}
		DataFoundation dataFoundation = getDataFoundation();
		if (dataFoundation == null) {
			return null;
		}
		String Scheme = table.getPhysicalSchemaName();
		String tableName = table.getColumnObjectName();
		ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
		URI tableURI = null;
		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
		} catch (InvalidURIException e1) {
			e1.printStackTrace();
			return null;
		}
		EObject tableResource = null;
		try {
			tableURI = URIToolKit.getURI(systemName, Scheme, resourceType, tableName, true);
		} catch (InvalidInputException e1) {
			e1.printStackTrace();
			return null;
		}
		IRepositoryObject requiredObject;
		try {
			requiredObject = resource.getRequiredObject(tableURI);
			if (requiredObject == null) {
				addError(
						getCheckedObject(),
						null,
						NLS.bind(Messages.TABLE_NOT_FOUND_XMSG,
								resourceName, tableName));
				// Records the table so that later items on it skip the lookup, and marks a load
				// error so that no success status is reported.
				proxyTablesMapping.add(Util.getKeyMapping(table));
				isLoadError = true;
				return null;
			}
		} catch (InformationModelException e) {
			e.printStackTrace();
			return null;
		}

		// The required object is taken to be a table.
		SQLTable sqlTable = (SQLTable) requiredObject;
		// A table without columns is reported and recorded in the same way as a missing one.
		if (sqlTable.getColumns().isEmpty()) {
			addError(getCheckedObject(), null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, sqlTable.getCanonicalName()));
			isLoadError = true;
			proxyTablesMapping.add(Util.getKeyMapping(table));
			return null;
		}

		EList<Column> SqlTableColumns = sqlTable.getColumns();
		// The first column whose name equals columnName exactly, including case, decides the type.
		for (int i = 0; i < SqlTableColumns.size(); i++) {
			Column SqlTableColumn = SqlTableColumns.get(i);
			if (SqlTableColumn.getName().equals(columnName)) {
				PrimitiveTypeSQL primitiveTypeSQL = PrimitiveTypeSQL.get(SqlTableColumn.getDatatypeSQL().getName());
				return primitiveTypeSQL;
			}
		}
		return null;
	}

	/**
	 * For each shared dimension join, resolves the associated object URI against the system of the
	 * checked resource, loads that Dimension and adds its attributes. A URI failure leaves uri
	 * null, so the join is skipped with only a stack trace.
	 */
	private void getSharedAttributes(List<LogicalJoin> dimensions) {
		for (LogicalJoin dimension : dimensions) {
			URI uri = null;
			URI relativeURI = null;
			try {
				relativeURI = new URI(dimension.getAssociatedObjectUri());
				URI systemURI;
				try {
					systemURI = URIToolKit.getSystemURI(resource.getURI());
					uri = URIToolKit.getObjectURI(systemURI, relativeURI);
				} catch (InvalidURIException e) {
					e.printStackTrace();
				} catch (InvalidInputException e) {
					e.printStackTrace();
				}
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			if (uri != null) {
				Dimension dim = null;
				try {
					dim = (Dimension) resource.getRequiredObject(uri);
					// A missing dimension adds an error on the join and sets isLoadError, which
					// suppresses the success status.
					if (dim == null) {
						String objectString = URIToolKit.getObjectNameFromURI(uri);
						addError(
								dimension,
								null,
								NLS.bind(Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG,
										resourceName, objectString));
						isLoadError = true;
						continue;
					}
					attributes.addAll(dim.getAttributes().getAttribute());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Signals that a data source table could not be resolved; checkDataTypeforVA and
	 * checkDataTypes throw it, and checkDataTypes catches it.
	 */
	private class InactiveObjectException extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
