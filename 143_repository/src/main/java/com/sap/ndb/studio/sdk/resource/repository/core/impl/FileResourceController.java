/*
 * Controls a repository file whose content is held as raw text or bytes rather than as an EMF
 * model. Loading fills the two content fields from the repository object, the getters trigger that
 * load, and serialization hands the stored text or bytes back. The model-related steps of the base
 * controller (model object, text mixing, view models, activation, validation, copying, required
 * objects) are switched off, either as no-ops or by throwing. Whether content is present is
 * decided by isLoaded, which only checks whether either content field is set.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.sap.ndb.studio.model.base.TextType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.model.RepositoryTextFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * The resource controller of a file. 
 */
public class FileResourceController extends AbstractResourceController {
	/** Text content variable */
	private String textContent = null;
	/** binary content variable */
	private ByteArrayInputStream binaryContent = null;
	
	/**
	 * Each constructor only passes its arguments to the matching base constructor; the variants
	 * differ in standing alone, depending on a main controller, reading a given version or history
	 * version, or being derived from a base object.
	 */
	public FileResourceController(final IResourceController sourceResource, final URI mainObjectURI) throws ResourceException {
		super(sourceResource, mainObjectURI);
	}

	
	public FileResourceController(final IResourceManager sourceResourceManager, final URI mainObjectURI) throws ResourceException {
		super(mainObjectURI, sourceResourceManager);
	}

	public FileResourceController(final URI mainObjectURI, final ResourceVersion resourceVersion, final IResourceManager sourceResourceManager) throws ResourceException {
		super(mainObjectURI, resourceVersion, sourceResourceManager);
	}

	public FileResourceController(final URI mainObjectURI, final ResourceVersion resourceVersion, final int historyVersion, final IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	public FileResourceController(final URI dependentObjectURI, final ResourceVersion resourceVersion, final IResourceController mainResourceController) throws ResourceException {
		super(dependentObjectURI, resourceVersion, mainResourceController);
	}

	public FileResourceController(final URI mainObjectURI, final ResourceVersion resourceVersion, final IResourceManager resourceManager, final boolean isDerived, final URI baseObjectURI) throws ResourceException {
		super(mainObjectURI, resourceVersion, resourceManager, isDerived, baseObjectURI);
	}
		
	/**
	 * Stores the text that serializeMainObjectAsText later returns; nothing is marked modified,
	 * and isModified keeps reporting false.
	 */
	public void setTextContent(final String data) {
			this.textContent = data;
	}

	@Override
	protected void loadPostProcessing() throws ResourceException { 
		super.loadPostProcessing();
	}
	
	// Do not create an XML file
	@Override
	public String getXml() throws IOException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Get text data of a repository file.
	 * 
	 * @return the text data of a repository file
	 * @throws IOException
	 */
	public String getTextData() throws IOException {
		// Both getters call load() first so the fields reflect the repository object before they
		// are read; a file without text returns null here.
		load();
		return textContent;
	}

	/**
	 * Get binary data of a repository file.
	 * 
	 * @return the binary data of a repository file
	 * @throws IOException
	 */
	public ByteArrayInputStream getBinaryData() throws IOException {
		load();
		// The same stream object is handed out each time, and serializeMainObjectAsBinary reads it
		// to its end, so a reader that comes later finds no bytes left unless the stream is reset.
		return binaryContent;
	}

	@Override
	protected void createEmptyMainModelObject() {
		// do nothing
	}

	@Override
	protected String serializeMainObjectAsText() throws ResourceException {
		return textContent;
	}

	/**
	 * Serialize main object as an output stream
	 * @return the binary data, or null if there is none
	 * @throws ResourceException
	 */
	@Override
	protected ByteArrayOutputStream serializeMainObjectAsBinary() throws ResourceException {
		// Copies the stream one byte at a time until read() returns -1. A 3-byte stream yields a
		// 3-byte buffer; a stream already read to its end yields size 0 and therefore null.
		final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// binaryContent source has to exist
		if (binaryContent == null) {
			return null;
		}
		int character;
		while( (character = binaryContent.read()) != -1) {
			outputStream.write(character);
		}
        
		// if outputstream is empty
		if (outputStream.size() == 0) {
			return null;
		}

		return outputStream;
	}

	/**
	 * A new empty list rather than null, so callers can iterate without a null check.
	 */
	@Override
	protected List<IRepositoryText> retrieveContentTextElementsFromMainObject() {
		// do nothing
		return new ArrayList<IRepositoryText>();
	}

	/**
	 * Retrieve repository object text element from main object
	 */
	@Override
	protected IRepositoryText retrieveObjectTextElementFromMainObject() {
		// Builds the only object text: id caption, at most 255 characters, type TITLE, with the
		// file name from getName() as its content.
		IRepositoryText objectText = null;
		
		objectText = RepositoryTextFactory.createText();
		objectText.setTextId("caption"); //$NON-NLS-1$
		objectText.setMaxLength(255);
		objectText.setTextType(TextType.TITLE.getLiteral());
		objectText.setContent(getName());
		
		return objectText;
	}

	@Override
	protected void mixTextElementsIntoMainObject() {
		// do nothing
	}

	@Override
	protected void deserializeRepositoryFile() throws ResourceException {
		// Either value may be null; isLoaded counts the file as loaded as soon as one of them is
		// set.
		this.textContent = getRepositoryObjectTextContent();
		this.binaryContent = getRepositoryObjectBinaryContent();
	}

	/**
	 * A file has no EMF model, so callers get null here and must use the text or binary getters.
	 */
	@Override
	public IResourceObject getModelObject() throws ResourceException {
		// must not be used
		return null;
	}

	@Override
	public boolean isModified() {
		// currently we do not support this more complex checks on method level
		return false;
	}

	
	@Override
	protected void createCopy(IResourceObject sourceResourceObject) throws UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}

	
	/**
	 * No model object is kept for a file, so a new one is ignored.
	 */
	@Override
	protected void setModelObject(IResourceObject newResourceObject) {
		return;
	}

	
	@Override
	protected boolean isLoaded() {
		// A file with neither text nor binary content counts as not loaded each time this is
		// asked.
		if(textContent == null && binaryContent == null) {
			return false;
		}
		return true;
	}

	
	/**
	 * Activation, validation and view-model conversion have no meaning for raw files, so each of
	 * these overrides throws UnsupportedOperationException.
	 */
	@Override
	protected IStatusMessage clientSideActivate(boolean bypassValidation) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	
	@Override
	public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException {
		throw new UnsupportedOperationException();
	}

	
	@Override
	protected IStatusMessage postActivationProcessing() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	
	@Override
	protected IStatusMessage convertToViewModel()throws UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}

	
	@Override
	protected IStatusMessage convertFromViewModel() throws UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}

	
	@Override
	public void fetchRequiredObjects() throws ResourceException {
		// do nothing, because file resource objects does not require other objects
	}

	
	/**
	 * The required-object lookups wrap UnsupportedOperationException in the checked exception the
	 * signature declares, so callers see InformationModelException or ResourceException instead.
	 */
	public IRepositoryObject getRequiredObject(URI requiredObjectURI) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	
	public EList<IRepositoryObject> getRequiredObjects(List<URI> listOfRequestedObjects) throws ResourceException {
		throw new ResourceException(new UnsupportedOperationException());
	}

	
	@Override
	protected boolean isViewModelRequested() {
		// always false, because file resources has no dynamic-object meaning for view creation
		return false;
	}

	
	public IRepositoryObject getRequiredCatalogObjectByAuthoringSchema(String authoringSchemaName, String objectName) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	
	public IRepositoryObject getRequiredCatalogObjectByPhysicalSchema(String physicalSchemaName, String objectName) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	/**
	 * Returns null whatever oneView is; the file text is available through getTextData.
	 */
	public String getTextContent(boolean oneView) throws IOException {
		return null;
	}
	
}
