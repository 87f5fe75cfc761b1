package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.action.RefreshTableAction;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.job.JSONFetchJobUnit;
import com.sap.ndb.planviz.calcview.model.CalcScenario;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.widget.DateText;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcScenarioFormPage extends FormPage {

	private static final Logger logger = LoggerFactory.getLogger(CalcScenarioFormPage.class.getName());
	
	private CalcScenarioEditor editor;
	private CalcScenarioEditorInput editorInput;
	private Composite body;
	private Menu headerMenu;
	private Menu contextMenu;
	private TableViewer viewer;
	private Text fNameText;
	private Text minFlagText;
	private Text maxFlagText;
	private Text minMemText;
	private Text maxMemText;
	private Text fVersionText;
	private Combo fPersistCombo;
	private Combo fComponentCombo;
	private DateText fromText;
	private DateText toText;
	private List<CalcScenario> scnList;
	private String selectedName;
	private ViewerFilter filter;
	RefreshTableAction refreshAction;
	Button applyBtn;
	Button resetBtn;
	
	static final int[] COLUMN_WIDTH = { 450, 150, 150, 150, 150, 150, 150 };
	static final String[] TITLES = {
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_SCENARIO_NAME_XCOL,
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_IS_PERSISTENT_XCOL,
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_FLAGS_XCOL,
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_CREATION_TIME_XCOL,
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_MEM_SIZE_XCOL,
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_COMPONENT_XCOL,
		Messages.CalcScenarioFormPage_SCENARIO_TABLE_VERSION_XCOL
	};

	public CalcScenarioFormPage(CalcScenarioEditor calcScnEditor, CalcScenarioEditorInput editorInput) {
		super(calcScnEditor, "CalcScenario", Messages.CalcScenarioFormPage_SCENARIO_PAGE_XTIT); //$NON-NLS-1$
		this.editor = calcScnEditor;
		this.editorInput = editorInput;
		this.scnList = new ArrayList<CalcScenario>();
		this.refreshAction = new RefreshTableAction(this);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		toolkit.setBorderStyle(SWT.NULL);

		ScrolledForm form = managedForm.getForm();
		form.setAlwaysShowScrollBars(false);
		form.reflow(true);
		this.body = form.getBody();

		createBody(body);

		super.createFormContent(managedForm);
		
		// create context menu
		createContextMenu();
		
		// refresh calculation scenarios
		refreshScenarios();
	}
	
	private void createContextMenu() {
		this.contextMenu = new Menu(viewer.getTable().getShell(), SWT.POP_UP);
		MenuItem openItem = new MenuItem(contextMenu, SWT.PUSH);
		openItem.setText(Messages.CalcScenarioFormPage_OPEN_CALC_SCENARIO_GRAPH_XMIT);
		openItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (viewer != null) {
					if (((IStructuredSelection) viewer.getSelection()).size() < 1) {
						return;
					}
				}
				handleCalcScenarioSelection(true);
			}
		});
		
		openItem = new MenuItem(contextMenu, SWT.PUSH);
		openItem.setText(Messages.CalcScenarioFormPage_SHOW_CALC_SCENARIO_SOURCE_XMIT);
		openItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (viewer != null) {
					if (((IStructuredSelection) viewer.getSelection()).size() < 1) {
						return;
					}
				}
				handleCalcScenarioSelection(false);
			}
		});
	}

	public void createHeaderBarActions() {
		IToolBarManager manager = editor.getHeaderForm().getForm().getToolBarManager();
		manager.add(this.refreshAction);
		manager.update(true);
		editor.getHeaderForm().getForm().reflow(true);
	}

	private void createBody(Composite body) {
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		body.setLayout(layout);
		
		// create a collapsible composite
		CollapsibleComposite composite = new CollapsibleComposite(body, SWT.LEFT);
		composite.setCollapsibleWidth(300);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// create a composite for results table view
		Composite viewerComposite = new Composite(composite, SWT.NONE);
		createScenarioList(viewerComposite);

		// create a filter composite to provide a list of filter conditions
		Composite cComposite = new Composite(composite, SWT.NONE);
		Composite filterComposite = createFilterComposite(cComposite);
		
		filterComposite.setLayout(new FillLayout());
		final ScrolledComposite sComposite = new ScrolledComposite(filterComposite, SWT.V_SCROLL);
		final Composite fBody = new Composite(sComposite, SWT.NONE);
		fBody.addListener(SWT.MouseWheel, new Listener() {
			@Override
			public void handleEvent(Event e) {
				Point origin = sComposite.getOrigin();
				origin.y += e.count * (-1) * 10;
				sComposite.setOrigin(origin);
			}
		});
		this.createFilter(fBody);
		sComposite.setContent(fBody);
		sComposite.setExpandVertical(true);
		sComposite.setExpandHorizontal(true);
		sComposite.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent e) {
            	Rectangle r= sComposite.getClientArea();
        		sComposite.setMinSize(fBody.computeSize(r.width, SWT.DEFAULT));
            }
        });
	}

	private void createScenarioList(Composite parent) {
		GridLayout layout= new GridLayout();
		layout.marginHeight= 0;
		layout.marginWidth= 0;
		parent.setLayout(layout);
		
		viewer= new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		GridData layoutData= new GridData(GridData.FILL, GridData.FILL, true, true);
		viewer.getControl().setLayoutData(layoutData);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setLinesVisible(true);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().pack();
		
		this.filter = new CalcScenarioViewerFilter();
		this.headerMenu = new Menu(parent.getShell(), SWT.POP_UP);
		viewer.getTable().addListener(SWT.MenuDetect, new Listener() {
			public void handleEvent(Event event) {
				Table table = viewer.getTable();
				Point relativePos = table.toControl(event.x, event.y);
				if (table.getHeaderHeight() > relativePos.y)
					table.setMenu(CalcScenarioFormPage.this.headerMenu);
				else if (table.getItem(relativePos) != null)
					table.setMenu(CalcScenarioFormPage.this.contextMenu);
				else
					table.setMenu(null);
			}
		});
		
		viewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				handleCalcScenarioSelection(true);
			}
		});
		
		ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.NO_RECREATE);
		createTableHeaderAndColumn();
	}
	
	private Composite createFilterComposite(Composite parent) {
		GridLayout layout= new GridLayout();
		layout.marginHeight= 0;
		layout.marginWidth= 0;
		parent.setLayout(layout);

		CTabFolder folder = new CTabFolder(parent, SWT.BORDER);
		CTabItem item = new CTabItem(folder, SWT.BORDER);
		
		folder.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		item.setText(Messages.CalcScenarioFormPage_FILTER_TAB_XTBS);
		folder.setSimple(false);
		folder.setSelection(item);
		Display display = getSite().getShell().getDisplay();
		folder.setSelectionBackground(
			new Color[] {new Color(display, new RGB (242, 244, 247))}, 
			new int[] {}, true);

		Composite filterComposite = new Composite(folder, SWT.NONE );
		item.setControl(filterComposite);
		
		return filterComposite;
	}
	
	private class NumberOnlyVerifyListener implements VerifyListener {
	    public void verifyText(VerifyEvent e) {
	        // Check for a digit at the current pressed character
	        if (!Character.isDigit(e.character) && e.character != SWT.DEL && e.character != SWT.BS && e.character != '\u0000') {
	            e.doit = false;
	        }
	    }
	}

	private void createFilter(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		// scenario name
		Group group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_SCENARIO_NAME_XGRP);
		group.setLayout(new GridLayout());
		this.fNameText = new Text(group, SWT.BORDER);
		this.fNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.fNameText.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.KEYPAD_CR || e.keyCode == SWT.CR) {
					viewer.setFilters(new ViewerFilter[]{filter});
				}
			}
		});

		// is persistent
		group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_IS_PERSISTENT_XGRP);
		group.setLayout(new GridLayout());
		this.fPersistCombo = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY);
		this.fPersistCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.fPersistCombo.setItems(new String[] {
			"", 
			Messages.CalcScenarioFormPage_IS_PERSISTENT_COMBO_TRUE_XLST, 
			Messages.CalcScenarioFormPage_IS_PERSISTENT_COMBO_FALSE_XLST});
		
		// flags
		group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_FLAGS_XGRP);
		GridLayout flagLayout = new GridLayout(3, false);
		group.setLayout(flagLayout);
		this.minFlagText = new Text(group, SWT.BORDER);
		this.minFlagText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		this.minFlagText.addVerifyListener(new NumberOnlyVerifyListener());

		Label divLabel = new Label(group, SWT.NONE);
		divLabel.setText(" - "); //$NON-NLS-1$
		
		this.maxFlagText = new Text(group, SWT.BORDER);
		this.maxFlagText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		this.maxFlagText.addVerifyListener(new NumberOnlyVerifyListener());
		
		// creation time
		group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_CREATION_TIME_XGRP);
		group.setLayout(new GridLayout());
		this.fromText = new DateText(group, SWT.BORDER, true);
		this.fromText.setEnabled(true);
		this.fromText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.fromText.setAllowClearButton(true);
		this.fromText.setCalendar(Calendar.getInstance());
		this.fromText.setDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		this.fromText.getButtonText().setText(""); //$NON-NLS-1$

		divLabel = new Label(group, SWT.NONE);
		divLabel.setText(" - "); //$NON-NLS-1$
		divLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		
		this.toText = new DateText(group, SWT.BORDER, true);
		this.toText.setEnabled(true);
		this.toText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.toText.setAllowClearButton(true);
		this.toText.setCalendar(Calendar.getInstance());
		this.toText.setDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		this.toText.getButtonText().setText(""); //$NON-NLS-1$

		// memory size
		group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_MEMORY_SIZE_XGRP);
		flagLayout = new GridLayout(3, false);
		group.setLayout(flagLayout);
		this.minMemText = new Text(group, SWT.BORDER);
		this.minMemText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		this.minMemText.addVerifyListener(new NumberOnlyVerifyListener());

		divLabel = new Label(group, SWT.NONE);
		divLabel.setText(" - "); //$NON-NLS-1$
		
		this.maxMemText = new Text(group, SWT.BORDER);
		this.maxMemText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		this.maxMemText.addVerifyListener(new NumberOnlyVerifyListener());

		// component
		group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_COMPONENT_XGRP);
		group.setLayout(new GridLayout());
		this.fComponentCombo = new Combo(group, SWT.DROP_DOWN);
		this.fComponentCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.fComponentCombo.setItems(new String[] {
			Messages.CalcScenarioFormPage_COMPONENT_COMBO_STORED_PROCEDURE_XLST,
			Messages.CalcScenarioFormPage_COMPONENT_COMBO_UNKNOWN_XLST});
		
		// version
		group = this.createFilterGroup(parent, Messages.CalcScenarioFormPage_FILTER_VERSION_XGRP);
		group.setLayout(new GridLayout());
		this.fVersionText = new Text(group, SWT.BORDER);
		this.fVersionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Composite btnComposite = new Composite(parent, SWT.NONE);
		btnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout btnLayout = new GridLayout(2, false);
		btnLayout.marginWidth = 0;
		btnLayout.marginHeight = 0;
		btnComposite.setLayout(btnLayout);

		this.applyBtn = new Button(btnComposite, SWT.PUSH);
		this.applyBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		this.applyBtn.setText(Messages.CalcScenarioFormPage_APPLY_FILTER_XBUT);
		this.applyBtn.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				viewer.setFilters(new ViewerFilter[] { filter });
			}
		});
		
		this.resetBtn = new Button(btnComposite, SWT.PUSH);
		this.resetBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		this.resetBtn.setText(Messages.CalcScenarioFormPage_RESET_FILTER_XBUT);
		this.resetBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				clearFilterSection();
			}
		});

		this.fromText.clearCalendar();
		this.toText.clearCalendar();
	}
	
	public void clearFilterSection() {
		if (this.viewer.getFilters().length > 0) {
			this.viewer.removeFilter(this.filter);
		}
		
		this.fNameText.setText(""); //$NON-NLS-1$
		this.fPersistCombo.select(0);
		this.minFlagText.setText(""); //$NON-NLS-1$
		this.maxFlagText.setText(""); //$NON-NLS-1$
		this.minMemText.setText(""); //$NON-NLS-1$
		this.maxMemText.setText(""); //$NON-NLS-1$
		this.fromText.clearCalendar();
		this.toText.clearCalendar();
		this.fComponentCombo.setText(""); //$NON-NLS-1$
		this.fVersionText.setText(""); //$NON-NLS-1$
	}

	private Group createFilterGroup(Composite parent, String title) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(title);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return group;
	}
	
	private void createTableHeaderAndColumn() {
		// scenario name
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[0], COLUMN_WIDTH[0], new TableCellSorter(0),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcScenario) element).getScenarioName();
					}
				}, SWT.UP, false, true).chooseColumnForSorting();

		// is persistent
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[1], COLUMN_WIDTH[1], new TableCellSorter(1),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcScenario) element).getIsPersistent();
					}
				}, SWT.DOWN, false, true);

		// flags
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[2], COLUMN_WIDTH[2], new TableCellSorter(2),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcScenario) element).getFlags().toString();
					}
				}, SWT.DOWN, false, true);
		
		// create time
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[3], COLUMN_WIDTH[3], new TableCellSorter(3),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						Timestamp ts = ((CalcScenario) element).getCreateTime();
						SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
						return ts == null ? "" : format.format(ts); //$NON-NLS-1$
					}
				}, SWT.DOWN, false, true);
		
		// memory size
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[4], COLUMN_WIDTH[4], new TableCellSorter(4),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcScenario) element).getMemSize().toString();
					}
				}, SWT.DOWN, false, true);

		// component
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[5], COLUMN_WIDTH[5], new TableCellSorter(5),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcScenario) element).getComponent();
					}
				}, SWT.DOWN, false, true);
		
		// version
		TableUtil.createTableViewerColumn(viewer, headerMenu, TITLES[6], COLUMN_WIDTH[6], new TableCellSorter(6),
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcScenario) element).getVersion();
					}
				}, SWT.DOWN, false, true);
	}
	
	public void refreshTable() {
		this.viewer.setInput(this.scnList);
		this.viewer.refresh();
	}
	
	public void refreshScenarios() {
		this.viewer.setInput(null);
		this.viewer.refresh();

		// get editor input
		final IEditorInput input = this.getEditorInput();
		if (input instanceof CalcScenarioEditorInput) {
			CalcScenarioEditorInput cInput = CalcScenarioEditorInput.class.cast(input);
			ConnectionContainer container = cInput.getConnectionContainer();
			if (container.isValid()) {
				JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
				jobManager.setSyncExec(PlanVizConstant.TEST_MODE_ENABLED);
				if (! jobManager.isRunnable(editorInput.getConnectionContainer().getConnection())) {
					return;
				}
				MetaJobUnit meta = new MetaJobUnit(editorInput.getConnectionContainer().getConnection());
				CalcScenarioFetchJobUnit jobUnit = new CalcScenarioFetchJobUnit(editorInput.getConnectionContainer());
				meta.setNext(jobUnit);
				jobManager.run("Retrieving Calculation Scenarios...", meta); //$NON-NLS-1$
			}
		}
	}
	
	public void handleCalcScenarioSelection(boolean openEditor) {
		Object selected = ((IStructuredSelection) this.viewer.getSelection()).getFirstElement();
		if (selected instanceof CalcScenario) {
			CalcScenario s = (CalcScenario) selected;
			this.selectedName = s.getScenarioName();
			
			if (this.selectedName == null || "".equals(this.selectedName)) { //$NON-NLS-1$
				return;
			}
			
			// get editor input
			final IEditorInput input = this.getEditorInput();
			if (input instanceof IConnectionContainable) {
				IConnectionContainable cInput = IConnectionContainable.class.cast(input);
				ConnectionContainer container = cInput.getConnectionContainer();
				if (container == null) {
					return;
				}
				if (container.isValid()) {
					JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
					jobManager.setSyncExec(PlanVizConstant.TEST_MODE_ENABLED);
					if (! jobManager.isRunnable(editorInput.getConnectionContainer().getConnection())) {
						return;
					}
					MetaJobUnit meta = new MetaJobUnit(editorInput.getConnectionContainer().getConnection());
					JSONFetchJobUnit jobUnit = new JSONFetchJobUnit(editor, editorInput.getConnectionContainer(), selectedName, openEditor);
					jobUnit.setScriptCache(s.isSQLCache());
					meta.setNext(jobUnit);
					jobManager.run("Retrieving Calculation Scenario JSON data...", meta); //$NON-NLS-1$
				}
			}
		}
	}

	class CalcScenarioFetchJobUnit extends AbstractJobUnit {

		private ConnectionContainer container;

		// calculation scenario result columns
		public static final String SCENARIO_NAME_COLUMN = "SCENARIO_NAME"; //$NON-NLS-1$
		public static final String IS_PERSISTENT_COLUMN = "IS_PERSISTENT"; //$NON-NLS-1$
		public static final String FLAGS_COLUMN = "FLAGS"; //$NON-NLS-1$
		public static final String CREATE_TIME_COLUMN = "CREATE_TIME"; //$NON-NLS-1$
		public static final String MEMORY_SIZE_COLUMN = "MEMORY_SIZE"; //$NON-NLS-1$
		public static final String COMPONENT_COLUMN = "COMPONENT"; //$NON-NLS-1$
		public static final String SCENARIO_VERSION_COLUMN = "SCENARIO_VERSION"; //$NON-NLS-1$

		public CalcScenarioFetchJobUnit(ConnectionContainer container) {
			super(Messages.CalcScenarioFormPage_FETCH_CALCULATION_SCENARIO_XMSG);
			this.container = container;
		}

		@Override
		public void run() throws PlanVizException {
			try {
				String sql = "SELECT SCENARIO_NAME, IS_PERSISTENT, FLAGS, CREATE_TIME, MEMORY_SIZE, COMPONENT, SCENARIO_VERSION from m_ce_calcscenarios"; //$NON-NLS-1$
				String sqlForScript = "SELECT SCENARIO_NAME, FLAGS, CREATE_TIME, MEMORY_SIZE from sys.m_dev_sqlscript_calcscenarios"; //$NON-NLS-1$
				PreparedStatement preparedStatement = container.prepareStatement(sql);
				ResultSet rs = preparedStatement.executeQuery();
				if (rs != null) {
					CalcScenarioFormPage.this.scnList.clear();
					
					while (rs.next()) {
						String scnName = rs.getString(SCENARIO_NAME_COLUMN);
						String isPersist = rs.getString(IS_PERSISTENT_COLUMN);
						Long flags = rs.getLong(FLAGS_COLUMN);
						Timestamp createTime = rs.getTimestamp(CREATE_TIME_COLUMN);
						Long memSize = rs.getLong(MEMORY_SIZE_COLUMN);
						String componentName = rs.getString(COMPONENT_COLUMN);
						String scnVersion = rs.getString(SCENARIO_VERSION_COLUMN);
						
						CalcScenario scn = new CalcScenario();
						scn.setScenarioName(scnName);
						scn.setIsPersistent(isPersist);
						scn.setFlags(flags);
						scn.setCreateTime(createTime);
						scn.setMemSize(memSize);
						scn.setComponent(componentName);
						scn.setVersion(scnVersion);
						
						CalcScenarioFormPage.this.scnList.add(scn);
					}
					
					rs.close();
				}
				
				preparedStatement.close();

				// run SQL Script calcscenario query
				try {
					preparedStatement = container.prepareStatement(sqlForScript);
					if (preparedStatement != null) {
						rs = preparedStatement.executeQuery();
						if (rs != null) {
							while (rs.next()) {
								String scnName = rs.getString(SCENARIO_NAME_COLUMN);
								Long flags = rs.getLong(FLAGS_COLUMN);
								Timestamp createTime = rs.getTimestamp(CREATE_TIME_COLUMN);
								Long memSize = rs.getLong(MEMORY_SIZE_COLUMN);
								
								CalcScenario scn = new CalcScenario();
								scn.setScenarioName(scnName);
								scn.setFlags(flags);
								scn.setCreateTime(createTime);
								scn.setMemSize(memSize);
								scn.setSQLCache(true);

								CalcScenarioFormPage.this.scnList.add(scn);
							}
							
							rs.close();
						}
						
						preparedStatement.close();
					}
					
				} catch (Exception e) {
					String errMsg = e.getMessage() == null ? "" : e.getMessage().toLowerCase(Locale.ENGLISH); //$NON-NLS-1$
					// ignore the error if the sql script cache view is missing or not accessible
					if (e.getMessage() == null || errMsg.indexOf("could not find table/view") < 0  //$NON-NLS-1$ 
							&& errMsg.indexOf("insufficient privilege: not authorized") < 0) { //$NON-NLS-1$ 
						throw new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB, e);
					}
				}

				if (PlanVizConstant.TEST_MODE_ENABLED) {
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							refreshTable();
						}
					});
				} else {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							refreshTable();
						}
					});
				}
			} catch (SQLException e) {
				throw new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB, e);
			}
		}
	}
	
	class TableCellSorter extends AbstractInvertableTableSorter {

		private int index;

		public TableCellSorter(int index) {
			this.index = index;
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			CalcScenario c1 = ((CalcScenario) e1);
			CalcScenario c2 = ((CalcScenario) e2);
			switch (this.index) {
			case 0:
				return Util.compare(c1.getScenarioName(), c2.getScenarioName());
			case 1:
				return Util.compare(c1.getIsPersistent(), c2.getIsPersistent());
			case 2:
				return Util.compare(c1.getFlags(), c2.getFlags());
			case 3:
				return Util.compare(c1.getCreateTime(), c2.getCreateTime());
			case 4:
				return Util.compare(c1.getMemSize(), c2.getMemSize());
			case 5:
				return Util.compare(c1.getComponent(), c2.getComponent());
			case 6:
				return Util.compare(c1.getVersion(), c2.getVersion());
			
			default:
				return -1;
			}
		}
	}
	
	class CalcScenarioViewerFilter extends ViewerFilter {

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof CalcScenario) {
				boolean result = true;
				CalcScenario s = (CalcScenario) element;

				// scenario name
				String name = fNameText.getText();
				if (name != null && !"".equals(name)) { //$NON-NLS-1$
					result = s.getScenarioName().toLowerCase().contains(name.toLowerCase());
					if (result == false) {
						return result;
					}
				}

				// is persistent
				String isPersistent = fPersistCombo.getText();
				if (isPersistent != null && !"".equals(isPersistent)) { //$NON-NLS-1$
					result = s.getIsPersistent().equals(isPersistent);
					if (result == false) {
						return result;
					}
				}

				// flags
				String minFlag = minFlagText.getText().trim();
				String maxFlag = maxFlagText.getText().trim();
				
				if (minFlag != null && !"".equals(minFlag)) { //$NON-NLS-1$
					long min = Long.parseLong(minFlag);
					result = s.getFlags() >= min;
					if (result == false) {
						return result;
					}
				}
				
				if (maxFlag != null && !"".equals(maxFlag)) { //$NON-NLS-1$
					long max = Long.parseLong(maxFlag);
					result = s.getFlags() <= max;
					if (result == false) {
						return result;
					}
				}
				
				// creation time
				Calendar fCal = fromText.getCalendar();
				Calendar tCal = toText.getCalendar();
				long fTime;
				long tTime;
				long cTime;
				if (fCal != null) {
					fTime = fCal.getTimeInMillis();
					cTime = s.getCreateTime().getTime();
					result = cTime >= fTime;
					if (result == false) {
						return result;
					}
				}
				if (tCal != null) {
					tTime = tCal.getTimeInMillis();
					cTime = s.getCreateTime().getTime();
					result = cTime <= tTime;
					if (result == false) {
						return result;
					}
				}
				
				// memory size
				String minMem = minMemText.getText().trim();
				String maxMem = maxMemText.getText().trim();
				
				if (minMem != null && !"".equals(minMem)) { //$NON-NLS-1$
					long min = Long.parseLong(minMem);
					result = s.getMemSize() >= min;
					if (result == false) {
						return result;
					}
				}
				
				if (maxMem != null && !"".equals(maxMem)) { //$NON-NLS-1$
					long max = Long.parseLong(maxMem);
					result = s.getMemSize() <= max;
					if (result == false) {
						return result;
					}
				}

				// component
				String component = fComponentCombo.getText();
				if (component != null && !"".equals(component)) { //$NON-NLS-1$
					result = s.getComponent().contains(component);
					if (result == false) {
						return result;
					}
				}
				
				// version
				String version = fVersionText.getText();
				if (version != null && !"".equals(version)) { //$NON-NLS-1$
					result = s.getVersion().contains(version);
					if (result == false) {
						return result;
					}
				}
				
				return result;
			}
			return false;
		}
	}
	
	public Composite getBody() {
		return body;
	}

	public TableViewer getViewer() {
		return viewer;
	}

	public Text getfNameText() {
		return fNameText;
	}

	public Text getMinFlagText() {
		return minFlagText;
	}

	public Text getMaxFlagText() {
		return maxFlagText;
	}

	public Text getMinMemText() {
		return minMemText;
	}

	public Text getMaxMemText() {
		return maxMemText;
	}

	public Text getfVersionText() {
		return fVersionText;
	}

	public Combo getfPersistCombo() {
		return fPersistCombo;
	}

	public Combo getfComponentCombo() {
		return fComponentCombo;
	}

	public DateText getFromText() {
		return fromText;
	}

	public DateText getToText() {
		return toText;
	}

	public Button getApplyBtn() {
		return applyBtn;
	}

	public Button getResetBtn() {
		return resetBtn;
	}
}
