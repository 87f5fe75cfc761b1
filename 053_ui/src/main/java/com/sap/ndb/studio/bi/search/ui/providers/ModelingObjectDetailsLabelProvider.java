/*
 * Picks the icon and the details text for a search result from its objectType string. getImage and
 * getText run close to the same two checks in the same order: first a group of repository types
 * (BIResourceType file suffixes plus "CDS_ENTITY"), which get a package icon and the first
 * "Package" attribute value, then a group of catalog type names, which get a schema icon and the
 * first "Schema" attribute value. Any other result falls back to the base image or to its name,
 * and an element that is not a SearchResult gets empty text.
 */
package com.sap.ndb.studio.bi.search.ui.providers;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ModelingObjectDetailsLabelProvider extends LabelProvider{
	
	@Override
	public Image getImage(Object element) {
				
		SearchResult res = null;
		
		if( element instanceof SearchResult) {
			res = (SearchResult) element;
	    	// objectType must be non-null because equals is called on it. The attribute-view
	    	// suffix is compared case-sensitively, while the other suffixes and "CDS_ENTITY"
	    	// ignore case.
	    	if(    res.objectType.equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix()) 
	    		|| res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getFileSuffix()) 
	    		|| res.objectType.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getFileSuffix()) 
	    		|| res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE.getFileSuffix()) 
	    		|| res.objectType.equalsIgnoreCase(BIResourceType.PROCEDURE.getFileSuffix())
	    		|| res.objectType.equalsIgnoreCase(BIResourceType.DECISIONTABLE.getFileSuffix())
	    		|| res.objectType.equalsIgnoreCase(BIResourceType.TABLE.getFileSuffix())
	    		|| res.objectType.equalsIgnoreCase("CDS_ENTITY") ){
	    			
	    		return FrameworkIcons.Small.getPackage(true);
	    	}
	    	// Catalog type names are compared exactly, including case. This check runs only after
	    	// the repository group, so a type that matched both groups would get the package icon.
	    	if( 	   "Table".equals(res.objectType)
	    			|| "USER DEFINED".equals(res.objectType)
	    			|| "CatalogProcedure".equals(res.objectType)
	    			|| "CatalogFunction".equals(res.objectType)
	    			|| "ColumnView".equals(res.objectType)
	    			|| "View".equals(res.objectType)
	    		){
	    		return FrameworkIcons.Studio.getSchema(true);
	    	}
		}
		// LabelProvider's default image is null, so results of other types are shown without an
		// icon.
		return super.getImage(element);
	}
	
	/* 
	 * Default Label Provider for MODELING Objects
	 */
	public String getText(Object element) {
		
		SearchResult res = null;
		
        if( element instanceof SearchResult) {
        	res = (SearchResult) element;
        	if(    res.objectType.equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix()) 
    	    		|| res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getFileSuffix()) 
    	    		|| res.objectType.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getFileSuffix()) 
    	    		|| res.objectType.equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE.getFileSuffix()) 
    	    		|| res.objectType.equalsIgnoreCase(BIResourceType.PROCEDURE.getFileSuffix())
    	    		|| res.objectType.equalsIgnoreCase(BIResourceType.DECISIONTABLE.getFileSuffix())
    	    		|| res.objectType.equalsIgnoreCase(BIResourceType.TABLE.getFileSuffix())
    	    		|| res.objectType.equalsIgnoreCase("CDS_ENTITY") ){ //NOTE:For these objects we show the package in Details section
        		// Only the first Package value is shown. A missing attribute gives an empty
        		// string, not the result name.
        		if(res.hasAttribute("Package")){
        			return (String)res.getAttributeValues("Package").get(0);
        		}else {
        			return "";
        		}
        	}
        	if(    	   "Table".equals(res.objectType)
        			|| "USER DEFINED".equals(res.objectType)
        			|| "CatalogProcedure".equals(res.objectType)
        			|| "CatalogFunction".equalsIgnoreCase(res.objectType)
        			|| "ColumnView".equals(res.objectType)
        			|| "View".equals(res.objectType)
        		){
    			//catalog objects show the value of attribute 'Schema'
    			if(res.hasAttribute("Schema")){ 
    				return (String)res.getAttributeValues("Schema").get(0);
    			}else {
    				return "";
    			}
        	}
        	//in all other case use name of the search result.
        	return res.name;
        }else{
        	return ""; // Details section should be blank when 'No Results found!' category is selected.
        }
	}  
}
