/*
 * Converts a column-view model that runs on the JOIN engine (attribute view) or the OLAP engine
 * (analytic view) into a new view on the CALC engine, built from Projection, Aggregation and
 * JoinNode view nodes. execute picks the path by engine. The attribute path puts a default
 * Projection over either one copied input or a chain of two-input join nodes from
 * migrateToBinaryJoins. The analytic path builds the data foundation below an Aggregation or
 * Projection and copies the logical join into a "Star Join" node. A JoinNodeCache maps source
 * inputs and elements to their copies across steps, while instance fields (aliases, key input,
 * cast maps, status) carry state between the private helpers. Each run ends the same way: prune
 * unused columns, rewire parameters, then query the database through the set connection to insert
 * casts for join columns whose column-store types differ.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.migration.Activator;
import com.sap.ndb.studio.migration.i18n.Messages;
import com.sap.ndb.studio.migration.migrationstep.IMigrateStep;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.ColumnStoreType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class MigrateToCalculationView implements IMigrateStep {

	/**
	 * Every input name, alias and mapping source, target and display name seen in the source view,
	 * filled by initUsedAliases before any copy is made. JoinNodeCache.getNewAlias checks
	 * generated aliases against it and adds each alias it hands out, so two inputs never get the
	 * same new alias. Nothing in this class removes entries, so the set grows across runs on one
	 * instance.
	 */
	private Set<String> usedAliases = new HashSet<>();

	/**
	 * Package of the migrated view, set through setPackageName. Both paths use it as the qualifier
	 * of the new view, and the attribute path also passes it to JoinNodeCache as the target
	 * package.
	 */
	private String nameQualifier;

	private Connection connection;

	/**
	 * Schema version written by createNewColumnView into every view this class creates.
	 */
	private static final String SCHEMA_VERSION_CALC_VIEW_NEW = "2.3"; //$NON-NLS-1$

	/**
	 * When true, JoinNodeCache.copyInput clears the excluded element names of each copied input
	 * and copyElement sets hidden to false, so columns hidden in the source become visible in the
	 * result.
	 */
	private boolean isHiddenChked;

	/**
	 * Maps a source package to its target package. JoinNodeCache.getTargetPackage uses it forward
	 * and falls back to the source qualifier when there is no entry. getCStypeforDimView searches
	 * it in reverse to get back the source package of a dimension view.
	 */
	private Map<String, String> sourceTargetMappings = new HashMap<>();

	/**
	 * Status that the last process call returns; each call builds it anew, on success and on
	 * failure alike.
	 */
	private IStatusMessage overallStatus;

	/**
	 * Created on the first error from checkIfOpFromSharedView, which appends one child per
	 * affected calculated column. processAnalyticView attaches it to its result whenever it is
	 * non-null, and this class never sets it back to null.
	 */
	private IStatusMessage aggregationStatus;

	/**
	 * Set by getCopyWithoutInputs when it turns a referential join that has temporal properties
	 * into an inner join. processAnalyticView reports it as a warning.
	 */
	private boolean temporalJoinModifed = false;

	/**
	 * Holds the last result of checkIfOpFromSharedView for the calculated column that
	 * migrateLogicalJoinToStarJoin is placing.
	 */
	private boolean OpFromSharedView = false;

	/**
	 * A value of 0 makes migrateToBinaryJoins reverse the join order found by readJoins; any other
	 * value keeps that order.
	 */
	private int joinOrderType;

	/**
	 * Chooses how join-column types are found. When true, dimension views are named from their
	 * proxy qualifier and name, and table-side columns are traced down to their table and looked
	 * up in TABLE_COLUMNS. When false, the names come from sourceTargetMappings and the types from
	 * the model's inline types.
	 */
	private boolean isHDIMigration = false;

	@Override
	@SuppressWarnings("nls")
	public boolean isApplicable(Object object) {
		if ((object instanceof ColumnView)
				&& (isAttributeView((ColumnView) object) || isAnalyticView((ColumnView) object))) {
			return true;
		}
		return false;
	}

	@Override
	@SuppressWarnings("nls")
	public IStatusMessage execute(Object sourceObject, List<Object> targetObjects) {
		IStatusMessage status = new StatusMessage();
		if ((sourceObject != null) && (sourceObject instanceof ColumnView)) {
			if (isAttributeView((ColumnView) sourceObject)) {
				status = processAttributeView((ColumnView) sourceObject, targetObjects);
			} else if (isAnalyticView((ColumnView) sourceObject)) {
				status = processAnalyticView((ColumnView) sourceObject, targetObjects);
			}
		}
		return status;
	}

	private boolean isAttributeView(ColumnView view) {
		// The JOIN engine marks an attribute view. Unlike isAnalyticView, this check calls
		// getEngine on the execution hints without a null test.
		if ((view != null) && (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))) {
			return true;
		} else {
			return false;
		}
	}

	public void setPackageName(String packageName) {
		this.nameQualifier = packageName;
	}

	protected String getNameQualifier() {
		return nameQualifier;
	}

	public void setHiddenChked(boolean isHiddenChk) {
		this.isHiddenChked = isHiddenChk;
	}

	public void setJoinOrderType(int joinOrderType) {
		this.joinOrderType = joinOrderType;
	}

	public void setSrcTrgtMapping(Map<String, String> srcTrgt) {
		sourceTargetMappings = srcTrgt;
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * Needed before execute whenever a join-column type must be read from the database:
	 * getCStypeforDimView and getCStypefromTable run their queries on this connection. dispose
	 * closes it.
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public void setHDIMigration(boolean isHDIMigration) {
		this.isHDIMigration = isHDIMigration;
	}

	private boolean isAnalyticView(ColumnView view) {
		// Each link of the chain is checked for null, so a view without execution hints or engine
		// is simply not an analytic view.
		if ((view != null) && (view.getExecutionHints() != null) && (view.getExecutionHints().getEngine() != null)
				&& view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("nls")
	protected IStatusMessage processAttributeView(ColumnView sourceObject, List<Object> targetObjects) {
		if (Activator.isDebug()) {
			Activator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
			Activator.getTracer().trace("/debug", Messages.MIGRATION_OF_ATT_VIEW); //$NON-NLS-1$
		}

		ColumnView columnView = (ColumnView) sourceObject;
		String newQualifierName = getNameQualifier();
		ColumnView migratedView = null;
		try {
			// Runs before any input is copied, so aliases generated later avoid every name already
			// used in the source view.
			initUsedAliases(columnView);

			// The result keeps the source view's attributes and parameters, but its elements, view
			// nodes and default node are empty.
			migratedView = createNewColumnView(columnView, columnView.getName(), newQualifierName);
			JoinNode srcJoinNode = (JoinNode) columnView.getDefaultNode();

			// Output names captured before migration adds anything. keepOnlyMappings uses them at
			// the end to drop columns that were only added to carry join or filter columns.
			Set<String> initalElementNames = getElementNames(srcJoinNode);

			Projection projection = createProjection(migratedView, true);
			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.DEFAULT_PROJECTION_NODE_CREATED); //$NON-NLS-1$
			}
			// No package mappings are passed here; the cache's target package is the new view's
			// qualifier.
			JoinNodeCache cache = new JoinNodeCache(null, newQualifierName);
			// The view's elements go through cache.copyElement, which remembers each copy, so
			// later copies of the same source element (such as the keys in migrateKeys) return the
			// same destination object.
			migrateElements(columnView, projection, cache);
			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.ELEMENT_ADDED_TO_DEFAULT_PROJECTION_NODE); //$NON-NLS-1$
			}
			migrateKeys(srcJoinNode, projection, cache);

			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.KEY_ELEMENT_MIGRATED); //$NON-NLS-1$
			}

			// A single table needs no join node: its copied input is attached straight to the
			// projection.
			if (srcJoinNode.getInputs().size() == 1) {
				migrateInputs(srcJoinNode, projection, null, cache);
				if (Activator.isDebug()) {
					Activator.getTracer().trace("/debug", Messages.ATTRIBUTE_VIEW_WITH_SINGLE_TABLE); //$NON-NLS-1$
				}
			} else {

				// Indexes the join node's elements by name and its joins by input; getSortedJoins,
				// readJoins and migrateMappingsAndElements all read these maps.
				cache.initializeCache(srcJoinNode);
				// Returns the last join node created, which sits on top of the chain, or null when
				// no join was turned into a node.
				ViewNode top = migrateToBinaryJoins(srcJoinNode, null, migratedView, "Join_", cache, null, true); //$NON-NLS-1$
				if (top != null) {
					// Connects the top join to the projection and maps only the columns that the
					// source join node exposed.
					insertAsInput(projection, top, srcJoinNode, cache);
				}
				if (Activator.isDebug()) {
					Activator.getTracer().trace("/debug", Messages.BINARY_JOINS_CREATED); //$NON-NLS-1$
				}

			}
			// Points parameters and variables at elements of the new default node instead of
			// elements of the source view.
			updateRefs(migratedView, cache);
			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.REFERENCE_UPDATED_FOR_PARAMETER_VARIABLE); //$NON-NLS-1$
			}
			boolean doesFilterExist = false;
			// The first view node in the list is the projection made above, because
			// createProjection added it before any join node. Its copied input still carries the
			// source input's filters, since EcoreUtil.copy copies them.
			Iterator iterator = migratedView.getViewNodes().iterator();
			if (iterator.hasNext()) {
				ViewNode viewNode = (ViewNode) iterator.next();
				doesFilterExist = isFilterExist(viewNode);
			}
			// Filters are moved only in the single-input case; with joins, migrateSourceInput has
			// already put the filters into projections below the joins.
			if (doesFilterExist && srcJoinNode.getInputs().size() == 1) {
				Input sourceInput = srcJoinNode.getInputs().get(0);
				// Adds an output column to source and destination for each filtered column the
				// projection does not expose, so the filter has a column to refer to.
				mapFiltredElements(srcJoinNode, sourceInput, projection, projection.getInputs().get(0), cache);
				// The copy reads from the original through identity mappings. The original loses
				// its calculated columns, so they are computed only in the copy on top.
				Projection dup = duplicateProjectionNode(projection, cache);
				// the duplicate becomes the default node, the original projection keeps the filters
				migratedView.setDefaultNode(dup);
				migratedView.getViewNodes().add(dup);
				projection.setName("Projection_Filters"); //$NON-NLS-1$
				// With lineage, a filter is placed only when the filtered source element is an
				// ancestor of one of the projection's elements.
				migrateFilters(srcJoinNode, projection, cache, true);
				if (Activator.isDebug()) {
					Activator.getTracer().trace("/debug", Messages.COLUMN_FILTERS_MOVED_TO_PROJECTION_NODE); //$NON-NLS-1$
				}
			}
			cache = null;
			// mapFiltredElements added mappings to the source join node's input; this call removes
			// every mapping and element whose target is not among the original output names,
			// bringing the source node back to its initial outputs.
			keepOnlyMappings(srcJoinNode, initalElementNames); // cleanup
																// internal
																// joins
			keepOnlyMappings(migratedView.getDefaultNode(), initalElementNames);
			cleanseMigratedView(migratedView);
			addInputParametersForAttributeView(columnView, migratedView);
			// Must run after pruning, because it reads the join conditions of the final join nodes
			// and may insert projections below them.
			boolean isIncnsistentCsType = createPrjectionForInconsistentCStype(migratedView);
			setMultiJoinNode(migratedView.getDefaultNode());
			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.MIGRATED_VIEW_CLEANSED); //$NON-NLS-1$
			}
			// A run that reaches this point reports OK, with a warning child when casts were
			// inserted.
			overallStatus = new StatusMessage(StatusType.OK, Messages.MIGRATION_SUCCESSFULL);

				if (isIncnsistentCsType) {
					overallStatus.getChildren().add(new StatusMessage(StatusType.WARNING, Messages.INCONSISTENT_CS_TYPES_FOUND));
				}

		} catch (Exception e) {
			// migratedView may be partly built or null at this point, and it is still added to
			// targetObjects below.
			overallStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.ATT_MIGRATION_FAILED, sourceObject.getName()));
			overallStatus.getChildren().add(new StatusMessage(e));
		}

		// Unlike the analytic path, this adds the view even when it is null.
		if (targetObjects != null) {
			targetObjects.add(migratedView);
		}
		if (Activator.isDebug()) {
			Activator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}

		return overallStatus;

	}

	// Collects the column store type mismatches of the joins of all join nodes
	private void populateInputMap(ColumnView migratedView) {
		boolean isStarJoin = false;
		for (ViewNode node : migratedView.getViewNodes()) {

			if (node instanceof JoinNode) {
				for (Join join : ((JoinNode) node).getJoins()) {
					if (node.getName().equals("Star Join")) { //$NON-NLS-1$
						isStarJoin = true;
					}
					getCsTypeMismatchMap(join, (JoinNode) node, join.getLeftInput(), join.getRightInput(), isStarJoin);

				}
			}
		}
	}

	/**
	 * Reads the column-store type name of a column of a dimension view from PUBLIC.VIEW_COLUMNS.
	 * Any exception, or a missing view or column name, ends with null or with the value read so
	 * far. In HDI mode only a ColumnViewProxy on the JOIN engine gives a view name,
	 * "qualifier/name". Otherwise the entity's target package is mapped back to its source
	 * package: with mappings {src.pkg -> tgt.pkg} and an entity in tgt.pkg named DIM, the view
	 * name is src.pkg/DIM.
	 */
	private String getCStypeforDimView(String elementName, Input input) {
		String csType = null;
		FullQualifiedName fqName = null;
		ResultSet result = null;
		PreparedStatement stmt = null;
		String finalTableStmt = null;
		String sourceViewName = null;
		String viewName = null;
		try {
			if (isHDIMigration) {
				if (input.getEntity() instanceof ColumnViewProxy) {
					if (((ColumnViewProxy) input.getEntity()).getType().equals(ColumnEngine.JOIN)) {
						ColumnViewProxy pro = (ColumnViewProxy) input.getEntity();
						viewName = pro.getNameQualifier() + "/" + pro.getName(); //$NON-NLS-1$

					}
				}
			} else {
				// For an entity that is not an attribute view, fqName stays null; the exception
				// this causes below is taken by the generic handler, and the method returns null.
				if (input.getEntity().getObjectType().equals(ObjectType.ATTRIBUTE_VIEW)) {
					fqName = FullQualifiedName.create(input.getEntity().getFullQualifiedName(), "attributeview"); //$NON-NLS-1$
				}
				if (sourceTargetMappings.containsValue(fqName.getNameQualifier())) {
					// Reverse lookup: when several source packages map to the same target, the
					// last entry iterated wins.
					for (Map.Entry<String, String> entry : sourceTargetMappings.entrySet()) {
						if (entry.getValue().equals(fqName.getNameQualifier())) {
							sourceViewName = entry.getKey();
						}
					}
				}
				if ((sourceViewName != null) && (fqName.getName() != null)) {
					viewName = sourceViewName + "/" + fqName.getName(); //$NON-NLS-1$
				}
			}
			if ((viewName == null) || (elementName == null)) {
				return null;
			} else {

				// Both values are bound as statement parameters, so view and column names are
				// never spliced into the SQL text.
				finalTableStmt = "SELECT CS_DATA_TYPE_NAME from PUBLIC.VIEW_COLUMNS WHERE VIEW_NAME= ? AND COLUMN_NAME= ?"; //$NON-NLS-1$
				stmt = connection.prepareStatement(finalTableStmt);
				stmt.setString(1, viewName);
				stmt.setString(2, elementName);
				if (stmt != null) {
					result = stmt.executeQuery();

					// When several rows match, the type from the last row is kept.
					while (result.next()) {
						csType = result.getString(1);
					}
				}
			}
		} catch (SQLException e) {
			return csType;
		} catch (InvalidInputException e) {
			return csType;
		} catch (Exception e) {
			return csType;
		} finally {
			// Both resources are closed on every exit, and failures while closing are ignored.
			try {
				if (result != null) {
					result.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException throwables) {
			}
		}
		return csType;
	}

	/**
	 * Reads a table column's column-store type name from PUBLIC.TABLE_COLUMNS, using the entity's
	 * authoring schema and name. When either is null no query runs and null is returned. SQL
	 * errors are printed and give the value read so far; other exceptions reach the caller.
	 */
	private String getCStypefromTable(String elementName, Entity entity) {
		String csType = null;
		ResultSet result = null;
		PreparedStatement stmt = null;
		String finalTableStmt = null;
		String schemaName = null;
		String tableName = null;
		try {

			schemaName = entity.getAuthoringSchemaName();
			tableName = entity.getName();
			if ((schemaName != null) && (tableName != null)) {
				finalTableStmt = "SELECT CS_DATA_TYPE_NAME from PUBLIC.TABLE_COLUMNS WHERE SCHEMA_NAME= ? AND TABLE_NAME = ? AND COLUMN_NAME= ?"; //$NON-NLS-1$
			}
			if (finalTableStmt != null) {
				stmt = connection.prepareStatement(finalTableStmt);
				stmt.setString(1, schemaName);
				stmt.setString(2, tableName);
				stmt.setString(3, elementName);
				result = stmt.executeQuery();
				// When several rows match, the last one wins.
				while (result.next()) {
					csType = result.getString(1);
				}
			}

		} catch (SQLException e) {
			System.out.println(e);
			return csType;
		} finally {
			try {
				if (result != null) {
					result.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException throwables) {
			}
		}
		return csType;
	}

	/**
	 * Type that a mismatched join column is cast to. getCsTypeMismatchMap and findElementToCast
	 * set it, and createPrjectionForInconsistentCStype resets it to null.
	 */
	String newType = null;

	// Detects join columns with mismatching column store types and casts them in a projection node
	private boolean createPrjectionForInconsistentCStype(ColumnView migratedView) {
		String primType = null;
		boolean isIncnsistentCsType = false;
		populateInputMap(migratedView);
		if ((inputMap != null) && (inputMap.keySet().size() > 0)) {
			for (Element misMatchElem : inputMap.keySet()) {
				isIncnsistentCsType = true;
				Map<Input, JoinNode> inputVNMap = inputMap.get(misMatchElem);
				for (Input input : inputVNMap.keySet()) {
					ViewNode srcNode = inputVNMap.get(input);
					Join join = elementMap.get(misMatchElem);
					Expression ex = TypeFactoryImpl.eINSTANCE.createExpression();
					// The formula and the column names use origElemName, the field holding the
					// name recorded by the most recent mismatch in getCsTypeMismatchMap.
					ex.setFormula(typeMap.get(origElemName) + "(\"" + origElemName + "\")"); //$NON-NLS-2$
					misMatchElem.setCalculationDefinition(ex);
					Element calcElement = TypeFactory.eINSTANCE.createElement();
					SimpleType type = TypeFactory.eINSTANCE.createSimpleType();
					type.setColumnStoreType(ColumnStoreType.get(typeMap.get(origElemName)));
					// INT gives INTEGER and STRING gives VARCHAR; any other column-store type
					// leaves primType with the value it already had.
					if (typeMap.get(origElemName).equals("INT")) { //$NON-NLS-1$
						primType = "INTEGER"; //$NON-NLS-1$
					} else if (typeMap.get(origElemName).equals("STRING")) { //$NON-NLS-1$
						primType = "VARCHAR"; //$NON-NLS-1$
					}
					type.setPrimitiveType(PrimitiveType.getByName(primType));
					type.setName(type.getPrimitiveType().getName());
					calcElement.setName(origElemName + "_" + primType); //$NON-NLS-1$ 
					calcElement.setCalculationDefinition(ex);
					calcElement.setInlineType((SimpleType) EcoreUtil.copy(type));

					// The input already reads from a projection, so the cast column is added there
					// and the join node's matching input mapping is switched from the original
					// column to the cast column.
					if (input.getViewNode() instanceof Projection) {
						Projection projNode = (Projection) input.getViewNode();
						projNode.getElements().add(calcElement);
						ViewNode actNode = getViewNodeByName(migratedView, srcNode.getName());
						for (Input actInput : actNode.getInputs()) {
							if (input.getName().equals(actInput.getName())) {
								for (AbstractElementMapping mapping : actInput.getMappings()) {
									if (mapping.getTargetName().equals(origElemName)) {
										((ElementMapping) mapping).setSourceName(calcElement.getName());
									}
								}

							}
						}

					} else {
						// Otherwise a new projection takes over the input's source: it gets the
						// cast column plus copies of every element of the entity or view node, and
						// identity mappings for all but the cast column.
						Projection projNode = ViewFactory.eINSTANCE.createProjection();
						projNode.setName(getUniqueNodeName(migratedView, "Projection", 1)); //$NON-NLS-1$
						projNode = ViewFactory.eINSTANCE.createProjection();
						projNode.setName(getUniqueNodeName(migratedView, "Projection", 1)); //$NON-NLS-1$
						projNode.getElements().add(calcElement);
						if (input.getEntity() != null) {
							projNode.getElements().addAll(EcoreUtil.copyAll(input.getEntity().getElements()));
						} else {
							if (input.getViewNode() != null) {
								projNode.getElements().addAll(EcoreUtil.copyAll(input.getViewNode().getElements()));
							}
						}

						Input projNodeInput = ViewFactory.eINSTANCE.createInput();

						for (Element element : projNode.getElements()) {
							if (!element.getName().equals(calcElement.getName())) {
								ElementMapping newmap = TypeFactory.eINSTANCE.createElementMapping();
								newmap.setSourceName(element.getName());
								newmap.setTargetName(element.getName());
								projNodeInput.getMappings().add(newmap);
							}

						}
						projNodeInput.setEntity((Entity) EcoreUtil.copy(input.getEntity()));
						projNodeInput.setViewNode(input.getViewNode());
						// The projection receives a copy of projNodeInput, while projNodeInput
						// itself stays unattached.
						projNode.getInputs().add((Input) EcoreUtil.copy(projNodeInput));

						migratedView.getViewNodes().add(projNode);

						// The join node's input with the same name is rewired to read from the new
						// projection instead of its entity, and its mapping for the original
						// column now takes the cast column as source.
						ViewNode actNode = getViewNodeByName(migratedView, srcNode.getName());
						ElementMapping newmap = TypeFactory.eINSTANCE.createElementMapping();
						newmap.setSourceName(calcElement.getName());
						newmap.setTargetName(misMatchElem.getName());
						for (Input actInput : actNode.getInputs()) {
							if (input.getName().equals(actInput.getName())) {
								if (actInput.getEntity() != null) {
									actInput.setEntity(null);
								}
								actInput.setViewNode(projNode);
								for (AbstractElementMapping mapping : actInput.getMappings()) {
									if (mapping.getTargetName().equals(origElemName)) {
										((ElementMapping) mapping).setSourceName(calcElement.getName());
									}
								}
							}
						}

					}
					// Only the side of the join whose input matches is changed, and positions are
					// kept: left names [ID, KEY] with ID cast to INTEGER become [ID_INTEGER, KEY].
					if (srcNode instanceof JoinNode) {
						JoinNode joinNode = (JoinNode) srcNode;
						for (Join join1 : joinNode.getJoins()) {
							if (join1.equals(join)) {
								if (join1.getLeftInput().getName().equals(input.getName())) {
									for (int i = 0; i < join1.getLeftElementNames().size(); i++) {
										if (join1.getLeftElementNames().get(i).equals(origElemName)) {
											join1.getLeftElementNames().remove(i);
											join1.getLeftElementNames().add(i, calcElement.getName());
										}
									}
								} else {
									if (join1.getRightInput().getName().equals(input.getName())) {
										for (int i = 0; i < join1.getRightElementNames().size(); i++) {
											if (join1.getRightElementNames().get(i).equals(origElemName)) {
												join1.getRightElementNames().remove(i);
												join1.getRightElementNames().add(i, calcElement.getName());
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
		// Clearing these fields means the next view starts with no recorded mismatches.
		inputMap.clear();
		elementMap.clear();
		origElemName = null;
		newType = null;
		typeMap.clear();
		return isIncnsistentCsType;

	}

	@SuppressWarnings("nls")
	protected IStatusMessage processAnalyticView(ColumnView sourceObject, List<Object> targetObjects) {
		ColumnView columnView = (ColumnView) sourceObject;
		if (Activator.isDebug()) {
			Activator.getTracer().traceEntry("/debug");
			Activator.getTracer().trace("/debug", Messages.MIGRATION_OF_ANALYTIC_VIEW);
		}
		ColumnView migratedView = null;
		try {
			initUsedAliases(columnView);
			migratedView = createNewColumnView(columnView, columnView.getName(), nameQualifier);
			// Analytic views get a row counter column name and compatibility mode on the new view.
			if (migratedView.getExecutionHints() != null) {
				migratedView.getExecutionHints().setRowCounterName("row.count");
			}
			if (migratedView.getExecutionHints() != null) {
				migratedView.getExecutionHints().setAnalyticViewCompatibilityMode(true);
			}
			JoinNode srcLogicalJoinNode = (JoinNode) columnView.getDefaultNode();
			JoinNode destLogicalJoinNode = null;

			Input srcDafoInput = null;
			JoinNode srcDafoJoinNode = null;

			// Any JoinNode other than the default one is taken as the data foundation; if there
			// are several, the last one in the list wins.
			for (ViewNode vn : columnView.getViewNodes()) {
				if ((vn instanceof JoinNode) && (!vn.equals(srcLogicalJoinNode))) {
					srcDafoJoinNode = (JoinNode) vn;
				}
			}

			// Uses the package mappings so that referenced dimension views move to their target
			// packages; the target package is the source view's qualifier.
			JoinNodeCache cache = new JoinNodeCache(sourceTargetMappings, columnView.getNameQualifier());

			// The logical join input that reads the data foundation. The branches below register a
			// destination for it, so that copyInput in the star join reuses that input.
			for (Input input : srcLogicalJoinNode.getInputs()) {
				if (srcDafoJoinNode.equals(input.getViewNode())) {
					srcDafoInput = input;
				}
			}

			if (srcDafoJoinNode.getInputs().size() <= 1) {
				if (srcLogicalJoinNode.getInputs().size() == 1) {
					// Calculated columns, data-foundation filters or currency conversion need a
					// projection below the aggregation. Without them, the aggregation takes the
					// copied table input directly.
					if (isCalculatedColumnExist(srcLogicalJoinNode) || isFilterExist(srcDafoJoinNode)
							|| isCurrencyConversionExist(srcLogicalJoinNode)) {
						createCubeCalculationView(migratedView, columnView, srcDafoJoinNode, srcDafoInput, cache);
					} else {
						migratedView.setDataCategory(columnView.getDataCategory());
						Aggregation aggregation = createAggregation(migratedView, true);

						migrateElements(columnView, aggregation, cache);
						migrateKeys(srcLogicalJoinNode, aggregation, cache);
						migrateInputs(srcDafoJoinNode, aggregation, null, cache);
					}
					if (Activator.isDebug()) {
						Activator.getTracer().trace("/debug", Messages.PROCESSED_DATAFOUNDATION_WITH_SINGLE_TABLE);
					}
				} else {
					// A single-table data foundation joined to dimension views becomes a
					// projection over that table, carrying the foundation's columns and filters.
					Input oneTableInput = srcDafoJoinNode.getInputs().get(0);
					Projection projection = createProjection(migratedView, false);
					projection.getInputs().add(cache.copyInput(oneTableInput));
					for (Element element : srcDafoJoinNode.getElements()) {
						projection.getElements().add((Element) EcoreUtil.copy(element));
					}
					if (isFilterExist(srcDafoJoinNode)) {
						mapFiltredElements(srcDafoJoinNode, srcDafoJoinNode.getInputs().get(0), projection,
								projection.getInputs().get(0), cache);
						migrateFilters(srcDafoJoinNode, projection, cache, false);
						if (Activator.isDebug()) {
							Activator.getTracer().trace("/debug", Messages.COLUMN_FILTERS_MOVED_TO_PROJECTION_NODE);
						}
					}

					// The input from the star join to this projection copies the source input's
					// mappings and is registered for srcDafoInput, so migrateLogicalJoinToStarJoin
					// picks it up through copyInput.
					Input destDafoInput = ViewFactory.eINSTANCE.createInput();
					destDafoInput.setViewNode(projection);
					for (AbstractElementMapping element : srcDafoInput.getMappings()) {
						destDafoInput.getMappings().add((AbstractElementMapping) EcoreUtil.copy(element));
					}
					cache.srcInput2destInput.put(srcDafoInput, destDafoInput);
					if (Activator.isDebug()) {
						Activator.getTracer().trace("/debug", Messages.PROCESSED_DATAFOUNDATION_WITH_ATT_VIEWS);
					}
				}
			} else {
				if (srcLogicalJoinNode.getInputs().size() == 1) {
					// Only the data foundation and no dimensions: an aggregation over a projection
					// over binary joins.
					createCubeCalculationView(migratedView, columnView, srcDafoJoinNode, srcDafoInput, cache);
				} else {

					cache.initializeCache(srcDafoJoinNode);

					// Builds the foundation's binary joins, starting from the input that holds the
					// key or first measure column.
					JoinNode destDafoJoinNode = migrateToBinaryJoins(srcDafoJoinNode, srcLogicalJoinNode, migratedView,
							"DafoJoin_", cache, null, false); //$NON-NLS-1$

					if (Activator.isDebug()) {
						Activator.getTracer().trace("/debug", Messages.BINARY_JOINS_CREATED_DF_NODE);
					}

					Projection projection = createProjectionAndElements(migratedView, destDafoJoinNode, srcDafoJoinNode,
							cache);
					// The projection gets mappings for its columns and also takes over any join
					// output it does not yet have.
					attachAsInput(projection, destDafoJoinNode, cache, true);
					if (destDafoJoinNode != null) {
						// The star join's input for the data foundation reads this projection and
						// keeps the source input's mappings.
						Input destProjectionInput = migrateInput(srcDafoInput, projection);
						cache.srcInput2destInput.put(srcDafoInput, destProjectionInput);
					}

				}
			}

			// With exactly one logical input, the data foundation node built above is already the
			// default node, so no star join is needed.
			if ((srcLogicalJoinNode.getInputs().size() == 0) || (srcLogicalJoinNode.getInputs().size() > 1)) {
				cache.initializeCache(srcLogicalJoinNode);
				migratedView.setDataCategory(columnView.getDataCategory());
				destLogicalJoinNode = migrateLogicalJoinToStarJoin(srcLogicalJoinNode, cache, migratedView);
				// Keys are copied after the star join exists so that copyElement can resolve them
				// against the elements it just copied.
				migrateKeys(srcLogicalJoinNode, destLogicalJoinNode, cache);

				migratedView.setDefaultNode(destLogicalJoinNode);
				migratedView.getViewNodes().add(destLogicalJoinNode);
			}
			updateRefs(migratedView, cache);
			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.REFERENCE_UPDATED_FOR_PARAMETER_VARIABLE);
			}
			cache = null;
			cleanseMigratedView(migratedView);
			// Must run after the default node is final, because it rewrites only an Aggregation
			// default node.
			checkAggregationBehaviour(migratedView);
			boolean isIncnsistentCsType = createPrjectionForInconsistentCStype(migratedView);
			setMultiJoinNode(migratedView.getDefaultNode());
			if (Activator.isDebug()) {
				Activator.getTracer().trace("/debug", Messages.MIGRATED_VIEW_CLEANSED);
			}
			overallStatus = new StatusMessage(StatusType.OK, Messages.MIGRATION_SUCCESSFULL);
			if (temporalJoinModifed) {
				overallStatus.getChildren().add(new StatusMessage(StatusType.WARNING, Messages.REF_TEMP_TO_INNER_TEMP_JOIN));
			}
			if (isIncnsistentCsType) {
				overallStatus.getChildren().add(new StatusMessage(StatusType.WARNING, Messages.INCONSISTENT_CS_TYPES_FOUND));
			}

		} catch (Exception e) {
			overallStatus = new StatusMessage(
					StatusType.ERROR,
					NLS.bind(Messages.ANA_VIEW_MIGRATION_FAILED, sourceObject.getName()));
			overallStatus.getChildren().add(new StatusMessage(e));
		}

		// Unlike the attribute path, a null view is not added.
		if ((targetObjects != null) && (migratedView != null)) {
			targetObjects.add(migratedView);
		}
		if (Activator.isDebug()) {
			Activator.getTracer().traceExit("/debug");
		}
		// Any shared-view errors are attached to the returned status, including on the error path.
		if (aggregationStatus != null) {
			overallStatus.getChildren().add(aggregationStatus);
		}
		return overallStatus;
	}

	@SuppressWarnings("nls")
	private void setMultiJoinNode(ViewNode viewNode) {
		JoinNode joinNode = null;
		if (viewNode != null) {
			for (Input input : viewNode.getInputs()) {
				if ((input.getViewNode() != null) && (input.getViewNode() instanceof JoinNode)) {
					joinNode = (JoinNode) input.getViewNode();
					joinNode.setMultiJoinNode("multiJoinNode");
					return;
				} else {
					if (input.getViewNode() != null) {
						setMultiJoinNode(input.getViewNode());
					}
				}

			}
		}
	}

	/**
	 * On an Aggregation default node, COUNT columns are turned into SUM with COUNT as engine
	 * aggregation. Any other default node is left as it is.
	 */
	private void checkAggregationBehaviour(ColumnView migratedView) {

		ViewNode defNode = migratedView.getDefaultNode();
		if (defNode instanceof Aggregation) {
			for (Element elem : defNode.getAllElements()) {
				if (elem.getAggregationBehavior().equals(AggregationBehavior.COUNT)) {
					elem.setEngineAggregation(AggregationBehavior.COUNT);
					elem.setAggregationBehavior(AggregationBehavior.SUM);
				}
			}
		}
	}

	private boolean isCalculatedColumnExist(ViewNode viewNode) {
		for (Element element : viewNode.getElements()) {
			if (element.getCalculationDefinition() != null) {
				return true;
			}
		}
		return false;
	}

	private boolean isCurrencyConversionExist(ViewNode viewNode) {
		for (Element element : viewNode.getElements()) {
			if (element.getCurrencyConversion() != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when any input has element filters or the node has its own.
	 */
	private boolean isFilterExist(ViewNode viewNode) {
		for (Input input : viewNode.getInputs()) {
			if ((input.getElementFilters() != null) && (input.getElementFilters().size() > 0)) {
				return true;
			}
		}
		if ((viewNode.getElementFilters() != null) && (viewNode.getElementFilters().size() > 0)) {
			return true;
		}
		return false;
	}

	/**
	 * Input filters come first, in input order, then the node's own filters.
	 */
	private List<ElementFilter> getFilters(ViewNode viewNode) {
		List<ElementFilter> filterList = new ArrayList<ElementFilter>();
		for (Input input : viewNode.getInputs()) {
			if (input.getElementFilters().size() > 0) {
				filterList.addAll(input.getElementFilters());
			}
		}
		if ((viewNode.getElementFilters() != null) && (viewNode.getElementFilters().size() > 0)) {
			filterList.addAll(viewNode.getElementFilters());
		}
		return filterList;
	}

	/**
	 * Nodes already pruned in the current cleanse run; cleared at its start. checkIfElementIsUsed
	 * also reads it to decide which join nodes' conditions count.
	 */
	List<ViewNode> processedViewNodes = new ArrayList<ViewNode>();
	/**
	 * Set by migrateToBinaryJoins only for attribute views. It is read by createJoinNode and
	 * JoinNodeCache.copyInput.
	 */
	boolean isCircularJoin;

	private void cleanseMigratedView(ColumnView columnView) {
		ViewNode defaultNode = columnView.getDefaultNode();
		processedViewNodes.clear();
		// The default node keeps all its columns; pruning starts at its inputs.
		cleanseViewNode(defaultNode, true, null, columnView);
	}

	/**
	 * Depth-first walk over view-node inputs. Each node below the default is pruned once, with the
	 * parent that reached it first taken as aboveNode.
	 */
	private void cleanseViewNode(ViewNode currentNode, boolean isDefaultNode, ViewNode aboveNode, ColumnView migratedView) {
		if (!isDefaultNode) {
			if (!processedViewNodes.contains(currentNode)) {
				processViewNode(currentNode, aboveNode, migratedView);
				processedViewNodes.add(currentNode);
			}
		}
		for (Input input : currentNode.getInputs()) {
			if (input.getViewNode() != null) {
				cleanseViewNode(input.getViewNode(), false, currentNode, migratedView);
			}
		}

	}

	/**
	 * A column with no use found and no calculation definition is removed, together with every
	 * mapping on the node's inputs that targets it. Calculated columns are always kept.
	 */
	private void processViewNode(ViewNode currentNode, ViewNode aboveNode, ColumnView migratedView) {
		List<Element> elementToRemoveList = new ArrayList<Element>();
		List<AbstractElementMapping> mappingToRemoveList = new ArrayList<AbstractElementMapping>();
		for (Element element : currentNode.getElements()) {
			if (!checkIfElementIsUsed(element, aboveNode, currentNode, migratedView)) {
				if (element.getCalculationDefinition() == null) {
					elementToRemoveList.add(element);
				}
			}
		}

		for (Element elementToRemove : elementToRemoveList) {
			currentNode.getElements().remove(elementToRemove);
			for (Input input : currentNode.getInputs()) {

				for (AbstractElementMapping mapping : input.getMappings()) {
					if (mapping.getTargetName().equals(elementToRemove.getName())) {
						mappingToRemoveList.add(mapping);
					}
				}
				for (AbstractElementMapping mapping : mappingToRemoveList) {
					input.getMappings().remove(mapping);
				}
			}
		}
	}

	@SuppressWarnings("nls")
	private boolean checkIfElementIsUsed(Element element, ViewNode aboveNode, ViewNode currentNode, ColumnView view) {
		if (isFilterExist(currentNode)) {
			for (ElementFilter filter : getFilters(currentNode)) {
				if (filter.getElementName().equals(element.getName())) {
					return true;
				}
			}
		}

		for (ViewNode node : view.getViewNodes()) {

			if ((node instanceof JoinNode) & processedViewNodes.contains(node)) {
				boolean isUsed = isPartOfJoin(node, element);
				if (isUsed) {
					return true;
				}
				for (Join join : ((JoinNode) node).getJoins()) {
					if (join.getJoinType().equals(JoinType.TEXT_TABLE)) {
						if ((join.getTextJoinLanguageElementName() != null)
								&& join.getTextJoinLanguageElementName().equals(element.getName())) {
							return true;
						}
					}
				}

			} else if (aboveNode instanceof JoinNode) {
				boolean isUsed = isPartOfJoin(aboveNode, element);
				if (isUsed) {
					return true;
				} else {
					for (Join join : ((JoinNode) aboveNode).getJoins()) {
						if (join.getJoinType().equals(JoinType.TEXT_TABLE)) {
							if ((join.getTextJoinLanguageElementName() != null)
									&& join.getTextJoinLanguageElementName().equals(element.getName())) {
								return true;
							}
						}
					}
				}
			}

		}

		// A column the view exposes keeps every lower column of the same name.
		if (view.getElements() != null && view.getElementByName(element.getName()) != null) {
			return true;
		}

		// aboveNode is never null here, because only nodes reached from a parent get this far.
		if (aboveNode.getElements() != null && aboveNode.getElementByName(element.getName()) != null) {
			return true;
		}

		if (currentNode instanceof JoinNode) {
			for (Input input : currentNode.getInputs()) {
				if (input.getViewNode() != null) {
					for (ElementFilter filter : input.getViewNode().getElementFilters()) {
						if (filter.getElementName().equals(element.getName())) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Matches by name against both sides of every join in the node.
	 */
	private boolean isPartOfJoin(ViewNode currentNode, Element element) {
		EList<Join> joins = ((JoinNode) currentNode).getJoins();
		for (Join join : joins) {
			for (String name : join.getLeftElementNames()) {
				if (name.equals(element.getName())) {
					return true;
				}
			}
			for (String rightName : join.getRightElementNames()) {
				if (rightName.equals(element.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Copies every column except calculated ones that are not computed before aggregation. Lineage
	 * is recorded from the source element to the data-foundation element to the copy, so
	 * migrateFilters can match filters made on foundation columns. These copies bypass copyElement
	 * and are not memoized.
	 */
	private Projection createProjectionAndElements(ColumnView migratedView, StructureType elementsHolder,
			JoinNode srcDafoJoinNode, JoinNodeCache cache) {
		Projection projection = createProjection(migratedView, false);
		for (Element element : elementsHolder.getElements()) {
			if ((element.getCalculationDefinition() == null) || element.isCalculateBeforeAggregation()) {
				Element copyElement = (Element) EcoreUtil.copy(element);
				Element dafoElement = srcDafoJoinNode.getElementByName(element.getName());
				if (dafoElement != null) {
					cache.addElementLineage(element, dafoElement);
					cache.addElementLineage(dafoElement, copyElement);
				}
				cache.addElementLineage(element, copyElement);
				projection.getElements().add(copyElement);

			}
		}
		return projection;
	}

	/**
	 * Only the mappings are copied, with layout dropped; the entity is not set, so the input reads
	 * only newReference.
	 */
	private Input migrateInput(Input srcInput, ViewNode newReference) {
		Input ret = ViewFactory.eINSTANCE.createInput();
		ret.setLayout(null);
		ret.setViewNode(newReference);
		for (AbstractElementMapping map : srcInput.getMappings()) {
			ret.getMappings().add((AbstractElementMapping) EcoreUtil.copy(map));
		}
		return ret;
	}

	/**
	 * Adds an identity mapping for each column of topView except those computed before
	 * aggregation, which are evaluated in topView itself. With completeElementsFromAttached, every
	 * column of the attached node that topView lacks is copied in and mapped as well.
	 */
	private void attachAsInput(ViewNode topView, ViewNode attachedView, JoinNodeCache cache, boolean completeElementsFromAttached) {
		Input input = ViewFactory.eINSTANCE.createInput();
		input.setViewNode(attachedView);
		topView.getInputs().add(input);
		for (Element element : topView.getElements()) {
			if ((element.getCalculationDefinition() == null) || !element.isCalculateBeforeAggregation()) {
				ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				input.getMappings().add(map);
			}
		}

		if (completeElementsFromAttached) {
			for (Element element : attachedView.getAllElements()) {
				Element elt = topView.getElementByName(element.getName());
				if (elt == null) {
					topView.getElements().add(cache.copyElement(element));
					ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
					map.setSourceName(element.getName());
					map.setTargetName(element.getName());
					input.getMappings().add(map);
				}
			}
		}

	}

	/**
	 * Starts from a full copy of the logical join, then replaces elements, inputs and joins. The
	 * copy memo is cleared so elements are copied afresh. A calculated-before-aggregation column
	 * whose operands lie only in the join's own output is copied into every Projection of the view
	 * so it is computed below the star join; otherwise it stays in the star join and an error is
	 * recorded. Inputs and join sides go through copyInput, which returns the same object per
	 * source input, so each join refers to the node's own inputs.
	 */
	private JoinNode migrateLogicalJoinToStarJoin(JoinNode srcLogicalJoin, JoinNodeCache cache, ColumnView migratedView) {
		JoinNode destStarJoin = (JoinNode) EcoreUtil.copy(srcLogicalJoin);
		destStarJoin.setName("Star Join"); //$NON-NLS-1$
		destStarJoin.getElements().clear();
		cache.srcElement2DestElement.clear();
		for (Element element : srcLogicalJoin.getElements()) {
			if ((element.getCalculationDefinition() == null) || !element.isCalculateBeforeAggregation()) {
				destStarJoin.getElements().add(cache.copyElement(element));

			} else {
				OpFromSharedView = checkIfOpFromSharedView(element, srcLogicalJoin);
				if (!OpFromSharedView) {
					for (ViewNode node : migratedView.getViewNodes()) {
						if (node instanceof Projection) {
							node.getElements().add(cache.copyElement(element));
						}
					}
				} else {
					destStarJoin.getElements().add(cache.copyElement(element));
				}
			}
		}

		destStarJoin.getInputs().clear();
		destStarJoin.getJoins().clear();
		destStarJoin.setLayout(null);
		for (Input srcInput : srcLogicalJoin.getInputs()) {
			Input destInput = cache.copyInput(srcInput);
			boolean isEntityProxy = (destInput.getEntity() instanceof EntityProxy);
			destStarJoin.getInputs().add(destInput);

		}
		addCalColToOutput(cache, destStarJoin);
		for (Join srcJoin : srcLogicalJoin.getJoins()) {
			Join destJoin = getCopyWithoutInputs(srcJoin, true);
			destJoin.setLeftInput(cache.copyInput(srcJoin.getLeftInput()));
			destJoin.setRightInput(cache.copyInput(srcJoin.getRightInput()));
			migrateNames(srcJoin.getLeftElementNames(), destJoin.getLeftElementNames());
			migrateNames(srcJoin.getRightElementNames(), destJoin.getRightElementNames());
			destStarJoin.getJoins().add(destJoin);
		}
		return destStarJoin;
	}

	/**
	 * A calculated column that a projection input provides but the star join lacks gets an
	 * identity mapping and a plain star-join column with the same type and aggregation behavior,
	 * aggregated by SUM in the engine.
	 */
	private void addCalColToOutput(JoinNodeCache cache, ViewNode starJoin) {
		for (Input input : starJoin.getInputs()) {
			if ((input.getViewNode() != null) && (input.getViewNode() instanceof Projection)) {

				for (Element element : input.getViewNode().getElements()) {
					if ((starJoin.getElementByName(element.getName()) == null) && (element.getCalculationDefinition() != null)) {
						ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
						map.setSourceName(element.getName());
						map.setTargetName(element.getName());
						input.getMappings().add(map);
						Element summedElement = TypeFactory.eINSTANCE.createElement();
						summedElement.setName(element.getName());
						summedElement.setInlineType((SimpleType) EcoreUtil.copy(element.getInlineType()));
						summedElement.setAggregationBehavior(element.getAggregationBehavior());
						summedElement.setEngineAggregation(AggregationBehavior.SUM);
						starJoin.getElements().add(cache.copyElement(summedElement));
					}
				}
			}
		}
	}

	// Checks whether a calculated column uses operands provided by the shared dimension views of the star join
	@SuppressWarnings("nls")
	private boolean checkIfOpFromSharedView(Element element, JoinNode srcLogicalJoin) {
		String nameOfSharedView = "";
		String nameOfOp = "";
		String nameOfcalcOp = "";
		String elementName = "";
		boolean OpFromSharedView = false;
		for (String opName : element.getCalculationDetail().getOperands()) {
			if (srcLogicalJoin.getElementByName(opName) == null) {
				for (Input inp : srcLogicalJoin.getInputs()) {
					if ((inp.getEntity() != null) && (inp.getEntity().getElementByName(opName) != null)) {
						nameOfSharedView = nameOfSharedView + inp.getName() + ", ";
						nameOfOp = nameOfOp + opName + ", ";
						OpFromSharedView = true;
					}
				}
			} else if (srcLogicalJoin.getElementByName(opName).getCalculationDefinition() != null) {
				nameOfcalcOp = opName;
				elementName = element.getName();
				OpFromSharedView = checkIfOpFromSharedView(srcLogicalJoin.getElementByName(opName), srcLogicalJoin);
				if (OpFromSharedView) {
					if (aggregationStatus == null) {
						aggregationStatus = new StatusMessage(StatusType.ERROR, Messages.CALCULATED_COLUMN_STATUS);
					}
					aggregationStatus.getChildren().add(new StatusMessage(StatusType.ERROR,
							"The calculated column " + elementName + " is based on the calculated column " + nameOfcalcOp
									+ " " + "Calculate before aggregation is not possible. Please add an additional join to "
									+ "dimension view below the star join node and define the calculated column "
									+ elementName + " below the star join node'"));
					return OpFromSharedView;
				}
			}
		}
		if (OpFromSharedView) {
			if (aggregationStatus == null) {
				aggregationStatus = new StatusMessage(StatusType.ERROR, Messages.CALCULATED_COLUMN_STATUS);
			}
			if (aggregationStatus != null) {
				aggregationStatus.getChildren().add(new StatusMessage(StatusType.ERROR,
						"The calculated column " + element.getName() + " is based on the column " + nameOfOp
								+ " which is provided by the respective dimension view/s " + nameOfSharedView
								+ ". Calculate before aggregation is not possible. "
								+ "Please add an additional join to dimension view/s below the star join node and "
								+ "define the calculated column " + element.getName() + " below the star join node'"));
			}
		}
		return OpFromSharedView;
	}

	/**
	 * The Aggregation default node gets the keys and all view columns. A column computed before
	 * aggregation appears there only as a plain SUM column, because its calculation is done in the
	 * projection below. A single-table foundation feeds the projection directly and its filters
	 * move there. Several tables are first turned into binary joins under the projection.
	 */
	private void createCubeCalculationView(ColumnView migratedView, ColumnView sourceView, JoinNode srcDafoJoinNode,
			Input srcDafoInput, JoinNodeCache cache) {
		JoinNode srcLogicalJoinNode = (JoinNode) sourceView.getDefaultNode();
		migratedView.setDataCategory(sourceView.getDataCategory());
		Aggregation aggregation = createAggregation(migratedView, true);

		migrateKeys(srcLogicalJoinNode, aggregation, cache);

		for (Element element : sourceView.getElements()) {
			if ((element.getCalculationDefinition() != null) && element.isCalculateBeforeAggregation()) {
				Element skipedElement = TypeFactory.eINSTANCE.createElement();
				skipedElement.setName(element.getName());
				aggregation.getElements().add(skipedElement);
				skipedElement.setAggregationBehavior(AggregationBehavior.SUM);
			} else {
				aggregation.getElements().add(cache.copyElement(element));
			}
		}
		if (srcDafoJoinNode.getInputs().size() <= 1) {
			Projection projection = createProjectionAndElements(migratedView, sourceView, srcDafoJoinNode, cache);

			migrateInputs(srcDafoJoinNode, projection, null, cache);
			mapFiltredElements(srcDafoJoinNode, srcDafoJoinNode.getInputs().get(0), projection,
					projection.getInputs().get(0), cache);
			migrateFilters(srcDafoJoinNode, projection, cache, true);
			Input inputOfAggregation = ViewFactory.eINSTANCE.createInput();
			inputOfAggregation.setViewNode(projection);
			aggregation.getInputs().add(inputOfAggregation);

			// Only columns that the aggregation has are mapped, so helper columns in the
			// projection stay internal.
			for (Element element : projection.getElements()) {
				ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				if (aggregation.getElementByName(element.getName()) != null) {
					inputOfAggregation.getMappings().add(map);
				}

			}

		} else {
			Projection projection = createProjectionAndElements(migratedView, sourceView, srcDafoJoinNode, cache);
			cache.initializeCache(srcDafoJoinNode);
			JoinNode destDafoJoinNode = migrateToBinaryJoins(srcDafoJoinNode, srcLogicalJoinNode, migratedView,
					"DafoJoin_", cache, null, false); //$NON-NLS-1$
			attachAsInput(projection, destDafoJoinNode, cache, true);
			attachAsInput(aggregation, projection, cache, false);
		}

	}

	/**
	 * Drops each mapping whose target is not in the set, and the element of that name. For
	 * example, with set {A} and mappings to A and B_2, B_2 and its mapping go.
	 */
	private void keepOnlyMappings(ViewNode viewNode, Set<String> targetElementNames) {
		Set<AbstractElementMapping> toRemove = new HashSet<AbstractElementMapping>();
		Set<Element> eltToRemove = new HashSet<Element>();
		for (Input input : viewNode.getInputs()) {
			toRemove.clear();
			for (AbstractElementMapping map : input.getMappings()) {
				if (!targetElementNames.contains(map.getTargetName())) {
					toRemove.add(map);
					Element elt = viewNode.getElementByName(map.getTargetName());
					if (elt != null) {
						eltToRemove.add(elt);
					}
				}
			}
			input.getMappings().removeAll(toRemove);
			viewNode.getElements().removeAll(eltToRemove);
		}
	}

	/**
	 * The name is fixed and not made unique, because each path creates at most one aggregation.
	 */
	private Aggregation createAggregation(ColumnView columnView, boolean isDefault) {
		Aggregation aggregation = ViewFactory.eINSTANCE.createAggregation();
		aggregation.setName("Aggregation"); //$NON-NLS-1$
		columnView.getViewNodes().add(aggregation);
		if (isDefault) {
			columnView.setDefaultNode(aggregation);
		}
		return aggregation;

	}

	/**
	 * Collects each input filter, keyed by the node element its column maps to and renamed to that
	 * element. An unmapped filter is keyed by a new placeholder element. In lineage mode a filter
	 * is placed only when its key is an ancestor of a projection column; placeholders are new
	 * objects and match nothing there. Otherwise every collected filter is added.
	 */
	private void migrateFilters(ViewNode srcDafoJoinNode, Projection projection, JoinNodeCache cache, boolean useLineage) {
		Map<Element, ElementFilter> filteredElement = new HashMap<Element, ElementFilter>();
		for (Input input : srcDafoJoinNode.getInputs()) {
			for (ElementFilter filter : input.getElementFilters()) {
				Element elt = getViewElementByFilteredName(srcDafoJoinNode, input, filter.getElementName());
				ElementFilter cfilter = (ElementFilter) EcoreUtil.copy(filter);
				if (elt != null) {
					cfilter.setElementName(elt.getName());
					filteredElement.put(elt, cfilter);
				} else {
					Element nelt = TypeFactory.eINSTANCE.createElement();
					nelt.setName(filter.getElementName());
					filteredElement.put(nelt, cfilter);
				}
			}
		}
		if (useLineage) {
			for (Element element : projection.getElements()) {
				List<Element> lineage = cache.eltLineage.get(element);
				for (Element lineageItem : lineage) {
					if (filteredElement.containsKey(lineageItem)) {
						ElementFilter filter = filteredElement.get(lineageItem);
						projection.getElementFilters().add((ElementFilter) EcoreUtil.copy(filter));
					}
				}
			}
		} else {
			for (ElementFilter filter : filteredElement.values()) {
				projection.getElementFilters().add((ElementFilter) EcoreUtil.copy(filter));
			}
		}

	}

	/**
	 * For each filter whose column is not exposed, adds to the source node a uniquely named column
	 * with a mapping on the source input, copies that mapping and column to the destination, and
	 * registers the name in the cache. Name search starts at index 2: REGION when free, else
	 * REGION_2, then REGION_3.
	 */
	private void mapFiltredElements(ViewNode srcDafoNode, Input sourceInput, ViewNode destinationNode,
			Input destinationInput, JoinNodeCache cache) {
		for (ElementFilter filter : sourceInput.getElementFilters()) {
			Element elt = getViewElementByFilteredName(destinationNode != null ? destinationNode : srcDafoNode, sourceInput,
					filter.getElementName());
			if (elt == null) {
				String elementName = filter.getElementName();
				String filtredElementName = getUniqueElementName(srcDafoNode, elementName, 2);
				ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(elementName);
				map.setTargetName(filtredElementName);
				sourceInput.getMappings().add(map);
				Element celt = TypeFactory.eINSTANCE.createElement();
				celt.setName(filtredElementName);
				srcDafoNode.getElements().add(celt);
				destinationInput.getMappings().add((AbstractElementMapping) EcoreUtil.copy(map));
				if (destinationNode != null) {
					destinationNode.getElements().add(cache.copyElement(celt));
				}
				cache.srcElementName2srcElement.put(filtredElementName, celt);
			}
		}

	}

	@SuppressWarnings("nls")
	private void addInputParametersForAttributeView(ColumnView srcColumnView, ColumnView trgColumnView) {
		ViewNode node = srcColumnView.getDefaultNode();
		String doubleDollar = "$$";
		String lang = "language";
		String client = "client";
		for (String parameterName : srcColumnView.getUsedParameterNames()) {
			if (!parameterName.equals(lang) && !parameterName.equals(client)) {
				ParamFactory factory = ParamFactory.eINSTANCE;
				Parameter parameter = factory.createParameter();
				parameter.setName(parameterName);
				Element element = null;
				for (Input input : node.getInputs()) {
					element = getViewElementHavingFiltereExp(node, input, doubleDollar + parameterName + doubleDollar);
					if (element != null) {
						break;
					}
				}
				if (element != null) {
					SimpleType inlineType = element.getInlineType();
					if (inlineType != null) {
						parameter.setInlineType((SimpleType) EcoreUtil.copy(inlineType));
					}
					parameter.setType(inlineType);
				}
				trgColumnView.getParameters().add(parameter);
			}

		}
	}

	/**
	 * Single values must equal the placeholder, ranges match on either bound, and lists match on
	 * any operand. The matching filter's column is then resolved through the input mappings.
	 */
	private Element getViewElementHavingFiltereExp(ViewNode viewNode, Input input, String filter) {
		for (ElementFilter eleFilter : input.getElementFilters()) {
			for (ValueFilter vFilter : eleFilter.getValueFilters()) {
				if (vFilter instanceof SingleValueFilter) {
					String value = ((SingleValueFilter) vFilter).getValue();
					if ((value == null) || !value.equals(filter)) {
						continue;
					}
					return getViewElementByFilteredName(viewNode, input, eleFilter.getElementName());
				} else if (vFilter instanceof RangeValueFilter) {
					if (!(((RangeValueFilter) vFilter).getLowValue().equals(filter))
							&& !(((RangeValueFilter) vFilter).getHighValue().equals(filter))) {
						continue;
					} else {
						return getViewElementByFilteredName(viewNode, input, eleFilter.getElementName());
					}
				} else if (vFilter instanceof ListValueFilter) {
					for (ValueFilterOperand filterOperand : ((ListValueFilter) vFilter).getOperands()) {
						if (filterOperand.getValue().equals(filter)) {
							return getViewElementByFilteredName(viewNode, input, eleFilter.getElementName());
						}
					}
				}
			}
		}
		return null;
	}

	private Set<String> getElementNames(ViewNode viewNode) {
		Set<String> ret = new HashSet<String>();
		for (Element element : viewNode.getElements()) {
			ret.add(element.getName());
		}
		return ret;
	}

	/**
	 * The first element mapping with that source name decides; null when no mapping matches or the
	 * node has no element named by its target.
	 */
	private Element getViewElementByFilteredName(ViewNode viewNode, Input input, String elementName) {
		Element ret = null;
		for (AbstractElementMapping map : input.getMappings()) {
			if (!(map instanceof ElementMapping)) {
				continue;
			}
			ElementMapping emap = (ElementMapping) map;
			if (emap.getSourceName().equals(elementName)) {
				ret = viewNode.getElementByName(emap.getTargetName());
				break;
			}
		}
		return ret;
	}

	private String getUniqueElementName(ViewNode viewNode, String proposedName, int index) {
		return getUniqueElementName(viewNode, proposedName, proposedName, index);
	}

	/**
	 * Tries the proposed name, then the first name plus "_" and a rising index: with index 1 and
	 * ID taken, it tries ID_1, then ID_2.
	 */
	private String getUniqueElementName(ViewNode viewNode, String initialProposition, String proposedName, int index) {
		Element ret = viewNode.getElementByName(proposedName);
		if (ret == null) {
			return proposedName;
		}
		return getUniqueElementName(viewNode, initialProposition, initialProposition + "_" + index, index + 1); //$NON-NLS-1$
	}

	/**
	 * Node names work the same way against the view's nodes: Projection, then Projection_1,
	 * Projection_2.
	 */
	private String getUniqueNodeName(ColumnView columnView, String proposedName, int index) {
		return getUniqueElementName(columnView, proposedName, proposedName, index);
	}

	private String getUniqueElementName(ColumnView columnView, String initialProposition, String proposedName, int index) {
		ViewNode ret = getViewNodeByName(columnView, proposedName);
		if (ret == null) {
			return proposedName;
		}
		return getUniqueElementName(columnView, initialProposition, initialProposition + "_" + index, index + 1); //$NON-NLS-1$
	}

	private ViewNode getViewNodeByName(ColumnView columnView, String name) {
		for (ViewNode viewNode : columnView.getViewNodes()) {
			// Exact, case-sensitive match on the node name.
			if (name.equals(viewNode.getName())) {
				return viewNode;
			}
		}
		return null;
	}

	private JoinNode migrateToBinaryJoins(JoinNode srcJoinNode, JoinNode srcLogicalJoinNode, ColumnView destView,
			String joinPrefixName, JoinNodeCache cache, Input skipInput, boolean isAttributeView) {
		List<JoinNode> toadd = new ArrayList<JoinNode>();
		int index = 1;
		Map<JoinNode, JoinNode> joinToRoot = new HashMap<JoinNode, JoinNode>();
		List<Join> sortedJoin = getSortedJoins(srcJoinNode, srcLogicalJoinNode, cache, destView);
		if (joinOrderType == 0) {
			Collections.reverse(sortedJoin);
		}
		if (isAttributeView) {
			isCircularJoin = isCircularJoin(srcJoinNode, sortedJoin);
		}
		if (sortedJoin.size() == 0) {
			sortedJoin = srcJoinNode.getJoins();
		}
		for (Join join : sortedJoin) {
			if ((join.getLeftInput().equals(skipInput)) || (join.getRightInput().equals(skipInput))) {
				continue;
			}
			toadd.add(createJoinNode(destView, srcJoinNode, join, index++, joinPrefixName, cache, joinToRoot));
		}
		destView.getViewNodes().addAll(toadd);

		if (toadd.size() == 0) {
			return null;
		}
		JoinNode top = toadd.get(toadd.size() - 1);
		if (keyInput != null) {
			top.setCentralEntity(keyInput);
		}
		checkIfFilterExistsInTable(top, destView);
		return top;
	}

	/**
	 * With n tables a tree needs n-1 joins, so n or more joins close a cycle: three tables with
	 * three joins give true, three tables with two joins give false.
	 */
	private boolean isCircularJoin(ViewNode dataFoundationNode, List<Join> sortedJoins) {
		JoinNode srcJoinNode = (JoinNode) dataFoundationNode;
		Input leftInput = null;
		Input rightInput = null;

		if (srcJoinNode.getInputs().size() <= srcJoinNode.getJoins().size()) {
			for (Join join : sortedJoins) {
				if ((leftInput == null) && (rightInput == null)) {
					leftInput = join.getLeftInput();
					rightInput = join.getRightInput();
				} else {
					if ((!leftInput.getEntity().equals(join.getLeftInput().getEntity()))
							&& (!leftInput.getEntity().equals(join.getRightInput().getEntity()))
							&& (!rightInput.getEntity().equals(join.getLeftInput().getEntity()))
							&& (!rightInput.getEntity().equals(join.getRightInput().getEntity()))) {
						break;
					} else {
						leftInput = join.getLeftInput();
						rightInput = join.getRightInput();
					}
				}
			}

			return true;
		}
		return false;
	}

	/**
	 * Input that holds the first key element, or else the first measure, of the join being
	 * migrated. getSortedJoins resets and sets it, readJoins starts from it, and
	 * migrateToBinaryJoins makes it the top node's central entity.
	 */
	Input keyInput = null;

	private List<Join> getSortedJoins(JoinNode srcJoinNode, JoinNode srcLogicalJoinNode, JoinNodeCache cache,
			ColumnView destView) {
		keyInput = null;
		// Only the first key element is looked at, because the loop always breaks after one pass.
		if ((srcJoinNode != null) && (srcJoinNode.getKeyElements() != null)) {
			for (Element key : srcJoinNode.getKeyElements()) {
				keyInput = getInputforElement(srcJoinNode, key);
				break;
			}
		}
		if ((keyInput == null) && (srcLogicalJoinNode != null)) {
			// With no key, the first logical-join column that aggregates and is not calculated,
			// i.e. a measure, picks the input.
			for (Element elem : srcLogicalJoinNode.getAllElements()) {
				if (!(elem.getAggregationBehavior() == AggregationBehavior.NONE) && (elem.getCalculationDefinition() == null)) {
					keyInput = getInputforElement(srcJoinNode, elem);
					break;
				}
			}
		}
		// An empty list means no start input was found, and migrateToBinaryJoins then uses the
		// node's join order.
		List<Join> sortedJoins = new ArrayList<Join>();
		if (keyInput != null) {
			readJoins(keyInput, sortedJoins, cache);
		}
		return sortedJoins;
	}

	/**
	 * The first input whose mappings target the element name.
	 */
	private Input getInputforElement(JoinNode srcJoinNode, Element elem) {
		Input keyInput = null;
		for (Input input : srcJoinNode.getInputs()) {
			if (getElementMappingFromTarget(input.getMappings(), elem.getName()) != null) {
				keyInput = input;
				break;
			}

		}

		return keyInput;
	}

	/**
	 * Inputs already visited by readJoins.
	 */
	List<Input> processedInput = new ArrayList<Input>();
	/**
	 * Set when createJoinNode has treated one join as new tables to break a cycle; later joins are
	 * not broken again.
	 */
	boolean cirJoinBroken;

	/**
	 * New name of a text join's language column, set in migrateSourceInput and read by
	 * createJoinNode right after that call.
	 */
	String newLangColumnName;

	/**
	 * Depth-first from the start input: adds the joins touching it in cache order, then visits
	 * each unvisited partner input. With joins A-B and B-C and start A the order is [A-B, B-C];
	 * reversed for joinOrderType 0 it is [B-C, A-B].
	 */
	private void readJoins(Input keyInput, List<Join> sortedJoins, JoinNodeCache cache) {
		processedInput.add(keyInput);
		List<Join> keyjoins = cache.srcInput2srcJoins.get(keyInput);
		for (Join join : keyjoins) {
			if (!sortedJoins.contains(join)) {
				sortedJoins.add(join);
			}
		}
		for (Join join : keyjoins) {
			Input leftinput = join.getLeftInput();
			if (!processedInput.contains(leftinput)) {
				readJoins(leftinput, sortedJoins, cache);
			}
			Input rightinput = join.getRightInput();
			if (!processedInput.contains(rightinput)) {
				readJoins(rightinput, sortedJoins, cache);
			}
		}

	}

	/**
	 * Walks down through join-node inputs; at a node whose inputs are tables or other nodes, any
	 * join with a filtered input makes changeReferentialToInner run from that node upward.
	 */
	private void checkIfFilterExistsInTable(JoinNode topNode, ColumnView destView) {
		if ((topNode.getInputs() != null) && (topNode.getInputs().size() > 0)) {
			for (Input input : topNode.getInputs()) {
				if (input.getViewNode() instanceof JoinNode) {
					checkIfFilterExistsInTable((JoinNode) input.getViewNode(), destView);
				} else {
					for (Join join : topNode.getJoins()) {
						if (isFilterExistsInJoin(join)) {
							changeReferentialToInner((JoinNode) join.eContainer(), destView);
						}
					}
				}

			}
		}
	}

	/**
	 * Changes the node's referential joins to inner, then finds the view node that has an input
	 * named like this node and repeats there, moving up the chain.
	 */
	private void changeReferentialToInner(JoinNode topJoinNode, ColumnView destView) {
		for (Join join1 : topJoinNode.getJoins()) {
			if (join1 != null && join1.getJoinType().equals(JoinType.REFERENTIAL)) {
				join1.setJoinType(JoinType.INNER);
			}
		}
		JoinNode topNode = null;
		join: for (ViewNode joinNode1 : destView.getViewNodes()) {
			for (Input input : joinNode1.getInputs()) {
				if (topJoinNode.getName().equals(input.getName())) {
					topNode = (JoinNode) joinNode1;
					break join;
				}
			}
		}

		if ((topNode != null) && (topNode instanceof JoinNode)) {
			changeReferentialToInner(topNode, destView);
		}
	}

	/**
	 * For table inputs both sides' input filters decide; for a view-node input, that node's own
	 * filters decide.
	 */
	private boolean isFilterExistsInJoin(Join join) {
		List<Input> inputs = new ArrayList<Input>();
		inputs.add(join.getLeftInput());
		inputs.add(join.getRightInput());
		for (Input input : inputs) {
			if (!(input.getViewNode() instanceof ViewNode)) {
				return isFilterExist(inputs);
			} else if ((input.getViewNode().getElementFilters() != null) && (input.getViewNode().getElementFilters().size() > 0)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each column of top that the source join node exposed is copied into toView if missing. Only
	 * columns toView then has get an identity mapping, so helper join columns are not carried up.
	 */
	private Input insertAsInput(ViewNode toView, ViewNode top, JoinNode sourceViewNode, JoinNodeCache cache) {
		Input input = ViewFactory.eINSTANCE.createInput();
		input.setViewNode(top);
		toView.getInputs().add(input);
		for (Element element : top.getElements()) {
			if ((toView.getElementByName(element.getName()) == null) && (sourceViewNode.getElementByName(element.getName()) != null)) {
				toView.getElements().add(cache.copyElement(element));
			}
			if (toView.getElementByName(element.getName()) != null) {
				ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				input.getMappings().add(map);
			}

		}
		return input;
	}

	/**
	 * Parameters and variable assignments are pointed at default-node elements of the same name.
	 * References to elements of another view go through updateRefOfElement instead, and the view
	 * owning a variable's external type element is requalified to its target package.
	 */
	private void updateRefs(ColumnView columnView, JoinNodeCache cache) {
		cache.srcElement2DestElement.clear();
		Map<String, Element> elementName2Element = new HashMap<String, Element>();
		for (Element element : columnView.getDefaultNode().getElements()) {
			elementName2Element.put(element.getName(), element);
		}
		for (Parameter parameter : columnView.getParameters()) {
			Element element = parameter.getTypeOfElement();
			if (element != null) {
				Element refElement = elementName2Element.get(element.getName());
				boolean fromOutSide = false;
				if ((element.eContainer() != null) && (element.eContainer() instanceof ViewNode)) {
					ViewNode viewNode = (ViewNode) element.eContainer();
					if ((viewNode.eContainer() instanceof ColumnView) && !columnView.equals(viewNode.eContainer())) {
						fromOutSide = true;
					}
				}
				if ((refElement != null) && !fromOutSide) {
					parameter.setTypeOfElement(refElement);
				} else {
					parameter.setTypeOfElement(updateRefOfElement(columnView, parameter, element, cache));
				}
			}

			if (parameter instanceof Variable) {
				Variable variable = (Variable) parameter;
				List<Element> assigned = variable.getAssignedElements();
				element = variable.getExternalTypeOfElement();
				List<Element> newAssigned = new ArrayList<Element>();
				boolean fromOutSide = false;
				if ((element != null) && (element.eContainer() != null) && (element.eContainer() instanceof ViewNode)) {
					ViewNode viewNode = (ViewNode) element.eContainer();
					if ((viewNode.eContainer() instanceof ColumnView) && !columnView.equals(viewNode.eContainer())) {
						fromOutSide = true;
						ColumnView view = (ColumnView) viewNode.eContainer();
						view.setNameQualifier(cache.getTargetPackage(view.getNameQualifier()));
					}
				}

				for (Element elt : assigned) {
					if (elt != null) {
						Element refElement = elementName2Element.get(elt.getName());
						if ((refElement != null) && !fromOutSide) {
							newAssigned.add(refElement);
						} else {
							newAssigned.add(updateRefOfElement(columnView, parameter, elt, cache));
						}
					}
				}
				variable.getAssignedElements().clear();
				variable.getAssignedElements().addAll(newAssigned);
			}
		}
	}

	/**
	 * Returns a copy of the element unless the default node has an input whose entity is a named
	 * ColumnView that has a same-named element in its default node; in that case that element is
	 * returned.
	 */
	private Element updateRefOfElement(ColumnView columnView, Parameter parameter, Element element, JoinNodeCache cache) {
		Element copy = cache.copyElement(element);
		Element ret = copy;
		if ((element.eContainer() != null) && (element.eContainer() instanceof ViewNode)) {
			ViewNode viewNode = (ViewNode) element.eContainer();
			if ((viewNode.eContainer() != null) && (viewNode.eContainer() instanceof ColumnView)) {
				Input found = null;
				for (Input input : columnView.getDefaultNode().getInputs()) {
					if ((input.getEntity() != null) && (input.getEntity() instanceof ColumnView)) {
						String name = ((ColumnView) input.getEntity()).getName();
						if (name != null) {
							found = input;
							break;
						}
					}
				}
				if (found != null) {
					Element elt = ((ColumnView) found.getEntity()).getDefaultNode().getElementByName(element.getName());
					if (elt != null) {
						ret = elt;
						return ret;
					}
				}
			}
		}
		return ret;
	}

	private JoinNode createJoinNode(ColumnView columnView, JoinNode srcJoinNode, Join sourceJoin, int index, String joinPrefixName,
			JoinNodeCache cache, Map<JoinNode, JoinNode> joinToRoot) {
		JoinNode destinationJoinNode = ViewFactory.eINSTANCE.createJoinNode();
		destinationJoinNode.setName(joinPrefixName + index);
		Join destinationJoin = getCopyWithoutInputs(sourceJoin, false);
		destinationJoinNode.getJoins().add(destinationJoin);
		boolean islangColumnSameAsJoinAtt = false;
		// When the text join's language column is also a left join column, the right input is
		// wrapped in a projection so the language column can be renamed.
		if (sourceJoin.getJoinType().equals(JoinType.TEXT_TABLE)) {
			String langColumn = sourceJoin.getTextJoinLanguageElementName();
			for (String elemName : sourceJoin.getLeftElementNames()) {
				if (elemName.equals(langColumn)) {
					islangColumnSameAsJoinAtt = true;
					break;
				}
			}
		}
		Input leftInput = sourceJoin.getLeftInput();
		Input rightInput = sourceJoin.getRightInput();
		Input destinationLeftInput = null;
		Input destinationRightInput = null;
		JoinNode leftContainer = cache.srcInput2DestJoinNode.get(leftInput);
		JoinNode rightContainer = cache.srcInput2DestJoinNode.get(rightInput);
		JoinNode leftroot = getRoot(leftContainer, joinToRoot);
		JoinNode rightroot = getRoot(rightContainer, joinToRoot);
		if ((leftContainer != null) && (leftroot != null)) {
			leftContainer = leftroot;
		}
		if ((rightContainer != null) && (rightroot != null)) {
			rightContainer = rightroot;
		}
		// In a cyclic attribute view, the first join with only one side already placed is treated
		// as two new tables, which cuts the cycle once.
		if (((leftContainer != null) && (rightContainer == null)) || ((rightContainer != null) && (leftContainer == null))) {

			if (isCircularJoin && !cirJoinBroken) {
				leftContainer = null;
				rightContainer = null;
				cirJoinBroken = true;
			}
		}

		if ((leftContainer != null) && (rightContainer != null)) {
			if (!leftContainer.equals(rightContainer)) {

				// Compares every output name of the two nodes to find clashes.
				for (Element elemnt : leftContainer.getAllElements()) {
					for (Element rightElemnt : rightContainer.getAllElements()) {
						if (elemnt.getName().equals(rightElemnt.getName())) {
							Entity e1 = getSourceOfElement(elemnt, leftContainer);
							Entity e2 = getSourceOfElement(rightElemnt, rightContainer);
							// Same name from the same entity is the same column and needs no
							// rename.
							if ((e1 != null) && e1.equals(e2)) {
								continue;
							}
							if (srcJoinNode.getElementByName(elemnt.getName()) != null) {

								Entity sourceEntity = getSourceOfElement(srcJoinNode.getElementByName(elemnt.getName()), srcJoinNode);
								boolean fromLeftNode = false;
								if ((sourceEntity != null) && (e1 != null) && sourceEntity.getName().equals(e1.getName())
										&& sourceEntity.getNameQualifier().equals(e1.getNameQualifier())) {
									fromLeftNode = true;
								}
								// If the left name is a join column, its partner is the right name
								// at the same index; a pair that is joined on is not renamed.
								int pos = 0;
								boolean leftEleFound = false;
								for (String joinLeftEle : sourceJoin.getLeftElementNames()) {
									if (elemnt.getName().equals(joinLeftEle)) {
										pos = sourceJoin.getLeftElementNames().indexOf(joinLeftEle);
										leftEleFound = true;
										break;
									}
								}
								String rightElementName = null;
								if (leftEleFound) {
									rightElementName = sourceJoin.getRightElementNames().get(pos);
								}
								// The column is renamed on the side that does not supply the
								// source join node's column, so the original name stays with its
								// source.
								if (!rightElemnt.getName().equals(rightElementName)) {
									if (!fromLeftNode) {
										renameElementInNode(elemnt, leftContainer, destinationJoinNode, cache);
									} else {
										renameElementInNode(elemnt, rightContainer, destinationJoinNode, cache);
									}
								}

							}

						}
					}
				}
			}
		}

		if (leftContainer != null) {
			destinationLeftInput = ViewFactory.eINSTANCE.createInput();
			copyAutoMappingElements(leftContainer, destinationJoinNode, destinationLeftInput, cache);
			destinationLeftInput.setViewNode(leftContainer);
			cache.destNode2DestInput.put(leftContainer, destinationLeftInput);
		} else {
			// A table not yet placed gets a copied input, possibly wrapped in a filter projection;
			// the left side is handled first and the right side gets the left destination input to
			// resolve name clashes.
			destinationLeftInput = migrateSourceInput(columnView, destinationJoinNode, leftInput, srcJoinNode, rightInput, null,
					cache, false, false, destinationJoin);
		}

		if (rightContainer != null) {
			destinationRightInput = ViewFactory.eINSTANCE.createInput();
			copyAutoMappingElements(rightContainer, destinationJoinNode, destinationRightInput, cache);
			destinationRightInput.setViewNode(rightContainer);
			cache.destNode2DestInput.put(rightContainer, destinationRightInput);
		} else {
			destinationRightInput = migrateSourceInput(columnView, destinationJoinNode, rightInput, srcJoinNode, leftInput,
					destinationLeftInput, cache, islangColumnSameAsJoinAtt, true, destinationJoin);
		}
		// newLangColumnName was just set by the right-input call.
		if (islangColumnSameAsJoinAtt) {
			destinationJoin.setTextJoinLanguageElementName(newLangColumnName);
		}
		destinationJoinNode.getInputs().add(destinationLeftInput);
		destinationJoinNode.getInputs().add(destinationRightInput);
		destinationJoin.setLeftInput(destinationLeftInput);
		// The join condition names are traced from the leaf input up to this node, so they refer
		// to names the new node sees.
		migrateNames(getJoinElementNames(srcJoinNode, leftInput, rightInput, destinationLeftInput, destinationJoinNode, cache),
				destinationJoin.getLeftElementNames());
		destinationJoin.setRightInput(destinationRightInput);
		migrateNames(getJoinElementNames(srcJoinNode, rightInput, leftInput, destinationRightInput, destinationJoinNode, cache),
				destinationJoin.getRightElementNames());
		// Later joins on either input will read this node instead of the table.
		cache.srcInput2DestJoinNode.put(leftInput, destinationJoinNode);
		cache.srcInput2DestJoinNode.put(rightInput, destinationJoinNode);

		if (leftContainer != null) {
			joinToRoot.put(leftContainer, destinationJoinNode);
		}
		if (rightContainer != null) {
			joinToRoot.put(rightContainer, destinationJoinNode);
		}
		return destinationJoinNode;
	}

	@SuppressWarnings("nls")
	private void renameElementInNode(Element dupElement, JoinNode elementContainer, JoinNode destinationJoinNode,
			JoinNodeCache cache) {
		String newName = dupElement.getName() + "_" + destinationJoinNode.getName();
		Element toRename = elementContainer.getElementByName(dupElement.getName());
		AbstractElementMapping mapp = null;
		for (Input input : elementContainer.getInputs()) {
			for (AbstractElementMapping map : input.getMappings()) {
				if (map instanceof ElementMapping) {
					ElementMapping elementMapping = (ElementMapping) map;
					if ((toRename != null) && elementMapping.getTargetName().equals(toRename.getName())) {
						mapp = elementMapping;
						break;
					}

				}
			}

		}
		if (mapp != null) {
			mapp.setTargetName(newName);
		}
		toRename.setName(newName);
		cache.addElementLineage(dupElement, toRename);
	}

	/**
	 * For a join node, inputs that are join nodes are passed over; the first other input gives the
	 * answer, either the entity behind the mapping of that name in the input's view node or the
	 * input's own entity. Any other node is searched directly.
	 */
	private Entity getSourceOfElement(Element element, ViewNode containerNode) {
		if (containerNode instanceof JoinNode) {
			for (Input input : containerNode.getInputs()) {
				if ((input.getViewNode() != null) && (input.getViewNode() instanceof JoinNode)) {
					getSourceOfElement(element, input.getViewNode());
				} else {
					if (input.getViewNode() != null) {
						return getEntityForElement(input.getViewNode(), element);

					} else {
						return input.getEntity();
					}

				}

			}
		} else {
			return getEntityForElement(containerNode, element);
		}

		return null;

	}

	/**
	 * Returns the entity of the first input whose mappings target the element name, or null.
	 */
	private Entity getEntityForElement(ViewNode node, Element element) {
		for (Input input : node.getInputs()) {
			for (AbstractElementMapping mapping : input.getMappings()) {
				if (mapping.getTargetName().equals(element.getName())) {
					return input.getEntity();
				}
			}
		}
		return null;
	}

	private void migrateNames(List<String> srcElementNames, EList<String> destinationElementNames) {
		for (String elementName : srcElementNames) {
			destinationElementNames.add(elementName);
		}
	}

	/**
	 * Copies the source input through the cache. A filtered input, or the right input of a text
	 * join whose language column is a join column, is wrapped in a new projection. The projection
	 * gets the columns and the filters, with filters renamed to mapped names or given a
	 * pass-through column. Its columns reach the join node under unique names, and the copied
	 * input loses its filters. The language column becomes name plus "_LANG_ELEM" (LANG becomes
	 * LANG_LANG_ELEM). Unfiltered inputs attach directly.
	 */
	@SuppressWarnings("nls")
	private Input migrateSourceInput(ColumnView destinationView, JoinNode destinationJoinNode, Input sourceInput,
			JoinNode srcJoinNode, Input otherInput, Input otherDestinationInput, JoinNodeCache cache,
			boolean langColumnSameAsJoinAtt, boolean isRightInput, Join destJoin) {
		Input ret = null;
		Input destinationInput = cache.copyInput(sourceInput);
		List<ElementFilter> filters = sourceInput.getElementFilters();

		if (((filters != null) && (filters.size() > 0)) || (langColumnSameAsJoinAtt && isRightInput)) {
			Projection projection = ViewFactory.eINSTANCE.createProjection();
			destinationView.getViewNodes().add(projection);
			projection.setName(getUniqueNodeName(destinationView, "Projection", 1));
			migrateMappingsAndElements(srcJoinNode, sourceInput, destinationInput, projection, otherInput, otherDestinationInput,
					cache);

			projection.getInputs().add(destinationInput);
			Input projInput = ViewFactory.eINSTANCE.createInput();
			projection.getInputs().add(destinationInput);
			projInput.setViewNode(projection);
			for (ElementFilter filter : sourceInput.getElementFilters()) {
				ElementFilter cfilter = (ElementFilter) EcoreUtil.copy(filter);
				String elementFilter = cfilter.getElementName();
				if (projection.getElementByName(elementFilter) == null) {
					String newName = null;
					for (AbstractElementMapping map : destinationInput.getMappings()) {
						if ((map instanceof ElementMapping) && ((ElementMapping) map).getSourceName().equals(elementFilter)) {
							newName = map.getTargetName();
							break;
						}
					}
					if (newName == null) {
						ElementMapping newmap = TypeFactory.eINSTANCE.createElementMapping();
						newmap.setSourceName(elementFilter);
						newmap.setTargetName(elementFilter);
						Element elt = TypeFactory.eINSTANCE.createElement();
						elt.setName(elementFilter);
						projection.getElements().add(elt);
						destinationInput.getMappings().add(newmap);
					} else {
						cfilter.setElementName(newName);
					}

				}
				projection.getElementFilters().add(cfilter);
			}
			// Registered so getElements can climb from the table input through this projection to
			// the join node.
			cache.destNode2DestInput.put(projection, projInput);

			for (Element element : projection.getElements()) {
				if (destinationJoinNode.getElementByName(element.getName()) == null) {
					ElementMapping newmap = TypeFactory.eINSTANCE.createElementMapping();
					newmap.setSourceName(element.getName());
					newmap.setTargetName(element.getName());
					projInput.getMappings().add(newmap);
					destinationJoinNode.getElements().add(cache.copyElement(element));
				} else {
					String uniqueName = getUniqueElementName(destinationJoinNode, element.getName(), 1);
					ElementMapping newmap = TypeFactory.eINSTANCE.createElementMapping();
					newmap.setSourceName(element.getName());
					newmap.setTargetName(uniqueName);
					projInput.getMappings().add(newmap);
					Element newElt = cache.copyElement(element);
					newElt.setName(uniqueName);
					destinationJoinNode.getElements().add(newElt);
				}

			}

			destinationInput.getElementFilters().clear();
			if (langColumnSameAsJoinAtt) {
				String langCol = destJoin.getTextJoinLanguageElementName();
				newLangColumnName = langCol + "_" + "LANG_ELEM";
				boolean MappingFound = false;
				for (AbstractElementMapping mapp : projInput.getMappings()) {
					if (((ElementMapping) mapp).getSourceName().equals(langCol)) {
						String tgName = mapp.getTargetName();
						if (destinationJoinNode.getElementByName(tgName) != null) {
							Element ele = destinationJoinNode.getElementByName(tgName);
							ele.setName(newLangColumnName);
						}
						mapp.setTargetName(newLangColumnName);

					}

				}
				for (Element elem : projInput.getViewNode().getElements()) {
					if (elem.getName().equals(langCol)) {
						elem.setName(newLangColumnName);
					}
				}
				for (AbstractElementMapping map : destinationInput.getMappings()) {
					if (((ElementMapping) map).getSourceName().equals(langCol)) {
						MappingFound = true;
						map.setTargetName(newLangColumnName);
					}
				}
				if (!MappingFound) {
					ElementMapping newmap = TypeFactory.eINSTANCE.createElementMapping();
					newmap.setSourceName(langCol);
					newmap.setTargetName(newLangColumnName);
					destinationInput.getMappings().add(newmap);
				}
			}
			ret = projInput;
		} else {
			ret = destinationInput;
			migrateMappingsAndElements(srcJoinNode, sourceInput, destinationInput, destinationJoinNode, otherInput,
					otherDestinationInput, cache);
		}

		// Aliases are checked on the copied input only after all its mappings are final, so
		// clashes with new mapping names are seen.
		cache.checkName(destinationInput, destinationInput.getEntity());

		return ret;
	}

	/**
	 * Makes each join column name available in the node. A name the node lacks gets an element and
	 * an identity mapping, unless a mapping from it already exists. A name the node already has,
	 * with no mapping targeting it, gets a unique alias: ID becomes ID_1. Calculated source
	 * elements are replaced by plain ones.
	 */
	private void migrateMappingAndElements(List<String> elementNames, Input destinationInput, ViewNode destinationJoinNode,
			JoinNodeCache cache) {
		cache.srcElement2DestElement.clear();
		for (String elementName : elementNames) {
			if (destinationJoinNode.getElementByName(elementName) == null) {
				boolean alreadyMapped = false;
				for (AbstractElementMapping map : destinationInput.getMappings()) {
					if ((map instanceof ElementMapping) && ((ElementMapping) map).getSourceName().equals(elementName)) {
						alreadyMapped = true;
						break;
					}
				}
				if (!alreadyMapped) {
					Element element = (Element) EcoreUtil.copy(cache.srcElementName2srcElement.get(elementName));
					if ((element != null) && (element.getCalculationDefinition() != null)) {
						element = null;
					}
					if (element == null) {
						element = TypeFactory.eINSTANCE.createElement();
						element.setName(elementName);
					}
					ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
					map.setSourceName(element.getName());
					map.setTargetName(element.getName());
					destinationJoinNode.getElements().add(cache.copyElement(element));
					destinationInput.getMappings().add(map);

				}
			} else {
				boolean alreadyMapped = false;
				for (AbstractElementMapping map : destinationInput.getMappings()) {
					if (map.getTargetName().equals(elementName)) {
						alreadyMapped = true;
						break;
					}
				}
				if (!alreadyMapped) {
					String uniqueName = getUniqueElementName(destinationJoinNode, elementName, 1);
					Element element = TypeFactory.eINSTANCE.createElement();
					element.setName(uniqueName);
					cache.srcElementName2srcElement.put(uniqueName, element);
					ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
					map.setSourceName(elementName);
					map.setTargetName(uniqueName);
					destinationJoinNode.getElements().add(cache.copyElement(element));
					destinationInput.getMappings().add(map);
				}
			}
		}
	}

	/**
	 * Adds an output for each mapping target of the copied input. When the node already has that
	 * name, a new unique element is added and the other input's mapping is moved to it, so the
	 * column placed earlier takes the new name. Then the join columns of every source join
	 * touching this input are ensured, plus a text join's language column when the input's entity
	 * has it.
	 */
	private void migrateMappingsAndElements(JoinNode srcDafoNode, Input sourceInput, Input destinationInput,
			ViewNode destinationJoinNode, Input otherInput, Input otherDestinationInput, JoinNodeCache cache) {

		cache.srcElement2DestElement.clear();
		for (AbstractElementMapping mapping : destinationInput.getMappings()) {

			String targetElementName = mapping.getTargetName();
			Element elementByName = destinationJoinNode.getElementByName(targetElementName);

			if (elementByName == null) {

				Element targetElement = (Element) EcoreUtil.copy(cache.srcElementName2srcElement.get(targetElementName));
				if (targetElement != null) {
					destinationJoinNode.getElements().add(cache.copyElement(targetElement));
				} else {
					Element skipedElement = TypeFactory.eINSTANCE.createElement();
					skipedElement.setName(targetElementName);
					destinationJoinNode.getElements().add(skipedElement);

				}
			} else {

				AbstractElementMapping otheMap = getElementMappingFromTarget(otherDestinationInput.getMappings(), targetElementName);
				String uniqueName = getUniqueElementName(destinationJoinNode, targetElementName, 1);
				Element skipedElement = TypeFactory.eINSTANCE.createElement();
				skipedElement.setName(uniqueName);
				destinationJoinNode.getElements().add(skipedElement);
				mapping.setTargetName(targetElementName);
				otheMap.setTargetName(uniqueName);

			}
		}

		List<Join> allsrcJoins = cache.srcInput2srcJoins.get(sourceInput);
		for (Join srcJoin : allsrcJoins) {
			if (srcJoin.getLeftInput().equals(sourceInput)) {
				migrateMappingAndElements(srcJoin.getLeftElementNames(), destinationInput, destinationJoinNode, cache);
			} else if (srcJoin.getRightInput().equals(sourceInput)) {
				migrateMappingAndElements(srcJoin.getRightElementNames(), destinationInput, destinationJoinNode, cache);
			} else if (!srcJoin.getJoinType().equals(JoinType.TEXT_TABLE)) {
				migrateMappingAndElements(srcJoin.getRightElementNames(), destinationInput, destinationJoinNode, cache);
			}
			if (srcJoin.getJoinType().equals(JoinType.TEXT_TABLE)) {
				List<String> languageColumn = new ArrayList<String>();
				languageColumn.add(srcJoin.getTextJoinLanguageElementName());
				if ((sourceInput != null) && (sourceInput.getEntity() != null)
						&& sourceInput.getEntity().getElementByName(srcJoin.getTextJoinLanguageElementName()) != null) {
					migrateMappingAndElements(languageColumn, destinationInput, destinationJoinNode, cache);
				}
			}

		}

	}

	/**
	 * The first element mapping targeting the name, or null; non-element mappings are skipped.
	 */
	private ElementMapping getElementMappingFromTarget(List<AbstractElementMapping> mappings, String targetElement) {
		for (AbstractElementMapping map : mappings) {
			if (!(map instanceof ElementMapping)) {
				continue;
			}
			ElementMapping elementMapping = (ElementMapping) map;
			if (elementMapping.getTargetName().equals(targetElement)) {
				return elementMapping;
			}
		}
		return null;
	}

	/**
	 * Copies the join's type and flags but not its inputs or column names. Cardinality is copied
	 * through its literal and unset again when the source never set it. A referential join with
	 * temporal properties becomes inner and sets temporalJoinModifed.
	 */
	private Join getCopyWithoutInputs(Join sourceJoin, boolean isStarJoin) {
		Join destinationJoin = ViewFactory.eINSTANCE.createJoin();
		destinationJoin.setJoinType(sourceJoin.getJoinType());
		destinationJoin.setCardinality(Cardinality.get(sourceJoin.getCardinality().getLiteral()));
		if (!sourceJoin.isSetCardinality()) {
			destinationJoin.unsetCardinality();
		}
		
		destinationJoin.setTextJoin(sourceJoin.isTextJoin());
		destinationJoin.setDynamic(sourceJoin.isDynamic());
		destinationJoin.setDimensionJoin(sourceJoin.isDimensionJoin());
		destinationJoin.setOptimizeJoinColumns(sourceJoin.isSetOptimizeJoinColumns());
		destinationJoin.setTextJoinLanguageElementName(sourceJoin.getTextJoinLanguageElementName());
		destinationJoin.setTemporalJoinProperties((TemporalJoinProperties) EcoreUtil
				.copy(sourceJoin.getTemporalJoinProperties()));
		if ((sourceJoin.getTemporalJoinProperties() != null) && sourceJoin.getJoinType().equals(JoinType.REFERENTIAL)) {
			destinationJoin.setJoinType(JoinType.INNER);
			temporalJoinModifed = true;
		}
		return destinationJoin;

	}

	/**
	 * Non-calculated columns of the lower node that the new node lacks are copied with identity
	 * mappings. The copy memo is cleared first so each node gets its own element objects.
	 */
	private void copyAutoMappingElements(JoinNode copyFrom, JoinNode copyTo, Input copyToInput, JoinNodeCache cache) {
		cache.srcElement2DestElement.clear();
		for (Element element : copyFrom.getElements()) {
			if ((copyTo.getElementByName(element.getName()) == null) && (element.getCalculationDefinition() == null)) {
				copyTo.getElements().add(cache.copyElement(element));
				ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
				map.setSourceName(element.getName());
				map.setTargetName(element.getName());
				copyToInput.getMappings().add(map);
			}

		}
	}

	/**
	 * Records names of every input and mapping in the source view so generated aliases never reuse
	 * them.
	 */
	private void initUsedAliases(ColumnView columnView) {
		for (ViewNode node : columnView.getViewNodes()) {
			for (Input input : node.getInputs()) {
				String alias = input.getAlias();
				String name = input.getName();
				usedAliases.add(name);
				if (alias != null) {
					usedAliases.add(alias);
				}
				for (AbstractElementMapping map : input.getMappings()) {
					usedAliases.add(map.getTargetName());
					usedAliases.add(map.getDisplayName());
					if (map instanceof ElementMapping) {
						ElementMapping em = (ElementMapping) map;
						usedAliases.add(em.getSourceName());
					}
				}
			}
		}
	}

	/**
	 * Migration state shared by all steps of one run. It maps source elements by name, source
	 * inputs to their copies, to the join node that now holds them and to their joins, source
	 * elements to copies with full lineage, and destination nodes to the input that reads them.
	 * copyInput and copyElement are memoized through these maps, which is what keeps references
	 * between copied inputs, joins and elements consistent.
	 */
	class JoinNodeCache {
		Map<String, Element> srcElementName2srcElement = new HashMap<String, Element>();
		Map<Input, JoinNode> srcInput2DestJoinNode = new HashMap<Input, JoinNode>();
		Map<Input, Input> srcInput2destInput = new HashMap<Input, Input>();
		Map<Input, List<Join>> srcInput2srcJoins = new HashMap<Input, List<Join>>();
		Map<Element, Element> srcElement2DestElement = new HashMap<Element, Element>();
		Map<Element, List<Element>> eltLineage = new HashMap<Element, List<Element>>();
		Map<ViewNode, Input> destNode2DestInput = new HashMap<ViewNode, Input>();
		Map<String, String> sourceTargetMappings;
		String targetPackage;

		/**
		 * Later elements with the same name overwrite earlier ones. The method can run for several
		 * join nodes in one run, and the maps then hold entries from all of them.
		 */
		void initializeCache(JoinNode srcJoinNode) {
			for (Element element : srcJoinNode.getElements()) {
				srcElementName2srcElement.put(element.getName(), element);
			}
			for (Join join : srcJoinNode.getJoins()) {
				Input left = join.getLeftInput();
				Input right = join.getRightInput();
				addJoinToInput(left, join);
				addJoinToInput(right, join);
			}
		}

		public JoinNodeCache(Map<String, String> sourceTargetMappings, String targetPackage) {
			this.sourceTargetMappings = sourceTargetMappings;
			this.targetPackage = targetPackage;
		}

		/**
		 * Keeps each join once per input, in first-seen order, which readJoins depends on.
		 */
		private void addJoinToInput(Input input, Join join) {
			List<Join> joins = srcInput2srcJoins.get(input);
			if (joins == null) {
				joins = new ArrayList<Join>();
			}
			if (!joins.contains(join)) {
				joins.add(join);
			}
			srcInput2srcJoins.put(input, joins);
		}

		/**
		 * The same source input always gives the same destination object, so a node input and a
		 * join side copied from it are identical. In circular mode each call returns a fresh copy
		 * of the stored one. Table entities are copied; a referenced ColumnView is requalified in
		 * place, switched to CALC and given description mappings. Hidden columns are unhidden when
		 * isHiddenChked.
		 */
		Input copyInput(Input input) {
			Input destinationInput = srcInput2destInput.get(input);
			if (isCircularJoin) {
				destinationInput = (Input) EcoreUtil.copy(destinationInput);
			}
			if (destinationInput == null) {
				destinationInput = (Input) EcoreUtil.copy(input);
				Entity entity = destinationInput.getEntity();
				if (entity != null) {
					if (!(entity instanceof ColumnView)) {
						destinationInput.setEntity(copyEntity(entity));
					} else {
						entity.setNameQualifier(getTargetPackage(entity.getNameQualifier()));
						((ColumnView) entity).getExecutionHints().setEngine(ColumnEngine.CALC);
						checkforDescriptionAlias(entity, destinationInput);
					}
					checkName(destinationInput, entity);
				}
				destinationInput.setLayout(null);
			}
			srcInput2destInput.put(input, destinationInput);
			if (isHiddenChked && (destinationInput.getExcludedElementNames() != null)
					&& (destinationInput.getExcludedElementNames().size() > 0)) {
				destinationInput.getExcludedElementNames().clear();
			}
			return destinationInput;
		}

		@SuppressWarnings("nls")
		private void checkforDescriptionAlias(Entity entity, Input destinationInput) {
			if (entity instanceof ColumnView) {
				ViewNode defNode = ((ColumnView) entity).getDefaultNode();
				List<ElementMapping> newElemMapping = new ArrayList<ElementMapping>();
				for (AbstractElementMapping mapping : destinationInput.getMappings()) {
					if (!(mapping instanceof InputMapping)) {
						String elemName = ((ElementMapping) mapping).getSourceName();
						String sourceElemName = elemName + ".description";
						if (!((ElementMapping) mapping).getSourceName().equals(mapping.getTargetName())) {
							for (Element elem : defNode.getAllElements()) {
								if (elem.getLabelElement() != null) {
									if (elem.getName().equals(elemName)) {
										ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
										map.setSourceName(sourceElemName);
										map.setTargetName(((ElementMapping) mapping).getTargetName() + ".description");
										newElemMapping.add(map);
										break;
									}
								}
							}
						}
					}
				}
				destinationInput.getMappings().addAll(newElemMapping);
			}
		}

		@SuppressWarnings("nls")
		private void checkName(Input input, Entity entity) {
			if (entity == null) {
				return;
			}
			String name = entity.getName();
			String alias = input.getAlias();
			if (alias == null) {
				alias = name;
			}
			if (alias.indexOf('/') >= 0) {
				alias = alias.replaceAll("/", "_");
				input.setAlias(getNewAlias(alias, 0));
			}
			if (alias.indexOf(' ') >= 0) {
				alias = alias.replaceAll(" ", "_");
				input.setAlias(getNewAlias(alias, 0));
			}
			for (AbstractElementMapping map : input.getMappings()) {
				if (alias.equals(map.getTargetName()) || alias.equals(map.getDisplayName())) {
					input.setAlias(getNewAlias(alias, 1));
				} else if (map instanceof ElementMapping) {
					ElementMapping em = (ElementMapping) map;
					if (alias.equals(em.getSourceName())) {
						input.setAlias(getNewAlias(alias, 1));
					}
				}
			}
		}

		/**
		 * Index 0 tries the name as given, higher indexes append "_" and the index. With T taken,
		 * index 0 gives T_1, index 1 starts at T_1 and moves to T_2 if that is taken too. The
		 * chosen alias is registered.
		 */
		private String getNewAlias(String proposedAlias, int index) {
			String alias = proposedAlias;
			if (index > 0) {
				alias = proposedAlias + "_" + index;
			}
			if (usedAliases.contains(alias)) {
				return getNewAlias(proposedAlias, index + 1);
			}
			usedAliases.add(alias);
			return alias;
		}

		/**
		 * Memoized per source element. Proxies are rebuilt with name, aggregation, default member
		 * and a copied entity. Other elements are deep-copied; their restrictions point at
		 * already-copied elements, so filtered elements must be copied first. Label elements are
		 * copied recursively. Every call adds lineage again, even for a remembered copy.
		 */
		Element copyElement(Element srcElement) {
			Element dest = srcElement2DestElement.get(srcElement);
			if (dest == null) {
				if (srcElement instanceof ElementProxy) {
					ElementProxy srcEltProxy = (ElementProxy) srcElement;
					dest = new ElementProxy();
					dest.setAggregationBehavior(srcEltProxy.getAggregationBehavior());
					dest.setAttributeHierarchyDefaultMember(srcEltProxy.getAttributeHierarchyDefaultMember());
					dest.setName(srcEltProxy.getName());
					Entity entity = srcEltProxy.getEntity();
					((ElementProxy) dest).setEntity(copyEntity(entity));
				} else {
					dest = (Element) EcoreUtil.copy(srcElement);

					if (dest.getRestrictions() != null) {
						dest.getRestrictions().clear();
						for (ElementRefFilter filter : srcElement.getRestrictions()) {
							Element filteredElt = srcElement2DestElement.get(filter.getElement());
							ElementRefFilter copy = (ElementRefFilter) EcoreUtil.copy(filter);
							if (filteredElt != null) {
								copy.setElement(filteredElt);
							}
							dest.getRestrictions().add(copy);
						}
					}
					Element labelElement = dest.getLabelElement();
					if (labelElement != null) {
						dest.setLabelElement(copyElement(labelElement));
					}
				}
			}
			if (isHiddenChked) {
				dest.setHidden(false);
			}

			srcElement2DestElement.put(srcElement, dest);
			addElementLineage(srcElement, dest);
			return dest;
		}

		/**
		 * A ColumnViewProxy becomes a new proxy in the target package on the CALC engine, and the
		 * source proxy is changed the same way. An EntityProxy becomes a new catalog proxy that
		 * keeps table type and read-only. Other entities are deep-copied.
		 */
		Entity copyEntity(Entity entity) {
			Entity ret = null;
			Object o;
			if (entity instanceof ColumnViewProxy) {
				ColumnViewProxy cvp = (ColumnViewProxy) entity;
				String destinationQualifier = getTargetPackage(cvp.getNameQualifier());
				o = ColumnViewProxy.createColumnViewProxyRepositoryObject(destinationQualifier, cvp.getName());
				ColumnEngine objType = ColumnEngine.CALC;
				((ColumnViewProxy) o).setType(objType);
				entity.setNameQualifier(destinationQualifier);
				cvp.setType(objType);
			} else if (entity instanceof EntityProxy) {
				EntityProxy ep = (EntityProxy) entity;
				o = EntityProxy.createEntityProxyfromCatalogObject(ep.getNameQualifier(), ep.getName());
				((Entity) o).setTableType(entity.getTableType());
				((Entity) o).setReadOnly(entity.isReadOnly());
			} else {
				o = (Entity) EcoreUtil.copy(entity);
			}
			return (Entity) o;
		}

		/**
		 * The lineage of the target lists its ancestors, oldest first: linking a to b gives [a],
		 * then b to c gives [a, b]. A target that already has lineage gets the new source put in
		 * front.
		 */
		void addElementLineage(Element fromElement, Element toElement) {
			List<Element> fElements = eltLineage.get(toElement);
			if (fElements == null) {
				List<Element> elements = eltLineage.get(fromElement);
				fElements = new ArrayList<Element>();
				fElements.add(fromElement);
				eltLineage.put(toElement, fElements);
				if (elements != null) {
					fElements.addAll(0, elements);
				}
			} else {
				ArrayList<Element> newList = new ArrayList<Element>(fElements);
				newList.add(0, fromElement);
				eltLineage.put(toElement, newList);
			}
		}

		/**
		 * Unmapped packages keep their source qualifier.
		 */
		private String getTargetPackage(String sourceQualifier) {
			if (sourceTargetMappings.get(sourceQualifier) != null) {
				return sourceTargetMappings.get(sourceQualifier);
			} else {
				return sourceQualifier;
			}

		}

	}

	/**
	 * Closes the connection if it is open; after this, type lookups in the database can no longer
	 * run.
	 */
	public void dispose() throws SQLException {
		if (connection != null && !connection.isClosed()) {
			connection.close();
		}
	}

	/**
	 * Mismatched join column mapped to the input that supplies it and the join node holding the
	 * join; filled by getCsTypeMismatchMap and read by createPrjectionForInconsistentCStype.
	 */
	Map<Element, Map<Input, JoinNode>> inputMap = new HashMap<Element, Map<Input, JoinNode>>();
	/**
	 * Mismatched join column mapped to the join whose condition must be renamed.
	 */
	Map<Element, Join> elementMap = new HashMap<Element, Join>();
	/**
	 * Original column name mapped to the column-store type it is cast to.
	 */
	Map<String, String> typeMap = new HashMap<String, String>();
	/**
	 * Name of the column in the most recently recorded mismatch.
	 */
	String origElemName;

	@SuppressWarnings("nls")
	private void getCsTypeMismatchMap(Join sourceJoin, JoinNode srcJoinNode, Input leftInput, Input rightInput,
			boolean isStarJoin) {
		for (int i = 0; i < sourceJoin.getLeftElementNames().size(); i++) {
			ColumnStoreType leftCsType = null, rightCsType = null;
			String leftCsName = null, rightCsName = null;
			Element leftElem = null, rightElem = null;

			if (isStarJoin) {
				if (leftInput.getEntity() != null) {
					if (isHDIMigration) {
						leftCsName = getCStypeforDimView(sourceJoin.getLeftElementNames().get(i), leftInput);
						String rightName = null;
						StructureType entityOfRightElement = null;
						Map<String, StructureType> map = getSourcefromjoinNodeForHDIMigration(
								sourceJoin.getRightElementNames().get(i), rightInput);
						// The map's single key is the column name as traced down to its table.
						rightName = (String) map.keySet().toArray()[0];
						entityOfRightElement = map.get(rightName);
						rightCsName = getCStypefromTable(rightName, (Entity) entityOfRightElement);
					} else {
						if ((leftInput.getEntity().getObjectType() != null)
								&& leftInput.getEntity().getObjectType().equals(ObjectType.ATTRIBUTE_VIEW)) {
							leftCsName = getCStypeforDimView(sourceJoin.getLeftElementNames().get(i), leftInput);
							StructureType entityOfRighttElement = getSourcefromjoinNode(sourceJoin.getRightElementNames().get(i),
									rightInput);
							if (entityOfRighttElement != null) {
								rightElem = getElementfromInput(sourceJoin.getRightElementNames().get(i),
										rightInput);
								if (rightElem != null) {
									rightCsType = rightElem.getInlineType().getColumnStoreType();
									if (rightCsType.getName() != null) {
										rightCsName = rightCsType.getName();
									}
								}
							}
						}
					}
					// The left side belongs to a dimension view, so its type is the one the other
					// side is cast to.
					newType = leftCsName;
					if ((leftCsName != null) && (rightCsName != null) && !leftCsName.equals(rightCsName)) {

						elementMap.put(rightElem, sourceJoin);
						Map<Input, JoinNode> map = new HashMap<Input, JoinNode>();
						map.put(rightInput, srcJoinNode);
						inputMap.put(rightElem, map);
						origElemName = sourceJoin.getRightElementNames().get(i);
						typeMap.put(origElemName, newType);

					}
				} else if (rightInput.getEntity() != null) {
					if (isHDIMigration) {
						rightCsName = getCStypeforDimView(sourceJoin.getRightElementNames().get(i), rightInput);
						newType = rightCsName;
						StructureType entityOfLeftElement = null;
						String leftName = sourceJoin.getLeftElementNames().get(i);
						Map<String, StructureType> map = getSourcefromjoinNodeForHDIMigration(leftName, leftInput);
						leftName = (String) map.keySet().toArray()[0];
						entityOfLeftElement = map.get(leftName);
						leftCsName = getCStypefromTable(leftName, (Entity) entityOfLeftElement);
					} else {
						if ((rightInput.getEntity().getObjectType() != null)
								&& rightInput.getEntity().getObjectType().equals(ObjectType.ATTRIBUTE_VIEW)) {
							rightCsName = getCStypeforDimView(sourceJoin.getRightElementNames().get(i), rightInput);
							newType = rightCsName;
							StructureType entityOfLeftElement = getSourcefromjoinNode(sourceJoin.getLeftElementNames().get(i),
									leftInput);
							if (entityOfLeftElement != null) {
								leftElem = getElementfromInput(sourceJoin.getLeftElementNames().get(i),
										leftInput);
								if (leftElem != null) {
									leftCsType = leftElem.getInlineType().getColumnStoreType();
									if (leftCsType.getName() != null) {
										leftCsName = leftCsType.getName();
									}
								}
							}
						}
					}
					if ((leftCsName != null) && (rightCsName != null) && !leftCsName.equals(rightCsName)) {
						elementMap.put(leftElem, sourceJoin);
						Map<Input, JoinNode> map = new HashMap<Input, JoinNode>();
						map.put(leftInput, srcJoinNode);
						inputMap.put(leftElem, map);
						origElemName = sourceJoin.getLeftElementNames().get(i);
						typeMap.put(origElemName, newType);

					}
				}

			} else {
				// Outside the star join both sides are resolved the same way before comparing.
				String leftName = sourceJoin.getLeftElementNames().get(i);
				if (isHDIMigration) {
					StructureType entityOfLeftElement = null;
					Map<String, StructureType> map = getSourcefromjoinNodeForHDIMigration(leftName, leftInput);
					leftName = (String) map.keySet().toArray()[0];
					entityOfLeftElement = map.get(leftName);
					leftCsName = getCStypefromTable(leftName, (Entity) entityOfLeftElement);
				} else {
					StructureType entityOfLeftElement = getSourcefromjoinNode(sourceJoin.getLeftElementNames().get(i),
							leftInput);
					if (entityOfLeftElement != null) {
						leftElem = getElementfromInput(leftName, leftInput);
						if (leftElem != null) {
							leftCsType = leftElem.getInlineType().getColumnStoreType();
							if (leftCsType.getName() != null) {
								leftCsName = leftCsType.getName();
							}
						}
					}
				}
				String rightName = sourceJoin.getRightElementNames().get(i);
				if (isHDIMigration) {
					StructureType entityOfRightElement = null;
					Map<String, StructureType> map = getSourcefromjoinNodeForHDIMigration(rightName, rightInput);
					rightName = (String) map.keySet().toArray()[0];
					entityOfRightElement = map.get(rightName);
					rightCsName = getCStypefromTable(rightName, (Entity) entityOfRightElement);
				} else {

					StructureType entityOfRighttElement = getSourcefromjoinNode(sourceJoin.getRightElementNames().get(i),
							rightInput);
					if (entityOfRighttElement != null) {
						rightElem = getElementfromInput(rightName, rightInput);
						if (rightElem != null) {
							rightCsType = rightElem.getInlineType().getColumnStoreType();
							if (rightCsType.getName() != null) {
								rightCsName = rightCsType.getName();
							}
						}
					}

				}
				if ((leftCsName != null) && (rightCsName != null) && !leftCsName.equals(rightCsName)) {
					findElementToCast(leftCsName, rightCsName);

					if ((newType != null) && rightCsName.equals(newType)) {
						elementMap.put(leftElem, sourceJoin);
						Map<Input, JoinNode> map = new HashMap<Input, JoinNode>();
						map.put(leftInput, srcJoinNode);
						inputMap.put(leftElem, map);
						origElemName = sourceJoin.getLeftElementNames().get(i);
						typeMap.put(origElemName, newType);
					} else if ((newType != null) && leftCsName.equals(newType)) {
						elementMap.put(rightElem, sourceJoin);
						Map<Input, JoinNode> map = new HashMap<Input, JoinNode>();
						map.put(rightInput, srcJoinNode);
						inputMap.put(rightElem, map);
						origElemName = sourceJoin.getRightElementNames().get(i);
						typeMap.put(origElemName, newType);

					}

				}
			}
		}
	}

	@SuppressWarnings("nls")
	private void findElementToCast(String leftCsType, String rightCsType) {
		if (leftCsType.equals("ALPHANUM") && rightCsType.equals("STRING")) {
			newType = rightCsType;
		}
		if (leftCsType.equals("STRING") && rightCsType.equals("ALPHANUM")) {
			newType = leftCsType;
		}
		if (leftCsType.equals("FIXED") && rightCsType.equals("INT")) {
			newType = rightCsType;
		}
		if (leftCsType.equals("INT") && rightCsType.equals("FIXED")) {
			newType = leftCsType;
		}

		if (leftCsType.equals("FLOAT") && rightCsType.equals("DOUBLE")) {
			newType = rightCsType;
		}
		if (leftCsType.equals("DOUBLE") && rightCsType.equals("FLOAT")) {
			newType = leftCsType;
		}
		if (leftCsType.equals("INT") && rightCsType.equals("STRING")) {
			newType = rightCsType;
		}
		if (leftCsType.equals("STRING") && rightCsType.equals("INT")) {
			newType = leftCsType;
		}

	}

	/**
	 * Returns the input's entity when it has the column. For a join or projection input it returns
	 * the entity or view node feeding the first mapping that targets the name, searching only one
	 * level down.
	 */
	private StructureType getSourcefromjoinNode(String elementName, Input input) {

		if (input.getEntity() != null && input.getEntity().getElementByName(elementName) != null) {
			return input.getEntity();
		} else if (input.getViewNode() != null
				&& (input.getViewNode() instanceof JoinNode || input.getViewNode() instanceof Projection)) {
			for (Input input1 : input.getViewNode().getInputs()) {
				for (AbstractElementMapping mapping : input1.getMappings())
					if (mapping.getTargetName().equals(elementName)) {
						elementName = ((ElementMapping) mapping).getSourceName();
						if (input1.getEntity() != null) {
							return input1.getEntity();
						} else if (input1.getViewNode() != null) {
							return input1.getViewNode();
						}
					}
			}
		}
		return null;
	}

	/**
	 * Follows mappings down through view nodes until an input with an entity is reached, and
	 * returns a map from the column name at that level to the entity. A direct entity input keeps
	 * the name unchanged; when nothing matches the map is empty.
	 */
	private Map<String, StructureType> getSourcefromjoinNodeForHDIMigration(String elementName, Input input) {
		Map<String, StructureType> map = new HashMap<String, StructureType>();
		if (input.getEntity() != null) {
			map.put(elementName, input.getEntity());
		} else if (input.getViewNode() != null) {
			for (Input input1 : input.getViewNode().getInputs()) {
				for (AbstractElementMapping mapping : input1.getMappings())
					if (mapping.getTargetName().equals(elementName)) {
						String elName = ((ElementMapping) mapping).getSourceName();

						if (input1.getEntity() != null) {
							map.put(elName, input1.getEntity());
							break;
						} else if (input1.getViewNode() != null) {
							return getSourcefromjoinNodeForHDIMigration(elName, input1);
						}
					}
			}
		}
		return map;
	}

	/**
	 * Follows mappings down through view nodes, renaming at each step, until an entity supplies
	 * the element; null when no mapping leads there.
	 */
	private Element getElementfromInput(String elementName, Input input) {
		if (input.getEntity() != null && input.getEntity().getElementByName(elementName) != null) {
			return input.getEntity().getElementByName(elementName);
		} else if (input.getViewNode() != null
				&& (input.getViewNode() instanceof JoinNode || input.getViewNode() instanceof Projection)) {
			for (Input input1 : input.getViewNode().getInputs()) {
				for (AbstractElementMapping mapping : input1.getMappings())
					if (mapping.getTargetName().equals(elementName)) {
						elementName = ((ElementMapping) mapping).getSourceName();
						if (input1.getEntity() != null) {
							return input1.getEntity().getElementByName(elementName);
						} else {
							return getElementfromInput(elementName, input1);
						}
					}
			}
		}
		return null;
	}

	private ColumnView createNewColumnView(ColumnView columnView, String newName, String newQualifierName) {
		// Some attributes cannot be copied and throw UnsupportedOperationException; the copier
		// skips them so the rest of the view still copies.
		EcoreUtil.Copier copier = new EcoreUtil.Copier() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject) {
				try {
					super.copyAttribute(eAttribute, eObject, copyEObject);
				} catch (UnsupportedOperationException e) {
				}
			}
		};
		ColumnView ret = (ColumnView) copier.copy(columnView);
		// References are resolved after containment is copied, so copied objects point at copies
		// where they exist.
		copier.copyReferences();
		ret.setName(newName);
		ret.setNameQualifier(newQualifierName);
		ret.getExecutionHints().setEngine(ColumnEngine.CALC);
		EndUserTexts eut = BaseFactory.eINSTANCE.createEndUserTexts();
		eut.setLabel(newName);
		ret.setEndUserTexts(eut);
		// Parameters survive, and updateRefs later repoints them; elements and nodes are rebuilt
		// by the callers.
		ret.getElements().clear();
		ret.getViewNodes().clear();
		ret.setDefaultNode(null);
		ret.setSchemaVersion(SCHEMA_VERSION_CALC_VIEW_NEW);
		return ret;
	}

	private void migrateKeys(ViewNode sourceNode, ViewNode targetNode, JoinNodeCache cache) {
		// Clearing first means keys are the source's keys only, resolved through the copy memo.
		targetNode.getKeyElements().clear();
		for (Element element : sourceNode.getKeyElements()) {
			targetNode.getKeyElements().add(cache.copyElement(element));
		}
	}

	private Projection createProjection(ColumnView columnView, boolean isDefaultNode) {
		Projection projection = ViewFactory.eINSTANCE.createProjection();
		// Names start at Projection and count up from Projection_1 while taken.
		projection.setName(getUniqueNodeName(columnView, "Projection", 1)); //$NON-NLS-1$
		columnView.getViewNodes().add(projection);
		if (isDefaultNode) {
			columnView.setDefaultNode(projection);
		}
		return projection;
	}

	private void migrateElements(StructureType sourceElements, StructureType destinationElements, JoinNodeCache cache) {
		for (Element element : sourceElements.getElements()) {
			destinationElements.getElements().add(cache.copyElement(element));
		}
	}

	/**
	 * Inputs are copied through the cache, so a source input keeps one destination everywhere.
	 */
	private void migrateInputs(ViewNode sourceInputs, ViewNode destinationInputs, Input skipInput, JoinNodeCache cache) {
		for (Input input : sourceInputs.getInputs()) {
			if (input.equals(skipInput)) {
				continue;
			}
			destinationInputs.getInputs().add(cache.copyInput(input));
		}
	}

	private boolean isFilterExist(List<Input> inputs) {
		for (Input input : inputs) {
			if ((input.getElementFilters() != null) && (input.getElementFilters().size() > 0)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The copy keeps the projection's other settings and reads from the original through identity
	 * mappings. Keys are rebound by name to the copy's elements. Calculated columns are then
	 * removed from the original so they are computed only in the copy.
	 */
	private Projection duplicateProjectionNode(Projection projection, JoinNodeCache cache) {
		Projection ret = (Projection) EcoreUtil.copy(projection);
		ret.getElements().clear();
		ret.getInputs().clear();
		Input projInput = ViewFactory.eINSTANCE.createInput();
		for (Element element : projection.getElements()) {
			ret.getElements().add(cache.copyElement(element));
			ElementMapping map = TypeFactory.eINSTANCE.createElementMapping();
			map.setSourceName(element.getName());
			map.setTargetName(element.getName());
			projInput.getMappings().add(map);

		}
		projInput.setViewNode(projection);
		ret.getKeyElements().clear();
		for (Element elt : projection.getKeyElements()) {
			Element xelt = ret.getElementByName(elt.getName());
			ret.getKeyElements().add(xelt);
		}

		ret.getInputs().add(projInput);
		Set<Element> toRemove = new HashSet<Element>();
		for (Element element : projection.getElements()) {
			if (element.getCalculationDefinition() != null) {
				toRemove.add(element);
			}
		}
		projection.getElements().removeAll(toRemove);
		return ret;
	}

	/**
	 * Follows the chain to its last node: with J1 to J2 and J2 to J3, J1 gives J3 and J3 gives
	 * null, so null means the node has no parent yet.
	 */
	private JoinNode getRoot(JoinNode container, Map<JoinNode, JoinNode> map) {
		JoinNode ret = map.get(container);
		if (ret != null) {
			JoinNode ret2 = getRoot(ret, map);
			if (ret2 != null) {
				ret = ret2;
			}
		}
		return ret;
	}

	@SuppressWarnings("nls")
	private List<String> getJoinElementNames(JoinNode srcJoinNode, Input srcElementsInput, Input srcInput, Input destinationInput,
			ViewNode destinationNode, JoinNodeCache cache) {
		for (Join join : srcJoinNode.getJoins()) {
			if (join.getLeftInput().equals(srcElementsInput) && join.getRightInput().equals(srcInput)) {
				Input leafDestInput = cache.srcInput2destInput.get(srcElementsInput);
				EList<String> leftElementNames = join.getLeftElementNames();
				return getElements(leafDestInput, leftElementNames, destinationNode, cache);
			} else if (join.getLeftInput().equals(srcInput) && join.getRightInput().equals(srcElementsInput)) {
				Input leafDestInput = cache.srcInput2destInput.get(srcElementsInput);
				EList<String> rightElementNames = join.getRightElementNames();
				return getElements(leafDestInput, rightElementNames, destinationNode, cache);
			}
		}
		return null;
	}

	/**
	 * Climbs from a leaf input to the input that belongs to top. At each level the names are
	 * translated by that input's mappings, source to target, with unmapped names unchanged. The
	 * climb goes on through the input that reads the level's node, from destNode2DestInput. For a
	 * leaf in Projection_1 mapping CUST to CUST_ID, where Projection_1 is read by top, the result
	 * is [CUST_ID].
	 */
	private List<String> getElements(Input leafInput, List<String> elementNames, ViewNode top, JoinNodeCache cache) {
		List<String> ret = new ArrayList<String>();
		ViewNode viewNode = (ViewNode) leafInput.eContainer();
		if (top.equals(viewNode)) {
			return elementNames;
		}
		for (String elt : elementNames) {
			ret.add(getElementMappingFromSource(leafInput.getMappings(), elt));
		}
		return getElements(cache.destNode2DestInput.get(viewNode), ret, top, cache);
	}

	/**
	 * Unmapped names are returned unchanged, so columns passed through without renaming keep their
	 * names.
	 */
	private String getElementMappingFromSource(List<AbstractElementMapping> mappings, String sourceElement) {
		for (AbstractElementMapping map : mappings) {
			if (!(map instanceof ElementMapping)) {
				continue;
			}
			ElementMapping elementMapping = (ElementMapping) map;
			if (elementMapping.getSourceName().equals(sourceElement)) {
				return elementMapping.getTargetName();
			}
		}
		return sourceElement;
	}

}
