/*
 * Carries one import server configuration as a mutable bean with an address, a repository name, a
 * port, a pass phrase, an ODBC data source and two flags. ImportServerConfigManager fills it from
 * a database row, and fields it does not set keep the initial values below.
 */
package com.sap.ndb.studio.importmetadata.serverconfig;

public class ImportServerConfigDetail {

	private String ip_address=null;
	private String repo_name=null;
	/**
	 * The manager also falls back to 8080 when the port column is null, so both paths give the
	 * same port.
	 */
	private int    def_port=8080;
	/**
	 * The manager skips column 4, so this stays null unless a caller sets it.
	 */
	private String passphrase=null;
	private String odbc_datasource=null;
	private boolean use_existing_tables = false;
	/**
	 * The manager's query never sets this, so it stays true unless a caller changes it.
	 */
	private boolean generate_df_for_extractors = true;
	
	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
	}
	public String getIp_address() {
		return ip_address;
	}
	public void setRepo_name(String repo_name) {
		this.repo_name = repo_name;
	}
	public String getRepo_name() {
		return repo_name;
	}
	public void setDef_port(int def_port) {
		this.def_port = def_port;
	}
	public int getDef_port() {
		return def_port;
	}
	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}
	public String getPassphrase() {
		return passphrase;
	}
	public void setOdbc_datasource(String odbc_datasource) {
		this.odbc_datasource = odbc_datasource;
	}
	public String getOdbc_datasource() {
		return odbc_datasource;
	}
	public void setUse_existing_tables(boolean use_existing_tables) {
		this.use_existing_tables = use_existing_tables;
	}
	public boolean isUse_existing_tables() {
		return use_existing_tables;
	}
	public void setGenerate_df_for_extractors(boolean generate_df_for_extractors) {
		this.generate_df_for_extractors = generate_df_for_extractors;
	}
	public boolean isGenerate_df_for_extractors() {
		return generate_df_for_extractors;
	}
}
