/*
 * Pastes the object last recorded by CopyObjectHandler into the package selected in the navigator,
 * by scheduling a background copy-paste job. execute focuses the navigator view and reads the
 * window selection. It then resolves the target package URI and takes the package, object and
 * system from the shared static source URI to name and build the job. setEnabled allows the
 * command only for a single selected element. When that element is a type folder and a source URI
 * exists, it also requires the two resource types to match.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("unused")
public class PasteObjectHandler extends AbstractHandler{

	ISelection selection = null;
	/**
	 * Reassigned on each execute from the first selected element.
	 */
	IAnalyticalObjectsResource selectedObject = null;
	private IWorkbenchWindow fWindow;
	/**
	 * ID of the navigator view that is focused before the selection is read.
	 */
	private static final String VIEWID = "com.sap.ndb.studio.navigator.view";
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Focusing the navigator first makes the window's selection service report the navigator's
		// selection rather than the selection of another part.
		WorkbenchUtil.getViewPart(VIEWID).setFocus();
		ISelection selection = getSelection();

		if (selection instanceof IStructuredSelection) {
			// The first element is cast directly to IAnalyticalObjectsResource; only that element
			// is pasted into.
			selectedObject = (IAnalyticalObjectsResource) ((IStructuredSelection) selection).getFirstElement();

			URI targetPackageURI = selectedObject.getURI();

			// For a type folder whose URI is a package URI, the target is rebuilt with
			// createPackageURI from that URI and its package name; a parse failure is logged and
			// the folder's own URI is kept.
			if (selectedObject instanceof AnalyticalObjectsTypeFolder) {
				try {
					boolean isPack = URIToolKit.isPackageURI(targetPackageURI);
					if (isPack) {
						String packName = URIToolKit.getPackageNameFromURI(targetPackageURI);
						targetPackageURI = URIToolKit.createPackageURI(targetPackageURI, packName);
					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				} catch (InvalidInputException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}

			// Static state shared with CopyObjectHandler, so a copy must have run before a paste
			// has a source.
			URI sourceFileURI = CopyObjectHandler.sourceFileURI;
			String fileName = null;
			String packageName = null;
			URI systemURI = null;
			// Parse failures are only logged; any value not yet parsed stays null and is passed to
			// the job as it is.
			try {
				packageName = URIToolKit.getPackageNameFromURI(sourceFileURI);
				fileName = URIToolKit.getObjectNameFromURI(sourceFileURI);
				systemURI = URIToolKit.getSystemURI(sourceFileURI);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			// The job name is the display name, a space, then package and object joined by a dot,
			// e.g. package a.b and object V1 give "<display name> a.b.V1".
			Job copyPasteObjectJob = ModelerJobFactory.getInstance().createCopyPasteObjectJob(JobType.COPY_PASTE_OBJECT.getDisplayName()+" "+packageName+"."+fileName,
					systemURI, sourceFileURI, targetPackageURI);
			// schedule returns at once; the copy itself runs in the background job.
			copyPasteObjectJob.schedule();

		}
		return null;
	}

	/**
	 * Returns the active window's selection, or null when there is no window.
	 */
	protected final ISelection getSelection() {
		IWorkbenchWindow window = getWorkbenchWindow();
		if (window != null) {
			return window.getSelectionService().getSelection();
		}
		return null;
	}

	protected final IWorkbenchWindow getWorkbenchWindow() {
		// The window is looked up once and cached, so later calls keep using that window even if
		// another becomes active.
		if (fWindow == null) {
			fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		return fWindow;
	}
	@Override
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		List tempList = null;
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			if (treeObject instanceof List) {
				tempList = (List) treeObject;

				// Enables only for exactly one selected element.
				if (tempList.size() > 1 || tempList.size() == 0)
				{
					setBaseEnabled(false);
					return;
				}
				/*
				 * Check the selected object.
				 */
				if (tempList != null && tempList.get(0) instanceof IAnalyticalObjectsTypeFolder) {
					/*
					 * Target resource type.
					 */ 
					ResourceType targetResourceType = ((IAnalyticalObjectsResource)tempList.get(0)).getResourceType();
					/*
					 * Source resource type.
					 */
					URI sourceFileURI = CopyObjectHandler.sourceFileURI;
					// Only a non-null target type that differs from the source type disables; a
					// null source URI or a null target type falls through to enabling.
					ResourceType sourceResourceType = null;
					try {
						if (sourceFileURI != null) {
							sourceResourceType = URIToolKit.getResourceTypeFromURI(sourceFileURI);
							if(targetResourceType != null){
								if(targetResourceType.equals(sourceResourceType))
								{
									/*
									 * Check passed. Enable the handler
									 * */
								}else
								{
									setBaseEnabled(false);
									return;
								}
							}
						}
					} catch (InvalidURIException e) { 
						// A source URI that cannot be parsed is printed and the handler ends up
						// enabled.
						e.printStackTrace();
					}
				}
			}
		}
		// Reached for contexts that are not lists, for elements that are not type folders and for
		// every check that passed.
		setBaseEnabled(true);
	}
}
