/*
 * Loads the engine-wide trace settings over an AdminConnection, shows them in a
 * WizardTraceComposite, applies the edits when the wizard finishes, and releases the connection
 * when the page is disposed. On first display, setVisible triggers initializePage. initializePage
 * opens the connection and fills TraceContent in a background runnable and keeps the result
 * through setStatus. performFinish and dispose both work on the connection and content fields set
 * there.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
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
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page for engine trace content.
 */
public class TraceEnginePage extends CommonTracePage {

	/**
	 * Created by initializePage, used again by performFinish, and released in dispose.
	 */
	private AdminConnection adminConnection;
	/** Trace content handler */
	private TraceContent traceContent;
	
	private WizardTraceComposite traceComposite;
	/**
	 * Default constructor
	 * @param pageName page name
	 * @param dbType database type, e.g. USER_DB
	 */
	public TraceEnginePage(String pageName, String dbType) {
		super(pageName, dbType);
	}

	protected void createPageContent(Composite parent) {
		// A single-column layout; the warning banner gets no layout data of its own.
		GridLayoutFactory.fillDefaults().extendedMargins(8, 6, 6, 6).applyTo(parent);

		// The cast requires the page's wizard to be a TraceWizard.
		if (((TraceWizard) getWizard()).isProductionSystem())
			new WarningProductionSystemComposite(parent);

		traceComposite = new WizardTraceComposite(parent, SWT.NONE, this);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(traceComposite);
	}

	/**
	 * Returns reference to the next wizard page.
	 */
	@Override
	public IWizardPage getNextPage() {
		// Next always jumps to the page registered as "SUMMARY".
		return getWizard().getPage("SUMMARY");
	}

	/**
	 * Handle page activation in order to update trace content
	 * and UI for trace configuration. 
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			setTitle(Messages.TraceEditorSection_Engine_Trace_XTIT);
			// Any type other than "USER_DB" gets the system wording.
			if (getDatabaseType().equals("USER_DB"))
				setDescription(NLS.bind(Messages.DBTrace_Description_xmsg, Messages.DBTrace_Database_xmsg));
			else
				setDescription(NLS.bind(Messages.DBTrace_Description_xmsg, Messages.DBTrace_System_xmsg));

			// The isInitialized guard makes the load and the connection creation happen only on
			// the first display.
			if (!isInitialized())
				initializePage();
			reflow();
		}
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
			// A fresh connection to the system from the wizard input; nothing below opens it until
			// the background runnable runs.
			adminConnection = new AdminConnection(input.getSAPSystem());
			((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor pm) throws InvocationTargetException, InterruptedException {
					pm.beginTask(Messages.USERTRACE_LOADCONTENT_XTXT, 2);
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() {
							IStatus opStatus;
							opStatus = adminConnection.openConnection(pm);
							// Only the Status.OK_STATUS instance itself passes this identity
							// check; any other status skips building the content.
							if (Status.OK_STATUS == opStatus) {
								traceContent = new TraceContent(adminConnection);
								// in case of an error occurred assign status to opStatus
								opStatus = traceContent.update(pm, null);
							}
							return opStatus;
						}
					};
					pm.worked(1);
					// The callable's status is stored on the page so the code after the runnable
					// can inspect it.
					setStatus(CallableUtil.executeCallable(callable, null, pm));
					pm.worked(1);
					pm.done();
				}

			}, true);
			// Cancellation is not shown as an error; other failures show their exception's
			// message.
			if (!getStatus().isOK() && getStatus().getSeverity()!=IStatus.CANCEL) {
				setErrorMessage(getStatus().getException().getMessage());
			}
			// traceContent stays null when the connection did not return OK_STATUS.
			traceComposite.fillContent(traceContent);
		}
		validatePage();
		super.initializePage();
	}

	/**
	 * Validates the page content.
	 */
	@Override
	protected boolean validatePage() {
		// Without loaded content or conflicts the message is cleared; otherwise
		// isConfigConflictElements picks the wording.
		if (traceContent != null && traceContent.getConflictElements().size() != 0) {
			if (traceContent.isConfigConflictElements())
				setMessage(Messages.Traces_Wrong_Configured_All_XTOL, IMessageProvider.INFORMATION);
			else
				setMessage(Messages.Traces_Configured_All_XTOL, IMessageProvider.INFORMATION);
		} else
			setMessage(null);
		// Always true, so this page never blocks navigation.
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
		// Clearing first means the message shown does not carry the load status forward.
		showStatusMessage();
		return true;
	}

	/**
	 * Applies trace content changes.
	 */
	@Override
	public boolean performFinish() {
		IWizard wizard = getWizard();
		if (wizard instanceof TraceWizard) {
			((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor pm) throws InvocationTargetException, InterruptedException {
					pm.beginTask(Messages.USERTRACE_STORE_CHANGES_XTXT, 2);
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() {
							IStatus opStatus;
							// The connection is opened again before writing, and change runs only
							// on OK_STATUS.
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
		// A false result keeps the wizard open; on cancel no error text is set.
		if (!getStatus().isOK()) {
			if (getStatus().getSeverity()!=IStatus.CANCEL) {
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
		// The summary comes from the parent's createSummary using the loaded content.
		super.createSummary(text, traceContent);
	}
	
	@Override
	protected String getSummaryDescription(){
		return Messages.TRACE_REVIEW_XTXT;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.DialogPage#dispose()
	 */
	@Override
	public void dispose() {
		// The null check covers a page that was never initialized; clearing the field keeps a
		// second dispose on this page from releasing the connection twice.
		if (adminConnection!=null) {
			adminConnection.dispose();
			adminConnection = null;
		}
		
		super.dispose();
	}
}
