/*
 * Loads the end-to-end trace settings for one context name taken from the wizard input, shows them
 * in a trace composite, and writes changes back when the wizard finishes. The first time the page
 * becomes visible, setVisible sets the title and description and runs initializePage once.
 * initializePage opens an AdminConnection and builds End2EndTraceContent inside a background
 * runnable, then stores the outcome with setStatus for the UI code to read. performFinish reuses
 * the same adminConnection and traceContent fields, so it relies on initializePage having created
 * them. validatePage only posts an information message about conflicting elements and never blocks
 * the page.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Wizard page for end-to-end trace content.
 */
public class TraceEnd2EndPage extends CommonTracePage {

	/**
	 * Created in initializePage only when the context name is non-empty, and used again by
	 * performFinish to store changes.
	 */
	private AdminConnection adminConnection;
	/** Trace content handler */
	private End2EndTraceContent traceContent;
	
	private WizardTraceComposite traceComposite;
	/**
	 * A bordered Label rather than a text field, so the context name is shown read-only;
	 * initializePage sets its text.
	 */
	private Label traceContextNameText;
	/**
	 * Default constructor
	 * @param pageName page name
	 * @param dbType database type, e.g. USER_DB
	 */
	public TraceEnd2EndPage(String pageName, String dbType) {
		super(pageName, dbType);
	}

	protected void createPageContent(Composite parent) {
		// Three columns hold the label, the context name and a filler; the warning banner and the
		// trace composite each span all three.
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 6, 6, 6).applyTo(parent);

		// The cast requires the page's wizard to be a TraceWizard; the warning banner appears only
		// for production systems.
		if (((TraceWizard) getWizard()).isProductionSystem())
			new WarningProductionSystemComposite(parent).setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 3, 0));

		Label contextNameLabel = new Label(parent, SWT.NONE);
		contextNameLabel.setText(Messages.USERTRACE_CONTEXT_NAME_XFLD+":");
		
		traceContextNameText = new Label(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(200, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).applyTo(traceContextNameText);
		WidgetUtil.setName(traceContextNameText, "traceContextName");
		
		// The empty label fills the third column so that the trace composite starts on a new row.
		new Label(parent, SWT.NONE); //dummy
		
		traceComposite = new WizardTraceComposite(parent, SWT.NONE, this);
		GridDataFactory.fillDefaults().grab(true, true).span(3, 1).applyTo(traceComposite);
	}

	/**
	 * Returns reference to the next wizard page.
	 */
	@Override
	public IWizardPage getNextPage() {
		// Next always goes to the page registered as "SUMMARY", whatever order the pages were
		// added in.
		return getWizard().getPage("SUMMARY");
	}

	/**
	 * Handle page activation in order to update trace content
	 * and UI for trace configuration. 
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			setTitle(Messages.TraceEditorSection_END2END_Trace_XTIT);
			// Any database type other than "USER_DB" gets the system-level wording in the
			// description.
			if (getDatabaseType().equals("USER_DB"))
				setDescription(NLS.bind(Messages.DBEnd2End_Trace_Description_xmsg, Messages.DB_Database_Trace_Level_xcol));
			else
				setDescription(NLS.bind(Messages.DBEnd2End_Trace_Description_xmsg, Messages.DB_System_Trace_Level_xcol));
				
			// Content is loaded only on the first display; later visits just reflow the layout.
			if (!isInitialized())
				initializePage();
			reflow();
		}
		// The superclass call comes last, so the title, description and content are set before the
		// page is shown.
		super.setVisible(visible);
	}

	/**
	 * Initializes the page. Page reloads TraceContent content in order to update UI.
	 */
	@Override
	protected void initializePage() {
		IWizard wizard = getWizard();
		if (wizard instanceof TraceWizard) {
			TraceWizardInput input = ((TraceWizard) wizard).getInput();
			final String contextName = input.getContextName();
			// A null or empty context name skips the connection and the load, which leaves
			// traceContent null, the composite unfilled and the name label empty.
			if (contextName!=null && contextName.length()!=0) {
				adminConnection = new AdminConnection(input.getSAPSystem());
				((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
					public void run(final IProgressMonitor pm) throws InvocationTargetException, InterruptedException {	
						// Two work units: one is reported before the callable runs and one after
						// it returns.
						pm.beginTask(Messages.USERTRACE_LOADCONTENT_XTXT, 2);
						Callable<IStatus> callable = new Callable<IStatus>() {
							@Override
							public IStatus call() {
								IStatus opStatus;
								opStatus = adminConnection.openConnection(pm);
								// An identity check: only the shared Status.OK_STATUS instance
								// counts as success, so any other status, even one with OK
								// severity, skips the load.
								if (Status.OK_STATUS == opStatus) {
									// traceContent is assigned only after the connection opens;
									// update's status then replaces the connection status as the
									// result.
									traceContent = new End2EndTraceContent(adminConnection, contextName);
									// in case of an error occurred assign status to opStatus
									opStatus = traceContent.update(pm, null);
								}
								return opStatus;
							}
						};
						pm.worked(1);
						// The callable's status is stored on the page so the code after the
						// runnable can read it through getStatus.
						setStatus(CallableUtil.executeCallable(callable, null, pm));
						pm.worked(1);
						pm.done();
					}
				}, true);
				// A cancelled load shows no error; any other non-OK status shows its exception's
				// message.
				if (!getStatus().isOK() && getStatus().getSeverity()!=IStatus.CANCEL ) {
					setErrorMessage(getStatus().getException().getMessage());
				}
				
				traceContextNameText.setText(contextName);
				// traceContent is still null here if openConnection did not return OK_STATUS.
				traceComposite.fillContent(traceContent);
			}
		}
		// Runs even when no content was loaded, which clears the page message in that case.
		validatePage();
		super.initializePage();
	}

	/**
	 * Validates the page content.
	 */
	@Override
	protected boolean validatePage() {
		// A message appears only when the conflict map has entries; isConfigConflictElements
		// chooses between the two tooltip texts.
		if (traceContent != null && traceContent.getConflictElements().size() != 0) {
			if (traceContent.isConfigConflictElements())
				setMessage(Messages.Traces_Wrong_Configured_All_XTOL, IMessageProvider.INFORMATION);
			else
				setMessage(Messages.Traces_Configured_All_XTOL, IMessageProvider.INFORMATION);
		} else
			setMessage(null);
		// Always true, so validation never disables navigation.
		return true;
	}

	/**
	 * Overrides parent method
	 * @return <code>true</code> if "Next" button can be pressed
	 */
	@Override
	protected boolean prepareForNextPage() {
		/* clear status */
		clearStatus();
		// The status is cleared first, so the message shown is based on an empty status rather
		// than on one left over from loading.
		showStatusMessage();
		return true;
	}

	/**
	 * Applies trace content changes.
	 */
	@Override
	public boolean performFinish() {
		// The changes are applied only for a TraceWizard; otherwise the status left from the last
		// operation decides the result below.
		IWizard wizard = getWizard();
		if (wizard instanceof TraceWizard) {
			((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
				public void run(final IProgressMonitor pm) throws InvocationTargetException, InterruptedException {
					pm.beginTask(Messages.USERTRACE_STORE_CHANGES_XTXT, 2);
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() {
							IStatus opStatus;
							// The connection is opened again before writing, and change runs only
							// when the OK_STATUS instance comes back.
							opStatus = adminConnection.openConnection(pm);
							if (Status.OK_STATUS == opStatus) {
								opStatus = traceContent.change(pm);
							}
							return opStatus;
						}
					};
					pm.worked(1);
					setStatus(CallableUtil.executeCallable(callable, null, pm));
					pm.worked(1);
					pm.done();
				}
			}, true);
		}
		// Returning false keeps the wizard open; a cancel also returns false but sets no error
		// message.
		if (!getStatus().isOK()) {
			if (getStatus().getSeverity()!=IStatus.CANCEL ) {
				setErrorMessage(getStatus().getException().getMessage());
			}
			return false;
		} else
			return true;
	}
	
	/**
	 * Fills the summary text with the trace content.
	 */
	@Override
	protected void setSummaryText(FormTextExtension text) {
		// The summary is built by the parent class from the loaded content.
		super.createSummary(text, traceContent);
	}
	
	@Override
	protected String getSummaryDescription(){
		return Messages.TRACE_REVIEW_XTXT;
	}	
}
