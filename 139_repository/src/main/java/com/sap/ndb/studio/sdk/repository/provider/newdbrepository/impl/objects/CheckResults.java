package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * Describes a list of results of a consistency check.
 */
public class CheckResults implements IResponseObject, IRepositoryConstants {

	private String errArg;
	private int errCode;
	private String errMsg;

	/**
	 * Stored as given by setResults, or built fresh by set().
	 */
	private CheckResult[] results;

	/**
	 * Constructor
	 */
	public CheckResults(){
	}

	/**
	 * Specifies an error argument.
	 * 
	 * @param errArg The error argument.
	 */
	public void setErrorArgument(String errArg) {
		this.errArg = errArg;
	}

	/**
	 * Returns the error argument.
	 * 
	 * @return The error argument.
	 */
	public String getErrorArgument() {
		return errArg;
	}

	/**
	 * Specifies an error code.
	 * 
	 * @param errCode The error code.
	 */
	public void setErrorCode(int errCode) {
		this.errCode = errCode;
	}

	/**
	 * Returns the error code.
	 * 
	 * @return The error code.
	 */
	public int getErrorCode() {
		return errCode;
	}

	/**
	 * Specifies an error message.
	 * 
	 * @param errMsg The error message.
	 */
	public void setErrorMessage(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * Returns the error message.
	 * 
	 * @return The error message.
	 */
	public String getErrorMessage() {
		return errMsg;
	}	

	/**
	 * Specifies the result of a consistency check.
	 * 
	 * @param results The results of a consistency check.
	 */
	public void setResults(CheckResult[] results) {
		this.results = results;
	}

	/**
	 * Returns the results of a consistency check.
	 * 
	 * @return For each checked object a CheckResult is returned.
	 */
	public CheckResult[] getResults() {
		// Shallow copy: the array is new, but the CheckResult elements are shared with this
		// instance.
		return results.clone();
	}
	
	@Override
	public void set(Map<String,Object> elements) throws InvalidResponseObjectException {
		// All four keys are required; otherwise the exception is thrown before anything changes.
		if(elements.containsKey("error-arg") 
				&& elements.containsKey("error-code")
				&& elements.containsKey("error-msg")
				&& elements.containsKey("checkResults")){				
			// Each entry must be a map parsed by CheckResult.set. If an entry fails, results is
			// left partly filled and the error fields keep their old values, since they are set
			// only after the loop.
			ArrayList<Object> values =(ArrayList<Object>) elements.get("checkResults");
			results = new CheckResult[values.size()];
			for(int i = 0 ; i< values.size(); i++){
				results[i] = new CheckResult();
				results[i].set((Map<String, Object>) values.get(i)); 
			}
			setErrorArgument(RepositoryUtility.getString(elements.get("error-arg")));
			setErrorCode(RepositoryUtility.getInteger(elements.get("error-code")));
			setErrorMessage(RepositoryUtility.getString(elements.get("error-msg")));			
		}else{
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
}
