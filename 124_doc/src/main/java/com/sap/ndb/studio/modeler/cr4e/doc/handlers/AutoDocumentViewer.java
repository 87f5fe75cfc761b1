package com.sap.ndb.studio.modeler.cr4e.doc.handlers;

import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.exportoptions.ExportOptions;
import com.crystaldecisions.sdk.occa.report.exportoptions.PDFExportFormatOptions;
import com.crystaldecisions.sdk.occa.report.exportoptions.ReportExportFormat;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentExportFormat;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * The Class responsible to create an RPT file and export it in the provided format
 * 
 *
 */
public class AutoDocumentViewer {

	private static final String ERROR_OCCURED = Messages.ERROR_OCCURED_XMSG;
	private static final String EXPORTED_AS = Messages.EXPORTED_AS_XMSG;

	/**
	 * Creates the report.
	 * 
	 * @param resource
	 *            the resource controller, may be null
	 * @param packageURI
	 *            the pkg uri
	 * @param systemURI
	 *            the system uri
	 * @param exportFormat
	 *            the export format
	 * @param saveLocation
	 *            the save location
	 * @return the status message
	 */
	public IStatusMessage createReport(IResourceController resource, URI packageURI, URI systemURI,
			DocumentExportFormat exportFormat, String saveLocation) {

		/**
		 * Returned message at the end of this method
		 */
		IStatusMessage objectSummaryMessage = null;
		/**
		 * Instance of the class ReportClientDocument is used to load, connect
		 * to, and process reports programmatically.
		 */
		ReportClientDocument reportClientDocument = new ReportClientDocument();

		try {
			/*
			 * This is where we actually call for processing the report
			 */
			try {
				// An AutodocumentationException from loading reaches the outer catch, which turns
				// it into an ERROR status rather than propagating it.
				loadReport(resource, reportClientDocument, systemURI, packageURI);
			} catch (AutodocumentationException exception) {
				// rethrow to the outer scope catch statement to be handled
				// there
				throw exception;
			}

			/*
			 * Save the file to the location chosen by the user
			 */
			if (exportFormat != null) {

				// The resource URI takes precedence, and the package URI is used only when no
				// resource controller was given. The same choice names the object in the error
				// message below.
				URI fileURI = null;
				if (resource != null) {
					fileURI = resource.getURI();
				} else {
					fileURI = packageURI;
				}
				objectSummaryMessage = saveToFile(fileURI, reportClientDocument, exportFormat, saveLocation);
			}

		} catch (Exception exception) {

			String objectName = null;
			String resourceType = null;
			URI fileURI = null;
			if (resource != null) {
				fileURI = resource.getURI();
			} else {
				fileURI = packageURI;
			}

			try {
				// A failure while looking up the name is only logged. The error message is still
				// returned, with null for the name or type that could not be found.
				objectName = URIToolKit.getObjectNameFromURI(fileURI);
				if (URIToolKit.getResourceTypeFromURI(fileURI) != null) {
					resourceType = URIToolKit.getResourceTypeFromURI(fileURI).getDisplayName();
				}
			} catch (Exception e2) {
				AutoDocumentActivator.getLogger().log(e2.getMessage(), e2);
			}

			return objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, objectName + "(" + resourceType + ")" + " " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					ERROR_OCCURED + " " + exception.getMessage()); //$NON-NLS-1$
		} finally {
			try {
				// The document is closed on every path, including the error return in the catch,
				// but only if loading got far enough to open it.
				if (reportClientDocument.isOpen()) {
					reportClientDocument.close();
				}
			} catch (ReportSDKException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// This is null when exportFormat is null, because the report is then loaded but never
		// exported.
		return objectSummaryMessage;
	}

	/**
	 * Load report.
	 * 
	 * @param resource
	 *            the resource controller, may be null
	 * @param reportClientDocument
	 *            the report client document
	 * @param systemUri
	 *            the system uri
	 * @param pkgURI
	 *            the pkg uri
	 * @throws AutodocumentationException
	 *             the autodocumentation exception
	 */
	private void loadReport(IResourceController resource, ReportClientDocument reportClientDocument, URI systemUri,
			URI pkgURI) throws AutodocumentationException {

		// A new activity is built for every report, bound to the given system URI.
		AutoDocumentActivity autodocumentationActivity = new AutoDocumentActivity(systemUri);
		autodocumentationActivity.createReport(resource, reportClientDocument, pkgURI);

	}

	/**
	 * Save to file.
	 * 
	 * @param fileURI
	 *            the uri of the exported object or package
	 * @param clientDoc
	 *            the client doc
	 * @param exportFormat
	 *            the export format
	 * @param saveLocation
	 *            the save location
	 * @return the status message
	 */
	private IStatusMessage saveToFile(URI fileURI, ReportClientDocument clientDoc,
			DocumentExportFormat exportFormat, String saveLocation) {

		/**
		 * Returned message at the end of this method
		 */
		StatusMessage objectSummaryMessage = null;
		/**
		 * The name of entry to display in the report
		 */
		String objectName = null;
		/**
		 * The display name of the resource type of the entry
		 */
		String resourceType = null;
		/**
		 * Folder structure for the exported document
		 */
		String outputPath = null;
		/**
		 * The system id of the source system of the displayable entry
		 */
		String sid = null;
		/**
		 * The name of the package, used for the folder structure
		 */
		String packageName = null;
		/**
		 * The original dotted package name, used for the file name
		 */
		String pkgName = null;
		/**
		 * The name extension for the exported file
		 */
		String extension = null;

		/**
		 * Tries to get the Object Name, sid and the Package name from the
		 * provided resource
		 */
		try {
			// The object name and type are read only for URIs with a resource type. For a package
			// URI they stay null and the package-only branches below are used.
			if (URIToolKit.getResourceTypeFromURI(fileURI) != null) {
				objectName = URIToolKit.getObjectNameFromURI(fileURI);
				resourceType = URIToolKit.getResourceTypeFromURI(fileURI).getDisplayName();
			}
			sid = URIToolKit.getSystemIdFromURI(fileURI);
			packageName = URIToolKit.getPackageNameFromURI(fileURI);
		} catch (InvalidURIException exception1) {
			AutoDocumentActivator.getLogger().log(exception1.getMessage(), exception1);
			objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ERROR_OCCURED + " " //$NON-NLS-1$
					+ exception1.getMessage());
			return objectSummaryMessage;
		}

		File targetFolder = new File(saveLocation);

		/**
		 * Replacing the dot with "/"
		 */
		pkgName = packageName;
		// Only a dot after the first character triggers the replacement, so "a.b.c" becomes the
		// folder path "a/b/c", while pkgName keeps the dotted form for the file name. A null
		// package name throws here, and the catch in createReport turns that into an error
		// message.
		if (packageName.indexOf(".") > 0) { //$NON-NLS-1$
			packageName = packageName.replace(".", "/"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		File finalFolder = null;
		String rootFolderURI = targetFolder.toString();
		/**
		 * Creating the folder structure
		 */
		try {
			if (URIToolKit.getResourceTypeFromURI(fileURI) != null) {
				// With saveLocation "/out", sid "SID", package "a.b" and resource type "View", the
				// folder is "/out/SID/a/b/View". Without a resource type the URI denotes a
				// package, and the folder stops at "/out/SID/a/b".
				rootFolderURI = rootFolderURI + "/" + sid + "/" + packageName + "/" + resourceType; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else {
				rootFolderURI = rootFolderURI + "/" + sid + "/" + packageName; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} catch (InvalidURIException exception) {
			AutoDocumentActivator.getLogger().log(exception.getMessage(), exception);
			objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ERROR_OCCURED + " " //$NON-NLS-1$
					+ exception.getMessage());
			return objectSummaryMessage;
		}

		finalFolder = new File(rootFolderURI);

		try {
			finalFolder.mkdirs();
		} catch (Exception exception) {
			AutoDocumentActivator.getLogger().log(exception.getMessage(), exception);
		}

		// When the folder could not be created, the export and the write are skipped and only the
		// status message below is built.
		if (finalFolder.exists()) {

			File localFile = new File(finalFolder.toURI());
			FileOutputStream fos = null;
			try {

				/*
				 * Convert the export format from our own DocumentExportFormat
				 * to a format known to the library
				 */
				ReportExportFormat reportExportFormat = DocumentExportFormat.getCrystalExportFormat(exportFormat);
				/*
				 * Convert the export format from our own DocumentExportFormat
				 * to a a file extension
				 */
				extension = DocumentExportFormat.getFileExtension(exportFormat);

				/*
				 * Configure the export options
				 */
				PDFExportFormatOptions pdfOptions = new PDFExportFormatOptions();
				ExportOptions exportOptions = new ExportOptions();
				exportOptions.setExportFormatType(reportExportFormat);
				// The PDF format options are attached whatever export format was selected.
				exportOptions.setFormatOptions(pdfOptions);

				/*
				 * Creation path for the requested export
				 */
				try {
					if (URIToolKit.getResourceTypeFromURI(fileURI) != null) {
						// For object "V" in package "a.b", the file inside that folder is
						// "a.b.V.ext", where ext is the extension of the chosen format. For a
						// package alone it is "a.b.ext".
						outputPath = localFile.getPath() + "/" + pkgName + "." + objectName + "." + extension; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					} else {
						outputPath = localFile.getPath() + "/" + pkgName + "." + extension; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
				} catch (InvalidURIException exception) {
					AutoDocumentActivator.getLogger().log(exception.getMessage(), exception);
					objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ERROR_OCCURED + " " //$NON-NLS-1$
							+ exception.getMessage());
					return objectSummaryMessage;
				}
				/*
				 * Set up an output stream to the output file
				 */
				fos = new FileOutputStream(outputPath);

				/*
				 * Get the input stream of the exported document
				 */
				InputStream reportInputStream = clientDoc.getPrintOutputController().export(exportOptions);

				/*
				 * Pipe the stream to the file
				 */
				/**
				 * A temporal buffer used for writing the content to an actual
				 * file
				 */
				byte[] data = new byte[1000];
				/**
				 * The number of bytes read in the current step
				 */
				int nRead = 0;
				// read returns -1 at the end of the stream and may fill less than the 1000-byte
				// buffer, so only nRead bytes are written each time.
				while ((nRead = reportInputStream.read(data)) != -1) {
					fos.write(data, 0, nRead);
				}
			} catch (ReportSDKException sdkException) {
				AutoDocumentActivator.getLogger().log(sdkException.getMessage(), sdkException);
				objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ERROR_OCCURED + " " //$NON-NLS-1$
						+ sdkException.getMessage());
				return objectSummaryMessage;
			} catch (IOException exception) {
				AutoDocumentActivator.getLogger().log(exception.getMessage(), exception);
				objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ERROR_OCCURED + " " //$NON-NLS-1$
						+ exception.getMessage());
				return objectSummaryMessage;
			} finally {
				try {
					// The stream is null when the output path failed before it was opened. Closing
					// it here also covers the early error returns above.
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					AutoDocumentActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}

		try {
			if (URIToolKit.getResourceTypeFromURI(fileURI) != null) {
				objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.OK, objectName + "(" + resourceType //$NON-NLS-1$
						+ ")" + EXPORTED_AS + pkgName + "." + objectName + "." + extension); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			} else {
				objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.OK, pkgName + EXPORTED_AS + pkgName //$NON-NLS-1$
						+ "." + extension); //$NON-NLS-1$
			}
		} catch (InvalidURIException exception) {
			objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ERROR_OCCURED + " " //$NON-NLS-1$
					+ exception.getMessage());
		}
		return objectSummaryMessage;

	}

}
