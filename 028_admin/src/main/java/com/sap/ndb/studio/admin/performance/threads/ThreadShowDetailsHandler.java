/*
 * Shows a detail dialog for the first selected thread-viewer row. The dialog has one line per
 * THREADS_COLUMNS entry in enum order, each giving the column label, a colon and that thread's
 * value for the column. A selection that is not a thread row does nothing.
 */
package com.sap.ndb.studio.admin.performance.threads;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler from context-menu in Threads to open a simple Dialog
 * with detailed information about selected thread.
 *
 */
public class ThreadShowDetailsHandler extends AbstractHandler {

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		
		if (selection instanceof IStructuredSelection) {
		
			element = ((IStructuredSelection) selection).getFirstElement();
			
			if (element instanceof ServicesThreadValue) {
				ServicesThreadValue threadValue = (ServicesThreadValue) element;

				String infoText = "";
				for (ServicesThreadsViewer.THREADS_COLUMNS threadColumn : ServicesThreadsViewer.THREADS_COLUMNS.values()) {
					// A newline goes before every entry but the first, so there is no trailing
					// break; for example, two columns give "A: x\nB: y".
					if (!"".equals(infoText)) {
						infoText += "\n";	//$NON-NLS-1$
					}
					infoText += threadColumn.description().getLabel() + ": " + threadValue.getColumnValue(threadColumn);
				}
				// The title is fixed text here rather than a Messages entry.
				ServicesThreadsDetailDialog dialog = new ServicesThreadsDetailDialog("Thread Details", HandlerUtil.getActiveShell(event));
				dialog.setMessage(infoText);
				dialog.open();
			}
		}
		
		return null;
	}

}
