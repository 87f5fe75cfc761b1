package com.sap.ndb.planviz.common.util;

import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.platform.dialog.ConfirmPerspectiveDialog;
import com.sap.ndb.planviz.common.view.IChangedPropertiesView;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Access to the workbench for the plan visualizer: the active window, page and editor, the
 * perspective shown, switching perspectives and finding the changed-properties view. Every method
 * may be called from any thread; the workbench is read on the UI thread. Without a running
 * workbench or an open window the getters return null.
 */
public class PlatformUtil {

	private static final Logger logger = LoggerFactory.getLogger(PlatformUtil.class);

	private PlatformUtil() {
	}

	/**
	 * @return the active workbench window; when no window is active (e.g. while a dialog has the
	 *         focus) the first open window; null without a workbench or window
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return null;
		}
		return inUI(() -> {
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			if (window == null && workbench.getWorkbenchWindowCount() > 0) {
				window = workbench.getWorkbenchWindows()[0];
			}
			return window;
		});
	}

	/**
	 * @return the active page of the active workbench window, or null
	 */
	public static IWorkbenchPage getActivePage() {
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		return window == null ? null : inUI(window::getActivePage);
	}

	/**
	 * @return the active editor of the active page, or null
	 */
	public static IEditorPart getActiveEditorPart() {
		IWorkbenchPage page = getActivePage();
		return page == null ? null : inUI(page::getActiveEditor);
	}

	/**
	 * @return the id of the perspective shown in the active page, or null
	 */
	public static String getCurrentPerspectiveId() {
		IWorkbenchPage page = getActivePage();
		if (page == null) {
			return null;
		}
		IPerspectiveDescriptor perspective = inUI(page::getPerspective);
		return perspective == null ? null : perspective.getId();
	}

	/**
	 * @return the changed-properties view ({@link IChangedPropertiesView#ID}) when it is open in the
	 *         active page, else null
	 */
	public static IChangedPropertiesView getChangedPropertiesView() {
		IWorkbenchPage page = getActivePage();
		if (page == null) {
			return null;
		}
		IViewPart view = inUI(() -> page.findView(IChangedPropertiesView.ID));
		return view instanceof IChangedPropertiesView ? (IChangedPropertiesView) view : null;
	}

	/**
	 * Shows the perspective in the active window. Nothing happens when it is already shown or not
	 * registered.
	 *
	 * @param perspectiveId the perspective to show
	 * @param confirm when true the user is asked first, unless a decision was remembered for this
	 *            perspective (see {@link ConfirmPerspectiveDialog}); answering No keeps the current
	 *            perspective
	 */
	public static void switchToPerspective(final String perspectiveId, final boolean confirm) {
		final IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window == null || perspectiveId == null) {
			return;
		}
		inUI(() -> {
			if (perspectiveId.equals(getCurrentPerspectiveId())) {
				return null;
			}
			IWorkbench workbench = PlatformUI.getWorkbench();
			IPerspectiveDescriptor descriptor = workbench.getPerspectiveRegistry().findPerspectiveWithId(perspectiveId);
			if (descriptor == null) {
				logger.warn("Perspective {} is not registered", perspectiveId); //$NON-NLS-1$
				return null;
			}
			if (confirm && !confirmSwitch(perspectiveId, descriptor.getLabel())) {
				return null;
			}
			try {
				workbench.showPerspective(perspectiveId, window);
			} catch (WorkbenchException e) {
				logger.error("Failed to switch to perspective " + perspectiveId, e); //$NON-NLS-1$
			}
			return null;
		});
	}

	/**
	 * Asks whether to switch to the perspective, or answers with the remembered decision.
	 */
	private static boolean confirmSwitch(String perspectiveId, String label) {
		IPreferenceStore store = PlatformUI.getPreferenceStore();
		if (store.getBoolean(perspectiveId + ConfirmPerspectiveDialog.REMEMBER)) {
			return store.getBoolean(perspectiveId + ConfirmPerspectiveDialog.CHANGE);
		}
		ConfirmPerspectiveDialog dialog = new ConfirmPerspectiveDialog(perspectiveId,
				NLS.bind(Messages.SWITCH_PERSPECTIVE_OPTION_YMSG, label));
		return dialog.open() == 0;
	}

	/**
	 * Runs the supplier on the UI thread, directly when already there, and returns its result.
	 */
	static <T> T inUI(Supplier<T> supplier) {
		Display display = Display.getCurrent();
		if (display != null) {
			return supplier.get();
		}
		display = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getDisplay() : Display.getDefault();
		AtomicReference<T> result = new AtomicReference<>();
		display.syncExec(() -> result.set(supplier.get()));
		return result.get();
	}
}
