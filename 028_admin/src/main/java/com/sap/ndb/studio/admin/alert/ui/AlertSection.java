/*
 * Builds the alerts page section: a summary area on top, then a bordered vertical sash with a
 * header row and alert tree above and an alert check information table below. Filter state
 * (active-only, time stamp, time frame, ratings, IDs) lives in the AlertContentProvider. The Show
 * combo, the filter dialog and the filter text all change that state and then call
 * applyFilterString, which schedules an AlertUpdateJob for the tree and table. A flag set by
 * applyFilterString and cleared only by unlockApplyFilter lets only one such job be scheduled at a
 * time. Disposing the section cancels jobs whose family is this section.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.alert.model.AlertGroup;
import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.alert.provider.AlertContentProvider;
import com.sap.ndb.studio.admin.alert.provider.AlertLabelProvider;
import com.sap.ndb.studio.admin.alert.provider.StatisticInfoContentProvider;
import com.sap.ndb.studio.admin.alert.provider.StatisticInfoLabelProvider;
import com.sap.ndb.studio.admin.alert.ui.util.AlertUpdateJob;
import com.sap.ndb.studio.admin.alert.ui.util.AlertUpdateListener;
import com.sap.ndb.studio.admin.configuration.ConfigurationPatternFilter;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.BasePageHead;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.editors.SummarySectionComposite;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.TimerTask;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class AlertSection extends BasePageHead {

	/**
	 * Widget names registered through WidgetUtil.setName so the header controls and tree can be
	 * found by name.
	 */
	private static final String ALERTTREE = "alerttree";
	private static final String FILTERBUTTON = "filterbutton";
	private static final String CONFBUTTON = "confbutton";
	private static final String ACTIVEONLYCOMBO = "ActiveOnlyCombo";
	private static final String WARNING_STATISTICSSERVER_IS_INACTIVE_LABEL = "WARNING_STATISTICSSERVER_IS_INACTIVE_LABEL";
	/**
	 * Id passed to the AlertsSummarySection created in createContent.
	 */
	private static final String SUMMARY_SECTION_ID = "com.sap.ndb.studio.admin.alert.ui.summary";
	private SashForm sashContainer;
	private TreeViewer treeviewer;
	private ConfigurationPatternFilter patternFilter;
	private AlertContentProvider contentProvider;
	private CCombo comboActiveOnly;
	private AlertUpdateListener updateListener;
	private TableViewer infoViewer;
	private CLabel infoLabel;
	private ToolItem toolItemConfigureAlertSettings;
	private ToolItem toolItemFilters;
	private CLabel statisticsServerIsActiveLabel;
	private Composite summaryComposite;
	/**
	 * Set when applyFilterString schedules a job and cleared only by unlockApplyFilter; while it
	 * is set, further filter requests are dropped rather than queued.
	 */
	private boolean applyFilterRunning;
	
	/**
	 * Column layout of the alert check information table; the declaration order of the constants
	 * is the column order handed to the ExtendedTableViewer.
	 */
	public static enum ALERT_CHECK_COLUMNS {	
		ALERT_ID(Messages.AlertSection_ALERT_ID_XCOL, "70,,NUMBER,FIXED|SORTER"),
		CHECK_NAME(Messages.AlertSection_CHECK_NAME_XCOL,"200,,TEXT,SORTER"),
		ALERT_PRIORITY(Messages.AlertSection_ALERT_MAX_PRIO_XCOL, "90,,NUMBER,SORTER"),
		LAST_RUN(Messages.AlertSection_LAST_RUN_XCOL,"160,,DATE,SORTER"),
		ON_SCHEDULE(Messages.AlertSection_ON_SCHEDULE_XCOL, "70,,TEXT,SORTER"),
		NEXT_RUN(Messages.AlertSection_NEXT_RUN_XCOL, "160,,DATE,SORTER"),
		DESCRIPTION(Messages.AlertSection_DESCRIPTION_XCOL, "250,,TEXT,SORTER"),
		USER_ACTION(Messages.AlertSection_USER_ACTION_XCOL, "250,,TEXT,SORTER"),
		INTERVAL(Messages.AlertSection_INTERVAL_XCOL, "100,,NUMBER,SORTER");

		private ExtendedViewerColumnDescription description;
		
		/**
		 * Builds a spec of the form label,spec,constant name; for ALERT_ID this gives the column
		 * label, then "70,,NUMBER,FIXED|SORTER", then "ALERT_ID". String.valueOf turns a null
		 * label into the text "null" instead of throwing.
		 */
		private ALERT_CHECK_COLUMNS(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(
					new StringBuilder(String.valueOf(label)).append(",").append(description).append(",").append(name()).toString());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}
		/**
		 * Collects each constant's description in declaration order, so the result has one entry
		 * per constant (nine).
		 */
		public static ExtendedViewerColumnDescription[] descriptions(){
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			ALERT_CHECK_COLUMNS[] values = values();
			for (int i = 0; i < values.length; i++) {
				list.add(values[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}
	
	public TableViewer getInfoViewer() {
		return infoViewer;
	}

	/**
	 * Creates the section without a title and sets the inherited initializeCombos flag.
	 */
	public AlertSection(AdministrationFormPage page, Composite parent,
			ScrolledForm form) {
		super(page, parent, Section.NO_TITLE);
		initializeCombos = true;
	}
	@Override
	public void dispose() {
		// Cancels jobs that report this section as their family before the widgets are disposed by
		// the superclass.
		Job.getJobManager().cancel(this);
		super.dispose();
	}
	
	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		
		// Zero spacing keeps the summary area and the alerts area flush against each other.
		GridLayoutFactory.fillDefaults()
			.spacing(0, 0).
			applyTo(parent);

		summaryComposite = toolkit.createComposite(parent);
		GridLayoutFactory.fillDefaults()
			.extendedMargins(0, 0, 0, 10)
			.applyTo(summaryComposite);
		GridDataFactory.fillDefaults()
			.grab(true, false)
			.applyTo(summaryComposite);

		// The first composite becomes only the parent; the field is reassigned to the
		// AlertsSummarySection itself, which update() and enableCombo() later cast to
		// AlertsSummarySection and SummarySectionComposite.
		summaryComposite = new AlertsSummarySection(summaryComposite, SUMMARY_SECTION_ID, toolkit, this);
		GridDataFactory.fillDefaults()
			.grab(true, false)
			.applyTo(summaryComposite);

		Composite alertsComposite = toolkit.createComposite(parent, SWT.BORDER);
		GridLayoutFactory.fillDefaults()
			.extendedMargins(0, 0, 4, -1)
			.applyTo(alertsComposite);
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.applyTo(alertsComposite);

		// The top pane holds the header row and alert tree, the bottom pane the check information
		// table; their 66/34 split is set at the end of createContent.
		sashContainer = new SashForm(alertsComposite, SWT.VERTICAL);
		sashContainer.setSashWidth(2);
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.hint(100, 100)
			.applyTo(sashContainer);

		Composite topCompo = toolkit.createComposite(sashContainer);
		GridLayoutFactory.fillDefaults()
			.extendedMargins(-1, -1, 0, -1)
			.applyTo(topCompo);
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.applyTo(topCompo);

		Composite headerComposite = toolkit.createComposite(topCompo);
		// The statistics server warning label spans all five columns, so it takes a row of its own
		// above the Show controls.
		GridLayoutFactory.fillDefaults()
			.numColumns(5)
			.extendedMargins(5, 5, 0, 0)
			.spacing(LayoutConstants.getSpacing().x, 0)
			.applyTo(headerComposite);
		GridDataFactory.fillDefaults()
			.grab(true, false)
			.applyTo(headerComposite);

		statisticsServerIsActiveLabel = new CLabel(headerComposite, SWT.NONE);
		statisticsServerIsActiveLabel.setBackground(topCompo.getBackground());
		statisticsServerIsActiveLabel.setImage(Images.IMAGES_OBJ16.WARNING.image());
		statisticsServerIsActiveLabel.setText(Messages.HANAOverviewContent_WARNING_STATISTICSSERVER_IS_INACTIVE_XMSG);
		WidgetUtil.setName(statisticsServerIsActiveLabel, WARNING_STATISTICSSERVER_IS_INACTIVE_LABEL);
		GridDataFactory.fillDefaults()
			.span(5, 1)
			.grab(true, false)
			.applyTo(statisticsServerIsActiveLabel);
		// The warning starts excluded from layout; getStatisticsServerIsActiveLabel exposes it so
		// other code can show it.
		WidgetUtil.setExclude(statisticsServerIsActiveLabel, true);

		Label labelShow = toolkit.createLabel(headerComposite, Messages.AlertSection_SHOW_XFLD);
		GridDataFactory.fillDefaults()
			.align(SWT.BEGINNING, SWT.CENTER)
			.applyTo(labelShow);

		// Index 0 means current alerts only, index 1 means all alerts; setCurrentOnly relies on
		// this order.
		comboActiveOnly = new CCombo(headerComposite, SWT.READ_ONLY | SWT.BORDER | SWT.FLAT);
		comboActiveOnly.add(Messages.AlertSection_CURRENT_ONLY_XCKL);
		comboActiveOnly.add(Messages.AlertSection_ALL_ALERTS_XFLD);
		WidgetUtil.setName(comboActiveOnly, ACTIVEONLYCOMBO);
		comboActiveOnly.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);
				AlertContentProvider cp = (AlertContentProvider) treeviewer.getContentProvider();
				// Index 0, or -1 when nothing is selected, turns active-only on; index 1 turns it
				// off. The tree is then refiltered with the current filter text.
				cp.setActiveOnly(comboActiveOnly.getSelectionIndex() < 1);
				applyFilterString(null);
			}
		});
		// A programmatic select does not fire the selection listener, so no filter job is started
		// here.
		comboActiveOnly.select(0);

		createHeader(headerComposite, false, false);

		infoLabel = new CLabel(headerComposite, SWT.NONE);
		infoLabel.setBackground(headerComposite.getBackground());
		GridDataFactory.fillDefaults()
			.span(1, 1)
			.grab(true, false)
			.applyTo(infoLabel);

		final ToolBar toolBar = new ToolBar(headerComposite, SWT.FLAT | SWT.RIGHT);
		toolBar.setBackground(headerComposite.getBackground());
		GridDataFactory.fillDefaults().applyTo(toolBar);

		toolItemConfigureAlertSettings = new ToolItem(toolBar, SWT.FLAT | SWT.RIGHT);
		toolItemConfigureAlertSettings.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
		toolItemConfigureAlertSettings.setText(Messages.CONFIGURE_xbut);
		toolItemConfigureAlertSettings.setToolTipText(Messages.AlertSection_CONFIGURE_CHECK_SETTINGS_XTOL);
		WidgetUtil.setName(toolItemConfigureAlertSettings, CONFBUTTON);

		toolItemConfigureAlertSettings.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Opens the check settings command in the active workbench window;
				// updateButtonEnabled decides whether this button can be pressed.
				CommandUtil
						.execute(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow(),
								"com.sap.ndb.studio.admin.command.checkssetting",
								null, null, null);
			}
		});

		toolItemFilters = new ToolItem(toolBar, SWT.FLAT | SWT.RIGHT);
		toolItemFilters.setImage(Images.IMAGES_OBJ16.FILTERS.image());
		toolItemFilters.setText(com.sap.ndb.studio.dataexplorer.i18n.Messages.DATA_EXPLORER_RESULTS_TAB_ITEM_ADD_FILTER_XBUT);
		toolItemFilters.setData(Messages.NAME_XBUT, getClass().getSimpleName()
				+ ".toolItemFilters");
		WidgetUtil.setName(toolItemFilters, FILTERBUTTON);

		toolItemFilters.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The filter dialog is prefilled from the content provider's current state.
				AlertContentProvider cp = (AlertContentProvider) treeviewer
						.getContentProvider();
				AlertFilterDialog d = new AlertFilterDialog(toolBar.getShell());
				// The time constriction box is checked if any of active-only, time stamp or time
				// frame is on; current-only is shown when neither a time stamp nor a time frame is
				// used. For example, active-only with no time stamp or frame gives constriction
				// true and current-only true.
				d.setTimeConstriction((cp.isActiveOnly() || cp.isTimeStamp() || cp
						.isTimeFrame()));
				d.setCurrentOnly((!cp.isTimeFrame() && !cp.isTimeStamp()));
				if (cp.isTimeStamp()) {
					d.setUseTimeStamp(true);
					d.setTimeStamp(cp.getTimeStamp());
				}
				if (cp.isTimeFrame()) {
					d.setStartTime(cp.getStartTime());
					d.setEndTime(cp.getEndTime());
					d.setUseTimeFrame(true);
				}
				d.setSelectedRatings(cp.getSelectedRatings());
				d.setIDsForCombo(cp.getIds(), cp.getSelectedIDs());

				// On OK with a time constriction, active-only comes from the dialog and a time
				// stamp is checked before a time frame; without a constriction, active-only, time
				// stamp and time frame are all switched off.
				if (d.open() == Dialog.OK) {
					if (d.isTimeConstriction()) {
						cp.setActiveOnly(d.isCurrentOnly());
						if (d.isTimeStamp()) {
							cp.setUseTimeStamp(true);
							cp.setTimeStamp(d.getTimeStamp());
						} else if (d.isTimeFrame()) {
							cp.setUseTimeFrame(true);
							cp.setStartTime(d.getStartTime());
							cp.setEndTime(d.getEndTime());
						}
					} else {
						cp.setActiveOnly(false);
						cp.setUseTimeStamp(false);
						cp.setUseTimeFrame(false);
					}
					cp.setSelectedRatings(d.getSelectedRatings());
					// Keeps the Show combo in line with the provider; because select does not
					// notify listeners, the single refilter comes from update() below.
					setCurrentOnly(cp.isActiveOnly());
					cp.setSelectedIDs(d.getSelectedIDs());

					update();
				}
			}
		});

		// Tree of alerts; its content comes from an AlertContentProvider bound to this section.
		treeviewer = new AlertViewer(topCompo, SWT.FLAT | SWT.FULL_SELECTION
				| SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		WidgetUtil.setName(treeviewer.getTree(), ALERTTREE);
		treeviewer.getTree().setToolTipText(""); //$NON-NLS-1$ 
		GridDataFactory.fillDefaults()
			.hint(50, 50)
			.grab(true, true)
			.applyTo(treeviewer.getTree());
		treeviewer.getTree().setHeaderVisible(true);
		treeviewer.getTree().setLinesVisible(true);

		contentProvider = new AlertContentProvider(this);
		treeviewer.setContentProvider(contentProvider);
		treeviewer.setLabelProvider(new AlertLabelProvider((IExtendedViewer) treeviewer));
		// The section itself is the input, so the content provider reads its state from this
		// section.
		treeviewer.setInput(this);
		getManagedForm().getToolkit().adapt(treeviewer.getTree(), false, false);

		// Tooltip texts come from the tree's AlertLabelProvider through AlertTooltipProvider.
		new TreeTooltip(treeviewer.getTree(), new AlertTooltipProvider((AlertLabelProvider)treeviewer.getLabelProvider()));

		// Create Doubleclick Listener
		treeviewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event
						.getSelection();
				// Only AlertGroup rows open the detail dialog; other elements ignore the double
				// click.
				if (selection.getFirstElement() instanceof AlertGroup) {
					IAlert iAlert = (IAlert) selection.getFirstElement();

					// The dialog title is "Alert " followed by the alert's information name, and
					// the dialog gets the tree and this section.
					AlertDetailDialog dd = new AlertDetailDialog("Alert "
							+ iAlert.getAlertInformationName(), page
							.getEditorSite().getShell(), iAlert, treeviewer,
							AlertSection.this);
					dd.setTitle(iAlert.getAlertInformationName());
					dd.setMessage(iAlert.getDetails());
					dd.setHelpAvailable(false);
					dd.open();
				}
			}
		});

		// Bottom sash pane holding the check information table.
		Composite bottomCompo = toolkit.createComposite(sashContainer, SWT.NONE);
		GridLayoutFactory.fillDefaults()
			.extendedMargins(-1, -1, 0, -1)
			.applyTo(bottomCompo);
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.applyTo(bottomCompo);

		buildStatisticInfo(bottomCompo, toolkit);

		patternFilter = new ConfigurationPatternFilter();

		// One listener instance is attached to every update job that applyFilterString schedules.
		updateListener = new AlertUpdateListener(this);

		initContextMenu();
		initListener();

		// Gives the tree pane about two thirds of the sash height and the table the remaining
		// third.
		int[] weights = { 66, 34 };
		sashContainer.setWeights(weights);

	}
	/**
	 * Gives both viewers a context menu and registers them with the page site so menu
	 * contributions can be added; the tree becomes the page's selection provider.
	 */
	private void initContextMenu() {
		MenuManager menuManager = MenuUtil.createContextMenu(); 
		Menu menu = menuManager.createContextMenu(treeviewer.getControl());
		treeviewer.getControl().setMenu(menu);

		MenuManager infoMenuManager = MenuUtil.createContextMenu(); 
		Menu infomenu = infoMenuManager.createContextMenu(infoViewer.getControl());
		infoViewer.getControl().setMenu(infomenu);

		getPage().getSite().registerContextMenu(menuManager, treeviewer);
		getPage().getSite().registerContextMenu(infoMenuManager, infoViewer);

		page.getSite().setSelectionProvider(treeviewer);
	}

	private void buildStatisticInfo(Composite parent, FormToolkit toolkit) {
		
		// Bordered box holding a bold title and the check information table, indented by the
		// default vertical spacing.
		Composite infoSection = toolkit.createComposite(parent, SWT.BORDER);
		GridLayoutFactory.fillDefaults().applyTo(infoSection);
		GridDataFactory.fillDefaults()
			.indent(0, LayoutConstants.getSpacing().y)
			.grab(true, true)
			.applyTo(infoSection);
		
		Label tableTitle = toolkit.createLabel(infoSection, Messages.AlertSection_ALERT_CHECK_INFORMATION_XFLD, SWT.NONE);
		GridDataFactory.fillDefaults()
			.indent(6, 5)
			.applyTo(tableTitle);
		tableTitle.setFont(Fonts.getDefaultBoldFont());
		
		Composite statisticServerInfoComposite = toolkit.createComposite(infoSection);
		GridLayoutFactory.fillDefaults().applyTo(statisticServerInfoComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(statisticServerInfoComposite);
		
		// Table viewer with its own viewer id and the ALERT_CHECK_COLUMNS layout; the focus
		// tracker id is the inherited id with ".alertcheck" appended.
		infoViewer = new ExtendedTableViewer(statisticServerInfoComposite, SWT.FLAT | SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				"com.sap.ndb.studio.admin.alertcheck",  ALERT_CHECK_COLUMNS.descriptions()) {
			@Override
			@SuppressWarnings("synthetic-access")
			public String getFocusTrackerId() {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(super.getFocusTrackerId());
				stringBuilder.append(".alertcheck");
				String id = stringBuilder.toString();
				return id;
			}
		};

		infoViewer.getTable().setHeaderVisible(true);
		infoViewer.getTable().setLinesVisible(true);
		GridDataFactory.fillDefaults()
			.hint(50, 200)
			.grab(true, true)
			.applyTo(infoViewer.getTable());
		// Requires the page to be an AlertPage, since the provider needs its connection and
		// content manager; any other page type fails with a ClassCastException.
		StatisticInfoContentProvider infoContentProvider = new StatisticInfoContentProvider(
				((AlertPage) page).getConnection(), ((AlertPage) page)
				.getContentManager());
		infoViewer.setContentProvider(infoContentProvider);
		infoViewer.setLabelProvider(new StatisticInfoLabelProvider((IExtendedViewer) infoViewer));
		infoViewer.setInput(this);
		
		// Tooltip texts come from the table's StatisticInfoLabelProvider.
		new TableTooltip(infoViewer.getTable(), new StatisticsInfoTooltipProvider((StatisticInfoLabelProvider)infoViewer.getLabelProvider()));

	}

	public CLabel getFilterInfoComposite() {
		return infoLabel;
	}

	/**
	 * The filter counts as default when the text is empty, the default ratings and all IDs are
	 * selected, and neither a time frame nor a time stamp is used; the active-only setting is not
	 * part of this check.
	 */
	public boolean isDefaultFilter() {
		if (textFilter.getText().equalsIgnoreCase("")
				&& contentProvider.defaultRatingsSelected()
				&& contentProvider.allIDsSelected()
				&& !contentProvider.isTimeFrame()
				&& !contentProvider.isTimeStamp()) {
			return true;
		}
		return false;
	}

	/**
	 * Updates the inherited state, refilters the tree and table, refreshes the summary with the
	 * editor's admin connection, and enables the filter controls again. It requires the editor
	 * input to be an AdministrationEditorInput.
	 */
	public void update() {
		updateState(null);
		applyFilterString(null);
		
		AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();		
		((AlertsSummarySection) summaryComposite).refresh(input.getAdminConnection().getConnection());
		enableCombo(true);
	}

	/**
	 * Sends every edit of the inherited filter text field to handleModifyFilterText.
	 */
	private void initListener() {
		textFilter.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handleModifyFilterText();
			}
		});
	}

	@Override
	protected void applyFilterString(final JobChangeAdapter listener) {
		// A second request while a job is still scheduled or running returns at once, so
		// concurrent requests are dropped.
		if(applyFilterRunning) {
			return;
		}
		applyFilterRunning = true;
		// The filter text is read when the job is created, so later typing does not change this
		// job.
		AlertUpdateJob updateJob = new AlertUpdateJob(Messages.AlertSection_FILTER_JOB_XFLD, treeviewer, this, infoViewer); 
		updateJob.setFilterString(textFilter.getText());
		updateJob.addJobChangeListener(updateListener);
		if(listener != null) {
			updateJob.addJobChangeListener(listener);
		}
		updateJob.schedule();
	}
	
	@Override
	protected void handleModifyFilterText() {
		// Cancels any pending delayed filter and purges canceled tasks from the timer queue, so
		// only the newest edit triggers a filter.
		if (filterTimerTask != null) {
			filterTimerTask.cancel();
			filterTimer.purge();
			filterTimerTask = null;
		}

		// Non-blank text is filtered 600 ms after the last edit. For example, typing "a" then "b"
		// within 600 ms cancels the first task and runs one filter 600 ms after "b". The task runs
		// on the timer thread, so it switches to the UI thread with syncExec.
		if (textFilter.getText().trim().length() > 0) {
			filterTimerTask = new TimerTask(){
				@Override
				public void run() {
					Display.getDefault().syncExec(new Runnable() {						
						public void run() {
							patternFilter.setEnabled(true);
							applyFilterString(null);
						}
					});
				}
			};
			filterTimer.schedule(filterTimerTask, 600L);
		}
		// Blank or whitespace-only text schedules no task, so the filter is applied at once.
		if(filterTimerTask==null){
			Display.getDefault().syncExec(new Runnable() {						
				public void run() {
					applyFilterString(null);
				}
			});
		}
	}
	@Override
	protected void updateForFiltering() {
		// nothing to do for this section
	}
	
	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);
		writer.increaseIndent();
		writer.writeStructuredViewer(treeviewer, true);
		writer.decreaseIndent();
	}
	
	@Override
	protected void doSetDatabases()
	{
		// nothing to do for this section
	}
	@Override
	protected void doSetHosts()
	{
		// nothing to do for this section
	}
	
	public TreeViewer getViewer() {
		return treeviewer;
	}
	public Text getSearchText() {
		return textFilter;
	}
	
	/**
	 * true selects index 0 (current only), false selects index 1 (all alerts).
	 */
	public void setCurrentOnly(boolean b) {
		comboActiveOnly.select(b ? 0 : 1);		
	}
	
	/**
	 * Switches the combo, filter text, clear and filter buttons and the summary on or off
	 * together. While disabled, the filter info label is excluded from layout and the summary is
	 * collapsed; re-enabling does not expand it again.
	 */
	public void enableCombo(boolean isEnabled) {
		comboActiveOnly.setEnabled(isEnabled);
		textFilter.setEnabled(isEnabled);
		toolItemClear.setEnabled(isEnabled);
		toolItemFilters.setEnabled(isEnabled);
		summaryComposite.setEnabled(isEnabled);

		WidgetUtil.setExclude(infoLabel, !isEnabled);
		if(!isEnabled){
			((SummarySectionComposite) summaryComposite).setExpanded(isEnabled);
		}
	}

	/**
	 * The Configure button is enabled only for a connected user with the INIFILE_ADMIN privilege;
	 * a null user disables it. The null check on the tool item lets this run before createContent
	 * has built it.
	 */
	public void updateButtonEnabled(ConnectedUser connectedUser) {
		if (toolItemConfigureAlertSettings != null) {
			if (connectedUser != null && connectedUser.hasAdminPrivilege(SystemAction.INIFILE_ADMIN)) {
				toolItemConfigureAlertSettings.setEnabled(true);
			} else {
				toolItemConfigureAlertSettings.setEnabled(false);
			}
		}
	}
	
	/**
	 * Clears the flag so the next applyFilterString call can schedule a new update job.
	 */
	public void unlockApplyFilter() {
		applyFilterRunning = false;
	}
	
	public CLabel getStatisticsServerIsActiveLabel() {
		return statisticsServerIsActiveLabel;
	}
}
