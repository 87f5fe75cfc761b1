package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

/**
 * Holds the error fields of a response together with a file name and path.
 */
public class ComposeExport implements IRepositoryConstants, IResponseObject {

	/**
	 * set() never touches this; it holds only what setRepoErr stores.
	 */
	private RepositoryError repoerr;
	private String errorArg;
	private int errorCode;
	private String errorMsg;
	private String file;
	private String path;
	
	public ComposeExport() {
		
	}

	/**
	 * @param repoerr the repoerr to set
	 */
	public void setRepoErr(RepositoryError repoerr) {
		this.repoerr = repoerr;
	}

	/**
	 * @return the repoerr
	 */
	public RepositoryError getRepoErr() {
		return repoerr;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorArg the errorArg to set
	 */
	public void setErrorArg(String errorArg) {
		this.errorArg = errorArg;
	}

	/**
	 * @return the errorArg
	 */
	public String getErrorArg() {
		return errorArg;
	}

	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMessage(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMessage() {
		return errorMsg;
	}

	/**
	 * @param file the file to set
	 */
	public void setFileName(String file) {
		this.file = file;
	}

	/**
	 * @return the file
	 */
	public String getFileName() {
		return file;
	}

	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {

		// All five keys are required. If any is missing, the exception is thrown and no field
		// changes.
		if(elements.containsKey("error-arg") &&
				elements.containsKey("error-code") &&
				elements.containsKey("error-msg") &&
				elements.containsKey("file") && 
				elements.containsKey("path") 
				){			
			
			// Keys map to fields as "error-arg" to errorArg, "file" to file and "path" to path.
			// Every value goes through RepositoryUtility.
			setErrorArg(RepositoryUtility.getString(elements.get("error-arg")));
			setErrorCode(RepositoryUtility.getInteger(elements.get("error-code")));
			setErrorMessage(RepositoryUtility.getString(elements.get("error-msg")));			
			setFileName(RepositoryUtility.getString(elements.get("file")));			
			setPath(RepositoryUtility.getString(elements.get("path")));
		
		}else{
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

	
	
}
