/*
 * Saves the palette's create-feature root as a flowgraph template file that the user chooses. The
 * root comes from the AFM feature provider behind the palette and is marked with the template and
 * compartment annotations. It is then passed to AFMCreationWizardUtil.createFlowgraphFile together
 * with a platform resource URI, the chosen file path and a same-folder flag.
 */
package com.sap.ndb.studio.afm.actions;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.palette.AFMPaletteRoot;
import com.sap.ndb.studio.afm.providers.AFMFeatureProvider;
import com.sap.ndb.studio.afm.util.AFMCreationWizardUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Export the entire palette to a FlowGraph template.
 */
public class ExportPaletteAction extends Action
{
    private PaletteViewer paletteViewer;

    public ExportPaletteAction(PaletteViewer palette)
    {
        setText(Messages.ExportPaletteAsTemplate_CONTEXTMENU_XMIT);
        paletteViewer = palette;
    }

    @Override
    public void run()
    {
        AFMPaletteRoot paletteRoot = (AFMPaletteRoot) paletteViewer.getPaletteRoot();
        AFMFeatureProvider featureProvider = (AFMFeatureProvider) paletteRoot.getDiagramTypeProvider()
            .getFeatureProvider();

        ContainerNode node = featureProvider.getCreateFeatureRoot();
        // Both annotations are written before the project check and the file dialog, so they stay
        // on the root even when the method returns early or the dialog is cancelled.
        FlowgraphAnnotation.setValue(node, "true", true, new String[] { "sap.afm.isTemplate" });
        FlowgraphAnnotation.setValue(node, "true", true, new String[] { "sap.afm.isCompartment" });

        IProject currentProject = AFMCreationWizardUtil.getCurrentProject();
        if (currentProject == null)
        {
            AFMPlugin.getInstance().logError(Messages.ExportPaletteAction_COULD_NOT_FIND_PROJECT_YMSE);
            return;
        }

        FileDialog dlg = new FileDialog(paletteViewer.getControl().getShell(), SWT.SAVE);
        dlg.setFileName("template");
        dlg.setFilterExtensions(new String[] { "*.hdbflowgraphtemplate", "*.*" });
        String filePath = dlg.open();
        String projectLocationString = currentProject.getLocation().toOSString();
        if (filePath != null)
        {
            // With project full path "/demo", the chosen path "/work/demo/x.hdbflowgraphtemplate"
            // gives folderPath "/work/demo" and fileUriPath "demo/x.hdbflowgraphtemplate";
            // substring(1) strips the leading slash, and the URI always names the project root
            // whatever folder was picked.
            String folderPath = filePath.substring(0, filePath.lastIndexOf(File.separator));
            String fileUriPath = currentProject.getFullPath().toString().substring(1) + "/"
                + filePath.substring(filePath.lastIndexOf(File.separator) + 1);
            URI uri = URI.createPlatformResourceURI(fileUriPath, false);

            Shell shell = Display.getDefault().getActiveShell();
            ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);

            // The last argument is true only when the chosen folder equals the project's
            // file-system location exactly.
            AFMCreationWizardUtil.createFlowgraphFile(uri, node, true, dialog, shell, filePath,
                projectLocationString.equals(folderPath));
        }
    }
}
