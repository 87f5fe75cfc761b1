package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * The Class PEPTPage displays <i>Planning Engine Trace</i>.
 */
public class PEPTPage extends TraceBasePage {

	/** The Constant EMPTY. */
	private static final String EMPTY = "";
	/** The Constant FIELD_WIDTH_HINT. */
	private static final int FIELD_WIDTH_HINT = 200;
	/** The Constant BINDENT. */
	private static final int BINDENT = 170;

	/**
	 * The placeholder shown when no application user is set. It is never stored in the trace
	 * element.
	 */
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;

	/** Characters forbidden to type into the username field. */
	private static final String USER_LETTERS_FORBIDDEN = " ,";

	/** The currently active status label (<b>ACTIVE/INACTIVE</b>). */
	private Label statusText;

	/** The options for the page (<b>Start/Stop</b>). */
	private Button rbStopTracing;
	private Button rbStartTracing;

	/** The application user text box label */
	private Label labelApplicationUser;

	/** The application user text box. */
	private Text applicationUserText;

	/** The peptPrefix text box label. */
	private Label traceFileNameLabel;

	/** The peptPrefix text box. */
	private Text traceFileNameText;

	/** The peptPrefix name text box title. */
	private Label fileNameLabel;

	/** The peptPrefix name text box. */
	private Label fileNameText;

	/** The warning image shown next to the information message. */
	private Label warningImage;

	/** The information message about the trace report. */
	private Label infoText;

	/** The 'Restore Defaults' button. */
	private Button restoreDefaultsButton;

	/** The Management Console connection. */
	private AdminConnection adminConnection;

	/** The place where all data of PEPT files is stored. */
	private PEPTContent peptTraceContent;

	/** The indicator of setup error. */
	private boolean initializeError = false;

	/** The indicator of start error. */
	private boolean startError = false;

	/** The indicator of stop error. */
	private boolean stopError = false;

	/**
	 * The constructor.
	 */
	public PEPTPage(String pageName) {
		super(pageName, 768);
	}

	/**
	 * Instantiates PEPT specific widgets.
	 */
	@Override
	protected void createPageContent(Composite parent) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.admin.PlanningEngineTrace");

		// The layout has two columns, so widgets are added as label/value pairs.
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(8, 0, 10, 0).applyTo(parent);
		GridDataFactory.fillDefaults().applyTo(parent);

		Label status = new Label(parent, SWT.NONE);
		status.setText(Messages.PEPT_CURRENT_STATUS_XFLD);

		statusText = new Label(parent, SWT.NONE);
		GridDataFactory.fillDefaults().indent(10, 0).applyTo(statusText);

		// The empty label fills the first column so the radio buttons line up with the value
		// column.
		new Label(parent, SWT.NONE);
		Composite cmpActive = new Composite(parent, SWT.NONE);
		cmpActive.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(cmpActive);

		rbStartTracing = new Button(cmpActive, SWT.RADIO);
		rbStartTracing.setSelection(true);
		WidgetUtil.setName(rbStartTracing, "Start_Tracing");
		rbStartTracing.setText(Messages.PEPT_START_TRACING_XRBL);

		rbStopTracing = new Button(cmpActive, SWT.RADIO);
		WidgetUtil.setName(rbStopTracing, "Stop_Tracing");
		rbStopTracing.setText(Messages.PEPT_STOP_TRACING_XRBL);

		labelApplicationUser = new Label(parent, SWT.NONE);
		labelApplicationUser.setText(Messages.SQLTrace_Application_User_xfld);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelApplicationUser);

		applicationUserText = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().indent(10, 0).hint(FIELD_WIDTH_HINT, -1).align(SWT.BEGINNING, SWT.CENTER)
				.applyTo(applicationUserText);

		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.LEFT | SWT.TOP);
		applicationUserDecoration.setDescriptionText(Messages.PerfTrace_ENTER_APPL_USER_YDES);
		applicationUserDecoration.setImage(
				FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationUserDecoration.show();

		traceFileNameLabel = new Label(parent, SWT.NONE);
		traceFileNameLabel.setText(Messages.PEPT_FILE_POSTFIX_XFLD);
		GridDataFactory.fillDefaults().hint(-1, -1).align(SWT.BEGINNING, SWT.CENTER).indent(0, 5).applyTo(traceFileNameLabel);

		traceFileNameText = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).grab(false, false).align(SWT.BEGINNING, SWT.CENTER).indent(10, 0)
				.applyTo(traceFileNameText);

		ControlDecoration traceFileDecoration = new ControlDecoration(traceFileNameText, SWT.LEFT | SWT.TOP);
		traceFileDecoration.setDescriptionText(Messages.PEPT_ENTER_FILENAME_YTXT);
		traceFileDecoration.setImage(
				FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		traceFileDecoration.show();

		fileNameLabel = new Label(parent, SWT.NONE);
		fileNameLabel.setText(Messages.PEPT_FILE_NAMES_XFLD);
		GridDataFactory.fillDefaults().indent(0, 5).applyTo(fileNameLabel);

		fileNameText = new Label(parent, SWT.NONE);
		fileNameText.setText(
				"planning_engine_trace_" + Messages.PEPT_TIMESTAMP_XTXT + Messages.PEPT_FILE_NAME_XTXT + ".py/zip");
		GridDataFactory.fillDefaults().indent(10, 5).applyTo(fileNameText);

		Composite infoComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(infoComposite);
		GridDataFactory.fillDefaults().span(2, 1).indent(0, 30).applyTo(infoComposite);

		warningImage = new Label(infoComposite, SWT.NONE);
		warningImage.setImage(Images.IMAGES_OBJ16.WARNING.image());
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(warningImage);

		infoText = new Label(infoComposite, SWT.WRAP);
		infoText.setText(Messages.PEPT_START_REPORT_INFO_YTXT);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).grab(true, false)
				.applyTo(infoText);

		Label emptySpace = new Label(parent, SWT.NONE);
		// This filler takes the vertical space and pushes the restore button to the bottom.
		GridDataFactory.fillDefaults().span(2, 1).grab(false, true).applyTo(emptySpace);

		restoreDefaultsButton = new Button(parent, SWT.NONE);
		restoreDefaultsButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).align(SWT.END, SWT.END).applyTo(restoreDefaultsButton);

		initListeners();
	}

	/**
	 * Initialize all listeners used in this page.
	 */
	private void initListeners() {

		applicationUserText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				// Text.setText also fires this listener, so the placeholder is let through
				// unchanged. Other input is uppercased by code point first, then rejected whole if
				// any character is a space or a comma. A pasted "a,b" is dropped entirely, not
				// just its comma.
				if (!e.text.equals(ALL_DEFAULT)) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
					for (int i = 0; i < e.text.length(); i++) {
						if (USER_LETTERS_FORBIDDEN.contains(e.text.subSequence(i, i + 1))) {
							e.doit = false;
							return;
						}
					}
				}
			}
		});

		applicationUserText.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// The placeholder is cleared on focus so typing does not append to it.
				if (applicationUserText.getText().equals(ALL_DEFAULT))
					applicationUserText.setText(EMPTY);
			}

			@Override
			public void focusLost(FocusEvent e) {
				PEPTTraceElement traceElementPEPT = getTraceElementPEPT();
				if (traceElementPEPT != null) {
					// The trimmed value is stored, so an empty entry leaves the model empty and
					// the placeholder only ever exists in the widget.
					String value = applicationUserText.getText().trim();
					traceElementPEPT.setApplicationUser(value);
					if (value.isEmpty())
						applicationUserText.setText(ALL_DEFAULT);
					else
						applicationUserText.setText(value);
				}
			}
		});

		traceFileNameText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				String string = e.text;
				// Empty text is accepted so deletions still work. Inserted text must consist only
				// of ASCII letters, digits and underscores.
				if ((string.length() > 0) && (!string.matches("[A-Za-z0-9_]+")))
					e.doit = false;

			}
		});

		traceFileNameText.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				PEPTTraceElement traceElementPEPT = getTraceElementPEPT();
				if (traceElementPEPT != null) {
					// The stored name is rebuilt only when focus leaves the field. With suffix
					// "abc" and time stamp T it becomes "trace/planning_engine_trace_Tabc.py". The
					// ".py/zip" preview below is display only.
					traceElementPEPT
							.setTraceFileName(
									"trace/planning_engine_trace_" + traceElementPEPT.getTimeStampString()
											+ traceFileNameText.getText()
											+ ".py");
				}

			}
		});

		traceFileNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				PEPTTraceElement traceElementPEPT = getTraceElementPEPT();
				if (traceElementPEPT != null) {
					// Each keystroke only refreshes the preview label. The trace element keeps the
					// old name until focus is lost.
					adaptGeneratedFileNames("planning_engine_trace_" + traceElementPEPT.getTimeStampString(),
							traceFileNameText.getText());
				}
			}
		});

		restoreDefaultsButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The model is reset first, then the widgets are refilled from it.
				peptTraceContent.setDefaultForPEPTOn();
				fillContent();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Notify this page of text modifications.
		applicationUserText.addListener(SWT.Modify, this);
		traceFileNameText.addListener(SWT.Modify, this);
		// Initial focus goes to the file name field, not the user field, so the user placeholder
		// is not cleared on opening.
		traceFileNameText.setFocus();
	}

	/**
	 * Gives the following page.
	 *
	 * @return the result page when the trace is stopped, otherwise the summary
	 *         page.
	 */
	@Override
	public IWizardPage getNextPage() {
		// Stopping with privilege leads to the result page, which gets the content to evaluate.
		// Every other case goes to the summary. The cast requires "PEPT_RESULT" to be a
		// PEPTResultPage.
		if (isHasPrivilege() && !rbStartTracing.getSelection()) {
			PEPTResultPage nextPage = null;
			nextPage = (PEPTResultPage) getWizard().getPage("PEPT_RESULT");
			nextPage.setPEPTTraceContent(peptTraceContent);
			return nextPage;
		}
		return getWizard().getPage("SUMMARY");
	}

	/**
	 * Sets the visibility of the wizard page. When the page becomes visible the
	 * title and description are set; the first time {@link #initializePage()}
	 * and {@link #validatePage()} are called. After that {@link #reflow()} is
	 * called followed by the default super method.
	 *
	 * @param visible set <code>true</code> to make the wizard visible, otherwise
	 *                <code>false<code>.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			setTitle(Messages.PEPT_PEPT_XTIT);
			setDescription(Messages.PEPT_CONFIGURE_YTXT);
			// Initialization and validation run only on the first showing. Validation must follow
			// initialization because it reads the trace element created there.
			if (!isInitialized()) {
				initializePage();
				validatePage();
			}
			PEPTTraceElement traceElement = getTraceElementPEPT();
			// This replaces the description set above when a trace is already running, so it must
			// come after it.
			if(traceElement != null && traceElement.getCurrentActive()) {
				setDescription(Messages.PEPT_STOP_AND_EVALUATIO_YINS);
			}
			reflow();
		}
		super.setVisible(visible);
	}

	/**
	 * Loads the current trace settings and time stamp, fills the page content
	 * and calls super {@link #initializePage()}.
	 */
	@Override
	protected void initializePage() {
		// A one-element array lets the runnable write a status that is read after it returns.
		final IStatus[] updateStatus = { Status.OK_STATUS };
		if (adminConnection == null) {
			adminConnection = new AdminConnection(getTraceWizard().getInput().getSAPSystem(),
					getTraceWizard().getInput().getConnection());
		}
		if (peptTraceContent == null) {
			peptTraceContent = new PEPTContent(adminConnection);
		}
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
					// The time stamp used in the generated file names is fetched only after a
					// successful settings update.
					updateStatus[0] = peptTraceContent.update(monitor, null);
					if (updateStatus[0].isOK()) {
						monitor.beginTask(Messages.PEPT_GETTING_TIMESTAMP_XMSG, IProgressMonitor.UNKNOWN);
						peptTraceContent.updateTimeStamp(monitor);
					}
					monitor.done();
				}
			});
		} catch (InterruptedException e) {
			updateStatus[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
					Messages.TracePage_Operation_Canceled_YMSG, e);
		} catch (InvocationTargetException e) {
			updateStatus[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
					Messages.TracePage_Operation_Canceled_YMSG, e);
		}
		if (!updateStatus[0].isOK()) {
			initializeError = true;
			AdminPlugin.getLogger().log(updateStatus[0]);
		} else {
			initializeError = false;
			// On success the page starts from the trace-on defaults, not the settings read from
			// the server. The widgets are filled only afterwards.
			peptTraceContent.setDefaultForPEPTOn();
			fillContent();
		}
		// The super method runs whether or not loading succeeded.
		super.initializePage();
	}

	/**
	 * Validates the page content. When there were error during initialization the
	 * error message is set.
	 *
	 * @return <code>true</code> when the page is valid. Otherwise
	 *         <code>false</code> is returned.
	 */
	@Override
	protected boolean validatePage() {
		// A trace that is active but is not the planning engine trace counts as another trace
		// running. This dereferences the trace element without a null check, so validatePage needs
		// initializePage to have created peptTraceContent first.
		boolean otherPythonTraceRunning = getTraceElementPEPT().getCurrentActive() && !peptTraceContent.isPlanningEngineTraceOn();
		// Only one error message is shown, in the order initialize, stop, start, other trace. Any
		// error disables every widget, and nothing in this page enables them again.
		if (initializeError || otherPythonTraceRunning || startError || stopError) {
			if (initializeError) {
				setErrorMessage(Messages.PEPT_TRACE_STATUS_ERROR_YMSG + " " + Messages.SEE_ERROR_LOG_VIEW_YMSG);
			} else if (stopError) {
				setErrorMessage(Messages.PEPT_ERROR_STOP_YMSG + " " + Messages.SEE_ERROR_LOG_VIEW_YMSG);
			} else if (startError) {
				setErrorMessage(Messages.PEPT_ERROR_START_YMSG + " " + Messages.SEE_ERROR_LOG_VIEW_YMSG);
			} else if (otherPythonTraceRunning) {
				setErrorMessage(Messages.PEPT_SUMMARY_1_YMSG + " " + Messages.PEPT_SUMMARY_2_YMSG);
			}
			setPageComplete(false);
			setAllDisabled();
			return false;
		}
		setPageComplete(true);
		setMessage(null);
		setErrorMessage(null);
		return true;
	}

	/**
	 * Before going to the next page the active trace is stopped when Stop is
	 * selected.
	 *
	 * @return <code>true</code> when everything was fine otherwise
	 *         <code>false</code>.
	 */
	@Override
	protected boolean prepareForNextPage() {
		// The trace is stopped here, when Next is pressed, not in performFinish. A failed stop
		// makes validatePage return false and blocks navigation.
		if (isHasPrivilege() && rbStopTracing.getSelection()) {
			IStatus stopStatus = stopTrace();
			if (!stopStatus.isOK()) {
				stopError = true;
				AdminPlugin.getLogger().log(stopStatus);
			} else
				stopError = false;
			return validatePage();
		}
		return true;
	}

	/**
	 * Called when the finish button is pressed.
	 * <ul>
	 * <li>When Start is chosen the trace is started (see
	 * {@link PEPTContent#change(IProgressMonitor)}).</li>
	 * <li>When Stop is chosen nothing is done here (the trace is stopped in the
	 * Next button function).</li>
	 * </ul>
	 */
	@Override
	public boolean performFinish() {
		// Starting happens only on Finish. A failure is logged and keeps the wizard open through
		// validatePage.
		if (rbStartTracing.getSelection()) {
			IStatus startStatus = startTrace();
			if (!startStatus.isOK()) {
				startError = true;
				AdminPlugin.getLogger().log(startStatus);
			} else
				startError = false;
			return validatePage();
		}
		return true;
	}

	@Override
	protected String getSummaryDescription() {
		return Messages.TRACE_REVIEW_XTXT;
	}

	/**
	 * Generates the message what the wizard will do when finish is pressed. The
	 * tracing is activated and the values are set. Further the values of peptPrefix
	 * File name and Application User are set.
	 *
	 * @param text is the message text content.
	 */
	@Override
	protected void setSummaryText(FormTextExtension text) {
		text.appendHeader(null, Messages.TraceSummaryPageConfiguration_Details_YDES, true);
		// The header depends only on the privilege flag, not on which radio button is selected.
		if (!isHasPrivilege())
			text.appendHeader(null, Messages.PEPT_ACTIVE_YTXT, true);
		else
			text.appendHeader(null, Messages.PEPT_WILL_BE_ACTIVATED_YTXT, true);

		PEPTTraceElement traceElement = getTraceElementPEPT();

		String applicationUser = traceElement.getApplicationUser();
		// An empty or blank application user is summarized as the all-users placeholder.
		if (applicationUser.trim().isEmpty())
			applicationUser = ALL_DEFAULT;
		text.appendItem(Messages.SQLTrace_Application_User_xfld, applicationUser, 10, BINDENT, true);

		text.appendItem(Messages.PEPT_FILE_NAMES_XFLD,
				PEPTTraceElement.getFileID(traceElement.getTraceFileName()) + ".py/zip", 10, BINDENT, true);
	}

	/**
	 * Starts the trace in a separate thread so that the wizard shows it is
	 * waiting without blocking.
	 *
	 * @see TraceWizard#executeRunnableInSeparateThread(IRunnableWithProgress,
	 *      boolean) executeRunnableInSeparateThread
	 */
	private IStatus startTrace() {
		final IStatus[] changeStatus = { Status.OK_STATUS };
		// Widgets are disabled even when no start is attempted. If a trace is already active,
		// nothing runs and OK is returned.
		setAllDisabled();
		if (peptTraceContent != null) {
			if (!getTraceElementPEPT().getCurrentActive()) {
				Shell shell = getShell();
				shell.getDisplay().syncExec(new Runnable() {
					public void run() {

						((TraceWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
							@Override
							public void run(final IProgressMonitor monitor)
									throws InvocationTargetException, InterruptedException {
								monitor.beginTask(Messages.PEPT_STARTING_PEPT_XMSG, IProgressMonitor.UNKNOWN);
								Callable<IStatus> callable = new Callable<IStatus>() {

									@Override
									public IStatus call() {
										return peptTraceContent.change(monitor);
									}
								};
								changeStatus[0] = CallableUtil.executeCallable(callable, null, monitor);
								monitor.done();
							}
						}, true);
					}
				});
			}
		}
		// This stays OK unless the runnable wrote a status.
		return changeStatus[0];
	}

	/**
	 * Stops the trace in a separate thread so that the wizard shows it is
	 * waiting without blocking.
	 *
	 * @see TraceWizard#executeRunnableInSeparateThread(IRunnableWithProgress,
	 *      boolean) executeRunnableInSeparateThread
	 */
	private IStatus stopTrace() {
		final IStatus[] stopStatus = { Status.OK_STATUS };
		if (peptTraceContent != null) {
			// Stopping reuses change(), the same call that starts the trace. Only the reset to
			// defaults before it makes the call stop tracing.
			peptTraceContent.setDefault(null);
			Shell shell = getShell();
			shell.getDisplay().syncExec(new Runnable() {
				public void run() {

					((TraceWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
						@Override
						public void run(final IProgressMonitor monitor)
								throws InvocationTargetException, InterruptedException {
							monitor.beginTask(Messages.PEPT_STOPPING_PEPT_XMSG_XMSG, IProgressMonitor.UNKNOWN);
							Callable<IStatus> callable = new Callable<IStatus>() {

								@Override
								public IStatus call() {
									return peptTraceContent.change(monitor);
								}
							};
							stopStatus[0] = CallableUtil.executeCallable(callable, null, monitor);
							monitor.done();
						}
					}, true);
				}
			});
		}
		return stopStatus[0];
	}

	/**
	 * Gets the {@link PEPTTraceElement} of the peptTraceContent.
	 *
	 * @return The {@link PEPTTraceElement} or <b>null</b> when there is no
	 *         peptTraceContent.
	 */
	private PEPTTraceElement getTraceElementPEPT() {
		// This is null until initializePage has created the content.
		if (peptTraceContent != null) {
			return peptTraceContent.getTraceElement();
		} else {
			return null;
		}
	}

	/**
	 * Fill all necessary fields with default or current given values (Start or
	 * Stop).
	 */
	public void fillContent() {
		// The method may run before the widgets exist or after disposal, and then silently does
		// nothing.
		if (peptTraceContent == null)
			return;
		PEPTTraceElement traceElementPEPT = getTraceElementPEPT();
		if (traceElementPEPT == null)
			return;
		if (statusText == null || statusText.isDisposed() || rbStartTracing == null || rbStartTracing.isDisposed()
				|| rbStopTracing == null || rbStopTracing.isDisposed()
				|| applicationUserText == null || applicationUserText.isDisposed()
				|| traceFileNameText == null || traceFileNameText.isDisposed() || traceFileNameLabel == null
				|| traceFileNameLabel.isDisposed() || warningImage == null
				|| warningImage.isDisposed() || infoText == null || infoText.isDisposed() || restoreDefaultsButton == null
				|| restoreDefaultsButton.isDisposed())
			return;

		// With an active trace, only Stop can be chosen and the user field shows the running
		// trace's user read-only. The file name inputs and the restore hint are removed from the
		// layout.
		if (traceElementPEPT.getCurrentActive()) {
			statusText.setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
			rbStartTracing.setEnabled(false);
			rbStartTracing.setSelection(false);
			rbStopTracing.setSelection(true);
			applicationUserText.setEnabled(false);
			String applicationUser = traceElementPEPT.getCurrentApplicationUser();
			if (applicationUser.isEmpty())
				applicationUserText.setText(ALL_DEFAULT);
			else
				applicationUserText.setText(applicationUser);

			// The file name preview comes from the running trace's file, not from the editable
			// suffix.
			String traceFileName = PEPTTraceElement.getFileID(traceElementPEPT.getCurrentTraceFileName());

			if (fileNameText != null && !fileNameText.isDisposed()) {
				fileNameText.setText(traceFileName + ".py/zip");
			}

			WidgetUtil.setExclude(warningImage, true);
			WidgetUtil.setExclude(infoText, true);
			WidgetUtil.setExclude(restoreDefaultsButton, true);
			WidgetUtil.setExclude(traceFileNameText, true);
			WidgetUtil.setExclude(traceFileNameLabel, true);
		} else {
			// With no active trace, only Start can be chosen.
			statusText.setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
			rbStopTracing.setSelection(false);
			rbStartTracing.setSelection(true);
			rbStopTracing.setEnabled(false);

			String applicationUser = traceElementPEPT.getApplicationUser();
			if (applicationUser.isEmpty())
				applicationUserText.setText(ALL_DEFAULT);
			else
				applicationUserText.setText(applicationUser);

			String traceFileName = traceElementPEPT.getTraceFileName();
			String traceFileSuffix = PEPTTraceElement.getFileAddition(traceFileName);
			if (traceFileNameText != null && !traceFileNameText.isDisposed()) {
				traceFileNameText.setText(traceFileSuffix);
			}

			adaptGeneratedFileNames(traceFileName, PEPTTraceElement.getFileAddition(traceFileSuffix));
		}
	}

	private void adaptGeneratedFileNames(String fileName, String suffix) {
		if (fileNameText != null && !fileNameText.isDisposed()) {
			fileNameText.setText(PEPTTraceElement.getFileID(fileName) + suffix + ".py/zip");
		}
	}

	/**
	 * Sets all the components to disabled during processing.
	 */
	private void setAllDisabled() {
		// This requires createPageContent to have run. No widget is checked for null or disposal.
		rbStartTracing.setEnabled(false);
		rbStopTracing.setEnabled(false);
		restoreDefaultsButton.setEnabled(false);
		warningImage.setEnabled(false);
		infoText.setEnabled(false);
		labelApplicationUser.setEnabled(false);
		applicationUserText.setEnabled(false);
		traceFileNameLabel.setEnabled(false);
		traceFileNameText.setEnabled(false);
		fileNameLabel.setEnabled(false);
		fileNameText.setEnabled(false);
	}

	/**
	 * This may be called after the page is disposed and returns false then.
	 */
	public boolean doStartSelected() {
		if (rbStartTracing == null || rbStartTracing.isDisposed())
			return false;
		return rbStartTracing.getSelection();
	}
}
