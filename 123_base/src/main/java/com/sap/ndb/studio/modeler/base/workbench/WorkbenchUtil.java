package com.sap.ndb.studio.modeler.base.workbench;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens views of the modeler in the active workbench page. Callable from any thread: the work is
 * done on the UI thread.
 */
public final class WorkbenchUtil {

	private WorkbenchUtil() {
	}

	/**
	 * Shows the view with the given id and gives it the focus, opening it if needed.
	 *
	 * @param viewId
	 *            the view id
	 * @return the view, or null when there is no active page or the view cannot be opened
	 */
	public static IViewPart getViewPart(String viewId) {
		return showView(viewId, IWorkbenchPage.VIEW_ACTIVATE);
	}

	/**
	 * Shows the view with the given id without taking the focus from the active part, opening it
	 * if needed.
	 *
	 * @param viewId
	 *            the view id
	 * @return the view, or null when there is no active page or the view cannot be opened
	 */
	public static IViewPart getViewPartWOExplicitFocus(String viewId) {
		return showView(viewId, IWorkbenchPage.VIEW_VISIBLE);
	}

	private static IViewPart showView(final String viewId, final int mode) {
		if (!PlatformUI.isWorkbenchRunning()) {
			return null;
		}
		final IViewPart[] result = new IViewPart[1];
		Runnable show = new Runnable() {
			@Override
			public void run() {
				IWorkbench workbench = PlatformUI.getWorkbench();
				IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
				if (window == null && workbench.getWorkbenchWindowCount() > 0) {
					window = workbench.getWorkbenchWindows()[0];
				}
				IWorkbenchPage page = window == null ? null : window.getActivePage();
				if (page == null) {
					return;
				}
				try {
					result[0] = page.showView(viewId, null, mode);
				} catch (PartInitException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		};
		Display display = PlatformUI.getWorkbench().getDisplay();
		if (Display.getCurrent() == display) {
			show.run();
		} else {
			display.syncExec(show);
		}
		return result[0];
	}
}
