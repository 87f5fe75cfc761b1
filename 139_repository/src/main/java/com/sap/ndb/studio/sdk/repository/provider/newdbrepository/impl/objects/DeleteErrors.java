package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * Describes a list of errors related to delete operations.
 */
public class DeleteErrors implements IResponseObject, IRepositoryConstants {

	private String errArg;
	private int errCode;
	private String errMsg;
	
	/**
	 * Null until set() sees an "errors" key or setErrors is called.
	 */
	private DeleteError[] errors;

	/**
	 * Constructor
	 */
	public DeleteErrors(){		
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
	 * Specifies the error code.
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
	 * Specifies the error message.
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
	 *get the Errors
	 * @return errors
	 */
	public DeleteError[] getErrors() {
		// Shallow copy: the array is new, but the DeleteError elements are shared.
		return errors.clone();
	}

	public void setErrors(DeleteError[] errors) {
		this.errors = errors;
	}
	
	@Override
	public void set(Map<String,Object> elements) throws InvalidResponseObjectException{
		// "errors" is optional. When it is absent, the previous errors array is kept.
		if(elements.containsKey("error-arg") 
				&& elements.containsKey("error-code")
				&& elements.containsKey("error-msg")){			
			// The error fields are set before the list is parsed. A failing entry therefore leaves
			// them updated while errors holds a partly filled array.
			setErrorArgument(RepositoryUtility.getString(elements.get("error-arg")));
			setErrorCode(RepositoryUtility.getInteger(elements.get("error-code")));
			setErrorMessage(RepositoryUtility.getString(elements.get("error-msg")));
			if(elements.containsKey("errors")){
				ArrayList<Object> values =(ArrayList<Object>) elements.get("errors");
				errors = new DeleteError[values.size()];
				for(int i = 0 ; i< values.size(); i++){
					errors[i] = new DeleteError();
					errors[i].set((Map<String, Object>) values.get(i)); 				
				}
			}			
		}else{
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
}
