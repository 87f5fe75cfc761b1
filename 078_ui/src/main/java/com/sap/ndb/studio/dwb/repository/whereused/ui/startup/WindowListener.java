/*
 * Attaches a new part listener and a new perspective listener to each workbench window when it
 * opens, and detaches them when it closes. Both are stored in maps keyed by the window, so
 * windowClosed removes the same instances that windowOpened registered. A window may already show
 * a page when it opens, so windowOpened replays the current active part and perspective into the
 * new listeners, which sets the context state straight away.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.startup;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.ui.IPageService;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;

public class WindowListener implements IWindowListener {

	/**
	 * Weak keys let an entry drop once the window is no longer strongly referenced anywhere else.
	 */
	public final Map<IWorkbenchWindow, IPartListener2> window2PartLister = new WeakHashMap<IWorkbenchWindow, IPartListener2>(1);

	protected final Map<IWorkbenchWindow, IPerspectiveListener> window2PerspectiveLister = new WeakHashMap<IWorkbenchWindow, IPerspectiveListener>(1);

	public void windowActivated(IWorkbenchWindow window) {
	}

	public void windowOpened(IWorkbenchWindow window) {
		if (window == null)
			return;

		IPartListener2 partLister = addPartListener(window);
		window2PartLister.put(window, partLister); // save off the
													// ViewPartListener
													// instance into a map
		IWorkbenchPage page = window.getActivePage();
		// If the window has no active page there is no perspective, and no replay happens.
		IPerspectiveDescriptor perspective = page != null ? page.getPerspective() : null;
		IPerspectiveListener perspectiveLister = addPerspectiveListener(window);
		window2PerspectiveLister.put(window, perspectiveLister); // save off the
																	// perspective
																	// listener
		if (page != null && perspective != null) {
			IWorkbenchPartReference partRef = page
					.getActivePartReference();
			// These are called directly because listeners added after a part or perspective became
			// active get no event for it. The part listener returns early on a null reference.
			partLister.partActivated(partRef);
			perspectiveLister.perspectiveActivated(page, perspective);
		}
	}

	public void windowClosed(IWorkbenchWindow window) {
		if (window == null)
			return;

		// Remove the part listener from the window
		IPartListener2 partLister = window2PartLister.remove(window);
		if (partLister != null) {
			removePartListener(window, partLister);
		}

		// remove the perspective listener
		IPerspectiveListener perspectiveLister = window2PerspectiveLister.remove(window);
		if (perspectiveLister != null) {
			removePerspectiveListener(window, perspectiveLister);
		}
	}

	public void windowDeactivated(IWorkbenchWindow window) {
	}

	protected ViewPartListener addPartListener(IWorkbenchWindow window) {
		ViewPartListener viewPartListener = new ViewPartListener();
		IPartService partService = null;

		partService = (IPartService) window.getService(IPartService.class);
		partService.addPartListener(viewPartListener);
		return viewPartListener;
	}

	protected IPerspectiveListener addPerspectiveListener(
	IWorkbenchWindow window) {
		IPerspectiveListener perspectiveListener = new PerspectiveListener();
		IPageService pageService = (IPageService) window.getService(IPageService.class);
		pageService.addPerspectiveListener(perspectiveListener);
		return perspectiveListener;
	}

	protected void removePerspectiveListener(IWorkbenchWindow window, IPerspectiveListener perspectiveLister) {
		window.removePerspectiveListener(perspectiveLister);
	}

	protected void removePartListener(IWorkbenchWindow window, IPartListener2 partLister) {
		// The service is looked up again instead of being kept from registration. If it is null,
		// nothing is detached.
		IPartService partService = (IPartService) window.getService(IPartService.class);
		if (partService != null) {
			partService.removePartListener(partLister);
		}
	}

}
