package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

/**
 * Enumeration of error codes. If occurred the retriever may return a error code
 * to track the source of the problem.
 */
public enum ErrorCode {

	UNKNOWN(-128), //
	COMPONENT_VERSION_DOES_NOT_EXIST(1), //
	NOT_SUFFICIENT_INPUT(2), //
	NOT_SUPPORTED_COMPONENT(3), //
	NO_VIEW_PERMISSIONS_FOR_COMPONENT_VERSION(4), //
	NOT_SUPPORTED_OS(5), //
	NO_AVAIALBLE_NEWER_VERSIONS(6), //
	NO_DELIVERABLE_VERSIONS_FOR_GIVEN_SYSTEM_NUMBER(7), //
	DOWNLOAD_OBJECT_FOR_COMPONENT_DOES_NOT_EXIST(8), //
	DOWNLOAD_OBJECT_NO_VIEW_PERMISSIONS(9), //
	DOWNLOAD_OBJECT_NO_DOWNLOAD_PERMISSIONS(10), //
	INTERNAL_ERROR(99); //

	/** The error code number. */
	private final int errorCodeNumber;

	/**
	 * Constructor.
	 * 
	 * @param errorCodeNumber error code number.
	 */
	private ErrorCode(int errorCodeNumber) {
		this.errorCodeNumber = errorCodeNumber;
	}

	/**
	 * Gets the error code number.
	 * 
	 * @return the error code number.
	 */
	public int getErrorCodeNumber() {
		return errorCodeNumber;
	}

	/**
	 * Gets the error code by number.
	 * 
	 * @param errorCodeNumber error code number.
	 * @return the corresponding error code.
	 */
	public static ErrorCode getErrorCode(Byte errorCodeNumber) {
		// A null number gives null, while a number with no match gives UNKNOWN.
		if (errorCodeNumber == null) {
			return null;
		}
		for (ErrorCode errorCode : ErrorCode.values()) {
			// The stored int is narrowed to byte before comparing. UNKNOWN's -128 fits exactly,
			// but a code above 127 would wrap (200 becomes -56) and could match wrongly.
			if ((byte) errorCode.getErrorCodeNumber() == errorCodeNumber) {
				return errorCode;
			}
		}
		return ErrorCode.UNKNOWN;
	}
}
