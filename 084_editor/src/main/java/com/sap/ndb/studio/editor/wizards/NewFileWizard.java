/*
 * Base wizard that creates a workspace file from the new-file page, fills it with template content
 * when a non-empty template type is selected, and opens it in an editor. The workbench calls init
 * with the current selection, and addPages then builds the page from the values given to the
 * constructor. performFinish reads the target container and file name on the UI thread, then runs
 * doFinish in a forked operation. doFinish writes the text produced by openContentStream, which
 * may ask a provider from TemplateContentProviderFactory for generated content, and schedules the
 * editor to open back on the UI thread.
 */
package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class NewFileWizard extends Wizard implements INewWizard {

	private static final String EMPTY_FILE = "";

	protected CreateNewFileWizardPage page;
	protected IStructuredSelection mSelection;

	protected String mFileExtention = EMPTY_FILE;
	protected String mFileContent = EMPTY_FILE;
	protected String mPageTitle = EMPTY_FILE;
	protected String mPageDesc = EMPTY_FILE;
	protected String mInitalFileName = EMPTY_FILE;
	protected String packageName = EMPTY_FILE;
	protected String iconFileName = EMPTY_FILE;
	protected String fileName = EMPTY_FILE;
	protected String helpContextId = null;

	public NewFileWizard() {
		this(EMPTY_FILE, EMPTY_FILE, Messages.NEW_SRC_FILE_WINDOW_XTIT, EMPTY_FILE, EMPTY_FILE, EMPTY_FILE);
	}

	public NewFileWizard(String fileExtention, String fileContent, String windowTitle, String pageTitle,
			String pageDesc, String initalFileName) {
		this(fileExtention, fileContent, windowTitle, pageTitle, pageDesc, initalFileName, null);
	}

	public NewFileWizard(String fileExtention, String fileContent, String windowTitle, String pageTitle,
			String pageDesc, String initalFileName, String helpContextId) {
		mFileExtention = fileExtention;
		mFileContent = fileContent;
		mPageTitle = pageTitle;
		mPageDesc = pageDesc;
		mInitalFileName = initalFileName;
		this.helpContextId = helpContextId;
		// getPackageName and getIconFileName run during this constructor, before any subclass
		// fields are initialized. packageName serves both as the plug-in id for the banner image
		// and as the plug-in id in error statuses.
		packageName = getPackageName();
		iconFileName = getIconFileName();

		setWindowTitle(windowTitle);
		setNeedsProgressMonitor(true);
	}

	// redirect method used when no fileContent provided.
	public NewFileWizard(String fileExtention, String windowTitle, String pageTitle, String pageDesc, String initalFileName) {
		this(fileExtention, EMPTY_FILE, windowTitle, pageTitle, pageDesc, initalFileName);
	}

	protected String getIconFileName() {
		return "icons/WizardBannerIcon.gif";
	}

	protected String getPackageName() {
		return "com.sap.ndb.studio.sqlscript.function";
	}

	protected abstract String getId();

	public void addPages() {
		final ImageDescriptor imageDescriptor = AbstractUIPlugin
				.imageDescriptorFromPlugin(packageName, iconFileName);
		// The page gets no template provider here; without one, openContentStream writes an empty
		// file.
		if (helpContextId == null) {
			page = new CreateNewFileWizardPage("pageName", mSelection, mPageTitle, mPageDesc, mInitalFileName, imageDescriptor, mFileExtention);
		} else {
			page = new CreateNewFileWizardPage("pageName", mSelection, mPageTitle, mPageDesc, mInitalFileName, imageDescriptor, mFileExtention, helpContextId);
		}

		addPage(page);
	}

	public final boolean performFinish() {
		// Page values are read before forking, because SWT widgets may only be touched on the UI
		// thread and the operation runs on another thread.
		final String containerName = page.getContainerFullPath().toString();

		final String fileName = getCorrectFileName();

		final ITemplateTypeProvider templateProvider = page.getTemplateProvider();

		IRunnableWithProgress op = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {
					doFinish(containerName, fileName, templateProvider, monitor);
				} catch (CoreException e) {
					throw new InvocationTargetException(e);
				} finally {
					monitor.done();
				}
			}
		};
		try {
			// fork is true and cancelable is false. A CoreException from doFinish arrives wrapped
			// in an InvocationTargetException; its message is shown in an error dialog, and
			// returning false keeps the wizard open.
			getContainer().run(true, false, op);
		} catch (InterruptedException e1) {
			return false;
		} catch (InvocationTargetException e1) {
			Throwable realException = e1.getTargetException();
			MessageDialog.openError(getShell(), "Error", realException.getMessage());
			return false;
		}
		return true;
	}

	private String getCorrectFileName() {
		// Strips one trailing extension into the fileName field and makes sure the returned name
		// ends with mFileExtention. With extension xsjs, "job.XSJS" is returned unchanged,
		// "job.txt" becomes "job.txt.xsjs", and "job" becomes "job.xsjs". In the first two cases
		// fileName becomes "job"; a name without a dot leaves fileName as it was.
		String fullFileName = page.getFileName();
		int dotLoc = fullFileName.lastIndexOf('.');
		if (dotLoc != -1) {
			setFileName(fullFileName.substring(0, dotLoc));
			String ext = fullFileName.substring(dotLoc + 1);
			if (ext.equalsIgnoreCase(mFileExtention)) {
				return fullFileName;
			}
		}
		return fullFileName + "." + mFileExtention;
	}

	private void setFileName(String file) {
		fileName = file;
	}

	protected String getFileName() {
		return fileName;
	}

	protected String getFileExtention() {
		return mFileExtention;
	}

	private void doFinish(String containerName, String fileName,
			ITemplateTypeProvider templateprovider, IProgressMonitor monitor)
					throws CoreException {
		// create the file
		monitor.beginTask("Creating " + fileName, 2);
		System.out.println("container = " + containerName);
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IResource resource = root.findMember(new Path(containerName));
		// throwCoreException always throws, so the cast below is reached only for an existing
		// folder, project or workspace root.
		if (resource == null || !resource.exists() || !(resource instanceof IContainer)) {
			throwCoreException("Container \"" + containerName + "\" does not exist.");
		}
		IContainer container = (IContainer) resource;
		final IFile file = container.getFile(new Path(fileName));
		try {
			InputStream stream = openContentStream(templateprovider, fileName, resource);
			// An existing file is overwritten with force and its local history kept, so finishing
			// the wizard on a name already in use replaces that file's contents.
			if (file.exists()) {
				file.setContents(stream, true, true, monitor);
			} else {
				file.create(stream, true, monitor);
			}
			stream.close();
		} catch (IOException e) {
			throwCoreException(e.getLocalizedMessage());
		}
		monitor.worked(1);
		monitor.setTaskName("Opening file for editing...");
		// The editor is opened asynchronously on the display thread because doFinish runs in the
		// forked operation. Failures there are only logged and do not fail the wizard.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				IWorkbenchPage mPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try {
					IDE.openEditor(mPage, file, true);
				} catch (PartInitException e) {
					HanaEditorPlugin.getLogger().error("Open editor fails on given file: " + file.getName(), e);
				}
			}
		});
		monitor.worked(1);
	}

	protected void createInitialContent(IResource resource) {
		// Get a template content provider
		if (mFileContent.equals(EMPTY_FILE)) {
			ISAPSystem system = getSAPSystem(resource);
			// Any exception, including one from resolving the provider or the system, leaves the
			// file empty instead of failing the finish.
			try {
				mFileContent = getTemplateContentProvider(system).generateTemplateContent(system, getArtifactParam());
			} catch (Exception e) {
				// fall back to an empty file
				HanaEditorPlugin.getLogger().warning(e.getMessage(), e);
				mFileContent = EMPTY_FILE;
			}
		}
	}

	protected String getArtifactSubType() {
		// Subclass should override this method to
		// provide the correct artifact sub type

		return null;
	}

	protected List<TemplateParam> getTemplateParams() {
		// Subclass should override this method to
		// provide the template parameters

		return null;
	}

	protected ISAPSystem getSAPSystem(IResource resource) {
		// Returns null when the resource is null, when its project has no IHanaProject adapter,
		// when the project has no destination, or when the destination does not adapt. Exceptions
		// from these lookups are logged and also give null.
		ISAPSystem sapSystem = null;

		// Resolve the system through the destination of the resource's project
		IDestination destination = null;
		IHanaProject hanaProject = null;
		if (resource != null) {
			hanaProject = (IHanaProject) resource.getProject()
					.getAdapter(IHanaProject.class);
		}
		if (hanaProject != null) {
			try {
				destination = hanaProject.getDestination();
				if (destination != null) {
					sapSystem = (ISAPSystem) destination
							.getAdapter(ISAPSystem.class);
				}
			} catch (Exception e) {
				HanaEditorPlugin.getLogger().error(e.getMessage());
			}
		}

		return sapSystem;
	}

	private InputStream openContentStream(ITemplateTypeProvider templateTypeProvider, String fileName, IResource resource) {
		// Initial content is only generated when a non-empty template type is selected
		if (templateTypeProvider != null && !templateTypeProvider.isEmptyTemplateType()) {
			// Generate initial content if is not set
			createInitialContent(resource);
		} else {
			// No template selected
			mFileContent = EMPTY_FILE;
		}
		// One of the branches above has just set mFileContent. With no provider or with the empty
		// template type it is cleared, which discards any constructor content; otherwise it is
		// kept or generated. getBytes uses the platform default charset.
		String contents = mFileContent;
		return new ByteArrayInputStream(contents.getBytes());
	}

	private void throwCoreException(String message) throws CoreException {
		// The status has code 0 and no cause, so its message alone is what performFinish shows in
		// its dialog.
		IStatus status = new Status(IStatus.ERROR, packageName, 0, message, null);
		throw new CoreException(status);
	}

	public final void init(IWorkbench workbench, IStructuredSelection selection) {
		// The workbench calls this before addPages, which passes the stored selection to the page
		// so that it can preselect the container.
		mSelection = selection;
	}

	protected ITemplateContentProvider getTemplateContentProvider(ISAPSystem system) {

		// A provider is requested from the factory singleton on each call.
		ITemplateContentProvider templateContentProvider = TemplateContentProviderFactory.getInstance().createContentProvider();

		return templateContentProvider;
	}

	protected ArtifactParam getArtifactParam() {

		ArtifactParam artifactParam = new ArtifactParam();
		// The artifact type is the file extension, for example xsjs. getTemplateParams returns
		// null unless a subclass overrides it.
		artifactParam.setType(mFileExtention);
		artifactParam.setParam(getTemplateParams());

		return artifactParam;
	}
}
