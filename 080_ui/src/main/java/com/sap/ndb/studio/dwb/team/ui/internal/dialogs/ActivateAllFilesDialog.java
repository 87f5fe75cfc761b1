/*
 * Lets the user choose one repository workspace in a combo and check which of its inactive files
 * to activate. Choosing a workspace fires ComboViewerSelectionListener, which takes that
 * workspace's file set from the inactiveFiles cache. On a cache miss it reads the set through the
 * dialog's progress run, caches it, and fills the checkbox tree.
 * ActivateAllFilesDialogCheckStateListener turns the number of checked files into an OK or a
 * warning status. Callers set the initial workspace, any preloaded sets and the files to pre-check
 * before the dialog area is built; an async step then selects that workspace and checks those
 * files, and OK stores the checked set for getFilesToActivate.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.dialogs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.runnables.ReadInactiveFilesRunnableWithProgress;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.team.ui.internal.viewers.RepositoryContentCheckboxViewerWithButtons;
import com.sap.ndb.studio.dwb.tools.ui.internal.dialogs.ProgressStatusDialog;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.RepositoryWorkspaceLocationLabelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.statushandlers.StatusManager;

public class ActivateAllFilesDialog extends ProgressStatusDialog {

	/**
	 * Read by the nested listeners, which reach it through the dialog reference they hold.
	 */
	RepositoryContentCheckboxViewerWithButtons checkboxViewer;

	ComboViewer comboViewer;

	private final IRepositoryWorkspaceClientLocation[] workspaces;
	/**
	 * Cache of inactive files per workspace, filled by setInactiveFiles or by a read on combo
	 * selection. Once a workspace has an entry, selecting it again shows that entry without
	 * another read.
	 */
	private final Map<IRepositoryWorkspaceClientLocation, Set<RepositoryFileId>> inactiveFiles = new HashMap<IRepositoryWorkspaceClientLocation, Set<RepositoryFileId>>();

	private IRepositoryWorkspaceClientLocation initialWorkspace;
	/**
	 * Starts empty, so the async pre-check loop in doCreateDialogArea has nothing to iterate if
	 * the setter is never called.
	 */
	private Set<RepositoryFileId> initialFilesToActivate = new HashSet<RepositoryFileId>();
	/**
	 * Written by ComboViewerSelectionListener as soon as a workspace is picked, even if the read
	 * that follows fails.
	 */
	private IRepositoryWorkspaceClientLocation selectedWorkspace;
	/**
	 * Stays null unless okPressed runs, so getFilesToActivate returns null after a cancel.
	 */
	private Set<RepositoryFileId> selectedFilesToActivate;

	private Label statusLabel;
	protected ActivateAllFilesDialogCheckStateListener checkStateListener;

	/**
	 * Severity-only status with no message, passed to updateButtonsEnableState on every path that
	 * must leave the buttons in their error state.
	 */
	private static final Status ERROR_STATUS = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", null);

	public ActivateAllFilesDialog(Shell parent, IRepositoryWorkspaceClientLocation[] workspaces) {
		super(parent);

		this.workspaces = workspaces;

		setHelpAvailable(false);
		setShellStyle(SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.RESIZE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		setTitle(Messages.InactiveObjectsDialog_activateObjects_xtit);

		// The dialog opens in an error status; only a workspace selection or a check change
		// replaces it.
		updateStatus(ERROR_STATUS);
	}

	/**
	 * Maps a count to label text: zero or less clears it, exactly 1 uses the singular message, and
	 * any other count, for example 5, is bound into the plural message.
	 */
	protected void setStatusLabel(int count) {
		if (count <= 0) {
			statusLabel.setText("");
		} else if (count == 1) {
			statusLabel.setText(Messages.ActivateAllFilesDialog_one_inactive_dev_object_xmsg);
		} else {
			String message = NLS.bind(Messages.ActivateAllFilesDialog_many_inactive_dev_objects_xmsg, count);
			statusLabel.setText(message);
		}
	}

	public void setInitialWorkspace(IRepositoryWorkspaceClientLocation initialWorkspace) {
		Assert.isLegal(initialWorkspace != null, "The workspace is null");
		this.initialWorkspace = initialWorkspace;
	}

	@Override
	protected final void updateStatus(IStatus status) {
		super.updateStatus(status);

		// isOK excludes OK and matches(INFO) excludes info, so warnings, such as the "select at
		// least one" status, and errors also reapply ERROR_STATUS to the buttons.
		if (!status.isOK() && !status.matches(IStatus.INFO)) {
			updateButtonsEnableState(ERROR_STATUS);
		}
	}

	@Override
	public void okPressed() {
		// The checked set is captured before super.okPressed closes the dialog, because the
		// viewer's widgets are gone afterwards.
		selectedFilesToActivate = checkboxViewer.getChecked();

		super.okPressed();
	}

	public Set<RepositoryFileId> getFilesToActivate() {
		return selectedFilesToActivate;
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// Bounds are kept in the plugin's dialog settings, in a section named after this class;
		// the section is created the first time it is missing.
		IDialogSettings compareSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
		String sectionName = ActivateAllFilesDialog.class.getName();

		IDialogSettings dialogSettings = compareSettings.getSection(sectionName);
		if (dialogSettings == null) {
			dialogSettings = compareSettings.addNewSection(sectionName);
		}

		return dialogSettings;
	}

	public void setInitialFilesToActivate(Set<RepositoryFileId> initialFilesToActivate) {
		Assert.isLegal(initialFilesToActivate != null, "The file set is null");
		// Copied so that later changes to the caller's set do not alter which files get
		// pre-checked.
		this.initialFilesToActivate = new HashSet<RepositoryFileId>(initialFilesToActivate);
	}

	@Override
	protected Composite doCreateDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);
		GridLayoutFactory.fillDefaults().margins(8, 5).applyTo(container);

		Composite composite = new Composite(container, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);

		Label repositoryWsLabel = new Label(composite, SWT.NONE);
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).applyTo(repositoryWsLabel);
		repositoryWsLabel.setText(Messages.InactiveObjectsDialog_reposWorkspace_xfld);

		comboViewer = new ComboViewer(composite, SWT.READ_ONLY);
		Combo combo = comboViewer.getCombo();
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(combo);
		comboViewer.setLabelProvider(new RepositoryWorkspaceLocationLabelProvider());
		comboViewer.setContentProvider(new ArrayContentProvider());
		// With a null or empty array the combo stays empty and a warning status tells the user
		// there are no locations.
		if (workspaces != null && workspaces.length > 0) {
			comboViewer.setInput(workspaces);
		} else {
			this.updateStatus(new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui",
					Messages.InactiveObjectsDialog_noLocations_xmsg));
		}
		// The default ViewerComparator orders the combo entries by their label text.
		comboViewer.setComparator(new ViewerComparator());

		composite = new Composite(container, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);

		Label inactiveObjectsLabel = new Label(composite, SWT.NONE);
		GridDataFactory.swtDefaults().span(2, 1).applyTo(inactiveObjectsLabel);
		inactiveObjectsLabel.setText(Messages.InactiveObjectsDialog_inactiveObjects_xfld);

		// The runnable context sends the viewer's progress runs through this dialog's run method.
		checkboxViewer = new RepositoryContentCheckboxViewerWithButtons(composite,
				new ActivateAllFilesDialogRunnableContext(this));
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(checkboxViewer.getControl());

		final CheckboxTreeViewer treeViewer = checkboxViewer.getTreeViewer();
		final Tree tree = checkboxViewer.getTreeViewer().getTree();
		checkStateListener = new ActivateAllFilesDialogCheckStateListener(this);
		checkboxViewer.addCheckStateListener(checkStateListener);

		statusLabel = new Label(composite, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(statusLabel);

		// Registered only after the tree and status label exist, because selection handling writes
		// to both.
		comboViewer.addSelectionChangedListener(new ComboViewerSelectionListener(this));

		applyDialogFont(container);

		// Deferred until the dialog area has been returned. Setting the combo selection fires
		// ComboViewerSelectionListener synchronously, which caches the workspace's set, so the
		// lookup below finds it. For example, with initial files {a, b} and a workspace set {b,
		// c}, only b is revealed and its subtree checked.
		Display.getCurrent().asyncExec(new Runnable() {

			@Override
			public void run() {
				// The dialog may already be closed by the time this runnable runs.
				if (comboViewer.getControl().isDisposed()) {
					return;
				}

				if (initialWorkspace != null) {
					comboViewer.setSelection(new StructuredSelection(initialWorkspace));

					// The selection listener's read can take long enough for the dialog to be
					// closed meanwhile.
					if (tree.isDisposed()) {
						return;
					}

					Set<RepositoryFileId> initialInactiveFiles = inactiveFiles.get(initialWorkspace);
					if (initialInactiveFiles != null && !initialInactiveFiles.isEmpty()) {

						for (RepositoryFileId repositoryFileId : initialFilesToActivate) {
							if (initialInactiveFiles.contains(repositoryFileId)) {
								treeViewer.reveal(repositoryFileId);
								checkboxViewer.checkSubtree(repositoryFileId);
							}
						}
					}
				} else {
					// With no initial workspace, the empty selection makes the listener clear the
					// tree input.
					comboViewer.setSelection(StructuredSelection.EMPTY);
				}

			}

		});

		return container;
	}

	@Override
	protected Button getButton(int id) {
		return super.getButton(id);
	}

	public IRepositoryWorkspaceClientLocation getSelectedWorkspace() {
		return selectedWorkspace;
	}

	/**
	 * Resets the tree, the status label and the button state after a failed or interrupted read;
	 * it does nothing once the tree is disposed.
	 */
	private void clearTreeViewer() {
		if (!checkboxViewer.getTreeViewer().getTree().isDisposed()) {
			checkboxViewer.setInput(null);
			setStatusLabel(0);
			updateButtonsEnableState(ERROR_STATUS);
		}
	}

	protected boolean checkSyncDb() {
		// Looks up the sync database for whichever workspace the combo last selected, so its
		// result depends on that selection.
		if (SyncDbAccessUi.getSyncDb(selectedWorkspace) != null) {
			return true;
		}

		return false;
	}

	/**
	 * A set stored here before selection is shown as is, with no read; a later call for the same
	 * workspace replaces the earlier set.
	 */
	public void setInactiveFiles(IRepositoryWorkspaceClientLocation workspace, Set<RepositoryFileId> inactiveFiles) {
		Assert.isLegal(workspace != null, "The workspace is null");
		Assert.isLegal(inactiveFiles != null, "The file set is null");
		this.inactiveFiles.put(workspace, inactiveFiles);
	}

	/**
	 * The fork and cancelable flags are ignored; every runnable goes through the dialog's own run
	 * method.
	 */
	protected static class ActivateAllFilesDialogRunnableContext implements IRunnableContext {

		private final ActivateAllFilesDialog dialog;

		public ActivateAllFilesDialogRunnableContext(ActivateAllFilesDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void run(boolean fork, boolean cancelable, IRunnableWithProgress runnable)
				throws InvocationTargetException, InterruptedException {
			dialog.run(runnable);
		}

	}

	/**
	 * Recomputes the status from the full checked set on every change, not from the single event.
	 */
	protected static class ActivateAllFilesDialogCheckStateListener implements ICheckStateListener {

		private final ActivateAllFilesDialog dialog;

		public ActivateAllFilesDialogCheckStateListener(ActivateAllFilesDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void checkStateChanged(CheckStateChangedEvent event) {
			// Anything selected?
			if (dialog.checkboxViewer.getChecked().size() != 0) {
				dialog.updateStatus(Status.OK_STATUS);
			} else {
				dialog.updateStatus(new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui",
						Messages.InactiveObjectsDialog_selectAtLeastOne_xmsg));
			}
		}

	}

	/**
	 * Loads and shows the inactive files of the workspace picked in the combo, reading and caching
	 * them on first use.
	 */
	protected static class ComboViewerSelectionListener implements ISelectionChangedListener {

		private final ActivateAllFilesDialog dialog;

		public ComboViewerSelectionListener(ActivateAllFilesDialog dialog) {
			this.dialog = dialog;
		}

		protected void run(ReadInactiveFilesRunnableWithProgress runner) throws InvocationTargetException,
				InterruptedException {
			dialog.run(runner);
		}

		@Override
		public void selectionChanged(SelectionChangedEvent event) {

			ISelection selection = event.getSelection();
			if (selection instanceof IStructuredSelection && !selection.isEmpty()) {
				Object firstElement = ((IStructuredSelection) selection).getFirstElement();
				if (firstElement instanceof IRepositoryWorkspaceClientLocation) {
					dialog.selectedWorkspace = (IRepositoryWorkspaceClientLocation) firstElement;

					Set<RepositoryFileId> inactiveFilesToShow = dialog.inactiveFiles.get(dialog.selectedWorkspace);
					// Reads only on a cache miss. A failed read returns before anything is cached,
					// so selecting the same workspace again retries the read.
					if (inactiveFilesToShow == null) {
						ReadInactiveFilesRunnableWithProgress readInactiveFilesRunnable = new ReadInactiveFilesRunnableWithProgress(
								dialog.selectedWorkspace);
						try {
							run(readInactiveFilesRunnable);
							inactiveFilesToShow = readInactiveFilesRunnable.getResult();
							dialog.inactiveFiles.put(dialog.selectedWorkspace, inactiveFilesToShow);
						} catch (InvocationTargetException e) {
							// The cause's localized message is shown in a blocking dialog and
							// logged; interruption and a locked sync database only clear the tree.
							dialog.clearTreeViewer();

							Throwable cause = e.getCause();
							IStatus status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR,
									cause.getLocalizedMessage(), e);
							StatusManager.getManager().handle(status,
									StatusManager.SHOW | StatusManager.LOG | StatusManager.BLOCK);
							return;

						} catch (InterruptedException e) {
							dialog.clearTreeViewer();
							return;
						} catch (SyncDbLockedException e) {
							dialog.clearTreeViewer();
							return;
						}
					}

					// The tree may have been disposed while the read was running.
					if (!dialog.checkboxViewer.getTreeViewer().getTree().isDisposed()) {
						// OK is set first; when the set has any files, the warning that asks for
						// at least one check replaces it. An empty set leaves the status OK, the
						// tree empty and the label blank.
						dialog.updateStatus(Status.OK_STATUS);
						dialog.checkboxViewer.setInput(inactiveFilesToShow);
						dialog.setStatusLabel(inactiveFilesToShow.size());
						// expandAll is skipped for sets of more than 100 files; for example, 150
						// files produce the plural label and the warning but no expansion.
						if (inactiveFilesToShow.size() <= 100) {
							dialog.checkboxViewer.expandAll(100);
						}

						dialog.comboViewer.getControl().setFocus();
						if (inactiveFilesToShow.size() > 0) {
							dialog.updateStatus(new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui",
									Messages.InactiveObjectsDialog_selectAtLeastOne_xmsg));
						}
					}
				} else {
					dialog.checkboxViewer.setInput(null);
				}
			} else {
				dialog.checkboxViewer.setInput(null);
			}

			// Each path that reaches here, including non-workspace and empty selections, finishes
			// by applying ERROR_STATUS to the buttons; the early returns above rely on
			// clearTreeViewer doing the same.
			dialog.updateButtonsEnableState(ERROR_STATUS);
		}
	}
}
