/*
 * Base for the backup editor's form pages: it lays out the page body as a grid, sends header
 * messages through the shared MessageProvider, wires undo listeners into each added section's
 * controls, saves through the data handler, and re-enables or disables the page after a connection
 * attempt. createFormContent must run before addSection, because addSection uses the managedForm,
 * form and toolkit it assigns, and the subclass's dataHandler must be set before addSection or
 * doSave runs. When noConnectionMessageIsSet is true, the next refreshHeader starts a connect job
 * whose result decides, on the UI thread, whether controls and editor are enabled and whether the
 * PRIO_0 message is cleared.
 */
package com.sap.ndb.studio.backup.editors.pages;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.MessageProvider;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler;
import com.sap.ndb.studio.backup.editors.util.MyContext;
import com.sap.ndb.studio.backup.editors.util.UndoListener;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public abstract class AbstractBackupPage extends FormPage {

	protected static final String CONFIG_SECTION_PART = "com.sap.ndb.studio.sectionPart";
	protected ISAPSystem system;
	protected IManagedForm managedForm;
	protected ScrolledForm form;
	protected FormToolkit toolkit;
	protected AbstractDataHandler dataHandler;
	/**
	 * Kept in insertion order; the public addSection overloads always append at sections.size().
	 */
	protected Vector<Section> sections = new Vector<Section>();
	/**
	 * When true, the next refreshHeader schedules a connect job; clearMessages resets it to false.
	 */
	private boolean noConnectionMessageIsSet = false;
	MyContext workspaceContext;
	private UndoListener listener;
	private String lastUpdate;
	private MessageProvider messageProvider;

	/**
	 * The workspace context is built before the null check, so a null messageProvider throws
	 * IllegalArgumentException only after that; the editor must be a BackupEditor or the cast
	 * fails.
	 */
	public AbstractBackupPage(FormEditor editor, String id, String title, ISAPSystem system, MessageProvider messageProvider) {
		super(editor, id, title);
		this.system = system;
		this.workspaceContext = new MyContext(system, (BackupEditor)editor);
		if(messageProvider == null) {
			throw new IllegalArgumentException();
		}
		this.messageProvider = messageProvider;
	}

	public MyContext getWorkspaceContext() {
		return workspaceContext;
	}

	public void setWorkspaceContext(MyContext workspaceContext) {
		this.workspaceContext = workspaceContext;
	}

	/**
	 * Default layout is two equal-width columns.
	 */
	protected void createFormContent(IManagedForm managedForm) {
		createFormContent(managedForm, 2, true);
	}

	public abstract Action getRefreshAction();

	protected void createFormContent(IManagedForm managedForm, int columns, boolean equalWidth) {
		this.managedForm = managedForm;
		form = managedForm.getForm();

		Composite body = form.getBody();
		body.setLayout(GridLayoutFactory.swtDefaults().numColumns(columns).equalWidth(equalWidth).create());

		toolkit = managedForm.getToolkit();
		toolkit.setBorderStyle(SWT.NONE);
		// The MessageProvider shows the PRIO_0 message whenever one is stored, so this info
		// message hides any later message until clearMessages(MessageProvider.PRIO_0) removes it.
		setMessage(MessageProvider.PRIO_0, Messages.AbstractBackupPage_FETCHING_DATA_XMSG, IMessageProvider.INFORMATION);
	}

	public void setMessage(Object messageKey, String msg, int statusCode) {
		messageProvider.addMessage(messageKey, msg, statusCode);
		refreshHeader();
	}

	/**
	 * setMessage already ran refreshHeader while the flag was still false, and the flag is set
	 * only after the second refreshHeader here, so the connect job is scheduled by the next
	 * refreshHeader call, such as the next setMessage. A message containing "No such file or
	 * directory" never sets the flag.
	 */
	public void setMessageAndCheckForReconnect(Object messageKey, String msg, int statusCode) {
		setMessage(messageKey, msg, statusCode);
		if (!noConnectionMessageIsSet && msg.indexOf("No such file or directory") < 0) {
			refreshHeader();
			noConnectionMessageIsSet = true;
		}
	}

	public void refreshHeader() {

		// The editor must be a SharedHeaderFormEditor; nothing happens if its header form is
		// missing or disposed.
		SharedHeaderFormEditor editor = (SharedHeaderFormEditor)getEditor();
		final IManagedForm headerForm = editor.getHeaderForm();

		if (headerForm != null && !headerForm.getForm().isDisposed()) {
			if (noConnectionMessageIsSet) {
				// connect runs off the UI thread; its result goes into internalStatus while the
				// job itself always returns OK, so the listener reads getInternalStatus rather
				// than the job result.
				StatusCallableJob j = new StatusCallableJob("Connection") {
					protected IStatus run(IProgressMonitor monitor) {
						internalStatus = getBackupEditor().connect();
						return Status.OK_STATUS;
					}
				};
				j.addJobChangeListener(new JobChangeAdapter() {
					public void done(IJobChangeEvent event) {
						final boolean enable = j.getInternalStatus().isOK();
						// Widget changes are posted to the UI thread, and the form may be disposed
						// by the time the runnable runs, hence the disposal check inside it.
						DisplayShellHelper.asyncExec(new Runnable() {
							public void run() {
								if ((headerForm == null) || (headerForm.getForm().isDisposed()))
									return;
								if (headerForm.getForm().isDisposed()) {
									return;
								}
								enableControls(AbstractBackupPage.this.getManagedForm().getForm(), enable);
								AbstractBackupPage.this.getBackupEditor().getHeaderForm().reflow(enable);
								// On success the editor is enabled and PRIO_0 is removed;
								// clearMessages also resets noConnectionMessageIsSet, so no
								// further connect job runs until a new message sets it.
								if (enable) {
									AbstractBackupPage.this.getBackupEditor().enableEditor();
									AbstractBackupPage.this.clearMessages(MessageProvider.PRIO_0);
								} else {
									AbstractBackupPage.this.getBackupEditor().disableEditor();
								}
							}
						});
					}
				});
				j.schedule();
			}

			headerForm.reflow(true);
		}
	}

	/**
	 * Does nothing while the editor is closing. Otherwise it removes the key's message, which
	 * makes the provider show PRIO_0 or another remaining message, empties the header form's menu,
	 * and resets the reconnect flag.
	 */
	public void clearMessages(Object key) {
		if (getBackupEditor().isClosing) {
			return;
		}
		messageProvider.removeMessages(key);
		SharedHeaderFormEditor sharedHeaderFormEditor = (SharedHeaderFormEditor)getEditor();
		IManagedForm headerForm = sharedHeaderFormEditor.getHeaderForm();
		headerForm.getForm().getForm().getMenuManager().removeAll();
		noConnectionMessageIsSet = false;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// If save returns false, parts are not refreshed and the editor stays dirty.
		if (isDirty()) {
			if (dataHandler.save(getBackupEditor().getConnection())) {
				for (IFormPart iFormPart : getManagedForm().getParts()) {
					iFormPart.refresh();
				}
				getBackupEditor().setDirty(false);
				getEditor().editorDirtyStateChanged();
			}
		}
	}

	/**
	 * The caller fills the client composite and then passes the section to addSection, which
	 * collects only the controls present at that moment.
	 */
	protected Section createSection(String sectionTitle, Composite parent, int clientColumns, int style) {
		Section section = toolkit.createSection(parent, style);
		GridLayoutFactory.swtDefaults().applyTo(section);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(section);
		section.setText(sectionTitle);
		Composite client = toolkit.createComposite(section);
		GridLayoutFactory.swtDefaults().numColumns(clientColumns).applyTo(client);
		section.setClient(client);
		return section;
	}

	/**
	 * The SectionPart is stored on the section under CONFIG_SECTION_PART and registered with the
	 * managed form, and the collected controls go to the data handler so it can read and save
	 * them.
	 */
	private void addSection(int index, Section section, int span) {
		GridDataFactory.fillDefaults().grab(true, false).span(span, 1).applyTo(section);
		sections.add(index, section);

		SectionPart part = new SectionPart(section);
		section.setData(CONFIG_SECTION_PART, part);

		Control[] ctrls = part.getSection().getChildren();
		ArrayList<Control> controls = new ArrayList<Control>();
		controls = addControlListener(ctrls, controls, part);
		managedForm.addPart(part);

		dataHandler.addControls(controls);

		form.reflow(true);
	}

	@Override
	public void dispose() {
		// Only the listener held in the field is disposed, which is the one most recently created
		// by addControlListener.
		if (this.getUndoListener() != null) {
			this.getUndoListener().dispose();
		}
		super.dispose();
	}

	/**
	 * Recursively walks the control tree. Text, Combo, Button and Table are always collected, but
	 * Table gets no listener. A Text, Combo or Button gets its own UndoListener stored under
	 * "undolistener" unless its CONTROL_USE_DIRTYLISTENER data is Boolean.FALSE. The listener
	 * field ends up holding the last one created.
	 */
	private ArrayList<Control> addControlListener(Control[] ctrls, ArrayList<Control> controls, SectionPart part) {
		for (Control control : ctrls) {
			boolean attachListener = true;
			if (control.getData("com.sap.ndb.studio.backupCONTROL_USE_DIRTYLISTENER") != null) {
				if (!(Boolean)control.getData("com.sap.ndb.studio.backupCONTROL_USE_DIRTYLISTENER")) {
					attachListener = false;
				}
			}

			if (control instanceof Text || control instanceof Combo || control instanceof Button
					|| control instanceof Table) {
				controls.add(control);
			}

			if ((control instanceof Text) && attachListener) {
				setUndoListener(new UndoListener(workspaceContext, part, control, (BackupEditor)getEditor()));
				((Text)control).addVerifyListener(getUndoListener());
				((Text)control).addModifyListener(getUndoListener());
				control.setData("undolistener", getUndoListener());
			} else if ((control instanceof Combo) && attachListener) {
				setUndoListener(new UndoListener(workspaceContext, part, control, (BackupEditor)getEditor()));
				((Combo)control).addSelectionListener(getUndoListener());
				control.setData("undolistener", getUndoListener());

			} else if ((control instanceof Button) && attachListener) {
				setUndoListener(new UndoListener(workspaceContext, part, control, (BackupEditor)getEditor()));
				((Button)control).addSelectionListener(getUndoListener());
				((Button)control).addFocusListener(getUndoListener());
				control.setData("undolistener", getUndoListener());

			} else if (control instanceof Composite) {
				addControlListener(((Composite)control).getChildren(), controls, part);
			}
		}
		return controls;
	}

	/**
	 * The control itself is changed only when it is not a Composite. For a Section, direct
	 * non-Composite children are always enabled regardless of the flag. For other composites, each
	 * child follows the flag, and recursion skips Combo. A child whose CONTROL_DISABLED data is
	 * true ends disabled, e.g. enableControls(form, true) enables such a Text and then disables
	 * it.
	 */
	public void enableControls(Control control, boolean enabled) {
		if (control.isDisposed()) {
			return;
		}

		if (control instanceof Composite) {
			if (control.isDisposed()) {
				return;
			}

			if (control instanceof Section) {
				for (Control ctrl : ((Composite)control).getChildren()) {
					if (ctrl instanceof Composite) {
						enableControls(ctrl, enabled);
					} else {
						ctrl.setEnabled(true);
					}

					if (ctrl.getData("com.sap.ndb.studio.backupCONTROL_DISABLED") != null) {
						if ((Boolean)ctrl.getData("com.sap.ndb.studio.backupCONTROL_DISABLED")) {
							ctrl.setEnabled(false);
						}
					}
				}
			} else {
				for (Control ctrl : ((Composite)control).getChildren()) {
					ctrl.setEnabled(enabled);
					if ((ctrl instanceof Composite) && (!(ctrl instanceof Combo))) {
						enableControls(ctrl, enabled);
					}

					if (ctrl.getData("com.sap.ndb.studio.backupCONTROL_DISABLED") != null) {
						if ((Boolean)ctrl.getData("com.sap.ndb.studio.backupCONTROL_DISABLED")) {
							ctrl.setEnabled(false);
						}
					}
				}
			}
		} else {
			control.setEnabled(enabled);
		}
	}

	protected void addSection(Section section) {
		addSection(section, 1);
	}

	/**
	 * Appends at the end of sections; the index overload is private.
	 */
	protected void addSection(Section section, int span) {
		addSection(sections.size(), section, span);
	}

	public void setSystem(ISAPSystem system) {
		this.system = system;
	}

	public void setLastUpdate(String s) {
		this.lastUpdate = s;
	}

	@Override
	public boolean isEditor() {
		return true;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public AbstractDataHandler getDataHandler() {
		return dataHandler;
	}

	public UndoListener getUndoListener() {
		return listener;
	}

	public void setUndoListener(UndoListener listener) {
		this.listener = listener;
	}

	/**
	 * The editor passed to the constructor is a BackupEditor, so this cast holds.
	 */
	protected BackupEditor getBackupEditor() {
		return (BackupEditor)getEditor();
	}

}
