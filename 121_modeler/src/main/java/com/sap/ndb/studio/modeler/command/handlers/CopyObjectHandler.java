/*
 * Records the URI of the analytical object selected in the navigator view and decides when that
 * command is enabled. execute focuses the navigator view before reading the window's selection, so
 * the selection read comes from that now-active part.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/*
 * Remembers the URI of the selected object in sourceFileURI
 */
public class CopyObjectHandler extends AbstractHandler {

	ISelection selection = null;
	IAnalyticalObjectsResource selectedObject = null;
	/**
	 * Overwritten on each execution with the URI of the first selected element; being static, one
	 * value is shared across all instances.
	 */
	public static URI sourceFileURI = null;
	private IWorkbenchWindow fWindow;

	private static final String VIEWID = "com.sap.ndb.studio.navigator.view";
	
	
	public Object execute(ExecutionEvent event) throws ExecutionException {

		URI fileURI = null;
		WorkbenchUtil.getViewPart(VIEWID).setFocus();		
		ISelection selection = getSelection();

		if (selection instanceof IStructuredSelection) {
			selectedObject = (IAnalyticalObjectsResource) ((IStructuredSelection) selection)
					.getFirstElement();
			fileURI = selectedObject.getURI();
			sourceFileURI = fileURI;
	
		}
			

		return event;
	}

	protected final ISelection getSelection() {
		IWorkbenchWindow window = getWorkbenchWindow();
		if (window != null) {
			return window.getSelectionService().getSelection();
		}
		return null;
	}

	/**
	 * Caches the first active workbench window it finds; later calls return that same window even
	 * if another one becomes active.
	 */
	protected final IWorkbenchWindow getWorkbenchWindow() {
		if (fWindow == null) {
			fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		return fWindow;
	}

	/**
	 * Requires exactly one element in the context; a single resource whose type name is missing
	 * from the list disables the command, while a single PROCEDURE enables it. A non-resource
	 * element, a resource without a type, or a default variable that is not a list all enable it.
	 * A context that is not an IEvaluationContext leaves the state unchanged.
	 */
	@Override
	public void setEnabled(Object evaluationContext) {

		List<String> names = new ArrayList<String>();
		names.add("ATTRIBUTE_VIEW");
		names.add("ANALYTIC_VIEW");
		names.add("CALCULATION_VIEW");
		names.add("ANALYTIC_PRIVILEGE");
		names.add("PROCEDURE");
		names.add("DECISION_TABLE");

		Object dv = null;

		if (evaluationContext instanceof IEvaluationContext) {

			dv = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			if (dv instanceof List<?>) {
				List<?> list = (List<?>) dv;
				if (list.size() > 1 || list.size() == 0) {
					setBaseEnabled(false);
					return;
				}
				if (list.get(0) instanceof IAnalyticalObjectsResource) {
					ResourceType resourceType = ((IAnalyticalObjectsResource) list
							.get(0)).getResourceType();
					if (resourceType != null) {
						if (!names.contains(resourceType.getName())) {
							setBaseEnabled(false);
							return;
						}

					}

				}

			}

			setBaseEnabled(true);

		}

	}

}
