/*
 * Mutable holder for five advanced settings, all kept as text. Each setter stores its argument
 * unchanged and each getter returns it as is, with no conversion or checks, so a value stays null
 * until it is set.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.models;

public class AdvancedModel {

	private String executeIn;
	private String allowRelationalOptimization;
	private String cacheInvalidationPeriod;
	private String generateConcatAttributes;
	private String executionHints;

	public String getExecuteIn() {
		return executeIn;
	}

	public void setExecuteIn(String executeIn) {
		this.executeIn = executeIn;
	}

	public String getCacheInvalidationPeriod() {
		return cacheInvalidationPeriod;
	}

	public void setCacheInvalidationPeriod(String cacheInvalidationPeriod) {
		this.cacheInvalidationPeriod = cacheInvalidationPeriod;
	}

	/**
	 * Despite the is prefix, this returns the stored string rather than a boolean, so the caller
	 * must read its value.
	 */
	public String isGenerateConcatAttributes() {
		return generateConcatAttributes;
	}

	public void setGenerateConcatAttributes(String generateConcatAttributes) {
		this.generateConcatAttributes = generateConcatAttributes;
	}

	public String getExecutionHints() {
		return executionHints;
	}

	public void setExecutionHints(String executionHints) {
		this.executionHints = executionHints;
	}

	/**
	 * Like isGenerateConcatAttributes, this returns raw text, which is null if never set.
	 */
	public String isAllowRelationalOptimization() {
		return allowRelationalOptimization;
	}

	public void setAllowRelationalOptimization(String allowRelationalOptimization) {
		this.allowRelationalOptimization = allowRelationalOptimization;
	}
}
