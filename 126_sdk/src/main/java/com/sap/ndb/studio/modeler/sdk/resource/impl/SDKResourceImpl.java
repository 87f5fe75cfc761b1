package com.sap.ndb.studio.modeler.sdk.resource.impl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Implementation of the SDK resource.
 */

public class SDKResourceImpl extends XMLResourceImpl { 
	
	/**
	 * Creates an instance of the resource.
	 * 
	 * @param uri - the URI of the new resource.
	 */
	public SDKResourceImpl(URI uri) {
		super(uri);
		setDefaultLoadAndSaveOptions();
	}
	
	/**
	 * Creates an instance of the resource.
	 */
	public SDKResourceImpl() {
		super();
		setDefaultLoadAndSaveOptions();
	}
	
	/**
	 * Sets the encoding and XML declaration version used on save; the EMF XMLResourceImpl
	 * constructors call this.
	 */
	protected void init() {
		   encoding = "UTF-8"; //$NON-NLS-1$
		   xmlVersion = "1.0"; //$NON-NLS-1$
		}
	
	/**
	 * Both constructors call this, so every instance has these load and save options however it
	 * was created.
	 */
	public void setDefaultLoadAndSaveOptions()
	{
		getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);		
        getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);		
		
		// Unknown elements are kept on load instead of failing, so they can be written back.
		getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
		getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);		
	}
}
