/*
 * Holds the parser's settings in one mutable object, built with newInstance and set up by chaining
 * setters. Each setter stores its value and returns the same instance, so calls can be written one
 * after another in a single expression. The getters only read fields back; they do not check the
 * values or how they combine.
 */
package com.sap.ndb.planviz.common.model.parser;

import com.sap.ndb.planviz.model.plan.PlanType;

import java.io.File;

public class ParserConfig {
	/**
	 * One shared instance with every setting at its default. Calling a setter on it changes the
	 * settings seen by all code that reads DEFAULT.
	 */
	public final static ParserConfig DEFAULT = new ParserConfig();

	/**
	 * Boolean flags start as false unless a setter turns them on.
	 */
	private boolean forceValidation;
	private boolean fromFile;
	/**
	 * Together with fromFile, names the file a plan is read from; it stays null until setFile is
	 * called.
	 */
	private File file;
	private boolean sourceViewSupported;
	private boolean skipTimeline;
	private boolean skipDetails;
	private boolean skipGraphVisualization;
	private boolean isVisualizeOnDemand;
	/**
	 * SQL text kept with the plan; it is null when never set.
	 */
	private String sql;
	/**
	 * Grouping starts at OPERATION, not NONE, so callers who want no grouping must set it
	 * explicitly.
	 */
	private ParserGroupingType groupingType = ParserGroupingType.OPERATION;
	private boolean showTcpIpNodeAsEdge;
	private boolean diffMode;
	private boolean removeChildOfCeSqlPop;
	private boolean showLControlFlowDummyOperator;
	private boolean showLPragma;
	/**
	 * Starts at 1; the setter accepts any int without checking its range.
	 */
	private int parserVersion = 1;

	/**
	 * Both inner plan types stay null until set, so readers must handle the null case.
	 */
	private PlanType defaultInnerPlanType;

	private PlanType cePopInnerPlanType;
	private boolean isStepwisePlan;

	/**
	 * Private, so instances come only from DEFAULT or newInstance.
	 */
	private ParserConfig() {
		// nothing to do
	}

	/**
	 * Returns a new instance with default settings, independent of DEFAULT, so changing it leaves
	 * the shared defaults unchanged.
	 */
	public static ParserConfig newInstance() {
		return new ParserConfig();
	}

	public boolean isForceValidation() {
		return forceValidation;
	}

	/**
	 * Returns this so further setters can be chained, for example
	 * newInstance().setFromFile(true).setFile(f).
	 */
	public ParserConfig setForceValidation(boolean forceValidation) {
		this.forceValidation = forceValidation;
		return this;
	}

	public boolean isFromFile() {
		return fromFile;
	}

	public ParserConfig setFromFile(boolean fromFile) {
		this.fromFile = fromFile;
		return this;
	}

	public boolean isSourceViewSupported() {
		return sourceViewSupported;
	}

	public ParserConfig setSourceViewSupported(boolean sourceViewSupported) {
		this.sourceViewSupported = sourceViewSupported;
		return this;
	}

	public String getSql() {
		return sql;
	}

	public ParserConfig setSql(final String sql) {
		this.sql = sql;
		return this;
	}

	public ParserGroupingType getGroupingType() {
		return groupingType;
	}

	/**
	 * Passing null is stored as is and replaces the OPERATION default.
	 */
	public ParserConfig setGroupingType(final ParserGroupingType groupingType) {
		this.groupingType = groupingType;
		return this;
	}

	public boolean isSkipTimeline() {
		return skipTimeline;
	}

	public ParserConfig setSkipTimeline(boolean skipTimeline) {
		this.skipTimeline = skipTimeline;
		return this;
	}

	public boolean isSkipDetails() {
		return skipDetails;
	}

	public ParserConfig setSkipDetails(boolean skipDetails) {
		this.skipDetails = skipDetails;
		return this;
	}

	public boolean isSkipGraphVisualization() {
		return skipGraphVisualization;
	}

	public ParserConfig setSkipGraphVisualization(boolean skipGraphVisualization) {
		this.skipGraphVisualization = skipGraphVisualization;
		return this;
	}

	public File getFile() {
		return file;
	}

	public ParserConfig setFile(File file) {
		this.file = file;
		return this;
	}

	public boolean isShowTcpIpNodeAsEdge() {
		return showTcpIpNodeAsEdge;
	}

	public ParserConfig setShowTcpIpNodeAsEdge(boolean showTcpIpNodeAsEdge) {
		this.showTcpIpNodeAsEdge = showTcpIpNodeAsEdge;
		return this;
	}

	public boolean isDiffMode() {
		return diffMode;
	}

	public ParserConfig setDiffMode(boolean diffMode) {
		this.diffMode = diffMode;
		return this;
	}

	public boolean isRemoveChildOfCeSqlPop() {
		return removeChildOfCeSqlPop;
	}

	public ParserConfig setRemoveChildOfCeSqlPop(boolean removeChildOfCeSqlPop) {
		this.removeChildOfCeSqlPop = removeChildOfCeSqlPop;
		return this;
	}

	public boolean isShowLControlFlowDummyOperator() {
		return showLControlFlowDummyOperator;
	}

	public ParserConfig setShowLControlFlowDummyOperator(boolean showLControlFlowDummyOperator) {
		this.showLControlFlowDummyOperator = showLControlFlowDummyOperator;
		return this;
	}

	public boolean isShowLPragma() {
		return showLPragma;
	}

	public ParserConfig setShowLPragma(boolean showLPragma) {
		this.showLPragma = showLPragma;
		return this;
	}

	public int getParserVersion() {
		return parserVersion;
	}

	/**
	 * The value is stored without checks, and later reads return exactly what was set.
	 */
	public ParserConfig setParserVersion(int parserVersion) {
		this.parserVersion = parserVersion;
		return this;
	}

	public PlanType getDefaultInnerPlanType() {
		return defaultInnerPlanType;
	}

	public ParserConfig setDefaultInnerPlanType(PlanType defaultInnerPlanType) {
		this.defaultInnerPlanType = defaultInnerPlanType;
		return this;
	}

	public PlanType getCePopInnerPlanType() {
		return cePopInnerPlanType;
	}

	public ParserConfig setCePopInnerPlanType(PlanType cePopInnerPlanType) {
		this.cePopInnerPlanType = cePopInnerPlanType;
		return this;
	}

	public boolean isStepwisePlan() {
		return isStepwisePlan;
	}

	public ParserConfig setStepwisePlan(boolean isStepwisePlan) {
		this.isStepwisePlan = isStepwisePlan;
		return this;
	}

	public boolean isVisualizeOnDemand() {
		return isVisualizeOnDemand;
	}

	public ParserConfig setVisualizeOnDemand(boolean isVisualizeOnDemand) {
		this.isVisualizeOnDemand = isVisualizeOnDemand;
		return this;
	}

}
