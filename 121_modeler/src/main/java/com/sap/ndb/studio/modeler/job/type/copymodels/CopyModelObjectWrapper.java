/*
 * Wraps one source-to-target URI pair of a model copy. It derives the display name and resource
 * type from the target URI, decides whether the target already exists, and sets whether the entry
 * starts selected. The constructor's order matters. Name and type are read from the target URI
 * before setExists, which can swap that URI for the differently cased entry from the existing
 * list. TYPE_ORDER sorts wrappers by resource type, while the natural ordering treats all wrappers
 * as equal.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public class CopyModelObjectWrapper implements Comparable<CopyModelObjectWrapper> {

	private URI srcURI;
	private URI trgtURI;
	private String modelName;
	private String srcPackage;
	private String trgtPackage;
	private ResourceType resourceType;
	private boolean isExists;
	private boolean isSelected;
	/**
	 * The list comes from the constructor and is kept as the same object. The root package wrapper
	 * passes one list to all of its wrappers.
	 */
	private ArrayList<URI> existingURIs;
	private String rootPackageName;
	/**
	 * Held only so getSourceTargetMapping can return it.
	 */
	private Map<String, String> srcTrgtMapping;
	private boolean canMaintainFolder;
	private boolean isLanguageCompatible;

	public CopyModelObjectWrapper(final String rootPackageName, final URI key,
			final URI value, final ArrayList<URI> existingURIs,
			final Map<String, String> srcTrgtMapping, final String sourcePkg,
			final String targetPkg, final boolean canMaintainFolder,
			final boolean isLanguageCompatible) {
		this.rootPackageName = rootPackageName;
		this.srcTrgtMapping = srcTrgtMapping;
		srcURI = key;
		trgtURI = value;
		this.canMaintainFolder = canMaintainFolder;
		this.existingURIs = existingURIs;
		srcPackage = sourcePkg;
		trgtPackage = targetPkg;
		this.isLanguageCompatible = isLanguageCompatible;
		// Both calls read trgtURI, so they must run before setExists, which may replace trgtURI
		// with the matching existing URI.
		setResourceType();
		setModelName(trgtURI);
		setExists();
	}

	public String getModelName() {

		return modelName;
	}

	/**
	 * On an invalid URI the error is logged and modelName keeps its previous value, which is null
	 * when called from the constructor.
	 */
	public void setModelName(URI trgtURI) {
		try {
			modelName = URIToolKit.getObjectNameFromURI(trgtURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	public String getSrcPackage() {

		return srcPackage;
	}

	public String getTargetPackage() {

		return trgtPackage;
	}

	public ResourceType getResourceType() {

		return resourceType;
	}

	/**
	 * On an invalid URI the error is logged and resourceType stays unset.
	 */
	public void setResourceType() {
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(trgtURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	public boolean isExists() {

		return isExists;
	}

	/**
	 * Matching compares whole URI strings without case. For example, a target ending in "Sales"
	 * matches an existing "sales", and trgtURI then takes the stored casing.
	 */
	public void setExists() {
		isExists = false;
		for (URI existingURI : existingURIs) {

			if (existingURI.toString().equalsIgnoreCase(trgtURI.toString())) {

				trgtURI = existingURI;

				isExists = true;
				break;
			} 
		}

		// If the folder can't be maintained or the language is incompatible, leave it unselected.
		if (canMaintainFolder && isLanguageCompatible) {
			// A new target starts selected and an existing one starts unselected.
			isSelected = !isExists;
		} else {
			isSelected = false;

		}
	}

	public URI getSourceURI()
	{
		return srcURI;
	}

	public URI getTargetURI()
	{
		return trgtURI;
	}

	public boolean isSelected() {

		return isSelected;
	}

	public void setSelected(boolean isSelected) {

		this.isSelected = isSelected;
	}

	public String getRootPackageName() {

		return rootPackageName;
	}

	public Map<String, String> getSourceTargetMapping() {

		return srcTrgtMapping;
	}

	public boolean canMaintainFolder() {

		return canMaintainFolder;
	}

	public boolean isLanguageCompatible() {
		return isLanguageCompatible;
	}

	/**
	 * This comparator sorts the individual elements according to resource type.
	 */
	static final Comparator<CopyModelObjectWrapper> TYPE_ORDER = new Comparator<CopyModelObjectWrapper>() {
		@Override
		public int compare(CopyModelObjectWrapper model1,
						   CopyModelObjectWrapper model2) {

			// Comparing model2 to model1 and negating gives the same sign as comparing model1 to
			// model2. Lists therefore sort in ascending BIResourceType order.
			int compareTo = BIResourceType.getByName(
								model2.getResourceType().getName()).compareTo(
				BIResourceType.getByName(model1.getResourceType()
										 .getName()));

			return -compareTo;
		}
	};

	@Override
	public int compareTo(CopyModelObjectWrapper arg0) {

		// Always 0, so callers that need an order use TYPE_ORDER instead.
		return 0;
	}

	// Returns false if an existing object's name differs from the source name only in case.
    public boolean canAllow(){
		
		// If the source name cannot be parsed, it stays "" and is compared as such.
		String sourceName="";
		String targetName="";
		
		try {
			sourceName=URIToolKit.getObjectNameFromURI(srcURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		Iterator<URI> i=existingURIs.iterator();
		while (i.hasNext()) {
			URI existingURI= i.next();    	
			try {
				// If an existing URI cannot be parsed, targetName keeps the previous iteration's
				// value.
				targetName=URIToolKit.getObjectNameFromURI(existingURI);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			// An exact match is allowed, but a case-only difference is not. For example, source
			// "Sales" against existing "sales" returns false, while against "Sales" the loop
			// continues.
			if(!targetName.equals(sourceName) && targetName.equalsIgnoreCase(sourceName))
				return false;
		}
		
		return true;
    }
	
}
