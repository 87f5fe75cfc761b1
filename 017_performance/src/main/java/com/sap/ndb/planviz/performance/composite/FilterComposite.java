/*
 * Builds a horizontally scrolling filter bar for the timeline page. The bar holds an add-filter
 * button, start and end date fields, and one grouped text control per filtered dimension. Each
 * control is mapped in predicateMap to a TracePredicate that the page reads through
 * getPredicateMap. Every user change stores a new value on that predicate and then calls
 * updatePage, which lays the bar out again and asks the page to refresh. Timeline callbacks keep
 * exact Timestamps in timestampMap so the time filters keep microsecond values until the user
 * edits the date text. requestMoreInfo instead fills a separate drill-down predicate list for one
 * statement and reloads data from the server.
 */
package com.sap.ndb.planviz.performance.composite;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.widget.DateText;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.listener.TimelineViewListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.dialog.AddFilterDialog;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.model.ITimelineNode;
import com.sap.ndb.planviz.performance.pred.EndTimePredicate;
import com.sap.ndb.planviz.performance.pred.NumericPredicate;
import com.sap.ndb.planviz.performance.pred.StartTimePredicate;
import com.sap.ndb.planviz.performance.pred.StringPredicate;
import com.sap.ndb.planviz.performance.pred.TracePredicate;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;
import com.sap.ui.controls.swt.images.Icons;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

public class FilterComposite extends ScrolledComposite implements TimelineViewListener
{
  /**
   * Each dimension control stores its dimension name under this key, and addPerfAnalysisFilter
   * matches on it, so a dimension gets at most one control. The date fields never set it, so they
   * never match a dimension.
   */
  private final String DATA_KEY = "dimension.name";
  private final TimelineFormPage page;
  /**
   * The two date fields are keys from construction on, and Clear All never removes them. Dimension
   * controls are added and removed as filters come and go; removing one also disposes its parent
   * Group.
   */
  private Map<Control, TracePredicate> predicateMap = Maps.newHashMap();
  /**
   * Exact timeline timestamp per date field. An entry here wins over the field's calendar value in
   * getTimeFilter. It is dropped when the field is blank or when DateFilterText redraws its label.
   */
  private Map<DateText, Timestamp> timestampMap = Maps.newHashMap();
  
  private ImageButton addButton;
  private DateText startDateText;
  private DateText endDateText;
  private Composite mainComposite;
  
  /**
   * Set true only by requestMoreInfo; only setDrillDownMode turns it off again.
   */
  private boolean isDrillDownMode;
  private final List<TracePredicate> stmtDrillDownFilters = Lists.newArrayList();
  private String prevSelectionId;
  private String queryId;
  
  @SuppressWarnings("deprecation")
  public FilterComposite(Composite parent, int style, final TimelineFormPage page)
  {
    // H_SCROLL is added to the caller's style so the single, non-wrapping row can scroll when the
    // filters are wider than the page.
    super(parent, style | SWT.H_SCROLL);
    this.page = page;
    this.setLayout(new FillLayout(SWT.HORIZONTAL));
    this.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    
    RowLayout rowLayout = new RowLayout();
    rowLayout.center = true;
    // No wrapping keeps every filter group in one row. reLayout then sets the minimum size from
    // that row, which gives the scrollable width.
    rowLayout.wrap = false;
    
    mainComposite = new Composite(this, SWT.NONE);
    mainComposite.setLayout(rowLayout);

    addButton = new ImageButton(mainComposite, SWT.PUSH);
    addButton.setToolTipText("Add Filter...");
    addButton.setImage(ResourceRegistry.getAddFilterImage());
    addButton.setFocusVisible(true);
    addButton.setFlatButton(true);
    // The add button and both date fields stay disabled until initialize is called.
    addButton.setEnabled(false);
    addButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        openDialog(null);
      }
    });
    
    startDateText = createDateTimeFilter(mainComposite, Messages.START_TIME_XCOL);
    endDateText = createDateTimeFilter(mainComposite, Messages.END_TIME_XCOL);
    startDateText.setEnabled(false);
    endDateText.setEnabled(false);
    
    // Registering the time predicates here means the page always finds a start and an end
    // predicate, even before any time is chosen.
    predicateMap.put(startDateText, new StartTimePredicate());
    predicateMap.put(endDateText, new EndTimePredicate());
    
    this.setExpandHorizontal(true);
    this.setExpandVertical(true);
    this.setContent(mainComposite);
    
    // Create pop-up menu
    Menu menu = new Menu(mainComposite);
    
    MenuItem reqIdMenuItem = new MenuItem(menu, SWT.PUSH);
    reqIdMenuItem.setText("Filter Request ID...");
    reqIdMenuItem.addSelectionListener(new SelectionAdapter()
    {
      @Override
      public void widgetSelected(SelectionEvent e)
      {
        Shell shell = Display.getDefault().getActiveShell();
        InputDialog dlg = new InputDialog(shell, "Request ID", "Input request ID(s) separated by comma", "", null) {
          @Override
          protected Control createDialogArea(Composite parent)
          {
            Control dlgArea = super.createDialogArea(parent);
            // Only digits and commas permitted
            getText().addVerifyListener(new VerifyListener()
            {
              @Override
              public void verifyText(VerifyEvent e)
              {
                // Deletions arrive with empty text and are always let through, so the user can
                // still erase input.
                if (Strings.isNullOrEmpty(e.text))
                {
                  e.doit = true;
                  return;
                }
                // Typed or pasted text must consist only of digits and commas: "12,34" is
                // accepted, while "12 34" is rejected as a whole.
                e.doit = e.text.matches("[0-9,]+");
              }
            });
            return dlgArea;
          }
        };
        if (dlg.open() == InputDialog.OK)
        {
          String value = dlg.getValue();
          if (StringUtils.isNullOrEmptyAfterTrim(value))
            return;
          // split drops trailing empty strings: "1,2," gives ["1","2"], and ",,," gives an empty
          // array, which the next check catches. Inner gaps stay, so "5,,7" gives ["5","","7"].
          String[] requestIds = value.trim().split(",");
          if (requestIds == null || requestIds.length <= 0)
            return;
          PerfAnalysisFilter filterModel = new PerfAnalysisFilter();
          filterModel.setDimensionName("SQL_REQUEST_ID");
          filterModel.setType(PerfAnalysisFilter.FilterType.EQUALS);
          filterModel.setValues(Lists.newArrayList(requestIds));
          // No existing filter is passed, so icon, text and page are always updated. If a
          // SQL_REQUEST_ID control already exists, its filter is replaced, not merged.
          addPerfAnalysisFilter(filterModel, null);
        }
      }
    });
    
    new MenuItem(menu, SWT.SEPARATOR);
    
    MenuItem clearAllMenuItem = new MenuItem(menu, SWT.PUSH);
    clearAllMenuItem.setText("Clear All Filters");
    clearAllMenuItem.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        // Removals are collected first, because removing keys from predicateMap while iterating
        // its keySet would throw ConcurrentModificationException.
        List<Control> removeList = Lists.newArrayList();
        Set<Control> controls = predicateMap.keySet();
        for (Control control : controls)
        {
          if (control instanceof DateText)
          {
            ((DateText)control).getButtonText().setText("");
            // -1 is the same value getTimeFilter yields for an empty date field.
            predicateMap.get(control).setFilterValue(new Long(-1));
          }
          else
          {
            removeList.add(control);
          }
        }
        for (Control removed : removeList)
        {
          // Disposing the Group removes the icon label and the text together.
          removed.getParent().dispose();
          predicateMap.remove(removed);
        }
        updatePage();
      }
    });
    
    mainComposite.setMenu(menu);
  }
  
  public void initialize()
  {
    addButton.setEnabled(true);
    startDateText.setEnabled(true);
    endDateText.setEnabled(true);
  }
  
  /**
   * Builds a Group titled with the formatted dimension name, holding an icon label and a read-only
   * text with clear and edit buttons. The label must stay the Group's first child, because
   * addPerfAnalysisFilter finds it by index 0. The returned text is the predicateMap key.
   */
  private ImageButtonText createTextFilter(Composite parent, String dimensionName, PerfAnalysisFilter filter)
  {
    final Group group = new Group(parent, SWT.NONE);
    group.setText(PerfAnalysisUtil.formatHeader(dimensionName));
    group.setLayout(new GridLayout(2, false));
    
    Label imgLabel = new Label(group, SWT.NONE);
    imgLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    setIcon(filter, imgLabel);
    
    final ImageButtonText text = new ImageButtonText(group, SWT.BORDER | SWT.READ_ONLY);
    text.setButtonFocusVisible(true);
    text.setButtonsImages(new Image[]{Icons.getClear(), Icons.getFilter()});
    text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    text.setData(DATA_KEY, dimensionName);
    
    text.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        // detail is the index of the pressed button: 0 = clear, 1 = filter
        if (e.detail == 0)
        {
          group.dispose();
          predicateMap.remove(text);
          updatePage();
        }
        else if (e.detail == 1)
        {
          TracePredicate predicate = predicateMap.get(text);
          // The predicate's value is the PerfAnalysisFilter stored by addPerfAnalysisFilter; it is
          // passed back to the dialog for editing.
          PerfAnalysisFilter filter = (PerfAnalysisFilter)predicate.getFilterValue();
          openDialog(filter);
        }
      }
    });
    return text;
  }
  
  /**
   * Picks the operator image from the filter type. EQUALS and NOT_EQUALS show list images when
   * they hold more than one value, so request IDs "1,2" get the in-list image and "1" the equal
   * image.
   */
  private void setIcon(PerfAnalysisFilter filter, Label imgLabel)
  {
    if (filter.getType() == PerfAnalysisFilter.FilterType.GREATER)
    {
      imgLabel.setImage(ResourceRegistry.getGreaterImage());
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.GREATER_OR_EQUAL)
    {
      imgLabel.setImage(ResourceRegistry.getGreatOrEqualImage());
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.LESS)
    {
      imgLabel.setImage(ResourceRegistry.getLessImage());
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.LESS_OR_EQUAL)
    {
      imgLabel.setImage(ResourceRegistry.getLessOrEqualImage());
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.LIKE_STARTS_WITH || 
             filter.getType() == PerfAnalysisFilter.FilterType.LIKE_CONTAINS)
    {
      imgLabel.setImage(ResourceRegistry.getLikeImage());
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.BETWEEN)
    {
      imgLabel.setImage(ResourceRegistry.getBetweenImage());
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.EQUALS)
    {
      if (filter.getValues().size() > 1)
      {
        imgLabel.setImage(ResourceRegistry.getInListImage());
      }
      else
      {
        imgLabel.setImage(ResourceRegistry.getEqualImage());
      }
    }
    else if (filter.getType() == PerfAnalysisFilter.FilterType.NOT_EQUALS)
    {
      if (filter.getValues().size() > 1)
      {
        imgLabel.setImage(ResourceRegistry.getNotInListImage());
      }
      else
      {
        imgLabel.setImage(ResourceRegistry.getNotEqualImage());
      }
    }
    else
    {
      // For any other type the label is hidden and excluded, so the GridLayout reserves no space
      // for it. The cast relies on the GridData set in createTextFilter.
      GridData gridData = (GridData)imgLabel.getLayoutData();
      gridData.exclude = true;
      imgLabel.setVisible(false);
    }
  }
  
  /**
   * Builds a titled Group holding a DateFilterText. The text starts empty, so the field is blank
   * until a date is chosen or pushed from the timeline.
   */
  private DateText createDateTimeFilter(Composite parent, String groupText)
  {
    Group group = new Group(parent, SWT.NONE);
    group.setText(groupText);
    group.setLayout(new GridLayout());
    
    final DateText text = new DateFilterText(group, SWT.BORDER, true);
    text.setEnabled(true);
    text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    text.setAllowClearButton(true);
    text.setCalendar(Calendar.getInstance());
    text.setDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    
    text.getButtonText().setText("");
    
    text.addSelectionListener(new SelectionAdapter()
    {
      @Override
      public void widgetSelected(SelectionEvent e)
      {
        // Each selection recomputes the bound in microseconds and pushes it to this field's
        // predicate before refreshing.
        Long timeVal = new Long(getTimeFilter(text));
        predicateMap.get(text).setFilterValue(timeVal);
        updatePage();
      }
    });
    return text;
  }
  
  /**
   * Returns the bound in microseconds. A blank field first drops any stored timestamp and yields
   * -1. A stored timeline timestamp converts through TimeUtil. Otherwise the calendar's
   * milliseconds are scaled, so 1,000 ms gives 1,000,000.
   */
  private long getTimeFilter(DateText dateText)
  {
    if (isEmpty(dateText))
    {
      timestampMap.remove(dateText);
    }
    Timestamp timelineTime = (Timestamp)timestampMap.get(dateText);
    if (timelineTime != null)
    {
      return TimeUtil.getMicroTime(timelineTime);
    }
    else if (!isEmpty(dateText))
    {
      return dateText.getCalendar().getTimeInMillis() * 1000L;
    }
    else
    {
      return -1L;
    }
  }
  
  /**
   * A field counts as empty when it is null, has no button text, or its text is blank after
   * trimming.
   */
  private boolean isEmpty(DateText dateText)
  {
    return !(dateText != null && 
         dateText.getButtonText() != null && 
         !StringUtils.isNullOrEmptyAfterTrim(dateText.getButtonText().getText()));
  }
  
  /**
   * Returns the live map, so the page sees later filter changes without calling again.
   */
  public Map<Control, TracePredicate> getPredicateMap()
  {
    return this.predicateMap;
  }
  
  /**
   * The timestamp is stored before the text is set, so getTimeFilter prefers it. A null timestamp
   * writes empty text, so getTimeFilter drops the entry and yields -1. This method does not
   * refresh the page; its callers do.
   */
  public void timeChanged(DateText dateText, Timestamp timestamp)
  {
    timestampMap.put(dateText, timestamp);
    setDateFilterText(dateText, timestamp);
    Long timeVal = new Long(getTimeFilter(dateText));
    predicateMap.get(dateText).setFilterValue(timeVal);
  }
  
  public void startTimeChanged(Timestamp timestamp)
  {
    timeChanged(startDateText, timestamp);
    updatePage();
  }
  
  public void endTimeChanged(Timestamp timestamp)
  {
    timeChanged(endDateText, timestamp);
    updatePage();
  }
  
  public void startEndTimesChanged(Timestamp startTime, Timestamp endTime)
  {
    timeChanged(startDateText, startTime);
    timeChanged(endDateText, endTime);
    // Both fields are updated before a single refresh, so the page never reloads with only one
    // bound changed.
    updatePage();
  }
  
  /**
   * Every filter change ends here: first the bar's layout, then a page refresh.
   */
  private void updatePage()
  {
    reLayout();
    page.refreshContent(true);
  }
  
  private void reLayout()
  {
    mainComposite.layout();
    this.layout();
    // The minimum size follows the row's preferred size, which lets the scrolled composite show a
    // horizontal scrollbar once the row outgrows the visible width.
    this.setMinSize(mainComposite.computeSize(SWT.DEFAULT,SWT.DEFAULT));
  }

  private void setDateFilterText(DateText dateText, Timestamp timestamp)
  {
    if (timestamp == null)
    {
      dateText.getButtonText().setText("");
    }
    else
    {
      // Uses the field's own pattern, so the text matches what the DateText itself would show.
      dateText.getButtonText().setText(new SimpleDateFormat(dateText.getDateFormat()).format(timestamp));
    }
  }
  
  /**
   * A null argument opens the dialog for a new filter. A non-null one edits the filter behind an
   * existing control.
   */
  private void openDialog(PerfAnalysisFilter existingFilter)
  {
    final Shell shell = Display.getDefault().getActiveShell();
    AddFilterDialog dlg = new AddFilterDialog(shell, page, existingFilter);
    if (dlg.open() == Window.OK)
    {
      // Correspond new filter created/updated to existing/new ImageButtonText instance
      PerfAnalysisFilter newFilter = (PerfAnalysisFilter)dlg.getFilter();
      addPerfAnalysisFilter(newFilter, existingFilter);
    }
  }

  /**
   * Finds the control for the filter's dimension, or creates one whose predicate type follows the
   * model's data type for that dimension. The new filter then replaces the predicate's value. The
   * visible icon and text are rebuilt only when the filter differs from the one being edited.
   */
  private void addPerfAnalysisFilter(PerfAnalysisFilter newFilter, PerfAnalysisFilter existingFilter)
  {
    Control o = null;
    String dimensionName = newFilter.getDimensionName();
    Set<Control> texts = predicateMap.keySet();
    for (Control text : texts)
    {
      if (dimensionName.equals(text.getData(DATA_KEY)))
      {
        o = text;
        break;
      }
    }
    if (o == null)
    {
      o = createTextFilter(mainComposite, dimensionName, newFilter);
      if (PerfAnalysisUtil.isString(page.getModel().getDataType(dimensionName)))
      {
        predicateMap.put(o, new StringPredicate());
      }
      else
      {
        predicateMap.put(o, new NumericPredicate());
      }
    }
    // Update predicate object
    TracePredicate predicate = predicateMap.get(o);
    predicate.setFilterValue(newFilter);
    
    // An edit that yields an equal filter still stores it, but skips redrawing and the page
    // refresh.
    if (newFilter.equals(existingFilter))
      return;
    
    // Update icon and text of the filter control
    Label imgLabel = (Label)(o.getParent().getChildren()[0]);
    setIcon(newFilter, imgLabel);
    ((ImageButtonText)o).setText(getFilterStr(newFilter));
    
    updatePage();
  }
  
  /**
   * Joins the values with ";" after mapping each one. SQL_TYPE_ID values are parsed as integers
   * and shown as type names, statement values are replaced by their SQL text, and anything else is
   * shown as is, each cut to 100 characters. For ["1","2"] on a plain dimension the result is
   * "1;2". A null list gives "".
   */
  private String getFilterStr(PerfAnalysisFilter filter)
  {
    StringBuffer sb = new StringBuffer();
    List<String> values = filter.getValues();
    if (values != null)
    {
      PerfAnalysisModel model = page.getModel();
      for (String value : values)
      {
        if ("SQL_TYPE_ID".equals(filter.getDimensionName()))
        {
          sb.append(model.getSqlType(Integer.valueOf(value).intValue()));
        }
        else if (filter.isStmtString())
        {
          sb.append(StringUtils.shortenString(model.getSql(value), 100));
        }
        else
        {
          sb.append(StringUtils.shortenString(value, 100));
        }
        sb.append(";");
      }
      // Removes the separator appended after the last value.
      sb.deleteCharAt(sb.length()-1);
    }
    return sb.toString();
  }
  
  /**
   * Container operators are replaced by their envelope operator, and only timeline nodes are
   * handled. A new drill-down list is built from the node's original start and end times and its
   * request ID, plus its connection ID for version 1 models. The selection ID and SQL_QUERY_ID are
   * recorded before the server reload.
   */
  public void requestMoreInfo(IOperator operator)
  {
    IOperator reqOperator = operator instanceof ContainerOperator ? ((ContainerOperator)operator).getEnvelopeOperator() : operator;
    if (reqOperator instanceof ITimelineNode)
    {
      // The previous drill-down list is cleared so predicates from an earlier statement do not
      // pile up.
      stmtDrillDownFilters.clear();
      String requestId  = ((ITimelineNode)reqOperator).getRequestId();
      
      long startTime = ((ITimelineNode)reqOperator).getOriginalStartTime();
      long endTime = ((ITimelineNode)reqOperator).getOriginalEndTime();
      StartTimePredicate startTimePredicate = new StartTimePredicate();
      startTimePredicate.setFilterValue(startTime);
      stmtDrillDownFilters.add(startTimePredicate);      
      
      EndTimePredicate endTimePredicate = new EndTimePredicate();
      endTimePredicate.setFilterValue(endTime);
      stmtDrillDownFilters.add(endTimePredicate);
      
      StringPredicate requestIdPredicate = new StringPredicate();
      PerfAnalysisFilter requestIdFilter = new PerfAnalysisFilter();
      requestIdFilter.setDimensionName("SQL_REQUEST_ID");
      requestIdFilter.setType(PerfAnalysisFilter.FilterType.EQUALS);
      requestIdFilter.setValues(Lists.newArrayList(new String[] {requestId}));
      requestIdPredicate.setFilterValue(requestIdFilter);
      stmtDrillDownFilters.add(requestIdPredicate);
      
      if (page.getModel().getVersion() == 1)
      {
        // Add CONNECTION_ID for version 1 models
        String connectionId  = ((ITimelineNode)reqOperator).getConnId();
        
        StringPredicate connIdPredicate = new StringPredicate();
        PerfAnalysisFilter connIdFilter = new PerfAnalysisFilter();
        connIdFilter.setDimensionName("CONNECTION_ID");
        connIdFilter.setType(PerfAnalysisFilter.FilterType.EQUALS);
        connIdFilter.setValues(Lists.newArrayList(new String[]{connectionId}));
        connIdPredicate.setFilterValue(connIdFilter);
        stmtDrillDownFilters.add(connIdPredicate);
      }
      
      // The cast assumes every timeline node handled here is also a GeneralOperator.
      prevSelectionId = ((GeneralOperator)reqOperator).getOperatorSource().getId();
      queryId = ((ITimelineNode)reqOperator).getData().getString("SQL_QUERY_ID");
      
      // The flag is set before loadDataFromServer, so the load already runs in drill-down mode. If
      // the load fails, an error dialog is shown and the flag stays true.
      isDrillDownMode = true;
      try
      {
        page.loadDataFromServer();
        page.updateTimeline();
      }
      catch(PlanVizException e)
      {
        final Shell shell = Display.getDefault().getActiveShell();
        MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.SERVER_LOAD_ERROR_YMSG + e.getMessage());
        return;
      }
    }
  }
  
  /* Date text that drops the timestamp taken from the timeline
   * whenever its label is updated */
  private class DateFilterText extends DateText
  {
    public DateFilterText(Composite parent, int style, boolean showTime)
    {
      super(parent, style, showTime);
    } 

    @Override
    protected void updateLabel()
    {
      // Dropping the stored timestamp after any label update means later values come from the
      // calendar, at millisecond precision, once the user edits the date.
      super.updateLabel();
      timestampMap.remove(this);
    }
  }

  /**
   * Returns the live list that requestMoreInfo clears and refills.
   */
  public List<TracePredicate> getStmtDrillDownFilters()
  {
    return stmtDrillDownFilters;
  }

  public String getPrevSelectionId()
  {
    return prevSelectionId;
  }

  public void setPrevSelectionId(String prevSelectionId)
  {
    this.prevSelectionId = prevSelectionId;
  }
  
  public String getQueryId() {
    return queryId;
 }

  public boolean isDrillDownMode()
  {
    return isDrillDownMode;
  }

  public void setDrillDownMode(boolean isDrillDownMode)
  {
    this.isDrillDownMode = isDrillDownMode;
  }
}
