package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.service.common.interfaces.parser.SQLParserServiceException;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.resource.catalog.CatalogServiceFactory;
import com.sap.ndb.studio.view.resource.exception.ResourceResolutionException;
import com.sap.ndb.studio.view.resource.i18n.Messages;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Also serves as the IDataTypeProvider that loaded views receive in
 * resolveCrossResourceProxies(this, ...), so their lookups come back through getDataType and
 * getEntity and are answered first from entitymap.
 */
public class RequiredObjectsManager extends EObjectImpl implements IDataTypeProvider, IRequiredObjectsManager
{
	/**
	 * The model whose dependencies are being loaded; set only by prepareRequiredEntities and read
	 * by getRequiredEntities (derived-view case) and resolveRequiredEntities.
	 */
	private IRepositoryObject mainObject;
	/**
	 * Exactly one of connection and dbConnectionProvider is set by each constructor; getConnection
	 * prefers the direct connection.
	 */
	private Connection connection;
	private IDBConnectionProvider dbConnectionProvider;
	private IHanaProject hanaProject;
	/**
	 * Either supplied by a constructor or built lazily from hanaProject in getEntityModelProvider.
	 */
	private IEntityProvider viewModelProvider;
	/**
	 * Created on first use by getCatalogService and reused for the life of the manager.
	 */
	private ICatalogService catalogService;

	/**
	 * Tracks prepareRequiredEntities: NONE before any call, LOADING while dependencies are read,
	 * DONE once getRequiredEntities has returned normally.
	 */
	enum RequiredObjectsLoadingStatus
	{
		NONE, LOADING, DONE
	}

	/**
	 * Catalog names queued by addtoCalalogObjectList during the level walk and read in one batch
	 * by getCatalogObjects; cleared only at the start of getNewRequiredObjects.
	 */
	private List<FullQualifiedName> catalogFQNames = new ArrayList<FullQualifiedName>(5);
	/**
	 * Objects requested directly, including decision-table entities; these are the ones that get
	 * proxies resolved and catalog infos attached.
	 */
	private List<RepositoryObject> firstLevelRequiredColumnViews = new ArrayList<RepositoryObject>(5);
	/**
	 * Column views found as base views of first-level views; filled only by
	 * processSecondLevelRequiredObjects.
	 */
	private List<RepositoryObject> secondLevelRequiredColumnViews = new ArrayList<RepositoryObject>(5);
	/**
	 * Every entity loaded during a run, keyed by fully qualified name; getEntity answers from here
	 * before going to the repository or catalog.
	 */
	private Map<String, RepositoryObject> entitymap = new HashMap<String, RepositoryObject>(5);
	/**
	 * Result map of getNewRequiredObjects; also collects CDS entities and catalog table functions
	 * found at the first level.
	 */
	private Map<String, Entity> newRequiredEntities = new HashMap<String, Entity>(5);

	// Cache for deployment schemas
	private Map<String, String> deploymentSchemaMap = new HashMap<String, String>(3);

	/**
	 * Only DONE lets resolveRequiredEntities proceed.
	 */
	private RequiredObjectsLoadingStatus loadingStatus = RequiredObjectsLoadingStatus.NONE;
	/**
	 * Fetched once from SchemaMappingService and used to map authoring schemas to physical schemas
	 * for table functions.
	 */
	private ISchemaMapping schemaMapping;

	/**
	 * Suffixes without a leading dot, compared with FullQualifiedName.getSuffix() and
	 * RepositoryFileId.getSuffix().
	 */
	private static final String ATTRIBUTE_VIEW = "attributeview";
	private static final String ANALYTIC_VIEW = "analyticview";
	private static final String CALCULATION_VIEW = "calculationview";
	private static final String HDBPROCEDURE = "hdbprocedure";
	private static final String DECISIONTABLE = "hdbruldec";
	// we also need to consider DDs ...
	private static final String CDSENTITY = "hdbdd";
	/**
	 * Dotted suffixes, matched with endsWith against raw name strings to classify requested names.
	 */
	private static final String ATTRIBUTE_VIEW_SUFFIX = ".attributeview";
	private static final String ANALYTIC_VIEW_SUFFIX = ".analyticview";
	private static final String CALCULATION_VIEW_SUFFIX = ".calculationview";
	private static final String HDBPROCEDURE_SUFFIX = ".hdbprocedure";
	private static final String HDBTABLEFUNCTION_SUFFIX = ".hdbtablefunction";
	private static final String HDBSCALARFUNCTION_SUFFIX = ".hdbscalarfunction";
	private static final String DECISIONTABLE_SUFFIX = ".hdbruldec";
	private static final String CDSENTITY_SUFFIX = ".hdbdd";

	/**
	 * Markers appended to catalog names: table functions keep theirs until getCatalogTableFunction
	 * strips it, procedures lose theirs in processFirstLevelRequiredObjects.
	 */
	private static final String CATALOGTABLEFUNCTION_SUFFIX = ".tableFunction";
	private static final String CATALOG_PROCEDURE = "procedure";
	private static final String PATH_SEPARATOR = ".";
	/**
	 * Decision tables are looked up as result views named package/name plus RESULT_VIEW_SUFFIX
	 * inside this schema.
	 */
	private static final String DEFAULT_DEPLOYMENT_SCHEMA = "_SYS_BIC";
	private static final String RESULT_VIEW_SUFFIX = "/RV";
	/**
	 * These values match the JDBC DatabaseMetaData codes procedureColumnIn (1),
	 * procedureColumnInOut (2) and procedureColumnOut (4) returned in the COLUMN_TYPE column of
	 * getProcedureColumns.
	 */
	private static final int PARAMETER_IN = 1;
	private static final int PARAMETER_OUT = 4;
	private static final int PARAMETER_INOUT = 2;

	/**
	 * The four constructors pair a fixed Connection or an IDBConnectionProvider with either a
	 * project, from which an entity provider is built later, or a ready entity provider; the other
	 * two fields stay null.
	 */
	public RequiredObjectsManager(Connection connection, IHanaProject project)
	{
		this.connection = connection;
		this.hanaProject = project;
	}

	public RequiredObjectsManager(IDBConnectionProvider connectionProvider, IHanaProject project)
	{
		this.dbConnectionProvider = connectionProvider;
		this.hanaProject = project;
	}

	public RequiredObjectsManager(Connection connection, IEntityProvider viewModelProvider)
	{
		this.connection = connection;
		this.viewModelProvider = viewModelProvider;
	}

	public RequiredObjectsManager(IDBConnectionProvider connectionProvider, IEntityProvider viewModelProvider)
	{
		this.dbConnectionProvider = connectionProvider;
		this.viewModelProvider = viewModelProvider;
	}

	/**
	 * With a provider-based constructor hanaProject is null, but viewModelProvider is then already
	 * set, so the lazy branch only runs for project-based managers.
	 */
	private IEntityProvider getEntityModelProvider()
	{
		if (viewModelProvider == null)
		{
			viewModelProvider = new TPEntityProvider(hanaProject, getConnection());
		}
		return viewModelProvider;
	}

	/**
	 * A direct connection is returned as is; otherwise the provider is asked on every call, and
	 * any exception it throws turns into a null return that callers receive unchecked.
	 */
	private Connection getConnection()
	{
		if (connection != null)
		{
			return connection;
		}
		else
		{
		    {
		        try
		        {
		            return dbConnectionProvider.getConnection();
		        }
		        catch(Exception e)
		        {
		            return null;
		        }
		    }
		}
	}

	/**
	 * Same lookup as getEntity, returned under the repository-object type.
	 */
	public RepositoryObject getRepositoryObject(String fullQualifiedName)
	{
		return getEntity(fullQualifiedName);
	}

	/**
	 * IDataTypeProvider entry used by views resolving their proxies; delegates to getEntity.
	 */
	public DataType getDataType(String fullQualifiedName)
	{
		return getEntity(fullQualifiedName);
	}

	/**
	 * Looks in entitymap first; on a miss it parses the name and loads only view suffixes
	 * (attribute, analytic, calculation) from the repository with full resolution, or catalog
	 * runtime types from the catalog service. Any other name, or a name that fails to parse,
	 * yields null, and nothing fetched here is added to entitymap, so repeated misses fetch again.
	 */
	public Entity getEntity(String fullQualifiedName)
	{
		Entity entity = (Entity) entitymap.get(fullQualifiedName);
		if (entity != null)
		{
			return entity;
		}
		else
		{
			FullQualifiedName fqName;
			try
			{
				fqName = FullQualifiedName.create(fullQualifiedName);
			}
			catch (InvalidInputException e)
			{
				return null;
			}
			// check if object is a repository object or not
			if ((ATTRIBUTE_VIEW.equals(fqName.getSuffix()))
					|| (ANALYTIC_VIEW.equals(fqName.getSuffix())) || (CALCULATION_VIEW.equals(fqName.getSuffix())))
			{
				// The request carries the name with its suffix, while the returned map is searched
				// by the name without it; for example "p/V.calculationview" is requested and then
				// looked up as the suffix-less form.
				List<String> requiredObjectsFQNames = new ArrayList<String>(1);
				requiredObjectsFQNames.add(fqName.getFullQualifiedName(true));
				Map<String, RepositoryObject> requiredObjectsMap = getEntityModels(requiredObjectsFQNames, true);
				if (requiredObjectsMap != null)
				{
					return (Entity) requiredObjectsMap.get(fqName.getFullQualifiedName(false));
				}
			}
			else if (fqName.isCatalogRTType())
			{
				// The catalog service result is keyed by each entity's own getFullQualifiedName(),
				// so the lookup uses the same form of the parsed name.
				List<FullQualifiedName> fqCatObjList = new ArrayList<FullQualifiedName>(1);
				fqCatObjList.add(fqName);
				Map<String, Entity> catEntities = getCatalogObjects(fqCatObjList);
				return catEntities.get(fqName.getFullQualifiedName());
			}
			return null;
		}
	}

	/**
	 * Resets the run state, walks up to three dependency levels, reads all queued catalog names,
	 * resolves proxies and attaches catalog infos, then returns the new entities and registers
	 * each one on mainModel when it supports proxies. The result is the newRequiredEntities field
	 * itself, not a copy.
	 */
	@Override
	public Map<String, Entity> getNewRequiredObjects(IRepositoryObject mainModel, List<String> requiredObjectsFQNames)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", new Object[] { mainModel.getName(),
					requiredObjectsFQNames });
		}

		// Both placeholder lists are replaced by the level methods' return values below.
		EList secondLevelRequiredObjects = new BasicInternalEList(String.class);
		EList thirdLevelRequiredObjects = new BasicInternalEList(String.class);
		Map<String, Entity> catalogEntities = new HashMap<String, Entity>(5);
		// Only per-run state is cleared; deploymentSchemaMap, catalogService and schemaMapping
		// keep their contents across calls.
		catalogFQNames.clear();
		firstLevelRequiredColumnViews.clear();
		this.secondLevelRequiredColumnViews.clear();
		this.newRequiredEntities.clear();
		this.entitymap.clear();
		secondLevelRequiredObjects = processFirstLevelRequiredObjects(requiredObjectsFQNames);
		// No first-level view needs a base view, so only the first level is resolved.
		if (secondLevelRequiredObjects.size() == 0)
		{
			catalogEntities = getCatalogObjects(catalogFQNames);
			entitymap.putAll(catalogEntities);
			for (Map.Entry<String, Entity> catalogEntity : catalogEntities.entrySet())
			{
				// In this branch a catalog entity becomes a new required entity only when its key
				// was itself among the requested names; catalog views that merely mirror a
				// repository view serve only as catalog infos.
				if (requiredObjectsFQNames.contains(catalogEntity.getKey()))
				{
					newRequiredEntities.put(catalogEntity.getKey(), catalogEntity.getValue());
				}
			}

			for (RepositoryObject repositoryObject : this.firstLevelRequiredColumnViews)
			{
				if (!(repositoryObject instanceof IProxyEnabled))
				{
					continue;
				}
				((IProxyEnabled) (repositoryObject)).resolveCrossResourceProxies(this, false);

				// A view's catalog counterpart is named package/name inside its deployment schema;
				// for package "p.q" and view "V" the match is an entity named "p.q/V" whose
				// qualifier equals the schema returned by getDeploymentSchema.
				String entityName = repositoryObject.getNameQualifier() + '/' + repositoryObject.getName();
				for (Map.Entry<String, RepositoryObject> catalogEntity : entitymap.entrySet())
				{
					String entityNameQualifier = ((Entity) catalogEntity.getValue()).getNameQualifier();

					// Looked up for every entry, but only the first call per view reaches the
					// database because getDeploymentSchema caches successful results.
					String deploymentSchema = getDeploymentSchema(repositoryObject.getNameQualifier(),
							repositoryObject.getName());
					if ((deploymentSchema.equals(entityNameQualifier))
							&& (catalogEntity.getValue().getName().equals(entityName)))
					{
						try
						{
							((IProxyEnabled) (repositoryObject)).addCatalogInfos((Entity) catalogEntity.getValue(),
									false);
						}
						catch (DataModelException e)
						{
							// A failing attach is logged and the scan continues with the next
							// catalog entity.
							ViewResourceActivator.getLogService().log(1, e.getMessage());
							ViewResourceActivator.getTracer().trace("/debug", e.getMessage());
						}
					}
				}
			}
		}
		else
		{
			// Base views exist: load them and, if they are derived, their own bases, before
			// reading the catalog batch so that all three levels' catalog names are included.
			thirdLevelRequiredObjects = processSecondLevelRequiredObjects(secondLevelRequiredObjects);
			if (thirdLevelRequiredObjects.size() > 0)
			{
				processThirdLevelRequiredObjects(thirdLevelRequiredObjects);
			}
			catalogEntities = getCatalogObjects(catalogFQNames);
			entitymap.putAll(catalogEntities);
			// Unlike the first branch, every catalog entity is kept here whether it was requested
			// or not, apart from the quoted keys mentioned below.
			for (Map.Entry<String, Entity> catalogEntity : catalogEntities.entrySet())
			{
				// keys starting with a double quote are not added
				if (catalogEntity.getKey().charAt(0)!='"')
					newRequiredEntities.put(catalogEntity.getKey(), catalogEntity.getValue());
			}

			// Base views resolve their proxies before the views that depend on them; in this
			// method they get no catalog infos, unlike in getRequiredEntities.
			for (RepositoryObject colView : secondLevelRequiredColumnViews)
			{
				if (!(colView instanceof IProxyEnabled))
				{
					continue;
				}
				((IProxyEnabled) (colView)).resolveCrossResourceProxies(this, false);
	
			}
			// First-level views then resolve and receive catalog infos with the same
			// deployment-schema and package/name match as the single-level branch.
			for (RepositoryObject dependentColView : firstLevelRequiredColumnViews)
			{
				if (!(dependentColView instanceof IProxyEnabled))
				{
					continue;
				}
				((IProxyEnabled) (dependentColView)).resolveCrossResourceProxies(this, false);
				// now add catalog infos
				String entityName = dependentColView.getNameQualifier() + '/' + dependentColView.getName();
				for (Map.Entry<String, RepositoryObject> catalogEntity : entitymap.entrySet())
				{
					String entityNameQualifier = ((Entity) catalogEntity.getValue()).getNameQualifier();

					String deploymentSchema = getDeploymentSchema(dependentColView.getNameQualifier(),
							dependentColView.getName());
					if ((deploymentSchema.equals(entityNameQualifier))
							&& (catalogEntity.getValue().getName().equals(entityName)))
					{
						try
						{
							((IProxyEnabled) (dependentColView)).addCatalogInfos((Entity) catalogEntity.getValue(),
									false);
						}
						catch (DataModelException e)
						{
							ViewResourceActivator.getLogService().log(1, e.getMessage());
							ViewResourceActivator.getTracer().trace("/debug", e.getMessage());
						}
					}
				}

			}
		}
		// final check and add data types which are required by base element columns
		// only (No base element is required for this models)

		for (RepositoryObject repositoryObject : this.firstLevelRequiredColumnViews)
		{
			// The result key carries the repository suffix implied by the object's type: a column
			// view with the OLAP engine in package "p" named "V" becomes p, V, analyticview;
			// scripts use hdbprocedure and decision tables hdbruldec.
			RepositoryFileId resourceId = null;
			if (repositoryObject instanceof ColumnView)
			{
				ColumnEngine objType = ((ColumnView) repositoryObject).getExecutionHints().getEngine();
				resourceId = new RepositoryFileId(repositoryObject.getNameQualifier(), repositoryObject.getName(),
						getSuffixFromColumnEngine(objType));
			}
			else if (repositoryObject instanceof ScriptEntity)
			{
				resourceId = new RepositoryFileId(repositoryObject.getNameQualifier(), repositoryObject.getName(),
						HDBPROCEDURE);
			}
			else if (repositoryObject instanceof EntityWithCatalogCalculationView)
			{
				resourceId = new RepositoryFileId(repositoryObject.getNameQualifier(), repositoryObject.getName(),
						DECISIONTABLE);
			}
			if (repositoryObject instanceof Entity)
			{
				// A first-level entity replaces any catalog or CDS entry already stored under the
				// same key.
				newRequiredEntities.put(convertToFQNames(resourceId), (Entity) repositoryObject);
			}
		}

		// Each collected entity, from every branch, is registered on the main model as a required
		// data type.
		if (mainModel instanceof IProxyEnabled)
		{
			for (Map.Entry<String, Entity> newRequiredEntity : newRequiredEntities.entrySet())
			{
				((IProxyEnabled) mainModel).addRequiredDataType((Entity) newRequiredEntity.getValue());
			}
		}

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", newRequiredEntities.size());
		}
		return newRequiredEntities;

	}

	/**
	 * Runs the two-phase load and resolve; a resolution failure is only logged, and since
	 * prepareRequiredEntities leaves the status DONE on normal return, the status check in
	 * resolveRequiredEntities passes.
	 */
	public void ProcessRequiredObjects(IRepositoryObject resourceObject)
	{
		prepareRequiredEntities(resourceObject);
		try
		{
			resolveRequiredEntities();
		}
		catch (ResourceResolutionException e)
		{
			ViewResourceActivator.getLogService().log(1, e.getMessage());
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage());
		}

	}

	/**
	 * Classifies the requested names by suffix, loads each kind into entitymap and the first-level
	 * list or result map, queues catalog names for loaded views, and returns the base-view names
	 * that the next level must load.
	 */
	private EList processFirstLevelRequiredObjects(List<String> requiredObjectsFQNames)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredObjectsFQNames);
		}
		EList nextLevelRepoObjs = new BasicInternalEList(String.class);
		List<String> intermediateRepoObjs = new ArrayList<String>(3);
		List<String> decisionTableRepoObjs = new ArrayList<String>(2);
		List<String> cdsRepoObjs = new ArrayList<String>(2);
		List<String> catalogProcedureObjs = new ArrayList<String>(2);
		List<String> catalogTableFunctionObjs = new ArrayList<String>(2);
		for (String fQName : requiredObjectsFQNames)
		{
			// check if object is catalog type
			if (!isRepositoryObject(fQName))
			{
				if (isCatalogProcededureFQName(fQName))
				{
					// The ".procedure" marker is removed, so a name "S.P.procedure" continues as
					// "S.P", and that stripped name later keys the procedure entity.
					fQName = fQName.substring(0, fQName.length() - (PATH_SEPARATOR + CATALOG_PROCEDURE).length());
					catalogProcedureObjs.add(fQName);
				}
				else if (isCatalogTableFunctionFQName(fQName))
				{
					catalogTableFunctionObjs.add(fQName);
				}
				else
				{
					addtoCalalogObjectList(fQName, true);
				}
			}
			else
			{
				// Repository names split into decision tables, CDS artifacts and everything else,
				// which includes views, procedures and functions loaded through the entity
				// provider.
				if (isDecisionTableFQName(fQName))
				{
					decisionTableRepoObjs.add(fQName);
				}
				else if (isCdsEntityFQName(fQName))
				{
					cdsRepoObjs.add(fQName);
				}
				else
				{
					intermediateRepoObjs.add(fQName);
				}

			}
		}
		// Starts empty so the view loop further down does nothing when no ordinary repository
		// names were requested.
		Map<String, RepositoryObject> requiredObjectsMap = new HashMap<String, RepositoryObject>(2);

		if (intermediateRepoObjs.size() > 0)
		{
			requiredObjectsMap = getEntityModels(intermediateRepoObjs, false);
			entitymap.putAll(requiredObjectsMap);
		}

		// Decision-table entities join the first level, so the final loops of the callers key them
		// with the hdbruldec suffix.
		Map<String, RepositoryObject> decisionTableObjectsMap = getDecisionTableEntities(decisionTableRepoObjs);
		entitymap.putAll(decisionTableObjectsMap);
		for (Map.Entry<String, RepositoryObject> decisionTableEntity : decisionTableObjectsMap.entrySet())
		{
			firstLevelRequiredColumnViews.add(decisionTableEntity.getValue());
		}

		// cds artifacts
		Map<String, Entity> cdsObjectsMap = getCdsEntities(cdsRepoObjs);
		// CDS entities go straight to the result and are not first-level, so they get no proxy
		// resolution or catalog infos.
		entitymap.putAll(cdsObjectsMap);
		for (Map.Entry<String, Entity> cdsEntity : cdsObjectsMap.entrySet())
		{
			newRequiredEntities.put(cdsEntity.getKey(), cdsEntity.getValue());
		}

		// catalog procedures
		Map<String, Entity> catalogProcedureMap = getCatalogProcedure(catalogProcedureObjs);
		// Catalog procedures are only put into entitymap here, reachable through getEntity but not
		// added to the result map.
		entitymap.putAll(catalogProcedureMap);

		// catalog table functions
		Map<String, Entity> catalogTableFunctionMap = getCatalogTableFunction(catalogTableFunctionObjs);
		// Table functions are keyed by their name without the ".tableFunction" marker, as produced
		// by getCatalogTableFunction.
		entitymap.putAll(catalogTableFunctionMap);
		for (Map.Entry<String, Entity> catTabFuncEntity : catalogTableFunctionMap.entrySet())
		{
			newRequiredEntities.put(catTabFuncEntity.getKey(), catTabFuncEntity.getValue());
		}
		// Every loaded object becomes first-level, but only entities that are column views queue
		// base views and catalog names.
		for (Map.Entry<String, RepositoryObject> colView : requiredObjectsMap.entrySet())
		{

			this.firstLevelRequiredColumnViews.add(colView.getValue());
			if (!(colView.getValue() instanceof Entity))
			{
				continue;
			}

			Entity entityModel = (Entity) (colView.getValue());

			// Derived views and views on the OLAP or CALC engine contribute base names;
			// JOIN-engine (attribute) views do not.
			if ((entityModel instanceof ColumnView))
			{
				// add the base column view
				if ((entityModel instanceof DerivedColumnView)
						|| ((ColumnEngine.OLAP).equals(((ColumnView) entityModel).getExecutionHints().getEngine()))
						|| (ColumnEngine.CALC).equals(((ColumnView) entityModel).getExecutionHints().getEngine()))
				{
					nextLevelRepoObjs.addAll(entityModel.determineRequiredDataTypes(false));
				}

				// add the catalog object
				FullQualifiedName fqName = null;
				// The catalog name includes the authoring database when the view has one; a name
				// that fails to parse leaves fqName null and nothing is queued.
				try
				{
					if (entityModel.getAuthoringDatabaseName() != null)
					{
						fqName = FullQualifiedName.createForDatabaseCatalogObject(
								entityModel.getAuthoringDatabaseName(), entityModel.getNameQualifier(),
								entityModel.getName());
					}
					else
					{
						fqName = FullQualifiedName.create(entityModel.getNameQualifier(), entityModel.getName(), null,
								false);
					}
				}
				catch (InvalidInputException e)
				{
				}

				if (fqName != null)
				{
					// false selects the deployment-schema path in addtoCalalogObjectList, which
					// maps the repository name to its consumption view.
					addtoCalalogObjectList(fqName.getFullQualifiedName(), false);
				}
			}

		}
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", nextLevelRepoObjs);
		}
		return nextLevelRepoObjs;
	}

	/**
	 * Second level: loads repository names other than decision tables, records the column views,
	 * queues their catalog names and returns base names only for derived views, so OLAP and CALC
	 * views stop here.
	 */
	private EList processSecondLevelRequiredObjects(List<String> requiredObjectsFQNames)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredObjectsFQNames);
		}
		EList nextLevelRepoObjs = new BasicInternalEList(String.class);
		List<String> intermediateRepoObjs = new ArrayList<String>(5);

		for (String fQName : requiredObjectsFQNames)
		{
			// check if object is repository type
			if (isRepositoryObject(fQName) && !isDecisionTableFQName(fQName))
			{
				intermediateRepoObjs.add(fQName);
			}
		}

		Map<String, RepositoryObject> requiredObjectsMap = getEntityModels(intermediateRepoObjs, false);
		// Non-column-view results still enter entitymap and can be found by getEntity, but they
		// are not walked further.
		entitymap.putAll(requiredObjectsMap);
		for (Map.Entry<String, RepositoryObject> colView : requiredObjectsMap.entrySet())
		{
			IRepositoryObject viewmodel = (IRepositoryObject) (colView.getValue());
			if (!(viewmodel instanceof ColumnView))
			{
				continue;
			}
			this.secondLevelRequiredColumnViews.add((ColumnView) viewmodel);

			if ((viewmodel instanceof DerivedColumnView))
			{
				// add the base view
				nextLevelRepoObjs.addAll(((Entity) viewmodel).determineRequiredDataTypes(false));
			}

			// add the catalog object
			FullQualifiedName fqName = null;
			try
			{
				// Unlike the first level, the authoring database is not considered when building
				// the catalog name.
				fqName = FullQualifiedName.create(((Entity) viewmodel).getNameQualifier(), viewmodel.getName(), null,
						false);
			}
			catch (InvalidInputException e)
			{
			}

			if (fqName != null)
			{
				addtoCalalogObjectList(fqName.getFullQualifiedName(), false);
			}

		}
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", nextLevelRepoObjs);
		}
		return nextLevelRepoObjs;
	}

	/**
	 * Last level: loads the given base views and queues their catalog names without asking for
	 * further bases, so the walk stops at three levels.
	 */
	private void processThirdLevelRequiredObjects(List<String> requiredObjectsFQNames)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredObjectsFQNames);
		}
		Map<String, RepositoryObject> requiredObjectsMap = getEntityModels(requiredObjectsFQNames, false);
		entitymap.putAll(requiredObjectsMap);
		List<ColumnView> viewModels = new ArrayList<ColumnView>(5);
		for (Map.Entry<String, RepositoryObject> colView : requiredObjectsMap.entrySet())
		{
			// Each loaded object is cast to ColumnView, so every name passed in has to resolve to
			// a column view.
			viewModels.add((ColumnView) (colView.getValue()));
		}

		// Add the catalog object
		for (ColumnView columnView : viewModels)
		{
			FullQualifiedName fqName = null;
			try
			{
				fqName = FullQualifiedName.create(columnView.getNameQualifier(), columnView.getName(), null, false);
			}
			catch (InvalidInputException e)
			{
			}
			if (fqName != null)
			{
				addtoCalalogObjectList(fqName.getFullQualifiedName(), false);
			}
		}

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug");
		}

	}

	/**
	 * Loads only the first level and returns its objects keyed by name without suffix; no catalog
	 * objects are read and the run state is not cleared first, so views left in
	 * firstLevelRequiredColumnViews by earlier calls appear in the result too.
	 */
	@Override
	public Map<String, RepositoryObject> getRequiredObjects(List<String> requiredObjectsFQNames)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredObjectsFQNames);
		}
		processFirstLevelRequiredObjects(requiredObjectsFQNames);

		Map<String, RepositoryObject> repositoryObjectMap = new HashMap<String, RepositoryObject>(5);
		for (RepositoryObject repositoryObject : this.firstLevelRequiredColumnViews)
		{
			FullQualifiedName fqName = null;
			try
			{
				fqName = FullQualifiedName.create(repositoryObject.getNameQualifier(), repositoryObject.getName(),
						null, false);
			}
			catch (InvalidInputException e)
			{
				// An object whose name cannot be rebuilt is left out of the result.
				continue;
			}
			repositoryObjectMap.put(fqName.getFullQualifiedName(), repositoryObject);
		}

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		return repositoryObjectMap;
	}

	/**
	 * Same level walk as getNewRequiredObjects but without clearing state, with extra handling
	 * when mainObject is a derived view, with catalog infos also attached to second-level views,
	 * and returning only first-level entities keyed without suffix.
	 */
	@Override
	public Map<String, Entity> getRequiredEntities(List<String> requiredObjectsFQNames)
	{

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredObjectsFQNames);
		}
		
		EList secondLevelRequiredObjects = new BasicInternalEList(String.class);
		EList thirdLevelRequiredObjects = new BasicInternalEList(String.class);
		boolean isDerivedColumnView = false;

		secondLevelRequiredObjects = processFirstLevelRequiredObjects(requiredObjectsFQNames);
		// For a derived main model the first entry of the first-level list is taken as its base
		// view, and that view's own dependencies are queued as direct catalog references.
		if (mainObject != null && (mainObject instanceof DerivedColumnView))
		{
			// add the object source of base view
			isDerivedColumnView = true;
			if (this.firstLevelRequiredColumnViews.size() > 0)
			{
				RepositoryObject baseColumnView = this.firstLevelRequiredColumnViews.get(0);
				EList<String> baseViewRequiredObjects = ((IProxyEnabled) baseColumnView)
						.determineRequiredDataTypes(true);

				for (String catalogObject : baseViewRequiredObjects)
				{
					// true makes addtoCalalogObjectList parse each name as a quoted schema.name or
					// db.schema.name reference.
					addtoCalalogObjectList(catalogObject, true);
				}
			}

		}

		if (secondLevelRequiredObjects.size() == 0)
		{
			Map<String, Entity> catalogEntities = getCatalogObjects(catalogFQNames);
			entitymap.putAll(catalogEntities);

			for (RepositoryObject dependentColView : this.firstLevelRequiredColumnViews)
			{
				if (!(dependentColView instanceof IProxyEnabled))
				{
					continue;
				}
				// With a derived main model the base views are resolved with the complete flag
				// set.
				if (!isDerivedColumnView)
				{
					((IProxyEnabled) (dependentColView)).resolveCrossResourceProxies(this, false);
				}
				else
				{// base column view must be marked as complete
					((IProxyEnabled) (dependentColView)).resolveCrossResourceProxies(this, true);
				}

				String entityName = dependentColView.getNameQualifier() + '/' + dependentColView.getName();
				for (Map.Entry<String, RepositoryObject> catalogEntity : entitymap.entrySet())
				{
					String entityNameQualifier = catalogEntity.getValue().getNameQualifier();

					String deploymentSchema = this.getDeploymentSchema(dependentColView.getNameQualifier(),
							dependentColView.getName());
					if (deploymentSchema.equals(entityNameQualifier))
					{
						if (catalogEntity.getValue().getName().equals(entityName))
						{
							try
							{
								((IProxyEnabled) (dependentColView)).addCatalogInfos(
										(Entity) catalogEntity.getValue(), false);
							}
							catch (DataModelException e)
							{
								ViewResourceActivator.getLogService().log(1, e.getMessage());
								ViewResourceActivator.getTracer().trace("/debug",
										e.getMessage());
							}
						}
					}
				}

			}
		}
		else
		{

			thirdLevelRequiredObjects = processSecondLevelRequiredObjects(secondLevelRequiredObjects);
			if (thirdLevelRequiredObjects.size() > 0)
			{
				processThirdLevelRequiredObjects(thirdLevelRequiredObjects);
			}
			Map<String, Entity> catalogEntities = getCatalogObjects(catalogFQNames);
			entitymap.putAll(catalogEntities);
			// Second-level views get proxies resolved and catalog infos attached here; only
			// catalog entities that implement IProxyEnabled are considered as matches.
			for (RepositoryObject dependentColView : this.secondLevelRequiredColumnViews)
			{
				if (!(dependentColView instanceof IProxyEnabled))
				{
					continue;
				}
				else
				{
					((IProxyEnabled) (dependentColView)).resolveCrossResourceProxies(this, false);
					String entityName = dependentColView.getNameQualifier() + '/' + dependentColView.getName();

					for (Map.Entry<String, RepositoryObject> catalogEntity : entitymap.entrySet())
					{

						if (!((Entity) catalogEntity.getValue() instanceof IProxyEnabled))
						{
							continue;
						}
						String entityNameQualifier = (catalogEntity.getValue()).getNameQualifier();

						// check for deployment schema name
						String deploymentSchema = this.getDeploymentSchema(dependentColView.getNameQualifier(),
								dependentColView.getName());
						if (deploymentSchema.equals(entityNameQualifier))
						{
							if (catalogEntity.getValue().getName().equals(entityName))
							{
								try
								{
									((IProxyEnabled) (dependentColView)).addCatalogInfos(
											(Entity) catalogEntity.getValue(), false);
								}
								catch (DataModelException e)
								{
									ViewResourceActivator.getLogService().log(1, e.getMessage());
									ViewResourceActivator.getTracer().trace("/debug",
											e.getMessage());
								}
							}
						}
					}
				}

			}

			// Now add the catalog infos to the 1st level base column views
			for (RepositoryObject dependentColView : this.firstLevelRequiredColumnViews)
			{
				if (!(dependentColView instanceof IProxyEnabled))
				{
					continue;
				}
				else
				{
					((IProxyEnabled) (dependentColView)).resolveCrossResourceProxies(this, false);
					String entityName = dependentColView.getNameQualifier() + '/' + dependentColView.getName();

					for (Map.Entry<String, RepositoryObject> catalogEntity : entitymap.entrySet())
					{

						if (!(catalogEntity.getValue() instanceof IProxyEnabled))
						{
							continue;
						}
						String entityNameQualifier = (catalogEntity.getValue()).getNameQualifier();

						// check for deployment schema name
						String deploymentSchema = this.getDeploymentSchema(dependentColView.getNameQualifier(),
								dependentColView.getName());
						if (deploymentSchema.equals(entityNameQualifier))
						{
							if (catalogEntity.getValue().getName().equals(entityName))
							{
								try
								{
									((IProxyEnabled) (dependentColView)).addCatalogInfos(
											(Entity) catalogEntity.getValue(), false);
								}
								catch (DataModelException e)
								{
									ViewResourceActivator.getLogService().log(1, e.getMessage());
									ViewResourceActivator.getTracer().trace("/debug",
											e.getMessage());
								}
							}
						}
					}
				}

			}
		}

		
		// final check and add data types which are required by base element columns
		// only (No base element is required for this models)
		Map<String, Entity> entityMap = new HashMap<String, Entity>(5);
		// Decision tables, views and scripts of the first level are all keyed by package and name
		// without suffix, unlike the suffixed keys of getNewRequiredObjects.
		for (RepositoryObject view : this.firstLevelRequiredColumnViews)
		{
			FullQualifiedName fqName = null;
			try
			{
				fqName = FullQualifiedName.create(view.getNameQualifier(), view.getName(), null, false);
			}
			catch (InvalidInputException e)
			{
				continue;
			}
			if (view instanceof Entity)
			{
				entityMap.put(fqName.getFullQualifiedName(), (Entity) view);
			}
		}
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", entityMap.size());
		}
		
		return entityMap;

	}

	/**
	 * The resource must implement IProxyEnabled; the status moves to DONE only when
	 * getRequiredEntities returns normally, so an exception leaves it at LOADING and blocks
	 * resolveRequiredEntities.
	 */
	@Override
	public void prepareRequiredEntities(IRepositoryObject resourceObject)
	{
		mainObject = resourceObject;
		EList requiredObjectsFQNames = ((IProxyEnabled) resourceObject).determineRequiredDataTypes(true);
		loadingStatus = RequiredObjectsLoadingStatus.LOADING;

		getRequiredEntities(requiredObjectsFQNames);
		loadingStatus = RequiredObjectsLoadingStatus.DONE;
	}

	/**
	 * Requires a finished prepareRequiredEntities, then resolves the main model's proxies with the
	 * complete flag and lets it attach catalog infos on its own by passing a null entity.
	 */
	@Override
	public void resolveRequiredEntities() throws ResourceResolutionException
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}

		if (this.loadingStatus != RequiredObjectsLoadingStatus.DONE)
		{
			throw new ResourceResolutionException(Messages.REQUIRED_RESOURCES_NOT_LOADED_YMSG);
		}

		((IProxyEnabled) (mainObject)).resolveCrossResourceProxies(this, true);
		try
		{
			((IProxyEnabled) (mainObject)).addCatalogInfos(null, true);
		}
		catch (DataModelException e)
		{
			ViewResourceActivator.getLogService().log(1, e.getMessage());
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage());
		}
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug");
		}

	}

	/**
	 * Reads all names in one call; results are keyed by each entity's own fully qualified name,
	 * and names the service does not find are simply missing from the map.
	 */
	@Override
	public Map<String, Entity> getCatalogObjects(List<FullQualifiedName> requiredObjectsFQNames)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredObjectsFQNames);
		}

		Map<String, Entity> catalogEntities = new HashMap<String, Entity>(5);

		Iterator<Entity> entityIterator = getCatalogService().readObjects(Entity.class, requiredObjectsFQNames,
				new NullProgressMonitor());
		while (entityIterator.hasNext())
		{
			Entity catalogEntity = entityIterator.next();
			catalogEntities.put(catalogEntity.getFullQualifiedName(), catalogEntity);
		}
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", catalogEntities.size());
		}

		return catalogEntities;

	}

	/**
	 * A provider-based service is preferred; otherwise the service is built on whatever
	 * getConnection returns at first use.
	 */
	private ICatalogService getCatalogService()
	{
		if (catalogService == null)
		{
			if (dbConnectionProvider != null)
			{
				catalogService = CatalogServiceFactory.INSTANCE.createCatalogService(dbConnectionProvider);
			}
			else
			{
				catalogService = CatalogServiceFactory.INSTANCE.createCatalogService(getConnection());
			}
		}
		return catalogService;
	}

	/**
	 * Converts one required name into a catalog name and queues it in catalogFQNames: direct
	 * references are split from their quoted form, while repository views are mapped to their
	 * consumption view in the deployment schema.
	 */
	public void addtoCalalogObjectList(String requiredCatalogFQNames, boolean isCatalogTable)
	{
		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", requiredCatalogFQNames);
		}
		// Passed to String.split as a regular expression matching a double quote followed by a
		// dot; "\"DB\".\"S\".\"T\"" splits into "\"DB", "\"S", "\"T\"", and removing quotes gives
		// DB, S, T.
		String catalogDelimiter = "\"\\."; //$NON-NLS-1$
		String doubleQuotes = "\""; //$NON-NLS-1$
		String emptyString = ""; //$NON-NLS-1$
		FullQualifiedName qualifiedName = null;
		FullQualifiedName fqName = null;

		try
		{
			if (isCatalogTable)
			{
				// the catalog object is a direct catalog reference (standalone catalog view or
				// direct table access from DD script)
				String dbName = null;
				String schemaName = null;
				String tableName = null;
				String[] nameArray = requiredCatalogFQNames.split(catalogDelimiter);
				// Three parts mean database, schema and name; any other count is read as schema
				// and name from the first two parts.
				if (nameArray.length == 3)
				{
					// database, schema & name
					dbName = (nameArray[0]).replace(doubleQuotes, emptyString);
					schemaName = (nameArray[1]).replace(doubleQuotes, emptyString);
					tableName = (nameArray[2]).replace(doubleQuotes, emptyString);
				}
				else
				{
					// only schema & name
					schemaName = (nameArray[0]).replace(doubleQuotes, emptyString);
					tableName = (nameArray[1]).replace(doubleQuotes, emptyString);
				}

				if (dbName == null)
				{
					qualifiedName = FullQualifiedName.createForCatalogObject(schemaName, tableName);
				}
				else
				{
					qualifiedName = FullQualifiedName.createForDatabaseCatalogObject(dbName, schemaName, tableName);
				}
			}

			else
			{
				// For package "p.q" and name "V" the catalog name becomes "p.q/V" in the view's
				// deployment schema, with the database added when the parsed name has one.
				String catObjName = null;
				fqName = FullQualifiedName.create(requiredCatalogFQNames);
				catObjName = getConsumptionViewName(ConsumptionUsage.INFORMATION_MODEL_DATA,
						fqName.getNameQualifier(), fqName.getName());

				// If the view is deployed, the consumption view will be in the deployment
				// schema
				
				String deploymentSchema = getDeploymentSchema(fqName.getNameQualifier(), fqName.getName());

				if (fqName.getDatabaseName() != null)
				{
					qualifiedName = FullQualifiedName.createForDatabaseCatalogObject(fqName.getDatabaseName(),
							deploymentSchema, catObjName);
				}
				else
				{
					qualifiedName = FullQualifiedName.createForCatalogObject(deploymentSchema, catObjName);
				}
			}
		}
		catch (InvalidInputException e)
		{
			// A name that cannot be parsed or built is dropped without logging.
			return;
		}
		catalogFQNames.add(qualifiedName);

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", catalogFQNames.size());
		}

	}

	/**
	 * Joins package and object with "/" when the package is non-empty, so ("p.q", "V") gives
	 * "p.q/V" and ("", "V") gives "V"; only OLAP_VIEW usage appends a further "/" and the base
	 * OLAP suffix.
	 */
	protected String getConsumptionViewName(ConsumptionUsage usage, String packageName, String objectName)
	{
		StringBuffer colViewName = new StringBuffer();
		if ((packageName != null) && (!"".equals(packageName)))
		{
			colViewName.append(packageName);
			colViewName.append("/");
		}
		colViewName.append(objectName);

		// OLAP views get a specific suffix
		if (usage == ConsumptionUsage.OLAP_VIEW)
		{
			colViewName.append("/" + Constants.BASE_OLAP_COLUMNE_VIEW_SUFFIX);

		}
		return colViewName.toString();
	}

	/**
	 * Maps JOIN to attributeview, OLAP to analyticview and CALC to calculationview; any other
	 * engine gives null.
	 */
	public String getSuffixFromColumnEngine(ColumnEngine objType)
	{
		String objectSuffix = null;
		if ((ColumnEngine.JOIN).equals(objType))
		{
			objectSuffix = ATTRIBUTE_VIEW;

		}
		else if ((ColumnEngine.OLAP).equals(objType))
		{
			objectSuffix = ANALYTIC_VIEW;

		}
		else if ((ColumnEngine.CALC).equals(objType))
		{
			objectSuffix = CALCULATION_VIEW;
		}
		return objectSuffix;
	}

	/**
	 * View and decision-table suffixes produce a repository name with suffix; any other suffix,
	 * such as hdbprocedure, produces a catalog name from package and name. Returns null when the
	 * name cannot be built.
	 */
	public String convertToFQNames(RepositoryFileId resourceId)
	{
		FullQualifiedName fQName = null;
		try
		{
			if ((ATTRIBUTE_VIEW.equals(resourceId.getSuffix())) || (ANALYTIC_VIEW.equals(resourceId.getSuffix()))
					|| (CALCULATION_VIEW.equals(resourceId.getSuffix())) || (DECISIONTABLE.equals(resourceId.getSuffix())))
			{

				fQName = FullQualifiedName.createForRepositoryObject(resourceId.getPackageId().toString(), resourceId
						.getName(), resourceId.getSuffix());
			}
			else
			{
				// imp: catalog procedures
				fQName = FullQualifiedName.createForCatalogObject(resourceId.getPackageId().toString(), resourceId
						.getName());
			}
		}
		catch (InvalidInputException e)
		{
			return null;
		}

		return fQName.getFullQualifiedName();

	}

	/**
	 * Returns the schema a repository object is deployed to, cached per object; service failures
	 * are logged and give null, which is not cached, so the next call asks again.
	 */
	private String getDeploymentSchema(String objectQualifier, String objectName)
	{

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", new Object[] { objectQualifier, objectName });
		}

		IDeploymentSchemaService deploymentSchemaService = null;
		String deploymentSchemaName = null;
		FullQualifiedName objectFQName;

		try
		{
			// A null suffix makes the cache key the same for any view type with the same package
			// and name.
			objectFQName = FullQualifiedName.createForRepositoryObject(objectQualifier, objectName, null);
		}
		catch (InvalidInputException e)
		{
			return null;

		}
		deploymentSchemaName = deploymentSchemaMap.get(objectFQName.getFullQualifiedName());

		if (deploymentSchemaName != null)
		{
			if (ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", deploymentSchemaName);
			}
			return deploymentSchemaName;
		}
		try
		{
			// getConnection is called twice here, and with a connection provider each call asks
			// the provider again.
			deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(getConnection());

			deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(getConnection(), objectFQName
					.getFullQualifiedName());
			deploymentSchemaMap.put(objectFQName.getFullQualifiedName(), deploymentSchemaName);
		}
		catch (ConnectionException e)
		{
			ViewResourceActivator.getLogService().log(1, e.getMessage());
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage());
		}
		catch (InvalidInputException e)
		{
			ViewResourceActivator.getLogService().log(1, e.getMessage());
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage());
		}

		if (ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", deploymentSchemaName);
		}
		return deploymentSchemaName;

	}

	/**
	 * Loads the entity models of the given repository objects.
	 * 
	 * @param requiredObjectsFQNames
	 * @param isFullResolution
	 */
	protected Map<String, RepositoryObject> getEntityModels(List<String> requiredObjectsFQNames,
			boolean isFullResolution)
	{

		// Only getEntity asks for full resolution; the level walk passes false.
		return getEntityModelProvider().getEntityModels(requiredObjectsFQNames, new NullProgressMonitor(),
				isFullResolution);

	}

	/**
	 * Builds a catalog-only ScriptEntity per procedure from JDBC procedure-column metadata, keyed
	 * by the name as given; names that fail to parse or whose metadata query fails are skipped.
	 */
	public Map<String, Entity> getCatalogProcedure(List<String> catalogProcedureFQNames)
	{
		String schema = null;
		String procedure = null;
		Map<String, Entity> catalogProcedureEntities = new HashMap<String, Entity>(5);
		TabularParameter tabularParameter = null;
		StructureType structType = null;
		FullQualifiedName fqName = null;

		for (String catalogProcedure : catalogProcedureFQNames)
		{
			try
			{
				fqName = FullQualifiedName.create(catalogProcedure);
			}
			catch (InvalidInputException e)
			{
				continue;
			}
			schema = fqName.getNameQualifier();
			procedure = fqName.getName();
			ResultSet resultSet = null;
			try
			{
				// The connection's current catalog and a null column pattern request every column
				// of procedures matching the schema and name.
				resultSet = getConnection().getMetaData().getProcedureColumns(this.getConnection().getCatalog(),
						schema, procedure, null);
			}
			catch (SQLException e)
			{
				ViewResourceActivator.getLogService().log(1, e.getMessage());
				continue;
			}

			// The entity is marked catalog-only, with the schema used both as qualifier and as
			// authoring schema.
			ScriptEntity parmEntity = ViewFactory.eINSTANCE.createScriptEntity();
			parmEntity.setName(procedure);
			parmEntity.setNameQualifier(schema);
			parmEntity.setAuthoringSchemaName(schema);
			parmEntity.setObjectType(ObjectType.CATALOG_PROCEDURE);
			parmEntity.setCatalogOnly(true);

			// read the procedure parameters from the result set
			try
			{
				while (resultSet.next())
				{
					// Positions follow getProcedureColumns: 4 COLUMN_NAME, 5 COLUMN_TYPE, 6
					// DATA_TYPE, 7 TYPE_NAME, 8 PRECISION, 9 LENGTH, 10 SCALE; a null DATA_TYPE
					// marks a table-typed parameter.
					String parmName = resultSet.getString(4);
					String parmType = resultSet.getString(5);
					String dataType = resultSet.getString(7);
					boolean tableType = (resultSet.getString(6) == null);
					String precision = resultSet.getString(8);
					String length = resultSet.getString(9);
					String scale = resultSet.getString(10);

					// IN and INOUT rows become input parameters or tabular inputs; the OUT check
					// below is separate, so an INOUT row also becomes an output element, and rows
					// with other codes are ignored.
					if ((Integer.valueOf(parmType).intValue() == PARAMETER_IN)
							|| (Integer.valueOf(parmType).intValue() == PARAMETER_INOUT))
					{
						if (tableType)
						{
							// Tabular parameters get an empty structure; their columns are not
							// read from the metadata.
							structType = TypeFactory.eINSTANCE.createStructureType();
							tabularParameter = ViewFactory.eINSTANCE.createTabularParameter();
							tabularParameter.setParameterName(parmName);
							tabularParameter.setStructure(structType);
							((ScriptEntity) parmEntity).getTabularInputParameters().add(tabularParameter);
						}
						else
						{

							parmEntity.getParameters().add(
									createParameter(parmName, dataType, Integer.valueOf(length).intValue(), Integer
											.valueOf(precision).intValue(), Integer.valueOf(scale).intValue()));
						}

					}
					if ((Integer.valueOf(parmType).intValue() == PARAMETER_OUT)
							|| (Integer.valueOf(parmType).intValue() == PARAMETER_INOUT))
					{
						if (tableType)
						{
							structType = TypeFactory.eINSTANCE.createStructureType();
							tabularParameter = ViewFactory.eINSTANCE.createTabularParameter();
							tabularParameter.setParameterName(parmName);
							tabularParameter.setStructure(structType);
							((ScriptEntity) parmEntity).getTabularOutputParameters().add(tabularParameter);
						}
						else
						{
							parmEntity.getElements().add(
									createElement(parmName, dataType, Integer.valueOf(length).intValue(), Integer
											.valueOf(precision).intValue(), Integer.valueOf(scale).intValue()));
						}

					}
				}

				// The entity is stored only after every row is read; an SQL error while reading
				// logs and leaves this procedure out.
				resultSet.close();
				catalogProcedureEntities.put(catalogProcedure, parmEntity);
			}
			catch (SQLException e)
			{
				ViewResourceActivator.getLogService().log(1, e.getMessage());
			}

		}
		return catalogProcedureEntities;
	}

	/**
	 * Fetches table functions.
	 * For each table function contained in the list of FQNs the resulting map contains
	 * an entry whose key is the FQN without suffix and whose value is a ScriptEntity representing the table function.
	 *
	 * @param catalogTableFuncFQNames the FQNames of the table functions.
	 * 
	 * @return the Map representing the table functions. The map entry key is the FQN of the table function without suffix.
	 */
	private Map<String, Entity> getCatalogTableFunction(List<String> catalogTableFuncFQNames)
	{
		// Functions that throw, cannot be parsed or are not found are left out of the map.
		Map<String, Entity> catalogTableFunctionEntities = new HashMap<String, Entity>(5);
		ScriptEntity scriptEntity = null;
		String nameWOSuffix = null;

		for (String catalogTableFunc : catalogTableFuncFQNames)
		{
			try
			{
				nameWOSuffix = catalogTableFunc.replace(".tableFunction", ""); //$NON-NLS-1$ //$NON-NLS-2$
				scriptEntity = getEntityForCatalogTableFunction(catalogTableFunc);
			}
			catch(InformationModelException e)
			{ 
				continue;
			}
			
			if (scriptEntity != null)
			{
				catalogTableFunctionEntities.put(nameWOSuffix, scriptEntity);
			}
		}
		return catalogTableFunctionEntities;
	}

	/**
	 * Fetches a table function.
	 *
	 * @param fqName the FQName of the table function.
	 * 
	 * @return the ScriptEntity representing the table function or null if the table function
	 * is not found in the catalog or cannot be parsed.
	 */
	private ScriptEntity getEntityForCatalogTableFunction(String fqName) throws InformationModelException
	{
		String tableFunc = null;
		ScriptEntity scriptEntity = null;
		FullQualifiedName catalogTableFunc = null;
		// Removes the marker so "S.F.tableFunction" is parsed as schema S and function F.
		String nameWOSuffix = fqName.replace(".tableFunction", ""); //$NON-NLS-1$ //$NON-NLS-2$
		try
		{
			catalogTableFunc = FullQualifiedName.create(nameWOSuffix);
		}
		catch (InvalidInputException e)
		{
			return null;
		}
		
		String authSchema = catalogTableFunc.getNameQualifier();
		String funcName = catalogTableFunc.getName();
		
		// The catalog is queried in the physical schema mapped from the authoring schema, falling
		// back to the authoring schema when no mapping exists.
		String physicalSchema = this.getSchemaMapping().getPhysicalSchema(authSchema);
        if (physicalSchema == null)
        {
            physicalSchema = authSchema;
        }

		try
		{
			tableFunc = getCatalogTableFunction(physicalSchema, funcName);
			if (tableFunc == null)
				return null;
			// Every "CREATE" in the definition text is removed before the text goes to the parser
			// with the table-function dialect.
			tableFunc = tableFunc.replace("CREATE", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (IOException e)
		{
			return null;
		}

		try
		{
			catalogTableFunc = FullQualifiedName.create(fqName);
		}
		catch (InvalidInputException e)
		{
			return null;
		}
		
		String dialect = "DtTableFunction"; //$NON-NLS-1$

		ScriptEntityProvider scriptEntityProvider = new ScriptEntityProvider(getConnection());

		try
		{
			// The parsed entity is renamed to the physical schema and function name, keeps the
			// authoring schema, and counts as a table function unless it has no result elements.
			scriptEntity = scriptEntityProvider.getEntity(tableFunc, dialect);
			scriptEntity.setNameQualifier(physicalSchema);
			scriptEntity.setName(funcName);
			scriptEntity.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
			scriptEntity.setAuthoringSchemaName(authSchema);
			scriptEntity.setPhysicalSchemaName(physicalSchema);
			// A function with no result elements is recorded as a scalar function.
			if (scriptEntity.getElements().size() == 0)
				scriptEntity.setObjectType(ObjectType.CATALOG_SCALAR_FUNCTION);
			return scriptEntity;
		}
		catch (SQLParserServiceException e)
		{
			return null;
		}
	}

	/**
	 * Reads the stored DEFINITION text of one function by schema and name with a parameterized
	 * query; returns null when no row matches and wraps SQL errors as IOException.
	 */
	private String getCatalogTableFunction(String schema, String funcName)
		throws IOException
	{
		String tableFunc = null;

		try
		{
			ResultSet resultSet = null;
			
			String sql = "SELECT DEFINITION FROM PUBLIC.FUNCTIONS WHERE SCHEMA_NAME = ? AND FUNCTION_NAME = ?"; //$NON-NLS-1$
			PreparedStatement prest = getConnection().prepareStatement(sql);
			prest.setString(1, schema);
			prest.setString(2, funcName);
			resultSet = prest.executeQuery();
			if ( (resultSet != null) && (resultSet.next()) )
			{
				tableFunc = resultSet.getString("DEFINITION"); //$NON-NLS-1$
			}
			return tableFunc;
		}
		catch (SQLException e)
		{
			throw new IOException(e);
		}
	}

	/**
	 * Builds an output element labelled with its own name and an inline simple type whose
	 * primitive type is looked up from the JDBC type name.
	 */
	private Element createElement(String name, String dataType, int length, int precision, int scale)
	{
		Element element = TypeFactory.eINSTANCE.createElement();
		element.setName(name);
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(name);
		element.setEndUserTexts(endUserTexts);
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
		simpleType.setPrimitiveType(PrimitiveType.get(dataType));
		simpleType.setLength((short) length);
		simpleType.setLength((short) precision);
		simpleType.setLength((short) scale);
		element.setInlineType(simpleType);
		return element;
	}

	/**
	 * Same construction as createElement but produces an input Parameter.
	 */
	private Parameter createParameter(String name, String dataType, int length, int precision, int scale)
	{
		Parameter inputParm = ParamFactory.eINSTANCE.createParameter();
		inputParm.setName(name);
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(name);
		inputParm.setEndUserTexts(endUserTexts);
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
		simpleType.setPrimitiveType(PrimitiveType.get(dataType));
		simpleType.setLength((short) length);
		simpleType.setLength((short) precision);
		simpleType.setLength((short) scale);
		inputParm.setInlineType(simpleType);
		return inputParm;
	}

	/**
	 * Dispatches on the object-type literal: procedures go through getCatalogProcedure keyed by
	 * the given name, tables through getEntity, and any other type gives null.
	 */
	public Entity getCatalogEntity(String fullQualifiedName, String type)
	{
		if (ObjectType.CATALOG_PROCEDURE.getLiteral().equals(type))
		{
			List<String> fqList = new ArrayList<String>(1);
			fqList.add(fullQualifiedName);
			return getCatalogProcedure(fqList).get(fullQualifiedName);
		}
		else if (ObjectType.CATALOG_TABLE.getLiteral().equals(type))
		{
			return getEntity(fullQualifiedName);
		}
		return null;
	}
	
	/**
	 * A decision table "p.DT" maps to the result view "p/DT/RV" in DEFAULT_DEPLOYMENT_SCHEMA; null
	 * when a name cannot be parsed.
	 */
	private FullQualifiedName getCatalogFQNameforDecisionTable(String fullQualifiedName)
	{
		FullQualifiedName fqName = null;
		FullQualifiedName fqNameCatalog = null;
		
		try
		{
			fqName = FullQualifiedName.create(fullQualifiedName);
			String calResultView = fqName.getNameQualifier() + "/" + fqName.getName() + RESULT_VIEW_SUFFIX; //$NON-NLS-1$
			fqNameCatalog = FullQualifiedName.create(DEFAULT_DEPLOYMENT_SCHEMA, calResultView, null, true);
			return fqNameCatalog;
		}
		catch (InvalidInputException e)
		{
			return null;
		}
		
	}
	
	/**
	 * True for names ending in ".procedure".
	 */
	private boolean isCatalogProcededureFQName(String fullQualifiedName)
	{
		return fullQualifiedName.endsWith(PATH_SEPARATOR + CATALOG_PROCEDURE);
	}
	
	/**
	 * True for names ending in ".hdbruldec".
	 */
	private boolean isDecisionTableFQName(String fullQualifiedName)
	{
		return fullQualifiedName.endsWith(DECISIONTABLE_SUFFIX);
	}
	
	/**
	 * Eight dotted suffixes count as repository names, among them decision tables and CDS
	 * artifacts; everything else is handled as a catalog name.
	 */
	private boolean isRepositoryObject(String fullQualifiedName)
	{
		if (fullQualifiedName.endsWith(ATTRIBUTE_VIEW_SUFFIX) ||
				fullQualifiedName.endsWith(ANALYTIC_VIEW_SUFFIX) ||
				fullQualifiedName.endsWith(CALCULATION_VIEW_SUFFIX) || 
				fullQualifiedName.endsWith(HDBPROCEDURE_SUFFIX) ||
				fullQualifiedName.endsWith(HDBTABLEFUNCTION_SUFFIX) ||
				fullQualifiedName.endsWith(HDBSCALARFUNCTION_SUFFIX) ||
				fullQualifiedName.endsWith(CDSENTITY_SUFFIX) ||
				fullQualifiedName.endsWith(DECISIONTABLE_SUFFIX))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * True for names ending in ".tableFunction".
	 */
	private boolean isCatalogTableFunctionFQName(String fullQualifiedName)
	{
		return fullQualifiedName.endsWith(CATALOGTABLEFUNCTION_SUFFIX);
	}
	
	/**
	 * For each decision table, reads its catalog result view and the procedure named like the view
	 * without "/RV", builds an entity with the view's elements and the procedure's parameters, and
	 * renames it to the repository name with the hdbruldec extension. Tables without catalog
	 * artifacts get a bare entity carrying only name and extension.
	 */
	private Map<String, RepositoryObject> getDecisionTableEntities(List<String> decisionTableFQNames)
	{
		Map<String, Entity> dtColViewEntities = new HashMap<String, Entity>(2);
		Map<String, Entity> dtCatalogProcEntities = new HashMap<String, Entity>(2);
		Map<String, RepositoryObject> dtEntitiesFinal = new HashMap<String, RepositoryObject>(2);
		Map<String, FullQualifiedName> catalogRepoMap = new HashMap<String, FullQualifiedName>(2); // Key = CatalogFQName
		List<FullQualifiedName> catalogDTFQNames = new ArrayList<FullQualifiedName>(2);
		List<String> dtCatalogProcedures = new ArrayList<String>(2);
		List<FullQualifiedName> dtFQNames = new ArrayList<FullQualifiedName>(2);

		// Empty input returns at once, with no catalog access.
		if (decisionTableFQNames.size() == 0)
		{
			return dtEntitiesFinal;
		}

		for (String fqName : decisionTableFQNames)
		{
			FullQualifiedName fqNameRepo = null;
			try
			{
				fqNameRepo = FullQualifiedName.create(fqName);
			}
			catch(InvalidInputException e)
			{
				continue;
			}
			dtFQNames.add(fqNameRepo);
			FullQualifiedName fqNameCatalog = getCatalogFQNameforDecisionTable(fqName);
			// catalogRepoMap lets the catalog result below be traced back to the repository name
			// it was derived from.
			catalogRepoMap.put(fqNameCatalog.getFullQualifiedName(), fqNameRepo);
			FullQualifiedName fqNameProc = null;
			try
			{
				// The procedure name is the result view name with "/RV" removed, so "p/DT/RV"
				// becomes "p/DT" in the same schema.
				fqNameProc = 
					FullQualifiedName.create(fqNameCatalog.getNameQualifier(), fqNameCatalog.getName().replace(RESULT_VIEW_SUFFIX, ""), null, true); //$NON-NLS-1$
			}
			catch (InvalidInputException e)
			{
				continue;
			}
			
			if (fqNameProc != null)
			{
				dtCatalogProcedures.add(fqNameProc.getFullQualifiedName());
			}
			
			try
			{
				catalogDTFQNames.add(FullQualifiedName.createForCatalogObject(fqNameCatalog.getNameQualifier(), fqNameCatalog.getName()));
			}
			catch (InvalidInputException e)
			{
			}
		}

		// Procedures are read only when at least one result view exists in the catalog.
		dtColViewEntities = getCatalogObjects(catalogDTFQNames);
		if (dtColViewEntities.size() > 0)
		{
			dtCatalogProcEntities = getCatalogProcedure(dtCatalogProcedures);
		}

		EntityWithCatalogCalculationView catalogCalcViewEntity = null;
		for (Map.Entry<String, Entity> catalogEntity : dtColViewEntities.entrySet())
		{
			Entity catEntity = (Entity) catalogEntity.getValue();
			Entity entity = null;
			for(Map.Entry<String, Entity> procedureEntity : dtCatalogProcEntities.entrySet())
			{
				// A procedure belongs to a result view when both share a schema and the names
				// match once "/RV" is removed.
				if (procedureEntity.getValue().getNameQualifier().equals(catEntity.getNameQualifier()) &&
						procedureEntity.getValue().getName().equals(catEntity.getName().replace(RESULT_VIEW_SUFFIX, "")))
				{
					entity = procedureEntity.getValue();						
					break;
				}
			}

			if(entity != null)
			{
				catalogCalcViewEntity = ViewFactory.eINSTANCE.createEntityWithCatalogCalculationView();
				catalogCalcViewEntity.getElements().addAll(catEntity.getElements());
				if (entity instanceof ScriptEntity)
				{
					catalogCalcViewEntity.getParameters().addAll(((ScriptEntity) entity).getParameters());
				}
			}
			
			//Set repository FQName values
			FullQualifiedName repo = catalogRepoMap.get(catalogEntity.getKey());
			// The lookup works when the catalog entity's name string equals the one built by
			// getCatalogFQNameforDecisionTable; the repository name then replaces the catalog name
			// and sets the final key.
			if (repo != null)
			{
				catalogCalcViewEntity.setName(repo.getName());
				catalogCalcViewEntity.setNameQualifier(repo.getNameQualifier());
				catalogCalcViewEntity.setFileExtension(DECISIONTABLE);
			}
			dtEntitiesFinal.put(catalogCalcViewEntity.getFullQualifiedName(), catalogCalcViewEntity);
		}
		
		//Add dt entities which do not have catalog artifacts
		for (FullQualifiedName dtFQN: dtFQNames)
		{
			// A decision table whose key was not produced above gets a placeholder entity with no
			// elements or parameters.
			if (dtEntitiesFinal.get(dtFQN.getFullQualifiedName()) == null)
			{
				//This means catalog objects are not yet visible
				EntityWithCatalogCalculationView catCalcViewEntity = ViewFactory.eINSTANCE.createEntityWithCatalogCalculationView();
				catCalcViewEntity.setName(dtFQN.getName());
				catCalcViewEntity.setNameQualifier(dtFQN.getNameQualifier());
				catCalcViewEntity.setFileExtension(DECISIONTABLE);
				//Add to the map 	
				dtEntitiesFinal.put(dtFQN.getFullQualifiedName(), catCalcViewEntity);
			}
		}
		
		return dtEntitiesFinal;
	}
	
	private boolean isCdsEntityFQName(String fullQualifiedName)
	{
		return fullQualifiedName.endsWith(CDSENTITY_SUFFIX);		
	}
	
	/**
	 * For each CDS name, finds the schema of a catalog table or view named like the repository
	 * name without suffix, reads that object, copies it and relabels the copy with the repository
	 * qualifier and name as a CDS artifact that is not catalog-only.
	 */
	private Map<String, Entity> getCdsEntities(List<String> cdsFQNames)
	{
		Map<String, Entity> cdsEntities = new HashMap<String, Entity>(2);
		Map<String, Entity> cdsCatalogEntity = new HashMap<String, Entity>(1);
		
		// Tables and views are searched together, and the schema of the first returned row is
		// used.
		String sqlStmt = "select SCHEMA_NAME, TABLE_NAME from \"PUBLIC\".\"TABLES\" where table_name like ?";
		sqlStmt += "UNION ALL select SCHEMA_NAME, VIEW_NAME from \"PUBLIC\".\"VIEWS\" where view_name like ?";
		ResultSet resultSet = null;
		PreparedStatement prepStmt = null;
		String cdsFQName;
			for (Iterator i = cdsFQNames.iterator(); i.hasNext(); )
			{
				cdsFQName = (String)i.next();
				String catalogSchema=null;
				FullQualifiedName fqNameRepo = null;
				
				try
				{
					fqNameRepo = FullQualifiedName.create(cdsFQName);
				}
				catch (InvalidInputException e)
				{
					continue;
				}
				
				try
				{
					prepStmt = getConnection().prepareStatement(sqlStmt);
					// The suffix-less repository name serves as the LIKE pattern for both the
					// table and view names.
					prepStmt.setString(1, fqNameRepo.getFullQualifiedName(false));
					prepStmt.setString(2, fqNameRepo.getFullQualifiedName(false));
					resultSet = prepStmt.executeQuery();
					if (resultSet.next())
					{
						catalogSchema = resultSet.getString(1);
					}
				}
					
				catch (SQLException e)
				{
					continue;
				}
				finally 
				{
					try
					{
						resultSet.close();
						prepStmt.close();
					}
					catch (SQLException e1) 
					{
					}
				}
				
				// When no table or view matched, the artifact is logged and skipped.
				if (catalogSchema == null)
				{
					ViewResourceActivator.getLogService().log(1, "Runtime CDS table not found");
					continue;
				}
				List<FullQualifiedName> fqList = new ArrayList<FullQualifiedName>(1);
				FullQualifiedName catalogFQName;
				try
				{
					catalogFQName = FullQualifiedName.createForCatalogObject(catalogSchema, fqNameRepo.getFullQualifiedName(false));
				}
				catch (InvalidInputException e)
				{
					continue;
				}
				fqList.add(catalogFQName);
				cdsCatalogEntity = getCatalogObjects(fqList);
				Entity catEntity = cdsCatalogEntity.get(catalogFQName.getFullQualifiedName());
				// EcoreUtil.copy makes a deep copy, so relabelling it leaves the entity returned
				// by getCatalogObjects unchanged.
				Entity repoEntity = (Entity) EcoreUtil.copy(catEntity);
					
				//Set the repository FQN
				repoEntity.setNameQualifier(fqNameRepo.getNameQualifier());
				repoEntity.setName(fqNameRepo.getName());
				repoEntity.setAuthoringSchemaName(null);
				repoEntity.setCatalogOnly(false);
				repoEntity.setObjectType(ObjectType.CDS_ARTIFACT);
				cdsEntities.put(repoEntity.getFullQualifiedName(), repoEntity);
			}
		return cdsEntities;
	}

	/**
	 * Fetched once on first use; an SQLException gives null, which is not stored, so the next call
	 * tries again.
	 */
	private ISchemaMapping getSchemaMapping()
	{
        try
        {
            if (schemaMapping == null)
            {
                schemaMapping = SchemaMappingService.getSchemaMapping(getConnection());                                       
            } 
        }
        catch (SQLException e)
        {
            return null;
        }
        return schemaMapping;
	}

	/**
	 * Clears and drops the four per-run collections, while catalogFQNames, the schema cache and
	 * the services stay; methods that use the dropped collections would dereference null
	 * afterwards, so dispose must be the last call.
	 */
	public void dispose()
	{
		if (firstLevelRequiredColumnViews != null)
		{
			firstLevelRequiredColumnViews.clear();
			firstLevelRequiredColumnViews = null;
		}
		if (secondLevelRequiredColumnViews != null)
		{
			secondLevelRequiredColumnViews.clear();
			secondLevelRequiredColumnViews = null;
		}
		if (entitymap != null)
		{
			entitymap.clear();
			entitymap = null;
		}
		if (newRequiredEntities != null)
		{
			newRequiredEntities.clear();
			newRequiredEntities = null;
		}
	}
}
