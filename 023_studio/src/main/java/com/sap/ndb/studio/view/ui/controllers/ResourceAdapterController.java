/*
 * Turns a column view, plus the views and catalog tables it reads from, into legacy repository
 * objects (calculation scenario, cube, dimension or SQL table) and serves them by URI through the
 * resource controller interface. Loading is lazy: the first call to getRequiredObject,
 * getModelObject, getRequiredObjectsURI or getRequiredObjects(List) runs loadResource. That walk
 * converts each view node input through convertOneViewToLegacyModel and fills repoObjectList with
 * converted inputs and URIMap with parent-to-child URI lists, while the context's own view goes
 * into modelObject instead. Most persistence, activation and versioning operations throw
 * UnsupportedOperationException or return fixed values, and dispose empties the shared state.
 */
package com.sap.ndb.studio.view.ui.controllers;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.resource.base.BooleanStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.events.IEventListener;
import com.sap.ndb.studio.sdk.resource.base.exception.HistoricalVersionNotExistsException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.exception.RevertToActiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.base.exception.ToggleActiveInactiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Resource controller which provides a column view and its inputs as legacy repository objects.
 * 
 */
public class ResourceAdapterController implements IResourceController, IAdaptable {

    // the context
    private final IViewContext    context;

    // legacy objects of the required views and tables, by URI
    protected final Map<URI, IRepositoryObject> repoObjectList = new HashMap<URI, IRepositoryObject>();

    /**
     * For each view converted at the start of loadResource, the URIs of its direct inputs that
     * converted to a non-null URI. A failed parent conversion yields a null key, which HashMap
     * accepts.
     */
    private final Map<URI, List<URI>>          URIMap       = new HashMap<URI, List<URI>>();

    // whether the resources were loaded
    private boolean          resourcesLoaded = false;

    // Legacy object of the processed view
    protected IResourceObject modelObject    = null;

    // view processed now
    private ColumnView       columnView      = null;
    
    //Did we call dispose()
    private boolean        isDisposed      = false;

    /**
     * Constructor
     * 
     * @param context
     */
    public ResourceAdapterController(IViewContext context) {
        // The view to process is taken from the context, so it is also the view that
        // convertOneViewToLegacyModel stores in modelObject.
        this.context = context;
        columnView = context.getView();
    }

    /**
     * Constructor
     * 
     * @param context
     * @param columnView
     */
    public ResourceAdapterController(IViewContext context, ColumnView columnView) {
        // modelObject is only assigned for a view equal to context.getView(), so if this view
        // differs, modelObject stays null unless the context's view turns up among the walked
        // inputs.
        this.context = context;
        this.columnView = columnView;
    }

    /**
     * Get the context associated with this resource controller
     */
    public IViewContext getContext() {
        return context;
    }

    /**
     * Converts the Column view into the legacy models (Analytic, Attribute, Calculation) based on
     * the execution engine type
     * 
     * @param object
     * @return URI of the legacy model
     */
    protected URI convertOneViewToLegacyModel(Object object) {
        // Every exception from the conversions below ends in the outer catch, which logs it and
        // makes the method return null; loadResource skips null child URIs.
        try {
            if (object instanceof ColumnView) {
                ColumnView colView = (ColumnView) object;

                // Case 0 builds a calculation scenario, case 1 a cube and case 2 a dimension. Any
                // other engine value breaks out, stores nothing and returns null.
                switch (colView.getExecutionHints().getEngine().getValue()) {
                /* Switch is based upon the integer values of the ColumnEngine enum */
                case 0: {
                    ITransformation transformation = null;
                    transformation = TransformationFactory.getTransformation(TransformationType.OneModelToCalculationView);
                    CalculationScenario scenario = CalculationFactory.eINSTANCE.createCalculationScenario();
                    // The target is initialized before the transformation fills it.
                    // Post-processing and the physical schema pass then run on the filled model.
                    scenario.initializeNewResource();
                    transformation.transform(colView, scenario);
                    scenario.loadPostProcessing();
                    // Here the physical schema is filled before the metadata is set. The cube case
                    // sets metadata first.
                    setPhysicalSchemaGenerically(scenario);
                    // setting the metadata information is needed for correct URI creation to allow
                    // linking resources
                    ResourceMetadata resourceMetadata = getResourceMetadata(colView);
                    if (resourceMetadata != null) {
                        scenario.setMetadata(resourceMetadata);
                    }
                    ResourceType resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();
                    // The package name comes from the metadata set just above. For example, view
                    // "SALES" with package "p.q" gives a relative URI from ("p.q", calculation
                    // view type, "SALES"), which is then resolved against the system URI from
                    // getURI().
                    URI relativeURI = URIToolKit.createRelativeURI(scenario.getMetadata().getPackageName(), resourceType,
                            colView.getName());
                    URI uri = URIToolKit.getObjectURI(getURI(), relativeURI);
                    // The context's view is held only in modelObject, so getRequiredObject cannot
                    // return it by its URI; every other view is stored in repoObjectList under its
                    // URI.
                    if (colView.equals(context.getView())) {
                        modelObject = scenario;
                        return uri;
                    }
                    repoObjectList.put(uri, scenario);
                    return uri;
                }

                case 1: {

                    ITransformation transformation = null;
                    transformation = TransformationFactory.getTransformation(TransformationType.OneModelToAnalyticView);
                    Cube cube = CubeFactory.eINSTANCE.createCube();
                    cube.initializeNewResource();
                    
                    /* For views other than the processed one, the row count and CURRENCY columns */
                    /* are removed from a copy of the view before the transformation */

                    if(! columnView.equals(colView)){
                        // EcoreUtil.copy makes a deep copy, so removing elements below leaves the
                        // input view's own default node unchanged.
                        ColumnView copyColumnView = (ColumnView) EcoreUtil.copy((ColumnView)colView);  
                        List<Element> deleteList = new ArrayList<Element>();
                        for (Element element: copyColumnView.getDefaultNode().getElements()) {
                            // This is a substring match, so any element whose name contains
                            // "row.count" or ".CURRENCY" anywhere is dropped, e.g.
                            // "AMOUNT.CURRENCY".
                            if(element.getName().contains("row.count") || element.getName().contains(".CURRENCY")){
                                deleteList.add(element);
                            }
                        }
                        // Matches are collected first and removed afterwards because removing
                        // during the for-each over the same list would fail with a concurrent
                        // modification error.
                        copyColumnView.getDefaultNode().getElements().removeAll(deleteList);                       
                        transformation.transform(copyColumnView, cube);
                    }else{
                        transformation.transform(colView, cube);
                    }
                    
                    // Unlike the other two cases, metadata is set before loadPostProcessing and
                    // the physical schema pass.
                    ResourceMetadata resourceMetadata = getResourceMetadata(colView);
                    if (resourceMetadata != null) {
                        cube.setMetadata(resourceMetadata);
                    }
                    cube.loadPostProcessing();
                    setPhysicalSchemaGenerically(cube);
                    ResourceType resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
                    URI relativeURI = URIToolKit.createRelativeURI(cube.getMetadata().getPackageName(), resourceType,
                            colView.getName());
                    URI uri = URIToolKit.getObjectURI(getURI(), relativeURI);
                    if (colView.equals(context.getView())) {
                        modelObject = cube;
                        return uri;
                    }
                    repoObjectList.put(uri, cube);
                    return uri;
                }

                case 2: {
                    ITransformation transformation = null;
                    transformation = TransformationFactory.getTransformation(TransformationType.OneModelToAttributeView);
                    Dimension dime = DimensionFactory.eINSTANCE.createDimension();
                    dime.initializeNewResource();

                    // Same sequence as the calculation case: initialize, transform, post-process,
                    // fill physical schemas, then set the metadata used for the URI.
                    transformation.transform(colView, dime);
                    dime.loadPostProcessing();
                    setPhysicalSchemaGenerically(dime);
                    ResourceMetadata resourceMetadata = getResourceMetadata(colView);
                    if (resourceMetadata != null) {
                        dime.setMetadata(resourceMetadata);
                    }
                    ResourceType resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
                    URI relativeURI = URIToolKit.createRelativeURI(dime.getMetadata().getPackageName(), resourceType,
                            colView.getName());
                    URI uri = URIToolKit.getObjectURI(getURI(), relativeURI);
                    if (colView.equals(context.getView())) {
                        modelObject = dime;
                        return uri;
                    }
                    repoObjectList.put(uri, dime);
                    return uri;
                }
                default:
                    break;
                }
            } else if (object instanceof Entity) {
                // Catalog objects become SQL tables keyed by a table URI built from the system
                // name and physical schema, not by package.
                Entity catObj = (Entity) object;
                // Get the URI of a local table using URIToolKit.getURI
                ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
                String systemName = null;
         
                systemName = context.getSystemName();
                
                // The helper uses the context's connection to read the table definition further
                // down.
                DBUtilService dbUtil = new DBUtilService(context.getConnection());
                URI tableURI = null;

                EntityProxy entityProxy = null;
                String physicalSchema = null;

                if (catObj instanceof EntityProxy) {

                    entityProxy = (EntityProxy) catObj;

                    // For proxies, the authoring schema is translated through the connection's
                    // schema mapping. Only a null result falls back to the authoring name here; an
                    // empty string is kept.
                    ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context.getConnection());
                    physicalSchema = schemaMapping.getPhysicalSchema(entityProxy.getAuthoringSchemaName());

                    if (physicalSchema == null) {
                        physicalSchema = entityProxy.getAuthoringSchemaName();

                    }

                } else {
                    // Non-proxy entities already carry their physical schema name.
                    physicalSchema = catObj.getPhysicalSchemaName();
                }

                tableURI = URIToolKit.getURI(systemName, physicalSchema, resourceType, catObj.getName(), true);
                // Deleted proxies return their URI without fetching or storing a table, so the URI
                // is listed as a child while getRequiredObject returns null for it.
                if (entityProxy != null && entityProxy.isDeleted()) {
                    return tableURI;
                }

                SQLTable sqlTable = null;

                IDeploymentSchemaService deploymentSchemaService = null;
                String deploymentSchemaName = null;

                try {

                    // If either lookup fails, the error is logged or printed and
                    // deploymentSchemaName stays null.
                    deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(context.getConnection());
                    deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(context.getConnection(), catObj
                            .getName());
                } catch (ConnectionException e) {
                    String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
                    ViewUIActivator.getLogger().log(errorMsg, e.getCause());
                } catch (InvalidInputException e) {
                    e.printStackTrace();
                }

                // equalsIgnoreCase returns false for null, so a missing deployment schema leads to
                // a plain table fetch. If the physical schema is "SALES" and the deployment schema
                // is "sales", the object is instead fetched as a column view presented as a table.
                if (!physicalSchema.equalsIgnoreCase(deploymentSchemaName)) {
                    sqlTable = dbUtil.fetchTable(physicalSchema, catObj.getName());
                } else {
                    sqlTable = dbUtil.fetchColumnViewAsTable(physicalSchema, catObj.getName());
                }

                // The table is stored under its URI so getRequiredObject and
                // getRequiredObjects(List) can return it.
                repoObjectList.put(tableURI, sqlTable);
                return tableURI;
            }

        } catch (Exception e) {
            // The flag is cleared, but a loadResource walk that completes afterwards sets it to
            // true again.
            resourcesLoaded = false;
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Provides resource metadata holding the package name of the given view
     * 
     * @param colView
     * @return the resource metadata
     */
    protected ResourceMetadata getResourceMetadata(ColumnView colView) {
        // The metadata carries only a package name. A new instance is made on each call.
        ResourceMetadata resourceMetadata = ResourceFactory.eINSTANCE.createResourceMetadata();
        // The context's view takes its package from the context. If that throws, the error is
        // logged and the package stays unset. Other views use their name qualifier.
        if (colView.equals(context.getView())) {
            try {
                resourceMetadata.setPackageName(context.getPackageName());
            } catch (Exception ex) {
                ViewUIActivator.getLogger().log(ex.getMessage(), ex);
            }
        } else {
            resourceMetadata.setPackageName(colView.getNameQualifier());
        }
        return resourceMetadata;
    }

    /**
     * Loads the resource object from the column view object
     * 
     * @param columnView
     */
    private void loadResource(ColumnView columnView) {
        try {
            List<URI> childURIs = new ArrayList<URI>();
            // The parent is converted before its inputs. Its URI is mapped to the child list right
            // away, and that same list object is then filled in place.
            URI parentURI = convertOneViewToLegacyModel(columnView);
            URIMap.put(parentURI, childURIs);
            for (ViewNode viewNode : columnView.getViewNodes()) {
                for (Input input : viewNode.getInputs()) {
                    // Inputs without an entity are skipped entirely.
                    if (input.getEntity() != null) {
                        // Catalog-only entities go through the table branch of the converter. If
                        // it returns null, the child is not recorded.
                        if (input.getEntity().isCatalogOnly()) {
                            URI childURI = convertOneViewToLegacyModel(input.getEntity());
                            if (childURI != null) {
                                childURIs.add(childURI);
                            }
                        } else if (input.getEntity() instanceof ColumnView
                                && !(input.getEntity() instanceof ColumnViewProxy)) {
                            ColumnView colView = (ColumnView) input.getEntity();
                            URI childURI = convertOneViewToLegacyModel(input.getEntity());
                            if (childURI != null) {
                                childURIs.add(childURI);
                            }
                            // load the inputs of nested views unless they run on the calculation engine
                            if (!colView.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
                                // The recursive call converts this view again at its own start and
                                // replaces its repoObjectList entry under the same URI. It then
                                // adds the nested view's own URIMap entry and children.
                                loadResource((ColumnView) input.getEntity());
                            }
                        }

                    }
                }
            }

            // This is reached only if the walk itself threw nothing. Otherwise the flag stays
            // false and the next getter retries the whole load.
            resourcesLoaded = true;

        } catch (Exception e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }

    }

    /**
     * Get the required object with the given URI
     */

    public IRepositoryObject getRequiredObject(URI uri) {
        // Lazy load on first access. The same guard appears in each of the three methods below.
        if (!resourcesLoaded) {
            loadResource(columnView);
        }
        IRepositoryObject object = null;
        // Returns null for unknown URIs, for deleted proxy tables and for the context view's own
        // URI.
        object = repoObjectList.get(uri);

        return object;
    }

    /**
     * Get the Resource object of the Column view
     */
    public IResourceObject getModelObject() throws ResourceException {
        // Can still be null if the context view's conversion failed or its engine value matched no
        // case.
        if (!resourcesLoaded) {
            loadResource(columnView);
        }
        return modelObject;
    }

    /**
     * Get the URIs of the objects required by the object with the given URI
     */

    public List<URI> getRequiredObjectsURI(URI requiredObjectURI) {
        if (!resourcesLoaded) {
            loadResource(columnView);
        }
        // Only view URIs walked by loadResource have entries. Table URIs and unknown URIs give
        // null.
        return URIMap.get(requiredObjectURI);
    }

    @SuppressWarnings("unchecked")
    public EList<IResourceObject> getRequiredObjects() throws ResourceException {
        // This method does not trigger loading, so before any loading getter has run it returns an
        // empty list.
        EList<IResourceObject> resourceObjects = new BasicEList(repoObjectList.values());
        return resourceObjects;
    }

    /**
     * Results follow the order of the requested URIs. URIs with no stored object are skipped
     * rather than added as null.
     */
    public EList<IRepositoryObject> getRequiredObjects(List<URI> listOfRequestedObjects) throws ResourceException {
        if (!resourcesLoaded) {
            loadResource(columnView);
        }
        EList<IRepositoryObject> repositoryObjects = new BasicEList<IRepositoryObject>();
        for (URI uri : listOfRequestedObjects) {
            if (repoObjectList.get(uri) != null) {
                repositoryObjects.add(repoObjectList.get(uri));
            }
        }
        return repositoryObjects;
    }

    public void fetchAdditionalObjects(List<URI> listOfObjects) throws ResourceException {
        // Additional objects are not supported. Each of these three methods wraps
        // UnsupportedOperationException in a ResourceException.
        throw new ResourceException(new UnsupportedOperationException());
    }

    public EObject getAdditionalObject(URI additionalObjectURI) throws ResourceException {
        throw new ResourceException(new UnsupportedOperationException());

    }

    public void removeAdditionalObject(URI additionalObjectURI) throws ResourceException {

        throw new ResourceException(new UnsupportedOperationException());
    }

    /**
     * No listeners are kept, so registering and unregistering have no effect.
     */
    public void registerListener(IEventListener listener) {

        // do nothing
    }

    public void unregisterListener(IEventListener listener) {
        // do nothing
    }

    /**
     * Saving, deleting, validating and most activation forms throw UnsupportedOperationException.
     */
    public void save() throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage delete() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage activate() throws InformationModelException, UnsupportedOperationException {
        // Unlike its overloads, the plain activate returns null instead of throwing.
        return null;
    }

    public IStatusMessage activateBypassingValidation() throws InformationModelException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage activate(boolean forceActivateDependent) throws InformationModelException,
            UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException {
        throw new UnsupportedOperationException();
    }

    /**
     * The maps are cleared and the views dropped, but resourcesLoaded is left as it was, so a
     * later getter does not necessarily reload.
     */
    public void dispose() {
        modelObject =null;
        columnView = null;
        repoObjectList.clear();
        URIMap.clear();
        isDisposed=true;
    }

    public URI getURI() {
        try {
            // The system URI serves as the base for every view URI built above. It is null when
            // the lookup throws.
            return URIToolKit.getURIFromSystemName(context.getSystemName());
        } catch (Exception e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Not supported
     */
    public boolean isToggleActiveInactiveAllowed() {
        // Toggling between active and inactive is always reported as not allowed.
        return false;
    }

    /**
     * Not Supported
     */
    public boolean existsHistoricalVersions() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public ResourceVersion getCurrentVersion() {
        // No version information is tracked, so this is null.
        return null;
    }

    public IStatusMessage toggleActiveInactive() throws ToggleActiveInactiveNotPossibleException,
            UnsupportedOperationException, ResourceException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage toggleToHistoricalVersion(int versionNumber) throws HistoricalVersionNotExistsException,
            UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage revertToActive() throws RevertToActiveNotPossibleException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public boolean isRevertToActivePossible() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public boolean isTakeoverNeeded() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public boolean isForeignVersion() throws UnsupportedOperationException, ResourceException {
        throw new UnsupportedOperationException();
    }

    /**
     * Take over is not supported
     */
    public IWorkspace getTakeOverInformation() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage takeOver() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IWorkspace getCurrentWorkspaceInfo() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public BooleanStatus isEditable() {
        // Unlike isModified, which returns a fixed value, isEditable throws.
        throw new UnsupportedOperationException();
    }

    public IResourceManager getResourceManager() {
        throw new UnsupportedOperationException();
    }

    public boolean isDisposed() {
        // Set only by dispose, and never reset.
        return isDisposed;

    }

    public String getXml() throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    public IStatusMessage loadFromXml(String xml) throws IOException {
        // loadFromXml wraps the unsupported operation in an IOException to match its declared
        // exception.
        throw new IOException(new UnsupportedOperationException());
    }

    public boolean isModified() {
        // The adapted objects are never reported as changed.
        return false;
    }

    @SuppressWarnings("unchecked")
    public Object getAdapter(Class adapter) {
        // Only the Connection adapter is served, from the context. Any other class yields null.
        if (adapter == Connection.class) {
            return context.getConnection();
        }
        return null;
    }

    public IRepositoryObject getRequiredCatalogObjectByAuthoringSchema(String authoringSchemaName, String objectName)
            throws InformationModelException {
        // Catalog lookups by schema are not supported and throw InformationModelException.
        throw new InformationModelException(new UnsupportedOperationException());
    }

    public IRepositoryObject getRequiredCatalogObjectByPhysicalSchema(String physicalSchemaName, String objectName)
            throws InformationModelException {
        throw new InformationModelException(new UnsupportedOperationException());
    }

    public Map<String, String> getConcurrentInactiveWorkspaces() {
        // No inactive workspaces are reported, so this is null rather than an empty map.
        return null;
    }

    public String getTextContent(boolean oneView) throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    // Schema mapping of the connection, or null if it cannot be read
    private ISchemaMapping getSchemaMapping() {
        
        try 
        {
            // Only SQLException is turned into null. Other exceptions propagate to the caller.
            ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context.getConnection());
            return schemaMapping;
        } 
        catch (SQLException e) 
        {
            return null;
        }

    }

    // Do we set the Physical Schema name? If the association already exists,then no need to set.
    private void hlpSetPhysicalSchema(SchemaMappingBasedObject schemaBasedObject) {

        // Null objects and objects that already have a physical schema are left untouched.
        if (schemaBasedObject == null) {
            return;
        }

        if (schemaBasedObject.getPhysicalSchemaName() != null) {
            return;
        }

        String physicalSchemaName = null;
        
        
        // The mapping is looked up twice, once for the check and once for the translation, so each
        // call goes to the service again.
        if(getSchemaMapping() != null)
        {
            physicalSchemaName = getSchemaMapping().getPhysicalSchema(schemaBasedObject.getSchemaName());
        }

        // Both null and empty count as unmapped here. For example, authoring schema "AUTH" mapped
        // to "PHYS" is set to "PHYS", while an unmapped "AUTH" is set to "AUTH".
        if (physicalSchemaName == null || "".equals(physicalSchemaName)) {

            // no physical schema mapped, fall back to the authoring schema name
            physicalSchemaName = schemaBasedObject.getSchemaName();
        }

        schemaBasedObject.setPhysicalSchemaName(physicalSchemaName);
    }

    /**
     * Sets a physical schema to each object which inherits from
     * {@link SchemaMappingBasedObject}
     */
    private void setPhysicalSchemaGenerically(EObject repositoryObject) {

        // getAllProperContents visits every object contained below the root, but not the root
        // itself. false means proxies are not resolved during the walk.
        TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(repositoryObject, false);
        while (iterator.hasNext()) {
            EObject eObject = iterator.next();
            // Objects that are not schema-mapping based are skipped, and each match gets its
            // physical schema filled if missing.
            if (!(eObject instanceof SchemaMappingBasedObject)) {
                continue;
            }
            SchemaMappingBasedObject schemaBasedObject = (SchemaMappingBasedObject) eObject;
            hlpSetPhysicalSchema(schemaBasedObject);

        }
    }
}
