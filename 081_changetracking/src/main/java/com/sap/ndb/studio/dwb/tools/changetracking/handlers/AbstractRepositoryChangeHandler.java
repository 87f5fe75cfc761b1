/*
 * Base class for change-tracking command handlers that act on the repository change view. On
 * execute, it finds that view in the active window, takes the view's adapter and tree selection,
 * and passes them to the subclass's executeCommand. Enablement is computed lazily: the first
 * setEnabled call caches the workbench window and registers the handler as a selection listener
 * for the view id. From then on, selectionChanged recomputes enablement through the subclass's
 * isSelectionValid. The handler is enabled only while a RepositoryChangeView is the active part.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.views.RepositoryChangeView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/* A selection listener is registered on the view to keep the handler's enablement in sync with its selection */
public abstract class AbstractRepositoryChangeHandler extends AbstractHandler implements ISelectionListener {

	protected IWorkbenchWindow activeWorkbenchWindow;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		RepositoryChangeView view = getView(event);
		RepositoryChangeViewAdapter adapter = view.getRepositoryAdapter();
		IStructuredSelection selection = view.getChageTreeSelection();
		// Called with null before executeCommand runs, so any message the command shows comes
		// after this reset.
		view.showMessage(null);

		return executeCommand(adapter, selection);
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Only events from a RepositoryChangeView change enablement; events from other parts leave
		// it as it was.
		if (part instanceof RepositoryChangeView) {
			boolean enabled = isSelectionValid(selection);
			setBaseEnabled(enabled);
		}
	}

	public void setEnabled(Object evaluationContext) {

		// The window is looked up only while none is cached, so the listener is registered once
		// per handler instance, on the first successful lookup.
		if (activeWorkbenchWindow == null) {
			activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				activeWorkbenchWindow.getSelectionService().addSelectionListener(getViewId(), this);
			}
		}

		IWorkbenchPart part;
		ISelection selection;

		part = activeWorkbenchWindow.getActivePage().getActivePart();
		// The selection is read from the view by id, not from the active part, so isSelectionValid
		// sees the view's own selection.
		selection = activeWorkbenchWindow.getActivePage().getSelection(getViewId());
		// For example, when focus moves to an editor, the part is not the view and the handler is
		// disabled whatever the selection.
		if (part instanceof RepositoryChangeView) {
			boolean enabled = isSelectionValid(selection);
			setBaseEnabled(enabled);
		} else {
			setBaseEnabled(false);
		}

	}

	protected abstract boolean isSelectionValid(ISelection selection);

	protected RepositoryChangeView getView(ExecutionEvent event) {
		// The cached window is filled from the event only when it is not set yet; with neither a
		// cached window nor one from the event, null is returned.
		if (activeWorkbenchWindow == null) {
			activeWorkbenchWindow = event != null ? HandlerUtil.getActiveWorkbenchWindow(event) : null;
			if (activeWorkbenchWindow == null) {
				return null;
			}
		}

		IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
		return (RepositoryChangeView) activePage.findView(getViewId());
	}

	/**
	 * Relies on activeWorkbenchWindow having been cached earlier by setEnabled or getView(event).
	 */
	protected RepositoryChangeView getView() {
		IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
		return (RepositoryChangeView) activePage.findView(getViewId());
	}

	/**
	 * The same id is used for the selection service and for findView; a subclass can override it
	 * to target another view.
	 */
	protected String getViewId() {
		return "com.sap.ndb.studio.dwb.tools.changetracking.views.ChangeTrackingOverviewView";
	}

	/**
	 * The returned value becomes the result of execute.
	 */
	protected abstract Object executeCommand(RepositoryChangeViewAdapter adapter, IStructuredSelection selection);

}
