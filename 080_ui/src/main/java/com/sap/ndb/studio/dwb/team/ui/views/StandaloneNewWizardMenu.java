package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.NewWizardMenu;

/** 
 * Provides a New wizard menu for the current selection.
 * <p>
 * Before the menu contents are built, the folder structure for the selected
 * node is ensured.
 * </p>
 */
public final class StandaloneNewWizardMenu extends NewWizardMenu {
    
    /** The last shown menu instance. This field is static, to support disposal if a new menu is created */
    private static StandaloneNewWizardMenu LAST_SHOWN_MENU = null;
    
    /**
     * Create a new standalone new wizard menu.
     */
    public StandaloneNewWizardMenu() {
        // getActiveWorkbenchWindow returns null when it is not called on the UI thread, so this
        // constructor is meant for the UI thread.
        super(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
        // dispose old menu (if any)
        staticDispose();
        // set a reference to the current menu for later disposal
        LAST_SHOWN_MENU = this;
    }

    /**
     * At most one menu instance is kept. A failing dispose is only logged, and the reference is
     * cleared either way.
     */
    static void staticDispose() {
        if (LAST_SHOWN_MENU != null) {
            try {
                LAST_SHOWN_MENU.dispose();
            } catch (Exception e) {
                DwbTeamUiPlugin.getLogger().log("Exception while disposing last known menu", e, IStatus.WARNING);
            }
            LAST_SHOWN_MENU = null;
        }
    }

    @Override
    protected IContributionItem[] getContributionItems() {
        // Folders are ensured before the wizard items are built. A failure is logged and the menu
        // is still built.
        final ISelection selection = getWindow().getSelectionService().getSelection();
        if (selection instanceof IStructuredSelection) {
            try {
                // create the folder structure without resource change processing
                DwbTeamUiPlugin.getDefault().getResourceChangeListener().executeWithoutResourceChangeProcessing(new Runnable() {
                    @Override
                    public void run() {
                        RepositoryBrowserUtil.ensureFolder((IStructuredSelection) selection, new NullProgressMonitor());
                    }
                });
            } catch (Exception e) {
                DwbTeamUiPlugin.getLogger().log("Exception while creating folder structure", e, IStatus.WARNING);
            }
        }
        return super.getContributionItems();
    }
    
    @Override
    protected IWorkbenchWindow getWindow() {
        return super.getWindow();
    }
    
}
