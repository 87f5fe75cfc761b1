/*
 * Builds the wizard page for creating or changing a user-specific trace context: a context name,
 * an SQL user, an application user, and the shared trace-level settings. On first display,
 * initializePage picks CREATE or CHANGE mode from the wizard input. It then opens an
 * AdminConnection and loads a UserTraceContent on a separate thread, and fills the widgets from
 * it. Modify events on the three text fields feed validatePage, which sets the error message and
 * page completion. performFinish copies the field values back into the shared traceContent and
 * stores them through its change call. The status set inside each background runnable is read back
 * on the calling side through getStatus.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.UserTraceConstants;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dialogs.FindUserDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.ValidateControler;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Implementation of the user specific trace page
 */
public class TraceUserPage extends CommonTracePage {
	/**
	 * CREATE is chosen when the wizard input has no context name, so the name is typed in; CHANGE
	 * edits an existing context whose name is locked.
	 */
	enum Mode {
		CREATE, CHANGE
	};

	/**
	 * Localized placeholder compared against the user fields; an inserted text exactly equal to it
	 * is the one case the application user field does not upper-case.
	 */
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;

	private Text traceContextNameText;
	private Text sqlUserText;
	private Text applicationUserText;
	private Button findSQLUserButton;
	private WizardTraceComposite traceComposite;
	private UserTraceContent traceContent;
	private AdminConnection adminConnection;
	/**
	 * Starts as an empty list so contains() works before loading; initializePage replaces it with
	 * the names reported by traceContent.
	 */
	private List<String> knownUserContexts = Collections.emptyList();
	/**
	 * Stays null until initializePage runs inside a TraceWizard; a null mode behaves like CHANGE
	 * in setVisible and skips the name checks in validatePage.
	 */
	private Mode mode;
	/**
	 * Created in createPageContent; validatePage asks it per widget whether a missing-value error
	 * should be shown yet.
	 */
	ValidateControler validateControler;

	public TraceUserPage(String pageName, String databaseType) {
		super(pageName, databaseType);
	}

	@Override
	protected String getSummaryDescription() {
		return Messages.TRACE_REVIEW_XTXT;
	}

	@Override
	protected void setSummaryText(FormTextExtension text) {
		text.appendHeader(null, Messages.TraceSummaryPageConfiguration_Details_YDES, true);
		// Summary values are trimmed, while performFinish stores the untrimmed field texts.
		text.appendItem(Messages.USERTRACE_CONTEXT_NAME_XFLD + ":", traceContextNameText.getText().trim(), 10, 150,
				true);
		String sqlUser = sqlUserText.getText().trim();
		if (sqlUser.length() == 0)
			text.appendItem(Messages.SQLTrace_User_xfld, Messages.TRACE_NOT_SPECIFIED_XTXT, 10, 150, true);
		else
			text.appendItem(Messages.SQLTrace_User_xfld, sqlUser, 10, 150, true);
		// A null loaded value counts as empty, so an empty field with nothing loaded is treated as
		// unchanged and left out of the summary.
		String defaultApplicationUser = (traceContent.getApplicationUser() == null) ? "" : traceContent
				.getApplicationUser();
		String applicationUser = applicationUserText.getText().trim();
		// The application user appears in the summary only when it differs from the loaded value;
		// for example, a loaded "APPUSR" left untouched adds no line.
		if (!applicationUser.equals(defaultApplicationUser))
			if (applicationUser.length() == 0)
				text.appendItem(Messages.SQLTrace_Application_User_xfld, Messages.TRACE_NOT_SPECIFIED_XTXT, 10, 150,
						true);
			else
				text.appendItem(Messages.SQLTrace_Application_User_xfld, applicationUser, 10, 150, true);
		// Appends the trace-level details held by the shared content after the user-specific
		// lines.
		super.createSummary(text, traceContent);
	}

	/**
	 * Returns false, leaving the wizard open, when the stored status is not OK; the texts are
	 * written into traceContent before the store is attempted.
	 */
	public boolean performFinish() {
		this.traceContent.setApplicationUser(this.applicationUserText.getText());
		this.traceContent.setSqlUser(this.sqlUserText.getText());
		this.traceContent.setUserContextName(this.traceContextNameText.getText());

		// Only a TraceWizard runs the store; otherwise the status checked below is whatever an
		// earlier operation left.
		IWizard wizard = this.getWizard();
		if (wizard instanceof TraceWizard) {
			((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException,
						InterruptedException {
					monitor.beginTask(Messages.USERTRACE_STORE_CHANGES_XTXT, 2);
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() {
							return traceContent.change(monitor);
						}
					};
					monitor.worked(1);
					// The callable's status is saved with setStatus so the code after the blocking
					// run can read it with getStatus.
					setStatus(CallableUtil.executeCallable(callable, null, monitor));
					monitor.worked(1);
					monitor.done();
				}
			}, true);
		}

		// A non-OK status is logged in every case, but a cancelled one shows no error message.
		IStatus status = getStatus();
		if (!status.isOK()) {
			if (status.getSeverity() != IStatus.CANCEL)
				this.setErrorMessage(status.getException().getMessage());
			AdminPlugin.getLogger().log(status);
			return false;
		}

		return true;
	}

	@Override
	protected void createPageContent(Composite parentComposite) {
		// Three columns: label, input field, and a third cell that holds the find button or an
		// empty placeholder label.
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 6, 6, 6).applyTo(parentComposite);

		// The warning spans all three columns so the field grid below it stays aligned.
		if (((TraceWizard) getWizard()).isProductionSystem()) {
			// show warning
			WarningProductionSystemComposite warningComp = new WarningProductionSystemComposite(parentComposite);
			warningComp.setLayoutData(new GridData(0, 0, false, false, 3, 0));
		}

		Label traceContextNameLabel = new Label(parentComposite, SWT.NONE);
		traceContextNameLabel.setText(Messages.USERTRACE_CONTEXT_NAME_XFLD + ":"); //$NON-NLS-1$
		traceContextNameText = new Text(parentComposite, SWT.BORDER);
		traceContextNameText.setTextLimit(UserTraceConstants.USERTRACE_NAME_LIMIT);
		GridDataFactory.fillDefaults().hint(200, SWT.DEFAULT).indent(5, 0).align(SWT.FILL, SWT.BEGINNING)
				.applyTo(traceContextNameText);
		WidgetUtil.setName(traceContextNameText, "traceContextName");
		// add validation controler
		validateControler = new ValidateControler();
		// The widget is registered before the listeners so validation knows about it as soon as
		// modify events start.
		validateControler.addTextWidget(traceContextNameText);
		// add own verifyListener
		traceContextNameText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				// Any inserted chunk containing a character other than an ASCII letter or digit is
				// dropped whole; pasting "ab-c" inserts nothing.
				if (!e.text.matches("[a-zA-Z0-9]*"))
					e.text = "";
			}
		});

		// The page itself handles modify events, which drives revalidation as the user types.
		traceContextNameText.addListener(SWT.Modify, this);

		// Empty placeholder filling the third column of the context-name row.
		new Label(parentComposite, SWT.NONE);

		Label userLabel = new Label(parentComposite, SWT.NONE);
		userLabel.setText(Messages.SQLTrace_User_xfld);
		sqlUserText = new Text(parentComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(200, SWT.DEFAULT).indent(5, 0).align(SWT.FILL, SWT.BEGINNING)
				.applyTo(sqlUserText);
		WidgetUtil.setName(sqlUserText, "users");
		validateControler.addTextWidget(sqlUserText);
		sqlUserText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				// SQL user input is upper-cased by code point as it is inserted, so "abc" is
				// entered as "ABC".
				e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			}
		});
		sqlUserText.addListener(SWT.Modify, this);

		// Info marker at the top-left of the field showing a hint on how to fill it.
		ControlDecoration userTextDecoration = new ControlDecoration(sqlUserText, SWT.LEFT | SWT.TOP);
		userTextDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Hint_PLAIN_YMSG);
		userTextDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		userTextDecoration.show();

		findSQLUserButton = new Button(parentComposite, SWT.NONE);
		findSQLUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
		WidgetUtil.setName(findSQLUserButton, "users_btn");
		findSQLUserButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				String usersFromDlg = getUserStringFromDialog(e);
				// A null or empty dialog result leaves the field unchanged, as does a disposed
				// field, such as when the dialog outlives the page.
				if (usersFromDlg != null && usersFromDlg.length() > 0 && !sqlUserText.isDisposed()) {
					if (sqlUserText.getText().equalsIgnoreCase(ALL_DEFAULT)) {
						sqlUserText.setText(usersFromDlg);
					} else {
						sqlUserText.setText(usersFromDlg);
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		Label applicationUserLabel = new Label(parentComposite, SWT.NONE);
		applicationUserLabel.setText(Messages.SQLTrace_Application_User_xfld);
		applicationUserText = new Text(parentComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(200, SWT.DEFAULT).indent(5, 0).align(SWT.FILL, SWT.BEGINNING)
				.applyTo(applicationUserText);
		WidgetUtil.setName(applicationUserText, "application_users");
		validateControler.addTextWidget(applicationUserText);
		applicationUserText.addListener(SWT.Modify, this);

		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.LEFT | SWT.TOP);
		applicationUserDecoration.setDescriptionText(Messages.PerfTrace_ONE_APPL_USER_YDES);
		applicationUserDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationUserDecoration.show();

		// add own verifyListener
		applicationUserText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				// Only an insert exactly equal to the placeholder keeps its case; everything else
				// is upper-cased by code point.
				if (!e.text.equals(ALL_DEFAULT)) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			}
		});

		// Empty label in the first column before the wrapping description label.
		new Label(parentComposite, SWT.NONE);
		Label labelInformation;
		labelInformation = new Label(parentComposite, SWT.WRAP);
		// The label text chosen here is replaced by the plain message set just after it.
		if (getDatabaseType().equals("USER_DB")) {
			labelInformation.setText(NLS
					.bind(Messages.DBUser_Trace_Description_xmsg, Messages.DB_Database_Trace_Level_xcol));
		} else {
			labelInformation.setText(NLS.bind(Messages.DBUser_Trace_Description_xmsg, Messages.DB_System_Trace_Level_xcol));
		}

		labelInformation.setText(Messages.DBUser_Trace_Description_xmsg);
		GridDataFactory.fillDefaults().grab(true, false).span(3, 1).applyTo(labelInformation);

		// Receives this page so trace-level changes can reach the page; it is filled from
		// traceContent in initializePage.
		traceComposite = new WizardTraceComposite(parentComposite, SWT.NONE, this);
		GridDataFactory.fillDefaults().grab(true, true).span(3, 1).applyTo(traceComposite);
	}

	@Override
	public IWizardPage getNextPage() {
		// The page always moves on to the page registered under the id "SUMMARY".
		return this.getWizard().getPage("SUMMARY");
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Loading happens once, on first display, because initializePage opens a connection
			// and queries the database.
			if (!isInitialized()) {
				this.initializePage();
			}
			this.setTitle(Messages.TraceEditorSection_User_Specific_Trace_XTIT);

			// The description depends on mode, so it is set after initialization has chosen the
			// mode.
			if (Mode.CREATE.equals(this.mode)) {
				this.setDescription(Messages.USERTRACE_CREATE_DESC_XTXT + "." + " "
						+ Messages.USERTRACE_COMMON_DESC_XTXT);
			} else {
				this.setDescription(Messages.USERTRACE_MODIFY_DESC_XTXT);
			}
			// Lays out the page again after the title and description change, before the
			// validation decorations are enabled.
			reflow();
			// enable all decorators in the page
			if (validateControler != null)
				validateControler.setEnabled(true);
		}
		super.setVisible(visible);
	}

	@Override
	protected void initializePage() {
		// Clears the names from any previous load before they are fetched again.
		this.knownUserContexts.clear();
		IWizard wizard = getWizard();
		if (wizard instanceof TraceWizard) {
			TraceWizardInput input = ((TraceWizard) wizard).getInput();
			final String contextName;

			// A missing context name means a new context, so the name field stays editable; an
			// existing name is shown read-only.
			if (input.getContextName() == null) // create
			{
				contextName = ""; //$NON-NLS-1$
				this.traceContextNameText.setEditable(true);
				this.traceContextNameText.setEnabled(true);
				this.mode = Mode.CREATE;
			} else {
				contextName = input.getContextName();
				this.traceContextNameText.setEditable(false);
				this.traceContextNameText.setEnabled(false);
				this.mode = Mode.CHANGE;
			}

			// Kept as a field so dispose can release the connection when the page closes.
			adminConnection = new AdminConnection(input.getSAPSystem());

			((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException,
						InterruptedException {
					monitor.beginTask(Messages.USERTRACE_LOADCONTENT_XTXT, 2);
					Callable<IStatus> callable = new Callable<IStatus>() {

						@Override
						public IStatus call() {
							// The content is created and loaded only after the connection opens,
							// inside the same background callable.
							IStatus status = adminConnection.openConnection(monitor);
							// Compares by identity: only the shared OK_STATUS instance counts as
							// success here.
							if (Status.OK_STATUS == status) {
								traceContent = new UserTraceContent(adminConnection, contextName);
								status = traceContent.update(monitor, null);
							}
							return status;
						}
					};
					monitor.worked(1);
					setStatus(CallableUtil.executeCallable(callable, null, monitor));
					monitor.worked(1);

					monitor.done();
				}
			}, true);

			// On failure the error is shown and logged, but the fields below are still filled from
			// traceContent.
			IStatus status = getStatus();
			if (!status.isOK()) {
				if (status.getSeverity() != IStatus.CANCEL)
					this.setErrorMessage(status.getException().getMessage());

				AdminPlugin.getLogger().log(status);
			}

			// Null loaded values leave the fields empty rather than setting them.
			if (traceContent.getSqlUser() != null) {
				this.sqlUserText.setText(traceContent.getSqlUser());
			}

			if (traceContent.getApplicationUser() != null) {
				this.applicationUserText.setText(traceContent.getApplicationUser());
			}

			this.traceContextNameText.setText(contextName);

			// The loaded names feed contains(), which rejects a new context name that already
			// exists.
			this.knownUserContexts = traceContent.getExistingUserContextNames();

			// Fills the shared trace-level widgets after the user fields are set.
			traceComposite.fillContent(traceContent);
		}
		// validate page to show
		// messages
		validatePage();
		// validatePage runs before the superclass initialization so messages are already shown
		// when the page appears.
		super.initializePage();
	}

	@Override
	protected boolean validatePage() {
		// The name rules apply only when creating; in CHANGE mode the name field is read-only.
		if (Mode.CREATE.equals(this.mode)) {
			// An empty name blocks the page, but the error text appears only once the controller
			// marks the field as checked.
			if (traceContextNameText.getText().trim().length() == 0) {
				if (validateControler.isValidate(traceContextNameText))
					this.setErrorMessage(Messages.USERTRACE_ENTER_CONTEXT_NAME_XMSG);
				this.setPageComplete(false);
				return false;
			}
			// A name starting with the lowercase letters "sap" is rejected.
			if (traceContextNameText.getText().trim().startsWith("sap")) //$NON-NLS-1$
			{
				this.setErrorMessage(Messages.USERTRACE_CONTEXT_STARTSWITH_SAP_XMSG);
				this.setPageComplete(false);
				return false;
			}
			// The duplicate check ignores case, so "Trace1" clashes with an existing "TRACE1".
			if (this.contains(this.traceContextNameText.getText())) {
				this.setErrorMessage(Messages.USERTRACE_CONTEXT_EXISTS_XMSG);
				this.setPageComplete(false);
				return false;
			}
			// Conflicts only produce an information message; they do not block completion.
			if (this.traceContent.getConflictElements().size() != 0) {
				if (this.traceContent.isConfigConflictElements()) {
					this.setMessage(Messages.Traces_Wrong_Configured_All_XTOL, IMessageProvider.INFORMATION);
				} else {
					this.setMessage(Messages.Traces_Configured_All_XTOL, IMessageProvider.INFORMATION);
				}
			} else {
				this.setMessage(null);
			}
		}

		// At least one of the SQL user or application user must be given; whitespace alone counts
		// as empty.
		if (this.sqlUserText.getText().trim().length() == 0
				&& this.applicationUserText.getText().trim().length() == 0) {
			if (validateControler.isValidate(sqlUserText) || validateControler.isValidate(applicationUserText))
				this.setErrorMessage(Messages.USERTRACE_USER_NOT_SPECIFIED_XMSG);
			this.setPageComplete(false);
			return false;
		}
		// Repeated here so CHANGE mode also gets the conflict information.
		if (this.traceContent.getConflictElements().size() != 0) {
			if (this.traceContent.isConfigConflictElements()) {
				this.setMessage(Messages.Traces_Wrong_Configured_All_XTOL, IMessageProvider.INFORMATION);
			} else {
				this.setMessage(Messages.Traces_Configured_All_XTOL, IMessageProvider.INFORMATION);
			}
		} else {
			this.setMessage(null);
		}
		// Reaching this point clears any earlier error and marks the page complete.
		this.setErrorMessage(null);
		this.setPageComplete(true);
		return true;
	}

	@Override
	protected boolean prepareForNextPage() {
		// Moving on requires a valid page; the status is cleared and its message shown only on
		// success.
		if (this.validatePage()) {
			this.clearStatus();
			this.showStatusMessage();
			return true;
		} else {
			return false;
		}
	}

	protected String getUserStringFromDialog(SelectionEvent e) {
		String userName = "";
		// Without a loaded content and open connection no dialog opens and an empty string is
		// returned.
		if (traceContent != null && traceContent.getAdminConnection() != null && traceContent.getConnection() != null) {
			Connection connection = traceContent.getAdminConnection().getConnection();
			FindUserDialog dlg = new FindUserDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection,
					false);
			dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
			dlg.open();
			// A cancelled or empty dialog result returns the empty string, which the caller
			// ignores.
			if (dlg.getResult() != null && dlg.getResult().length > 0) {
				// When several users are returned, the last IFoundUser wins; other result types
				// are skipped.
				for (Object result : dlg.getResult()) {
					if (result instanceof IFoundUser) {
						userName = ((IFoundUser) result).getUserName();
					}
				}
			} else {
				return userName;
			}
		}
		return userName;
	}

	protected boolean contains(String contextName) {
		// Both sides are lower-cased with the English locale, so the match ignores case the same
		// way in every locale.
		for (Iterator<String> i = this.knownUserContexts.iterator(); i.hasNext();) {
			String existingContext = i.next();
			if (contextName.toLowerCase(Locale.ENGLISH).equals(
					existingContext.toLowerCase(Locale.ENGLISH))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void dispose() {
		// Set to null after disposing so a second dispose call does nothing.
		if (adminConnection != null) {
			adminConnection.dispose();
			adminConnection = null;
		}
		super.dispose();
	}
}
