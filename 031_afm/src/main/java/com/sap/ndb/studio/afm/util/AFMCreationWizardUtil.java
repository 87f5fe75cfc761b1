/*
 * Builds new flowgraph models for a creation wizard and applies the wizard's choices to them. A
 * root container node is created (optionally carrying template annotations) and given a Graphiti
 * diagram that lives in a temporary-file resource of the same resource set. The model alone is
 * then serialized into memory and written either through an undoable workspace create-file
 * operation or directly to a local file. createFlowgraphFile wraps that work in a
 * WorkspaceModifyOperation run by a runnable context and can open the result in the editor.
 * Smaller helpers set generator and palette settings on the container, pick unique file names,
 * find the current project and build comma-separated relative paths for palette additions.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphLayout;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.PictogramsFactory;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.ide.undo.CreateFileOperation;
import org.eclipse.ui.part.FileEditorInput;

public class AFMCreationWizardUtil {

	/**
	 * A fresh map is built on every call, so a caller may change the returned options without
	 * affecting other saves.
	 */
	public static Map<?, ?> getSaveOptions() {
		HashMap<String, Object> saveOptions = new HashMap<String, Object>();
		saveOptions.put("ENCODING", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		saveOptions.put("SAVE_ONLY_IF_CHANGED", "MEMORY_BUFFER"); //$NON-NLS-1$ //$NON-NLS-2$
		return saveOptions;
	}

	/**
	 * Returns false when the resource's URI does not resolve to an existing workspace file, so
	 * nothing is opened for resources outside the workspace.
	 */
	public static boolean openDiagram(Resource diagram) throws PartInitException {
		String path = diagram.getURI().toPlatformString(true);
		IResource workspaceResource = ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(path));
		if (!(workspaceResource instanceof IFile)) {
			return false;
		}
		// Needs an active workbench window and page, which is why createFlowgraphFile runs its
		// operation in the calling thread rather than forking it.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		FileEditorInput input = new FileEditorInput((IFile) workspaceResource);
		// Matching by both editor id and input makes the workbench activate an editor already
		// showing this file instead of opening a second one.
		IEditorPart part = page.openEditor(input, "com.sap.ndb.studio.afm.parts.AFMMultiPageEditor", true, (IWorkbenchPage.MATCH_ID | IWorkbenchPage.MATCH_INPUT)); //$NON-NLS-1$
		if (part != null) {
			return true;
		}
		return false;
	}

	/**
	 * ensures that a file has a unique name within a folder
	 * 
	 * @param containerFullPath
	 *            the folder to check for uniqueness, if null is provided it will use the root
	 * @param fileName
	 *            the desired file name
	 * @param defaultExtension
	 *            the file extension that should be used, if the file name does not provide one
	 * @return a unique file name including the extension
	 */
	public static String getUniqueFileName(IPath containerFullPath, String fileName, String defaultExtension) {
		// A null folder becomes the empty path, so the name is resolved and checked against the
		// workspace root.
		if (containerFullPath == null) {
			containerFullPath = new Path(""); //$NON-NLS-1$
		}

		// the file name must be set
		if (fileName == null || fileName.trim().length() == 0) {
			fileName = "default"; //$NON-NLS-1$
		}

		IPath filePath = containerFullPath.append(fileName);
		// The extension is appended only when the name lacks it: "flow" with "hdbflowgraph"
		// becomes "flow.hdbflowgraph", "flow.hdbflowgraph" stays as is, but "flow.txt" becomes
		// "flow.txt.hdbflowgraph".
		if (defaultExtension != null && !defaultExtension.equals(filePath.getFileExtension())) {
			filePath = filePath.addFileExtension(defaultExtension);
		}
		// Base name and extension are re-read from the final path so the loop can rebuild
		// candidates; with a null default extension, "a.txt" keeps "txt".
		defaultExtension = filePath.getFileExtension();
		fileName = filePath.removeFileExtension().lastSegment();

		// find the lowest free numeric suffix for the file name
		int idx = 1;
		// The first collision jumps straight to suffix 2: if "flow.x" exists the next candidate is
		// "flow2.x", then "flow3.x", until a free name is found.
		while (ResourcesPlugin.getWorkspace().getRoot().exists(filePath)) {
			idx++;
			filePath = containerFullPath.append(fileName + idx);
			if (defaultExtension != null) {
				filePath = filePath.addFileExtension(defaultExtension);
			}
		}
		// Only the last segment is returned, not the folder path.
		return filePath.lastSegment();
	}

	/**
	 * Each settings key gets its own section in the plugin's dialog settings, created on first
	 * use, so wizards with different keys keep separate stored values.
	 */
	public static void runWizard(Shell shell, Wizard wizard, String settingsKey) {
		IDialogSettings pluginDialogSettings = AFMPlugin.getInstance().getDialogSettings();
		IDialogSettings wizardDialogSettings = pluginDialogSettings.getSection(settingsKey);
		if (wizardDialogSettings == null) {
			wizardDialogSettings = pluginDialogSettings.addNewSection(settingsKey);
		}
		wizard.setDialogSettings(wizardDialogSettings);

		WizardDialog dialog = new WizardDialog(shell, wizard);
		// The dialog's shell exists only after create(), so sizing must come after this call.
		dialog.create();
		// The width is kept at no less than 500 pixels while the height is fixed at 500.
		dialog.getShell().setSize(Math.max(500, dialog.getShell().getSize().x), 500);
		dialog.open();
	}

	/**
	 * Builds the model in a new resource set and writes it as a workspace file through the
	 * operation history; returns null, without writing anything, if the diagram cannot be built or
	 * the model cannot be serialized.
	 */
	public static Resource createFlowgraphResource(URI fileURI, ContainerNode containerNode, IProgressMonitor monitor) {
		// Three units are reported in total: one after serializing, one through the sub-monitor of
		// the create operation and one at the end.
		monitor.beginTask(Messages.FlowgraphCreationWizardUtil_CREATE_FLOWGRAPH_MODEL_XTIT,
				3);

		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.createResource(fileURI);
		if (containerNode == null) {
			containerNode = createContainerNode(false);
		}
		// The node must be in the resource before createDiagram runs, because that method reaches
		// the resource set through containerNode.eResource().
		resource.getContents().add(containerNode);
		AFMResourceHelper.initRootContainer(containerNode);

		try {
			createDiagram(containerNode);
		} catch (ExecutionException e) {
			AFMPlugin.getInstance().logError(e.getMessage());
			return null;
		}

		// Only the model resource is saved; the diagram sits in its own temporary resource and is
		// not part of these bytes.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, getSaveOptions());
		} catch (IOException e) {
			AFMPlugin.getInstance().logError(Messages.FlowgraphCreationWizardUtil_UNABLE_STORE_MODEL_YMSE);
			return null;
		}

		monitor.worked(1);

		// An existing file at the target is removed first so the create operation starts from no
		// file; a failed delete is logged and the create is still attempted.
		IFile file = WorkspaceSynchronizer.getFile(resource);
		if (file.exists()) {
			try {
				file.delete(true, new NullProgressMonitor());
			} catch (CoreException e) {
				AFMPlugin.getInstance().logError(NLS.bind(Messages.AFMCreationWizardUtil_ERROR_DELETING_FILE_YMSE, file.getFullPath()));
			}
		}
		InputStream in = new ByteArrayInputStream(out.toByteArray());
		// Running the creation as an operation in the shared operation history makes it undoable
		// from the workbench.
		CreateFileOperation operation = new CreateFileOperation(file, null, in, Messages.FlowgraphCreationWizardUtil_CREATE_FLOWGRAPH_FILE_XTIT);
		try {
			OperationHistoryFactory.getOperationHistory().execute(operation, new SubProgressMonitor(monitor, 1), null);
		} catch (ExecutionException e) {
			// A CoreException cause is shown to the user with its status and logged; other causes
			// are only logged, and in both cases the in-memory resource is still returned.
			if (e.getCause() instanceof CoreException) {
				IStatus status = ((CoreException) e.getCause()).getStatus();
				ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.FlowgraphCreationWizardUtil_CREATE_FLOWGRAPH_FILE_XTIT,
						null, status);
				AFMPlugin.getInstance().logError(status.getMessage());
			} else {
				AFMPlugin.getInstance().logError(Messages.FlowgraphCreationWizardUtil_UNABLE_CREATE_MODEL_YMSE);
			}
		}
		monitor.worked(1);
		monitor.done();
		return resource;
	}

	/**
	 * Creates flowgraph resource with new flowgraph file, the file is created on file system, and then can only be opened as external
	 * file
	 * 
	 * @param fileURI
	 *            URI of the node
	 * @param containerNode
	 *            container node needed to store
	 * @param monitor
	 *            runnable monitor
	 * @param baFullFileName
	 *            full file name
	 * @return the new flowgraph resource
	 */
	public static Resource createFlowgraphResource(URI fileURI, ContainerNode containerNode, IProgressMonitor monitor, String baFullFileName) {
		// Same model building as the workspace variant, but the bytes go straight to the local
		// file named by baFullFileName with java.io, bypassing the workspace.
		monitor.beginTask(Messages.FlowgraphCreationWizardUtil_CREATE_FLOWGRAPH_MODEL_XTIT,
				3);

		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.createResource(fileURI);
		if (containerNode == null) {
			containerNode = createContainerNode(false);
		}
		resource.getContents().add(containerNode);
		AFMResourceHelper.initRootContainer(containerNode);

		try {
			createDiagram(containerNode);
		} catch (ExecutionException e) {
			AFMPlugin.getInstance().logError(e.getMessage());
			return null;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, getSaveOptions());
		} catch (IOException e) {
			AFMPlugin.getInstance().logError(Messages.FlowgraphCreationWizardUtil_UNABLE_STORE_MODEL_YMSE);
			return null;
		}

		monitor.worked(1);

		// An existing regular file at that name is deleted before writing; a directory of that
		// name is left alone.
		File localFile = new File(baFullFileName);
		if (localFile.exists() && localFile.isFile()) {
			localFile.delete();
		}

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(localFile);
			fos.write(out.toByteArray());
			fos.flush();
		} catch (FileNotFoundException e) {
			AFMPlugin.getInstance().logError(Messages.AFMCreationWizardUtil_COULD_NOT_FIND_FILE_YMSE); 
		} catch (IOException e) {
			AFMPlugin.getInstance().logError(Messages.AFMCreationWizardUtil_ERROR_WRITE_FILE_YMSE); 
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				AFMPlugin.getInstance().logError(Messages.AFMCreationWizardUtil_ERROR_WRITE_FILE_YMSE); 
			}
		}

		monitor.worked(1);
		monitor.done();
		return resource;
	}

	public static Diagram createDiagram(ContainerNode containerNode) throws ExecutionException {
		// Creates a diagram of type "afm" named after the container, with grid unit 0 and snap to
		// grid off.
		Diagram diagram = Graphiti.getPeCreateService().createDiagram("afm", containerNode.getName(), 0, false); //$NON-NLS-1$
		AFMStyleUtil.createInitialDiagramStyle(diagram);
		// The returned styles are discarded, so these two calls are made only for what they do to
		// the diagram.
		AFMStyleUtil.getStyleForAnchor(diagram);
		AFMStyleUtil.getStyleForFixedContentAnchor(diagram);

		// The pictogram link ties the diagram to the container node as its business object.
		PictogramLink pictogramLink = PictogramsFactory.eINSTANCE.createPictogramLink();
		pictogramLink.getBusinessObjects().add(containerNode);
		diagram.setLink(pictogramLink);

		moveDiagramToTransientResource(containerNode.eResource().getResourceSet(), diagram);
		return diagram;
	}

	/**
	 * Places the diagram in a resource backed by a new temporary "afm*.xmi" file in the same
	 * resource set, so the diagram can refer to the model while being kept apart from the model's
	 * own file. Only the empty temp file is created here; nothing is saved into it.
	 */
	public static void moveDiagramToTransientResource(ResourceSet resourceSet, Diagram diagram) throws ExecutionException {
		try {
			File file = File.createTempFile("afm", ".xmi"); //$NON-NLS-1$ //$NON-NLS-2$
			URI uri = URI.createFileURI(file.getAbsolutePath());
			Resource diagramResource = resourceSet.createResource(uri);
			diagramResource.getContents().add(diagram);
		} catch (IOException e) {
			// An IOException from creating the temp file is rethrown as an ExecutionException,
			// which the resource-creation methods log before returning null.
			throw new ExecutionException(Messages.AFMCreationWizardUtil_ERROR_CREATING_TEMP_FILE_YMSE, e);
		}
	}

	/**
	 * Convenience entry that uses the active shell, shows progress in a ProgressMonitorDialog,
	 * opens the editor and writes a workspace file.
	 */
	public static Resource createFlowgraphFile(URI uri, ContainerNode containerNode) {
		Shell shell = Display.getDefault().getActiveShell();
		IRunnableContext context = new ProgressMonitorDialog(shell);
		return createFlowgraphFile(uri, containerNode, true, context, shell);
	}

	public static Resource createFlowgraphFile(final URI uri, final ContainerNode containerNode, final boolean openEditor,
			IRunnableContext context, final Shell shell) {
		// Defaults to a workspace file, so no local file name is needed.
		return createFlowgraphFile(uri, containerNode, openEditor, context, shell, null, true);
	}

	/**
	 * 
	 * @param uri
	 *            URI of the node
	 * @param containerNode
	 *            container node needed to store
	 * @param openEditor
	 *            if open editor
	 * @param context
	 *            IRunnableContext
	 * @param shell
	 *            shell
	 * @param fullFileName
	 *            full file name, needed when the flowgraph file is not a platform file
	 * @param isPlatformFile
	 *            if the flowgraph file is on platform, then is an Eclipse file, will use Eclipse work space way API to save it, or it
	 *            will be external one, using Java IO API to save it
	 * @returns Resource the resource that is being created
	 */
	public static Resource createFlowgraphFile(final URI uri, final ContainerNode containerNode, final boolean openEditor,
			IRunnableContext context, final Shell shell, final String fullFileName, final boolean isPlatformFile) {
		// The anonymous operation cannot assign a local variable, so it hands its result back
		// through this final list; the list stays empty if the operation never reaches the add.
		final List<Resource> result = new ArrayList<Resource>();
		IRunnableWithProgress op = new WorkspaceModifyOperation(null) {
			@Override
			protected void execute(IProgressMonitor monitor) throws CoreException, InterruptedException {
				Resource flowgraphResource = null;
				// Workspace files go through the undoable create operation; other files are
				// written directly to fullFileName.
				if (isPlatformFile) {
					flowgraphResource = AFMCreationWizardUtil.createFlowgraphResource(uri, containerNode, monitor);
				} else {
					flowgraphResource = AFMCreationWizardUtil.createFlowgraphResource(uri, containerNode, monitor, fullFileName);
				}

				// A null result from resource creation is still added, so the method can return
				// null even though the list is not empty.
				result.add(flowgraphResource);
				if (openEditor && flowgraphResource != null) {
					try {
						AFMCreationWizardUtil.openDiagram(flowgraphResource);
					} catch (PartInitException e) {
						ErrorDialog.openError(shell, Messages.FlowgraphCreationWizardUtil_ERROR_OPEN_FLOWGRAPH_EDITOR_YMSE, null, e.getStatus());
					}
				}
			};
		};
		try {
			// Runs in the calling thread (fork false) because the operation opens editors and
			// dialogs, and allows cancelling (cancelable true).
			context.run(false, true, op);
		} catch (InterruptedException e) {
		} catch (InvocationTargetException e) {
			// Only a CoreException wrapped by the operation is shown to the user; any other
			// failure is just logged. A cancellation is ignored and the method returns whatever
			// the list holds.
			if (e.getTargetException() instanceof CoreException) {
				ErrorDialog.openError(shell, Messages.FlowgraphCreationWizardUtil_ERROR_CREATE_DIAGRAM_YMSE, null,
						((CoreException) e.getTargetException()).getStatus());
			} else {
				AFMPlugin.getInstance().logError(Messages.FlowgraphCreationWizardUtil_ERROR_CREATE_DIAG_YMSE);
			}
		}
		return (result.isEmpty()) ? null : result.get(0);
	}

	/**
	 * Template containers get two "true" annotations, marking them as templates and as
	 * compartments; every container, template or not, is made editable and placed at location
	 * 10,10.
	 */
	public static ContainerNode createContainerNode(boolean isCreateTemplate) {
		// create container node
		ContainerNode containerNode = FlowgraphFactory.eINSTANCE.createContainerNode();
		if (isCreateTemplate) {
			Annotation templateAnnotation = FlowgraphFactory.eINSTANCE.createAnnotation();
			templateAnnotation.setKey("sap.afm.isTemplate"); //$NON-NLS-1$
			templateAnnotation.setValue("true"); //$NON-NLS-1$
			containerNode.getAnnotations().add(templateAnnotation);

			// by default should be compartment container for template
			Annotation compartmentAnnotation = FlowgraphFactory.eINSTANCE.createAnnotation();
			compartmentAnnotation.setKey("sap.afm.isCompartment"); //$NON-NLS-1$
			compartmentAnnotation.setValue("true"); //$NON-NLS-1$
			containerNode.getAnnotations().add(compartmentAnnotation);
		}

		FlowgraphManipulationUtil.setReadOnly(containerNode, false);
		FlowgraphLayout.setSimpleLocation(containerNode, 10, 10);
		return containerNode;
	}

	/**
	 * 
	 * @param containerNode
	 *            flowgraph root container
	 * @param isToCreateTemplate
	 *            if the flowgraph will be a template, if it will be a template, then needn't run generator for it, actually has no impact
	 *            to the generators
	 * @param isCreateAsProcedure
	 *            if to generate a procedure
	 * @param isCreateAsTask
	 *            if to generate a task in the procedure
	 */
	public static void doCommitGenerator(ContainerNode containerNode, boolean isToCreateTemplate, boolean isCreateAsProcedure, boolean isCreateAsTask) {
		// For templates the generator flags are left as they are; otherwise both flags are
		// written, including false values.
		if (!isToCreateTemplate) {
			containerNode.setGenerateProcedure(isCreateAsProcedure);
			containerNode.setGenerateTask(isCreateAsTask);
		}
	}

	/**
	 * Looks first at the file behind the active editor, then at the first element of the current
	 * selection; returns null when neither yields a project.
	 */
	public static IProject getCurrentProject() {
		IProject project = null;
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IEditorPart editPart = activeWindow.getActivePage().getActiveEditor();
		if (editPart != null) {
			// Editors whose input cannot adapt to IFile give no project here, so the selection is
			// tried next.
			Object object = editPart.getEditorInput().getAdapter(IFile.class);
			if (object != null) {
				IFile file = (IFile) object;
				project = file.getProject();
			}
		}

		if (project == null) {
			ISelectionService selectionService = activeWindow.getSelectionService();
			ISelection selection = selectionService.getSelection();
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection) selection).getFirstElement();
				if (element instanceof IResource) {
					project = ((IResource) element).getProject();
				} else if (element instanceof EditPart) {
					// For a selected edit part the project comes from the file of the editor that
					// owns its viewer, reached through its DefaultEditDomain.
					IFile file = ((IFile) ((DefaultEditDomain) ((EditPart) element).getViewer().getEditDomain()).getEditorPart()
							.getEditorInput().getAdapter(IFile.class));
					project = file.getProject();
				}
			}
			if (project == null) {
				return null;
			}
			IProject[] projectList = ResourcesPlugin.getWorkspace().getRoot().getProjects();
			for (int i = 0; i < projectList.length; i++) {
				if (projectList[i].isOpen()) {
					if (project.equals(projectList[i])) {
						return project;
					}
				}
			}
			return project;
		}
		return project;
	}

	public static void doCommitPalette(ContainerNode containerNode, boolean isUseDefaultPalette, String paletteName) {
		// Only the non-default case is written, as the string "false"; choosing the default
		// palette leaves the container's setting untouched.
		if (!isUseDefaultPalette) {
			FlowgraphTemplate.setDefaultUsed(containerNode, "false"); //$NON-NLS-1$
		}
		// A null palette name leaves any existing palette setting unchanged.
		if (paletteName != null) {
			FlowgraphTemplate.setPalette(containerNode, paletteName);
		}
	}

	public static void doCommitAdditions(ContainerNode containerNode, String paletteAdditions) {
		// Null leaves the additions unchanged, while an empty string is written as is.
		if (paletteAdditions != null) {
			FlowgraphTemplate.setAdditions(containerNode, paletteAdditions);
		}
	}

	/**
	 * Turns each selected file's full path into a path relative to the new file and joins them
	 * with commas; returns "" when the new file path is empty or nothing is selected.
	 */
	public static String generateAdditions(IPath newCreateFilePath, ArrayList<IFile> selectList) {
		ArrayList<IPath> pathList = new ArrayList<IPath>();
		if (selectList.size() > 0) {
			for (int i = 0; i < selectList.size(); i++) {
				pathList.add(selectList.get(i).getFullPath());
			}
		}
		String paletteAdditions = ""; //$NON-NLS-1$
		if (newCreateFilePath.toString().equals("") || pathList.size() == 0) { //$NON-NLS-1$
			return paletteAdditions;
		}
		for (int i = 0; i < pathList.size(); i++) {
			String relativePath = generateRelativePath(pathList.get(i).toString(), newCreateFilePath.toString(), "/"); //$NON-NLS-1$
			paletteAdditions += relativePath + ","; //$NON-NLS-1$
		}
		// Removes the comma left after the last entry: "a,b," becomes "a,b".
		if (paletteAdditions.endsWith(",")) { //$NON-NLS-1$
			paletteAdditions = paletteAdditions.substring(0, paletteAdditions.length() - 1);
		}
		return paletteAdditions;
	}

	/**
	 * Generate Relative path
	 */
	public static String generateRelativePath(String targetPath, String basePath, String pathSeparator) {

		// The separator is quoted so it is not taken as a regular expression.
		String[] base = basePath.split(Pattern.quote(pathSeparator), -1);
		String[] target = targetPath.split(Pattern.quote(pathSeparator), 0);

		// The same path
		String samePath = ""; //$NON-NLS-1$

		int sameDirNum = 0; // The number of folders has the same path
		int i;
		for (i = 0; i < target.length && i < base.length; i++) {
			if (base[i].equals(target[i])) {
				samePath += target[i] + pathSeparator;
				sameDirNum++;
			} else
				break;
		}

		String relative = ""; //$NON-NLS-1$

		// With no common leading segment, which for absolute paths cannot happen since both start
		// with an empty piece, the target is returned unchanged.
		if (sameDirNum != 0) {
			// The difference of the number of different base and target is the number of "../"
			if (base.length != sameDirNum) {
				// The last base segment is the file itself, hence the extra minus one when
				// counting "../" steps.
				int diffDirNum = base.length - sameDirNum - 1;
				for (int j = 1; j <= diffDirNum; j++) {
					relative += ".." + pathSeparator; //$NON-NLS-1$
				}
			}

			// samePath holds each common segment plus a separator, so its length is exactly where
			// the differing part of the target begins.
			relative += targetPath.substring(samePath.length());

		} else {
			relative = targetPath;
		}
		return relative;
	}

	/**
	 * A null value counts as valid; otherwise only the end of the trimmed text is checked, so in a
	 * comma-separated list only the last entry must end with "hdbflowgraphtemplate".
	 */
	public static boolean validatePaletteAdditions(String relativePathStr) {
		boolean isValid = true;
		if (relativePathStr != null) {
			relativePathStr = relativePathStr.trim();
			if (!relativePathStr.endsWith("hdbflowgraphtemplate")) { //$NON-NLS-1$
				isValid = false;
			}
		}
		return isValid;
	}
}
