/*
 * Wraps another operator source, the envelope, so that a plan container node reports the wrapped
 * operator's name, type, costs, times, statistics, details and children while keeping its own
 * PlanType. Most getters delegate to the envelope and, when it is null, return null, 0 or
 * OperatorType.UNKNOWN. Engine type and addChildArray write through to the envelope, so the change
 * is seen by every container that shares it. getChangedTypeContainerSource builds a sibling
 * container over the same envelope with a different plan type. isPhysical is always false.
 */
package com.sap.ndb.planviz.model.source;

import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.StatisticsObj;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContainerSource extends OperatorSource {
    /**
     * The plan type this container represents; it is independent of the envelope and fixed once
     * built.
     */
    private final PlanType type;
    /**
     * The wrapped operator that supplies almost all reported values; it may be null.
     */
    private final OperatorSource envelopeSource;

    public ContainerSource(PlanType type, OperatorSource source) {
        super();
        this.type = type;
        this.envelopeSource = source;
    }

    public PlanType getPlanType() {
        return this.type;
    }

    @Override
    public String getName() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getName();
    }

    @Override
    public String getId() {
        // Prefixes the envelope id with "C", so envelope "5" yields "C5" and the container's id
        // differs from the operator it wraps.
        return this.envelopeSource == null ? null : new StringBuilder("C").append(envelopeSource.getId()).toString();
    }

    @Override
    public OperatorType getType() {
        return this.envelopeSource == null ? OperatorType.UNKNOWN
                : this.envelopeSource.getType();
    }

    @Override
    public double getSelfEstimatedCost() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getSelfEstimatedCost();
    }

    @Override
    public double getInclusiveEstimatedCost() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getInclusiveEstimatedCost();
    }

    @Override
    public double getCurrentInclusiveEstimatedCost() {
        // Reports the envelope's inclusive estimated cost, the same value that
        // getInclusiveEstimatedCost returns.
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getInclusiveEstimatedCost();
    }

    @Override
    public Timestamp getStartExecutionTime() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getStartExecutionTime();
    }

    @Override
    public Timestamp getEndExecutionTime() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getEndExecutionTime();
    }

    @Override
    public double getSelfExecutionTime() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getSelfExecutionTime();
    }

    @Override
    public double getInclusiveExecutionTime() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getInclusiveExecutionTime();
    }

    @Override
    public long getEstimatedOutputCardinality() {
        return this.envelopeSource == null ? 0 : this.envelopeSource
                .getEstimatedOutputCardinality();
    }

    @Override
    public double getKernelCPUTime() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getKernelCPUTime();
    }

    @Override
    public double getUserCPUTime() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getUserCPUTime();
    }

    @Override
    public double getCommunicationTime() {
        return this.envelopeSource == null ? 0d : this.envelopeSource
                .getCommunicationTime();
    }

    @Override
    public ExecutionTimestamp[] getExecutionTimestampArray() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getExecutionTimestampArray();
    }

    @Override
    public List<ExecutionTimestamp> getExecutionTimestampList() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getExecutionTimestampList();
    }
    
    @Override
    public Set<Map.Entry<String, String>> getDetails() throws MalformedJsonException {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getDetails();
    }
    
    @Override
    public Set<Map.Entry<String,JsonElement>> getDetailsInJsonElement() throws MalformedJsonException {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getDetailsInJsonElement();

    }

    @Override
    public StatisticsObj[] getStatistics() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getStatistics();
    }

    /**
     * Without an envelope, the XML held by this object itself is returned.
     */
    @Override
    public String getXML() {
        if (this.envelopeSource != null) {
            return this.envelopeSource.getXML();
        }
        return super.getXML();
    }

    @Override
    public String getEngineMode() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getEngineMode();
    }

    /**
     * The engine type is stored on the shared envelope when one exists, not on this container.
     */
    @Override
    public void setEngineType(ENGINE_TYPE engine_type) {
        if (this.envelopeSource != null) {
            this.envelopeSource.setEngineType(engine_type);
        } else {
            super.setEngineType(engine_type);
        }

    }

    @Override
    public ENGINE_TYPE getEngineType() {
        if (this.envelopeSource != null) {
            return this.envelopeSource.getEngineType();
        } else {
            return super.getEngineType();
        }
    }

    @Override
    public boolean isPhysical() {
        return false;
    }

    /**
     * The new container shares this one's envelope. Times and statistics are stored through the
     * inherited setters, but while an envelope exists the overridden getters on the new object
     * still read from the envelope.
     */
    public ContainerSource getChangedTypeContainerSource(PlanType type) {

        ContainerSource ret = new ContainerSource(type, this.envelopeSource);
        ret.setCurrentStatistics(this.getCurrentStatistics());
        ret.setEndExecutionTime(getEndExecutionTime());
        ret.setEngineType(getEngineType());
        ret.setStartExecutionTime(getStartExecutionTime());
        ret.setStatistics(getStatistics());
            
        return ret;
    }

    @Override
    public String getLocations() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getLocations();
    }

    @Override
    public ChildObj[] getChildArray() {
        return this.envelopeSource == null ? null : this.envelopeSource
                .getChildArray();
    }

    /**
     * Without an envelope the children are dropped. Otherwise they are appended to the envelope,
     * which other containers may share.
     */
    @Override
    public void addChildArray(List<ChildObj> additional) {
        if (this.envelopeSource == null) {
            return;
        }

        this.envelopeSource.addChildArray(additional);
    }
    
    @Override
    public String toString() {
        if (this.envelopeSource == null) {
            return "Envelope Source is null";
        }
        // Reads the envelope's id and name fields directly. For example, id 5 and name Join give
        // "C5 (Join)".
        return new StringBuilder("C").append(envelopeSource.id).append(" (").append(envelopeSource.name).append(")").toString();
    }
    
    @Override
    public String getTablesInvolved(){
    	return this.envelopeSource.getTablesInvolved();
    }
}
