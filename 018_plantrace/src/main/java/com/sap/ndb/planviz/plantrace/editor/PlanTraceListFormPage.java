/*
 * Builds an editor page that lists traced queries in a sortable table beside a tab of filter
 * controls, and links table rows to a plan graph and to operator selection. Each filter builder
 * creates its widgets and also appends one predicate to a shared list. On a filter key release or
 * selection, the full query array from the editor input is run through all predicates, and the
 * queries that pass become the table input. Loading new input rebuilds an id-to-query map, shows
 * the unfiltered array, blanks every filter widget and then lets refresh listeners refill the
 * drop-down choices from the new table input. Double-click or a context menu item opens a query's
 * graph in the owning editor, and operator selection events coming from elsewhere select the
 * matching row.
 */
package com.sap.ndb.planviz.plantrace.editor;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.sorter.DoubleComparator;
import com.sap.ndb.planviz.common.sorter.IntegerComparator;
import com.sap.ndb.planviz.common.sorter.StringComparator;
import com.sap.ndb.planviz.common.util.FileUtil;
import com.sap.ndb.planviz.common.widget.DateText;
import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.graph.dialog.ColumnDetailDialog;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.plantrace.extractor.AbapVarcharModeExtractor;
import com.sap.ndb.planviz.plantrace.extractor.EndTimeExtractor;
import com.sap.ndb.planviz.plantrace.extractor.EndTimeStringExtractor;
import com.sap.ndb.planviz.plantrace.extractor.ExecutionTimeExtractor;
import com.sap.ndb.planviz.plantrace.extractor.ExecutionTimeStringExtractor;
import com.sap.ndb.planviz.plantrace.extractor.SchemaExtractor;
import com.sap.ndb.planviz.plantrace.extractor.SqlExtractor;
import com.sap.ndb.planviz.plantrace.extractor.StartTimeExtractor;
import com.sap.ndb.planviz.plantrace.extractor.StartTimeStringExtractor;
import com.sap.ndb.planviz.plantrace.extractor.StmtHashExtractor;
import com.sap.ndb.planviz.plantrace.extractor.TotalRowCountExtractor;
import com.sap.ndb.planviz.plantrace.extractor.TotalRowCountStringExtractor;
import com.sap.ndb.planviz.plantrace.extractor.UserExtractor;
import com.sap.ndb.planviz.plantrace.i18n.Messages;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;
import com.sap.ndb.planviz.sql.SqlFormatter;
import com.sap.ndb.planviz.swt.action.CopyToClipboardAction;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.swt.filter.SorterAndLabelProviderFactory;
import com.sap.ndb.planviz.swt.util.FormLayoutUtil;
import com.sap.ndb.planviz.swt.util.LayoutUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The form page for the plan table. It has a filter section on the left and plan list table on the right. Also right
 * click on a particular plan trace provides a context menu.
 * 
 */
public class PlanTraceListFormPage extends FormPage implements OperatorSelectionListener {

  /**
   * Passed to the exception manager when saving a plan file fails.
   */
  private static final Logger logger = LoggerFactory.getLogger(PlanTraceListFormPage.class.getName());

  /**
   * Created in createTableViewer. Its input is an array of queries, either the full array or the
   * filtered one, and the refresh listeners cast it back to that type.
   */
  private TableViewer viewer;
  /**
   * Popup shown over the column header; handed to every column so each one can register itself
   * there.
   */
  private Menu headerMenu;
  /**
   * Popup shown over a row; filled by createContextMenu after the table exists.
   */
  private Menu contextMenu;
  private PlanTraceEditorInput editorInput;
  private final PlanTraceEditor planTraceEditor;

  /**
   * Run by noticeRefreshListener after new input is loaded. Each drop-down filter adds one to
   * rebuild its choices, and they receive a null event, so none of them may read it.
   */
  private final List<Listener> refreshListenerList = Lists.newArrayList();
  /**
   * Holds one predicate per filter widget, in creation order; a query is shown only when all of
   * them return true.
   */
  private final List<Predicate<PlanTraceMetaProtos.PlanTraceQuery>> predicateList = Lists.newArrayList();
  /**
   * Shared by all instances so each page gets a distinct id: the first is PlanTrace_0, the next
   * PlanTrace_1.
   */
  private static AtomicInteger idIdx = new AtomicInteger();

  /**
   * Maps query id to query for the current input. It is rebuilt in setEditorInput and used to turn
   * an operator's source id back into a table row.
   */
  private Map<String, PlanTraceMetaProtos.PlanTraceQuery> tableInputMap = Maps.newHashMap();

  /**
   * Maps query id to operator, read when a row is selected to pass the selection on to the current
   * plan.
   */
  private Map<String, IOperator> timelineInputMap = Maps.newHashMap();

  /**
   * Receives operator selection changes from row selection; nothing is forwarded while it is null.
   */
  private ActivePlan currentActivePlan;

  /**
   * Tab content holding one Group per filter; clearFilter walks its children.
   */
  private Composite filterComposite;

  /**
   * Table-relative position of the last right-click on a row, used by Copy Cell to find the cell.
   * It keeps its previous value when the click lands on the header or on empty space.
   */
  private Point mousePoint;

  /**
   * Constructs the plan trace form page which has a filter section and a plan list table.
   * 
   * @param planTraceEditor
   * @param editorInput
   */
  public PlanTraceListFormPage(PlanTraceEditor planTraceEditor, PlanTraceEditorInput editorInput) {
    // The id comes from the shared counter, so several pages of this type can exist at once.
    super(planTraceEditor, "PlanTrace_" + idIdx.getAndIncrement(), Messages.TRACE_LIST_XTIT);
    this.planTraceEditor = planTraceEditor;
    this.editorInput = editorInput;
  }

  /**
   * The body widgets must exist before createContextMenu runs, because the context menu is created
   * on the table's shell.
   */
  @Override
  protected void createFormContent(IManagedForm managedForm) {
    FormToolkit toolkit = managedForm.getToolkit();
    toolkit.setBorderStyle(SWT.NULL);

    ScrolledForm form = managedForm.getForm();
    form.setAlwaysShowScrollBars(false);
    form.reflow(true);

    Composite body = form.getBody();

    createBody(body);
    createContextMenu();
    super.createFormContent(managedForm);
  }

  /**
   * Creates the main body of the page with a filter section on the left and plan list table on the right.
   * 
   * @param body
   */
  private void createBody(Composite body) {
    FormLayout layout = new FormLayout();
    body.setLayout(layout);

    // add vertical sash
    Sash verticalSash = FormLayoutUtil.createVerticalSash(body, SWT.NONE, 200);
    FormLayoutUtil.createVerticalSashListener(body, verticalSash, 100);
    // create filter composite and plan table viewer
    filterComposite = createFilterComposite(body, verticalSash);
    // Filters are created before the table viewer on purpose. createTableViewer calls
    // setEditorInput, whose clearFilter walks filterComposite, and the refresh listeners added by
    // the drop-down filters must already be registered when it runs them.
    createFilters(filterComposite);
    createTableViewer(body, verticalSash);
  }

  /**
   * Wraps the filter area in a single-tab folder attached to the sash, so the divider resizes it
   * against the table. The returned composite is the tab's control and lays out the filter groups
   * in one column.
   */
  private Composite createFilterComposite(Composite body, Sash verticalSash) {
    CTabFolder folder = new CTabFolder(body, SWT.BORDER);
    CTabItem item = new CTabItem(folder, SWT.BORDER);
    item.setText(Messages.FILTER_XFLD);
    folder.setLayoutData(FormLayoutUtil.createFormData(0, verticalSash, 0, 100));
    folder.setSelection(item);

    Display display = getSite().getShell().getDisplay();
    // A single color with an empty percent array gives a plain, non-gradient background for the
    // selected tab.
    folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)) }, new int[] {}, true);

    Composite filterComposite = new Composite(folder, SWT.NONE);
    item.setControl(filterComposite);

    GridLayout gridLayout = LayoutUtil.createGridLayoutWithoutMargin(1, true);
    filterComposite.setLayout(gridLayout);

    return filterComposite;
  }

  /**
   * Creation order sets both the top-to-bottom order of the groups and the order in which
   * predicates are tested: schema, user, SQL, execution time, start time, end time.
   */
  private void createFilters(Composite filterComposite) {
    createDropDownFilter(filterComposite, Messages.SCHEMA_XCOL, SchemaExtractor.getInstance());
    createDropDownFilter(filterComposite, Messages.USER_XCOL, UserExtractor.getInstance());
    createTextFilter(filterComposite, "SQL", SqlExtractor.getInstance());
    createRangeFilter(filterComposite, Messages.EXECUTION_TIME_XCOL, "ms", ExecutionTimeExtractor.getInstance());
    createDateTimeFilter(filterComposite, Messages.START_TIME_XCOL, StartTimeExtractor.getInstance());
    createDateTimeFilter(filterComposite, Messages.END_TIME_XCOL, EndTimeExtractor.getInstance());
  }

  /**
   * The extractor returns a Double time for a query, and the chosen date and time is compared
   * against it to keep queries on one side of that moment.
   */
  private void createDateTimeFilter(Composite filterComposite, String groupText,
      final IExtractor<PlanTraceMetaProtos.PlanTraceQuery, Double> extracter) {
    Group group = new Group(filterComposite, SWT.NONE);
    group.setText(groupText);
    group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    group.setLayout(new GridLayout());
    final DateText text = new DateText(group, SWT.BORDER, true);
    text.setEnabled(true);
    text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    text.setAllowClearButton(true);
    text.setCalendar(Calendar.getInstance());
    text.setDateFormat("yyyy-MM-dd HH:mm:ss");
    // An empty button text marks the filter as unset, which the predicate reads as match-all;
    // clearFilter resets it the same way.
    text.getButtonText().setText("");
    text.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        notifyFilterEvent();
      }
    });

    // add filter predicate
    predicateList.add(new Predicate<PlanTraceMetaProtos.PlanTraceQuery>() {
      @Override
      public boolean apply(PlanTraceMetaProtos.PlanTraceQuery input) {
        // Any missing piece of the widget state, or blank text, leaves the filter inactive so
        // every query passes.
        if (text.getCalendar() == null || text.getButtonText() == null
            || StringUtils.isNullOrEmptyAfterTrim(text.getButtonText().getText())) {
          return true;
        }

        // The start time keeps queries that start at or after the chosen moment; any other
        // extractor, here the end time, keeps queries at or before it. The extracted value is
        // divided by 1000 before it is compared with calendar milliseconds, so it is taken to be
        // in units a thousand times finer: 1,700,000,000,000,000 becomes 1,700,000,000,000 ms.
        if (extracter instanceof StartTimeExtractor) {
          if (text.getCalendar().getTimeInMillis() <= (Double) extracter.extract(input) / 1000) {
            return true;
          } else {
            return false;
          }
        } else {
          if (text.getCalendar().getTimeInMillis() >= (Double) extracter.extract(input) / 1000) {
            return true;
          } else {
            return false;
          }
        }
      }
    });
  }

  /**
   * Builds lower and upper bound fields side by side, plus a predicate that keeps queries whose
   * extracted value lies within both bounds, inclusive.
   */
  private void createRangeFilter(Composite filterComposite, String groupText, String unit,
      final IExtractor<PlanTraceMetaProtos.PlanTraceQuery, Double> extracter) {
    Group group = new Group(filterComposite, SWT.NONE);
    group.setText(groupText);
    group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    group.setLayout(new GridLayout(2, true));
    final Text lowerText = createSingleRange(unit, group, Messages.LOWER_BOUND_XFLD);
    final Text upperText = createSingleRange(unit, group, Messages.UPPER_BOUND_XFLD);

    // add filter predicate
    predicateList.add(new Predicate<PlanTraceMetaProtos.PlanTraceQuery>() {
      @Override
      public boolean apply(PlanTraceMetaProtos.PlanTraceQuery input) {
        // The bounds are re-read from the text on every test. An empty or unparsable field falls
        // back to 0 or Double.MAX_VALUE, so a lower "5" with a blank upper keeps values from 5
        // upward. With both fields blank, any value below 0 is still dropped.
        double lower = getDoubleValueFromText(lowerText.getText(), 0);
        double upper = getDoubleValueFromText(upperText.getText(), Double.MAX_VALUE);

        // Both ends are inclusive, so a value equal to the upper bound passes.
        if (lower <= (Double) extracter.extract(input) && (Double) extracter.extract(input) <= upper) {
          return true;
        } else {
          return false;
        }
      }

      // Any parse failure, including text like "abc" or a blank field, returns the default instead
      // of throwing.
      private double getDoubleValueFromText(String text, double defaultVal) {
        try {
          return Double.parseDouble(text);
        } catch (Exception e) {
          return defaultVal;
        }
      }
    });

    // Filtering reruns on key release, after the character is in the field, so the predicate sees
    // the new text.
    KeyListener keyListener = new KeyListener() {
      public void keyReleased(KeyEvent e) {
        notifyFilterEvent();
      }

      public void keyPressed(KeyEvent e) {
        // empty
      }
    };
    lowerText.addKeyListener(keyListener);
    upperText.addKeyListener(keyListener);
  }

  /**
   * Returns only the text field. The unit label sits next to it in a two-column child composite,
   * which is why clearFilter also looks inside nested composites.
   */
  private Text createSingleRange(String unit, Group group, String message) {
    Composite composite = new Composite(group, SWT.NONE);
    composite.setLayout(LayoutUtil.createGridLayoutWithoutMargin(2, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    Text text = new Text(composite, SWT.SINGLE | SWT.SEARCH | SWT.RIGHT);
    text.setMessage(message);
    text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    Label label = new Label(composite, SWT.NONE);
    label.setText(unit);
    return text;
  }

  /**
   * An editable combo whose choices are the distinct values of the current table input, plus a
   * no-filter entry; typing or choosing a value reruns the filter.
   */
  private Combo createDropDownFilter(Composite filterComposite, String groupText,
      final IExtractor<PlanTraceMetaProtos.PlanTraceQuery, String> extracter) {
    Group group = new Group(filterComposite, SWT.NONE);
    group.setText(groupText);
    group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    group.setLayout(new GridLayout());
    final Combo combo = new Combo(group, SWT.DROP_DOWN);
    combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
    // add refresh listener
    addRefreshListener(new Listener() {
      public void handleEvent(Event event) {
        // Reads the viewer's input rather than the editor input, so the choices reflect the array
        // set last. This only runs from noticeRefreshListener after unfiltered input is loaded, so
        // it lists every value. It does nothing before any input exists.
        PlanTraceMetaProtos.PlanTraceQuery[] planTraceQueryArr = (PlanTraceMetaProtos.PlanTraceQuery[]) viewer
            .getInput();
        if (planTraceQueryArr == null) {
          return;
        }

        // A hash set drops duplicates, so the choices after the first entry come in no defined
        // order.
        Set<String> targetSet = Sets.newHashSet();
        for (PlanTraceMetaProtos.PlanTraceQuery planTraceQuery : planTraceQueryArr) {
          targetSet.add((String) extracter.extract(planTraceQuery));
        }

        // The no-filter entry is always placed first, so picking it switches the filter off.
        combo.removeAll();
        combo.add(Messages.NO_FILTER_XLST);
        for (String target : targetSet) {
          combo.add(target);
        }
      }
    });
    // add filter predicate
    predicateList.add(new Predicate<PlanTraceMetaProtos.PlanTraceQuery>() {
      @Override
      public boolean apply(PlanTraceMetaProtos.PlanTraceQuery input) {
        String filterText = combo.getText();
        // Empty text or the no-filter entry means match-all. Otherwise this is a substring test,
        // so typing part of a name, for example SYS, also keeps SYSTEM.
        if (Strings.isNullOrEmpty(filterText) || filterText.equals(Messages.NO_FILTER_XLST)) {
          return true;
        }
        return ((String) extracter.extract(input)).contains(filterText);
      }
    });
    // add text event listener
    combo.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        notifyFilterEvent();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
        // empty
      }
    });
    combo.addKeyListener(new KeyListener() {
      public void keyReleased(KeyEvent e) {
        notifyFilterEvent();
      }

      public void keyPressed(KeyEvent e) {
        // empty
      }
    });
    return combo;
  }

  private void addRefreshListener(Listener listener) {
    refreshListenerList.add(listener);
  }

  /**
   * A free-text filter: a query passes when its extracted string contains the typed text. Case is
   * not folded, and an empty field passes everything.
   */
  private Text createTextFilter(Composite filterComposite, String groupText,
      final IExtractor<PlanTraceMetaProtos.PlanTraceQuery, String> extracter) {
    Group group = new Group(filterComposite, SWT.NONE);
    group.setText(groupText);
    group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    group.setLayout(new GridLayout());
    final Text text = new Text(group, SWT.BORDER);
    text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
    // add filter predicate
    predicateList.add(new Predicate<PlanTraceMetaProtos.PlanTraceQuery>() {
      @Override
      public boolean apply(PlanTraceMetaProtos.PlanTraceQuery input) {
        String filterText = text.getText();
        if (Strings.isNullOrEmpty(filterText)) {
          return true;
        }
        return ((String) extracter.extract(input)).contains(filterText);
      }
    });
    // add text event listener
    text.addKeyListener(new KeyListener() {
      public void keyReleased(KeyEvent e) {
        notifyFilterEvent();
      }

      public void keyPressed(KeyEvent e) {
        // empty
      }
    });
    return text;
  }

  /**
   * The table has no MULTI style, so at most one row can be selected; the context menu actions act
   * only when exactly one row is selected.
   */
  private void createTableViewer(Composite body, Sash verticalSash) {
    viewer = new TableViewer(body, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
    GridData layoutData = new GridData(GridData.FILL_BOTH);
    viewer.getControl().setLayoutData(layoutData);
    viewer.setContentProvider(new ArrayContentProvider());
    viewer.getTable().setLayoutData(FormLayoutUtil.createFormData(verticalSash, 100, 0, 100));
    viewer.getTable().setLinesVisible(true);
    viewer.getTable().setHeaderVisible(true);
    viewer.getTable().pack();
    // Chooses the popup menu at the moment of the right-click. Event coordinates are
    // display-relative, so they are converted to table coordinates first. A y above the header
    // height means the header; a point on a row gets the row menu and records mousePoint; anywhere
    // else shows no menu.
    viewer.getTable().addListener(SWT.MenuDetect, new Listener() {
      @Override
      public void handleEvent(Event event) {
        Table table = viewer.getTable();
        Point relativePos = table.toControl(event.x, event.y);
        if (table.getHeaderHeight() > relativePos.y) {
          // on header
          table.setMenu(headerMenu);
        } else if (table.getItem(relativePos) != null) {
          // on item
          mousePoint = relativePos;
          table.setMenu(contextMenu);
        } else {
          // otherwise
          table.setMenu(null);
        }
      }
    });
    // Loads the initial data before the columns exist. The headerMenu field is assigned
    // afterwards, which works because the menu-detect listener reads it only when an event
    // arrives.
    setEditorInput(editorInput);

    addMouseListener();

    // Cell tooltips come from the column label providers; NO_RECREATE keeps an open tooltip while
    // the pointer stays in the same cell.
    ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.NO_RECREATE);

    headerMenu = new Menu(body.getShell(), SWT.POP_UP);
    createTableHeaderAndColumn();
  }

  /**
   * Sets the query trace data to the plan list table.
   * 
   * @param editorInput
   *          query trace data
   */
  public void setEditorInput(PlanTraceEditorInput editorInput) {
    // Order matters: the map is rebuilt first, the viewer gets the full unfiltered array, and the
    // filter widgets are blanked to match. Only then do the refresh listeners read the new viewer
    // input to rebuild the drop-down choices. When queries share an id, only the last one is kept
    // in the map. This needs viewer and filterComposite to be set already.
    this.tableInputMap.clear();
    PlanTraceQuery[] planTraceQueryArr = editorInput.getPlanTraceQueryArr();
    if (planTraceQueryArr != null) {
      for (PlanTraceQuery planTraceQuery : planTraceQueryArr) {
        this.tableInputMap.put(planTraceQuery.getQueryId(), planTraceQuery);
      }
    }
    this.editorInput = editorInput;
    viewer.setInput(getFilteredInput(false));
    viewer.refresh();
    clearFilter();
    noticeRefreshListener();
  }

  /**
   * Double-click opens the graph of the first selected query. A single selection forwards the
   * matching operator to the current plan, and only when both the operator and the plan exist.
   */
  private void addMouseListener() {
    viewer.addDoubleClickListener(new IDoubleClickListener() {
      @Override
      public void doubleClick(DoubleClickEvent event) {
        StructuredSelection structuredSelection = (StructuredSelection) event.getSelection();
        PlanTraceMetaProtos.PlanTraceQuery meta = (PlanTraceMetaProtos.PlanTraceQuery) structuredSelection.getFirstElement();
        planTraceEditor.addGraph(meta);
      }
    });
    viewer.getTable().addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        if (e.item instanceof TableItem) {
          Object data = ((TableItem) e.item).getData();
          if (data instanceof PlanTraceMetaProtos.PlanTraceQuery) {
            String queryId = ((PlanTraceMetaProtos.PlanTraceQuery) data).getQueryId();

            IOperator operator = timelineInputMap.get(queryId);
            if (operator != null && currentActivePlan != null) {
              currentActivePlan.changeOperatorSelection(this, operator);
            }
          }
        }
      }
    });
  }

  /**
   * Each column pairs an extractor used for sorting with one used for display. The string columns
   * use one extractor for both, while the numeric and time columns sort on the raw Double or
   * Integer and display a separate string form. The three time columns pass the factory's inverse
   * sorter and its label provider as two arguments instead of passing the factory.
   */
  private void createTableHeaderAndColumn() {
    // "SQL",
    SorterAndLabelProviderFactory<PlanTraceQuery, String> sqlFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, String>(
        SqlExtractor.getInstance(), StringComparator.getInstance(), SqlExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, "SQL", 300, sqlFactory, SWT.TOP, true,
        true);
    // Messages.EXECUTION_TIME_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, Double> executionTimeFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, Double>(
        ExecutionTimeExtractor.getInstance(), DoubleComparator.getInstance(),
        ExecutionTimeStringExtractor.getInstance());
    final TableSortSelectionListener execTimeColumnListener = TableUtil.createTableViewerColumn(viewer, headerMenu,
        Messages.EXECUTION_TIME_XCOL + " (ms)", 150, executionTimeFactory.createSorter().getInverseSorter(),
        executionTimeFactory.createLabelProvider(), SWT.BOTTOM, true, true);
    // Messages.START_TIME_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, Double> startTimeFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, Double>(
        StartTimeExtractor.getInstance(), DoubleComparator.getInstance(), StartTimeStringExtractor
            .getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.START_TIME_XCOL, 150, startTimeFactory
        .createSorter().getInverseSorter(), startTimeFactory.createLabelProvider(), SWT.BOTTOM, true, true);
    // Messages.END_TIME_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, Double> endTimeFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, Double>(
        EndTimeExtractor.getInstance(), DoubleComparator.getInstance(), EndTimeStringExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.END_TIME_XCOL, 150, endTimeFactory
        .createSorter().getInverseSorter(), endTimeFactory.createLabelProvider(), SWT.BOTTOM, true, true);
    // Messages.ABAP_VARCHAR_MODE_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, String> abapVarcharModeFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, String>(
        AbapVarcharModeExtractor.getInstance(), StringComparator.getInstance(), AbapVarcharModeExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.ABAP_VARCHAR_MODE_XCOL, 120, abapVarcharModeFactory,
        SWT.TOP, true, true);
    // Messages.TOTAL_ROW_COUNT_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, Integer> rowCountFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, Integer>(
        TotalRowCountExtractor.getInstance(), IntegerComparator.getInstance(),
        TotalRowCountStringExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.TOTAL_ROW_COUNT_XCOL, 120, rowCountFactory,
        SWT.TOP, true, true);
    // Messages.SCHEMA_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, String> schemaFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, String>(
        SchemaExtractor.getInstance(), StringComparator.getInstance(), SchemaExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.SCHEMA_XCOL, 120, schemaFactory,
        SWT.TOP, true, true);
    // Messages.USER_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, String> userFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, String>(
        UserExtractor.getInstance(), StringComparator.getInstance(), UserExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.USER_XCOL, 120, userFactory, SWT.TOP,
        true, true);
    // Messages.STMT_HASH_XCOL,
    SorterAndLabelProviderFactory<PlanTraceQuery, String> stmtHashFactory = new SorterAndLabelProviderFactory<PlanTraceMetaProtos.PlanTraceQuery, String>(
        StmtHashExtractor.getInstance(), StringComparator.getInstance(), StmtHashExtractor.getInstance());
    TableUtil.createTableViewerColumn(viewer, headerMenu, Messages.STMT_HASH_XCOL, 200, stmtHashFactory,
        SWT.TOP, true, true);
    // default table sorted by Execution Time
    execTimeColumnListener.chooseColumnForSorting();
  }

  /**
   * Runs every refresh listener with a null event.
   */
  private void noticeRefreshListener() {
    for (Listener listener : refreshListenerList) {
      listener.handleEvent(null);
    }
  }

  /**
   * Items appear in this order: visualize plan, save plan, separator, show SQL, copy cell. Each
   * row action reads the table's selection at click time and does nothing unless exactly one row
   * is selected.
   */
  private void createContextMenu() {
    contextMenu = new Menu(viewer.getTable().getShell(), SWT.POP_UP);
    createContextMenu(Messages.VISUALIZE_QUERY_PLAN_XMIT, SWT.PUSH, new Listener() {
      @Override
      public void handleEvent(Event event) {
        Table table = viewer.getTable();
        TableItem[] selectedTableItems = table.getSelection();
        if (selectedTableItems.length != 1) {
          return;
        }
        PlanTraceQuery query = (PlanTraceQuery) selectedTableItems[0].getData();
        planTraceEditor.addGraph(query);
      }
    });
    createContextMenu(Messages.SAVE_QUERY_PLAN_XMIT, SWT.PUSH, new Listener() {
      @Override
      public void handleEvent(Event event) {
        Table table = viewer.getTable();
        TableItem[] selectedTableItems = table.getSelection();
        if (selectedTableItems.length != 1) {
          return;
        }
        PlanTraceQuery query = (PlanTraceQuery) selectedTableItems[0].getData();
        try {
          // Fetching the plan and writing the file share one try block, so a failure in either is
          // reported through the exception manager instead of leaving the menu handler. A null
          // file produces no console message.
          String xmlString = editorInput.getPlanXml(query);
          File file = FileUtil.saveXMLFile(xmlString, false);
          if (file != null) {
            Console.info("File is saved: %s", file.getAbsolutePath());
          }
        } catch (Exception e) {
          ExceptionManager.getInstance().handleException(e, logger);
        }
      }
    });
    createContextMenuSeparator();
    createContextMenu(Messages.SHOW_SQL_STATEMENT_XMIT, SWT.PUSH, new Listener() {
      @Override
      public void handleEvent(Event event) {
        Table table = viewer.getTable();
        TableItem[] selectedTableItems = table.getSelection();
        if (selectedTableItems.length != 1) {
          return;
        }
        PlanTraceQuery query = (PlanTraceQuery) selectedTableItems[0].getData();
        // A blank or whitespace-only statement opens no dialog; otherwise the SQL is reformatted
        // before it is displayed.
        if (!StringUtils.isNullOrEmptyAfterTrim(query.getSql())) {
          Shell shell = Display.getCurrent().getActiveShell();
          ColumnDetailDialog dialog = new ColumnDetailDialog(shell, Messages.SQL_STATEMENT_XTIT, new SqlFormatter()
              .format(query.getSql()));
          dialog.open();
        }
      }
    });
    createContextMenu(Messages.COPY_CELL_XMIT, SWT.PUSH, new Listener() {
      @Override
      public void handleEvent(Event event) {
        // Uses the position recorded by the last menu-detect on a row, not the selection, so the
        // cell under the pointer is copied. A null cell text becomes an empty string.
        if (mousePoint != null) {
          String text = viewer.getCell(mousePoint).getText();
          CopyToClipboardAction.copyToClipboard(text == null ? "" : text);
        }
      }
    });
  }

  /**
   * Passes no listener, so the separator gets no selection handler.
   */
  private void createContextMenuSeparator() {
    createContextMenu("Separator", SWT.SEPARATOR, null);
  }

  /**
   * Creates a context menu item
   * 
   * @param text
   *          context menu text
   * @param type
   *          menu item type
   * @param listener
   *          event listener
   */
  private void createContextMenu(String text, int type, Listener listener) {
    // Adds to contextMenu, so it may only be called after that field is created.
    MenuItem itemName = new MenuItem(contextMenu, type);
    itemName.setText(text);
    if (listener != null) {
      itemName.addListener(SWT.Selection, listener);
    }
  }

  /**
   * Replaces the viewer input with the filtered array. The refresh listeners are not run, so the
   * drop-down choices keep listing values from the unfiltered input.
   */
  private void notifyFilterEvent() {
    viewer.setInput(getFilteredInput(true));
    viewer.refresh();
  }

  /**
   * Always starts from the editor input's full array, not the current table input, so loosening a
   * filter brings rows back. With applyPredicate, a query is kept only if all predicates pass, and
   * testing stops at the first one that fails; without it, every query is kept. A null array
   * yields an empty one.
   */
  private PlanTraceQuery[] getFilteredInput(boolean applyPredicate) {
    List<PlanTraceQuery> ret = Lists.newArrayList();
    PlanTraceQuery[] planTraceQueryArr = this.editorInput.getPlanTraceQueryArr();
    if (planTraceQueryArr != null) {
      for (PlanTraceQuery planTraceQuery : planTraceQueryArr) {
        boolean predicateCheck = true;
        if (applyPredicate) {
          for (Predicate<PlanTraceQuery> predicate : predicateList) {
            if (!predicate.apply(planTraceQuery)) {
              predicateCheck = false;
              break;
            }
          }
        }
        if (predicateCheck) {
          ret.add(planTraceQuery);
        }
      }
    }
    return ret.toArray(new PlanTraceQuery[0]);
  }

  /**
   * Drops the refresh listeners before the page is torn down.
   */
  @Override
  public void dispose() {
    refreshListenerList.clear();
    super.dispose();
  }

  /**
   * Maps the operator's source id to a query through tableInputMap and selects that row. A null
   * operator, or an id with no query, is ignored.
   */
  @Override
  public void operatorSelectionChanged(Object invoker, IOperator operator) {
    if (operator != null) {
      String id = operator.getOperatorSource().getId();
      PlanTraceQuery planTraceQuery = this.tableInputMap.get(id);
      if (planTraceQuery != null) {
        viewer.setSelection(new StructuredSelection(planTraceQuery));
      }
    }
  }

  /**
   * Blanks each filter widget found directly inside a group, or one level deeper for the range
   * fields' composites. Only the text is reset; the combos' item lists are left for the refresh
   * listeners to replace.
   */
  private void clearFilter() {
    for (Control child : filterComposite.getChildren()) {
      if (child instanceof Group) {
        for (Control filter : ((Group) child).getChildren()) {
          if (filter instanceof Combo) {
            ((Combo) filter).setText("");
          } else if (filter instanceof Text) {
            ((Text) filter).setText("");
          } else if (filter instanceof DateText) {
            ((DateText) filter).getButtonText().setText("");
          } else if (filter instanceof Composite) {
            for (Control text : ((Composite) filter).getChildren()) {
              if (text instanceof Text) {
                ((Text) text).setText("");
              }
            }
          }
        }
      }
    }
  }

  /**
   * Exposes the filter tab content, whose children are the filter groups.
   */
  public Composite getFilterComposite() {
    return filterComposite;
  }

  public TableViewer getViewer() {
    return viewer;
  }

}
