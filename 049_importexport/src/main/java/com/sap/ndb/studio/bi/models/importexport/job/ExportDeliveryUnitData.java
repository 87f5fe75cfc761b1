/*
 * Plain holder of the choices made in the export wizard, read directly through public fields by
 * ExportDeliveryUnitsJob, which chooses its export path from selectedNodes, deliveryUnitName and
 * exportWay.
 */
package com.sap.ndb.studio.bi.models.importexport.job;

import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ExportDeliveryUnit;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The unit of business data operations for export in the Export Wizard.
 */
public class ExportDeliveryUnitData {
	public URI systemURI;
	/**
	 * Defaults to empty rather than null, so the job's null check passes unless a caller clears
	 * it.
	 */
	public String deliveryUnitName = "";
	public String fileName;
	public String filePath;
	public String fromDate = null;
	public String toDate = null;
	public ExportWay exportWay;
	public List<String> listOfPackage = new ArrayList<String>();
	/**
	 * When non-null with a non-null first entry, the job exports that single object instead of the
	 * delivery unit.
	 */
	public List<IAnalyticalObjectsResource> selectedNodes = null;
	
	public String ctsComment;
	public ExportDeliveryUnit ctsExportDeliveryUnit;
	public String aliasName;
	public boolean releasedVersion;
}
