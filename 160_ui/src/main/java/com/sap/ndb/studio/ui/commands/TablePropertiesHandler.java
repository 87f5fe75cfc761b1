/*
 * Opens the workbench properties dialog for the extended viewer that holds keyboard focus. execute
 * resolves the viewer from the focused control's id and its "viewer" data entry, and stores it in
 * a field. It then passes a PropertyDialogAction a shell provider and a fixed selection provider
 * that wraps that viewer, and runs it at once.
 */
package com.sap.ndb.studio.ui.commands;

import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.handlers.HandlerUtil;

public class TablePropertiesHandler extends AbstractHandler {
    private IExtendedViewer viewer;

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException {
        // Cleared first, so a viewer found on an earlier run is not reused when focus is now on
        // some other control.
        this.viewer = null;

        // Check for ActiveFocusControl
        final Object object = HandlerUtil.getVariable(event, "activeFocusControlId"); //$NON-NLS-1$
        // Prefix match, so any control id that begins with this string qualifies, not just one
        // exact id.
        if (object instanceof String && ((String) object).startsWith("com.sap.ndb.studio.ui.viewers.extendedviewer")) { //$NON-NLS-1$
            final Object control = HandlerUtil.getVariable(event, "activeFocusControl"); //$NON-NLS-1$
            if (control instanceof Control) {
                // The viewer is taken from the control's "viewer" data entry; any other object
                // stored there is ignored.
                final Object viewerObject = ((Control) control).getData("viewer"); //$NON-NLS-1$
                if (viewerObject instanceof IExtendedViewer) {
                    this.viewer = (IExtendedViewer) viewerObject;
                }
            }
        }

        if (this.viewer != null) {
            final PropertyDialogAction pda = new PropertyDialogAction(new IShellProvider() {

                public Shell getShell() {
                    return HandlerUtil.getActiveShell(event);
                }
            }, new ISelectionProvider() {

                public void addSelectionChangedListener(ISelectionChangedListener listener) {
                }

                // Each call wraps the current field value in a new selection, so the dialog sees
                // the viewer as its single element.
                public ISelection getSelection() {
                    return new StructuredSelection(TablePropertiesHandler.this.viewer);
                }

                // The listener methods do nothing because the selection never changes while the
                // action runs.
                public void removeSelectionChangedListener(ISelectionChangedListener listener) {
                }

                public void setSelection(ISelection arg0) {
                }
            });
            pda.run();
        }

        // Returns null in every case, including when no viewer was found and no dialog was shown.
        return null;
    }

}
