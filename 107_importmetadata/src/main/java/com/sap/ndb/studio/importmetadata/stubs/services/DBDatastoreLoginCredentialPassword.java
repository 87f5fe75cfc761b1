package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Password of a datastore login: the text, and whether it is already encrypted.
 */
public class DBDatastoreLoginCredentialPassword implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String _value;
	private DBDatastoreLoginCredentialPasswordEncrypted encrypted;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public DBDatastoreLoginCredentialPassword() {
	}

	public DBDatastoreLoginCredentialPassword(String _value) {
		this._value = _value;
	}

	public String get_value() {
		return _value;
	}

	public void set_value(String _value) {
		this._value = _value;
	}

	public DBDatastoreLoginCredentialPasswordEncrypted getEncrypted() {
		return encrypted;
	}

	public void setEncrypted(DBDatastoreLoginCredentialPasswordEncrypted encrypted) {
		this.encrypted = encrypted;
	}
}
