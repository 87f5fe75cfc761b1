package com.sap.ndb.studio.modeler.base.navigator;

import java.util.Locale;

import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * Package node that holds child packages, type folders and resources, and contributes tabbed
 * property sheets.
 */
public interface IPackage extends IAnalyticalObjectsFolder, ITabbedPropertySheetPageContributor {

	/**
	 * Compile-time constant, so it is inlined into classes compiled against it. A change takes
	 * effect there only after they are recompiled.
	 */
	public final static String	PACKAGE_ID	= "com.sap.bi.packages.id"; //$NON-NLS-1$

	/**
	 * get the description of the package
	 * 
	 * @return String the description
	 */
	public String getDescription();

	/**
	 * get the display name of the correspondend delivery unit
	 * 
	 * @return String the delivery unit maybe null
	 */
	public String getDeliveryUnitDisplayName();

	/**
	 * get the responsible name
	 * 
	 * @return String the responsible maybe null
	 */
	public String getResponsible();

	/**
	 * get the source system
	 * 
	 * @return String the source system maybe null
	 */
	public String getSourceSystem();

	/**
	 * get if this package is structural
	 * 
	 * @return boolean true if structural package
	 */
	public boolean isStructural();

	/**
	 * get the delivery unit
	 * 
	 * @return String the delivery unit
	 */
	public String getDeliveryUnit();

	/**
	 * get the vendor
	 * 
	 * @return String the vendor
	 */
	public String getVendor();

	/**
	 * get the orinial language
	 * 
	 * @return Locale the orinial language
	 */
	public Locale getOriginalLanguage();

	/**
	 * add a new child
	 * 
	 * @param childPackage IPackage to add
	 */
	public void addChild(IPackage childPackage);

	/**
	 * add a new child type folder (e.g. attribute views)
	 * 
	 * @param typeFolder IAnalyticalObjectsTypeFolder to add
	 */
	public void addChild(IAnalyticalObjectsTypeFolder typeFolder);

	/**
	 * remove a child
	 * 
	 * @param childPackage IPackage to remove
	 */
	public void removeChild(IPackage childPackage);

	/**
	 * remove a child type folder
	 * 
	 * @param typeFolder IAnalyticalObjectsTypeFolder to remove
	 */

	public void removeChild(IAnalyticalObjectsTypeFolder typeFolder);

	/**
	 * add a child resource
	 * 
	 * @param resource IAnalyticalObjectsResource to add
	 */
	public void addChild(IAnalyticalObjectsResource resource);

	/**
	 * remove a child resource
	 * 
	 * @param resource IAnalyticalObjectsResource to remove
	 */
	public void removeChild(IAnalyticalObjectsResource resource);

	/**
	 * returns the filter object for this package folder or child packages
	 * 
	 * @return INavigatorFilter the filter object
	 */
	public INavigatorFilter getFilter();

	/**
	 * returns true if this package contains hidden objects
	 * 
	 * @return boolean true if package contains hidden objects
	 */
	public boolean containsHiddenObjects();

	/**
	 * set true if this package contains hidden objects
	 * 
	 * @param hasHiddenObjects true if package contains hidden objects
	 */
	public void setHasHiddenObjects(boolean hasHiddenObjects);
}
