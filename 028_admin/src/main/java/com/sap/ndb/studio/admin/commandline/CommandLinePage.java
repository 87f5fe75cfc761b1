/*
 * Form page of the administration editor that runs console commands typed into the command line
 * section. createFormContent builds that section, sets the viewer's prompt to the host:port target
 * and registers the page as the viewer's listener. executeCommand records the command in a lazily
 * created history and schedules a CommandLineJob. The job's done handler passes the result text or
 * an error message back to the viewer and clears the editor's busy state. The history's dirty flag
 * makes the page dirty, and saving saves the history first.
 */
package com.sap.ndb.studio.admin.commandline;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class CommandLinePage extends AdministrationFormPage implements ICommandLineListener {

	// Command Line Sections

	private CommandLineGeneralSection partGeneral;

	/**
	 * Created and loaded on first use by getHistory, so it stays null until a command is run or
	 * navigated; isDirty and doSave skip it while null.
	 */
	private ICommandLineHistory history;
	private AdminConnection adminConnection;

	public static final String EMPTY = "";
	public static final String NEW_LINE = "\n";

	public CommandLinePage(BaseFormEditor editor) {
		super(editor, AdministrationEditor.PAGE.CONSOLE, Messages.CommandLinePage_console_XTIT);

		AdministrationEditor adminEditor = (AdministrationEditor) getEditor();
		// The casts require the editor to be an AdministrationEditor whose input is an
		// AdministrationEditorInput; otherwise construction throws ClassCastException.
		AdministrationEditorInput input = (AdministrationEditorInput) adminEditor.getEditorInput();
		adminConnection = input.getAdminConnection();
	}

	@Override
	public void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();

		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		// create all sections
		createGeneralSection(form.getBody());

		// set the command line prefix
		partGeneral.getViewer().setPrefix(getHortPortCombination());
		// The prompt set just above replaces the ">" the section gave its viewer; the listener is
		// removed again in dispose.
		partGeneral.getViewer().setCommandLineListener(this);

		managedForm.addPart(partGeneral);
	}

	@Override
	public void setFocus() {
		partGeneral.setFocus();
	}

	@Override
	public void dispose() {
		// The listener is detached before the section reference is dropped, so the viewer keeps no
		// reference to a disposed page.
		partGeneral.getViewer().removeCommandLineListener();
		partGeneral = null;

		history = null;
		super.dispose();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		// Before createFormContent and after dispose there is no section, so both adapters fall
		// through to the base class.
		if (partGeneral != null) {
			if (IFindReplaceTarget.class.equals(adapter)) {
				return partGeneral.getViewer().getFindReplaceTarget();
			} else if (Widget.class.equals(adapter))
				return partGeneral.getViewer().getTextWidget();
		}
		return super.getAdapter(adapter);
	}

	public void executeCommand(String command) {

		// Console commands are not executed on a user database.
		if (adminConnection.getSAPSystemObject().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB) {
			// Nothing is recorded in the history either.
			return;
		}

		// The command is recorded before the job runs, so failed commands are kept in the history
		// too.
		getHistory().addEntry(command);

		final CommandLineJob job = new CommandLineJob(adminConnection, command, getHortPortCombination());
		job.addJobChangeListener(new JobChangeAdapter() {
			public void aboutToRun(IJobChangeEvent event) {
				partGeneral.getEditor().showBusy(true);
			}

			public void done(IJobChangeEvent event) {
				if (job.getStatus().isOK()) {
					partGeneral.getViewer().setDone(job.getValue());
				} else {
					// When the status is not OK, the exception's message is preferred over the
					// status message.
					if (job.getStatus().getException() != null) {
						final String message = job.getStatus().getException().getMessage();
						partGeneral.getViewer().setError(message);
					} else {
						partGeneral.getViewer().setError(job.getStatus().getMessage());
					}
				}
				partGeneral.getEditor().showBusy(false);
			}
		});
		job.schedule();
	}

	public String getNextCommand() {
		return getHistory().getNext();
	}

	public String getPreviousCommand() {
		return getHistory().getPrevious();
	}

	public String getFirstCommand() {
		return getHistory().getFirst();
	}

	public String getLastCommand() {
		return getHistory().getLast();
	}

	@Override
	public boolean isDirty() {
		if (history != null && history.isDirty())
			return true;
		return super.isDirty();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		if (history != null)
			history.save();
		super.doSave(monitor);
	}

	private void createGeneralSection(Composite body) {
		partGeneral = new CommandLineGeneralSection(this, body);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		partGeneral.getSection().setLayoutData(gd);
	}

	private ICommandLineHistory getHistory() {
		if (history == null) {
			history = new CommandLineHistory();
			history.load();
		}
		return history;
	}

	/*
	 * This method takes the master host name (or, if there is none, the short host name) from the sapsystem object and the port number
	 * by calculating it from the instance number. Then it concatenates those two to construct a complete address for the connection
	 * parameters for executing the command line command
	 */
	private String getHortPortCombination() {

		SAPSystemObject sapSystemObject = adminConnection.getSAPSystemObject();
		// Callers get "host:port", an empty string for other database types, or null with a log
		// entry when there is no system object; the prompt and the job receive whichever is
		// returned.
		if (sapSystemObject != null) {

			// getting the host name
			String[] hosts = sapSystemObject.getHostNames(new SAPSystemHost.ROLE[] { SAPSystemHost.ROLE.MASTER });
			String host;
			if (hosts.length > 0 && !hosts[0].isEmpty()) {
				host = hosts[0];
			} else {
				host = sapSystemObject.getShortHostname();
			}

			// getting the port
			String port = EMPTY;
			if (sapSystemObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SINGLE_DB) {
				// Example: instance number 12 gives 12 * 100 + 30003 = 31203 for a single
				// database; the system database branch gives 31201.
				Integer portInt = Integer.valueOf(adminConnection.getSAPSystem().getInstanceNumber() * 100 + 30003);
				port = String.valueOf(portInt);
			} else if (sapSystemObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB) {
				Integer portInt = Integer.valueOf(adminConnection.getSAPSystem().getInstanceNumber() * 100 + 30001);
				port = String.valueOf(portInt);
			} else {
				// other database types
				return EMPTY;
			}
			return host + ":" + port;
		} else {
			AdminPlugin.getLogger().log("SAPSystemObject is null");
			return null;
		}
	}
}
