package com.sap.ndb.studio.modeler.cr4e.doc.manage;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.handlers.AutoDocumentViewer;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.List;

/**
 * Every report is built by a new AutoDocumentViewer against the system URI fixed at construction.
 */
public class DocumentManager implements IDocumentManager {

	private URI systemURI;

	/**
	 * Constructor for document manager
	 * 
	 * @param systemURI
	 *            HANA system URI
	 */
	public DocumentManager(URI systemURI) {
		// The system URI is kept for the life of the manager. It is used both to look up resources
		// and as the system for every report.
		this.systemURI = systemURI;
	}

	@Override
	public IStatusMessage createDocument(final URI fileURI, DocumentExportFormat exportFormat,
			String saveLocation) {
		IStatusMessage result = new StatusMessage();
		result = generateDocumentFromURI(fileURI, exportFormat, saveLocation);
		return result;
	}

	@Override
	public IStatusMessage createDocument(final IResourceController resource,
			DocumentExportFormat exportFormat, String saveLocation) {
		IStatusMessage result = new StatusMessage();
		result = generateDocumentForResource(resource, exportFormat, saveLocation);
		return result;
	}

	@Override
	public IStatusMessage createDocument(List<URI> uriList, DocumentExportFormat exportFormat,
			String saveLocation) {
		// The parent status is NONE, and each URI's result becomes a child in list order. An error
		// status for one URI does not stop the rest, and an empty list gives a parent with no
		// children.
		IStatusMessage statusMessage = new StatusMessage(IStatusMessage.StatusType.NONE,
				"Generate Document for multiple objects");
		for (URI uri : uriList) {
			statusMessage.getChildren().add(generateDocumentFromURI(uri, exportFormat, saveLocation));
		}
		return statusMessage;
	}

	@Override
	public IStatusMessage createDocumentPackage(final URI packageURI,
			DocumentExportFormat exportFormat, String saveLocation) {
		IStatusMessage result = new StatusMessage();
		result = generateDocumentForPackage(packageURI, exportFormat, saveLocation);
		return result;
	}

	@Override
	public IStatusMessage createDocumentPackage(List<URI> pkgURIList,
			DocumentExportFormat exportFormat, String saveLocation) {
		StatusMessage statusMessage = new StatusMessage();
		statusMessage.setStatus(IStatusMessage.StatusType.INFORMATION);
		statusMessage.setMessage("Report generation successful");
		return statusMessage;
	}

	@Override
	public IStatusMessage displayDocument(URI fileURI) {
		IStatusMessage result = new StatusMessage();
		// Display goes through the same generation path, with a null export format and an empty
		// save location.
		result = generateDocumentFromURI(fileURI, null, "");

		return result;
	}

	@Override
	public void displayDocument(IResourceController resource) {
	}

	/**
	 * To generate document for the given URI
	 * 
	 * @param fileURI
	 * @param exportFormat
	 * @param saveLocation
	 * @return Status message
	 */
	private IStatusMessage generateDocumentFromURI(final URI fileURI,
			DocumentExportFormat exportFormat, String saveLocation) {
		// If the lookup fails, getResource logs the error and returns null, and that null is still
		// handed to createReport.
		IResourceController resource = getResource(systemURI, fileURI);
		return generateDocumentForResource(resource, exportFormat, saveLocation);
	}

	/**
	 * To generate document for the corresponding resource
	 * 
	 * @param resource
	 * @param exportFormat
	 * @param saveLocation
	 * @return Status message
	 */
	private IStatusMessage generateDocumentForResource(final IResourceController resource,
			DocumentExportFormat exportFormat, String saveLocation) {
		// generate crystal report and show report
		AutoDocumentViewer viewer = new AutoDocumentViewer();
		// The second argument is the package URI. It is null here because a single resource is
		// documented.
		return viewer.createReport(resource, null, systemURI, exportFormat, saveLocation);
	}

	/**
	 * To generate document for the corresponding package
	 * 
	 * @param pkgURI
	 * @param exportFormat
	 * @param saveLocation
	 * @return Status message
	 */
	private IStatusMessage generateDocumentForPackage(final URI pkgURI,
			DocumentExportFormat exportFormat, String saveLocation) {
		// generate crystal report and show report
		AutoDocumentViewer viewer = new AutoDocumentViewer();
		// For a package the resource argument is null and the package URI is passed instead, the
		// opposite of the resource case.
		return viewer.createReport(null, pkgURI, systemURI, exportFormat, saveLocation);
	}

	/**
	 * get the {@link IResourceController} from resource.
	 * 
	 * @param systemURI
	 *            {@link URI}
	 * @param fileURI
	 *            {@link URI} the file
	 * @return the {@link IResourceController}
	 */
	private IResourceController getResource(URI systemURI, URI fileURI) {
		// When the resource manager throws InformationModelException, the exception is logged
		// rather than rethrown, and null is returned.
		IResourceController resource = null;
		try {
			resource = ModelerFactory.getResourceManager(systemURI).get(fileURI);
		} catch (InformationModelException e) {
			AutoDocumentActivator.getLogger().log(e.getMessage(), e);
		}
		return resource;
	}
}
