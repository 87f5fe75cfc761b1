/*
 * Shows a filterable, sortable, multi-select table of ESRI file sets and passes user actions on to
 * a client listener. The caller fills the list through initialize, and the base class then calls
 * createFilter and fillContentProvider to populate the table, matching the pattern against the
 * names from ListLabelProvider. Selection, double-click and the space key are turned into SWT
 * events and sent through handleEvent to the client given at construction. A click on the name
 * header updates the shared comparator and reloads the cache with forced sorting, and pack widens
 * the column asynchronously.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.widgets.CatalogObjectFindComposite;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * This class is used to search for esri files
 * 
 */
public class ImportEsriFindComposite extends FilteredItemsSelectionComposite implements Listener {

    /**
     * Receives every event built in this class; when it is null, those events are dropped.
     */
    private Listener client;
    protected TableViewerColumn columnName;
    private ListLabelProvider listLabelProvider;
    private DetailsLabelProvider detailsLabelProvider;
    protected Filter filter;
    /**
     * Filled only through initialize and read by fillContentProvider whenever the content is
     * loaded.
     */
    private List<EsriFileSet> esriObjects;
    /**
     * Shared by the header-click adapter and getItemsComparator, so the column and direction set
     * on a header click decide the item order.
     */
    protected ImportTableElementComparator comparator;

    /**
     * The label provider for the list of ESRI objects
     */
    private class ListLabelProvider extends FilteredItemsSelectionComposite.AbstractListLabelProvider {

        public ListLabelProvider() {
            super(ImportEsriFindComposite.this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getImage(Object element) {
            // Every file set gets the table image, whatever its getType returns.
            if (element instanceof EsriFileSet) {
                return CatalogObjectFindComposite.getCatalogObjectImage(ObjectType.TABLE);
            }
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getText(Object element) {
            if (element instanceof EsriFileSet) {
                return ((EsriFileSet) element).getName();
            }
            return super.getText(element);
        }
    }

    /**
     * The details label provider
     */
    private class DetailsLabelProvider extends LabelProvider {

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getImage(Object element) {
            if (element instanceof EsriFileSet) {
                return Images.IMAGES_OBJ16.TABLE.image();
            }
            return super.getImage(element);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getText(Object element) {
            if (element instanceof EsriFileSet) {
                return ((EsriFileSet) element).getName();
            }
            return super.getText(element);
        }
    }

    /**
     * The esri objects filter
     */
    protected class Filter extends FilteredItemsSelectionComposite.AbstractItemsFilter {

        public Filter() {
            super(ImportEsriFindComposite.this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean matchItem(Object item) {
            // Matching uses the same text the list shows, so the pattern is tested against the
            // file set's name; items of any other type never match.
            if (item instanceof EsriFileSet
                    && patternMatcher.matches(ImportEsriFindComposite.this.listLabelProvider.getText(item))) {
                return true;
            }
            return false;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equalsFilter(ItemsFilter filter) {
            boolean ret = super.equalsFilter(filter);
            return ret;
        }
    }

    /**
     * Constructor class for the ESRI objects
     * 
     * @param parent The parent composite.
     * @param style The style bits.
     * @param client The listener that receives the forwarded events.
     */
    public ImportEsriFindComposite(Composite parent, int style, Listener client) {
        super(parent, style);
        this.client = client;

        // Created here so that initialize can add items before any content is built.
        esriObjects = new ArrayList<>();
        listLabelProvider = new ListLabelProvider();
        detailsLabelProvider = new DetailsLabelProvider();

        setListLabelProvider(listLabelProvider);
        setDetailsLabelProvider(detailsLabelProvider);

        comparator = new ImportTableElementComparator();
    }

    /**
     * Initializes the esri objects
     * 
     * @param esriObjects List of esri objects
     */
    public void initialize(List<EsriFileSet> esriObjects) {
        // Appends rather than replaces, so calling this twice keeps both lists, duplicates
        // included.
        this.esriObjects.addAll(esriObjects);
    }

    @Override
    protected void createContent(Composite parent) {
        super.createContent(parent, false);
        // add a limit on text input length
        ((Text) getPatternControl()).setTextLimit(128);
        ((Text) getPatternControl()).setData("name", "ImportScanTableFindComposite.Filter"); //$NON-NLS-1$ //$NON-NLS-2$

        getViewer().getTable().addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                // A space typed in the table is re-raised as a KeyDown event that carries this
                // composite as its item and goes to the client via handleEvent.
                if (e.character == ' ') {
                    Event event = new Event();
                    event.type = SWT.KeyDown;
                    event.character = e.character;
                    event.keyCode = e.keyCode;
                    event.item = ImportEsriFindComposite.this;
                    handleEvent(event);
                }
            }
        });
    }

    /**
     * {@Inheritdoc}
     */
    protected void createColumns(TableViewer viewer) {
        columnName = new TableViewerColumn(viewer, SWT.NONE);
        columnName.getColumn().setText(Messages.ImportTable_NAME_XCOL);
        // Starting width of 305 pixels; pack never makes the column narrower than its current
        // width.
        columnName.getColumn().setWidth(305);
        // A click on this header sorts the items by name through getSelectionAdapter.
        columnName.getColumn().addSelectionListener(
                getSelectionAdapter(viewer, columnName.getColumn(), ImportTableElementComparator.COLUMN_ID.NAME));

        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().setLinesVisible(false);

        // Scrolling re-packs the column so its width follows the items.
        viewer.getTable().getVerticalBar().addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                ImportEsriFindComposite.this.pack();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        // Selecting a row also re-packs the name column.
        viewer.getTable().addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                ImportEsriFindComposite.this.pack();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }

    /**
     * {@Inheritdoc}
     */
    protected String getInitialPattern() {
        return "";
    }

    /**
     * {@Inheritdoc}
     */
    protected int getSelectionMode() {
        // MULTI lets the user select several file sets at once.
        return org.eclipse.swt.SWT.MULTI;
    }

    /**
     * {@Inheritdoc}
     */
    protected Control createExtendedContentArea(Composite parent) {
        return null;
    }

    /**
     * {@Inheritdoc}
     */
    protected ItemsFilter createFilter() {
        // Kept in a field as well as returned, so the current filter instance stays reachable from
        // this class.
        filter = new Filter();
        return filter;
    }

    /**
     * {@Inheritdoc}
     */
    protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
            IProgressMonitor progressMonitor) throws CoreException {
        // A total of -1 (IProgressMonitor.UNKNOWN) makes the progress indeterminate.
        progressMonitor.beginTask(Messages.ImportTable_DATA_LOADING_XTXT, -1);

        for (EsriFileSet esriObject : esriObjects) {
            // Each file set goes through itemsFilter inside add, so only names matching the
            // pattern are shown.
            contentProvider.add(esriObject, itemsFilter);
        }
        // One unit of work is reported after all items are added.
        progressMonitor.worked(1);
    }

    /**
     * {@Inheritdoc}
     */
    public String getElementName(Object item) {
        // Uses the details label provider, so the element name is the file set's name.
        return detailsLabelProvider.getText(item);
    }

    /**
     * {@Inheritdoc}
     */
    protected Comparator getItemsComparator() {
        return comparator;
    }

    /**
     * {@Inheritdoc}
     */
    protected IStatus validateItem(Object item) {
        // Every item is accepted, so no selection is ever rejected here.
        return Status.OK_STATUS;
    }

    /**
     * {@Inheritdoc}
     */
    protected String getMessage() {
        return Messages.ImportTable_ESRISHAPEFILES_NAME_INPUT_XMSG;
    }

    /**
     * {@Inheritdoc}
     */
    @Override
    protected void handleDoubleClick() {
        // The base handling runs first, then a MouseDoubleClick event with this composite as its
        // widget goes to the client.
        super.handleDoubleClick();

        Event event = new Event();
        event.type = SWT.MouseDoubleClick;
        event.widget = this;
        handleEvent(event);
    }

    /**
     * {@Inheritdoc}
     */
    @Override
    protected void handleSelected(StructuredSelection selection) {
        // After the base handles the new selection, the client gets a Selection event whose widget
        // is this composite.
        super.handleSelected(selection);

        Event event = new Event();
        event.type = SWT.Selection;
        event.widget = this;
        handleEvent(event);
    }

    /**
     * {@Inheritdoc}
     */
    @Override
    public void handleEvent(Event event) {
        // The single route to the client for all events built in this class.
        if (client != null) client.handleEvent(event);
    }

    protected SelectionAdapter getSelectionAdapter(final TableViewer viewer, final TableColumn column,
            final ImportTableElementComparator.COLUMN_ID index) {

        SelectionAdapter selectionAdapter = new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The comparator is set to this column first, so the direction read next already
                // reflects the click and the header arrow matches it.
                comparator.setColumn(index);
                int dir = comparator.getSortDirection();
                viewer.getTable().setSortDirection(dir);
                viewer.getTable().setSortColumn(column);

                // Forced sorting is on only while the cache reloads, so this reload re-sorts the
                // items, and it is switched off again so later reloads keep their normal behaviour
                // before the refresh.
                ImportEsriFindComposite.this.setForceSort(true);
                reloadCache(false, null);
                ImportEsriFindComposite.this.setForceSort(false);
                ImportEsriFindComposite.this.refresh();
            }
        };
        return selectionAdapter;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * This method adjusts the column width of the table.
     */
    public void pack() {
        // An empty table is left alone.
        if (this.getViewer().getTable().getItemCount() > 0) {
            // Runs later on the UI thread, after the current event has finished.
            Display.getDefault().asyncExec(new Runnable() {

                @Override
                public void run() {
                    TableColumn col = columnName.getColumn();

                    // Example: at width 305, if pack computes 200 the width goes back to 305, and
                    // if it computes 400 the column stays at 400.
                    int width = col.getWidth();
                    col.pack();
                    // never shrink below the previous width
                    if (col.getWidth() < width) col.setWidth(width);
                }
            });
        }
    }
}
