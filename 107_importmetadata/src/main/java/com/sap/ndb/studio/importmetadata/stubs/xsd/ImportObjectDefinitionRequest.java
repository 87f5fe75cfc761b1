/*
 * Carries one request to import an object definition into a named repository. It holds the
 * definition text, the job server and server group to use, a passphrase and a trace flag. All
 * fields are stored as set with no checks: the String fields start as null, and traceOn starts as
 * false.
 */
package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Imports an object definition into a repository.
 */
public class ImportObjectDefinitionRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The definition is held as one String, and this class neither parses nor checks its content.
	 */
	private String definition;
	private String jobServer;
	private String passphrase;
	private String repoName;
	private String serverGroup;
	private boolean traceOn;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public ImportObjectDefinitionRequest() {
	}

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String definition) {
		this.definition = definition;
	}

	public String getJobServer() {
		return jobServer;
	}

	public void setJobServer(String jobServer) {
		this.jobServer = jobServer;
	}

	public String getPassphrase() {
		return passphrase;
	}

	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}

	public String getRepoName() {
		return repoName;
	}

	public void setRepoName(String repoName) {
		this.repoName = repoName;
	}

	public String getServerGroup() {
		return serverGroup;
	}

	public void setServerGroup(String serverGroup) {
		this.serverGroup = serverGroup;
	}

	public boolean isTraceOn() {
		return traceOn;
	}

	public void setTraceOn(boolean traceOn) {
		this.traceOn = traceOn;
	}
}
