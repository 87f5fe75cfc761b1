package com.sap.ndb.studio.modeler.cr4e.doc.manage;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.List;

/**
 * Operations that generate report documents for resources, resource URIs and packages of one
 * system. Each outcome is reported through the returned IStatusMessage. In the URI list variant,
 * each entry's status is held as a child of one parent status.
 */
public interface IDocumentManager {

	/**
	 * To create document report for the given Resource
	 * 
	 * @param resourceController Resource for which report is to be created
	 * @param exportFormat report export format
	 * @param saveLocation save location of report
	 * @return Status message
	 */
	public IStatusMessage createDocument(final IResourceController resourceController, DocumentExportFormat exportFormat,
			String saveLocation);

	/**
	 * To create document report for the given Resource URI
	 * 
	 * @param fileURI Uri of resource for which report is to be created
	 * @param exportFormat report export format
	 * @param saveLocation save location of report
	 * @return Status message
	 */
	public IStatusMessage createDocument(URI fileURI, DocumentExportFormat exportFormat,
			String saveLocation);

	/**
	 * To create document reports for the given resources URI
	 * 
	 * @param uriList
	 *            URI list of resources for which reports to be generated
	 * @param exportFormat
	 *            report export format
	 * @param saveLocation
	 *            save location of report
	 * @return Status message
	 */
	public IStatusMessage createDocument(List<URI> uriList, DocumentExportFormat exportFormat,
			String saveLocation);

	/**
	 * To create document report for the given package
	 * 
	 * @param packageURI
	 *            Package URI
	 * @param exportFormat
	 *            report export format
	 * @param saveLocation
	 *            save location of report
	 * @return Status message
	 */
	public IStatusMessage createDocumentPackage(final URI packageURI,
			DocumentExportFormat exportFormat, String saveLocation);

	/**
	 * To create document report for the given packages
	 * 
	 * @param pkgURIList
	 *            URI list of packages for which reports to be created
	 * @param exportFormat
	 *            report export format
	 * @param saveLocation
	 *            save location of report
	 * @return Status message
	 */
	public IStatusMessage createDocumentPackage(List<URI> pkgURIList,
			DocumentExportFormat exportFormat, String saveLocation);

	/** To display document */
	public IStatusMessage displayDocument(URI fileURI);

	/** To display document */
	public void displayDocument(IResourceController resourceController);

}
