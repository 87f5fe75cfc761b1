/*
 * Gathers in one object, which extends DatastoreConfiguration, the settings the server needs for
 * an application datastore. These are where to connect, the login, the locale and option settings,
 * the upload attributes, and one settings object for each way of moving data. Every part is a
 * separate object held by reference and starts as null, so a caller fills only the parts it needs
 * through the setters. The four transfer parts (shared directory, custom transfer, direct download
 * and FTP) sit side by side, and nothing here picks one of them or checks that only one is set.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of an application (ABAP system) datastore: connection, login, locale, ABAP options and the ways data is moved.
 */
public class SAPECCDatastoreConfiguration extends DatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private SAPECCConnection connection;
	private DBDatastoreLoginCredential login;
	private SAPECCLocale locale;
	/**
	 * The upper-case names SAP and FTP are used for the fields and for the accessors alike, so
	 * renaming either one changes the bean property that getSAP/setSAP or getFTP/setFTP expose.
	 */
	private SAPECCOptions SAP;
	private SAPUploadAttributes uploadAttributes;
	private SAPShareDirectoryOptions shareDirectory;
	private SAPCustomTransferOptions customTransfer;
	private SAPDirectDownloadOptions directDownload;
	private SAPFTPOptions FTP;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPECCDatastoreConfiguration() {
	}

	public SAPECCConnection getConnection() {
		return connection;
	}

	public void setConnection(SAPECCConnection connection) {
		this.connection = connection;
	}

	public DBDatastoreLoginCredential getLogin() {
		return login;
	}

	public void setLogin(DBDatastoreLoginCredential login) {
		this.login = login;
	}

	public SAPECCLocale getLocale() {
		return locale;
	}

	public void setLocale(SAPECCLocale locale) {
		this.locale = locale;
	}

	public SAPECCOptions getSAP() {
		return SAP;
	}

	public void setSAP(SAPECCOptions SAP) {
		this.SAP = SAP;
	}

	public SAPUploadAttributes getUploadAttributes() {
		return uploadAttributes;
	}

	public void setUploadAttributes(SAPUploadAttributes uploadAttributes) {
		this.uploadAttributes = uploadAttributes;
	}

	public SAPShareDirectoryOptions getShareDirectory() {
		return shareDirectory;
	}

	public void setShareDirectory(SAPShareDirectoryOptions shareDirectory) {
		this.shareDirectory = shareDirectory;
	}

	public SAPCustomTransferOptions getCustomTransfer() {
		return customTransfer;
	}

	public void setCustomTransfer(SAPCustomTransferOptions customTransfer) {
		this.customTransfer = customTransfer;
	}

	public SAPDirectDownloadOptions getDirectDownload() {
		return directDownload;
	}

	public void setDirectDownload(SAPDirectDownloadOptions directDownload) {
		this.directDownload = directDownload;
	}

	public SAPFTPOptions getFTP() {
		return FTP;
	}

	public void setFTP(SAPFTPOptions FTP) {
		this.FTP = FTP;
	}
}
