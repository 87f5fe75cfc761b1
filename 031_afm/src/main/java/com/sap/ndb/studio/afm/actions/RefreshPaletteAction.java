/*
 * Rebuilds the palette in a background job. The feature provider's create-feature root is
 * reinitialised off the UI thread, and the palette entries are then refreshed on the display
 * thread. Palette roots that are not AFMPaletteRoot are ignored.
 */
package com.sap.ndb.studio.afm.actions;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.palette.AFMPaletteRoot;
import com.sap.ndb.studio.afm.providers.AFMFeatureProvider;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;

public class RefreshPaletteAction extends Action
{

    private PaletteRoot paletteRoot;

    public RefreshPaletteAction(PaletteRoot paletteRoot)
    {
        super();
        setText(Messages.AFMContextMenuProvider_REFRESH_XTIT);
        this.paletteRoot = paletteRoot;
    }

    @Override
    public void run()
    {
        if (!(paletteRoot instanceof AFMPaletteRoot))
        {
            return;
        }
        Job refreshJob = new Job(Messages.PALETTE_REFRESH_XTIT) {

            @Override
            protected IStatus run(IProgressMonitor monitor)
            {
                // Replaces a null monitor so that the progress calls below can be made
                // unconditionally.
                if (monitor == null)
                {
                    monitor = new NullProgressMonitor();
                }
                // The total is UNKNOWN because the reinitialisation work is not counted.
                monitor.beginTask(Messages.AFMPaletteRoot_CHECKING_DATABASE_CAPABILITIES_XMSG,
                    IProgressMonitor.UNKNOWN);

                final AFMPaletteRoot afmPaletteRoot = (AFMPaletteRoot) paletteRoot;
                AFMFeatureProvider featureProvider = (AFMFeatureProvider) afmPaletteRoot.getDiagramTypeProvider()
                    .getFeatureProvider();
                featureProvider.initCreateFeatureRoot();

                // SWT-backed palette entries must be changed on the display thread, so the update
                // is posted asynchronously and may still be pending when the job returns OK.
                Display.getDefault().asyncExec(new Runnable() {

                    @Override
                    public void run()
                    {
                        afmPaletteRoot.updatePaletteEntries();
                    }
                });
                monitor.done();

                return Status.OK_STATUS;
            }
        };

        // As a user job, Eclipse shows its progress to the user.
        refreshJob.setUser(true);
        refreshJob.schedule();
    }
}
