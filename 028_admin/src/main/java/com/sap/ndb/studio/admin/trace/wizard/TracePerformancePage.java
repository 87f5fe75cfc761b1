/*
 * Builds the standard-mode page of a trace wizard that starts or stops a performance trace on one
 * database system, stacked with an extended-mode panel that is used when the server supports it.
 * createPageContent lays out the widgets, and initializePage, run on the first showing, asks the
 * server which options it supports, looks for a trace already running (first as a background job
 * of this workbench, then on the server) and fills the fields from the TraceElementPerformance
 * held by traceContent. Focus and selection listeners write edits back into that shared element,
 * validatePage gates completion, setSummaryText builds the summary rows, and performFinish
 * schedules a TracePerformanceJob or stops the running trace. While a trace is active the inputs
 * stay disabled until a job's done listener enables them again.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.PerformaceTraceContent;
import com.sap.ndb.studio.admin.trace.PerformaceTraceContent.SOURCE;
import com.sap.ndb.studio.admin.trace.TraceElementPerformance;
import com.sap.ndb.studio.admin.trace.TraceElementPerformance.PASSPORT_TRACELEVEL;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dialogs.FindUserDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for performance trace
 */
public class TracePerformancePage extends TraceBasePage {
	
	/**
	 * Width hint in pixels shared by the user, application and trace file text fields and by the
	 * passport combo.
	 */
	private static final int FIELD_WIDTH_HINT = 200;
	
	/**
	 * Placeholder shown when a user or application filter is empty; the verify listeners do not
	 * uppercase it, validatePage skips the comma and space checks for it, and the focus listeners
	 * swap it in and out.
	 */
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;
	/**
	 * Put in place of the placeholder on focus gain; because focusLost trims, a field left
	 * untouched turns back into an empty value and the placeholder.
	 */
	private static final String SPACE = " ";
	private static final String EMPTY = "";
	/**
	 * Suffix shown after the default trace file name, separated by a space; the file name
	 * focusGained handler detects it with endsWith and strips it for editing.
	 */
	private static final String DEFAULT = Messages.PerfTrace_DEFAULT_XTXT;
	
	
	private Label modeLabel;
	private Button stdModeButton;
	private Button extModeButton;
	
	/**
	 * Holds the standard and extended mode radios; setVisible excludes it, together with
	 * modeLabel, when extended tracing is not supported.
	 */
	private Composite cmpMode;
	
	private Text dbUserText;
	private Button findUserButton;
	private Text applicationUserText;
	private Text applicationNameText;
	private Combo passportTraceLevelCombo;
	private Button planExecutionCheckbox;
	private Button functionProfilerCheckbox;
	
	private Text traceFileNameText;
	/**
	 * Duration is typed in whole minutes, while the trace element stores seconds; the focus
	 * listener multiplies by 60.
	 */
	private NumberInput durationText;
	private CLabel infoLabel;
	private Button restoreDefaultsButton;
	
	
	private AdminConnection adminConnection;
	
	/**
	 * Created in initializePage. Its trace element is the model that every listener writes into,
	 * and its source records where the current values came from: DIALOG, JOB_RUNNING, JOB_FINISHED
	 * or TABLE.
	 */
	private PerformaceTraceContent traceContent;
	
	/**
	 * Capability flags, reset to false and then filled from the server option check in
	 * initializePage; setVisible uses them to hide unsupported rows, and setSummaryText uses them
	 * to decide which rows to show.
	 */
	private boolean isApplUserSupported;
	private boolean isApplNameSupported;
	private boolean isFuncProfilerSupported;
	private boolean isPassportTraceLevelSupported;
	/**
	 * When true, application user and name keep their case, and validatePage does not reject
	 * commas or spaces in them.
	 */
	private boolean isQuotedApplSupported;
	/**
	 * True only when the feature number read in initializePage is at least 13; it gates every call
	 * forwarded to the extended composite.
	 */
	private boolean isExtendedTraceSupported;
	
	private Label dbUserLabel;
	private Label applUserLabel;
	private Label applNameLabel;
	
	/**
	 * Error marker on the duration field, shown by the modify listener while the text is not a
	 * positive integer.
	 */
	private ControlDecoration durationDecoration;

	private TraceElementPerformance traceElementPerformance;
	
	/**
	 * Last job created by startTracing or stopTracing.
	 */
	private TracePerformanceJob job;
	
	/**
	 * Suffix built from the system name and appended to the job names, so that job lookups only
	 * find jobs for this system.
	 */
	private String systemString;
	
	/**
	 * Starts as the page's own setter bound to infoLabel; checkJobStillRunning replaces it with
	 * the running job's setter, and createJob passes it to each new job.
	 */
	private TracePerfInfoSetter infoSetter;
	
	
	private Label lblTraceStatus;
	private Button rbStopTracing;
	private Button rbStartTracing;
	
	/**
	 * Empty third-column cells beside the application and passport rows; they are excluded
	 * together with their fields so the three-column grid stays aligned.
	 */
	private Label applUserLabelCol3;
	private Label applNameLabelCol3;
	private Label passportTraceLevelLabel;
	private Label passportTraceLevelLabelCol3;
	
	//For summary page
	private Label detailsLabel=null;
	/**
	 * Summary value labels, created once by the first setSummaryText call. They stay null when
	 * that call returned early for a stop with no trace running, and the application and passport
	 * labels also stay null when their option is unsupported.
	 */
	private Label dbUserSetting = null;
	private Label appUserSetting = null;
	private Label appNameSetting = null;
	private Label passportTraceLevel = null;
	private Label traceFileSetting = null;
	
	private Label durationSetting = null;

	private Label planExecutionSetting = null;
	private Label functionProfilerSetting = null;
	
	/**
	 * Warning set by initializePage when the wizard input asked to prefill an application user or
	 * name while a trace is active; validatePage reapplies it on each call in standard mode.
	 */
	private String message;
	private int messageType;
	
	/**
	 * Summary status label; it is passed to jobs through setInputFields and to the job found
	 * running, so they receive it along with the page's input widgets.
	 */
	private Label status = null;
	
	/**
	 * True when initializePage found a running job of this workbench or a running server trace;
	 * for a stop, setSummaryText shows the settings rows only when this is set.
	 */
	private boolean stillrunning = false;
	
	/**
	 * Running job found by checkJobStillRunning; setSummaryText hands it the status label once
	 * that label exists.
	 */
	private TracePerformanceJob j = null;

	/**
	 * Extended-mode panel, stacked with the standard composite; validation, summary, finish and
	 * visibility are forwarded to it whenever extended mode is supported and selected, and dispose
	 * cancels its job.
	 */
	private TracePerformancePageExt extendedTraceComposite;
	
	public TracePerformancePage(String pageName) {
		super(pageName);
	}
	
	/**
	 * Both mode panels share one StackLayout, so only the topControl is shown and the mode radios
	 * swap it. The standard panel is a three-column grid filled strictly in creation order, which
	 * is why empty Labels pad cells and why each row must keep three cells. Listeners that write
	 * into the trace element are added later in initializePage, because traceContent only exists
	 * from then on.
	 */
	@Override
	protected void createPageContent(Composite parent) {
		parent.setLayout(new FillLayout());
		// Set help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.admin.beae0b80bb5710149a28e6891a42d641");
		StackLayout stackLayout = new StackLayout();
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(stackLayout);
		
		Composite stdModeComposite = new Composite(mainComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 0, 10, 0).applyTo(stdModeComposite);
		
		// Second child of the stack; it receives this page as a constructor argument.
		extendedTraceComposite = new TracePerformancePageExt(mainComposite, this);
		
		// Production warning spans all three columns so it sits alone above the status row.
		if (((TraceWizard) getWizard()).isProductionSystem()) { 
			new WarningProductionSystemComposite(stdModeComposite).setLayoutData(new GridData(0, 0, false, false, 3, 0));
		}
		
		new Label(stdModeComposite, SWT.NONE).setText(Messages.TracePerformancePage_Status_XFLD);
		
		// Shows the inactive status until initializePage finds an active trace and changes it.
		lblTraceStatus = new Label(stdModeComposite, SWT.NONE);
		lblTraceStatus.setText(Messages.TracePerformancePage_StatusInactive_XFLD);
		GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(5, 0).applyTo(lblTraceStatus);
		
		// Pads the first column so the start and stop radios sit under the status value.
		new Label(stdModeComposite, SWT.NONE);
		Composite cmpActive = new Composite(stdModeComposite, SWT.NONE);
		cmpActive.setLayout(new GridLayout(2,false));
		rbStartTracing = new Button(cmpActive,SWT.RADIO);
		// Start is the default choice; initializePage changes selection and enablement when a
		// trace is active or being saved.
		rbStartTracing.setSelection(true);
		WidgetUtil.setName(rbStartTracing, Messages.TracePerformancePage_StartTracing_XRBL);
		rbStartTracing.setText(Messages.TracePerformancePage_StartTracing_XRBL);
		
		rbStopTracing = new Button(cmpActive,SWT.RADIO);
		WidgetUtil.setName(rbStopTracing, Messages.TracePerformancePage_StopTracing_XRBL);
		rbStopTracing.setText(Messages.TracePerformancePage_StopTracing_XRBL);
		
		// Pads the third cell of the radio row so the mode label starts a new row.
		new Label(stdModeComposite, SWT.NONE);
		modeLabel = new Label(stdModeComposite, SWT.NONE);
		modeLabel.setText(Messages.PerfTrace_TRACE_MODE_XFLD);
		modeLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		
		cmpMode = new Composite(stdModeComposite, SWT.NONE);
		cmpMode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		cmpMode.setLayout(new GridLayout(2, false));
		
		stdModeButton = new Button(cmpMode, SWT.RADIO);
		stdModeButton.setSelection(true);
		stdModeButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		// Mirrors the choice into the extended panel's own radio pair, so both panels show the
		// same mode, then brings the standard panel to the top and lays the stack out again.
		stdModeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				extendedTraceComposite.getStdModeButton().setSelection(true);
				extendedTraceComposite.getExtModeButton().setSelection(false);
				stackLayout.topControl = stdModeComposite;
				mainComposite.layout();
			}
		});
		WidgetUtil.setName(stdModeButton, Messages.PerfTrace_STANDARD_TRACE_MODE_XRBL);
		stdModeButton.setText(Messages.PerfTrace_STANDARD_TRACE_MODE_XRBL);
		
		extModeButton = new Button(cmpMode, SWT.RADIO);
		extModeButton.setText(Messages.PerfTrace_EXTENDED_TRACE_MODE_XRBL);
		extModeButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		// Same mirroring for extended mode; after raising the extended panel it asks that panel to
		// validate and to start its archive check job.
		extModeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				extendedTraceComposite.getStdModeButton().setSelection(false);
				extendedTraceComposite.getExtModeButton().setSelection(true);
				stackLayout.topControl = extendedTraceComposite;
				mainComposite.layout();
				extendedTraceComposite.validatePage();
				extendedTraceComposite.startArchiveCheckJob();
			}
		});
		WidgetUtil.setName(extModeButton, Messages.PerfTrace_EXTENDED_TRACE_MODE_XRBL);
		
		// Trace file row: label, text field and an empty third cell.
		Label traceFileNameLabel=new Label(stdModeComposite,SWT.NONE);
		traceFileNameLabel.setText(Messages.PerfTrace_TRACE_FILENAME_XFLD);
		GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).applyTo(traceFileNameLabel);
		traceFileNameText = new Text(stdModeComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, 0).span(1, 1).applyTo(traceFileNameText);
		new Label(stdModeComposite, SWT.NONE);
		
		// DB User
		dbUserLabel=new Label(stdModeComposite,SWT.NONE);
		dbUserLabel.setText(Messages.PerfTrace_DBUSER_XFLD);
		dbUserText = new Text(stdModeComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, 5).applyTo(dbUserText);
		WidgetUtil.setName(dbUserText, "user");
		// Information marker at the top left that shows the entry hint for the user field.
		ControlDecoration userTextDecoration = new ControlDecoration(dbUserText, SWT.LEFT|SWT.TOP);
		userTextDecoration.setDescriptionText(Messages.PerfTrace_ENTER_USER_YDES);
		userTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		userTextDecoration.show();
		// Uppercases typed or pasted text by code point. Inserted text equal to the placeholder is
		// left alone, so programmatic setText calls with ALL_DEFAULT, which also pass through
		// verify listeners, keep its case.
		dbUserText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				if (!e.text.equals(ALL_DEFAULT)) {
					e.text = EngineUtf8Handling.toUpperByCodePoint( e.text);
				}
			}
		});
		
		// Fills the third column of the user row; its selection listener is added in
		// initializePage.
		findUserButton = new Button(stdModeComposite, SWT.NONE);
		findUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
		WidgetUtil.setName(findUserButton, "user_btn");
		
		//Appliaction User
		applUserLabel=new Label(stdModeComposite,SWT.NONE);
		applUserLabel.setText(Messages.PerfTrace_APPLICATION_USER_XFLD);
		applicationUserText = new Text(stdModeComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).applyTo(applicationUserText);
		WidgetUtil.setName(applicationUserText, "appluser");
		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.LEFT|SWT.TOP);
		applicationUserDecoration.setDescriptionText(Messages.PerfTrace_ENTER_APPL_USER_YDES);
		applicationUserDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationUserDecoration.show();
		// Uppercases only when the server does not support quoted application names; otherwise the
		// typed case is kept.
		applicationUserText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				if (!isQuotedApplSupported && !e.text.equals(ALL_DEFAULT)) {
					e.text = EngineUtf8Handling.toUpperByCodePoint( e.text);
				}
			}
		});
		// Third-column cell of the application user row, hidden along with it.
		applUserLabelCol3 = new Label(stdModeComposite, SWT.NONE);
		
		//Application name
		applNameLabel=new Label(stdModeComposite,SWT.NONE);
		applNameLabel.setText(Messages.PerfTrace_APPLICATION_NAME_XFLD);
		applicationNameText = new Text(stdModeComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).applyTo(applicationNameText);
		WidgetUtil.setName(applicationNameText, "applname");
		ControlDecoration applicationNameDecoration = new ControlDecoration(applicationNameText, SWT.LEFT|SWT.TOP);
		applicationNameDecoration.setDescriptionText(Messages.PerfTrace_ENTER_APPL_NAME_YDES); 
		applicationNameDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationNameDecoration.show();
		// Same conditional uppercasing as the application user field.
		applicationNameText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				if (!isQuotedApplSupported && !e.text.equals(ALL_DEFAULT)) {
					e.text = EngineUtf8Handling.toUpperByCodePoint( e.text);
				}
			}
		});
		applNameLabelCol3 = new Label(stdModeComposite, SWT.NONE);
		
		//Passport tracelevel
		passportTraceLevelLabel=new Label(stdModeComposite,SWT.NONE);
		passportTraceLevelLabel.setText(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD);
		// Read-only combo whose items are added in the order NONE, MEDIUM, HIGH. The selection
		// listener maps the item index through PASSPORT_TRACELEVEL.values(), so the index is only
		// meaningful while this item order matches that array.
		passportTraceLevelCombo = new Combo(stdModeComposite, SWT.READ_ONLY);
		passportTraceLevelCombo.add(TraceElementPerformance.PASSPORT_TRACELEVEL.NONE.name());
		passportTraceLevelCombo.add(TraceElementPerformance.PASSPORT_TRACELEVEL.MEDIUM.name());
		passportTraceLevelCombo.add(TraceElementPerformance.PASSPORT_TRACELEVEL.HIGH.name());
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).applyTo(passportTraceLevelCombo);
		WidgetUtil.setName(passportTraceLevelCombo,"passporttracelevel");
		passportTraceLevelLabelCol3=new Label(stdModeComposite,SWT.NONE);
		
		// Section header spanning all three columns, set off by a vertical indent of 15.
		Label headerEnhanced = new Label(stdModeComposite, SWT.NONE);
		headerEnhanced.setText(Messages.PerfTrace_SECTION_ENHANCED_TRACE_XTIT);
		GridData gdhet = new GridData();
		gdhet.verticalIndent=15;
		gdhet.horizontalSpan=3;
		headerEnhanced.setLayoutData(gdhet);
		
		//Plan Execution
		planExecutionCheckbox = new Button(stdModeComposite,SWT.CHECK);
		planExecutionCheckbox.setText(Messages.PerfTrace_PLAN_EXECUTION_XCKL);
		GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).indent(15, 10).span(2, 0).applyTo(planExecutionCheckbox);
		
		//Function Profiler
		functionProfilerCheckbox = new Button(stdModeComposite,SWT.CHECK);
		functionProfilerCheckbox.setText(Messages.PerfTrace_FUNCTION_PROFILER_XCKL);
		GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 0).applyTo(functionProfilerCheckbox);
		WidgetUtil.setName(functionProfilerCheckbox, "func_chck");
		
		
		//Trace Duration in minutes
		new Label(stdModeComposite, SWT.NONE);
		Label durationLabel = new Label(stdModeComposite, SWT.NONE);
		durationLabel.setText(Messages.PerfTrace_DURATION_XFLD);

		// Minutes field; it is only 80 wide and holds whole minutes that initializePage rounds up
		// from seconds.
		durationText = new NumberInput(stdModeComposite, SWT.BORDER, "perftrace_duration");
		GridDataFactory.fillDefaults().hint(80, -1).indent(5, 10).align(SWT.BEGINNING, SWT.BEGINNING).applyTo(durationText);		
		// The error marker starts hidden and is driven by the modify listener below.
		durationDecoration = createDecorator(durationText, Messages.PerfTrace_INVALID_INPUT_DURATION_XMSG);
		durationDecoration.hide();
				
		// Parses the text on each change: "abc" throws, val stays 0 and the marker shows; "0" or
		// "-2" shows it; "5" hides it. The marker is a visual hint only, because validatePage
		// checks the duration separately.
		durationText.addModifyListener(new ModifyListener(){
			@Override
			public void modifyText(ModifyEvent e) {
				String s = ((Text)e.widget).getText() ;
				int val = 0;
				try{
					val = Integer.valueOf(s);
				} catch (NumberFormatException e1){
					durationDecoration.show();
				}
				if (val <= 0){
					durationDecoration.show();
				}else{
					durationDecoration.hide();
				}
			}
		});
		
		new Label(stdModeComposite, SWT.NONE);
		// Wrapping status line spanning three columns; it shows active, remaining time, saving and
		// saved messages set by this page and by the job info setter.
		infoLabel = new CLabel(stdModeComposite, SWT.WRAP);
		WidgetUtil.setName(infoLabel, "info_text");
		GridDataFactory.fillDefaults().hint(400, -1).grab(true, false).span(3, 1).indent(0, 15).applyTo(infoLabel);

		
		// Button bar that grabs the leftover space and aligns to the bottom right, so the restore
		// button stays in the corner.
		Composite performanceButtonBar = new Composite(stdModeComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(performanceButtonBar);
		GridDataFactory.fillDefaults().span(3, 1).grab(true, true).align(SWT.END, SWT.END).applyTo(performanceButtonBar);
		
		// Default setter bound to infoLabel; it is replaced if initializePage finds a job already
		// running.
		infoSetter = new TracePerfInfoSetter();
		infoSetter.setLabelForInfoText(infoLabel);
		
		restoreDefaultsButton = new Button(performanceButtonBar,SWT.PUSH);
		restoreDefaultsButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
		WidgetUtil.setName(restoreDefaultsButton, "restore_perf_trace_btn");
		GridDataFactory.fillDefaults().applyTo(restoreDefaultsButton);
		// Restore resets both the trace element and the fields through setDefaultValues;
		// initializePage disables it while a trace is active.
		restoreDefaultsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDefaultValues();
			}
		});
		restoreDefaultsButton.setEnabled(true);
		
		//add modify listener
		traceFileNameText.addListener(SWT.Modify, this);
		// Routes modify events from the text fields and the NumberInput's inner control to this
		// page's handleEvent, which enableInputFields also calls with a null event.
		durationText.getControl().addListener(SWT.Modify, this);
		dbUserText.addListener(SWT.Modify, this);
		applicationUserText.addListener(SWT.Modify, this);
		applicationNameText.addListener(SWT.Modify, this);
		
		// Standard panel is shown first; initializePage switches to extended by firing the
		// extended radio when that panel reports an enabled trace.
		stackLayout.topControl = stdModeComposite;
		
		// set default size.
		getDialog().getShell().setSize(700, 750);
	}
	
	/**
	 * Always leads to the page registered as SUMMARY, whatever the mode or radio selection.
	 */
	@Override
	public IWizardPage getNextPage() {
		return getWizard().getPage("SUMMARY");
	}
	
	/**
	 * On showing, this initializes the page lazily and then hides unsupported rows with
	 * WidgetUtil.setExclude. It must run after initializePage because the flags are only set
	 * there. Hiding also goes through super.setVisible, but the rebuilding is skipped.
	 */
	@Override
	public void setVisible(boolean visible) {
		if(visible) {
			setTitle(Messages.TracePerformancePage_Performance_Trace_XTIT);
			if (!isInitialized()) {
				initializePage(); // Call own initialize method
			}
			setDescription(Messages.PerfTrace_GENERAL_DESCR_YDES);
			
			// Each row is excluded together with its third-column cell, so the remaining rows keep
			// their three-cell alignment.
			if (isApplUserSupported){
				WidgetUtil.setExclude(applUserLabel, false);
				WidgetUtil.setExclude(applicationUserText, false);
				WidgetUtil.setExclude(applUserLabelCol3, false);
			}else {
				WidgetUtil.setExclude(applUserLabel, true);
				WidgetUtil.setExclude(applicationUserText, true);
				WidgetUtil.setExclude(applUserLabelCol3, true);
			}
			
			if (isApplNameSupported){
				WidgetUtil.setExclude(applNameLabel, false);
				WidgetUtil.setExclude(applicationNameText, false);
				WidgetUtil.setExclude(applNameLabelCol3, false);
			}else {
				WidgetUtil.setExclude(applNameLabel, true);
				WidgetUtil.setExclude(applicationNameText, true);
				WidgetUtil.setExclude(applNameLabelCol3, true);
			}
			
			if (isPassportTraceLevelSupported){
				WidgetUtil.setExclude(passportTraceLevelLabel, false);
				WidgetUtil.setExclude(passportTraceLevelCombo, false);
				WidgetUtil.setExclude(passportTraceLevelLabelCol3, false);
			}else {
				WidgetUtil.setExclude(passportTraceLevelLabel, true);
				WidgetUtil.setExclude(passportTraceLevelCombo, true);
				WidgetUtil.setExclude(passportTraceLevelLabelCol3, true);
			}
			
			if (isFuncProfilerSupported){
				WidgetUtil.setExclude(functionProfilerCheckbox, false);
			}else {
				WidgetUtil.setExclude(functionProfilerCheckbox, true);
			}
			
			// Initial focus goes to the plan execution checkbox.
			planExecutionCheckbox.setFocus();
			
			// If extended tracing is supported and selected, visibility is forwarded to the
			// extended panel; if it is not supported, the mode row is hidden, so only the standard
			// panel can ever be shown.
			if (isExtendedTraceSupported) {
				if (extModeButton.getSelection()) {
					extendedTraceComposite.setVisible(visible);
				}
			} else {
				WidgetUtil.setExclude(modeLabel, true);
				WidgetUtil.setExclude(cmpMode, true);
			}
			// Relayout after the exclusions so that hidden rows take no space.
			reflow();
		}
		super.setVisible(visible);
	}
	
	/**
	 * The order of steps matters: the flags are reset, the connection is built, the options and
	 * feature number are checked, the source is set to DIALOG, and then the running-job and server
	 * checks may override that source. Fields are filled from the resulting element (the running
	 * job's element if one was adopted), listeners are attached after the initial setText calls,
	 * and validatePage runs last before the base initialization.
	 */
	@Override
	protected void initializePage() {
		isApplUserSupported = false;
		isApplNameSupported = false;
		isFuncProfilerSupported = false;
		isPassportTraceLevelSupported = false;
		isQuotedApplSupported = false;
		isExtendedTraceSupported = false;
		
		// Builds a suffix of the form " (System: " + system name + ")", which is appended to the
		// job names for lookups.
		systemString = new StringBuilder(" (System: ").append(getTraceWizard().getInput().getSAPSystem().getSystemName()).append(")").toString();
		adminConnection = new AdminConnection(getTraceWizard().getInput().getSAPSystem(), getTraceWizard().getInput().getConnection());
		
		traceContent = new PerformaceTraceContent(adminConnection);
		
		// The option check must run before the supports* queries, which report its outcome.
		traceContent.doOptionsCheck();
		isApplUserSupported = traceContent.supportsApplicationUser();
		isApplNameSupported = traceContent.supportsApplicationName();
		isFuncProfilerSupported = traceContent.supportsFunctionProfiler();
		isPassportTraceLevelSupported = traceContent.supportsPassportTraceLevel();
		isQuotedApplSupported = traceContent.supportsQuotedApplication();
		
		try {
			// Extended mode needs a feature number of 13 or more; an SQLException while reading it
			// counts as unsupported, so the page stays in standard mode.
			isExtendedTraceSupported = TracePlanPage.getFeatureNumber(getTraceWizard().getInput().getConnection(), new NullProgressMonitor()) >= 13;
		} catch (SQLException e1) {
			isExtendedTraceSupported = false;
		}

		// DIALOG means the values come from user input; the two checks below replace it when a
		// trace is found.
		traceContent.setSource(SOURCE.DIALOG);
		
		// A job of this workbench (JOB_RUNNING or JOB_FINISHED) is checked first; only when none
		// exists is the server asked, which sets TABLE if a trace is running there.
		stillrunning = checkJobStillRunning();
		if (!stillrunning) {
			stillrunning = checkTraceIsRunning();
		}
		
		// Prefill application user and name from the wizard input
		String applicationUser = getTraceWizard().getInput().getApplicationUser();
		String applicationName = getTraceWizard().getInput().getApplicationName();
		// Prefilling from the wizard input happens only when the start radio is enabled, the
		// server supports the option and the supplied value is non-empty.
		boolean doSetApplicationUser = false;
		boolean doSetApplicationName = false; 
		
		if(rbStartTracing.getEnabled()) {
			
			if (isApplUserSupported) {
				if (applicationUser != null && applicationUser.length() > 0) {
					doSetApplicationUser = true;
				}
			}
			
			if (isApplNameSupported) {
				if (applicationName != null && applicationName.length() > 0) {
					doSetApplicationName = true;
				}
			}
			
		}
		
		SOURCE contentSource = traceContent.getSource();
		
		// An active or still-saving trace locks the page. JOB_FINISHED means the save job is
		// running: status inactive, start selected but disabled, stop enabled, restore enabled.
		// Running states select stop, disable restore and show the active status.
		if (contentSource == SOURCE.JOB_RUNNING || contentSource == SOURCE.JOB_FINISHED || contentSource == SOURCE.TABLE) {
			
			if (contentSource == SOURCE.JOB_FINISHED) {
				rbStartTracing.setSelection(true);
				rbStartTracing.setEnabled(false);
				rbStopTracing.setSelection(false);
				rbStopTracing.setEnabled(true);
				restoreDefaultsButton.setEnabled(true);
				lblTraceStatus.setText(Messages.TracePerformancePage_StatusInactive_XFLD);
			} else {
				rbStartTracing.setSelection(false);
				rbStartTracing.setEnabled(false);
				rbStopTracing.setSelection(true);
				rbStopTracing.setEnabled(true);
				restoreDefaultsButton.setEnabled(false);
				lblTraceStatus.setText(Messages.TracePerformancePage_StatusActive_XFLD);
				
			}
			
			// Disable input fields while a trace is running
			enableInputFields(false);
			
			// Requested prefill values cannot be applied to an active trace, so a warning is
			// stored for validatePage and both flags are cleared so that the running trace's
			// element is not overwritten.
			if (doSetApplicationUser || doSetApplicationName) {
				message = Messages.TracePage_PER_IS_ACTIVE_YMSG;
				messageType = IMessageProvider.WARNING;
			}
			doSetApplicationUser = false;
			doSetApplicationName = false;
		} else {
			// No trace found: only start can be chosen.
			rbStartTracing.setEnabled(true);
			rbStopTracing.setEnabled(false);
		}
		
		// Fills each field from the element; an empty user or application value shows the
		// placeholder instead of blank text.
		if(traceContent != null) {
			traceElementPerformance = traceContent.getTraceElement();
			
			if (dbUserText != null && !dbUserText.isDisposed()) {
				if (traceElementPerformance.getUser().isEmpty()) {
					dbUserText.setText(ALL_DEFAULT);
				} else {
					dbUserText.setText(traceElementPerformance.getUser());
				}
			}
			if (applicationUserText != null && !applicationUserText.isDisposed()) {
				// A prefilled value is also written into the element, so the model matches the
				// field without waiting for a focus change.
				if (doSetApplicationUser) {
					applicationUserText.setText(applicationUser);
					traceElementPerformance.setApplicationUser(applicationUserText.getText());
				} else if (traceElementPerformance.getApplicationUser().isEmpty()) {
					applicationUserText.setText(ALL_DEFAULT);
				} else {
					applicationUserText.setText(traceElementPerformance.getApplicationUser());
				}
			}
			if (applicationNameText != null && !applicationNameText.isDisposed()) {
				if (doSetApplicationName) {
					applicationNameText.setText(applicationName);
					traceElementPerformance.setApplicationName(applicationNameText.getText());
				} else if (traceElementPerformance.getApplicationName().isEmpty()) {
					applicationNameText.setText(ALL_DEFAULT);
				} else {
					applicationNameText.setText(traceElementPerformance.getApplicationName());
				}
			}
			
			// The enum name is used as the combo text; it matches an item because the items were
			// added from the same enum names.
			passportTraceLevelCombo.setText(traceElementPerformance.getPassportTraceLevel().name());
			
			if (planExecutionCheckbox != null && !planExecutionCheckbox.isDisposed()) {
				planExecutionCheckbox.setSelection(traceElementPerformance.getTraceExecutionPlans());
				
			}
			if (functionProfilerCheckbox != null && !functionProfilerCheckbox.isDisposed()) {
				functionProfilerCheckbox.setSelection(traceElementPerformance.getActivateFunctionProfiler());
			}
			if (traceFileNameText != null && !traceFileNameText.isDisposed()) {
				// A custom name is shown as is; an empty or default name is shown as the default
				// name plus the DEFAULT suffix.
				if (!traceElementPerformance.getTraceFileName().isEmpty() && !traceElementPerformance.isTraceFileNameDefault()){
					traceFileNameText.setText(traceElementPerformance.getTraceFileName());
				}else {
					traceFileNameText.setText(traceElementPerformance.getDefaultTraceFileName() + " " + DEFAULT);
				}
			}
			if (durationText != null && !durationText.isDisposed()) {
				// The element stores seconds and 0 means use the default. The minutes shown are
				// rounded up: 90 s gives 90/60 = 1 with 30 s left over, so 2 is shown; 120 s gives
				// exactly 2.
				int sec = traceElementPerformance.getDuration();
				if (sec == 0) {
					sec = traceElementPerformance.getDefaultDuration(); 
				}
				int dur = sec / 60;
				if (sec - dur * 60 > 0) {
					dur++;
				}
				durationText.setText(Integer.toString(dur));
			}
		}
		
		// On focus loss the trimmed text is stored in the element, and an empty value brings the
		// placeholder back. On focus gain the placeholder is replaced by a space. Entering and
		// leaving without typing therefore goes from ALL_DEFAULT to " " to an empty stored user,
		// and the placeholder is shown again.
		dbUserText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					String value = dbUserText.getText().trim();
					traceElement.setUser(value);
					if (value.isEmpty()) {
						dbUserText.setText(ALL_DEFAULT);
					} else {
						dbUserText.setText(value);
					}
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (dbUserText.getText().equals(ALL_DEFAULT)) {
					dbUserText.setText(SPACE);
				}
			}
		});
		
		// Same placeholder round trip for the application user, writing through
		// setApplicationUser.
		applicationUserText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					String value = applicationUserText.getText().trim();
					traceElement.setApplicationUser(value);
					if (value.isEmpty()) {
						applicationUserText.setText(ALL_DEFAULT);
					} else {
						applicationUserText.setText(value);
					}
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (applicationUserText.getText().equals(ALL_DEFAULT)) {
					applicationUserText.setText(SPACE);
				}
			}
		});
		
		// Same placeholder round trip for the application name, writing through
		// setApplicationName.
		applicationNameText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					String value = applicationNameText.getText().trim();
					traceElement.setApplicationName(value);
					if (value.isEmpty()) {
						applicationNameText.setText(ALL_DEFAULT);
					} else {
						applicationNameText.setText(value);
					}
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (applicationNameText.getText().equals(ALL_DEFAULT)) {
					applicationNameText.setText(SPACE);
				}
			}
		});
		
		// Stores the level whose position in PASSPORT_TRACELEVEL.values() equals the selected
		// combo index.
		passportTraceLevelCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing
				
			}
			@Override
			public void widgetSelected(SelectionEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					traceElement.setPassportTraceLevel(PASSPORT_TRACELEVEL.values()[passportTraceLevelCombo.getSelectionIndex()]);
				}
			}
		});
		
		// Opens the user search; a non-empty result replaces the field text and is stored as the
		// user. An empty string, from a cancelled dialog or a missing connection, leaves field and
		// element unchanged.
		findUserButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing	
			}
			@Override
			public void widgetSelected(SelectionEvent e) {
				String usersFromDlg = getUsersStringFromDialog(e);
				if (usersFromDlg != null && usersFromDlg.length() > 0) {
					if (!dbUserText.isDisposed()) {
						dbUserText.setText(usersFromDlg);
						TraceElementPerformance traceElement = traceContent.getTraceElement();
						if (traceElement != null) {
							traceElement.setUser(dbUserText.getText());
						}
					}
				}
			}
		});
		
		// Both checkboxes write their state straight into the element on each toggle.
		planExecutionCheckbox.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing	
			}
			@Override
			public void widgetSelected(SelectionEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					traceElement.setTraceExecutionPlans(planExecutionCheckbox.getSelection());
				}
			}
		});
		
		functionProfilerCheckbox.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing	
			}
			@Override
			public void widgetSelected(SelectionEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					traceElement.setActivateFunctionProfiler(functionProfilerCheckbox.getSelection());
				}
			}
		});
		
		// On focus loss the trimmed name is stored. If it is empty, or the element then reports it
		// as the default, the field shows the default plus the suffix and the bare default name is
		// stored. On focus gain the suffixed display text is swapped for the bare default name so
		// it can be edited.
		traceFileNameText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					String value = traceFileNameText.getText().trim();
					traceElement.setTraceFileName(value);
					if (value.isEmpty() || traceElement.isTraceFileNameDefault()) {
						traceFileNameText.setText(traceElement.getDefaultTraceFileName() + " " + DEFAULT);
						traceElement.setTraceFileName(traceElement.getDefaultTraceFileName());
					} else {
						traceFileNameText.setText(value);
					}
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (traceFileNameText.getText().endsWith(DEFAULT)) {
					TraceElementPerformance traceElement = traceContent.getTraceElement();
					traceFileNameText.setText(traceElement.getDefaultTraceFileName());
				}
			}
		});
		
		// Minutes typed by the user are stored as seconds, so "5" becomes 300. If parsing fails,
		// the element keeps its previous duration and the field shows the default in whole
		// minutes, truncated (a 90 s default shows 1). A typed "0" is stored as 0 and is then
		// rejected by validatePage.
		durationText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				TraceElementPerformance traceElement = traceContent.getTraceElement();
				if (traceElement != null) {
					int value;
					try {
						value = Integer.parseInt(durationText.getText().trim());
						traceElement.setDuration(value * 60);
					} catch (Exception e1) {
						value = traceElement.getDefaultDuration() / 60;
					}
					durationText.setText(Integer.toString(value));
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
				//nothing
			}
		});
		
		// The extended panel is initialized only when supported. If it reports a trace enabled,
		// the extended radio is selected and a Selection event is fired, so the same listener
		// mirrors the radios, raises the panel and validates it.
		if(isExtendedTraceSupported) {
			extendedTraceComposite.initializePage();
			if (extendedTraceComposite.isTraceEnabled()){
				stdModeButton.setSelection(false);
				extModeButton.setSelection(true);
				extModeButton.notifyListeners(SWT.Selection, new Event());
			}
		}
		// Validation runs here so the page's messages and completion are set before the first
		// showing.
		validatePage();
		super.initializePage();
	}
	
	/**
	 * In extended mode, validation is left to the extended panel and this method returns true. In
	 * standard mode the stored warning is reapplied, then the checks run in order and the first
	 * failure sets an error and returns false. A valid page clears the error and marks the page
	 * complete.
	 */
	@Override
	protected boolean validatePage(){
		
		if (isExtendedTraceSupported && extModeButton.getSelection()) {
			extendedTraceComposite.validatePage();
		} else {
			setMessage(message, messageType);
			
			// An empty field or exactly "0" is rejected as an invalid duration.
			if (durationText.getText().trim().isEmpty() || durationText.getText().trim().equals("0")){ //$NON-NLS-1$
				setErrorMessage(Messages.PerfTrace_INVALID_INPUT_DURATION_XMSG);
				return false;
			}else if (traceFileNameText.getText().equals(Messages.PerfTrace_UNKNOWN_XTXT) && ! checkTraceIsRunning()){
				setErrorMessage(Messages.PerfTracePage_PROVIDE_A_FILENAME_xmsg);
				return false;
			}else if (!dbUserText.getText().contains(ALL_DEFAULT) && (dbUserText.getText().trim().contains(",") || dbUserText.getText().trim().contains(" "))) {
				setErrorMessage(Messages.PerfTrace_ONE_USER_YDES);
				return false;
			}else if (!isQuotedApplSupported && !applicationUserText.getText().contains(ALL_DEFAULT) && (applicationUserText.getText().trim().contains(",") || applicationUserText.getText().trim().contains(" "))) {
						setErrorMessage(Messages.PerfTrace_ONE_APPL_USER_YDES);
						return false;
			}else if (!isQuotedApplSupported && !applicationNameText.getText().contains(ALL_DEFAULT) && (applicationNameText.getText().trim().contains(",") || applicationNameText.getText().trim().contains(" "))) {
						setErrorMessage(Messages.PerfTrace_ONE_APPL_YDES);
						return false;
			}
			setErrorMessage(null);
			setPageComplete(true);
		}
		return true;
	}
	
	/**
	 * Refreshes the inherited status display before moving to the summary page and never blocks
	 * navigation.
	 */
	@Override
	protected boolean prepareForNextPage(){
		clearStatus();
		showStatusMessage();
		return true;
	}
	
	/**
	 * The first call creates two-column rows under the summary text's parent; later calls only
	 * update those labels. The status reads started when start is chosen; for a stop it reads
	 * active without privilege and stopped with it. A stop with no trace running returns after the
	 * status row. Ampersands are doubled because an SWT Label treats a single '&' as a mnemonic
	 * marker.
	 */
	@Override
	protected void setSummaryText(FormTextExtension text) {
		
		if (isExtendedTraceSupported && extModeButton.getSelection()) {
			extendedTraceComposite.setSummaryText(text);
		} else {
			// Include page summary to wizard summary
			Display display = getControl().getDisplay();
			
			// detailsLabel doubles as the marker that the controls were created; it is reassigned
			// for each caption row and never reset to null.
			if(detailsLabel == null){
				// Create controls
				detailsLabel = new Label(text.getParent(), SWT.BOLD);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				detailsLabel.setText(Messages.TraceSummaryPageConfiguration_Details_YDES);
				detailsLabel.setFont(Fonts.getDefaultBoldFont());
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(5, 0).applyTo(detailsLabel);
				
				status = new Label(text.getParent(), SWT.BOLD);
				// The job found running gets the status label so that it, too, is passed the
				// summary label.
				if (j != null) {
					j.setSummaryStatus(status);
				}
				if (rbStartTracing.getSelection()) {
					status.setText(Messages.PerfTrace_TRACE_STARTED_XTXT);
				} else {
					if(!isHasPrivilege()){
						status.setText(Messages.PerfTrace_TRACE_ACTIVE_XTXT);
					} else {
						status.setText(Messages.PerfTrace_TRACE_STOPPED_XTXT);
					}
				}
				status.setFont(Fonts.getDefaultBoldFont());
				status.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(5, 0).applyTo(status);
				

				// Returns early for a stop with no trace found, leaving every setting label null;
				// the update branch relies on that null.
				if (rbStopTracing.getSelection()) { 
					if (!stillrunning) {
						return;
					}
				}
				
				// Each row below is a caption label plus a value label, both with a white
				// background to match the summary form.
				detailsLabel = new Label(text.getParent(), SWT.NONE);
				detailsLabel.setText(Messages.PerfTrace_DBUSER_XFLD);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(detailsLabel);
				dbUserSetting = new Label(text.getParent(), SWT.NONE);
				dbUserSetting.setText(dbUserText.getText().trim().replace("&", "&&"));
				dbUserSetting.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(dbUserSetting);

				// Application user, application name and passport rows are created only when the
				// server supports them, so those value labels may stay null.
				if (isApplUserSupported) {
					detailsLabel = new Label(text.getParent(), SWT.NONE);
					detailsLabel.setText(Messages.PerfTrace_APPLICATION_USER_XFLD);
					detailsLabel.setBackground(new Color(display, 255, 255, 255));
					GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(detailsLabel);
					appUserSetting = new Label(text.getParent(), SWT.NONE);
					appUserSetting.setText(applicationUserText.getText().trim().replace("&", "&&"));
					appUserSetting.setBackground(new Color(display, 255, 255, 255));
					GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(appUserSetting);
				}
				
				if (isApplNameSupported) {
					detailsLabel = new Label(text.getParent(), SWT.NONE);
					detailsLabel.setText(Messages.PerfTrace_APPLICATION_NAME_XFLD);
					detailsLabel.setBackground(new Color(display, 255, 255, 255));
					GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(detailsLabel);
					appNameSetting = new Label(text.getParent(), SWT.NONE);
					appNameSetting.setText(applicationNameText.getText().trim().replace("&", "&&"));
					appNameSetting.setBackground(new Color(display, 255, 255, 255));
					GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(appNameSetting);
				}
				
				if (isPassportTraceLevelSupported) {
					detailsLabel = new Label(text.getParent(), SWT.NONE);
					detailsLabel.setText(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD);
					detailsLabel.setBackground(new Color(display, 255, 255, 255));
					GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(detailsLabel);
					passportTraceLevel = new Label(text.getParent(), SWT.NONE);
					passportTraceLevel.setText(passportTraceLevelCombo.getText());
					passportTraceLevel.setBackground(new Color(display, 255, 255, 255));
					GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(passportTraceLevel);
				}

				// Caption for the enhanced trace section, spanning both columns; the two checkbox
				// rows under it are indented by 20.
				detailsLabel = new Label(text.getParent(), SWT.NONE);
				detailsLabel.setText(Messages.PerfTrace_SECTION_ENHANCED_TRACE_XTIT);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(5, 0).applyTo(detailsLabel);
				
				detailsLabel = new Label(text.getParent(), SWT.NONE);
				detailsLabel.setText(Messages.PerfTrace_PLAN_EXECUTION_XCKL);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(20, 0).applyTo(detailsLabel);
				planExecutionSetting=new Label(text.getParent(), SWT.NONE);
				if (planExecutionCheckbox.getSelection()){
					planExecutionSetting.setText(Messages.PerfTrace_ON_XFLD);
				}else{
					planExecutionSetting.setText(Messages.PerfTrace_OFF_XFLD);
				}
				planExecutionSetting.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(planExecutionSetting);

				detailsLabel = new Label(text.getParent(), SWT.NONE);
				detailsLabel.setText(Messages.PerfTrace_FUNCTION_PROFILER_XCKL);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(20, 0).applyTo(detailsLabel);
				functionProfilerSetting=new Label(text.getParent(), SWT.NONE);
				if (functionProfilerCheckbox.getSelection()){
					functionProfilerSetting.setText(Messages.PerfTrace_ON_XFLD);
				}else{
					functionProfilerSetting.setText(Messages.PerfTrace_OFF_XFLD);
				}
				functionProfilerSetting.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(functionProfilerSetting);

				detailsLabel = new Label(text.getParent(), SWT.NONE);
				detailsLabel.setText(Messages.PerfTrace_TRACE_FILENAME_XFLD);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(detailsLabel);
				traceFileSetting=new Label(text.getParent(), SWT.NONE);
				traceFileSetting.setText(traceFileNameText.getText().trim());
				traceFileSetting.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(traceFileSetting);

				detailsLabel = new Label(text.getParent(), SWT.NONE);
				detailsLabel.setText(Messages.PerfTrace_DURATION_XFLD);
				detailsLabel.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(detailsLabel);
				durationSetting = new Label(text.getParent(), SWT.NONE);
				durationSetting.setText(durationText.getText().trim());
				durationSetting.setBackground(new Color(display, 255, 255, 255));
				GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(5, 0).applyTo(durationSetting);
			} else {
				// Update existing controls
				if (rbStartTracing.getSelection()) {
					// The update path chooses between started and stopped only and does not
					// consult the privilege flag.
					status.setText(Messages.PerfTrace_TRACE_STARTED_XTXT);
				} else {
					status.setText(Messages.PerfTrace_TRACE_STOPPED_XTXT);
				}
				
				// Setting labels exist only if they were created on the first call
				if (dbUserSetting != null) {
					// dbUserSetting being non-null means the full set of rows exists; the file,
					// duration and checkbox labels were created with it, while the optional labels
					// are checked one by one.
					dbUserSetting.setText(dbUserText.getText().trim().replace("&", "&&"));
					if (appUserSetting != null) {
						appUserSetting.setText(applicationUserText.getText().trim().replace("&", "&&"));
					}
					if (appNameSetting != null) {
						appNameSetting.setText(applicationNameText.getText().trim().replace("&", "&&"));
					}
					if (passportTraceLevel != null) {
						passportTraceLevel.setText(passportTraceLevelCombo.getText());
					}
					traceFileSetting.setText(traceFileNameText.getText().trim());
					durationSetting.setText(durationText.getText().trim());
					
					if (planExecutionCheckbox.getSelection()){
						planExecutionSetting.setText(Messages.PerfTrace_ON_XFLD);
					}else{
						planExecutionSetting.setText(Messages.PerfTrace_OFF_XFLD);
					}
					if ( functionProfilerCheckbox.getSelection()){
						functionProfilerSetting.setText(Messages.PerfTrace_ON_XFLD);
					}else{
						functionProfilerSetting.setText(Messages.PerfTrace_OFF_XFLD);
					}
				}
			}
		}
	}

	/**
	 * Extended mode delegates finishing to the extended panel. Otherwise the radio decides between
	 * starting a job and stopping the current trace, and the base finish runs after either path.
	 */
	@Override
	public boolean performFinish() {
		if (isExtendedTraceSupported && extModeButton.getSelection()) {
			extendedTraceComposite.performFinish();
		} else {
			if (rbStartTracing.getSelection()){
				startTracing();
			}else {
				stopTracing();
			}
		}
		return super.performFinish();
	}
	
	@Override
	protected String getSummaryDescription() {
		// Text shown as the description of the summary section for this trace type.
		return Messages.TRACE_REVIEW_XTXT;
	}
	
	/**
	 * Set default values
	 */
	protected void setDefaultValues() {
		// Resets the model first so the checkboxes, file name and duration below can read its
		// defaults. The radios go back to start, the filters to the placeholder and the passport
		// level to NONE. The duration is rounded up to minutes as in initializePage, so a 90 s
		// default shows 2, and the info line is cleared.
		traceElementPerformance.setDefaultValues();
		
		if (rbStartTracing != null && !rbStartTracing.isDisposed()) {
			rbStartTracing.setSelection(true);
		}
		
		if (rbStopTracing != null && !rbStopTracing.isDisposed()) {
			rbStopTracing.setSelection(false);
		}
		
		if (dbUserText != null && !dbUserText.isDisposed()) {
			dbUserText.setText(ALL_DEFAULT); 
		}
		if (applicationUserText != null && !applicationUserText.isDisposed()) {
			applicationUserText.setText(ALL_DEFAULT); 
		}
		if (applicationNameText != null && !applicationNameText.isDisposed()) {
			applicationNameText.setText(ALL_DEFAULT); 
		}
		if (passportTraceLevelCombo != null && !passportTraceLevelCombo.isDisposed()) {
			passportTraceLevelCombo.setText(PASSPORT_TRACELEVEL.NONE.name()); 
		}
		
		if (planExecutionCheckbox != null && !planExecutionCheckbox.isDisposed()) {
			planExecutionCheckbox.setSelection(traceElementPerformance.getTraceExecutionPlans());
		}
		if (functionProfilerCheckbox != null && !functionProfilerCheckbox.isDisposed()) {
			functionProfilerCheckbox.setSelection(traceElementPerformance.getActivateFunctionProfiler());
		}
		if (traceFileNameText != null && !traceFileNameText.isDisposed()) {
			traceFileNameText.setText(traceElementPerformance.getDefaultTraceFileName() + " " + DEFAULT);
		}
		if (durationText != null && !durationText.isDisposed()) {
			int sec = traceElementPerformance.getDefaultDuration(); 
			int dur = sec / 60;
			if (sec - dur * 60 > 0) {
				dur++;
			}
			durationText.setText(Integer.toString(dur));
		}
		infoLabel.setText(EMPTY);
		infoLabel.setImage(null);
	}
	
	/**
	 * May be called from outside the UI thread, so the update is posted with asyncExec. The label
	 * is checked again inside the runnable because it may be disposed before the runnable runs.
	 * The argument must be a decimal integer string. "0" clears the line; "45" splits to [0,45]
	 * and uses the seconds-only message; "125" splits to [2,5] and uses the minutes-and-seconds
	 * message.
	 */
	public void setRemainingSeconds(final String remainingSeconds) {

		if (infoLabel != null && !infoLabel.isDisposed() ) {
			Display.getDefault().asyncExec(new Runnable(){
				@Override
				public void run() {
					if (infoLabel != null && !infoLabel.isDisposed()) {
						if (!remainingSeconds.equals("0")){
							int seconds = Integer.parseInt(remainingSeconds);
							int[] time = secondsToMinutesSeconds(seconds);
							if (time[0] == 0 ){
								infoLabel.setText(Messages.PerfTrace_ACTIVE_YTXT + " " + NLS.bind(Messages.PerfTrace_TIME_LEFT_SECS_XTXT,remainingSeconds));
							}else {
								infoLabel.setText(Messages.PerfTrace_ACTIVE_YTXT + " " + NLS.bind(Messages.PerfTrace_TIME_LEFT_MINS_SECS_XTXT,String.valueOf(time[0]),String.valueOf(time[1])));
							}
							infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
						}else {
							infoLabel.setText(EMPTY);
							infoLabel.setImage(null);
						}
						infoLabel.getParent().layout();
					}
				}
			});
		}
	}
	
	/**
	 * Looks up jobs for the name plus the system suffix. If one exists, a matching save job means
	 * the trace is being saved (JOB_FINISHED); otherwise the trace is running (JOB_RUNNING). The
	 * page then hands its widgets and privilege flag to the first job, adopts its info setter and
	 * trace element, and registers a done listener. Each call adds another listener to the job,
	 * and startTracing relies on a true result to avoid scheduling a second job.
	 */
	private boolean checkJobStillRunning(){
		
		IJobManager manager = Job.getJobManager();
		Job[] jobs = manager.find(new StringBuilder(TracePerformanceJob.NAME).append(systemString).toString());
		if (jobs.length > 0){
			Job[] save = manager.find(new StringBuilder(TracePerformanceSaveJob.NAME).append(systemString).toString());
			if ( save.length > 0){
				traceContent.setSource(SOURCE.JOB_FINISHED);
				infoLabel.setText(Messages.PerfTrace_SAVING_YMSG);
			}else {
				traceContent.setSource(SOURCE.JOB_RUNNING);
				infoLabel.setText(Messages.PerfTrace_ACTIVE_YTXT);
			}
			infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
			
			// Kept so that setSummaryText can give this job the summary status label once it
			// exists.
			j = (TracePerformanceJob) jobs[0];  
			
			
			// Only the privilege flag is read from the wizard input here.
			TraceWizardInput input = ((TraceWizard) getWizard()).getInput();
			
			((TracePerformanceJob)jobs[0]).setInputFields(dbUserText, 
					findUserButton, 
					applicationUserText, 
					applicationNameText, 
					passportTraceLevelCombo, 
					planExecutionCheckbox, 
					functionProfilerCheckbox, 
					traceFileNameText, 
					durationText, 
					infoLabel, 
					restoreDefaultsButton,
					rbStartTracing,
					rbStopTracing,
					lblTraceStatus, 
					status,
					Boolean.valueOf(input.hasPrivilege()));
			
			// The job's setter now writes to this page's infoLabel, so progress from a job started
			// earlier shows up here.
			infoSetter = ((TracePerformanceJob)jobs[0]).getInfoSetter();
			infoSetter.setLabelForInfoText(infoLabel);
			// done is called on the job's thread, so the UI work runs through syncExec. A saved
			// trace shows its file name and a delayed-display note; otherwise the line is cleared.
			// Enabling the inputs also resets the source to DIALOG.
			jobs[0].addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					final TracePerformanceJob perfJob = (TracePerformanceJob)event.getJob();
					Display.getDefault().syncExec(new Runnable(){
						@Override
						public void run() {
							if (infoLabel != null && !infoLabel.isDisposed()) {
								if (perfJob.isSaved()){
									infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
									infoLabel.setText(NLS.bind(Messages.PerfTrace_SAVED_XTXT, perfJob.getTraceElement().getTraceFileName())+"\n"+Messages.PerfTrace_SHOW_DELAYED_YTXT);
								}else {
									infoLabel.setText(EMPTY);
									infoLabel.setImage(null);
								}
								enableInputFields(true);
							}
						}
					});
				}
			});
			// The page's model becomes the running job's element, so the fields filled afterwards
			// show that job's settings.
			traceContent.setTraceElement(((TracePerformanceJob)jobs[0]).getTraceElement());
			return true;
		}
		return false;
	}
	
	/**
	 * Asks the server through traceContent whether a trace is running. If so, the source becomes
	 * TABLE and a three-line info text (active, started elsewhere, auto-stop time) is shown. For
	 * example, 45 s left uses the seconds message, and 130 s splits into 2 min 10 s for the
	 * minutes message.
	 */
	private boolean checkTraceIsRunning() {
		traceContent.checkTraceIsRunning();
		if (traceContent.getTraceElement().isRunning()) {
			traceContent.setSource(SOURCE.TABLE);
			infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
			String remtxt;
			int seconds = traceContent.getTraceElement().getRemainingSeconds();
			int[] time = secondsToMinutesSeconds(seconds);
			if (time[0] == 0 ){
				remtxt =  NLS.bind(Messages.PerfTrace_AUTO_STOP_TIME_XTXT,Integer.toString(seconds));
			}else {
				remtxt =  NLS.bind(Messages.Perftrace_AUTO_STOP_TIME_MIN_XTXT,Integer.toString(time[0]),Integer.toString(time[1]));
			}
			infoLabel.setText(Messages.PerfTrace_ACTIVE_YTXT+"\n"+Messages.PerfTrace_ANOTHER_WIZARD_STUDIO_YTXT+"\n"+remtxt);
			return true;
		}
		return false;
	}

	/**
	 * Builds a top-left marker with the standard error image and the given description; the caller
	 * decides when to show or hide it.
	 */
	private ControlDecoration createDecorator(NumberInput text, String message) {
		ControlDecoration controlDecoration = new ControlDecoration(text, SWT.LEFT|SWT.TOP);
		controlDecoration.setDescriptionText(message);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(fieldDecoration.getImage());
		return controlDecoration;
	}
	
	/**
	 * Gets users from dialog
	 * @param e
	 * @return users
	 */
	protected String getUsersStringFromDialog(SelectionEvent e) {
		// Opens a modal user search on the connection held by traceContent and appends the user
		// name of each IFoundUser entry in the result, ignoring other entry types. Without a
		// connection, or with an empty result, it returns an empty string, which the find button
		// listener ignores.
		StringBuffer user=new StringBuffer();
		if(traceContent !=null && traceContent.getAdminConnection() != null && traceContent.getAdminConnection().getConnection()!=null) {
			Connection connection = traceContent.getAdminConnection().getConnection();
			FindUserDialog dlg = new FindUserDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, false);
			dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
			dlg.open();
			if(dlg.getResult()!=null && dlg.getResult().length>0) {
				for (Object entry : dlg.getResult()) {
					if(entry instanceof IFoundUser) {
						user.append( ((IFoundUser)entry).getUserName() );						
					}
				}
			}
		}
		return user.toString();
	}
	
	/**
	 * Sets input fields enabled
	 * @param isEnabled
	 */
	private void enableInputFields(boolean isEnabled) {
		// Toggles the mode radios and every input field but leaves the start and stop radios and
		// the restore button alone. Disposed widgets are skipped because job done listeners call
		// this after the job ends, when the wizard may already be closed.
		if (stdModeButton != null && !stdModeButton.isDisposed()) {
			stdModeButton.setEnabled(isEnabled);
		}
		if (extModeButton != null && !extModeButton.isDisposed()) {
			extModeButton.setEnabled(isEnabled);
		}
		if (dbUserText != null && !dbUserText.isDisposed()) {
			dbUserText.setEnabled(isEnabled);
		}
		if (findUserButton != null && !findUserButton.isDisposed()) {
			findUserButton.setEnabled(isEnabled);
		}
		if (applicationUserText != null && !applicationUserText.isDisposed()) {
			applicationUserText.setEnabled(isEnabled);
		}
		if (applicationNameText != null && !applicationNameText.isDisposed()) {
			applicationNameText.setEnabled(isEnabled);
		}
		if (passportTraceLevelCombo != null && !passportTraceLevelCombo.isDisposed()) {
			passportTraceLevelCombo.setEnabled(isEnabled);
		}
		if (planExecutionCheckbox != null && !planExecutionCheckbox.isDisposed()) {
			planExecutionCheckbox.setEnabled(isEnabled);
		}
		if (functionProfilerCheckbox != null && !functionProfilerCheckbox.isDisposed()) {
			functionProfilerCheckbox.setEnabled(isEnabled);
		}
		if (traceFileNameText != null && !traceFileNameText.isDisposed()) {
			traceFileNameText.setEnabled(isEnabled);
		}
		if (durationText != null && !durationText.isDisposed()) {
			durationText.setEnabled(isEnabled);
		}
		// Re-enabling means no trace holds the page any more, so the source goes back to DIALOG
		// and handleEvent is run with a null event.
		if (isEnabled) {
			traceContent.setSource(SOURCE.DIALOG);
			handleEvent(null);
		}
	}
	
	/**
	 * Creates performance trace job
	 * @return performance trace job
	 */
	private TracePerformanceJob createJob() {
		// The job is given the result of clone() on the current element rather than the element
		// itself, along with the current info setter and the quoted-name support flag.
		TracePerformanceJob perfJob = new TracePerformanceJob(traceContent.getAdminConnection(), infoSetter, traceContent.supportsQuotedApplication());
		perfJob.setTraceElement((TraceElementPerformance) traceContent.getTraceElement().clone());
		
		// The job receives the page widgets, status label and privilege flag, in the same argument
		// order used for a job adopted in checkJobStillRunning.
		perfJob.setInputFields(dbUserText, 
				findUserButton,
				applicationUserText, 
				applicationNameText, 
				passportTraceLevelCombo, 
				planExecutionCheckbox, 
				functionProfilerCheckbox, 
				traceFileNameText, 
				durationText,
				infoLabel, 
				restoreDefaultsButton,
				rbStartTracing,
				rbStopTracing,
				lblTraceStatus,
				status,
				hasPrivilege);
		// Same done handling as for an adopted job: show the saved file or clear the line, then
		// enable the inputs again on the UI thread.
		perfJob.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				final TracePerformanceJob perfJob = (TracePerformanceJob)event.getJob();
				Display.getDefault().syncExec(new Runnable(){
					@Override
					public void run() {
						if (infoLabel != null && !infoLabel.isDisposed()) {
							if (perfJob.isSaved()){
								infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
								infoLabel.setText(NLS.bind(Messages.PerfTrace_SAVED_XTXT, perfJob.getTraceElement().getTraceFileName())+"\n"+Messages.PerfTrace_SHOW_DELAYED_YTXT);
							}else {
								infoLabel.setText(EMPTY);
								infoLabel.setImage(null);
							}
							enableInputFields(true);
						}
					}
				});
			}
		});
	    return perfJob;
	}
	
	/**
	 * Converts given seconds to minutes and seconds
	 * @param secondsToBeConverted The seconds to be converted
	 * @return array of integer where array[0] represents the minutes and array[1] the remaining seconds
	 */
	public static int[] secondsToMinutesSeconds(int secondsToBeConverted) {
		int[] time = new int[2];
		if (secondsToBeConverted <= 0) {
			time[1] = secondsToBeConverted;
		} else {
			time[0]	= secondsToBeConverted / 60;
			time[1] = secondsToBeConverted - time[0] * 60;
		}
		return time;
	}
	
	/**
	 * If a job for this system already runs, it is adopted by the check instead of a second one
	 * being scheduled.
	 */
	private void startTracing() {
		if (!checkJobStillRunning()) {
			job = createJob();
			job.schedule();
		}
	}
	
	/**
	 * A TABLE source means the trace was found on the server rather than as a job here, so the
	 * user must confirm before a stop-and-save job is scheduled. Any other source cancels the
	 * first matching job of this workbench, if any, and shows the stopped message.
	 */
	private void stopTracing() {
		
		if (traceContent.getSource() == SOURCE.TABLE) {
			boolean doStop = MessageDialog.openConfirm(PlatformUI.getWorkbench().getDisplay().getActiveShell(),
					Messages.PerfTrace_STOP_TRACE_XTIT,
					new StringBuilder(Messages.PerfTrace_ANOTHER_USER_YMSG).append(" ").append("\n").append(Messages.PerfTrace_STOP_QUESTION_YMSG).toString());
			if (doStop) {
				job = createJob();
				job.setOnlyStopAndSave(true);
				job.schedule();
			}
		} else {
			
			IJobManager manager = Job.getJobManager();
			Job[] jobs = manager.find(new StringBuilder(TracePerformanceJob.NAME).append(systemString).toString());
			if (jobs.length > 0) {
				jobs[0].cancel();
			}
			if (infoLabel != null && ! infoLabel.isDisposed()) {
				infoLabel.setText(Messages.PerfTrace_TRACE_STOPPED_XMSG);
				infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
				infoLabel.getParent().layout();
			}
			
		}
		
	}

	public Button getStdModeButton() {
		return stdModeButton;
	}
	
	public Button getExtModeButton() {
		return extModeButton;
	}
	
	/**
	 * The extended panel's running job is cancelled before the base dispose.
	 */
	@Override
	public void dispose() {
		extendedTraceComposite.cancelRunningJob();
		super.dispose();
	}
}
