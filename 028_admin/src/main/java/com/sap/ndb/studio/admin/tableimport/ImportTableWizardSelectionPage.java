package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.widgets.CatalogObjectFindComposite;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * Selection page in the table import wizard.
 */
public class ImportTableWizardSelectionPage extends ImportTableWizardBasePage implements Listener {

   /** The name of this page. */
   private final static String PAGE_NAME = "SelectionPage";    //$NON-NLS-1$

   /** The default text for the triples field. */
   private final static String DEFAULT_TEXT = "<SCHEMA_NAME>.<CATALOG_OBJECT_NAME>, <SCHEMA_NAME>.<CATALOG_OBJECT_NAME>, ..."; //$NON-NLS-1$

   /**
    * Result of manager.initialize from the latest initializePage; it is pushed to the wizard each
    * time the page becomes visible.
    */
   private IStatus status;
   /**
    * Starts false, so on the first display with a server import the selection list is cleared,
    * including tables added through addTable.
    */
   private boolean previousLocationSetting;

   /** The (large) button for adding elements from the find group or the text field. */
   private Button buttonAdd;

   /** The (large) button for removing elements from the table viewer. */
   private Button buttonRemove;

   /**
    * The container on the left... Contains either the find group or the text control.
    */
   private Composite containerLeft;

   /** The text to be specified in the tables field. */
   private Text textTables;

   /** The group that allows to search for catalog objects to import. */
   private FilteredItemsSelectionComposite groupFind;

   /** The table for selecting catalog objects. */
   private TableViewer tableSelection;

   /** The columns of the selection table */
   private TableViewerColumn columnName;
   /**
    * Created only for a server import with path scanning; otherwise it stays unset and the table
    * has a single column.
    */
   private TableViewerColumn columnType;

   /** The list for storing selected elements of type ImportTableElement */
   private ArrayList<ImportTableElement> selectionList;

   /**
    * Cached from getManager in initializePage, because the background runnables and createLeft
    * read this field.
    */
   private ImportTableManager manager;

   /**
    * Column 0 shows icon and label; column 1 shows the object type, or the format name when the
    * type is UNKNOWN.
    */
   private final class SelectionLabelProvider extends LabelProvider implements ITableLabelProvider {

      @Override
      public Image getImage(final Object element) {
         if (element instanceof ImportTableElement) {
            return CatalogObjectFindComposite.getCatalogObjectImage(((ImportTableElement) element).getType());
         }
         return super.getImage(element);
      }

      @Override
      public String getText(final Object element) {
         if (element instanceof ImportTableElement) {
            return ((ImportTableElement) element).getLabel();
         }
         return super.getText(element);
      }

      public Image getColumnImage(Object element, int columnIndex) {
         if (columnIndex == 0) {
            return getImage(element);
         }
         return null;
      }

      public String getColumnText(Object element, int columnIndex) {
         switch (columnIndex) {
         case 0:
            return getText(element);
         case 1:
            if (element instanceof ImportTableElement) {
               if (((ImportTableElement) element).getType() != ObjectType.UNKNOWN) {
                  return ((ImportTableElement) element).getType().getName();
               } else {
                  if (((ImportTableElement) element).getFormat() != null) {
                     return ((ImportTableElement) element).getFormat().name();
                  } else {
                     return ""; //$NON-NLS-1$
                  }
               }
            }
         // For anything that is not an ImportTableElement, case 1 falls through to here and the
         // cell text is null.
         default:
            return null;
         }
      }

   }

   /**
    * The selection list exists from construction, so addTable can be called before the page is
    * ever shown.
    */
   public ImportTableWizardSelectionPage(BaseImportWizard wizard) {
      super(wizard, PAGE_NAME);
      setTitle(Messages.ImportTable_SELECT_TABLES_FOR_IMPORT_XTIT);
      setDescription(""); //$NON-NLS-1$
      setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/import_wiz.png")); //$NON-NLS-1$
      /*
       * Create and initialize the selection list.
       */
      selectionList = new ArrayList<ImportTableElement>();
   }

   /**
    * Enables the preselection of tables.
    * 
    * @param table The import table element to add to the table selection list.
    */
   public void addTable(final ImportTableElement table) {
      // No duplicate check here, unlike the interactive add paths.
      selectionList.add(table);
   }

   private Composite container;

   @Override
   protected void createPageContent(final Composite parent) {
      /*
       * Set the grid layout.
       */
      GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);
      /*
       * Create the container.
       */
      container = new Composite(parent, SWT.NONE);
      // Three columns: find group or text field, the Add/Remove buttons, and the selected-tables
      // viewer.
      GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);
      GridDataFactory.fillDefaults().hint(700, 400).grab(true, true).applyTo(container);
   }

   @Override
   public void setVisible(final boolean visible) {
      if (visible) {
         /*
          * Initialize the page each time it becomes visible.
          */
         initializePage();

         // fill the find group with the available tables and preselect
         // the tables given by the wizard
         if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH) || getManager().isLocalHost() || getManager().isClientImport()) {
            IRunnableWithProgress runnable = new IRunnableWithProgress() {

               public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                  ((ImportTableFindComposite) groupFind).initialize(manager.getAvailableTables());
                  // Tables requested by the wizard are mapped onto the available instances, so the
                  // list holds the same objects the find group offers.
                  Collection<ImportTableElement> iteShouldSelect = ((ImportTableWizard) ImportTableWizardSelectionPage.this
                        .getWizard()).getTables();
                  Collection<ImportTableElement> iteToSelect = new ArrayList<ImportTableElement>();
                  ImportTableElement[] aiteAvailable = manager.getAvailableTables();
                  for (ImportTableElement ite : iteShouldSelect) {
                     for (int i = 0; i < aiteAvailable.length; i++) {
                        // An entry without a format matches by name, otherwise by id; the first
                        // match wins and already selected ones are skipped.
                        if ((ite.getFormat() == null && ite.getName().equals(aiteAvailable[i].getName()))
                              || ite.getId().equals(aiteAvailable[i].getId())) {

                           if (!selectionList.contains(aiteAvailable[i])) {
                              iteToSelect.add(aiteAvailable[i]);
                           }
                           break;
                        }
                     }
                  }
                  // The list is filled here, but widget work has to run on the display thread,
                  // hence asyncExec.
                  selectionList.addAll(iteToSelect);
                  Display.getDefault().asyncExec(new Runnable() {

                     public void run() {
                        groupFind.setPattern("**"); //$NON-NLS-1$
                        addSelectedItems();
                        tableSelection.refresh();
                     }
                  });

               }
            };
            getWizard().executeRunnableInSeparateThread(runnable, true);
         }

         getWizard().setStatus(status);
         getWizard().showStatusMessage();

         validatePage();
      }

      // Validation runs before the page is shown so the Add, Remove and Finish states are current
      // on first display.
      super.setVisible(visible);

      // A find group exists exactly when this condition holds (see createLeft); otherwise only the
      // text field exists.
      if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH) || getManager().isLocalHost() || getManager().isClientImport()) {
         groupFind.setFocus();
      } else {
         textTables.setFocus();
      }
   }

   public void handleEvent(Event event) {
      validatePage();
   }

   @Override
   protected void initializePage() {

      manager = getManager();
      ImportTableWizardLocationPage locationPage = (ImportTableWizardLocationPage) getPreviousPage();

      // Switching between server and client location invalidates the earlier selection, so it is
      // dropped.
      if (locationPage.isImportFromServer() != this.isPreviousLocationSetting()) {
         this.selectionList.clear();
         this.setPreviousLocationSetting(locationPage.isImportFromServer());
      }

      // Initialization must finish before the left side is rebuilt, since createLeft queries the
      // manager's features and import mode.
      IRunnableWithProgress runnable = new IRunnableWithProgress() {
         public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            status = manager.initialize(monitor);
         }
      };
      getWizard().executeRunnableInSeparateThread(runnable, true);

      /*
       * Set the description.
       */
      setDescription(LabelUtil.getSAPSystemLabel(manager.getSAPSystem()));

      /*
       * Dispose all children of the container so that the page is rebuilt.
       */
      for (Control ctrl : container.getChildren()){
         // initializePage runs on every display, so old widgets are disposed before the three
         // parts are recreated.
         ctrl.dispose();
      }

      /*
       * Create the left side.
       */
      final Composite left = createLeft(container);
      // A small width hint with grab lets left and right share the spare width instead of sizing
      // to their content.
      GridDataFactory.fillDefaults().hint(50, -1).grab(true, true).applyTo(left);

      /*
       * Create the middle part.
       */
      final Composite buttons = createButtons(container);
      GridDataFactory.fillDefaults().grab(false, true).applyTo(buttons);

      /*
       * Create the right side.
       */
      final Composite right = createRight(container);
      GridDataFactory.fillDefaults().hint(50, -1).grab(true, true).applyTo(right);

      /*
       * Set layout.
       */
      container.layout(true, true);

      super.initializePage();
   }

   /**
    * Creates the left side. Depending on the import settings, either a find group is shown or a text
    * field where the user can enter the tables to import.
    * 
    * @param parent The parent.
    * @return The composite for the left side.
    */
   private Composite createLeft(final Composite parent) {

      /*
       * Create the container.
       */
      containerLeft = new Composite(parent, SWT.NONE);
      GridLayoutFactory.fillDefaults().applyTo(containerLeft);

      final Listener listener = new Listener() {
         public void handleEvent(final Event event) {
            // Events arriving while the page is hidden are ignored.
            if (getControl().isVisible()) {
               if (event.type == SWT.MouseDoubleClick) {
                  addSelectedItems();
               } else if (event.type == SWT.KeyDown && event.character == ' ') {
                  addSelectedItems();
               } else {
                  validatePage();
               }
            }
         }
      };

      // Server path scanning gets ImportScanTableFindComposite; client or local-host imports get
      // the plain find group; any other server import gets the free-text field.
      if (manager.isClientImport() || !manager.getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)) {
         // no path scanning on the server

         if (manager.isClientImport() || manager.isLocalHost()) {
            /*
             * The available tables are known, so they are offered in the find group.
             */
            groupFind = new ImportTableFindComposite(containerLeft, SWT.MULTI, listener);
            GridDataFactory.fillDefaults().grab(true, true).applyTo((Composite) groupFind);
         } else {
            /*
             * The tables to import are determined when the database is contacted. Therefore we display
             * a text box.
             */
            final Label labelTables = new Label(containerLeft, SWT.WRAP);
            labelTables.setText(Messages.ImportTable_SPECIFY_TABLES_FOR_IMPORT_XMSG);
            GridDataFactory.fillDefaults().hint(50, -1).grab(true, false).applyTo(labelTables);

            textTables = new Text(containerLeft, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
            textTables.setText(DEFAULT_TEXT);
            textTables.addModifyListener(new ModifyListener() {

               public void modifyText(final ModifyEvent e) {
                  validatePage();
               }
            });
            GridDataFactory.fillDefaults().hint(50, -1).grab(true, true).applyTo(textTables);
         }
      } else {
         groupFind = new ImportScanTableFindComposite(containerLeft, SWT.MULTI, listener);
         GridDataFactory.fillDefaults().grab(true, true).applyTo((Composite) groupFind);
      }
      return containerLeft;
   }

   /**
    * Creates the button panel in the middle of the page.
    * 
    * @param parent The parent.
    * @return The composite for the buttons.
    */
   private Composite createButtons(final Composite parent) {
      final Composite container = new Composite(parent, SWT.NONE);
      GridLayoutFactory.fillDefaults().applyTo(container);

      buttonAdd = new Button(container, SWT.PUSH);
      buttonAdd.setText(Messages.ImportTable_ADD_XBUT);
      buttonAdd.addSelectionListener(new SelectionAdapter() {

         @Override
         public void widgetSelected(final SelectionEvent e) {
            addSelectedItems();
         }
      });
      // The top indent of 64 pushes the Add button down from the top of the panel.
      GridDataFactory.fillDefaults().indent(0, 64).grab(true, false).applyTo(buttonAdd);

      buttonRemove = new Button(container, SWT.PUSH);
      buttonRemove.setText(Messages.ImportTable_REMOVE_XBUT);
      buttonRemove.addSelectionListener(new SelectionAdapter() {

         @Override
         public void widgetSelected(final SelectionEvent e) {
            removeSelectedItems();
         }
      });
      GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonRemove);

      return container;
   }

   /**
    * Creates the right side of the page (containing the table with the tables to import).
    * 
    * @return The composite for the right side.
    */
   private Composite createRight(final Composite parent) {
      final Composite container = new Composite(parent, SWT.NONE);
      GridLayoutFactory.fillDefaults().applyTo(container);

      final Label labelSelection = new Label(container, SWT.NONE);
      labelSelection.setText(Messages.ImportTable_SELECTED_TABLES_XFLD);
      GridDataFactory.fillDefaults().grab(true, false).applyTo(labelSelection);

      tableSelection = new TableViewer(container, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.FLAT);

      // The comparator field must be set before any column header is clicked, as the sort adapters
      // read it then.
      comparator = new ImportTableElementViewerComparator();
      tableSelection.setComparator(comparator);

      columnName = new TableViewerColumn(tableSelection, SWT.NONE);
      columnName.getColumn().setText(Messages.ImportTable_NAME_XCOL);
      columnName.getColumn().addSelectionListener(getSelectionAdapter(tableSelection, columnName.getColumn(), ImportTableElementComparator.COLUMN_ID.NAME));

      // 240 + 70 for the two columns roughly matches the 315 used by the single name column.
      if (!getManager().isClientImport() && manager.getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)) {
         columnName.getColumn().setWidth(240);

         columnType = new TableViewerColumn(tableSelection, SWT.NONE);
         columnType.getColumn().setText(Messages.ImportTable_TYPE_XCOL);
         columnType.getColumn().setWidth(70);
         columnType.getColumn().addSelectionListener(getSelectionAdapter(tableSelection, columnType.getColumn(), ImportTableElementComparator.COLUMN_ID.TYPE));
      } else {
         columnName.getColumn().setWidth(315);
      }

      tableSelection.getTable().setHeaderVisible(true);
      tableSelection.getTable().setLinesVisible(false);
      tableSelection.setContentProvider(new ArrayContentProvider());
      tableSelection.setLabelProvider(new SelectionLabelProvider());
      // The viewer shows the live list; every change to selectionList needs a refresh().
      tableSelection.setInput(selectionList);

      WidgetUtil.setName(tableSelection.getTable(), "com.sap.ndb.studio.admin.tableimport.selectionpage.tableright"); //$NON-NLS-1$
      tableSelection.addSelectionChangedListener(new ISelectionChangedListener() {

         public void selectionChanged(final SelectionChangedEvent event) {
            validatePage();
         }
      });
      /*
       * Let the selected items from the viewer be removed when the user presses Del or Space.
       */
      tableSelection.getTable().addKeyListener(new KeyAdapter() {

         @Override
         public void keyPressed(final KeyEvent e) {
            if (e.keyCode == SWT.DEL || e.character == ' ') {
               removeSelectedItems();
            }
         }
      });

      GridDataFactory.fillDefaults().hint(50, -1).grab(true, true).applyTo(tableSelection.getTable());

      return container;
   }

   /**
    * Validates this page.
    */
   private void validatePage() {

      if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH) || getManager().isLocalHost() || getManager().isClientImport()) {
         /*
          * Update the buttons.
          */
         final IStructuredSelection selectionFind = (IStructuredSelection) groupFind.getSelectedItems();
         buttonAdd.setEnabled(!selectionFind.isEmpty());
      } else {
         /*
          * Update the text field.
          */
         final String s = textTables.getText().trim();
         // Add stays disabled while a placeholder is left in the text or the text is empty after
         // trimming; the default text therefore starts disabled.
         int n = s.indexOf("<SCHEMA_NAME>"); //$NON-NLS-1$
         if (n == -1) {
            n = s.indexOf("<TABLE_NAME>"); //$NON-NLS-1$
         }
         buttonAdd.setEnabled(n == -1 && s.length() > 0);
      }

      /*
       * Update the buttons.
       */
      final IStructuredSelection selection = (IStructuredSelection) tableSelection.getSelection();
      buttonRemove.setEnabled(!selection.isEmpty());

      /*
       * The page is complete only if at least one table is selected.
       */
      if (selectionList.size() == 0) {
         setPageComplete(false);
         return;
      }

      /*
       * Everything is fine.
       */
      setErrorMessage(null);
      setPageComplete(true);
      return;
   }

   /**
    * Adds selected items from the find group to the viewer with the tables to import.
    */
   @SuppressWarnings("unchecked")
   private void addSelectedItems() {

      if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH) || getManager().isLocalHost() || getManager().isClientImport()) {
         /*
          * Get the selection from the find group.
          */
         final IStructuredSelection selectionFind = (IStructuredSelection) groupFind.getSelectedItems();

         /*
          * Add copies of the selected items, skipping duplicates.
          */
         Object item = null;
         final Iterator i = selectionFind.iterator();
         while (i.hasNext()) {
            item = i.next();
            if (item instanceof ImportTableElement) {
               final ImportTableElement te = (ImportTableElement) item;
               // A clone is stored, so later changes to the find group's element do not reach the
               // selection; duplicates are detected with equals via contains.
               final ImportTableElement ste = (ImportTableElement) te.clone();
               if (!selectionList.contains(ste)) {
                  selectionList.add(ste);
               }
            }
         }

         /*
          * Unselect the items in the find group.
          */
         groupFind.getViewer().setSelection(new StructuredSelection());
      } else {
         /*
          * Get triples and strip them from tabulators, CR and NL.
          */
         final String[] s = textTables.getText().split(","); //$NON-NLS-1$

         // Declared outside the loop: an entry without a dot reuses the previous schema, so "S.A,
         // B" yields S.A and S.B, while "A, S.B" drops A.
         String schemaName = null;
         String tableName = null;
         for (String name : s) {
            // Line breaks and tabs are removed even inside names, so "S.\nT" becomes "S.T".
            name = name.replaceAll("\n", "").replaceAll("\r", "").replaceAll("\t", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 

            /*
             * Split into schema name and table name.
             */
            final int n = name.indexOf("."); //$NON-NLS-1$

            // Only the first dot splits, so "S.T.X" gives schema S and table "T.X".
            if (n >= 0) {
               schemaName = name.substring(0, n).trim();
               tableName = name.substring(n + 1).trim();
            } else {
               tableName = name.trim();
            }

            /*
             * Add the new triple to the list (if it is not already in the list).
             */
            if (schemaName != null && schemaName.length() > 0 && tableName != null && tableName.length() > 0) {
               final ImportTableElement importTableElement = new ImportTableElement(schemaName, tableName);
               if (!selectionList.contains(importTableElement)) {
                  selectionList.add(importTableElement);
               }
            }
         }

         /*
          * Select the complete text.
          */
         textTables.setSelection(0, textTables.getText().length());
      }

      /*
       * Update.
       */
      tableSelection.refresh();

      validatePage();

      // Fit the name column to its content, but never let it shrink below its current width.
      TableColumn col = columnName.getColumn();
      int width = col.getWidth();
      col.pack();
      if (col.getWidth() < width) {
         col.setWidth(width);
      }
   }

   /**
    * Removes selected items from the viewer with the tables to import.
    */
   private void removeSelectedItems() {
      /*
       * Get the selection from the viewer with the tables to import.
       */
      final IStructuredSelection selection = (IStructuredSelection) tableSelection.getSelection();

      /*
       * Remove the selected items.
       */
      Object item = null;
      final Iterator i = selection.iterator();
      while (i.hasNext()) {
         item = i.next();
         // remove deletes the first element equal to the selected one.
         selectionList.remove(item);
      }

      /*
       * Update.
       */
      tableSelection.refresh();

      validatePage();
   }

   /**
    * Prepares for the next page.
    * 
    * @return Always true (page change is always allowed).
    */
   @Override
   boolean prepareForNextPage() {
      // The manager gets an array snapshot; later edits to selectionList do not change it.
      getManager().setTablesToImport(selectionList.toArray(new ImportTableElement[selectionList.size()]));
      return true;
   }

   /**
    * @param viewer Viewer of the table for sorting
    * @param column Column by which will do sorting
    * @param index Index of the column by which will do sorting
    * @return The adapter that sorts the table by the given column
    */
   private SelectionAdapter getSelectionAdapter(final TableViewer viewer, final TableColumn column, final ImportTableElementComparator.COLUMN_ID index) {
      SelectionAdapter selectionAdapter = new SelectionAdapter() {

         @Override
         public void widgetSelected(final SelectionEvent e) {
            // The direction is read after setColumn, so the header arrow shows the direction the
            // comparator has just chosen.
            comparator.setColumn(index);
            int dir = comparator.getSortDirection();
            viewer.getTable().setSortDirection(dir);
            viewer.getTable().setSortColumn(column);
            viewer.refresh();
         }
      };
      return selectionAdapter;
   }

   private ImportTableElementViewerComparator comparator;

   /**
    * Wraps ImportTableElementComparator so the sort column and direction can be switched from the
    * column headers.
    */
   private class ImportTableElementViewerComparator extends ViewerComparator {

      public ImportTableElementViewerComparator() {
         super(new ImportTableElementComparator());
      };

      /**
       * @param index Index of the column for sorting
       */
      public void setColumn(final ImportTableElementComparator.COLUMN_ID index) {
         ((ImportTableElementComparator) getComparator()).setColumn(index);
      }

      public int getSortDirection() {
         return ((ImportTableElementComparator) getComparator()).getSortDirection();
      }

      /* (non-Javadoc)
       * @see org.eclipse.jface.viewers.ViewerComparator#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
       */
      public int compare(final Viewer viewer, final Object o1, final Object o2) {
         // Delegates straight to the element comparator, bypassing ViewerComparator's label-based
         // ordering.
         return ((ImportTableElementComparator) getComparator()).compare(o1, o2);
      }
   }

   /**
    * Indicates the location method on the previous location page.
    * 
    * @return TRUE if import from server
    */
   public boolean isPreviousLocationSetting() {
      return previousLocationSetting;
   }

   /**
    * @param previousLocationSetting Indicates the location method on the previous location page.
    */
   public void setPreviousLocationSetting(final boolean previousLocationSetting) {
      this.previousLocationSetting = previousLocationSetting;
   }
}
