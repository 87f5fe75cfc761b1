package com.sap.ndb.studio.modeler.sdk.helper.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper;
import com.sap.ndb.studio.modeler.sdk.i18n.Messages;
import com.sap.ndb.studio.modeler.sdk.resource.impl.SDKResourceImpl;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * This class represents abstract class for SDK Object API which gives
 * functionality to load and save the models
 */
@SuppressWarnings("nls")
public abstract class AbstractSDKObject {

	/**
	 * SDKResource variable
	 */
	private SDKResourceImpl sdkResource;

	/**
	 * Property to Force encoding for reading and writing streams
	 */
	private static final String UTF_8 = "UTF-8";

	static {
		// Initialize required base Model packages
		// Dimension
		DimensionPackage.eINSTANCE.eClass();
		// Cube
		CubePackage.eINSTANCE.eClass();
		// Calculation
		CalculationPackage.eINSTANCE.eClass();
		// Privilege
		PrivilegePackage.eINSTANCE.eClass();

		// ResourceType

		ResourceType.Registry.getInstance().registerResourceType("ATTRIBUTE_VIEW", "attributeviews", "attributeview", Messages.ATTRIBUTE_VIEW_YMSG,
				Messages.ATTRIBUTE_VIEWS_YMSG, false, 100, "1.2");

		// The static block runs once per class load, so every instance sees these types already
		// registered. The eClass calls above initialize each EMF package before any resource is
		// loaded.
		ResourceType.Registry.getInstance().registerResourceType("ANALYTIC_VIEW", "analyticviews", "analyticview", Messages.ANALYTIC_VIEW_YMSG,
				Messages.ANALYTIC_VIEWS_YMSG, false, 101, "1.5");

		ResourceType.Registry.getInstance().registerResourceType("CALCULATION_VIEW", "calculationviews", "calculationview", Messages.CALCULATION_VIEW_YMSG,
				Messages.CALCULATION_VIEWS_YMSG, false, 102, "2.2");

		ResourceType.Registry.getInstance().registerResourceType("CALCULATION_VIEW_WEB", "calculationviewsweb", "calculationviewweb",
				Messages.CALCULATION_VIEW_WEB_YMSG, Messages.CALCULATION_VIEW_WEBS_YMSG, false, 103, "2.2");
		ResourceType.Registry.getInstance().registerResourceType("ANALYTIC_PRIVILEGE", "analyticprivileges", "analyticprivilege",
				Messages.ANALYTIC_PRIVILEGE_YMSG, Messages.ANALYTIC_PRIVILEGES_YMSG, false, 104, "1.1");

		// procedure
		ResourceType.Registry.getInstance().registerResourceType("PROCEDURE", "procedures", "procedure", Messages.PROCEDURE_YMSG, Messages.PROCEDURES_YMSG, false,
				2, "1");
		// Data Foundation
		ResourceType.Registry.getInstance().registerResourceType("DATA_FOUNDATION", "datafoundations", "datafoundation", Messages.DATA_FOUNDATION_YMSG,
				Messages.DATA_FOUNDATIONS_YMSG, false, 105, "1");
		// Package
		ResourceType.Registry.getInstance().registerResourceType("PACKAGE", "", "package", Messages.PACKAGE_YMSG, Messages.PACKAGES_YMSG, true, -1, "1");

		// External Database Table
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", "hdbcattab", Messages.EXT_DATABASE_TABLE_YMSG,
				Messages.EXT_DATABASE_TABLES_YMSG, true, 200, "1");

	}

	/**
	 * Variable to get view to view mapping instance
	 */
	private IViewModelerHelper helper;

	/**
	 * To represent the current transformation is for HDI
	 */
	private boolean isHDITransformation;

	/**
	 * Function to get Model Resource Instance
	 * 
	 * @return SDKResources
	 */
	protected SDKResourceImpl getSDKResource() {
		// Created lazily and then reused, so one instance keeps a single resource across load and
		// getXML calls.
		if (sdkResource == null) {
			// Empty URI because the resource is only read and written through streams, not a
			// location.
			URI emfResourceURI = URI.createURI("");

			sdkResource = new SDKResourceImpl(emfResourceURI);
		}
		return sdkResource;
	}

	/**
	 * Method to load the model
	 * 
	 * @param stream file stream
	 * @return status message
	 */
	protected IStatusMessage loadFromXML(InputStream stream) {

		StatusMessage message = null;
		SDKResourceImpl sdkResourceImpl = getSDKResource();
		try {
			if (sdkResourceImpl != null) {
				// Unloading first keeps contents from an earlier load from staying next to the new
				// ones.
				sdkResourceImpl.unload();
				sdkResourceImpl.load(stream, sdkResourceImpl.getDefaultLoadOptions());
				message = new StatusMessage(IStatusMessage.StatusType.OK, "Loaded Successfully");
			}
		} catch (IOException e) {
			// Read failures are returned as an ERROR status instead of being thrown.
			message = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
		}

		return (IStatusMessage) message;
	}

	/**
	 * TO get the xml
	 * 
	 * @param object
	 * @return string
	 */
	protected String getXML(EObject object) {
		String xml = "";
		SDKResourceImpl sdkResource = getSDKResource();

		if (sdkResource != null && sdkResource.getContents() != null) {
			// Clearing leaves the passed object as the only root, so serialization writes exactly
			// this object. Adding it to the resource moves it out of any earlier container.
			sdkResource.getContents().clear();
			sdkResource.getContents().add(object);

		}
		try {
			// If serialization fails, the caller gets an empty string.
			xml = serialization();
		} catch (IOException e) {
		}
		return xml;

	}

	/**
	 * 
	 * @return IViewModelerHelper
	 */
	protected IViewModelerHelper getViewModelHelper() {

		if (helper == null) {
			// The HDI flag is copied only when the helper is created. setIsHDI must be called
			// before the first getViewModelHelper call to take effect.
			helper = ViewModelerHelperFactory.getInstance().createViewModelerHelper();
			helper.setHDITranformation(isHDITransformation);
		}
		return this.helper;
	}

	/**
	 * 
	 * @return string of xml data
	 * @throws IOException
	 */
	private String serialization() throws IOException {
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
		OutputStreamWriter osWriter = new OutputStreamWriter(byteOutStream, AbstractSDKObject.UTF_8);
		SDKResourceImpl sdkResourceImpl = getSDKResource();
		// Nothing is saved for an empty resource, so the result is an empty string.
		if (sdkResourceImpl.getContents() != null && sdkResourceImpl.getContents().size() > 0) {
			sdkResourceImpl.save(osWriter, sdkResourceImpl.getDefaultSaveOptions());

		}

		// Decoded with the same charset the writer used.
		return byteOutStream.toString(AbstractSDKObject.UTF_8);
	}

	/**
	 * Set the Flag that transformation is for HDI
	 * 
	 * @param isHDI boolean
	 */
	protected void setIsHDI(boolean isHDI) {
		// Only reaches the helper if it is set before the helper is first created.
		this.isHDITransformation = isHDI;
	}

}
