package com.sap.ndb.studio.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Helper for some {@link Display} and {@link Shell} related methods. */
public class DisplayShellHelper {

	/**
	 * Returns the default display. One is created (making the thread it is
	 * called on be the user-interface thread) if it does not already exist.
	 * 
	 * @return the default display
	 */
	public static Display getDisplay() {
		// getDefault creates a display when none exists; getCurrent is only a fallback if it
		// returns null.
		Display _display = Display.getDefault();
		if (_display != null) {
			return _display;
		}
		return Display.getCurrent();
	}

	/**
	 * Causes the <code>run()</code> method of the runnable to be invoked by the
	 * user-interface thread at the next reasonable opportunity. The thread
	 * which calls this method is typically not the user-interface thread. The
	 * runnable is not executed if the display is disposed before this happens.
	 * 
	 * @param runnable
	 *            the runnable
	 */
	public static void asyncExec(Runnable runnable) {
		// Fails loudly instead of dropping the runnable when no display is available.
		if (getDisplay() == null) {
			throw new IllegalStateException(
					"no Display, cannot execute runnable"); //$NON-NLS-1$
		}
		getDisplay().asyncExec(runnable);
	}

	/**
	 * Causes the <code>run()</code> method of the runnable to be invoked by the
	 * user-interface thread at the next reasonable opportunity. The calling
	 * thread waits until the runnable has been executed.
	 * 
	 * @param runnable
	 *            the runnable
	 */
	public static void syncExec(Runnable runnable) {
		if (getDisplay() == null) {
			throw new IllegalStateException(
					"no Display, cannot execute runnable"); //$NON-NLS-1$
		}
		// Blocks the caller until the runnable has finished on the user-interface thread.
		getDisplay().syncExec(runnable);
	}

	/**
	 * Finds the active {@link Shell}
	 * 
	 * @param parentShell
	 *            the preferred shell, returned if it is not disposed
	 * @return the active shell <code>null</code> otherwise
	 */
	public static Shell getActiveShell(Shell parentShell) {
		if (parentShell != null && !parentShell.isDisposed()) {
			return parentShell;
		}
		return getActiveShell();
	}

	/**
	 * Gets a list of all shells associated with the display.
	 * 
	 * @return a list of the shells
	 */
	static public List<Shell> getAllShells() {
		if (getDisplay() != null) {
			// A fixed-size view, so add and remove throw UnsupportedOperationException; the empty
			// list returned without a display can be changed.
			return Arrays.asList(getDisplay().getShells());
		}
		return new ArrayList<Shell>();
	}

	/**
	 * Gets the currently active {@link Shell}, if any
	 * 
	 * @return the currently active shell if one is active, or null otherwise
	 */
	private static Shell getActiveShell() {
		if (getDisplay() == null) {
			return null;
		}
		Shell shell = getDisplay().getActiveShell();
		if (shell != null) {
			Object obj = shell.getData();
			// When the active shell's data class name contains "progress", its parent is returned
			// instead, on the assumption that the parent is a Shell.
			if (obj != null && obj.getClass().getName().contains("progress")
					&& shell.getParent() != null) {
				return (Shell) shell.getParent();
			}
		}
		// Queries the active shell again rather than reusing the one read above.
		return getDisplay().getActiveShell();
	}

}
