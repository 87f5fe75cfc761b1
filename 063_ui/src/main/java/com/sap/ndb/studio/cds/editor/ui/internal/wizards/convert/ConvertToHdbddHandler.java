/*
 * Implements the command that turns a selected hdbtable file into an hdbdd file through HTTP calls
 * to the repository server. execute resolves the file from the active page, and executeInternal
 * checks login and active-version preconditions before it runs a ConvertJob, either scheduled or
 * synchronously. The job checks the CDS version and refuses if the hdbdd file already exists. It
 * then has the server copy the table into a CDS file, reads back the generated content and deletes
 * the server-side copy. On success a ConvertToHdbddWizard opens with the generated name and
 * content; on failure an error dialog appears and a CleanupJob removes any hdbdd file left at the
 * target path.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.convert;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.CdsVersionCheckUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.IHttpResponse;
import com.sap.rnd.rndrt.util.FileUtils;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * This class implements a handler for the Convert to hdbdd context menu item: Converts .hdbtable files to
 * .hdbdd files.
 */
public class ConvertToHdbddHandler extends AbstractHandler {

	/**
	 * Content types are matched with startsWith, so a value carrying extra parameters after the
	 * media type still counts as JSON.
	 */
	private static final String CONTENT_TYPE_JSON = "application/json";

	/**
	 * Key of the message field in JSON error bodies returned by the server.
	 */
	private static final String JSON_ELEMENT_ERROR_MSG = "errorMsg";

	/**
	 * Both extensions include the dot, so calculateHdbddFileName replaces the whole suffix, e.g.
	 * orders.hdbtable becomes orders.hdbdd.
	 */
	private static final String FILE_EXTENSION_HDBDD = ".hdbdd";

	private static final String FILE_EXTENSION_HDBTABLE = ".hdbtable";

	/**
	 * Status codes treated as success: 200 and 201 for the create and read calls, and 204 only for
	 * the final delete.
	 */
	private static final int RESPONSE_OK_REPLACED = 200;

	private static final int RESPONSE_OK_CREATED = 201;

	private static final int RESPONSE_OK_NO_CONTENT = 204;

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// When no file can be resolved the command ends without any dialog, so the null-file
		// message in checkPreconditions is not reached from here.
		IFile file = determineFile(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
		if (file != null) {
			doExecute(file);
		}
		return null;
	}

	private void doExecute(final IFile file) {
		// The interactive path always schedules a fresh job in the background.
		executeInternal(file, false, null);
	}

	/**
	 * shouldRunsynchronous runs the job on the calling thread with a NullProgressMonitor instead
	 * of scheduling it, and a non-null job replaces the default one; execute always passes false
	 * and null.
	 */
	protected void executeInternal(final IFile file, final boolean shouldRunsynchronous, final ConvertJob job) {

		final IRepositoryResourceResolverService service = (IRepositoryResourceResolverService) ToolsServiceFactory
				.getInstance().getService(IRepositoryResourceResolverService.class);

		boolean canStart = checkPreconditions(file, service);

		if (canStart) {
			ConvertJob convertjob = null;
			if (job != null) {
				convertjob = job;
			} else {
				convertjob = new ConvertJob(file);
			}
			// Marks the job as started by the user, so the platform treats it as a user job when
			// reporting its progress.
			convertjob.setUser(true);

			if (shouldRunsynchronous) {
				convertjob.run(new NullProgressMonitor());
			} else {
				convertjob.schedule();
			}
		}
	}

	/**
	 * Checks run in order and stop at the first failure, each showing one information dialog:
	 * missing file, project not logged on, then a local version that is not active. The resolver
	 * result is cast to IRepositoryFileLocation before its version type is read.
	 */
	protected boolean checkPreconditions(final IFile file, final IRepositoryResourceResolverService service) {
		boolean result = true;
		if (file == null) {
			showMessageDialog(Messages.ConvertToHdbddHandler_Infodialog_mustBeCheckedOut_XMSG);
			result = false;
		} else {
			// verify that the project is logged ON
			IProject project = file.getProject();
			if (!DatabaseUtil.isProjectLoggedOn(project)) {
				showMessageDialog(Messages.ConvertToHdbddHandler_InfoDialog_mustBeLoggedOn_XMSG);
				result = false;
			} else {
				// verify that the hdbtable file is an active version
				IRepositoryFileLocation repoResource = (IRepositoryFileLocation) service
						.findRepositoryResource(file);
				VersionType version = repoResource.getLocalVersionInfo().getType();
				if (!VersionType.ACTIVE.equals(version)) {
					showMessageDialog(Messages.ConvertToHdbddHandler_mustBeActive_XMSG);
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * Static so the job can report failures without a handler instance; the error dialog and the
	 * cleanup scheduling run together on the display thread.
	 */
	private static void showErrorDialog(final String message, final IFile hdbTableFile) {

		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				ErrorDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						Messages.ConvertToHdbddHandler_ErrorDialog_WindowTitle_XTIT,
						Messages.ConvertToHdbddHandler_ErrorDialogCaption_XTIT, new Status(IStatus.ERROR,
								"com.sap.ndb.studio.cds.editor.ui", message));

				String hdbddFileName = calculateHdbddFileName(hdbTableFile.getName());
				String path = determinePath(hdbTableFile);
				IProject project = hdbTableFile.getProject();

				// Cleanup is scheduled after every error dialog, whatever the failure; the job
				// itself checks first whether the hdbdd file exists.
				new CleanupJob(project, path, hdbddFileName).schedule();
			}
		});
	}

	/**
	 * Deletes the hdbdd file at the target path only when a read of it answers 200 or 201; a null
	 * response, any other code or cancellation ends the job with OK.
	 */
	private static class CleanupJob extends Job {

		private final IProject project;
		private final String path;
		private final String hdbddFileName;

		public CleanupJob(final IProject project, final String path, final String hdbddFileName) {
			super(Messages.ConvertToHdbddHandler_delete_hdbdd_file_xmsg);
			this.project = project;
			this.path = path;
			this.hdbddFileName = hdbddFileName;
		}

		@Override
		protected IStatus run(final IProgressMonitor monitor) {

			IHttpResponse checkResponse = DatabaseUtil.getHdbddFileContentViaHttp(
					project, path, hdbddFileName, monitor);

			if (monitor.isCanceled()) {
				return Status.OK_STATUS;
			}

			// check if hdbdd file already exists in repository
			if (checkResponse != null
					&& (checkResponse.getStatusCode() == 201 || checkResponse.getStatusCode() == 200)) {

				// The URL is the fixed file-service prefix followed by path and name, e.g. path
				// pkg/sub and orders.hdbdd give prefix plus pkg/sub/orders.hdbdd; no ETag is
				// passed.
				DatabaseUtil.deleteFileViaHttp(project, "/sap/hana/xs/dt/base/file/" + path
						+ "/" + hdbddFileName, null, monitor);
			}
			return Status.OK_STATUS;
		}

	}

	/**
	 * Overridable; the dialog opens asynchronously on the display thread, so this method returns
	 * before the user sees the message.
	 */
	protected void showMessageDialog(final String message) {
		final String msg = message;
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), Messages.ConvertToHdbddHandler_ErrorDialogCaption_XTIT, msg);
			}
		});
	}

	/**
	 * Only the first element of a structured selection is used, and repository browser nodes are
	 * adapted to IFile; for a text selection the file comes from the active editor's input.
	 */
	protected static IFile determineFile(final IWorkbenchPage activePage) {
		IFile file = null;
		ISelection selection = activePage.getSelection();
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection strucSel = (IStructuredSelection) selection;
			Object element = strucSel.getFirstElement();
			if (element instanceof IFile) {
				file = (IFile) element;
			} else if (element instanceof IRepositoryBrowserElementNode) {
				file = (IFile) ((IRepositoryBrowserElementNode) element).getAdapter(IFile.class);
			}
		} else if (selection instanceof ITextSelection) {
			IEditorInput editorInput = activePage.getActiveEditor().getEditorInput();
			if (editorInput instanceof IFileEditorInput) {
				IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
				file = fileEditorInput.getFile();
			}
		}
		return file;
	}

	/**
	 * Calculates the file name for the hdbdd file to be created. Returned is the value of given parameter
	 * 'hdbtableFileName' with the suffix '.hdbtable' replaced by '.hdbdd'
	 * 
	 * @param hdbtableFileName
	 *            ...name of the .hdbtable file
	 * @return ...name of the .hdbdd file
	 */
	private static String calculateHdbddFileName(final String hdbtableFileName) {
		String hdbddFileName = hdbtableFileName;
		// lastIndexOf takes the final occurrence, so a.hdbtable.hdbtable becomes a.hdbtable.hdbdd.
		int dot = hdbtableFileName.lastIndexOf(FILE_EXTENSION_HDBTABLE);
		hdbddFileName = hdbtableFileName.substring(0, dot) + FILE_EXTENSION_HDBDD;
		return hdbddFileName;
	}

	private static String getErrorMessage(final IHttpResponse response) throws HttpException {
		String error = Messages.ConvertToHdbddHandler_ErrorDialog_UnknowError_XMSG;
		// show error message
		JsonElement element = null;
		// The text comes from errorMsg only when the body is JSON and has that field; otherwise
		// the HTTP status line is used, so the initial unknown-error text is always replaced.
		String contentType = response.getContentType();
		if (contentType != null && contentType.startsWith(CONTENT_TYPE_JSON)) {
			element = new JsonParser().parse(response.getResponseContent()).getAsJsonObject()
					.get(JSON_ELEMENT_ERROR_MSG);
		}
		if (element != null) {
			error = element.getAsString();
		} else {
			error = response.getStatusLine();
		}
		return error;
	}

	/**
	 * Turns the create call's response into a status plus its Location, RunLocation and ETag
	 * fields. Any code other than 200 or 201 becomes an error that carries errorMsg when the JSON
	 * body has it, and the status line otherwise. A null response becomes the unknown-error
	 * status.
	 */
	private static CreateResult getCreateResult(final IHttpResponse response) throws JsonSyntaxException,
			HttpException {

		CreateResult result = new CreateResult();

		JsonObject jsonObject = null;
		JsonElement element = null;

		// parse returned result
		if (response == null) {
			result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui",
					Messages.ConvertToHdbddHandler_ErrorDialog_UnknowError_XMSG);
			return result;
		}
		String contentType = response.getContentType();
		if (contentType != null && contentType.startsWith(CONTENT_TYPE_JSON)) {
			JsonParser jsonParser = new JsonParser();
			jsonObject = jsonParser.parse(response.getResponseContent()).getAsJsonObject();
		}
		if (response.getStatusCode() != RESPONSE_OK_CREATED
				&& response.getStatusCode() != RESPONSE_OK_REPLACED) {
			if (jsonObject != null) {
				element = jsonObject.get(JSON_ELEMENT_ERROR_MSG);
			}
			if (element == null) {
				result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui",
						response.getStatusLine());
			} else {
				result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui",
						element.getAsString());
			}
			return result;
		}

		// The shared OK_STATUS instance is assigned because callers test for success by reference
		// with !=.
		result.status = Status.OK_STATUS;

		// parse JSON response

		if (jsonObject != null) {
			element = jsonObject.get("Location");
			if (element != null) {
				result.location = element.getAsString();
			}
			element = jsonObject.get("RunLocation");
			if (element != null) {
				result.runLocation = element.getAsString();
			}
			element = jsonObject.get("ETag");
			if (element != null) {
				result.eTag = element.getAsString();
			}
		}
		return result;
	}

	/**
	 * Builds the package path of the file's folder: the root package segments joined by slashes,
	 * then the project-relative folder path, with one trailing slash removed. E.g. segments a, b
	 * and folder src/x give a/b/src/x, and a file directly in the project gives a/b.
	 */
	protected static String determinePath(final IFile file) {
		String path = "";
		String projectLocalPath = file.getParent().getProjectRelativePath().toString();
		IProject project = file.getProject();
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		RepositoryPackageId rootPackages = hanaProject.getRootPackage();
		if (rootPackages.getSegmentCount() != 0) {
			String rootPackagePath = "";
			for (String segment : rootPackages.getSegments()) {
				rootPackagePath = rootPackagePath + segment + "/";
				path = path + segment + "/";
			}
			path = rootPackagePath + projectLocalPath;
		} else {
			path = projectLocalPath;
		}
		if (path.charAt(path.length() - 1) == '/') {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}

	/**
	 * The result of a conversion
	 */
	protected static class ConvertionResult {
		/** success or error status */
		protected IStatus status;
		/** filename of new hdbdd file */
		protected String hdbddFileName;
		/** source of new hdbdd file */
		protected String hdbddFileContent;
	}

	/**
	 * Holds what the create call returned: location and eTag are later used to delete the created
	 * file, and runLocation to find the generated content.
	 */
	private static class CreateResult {

		/** success or error status */
		private IStatus status;
		/** Location of the created file, deleted after reading the content */
		private String location;
		/** Location of hdbdd, used to retrieve its content */
		private String runLocation;
		/** eTag of the file */
		private String eTag;

	}

	/**
	 * Runs the conversion in a background job and passes the outcome to updateUI; the job itself
	 * always reports OK and shows errors through dialogs instead.
	 */
	protected static class ConvertJob extends Job {

		final IFile hdbtableFile;

		public ConvertJob(final IFile file) {
			super(Messages.ConvertToHdbddHandler_JobTitle_XTIT);
			hdbtableFile = file;
		}

		@Override
		protected IStatus run(final IProgressMonitor monitor) {
			ConvertionResult result = longrunningTask(monitor);
			updateUI(result);
			return Status.OK_STATUS;
		}

		private ConvertionResult longrunningTask(final IProgressMonitor monitor) {
			// Declares three units of work for the create, read and delete phases.
			monitor.beginTask(Messages.ConvertToHdbddHandler_task_ConvertingToHdbdd_XMSG, 3); // 3 steps
			ConvertionResult result = new ConvertionResult();
			IProject project = hdbtableFile.getProject();
			try {
				// The version comes from getAndCheckCdsFeature using the job's monitor; a null
				// version lets the conversion proceed.
				Integer cdsVersion = CdsVersionCheckUtil.getAndCheckCdsFeature(monitor, project, false);
				// conversion requires CDS version 4 or higher
				if ((cdsVersion != null) && (cdsVersion < Integer.parseInt("4"))) {
					result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_notSupportedInBackend_XMSG);
					return result;
				}

				String hdbddFileName = calculateHdbddFileName(hdbtableFile.getName());
				String path = determinePath(hdbtableFile);

				// An existing hdbdd file (answer 200 or 201) stops the conversion with an error,
				// and a null response stops it with an empty error message.
				IHttpResponse checkResponse = DatabaseUtil.getHdbddFileContentViaHttp(
						project, path, hdbddFileName, monitor);

				if (monitor.isCanceled()) {
					result.status = new Status(IStatus.CANCEL, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_converstionCanceled_XMSG);
					return result;
				}

				if (checkResponse == null) {
					result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui", "");
					return result;
				}

				// check if hdbdd file already exists in repository
				if (checkResponse.getStatusCode() == 201 || checkResponse.getStatusCode() == 200) {
					result.status = new Status(
							IStatus.ERROR,
							"com.sap.ndb.studio.cds.editor.ui",
							MessageFormat
									.format(Messages.ConvertToHdbddHandler_conversion_not_possible_file_already_exists_xmsg,
											hdbddFileName));
					return result;
				}

				if (monitor.isCanceled()) {
					result.status = new Status(IStatus.CANCEL, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_converstionCanceled_XMSG);
					return result;
				}

				// The server copies the hdbtable source into a new CDS file; the response carries
				// that file's Location, RunLocation and ETag.
				IHttpResponse response = DatabaseUtil.copyToCdsViaHttp(
						project, path, hdbtableFile.getName(), hdbddFileName, monitor);

				if (monitor.isCanceled()) {
					result.status = new Status(IStatus.CANCEL, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_converstionCanceled_XMSG);
					return result;
				}

				CreateResult createResult = getCreateResult(response);

				monitor.worked(1); // 1st step is done

				// A reference comparison, which works because getCreateResult assigns the shared
				// OK_STATUS on success.
				if (createResult.status != Status.OK_STATUS) {
					result.status = createResult.status;
					return result;
				}

				String filePath = null;
				String runLoc = createResult.runLocation;
				// RunLocation starts with a slash and ends with /name, and the substring drops
				// both: /pkg/sub/orders.hdbdd gives i = 9 and substring(1, 8) = pkg/sub for the
				// read below.
				if (runLoc != null) {
					int i = runLoc.lastIndexOf(hdbddFileName);
					filePath = runLoc.substring(1, i - 1);
				}

				response = DatabaseUtil.getHdbddFileContentViaHttp(
						project, filePath, hdbddFileName, monitor);

				if (monitor.isCanceled()) {
					result.status = new Status(IStatus.CANCEL, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_converstionCanceled_XMSG);
					return result;
				}

				monitor.worked(2); // 2nd step is done

				if (response.getStatusCode() != RESPONSE_OK_REPLACED
						&& response.getStatusCode() != RESPONSE_OK_CREATED) {
					String errorMsg = getErrorMessage(response);
					result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui", errorMsg);
					return result;
				}
				// Name and content are set before the created file is deleted; later failures
				// overwrite only the status.
				result.status = Status.OK_STATUS;
				result.hdbddFileName = hdbddFileName;
				result.hdbddFileContent = response.getResponseContent();

				// Removes the file that the copy step created, using its Location and ETag; only
				// 204 counts as success.
				response = DatabaseUtil.deleteFileViaHttp(project, createResult.location, createResult.eTag, monitor);

				if (monitor.isCanceled()) {
					result.status = new Status(IStatus.CANCEL, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_converstionCanceled_XMSG);
					return result;
				}

				monitor.worked(3); // 3rd step is done

				if (response.getStatusCode() != RESPONSE_OK_NO_CONTENT) {
					result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui",
							response.getStatusLine());
					return result;
				}

				// identical input and output means nothing was converted
				String source = FileUtils.toString(hdbtableFile.getContents());
				// The workspace file's whole content is compared with the generated text; a match
				// is reported as a conversion the server does not support.
				if (source != null && source.equals(result.hdbddFileContent)) {
					// result status is 'error', too
					result.status = new Status(IStatus.ERROR, "com.sap.ndb.studio.cds.editor.ui",
							Messages.ConvertToHdbddHandler_notSupportedInBackend_XMSG);
					return result;
				}

			} catch (HttpException e) {
				// Each exception is only logged, and the result is returned as it stands.
				Activator.log(e);
			} catch (IOException e) {
				Activator.log(e);
			} catch (CoreException e) {
				Activator.log(e);
			} catch (DatabaseUtil.OutdatedClientException e) {
				Activator.log(e);
			} finally {
				// Runs on every exit, including each early return above.
				monitor.done();
			}

			return result;
		}

		protected void updateUI(final ConvertionResult result) {
			// Any status other than the shared OK instance, including CANCEL, goes to the error
			// dialog, which also schedules the cleanup.
			if (result.status != Status.OK_STATUS) {
				showErrorDialog(result.status.getMessage(), hdbtableFile);
			} else {
				// open wizard to verify .hdbdd file
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						IProject project = hdbtableFile.getProject();
						// The wizard receives the project, the source file and the generated hdbdd
						// name and content.
						WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), new ConvertToHdbddWizard(project,
								hdbtableFile, result.hdbddFileName, result.hdbddFileContent));
						dialog.open();
					}
				});
			}
		}
	}
}
