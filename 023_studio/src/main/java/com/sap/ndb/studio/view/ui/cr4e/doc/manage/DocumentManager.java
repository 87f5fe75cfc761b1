/*
 * Serves as the IDocumentManager implementation handed out by DocumentManagerFactory. It keeps the
 * system URI given at construction and passes it to AutoDocumentViewer when a report is built from
 * a resource agent and a view context.
 */
package com.sap.ndb.studio.view.ui.cr4e.doc.manage;

import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentExportFormat;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.cr4e.doc.handlers.AutoDocumentViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.util.List;

public class DocumentManager implements IDocumentManager
{
    /**
     * System URI fixed at construction; it is forwarded unchanged into every report request made
     * through the agent-based createDocument.
     */
    private URI systemURI;

    public DocumentManager(URI systemURI)
    {
        this.systemURI = systemURI;
    }

    @Override
    public IStatusMessage createDocument(ResourceAgent resourceAgent, IViewContext context,
            DocumentExportFormat exportFormat, String saveLocation)
    {
        // A new viewer is created on each call, so no viewer state carries over from one report to
        // the next.
        AutoDocumentViewer viewer = new AutoDocumentViewer();
        // The third argument is passed as null. The agent, context, format and save location go
        // through as received, and the viewer's status message is returned straight to the caller.
        return viewer.createReportForFileBased(resourceAgent, context, null, systemURI, exportFormat, saveLocation);
    }

    @Override
    public IStatusMessage createDocument(URI fileURI, DocumentExportFormat exportFormat, String saveLocation)
    {

        return null;
    }

    @Override
    public IStatusMessage createDocument(IResourceController resource, DocumentExportFormat exportFormat,
            String saveLocation)
    {
        return null;
    }

    @Override
    public IStatusMessage displayDocument(URI fileURI)
    {
        return null;
    }

    @Override
    public void displayDocument(IResourceController resource)
    {
    }

    @Override
    public IStatusMessage createDocument(List<URI> uriList, DocumentExportFormat exportFormat, String saveLocation)
    {
        return null;
    }

    @Override
    public IStatusMessage createDocumentPackage(URI packageURI, DocumentExportFormat exportFormat, String saveLocation)
    {
        return null;
    }

    @Override
    public IStatusMessage createDocumentPackage(List<URI> packageURIList, DocumentExportFormat exportFormat,
            String saveLocation)
    {
        return null;
    }

}
