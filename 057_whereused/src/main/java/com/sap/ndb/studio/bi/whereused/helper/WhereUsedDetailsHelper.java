package com.sap.ndb.studio.bi.whereused.helper;

import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance holding where-used rows per file URI, plus the repository and file
 * currently in use.
 */
public class WhereUsedDetailsHelper {
	
	private static WhereUsedDetailsHelper instance = null;
	
	private Map<URI,List<String[]>> whereUsedMap = new HashMap<URI,List<String[]>>();
	
	private IRepository repository;
	private URI fileURI;
	
	public static WhereUsedDetailsHelper getInstance()	{
		if(instance == null)
			instance = new WhereUsedDetailsHelper();
		
		return instance;
	}

	/**
	 * @return the whereUsedMap
	 */
	public Map<URI, List<String[]>> getWhereUsedMap() {
		// Returns the live map, so callers' changes affect the helper directly.
		return whereUsedMap;
	}

	/**
	 * @param fileURI the key of the entry to set
	 * @param objectList the where-used rows for that file
	 */
	public void setWhereUsedMap(URI fileURI, ArrayList<String[]> objectList) {
		// Replaces any rows already stored under the same URI.
		this.whereUsedMap.put(fileURI, objectList);
	}

	/**
	 * @return the repository
	 */
	public IRepository getRepository() {
		return repository;
	}

	/**
	 * @param repository the repository to set
	 */
	public void setRepository(IRepository repository) {
		this.repository = repository;
	}

	/**
	 * @return the fileURI
	 */
	public URI getFileURI() {
		return fileURI;
	}

	/**
	 * @param fileURI the fileURI to set
	 */
	public void setFileURI(URI fileURI) {
		this.fileURI = fileURI;
	}

}
