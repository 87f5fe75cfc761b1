package com.sap.ndb.studio.dwb.tools.ui.internal.navigation;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryResourceResolver;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.IFileSynchronizationUiService;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorRegistry;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Service for navigation in the repository.
 */
public class RepositoryNavigationService implements IRepositoryNavigationService {

	private static final String DEFAULT_WORKSPACE_NAME = "";

	/**
	 * Comparator for files - uses the number of path segments to determine the
	 * strength of the match
	 */
	protected static final class FilePathComparator implements Comparator<IFile> {

		/**
		 * Compares two objects.
		 * 
		 * @param o1
		 *            First object.
		 * @param o2
		 *            Second object.
		 * @return Difference of the path segment counts - negative, zero or
		 *         positive, depending on whether the first object has fewer,
		 *         the same number of or more path segments than the second.
		 */
		public int compare(IFile o1, IFile o2) {
			// Shorter paths sort first. Segment counts are small, so the subtraction cannot
			// overflow. For example, /p/a.txt (2 segments) against /p/f/a.txt (3 segments) gives
			// -1.
			return o1.getFullPath().segmentCount() - o2.getFullPath().segmentCount();
		}
	}

	public RepositoryNavigationService() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService
	 * #openEditors(java.util.List, com.sap.ndb.studio.dwb
	 * .core.destination.IDestination,
	 * com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope)
	 */
	public void openEditors(List<RepositoryFileId> fileIds, IDestination destination, RepositoryScope scope) {

		// Both are checked before any job is scheduled, so a bad call fails at once in the caller.
		Assert.isNotNull(destination);
		Assert.isNotNull(scope);

		for (RepositoryFileId repositoryFileId : fileIds) {
			// Each file gets its own resolve job, always for the inactive version with no version
			// number. An empty list schedules nothing.
			openEditor(repositoryFileId, -1, VersionType.INACTIVE,
					new RepositoryWorkspaceLocation(destination, scope));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService
	 * #openEditor
	 * (com.sap.ndb.studio.dwb.repository.core.RepositoryFileId, int,
	 * com.sap.ndb.studio.dwb.repository.model.repository.VersionType,
	 * com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation)
	 */
	public void openEditor(RepositoryFileId fileId, int versionNumber, VersionType versionType,
			IRepositoryWorkspaceLocation workspaceLocation) {

		// Checked here, before the job runs, rather than inside the background resolve.
		Assert.isNotNull(workspaceLocation);

		Job resolveResourceJob = new ResourceResolverJob(fileId, versionNumber, versionType, workspaceLocation);

		resolveResourceJob.schedule();
	}

	public void openEditorForEdit(RepositoryFileId fileId, IRepositoryWorkspaceLocation workspaceLocation) {

		IFileSynchronizationUiService synchronizationUi = getFileSynchonizationUiService();
		// Checked before any import, so nothing is imported when the service is absent.
		if (synchronizationUi == null) {
			throw new IllegalStateException("Cannot open files for edit: Incomplete HANA Studio installation");
		}

		// Always check out in global workspace
		IRepositoryWorkspaceLocation workspaceLocationForImport = getWorkspaceLocationForImport(workspaceLocation);
		IRepositoryWorkspaceLocation importedRemoteWorkspace = synchronizationUi
				.importRemoteWorkspace(workspaceLocationForImport);
		// A null import result opens nothing and leaves the perspective unchanged.
		if (importedRemoteWorkspace != null) {
			askAndSwitchPerspective();
			// After the import the version type is UNDEFINED rather than INACTIVE. The location is
			// the imported workspace.
			openEditor(fileId, -1, VersionType.UNDEFINED,
					importedRemoteWorkspace);
		}
	}

	protected void askAndSwitchPerspective() {
		// Called only after openEditorForEdit has confirmed this service is present.
		IFileSynchronizationUiService synchronizationUi = getFileSynchonizationUiService();
		synchronizationUi.switchPerspective();
	}

	protected IRepositoryWorkspaceLocation getWorkspaceLocationForImport(
			IRepositoryWorkspaceLocation workspaceLocation) {
		Object repositoryScope = workspaceLocation.getRepositoryScope();
		// The active scope is replaced by a workspace scope with the default workspace name. Any
		// other scope is passed through unchanged.
		if (repositoryScope == RepositoryScope.ACTIVE_SCOPE) {
			repositoryScope = new WorkspaceScope(DEFAULT_WORKSPACE_NAME);
		}
		RepositoryWorkspaceLocation workspaceLocationForImport = new RepositoryWorkspaceLocation(
				workspaceLocation.getDestination(), (RepositoryScope) repositoryScope);
		return workspaceLocationForImport;
	}

	/**
	 * Gets the file synchronization UI service.
	 * 
	 * @return the file synchronization UI service
	 */
	protected IFileSynchronizationUiService getFileSynchonizationUiService() {
		return (IFileSynchronizationUiService) ToolsServiceFactory.getInstance().getService(
				IFileSynchronizationUiService.class);
	}

	/**
	 * Job to resolve the file URI for two reasons:
	 * <ol>
	 * <li>bring the file to local file system</li>
	 * <li>get the scheduling rule, which is required for opening editors</li>
	 * </ol>
	 */
	private final class ResourceResolverJob extends Job {
		private final RepositoryFileId fileId;
		private final int versionNumber;
		private final VersionType versionType;
		private final IRepositoryWorkspaceLocation workspaceLocation;

		private ResourceResolverJob(RepositoryFileId fileId, int versionNumber, VersionType versionType,
				IRepositoryWorkspaceLocation workspaceLocation) {
			// The job name shows in progress views while the file is being resolved.
			super(Messages.RepositoryNavigationService_ResolvingResources_xmsg);
			this.fileId = fileId;
			this.versionNumber = versionNumber;
			this.versionType = versionType;
			this.workspaceLocation = workspaceLocation;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			IRepositoryResourceResolverService resourceResolver = getRepositoryResourceResolver();

			IRepositoryResourceResolverService.IResolutionResult resolutionResult = resourceResolver.syncFileVersion(
					workspaceLocation, fileId, versionNumber, versionType, monitor);

			// The job itself always returns OK. A failed resolution is reported only through
			// handleErrors, with StatusManager.SHOW.
			IStatus errors = null;
			if (resolutionResult.getStatus().isOK()) {
				scheduleOpenEditor(resolutionResult);
			} else {
				errors = addErrors(errors, resolutionResult.getStatus());
			}

			if (errors != null) {
				handleErrors(errors);
			}

			return Status.OK_STATUS;
		}
	}

	protected IRepositoryResourceResolverService getRepositoryResourceResolver() {
		return (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(
				IRepositoryResourceResolverService.class);
	}

	/**
	 * Adds the <code>addedStatus</code> errors to the original status.
	 * 
	 * @param originalStatus
	 *            Original error status, may be <code>null</code>.
	 * @param addedStatus
	 *            Errors that should be added.
	 * @return New error status.
	 */
	protected IStatus addErrors(IStatus originalStatus, IStatus addedStatus) {
		IStatus newStatus;
		// With a prior error, both statuses are wrapped under one ERROR MultiStatus. With none,
		// the added status is returned as is.
		if (originalStatus != null) {
			MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.dwb.tools.ui", IStatus.ERROR,
					Messages.RepositoryNavigationService_ErrorOpeningObjects_xmsg, null);

			multiStatus.add(originalStatus);
			multiStatus.add(addedStatus);
			newStatus = multiStatus;

		} else {
			newStatus = addedStatus;
		}
		return newStatus;
	}

	/**
	 * Can add errors to the individual artifact nodes. At the moment just calls
	 * the status manager to display th general error.
	 * 
	 * @param errorStatus
	 *            Errors to be added.
	 */
	protected void handleErrors(IStatus errorStatus) {
		StatusManager statusManager = StatusManager.getManager();

		statusManager.handle(errorStatus, StatusManager.SHOW);
	}

	/**
	 * Schedules the required UI operations for editor opening. Necessary
	 * because the editor opening operation can't be executed in a headles
	 * process and has to be run at the UI thread.
	 * 
	 * @param resolutionResult
	 *            Resolution result for the artifact that should be opened.
	 */
	protected void scheduleOpenEditor(final IRepositoryResourceResolverService.IResolutionResult resolutionResult) {
		// Opening an editor must happen on the display thread, so the work runs in a UIJob. The
		// job name includes the resolved URI.
		UIJob openEditorsJob = new UIJob(Display.getDefault(), NLS.bind(
				Messages.RepositoryNavigationService_OpeningResource_xmsg, resolutionResult.getUri().toASCIIString())) {

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {

				IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

				try {
					// The version for the temp editor name comes from the resolution result, not
					// from the number the job was asked for, which may be -1.
					int versionNumber = ((RepositoryResourceResolver.ResolutionResult) resolutionResult)
							.getVersionNumber();
					openIdeEditor(resolutionResult, activePage, versionNumber);

				} catch (CoreException ex) {
					StatusManager.getManager().handle(ex, "com.sap.ndb.studio.dwb.tools.ui");
				}

				return Status.OK_STATUS;
			}
		};

		// A workspace resource gets no extra rule here. Otherwise the UI job takes the resolver's
		// rule, so opening waits for any job holding that rule.
		if (!resolutionResult.isEclipseWorkspaceResource()) {
			openEditorsJob.setRule(resolutionResult.getSchedulingRule());
		}
		openEditorsJob.schedule();
	}

	/**
	 * Opens the necessary editor. All IFile occurrences in the workspace
	 * corresponding to this repository file are determined. If suitable files
	 * are found the normal project file is opened, otherwise a temp file
	 * editor.
	 * 
	 * @param resolutionResult
	 *            The repository file for which the editor should be opened.
	 * @param activePage
	 *            Page in which the editor should be opened.
	 * @param versionNumber
	 *            Version shown by the temp file editor input.
	 * @throws PartInitException
	 *             If the editor could not be opened.
	 */
	protected void openIdeEditor(final IRepositoryResourceResolverService.IResolutionResult resolutionResult,
			IWorkbenchPage activePage, int versionNumber) throws PartInitException {

		IContentType contentType = getContentType(resolutionResult.getFileStore());

		IEditorRegistry editorReg = getEditorRegistry();
		IEditorDescriptor defaultEditor = editorReg.getDefaultEditor(resolutionResult.getFileStore().getName(),
				contentType);

		// With no default editor for the name and type, try the system in-place editor, then the
		// system external editor, then the default text editor.
		if (defaultEditor == null) {
			defaultEditor = getEditorDescriptor(resolutionResult.getFileStore().getName(), editorReg);
		}

		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IFile[] files = root.findFilesForLocationURI(resolutionResult.getFileStore().toURI());

		// files with the fewest path segments come first
		Arrays.sort(files, new FilePathComparator());

		IEditorInput editorInput = null;
		if (files.length > 0) {
			// The first accessible file wins, so the one with the fewest segments is preferred.
			// Files in closed projects are skipped. If none qualifies, editorInput stays null and
			// the temp file input is used.
			for (IFile file : files) {
				if (file.isAccessible()) {
					editorInput = new FileEditorInput(file);
					break;
				}
			}
		}

		if (editorInput == null) {
			editorInput = new TempFileEditorInput(resolutionResult.getFileStore(), versionNumber);
		}

		if (defaultEditor != null) {
			IDE.openEditor(activePage, editorInput, defaultEditor.getId(), true);
		} else {
			// Reached only when even the fallback chain finds no editor descriptor.
			throw new IllegalStateException(String.format("No editor for file %s found", editorInput.getName())); //$NON-NLS-1$
		}
	}

	protected IEditorRegistry getEditorRegistry() {
		return PlatformUI.getWorkbench().getEditorRegistry();
	}

	protected IContentType getContentType(IFileStore fileStore) {

		IContentType contentType = null;
		InputStream is = null;
		try {
			is = fileStore.openInputStream(EFS.NONE, null);
			contentType = Platform.getContentTypeManager().findContentTypeFor(is, fileStore.getName());

		} catch (CoreException e) {
			Activator.getLogger().log(e.getStatus());
		} catch (IOException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} finally {

			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Activator.getLogger().log(e.getMessage(), e);
				}
			}

		}

		return contentType;
	}

	/*
	 * Falls back to the system in-place editor, the system external editor and
	 * finally the default text editor.
	 */
	private static IEditorDescriptor getEditorDescriptor(String name, IEditorRegistry editorReg)
			throws PartInitException {
		IEditorDescriptor editorDesc = null;
		if (editorReg.isSystemInPlaceEditorAvailable(name))
			editorDesc = editorReg.findEditor(IEditorRegistry.SYSTEM_INPLACE_EDITOR_ID);

		if (editorDesc == null && editorReg.isSystemExternalEditorAvailable(name))
			editorDesc = editorReg.findEditor(IEditorRegistry.SYSTEM_EXTERNAL_EDITOR_ID);

		if (editorDesc == null)
			editorDesc = editorReg.findEditor("org.eclipse.ui.DefaultTextEditor"); //$NON-NLS-1$

		return editorDesc;
	}

	/**
	 * Custom editor input to support the version (only relevant for temporary
	 * file store)
	 */
	public static class TempFileEditorInput extends FileStoreEditorInput {
		private final int versionNumber;

		protected TempFileEditorInput(IFileStore fileStore, int versionNumber) {
			super(fileStore);
			this.versionNumber = versionNumber;
		}

		@Override
		public String getName() {
			// -1 means no version, so the plain name is kept. Otherwise the number is appended,
			// for example "a.txt" with version 3 becomes "a.txt 3".
			if (versionNumber != -1) {
				return String.format("%s %s", super.getName(), String.valueOf(versionNumber)); //$NON-NLS-1$
			}
			return super.getName();
		}

		@Override
		public String getFactoryId() {
			// Ties this input to the factory below, which the workbench uses to recreate it from
			// the memento.
			return TempFileEditorInputFactory.ID;
		}

		/**
		 * Save the state of the object <br>
		 */
		@Override
		public void saveState(IMemento memento) {
			// Written so that TempFileEditorInputFactory.createElement can restore the version. If
			// this key is absent, restoring falls back to -1.
			memento.putString(TempFileEditorInputFactory.VERSION_PARAMETER, String.valueOf(this.versionNumber));
			super.saveState(memento);
		}

		/**
		 * @see java.lang.Object#hashCode()
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = super.hashCode();
			result = prime * result + versionNumber;
			return result;
		}

		/**
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!super.equals(obj)) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			TempFileEditorInput other = (TempFileEditorInput) obj;
			// The version is part of equality, so the same file at two versions counts as two
			// distinct inputs. hashCode mixes in the same field so the two stay consistent.
			if (versionNumber != other.versionNumber) {
				return false;
			}
			return true;
		}

	}

	/**
	 * Element factory which restores a temp file editor input from a memento
	 */
	public static class TempFileEditorInputFactory implements IElementFactory {
		public static final String VERSION_PARAMETER = "com.sap.ndb.studio.dwb.tools.ui.versionId"; //$NON-NLS-1$
		public static final String ID = "com.sap.ndb.studio.dwb.tools.ui.TempFileEditorInputFactory";

		public TempFileEditorInputFactory() {
			super();
		}

		/**
		 * @see org.eclipse.ui.IElementFactory#createElement(org.eclipse.ui.IMemento)
		 */
		public IAdaptable createElement(IMemento memento) {

			// Without a URI the input cannot be rebuilt. Returning null means this editor is not
			// restored.
			String uriString = memento.getString("uri"); //$NON-NLS-1$
			if (uriString == null) {
				return null;
			}

			// -1 keeps a restored input in line with one created without a version, so its name
			// carries no number.
			int versionNumber = -1;
			String versionString = memento.getString(VERSION_PARAMETER);
			if (versionString != null) {
				versionNumber = Integer.valueOf(versionString);
			}

			URI uri;
			try {
				uri = new URI(uriString);
			} catch (URISyntaxException e) {
				// not a valid uri saved in the memento
				return null;
			}

			try {
				IFileStore fileStore = EFS.getStore(uri);
				return new TempFileEditorInput(fileStore, versionNumber);
			} catch (CoreException e) {
				return null;
			}
		}
	}

}
