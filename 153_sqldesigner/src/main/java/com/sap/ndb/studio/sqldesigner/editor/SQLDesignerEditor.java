/*
 * Provides an Eclipse editor for an SQL designer model held in an EMF resource set, and turns that
 * model into the text of a SELECT statement. The constructor prepares the adapter factory, the
 * command stack and a model listener; init must run next, building the editing domain from the
 * input's resource set, and createPartControl then builds the diagram, join-group and column
 * panels plus the undo, redo and delete actions. Command stack changes refresh the dirty flag and
 * the undo/redo actions. getSQL walks the columns, join groups and tables to build the select
 * list, joins, cross joins, where and order by clauses. dispose detaches the listeners and unloads
 * every resource.
 */
package com.sap.ndb.studio.sqldesigner.editor;

import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sqldesigner.FrameworkIcons;
import com.sap.ndb.studio.sqldesigner.Icons;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.actions.AutoArrangeTablesAction;
import com.sap.ndb.studio.sqldesigner.actions.DeleteSupportAction;
import com.sap.ndb.studio.sqldesigner.actions.EMFRedoAction;
import com.sap.ndb.studio.sqldesigner.actions.EMFUndoAction;
import com.sap.ndb.studio.sqldesigner.actions.InsertJoinAction;
import com.sap.ndb.studio.sqldesigner.actions.InsertTablesWizardAction;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SortOrder;
import com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl;
import com.sap.ndb.studio.sqldesigner.model.impl.TableImpl;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.viewer.EMFListener;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;
import com.sap.ndb.studio.unicode.Utf16String;
import com.sap.ui.controls.swt.basic.sliders.SliderAdapter;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.common.MouseHelperListener;
import com.sap.ui.controls.swt.jface.RoutingSelectionProvider;

import java.util.EventObject;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorPart;

public class SQLDesignerEditor extends EditorPart implements IEditingDomainProvider
{

  /**
   * The EDITOR_ID is: <code>"com.sap.ndb.studio.sqldesigner.editor"</code>.
   */
  public static final String EDITOR_ID = "com.sap.ndb.studio.sqldesigner.editor"; //$NON-NLS-1$

  /**
   * Platform line separator placed between all generated SQL fragments; every trimming step in
   * getSQL subtracts LINE_SEP.length(), so the arithmetic works for one- and two-character
   * separators alike.
   */
  private final static String LINE_SEP = System.getProperty("line.separator");

  /**
   * Created in init and set to null in dispose, so getSQLDesigner and every method built on it
   * only work between those two calls.
   */
  private AdapterFactoryEditingDomain editingDomain;
  /**
   * Registered as the site's selection provider in createPartControl and pointed at the diagram
   * viewer, so workbench selection listeners, including the delete action hook, see the viewer's
   * selection.
   */
  private RoutingSelectionProvider routingSelectionProvider = new RoutingSelectionProvider();

  /**
   * The Composed Adapter Factory is used to get the property descriptors for
   * the model objects.
   */
  private ComposedAdapterFactory adapterFactory;

  /**
   * Attached to the designer root in init and removed in dispose; it re-shows the designer view
   * after removals or moves.
   */
  private EMFListener sqlDesignerListener;

  private MouseHelperListener mouseHelperListener;

  /**
   * Outer FillLayout container built in createPartControl; null until then, which setFocus checks.
   */
  private Composite editorComposite;

  // UI
  private ToolBar toolbarZoom = null;
  private ToolItem itemInsertGroup = null;
  private ToolItem itemAutoArrange = null;
  private ToolItem itemBestZoom = null;
  private ToolItem itemResetZoom = null;
  private ToolItem itemZoom = null;

  /**
   * The three panels built by initializeControls: the diagram, the join groups and the columns,
   * all sharing this editor's editing domain.
   */
  private SQLDesignerViewComposite sqlDesignerComposite;
  private SQLDesignerJoinGroupsComposite sqlDesignerJoins;
  private SQLDesignerColumnsComposite sqlDesignerColumns;

  /**
   * Created in createPartControl, after the command stack already exists, so the stack listener
   * must tolerate them still being null.
   */
  private EMFUndoAction undoAction;
  private EMFRedoAction redoAction;
  /**
   * Null until createPartControl runs, so getAdapter(IDeleteSupport.class) returns null before the
   * controls exist.
   */
  private IDeleteSupport deleteSupport = null;
  private DeleteSupportAction deleteAction = null;

  /**
   * Built in the constructor and handed to the editing domain in init; isDirty reads its
   * save-needed state.
   */
  private BasicCommandStack commandStack;
  /**
   * Optional listener supplied by the caller; when non-null it is attached to the designer's
   * columns object in init and removed in dispose.
   */
  private EMFListener externsqlDesignerColumnsListener;

  /**
   * Only sets up non-UI objects; the editing domain cannot be built here because the resource set
   * arrives later with the editor input in init.
   */
  public SQLDesignerEditor(EMFListener sqlDesignerColumnsListener)
  {
    this.externsqlDesignerColumnsListener = sqlDesignerColumnsListener;

    // We create an adapter factory that yields item providers.
    //
    this.adapterFactory = new ComposedAdapterFactory(
        ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
    // The reflective factory supplies item providers for model classes that have no registered
    // factory of their own.
    this.adapterFactory
        .addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

    // We create the command stack that will notify this editor as commands are
    // executed...
    this.commandStack = new BasicCommandStack();

    // Update the dirty state and the undo/redo actions whenever the command
    // stack changes.
    //
    this.commandStack.addCommandStackListener(new CommandStackListener()
    {
      // Fires for every execute, undo, redo or flush on the shared command stack.
      public void commandStackChanged(final EventObject event)
      {
        // The refresh is posted to the display's queue, so it runs later on the UI thread;
        // getSite() must still be valid when the listener fires.
        getSite().getShell().getDisplay().asyncExec(new Runnable()
        {
          public void run()
          {
            // Makes the workbench query isDirty again, which reads the save-needed state of the
            // command stack.
            firePropertyChange(IEditorPart.PROP_DIRTY);
            // The null checks cover commands that run before createPartControl has created the
            // actions.
            if (undoAction != null)
              undoAction.update();
            if (redoAction != null)
              redoAction.update();
          }
        });
      }
    });

    // Reselects the designer's view when its view feature has elements
    // removed or moved
    this.sqlDesignerListener = new EMFListener()
    {
      public void notifyChanged(Notification notification)
      {
        // The feature ID is resolved relative to the SQLDesigner class, so only notifications
        // about that class's features reach the switch.
        int feature = notification.getFeatureID(SQLDesigner.class);

        switch (feature)
        {
          // Only feature ID 4 is handled; notifications for every other feature are ignored.
          case 4:
            int eventType = notification.getEventType();
            if (eventType == Notification.REMOVE
                || eventType == Notification.REMOVE_MANY
                || eventType == Notification.MOVE)
            {
              // Removals and moves trigger a reset of the diagram to the designer's current view;
              // adds and sets do not.
              selectSQLDesignerView(getSQLDesigner().getSqlDesignerView());
            }
            break;
        }
      }
    };

  }

  public EditingDomain getEditingDomain()
  {
    return this.editingDomain;
  }

  public SQLDesigner getSQLDesigner()
  {
    // Treats the first root object of the first resource as the designer; it fails if init has not
    // built the editing domain yet, or after dispose has cleared it.
    return (SQLDesigner) editingDomain.getResourceSet().getResources().get(0)
        .getContents().get(0);
  }

  public EMFViewer getCurrentViewer()
  {
    return this.sqlDesignerComposite.getViewer();
  }

  public SQLDesignerView getCurrentSQLDesignerView()
  {
    return getSQLDesigner().getSqlDesignerView();
  }

  /**
   * This is how the framework determines which interfaces we implement.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object getAdapter(final Class key)
  {
    // Keys are compared by identity; Object.class also yields the designer, and unmatched keys
    // fall back to the EditorPart lookup.
    if (key == SQLDesigner.class)
    {
      return getSQLDesigner();
    }
    if (key == EMFViewer.class)
    {
      return getCurrentViewer();
    }
    if (key == SQLDesignerView.class)
    {
      return getCurrentSQLDesignerView();
    }
    if (key == EditingDomain.class)
    {
      return getEditingDomain();
    }
    if (key == IDeleteSupport.class)
    {
      return deleteSupport;
    }
    if (key == CommandStack.class)
    {
      return getEditingDomain().getCommandStack();
    }
    if (key == Object.class)
    {
      return getSQLDesigner();
    }

    return super.getAdapter(key);
  }

  // ______________________ Editor related ______________________

  @Override
  public void doSave(final IProgressMonitor monitor)
  {
  }

  @Override
  public void doSaveAs()
  {
  }

  @Override
  public void init(final IEditorSite site, final IEditorInput input)
      throws PartInitException
  {
    // The input must be a SQLDesignerEditorInput or the cast throws; the domain has to exist
    // before getSQLDesigner below can reach the model.
    this.editingDomain = new AdapterFactoryEditingDomain(
        this.adapterFactory, this.commandStack,
        ((SQLDesignerEditorInput) input).getResourceSet());
    // The listener goes onto the root object, so it receives notifications for the root's own
    // features only.
    getSQLDesigner().eAdapters().add(this.sqlDesignerListener);

    // The external listener is optional; when present it observes the columns object rather than
    // the root.
    if (this.externsqlDesignerColumnsListener != null)
    {
      getSQLDesigner().getSqlDesignerColumns().eAdapters().add(
          this.externsqlDesignerColumnsListener);
    }

    // Site and input are set after the model listeners, so by the time the part is visible the
    // model is already being observed.
    setSite(site);
    setInputWithNotify(input);
    setPartName(input.getName());
  }

  @Override
  public boolean isDirty()
  {
    // The cast holds because init passes the BasicCommandStack created in the constructor; the
    // result becomes true as soon as a command changes the stack past its save point.
    return ((BasicCommandStack) this.editingDomain.getCommandStack())
        .isSaveNeeded();
  }

  @Override
  public boolean isSaveAsAllowed()
  {
    // Save As is never offered, so doSaveAs is not reached through the workbench.
    return false;
  }

  @Override
  public void createPartControl(final Composite parent)
  {
    // FillLayout lets the splitter tree built by initializeControls occupy the whole editor area.
    this.editorComposite = new Composite(parent, SWT.NONE);
    this.editorComposite.setLayout(new FillLayout());

    // Must come first: the selection provider and the actions below depend on sqlDesignerComposite
    // and its viewer existing.
    initializeControls(this.editorComposite);

    // Provide a ViewerSelectionProvider
    routingSelectionProvider
        .setCurrentSelectionProvider(this.sqlDesignerComposite.getViewer());
    // After this call getSite().getSelectionProvider() returns the routing provider, which is the
    // object the delete hook below subscribes to.
    getSite().setSelectionProvider(routingSelectionProvider);

    IActionBars actionBars = getEditorSite().getActionBars();
    // Undo, redo and delete all act on the same editing domain and therefore share one command
    // stack.
    this.undoAction = new EMFUndoAction(this.editingDomain);
    this.redoAction = new EMFRedoAction(this.editingDomain);
    // Only now does deleteSupport become non-null for getAdapter.
    this.deleteSupport = new SQLDesignerDeleteSupport(this.editingDomain);
    this.deleteAction = new DeleteSupportAction(deleteSupport);
    // The editor's actions replace the workbench's global Undo, Redo and Delete handlers while
    // this editor is active.
    actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(),
        undoAction);
    actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(),
        redoAction);
    actionBars.setGlobalActionHandler(ActionFactory.DELETE.getId(),
        deleteAction);

    // passes selection changes on to the delete action
    getSite().getSelectionProvider().addSelectionChangedListener(
        new ISelectionChangedListener()
        {
          public void selectionChanged(final SelectionChangedEvent event)
          {
            // Non-structured selections are mapped to an empty selection, so the delete action is
            // always told something and can disable itself.
            if (event.getSelection() instanceof IStructuredSelection)
            {

              IStructuredSelection ss = (IStructuredSelection) event
                  .getSelection();
              deleteAction.selectionChanged(ss);
            }
            else
            {
              deleteAction.selectionChanged(StructuredSelection.EMPTY);
            }
          }
        });
  }

  @Override
  public void setFocus()
  {
    // Focus requests can come before createPartControl has built the container.
    if (this.editorComposite != null)
    {
      this.editorComposite.setFocus();
    }

  }

  @Override
  public void dispose()
  {
    // Listeners are removed first, while getSQLDesigner can still reach the model through the
    // resources that are unloaded below.
    getSQLDesigner().eAdapters().remove(this.sqlDesignerListener);
    if (this.externsqlDesignerColumnsListener != null)
    {
      getSQLDesigner().getSqlDesignerColumns().eAdapters().remove(
          this.externsqlDesignerColumnsListener);
    }

    // Each resource is unloaded and the list then cleared, so no model objects remain in the
    // shared resource set.
    for (Resource resource : getEditingDomain().getResourceSet().getResources())
    {
      resource.unload();
    }
    this.editingDomain.getResourceSet().getResources().clear();

    // After this point editingDomain is null, so any later call to getSQLDesigner or getSQL
    // throws.
    adapterFactory.dispose();
    adapterFactory = null;
    this.editingDomain = null;
    this.sqlDesignerListener = null;
    super.dispose();
  }

  protected void initializeControls(Composite parent)
  {
    // Splitter tree: the vertical form holds the horizontal form (weight 70) over the columns
    // panel (weight 30); the horizontal form holds the diagram wrapper (weight 80) and the join
    // groups panel (weight 20).
    SplitterForm verticalSplitterForm = new SplitterForm(parent,
        SWT.VERTICAL);
    SplitterForm horizontalSplitterForm = new SplitterForm(
        verticalSplitterForm, SWT.HORIZONTAL);

    {
      // The wrapper stacks the zoom toolbar, a separator and the diagram in a single grid column
      // with no spacing; only the diagram grabs vertical space.
      Composite wrappedComposite = new Composite(horizontalSplitterForm,
          SWT.NONE);
      GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(
          wrappedComposite);

      this.toolbarZoom = new ToolBar(wrappedComposite, SWT.FLAT);
      GridDataFactory.fillDefaults().grab(true, false).applyTo(
          this.toolbarZoom);

      Label labelSeparatorSchemaTop = new Label(wrappedComposite,
          SWT.HORIZONTAL | SWT.SEPARATOR);
      GridDataFactory.fillDefaults().grab(true, false).applyTo(
          labelSeparatorSchemaTop);

      this.sqlDesignerComposite = new SQLDesignerViewComposite(
          wrappedComposite, SWT.NONE, this.editingDomain, getSite());

      // The diagram starts on the designer's current view; selectSQLDesignerView can swap it
      // later.
      this.sqlDesignerComposite.setSQLDesignerView(getSQLDesigner()
          .getSqlDesignerView());
      GridDataFactory.fillDefaults().grab(true, true).applyTo(
          this.sqlDesignerComposite);
    }

    this.sqlDesignerJoins = new SQLDesignerJoinGroupsComposite(
        horizontalSplitterForm, SWT.NONE, this.editingDomain, this);

    // Weights are proportional: with the form 1000 pixels wide, the diagram wrapper gets about 800
    // and the join groups about 200.
    horizontalSplitterForm.setWeights(new int[] { 80, 20 });

    this.sqlDesignerColumns = new SQLDesignerColumnsComposite(
        verticalSplitterForm, SWT.NONE, this.editingDomain, this);

    verticalSplitterForm.setWeights(new int[] { 70, 30 });

    // Runs last, because the toolbar handlers reach sqlDesignerComposite, which is created above.
    initializeToolBar(this.toolbarZoom);
  }

  protected void initializeToolBar(final ToolBar toolBar)
  {

    // Pop-up menu owned by the shell; the insert tool item shows it on demand instead of a native
    // drop-down.
    Menu menuInsert = new Menu(toolBar.getShell(), SWT.POP_UP);
    MenuItem menuItemInsertTable = new MenuItem(menuInsert, SWT.PUSH);
    menuItemInsertTable.setText(Messages.INSERT_TABLE_MENU_ITEM_XTIT);
    menuItemInsertTable.setImage(Icons.Insert.getInsertTable(true));
    menuItemInsertTable.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(final SelectionEvent e)
      {
        InsertTablesWizardAction action = new InsertTablesWizardAction();
        // Both insert actions receive the designer root as their selection, independent of what is
        // selected in the diagram.
        action.setSelection(new StructuredSelection(getSQLDesigner()));
        action.run();
      }

    });

    MenuItem menuItemInsertJoin = new MenuItem(menuInsert, SWT.PUSH);
    menuItemInsertJoin.setText(Messages.INSERT_JOIN_MENU_ITEM_XTIT);
    menuItemInsertJoin.setImage(Icons.Insert.getInsertJoin(true));
    menuItemInsertJoin.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(final SelectionEvent e)
      {
        InsertJoinAction action = new InsertJoinAction();
        action.setSelection(new StructuredSelection(getSQLDesigner()));
        action.run();
      }

    });

    // A DROP_DOWN item fires SWT.Selection both for its body and its arrow; the listener below
    // opens the same menu in either case.
    this.itemInsertGroup = new ToolItem(toolBar, SWT.DROP_DOWN);
    this.itemInsertGroup.setToolTipText(Messages.INSERT_TOOL_ITEM_XMSG);
    this.itemInsertGroup.setImage(FrameworkIcons.Small.getPlus(true));
    this.itemInsertGroup.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        // Anchors the menu at the item's bottom-left corner: bounds x=10, y=2, height=22 give (10,
        // 24) in toolbar coordinates, which toDisplay converts to screen coordinates for
        // setLocation.
        Rectangle rect = itemInsertGroup.getBounds();
        Point pt = new Point(rect.x, rect.y + rect.height);
        pt = toolBar.toDisplay(pt);
        menuInsert.setLocation(pt.x, pt.y);
        menuInsert.setVisible(true);
      }
    });

    // separator
    new ToolItem(toolBar, SWT.SEPARATOR);
    this.itemAutoArrange = new ToolItem(toolBar, SWT.NONE);
    this.itemAutoArrange.setToolTipText(Messages.ARRANGE_TABLES_TOOLITEM_XMSG);
    this.itemAutoArrange.setImage(Icons.Small.getAutoArrange(true));
    this.itemAutoArrange.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(final SelectionEvent e)
      {
        // Arranges the tables of the current view, not the designer root.
        AutoArrangeTablesAction action = new AutoArrangeTablesAction();
        action.setSelection(new StructuredSelection(
            getCurrentSQLDesignerView()));
        action.run();

      }
    });

    // separator
    new ToolItem(toolBar, SWT.SEPARATOR);
    this.itemBestZoom = new ToolItem(toolBar, SWT.NONE);
    this.itemBestZoom.setImage(Icons.Small.getFitToWindow(true));
    this.itemBestZoom.setToolTipText(Messages.FIT_TO_WINDOW_TOOLITEM_XMSG);
    this.itemBestZoom.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(final SelectionEvent e)
      {
        // Passes null to the viewer's reveal instead of a particular element.
        sqlDesignerComposite.getViewer().reveal(null);
      }
    });

    this.itemResetZoom = new ToolItem(toolBar, SWT.NONE);
    this.itemResetZoom.setImage(Icons.Small.getResetZoom(true));
    this.itemResetZoom.setToolTipText(Messages.RESET_ZOOM_TOOLITEM_XMSG);
    this.itemResetZoom.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(final SelectionEvent e)
      {
        // Scale 1.0 draws the diagram at its natural size.
        sqlDesignerComposite.getViewer().getRootFigure().setScale(1.0d);
      }
    });

    // A separator-style tool item is used because only such items can host an arbitrary control
    // via setControl.
    this.itemZoom = new ToolItem(toolBar, SWT.SEPARATOR);

    final ZoomSlider zoomSlider = new ZoomSlider(toolBar, SWT.NONE);
    zoomSlider.addSliderListener(new SliderAdapter()
    {

      // Scales the diagram to the selected discrete zoom value (in percent)
      @Override
      public void sliderMoving(Object source, int value)
      {
        // The slider value is an index into the discrete zoom table, not a percentage: if index 3
        // holds 150, the diagram is scaled by 1.5.
        sqlDesignerComposite
        .getViewer()
        .getRootFigure()
        .setScale(zoomSlider.getZoomDiscreteValues()[value] / 100.0d);
      }
    });
    this.itemZoom.setControl(zoomSlider);
    // Fixed width of 180 pixels for the slider inside the toolbar.
    this.itemZoom.setWidth(180);
    // try set the zoom factor to 100%
    zoomSlider.setZoom(100);

  }

  /**
   * Also called by the model listener, so it must only run after createPartControl has created the
   * diagram composite.
   */
  public void selectSQLDesignerView(SQLDesignerView sqlDesignerView)
  {
    this.sqlDesignerComposite.setSQLDesignerView(sqlDesignerView);
  }

  /**
   * Gets the table alias given a schema and table name (both are case sensitive)
   *
   * @param sqlDesigner
   *          the SQL Designer object
   * @param schemaName
   *          the schema name of the table
   * @param tableName
   *          the table name
   * @return the alias, or null if no matching table is found
   */
  private String getTableAlias(SQLDesigner sqlDesigner, String schemaName,
      String tableName)
  {
    // Used when a column's owner is a plain BaseTable rather than a designer TableImpl, to find
    // the alias that the designer gave the same table.
    EList<Table> tables = sqlDesigner.getTables();

    // Linear scan that returns the alias of the first table whose schema name and table name both
    // match exactly.
    for (int i = 0; i < tables.size(); i++)
      if (tables.get(i).getSchema().getName().equals(schemaName)
          && tables.get(i).getName().equals(tableName))
        return tables.get(i).getAlias();

    // A null result makes getSQL fall back to the column's fully escaped name in the select list.
    return null;
  }

  /**
   * Gets the SQL sort order
   *
   * @param sortOrder
   *          the sort order
   * @return an empty string if none, asc if ascending and desc if descending
   *         order
   */
  public String getSortOrderSQL(SortOrder sortOrder)
  {
    // Maps sort order value 1 to ASC and 2 to DESC; any other value, including 0, yields an empty
    // string.
    if (sortOrder.getValue() == 1)
    {
      return "ASC";
    }
    else if (sortOrder.getValue() == 2)
    {
      return "DESC";
    }

    return "";
  }

  /**
   * Determines the SQL statement
   *
   * @return the string build SQL string
   */
  public String getSQL()
  {
    // The result is either the generated statement or, when join groups cannot be chained, a
    // localized error message; callers receive both as a plain string.
    SQLDesigner sqlDesigner = getSQLDesigner();
    // Built by repeated concatenation; every list is written with a trailing separator that is
    // trimmed afterwards.
    String sql = "";

    sql += "select " + LINE_SEP;

    // determine the order if it was specified
    String order = LINE_SEP + "order by " + LINE_SEP;
    // The where and order clauses are collected during the same pass over the columns and appended
    // at the end.
    String where = "";
    // Each designer column may add a select item if visible, an order entry if it is visible with
    // a non-zero sort order, and a where predicate if it has non-empty predicate text, which is
    // appended verbatim after the column name.
    for (SQLDesignerColumn sqlDesignerColumn : sqlDesigner
        .getSqlDesignerColumns().getColumns())
    {
      // The alias is resolved only when the column belongs to a BaseTable; for other owners it
      // stays null.
      String tableAlias = null;
      if (sqlDesignerColumn.getColumn().getColumnBasedObject() instanceof BaseTable)
      {
        BaseTable baseTable = (BaseTable) sqlDesignerColumn.getColumn()
            .getColumnBasedObject();
        // Designer tables carry their own alias; other base tables are looked up by schema and
        // name in the designer's table list.
        if (baseTable instanceof TableImpl)
          tableAlias = ((TableImpl) baseTable).getAlias();
        else
          tableAlias = getTableAlias(sqlDesigner, baseTable.getSchema()
              .getName(), baseTable.getName());
      }

      // SQL Part visible columns
      if (sqlDesignerColumn.isVisible())
      {
        // With an alias A and column X the select item becomes A.X; without an alias the column's
        // full escaped name is used.
        if (tableAlias != null)
        {
          sql += tableAlias + "." + sqlDesignerColumn.getColumn().getEscapedName();
        }
        else
        {
          sql += sqlDesignerColumn.getColumn().getFullEscapedName();
        }
        // A non-empty synonym is appended in double quotes as the column's output name.
        if (
          sqlDesignerColumn.getSynonym() != null
            && sqlDesignerColumn.getSynonym().length() > 0)
        {
          sql += " \"" + sqlDesignerColumn.getSynonym() + "\"";
        }
        // Order entries end with ", " plus a separator, later trimmed; with LINE_SEP "\n" one
        // entry reads "A.X ASC, \n".
        if (sqlDesignerColumn.getSortOrder().getValue() != 0)
        {
          order += tableAlias + "." + sqlDesignerColumn.getColumn().getEscapedName() + " "
              + getSortOrderSQL(sqlDesignerColumn.getSortOrder()) + ", " + LINE_SEP;
        }
        // Every visible item ends with "," and a separator; the trim below removes the last one.
        sql += "," + LINE_SEP;
      }

      // predicate
      if (
        sqlDesignerColumn.getPredicate() != null
          && sqlDesignerColumn.getPredicate().length() > 0)
      {
        where += tableAlias
            + "."
            + sqlDesignerColumn.getColumn().getEscapedName()
            + sqlDesignerColumn.getPredicate() + LINE_SEP
            + " and " + LINE_SEP;
      }

    }

    // Removes the final "," plus separator: with LINE_SEP "\n", "select \nA.X,\n" (13 characters)
    // is cut by 2 to "select \nA.X".
    sql = Utf16String.limitLength(sql, sql.length() - (1 + LINE_SEP.length()));

    // Each predicate ends with separator, " and " (5 characters), separator; that tail is removed,
    // leaving the final predicate without a dangling "and".
    if (where.length() > 5)
    {
      where = Utf16String.limitLength(where, where.length()
          - (LINE_SEP.length() + 5 + LINE_SEP.length()));
    }

    // Always true, since order starts as separator + "order by " + separator; with no entries the
    // trim cuts into the header, which the length check before appending then rejects.
    if (order.length() > 2)
    {
      // Removes the final ", " plus separator: "\norder by \nA.X ASC, \n" (21 characters with
      // "\n") becomes 18 characters ending in "ASC".
      order = Utf16String.limitLength(order, order.length()
          - (2 + LINE_SEP.length()));
    }

    String sqlSplitter = "from ";

    // The from keyword sits on its own line, and the join or table list follows on the next line.
    sql += LINE_SEP + " " + sqlSplitter + LINE_SEP;

    // determine join
    boolean hasJoinSQL = false;

    // Join groups are emitted in list order; a group's table is left out when it was already
    // written by the previous group.
    String joinSQL = "";
    // lastJoinGroup is the previously processed group; the two look-ahead variables hold the
    // groups at i + 1 and i + 2.
    JoinGroup lastJoinGroup = null;
    JoinGroup nextJoinGroup = null;
    JoinGroup nextAfterNextJoinGroup = null;
    // The loop index is also advanced inside the body when three groups are emitted together.
    for (int i = 0; i < sqlDesigner.getJoinGroups().size(); i++)
    {
      JoinGroup joinGroup = sqlDesigner.getJoinGroups().get(i);
      // omit tables already written by the previous join group
      boolean ommitRightTable = false;
      // Both flags stay false for the first group, so its left and right tables are both written.
      boolean ommitLeftTable = false;

      if (lastJoinGroup == null)
      {
        ommitLeftTable = false;
      }
      else
      {
        // The right table is omitted when its alias matches either alias of the previous group,
        // since it already appears in the FROM text.
        if (lastJoinGroup.getLeftTable().getAlias().equals(
            joinGroup.getRightTable().getAlias())
            || lastJoinGroup.getRightTable().getAlias().equals(
                joinGroup.getRightTable().getAlias()))
        {
          ommitRightTable = true;
        }
        // The left table is omitted under the same rule; for example, the previous group A–B
        // followed by B–C omits B and writes only the join to C.
        if (lastJoinGroup.getRightTable().getAlias().equals(
            joinGroup.getLeftTable().getAlias())
            || lastJoinGroup.getLeftTable().getAlias().equals(
                joinGroup.getLeftTable().getAlias()))
        {
          ommitLeftTable = true;
        }
      }

      // The look-ahead variables are assigned only while at least two groups follow index i;
      // otherwise they keep whatever they last held.
      if (i < sqlDesigner.getJoinGroups().size() - 2)
      {
        nextJoinGroup = sqlDesigner.getJoinGroups().get(i + 1);
        nextAfterNextJoinGroup = sqlDesigner.getJoinGroups().get(i + 2);
      }

      // With no look-ahead set, groups are emitted one after another without checking whether
      // consecutive groups connect.
      if (nextJoinGroup == null)
      {
        joinSQL += getJoinSQL(joinGroup, ommitLeftTable, ommitRightTable)
            + LINE_SEP;
      }
      else
      {
        // next join group not match current
        if (!(nextJoinGroup.getLeftTable().getAlias().equals(
            joinGroup.getRightTable().getAlias())
            || nextJoinGroup.getRightTable().getAlias().equals(
                joinGroup.getRightTable().getAlias())
            || nextJoinGroup.getRightTable().getAlias().equals(
                joinGroup.getLeftTable().getAlias()) || nextJoinGroup
            .getLeftTable().getAlias().equals(
                joinGroup.getLeftTable().getAlias())))
        {

          // The next group shares no alias with the current one, so the method looks for a group
          // connecting both of them.
          JoinGroup matchJoinGroup = findNextMatchingJoinGroup(sqlDesigner,
              joinGroup, nextJoinGroup);

          // No connecting group exists, so the method returns the error message naming both groups
          // instead of SQL.
          if (matchJoinGroup == null)
          {
            return NLS.bind(Messages.Error_Matching_Join_YMSG,
                joinGroup.toString(), nextJoinGroup.toString());
          }
          else if (matchJoinGroup.equals(nextAfterNextJoinGroup))
          {
            // The connector is exactly the group two positions ahead: the current and next groups
            // are each parenthesized, joined with the connector's outer join keyword, and the
            // connector's ON clause is written with both of its tables omitted.
            joinSQL += "(" + getJoinSQL(joinGroup, ommitLeftTable, ommitRightTable) + ")"
                + LINE_SEP;

            joinSQL += getOuterJoinSyntax(nextAfterNextJoinGroup
                .getOuterType().getValue())
                + LINE_SEP;

            joinSQL += "(" + getJoinSQL(nextJoinGroup, ommitLeftTable, ommitRightTable)
                + ")" + LINE_SEP;
            joinSQL += getJoinSQL(nextAfterNextJoinGroup, true, true)
                + LINE_SEP;

            // Together with the loop increment this skips the next group and the connector, which
            // were both written above.
            i += 2;
          }
          else if (!matchJoinGroup.equals(nextAfterNextJoinGroup))
          {
            // A connecting group exists elsewhere in the list but not two positions ahead, which
            // this layout cannot express, so the error message is returned.
            return NLS.bind(Messages.Error_Matching_Join_YMSG,
                joinGroup.toString(), nextJoinGroup.toString());
          }
        }
        else
        {
          // Consecutive groups share an alias, so the current group is appended normally with its
          // omit flags.
          joinSQL += getJoinSQL(joinGroup, ommitLeftTable, ommitRightTable)
              + LINE_SEP;
        }
      }

      // Updated even after a three-group emit, so the omit checks in the next round compare
      // against the current group only.
      lastJoinGroup = joinGroup;
    }

    // hasJoinSQL later decides whether cross joins start on a new line and whether predicates
    // continue the last ON clause.
    if (joinSQL.length() > 0)
    {
      sql += joinSQL;
      hasJoinSQL = true;
    }

    // Tables that no join group references, matched by alias, are added with cross joins; with no
    // join groups every table is cross joined.
    EList<Table> tables = sqlDesigner.getTables();
    Vector<Table> crossJoins = new Vector<Table>();

    // cross join
    for (int i = 0; i < tables.size(); i++)
    {
      String tableAlias = tables.get(i).getAlias();
      // A table counts as joined if its alias equals the left or right alias of any join group.
      if (sqlDesigner.getJoinGroups().size() > 0)
      {

        boolean found = false;
        for (JoinGroup newJoinGroup : sqlDesigner.getJoinGroups())
        {
          if (newJoinGroup.getLeftTable().getAlias().equals(tableAlias)
              || newJoinGroup.getRightTable().getAlias().equals(tableAlias))
          {
            found = true;
            break;
          }
        }

        if (!found)
          crossJoins.add(tables.get(i));
      }
      else
      {
        crossJoins.add(tables.get(i));
      }
    }

    // With tables T1 and T2 and no joins this produces "T1 a1" then a new line and " cross join T2
    // a2".
    if (crossJoins.size() > 0)
    {
      for (int i = 0; i < crossJoins.size(); i++)
      {
        // The first cross joined table follows "from" directly only when no join SQL was written;
        // in every other case a " cross join " keyword precedes it.
        if (joinSQL.length() > 0 || i > 0)
        {
          // Without join SQL each cross join starts on a new line; after join SQL it continues the
          // current line.
          if (!hasJoinSQL)
            sql += LINE_SEP;
          sql += " cross join ";
        }

        // Table aliases are appended only when non-empty.
        String crossTable = crossJoins.get(i).getFullEscapedName();
        if (crossJoins.get(i).getAlias() != null
            && crossJoins.get(i).getAlias().length() > 0)
          crossTable += " " + crossJoins.get(i).getAlias();

        sql += crossTable;
      }
    }

    // Work on the where clause
    if (where.length() > 0)
    {
      // With joins present the predicates extend the last ON clause with "and" instead of opening
      // a where clause.
      if (hasJoinSQL)
      {
        sql += "and " + LINE_SEP;
      }
      else
      {
        // Without joins the predicates become a regular where clause on its own line.
        sql += LINE_SEP + "where " + LINE_SEP;
      }

      sql += where;
    }

    // Sorting
    if (order.length() > 10)
    {
      // Appended only if longer than 10 characters, which excludes the trimmed header left when no
      // column has a sort order: with "\n" it shrinks from 11 to 8 characters, with "\r\n" from 13
      // to 9.
      sql += order;
    }

    return sql;
  }

  /**
   * Find next matching join group
   *
   * @param sqlDesigner
   *          the designer object
   * @param joinGroup
   *          the current join group
   * @param nextJoinGroup
   *          the next join group
   * @return the next matching join group
   */
  private JoinGroup findNextMatchingJoinGroup(SQLDesigner sqlDesigner,
      JoinGroup joinGroup, JoinGroup nextJoinGroup)
  {
    // Returns the first group in list order that shares an alias with both groups; the caller only
    // calls it when those two share none, so neither of them can itself match.
    for (int i = 0; i < sqlDesigner.getJoinGroups().size(); i++)
    {
      if ((joinGroup.getLeftTable().getAlias().equals(
          sqlDesigner.getJoinGroups().get(i).getRightTable().getAlias())
          || joinGroup.getRightTable().getAlias().equals(
              sqlDesigner.getJoinGroups().get(i).getRightTable().getAlias())
          || joinGroup.getRightTable().getAlias().equals(
              sqlDesigner.getJoinGroups().get(i).getLeftTable().getAlias()) || joinGroup
          .getLeftTable().getAlias().equals(
              sqlDesigner.getJoinGroups().get(i).getLeftTable().getAlias()))
          && (nextJoinGroup.getLeftTable().getAlias().equals(
              sqlDesigner.getJoinGroups().get(i).getRightTable().getAlias())
              || nextJoinGroup.getRightTable().getAlias().equals(
                  sqlDesigner.getJoinGroups().get(i).getRightTable().getAlias())
              || nextJoinGroup.getRightTable().getAlias().equals(
                  sqlDesigner.getJoinGroups().get(i).getLeftTable().getAlias()) || nextJoinGroup
              .getLeftTable().getAlias().equals(
                  sqlDesigner.getJoinGroups().get(i).getLeftTable().getAlias())))
      {
        // Aliases are compared against both sides of the candidate, so the direction of a join
        // group does not matter.
        return sqlDesigner.getJoinGroups().get(i);
      }
    }

    // Null tells getSQL that the two groups cannot be bridged, and getSQL then returns the error
    // message.
    return null;
  }

  /**
   * Gets the join SQl
   *
   * @param joinGroup
   *          the join group
   * @return the join sql string built
   */
  private String getJoinSQL(JoinGroup joinGroup, boolean ommitLeftTable, boolean ommitRightTable)
  {
    // Produces "left join-keyword right on pairs", where either table may be omitted as already
    // present in the statement.
    String sql = "";
    // left

    String leftTable = "";
    // Aliases stay empty when a table is omitted, so an omitted left table never triggers the
    // alias clash check below.
    String aliasRightTable = "";
    String aliasLeftTable = "";
    // The left table is written as its full escaped name followed by its alias when the alias is
    // non-empty.
    if (ommitLeftTable == false)
    {
      leftTable = joinGroup.getLeftTable().getFullEscapedName();
      aliasLeftTable = joinGroup.getLeftTable().getAlias();
      if (aliasLeftTable != null && aliasLeftTable.length() > 0)
      {
        leftTable += " " + joinGroup.getLeftTable().getAlias();
      }
    }

    String rightTable = "";
    // Only a written right table can have its alias compared with the left alias and replaced.
    if (ommitRightTable == false)
    {
      rightTable = joinGroup.getRightTable().getFullEscapedName();
      aliasRightTable = joinGroup.getRightTable().getAlias();
      if (aliasRightTable != null && aliasRightTable.length() > 0)
      {
        // When both sides carry the same alias, the right table gets the next free alias from
        // SQLDesignerHelper; the ON pairs below still use the join's own table aliases.
        if (aliasLeftTable != null && aliasLeftTable.length() > 0
            && aliasLeftTable.equals(aliasRightTable))
        {
          // give the right table a new alias when both aliases are equal
          aliasRightTable = SQLDesignerHelper
              .getNextTableAliasName(getSQLDesigner());
        }
        rightTable += " " + aliasRightTable;
      }
    }

    // Three shapes: both tables written gives "L join R"; only the left table omitted gives " join
    // R"; only the right omitted gives " join L"; both omitted writes no table text before the ON
    // clause.
    if (ommitRightTable == false)
    {
      sql = leftTable;
      sql += getOuterJoinSyntax(joinGroup.getOuterType().getValue());
      sql += rightTable;
    }
    else
    {
      if (ommitLeftTable == false)
      {
        sql += getOuterJoinSyntax(joinGroup.getOuterType().getValue());
        sql += leftTable;
      }
    }

    // The ON clause starts on a new line.
    sql += LINE_SEP + " on ";

    // Now do the join
    for (int joinIndex = 0; joinIndex < joinGroup.getJoins().size(); joinIndex++)
    {
      // Left column i is paired with right column i, so each join needs at least as many right
      // columns as left columns.
      for (int i = 0; i < joinGroup.getJoins().get(joinIndex)
          .getLeftColumns().size(); i++)
      {
        // ON
        if (joinGroup.getJoins().get(joinIndex).getLeftTable().getAlias() != null
            && joinGroup.getJoins().get(joinIndex).getLeftTable().getAlias()
                .length() > 0)
        {
          // the column name is quoted explicitly after the table alias
          sql += " "
              + joinGroup.getJoins().get(joinIndex).getLeftTable()
                  .getAlias()
              + ".\"" + joinGroup.getJoins().get(joinIndex).getLeftColumns()
                  .get(i).getName() + "\"";
        }
        else
        {
          // Without an alias the column's full escaped name is used instead.
          sql += " "
              + joinGroup.getJoins().get(joinIndex).getLeftColumns().get(
                  i).getFullEscapedName();
        }

        // The operator's literal is placed between the two column references.
        sql += " "
            + joinGroup.getJoins().get(joinIndex).getOperator()
                .getLiteral();

        // The right side of the pair follows the same alias-or-full-name rule as the left side.
        if (joinGroup.getJoins().get(joinIndex).getRightTable().getAlias() != null
            && joinGroup.getJoins().get(joinIndex).getRightTable().getAlias()
                .length() > 0)
        {
          sql += " "
              + joinGroup.getJoins().get(joinIndex).getRightTable()
                  .getAlias()
              + ".\"" + joinGroup.getJoins().get(joinIndex).getRightColumns()
                  .get(i).getName() + "\"";
        }
        else
        {
          sql += " "
              + joinGroup.getJoins().get(joinIndex).getRightColumns()
                  .get(i).getFullEscapedName();
        }
      }

      // " and " follows each join, not each column pair; the trailing one is removed below.
      sql += " and ";
    }

    // Cuts the final five characters, which are the last " and " whenever at least one join was
    // written.
    if (sql.length() > 4)
      sql = Utf16String.limitLength(sql, sql.length() - 5);

    return sql;
  }

  /**
   * Gets the outer join SQL syntax depending on the passed integer value
   *
   * @param value
   *          the outer type value
   * @return the join syntax for LEFT, RIGHT or FULL outer joins, otherwise the inner join syntax
   */
  private String getOuterJoinSyntax(int value)
  {
    // Outer type 1 maps to left, 2 to right and 3 to full outer join; every other value gives an
    // inner join, and every keyword is padded with spaces on both sides.
    if (value == 1)
    {
      return " left outer join ";
    }
    else if (value == 2)
    {
      return " right outer join ";
    }
    else if (value == 3)
    {
      return " full outer join ";
    }
    else
    {
      return " inner join ";
    }
  }

  /**
   * Delegates to the model implementation, so the designer root must be a SQLDesignerImpl or the
   * cast throws.
   */
  public boolean hasValidColumns()
  {
    if (getSQLDesigner() != null)
      return ((SQLDesignerImpl) getSQLDesigner()).hasValidColumns();
    else
      return false;
  }
}
