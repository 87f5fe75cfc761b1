/*
 * Toggles a nature on each project in the current workbench selection by passing it to
 * XSJSLintNatureManager.toggleNature. selectionChanged keeps the latest structured selection, and
 * run walks it, turning each item into a project directly or through IAdaptable and skipping items
 * that yield none.
 */
package com.sap.ndb.studio.xse.editor.lint.ui;

import com.sap.ndb.studio.xse.editor.lint.builder.XSJSLintNatureManager;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action designed for toggling the JSLint nature on and off for a given project.
 * 
 */
public class XSJSLintToggleNatureAction implements IObjectActionDelegate {

    private IStructuredSelection mSelection;

    @Override
    public final void run(final IAction action) {
        final XSJSLintNatureManager natureManager = new XSJSLintNatureManager();
        // Relies on selectionChanged having stored a structured selection before run is called,
        // since mSelection is set nowhere else.
        for (Object obj : mSelection.toArray()) {
            IProject project = projectFromSelectedItem(obj);
            if (project != null) {
                natureManager.toggleNature(project);
            }
        }
    }

    private IProject projectFromSelectedItem(final Object obj) {
        if (obj instanceof IProject) {
            return (IProject) obj;
        } else if (obj instanceof IAdaptable) {
            // getAdapter can return null for items that are not project-backed, and run then skips
            // that item.
            return (IProject) ((IAdaptable) obj).getAdapter(IProject.class);
        }
        return null;
    }

    @Override
    public final void selectionChanged(final IAction action, final ISelection selection) {
        // Non-structured selections are ignored, so the previous structured selection stays in
        // effect.
        if (selection instanceof IStructuredSelection) {
            mSelection = (IStructuredSelection) selection;
        }
    }

    @Override
    public void setActivePart(final IAction action, final IWorkbenchPart targetPart) {
    }

}
