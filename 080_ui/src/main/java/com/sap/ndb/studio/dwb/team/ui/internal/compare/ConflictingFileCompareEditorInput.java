package com.sap.ndb.studio.dwb.team.ui.internal.compare;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.InputStreamRemoteWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.ITypedElement;
import org.eclipse.compare.ResourceNode;
import org.eclipse.compare.structuremergeviewer.DiffNode;
import org.eclipse.compare.structuremergeviewer.Differencer;
import org.eclipse.compare.structuremergeviewer.ICompareInput;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.core.history.provider.FileRevision;
import org.eclipse.team.ui.synchronize.SaveableCompareEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * This class is the editor input for conflicting file comparisons.
 * Editor input sets up necessary local, remote and base versions of the file 
 * to be compared.
 */
@SuppressWarnings("restriction")
public class ConflictingFileCompareEditorInput extends SaveableCompareEditorInput {

	private final IWorkbenchPage page;
	private final IRepositoryWorkspaceClientLocation workspaceClientLocation;
	private final IFile conflictingFile;
	private final ISyncEntry syncEntry;
	/**
	 * Set once a resolve job has been scheduled, so later input changes in this editor don't ask
	 * again. It is never reset.
	 */
	protected boolean resolved = false;

	/**
	 * Constructor
	 * 
	 * @param page workbench page
	 * @param workspaceClientLocation workspace client location
	 * @param conflictingFile conflicting file 
	 */
	public ConflictingFileCompareEditorInput(IWorkbenchPage page,
	                                         IRepositoryWorkspaceClientLocation workspaceClientLocation,
	                                         IFile conflictingFile) {
		super(getDefaultCompareConfiguration(), page);
		this.page = page;
		this.workspaceClientLocation = workspaceClientLocation;
		this.conflictingFile = conflictingFile;
		// The sync entry is looked up once here, and every later state check reads this same entry
		// object.
		this.syncEntry = SyncDbAccessUi.getSyncEntry(conflictingFile);
	}

	/**
	 * Gets the compare input object representing conflict. 
	 * 
	 * @param monitor progress monitor
	 * 
	 * @return compare input object
	 * 
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	protected ICompareInput prepareCompareInput(IProgressMonitor monitor)
	                                             throws InvocationTargetException, InterruptedException {
		// If the project does not adapt to IHanaProject this is null, and the base and remote
		// panes then get no contents.
		IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(conflictingFile.getProject(), IHanaProject.class);

		java.io.File conflictBaseFile = syncEntry.getConflictBaseVersion();
		ITypedElement ancestorBase = new ConflictFileElement(hanaProject, conflictBaseFile, conflictingFile);
		
		// The left pane is the workspace file itself, so edits in the editable left side go to
		// that file.
		ResourceNode leftLocal = (ResourceNode) SaveableCompareEditorInput.createFileElement(conflictingFile);
		
		java.io.File conflictRemoteFile = syncEntry.getConflictActiveVersion();
		ITypedElement rightRemote = new ConflictFileElement(hanaProject, conflictRemoteFile, conflictingFile);
		
		// A CONFLICTING node with an ancestor gives a three-way compare. The left/right order must
		// match the labels and editability set in getDefaultCompareConfiguration.
		return new DiffNode(null, Differencer.CONFLICTING, ancestorBase, leftLocal, rightRemote);
	}

	/**
	 * Offers to resolve the file with the local version when changed in the compare input viewer.
	 */
	@Override
	protected void fireInputChange() {
		// Every input change goes through resolveWithLocal. Its state and flag checks keep the
		// dialog from showing more than once after a resolve.
		resolveWithLocal();
	}

	/**
	 * Resolves the file with local file version.
	 */
	protected void resolveWithLocal() {
		// Requires an active part on the page, because its shell is the dialog's parent.
		IWorkbenchPart part = page.getActivePart();
		SyncState state = syncEntry.getState();
		// The state is re-read from the entry on each change. Only local and inactive conflicts
		// offer the resolve.
		if ((state == SyncState.LOCAL_CONFLICT || state == SyncState.INACTIVE_CONFLICT) && !resolved) {
			boolean shouldResolve = openResolveConflictsConfirmationDialog(part.getSite().getShell());
			if (shouldResolve) {
				callResolveWithLocalJob(part, conflictingFile);
				// Set only after confirmation. If the user declines, the next input change asks
				// again.
				resolved = true;
			}
		}
	}

	/**
	 * Opens confirm resolve conflicts dialog.
	 * 
	 * @return the confirmation dialog return value
	 */
	protected boolean openResolveConflictsConfirmationDialog(Shell shell) {
		return MessageDialog.open(MessageDialog.CONFIRM, shell, Messages.CONFIRM_RESOLVE_XTIT,
		                          Messages.CONFIRM_RESOLVE_XMSG, SWT.NONE);
	}
	
	/**
	 * Triggers job to resolve file with local version.
	 * 
	 * @param workbenchPart workbench part
	 * @param fileToResolve file to be resolved
	 */
	protected void callResolveWithLocalJob(IWorkbenchPart workbenchPart, IFile fileToResolve) {
		IErrorStatusHandler errorStatusHandler = new UserNotificationErrorStatusHandler(workbenchPart);
		// The resource set holds just this file's id, so the job resolves only this file.
		RepositoryClientResourceSet<RepositoryFileId> repositoryResources = new RepositoryClientResourceSet<RepositoryFileId>(workspaceClientLocation);
		repositoryResources.add(syncEntry.getFileId());

		// 1 selects resolving with the local version
		Job resolveJob = JobFactory.getInstance().createResolveJob(repositoryResources, 
		                                                           1, errorStatusHandler);
		resolveJob.schedule();
	}

	/**
	 * Gets the default configuration for conflict comparison.
	 * 
	 * @return compare configuration
	 */
	private static CompareConfiguration getDefaultCompareConfiguration() {
		CompareConfiguration compareConfiguration = new CompareConfiguration();
		compareConfiguration.setAncestorLabel(Messages.MERGE_TOOL_ACTION_BASE_VERSION);
		// Only the local side can be edited. The remote side stays read-only.
		compareConfiguration.setLeftEditable(true);
		compareConfiguration.setLeftLabel(Messages.MERGE_TOOL_ACTION_LOCAL_VERSION);
		compareConfiguration.setRightEditable(false);
		compareConfiguration.setRightLabel(Messages.MERGE_TOOL_ACTION_REMOTE_VERSION);
		return compareConfiguration;
	}

	/**
	 * This class represents the file element to be compared.
	 */
	private static class ConflictFileElement implements IStreamContentAccessor, ITypedElement, IAdaptable {

		private final IHanaProject hanaProject;
		private final IFile conflictingFile;
		private final File file;
		private final String suffix;
		private final IFileRevision fileRevision;

		public ConflictFileElement(IHanaProject hanaProject, File file, IFile conflictingFile) {
			this.hanaProject = hanaProject;
			this.conflictingFile = conflictingFile;

			// The text after the last '.' in the file name becomes the compare type, e.g.
			// "a.b.xml" gives "xml".
			String[] nameAndSuffix = StringUtil.splitByLastOccurenceOf(file.getName(), '.', true);
			this.file = file;
			this.suffix = nameAndSuffix[1];
			this.fileRevision = new ConflictFileRevision(file);
		}

		/**
		 * Returns a remote wrapper to access content of a local file.
		 * 
		 * @return remote input stream
		 * 
		 * @throws CoreException
		 */
		public InputStream getContents() throws CoreException {
			// Without a HANA project there is no wrapper to build, so the pane gets no content.
			if (this.hanaProject == null) {
				return null;
			}
			InputStream conflictFileInputStream;
			try {
				// A missing base or remote file gives null contents rather than an exception.
				conflictFileInputStream = new FileInputStream(this.file);
			} catch (FileNotFoundException e) {
				return null;
			}
			return new InputStreamRemoteWrapper(conflictFileInputStream, this.hanaProject);
		}

		/**
		 * Returns the asset image.
		 * 
		 * @return asset image
		 */
		public Image getImage() {
			// The icon comes from the workspace file, so all three panes show the same icon.
			return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getImage(this.conflictingFile);
		}

		/**
		 * Gets the name of the file.
		 * 
		 * @return name
		 */
		public String getName() {
			return this.file.getName();
		}

		/**
		 * Gets the type of the file.
		 * 
		 * @return type
		 */
		public String getType() {
			return this.suffix;
		}

		/**
		 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
		 */
		@Override
		public Object getAdapter(Class adapter) {
			// Only IFileRevision is supported. Any other adapter request returns null.
			if (adapter == IFileRevision.class) {
				return this.fileRevision;
			}
			return null;
		}
	}

	/**
	 * This class represents the revision of the file in conflict.
	 */
	private static class ConflictFileRevision extends FileRevision {

		private final File file;
		
		public ConflictFileRevision(File file) {
			this.file = file;
		}
		
		/**
		 * Gets the URI for the file.
		 * 
		 * @return URI
		 */
		public URI getURI() {
			// This revision is backed only by the java.io.File. It has no workspace storage, so
			// getStorage returns null.
			return this.file.toURI();
		}

		/**
		 * Gets the storage for the resource.
		 * 
		 * @param monitor the progress monitor to use
		 * 
		 * @return always null
		 */
		public IStorage getStorage(IProgressMonitor monitor) throws CoreException {
			return null;
		}

		/**
		 * Gets the name of the associated file.
		 * 
		 * @return name of file
		 */
		public String getName() {
			return this.file.getName();
		}

		/**
		 * Returns whether file revision is missing properties needed for
		 * display in the UI.
		 * 
		 * @return always false
		 */
		public boolean isPropertyMissing() {
			return false;
		}

		/**
		 * Returns a file revision containing all needed properties.
		 * 
		 * @param monitor a progress monitor
		 * 
		 * @return always null
		 * 
		 * @throws CoreException
		 */
		public IFileRevision withAllProperties(IProgressMonitor monitor) throws CoreException {
			return null;
		}
	}
}
