package com.sap.ndb.studio.lcm.upd.util.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Runs work of the update UI on the display thread and restarts the workbench after the studio
 * has updated itself.
 */
public final class UiUtils {

	private UiUtils() {
		// static helper only
	}

	/**
	 * Runs the runnable on the display thread and returns when it has finished. On the display
	 * thread itself the runnable runs at once.
	 * 
	 * @param runnable
	 *            the work to run
	 */
	public static void syncExec(Runnable runnable) {
		Display display = Display.getCurrent();
		if (display != null) {
			runnable.run();
			return;
		}
		display = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getDisplay() : Display.getDefault();
		display.syncExec(runnable);
	}

	/**
	 * Restarts the workbench, on the display thread, so that an update of the studio takes
	 * effect.
	 */
	public static void restartWorkbench() {
		syncExec(new Runnable() {
			@Override
			public void run() {
				PlatformUI.getWorkbench().restart();
			}
		});
	}
}
