package com.sap.ndb.studio.dwb.repository.core.executor.attachments;

/**
 * Elements of this enumeration type define how the attachment's byte data is being interpreted. With the value <code>CHARACTER</code> a textual attachment is assumed. For attachments of this kind a character set is expected. For attachment data with the <code>BINARY</code> type no character set is allowed and the attachment's raw data bytes are read using the <code>getStream()</code> method.
 */
public enum StorageType {
	/**
	 * With no charset given, AttachmentAdapter defaults CHARACTER to UTF-8 and leaves BINARY
	 * without one.
	 */
	CHARACTER, BINARY;
}
