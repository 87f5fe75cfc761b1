/*
 * Builds the children shown in a wizard's source tree. Under a system it lists cached tenant
 * catalogs and, unless the tree is catalog-only, the superclass's analytical-object folders.
 * Catalog children are narrowed to schemas, table folders and optionally column-view folders, and
 * tables matching the table filters are hidden. Children of analytical resources come from a
 * background job that the calling thread joins. When that job finishes, the collector schedules a
 * UI job that sets the inherited refresh flag and refreshes the viewer, so the next getChildren
 * call reads the loaded children directly. The resource type given to the constructor fixes the
 * option map and the two show-only flags.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.ColumnViewTables;
import com.sap.ndb.studio.catalog.internal.SchemaNDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.PendingFetchAdapter;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.ui.ITableFilter;
import com.sap.ndb.studio.view.ui.ITableFilters;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

public class WizardSourceTreeContentProvider extends AnalyticalObjectsContentProvider {

    /**
     * Stored and returned only while the option map contains the OPTION_INITIAL_LOAD_LOCALFOLDER
     * key; otherwise it is ignored.
     */
    private String   sourceFolder     = null;

    /**
     * Null means table folders are shown unfiltered; search results are also left unfiltered when
     * the filter array is empty.
     */
    private ITableFilters tableFilters      = null;

    /**
     * The sorter of this viewer is switched off and on by getChildren, and the viewer is
     * unregistered from the catalog plugin on dispose.
     */
    private TreeViewer treeViewer       = null;

    /**
     * True only for the attribute-view resource type; it hides analytical-object folders,
     * analytical resources and column-view folders, leaving only catalog content.
     */
    private boolean   showOnlyCatalog;

    /**
     * True only for the analytic-view resource type; it hides column-view folders but keeps
     * analytical objects.
     */
    private boolean   showOnlyAttributeViews;

    /**
     * The map is stored in the inherited options field before setSourceTreeOptions runs, because
     * that method clears and refills the same map; the caller's entries are therefore replaced,
     * and the map must be non-null and mutable.
     */
    public WizardSourceTreeContentProvider(Map<Object, List<Object>> options, TreeViewer viewer,
            ResourceType type) {
        super(viewer);
        this.options = options;
        this.treeViewer = viewer;
        setSourceTreeOptions(type);
    }

    @Override
    public Object[] getChildren(Object element) {
        // The sorter is dropped on every call so catalog children keep the provider's order; only
        // the analytical-resource branch installs it again.
        if(treeViewer.getSorter() != null) {
            treeViewer.setSorter(null);
        }

        if(element instanceof ISAPSystem) {
            ICatalog[] catalog = CatalogUIPlugin.getCachedTenantsCatalogs((ISAPSystem) element);
            List<Object> objects = new ArrayList<Object>(Arrays.asList(catalog));
            if(!showOnlyCatalog) {
                // The superclass result is cast to a folder array, so it is expected to contain
                // only analytical-object folders for a system element.
                IAnalyticalObjectsFolder[] content = (IAnalyticalObjectsFolder[]) super
                        .getChildren(element);
                objects.addAll(Arrays.asList(content));
            }
            return objects.toArray();
        }

        Object[] returnArray = new Object[0];
        if((element instanceof Catalog) || (element instanceof SchemaNDB)) {
            returnArray = super.getChildren(element);
            // A single catalog pending-fetch placeholder is returned as is, so the viewer shows it
            // until the catalog finishes loading.
            if((returnArray.length == 1)
                    && (returnArray[0] instanceof com.sap.ndb.studio.catalog.contentprovider.PendingFetchAdapter)) {
                return returnArray;
            }
            ArrayList<Object> retList = new ArrayList<Object>();

            // Any child that is not a schema, a table folder or an allowed column-view folder is
            // dropped. For example, with both flags false a catalog listing a schema, a table
            // folder and a column-view folder keeps all three, while with showOnlyAttributeViews
            // set only the first two remain.
            for(Object obj : returnArray) {
                if((obj instanceof SchemaNDB) || (obj instanceof TableTables)) {
                    retList.add(obj);
                }

                if(!showOnlyCatalog && !showOnlyAttributeViews && obj instanceof ColumnViewTables) {
                    retList.add(obj);
                }
            }
            returnArray = retList.toArray();
        } else if((element instanceof TableTables) && (tableFilters != null)) {
            returnArray = super.getChildren(element);
            // if returning PendingFetchAdapter simply return it without doing
            // anything
            if((returnArray.length == 1) && (returnArray[0] instanceof PendingFetchAdapter)) {
                return returnArray;
            }
            // Checking for table filters
            ArrayList<Object> validObjects = new ArrayList<Object>();
            for(Object object : returnArray) {
                if(object instanceof TableNDB) {
                    TableNDB tableNDB = (TableNDB) object;
                    boolean remove = false;
                    // A table is hidden when any filter matches both its schema and name, ignoring
                    // case; a filter of SYS and t1 hides table T1 in schema sys. Children that are
                    // not tables are always kept.
                    for(ITableFilter tableFilter : tableFilters.getTableFilterArray()) {
                        if((tableFilter.getSchemaName().equalsIgnoreCase((tableNDB.getSchema())))
                                && (tableFilter.getTableName().equalsIgnoreCase(tableNDB.getName()))) {
                            remove = true;
                            break;
                        }
                    }
                    if(!remove) {
                        validObjects.add(object);
                    }
                } else {
                    validObjects.add(object);
                }
            }
            returnArray = validObjects.toArray();
        } else if(!showOnlyCatalog && (element instanceof IAnalyticalObjectsResource)) {
            treeViewer.setSorter(new AnalyticalObjectsSorter());
            // The flag is set by the collector's done job just before it refreshes the viewer, so
            // this pass reads the children already fetched into the element. Clearing the flag
            // makes the next expansion start a new fetch.
            if(m_bTriggerRefresh) {
                returnArray = ((IAnalyticalObjectsResource) element).getChildren();
                m_bTriggerRefresh = false;
                return returnArray;
            }
            if(!(element instanceof Continue)) {
                return fetchWithPending(element);
            } else {
                // A Continue node fetches synchronously because fetchChildren joins the job; the
                // superclass result is read only after the fetch has ended.
                fetchChildren((IAnalyticalObjectsResource) element, null); // submit
                                                                           // a
                                                                           // new
                                                                           // job
                returnArray = super.getChildren(element);
            }
        } else if(!showOnlyCatalog && !showOnlyAttributeViews
                && element instanceof ColumnViewTables) {
            ArrayList<Object> retList = new ArrayList<Object>();
            ArrayList<Object> contList = new ArrayList<Object>();
            Object[] children = super.getChildren(element);
            if((children.length == 1)
                    && (children[0] instanceof com.sap.ndb.studio.catalog.contentprovider.PendingFetchAdapter)) {
                returnArray = children;
                return returnArray;
            }
            // Only tables whose type counts as a column view are kept, and catalog Continue nodes
            // are moved after them. For example, children [Continue, V1, T1] with V1 a column view
            // and T1 a plain table become [V1, Continue].
            for(Object child : children) {
                if(child instanceof TableNDB) {
                    if(Util.isColumnView(((TableNDB) child).getTableType())) {
                        retList.add(child);
                    }
                } else if(child instanceof com.sap.ndb.studio.catalog.internal.Continue) {
                    contList.add(child);
                }
            }
            if(!contList.isEmpty()) {
                retList.addAll(contList);
            }
            returnArray = retList.toArray();
        } else {
            returnArray = super.getChildren(element);
        }
        return returnArray;
    }

    @Override
    public boolean hasChildren(Object element) {
        boolean has;
        // Search results and plain strings are always leaves, as are analytical resources that are
        // not folders.
        if((element instanceof SearchResult) || (element instanceof String)) {
            has = false;
        } else if((element instanceof IAnalyticalObjectsResource)
                && !(element instanceof IAnalyticalObjectsFolder)) {
            has = false;
        } else if(element instanceof ColumnViewTables) {
            ColumnViewTables cvt = (ColumnViewTables) element;
            // A column-view folder is expandable only if the system supports column views as a
            // data source. The connection used for this check is closed afterwards, and a failed
            // close is only logged.
            URI uri = URIToolKit.getURIFromSystemName(cvt.getSAPSystem().getSystemName());
            Connection connection = cvt.getConnection();
            boolean allowCatalogObject = FeatureCompatibilityCheckerService.COLUMN_VIEW_AS_DATA_SOURCE
                    .isSupported(uri, connection);
            if(connection != null) {
                try {
                    connection.close();
                } catch(SQLException e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                }
            }
            return allowCatalogObject;
        } else {
            // Otherwise the element is expandable if it is a catalog Continue node, a schema, or
            // anything that is not a catalog object, so other catalog objects such as tables are
            // leaves.
            has = (element instanceof com.sap.ndb.studio.catalog.internal.Continue)
                    || !(element instanceof ICatalogObject)
                    || (element instanceof ISchemaSDB);
        }
        return has;
    }

    @Override
    public Object[] getElements(Object element) {
        // Search mode is detected from the first entry only: a non-empty list starting with a
        // SearchResult becomes the root elements.
        if((element instanceof List<?>) && ((List) element).size() > 0
                && ((List) element).get(0) instanceof SearchResult) {
            // Checking for table filters
            if((tableFilters != null) && (tableFilters.getTableFilterArray().size() > 0)) {
                // When filtering, entries that are not SearchResult objects are dropped, whereas
                // the unfiltered path below returns the list unchanged.
                ArrayList<Object> validObjects = new ArrayList<Object>();
                for(Object object : ((List) element).toArray()) {
                    if(object instanceof SearchResult) {
                        SearchResult searchResult = (SearchResult) object;
                        // Each result is expected to carry at least one Schema and one Name value;
                        // only the first of each is compared with the filters, ignoring case.
                        String schemaName = (String) searchResult.getAttributeValues("Schema").get(0);
                        String tableName = (String) searchResult.getAttributeValues("Name").get(0);
                        boolean remove = false;
                        for(ITableFilter tableFilter : tableFilters.getTableFilterArray()) {
                            if((tableFilter.getSchemaName().equalsIgnoreCase((schemaName)))
                                    && (tableFilter.getTableName().equalsIgnoreCase(tableName))) {
                                remove = true;
                                break;
                            }
                        }
                        if(!remove) {
                            validObjects.add(object);
                        }
                    }
                }
                return validObjects.toArray();
            } else {
                return ((List) element).toArray(); // the root objects for the
                                                   // viewer as list of search
                                                   // results
            }
        }

        if(element instanceof String) {
            // A string input is shown as a single root element.
            return new String[] { (String) element };
        }
        return getChildren(element);
    }

    /**
     * The collector is created before the job so it can report completion. Because the caller
     * joins the job, getChildren blocks until parent.fetchChildren returns; if the wait is
     * interrupted, the interruption is logged and the method returns while the job may still run.
     */
    private void fetchChildren(final IAnalyticalObjectsResource parent,
            final PendingFetchAdapter pendingFetchAdapter) {
        Job job = null;
        final IElementCollector localNewCollector;
        localNewCollector = createElementCollector(parent, pendingFetchAdapter, this);
        job = new Job("Fetching Children...") {

            @Override
            public IStatus run(IProgressMonitor monitor) {
                parent.fetchChildren(localNewCollector, monitor);
                return Status.OK_STATUS;
            }
        };
        job.schedule();
        try {
            job.join();
        } catch(InterruptedException e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
    }
    
    /**
     * Both add methods ignore the elements, so results reach the viewer only through the refresh
     * scheduled in done(), which re-reads the parent's children. The method is protected so a
     * subclass can supply a different collector.
     */
    protected IElementCollector createElementCollector(
            final IAnalyticalObjectsResource parent,
            final PendingFetchAdapter pendingFetchAdapter,
            final WizardSourceTreeContentProvider cp) {
        return new IElementCollector() {
            @Override
            public void add(Object element, IProgressMonitor monitor) {
            }

            @Override
            public void add(Object[] elements, IProgressMonitor monitor) {
            }

            @Override
            public void done() {
                // Clearing the inherited collector lets fetchWithPending start a fetch again.
                m_collector = null;
                WorkbenchJob job = new WorkbenchJob("Removing Job...") {
                    @Override
                    public IStatus runInUIThread(IProgressMonitor monitor) {
                        // The flag must be set before the refresh, because the refresh calls
                        // getChildren, which then takes the direct-read branch.
                        m_bTriggerRefresh = true;
                        Viewer viewer = ModelerBaseActivator
                                .getViewerOfContentProvider(cp);
                        // A Continue node is refreshed through its parent, so the parent's whole
                        // child list is rebuilt.
                        if (parent instanceof Continue) {
                            if (viewer instanceof TreeViewer) {
                                ((TreeViewer) viewer)
                                        .refresh(parent.getParent());
                            }
                        } else {
                            if (viewer instanceof TreeViewer) {
                                ((TreeViewer) viewer).refresh(parent);
                            }
                        }

                        return Status.OK_STATUS;
                    }
                };

                // As a system job it is hidden from the progress UI by default.
                job.setSystem(true);
                job.schedule();
            }

        };
    }

    /**
     * Always returns one new placeholder adapter; a fetch is started only when no collector is
     * active. Otherwise the placeholder is shown while the running fetch completes.
     */
    private Object[] fetchWithPending(Object element) {
        PendingFetchAdapter pendingFetchAdapter = new PendingFetchAdapter();

        if(m_collector != null) {
            return new Object[] { pendingFetchAdapter };
        }

        fetchChildren((IAnalyticalObjectsResource) element, pendingFetchAdapter);

        return new Object[] { pendingFetchAdapter };
    }

    /**
     * The registration with the modeler activator is what lets the collector's done job find this
     * provider's viewer.
     */
    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        if(viewer instanceof TreeViewer) {
            CatalogUIPlugin.addViewer((TreeViewer) viewer);
        }

        ModelerBaseActivator.registerViewer(this, viewer);
    }

    @Override
    public void dispose() {
        super.dispose();
        // Undoes the two registrations made in inputChanged.
        ModelerBaseActivator.unRegisterViewer(this);
        CatalogUIPlugin.removeViewer(treeViewer);
    }

    @Override
    public IAnalyticalObjectsResource add(final IAnalyticalObjectsResource sourceElement) {
        final IAnalyticalObjectsResource targetElement = super.add(sourceElement);
        return targetElement;
    }

    @Override
    public IAnalyticalObjectsResource remove(
                                             final IAnalyticalObjectsResource elementToBeRemoved) {
        final IAnalyticalObjectsResource sourceElement = super.remove(elementToBeRemoved);
        return sourceElement;
    }

    public void setSourceFolder(String sourceFolder) {
        // Only the presence of the key is checked, not its value; containsKey never returns null,
        // so the null test always passes.
        Boolean initialLoadLocalFolderOption = options
                .containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
        if((initialLoadLocalFolderOption != null)
                && (Boolean.TRUE.equals(initialLoadLocalFolderOption))) {
            this.sourceFolder = sourceFolder;
        }
    }

    public String getSourceFolder() {
        Boolean initialLoadLocalFolderOption = options
                .containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
        if((initialLoadLocalFolderOption != null)
                && (Boolean.TRUE.equals(initialLoadLocalFolderOption))) {
            return sourceFolder;
        } else {
            return null;
        }
    }

    /**
     * Set filters for tables
     * @param filters the filters to be set
     */
    public final void setTableFilters(ITableFilters filters) {
        tableFilters = filters;
    }

    public void setSourceTreeOptions(ResourceType resourceType) {
        // Clearing first means options from a previous resource type never remain; each value is
        // stored as a single-element list.
        options.clear();

        options.put("OPTION_ENABLE_INITIAL_LOAD", getOptionsAsList(Boolean.TRUE));
        options.put("OPTION_INITIAL_LOAD_REPOSITORY", getOptionsAsList(Boolean.FALSE));
        options.put("OPTION_ENABLE_LOCAL_REFRESH", getOptionsAsList(Boolean.FALSE));
        // The attribute-view type yields a catalog-only tree with no show-resource-type option.
        // The analytic-view type shows only attribute views, and any other type shows attribute,
        // analytic and calculation views.
        if(!resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
            if(resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
                options.put("OPTION_SHOW_RESOURCE_TYPE",
                        getOptionsAsList(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()));
                showOnlyAttributeViews = true;
                showOnlyCatalog = false;
            } else {
                List<Object> types = getOptionsAsList(BIResourceType.ATTRIBUTE_VIEW
                        .getBaseResourceType());
                types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
                types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
                options.put("OPTION_SHOW_RESOURCE_TYPE", types);
                showOnlyAttributeViews = false;
                showOnlyCatalog = false;
            }
        } else {
            showOnlyCatalog = true;
            showOnlyAttributeViews = false;
        }
    }

    private List<Object> getOptionsAsList(Object obj) {
        // A mutable ArrayList is returned so callers can append further resource types to it.
        List<Object> options = new ArrayList<Object>();
        options.add(obj);
        return options;
    }
}
