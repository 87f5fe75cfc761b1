/*
 * Holds one reorganization algorithm's id, its parameter string and whether it is hidden, and gets
 * its display text from the owning content.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

public class LandscapeReorgAlgorithm {

	private LandscapeReorgContent content;
	private long algorithmId;
	private String parameters;
	private boolean hidden;

	public LandscapeReorgAlgorithm(LandscapeReorgContent content,
			long algorithmId, String parameters, boolean hidden) {
		this.content = content;
		this.algorithmId = algorithmId;
		this.parameters = parameters;
		this.hidden = hidden;
	}

	public LandscapeReorgContent getContent() {
		return content;
	}

	public long getAlgorithmId() {
		return algorithmId;
	}

	/**
	 * The text is looked up by id in the content's fixed table, so an id of 6 gives the seventh
	 * message and an id outside the table gives "ID: <id>".
	 */
	public String getDescription() {
		return content.getAlgorithmTextById(algorithmId);
	}

	public String getParameters() {
		return parameters;
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Null and the empty string both count as no parameters; for example, the built-in restore
	 * algorithm, created with "REORG_ID", returns true.
	 */
	public boolean needParameters() {
		if (this.parameters != null && this.parameters.length() > 0) {
			return true;
		}
		return false;
	}

}
