/*
 * Holds plan-level data for one parsed plan. At construction it combines viewer settings from
 * ParserConfig (file, diff mode, stepwise plan, parser version, inner plan types) with plan
 * content from SourceTreeSource (SQL, version, statistics text, estimated flag, revision,
 * sequence, rule). Fields taken from the config are final. Timestamps, CPU total, root and subtree
 * operators, the inner plan set and time skew are filled in later through setters, so
 * getTotalDuration and getTotalExecution depend on the matching timestamps being set first. getId
 * is unsupported, so this ISource cannot be asked for an id.
 */
package com.sap.ndb.planviz.model.source;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.SourceTreeSource;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.xmlobject.SystemVersion;
import com.sap.ndb.planviz.util.TimeUtil;

import java.io.File;
import java.sql.Timestamp;
import java.util.Set;

/**
 * This class gives access to sourcedata of the Plan
 */

public class PlanModelSource implements ISource {

    private final File planXmlFile;

    private String version;
    private SystemVersion systemVersion;
    private String sql;
    private String compileSummary;
    private String stmtStats;
    private String stmtMemStats;
    private final boolean fromFile;
    /**
     * These defaults are overwritten by the constructor with values from the model source.
     */
    private boolean estimated = false;
    private int revision = 0;
    private boolean hasException = false;

    private Timestamp beginCompileTime;
    private Timestamp beginExecutionTime;
    private Timestamp endExecutionTime;
    private double cpuTimeTotal;
    /**
     * A non-null value marks the plan as a subtree execution.
     */
    private IOperator subTreeRoot;
    /**
     * Only setCall changes this, and it can only switch it to true.
     */
    private boolean call;
    private final boolean diffMode;
    private final boolean isStepwisePlan;
    private final boolean showTcpIpNodeAsEdge;

    private PlanType planType;
    /**
     * False until setTimeSkewed is called.
     */
    private boolean timeskewed;
    private final int parserVersion;
    private IOperator rootOperator;

    /**
     * Null until setAvailableInnerPlanSet is called.
     */
    private Set<PlanType> availableInnerPlanSet;
    private final PlanType defaultInnerPlanType;
    private final PlanType cePopInnerPlanType;

    private final int sequence;
    private final String rule;

    /**
     * Starts from the model source but can be changed later through setChildrenRemoved.
     */
    private boolean isChildrenRemoved;

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return this.sql;
    }

    public File getPlanXmlFile() {
        return this.planXmlFile;
    }

    public boolean isEstimated() {
        return this.estimated;
    }

    public boolean isFromFile() {
        return this.fromFile;
    }

    /**
     * Any caller that treats this as an ISource and asks for an id gets
     * UnsupportedOperationException.
     */
    @Override
    public String getId() {
        throw new UnsupportedOperationException();
    }

    public int getRevision() {
        return this.revision;
    }

    public boolean hasException() {
        return this.hasException;
    }

    public Timestamp getBeginCompileTime() {
        return this.beginCompileTime;
    }

    public void setBeginCompileTime(Timestamp beginCompileTime) {
        this.beginCompileTime = beginCompileTime;
    }

    public Timestamp getBeginExecutionTime() {
        return this.beginExecutionTime;
    }

    public void setBeginExecutionTime(Timestamp beginExecutionTime) {
        this.beginExecutionTime = beginExecutionTime;
    }

    public Timestamp getEndExecutionTime() {
        return this.endExecutionTime;
    }

    public void setEndExecutionTime(Timestamp timestamp) {
        this.endExecutionTime = timestamp;
    }

    public IOperator getSubTreeRoot() {
        return subTreeRoot;
    }

    /**
     * True exactly when setSubTreeRoot has been given a non-null operator.
     */
    public boolean isSubTreeExecution() {
        if (subTreeRoot != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCall() {
        return this.call;
    }

    public boolean isDiffMode() {
        return this.diffMode;
    }

    public void setSubTreeRoot(IOperator operator) {
        this.subTreeRoot = operator;
    }

    public void setCall() {
        this.call = true;
    }

    public boolean isShowTcpIpNodeAsEdge() {
        return showTcpIpNodeAsEdge;
    }

    /**
     * The config supplies viewer settings and modelSource supplies the plan content. Timestamps,
     * CPU total, root operators, inner plan set and time skew are left unset here.
     */
    public PlanModelSource(ParserConfig config, SourceTreeSource modelSource) {
        this.fromFile = config.isFromFile();
        this.version = modelSource.getVersion();
        this.systemVersion = modelSource.getSystemVersion();
        this.sql = modelSource.getSql();
        this.compileSummary = modelSource.getCompileSummary();
        this.stmtStats = modelSource.getStmtStats();
        this.stmtMemStats = modelSource.getStmtMemStats();
        this.planXmlFile = config.getFile();
        this.diffMode = config.isDiffMode();
        this.isStepwisePlan = config.isStepwisePlan();
        this.showTcpIpNodeAsEdge = config.isShowTcpIpNodeAsEdge();
        this.parserVersion = config.getParserVersion();
        this.defaultInnerPlanType = config.getDefaultInnerPlanType();
        this.cePopInnerPlanType = config.getCePopInnerPlanType();
        this.estimated = modelSource.isEstimated();
        this.revision = modelSource.getRevision();
        this.hasException = modelSource.getHasException();
        this.planType = modelSource.getPlanType();
        this.sequence = modelSource.getSequence();
        this.rule = modelSource.getRule();
        this.isChildrenRemoved = modelSource.isChildrenRemoved();
    }

    public double getTotalDuration() {
        // Measures from the start of compilation to the end of execution. Each timestamp passes
        // through TimeUtil.getRefinedTime, so the unit is whatever that helper returns, and both
        // timestamps must already be set.
        return TimeUtil.getRefinedTime(endExecutionTime) - TimeUtil.getRefinedTime(beginCompileTime);
    }

    public double getTotalExecution() {
        // Like getTotalDuration, but starts at the beginning of execution, so compile time is left
        // out.
        return TimeUtil.getRefinedTime(endExecutionTime) - TimeUtil.getRefinedTime(beginExecutionTime);
    }

    public double getCpuTimeTotal() {
        return cpuTimeTotal;
    }

    public void setCpuTimeTotal(double duration) {
        this.cpuTimeTotal = duration;
    }

    public PlanType getPlanType() {
        return planType;
    }

    public void setPlanType(PlanType planType) {
        this.planType = planType;
    }

    public int getParserVersion() {
        return parserVersion;
    }

    public IOperator getRootOperator() {
        return rootOperator;
    }

    public void setRootOperator(IOperator rootOperator) {
        this.rootOperator = rootOperator;
    }

    public Set<PlanType> getAvailableInnerPlanSet() {
        return this.availableInnerPlanSet;
    }

    public void setAvailableInnerPlanSet(Set<PlanType> set) {
        this.availableInnerPlanSet = set;
    }

    public PlanType getDefaultInnerPlanType() {
        return defaultInnerPlanType;
    }

    public PlanType getCePopInnerPlanType() {
        return cePopInnerPlanType;
    }

    public boolean isTimeSkewed() {
        return this.timeskewed;
    }

    public void setTimeSkewed(boolean isTimeSkewed) {
        this.timeskewed = isTimeSkewed;
    }

    public boolean isStepwisePlan() {
        return this.isStepwisePlan;
    }

    public int getSequence() {
        return this.sequence;
    }

    public String getRule() {
        return this.rule;
    }

    public String getStmtStats() {
        return this.stmtStats;
    }
    
    public String getCompileSummary() {
        return this.compileSummary;
    }
    
    public boolean isChildrenRemoved() {
        return this.isChildrenRemoved;
    }
    
    public void setChildrenRemoved(boolean isChildrenRemoved) {
        this.isChildrenRemoved = isChildrenRemoved;
    }

    public String getStmtMemStats() {
        return this.stmtMemStats;
    }
    
    public SystemVersion getSystemVersion() {
        return this.systemVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    
}
