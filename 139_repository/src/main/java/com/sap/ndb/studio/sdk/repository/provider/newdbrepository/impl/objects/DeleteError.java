package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IObjectStatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.net.URI;
import java.util.Map;

/**
 * Error related to delete operations
 */
public class DeleteError extends StatusMessage implements IResponseObject, IRepositoryConstants, IObjectStatusMessage {

	private String errArg;
	private int errCode;
	private String errMsg;

	/**
	 * Same code as in CheckResult; getStatus maps it to INFORMATION.
	 */
	private static final int REPOSITORY_INFO_MESSAGE = 40137;
	
	/**
	 * Stays null unless setObjectId is called, because set() reads no object entry. It must be set
	 * before getRelativeFileURI is called.
	 */
	private ObjectId 	objId 			= null;
	
	/**
	 * Constructor
	 */
	public DeleteError(){		
	}

	/**
	 * DeleteError
	 * @param errCode
	 * @param errMsg
	 */
	public DeleteError(int errCode, String errMsg){
		// This constructor leaves errArg and objId null.
		setErrorCode(errCode);
		setErrorMessage(errMsg);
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
		
	public void setObjectId(ObjectId objId) {
		this.objId = objId;
	}

	public ObjectId getObjectId() {
		return objId;
	}
	
	@Override
	public URI getRelativeFileURI() {
		// Returns null when URIToolKit rejects the package, type or name.
		try {
			return URIToolKit.createRelativeURI(getObjectId().getPackageName(), getObjectId().getType(), getObjectId().getName());
		} catch (InvalidInputException ex) {
			return null;
		}
	}

	@Override
	public void set(Map<String,Object> elements) throws InvalidResponseObjectException{
		// All three keys are required. objId is never read from the map.
		if(elements.containsKey("error-arg") 
				&& elements.containsKey("error-code")
				&& elements.containsKey("error-msg")){			
			setErrorArgument(RepositoryUtility.getString(elements.get("error-arg")));
			setErrorCode(RepositoryUtility.getInteger(elements.get("error-code")));
			setErrorMessage(RepositoryUtility.getString(elements.get("error-msg")));			
		}else{
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

	@Override
	public IStatusMessage.StatusType getStatus(){
		// Unlike CheckResult there is no severity: 0 gives OK, REPOSITORY_INFO_MESSAGE gives
		// INFORMATION, and anything else gives ERROR.
		if(errCode == 0){
			return IStatusMessage.StatusType.OK;
		}else if(errCode ==REPOSITORY_INFO_MESSAGE){
			return IStatusMessage.StatusType.INFORMATION;
		}else{
			return IStatusMessage.StatusType.ERROR;
		}
	}

	@Override
	public String getMessage(){
		// Returns the same value as getErrorMessage.
		return errMsg;
	}
}
