package com.sap.ndb.studio.view.ui.cr4e.doc.manage;

import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentExportFormat;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.util.List;

/**
 * The Interface IDocumentManager define an interface for exporting or creating
 * documentation from the corresponding resources.
 * 
 * 
 */
public interface IDocumentManager {

    /**
     * Creates the document.
     * 
     * @param fileURI
     *            the file uri
     * @param format
     *            the format
     * @return the status message
     */
    public abstract IStatusMessage createDocument(URI fileURI,
            DocumentExportFormat format, String targetMessaging);

    /**
     * Creates the document.
     * 
     * @param resource
     *            the resource
     * @return the status message
     */
    public abstract IStatusMessage createDocument(IResourceController resource,
            DocumentExportFormat format, String targetMessaging);

    /**
     * Takes several file URIs in one call. The last String is the same value DocumentManager names
     * saveLocation.
     */
    public abstract IStatusMessage createDocument(List<URI> uriList,
            DocumentExportFormat format, String targetMessaging);

    /**
     * Creates the documentation for a package.
     * 
     * @param packageURI
     *            the package uri
     * @return the status message
     */
    public abstract IStatusMessage createDocumentPackage(URI packageURI,
            DocumentExportFormat format, String targetMessaging);

    /**
     * Package counterpart of the list form: several package URIs are handled in one call.
     */
    public abstract IStatusMessage createDocumentPackage(
            List<URI> packageURIList, DocumentExportFormat format,
            String targetMessaging);

    /**
     * Shows the generated documentation on the default format of the file
     * resource.
     * 
     * @param fileURI
     *            the file uri
     * @return the status message
     */
    public abstract IStatusMessage displayDocument(URI fileURI);

    /**
     * Displays the documentation for a specified resource.
     * 
     * @param resource
     *            the resource
     */
    public abstract void displayDocument(IResourceController resource);

    /**
     * This method creates a document with the specified resource agent
     * 
     * @param agent
     * @param context
     * @param format
     * @param targetMessaging
     * @return the status message
     */
    public IStatusMessage createDocument(ResourceAgent agent, IViewContext context, 
            DocumentExportFormat format, String targetMessaging);
}
