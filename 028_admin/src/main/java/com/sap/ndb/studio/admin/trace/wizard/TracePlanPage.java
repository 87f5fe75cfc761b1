/*
 * Builds a trace wizard page that starts or stops plan tracing on a database system. When the page
 * is first shown, it asks the M_FEATURES view for the plan visualizer feature version, and that
 * number picks one of three modes: a stored procedure driven by action codes, global.ini settings
 * under performance_analyzer written by ALTER SYSTEM statements, or those settings passed through
 * the same procedure. The current configuration is read into traceElementPlan and copied into the
 * text fields, and it decides whether the page offers start or stop. validatePage checks the
 * fields as they change, and setSummaryText renders them for the summary. performFinish runs
 * startTracing or stopTracing, and a successful stop opens a plan trace editor through a workbench
 * command.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.common.planviz.PerfTraceElement.PerfTraceConfigKey;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;
import com.sap.ndb.studio.common.planviz.PlanVizUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.FindUserDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.lang.reflect.InvocationTargetException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.IProgressService;

/**
 * Trace wizard page dealing with Plan Viz.
 * 
 */

public class TracePlanPage extends TraceBasePage {
	/**
	 * Placeholder shown in empty filter fields in INI mode to mean no restriction. The focus
	 * handlers clear it when a field gains focus, and setValue strips it before anything is
	 * written to the configuration.
	 */
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;

	/**
	 * JDBC call escape for the stored procedure that takes an integer action code and a criteria
	 * string. Both executePlanVizAction and onOffPlanTrace prepare it.
	 */
	private static final String PLANVIZ_ACTION = "{CALL PLANVIZ_ACTION(?,?)}"; //$NON-NLS-1$

	/**
	 * Title passed to logError when a start or stop in INI mode reports an exception.
	 */
	private static final String PlanTrace_ERROR_MESSAGE_GENERAL = "Exception in Plan Trace"; //$NON-NLS-1$

	// ui
	private static final int FIELD_WIDTH_HINT = 200;

	/**
	 * Threshold duration used when the field or the stored configuration holds no value. The
	 * summary also shows it for an empty field.
	 */
	private static final String DEFAULT_THRESHOLD_DURATION = "1000000";
	
	// Connection used to establish a separate connection
	private java.sql.Connection tracedConnection;

	/**
	 * Start and stop radio buttons. performFinish reads rbStartTracing to choose the action, and
	 * initializePage disables whichever action does not fit the current trace state.
	 */
	private Button rbStartTracing;

	private Button rbStopTracing;

	private Button findUserButton;

	private ControlDecoration durationDecoration;

	/**
	 * Shows active or inactive, as set by initializePage from the configuration it reads.
	 */
	private Label lblTraceStatus;

	private Label lblApplicationVersion;

	private Text dbUserText;

	private Text applicationUserText;

	private Text applicationNameText;

	private Text applicationVersionText;

	private Text statementHashText;

	private Combo passportTraceLevelCombo;
	
	/**
	 * Threshold duration input. It is mandatory only outside INI mode, where its modify listener
	 * blocks the page while it is empty.
	 */
	private NumberInput durationText;

	/**
	 * Configuration read during initializePage, either from the ini file contents in INI mode or
	 * parsed from the procedure result otherwise. validatePage reads its ENABLE value in INI mode,
	 * so it has to be set before validation runs there.
	 */
	private PlanTraceElement traceElementPlan;

	/**
	 * Information message and its type, kept so that validatePage can reapply them at the start of
	 * every check. Both stay unset in INI mode.
	 */
	private String message;

	private int messageType;

	/**
	 * Set when the feature version is at least 13. It switches the page from single-value criteria
	 * sent to the procedure to global.ini settings, which accept comma lists and the ALL_DEFAULT
	 * placeholder.
	 */
	private boolean useIniConfig;
	
	/**
	 * Set when the feature version is at least 19, on top of useIniConfig. Start and stop then
	 * send the ini settings through the procedure instead of ALTER SYSTEM statements.
	 */
	private boolean useSystemProcedureAndIniConfig = false;

	public TracePlanPage(String pageName) {
		super(pageName);
	}

	/**
	 * Builds the controls on a three-column grid: a label, the input, and then either the
	 * find-user button or a two-column span. The initial state set here is later overwritten by
	 * initializePage once the system has been queried.
	 */
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 0, 10, 0).applyTo(parent);

		// On a production system, a warning composite spanning all three columns goes above
		// everything else.
		if (((TraceWizard)getWizard()).isProductionSystem()) {
			new WarningProductionSystemComposite(parent).setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 3, 0));
		}
		
		Label lbl = null;
		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.TracePlanPage_Status_XFLD);
		lblTraceStatus = new Label(parent, SWT.NONE);
		lblTraceStatus.setText(Messages.TracePlanPage_StatusInactive_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(5, 0).applyTo(lblTraceStatus);
		
		// Empty label that fills the first column so the radio composite lands in the second. A
		// second filler at the next assignment of line closes the third column.
		Label line = new Label(parent, SWT.NONE);

		Composite cmpActive = new Composite(parent, SWT.NONE);
		cmpActive.setLayout(new GridLayout(2, false));
		rbStartTracing = new Button(cmpActive, SWT.RADIO);
		rbStartTracing.setSelection(true);
		WidgetUtil.setName(rbStartTracing, Messages.TracePlanPage_StartTracing_XRBL);
		rbStartTracing.setText(Messages.TracePlanPage_StartTracing_XRBL);

		rbStopTracing = new Button(cmpActive, SWT.RADIO);
		WidgetUtil.setName(rbStopTracing, Messages.TracePlanPage_StopTracing_XRBL);
		rbStopTracing.setText(Messages.TracePlanPage_StopTracing_XRBL);

		line = new Label(parent, SWT.NONE);
		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.PerfTrace_DBUSER_XFLD);
		dbUserText = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, 5).applyTo(dbUserText);
		WidgetUtil.setName(dbUserText, "user"); //$NON-NLS-1$
		// Upper-cases typed or programmatically set text by code point, so typing abc stores ABC.
		// The empty string and ALL_DEFAULT are left alone, so clearing the field and writing the
		// placeholder pass through unchanged.
		dbUserText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (!e.text.equals("") && !e.text.equals(ALL_DEFAULT)) { //$NON-NLS-1$
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}

				// Outside INI mode, a single comma or space keystroke is refused. Pasted text that
				// contains them is a longer string, so it still gets through and is rejected later
				// by validatePage.
				if (!useIniConfig) {
					// disallow comma after any user and white space after
					// single user
					e.doit = !(",".equals(e.text) || " ".equals(e.text)); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
		// Each edit revalidates the whole page, not only this field.
		dbUserText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});
		// In INI mode, an emptied field gets the placeholder back when focus leaves. The
		// placeholder is cleared when focus arrives, so the user types into an empty field.
		// Outside INI mode, only the clearing half acts.
		dbUserText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				if (useIniConfig) {
					String value = dbUserText.getText().trim();

					if (value.isEmpty()) {
						dbUserText.setText(ALL_DEFAULT);
					} else {
						// Writes back the trimmed text, so " ABC " becomes "ABC".
						dbUserText.setText(value + ""); //$NON-NLS-1$
					}
				}
			}

			public void focusGained(FocusEvent e) {
				if (dbUserText.getText().equals(ALL_DEFAULT))
					dbUserText.setText(""); //$NON-NLS-1$
			}
		});

		findUserButton = new Button(parent, SWT.NONE);
		findUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
		// Opens the find-user dialog and merges its result. Outside INI mode the result replaces
		// the field; in INI mode it is appended after a comma.
		findUserButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				String usersFromDlg = getUsersStringFromDialog(e);
				if (usersFromDlg != null && usersFromDlg.length() > 0) {
					if (!dbUserText.isDisposed()) {
						if (useIniConfig) {
							String currentText = dbUserText.getText();
							currentText = (currentText == null) ? "" : currentText; //$NON-NLS-1$

							// Worked cases in INI mode with dialog result B: the placeholder gives
							// B, A gives A,B, and A, gives A,B without doubling the comma.
							if (ALL_DEFAULT.equals(currentText))
								currentText = ""; //$NON-NLS-1$
							else if (!currentText.trim().endsWith(",") && currentText.trim().length() > 0) //$NON-NLS-1$
								currentText += ","; //$NON-NLS-1$

							dbUserText.setText(currentText + usersFromDlg);
						} else {
							dbUserText.setText(usersFromDlg);
						}
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		WidgetUtil.setName(findUserButton, "user_btn"); //$NON-NLS-1$

		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.PerfTrace_APPLICATION_USER_XFLD);
		applicationUserText = new Text(parent, SWT.BORDER);
		// Outside INI mode only one application user is allowed, so a single comma keystroke is
		// refused. Commas that arrive by pasting are caught by validatePage.
		applicationUserText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (!useIniConfig) {
					// disallow comma, only a single application user is allowed
					e.doit = !(",".equals(e.text)); //$NON-NLS-1$
				}
			}
		});
		applicationUserText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});
		applicationUserText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				if (useIniConfig) {
					String value = applicationUserText.getText().trim();

					if (value.isEmpty()) {
						applicationUserText.setText(ALL_DEFAULT);
					} else {
						applicationUserText.setText(value + ""); //$NON-NLS-1$
					}
				}
			}

			public void focusGained(FocusEvent e) {
				if (applicationUserText.getText().equals(ALL_DEFAULT))
					applicationUserText.setText(""); //$NON-NLS-1$
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).span(2, 1).applyTo(applicationUserText);
		WidgetUtil.setName(applicationUserText, "appluser"); //$NON-NLS-1$

		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.PerfTrace_APPLICATION_NAME_XFLD);
		applicationNameText = new Text(parent, SWT.BORDER);
		// Same single-value rule as the application user field, applied to the application name.
		applicationNameText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (!useIniConfig) {
					// disallow comma, only a single application name is allowed
					e.doit = !(",".equals(e.text)); //$NON-NLS-1$
				}
			}
		});

		applicationNameText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});
		applicationNameText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				if (useIniConfig) {
					String value = applicationNameText.getText().trim();

					if (value.isEmpty()) {
						applicationNameText.setText(ALL_DEFAULT);
					} else {
						applicationNameText.setText(value + ""); //$NON-NLS-1$
					}
				}
			}

			public void focusGained(FocusEvent e) {
				if (applicationNameText.getText().equals(ALL_DEFAULT))
					applicationNameText.setText(""); //$NON-NLS-1$
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).span(2, 1).applyTo(applicationNameText);
		WidgetUtil.setName(applicationNameText, "applname"); //$NON-NLS-1$

		lblApplicationVersion = new Label(parent, SWT.NONE);
		lblApplicationVersion.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		lblApplicationVersion.setText(Messages.PlanTrace_APPLICATION_VERSION_XFLD);
		applicationVersionText = new Text(parent, SWT.BORDER);

		// Refuses a comma keystroke in every mode. In INI mode this row is passed to setExclude
		// and is left out of the summary and of the written settings.
		applicationVersionText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				e.doit = !(",".equals(e.text)); //$NON-NLS-1$
			}
		});
		applicationVersionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).span(2, 1).applyTo(applicationVersionText);
		WidgetUtil.setName(applicationVersionText, "applversion"); //$NON-NLS-1$

		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD);
		// Read-only combo whose items go in the order NONE, MEDIUM, HIGH. initializePage selects
		// an item by enum ordinal, which picks the matching entry only while PASSPORT_TRACELEVEL
		// declares those constants in this same order.
		passportTraceLevelCombo = new Combo(parent, SWT.READ_ONLY);
		passportTraceLevelCombo.add(PlanTraceElement.PASSPORT_TRACELEVEL.NONE.name());
		passportTraceLevelCombo.add(PlanTraceElement.PASSPORT_TRACELEVEL.MEDIUM.name());
		passportTraceLevelCombo.add(PlanTraceElement.PASSPORT_TRACELEVEL.HIGH.name());
		passportTraceLevelCombo.setText(PlanTraceElement.PASSPORT_TRACELEVEL.NONE.name());
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).span(2, 1).applyTo(passportTraceLevelCombo);

		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.PlanTrace_STMT_HASH_XFLD);
		statementHashText = new Text(parent, SWT.BORDER);
		// A typed dollar sign is refused. initializePage shows a stored hash with each $ replaced
		// by a comma; for example, a$b appears as a,b.
		statementHashText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				e.doit = !("$".equals(e.text)); //$NON-NLS-1$
			}
		});

		// Same placeholder handling as the user fields. This field has no modify listener, so
		// edits here do not trigger validatePage.
		statementHashText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				if (useIniConfig) {
					String value = statementHashText.getText().trim();

					if (value.isEmpty()) {
						statementHashText.setText(ALL_DEFAULT);
					} else {
						statementHashText.setText(value + ""); //$NON-NLS-1$
					}
				}
			}

			public void focusGained(FocusEvent e) {
				if (statementHashText.getText().equals(ALL_DEFAULT))
					statementHashText.setText(""); //$NON-NLS-1$
			}
		});

		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).span(2, 1).applyTo(statementHashText);

		lbl = new Label(parent, SWT.NONE);
		lbl.setText(Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD);
		
		// The default is set before the modify listener is attached, so no event reaches the
		// listener before durationDecoration exists.
		durationText = new NumberInput(parent, SWT.BORDER, ""); //$NON-NLS-1$
		durationText.setText(DEFAULT_THRESHOLD_DURATION);
		durationText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// A value is required only outside INI mode. Empty or blank input shows the error,
				// marks the page incomplete, shows the decoration and returns before validatePage
				// runs. Otherwise the error is cleared and the remaining fields are checked.
				if (!useIniConfig) {
				// value is mandatory (but not for INI config)
				if (durationText.getText() != null && PlanVizUtil.isNullOrEmptyAfterTrim(durationText.getText())) {
					setErrorMessage(Messages.TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG);
					setPageComplete(false);
					durationDecoration.show();
					return;
				}

				setErrorMessage(null);
				setPageComplete(true);
				validatePage();
				durationDecoration.hide();
			}
		}
		});

		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).span(2, 1).applyTo(durationText);
		// The error decoration is created hidden and is only shown by the duration listener.
		durationDecoration = createDecorator(durationText, Messages.TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG);
		durationDecoration.hide();

	}

	/**
	 * Attaches an error icon at the top left of the input, with the given text as its hover
	 * description. The caller decides when it is visible.
	 */
	private ControlDecoration createDecorator(NumberInput text, String message) {
		ControlDecoration controlDecoration = new ControlDecoration(text, SWT.TOP | SWT.LEFT);
		controlDecoration.setDescriptionText(message);
		FieldDecoration f = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(f.getImage());
		return controlDecoration;
	}

	/**
	 * Sets the title each time the page appears and runs initializePage whenever the page is still
	 * uninitialized. In INI mode the page gets a general description. Otherwise an information
	 * message about the criteria is stored in message and messageType, so validatePage can reapply
	 * it.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			setTitle(Messages.TracePlanPage_Plan_Trace_XTIT);

			if (!isInitialized()) {
				initializePage();
			}

			if (isInitialized()) {
				if (useIniConfig) {
					setDescription(Messages.PlanTrace_GENERAL_DESCR_YDES);
				} else {
					message = Messages.PlanTrace_CRITERIA_WARNING_YDES;
					messageType = IMessageProvider.INFORMATION;
					setMessage(message, messageType);
				}
			} else {
				// When initialization did not complete, for example when the feature version is 10
				// or below, both radios and all fields are disabled and an error keeps the page
				// from completing.
				rbStartTracing.setEnabled(false);
				rbStopTracing.setEnabled(false);
				enableFields(false);
				setPageComplete(false);
				setErrorMessage(Messages.PlanTrace_ERROR_MESSAGE_YDES);
			}
		}
		super.setVisible(visible);
	}

	/**
	 * Toggles every filter input and the find-user button together. The callers handle the radio
	 * buttons separately.
	 */
	private void enableFields(boolean isEnable) {
		findUserButton.setEnabled(isEnable);
		dbUserText.setEnabled(isEnable);
		applicationNameText.setEnabled(isEnable);
		applicationUserText.setEnabled(isEnable);
		applicationVersionText.setEnabled(isEnable);
		passportTraceLevelCombo.setEnabled(isEnable);
		statementHashText.setEnabled(isEnable);

		durationText.setEnabled(isEnable);
	}

	/**
	 * Runs in three stages: detect the mode from the feature version, read the current
	 * configuration, then fill the fields and choose between start and stop. An early return on a
	 * non-OK status skips field setup, validation and super.initializePage.
	 */
	protected void initializePage() {
		traceElementPlan = null;
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						// The feature version decides the mode. For example, 12 uses the procedure
						// with single values, 15 uses ini settings written by ALTER SYSTEM, and 20
						// uses ini settings passed to the procedure. A version of 10, or a missing
						// row giving -1, cancels the page.
						int featureNumber = getFeatureNumber(getTraceWizard().getInput().getConnection(), monitor);
						if (featureNumber > 10) { // only if the feature version is > 10
							if (featureNumber >= 13) { // iConfig based question
								useIniConfig = true;
								if (featureNumber >= 19) { // system procedure together with iConfig
									useSystemProcedureAndIniConfig = true;
								}
							}
							setStatus(Status.OK_STATUS);
						} else {
							setStatus(Status.CANCEL_STATUS);
						}
					} catch (Exception e) {
						// Failures inside the runnable become a CANCEL status instead of being
						// thrown, so the status check after busyCursorWhile sees them.
						setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
					}
				}
			});
		} catch (InvocationTargetException e) {
			setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()));
		} catch (InterruptedException e) {
			setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
		}

		if (!getStatus().isOK()) {
			return;
		}

		// In INI mode the configuration is read on the calling thread with a NullProgressMonitor,
		// outside the busy-cursor runnable used for the other reads.
		if (useIniConfig) {
			try {
				traceElementPlan = getIniConfiguration(getTraceWizard().getInput().getConnection(), new NullProgressMonitor());
			} catch (Exception e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
			}
		} else {
			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							// Action code 404 with no criteria yields the first column of the
							// procedure's first row, and PlanVizUtil parses that into the element.
							// The string is null when the call returns no row.
							String result = executePlanVizAction(getTraceWizard().getInput().getConnection(), 404, null, monitor);
							traceElementPlan = PlanVizUtil.getTraceElementPlan(result);
						} catch (Exception e) {
							setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
						}
					}
				});
			} catch (InvocationTargetException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()));
			} catch (InterruptedException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
			}
		}

		// INI mode copies the stored values into the fields whether or not tracing is on, so a
		// stopped trace still shows its last filters. An empty stored duration falls back to the
		// default.
		if (useIniConfig) {
			dbUserText.setText(traceElementPlan.getValue(PerfTraceConfigKey.USER.getKey()));
			applicationUserText.setText(traceElementPlan.getValue(PerfTraceConfigKey.APPLICATION_USER.getKey()));
			applicationNameText.setText(traceElementPlan.getValue(PerfTraceConfigKey.APPLICATION.getKey()));

			statementHashText.setText(traceElementPlan.getValue(PerfTraceConfigKey.STMT_HASH.getKey()));

			durationText.setText(traceElementPlan.getValue(PerfTraceConfigKey.DURATION.getKey()));

			if (PlanVizUtil.isNullOrEmptyAfterTrim(durationText.getText())) {
				durationText.setText(DEFAULT_THRESHOLD_DURATION);
			}

			// A stored passport level is matched to the combo by enum ordinal. Text that is not a
			// constant name, such as lowercase medium, makes valueOf throw, and the first item,
			// NONE, is selected instead. An empty value leaves the combo unchanged.
			String lvlValue = traceElementPlan.getValue(PerfTraceConfigKey.PASSPORT_LEVEL.getKey());
			if (!PlanVizUtil.isNullOrEmptyAfterTrim(lvlValue)) {
				try {
					int index = PlanTraceElement.PASSPORT_TRACELEVEL.valueOf(lvlValue).ordinal();
					passportTraceLevelCombo.select(index);
				} catch (Throwable e) {
					passportTraceLevelCombo.select(0);
				}
			}
		}

		// Tracing counts as active in INI mode when the PLAN_TRACE value reads true;
		// Boolean.valueOf gives false for null or any other text. In the other modes it counts as
		// active when the procedure returned any element. An active trace locks all inputs and
		// leaves only stop selectable.
		if (getStatus().isOK() && (useIniConfig ? Boolean.valueOf(traceElementPlan.getValue(PerfTraceConfigKey.PLAN_TRACE.getKey())).booleanValue() : traceElementPlan != null)) {
			// Outside INI mode the fields come from the typed getters of the parsed element. In
			// INI mode they were already filled above.
			if (!useIniConfig) {
			dbUserText.setText(traceElementPlan.getDbUser());
			applicationUserText.setText(traceElementPlan.getAppUser());
			applicationNameText.setText(traceElementPlan.getAppName());
			applicationVersionText.setText(traceElementPlan.getAppVer());

			passportTraceLevelCombo.setText(traceElementPlan.getPassportLevel().name());

			// replace $ by , for UI
			statementHashText.setText(traceElementPlan.getStatementHash().replace("$", ",")); //$NON-NLS-1$ //$NON-NLS-2$

			durationText.setText(traceElementPlan.getThresholdDuration());
			if (PlanVizUtil.isNullOrEmptyAfterTrim(durationText.getText())) {
				durationText.setText(DEFAULT_THRESHOLD_DURATION);
			}
			}

			lblTraceStatus.setText(Messages.TracePlanPage_StatusActive_XFLD);
			enableFields(false);
			rbStartTracing.setEnabled(false);
			rbStartTracing.setSelection(false);
			rbStopTracing.setSelection(true);
		} else {
			// Initialize based on incoming parameters
			String databaseUser = getTraceWizard().getInput().getDatabaseUser();
			// For an inactive trace, the wizard input prefills the fields only when both
			// application user and name are given. The database user and the version are then
			// added if present.
			String applicationUser = getTraceWizard().getInput().getApplicationUser();
			String applicationName = getTraceWizard().getInput().getApplicationName();
			String applicationVer = getTraceWizard().getInput().getApplicationVer();
			if (applicationUser != null && applicationName != null) {
				applicationUserText.setText(applicationUser);
				applicationNameText.setText(applicationName);
				if (databaseUser != null) {
					dbUserText.setText(databaseUser);
				}
				if (applicationVer != null) {
					applicationVersionText.setText(applicationVer);
				}
			}

			// Inactive trace: stop is disabled, so only start can be chosen.
			lblTraceStatus.setText(Messages.TracePlanPage_StatusInactive_XFLD);
			rbStopTracing.setEnabled(false);
			rbStopTracing.setSelection(false);
			rbStartTracing.setSelection(true);
		}

		// Decorations and placeholders are applied after the fields hold their final values, and
		// validation runs last so it sees them.
		initializeFields();

		validatePage();
		super.initializePage();
	}

	/**
	 * Adds an information icon with a hint to each filter field. In INI mode the hints for user,
	 * application user and application name switch to a generic multi-value text. Each call
	 * creates new decorations, and initializePage calls it once.
	 */
	private void initializeFields() {
		FieldDecoration f = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION);
		ControlDecoration dbUserDecoration = new ControlDecoration(dbUserText, SWT.TOP | SWT.LEFT);
		dbUserDecoration.setDescriptionText(useIniConfig ? Messages.PerfAnalysis_ENTER_VALUES_XTOL : Messages.PerfTrace_ENTER_USER_YDES);
		dbUserDecoration.setImage(f.getImage());
		dbUserDecoration.show();

		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.TOP | SWT.LEFT);
		applicationUserDecoration.setDescriptionText(useIniConfig ? Messages.PerfAnalysis_ENTER_VALUES_XTOL : Messages.PerfTrace_ENTER_APPL_USER_YDES);
		applicationUserDecoration.setImage(f.getImage());
		applicationUserDecoration.show();

		ControlDecoration applicationNameDecoration = new ControlDecoration(applicationNameText, SWT.TOP | SWT.LEFT);
		applicationNameDecoration.setDescriptionText(useIniConfig ? Messages.PerfAnalysis_ENTER_VALUES_XTOL : Messages.PerfTrace_ENTER_APPL_NAME_YDES);
		applicationNameDecoration.setImage(f.getImage());
		applicationNameDecoration.show();

		ControlDecoration applicationVersionDecoration = new ControlDecoration(applicationVersionText, SWT.TOP | SWT.LEFT);
		applicationVersionDecoration.setDescriptionText(Messages.PlanTrace_ENTER_APPL_VERSION_YDES);
		applicationVersionDecoration.setImage(f.getImage());
		applicationVersionDecoration.show();

		ControlDecoration statementHashTextDecoration = new ControlDecoration(statementHashText, SWT.TOP | SWT.LEFT);
		statementHashTextDecoration.setDescriptionText(Messages.PlanTrace_ENTER_STMT_HASH_YDES);
		statementHashTextDecoration.setImage(f.getImage());
		statementHashTextDecoration.show();

		// In INI mode, where an empty filter means all values, fields that are still empty get the
		// placeholder. Duration and version are left as they are.
		if (useIniConfig) { // ini based tracing configuration
			// set the "all" default text to empty fields
			if (PlanVizUtil.isNullOrEmptyAfterTrim(dbUserText.getText()))
				dbUserText.setText(ALL_DEFAULT);
			if (PlanVizUtil.isNullOrEmptyAfterTrim(applicationUserText.getText()))
				applicationUserText.setText(ALL_DEFAULT);
			if (PlanVizUtil.isNullOrEmptyAfterTrim(applicationNameText.getText()))
				applicationNameText.setText(ALL_DEFAULT);

			if (PlanVizUtil.isNullOrEmptyAfterTrim(statementHashText.getText()))
				statementHashText.setText(ALL_DEFAULT);
		}

		// The version row follows the mode: useIniConfig is passed to setExclude for both its
		// label and its field.
		WidgetUtil.setExclude(lblApplicationVersion, useIniConfig);
		WidgetUtil.setExclude(applicationVersionText, useIniConfig);
	}

	/**
	 * Static variant that reports the active plan trace configuration, or null when none is
	 * active. Versions 11 and 12 ask the procedure. Versions 13 and above read the ini settings
	 * and return null when ENABLE is true or PLAN_TRACE is not true. A version of 10 or below,
	 * including -1, gives null.
	 */
	public static PlanTraceElement getPlanTraceConfiguration(Connection connection, IProgressMonitor monitor) throws Exception {
		int featureNumber = getFeatureNumber(connection, monitor);
		if (featureNumber > 10) { // only if the feature version is > 10
			if (featureNumber < 13) { // old SQL interface based question
				String result = executePlanVizAction(connection, 404, null, monitor);
				return PlanVizUtil.getTraceElementPlan(result);
			} else { // iConfig based question
				PlanTraceElement element = getIniConfiguration(connection, monitor);

				if (Boolean.valueOf(element.getValue(PerfTraceConfigKey.ENABLE.getKey())) || !Boolean.valueOf(element.getValue(PerfTraceConfigKey.PLAN_TRACE.getKey())))
					return null;

				return element;
			}
		}

		return null;
	}

	/**
	 * Reads every key and value of the performance_analyzer section in the SYSTEM layer of
	 * global.ini into a new element, or returns null when the query status is not OK. The finally
	 * block closes the result set even when parsing throws.
	 */
	public static PlanTraceElement getIniConfiguration(Connection connection, IProgressMonitor monitor) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='performance_analyzer'"); //$NON-NLS-1$

		SQLExecutor se = new SQLExecutor(connection, sb.toString());

		try {
			IStatus status = se.execute(monitor);
			if (status.isOK()) {
				PlanTraceElement element = new PlanTraceElement();
				PlanVizUtil.setPerfTraceConfig(se.getResultSet(), element);
				return element;
			}
			return null;
		} finally {
			se.closeResultSet();
		}
	}

	/**
	 * Returns the feature number based on the response from M_FEATURES system view. This could then be compared to determine the kind of query to fire to toggle plan
	 * trace
	 * 
	 * @param connection
	 *            JDBC connection to be used for firing queries
	 * 
	 * @return -1 if no feature or the SELECT query is not successful
	 * 
	 * @throws SQLException
	 *             error in SQL
	 */
	public static int getFeatureNumber(Connection connection, IProgressMonitor monitor) throws SQLException {
		// Returns FEATURE_VERSION from the first matching row, or -1 when the query status is not
		// OK or no row matches.
		SQLExecutor se;
		se = new SQLExecutor(connection, "SELECT FEATURE_VERSION FROM M_FEATURES WHERE COMPONENT_NAME = 'SQL' AND FEATURE_NAME = 'PLAN VISUALIZER'"); //$NON-NLS-1$

		IStatus status = se.execute(monitor);

		if (status.isOK()) {
			try {
				ResultSet resultSet = se.getResultSet();
				if (resultSet != null && resultSet.next()) {
					int featureNumber = resultSet.getInt(1);
					return featureNumber;
				}
			} finally {
				se.closeResultSet();
			}
		}

		return -1;
	}

	/**
	 * Opens the find-user dialog on the active shell with the wizard's connection and appends the
	 * name of every selected IFoundUser; other result types are skipped. Cancel or an empty
	 * selection yields the empty string, which the button handler ignores.
	 */
	protected String getUsersStringFromDialog(SelectionEvent e) {
		StringBuffer user = new StringBuffer();

		Connection connection = getTraceWizard().getInput().getConnection();

		FindUserDialog dlg = new FindUserDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, false);
		dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
		if (dlg.open() == Window.OK && dlg.getResult() != null && dlg.getResult().length > 0) {
			for (Object result : dlg.getResult()) {
				if (result instanceof IFoundUser) {
					IFoundUser foundUser = (IFoundUser)result;
					user.append(foundUser.getUserName());
				}
			}
		}

		return user.toString();
	}

	@Override
	protected String getSummaryDescription() {
		return Messages.TRACE_REVIEW_XTXT;
	}

	/**
	 * Renders the configuration for the summary: a started or stopped header taken from the radio
	 * selection, then one item per filter with trimmed text. Empty fields show the placeholder in
	 * INI mode and the not-applicable text otherwise. The version row appears only outside INI
	 * mode.
	 */
	@Override
	protected void setSummaryText(FormTextExtension text) {
		String emptyMessage;

		text.appendHeader(null, Messages.TraceSummaryPageConfiguration_Details_YDES, true);

		if (rbStartTracing.getSelection()) {
			text.appendHeader(null, Messages.PlanTrace_STARTED_YTXT, true);
		} else {
			text.appendHeader(null, Messages.PlanTrace_STOPPED_YTXT, true);
		}
		emptyMessage = useIniConfig ? ALL_DEFAULT : Messages.PlanTrace_NOT_APPLICABLE_XSEL;
		text.appendItem(Messages.PerfTrace_DBUSER_XFLD, PlanVizUtil.isNullOrEmptyAfterTrim(dbUserText.getText()) ? emptyMessage : dbUserText.getText().trim(), 10, 200,
				true);
		text.appendItem(Messages.PerfTrace_APPLICATION_USER_XFLD, PlanVizUtil.isNullOrEmptyAfterTrim(applicationUserText.getText()) ? emptyMessage : applicationUserText
				.getText().trim(), 10, 200, true);
		text.appendItem(Messages.PerfTrace_APPLICATION_NAME_XFLD, PlanVizUtil.isNullOrEmptyAfterTrim(applicationNameText.getText()) ? emptyMessage : applicationNameText
				.getText().trim(), 10, 200, true);
		if (!useIniConfig) {
			text.appendItem(Messages.PlanTrace_APPLICATION_VERSION_XFLD, PlanVizUtil.isNullOrEmptyAfterTrim(applicationVersionText.getText()) ? emptyMessage
					: applicationVersionText.getText().trim(), 10, 200, true);
		}

		text.appendItem(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD, passportTraceLevelCombo.getText(), 10, 200, true);

		// The statement hash counts as empty when it holds only commas. For example, ",," becomes
		// "" once the commas are removed, so the placeholder is shown. Any other value goes
		// through getRefinedValue.
		text.appendItem(
				Messages.PlanTrace_STMT_HASH_XFLD,
				(PlanVizUtil.isNullOrEmptyAfterTrim(statementHashText.getText()) || PlanVizUtil.isNullOrEmptyAfterTrim(statementHashText.getText().replace(",", ""))) ? ALL_DEFAULT : PlanVizUtil.getRefinedValue(statementHashText.getText()), 10, 200, true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// An empty duration is reported as the default 1000000, the same value initializePage puts
		// into an empty field.
		text.appendItem(Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD, PlanVizUtil.isNullOrEmptyAfterTrim(durationText.getText()) ? DEFAULT_THRESHOLD_DURATION
				: durationText.getText().trim(), 10, 200, true);
	}

	/**
	 * Clears any leftover status before the move and always allows it.
	 */
	@Override
	protected boolean prepareForNextPage() {
		clearStatus();
		showStatusMessage();
		return true;
	}

	/**
	 * Applies the field values as a new trace. INI mode writes the six filter keys and switches
	 * PLAN_TRACE on. Otherwise the values become one criteria string, sent with action code 100 on
	 * a connection opened for tracing.
	 */
	private void startTracing() {
		if (useIniConfig) {
			// setValue strips the placeholders and maps NONE to the empty string, so an untouched
			// field stores "" rather than the placeholder text.
			final PlanTraceElement element = new PlanTraceElement();
			setValue(element, PerfTraceConfigKey.USER, dbUserText.getText());
			setValue(element, PerfTraceConfigKey.APPLICATION_USER, applicationUserText.getText());
			setValue(element, PerfTraceConfigKey.APPLICATION, applicationNameText.getText());
			setValue(element, PerfTraceConfigKey.PASSPORT_LEVEL, passportTraceLevelCombo.getText());
			setValue(element, PerfTraceConfigKey.STMT_HASH, statementHashText.getText());
			setValue(element, PerfTraceConfigKey.DURATION, durationText.getText());
			
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
			
			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							Connection connection = getTraceWizard().getInput().getConnection();
							IStatus status = Status.OK_STATUS;
							
							// With the system procedure, the PLAN_TRACE flag is set on the same
							// element, and action code 180 receives a parameter built from the six
							// filter keys. Without it, two ALTER SYSTEM statements run in order:
							// the first writes the filters and the second turns the trace on.
							if (useSystemProcedureAndIniConfig) {
								setValue(element, PerfTraceConfigKey.PLAN_TRACE, String.valueOf(true));
								
								status = onOffPlanTrace(connection, 180, getTraceConfigParam(element), monitor);
								
								setStatus(status);
							} else {
								SQLExecutor se = new SQLExecutor(connection, getTraceConfigSQL(element));
								
								status = se.execute(monitor);
								setStatus(status);

								// A separate element holding only PLAN_TRACE=true, so the second
								// statement sets that single key.
								PlanTraceElement element = new PlanTraceElement();
								element.setValue(PerfTraceConfigKey.PLAN_TRACE.getKey(), String.valueOf(true));
								se = new SQLExecutor(connection, getTraceEnableSQL(element));
								
								status = se.execute(monitor);
								setStatus(status);
							}
							
							// Only an exception carried by the last status is logged and shown;
							// setStatus has already recorded that status for the wizard.
							if (status.getException() != null) {
								logError(PlanTrace_ERROR_MESSAGE_GENERAL, status.getException());
							}
						} catch (Exception e) {
							setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
						}
					}
				});
			} catch (InvocationTargetException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()));
			} catch (InterruptedException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
			}
		} else {
			// Outside INI mode, an empty criteria string ends the start at this point without
			// setting a status.
			final String parameter = PlanVizUtil.getParameter(dbUserText.getText(), applicationUserText.getText(), applicationVersionText.getText(),
					applicationNameText.getText(), passportTraceLevelCombo.getText(), PlanVizUtil.getRefinedValue(statementHashText.getText()), durationText.getText());
			if (PlanVizUtil.isNullOrEmptyAfterTrim(parameter)) {
				return;
			}

			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							// A new connection is created from the system's JDBC properties,
							// replacing any earlier traced connection, and the action runs on it.
							// The connection stays open, and stopTracing later runs its action on
							// it. When the system offers no IJDBCConnectionProps adapter, nothing
							// is started.
							ISAPSystem sapSystem = getTraceWizard().getInput().getSAPSystem();
							Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
							if (adapter instanceof IJDBCConnectionProps) {
								closeTracedConnection();
								tracedConnection = JDBCPlugin.createConnection((IJDBCConnectionProps)adapter, monitor);
								executePlanVizAction(tracedConnection, 100, parameter, monitor);
							}
						} catch (Exception e) {
							setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
						}
					}
				});
			} catch (InvocationTargetException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()));
			} catch (InterruptedException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
			}
		}
	}

	/**
	 * Ends the trace and, when the stop succeeds, opens a plan trace editor. INI mode switches
	 * PLAN_TRACE off, either through action code 980 or through an ALTER SYSTEM statement.
	 * Otherwise action code 901 is sent with a criteria string built the same way as at start.
	 */
	private void stopTracing() {
		if (useIniConfig) {
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							Connection connection = getTraceWizard().getInput().getConnection();
							
							PlanTraceElement element = new PlanTraceElement();
							element.setValue(PerfTraceConfigKey.PLAN_TRACE.getKey(), String.valueOf(false));
							
							IStatus status = Status.OK_STATUS;
							
							if (useSystemProcedureAndIniConfig) {
								status = onOffPlanTrace(connection, 980, getTraceConfigParam(element), monitor);
							} else {								
								SQLExecutor se = new SQLExecutor(connection, getTraceEnableSQL(element));

								status = se.execute(monitor);
							}

							// The editor opens only on an OK status. A failure that carries an
							// exception is logged and shown in an error dialog.
							if (status.isOK()) {
								openPlanTraceEditor(monitor);
							}
							else if (status.getException() != null) {
								logError(PlanTrace_ERROR_MESSAGE_GENERAL, status.getException());
							}
						} catch (Exception e) {
							setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
						}
					}
				});
			} catch (InvocationTargetException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()));
			} catch (InterruptedException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
			}
		} else {
			final String parameter = PlanVizUtil.getParameter(dbUserText.getText(), applicationUserText.getText(), applicationVersionText.getText(),
					applicationNameText.getText(), passportTraceLevelCombo.getText(), PlanVizUtil.getRefinedValue(statementHashText.getText()), durationText.getText());
			if (PlanVizUtil.isNullOrEmptyAfterTrim(parameter)) {
				return;
			}

			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						try {
							// The stop runs on the traced connection when one exists, otherwise on
							// the wizard's connection. The traced connection is then closed before
							// the editor opens.
							Connection connection = getTraceWizard().getInput().getConnection();

							executePlanVizAction(tracedConnection == null ? connection : tracedConnection, 901, parameter, monitor);

							closeTracedConnection();

							openPlanTraceEditor(monitor);
						} catch (Exception e) {
							setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
						}
					}
				});
			} catch (InvocationTargetException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()));
			} catch (InterruptedException e) {
				setStatus(AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, null, e));
			}
		}
	}

	/**
	 * Reapplies the stored information message, then applies the mode's rules and returns false at
	 * the first failure. INI mode blocks only when the performance trace ENABLE flag is on. In the
	 * other modes each filter must be a single value, and at least one of the four text filters
	 * must be set.
	 */
	@Override
	protected boolean validatePage() {
		setMessage(message, messageType);

		if (useIniConfig) {
			// While the performance trace is enabled, the whole page is locked and an error asks
			// the user to turn that trace off first.
			if (Boolean.valueOf(traceElementPlan.getValue(PerfTraceConfigKey.ENABLE.getKey()))) {
				enableFields(false);
				rbStartTracing.setEnabled(false);
				rbStopTracing.setEnabled(false);
				setErrorMessage(Messages.PlanTrace_TURN_OFF_PERF_TRACE_XMSG);
				setPageComplete(false);
				return false;
			}
		} else {
			// disallow comma and inner spaces in dbUserText
			if (dbUserText.getText() != null && (dbUserText.getText().contains(",") || dbUserText.getText().trim().contains(" "))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Single-user rule: a comma anywhere, or a space left after trimming, fails. So "
				// ABC " passes, while "A B" and "A,B" fail.
				setErrorMessage(Messages.PlanTrace_ONE_USER_YDES);
				setPageComplete(false);
				return false;
			}

			// disallow comma in applicationUserText
			if (applicationUserText.getText() != null && applicationUserText.getText().contains(",")) { //$NON-NLS-1$
				setErrorMessage(Messages.PlanTrace_ONE_APPL_USER_YDES);
				setPageComplete(false);
				return false;
			}

			// disallow comma in applicationNameText
			if (applicationNameText.getText() != null && applicationNameText.getText().contains(",")) { //$NON-NLS-1$
				setErrorMessage(Messages.PlanTrace_ONE_APPL_YDES);
				setPageComplete(false);
				return false;
			}

			// disallow comma in applicationVersionText
			if (applicationVersionText.getText() != null && applicationVersionText.getText().contains(",")) { //$NON-NLS-1$
				setErrorMessage(Messages.PlanTrace_ONE_APPL_VER_YDES);
				setPageComplete(false);
				return false;
			}

			// make sure that at least one text field has been entered
			if (PlanVizUtil.isNullOrEmptyAfterTrim(dbUserText.getText()) && PlanVizUtil.isNullOrEmptyAfterTrim(applicationUserText.getText()) && PlanVizUtil.isNullOrEmptyAfterTrim(applicationNameText.getText()) && PlanVizUtil.isNullOrEmptyAfterTrim(applicationVersionText.getText())) {
				// No error message is set here, so an all-empty page is simply incomplete, with
				// the stored information message explaining the criteria. Statement hash and
				// duration do not count toward this rule.
				setPageComplete(false);
				return false;
			}
		}

		setErrorMessage(null);
		setPageComplete(true);
		
		return super.validatePage();
	}

	/**
	 * The radio selection decides whether finishing starts or stops the trace. Either one runs
	 * before super.performFinish, and its failures show only through the page status or a logged
	 * error.
	 */
	@Override
	public boolean performFinish() {
		if (rbStartTracing.getSelection()) {
			startTracing();
		} else {
			stopTracing();
		}

		return super.performFinish();
	}

	/**
	 * Prepares the procedure call with the action code and the criteria, executes it through
	 * SQLExecutor and returns the first column of the first row. It returns null for a null
	 * connection, a non-OK status or an empty result. The result set and statement are closed on
	 * every path.
	 */
	private static String executePlanVizAction(Connection connection, int actionCode, String parameter, IProgressMonitor monitor) throws SQLException {
		if (connection != null) {
			CallableStatement callableStatement = null;
			ResultSet resultSet = null;
			try {

				callableStatement = connection.prepareCall(PLANVIZ_ACTION);
				if (callableStatement != null) {
					callableStatement.setInt(1, actionCode); // ACTION CODE
					callableStatement.setString(2, parameter); // CRITERIA
					SQLExecutor se = new SQLExecutor(connection, callableStatement);

					IStatus status = se.execute(monitor);
					if (status.isOK()) {
						resultSet = se.getResultSet();
						if (resultSet != null && resultSet.next()) {
							return resultSet.getString(1);
						}
					}
				}
			} catch (SQLException e) {
				throw e;
			} finally {
				if (resultSet != null) {
					resultSet.close();
				}
				if (callableStatement != null) {
					callableStatement.close();
				}
			}
		}

		return null;
	}

	/**
	 * Same call as executePlanVizAction, but it returns the execution status instead of a value.
	 * With a null connection it returns OK_STATUS without doing anything.
	 */
	private static IStatus onOffPlanTrace(Connection connection, int actionCode, String parameter, IProgressMonitor monitor) throws SQLException {
		IStatus status = Status.OK_STATUS;
		
		if (connection != null) {
			CallableStatement callableStatement = null;
			
			try {
				callableStatement = connection.prepareCall(PLANVIZ_ACTION);
				if (callableStatement != null) {
					callableStatement.setInt(1, actionCode); // ACTION CODE
					callableStatement.setString(2, parameter); // CRITERIA
					SQLExecutor se = new SQLExecutor(connection, callableStatement);

					status = se.execute(monitor);
				}
			} catch (SQLException e) {
				throw e;
			} finally {
				if (callableStatement != null) {
					callableStatement.close();
				}
			}
		}

		return status;
	}

	/**
	 * Closes the separate tracing connection if one was opened. Errors on close are ignored.
	 */
	private void closeTracedConnection() {
		if (tracedConnection != null) {
			try {
				tracedConnection.close();
			} catch (SQLException e) {
				// do nothing, connection is not used any more
			}
		}
	}

	/**
	 * Disposing the page also closes any traced connection that startTracing left open.
	 */
	@Override
	public void dispose() {
		closeTracedConnection();
		super.dispose();
	}

	/**
	 * Opens the editor for the system of the wizard input.
	 */
	private void openPlanTraceEditor(IProgressMonitor monitor) throws Exception {
		openPlanTraceEditor(monitor, getTraceWizard().getInput().getSAPSystem());
	}

	/**
	 * Puts the system's host, label, instance number, user name and a newly created JDBC
	 * connection into a map, and passes the map as Event.data to the editor command. Nothing
	 * happens without a workbench or without a system that offers IJDBCConnectionProps. This
	 * method keeps no reference to the new connection.
	 */
	public static void openPlanTraceEditor(IProgressMonitor monitor, ISAPSystem sapSystem) throws Exception {
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null) {
			Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
			if (adapter instanceof IJDBCConnectionProps) {
				IJDBCConnectionProps props = (IJDBCConnectionProps)adapter;

				Map<String, Object> parameters = new HashMap<String, Object>();
				parameters.put("host_name", props.getHostName()); //$NON-NLS-1$
				parameters.put("instance_name", LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.TAB)); //$NON-NLS-1$
				parameters.put("instance_number", String.valueOf(props.getInstanceNumber())); //$NON-NLS-1$
				parameters.put("user_name", props.getUserName()); //$NON-NLS-1$
				parameters.put("connection", JDBCPlugin.createConnection(props, monitor)); //$NON-NLS-1$

				Event event = new Event();
				event.data = parameters;
				IHandlerService service = (IHandlerService)workbench.getService(IHandlerService.class);
				service.executeCommand("pvcommand.newPlanTraceEditor", event); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Builds an ALTER SYSTEM statement that sets only the PLAN_TRACE key in the SYSTEM layer of
	 * global.ini and applies it WITH RECONFIGURE.
	 */
	private String getTraceEnableSQL(PlanTraceElement element) {
		StringBuffer sb = new StringBuffer();
		sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET "); //$NON-NLS-1$
		sb.append(element.getSQLSectionKeyValue(new PerfTraceConfigKey[] { PerfTraceConfigKey.PLAN_TRACE }));
		sb.append(" WITH RECONFIGURE"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Same statement shape for the six filter keys, so the filters and the trace switch are
	 * written by separate statements.
	 */
	private String getTraceConfigSQL(PlanTraceElement element) {
		PerfTraceConfigKey[] keys = { PerfTraceConfigKey.USER, PerfTraceConfigKey.APPLICATION_USER, PerfTraceConfigKey.APPLICATION, PerfTraceConfigKey.PASSPORT_LEVEL,
				PerfTraceConfigKey.STMT_HASH, PerfTraceConfigKey.DURATION };
		StringBuffer sb = new StringBuffer();
		sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET "); //$NON-NLS-1$
		sb.append(element.getSQLSectionKeyValue(keys));
		sb.append(" WITH RECONFIGURE"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Normalizes a field value before storing it under the key: both placeholder texts are removed
	 * and the rest goes through getRefinedValue. A passport level of NONE, in any letter case,
	 * becomes empty, so the combo text NONE is stored as "". The final value passes through
	 * getNonNullString.
	 */
	private void setValue(PlanTraceElement element, PerfTraceConfigKey key, String value) {
		if (value != null) {
			value = value.replace(Messages.SQLTrace_All_Default_xfld, ""); //$NON-NLS-1$
			value = value.replace(Messages.PerfTrace_DEFAULT_XTXT, ""); //$NON-NLS-1$
			value = PlanVizUtil.getRefinedValue(value);
		}

		if (key == PerfTraceConfigKey.PASSPORT_LEVEL && PlanTraceElement.PASSPORT_TRACELEVEL.NONE.name().equalsIgnoreCase(value)) {
			value = ""; //$NON-NLS-1$
		}

		element.setValue(key.getKey(), PlanVizUtil.getNonNullString(value));
	}

	/**
	 * Builds the procedure parameter from the same six filter keys that getTraceConfigSQL uses;
	 * PLAN_TRACE is not among them.
	 */
	private String getTraceConfigParam(PlanTraceElement element) {
		PerfTraceConfigKey[] keys = { PerfTraceConfigKey.USER, PerfTraceConfigKey.APPLICATION_USER, PerfTraceConfigKey.APPLICATION, PerfTraceConfigKey.PASSPORT_LEVEL,
				PerfTraceConfigKey.STMT_HASH, PerfTraceConfigKey.DURATION };

		return element.getTraceConfigParam(keys);
	}

	/**
	 * Logs the exception and shows an error dialog. When the formatted text mentions insufficient
	 * privilege, the two required privileges are appended to the dialog text.
	 */
	public void logError(String text, Throwable ex) {
		String exMsg = JDBCPlugin.getFormatedExceptionText(ex);
		if (exMsg.contains("insufficient privilege")) exMsg += ", TRACE_ADMIN and INIFILE_ADMIN are needed."; //$NON-NLS-1$
		SQLStudioUIPlugin.error(text, ex);
		SQLStudioUIPlugin.displayErrorMessage(text, exMsg);
	}
}
