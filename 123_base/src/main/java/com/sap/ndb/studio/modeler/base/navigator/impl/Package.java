package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.INavigatorFilter;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Navigator node for a repository package. Its properties are not held here: every getter and
 * setter looks the package up in the repository again.
 */
public class Package extends AnalyticalObjectsFolder implements IPackage{
	
	
	private INavigatorFilter filter = null;
	/*
	 * This flag is set to false on each refresh and indicates whether the
	 * package contains objects that are currently hidden.
	 */
	private boolean hasHiddenObjects = false;
	
	
	
	public Package(IAnalyticalObjectsResource parent, String objectName,
			String displayName, Map<Object, List<Object>> options, URI uri) {
		super(parent, objectName, displayName, uri, options, null);
		
	}

	
	@Override
	public void refresh() throws Exception{
		super.refresh();
		// Cleared after the superclass refresh, so the flag only reflects hidden objects reported
		// since this refresh.
		hasHiddenObjects = false;
	}
	
	@Override
	public boolean containsHiddenObjects(){
		return hasHiddenObjects;
	}
	
	@Override
	public void setHasHiddenObjects(boolean value){
		hasHiddenObjects = value;
	}
	
	@Override
	public INavigatorFilter getFilter(){
		// Created once per node. Its constructor reads the stored preferences, so values saved
		// through another instance are not reloaded here.
		if(filter == null){
			filter = new NavigatorFilter(this);
		}
		return filter;
	}
	
	/**
     * Not used for packages; always returns <code>null</code>.
     */
    @Override
    protected AnalyticalObjectsResource loadOneItem(
            List<IRepositoryFile> repositoryFileList) throws Exception {
        
        return null;
    }


	@Override
	public IRepository getRepository() {
		
		// The repository is always the parent node's repository.
		return getParent().getRepository();
	}

	
	@Override
	public boolean isChildrenSortable() {
		
		return false;
	}

	/**
	 * Returns the package description.
	 * 
	 * @return the package description.
	 */	
	@Override
	public String getDescription(){
		// getPackage returns null when the folder does not exist. This getter and the ones below
		// dereference it without a check.
		return getPackage().getDescription();
	}
	
	/**
	 * Returns the responsible user.
	 * 
	 * @return the responsible user.
	 */
	@Override
	public String getResponsible(){
		return getPackage().getResponsible();
	}
	
	/**
	 * Returns the source system.
	 * 
	 * @return the source system.
	 */
	@Override
	public String getSourceSystem(){
		return getPackage().getSourceSystem();
	}
	
	/**
	 * Returns the package structural property.
	 * 
	 * @return the package structural property.
	 */
	@Override
	public boolean isStructural(){
		return getPackage().isStructural();
	}
	
	/**
	 * Returns the delivery unit.
	 * 
	 * @return the delivery unit.
	 */
	@Override
	public String getDeliveryUnit(){
		return getPackage().getDeliveryUnit();
	}
	
	/**
	 * Returns the original language of the package.
	 * 
	 * @return the original language of the package.
	 */
	@Override
	public Locale getOriginalLanguage(){
		return getPackage().getOriginalLanguage();
	}
	
	/**
	 * Sets the package description.
	 * 
	 * @param description the new package description.
	 */
	public void setDescription(String description){
		getPackage().setDescription(description);
	}
	
	/**
	 * Sets the responsible user.
	 * 
	 * @param responsible the new responsible user.
	 */
	public void setResponsible(String responsible){
		getPackage().setResponsible(responsible);
	}
	
	/**
	 * Sets the source system.
	 * 
	 * @param srcSystem the new source system.
	 */
	public void setSourceSystem(String srcSystem){
		getPackage().setSourceSystem(srcSystem);
	}
	
	/**
	 * Sets the structural property.
	 * 
	 * @param value the structural property.
	 */
	public void setStructural(boolean value){
		getPackage().setStructural(value);
	}
	
	/**
	 * Sets the delivery unit.
	 * 
	 * @param deliveryUnit the new delivery unit.
	 */
	public void setDeliveryUnit(String deliveryUnit){
		getPackage().setDeliveryUnit(deliveryUnit);
	}
	
	/**
	 * Sets the original language of the package.
	 * 
	 * @param lang the new original language of the package.
	 */
	public void setOriginalLanguage(Locale lang){
		getPackage().setOriginalLanguage(lang);
	}

	public String getContributorId() {
		
		// Fixed id that ties this node to the tabbed property sections registered under it.
		return "com.sap.bi.packages.id";
	}
	
	@Override
	public Object getAdapter(Class adapter) {
		
		// A new property page is created on every request. Other adapter types are resolved by the
		// superclass.
		if(adapter == IPropertySheetPage.class){
		
			return new TabbedPropertySheetPage(this);
		}
		
		return super.getAdapter(adapter);
	}
	
	
	/**
	 * Returns the vendor of the package.
	 * 
	 * @return the vendor of the package.
	 */
	@Override
	public String getVendor(){
		return getPackage().getVendor();
	}
	
	/**
	 * Returns the delivery unit of the package (for the Properties view).
	 * 
	 * @return the delivery unit, or delivery unit and vendor 
	 * 		   if vendor is available.
	 */
	@Override
	public String getDeliveryUnitDisplayName() {
		String vendor = getPackage().getVendor();
		if (vendor != null && !vendor.isEmpty()) {
			// For example, delivery unit "DU1" with vendor "V" gives "DU1(V)", with no space. A
			// null or empty vendor returns the delivery unit alone.
			return getPackage().getDeliveryUnit() + "(" + getPackage().getVendor() + ")"; //$NON-NLS-1$//$NON-NLS-2$
		} else {
			return getPackage().getDeliveryUnit();
		}
	}

	/**
	 * Retrieves the current package of this node.
	 * 
	 * @return the package of this node.
	 */
	private INewDBRepositoryPackage getPackage() {
		INewDBRepositoryPackage newDBPackage = null;
		try {
			// Looked up fresh by this node's URI on each call. The cast requires the repository to
			// return a new-DB package. A missing folder is logged and yields null.
			newDBPackage = (INewDBRepositoryPackage) this.getRepository().getPackage(getURI());
		} catch (FolderDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return newDBPackage;
	}

	
	@Override
	public void addChild(IPackage packageResource) {
		children.add(packageResource);
		
	}

	
	@Override
	public void addChild(IAnalyticalObjectsTypeFolder typeFolder) {
		children.add(typeFolder);
		
	}

	
	@Override
	public void addChild(IAnalyticalObjectsResource resource) {
		children.add(resource);		
	}

	
	@Override
	public void removeChild(IPackage packageResource) {
		children.remove(packageResource);
	}

	
	@Override
	public void removeChild(IAnalyticalObjectsTypeFolder typeFolder) {
		children.remove(typeFolder);
	}

	
	@Override
	public void removeChild(IAnalyticalObjectsResource resource) {
		children.remove(resource);
	}

}
