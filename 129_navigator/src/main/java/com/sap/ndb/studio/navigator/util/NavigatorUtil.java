/*
 * Gives two ways to select objects in the workbench. setSelection pushes a selection straight into
 * the Navigator view's viewer. selectAndReveal offers one selection to every already created view
 * and editor on a window's active page that can take it.
 */
package com.sap.ndb.studio.navigator.util;

import com.sap.ndb.studio.navigator.NavigatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * This utility class can be used to provide easy access to some of the
 * functions of the Navigator view.
 */
public class NavigatorUtil {

	/**
	 * Selects objects in the Navigator view. 
	 * @param selection the selection to be performed
	 */
	public static void setSelection(ISelection selection) {
		// Any workbench level may be missing, so each step is null-checked and the call does
		// nothing if one is absent.
		IWorkbench workbench = PlatformUI.getWorkbench();
		
		if (workbench != null) {
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			
			if (activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				
				if (activePage != null) {
					// findView yields null when the view is not open on this page, and the
					// instanceof check then skips the call.
					IViewPart viewPart = activePage.findView("com.sap.ndb.studio.navigator.view");
					
					if (viewPart instanceof NavigatorView) {
						((NavigatorView) viewPart).getCommonViewer().setSelection(selection);
					}
				}
			}
		}
	}
	
	
    public static void selectAndReveal(final Object[] elements, final IWorkbenchWindow window) {
        // Nothing is selected if the array holds a null entry, because the whole array becomes one
        // structured selection.
        if (window == null || elements == null || Arrays.asList(elements).contains(null)) {
            return;
        }
        final IWorkbenchPage page = window.getActivePage();
        if (page == null) {
            return;
        }
 
        final List<IWorkbenchPart> parts = new ArrayList<IWorkbenchPart>();
        IWorkbenchPart part;
        final IViewReference[] viewRefs = page.getViewReferences();
        for (int i = 0; i < viewRefs.length; i++) {
            // getPart(false) does not create parts that are not yet restored, so only parts that
            // already exist are offered the selection.
            part = viewRefs[i].getPart(false);
            if (part != null) {
                parts.add(part);
            }
        }
        final IEditorReference[] editorRefs = page.getEditorReferences();
        for (int i = 0; i < editorRefs.length; i++) {
            if (editorRefs[i].getPart(false) != null) {
                parts.add(editorRefs[i].getPart(false));
            }
        }
        final ISelection selection = new StructuredSelection(elements);
        for (final IWorkbenchPart current : parts) {
            ISetSelectionTarget target = null;
            if (current instanceof ISetSelectionTarget) {
                target = (ISetSelectionTarget) current;
            } else {
                // Parts that do not implement the interface may still supply it through their
                // adapter; a null result means the part is skipped.
                target = (ISetSelectionTarget) current.getAdapter(ISetSelectionTarget.class);
            }
            if (target != null) {
                final ISetSelectionTarget finalTarget = target;
                // syncExec runs the reveal on the display's UI thread and blocks the caller until
                // it finishes, so this method can be called from another thread.
                window.getShell().getDisplay().syncExec(new Runnable() {
                    public void run() {
                        finalTarget.selectReveal(selection);
                    }
                });
            }
        }
    }

}
