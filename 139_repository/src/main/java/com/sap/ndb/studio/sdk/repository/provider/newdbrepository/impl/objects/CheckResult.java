package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.net.URI;
import java.util.Date;
import java.util.Map;

/**
 * 
 * Describes the result of a consistency check for a single object.
 */
public class CheckResult extends StatusMessage implements IResponseObject, IRepositoryConstants, ICheckResult {

	/**
	 * Created in the constructor so set() can fill it in place through getObjectId(). If
	 * setObjectId replaces it, the new instance is the one that gets filled.
	 */
	private ObjectId 	objId 			= null;
	private int 		errCode;
	private String 		errMsg;
	private Date 		timeStamp;	

	/** severity */
	private ICheckResult.Severity severity;
	
	private String		location;
	

	/**
	 * Error code that getStatus maps to INFORMATION rather than ERROR.
	 */
	private static final int REPOSITORY_INFO_MESSAGE = 40137;
	
	/**
	 * Constructor
	 */
	public CheckResult() {	
		objId = new ObjectId();
		errCode = 0;
		errMsg = "";
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// "object", "error-code" and "error-msg" are required. If any is missing, nothing changes
		// and the exception is thrown. "timestamp", "severity" and "location" are optional and
		// keep their previous values when absent.
		if(elements.containsKey("object") && elements.containsKey("error-code") && elements.containsKey("error-msg")){
			getObjectId().set((Map<String, Object>) elements.get("object"));				
			setErrorCode(RepositoryUtility.getInteger(elements.get("error-code")));
			setErrorMessage(RepositoryUtility.getString(elements.get("error-msg")));
			if(elements.containsKey("timestamp")){
				timeStamp = RepositoryUtility.getDate(elements.get("timestamp"));
			}
			if (elements.containsKey("severity")){
				int severity_code = RepositoryUtility.getInteger(elements.get("severity"));
				setSeverity(severity_code);				
			}
			if (elements.containsKey("location")){
				location = RepositoryUtility.getString(elements.get("location"));
			}
		}else{
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
	

	/**
	 * Liefert location
	 * @return location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * return timeStamp
	 * @return timeStamp
	 */
	public Date getTimeStamp() {
		return timeStamp;
	}	
	
	/**
	 * Specifies the ObjectId of an object.
	 * 
	 * @param objId The ObjectId.
	 */
	public void setObjectId(ObjectId objId) {
		this.objId = objId;
	}

	/**
	 * Returns an ObjectId
	 * 
	 * @return The object id for a repository object.
	 */
	public ObjectId getObjectId() {
		return objId;
	}
	
	@Override
	public URI getRelativeFileURI() {
		try {
			// Returns null when URIToolKit rejects the package, type or name.
			return URIToolKit.createRelativeURI(getObjectId().getPackageName(), getObjectId().getType(), getObjectId().getName());
		} catch (InvalidInputException ex) {
			return null;
		}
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
	 * Returns an error code.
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
	 * Returns the status of result with the attribute 'error code'.
	 * 
	 * @return The status of the result.
	 */
	public IStatusMessage.StatusType getStatus(){
		// Order of checks: code 0 gives OK, or WARNING when severity is CR_SV_WARNING.
		// REPOSITORY_INFO_MESSAGE gives INFORMATION. Any other code gives ERROR, whatever the
		// severity.
		if(errCode == 0){
			if(ICheckResult.Severity.CR_SV_WARNING.equals(getSeverity())){
				return IStatusMessage.StatusType.WARNING;				
			}else{
				return IStatusMessage.StatusType.OK;				
			}
		}else if(errCode ==REPOSITORY_INFO_MESSAGE){
			return IStatusMessage.StatusType.INFORMATION;
		}else{
			return IStatusMessage.StatusType.ERROR;
		}
	}
	
	/**
	 * Returns the message with the attribute 'error message'.
	 * 
	 * @return The error message.
	 */
	public String getMessage(){
		return errMsg;
	}

	/**
	 * Specifies a severity.
	 * 
	 * @param severity_code The severity code.
	 */
	public void setSeverity(int severity_code) {
		// Codes 0 to 4 map in order to INVALID, DEBUG, WARNING, ERROR and SUMMARY. Any other code
		// sets severity to null, which getStatus treats like a non-warning.
		if (severity_code == 0)
			severity = ICheckResult.Severity.CR_SV_INVALID;
		else if (severity_code == 1)
			severity = ICheckResult.Severity.CR_SV_DEBUG;
		else if (severity_code == 2)
			severity = ICheckResult.Severity.CR_SV_WARNING;
		else if (severity_code == 3)
			severity = ICheckResult.Severity.CR_SV_ERROR;
		else if (severity_code == 4)
			severity = ICheckResult.Severity.CR_SV_SUMMARY;
		else
			severity = null;
	}

	/**
	 * Returns the severity of the result.
	 * 
	 * @return The severity.
	 */
	public ICheckResult.Severity getSeverity() {
		return severity;
	}
  
	
}
