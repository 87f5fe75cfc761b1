/*
 * A modal dialog that gathers operator search criteria for the graph editor's current tab and
 * passes them to a workbench search command. createDialogArea builds one text field per criterion
 * and registers it in criteriaTextMap. Executed plan tabs also get numeric range groups, and
 * optimizer trace tabs get a radio group for picking a plan but only the general fields. On OK,
 * makeSearchInput turns the non-empty fields into searchInputMap, keyed by command parameter ids.
 * If anything was entered, a view is shown, the chosen plan may be passed to it, and the search
 * command runs with the map as its parameters.
 */
package com.sap.ndb.planviz.graph.dialog;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.graph.component.OptimizerTraceComposite;
import com.sap.ndb.planviz.graph.component.PlanGraphComposite;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.hampton.common.IEventManager;

import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchDialog extends Dialog {
  
  /**
   * One constant per text field; each MIN_/MAX_ pair backs one range group and one range filter.
   */
  public enum SearchCriteria { ID, NAME, DETAILS, MIN_EXEC_TIME, MAX_EXEC_TIME, MIN_INPUT_ROWS, MAX_INPUT_ROWS, MIN_OUTPUT_ROWS, MAX_OUTPUT_ROWS, MIN_INPUT_BYTES, MAX_INPUT_BYTES, MIN_OUTPUT_BYTES, MAX_OUTPUT_BYTES; }
  
	private static final Logger logger = LoggerFactory.getLogger(SearchDialog.class.getName());
	/**
	 * The current tab's control, captured when the dialog is built; its runtime type decides which
	 * fields are created and what OK does.
	 */
	private Control graphComposite;
	/**
	 * Set only when the tab is an optimizer trace with at least one plan; otherwise it stays null.
	 */
	private ActivePlan activePlan;
	
	private Map<SearchCriteria, Text> criteriaTextMap = Maps.newHashMap(); // required for getting search input values
	/**
	 * Parameter id to value, filled by makeSearchInput and createRangeFilter and used as the
	 * command's parameters.
	 */
	private Map<String, String> searchInputMap = Maps.newHashMap();

  public SearchDialog(final Shell parentShell, final GraphEditor graphEditor) {
		super(parentShell);
    // Adds resizing and full window trim to the default style and blocks the rest of the
    // application while open.
    setShellStyle(getShellStyle() | SWT.RESIZE | SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
    graphComposite = graphEditor.getCurrentTabControl();
  }

  @Override
  protected void configureShell(final Shell newShell) {
    newShell.setText(Messages.SEARCH_XTIT);
    super.configureShell(newShell);
  }

  @Override
  protected Control createDialogArea(final Composite parent) {
    final Composite composite = (Composite) super.createDialogArea(parent);
    composite.setLayout(new GridLayout(2, true));
    
    // The taller hint leaves room for the five range groups that only executed plans get: 450
    // pixels instead of 150.
    final GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
    // A plan counts as executed when the tab shows a plan graph whose active plan is not
    // estimated; trace tabs never qualify.
    final boolean isExecutedPlan = graphComposite instanceof PlanGraphComposite && 
    		!((PlanGraphComposite) graphComposite).getActivePlan().isEstimated();
    if (isExecutedPlan) {
	    data.heightHint = 450;
    } else {
	    data.heightHint = 150;
    }
    data.widthHint = 450;
    composite.setLayoutData(data);
    
		if (graphComposite instanceof OptimizerTraceComposite) {
			// one radio button per rule; the last one is preselected
			final List<ActivePlan> activePlans = ((OptimizerTraceComposite) graphComposite).getActivePlans();
			if (activePlans.size() > 0) {
				
				final Group stepwiseGroup = new Group(composite, SWT.NONE);
				// One column per plan, so all radio buttons sit in a single row.
				stepwiseGroup.setLayout(new GridLayout(activePlans.size(), false));
				stepwiseGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
				stepwiseGroup.setText("Rule");
				
				Button lastButton = null;
				
				for (final ActivePlan activePlan : activePlans) {
			    lastButton = new Button(stepwiseGroup, SWT.RADIO);
			    lastButton.setText(((OptimizerTraceComposite)graphComposite).getTabTitle(activePlan));
			    
			    // Each listener captures its own loop variable, so selecting a button stores
			    // exactly that button's plan.
			    lastButton.addSelectionListener(new SelectionAdapter() {
			      public void widgetSelected(SelectionEvent e) {
			        SearchDialog.this.activePlan = activePlan;
			      }
			    });
				}
				
				// lastButton cannot be null here because the list is non-empty. SWT's setSelection
				// fires no selection event, so the plan is assigned directly below.
				lastButton.setSelection(true);
	      final ActivePlan activePlan = activePlans.get(activePlans.size() - 1);
	      SearchDialog.this.activePlan = activePlan;
			}
		}
		
    final Group generalGroup = createGroup(composite, Messages.GENERAL_XFLD, 2);
    createField(generalGroup, Messages.OPERATOR_ID_XTXT, SearchCriteria.ID);
    createField(generalGroup, Messages.OPERATOR_NAME_XTXT, SearchCriteria.NAME);
    createField(generalGroup, Messages.OPERATOR_INFO_XTXT, SearchCriteria.DETAILS);
    // Puts the cursor in the ID field, which always exists because the general group is built for
    // every tab type.
    criteriaTextMap.get(SearchCriteria.ID).forceFocus();
    
    // Trace tabs stop after the general fields, so no range criteria exist in the map for them.
    if (graphComposite instanceof OptimizerTraceComposite) {
    	return composite;
    }
    
    if (isExecutedPlan) {
      // Execution time spans both grid columns. The four one-column groups below then pair up into
      // two rows.
      createRangeField(composite, Messages.EXCLUSIVE_EXEC_TIME_XFLD, 2,
      		SearchCriteria.MIN_EXEC_TIME, SearchCriteria.MAX_EXEC_TIME);
      createRangeField(composite, Messages.INPUT_CARDINALITY_XFLD, 1,
      		SearchCriteria.MIN_INPUT_ROWS, SearchCriteria.MAX_INPUT_ROWS);
      createRangeField(composite, Messages.OUTPUT_CARDINALITY_XFLD, 1,
      		SearchCriteria.MIN_OUTPUT_ROWS, SearchCriteria.MAX_OUTPUT_ROWS);
      createRangeField(composite, Messages.INPUT_PAYLOAD_XFLD, 1,
      		SearchCriteria.MIN_INPUT_BYTES, SearchCriteria.MAX_INPUT_BYTES);
      createRangeField(composite, Messages.OUTPUT_PAYLOAD_XFLD, 1,
      		SearchCriteria.MIN_OUTPUT_BYTES, SearchCriteria.MAX_OUTPUT_BYTES);
    }

    return composite;
  }

  private void createRangeField(final Composite ret, final String groupLabel, 
  		final int horizontalSpan, final SearchCriteria minCriteria, final SearchCriteria maxCriteria) {
    final Group group = createGroup(ret, groupLabel, horizontalSpan);
    // Both bounds accept only digits and dots as they are typed.
    addVerifyListener(createField(group, Messages.AT_LEAST_CERTAIN_VALUE_XFLD, minCriteria));
    addVerifyListener(createField(group, Messages.AT_MOST_CERTAIN_VALUE_XFLD, maxCriteria));
  }

  private Group createGroup(final Composite ret, final String groupLabel, final int horizontalSpan) {
    final Group group = new Group(ret, SWT.NONE);
    group.setLayout(new GridLayout(2, false));
    group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, horizontalSpan, 1));
    group.setText(groupLabel);
    return group;
  }

  private Text createField(final Group group, final String labelMsg, final SearchCriteria criteria) {
    final Label label = new Label(group, SWT.NONE);
    label.setText(labelMsg);
    label.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));

    final Text text = new Text(group, SWT.BORDER);
    text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    
    // Registering a criterion again would replace its earlier text field.
    criteriaTextMap.put(criteria, text);
    
    return text;
  }

	public ActivePlan getActivePlan() {
		return activePlan;
	}

  @Override
  protected void okPressed() {
  	makeSearchInput();
  	
  	// With nothing entered, no view is opened and no command runs, but the dialog still closes
  	// below.
  	if (!searchInputMap.isEmpty()) {
      try {
        final IViewPart viewPart = PlatformUtil.getActivePage()
        		.showView("com.sap.ndb.studio.hampton.r10.views.R10TableView");
        // The selected plan is handed to the view only for trace tabs, and only if the view
        // implements IEventManager.
        if (graphComposite instanceof OptimizerTraceComposite && viewPart instanceof IEventManager) {
        	((IEventManager)viewPart).planUpdate(activePlan);
        }
  			
  	    final ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(ICommandService.class);
  	    final Command command = commandService.getCommand("com.sap.ndb.studio.hampton.r10.commands.search");
        // The search parameters travel as the event's parameter map; executeWithChecks runs the
        // command only if it is defined, enabled and handled.
        command.executeWithChecks(new ExecutionEvent(null, searchInputMap, null, null));
      } catch (final Throwable e1) {
  			// Any failure, errors included, is reported through the shared exception handler, and
  			// the dialog still closes.
  			ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e1, logger);
      }
  	}
		// This must come after makeSearchInput, because closing the dialog disposes the text
		// fields it reads.
		super.okPressed();
  }

	protected void makeSearchInput() {
  	final String id = criteriaTextMap.get(SearchCriteria.ID).getText();
  	// Whitespace-only input is ignored, but a non-blank value is stored untrimmed.
  	if (!StringUtils.isNullOrEmptyAfterTrim(id)) {
  		searchInputMap.put("com.sap.ndb.studio.hampton.r10.commands.search.nodeId", id);
  	}
  	final String name = criteriaTextMap.get(SearchCriteria.NAME).getText();
  	if (!StringUtils.isNullOrEmptyAfterTrim(name)) {
  		searchInputMap.put("com.sap.ndb.studio.hampton.r10.commands.search.operatorName", name);
  	}
  	final String info = criteriaTextMap.get(SearchCriteria.DETAILS).getText();
  	if (!StringUtils.isNullOrEmptyAfterTrim(info)) {
  		searchInputMap.put("com.sap.ndb.studio.hampton.r10.commands.search.details", info);
  	}

  	// range fields that were not created are null and are skipped by createRangeFilter
  	createRangeFilter(criteriaTextMap.get(SearchCriteria.MIN_EXEC_TIME), 
  			criteriaTextMap.get(SearchCriteria.MAX_EXEC_TIME), "com.sap.ndb.studio.hampton.r10.commands.search.execTime");
  	createRangeFilter(criteriaTextMap.get(SearchCriteria.MIN_INPUT_ROWS), 
  			criteriaTextMap.get(SearchCriteria.MAX_INPUT_ROWS), "com.sap.ndb.studio.hampton.r10.commands.search.inputRows");
  	createRangeFilter(criteriaTextMap.get(SearchCriteria.MIN_OUTPUT_ROWS), 
  			criteriaTextMap.get(SearchCriteria.MAX_OUTPUT_ROWS), "com.sap.ndb.studio.hampton.r10.commands.search.outputRows");
  	createRangeFilter(criteriaTextMap.get(SearchCriteria.MIN_INPUT_BYTES), 
  			criteriaTextMap.get(SearchCriteria.MAX_INPUT_BYTES), "com.sap.ndb.studio.hampton.r10.commands.search.inputBytes");
  	createRangeFilter(criteriaTextMap.get(SearchCriteria.MIN_OUTPUT_BYTES), 
  			criteriaTextMap.get(SearchCriteria.MAX_OUTPUT_BYTES), "com.sap.ndb.studio.hampton.r10.commands.search.outputBytes");
	}

	/**
	 * Builds a "min-max" string in which either side may be empty. For example, min "5" and blank
	 * max give "5.0-", because the parsed double is appended in Double's own format. Unparsable
	 * input such as "1.2.3" is logged and leaves that side empty.
	 */
	public void createRangeFilter(final Text minValueText, final Text maxValueText, final String filterKey) {
  	final StringBuffer rangeString = new StringBuffer();
  	final String minValue = minValueText == null ? null : minValueText.getText();
  	if (!StringUtils.isNullOrEmptyAfterTrim(minValue)) {
    	try {
    		rangeString.append(Double.parseDouble(minValue));
    	} catch (final NumberFormatException e) {
      	logger.info(e.getMessage(), e);
    	}
  	}
  	rangeString.append("-");
  	final String maxValue = maxValueText == null ? null : maxValueText.getText();
  	if (!StringUtils.isNullOrEmptyAfterTrim(maxValue)) {
    	try {
    		rangeString.append(Double.parseDouble(maxValue));
    	} catch (final NumberFormatException e) {
      	logger.info(e.getMessage(), e);
    	}
  	}
  	// A lone "-" means neither bound parsed, so no filter is added. Any length above 1 means at
  	// least one bound is present.
  	if (rangeString.length() > 1) {
  		searchInputMap.put(filterKey, rangeString.toString());
  	}
	}
	
	/**
	 * Returns the map itself, so later changes by the dialog are visible to callers.
	 */
	public Map<String, String> getSearchInput() {
  	return searchInputMap;
	}

	public Map<SearchCriteria, Text> getCriteriaTextMap() {
		return criteriaTextMap;
	}

  private void addVerifyListener(final Text text) {
    text.addVerifyListener(new VerifyListener() {
      @Override
      public void verifyText(final VerifyEvent e) {
        if (Strings.isNullOrEmpty(e.text)) {
        	e.doit = true;
        } else {
        	// Only the inserted fragment is checked, not the resulting text. Deletions (empty
        	// text) always pass, and inputs such as "1..2" can still be entered.
        	e.doit = e.text.matches("[0-9.]*");
        }
      }
    });
  }
  
}
