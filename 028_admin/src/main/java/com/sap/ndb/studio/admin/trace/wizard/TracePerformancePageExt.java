/*
 * Builds and drives the extended-mode form of the performance trace wizard page. The constructor
 * creates the widgets, initializePage loads the current trace configuration from the database into
 * a PerformanceTraceContentExt and copies it into the fields, and performFinish writes the fields
 * back and applies them. Most methods read that content object, which stays null until
 * initializePage runs, and isTraceEnabled decides whether finishing will start or stop a trace.
 * When neither a trace nor plan trace is active, the fields stay locked until ArchiveCheckJob,
 * started through startArchiveCheckJob, sees that the newest .cpt trace file has stopped growing.
 * The job and the UI thread share isArchiveJobChecked, isTraceFileBeingSaved and defaultMessage,
 * and validatePage turns them into page messages and the page-complete state.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import static com.sap.ndb.studio.common.planviz.PlanVizUtil.getRefinedValue;
import static com.sap.ndb.studio.common.planviz.PlanVizUtil.isNullOrEmptyAfterTrim;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.PerformanceTraceContentExt;
import com.sap.ndb.studio.admin.trace.TraceElementPerformance;
import com.sap.ndb.studio.admin.trace.TraceElementPerformance.PASSPORT_TRACELEVEL;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.common.planviz.PerfTraceElement;
import com.sap.ndb.studio.common.planviz.PerfTraceElement.PerfTraceConfigKey;
import com.sap.ndb.studio.common.planviz.PerfTraceElement.TRACE_STMT_TYPE_SQL;
import com.sap.ndb.studio.common.planviz.PlanVizUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sql.dialogs.FindUserDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.basic.combos.SearchListCombo;
import com.sap.ui.controls.swt.common.Fonts;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * This is the Content of the First Page of the TraceWizard for Performance Trace Extended.
 *
 */
public class TracePerformancePageExt extends Composite {

	
	/**
	 * Single space that the statement hash verify listener accepts as an insertion, besides the
	 * placeholder text.
	 */
	private static final String SPACE = " ";
	
	/**
	 * Used to clear a placeholder when a field gains focus, and as the stored value meaning "no
	 * restriction" for the trace file name and statement types.
	 */
	private static final String EMPTY = "";
	
	//the page this composite belongs to
	private TracePerformancePage wizardPage = null;
	
	
	//all the buttons available
	private Button stdModeButton;

	/**
	 * Its selection is forwarded to the wizard page's own mode buttons; the archive check job
	 * revalidates the page only while this button is selected.
	 */
	private Button extModeButton;
	
	/**
	 * Enabled and selected only when initializePage finds the trace already running.
	 */
	private Button rbStopTracing;
	
	/**
	 * Its selection alone decides in performFinish whether ENABLE is written as true and the full
	 * set of settings is sent.
	 */
	private Button rbStartTracing;
	
	/**
	 * Opens the user search dialog and appends the chosen name to dbUserText.
	 */
	private Button findUserButton;

	/**
	 * Locked checked while starting a trace if the content already reports CPU tracking enabled;
	 * see initializeFields and enableFields.
	 */
	private Button stmtCpuButton;
	
	/**
	 * Same locking rule as the CPU checkbox, driven by the content's memory tracking flag.
	 */
	private Button stmtMemButton;
	
	/**
	 * Its state is written as the PLAN_TRACE setting; an active plan trace blocks starting this
	 * trace in validatePage.
	 */
	private Button planTraceButton;
	
	/**
	 * Placed on the outer composite rather than inside the scrolled area, so it stays visible when
	 * the form scrolls.
	 */
	private Button restoreDefaultsButton;
	
	/**
	 * The shown code sets this label only once, to the inactive text, when the widgets are built.
	 */
	private Label lblTraceStatus;

	/**
	 * Excluded from the layout together with servicesCombo when isDisplayServices is false.
	 */
	private Label servicesLabel;
	
	//all the fields available
	private Text traceFileNameText;
	
	/**
	 * Holds a comma-separated user list; typed text is upper-cased, and the "All" placeholder
	 * stands for an empty value.
	 */
	private Text dbUserText;
	
	/**
	 * Shows the "All" placeholder whenever left blank, like the other filter fields.
	 */
	private Text applicationUserText;
	
	/**
	 * Same placeholder behaviour as the other filter text fields.
	 */
	private Text applicationNameText;
	
	/**
	 * Same placeholder behaviour as the other filter text fields.
	 */
	private Text clientText;

	/**
	 * Same placeholder behaviour as the other filter text fields.
	 */
	private Text schemaText;
	
	/**
	 * Accepts letters, digits and commas only, apart from the placeholder and a single space.
	 */
	private Text statementHashText;
	
	/**
	 * The selection index plus one is stored as LEVEL, so index 0 maps to level 1 and index 1 to
	 * level 2.
	 */
	private CCombo traceLevelCombo;
	
	/**
	 * Multi-select list of TRACE_STMT_TYPE_SQL constants; selecting all of them is stored as an
	 * empty STMT_TYPE.
	 */
	private SearchListCombo statementCombo;

	/**
	 * Elements are the service keys returned by content.getAvailableServices; the label provider
	 * shows the resolved service name next to each key.
	 */
	private CheckBoxListDialogCombo servicesCombo;

	/**
	 * Items are added in enum order so that a combo index can be matched to an enum ordinal in
	 * initializeFields.
	 */
	private CCombo passportTraceLevelCombo;
	
	/**
	 * Threshold duration text; blank is shown as not applicable in the summary and replaced by "0"
	 * on load.
	 */
	private NumberInput durationText;

	/**
	 * Null until initializePage runs; every read through isTraceEnabled is guarded, while other
	 * reads expect it to be set.
	 */
	private PerformanceTraceContentExt content;
	
	/**
	 * Assigned only in startArchiveCheckJob and not reset in this code, so at most one job is
	 * started per composite.
	 */
	private ArchiveCheckJob archiveCheckJob;
	
	/**
	 * Created in initializePage and handed to the archive check job, which opens its own work
	 * connection from it.
	 */
	private AdminConnection adminConnection;

	// default message for this page.
	private String defaultMessage = Messages.PerfTrace_GENERAL_DESCR_YDES;
	
	/**
	 * When false, the services controls are excluded from layout and skipped in validation and in
	 * the summary.
	 */
	private boolean isDisplayServices;
	
	/**
	 * Last result of loading or applying settings; written from inside the progress runnables and
	 * from their catch blocks.
	 */
	private IStatus status;

	/**
	 * Shown in the file name tooltip and used whenever the name is blank or the "(Default)"
	 * placeholder; performFinish stores it as an empty value instead.
	 */
	private static final String DEFAULT_FILE_NAME = "perfanalyzer_{START_TIME}-{END_TIME}.cpt";
	
	/**
	 * Placeholder displayed in every filter text field that has no value.
	 */
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;
	
	/**
	 * Placeholder for the trace file name; the file name verify listener lets it through even
	 * though its parentheses fail the name pattern.
	 */
	private static final String DEFAULT = "(Default)";
	
	/**
	 * Width hint shared by the input fields in the filter section.
	 */
	private static final int FIELD_WIDTH_HINT = 200;
	
	/**
	 * Formats the current time of day for the messages about the trace file archive.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss");
	
	/**
	 * False blocks validation with an informational message until the archive check job reaches a
	 * decision; reset to true at the start of initializePage.
	 */
	private boolean isArchiveJobChecked;
	
	/**
	 * Set by the archive check job while the newest .cpt file is still growing, which makes
	 * validatePage report an error.
	 */
	private boolean isTraceFileBeingSaved;
	
	/**
	 * Create the page content.
	 * 
	 * @param parent The <tt>Composite</tt> in which the page should place its controls. The parent is responsible for
	 *        disposing this <tt>Composite</tt>.
	 * @param wizardPage The instance of <tt>TracePerformancePage</tt> to which this <tt>Composite</tt> belongs.
	 */
	public TracePerformancePageExt(Composite parent, TracePerformancePage wizardPage) {
		super(parent, SWT.NULL);
		this.wizardPage = wizardPage;
		// This composite is the parent passed to createPageContent, which replaces this
		// three-column layout with its own single-column GridLayout.
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 0, 10, 0).applyTo(this);
		// Runs before initializePage, so content is still null; the services label provider checks
		// for that.
		createPageContent(this);
	}

	/**
	 * Creates all the fields, buttons and labels needed.
	 * @param parent
	 */
	protected final void createPageContent(Composite parent) {
		// The warning banner spans all three columns and appears only for production systems.
		if(((TraceWizard)wizardPage.getWizard()).isProductionSystem()){
			new WarningProductionSystemComposite(parent).setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 3,1));
		}
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 10;
		// Single column, so the scrolled form and the restore defaults button stack vertically.
		parent.setLayout(gridLayout);
		// Wraps the form so that it scrolls instead of being clipped when the page is small.
		ScrolledComposite scrolledComposite = new ScrolledComposite(parent,
				SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setLayout(new FillLayout());
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));

		Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);

		// Three columns per row: label, input, and a third cell used by the find user button or a
		// blank label; most inputs span two cells.
		GridLayout mainGridLayout = new GridLayout(3, false);
		mainGridLayout.verticalSpacing = 7;
		mainGridLayout.horizontalSpacing = 7;

		mainComposite.setLayout(mainGridLayout);

		//Status
		Label status = new Label(mainComposite, SWT.NULL);
		status.setText(Messages.TracePerformancePage_Status_XFLD);
		
		lblTraceStatus = new Label(mainComposite, SWT.NULL);
		lblTraceStatus.setText(Messages.TracePerformancePage_StatusInactive_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(5, 0).applyTo(lblTraceStatus);

		//  Start Tracing
		new Label(mainComposite, SWT.NULL);
		Composite cmpActive = new Composite(mainComposite, SWT.NONE);
		cmpActive.setLayout(new GridLayout(2, false));
		// Both radios share cmpActive, so SWT treats them as one exclusive group.
		rbStartTracing = new Button(cmpActive, SWT.RADIO);
		rbStartTracing.setSelection(true);
		WidgetUtil.setName(rbStartTracing, Messages.TracePerformancePage_StartTracing_XRBL);
		rbStartTracing.setText(Messages.TracePerformancePage_StartTracing_XRBL);

		//Stop Tracing
		rbStopTracing = new Button(cmpActive, SWT.RADIO);
		WidgetUtil.setName(rbStopTracing, Messages.TracePlanPage_StopTracing_XRBL);
		rbStopTracing.setText(Messages.TracePlanPage_StopTracing_XRBL);
		
		//Trace Mode
		new Label(mainComposite, SWT.NULL);
		Label modeLabel = new Label(mainComposite, SWT.NULL);
		modeLabel.setText(Messages.PerfTrace_TRACE_MODE_XFLD);
		Composite cmpMode = new Composite(mainComposite, SWT.NONE);
		cmpMode.setLayout(new GridLayout(2, false));
		stdModeButton = new Button(cmpMode, SWT.RADIO);
		stdModeButton.setSelection(true);
		// Forwards the choice to the page's own mode buttons and fires their Selection listeners
		// so the page reacts as if the user had clicked there, then revalidates.
		stdModeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				wizardPage.getStdModeButton().setSelection(true);
				wizardPage.getExtModeButton().setSelection(false);
				wizardPage.getStdModeButton().notifyListeners(SWT.Selection, new Event());
				wizardPage.validatePage();
			}
		});

		WidgetUtil.setName(stdModeButton, Messages.PerfTrace_STANDARD_TRACE_MODE_XRBL);
		stdModeButton.setText(Messages.PerfTrace_STANDARD_TRACE_MODE_XRBL);

		extModeButton = new Button(cmpMode, SWT.RADIO);
		WidgetUtil.setName(extModeButton, Messages.PerfTrace_EXTENDED_TRACE_MODE_XRBL);
		extModeButton.setText(Messages.PerfTrace_EXTENDED_TRACE_MODE_XRBL);
		// Forwards the extended mode choice to the page's buttons the same way and fires their
		// listeners.
		extModeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				wizardPage.getStdModeButton().setSelection(false);
				wizardPage.getExtModeButton().setSelection(true);
				wizardPage.getExtModeButton().notifyListeners(SWT.Selection, new Event());
			}
		});

		new Label(mainComposite, SWT.NULL);
		Label traceFileNameLabel = new Label(mainComposite, SWT.NULL);
		traceFileNameLabel.setText(Messages.PerfTrace_TRACE_FILENAME_XFLD);

		traceFileNameText = new Text(mainComposite, SWT.BORDER);
		// Runs for typing, pasting and setText alike; a rejected insertion leaves the text
		// unchanged.
		traceFileNameText.addVerifyListener(new VerifyListener() {
			
			@Override
			public void verifyText(VerifyEvent e) {
				// Non-empty insertions other than the placeholder must consist only of letters,
				// digits, dot, underscore and hyphen, so typing "run1" is accepted but pasting "my
				// trace" is rejected whole; deletions (empty text) always pass.
				if (e.text != null && e.text.length() != 0 && !e.text.equals(DEFAULT))
					e.doit = e.text.matches("[a-zA-Z0-9._-]+"); //$NON-NLS-1$
				else
					e.doit = true;
			}
		});
		
		// Restores the "(Default)" placeholder when the field is left empty, and trims any other
		// value.
		traceFileNameText.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				// The trimmed value is written back, so " run1 " becomes "run1".
				String value = traceFileNameText.getText().trim();
				if (value.isEmpty()) {
					traceFileNameText.setText(DEFAULT);
				} else
					traceFileNameText.setText(String.valueOf(value));
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				// Clears the placeholder on focus so the user starts from an empty field.
				if (traceFileNameText.getText().equals(DEFAULT))
					traceFileNameText.setText(EMPTY);
			}
		});
		
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(15, 0).applyTo(traceFileNameText);

		// Information icon from the JFace registry, reused for the hint decorations on several
		// fields.
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION);
		ControlDecoration fileNameDecoration = new ControlDecoration(traceFileNameText, SWT.TOP | SWT.LEFT);
		// Tooltip names the default file name pattern used when no name is given.
		fileNameDecoration.setDescriptionText(MessageFormat.format(Messages.PerfAnalysis_FILE_NAME_XTOL, DEFAULT_FILE_NAME));
		fileNameDecoration.setImage(fieldDecoration.getImage());
		fileNameDecoration.show();
		
		
		// Bold section header spanning all three columns with a gap above it.
		Label filterLabel = new Label(mainComposite, SWT.BEGINNING);
		filterLabel.setText(Messages.PerfAnalysis_FILTERS_XFLD);
		filterLabel.setFont(Fonts.getDefaultBoldFont());
		GridData gdhet = new GridData(); 
        gdhet.verticalIndent = 15; 
        gdhet.horizontalSpan = 3;
        filterLabel.setLayoutData(gdhet);
        
		Label traceLevelLabel = new Label(mainComposite, SWT.NULL);
		traceLevelLabel.setText(Messages.PerfAnalysis_TRACE_LEVEL_XFLD);
		
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(traceLevelLabel);
		// Read-only combo with the statement-level entry at index 0 and the plan-operator entry at
		// index 1, matching LEVEL values 1 and 2.
		traceLevelCombo = new CCombo(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		traceLevelCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		traceLevelCombo.add(Messages.PerfAnalysis_STMT_LEVEL_XLST);
		traceLevelCombo.add(Messages.PerfAnalysis_PLAN_OPERATOR_XLST);
		traceLevelCombo.select(0);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(traceLevelCombo);

		Label dbUserLabel = new Label(mainComposite, SWT.NULL);
		dbUserLabel.setText(Messages.PerfTrace_DBUSER_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(dbUserLabel);

		dbUserText = new Text(mainComposite, SWT.BORDER);
		// The existing check keeps the "All" placeholder in its own case; every other inserted
		// text, including setText values, is upper-cased through
		// EngineUtf8Handling.toUpperByCodePoint.
		dbUserText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				// Convert string to only upper case, if condition is for not
				// replacing the
				// "All" value to " " when user selects "All.".
				if (!e.text.equals(EMPTY) && !e.text.equals(ALL_DEFAULT))
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			}
		});
		// Placeholder handling: blank becomes "All" on focus loss, and "All" is cleared on focus
		// gain.
		dbUserText.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				String value = dbUserText.getText().trim();
				if (value.isEmpty()) {
					dbUserText.setText(ALL_DEFAULT);
				} else
					dbUserText.setText(String.valueOf(value));
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (dbUserText.getText().equals(ALL_DEFAULT))
					dbUserText.setText(EMPTY);
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).applyTo(dbUserText);
		
		ControlDecoration userTextDecoration = new ControlDecoration(dbUserText, SWT.TOP | SWT.LEFT);
		userTextDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
		userTextDecoration.setImage(fieldDecoration.getImage());
		userTextDecoration.show();
		
		findUserButton = new Button(mainComposite, SWT.NONE);
		findUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
		// Appends the user picked in the search dialog to whatever the field already holds.
		findUserButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// An empty string comes back when the dialog is cancelled or nothing is chosen, so
				// the field is left untouched.
				String usersFromDlg = getUsersStringFromDialog(e);
				// The field is checked for disposal because the modal dialog may outlive the
				// wizard.
				if (usersFromDlg != null && usersFromDlg.length() > 0
						&& !dbUserText.isDisposed()) {
					// The placeholder is replaced outright, and an existing list gets a separating
					// comma unless it already ends with one: "USERA" plus "USERB" gives
					// "USERA,USERB", "USERA," gives "USERA,USERB", and "All" gives "USERB".
					String currentText = PlanVizUtil.getNonNullString(dbUserText.getText());

					if (ALL_DEFAULT.equals(currentText))
						currentText = EMPTY;
					else if (!currentText.trim().endsWith(",") && currentText.trim().length() > 0)
						currentText += ",";

					// setText passes through the verify listener, so the appended name is
					// upper-cased.
					dbUserText.setText(currentText + usersFromDlg);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(findUserButton);
		
		Label applUserLabel = new Label(mainComposite, SWT.NULL);
		applUserLabel.setText(Messages.PerfTrace_APPLICATION_USER_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(applUserLabel);

		applicationUserText = new Text(mainComposite, SWT.BORDER);
		// Same placeholder handling as the other filter fields.
		applicationUserText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				String value = applicationUserText.getText().trim();
				if (value.isEmpty()) {
					applicationUserText.setText(ALL_DEFAULT);
				} else
					applicationUserText.setText(String.valueOf(value));
			}

			@Override
			public void focusGained(FocusEvent e) {
				if (applicationUserText.getText().equals(ALL_DEFAULT))
					applicationUserText.setText(EMPTY);
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(applicationUserText);
		
		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.TOP | SWT.LEFT);
		applicationUserDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
		applicationUserDecoration.setImage(fieldDecoration.getImage());
		applicationUserDecoration.show();
		
		Label applNameLabel = new Label(mainComposite, SWT.NULL);
		applNameLabel.setText(Messages.PerfTrace_APPLICATION_NAME_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(applNameLabel);

		applicationNameText = new Text(mainComposite, SWT.BORDER);
		// Same placeholder handling as the other filter fields.
		applicationNameText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				String value = applicationNameText.getText().trim();
				if (value.isEmpty()) {
					applicationNameText.setText(ALL_DEFAULT);
				} else
					applicationNameText.setText(String.valueOf(value));
			}

			@Override
			public void focusGained(FocusEvent e) {
				if (applicationNameText.getText().equals(ALL_DEFAULT))
					applicationNameText.setText(EMPTY);
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(applicationNameText);
		
		ControlDecoration applicationNameDecoration = new ControlDecoration(applicationNameText, SWT.TOP | SWT.LEFT);
		applicationNameDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
		applicationNameDecoration.setImage(fieldDecoration.getImage());
		applicationNameDecoration.show();
		
		Label clientLabel = new Label(mainComposite, SWT.NULL);
		clientLabel.setText(Messages.PerfAnalysis_CLIENT_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(clientLabel);

		clientText = new Text(mainComposite, SWT.BORDER);
		// Same placeholder handling as the other filter fields.
		clientText.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				String value = clientText.getText().trim();
				if (value.isEmpty()) {
					clientText.setText(ALL_DEFAULT);
				} else
					clientText.setText(String.valueOf(value));
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (clientText.getText().equals(ALL_DEFAULT))
					clientText.setText(EMPTY);
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(clientText);
		
		ControlDecoration clientDecoration = new ControlDecoration(clientText, SWT.TOP | SWT.LEFT);
		clientDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
		clientDecoration.setImage(fieldDecoration.getImage());
		clientDecoration.show();
		
		Label passportTraceLevelLabel = new Label(mainComposite, SWT.NULL);
		passportTraceLevelLabel.setText(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD);
		
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(passportTraceLevelLabel);
		// initializeFields selects by enum ordinal, which matches these indexes only while NONE,
		// MEDIUM and HIGH are the enum's first three constants in this order.
		passportTraceLevelCombo = new CCombo(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		passportTraceLevelCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		passportTraceLevelCombo.add(PASSPORT_TRACELEVEL.NONE.name());
		passportTraceLevelCombo.add(PASSPORT_TRACELEVEL.MEDIUM.name());
		passportTraceLevelCombo.add(PASSPORT_TRACELEVEL.HIGH.name());
		passportTraceLevelCombo.select(0);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(passportTraceLevelCombo);
		
		
		servicesLabel = new Label(mainComposite, SWT.NULL);
		// This GridData is replaced by the GridDataFactory call below.
		servicesLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER,
				false, false));
		servicesLabel.setText(Messages.PerfAnalysis_SERVICE_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(servicesLabel);

		servicesCombo = new CheckBoxListDialogCombo(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		servicesCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		servicesCombo.setVisibleItemCount(12);
		// Shows "name (key)" once content is loaded and the key resolves to a non-blank name, e.g.
		// key K with name indexserver shows "indexserver (K)"; otherwise falls back to the default
		// LabelProvider text.
		servicesCombo.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				if (content != null) {
					String serviceName = content.getServiceName((String) element);
					if (!isNullOrEmptyAfterTrim(serviceName))
						return serviceName + " (" + element + ")"; //$NON-NLS-1$  //$NON-NLS-2$
				}
				return super.getText(element);
			}
		});
		// Rechecked on every change because an empty service selection is a page error while
		// services are displayed.
		servicesCombo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				validatePage();
			}

		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).indent(15, 5).span(2, 1).applyTo(servicesCombo);

		Label schemaLabel = new Label(mainComposite, SWT.NULL);
		schemaLabel.setText(Messages.PerfAnalysis_SCHEMA_XFLD);
		
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(schemaLabel);
		schemaText = new Text(mainComposite, SWT.BORDER);
		// Same placeholder handling as the other filter fields.
		schemaText.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				String value = schemaText.getText().trim();
				if (value.isEmpty()) {
					schemaText.setText(ALL_DEFAULT);
				} else
					schemaText.setText(String.valueOf(value));
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (schemaText.getText().equals(ALL_DEFAULT))
					schemaText.setText(EMPTY);
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(schemaText);

		ControlDecoration schemaDecoration = new ControlDecoration(schemaText, SWT.TOP | SWT.LEFT);
		schemaDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
		schemaDecoration.setImage(fieldDecoration.getImage());
		schemaDecoration.show();
		
		Label statementLabel = new Label(mainComposite, SWT.NULL);
		statementLabel.setText(Messages.SQLTrace_Statement_types_xfld);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(statementLabel);
		// Replaces the layout data set by the previous line, so only the indented, filling variant
		// takes effect.
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(statementLabel);

		statementCombo = new SearchListCombo(mainComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		// All statement type constants are offered; setDefaultValues and initializeFields decide
		// which are selected.
		statementCombo.setElements(TRACE_STMT_TYPE_SQL.values());
		GridDataFactory.fillDefaults().indent(15, 5).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).span(2, 1).applyTo(statementCombo);
		statementCombo.setLabelProvider(new StatementTypeLabelProvider());
		
		Label stmtHashLabel = new Label(mainComposite, SWT.NULL);
		stmtHashLabel.setText(Messages.PlanTrace_STMT_HASH_XFLD);
		
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(stmtHashLabel);
		statementHashText = new Text(mainComposite, SWT.BORDER);
		// Allows the placeholder and a single space; any other insertion must be letters, digits
		// and commas, so "ab12,cd34" passes while "ab-12" is rejected whole.
		statementHashText.addVerifyListener(new VerifyListener() {
			
			@Override
			public void verifyText(VerifyEvent e) {
				if (e.text != null && e.text.length() != 0) {
					if (e.text.equals(ALL_DEFAULT) || e.text.equals(SPACE))
						e.doit = true;
					else
						e.doit = e.text.matches("[a-zA-Z0-9,]+"); //$NON-NLS-1$
				}
				else
					e.doit = true;
			}
		});
		// Same placeholder handling as the other filter fields.
		statementHashText.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				String value = statementHashText.getText().trim();
				if (value.isEmpty()) {
					statementHashText.setText(ALL_DEFAULT);
				} else
					statementHashText.setText(String.valueOf(value));
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				if (statementHashText.getText().equals(ALL_DEFAULT))
					statementHashText.setText(EMPTY);
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(statementHashText);
		
		ControlDecoration statementHashTextDecoration = new ControlDecoration(statementHashText, SWT.TOP | SWT.LEFT);
		statementHashTextDecoration.setDescriptionText(Messages.PlanTrace_ENTER_STMT_HASH_YDES);
		statementHashTextDecoration.setImage(fieldDecoration.getImage());
		statementHashTextDecoration.show();
		
		Label durationLabel = new Label(mainComposite, SWT.NULL);
		durationLabel.setText(Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(1, 1).applyTo(durationLabel);

		// Starts empty; initializeFields writes "0" when the stored duration is blank.
		durationText = new NumberInput(mainComposite, SWT.BORDER, EMPTY);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(2, 1).applyTo(durationText);
		
		// Error decoration for negative durations; it starts hidden.
		ControlDecoration durationDecoration = createDecorator(durationText, Messages.TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG);
		durationDecoration.hide();
		
		// Second section header, styled like the filters header.
		Label advMsrLabel = new Label(mainComposite, SWT.NULL);
		advMsrLabel.setText(Messages.PerfAnalysis_ENHANCED_TRACING_XFLD);
		advMsrLabel.setFont(Fonts.getDefaultBoldFont());
		gdhet = new GridData(); 
        gdhet.verticalIndent = 15; 
        gdhet.horizontalSpan = 3;
        advMsrLabel.setLayoutData(gdhet);
		
		stmtCpuButton = new Button(mainComposite, SWT.CHECK);
		stmtCpuButton.setText(Messages.PerfAnalysis_STMT_CPU_TIME_XCKL);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(3, 1).applyTo(stmtCpuButton);

		stmtMemButton = new Button(mainComposite, SWT.CHECK);
		stmtMemButton.setText(Messages.PerfAnalysis_STMT_MEMORY_XCKL);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(3, 1).applyTo(stmtMemButton);
		
		planTraceButton = new Button(mainComposite, SWT.CHECK);
		planTraceButton.setText(Messages.PerfAnalysis_TRACE_PLAN_XCKL);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(3, 1).applyTo(planTraceButton);

		// The minimum size is computed after every child exists, so scrollbars appear once the
		// area is smaller than the full form.
		scrolledComposite.setMinSize(mainComposite.computeSize(SWT.DEFAULT,
				SWT.DEFAULT));

		scrolledComposite.setContent(mainComposite);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		// Excluded widgets take no grid space, so the rows below move up.
		if (!isDisplayServices) {
			WidgetUtil.setExclude(servicesLabel, true);
			WidgetUtil.setExclude(servicesCombo, true);
		}
		// Created on the outer composite, below the scrolled area.
		restoreDefaultsButton = new Button(parent, SWT.PUSH);
		restoreDefaultsButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.END, SWT.BEGINNING).indent(15, 5).span(3, 1).applyTo(restoreDefaultsButton);
		restoreDefaultsButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setDefaultValues();
			}

		});
		restoreDefaultsButton.setEnabled(true);
	}
	
	private void setDefaultValues() {
		// Resets every input to its initial state: start tracing, placeholders, level and passport
		// index 0, indexserver services, all statement types and duration "0"; requires content to
		// be loaded. The CPU and memory boxes are cleared only when the content does not already
		// force them on, so forced boxes stay checked.
		rbStartTracing.setSelection(true);
		rbStopTracing.setSelection(false);
		traceFileNameText.setText(DEFAULT);
		traceLevelCombo.select(0);
		dbUserText.setText(ALL_DEFAULT);
		applicationUserText.setText(ALL_DEFAULT);
		applicationNameText.setText(ALL_DEFAULT);
		clientText.setText(ALL_DEFAULT);
		passportTraceLevelCombo.select(0);
		// Checks only the keys whose service name is indexserver; if none exists, nothing is
		// checked.
		servicesCombo.setCheckedElements(getIndexServerList().toArray()); // check indexserver
		schemaText.setText(ALL_DEFAULT);
		statementCombo.setSelectedElements(TRACE_STMT_TYPE_SQL.values());
		statementHashText.setText(ALL_DEFAULT);
		durationText.setText("0"); //$NON-NLS-1$
		if (!content.isEnableCpuTracking())
			stmtCpuButton.setSelection(false);
		if (!content.isEnableMemoryTracking())
			stmtMemButton.setSelection(false);
		planTraceButton.setSelection(false);
	}
	
	/**
	 * Initialize this page with the content of the database
	 */
	protected void initializePage() {
		//connect to the database and load the current trace settings
		TraceWizardInput input = wizardPage.getTraceWizard().getInput();
		// Builds the content object over the wizard's system and JDBC connection; later methods
		// read it.
		adminConnection = new AdminConnection(input.getSAPSystem(), input.getConnection());
		content = new PerformanceTraceContentExt(adminConnection);
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		// Reset before the runnable so a stale failure from an earlier call is not carried over.
		status = Status.OK_STATUS;
		// Assume no archive check is needed; only the idle branch below turns this off and waits
		// for the job.
		isArchiveJobChecked = true;
		try {
			// busyCursorWhile runs the load with a busy cursor and progress dialog; a non-OK
			// result is logged and kept in status.
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
					status = content.update(monitor, null);
					if (!status.isOK()) {
						AdminPlugin.getLogger().log(status);
					}
				}
			});
			
		} catch (InterruptedException e) {
			// Interruption and failures thrown from the runnable both become a CANCEL status with
			// the same message, so the fields are not filled.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		}
		// On failure the widgets keep their constructor defaults and the radios stay as created.
		if (status.isOK()) {
			initializeFields();
			boolean isTraceEnabled = isTraceEnabled();
			// Three cases. Plan trace active without this trace: fields locked, start preselected
			// but disabled, and validatePage reports an error. Trace running: fields and modes
			// locked, only stop selectable, and the stop message shown. Idle: fields locked until
			// the archive check job unlocks them.
			if (!isTraceEnabled && Boolean.valueOf(content.getValue(PerfTraceConfigKey.PLAN_TRACE))) {
				enableFields(false, true);
				rbStopTracing.setEnabled(false);
				rbStopTracing.setSelection(false);
				rbStartTracing.setEnabled(false);
				rbStartTracing.setSelection(true);
			} else if (isTraceEnabled) { //show stop tracing and disable/enable the buttons.
				// enableFields runs while rbStartTracing is still selected, so CPU and memory
				// boxes forced on by the content keep their state.
				enableFields(false);
				setStopMessage();
				rbStartTracing.setEnabled(false);
				rbStartTracing.setSelection(false);
				rbStopTracing.setEnabled(true);
				rbStopTracing.setSelection(true);
			} else { //show default page and enable/disable the buttons.
				enableFields(false, true);
				// validatePage shows the "checking archive" message until the job calls
				// setTraceConfigurable.
				isArchiveJobChecked = false;
				rbStopTracing.setEnabled(false);
				rbStopTracing.setSelection(false);
				rbStartTracing.setEnabled(true);	
				rbStartTracing.setSelection(true);
			}
		}
	}
	
	private void setStopMessage() {
		// Shows the stop message with the effective file name, for example the default pattern
		// when TRACE_FILE is empty.
		String fileName = content.getValue(PerfTraceConfigKey.TRACE_FILE);
		wizardPage.setMessage(MessageFormat.format(Messages.PerfAnalysis_STOPPED_DESCR_YDES, getRefinedFileName(fileName)), IMessageProvider.INFORMATION);
	}
	
	private String getRefinedFileName(String name) {
		// Null, blank or "(Default)" gives DEFAULT_FILE_NAME; otherwise the name is trimmed and
		// ".cpt" is appended when missing, so " run1 " becomes "run1.cpt" and "run1.cpt" is
		// unchanged.
		String fileName = name;
		if (isNullOrEmptyAfterTrim(fileName) || DEFAULT.equals(fileName.trim()))
			fileName = DEFAULT_FILE_NAME;
		else {
			fileName = fileName.trim();
			if (!fileName.endsWith(".cpt"))
				fileName += ".cpt";
		}
		return fileName;
	}

	@Override
	public void setVisible(boolean visible) {
		// Each time the page is shown while a trace runs, the stop message with the file name is
		// set again.
		if (visible) {
			if (isTraceEnabled())
				setStopMessage();
		}
		super.setVisible(visible);
	}
	
	/**
	 * Checks the status of the page
	 * 
	 */
	protected boolean validatePage() {
		// Checks apply only when starting a trace; when a trace is running the page is always
		// complete, because finishing stops it.
		if (!isTraceEnabled()) {
			// Checks run in this order: an active plan trace is an error, a pending archive check
			// is only informational but still blocks, and a file still being saved is an error
			// stamped with the current time.
			if (Boolean.valueOf(content.getValue(PerfTraceConfigKey.PLAN_TRACE))) {
				wizardPage.setErrorMessage(Messages.PerfAnalysis_TURN_OFF_PLAN_TRACE_XMSG);
				wizardPage.setPageComplete(false);
				return false;
			} else if (!isArchiveJobChecked) {
				wizardPage.setMessage(Messages.PerfAnalysis_CHECKING_TRACE_ARCHIVE_XMSG, IMessageProvider.INFORMATION);
				wizardPage.setPageComplete(false);
				return false;
			} else if (isTraceFileBeingSaved) {
				wizardPage.setErrorMessage(MessageFormat.format(Messages.PerfAnalysis_TRACE_FILE_NOT_SAVED_XMSG, DATE_FORMAT.format(new Date())));
				wizardPage.setPageComplete(false);
				return false;
			}
			// With services shown, at least one must be checked.
			if (isDisplayServices && servicesCombo.getCheckedElements().length == 0) {
				wizardPage.setErrorMessage(Messages.PerfTrace_WIZRAD_ONE_SERVICE_XTXT);
				wizardPage.setPageComplete(false);
				return false;
			}
			// defaultMessage may carry the "trace file saved as" line appended by the archive
			// check job.
			wizardPage.setMessage(defaultMessage);
		}
		// Clears any earlier error once every check has passed.
		wizardPage.setErrorMessage(null);
		wizardPage.setPageComplete(true);
		return true;
	}
	
	/**
	 * Stops the running archive check job
	 */
	protected void cancelRunningJob() {
		// Job.cancel flags the job's monitor; the polling loop sees it at its next pass, at most
		// about one second later because of its sleep.
		if (archiveCheckJob != null) {
			archiveCheckJob.cancel();
		}
	}
	
	/**
	 * Initialize the value of any field with a value from the database 
	 */
	private void initializeFields() {
		// Only values made of digits 1–9 are used: "2" selects index 1, "11" exceeds the item
		// count and falls back to index 0, and null, "0" or "10" leave the combo as it is.
		String lvlValue = content.getValue(PerfTraceConfigKey.LEVEL);
		if (lvlValue != null && lvlValue.matches("[1-9]+")) {
			int level = Integer.valueOf(lvlValue);
			if (level <= traceLevelCombo.getItemCount())
				traceLevelCombo.select(level - 1);
			else
				traceLevelCombo.select(0);
		}
		
		lvlValue = content.getValue(PerfTraceConfigKey.PASSPORT_LEVEL);
		// valueOf needs the exact constant name; unknown or differently cased values fall back to
		// NONE at index 0, and a blank value leaves the combo unchanged.
		if (!isNullOrEmptyAfterTrim(lvlValue)) {
			try {
				int index = TraceElementPerformance.PASSPORT_TRACELEVEL.valueOf(lvlValue).ordinal();
				passportTraceLevelCombo.select(index);
			} catch (Throwable e) {
				passportTraceLevelCombo.select(0);
			}
		}
		
		// STMT_TYPE is a comma list: " a , b " yields tokens "A" and "B" after trimming and
		// upper-casing, tokens that match no constant are skipped silently, and if none match
		// every type is selected.
		List<PerfTraceElement.TRACE_STMT_TYPE_SQL> selectedTypes = new ArrayList<TRACE_STMT_TYPE_SQL>();
		String stmtTypes =  content.getValue(PerfTraceElement.PerfTraceConfigKey.STMT_TYPE);
		if (!isNullOrEmptyAfterTrim(stmtTypes)) {
			String[] tokens = stmtTypes.split(","); //$NON-NLS-1$
			if (tokens != null) {
				for (String token : tokens) {
					try {
						selectedTypes.add(PerfTraceElement.TRACE_STMT_TYPE_SQL.valueOf(token.trim().toUpperCase()));
					} catch (Throwable e) {
					}
				}
			}
		} 
		if (selectedTypes.isEmpty())
			statementCombo.setSelectedElements(PerfTraceElement.TRACE_STMT_TYPE_SQL.values());
		else
			statementCombo.setSelectedElements(selectedTypes.toArray());
		
		
		// The service keys come from the loaded content; which of them are checked is decided
		// further down.
		List<String> availableServices = content.getAvailableServices();
		servicesCombo.setElements(availableServices.toArray());
		String services = EMPTY;
		if (!isNullOrEmptyAfterTrim(services)) {
			List<String> selectedServices = new ArrayList<String>();
			String[] tokens = services.split(","); //$NON-NLS-1$
			if (tokens != null) {
				for (String token : tokens) {
					selectedServices.add(token.trim());
				}
			}
			servicesCombo.setCheckedElements(selectedServices.toArray());
		}

		// These setText calls pass through the verify listeners: user names are upper-cased, and a
		// stored file name with characters outside the allowed set is rejected, leaving the field
		// blank until it is replaced with "(Default)" below.
		traceFileNameText.setText(content.getValue(PerfTraceConfigKey.TRACE_FILE));
		dbUserText.setText(content.getValue(PerfTraceConfigKey.USER));
		applicationUserText.setText(content.getValue(PerfTraceConfigKey.APPLICATION_USER));
		applicationNameText.setText(content.getValue(PerfTraceConfigKey.APPLICATION));
		clientText.setText(content.getValue(PerfTraceConfigKey.CLIENT));
		schemaText.setText(content.getValue(PerfTraceElement.PerfTraceConfigKey.SCHEMA));
		statementHashText.setText(content.getValue(PerfTraceElement.PerfTraceConfigKey.STMT_HASH));
		durationText.setText(content.getValue(PerfTraceConfigKey.DURATION));
		
		// Checkbox states come straight from the content; the placeholder pass below does not
		// touch them.
		stmtCpuButton.setSelection(content.isEnableCpuTracking());
		stmtMemButton.setSelection(content.isEnableMemoryTracking());
		planTraceButton.setSelection(Boolean.valueOf(content.getValue(PerfTraceConfigKey.PLAN_TRACE)));
		
		// Blank values loaded from the database are replaced by the placeholders the focus
		// listeners would show.
		if (isNullOrEmptyAfterTrim(traceFileNameText.getText()))
			traceFileNameText.setText(DEFAULT);
		if (isNullOrEmptyAfterTrim(dbUserText.getText()))
			dbUserText.setText(ALL_DEFAULT);
		if (isNullOrEmptyAfterTrim(applicationUserText.getText()))
			applicationUserText.setText(ALL_DEFAULT);
		if (isNullOrEmptyAfterTrim(applicationNameText.getText()))
			applicationNameText.setText(ALL_DEFAULT);
		if (isNullOrEmptyAfterTrim(clientText.getText()))
			clientText.setText(ALL_DEFAULT);
		if (isNullOrEmptyAfterTrim(schemaText.getText()))
			schemaText.setText(ALL_DEFAULT);
		if (isNullOrEmptyAfterTrim(statementHashText.getText()))
			statementHashText.setText(ALL_DEFAULT);
		if (isNullOrEmptyAfterTrim(durationText.getText()))
			durationText.setText("0"); //$NON-NLS-1$
		// When nothing is checked and no trace is running, the indexserver entries are checked as
		// the default.
		if ((servicesCombo.getCheckedElements() == null || servicesCombo.getCheckedElements().length == 0) && !isTraceEnabled())
			servicesCombo.setCheckedElements(getIndexServerList().toArray()); // check indexserver
		// While starting, tracking that is already on in the content is shown checked and locked.
		if (rbStartTracing.getSelection()) { 
			if (content.isEnableCpuTracking()) {
				stmtCpuButton.setSelection(true);
				stmtCpuButton.setEnabled(false);
			}
			if (content.isEnableMemoryTracking()) {
				stmtMemButton.setSelection(true);
				stmtMemButton.setEnabled(false);
			}
		}
	}
	
	private List<String> getIndexServerList() {
		// Filters available service keys by their resolved name, ignoring case; returns an empty
		// list when none is named indexserver.
		List<String> availableServices = content.getAvailableServices();
		List<String> indexServerList = new ArrayList<String>();
		for (String availableService : availableServices) {
			String serviceName = content.getServiceName(availableService);
			if ("indexserver".equalsIgnoreCase(serviceName)) //$NON-NLS-1$
				indexServerList.add(availableService);
		}
		
		return indexServerList;
	}

	/**
	 * Updates the database accordingly with the settings specified in this page.
	 */
	protected boolean performFinish() {
		// ENABLE is written in both cases: true starts the trace with all settings below, false
		// stops it and also switches plan trace off.
		boolean isStartTrace = rbStartTracing.getSelection();
		content.setValue(PerfTraceConfigKey.ENABLE, String.valueOf(isStartTrace));
		if (isStartTrace) {
			// The default pattern is stored as an empty name, so "(Default)" or a blank field both
			// end up as "".
			String traceFileName = getRefinedFileName(traceFileNameText.getText());
			// Inverse of initializeFields: combo index 0 becomes level "1".
			content.setValue(PerfTraceConfigKey.LEVEL, String.valueOf(traceLevelCombo.getSelectionIndex() + 1));
			content.setValue(PerfTraceConfigKey.TRACE_FILE, DEFAULT_FILE_NAME.equals(traceFileName) ? EMPTY : traceFileName);
			// Text fields are written exactly as displayed, placeholder text included.
			content.setValue(PerfTraceConfigKey.USER, dbUserText.getText());
			content.setValue(PerfTraceConfigKey.APPLICATION, applicationNameText.getText());
			content.setValue(PerfTraceConfigKey.APPLICATION_USER, applicationUserText.getText());
			content.setValue(PerfTraceConfigKey.CLIENT, clientText.getText());
			content.setValue(PerfTraceElement.PerfTraceConfigKey.SCHEMA, schemaText.getText());
			// All types selected is stored as an empty value; otherwise the combo's display text
			// is stored.
			content.setValue(PerfTraceConfigKey.STMT_TYPE, isAllStmtTypesSelected() ? EMPTY : statementCombo.getText());
			// The combo text is the enum constant name, matching what initializeFields parses.
			content.setValue(PerfTraceConfigKey.PASSPORT_LEVEL, passportTraceLevelCombo.getText());
			content.setValue(PerfTraceElement.PerfTraceConfigKey.STMT_HASH, statementHashText.getText());
			content.setValue(PerfTraceConfigKey.DURATION, durationText.getText());
			content.setValue(PerfTraceConfigKey.PLAN_TRACE, String.valueOf(planTraceButton.getSelection()));
			content.setEnableCpuTracking(stmtCpuButton.getSelection());
			content.setEnableMemoryTracking(stmtMemButton.getSelection());
		} else {
			content.setValue(PerfTraceElement.PerfTraceConfigKey.PLAN_TRACE, String.valueOf(false)); 
		}
		// Applies the collected values with a busy cursor; failures are logged and kept in status.
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		status = Status.OK_STATUS;
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
					status = content.change(monitor);
					if (!status.isOK()) {
						AdminPlugin.getLogger().log(status);
					}
				}
			});
			
		} catch (InterruptedException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		}
		return true;
	}
	
	private boolean isAllStmtTypesSelected() {
		// Counts selected elements against the number of enum constants, e.g. all constants
		// selected returns true and one fewer returns false.
		if (statementCombo.getSelectedElements() != null && statementCombo.getSelectedElements().length == TRACE_STMT_TYPE_SQL.values().length)
			return true;
		return false;
	}

	/**
	 *  The summary for this page
	 */
	public void setSummaryText(FormTextExtension text) {
		// A running trace means finish will stop it, so the header says "stopped"; otherwise it
		// says "started".
		text.appendHeader(null, Messages.TraceSummaryPageConfiguration_Details_YDES, true);
		if (isTraceEnabled()) //-- it stops then
			text.appendHeader(null, Messages.PerfTrace_TRACE_STOPPED_XTXT, true);
		else //-- it is now started
			text.appendHeader(null, Messages.PerfTrace_TRACE_STARTED_XTXT, true);
		
		// Value column offset shared by the rows; the enhanced tracing header uses 150, and its
		// checkbox rows pass 20 instead of 10.
		int indent = 250;
		text.appendItem(Messages.PerfTrace_TRACE_FILENAME_XFLD, getRefinedFileName(traceFileNameText.getText()), 10, indent, true);
		text.appendItem(Messages.PerfAnalysis_TRACE_LEVEL_XFLD, traceLevelCombo.getText(), 10, indent, true);
		// Blank fields show the "All" placeholder; other values go through
		// PlanVizUtil.getRefinedValue.
		text.appendItem(Messages.PerfTrace_DBUSER_XFLD, isNullOrEmptyAfterTrim(dbUserText.getText()) ? ALL_DEFAULT : getRefinedValue(dbUserText.getText()), 10, indent, true);
		text.appendItem(Messages.PerfTrace_APPLICATION_USER_XFLD, isNullOrEmptyAfterTrim(applicationUserText.getText()) ? ALL_DEFAULT : getRefinedValue(applicationUserText.getText()), 10, indent, true);
		text.appendItem(Messages.PerfTrace_APPLICATION_NAME_XFLD, isNullOrEmptyAfterTrim(applicationNameText.getText()) ? ALL_DEFAULT : getRefinedValue(applicationNameText.getText()), 10, indent, true);
		text.appendItem(Messages.PerfAnalysis_CLIENT_XFLD, isNullOrEmptyAfterTrim(clientText.getText()) ? ALL_DEFAULT : getRefinedValue(clientText.getText()), 10, indent, true);
		if (isDisplayServices)
			text.appendItem(Messages.PerfAnalysis_SERVICE_XFLD, isNullOrEmptyAfterTrim(servicesCombo.getText()) ? ALL_DEFAULT : servicesCombo.getText().trim(), 10, indent, true);
		text.appendItem(Messages.PerfAnalysis_SCHEMA_XFLD, isNullOrEmptyAfterTrim(schemaText.getText()) ? ALL_DEFAULT : getRefinedValue(schemaText.getText()), 10, indent, true);
		// Both a blank text and a full selection show "All".
		text.appendItem(Messages.SQLTrace_Statement_types_xfld, isNullOrEmptyAfterTrim(statementCombo.getText()) || isAllStmtTypesSelected() ? ALL_DEFAULT : statementCombo.getText().trim(), 10, indent, true);
		text.appendItem(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD, passportTraceLevelCombo.getText(), 10, indent, true);
		// A hash list made only of commas, such as ",,", counts as blank and shows "All".
		text.appendItem(Messages.PlanTrace_STMT_HASH_XFLD, (isNullOrEmptyAfterTrim(statementHashText.getText()) || isNullOrEmptyAfterTrim(statementHashText.getText().replace(",", ""))) ? ALL_DEFAULT : getRefinedValue(statementHashText.getText()), 10, indent, true);//$NON-NLS-1$ //$NON-NLS-2$
		// A blank duration is shown as not applicable rather than "0".
		text.appendItem(Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD, isNullOrEmptyAfterTrim(durationText.getText()) ? Messages.PlanTrace_NOT_APPLICABLE_XSEL : durationText.getText().trim(), 10, indent, true);
		text.appendItem(Messages.PerfAnalysis_ENHANCED_TRACING_XFLD, "", 10, 150, true);
		text.appendItem(Messages.PerfAnalysis_STMT_CPU_TIME_XCKL, getBooleanLabel(stmtCpuButton.getSelection()), 20, indent, true);
		text.appendItem(Messages.PerfAnalysis_STMT_MEMORY_XCKL, getBooleanLabel(stmtMemButton.getSelection()), 20, indent , true);
		text.appendItem(Messages.PerfAnalysis_TRACE_PLAN_XCKL, getBooleanLabel(planTraceButton.getSelection()), 20, indent, true);
	}
	
	private String getBooleanLabel(boolean isTrue) {
		// Fixed English labels for the checkbox rows of the summary.
		return isTrue ? "Yes" : "No";
	}
	
	private void enableFields(boolean isEnable) {
		// Uses the same flag for the mode buttons and the form fields.
		enableFields(isEnable, isEnable);
	}
	
	private void enableFields(boolean isEnable, boolean isEnableModes) {
		// Mode buttons take their own flag so they can stay usable while the form is locked, as
		// initializePage does for the idle and plan-trace cases.
		stdModeButton.setEnabled(isEnableModes);
		extModeButton.setEnabled(isEnableModes);
		
		traceFileNameText.setEnabled(isEnable);
		traceLevelCombo.setEnabled(isEnable);
		findUserButton.setEnabled(isEnable);
		dbUserText.setEnabled(isEnable);
		applicationNameText.setEnabled(isEnable);
		applicationUserText.setEnabled(isEnable);
		clientText.setEnabled(isEnable);
		schemaText.setEnabled(isEnable);
		servicesCombo.setEnabled(isEnable);
		statementCombo.setEnabled(isEnable);
		passportTraceLevelCombo.setEnabled(isEnable);
		statementHashText.setEnabled(isEnable);
		durationText.setEnabled(isEnable);
		restoreDefaultsButton.setEnabled(isEnable);
		
		// While starting, CPU and memory boxes already forced on by the content are left disabled;
		// otherwise, and whenever stop is selected, they follow isEnable.
		if (rbStartTracing.getSelection()) {
			if (!content.isEnableCpuTracking())
				stmtCpuButton.setEnabled(isEnable);
			if (!content.isEnableMemoryTracking())
				stmtMemButton.setEnabled(isEnable);
		} else {
			stmtCpuButton.setEnabled(isEnable);
			stmtMemButton.setEnabled(isEnable);
		}
		
		planTraceButton.setEnabled(isEnable);
	}
	
	/**
	 * Opens the Find User Dialog to query for an existing user according to some name pattern.
	 * If the user chooses an existing user, it will be appended to the existing string in dbUserText widget
	 * 
	 * @param e - SelectionEvent
	 * @return String -> users list should be appended to dbUserText
	 */
	private String getUsersStringFromDialog(SelectionEvent e) {
		// Returns the concatenated user names of the dialog's results, with no separator, or ""
		// when the dialog is cancelled or empty.
		StringBuffer user = new StringBuffer();
		java.sql.Connection connection = wizardPage.getTraceWizard()
				.getInput().getConnection();
		// Uses the wizard's JDBC connection and the active shell; the flag passed requests single
		// selection.
		final FindUserDialog dlg = new FindUserDialog(PlatformUI
				.getWorkbench().getDisplay().getActiveShell(), connection,
				false /* multiselection */);
		dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
		if (dlg.open() == Window.OK && dlg.getResult() != null
				&& dlg.getResult().length > 0) {

			for (Object result : dlg.getResult()) {
				if (result instanceof IFoundUser)
					user.append(((IFoundUser) result).getUserName());
			}
		}
		
		return user.toString();
	}

	private ControlDecoration createDecorator(NumberInput text, String message) {
		// Error-icon decoration; the caller decides when to show or hide it.
		ControlDecoration controlDecoration = new ControlDecoration(text, SWT.TOP | SWT.LEFT);
		controlDecoration.setDescriptionText(message);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(fieldDecoration.getImage());
		return controlDecoration;
	}
	
	/**
	 * Shows each statement type by its constant name; any other element gets an empty label.
	 */
	private class StatementTypeLabelProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			if (element instanceof PerfTraceElement.TRACE_STMT_TYPE_SQL)
				return ((PerfTraceElement.TRACE_STMT_TYPE_SQL) element).name();
			return EMPTY;
		}
	}
	
	protected boolean isTraceEnabled() {
		// False while content is still null, i.e. before initializePage.
		if (content != null && content.isEnabled())
			return true;
		
		return false;
	}
	
	protected Button getStdModeButton() {
		return stdModeButton;
	}
	
	protected Button getExtModeButton() {
		return extModeButton;
	}
	
	protected void startArchiveCheckJob() {
		// Starts only when idle (no trace and no plan trace), after initializePage has set the
		// connection, and only if no job was created before.
		if (!isTraceEnabled()  && !Boolean.valueOf(content.getValue(PerfTraceConfigKey.PLAN_TRACE)) && archiveCheckJob == null && adminConnection != null) {
			archiveCheckJob = new ArchiveCheckJob(adminConnection);
			archiveCheckJob.schedule();
		}
	}
	
	/**
	 * Polls the newest .cpt trace file once a second on a worker thread. No file, or an unchanged
	 * size between two polls, unlocks the page and ends the loop; a changed size marks the file as
	 * still being saved and revalidates the page on the UI thread.
	 */
	private class ArchiveCheckJob extends Job {
		private AdminConnection adminConnection;
		/**
		 * Ends the polling loop; set by cancellation or by setTraceConfigurable.
		 */
		private boolean interrupted;
		
		public ArchiveCheckJob(AdminConnection adminConnection) {
			super(Messages.PerfAnalysis_CHECK_FILE_ARCHIVE_JOB_XTIT);
			this.adminConnection = adminConnection;
		}
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			java.sql.Connection progressConnection = null;
			try {
				// Polling runs on its own work connection, closed in the finally block below.
				progressConnection = adminConnection.openWorkConnection();
				NullProgressMonitor npm = new NullProgressMonitor();
				// Selects the most recently modified .cpt trace file; only FILE_SIZE and FILE_NAME
				// are read from it.
				SQLExecutor executor = new SQLExecutor(progressConnection, "SELECT TOP 1 * FROM SYS.M_TRACEFILES WHERE FILE_NAME LIKE '%.cpt' ORDER BY FILE_MTIME DESC");
				// -1 means no size sampled yet, so the first row only records a size.
				long previousFileSize = -1;
				int pollCount = 0;
				while (!interrupted) {
					if (monitor.isCanceled()) {
						interrupted = true;
						break;
					}
					
					IStatus progressStatus = executor.execute(npm);
					// Counts every attempt, including queries that fail.
					pollCount++;
					if (progressStatus.isOK()) {
						ResultSet rs = executor.getResultSet();
						
						try {
							if (rs.next()) {
								monitor.beginTask(MessageFormat.format(Messages.PerfAnalysis_CHECKING_TRACE_ARCHIVE_JOB_XMSG, DATE_FORMAT.format(new Date())), 1);
								long newFileSize = rs.getLong("FILE_SIZE");
								String fileName = rs.getString("FILE_NAME");
								// Example: poll 1 reads 500 and stores it; poll 2 reads 500 and
								// the page unlocks; if poll 2 reads 800 instead, the file is
								// marked as being saved, 800 is stored, and a later poll reading
								// 800 unlocks.
								if (previousFileSize > -1) {
									monitor.worked(1);
									if (previousFileSize == newFileSize) {
										setTraceConfigurable();
									} else if (pollCount > 1){
										monitor.setTaskName(MessageFormat.format(Messages.PerfAnalysis_WAITING_TRACE_ARCHIVE_JOB_XMSG, DATE_FORMAT.format(new Date())));
										monitor.subTask(fileName);
										// Setting checked to true here moves validatePage from the
										// "checking" info message to the "not saved yet" error.
										isArchiveJobChecked = true;
										isTraceFileBeingSaved = true;
										if (!isNullOrEmptyAfterTrim(fileName))
											defaultMessage = Messages.PerfTrace_GENERAL_DESCR_YDES + "\n" + MessageFormat.format(Messages.PerfAnalysis_TRACE_FILE_SAVED_AS_XMSG, fileName);
										// syncExec runs the validation on the UI thread and waits
										// for it; it is skipped once the page is disposed or while
										// standard mode is selected.
										Display.getDefault().syncExec(new Runnable() {
											@Override
											public void run() {
												if (!wizardPage.isDisposed() && extModeButton.getSelection())
													validatePage();
											}
										});
									}
								}
								previousFileSize = newFileSize;
							} else
								setTraceConfigurable();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log("Error while fetching performance save progress", e);
						} finally {
							// The result set is closed through the executor after every poll, even
							// when reading it failed.
							if (rs != null) {
								try {
									executor.closeResultSet();
								} catch (SQLException e) {
									AdminPlugin.getLogger().log("Error while fetching performance save progress", e);
								}
							}
						}
					}
					try {
						// One-second pause between polls; a thread interrupt ends the loop.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						break;
					}
				}
				// A cancel request through cancelRunningJob ends the job with CANCEL status.
				if (monitor.isCanceled()) {
					interrupted = true;
					return Status.CANCEL_STATUS;
				}
			} catch (Exception e) {
				// Any other exception, such as a failed connection, is logged and the job finishes
				// with OK status.
				AdminPlugin.getLogger().log("Error while fetching performance save progress", e);
			} finally {
				if (progressConnection != null) {
					try {
						progressConnection.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log("Error while fetching performance save progress", e);
					}
				}
			}
			return Status.OK_STATUS;
		}
		
		private void setTraceConfigurable() {
			// Flags are updated before the UI runnable so that validatePage already sees the final
			// state; interrupted stops the polling loop.
			isTraceFileBeingSaved = false;
			isArchiveJobChecked = true;
			interrupted = true;
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					// On the UI thread: revalidate if extended mode is selected, then unlock every
					// field and the mode buttons, unless the page is already disposed.
					if (!wizardPage.isDisposed()) {
						if (extModeButton.getSelection())
							validatePage();
						enableFields(true);
					}
				}
			});
		}
	}
}
