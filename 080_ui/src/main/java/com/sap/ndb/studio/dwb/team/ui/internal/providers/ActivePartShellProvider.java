/*
 * Supplies a shell for dialogs, preferring the shell of the given workbench part's site and
 * otherwise the active shell of the default display.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

public class ActivePartShellProvider implements IShellProvider {

    private final IWorkbenchPart activePart;

    public ActivePartShellProvider(IWorkbenchPart activePart) {
        this.activePart = activePart;
    }

    @Override
    public Shell getShell() {
        if (activePart != null && activePart.getSite() != null) {
            return activePart.getSite().getShell();
        }
        // Used when the part is null or has no site; getActiveShell may return null when no shell
        // of this display is active.
        return Display.getDefault() != null ? Display.getDefault().getActiveShell() : null;
    }

}
