package com.sap.ndb.studio.bi.search.model;

import com.sap.ndb.studio.bi.search.exception.NoSearchProviderExistsException;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.bi.search.provider.ProviderFactory;
import com.sap.ndb.studio.bi.search.provider.SearchProvider;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.graphics.Image;

/**
 * Model class for Search result.
 *
 */
public class SearchResult {

 public String displayText;
 public String name;
 public String objectType;
 public String description;
 /**
  * Maps each attribute name to its values in the order they were added.
  */
 public Map<String,ArrayList<String>> atrValues = new HashMap<String,ArrayList<String>>();
  
 public List<String> matchingAtrs = new ArrayList<String>();
	
 public boolean isColumnTable;
 
 // the searchProvider 
 private SearchProvider searchProvider;
 
 public boolean isColumnTable() {
	return isColumnTable;
}

public void setColumnTable(boolean isColumnTable) {
	this.isColumnTable = isColumnTable;
}

/**
  * Empty constructor. 
  */
 public SearchResult(){
 }
 
 /**
  * Constructor initializing the basic fields of the object.
  * 
  * @param objectType
  * @param name
  * @param searchProvider
  */
 public SearchResult(String objectType, String name, SearchProvider searchProvider){
	// searchProvider may be null; getProvider then looks one up by object type.
	this();
	this.objectType = objectType;
	this.name = name;
	this.searchProvider = searchProvider;
 }
 
 /**
  * Returns the object type
  * 
  * @return objectType
  */
 public String getObjectType() {
	return objectType;
 }

 /**
  * Sets the object type
  * 
  * @param objectType
  */
 public void setObjectType(String objectType) {
	this.objectType = objectType;
 }

 /**
  * Returns the name of the object
  * 
  * @return name
  */
 public String getName() {
	return name;
}

 /**
  * Sets the name of the object
  * 
  * @param name
  */
 public void setName(String name) {
	this.name = name;
 }
 
 /**
  * Returns the fully qualified name of the object for provider and mash-up views
  * 
  * @return fqName
  */
public String getFullQualifiedName(boolean withSuffix){
	// Package takes precedence over Schema, so a result carrying both is named as a repository
	// object. If Package is present but has no values, Schema is not tried and null is returned.
	if (getName() != null && hasAttribute(SearchAttribute.PACKAGE)) {
		if ((getAttributeValues(SearchAttribute.PACKAGE) != null && getAttributeValues(SearchAttribute.PACKAGE).size() > 0)) {
			FullQualifiedName fqNameObj;
			try {
				fqNameObj = FullQualifiedName.createForRepositoryObject((String)getAttributeValues(SearchAttribute.PACKAGE).get(0), getName(), getObjectType());
			} catch (InvalidInputException e) {
				// Invalid name parts give null instead of propagating the exception.
				return null;
			}
			return fqNameObj.getFullQualifiedName(withSuffix);
		}
	} else if (getName() != null && hasAttribute(SearchAttribute.SCHEMA)) {
		if ((getAttributeValues(SearchAttribute.SCHEMA) != null && getAttributeValues(SearchAttribute.SCHEMA).size() > 0)) {
			FullQualifiedName fqNameObj;
			try {
				fqNameObj = FullQualifiedName.createForCatalogObject((String)getAttributeValues(SearchAttribute.SCHEMA).get(0), getName());
			} catch (InvalidInputException e) {
				return null;
			}
			// Catalog names ignore withSuffix.
			return fqNameObj.getFullQualifiedName();
		}
	}
	return null;
}

 public String getDisplayText() {
	return displayText;
 }
 
 public void setDisplayText(String displayText){
	this.displayText = displayText;
 }
 
 public String getDescription() {
	return description;
 }

public void setDescription(String description) {
	this.description = description;
}

private SearchProvider getProvider() {
		
	// A provider given to the constructor wins. Otherwise it is looked up by objectType, and null
	// is returned after logging when no provider exists for the type.
	if(this.searchProvider != null)
		return this.searchProvider;
		
	try {
		return ProviderFactory.getProvider(this.objectType);
	} catch (NoSearchProviderExistsException e) {
		BISearchPlugin.getLogger().log(e.getMessage(),e);
		return null;
	}
}

public Map<String,SearchAttribute> getAttributes(){
    return getProvider().getObjectType(this.objectType).attributes;
}

/**
 * Checks whether an attribute is available for the search result.
 * 
 * @param attribute
 * @return true if the attribute is available
 */
public boolean hasAttribute(String attribute){
 return this.atrValues.containsKey(attribute);
}

/**
 * Returns the attribute values for a given attribute name
 * 
 * @param attribute
 * @return List of attribute values, null if the attribute doesn't exists.
 */
public ArrayList<String> getAttributeValues(String attribute){
 return this.atrValues.get(attribute);
}

/**
 * Sets the attribute values for a given attribute name
 * 
 * @param attributeName
 * @param value
 */
public void setAttributeValue(String attributeName, String value){
 // Creates the list on the first value for a name; each call appends, so duplicate values are
 // kept.
 if (!this.atrValues.containsKey(attributeName)) {
	this.atrValues.put(attributeName,new ArrayList<String>(1));
 }
 this.atrValues.get(attributeName).add(value);
}

/**
 * Returns the operations of the object type, bound to this result.
 * 
 * @return Map of operation descriptions and their event handlers, or null if no provider exists
 */
@Deprecated
public Map<String, IAction> getOperations(){
 // Looks up the provider by type, ignoring any provider passed to the constructor. The handler map
 // is cached and shared per object type, so binding this result replaces the result bound for
 // every other result of the same type.
 Map<String,IAction> oprnList = null;
 try {
  oprnList = ProviderFactory.getProvider(this.objectType).getObjectType(objectType).getOperations();
 } catch (NoSearchProviderExistsException e) {
  BISearchPlugin.getLogger().log(e.getMessage(),e);
 }
 if(oprnList != null){
  for(Map.Entry<String,IAction> opEntry : oprnList.entrySet())
   ((OperationEventHandler)opEntry.getValue()).setResult(this);
  return oprnList;
 }else{
  return oprnList;
 }
}

public Image getImage(){
	if (this.objectType != null) {
		// The overlay depends on Version's first value: "Inactive" gets LED_UNKNOWN. Otherwise an
		// IsBroken first value of "true" gets DELETE_OVR. Without a Version value, IsBroken is not
		// consulted.
		if (hasAttribute(SearchAttribute.VERSION) && getAttributeValues(SearchAttribute.VERSION) != null && getAttributeValues(SearchAttribute.VERSION).size() > 0) {
			Images.IMAGES_OVR16 overlay = null;
			if ("Inactive".equals(getAttributeValues(SearchAttribute.VERSION).get(0))) {
				overlay = Images.IMAGES_OVR16.LED_UNKNOWN;
			} else if (hasAttribute(SearchAttribute.IS_BROKEN) && getAttributeValues(SearchAttribute.IS_BROKEN) != null && getAttributeValues(SearchAttribute.IS_BROKEN).size() > 0 && "true".equals(getAttributeValues(SearchAttribute.IS_BROKEN).get(0))) {
				overlay = Images.IMAGES_OVR16.DELETE_OVR;
			}
			Image retImage = null;
			// Without a type icon the overlay is dropped and the plain icon, possibly null, is
			// returned.
			if (overlay != null && getProvider().getObjectType(this.objectType).getIcon() != null) {
				Image icon = getProvider().getObjectType(this.objectType).getIcon();
				// overlay positions; only the second one is used
				Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
				ovrs[1] = overlay;
				retImage = Images.getOverlayImage(icon, ovrs);
			} else {
				retImage = getProvider().getObjectType(this.objectType).getIcon();
			}
			return retImage;
		} else {
			return getProvider().getObjectType(this.objectType).getIcon();
		}
	}
	return null;
}
 
}
