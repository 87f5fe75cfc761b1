package com.sap.ndb.studio.view.ui.handlers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Base of the commands that work on modeler files chosen in the workbench (for example in the
 * project explorer): each chosen workspace file is handed to {@link #execute(IFile)} in turn.
 */
public abstract class AbstractModelerFileHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		for (IFile file : getSelectedFiles(HandlerUtil.getCurrentSelection(event))) {
			execute(file);
		}
		return null;
	}

	/**
	 * Does the command's work on one file.
	 */
	protected abstract void execute(IFile file);

	/**
	 * The workspace files among the chosen objects, in their order; objects that only adapt to a
	 * file count too.
	 */
	protected List<IFile> getSelectedFiles(ISelection selection) {
		List<IFile> files = new ArrayList<IFile>();
		if (selection instanceof IStructuredSelection) {
			for (Iterator<?> it = ((IStructuredSelection) selection).iterator(); it.hasNext();) {
				Object element = it.next();
				IFile file = null;
				if (element instanceof IFile) {
					file = (IFile) element;
				} else if (element instanceof IAdaptable) {
					file = ((IAdaptable) element).getAdapter(IFile.class);
				}
				if (file != null) {
					files.add(file);
				}
			}
		}
		return files;
	}
}
