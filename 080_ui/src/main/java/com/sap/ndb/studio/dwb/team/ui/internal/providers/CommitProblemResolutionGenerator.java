package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.ResourceCommitHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchEncoding;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;

/**
 * Quick fix provider for DWB Team Commit problem markers.
 * <ul>
 * <li><i>File with incorrect encoding</i> : Ask to change default encoding if needed, then change to UTF-8 and commit.</li>
 * <li><i>Any other commit problem</i> : Run commit command on the affected resources, which will run a pre commit validation.</li>
 * </ul>
 */

public class CommitProblemResolutionGenerator implements IMarkerResolutionGenerator {

	private static final String PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.problemmarker";
	private static final String ENCODING_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.encoding.problemmarker";

	private static final IMarkerResolution[] EMPTY_ARRAY = new IMarkerResolution[0];

	/**
	 * @see IMarkerResolutionGenerator#getResolutions(IMarker)
	 */
	@Override
	public IMarkerResolution[] getResolutions(IMarker marker) {
		try {
			String type = marker.getType();
			// An encoding marker on a non-file resource goes on to the subtype check.
			if (ENCODING_PROBLEM_MARKER_ID.equals(type) && marker.getResource() instanceof IFile) {
				if (!HanaTeamProviderUtil.isContentCharsetUTF8((IFile)marker.getResource())) {
					return EMPTY_ARRAY;
				}
				return new IMarkerResolution[] { new FileEncodingQuickFix(marker) };
			} else if (marker.isSubtypeOf(PROBLEM_MARKER_ID)) {
				return new IMarkerResolution[] { new CommitResourceQuickFix(marker)};
			}
		} catch (CoreException e) {
			// A failing marker lookup is logged and no fixes are offered.
			DwbTeamPlugin.getLogger().log(e.getStatus());
		}
		return new IMarkerResolution[0];
	}

	/**
	 * Commits the marked resources through ResourceCommitHandler. The client location is taken
	 * once from the initial marker and used to group sibling markers.
	 */
	public static class CommitResourceQuickFix extends WorkbenchMarkerResolution {

		final IMarker initialMarker;
		final IRepositoryWorkspaceClientLocation workspaceClientLocation;

		public CommitResourceQuickFix(IMarker marker) {
			this.initialMarker = marker;
			IResource resource = initialMarker.getResource();
			this.workspaceClientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(resource);
		}

		@Override
		public String getLabel() {
			return NLS.bind(Messages.CommitProblemResolutionGenerator_commitResource_xmsg, getWorkspaceLabel(),
					getDestinationLabel());
		}

		@Override
		public String getDescription() {
			return getLabel();
		}

		@Override
		public Image getImage() {
			return null;
		}

		@Override
		public void run(IMarker[] markers, IProgressMonitor monitor) {

			try {

				// we create the command that will be executed
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				IHandlerService handlerService = (IHandlerService) window.getService(IHandlerService.class);
				ResourceCommitHandler handler = new ResourceCommitHandler();

				// we create the selection of objects for which the commit should run
				Set<IResource> resources = new HashSet<IResource>();
				// A set, so a resource with several markers is committed only once.
				for (IMarker marker : markers) {
					resources.add(marker.getResource());
				}

				IStructuredSelection selection = new StructuredSelection(resources.toArray());
				// and create the event for executing the command
				IEvaluationContext context = handlerService.getCurrentState();
				// The handler gets the resources to commit as the current selection in the
				// evaluation context.
				context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, selection);
				ExecutionEvent event = new ExecutionEvent(null, Collections.EMPTY_MAP, null, context);

				// we execute the command
				try {
					// UNKNOWN because the handler reports no progress of its own.
					monitor.beginTask("", IProgressMonitor.UNKNOWN);
					handler.execute(event);
				} catch (ExecutionException e) {
					DwbTeamUiPlugin.getLogger().log(null, e);
				}
			} finally {
				monitor.done();
			}
		}

		/*
		 * Here we compare computed IRepositoryWorkspaceClientLocation's from different resources
		 * to find sibling commit problems to get a resolution that can fix several markers at once
		 * 
		 * @see org.eclipse.ui.views.markers.WorkbenchMarkerResolution#findOtherMarkers(org.eclipse.core.resources.IMarker[])
		 */
		@Override
		public IMarker[] findOtherMarkers(IMarker[] markers) {
			Set<IMarker> allMarkers = new HashSet<IMarker>();
			for (IMarker marker : markers) {
				try {
					// skip the initial marker and markers that are not commit problems
					if ((initialMarker != marker) && marker.isSubtypeOf(PROBLEM_MARKER_ID)) {
						// get the workspaceclientlocation of the marker's resource
						IResource resource = marker.getResource();
						IRepositoryWorkspaceClientLocation currentClientLocation = HanaTeamProviderUtil
								.getWorkspaceClientLocation(resource);
						// we only add markers if they related to the same client location
						if (workspaceClientLocation.equals(currentClientLocation)) {
							allMarkers.add(marker);
						}
					}
				} catch (CoreException e) {
					DwbTeamUiPlugin.getLogger().log(null, e);
				}
			}
			return allMarkers.toArray(new IMarker[allMarkers.size()]);
		}

		@Override
		public void run(IMarker marker) {
			// No monitor is supplied for a single marker, so progress is discarded.
			IProgressMonitor monitor = new NullProgressMonitor();
			run(new IMarker[] { marker }, monitor);
		}

		protected String getWorkspaceLabel() {
			String workspaceName = workspaceClientLocation.getRepositoryScope().getWorkspaceName();
			// An empty workspace name is shown with a readable label instead.
			if ("".equals(workspaceName)) {
				workspaceName = Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;
			}
			return workspaceName;
		}

		protected String getDestinationLabel() {
			return workspaceClientLocation.getDestination().getLabel();
		}
	}

	public static class FileEncodingQuickFix extends CommitResourceQuickFix {

		public FileEncodingQuickFix(IMarker marker) {
			super(marker);
		}

		@Override
		public String getLabel() {
			return NLS.bind(Messages.CommitProblemResolutionGenerator_ConvertEncodingDialog_xmsg, getWorkspaceLabel(),
					getDestinationLabel());
		}

		@Override
		public void run(IMarker[] markers, IProgressMonitor monitor) {
			// One tick goes to the conversion and one to the commit.
			monitor.beginTask("", 3);

			try {
				// check to see if the default workspace encoding matches the desired encoding (UTF-8)
				String workspaceDefaultCharset = ResourcesPlugin.getWorkspace().getRoot().getDefaultCharset(true);
				// Exact string match, so other spellings of the same charset count as not UTF-8.
				boolean isDefaultUTF8 = "UTF-8".equals(workspaceDefaultCharset); //$NON-NLS-1$
				// if the desired encoding differs from the default workbench encoding
				if (!isDefaultUTF8) {
					// prompt user has to verify that they want to change (could be many reasons why
					// workspace encoding differs
					if (!openChangeDefaultEncodingDialog(workspaceDefaultCharset)) {
						return;
					}
				}
				convertToUTF8(markers, isDefaultUTF8, new SubProgressMonitor(monitor, 1));
				if (!monitor.isCanceled()) {
					return;
				}
			} catch (CoreException e) {
				handleError(e);
				return;
			} finally {
				// The commit, with its pre-commit validation, runs on every exit from the try
				// block, including after the dialog is declined or an error is shown.
				super.run(markers, new SubProgressMonitor(monitor, 1));
				monitor.done();
			}
		}

		public void handleError(CoreException e) {
			StatusManager.getManager().handle(e.getStatus(), StatusManager.SHOW | StatusManager.LOG);
		}

		@Override
		public IMarker[] findOtherMarkers(IMarker[] markers) {
			Set<IMarker> allMarkers = new HashSet<IMarker>();
			for (IMarker marker : markers) {
				try {
					// skip the initial marker and markers that are not encoding problems on files
					if ((initialMarker != marker) && ENCODING_PROBLEM_MARKER_ID.equals(marker.getType())
							&& (marker.getResource() instanceof IFile)) {

						// verify that the marker is on a resource with UTF-8 encoding
						IFile file = (IFile) marker.getResource();
						// The same filter as getResolutions, so grouped markers are ones that
						// would get this fix on their own.
						if (!HanaTeamProviderUtil.isContentCharsetUTF8(file)) {
							continue;
						}

						IRepositoryWorkspaceClientLocation currentClientLocation = HanaTeamProviderUtil
								.getWorkspaceClientLocation(file);
						// we only add markers if they're related to the same client location
						if (this.workspaceClientLocation.equals(currentClientLocation)) {
							allMarkers.add(marker);
						}
					}
				} catch (CoreException e) {
					DwbTeamUiPlugin.getLogger().log(null, e);
				}
			}
			return allMarkers.toArray(new IMarker[allMarkers.size()]);

		}

		public boolean openChangeDefaultEncodingDialog(String currentDefaultEncoding) {
			return MessageDialog.openConfirm(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					Messages.CommitProblemResolutionGenerator_ChangeDefaultEncoding_xtit,
					NLS.bind(Messages.CommitProblemResolutionGenerator_ChangeDefaultEncoding_xmsg,
							currentDefaultEncoding));
		}

		/*
		 * 1.) Set the default workspace encoding to UTF-8 if different 2.) Convert the file of
		 * each marker to UTF-8 and delete the marker 3.) Collect the errors and throw them as
		 * one status
		 */
		void convertToUTF8(final IMarker[] markers, final boolean isDefaultUTF8, IProgressMonitor monitor) throws CoreException {
			int ticks = markers.length;

			monitor.beginTask("", ticks);
			monitor.subTask(Messages.CommitProblemResolutionGenerator_ConvertEncodingTask_xmsg);
			try {

				// Runs as one workspace operation so resource change notifications are batched,
				// and the CoreException thrown inside reaches the caller.
				ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {

					@Override
					public void run(IProgressMonitor monitor) throws CoreException {

						// Failures are collected per marker so one bad file does not stop the
						// rest, then thrown together as one status.
						MultiStatus status = (MultiStatus) DwbTeamUiPlugin.getStatusUtil().getMultiStatus(
								Messages.CommitProblemResolutionGenerator_ConvertEncodingError_xmsg);

						if (!isDefaultUTF8) {
							// Clearing the root charset makes it fall back to the workbench
							// default, which is already UTF-8, rather than pinning it.
							if ("UTF-8".equals(WorkbenchEncoding.getWorkbenchDefaultEncoding())) {
								// the workbench encoding is UTF-8, so resetting the workspace
								// default is enough
								ResourcesPlugin.getWorkspace().getRoot().setDefaultCharset(null,
										new SubProgressMonitor(monitor, 1));
							} else {

								ResourcesPlugin.getWorkspace().getRoot().setDefaultCharset("UTF-8",
										new SubProgressMonitor(monitor, 1));
							}
						}
						for (IMarker marker : markers) {
							if (monitor.isCanceled()) {
								break;
							}
							try {
								convertToUTF8(marker, new SubProgressMonitor(monitor, 1));
								marker.delete();
							} catch (CoreException e) {
								status.add(e.getStatus());
							}
						}
						if (!status.isOK()) {
							throw new CoreException(status);
						}
					}

				}, monitor);

			} finally {
				monitor.done();
			}
		}

		// converts the marked file to UTF-8 and clears explicit charsets that differ from UTF-8
		public void convertToUTF8(IMarker marker, IProgressMonitor monitor) throws CoreException {

			// The marker or its file may be gone by the time the fix runs, in which case it is
			// skipped without error.
			if (!marker.exists() || !marker.getResource().exists()) {
				return;
			}

			IFile file = (IFile) marker.getResource();

			// pre-content change
			String charset = file.getCharset();
			if (!HanaTeamProviderUtil.isContentCharsetUTF8(file)) {
				// only the charset settings are changed, the contents stay as they are
				setCharsetToUTF8(file);
				return;
			}

			convertFileContentsToUTF8(file, charset, monitor);

			// post-content change
			setCharsetToUTF8(file);

		}

		public void convertFileContentsToUTF8(IFile file, String charset, IProgressMonitor monitor) throws CoreException {
			monitor.beginTask("", 1);

			try {
				// we read the whole file contents in the file's current charset into a string buffer
				StringBuffer buffer = new StringBuffer();
				// Passing true reads the contents even if the resource is out of sync with the
				// file system.
				InputStream is = file.getContents(true);
				try {
					// An unknown charset name fails here and is wrapped below. Undecodable bytes
					// do not fail: the reader replaces them with replacement characters.
					InputStreamReader isr = new InputStreamReader(is, charset);
					BufferedReader in = new BufferedReader(isr);
					char[] buf = new char[1024];
					int numChars = in.read(buf);
					if (numChars > -1) {
						buffer.append(buf, 0, numChars);
						while ((numChars = in.read(buf)) > -1) {
							buffer.append(buf, 0, numChars);
						}
					}
				} catch (Exception e) {
					throw new CoreException(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							com.sap.ndb.studio.dwb.team.i18n.Messages.ERR_INTERNAL_ERROR_XMSG, e));
				} finally {
					StreamUtil.closeQuietly(is);
				}

				// A cancel after reading leaves the file untouched.
				if (monitor.isCanceled()) {
					return;
				}
				Writer out = null;
				try {
					// create temp file
					RepositoryFileId fileId = new RepositoryFileId(RepositoryPackageId.ROOT, file.getName());
					// Keeps the original suffix on the temp file. A base name shorter than three
					// characters makes createTempFile throw, which is reported as an internal
					// error.
					File tempFile = File.createTempFile(fileId.getBaseName(), fileId.getSuffix());
					try {
						FileOutputStream fos = new FileOutputStream(tempFile);
						out = new OutputStreamWriter(fos, "UTF-8");
						out.write(buffer.toString());
						// Closed before the move so all encoded bytes are flushed to the temp
						// file.
						StreamUtil.closeQuietly(out);

						// Writing to a temp file first means the workspace file is only replaced
						// once the whole UTF-8 text is written.
						FileUtil.moveFile(tempFile, file.getLocation().toFile(), false);

					} finally {
						tempFile.delete();
						// The file was changed through java.io rather than the resources API, so
						// it must be refreshed or the workspace sees it as out of sync.
						file.refreshLocal(IResource.DEPTH_ZERO, monitor);
					}
				} catch (Exception e) {
					throw new CoreException(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							com.sap.ndb.studio.dwb.team.i18n.Messages.ERR_INTERNAL_ERROR_XMSG, e));
				}
			} finally {
				monitor.done();
			}

		}

		public boolean setCharsetToUTF8(IFile file) throws CoreException {
			boolean modified = false;
			// traverse up the parent hierarchy and clear explicit charsets that are not UTF-8
			IContainer parent = file.getParent();
			String defaultCharset = null;
			// getDefaultCharset(false) returns only an explicitly set charset, or null when
			// inherited. The walk ends above the workspace root, whose parent is null.
			while (parent != null) {
				defaultCharset = parent.getDefaultCharset(false);
				if ((defaultCharset != null) && !"UTF-8".equals(defaultCharset)) {
					modified = true;
					parent.setDefaultCharset(null, new NullProgressMonitor());
				}
				parent = parent.getParent();
			}
			defaultCharset = file.getCharset(false);
			if ((defaultCharset != null) && !"UTF-8".equals(defaultCharset)) {
				modified = true;
				file.setCharset(null, new NullProgressMonitor());
			}
			IContentDescription description = file.getContentDescription();
			if(description!=null) {
			    IContentType contentType = description.getContentType();
			    if(contentType != null) {
			        String contentTypeCharset = contentType.getDefaultCharset();
			        // An empty content type charset is treated like no charset.
			        if((contentTypeCharset != null) && (!contentTypeCharset.isEmpty())) {
	                    if (!"UTF-8".equals(contentType.getDefaultCharset())) {
	                        modified = true;
	                        // A content type's default charset applies to every file of that type
	                        // in the platform, not just this file, so this change reaches beyond
	                        // the marked file.
	                        contentType.setDefaultCharset("UTF-8");
	                    }
			        }
			    }
			}
			return modified;
		}
	}

}
