/*
 * Builds the replacement data source for a view node in the replace wizard, then reconciles the
 * old input's element mappings with the new input. getCatalogReference turns the selected catalog
 * table, navigator resource or search hit into a URI with convertToURI, sets an EntityProxy on a
 * fresh Input, and has getEntity load the real entity through the ResourceAgent. The execution
 * pattern then decides the alias and whether all elements are selected. initializeMappings,
 * addProxyMappings and removeProxyElements first copy surviving mappings, then add ElementProxy
 * placeholders for unmapped outputs, and finally prune placeholders nothing uses. isValid and
 * createElementForJoin check join partners and add join keys to the output through the active
 * editor's detail viewer.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.MultiDBSchema;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.actions.AddToOutput;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDataSourceFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.restructure.MappingViewerDataModel;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Holds only static helpers and keeps no state of its own; all state lives in the Input, view
 * context, resource agent and wizard objects passed in.
 */
public class ReplaceDataSourceUtil {

    /**
     * Returns null when no Entity can be resolved, so callers must handle a null result. The URI
     * is computed before any branch because both the navigator-resource branch and getEntity need
     * it.
     */
    @SuppressWarnings("unused")
    public static Input getCatalogReference(final Object object, final ViewNode targetNode, final IViewContext viewContext, final ResourceAgent resourceAgent) throws Exception {
        final Input input = ViewFactory.eINSTANCE.createInput();
        // The URI is only computed for search results, and it is cleared when it names the
        // calculation view being edited, which keeps a view from becoming its own source.
        final URI uri = convertToURI(object, viewContext);

        if (object instanceof ITableNDB) {
            final ITableNDB tableNDB = (ITableNDB) object;
            // Without a schema mapping, authoringSchema stays null and the proxy below is built on
            // the table's physical schema.
            final ISchemaMapping schemaMapping = viewContext.getSchemaMapping();
            String authoringSchema = null;
            if (schemaMapping != null) {
                List<String> authoringSchemaList = new ArrayList<String>();
                try {
                    final String packageName = viewContext.getPackageName();
                    final String tablePhysicalSchema = tableNDB.getSchema();
                    // Maps the table's physical schema back to the authoring schemas that are
                    // valid for the package of the edited view.
                    authoringSchemaList = schemaMapping.getAuthoringSchemaList(tablePhysicalSchema, packageName);
                } catch (final Exception e) {
                    // Any lookup failure empties the list, so the physical schema fallback below
                    // is used instead of aborting the whole call.
                    authoringSchemaList.clear();
                }

                // Only an unambiguous mapping is used. Exactly one candidate such as "AUTH"
                // becomes the authoring schema. Zero candidates, or two or more, keep the table's
                // physical schema name.
                if (authoringSchemaList.size() == 1) {
                    authoringSchema = authoringSchemaList.get(0);
                } else {
                    authoringSchema = tableNDB.getSchema();
                }
            }

            // The proxy only names the table. getEntity replaces it below with the loaded entity.
            input.setEntity(EntityProxy.createEntityProxyfromCatalogObject(authoringSchema != null ? authoringSchema : tableNDB.getSchema(), tableNDB.getName()));
        } else if (object instanceof IAnalyticalObjectsResource) {
            try {
                // Navigator resources are identified only by the package and object name parsed
                // from the URI. An InvalidURIException is logged and leaves the entity unset.
                input.setEntity(EntityProxy.createEntityProxyfromRepositoryObject(URIToolKit.getPackageNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri)));
            } catch (final InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
        } else if (object instanceof SearchResult) {
            setEntity(input, (SearchResult) object, viewContext);
        }
        String aliasName = null;
        final IExecutionPattern pattern = viewContext.getExecutionPattern();
        // getEntity returns an already loaded (non-proxy) entity as it is. Otherwise it resolves
        // the proxy through the resource agent.
        final Entity entity = getEntity(input, uri, viewContext, resourceAgent);
        if (entity == null) {
            // A null entity means no usable data source was found, and the half-built Input is
            // discarded.
            return null;
        }
        input.setEntity(entity);

        // The execution pattern picks the alias from the target node and the resolved input. A
        // null alias leaves the input's alias untouched.
        aliasName = pattern.getAlias(targetNode, input);
        if (aliasName != null) {
            input.setAlias(aliasName);
        }

        // When the pattern maps all elements automatically, the input is marked select-all instead
        // of getting individual mappings here.
        if (viewContext.getExecutionPattern().isAutoMapAllElements(input)) {
            input.setSelectAll(true);
        }
        return input;
    }

    /**
     * The name comes from the first "Name" attribute value, falling back to the result's own name.
     * A hit whose type is not TABLE, VIEW or COLUMNVIEW and that carries no "Database" attribute
     * is treated as a repository object addressed by package and name. Every other hit goes
     * through schema resolution.
     */
    private static void setEntity(final Input input, final SearchResult searchResult, final IViewContext viewContext) {
        String name = null;
        if (searchResult.getAttributeValues("Name") != null && searchResult.getAttributeValues("Name").size() > 0) {
            name = (String) searchResult.getAttributeValues("Name").get(0);
        } else if (searchResult.getName() != null) {
            name = searchResult.getName();
        }
        final String searchResultObjectType = searchResult.getObjectType();

        if (!canSearchObject(searchResultObjectType) && searchResult.getAttributeValues("Database") == null) {
            input.setEntity(EntityProxy.createEntityProxyfromRepositoryObject((String) searchResult.getAttributeValues("Package").get(0), name));
        } else {
            // The default schema is the deployment schema of the edited object. An explicit
            // "Schema" attribute on the hit overrides it, so the service result only matters when
            // that attribute is absent.
            String schemaName = getDeploymentSchema(viewContext.getObjectName(), viewContext);
            if (searchResult.getAttributeValues("Schema") != null) {
                schemaName = (String) searchResult.getAttributeValues("Schema").get(0);
            }
            final ISchemaMapping schemaMapping = viewContext.getSchemaMapping();
            String authoringSchema = null;
            if (schemaMapping != null) {
                String databaseName = null;
                // The "Database" attribute holds a system name. It is turned into a URI to read
                // the database name from. On an invalid URI the name stays null and the mapping
                // lookup runs without a database.
                if (searchResult.getAttributeValues("Database") != null) {
                    String DBName = (String) searchResult.getAttributeValues("Database").get(0);
                    try {
                        databaseName = URIToolKit.getDBName(URIToolKit.getURIFromSystemName(DBName));
                    } catch (InvalidURIException e) {
                        ViewUIActivator.getLogger().log("Error while fetching database name", e);
                    }
                }
                // Pairs the database with the schema so the mapping can be resolved per database
                // in a multi-database setup.
                final MultiDBSchema physicalSchema = new MultiDBSchema();
                physicalSchema.setDBName(databaseName);
                physicalSchema.setSchemaName(schemaName);
                List<MultiDBSchema> authList = new ArrayList<MultiDBSchema>();
                try {
                    authList = schemaMapping.getAuthoringSchemaList(physicalSchema, viewContext.getPackageName());
                } catch (SQLException e) {
                    ViewUIActivator.getLogger().log("Error while fetch schema mapping information", e);
                } catch (InvalidURIException e) {
                    ViewUIActivator.getLogger().log("Error while fetch schema mapping information", e);
                }
                // Uses the same single-candidate rule as getCatalogReference. A mapping error
                // leaves the list empty, so the plain schema name is kept.
                if (authList.size() == 1) {
                    authoringSchema = authList.get(0).getSchemaName();
                } else {
                    authoringSchema = schemaName;
                }
            }
            EntityProxy entityProxy = null;
            // A hit with a "Package" attribute becomes a repository proxy. The authoring database
            // and schema are attached only when a "Database" value is present.
            if (searchResult.getAttributeValues("Package") != null) {
                entityProxy = EntityProxy.createEntityProxyfromRepositoryObject((String) searchResult.getAttributeValues("Package").get(0), name);
                if (searchResult.getAttributeValues("Database") != null && searchResult.getAttributeValues("Database").size() > 0) {
                    entityProxy.setAuthoringDatabaseName((String) searchResult.getAttributeValues("Database").get(0));
                    entityProxy.setAuthoringSchemaName(authoringSchema);
                }
            } else {
                // A hit without a package becomes a catalog proxy on the authoring schema if one
                // was resolved, otherwise on schemaName. The authoring database is attached when
                // given.
                entityProxy = EntityProxy.createEntityProxyfromCatalogObject(authoringSchema != null ? authoringSchema : schemaName, name);
                if (searchResult.getAttributeValues("Database") != null && searchResult.getAttributeValues("Database").size() > 0) {
                    entityProxy.setAuthoringDatabaseName((String) searchResult.getAttributeValues("Database").get(0));
                }
            }

            input.setEntity(entityProxy);
        }
    }

    /**
     * Asks the deployment schema service for objName over the context's connection. A connection
     * or input error is logged and shown to the user in an error dialog, and null is returned.
     */
    private static String getDeploymentSchema(final String objName, final IViewContext viewContext) {
        // get Deployment Scheme
        IDeploymentSchemaService deploymentSchemaService = null;
        String deploymentSchemaName = null;
        try {
            deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(viewContext.getConnection());
            deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(viewContext.getConnection(), objName);
        } catch (final ConnectionException e) {
            final String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
            ModelerEditorActivator.getLogger().log(errorMsg, e);
            ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, errorMsg, null);
        } catch (final InvalidInputException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e.getMessage(), null);
        }
        return deploymentSchemaName;
    }

    /**
     * Only SearchResult objects get a URI computed here; for every other object uri stays null.
     * The resource type is looked up by the type string, then by its upper-cased name, and a few
     * literal types are then forced to fixed kinds.
     */
    private static URI convertToURI(final Object obj, final IViewContext viewContext) {
        URI uri = null;
        final ColumnView view = viewContext.getView();
        if (obj != null && obj instanceof SearchResult) {
            final String type = ((SearchResult) obj).getObjectType();
            BIResourceType bt = BIResourceType.getBIResourceType(type);
            if (bt == null) {
                bt = BIResourceType.getByName(type.toUpperCase());
            }
            // Search types "ColumnView" and "View" name catalog views and are handled as external
            // database views. "CDS_ENTITY" is handled as a CDS artifact.
            if ("ColumnView".equals(type) || "View".equals(type)) {
                bt = BIResourceType.EXTERNAL_DATABASE_VIEW;
            } else if ("CDS_ENTITY".equals(type)) {
                bt = BIResourceType.CDS_ARTIFACT;
            } else if (type.equals("hdbtablefunction")) {
                try {
                    SearchResult sr = (SearchResult) obj;
                    ResourceType rt = ResourceType.getBySuffix("hdbtablefunction");
                    URI modelURI = null;
                    if (viewContext.isNavigatorBased()) {
                        if (sr.hasAttribute("Uri")) {
                            modelURI = URIToolKit.getURIfromString((String) ((ArrayList) sr.atrValues.get("Uri")).get(0));
                        }
                    } else {
                        if (sr.hasAttribute("Package")) {
                            modelURI = URIToolKit.createRelativeURI((String) sr.getAttributeValues("Package").get(0), rt, sr.getName());
                        }
                    }
                    uri = modelURI;
                } catch (Exception se) {
                    ViewUIActivator.getLogger().log(se.getMessage(), se);
                }
            }
            // A type with no resource kind returns whatever URI exists so far and skips the
            // self-reference check at the end.
            if (bt == null) {
                return uri;
            }
            // For modeled views and CDS artifacts, navigator mode prefers the explicit "Uri"
            // attribute and falls back to the package. Without navigator mode only the package
            // path is used.
            switch (bt) {
            case ATTRIBUTE_VIEW:
            case ANALYTIC_VIEW:
            case CALCULATION_VIEW:
            case CDS_ARTIFACT:
                try {
                    final SearchResult sr = (SearchResult) obj;
                    URI modelURI = null;
                    if (viewContext.isNavigatorBased()) {
                        if (sr.hasAttribute("Uri")) {
                            modelURI = URIToolKit.getURIfromString((String) ((ArrayList) sr.atrValues.get("Uri")).get(0));
                        } else if (sr.hasAttribute("Package")) {
                            modelURI = URIToolKit.createRelativeURI((String) sr.getAttributeValues("Package").get(0), bt.getBaseResourceType(), sr.getName());
                        }

                    } else {
                        if (sr.hasAttribute("Package")) {
                            modelURI = URIToolKit.createRelativeURI((String) sr.getAttributeValues("Package").get(0), bt.getBaseResourceType(), sr.getName());
                        }
                    }
                    uri = modelURI;
                } catch (final Exception se) {
                    ViewUIActivator.getLogger().log(se.getMessage(), se);
                }
                break;
            // For catalog tables and views, the URI is assembled from the system, schema, resource
            // type and table name taken from the hit's attributes.
            case TABLE:
            case EXTERNAL_DATABASE_TABLE:
            case EXTERNAL_DATABASE_VIEW:
                try {
                    final SearchResult sr = (SearchResult) obj;
                    final String tableName = (String) ((ArrayList) sr.atrValues.get("Name")).get(0);
                    ResourceType rt = ResourceType.getByName(type);
                    if (rt == null && type.equalsIgnoreCase(BIResourceType.TABLE.toString())) {
                        rt = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
                    } else {
                        rt = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_VIEW.toString());
                    }

                    final String schema = (String) ((ArrayList) sr.atrValues.get("Schema")).get(0);
                    // The system is chosen by later assignments overriding earlier ones. A
                    // "Database" value sets the URI first, and a "Uri" attribute then replaces it
                    // with its own system. The current system is used only when neither produced a
                    // URI. For example, a hit with Database "A" and a Uri on system "B" ends up on
                    // "B".
                    String dBName = getCurrentSystemName(viewContext);
                    if (sr.atrValues.get("Database") != null && ((ArrayList) sr.atrValues.get("Database")).size() > 0) {
                        dBName = (String) ((ArrayList) sr.atrValues.get("Database")).get(0);
                        uri = URIToolKit.getURI(dBName, schema, rt, tableName);
                    }

                    if (sr.hasAttribute("Uri")) {
                        URI systemUri = URIToolKit.getURIfromString((String) ((ArrayList) sr.atrValues.get("Uri")).get(0));
                        String systemName = URIToolKit.getSystemNameFromURI(systemUri);
                        uri = URIToolKit.getURI(systemName, schema, rt, tableName);
                    }

                    if (uri == null) {
                        uri = URIToolKit.getURI(getCurrentSystemName(viewContext), schema, rt, tableName);
                    }
                } catch (final Exception se) {
                    ViewUIActivator.getLogger().log(se.getMessage(), se);
                }
                break;
            default:
            }
        }
        // For calculation views, a URI with the same system, package and object name as the edited
        // view is cleared to null, so the view cannot be added as its own source.
        if (Util.isCalcView(view) && uri != null) {
            if (obj instanceof AnalyticalObjectsResource || obj instanceof SearchResult) {
                if (checkSameObject(viewContext, uri)) {
                    uri = null;
                }
            }
        }
        return uri;
    }

    /**
     * Compares case-insensitively, so "table" and "Table" both count. A null type matches none of
     * the names and yields false.
     */
    public static boolean canSearchObject(final String searchResultObjectType) {
        if ("TABLE".equalsIgnoreCase(searchResultObjectType) || "VIEW".equalsIgnoreCase(searchResultObjectType) || "COLUMNVIEW".equalsIgnoreCase(searchResultObjectType)) {
            return true;
        }
        return false;
    }

    /**
     * Compares the URI's system, package and object name with those of the edited object. Any part
     * that cannot be read stays null and makes the result false, so lookup failures count as a
     * different object.
     */
    public static boolean checkSameObject(final IViewContext viewContext, final URI uri) {
        String systemName = null;
        String packageName = null;
        String objectName = null;

        String currentObjSystemName = null;
        String currentObjPackageName = null;
        String currentObjectName = null;

        try {
            systemName = URIToolKit.getSystemNameFromURI(uri);
            packageName = URIToolKit.getPackageNameFromURI(uri);
            objectName = URIToolKit.getObjectNameFromURI(uri);
        } catch (final InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }

        currentObjSystemName = getCurrentSystemName(viewContext);
        currentObjectName = viewContext.getObjectName();
        try {
            currentObjPackageName = viewContext.getPackageName();
        } catch (final Exception e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
        if (systemName != null && packageName != null && objectName != null && currentObjSystemName != null && currentObjPackageName != null && currentObjectName != null) {
            if (systemName.equals(currentObjSystemName) && packageName.equals(currentObjPackageName) && objectName.equals(currentObjectName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception from the context is logged and turned into null, which checkSameObject and
     * convertToURI treat as an unknown system.
     */
    public static String getCurrentSystemName(final IViewContext context) {
        try {
            return context.getSystemName();
        } catch (final Exception e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            return null;
        }
    }

    /**
     * An entity that is already loaded is kept. Otherwise the single URI is resolved through the
     * resource agent and the first returned object is used.
     */
    public static Entity getEntity(final Input input, final URI uri, final IViewContext viewContext, final ResourceAgent resourceAgent) throws Exception {
        if (input.getEntity() != null && !(input.getEntity() instanceof EntityProxy)) {
            return input.getEntity();
        }
        IRepositoryObject entity = null;
        entity = (IRepositoryObject) resourceAgent.getNewRequiredObjects(Arrays.asList(uri)).get(0);

        // In navigator mode, a loaded column view is turned into a consumption view and enriched
        // with catalog information from its runtime object in the deployment schema.
        if (entity instanceof ColumnView && viewContext.isNavigatorBased()) {
            final ColumnView cv = (ColumnView) entity;
            cv.turnIntoConsumptionView();

            // The runtime name joins qualifier and name with a slash; qualifier "p.q" and name
            // "CV" give "p.q/CV".
            final String runtimeViewName = cv.getNameQualifier() + "/" + cv.getName();
            IDeploymentSchemaService deploymentSchemaService = null;
            String deploymentSchemaName = null;
            try {
                deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(viewContext.getConnection());
                final FullQualifiedName fqNameObj = FullQualifiedName.createForRepositoryObject(cv.getNameQualifier(), cv.getName(), null);
                deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(viewContext.getConnection(), fqNameObj.getFullQualifiedName());
            } catch (final ConnectionException e) {
                ViewUIActivator.getLogger().log("Connection is null or closed while retrieving Deployment Schema", e.getCause());
            } catch (final InvalidInputException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
            try {
                // The cast expects navigator contexts to come with a NavigatorBasedResourceAgent.
                // Any exception here, a failed cast included, is logged and leaves the column view
                // without catalog information.
                final IRepositoryObject runtimeRepoObject = ((NavigatorBasedResourceAgent) resourceAgent).getResourceController().getRequiredCatalogObjectByPhysicalSchema(deploymentSchemaName, runtimeViewName);
                if (runtimeRepoObject instanceof Entity) {
                    final Entity runtimeEntity = (Entity) runtimeRepoObject;
                    cv.addCatalogInfos(runtimeEntity, false);
                }
            } catch (final Exception e) {
                final String errorMsg = new StringBuilder("Failed to fetch OLAP view ").append(runtimeViewName).append(" from Resource Controller").toString();
                ModelerEditorActivator.getLogger().log(errorMsg);
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
        }

        // A result that is not an Entity, including null, yields null, which getCatalogReference
        // treats as no data source.
        if (!(entity instanceof Entity)) {
            return null;
        }
        final ColumnView view = viewContext.getView();
        return AddDataSourceFeature.getCopyOfEnityIfDuplicateInput(view, (Entity) entity);
    }

    /**
     * Carries over old element mappings whose source name also exists in the new entity. Other
     * mapping kinds and sources missing from the new entity are dropped. For example, old A→X and
     * B→Y with only A in the new entity gives the new input A→X. New mapping objects are created,
     * so the old input keeps its own, and a second call appends them again.
     */
    public static void initializeMappings(final MappingViewerDataModel dataModel) {
        for (final AbstractElementMapping abstractMapping : dataModel.getOldInput().getMappings()) {
            if (abstractMapping instanceof ElementMapping) {
                final ElementMapping oldMapping = (ElementMapping) abstractMapping;
                final Element elementInNewInput = dataModel.getNewInput().getEntity().getElementByName(oldMapping.getSourceName());
                if (elementInNewInput != null) {
                    final ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
                    elementMapping.setSourceName(oldMapping.getSourceName());
                    elementMapping.setTargetName(oldMapping.getTargetName());
                    dataModel.getNewInput().getMappings().add(elementMapping);
                }
            }
        }
    }

    /**
     * The list holds output elements of the new input's view node and must contain only Element
     * instances, because the loops below cast each one. Outputs already reached by a mapping of
     * the new input are dropped. Each remaining output gets an ElementProxy named after the source
     * it had in the old input, plus a mapping from that proxy to the output, so the column keeps a
     * source after the replacement.
     */
    public static void addProxyMappings(final Input newInput, final Input oldInput, final List<Object> list) {
        final ViewNode viewNode = (ViewNode) newInput.eContainer();
        final List<Element> proxyElements = new ArrayList<Element>();
        proxyElements.addAll((Collection<? extends Element>) (Collection) list);
        for (final AbstractElementMapping abstractMapping : newInput.getMappings()) {
            if (abstractMapping instanceof ElementMapping) {
                final ElementMapping elementMapping = (ElementMapping) abstractMapping;
                final Element targetElement = viewNode.getElementByName(elementMapping.getTargetName());
                if (targetElement != null) {
                    if (proxyElements.contains(targetElement)) {
                        proxyElements.remove(targetElement);
                    }
                }
            }
        }

        for (final Element element : proxyElements) {
            String sourceElementName = null;
            for (final AbstractElementMapping abstractMapping : oldInput.getMappings()) {
                if (!(abstractMapping instanceof ElementMapping)) {
                    continue;
                }
                final ElementMapping elementMapping = (ElementMapping) abstractMapping;
                // The first old mapping targeting this output supplies the source name. If no old
                // mapping targets it, the name stays null and the proxy and mapping carry a null
                // source.
                if (elementMapping.getTargetName().equals(element.getName())) {
                    sourceElementName = elementMapping.getSourceName();
                    break;
                }
            }
            final ElementProxy elementProxy = new ElementProxy();
            elementProxy.setName(sourceElementName);

            final ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
            elementMapping.setSourceName(elementProxy.getName());
            elementMapping.setTargetName(element.getName());
            try {
                // The proxy is added before the mapping. If addElement throws, the mapping is
                // skipped too and the error is only logged.
                newInput.getEntity().addElement(elementProxy);
                newInput.getMappings().add(elementMapping);
            } catch (final DataModelException e) {
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * Removes ElementProxy placeholders that nothing refers to. A proxy is kept when it is the
     * source of one of the new input's mappings, or, except during a replace-view-node call, when
     * it is a join key of this join node.
     */
    public static void removeProxyElements(final ViewNode viewNode, final Input newInput, final boolean isCalledfromReplaceViewNode) {
        // collecting proxy elements in struct
        final List<Element> proxyElements = new ArrayList<Element>();
        for (final Element element : newInput.getStructure().getElements()) {
            if (element instanceof ElementProxy) {
                proxyElements.add(element);
            }
        }

        // excluding mapped elements
        for (final AbstractElementMapping abstractMapping : newInput.getMappings()) {
            if (abstractMapping instanceof ElementMapping) {
                final ElementMapping elementMapping = (ElementMapping) abstractMapping;
                final Element sorceElement = newInput.getStructure().getElementByName(elementMapping.getSourceName());
                if (proxyElements.contains(sorceElement)) {
                    proxyElements.remove(sorceElement);
                }
            }
        }

        // excluding elements which are in joins
        if (!isCalledfromReplaceViewNode && viewNode instanceof JoinNode) {
            final JoinNode joinNode = (JoinNode) viewNode;
            for (final Join join : joinNode.getJoins()) {
                // Only the side where newInput takes part is examined. The left side is tested
                // first, so when newInput is on both sides only the left key names are kept.
                if (join.getLeftInput().equals(newInput)) {
                    for (final String elementName : join.getLeftElementNames()) {
                        final Element sorceElement = newInput.getStructure().getElementByName(elementName);
                        if (proxyElements.contains(sorceElement)) {
                            proxyElements.remove(sorceElement);
                        }
                    }
                } else if (join.getRightInput().equals(newInput)) {
                    for (final String elementName : join.getRightElementNames()) {
                        final Element sorceElement = newInput.getStructure().getElementByName(elementName);
                        if (proxyElements.contains(sorceElement)) {
                            proxyElements.remove(sorceElement);
                        }
                    }
                }
            }
        }
        // removing proxy elements
        if (!proxyElements.isEmpty()) {
            // Column view structures hold their elements in the default node, so the proxies are
            // removed there instead of from the structure's own list.
            if (newInput.getStructure() instanceof ColumnView) {
                ((ColumnView) newInput.getStructure()).getDefaultNode().getElements().removeAll(proxyElements);
            } else {
                newInput.getStructure().getElements().removeAll(proxyElements);
            }
        }
    }

    /**
     * An element from another structure is invalid when it is a join key partner of the new input
     * and the paired key on the new input's side is an ElementProxy. Keys are paired by position:
     * with left keys [A, B] and right keys [C, D], checking D gives index 1, so B is looked up.
     * Elements of the new input's own structure, or outside any StructureType, are always valid.
     * The new view node must be a JoinNode once a foreign element is checked.
     */
    public static boolean isValid(final Element element, final IReplaceWizard wizard) {
        if (element.eContainer() instanceof StructureType) {
            final StructureType structure = (StructureType) element.eContainer();
            if (!structure.equals(wizard.getNewInput().getStructure())) {
                for (final Join join : ((JoinNode) wizard.getNewViewNode()).getJoins()) {
                    if (join.getLeftInput().equals(wizard.getNewInput())) {
                        // The partner input may match the element's structure or that structure's
                        // container, so an element held in a nested structure still matches its
                        // input.
                        if (join.getRightInput().getStructure().equals(structure) || join.getRightInput().getStructure().equals(structure.eContainer())) {
                            if (join.getRightElementNames().contains(element.getName())) {
                                final int index = join.getRightElementNames().indexOf(element.getName());
                                final Element leftElement = wizard.getNewInput().getStructure().getElementByName(join.getLeftElementNames().get(index));
                                if (leftElement instanceof ElementProxy) {
                                    return false;
                                }
                            }
                        }
                    }
                    if (join.getRightInput().equals(wizard.getNewInput())) {
                        if (join.getLeftInput().getStructure().equals(structure) || join.getLeftInput().getStructure().equals(structure.eContainer())) {
                            if (join.getLeftElementNames().contains(element.getName())) {
                                final int index = join.getLeftElementNames().indexOf(element.getName());
                                final Element rightElement = wizard.getNewInput().getStructure().getElementByName(join.getRightElementNames().get(index));
                                if (rightElement instanceof ElementProxy) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Works only when the active editor is a ViewMultiPageEditor with a detail viewer, and the
     * execution pattern allows creating elements for the old join node. For each join involving
     * the new input, the left input's key elements are collected whichever side the new input is
     * on. Keys that are already mapped to an existing output of the join node are skipped.
     */
    public static void createElementForJoin(final IReplaceWizard wizard) {
        DetailsViewer viewer = null;
        final ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        viewer = viewMultiPageEditor.getActiveViewEditor().getDetailView().getViewer();
        if (viewer != null) {
            if (wizard.getOldViewNode() instanceof JoinNode && wizard.getContext().getExecutionPattern().canCreateElementForJoin(wizard.getOldViewNode())) {
                // The viewer is pointed at the old join node before AddToOutput runs, because the
                // action works through this viewer.
                viewer.setInput(wizard.getOldViewNode());
                final JoinNode joinNode = (JoinNode) wizard.getOldViewNode();
                for (final Join join : joinNode.getJoins()) {
                    if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
                        final List<Element> leftElements = new ArrayList<Element>();
                        final List<Element> elementsToBeAdded = new ArrayList<Element>();
                        for (final String elementName : join.getLeftElementNames()) {
                            // Key names with no element in the left structure are skipped, so only
                            // existing elements are offered to AddToOutput.
                            final Element element = join.getLeftInput().getStructure().getElementByName(elementName);
                            if (element != null) {
                                leftElements.add(element);
                            }
                        }

                        for (final Element element : leftElements) {
                            boolean add = true;
                            for (final AbstractElementMapping abstractMapping : join.getLeftInput().getMappings()) {
                                if (abstractMapping instanceof ElementMapping) {
                                    final ElementMapping elementMapping = (ElementMapping) abstractMapping;
                                    if (elementMapping.getSourceName().equals(element.getName())) {
                                        final Element targetElement = joinNode.getElementByName(elementMapping.getTargetName());
                                        if (targetElement != null) {
                                            //element is already mapped hence no need to add it
                                            add = false;
                                        }
                                    }
                                }
                            }
                            if (add) {
                                elementsToBeAdded.add(element);
                            }
                        }

                        if (!elementsToBeAdded.isEmpty()) {
                            // The remaining keys are added as one selection through the context's
                            // editing domain. Nothing runs for a join whose keys are all mapped
                            // already.
                            final AddToOutput addToOutput = new AddToOutput(wizard.getContext().getEditingDomain(), viewer);
                            addToOutput.setSelection(new StructuredSelection(elementsToBeAdded));
                            addToOutput.run();
                        }
                    }
                }
            }
        }
    }

}
