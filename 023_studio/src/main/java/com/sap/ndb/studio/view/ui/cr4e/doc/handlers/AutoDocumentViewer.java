/*
 * Builds a Crystal Reports document for one modeler object, exports it to a file under a folder
 * tree, and returns the outcome as a status message. createReportForFileBased stores the context
 * and resource agent in fields, has an AutoDocumentActivity fill a new ReportClientDocument, then
 * calls saveToFileForFileBased, which reads those fields to build the path and file name. Both the
 * folder layout and the file name change depending on whether the object's suffix maps to a view
 * type. The report document is closed afterwards if it is still open.
 */
package com.sap.ndb.studio.view.ui.cr4e.doc.handlers;

import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.exportoptions.ExportOptions;
import com.crystaldecisions.sdk.occa.report.exportoptions.PDFExportFormatOptions;
import com.crystaldecisions.sdk.occa.report.exportoptions.ReportExportFormat;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentExportFormat;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import javax.swing.JFrame;

public class AutoDocumentViewer extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by createReportForFileBased and read by saveToFileForFileBased, so the public method
	 * must run first.
	 */
	private IViewContext context;

	private ResourceAgent resourceAgent;

	/**
	 * Method to generate report file using import file.
	 * 
	 * @param pkgURI
	 */
	private void loadReport(ResourceAgent resourceAgent, IViewContext context,
			ReportClientDocument reportClientDocument, URI systemUri, URI pkgURI) throws AutodocumentationException {
		// The activity fills the caller's document in place, and any exception it throws reaches
		// the caller.
		AutoDocumentActivity autoDocumentActivity = new AutoDocumentActivity(systemUri);
		autoDocumentActivity.createReport(resourceAgent, context, reportClientDocument, pkgURI);
	}

	/**
	 * API for create report
	 * 
	 * @param packageURI
	 * @param systemURI
	 * @param exportFormat
	 * @param saveLocation
	 */
	public IStatusMessage createReportForFileBased(ResourceAgent resourceAgent, IViewContext context, URI packageURI,
			URI systemURI, DocumentExportFormat exportFormat, String saveLocation) {
		this.context = context;
		this.resourceAgent = resourceAgent;
		// Stays null if exportFormat is null and loading succeeds, so the caller gets null back.
		IStatusMessage objectSummaryMessage = null;
		ReportClientDocument reportClientDocument = new ReportClientDocument();
		try {
			try {

				loadReport(resourceAgent, context, reportClientDocument, systemURI, packageURI);
			} catch (Exception ex) {
				// Wraps every load failure so the outer catch turns it into an ERROR message, such
				// as "Orders(ATTRIBUTE_VIEW) Error occurred  ...", or "Orders(null) ..." when the
				// suffix is not recognised.
				throw new AutodocumentationException(ex);
			}
			if (exportFormat != null) {
				objectSummaryMessage = saveToFileForFileBased(reportClientDocument, exportFormat, saveLocation);
			}
		} catch (Exception e) {
			objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
					context.getObjectName() + "(" + getObjectTypeBasedOnSuffix(context.getSuffix()) + ")" + " "
							+ "Error occurred " + " " + e.getMessage());
		} finally {
			try {
				// Close failures are only logged, so the status message built above is still
				// returned.
				if (reportClientDocument.isOpen()) {
					reportClientDocument.close();
				}
			} catch (ReportSDKException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}

		}
		return objectSummaryMessage;
	}

	/**
	 * Method to call export function.
	 * 
	 * @param clientDoc
	 * @param exportFormat
	 * @param saveLocation
	 */
	private IStatusMessage saveToFileForFileBased(ReportClientDocument clientDoc, DocumentExportFormat exportFormat,
			String saveLocation) {
		StatusMessage objectSummaryMessage = null;

		String objectName = null;
		String resourceType = null;
		String outputPath = null;
		String sid = null;
		String packageName = null;
		String pkgName = null;
		String extension = null;
		objectName = context.getObjectName();
		resourceType = getObjectTypeBasedOnSuffix(context.getSuffix());
		try {
			sid = context.getSystemName();
			// Keeps the text before the first colon, so "HDB:00" gives "HDB". If there is no
			// colon, substring throws, the trace is printed, sid keeps the full name and
			// packageName stays null.
			sid = sid.substring(0, sid.indexOf(":"));
			packageName = context.getPackageName();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		File targetFolder = new File(saveLocation);
		// pkgName keeps the dotted form for the file name, while packageName becomes a folder
		// path, so "a.b.c" becomes "a/b/c".
		pkgName = packageName;
		if (packageName != null && packageName.indexOf(".") > 0) {
			packageName = packageName.replace(".", "/");
		}
		File finalFolder = null;

		String rootFolderURI = targetFolder.toString();

		// Gives saveLocation/HDB/a/b/c/CALCULATION_VIEW for a recognised view, or
		// saveLocation/HDB/a/b/c otherwise.
		if (getObjectTypeBasedOnSuffix(context.getSuffix()) != null) {
			rootFolderURI = rootFolderURI + "/" + sid + "/" + packageName + "/" + resourceType;
		} else {
			rootFolderURI = rootFolderURI + "/" + sid + "/" + packageName;
		}
		finalFolder = new File(rootFolderURI);
		try {
			finalFolder.mkdirs();
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		// If the folder is absent after mkdirs, nothing is written and control goes straight to
		// the OK message below.
		if (finalFolder.exists()) {
			File localFile = new File(finalFolder.toURI());
			FileOutputStream fos = null;
			try {
				ReportExportFormat reportExportFormat = DocumentExportFormat.getCrystalExportFormat(exportFormat);
				extension = DocumentExportFormat.getFileExtension(exportFormat);
				// PDF format options are attached whatever export format was chosen.
				PDFExportFormatOptions pdfOptions = new PDFExportFormatOptions();
				ExportOptions exportOptions = new ExportOptions();
				exportOptions.setExportFormatType(reportExportFormat);
				exportOptions.setFormatOptions(pdfOptions);

				if (getObjectTypeBasedOnSuffix(context.getSuffix()) != null) {
					// Gives a name such as "a.b.c.Orders." followed by the extension mapped from
					// the export format, or just the package name and extension when the suffix is
					// not a view.
					outputPath = localFile.getPath() + "/" + pkgName + "." + objectName + "." + extension;
				} else {
					outputPath = localFile.getPath() + "/" + pkgName + "." + extension;
				}
				fos = new FileOutputStream(outputPath);
				InputStream reportInputStream = clientDoc.getPrintOutputController().export(exportOptions);
				// Copies the export in 1000-byte chunks, writing only the nRead bytes filled on
				// each pass.
				byte[] data = new byte[1000];
				int nRead = 0;
				while ((nRead = reportInputStream.read(data)) != -1) {
					fos.write(data, 0, nRead);
				}

			} catch (ReportSDKException e) {
				// Returns ERROR early, but the finally block below still closes the output stream.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
						"Error occurred  " + e.getMessage());
				return objectSummaryMessage;
			} catch (IOException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
						"Error occurred  " + e.getMessage());
				return objectSummaryMessage;
			} finally {

				try {
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}

		}

		// The OK text repeats the file name built above, such as "Orders(CALCULATION_VIEW)
		// exported as : a.b.c.Orders." plus the extension.
		if (getObjectTypeBasedOnSuffix(context.getSuffix()) != null) {
			objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.OK, objectName + "(" + resourceType + ")"
					+ " exported as : " + pkgName + "." + objectName + "." + extension);
		} else {
			objectSummaryMessage = new StatusMessage(IStatusMessage.StatusType.OK,
					pkgName + " exported as : " + pkgName + "." + extension);
		}

		return objectSummaryMessage;
	}

	/**
	 * Method to get the object type based on suffix.
	 * 
	 * @param suffix
	 */
	private static String getObjectTypeBasedOnSuffix(String suffix) {
		// Matches case-insensitively in this order and the first match wins; other suffixes give
		// null, and a null suffix throws NullPointerException.
		String objectType = null;
		if (suffix.toLowerCase().contains("attributeview")) {
			objectType = "ATTRIBUTE_VIEW";
		} else if (suffix.toLowerCase().contains("analyticview")) {
			objectType = "ANALYTIC_VIEW";
		} else if (suffix.toLowerCase().contains("calculationview")) {
			objectType = "CALCULATION_VIEW";
		}
		return objectType;
	}
}
