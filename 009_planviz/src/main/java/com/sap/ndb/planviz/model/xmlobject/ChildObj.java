/*
 * Records one link to a child source by its id, together with the parent name, the connector,
 * output cardinality, an optional payload, fetch and network timing, statistics, ordering and a
 * list of waited-for ids. Each instance takes a unique edge id from a shared static counter at
 * construction. The id and the parent name come from the caller. Every other value is filled in
 * afterwards through setters and read back unchanged; no method here derives one value from
 * another.
 */
package com.sap.ndb.planviz.model.xmlobject;

import com.sap.ndb.planviz.algorithm.Dual;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ChildObj implements IPlanObject {
    /**
     * Assigned from idGen in the constructor and has no setter, so unlike id it cannot change.
     */
    private int edgeId;
    private String id;
    private String parentName;
    private String connectorName;
    /**
     * -1 stands for "not set" until setExecutedOutputCardinality is called, and toString prints it
     * as is.
     */
    private long executedOutputCardinality = -1;
    /**
     * Null until set; isSetPayload reports whether it is present.
     */
    private PayloadObj payload;


    private int fetchCallCount;
    private Timestamp networkStartTime;
    private Timestamp networkEndTime;

    private String detailJsonString;


    private StatisticsObj statisticsObj;

    private boolean isNetworkDataTransfer;
    private String network;

	/**
	 * A pair of timestamps held as a Dual; an ExecutionTimestamp fits here because it extends
	 * Dual<Timestamp>.
	 */
	private Dual<Timestamp> executionTime;
	private int order;
	private String connectorId;
	/**
	 * Starts empty and has no setter; getWaitForList hands out this same list, so callers' changes
	 * show up here.
	 */
	private List<String> waitForList = new ArrayList<>();
	private String joinSpecId;


	/**
	 * Shared by all instances and atomic, so concurrent constructions still get distinct edge ids;
	 * it starts at 0 and wraps to negative after Integer.MAX_VALUE.
	 */
	private static final AtomicInteger idGen = new AtomicInteger();


    public ChildObj(String id, String parentName) {
    	// The first instance gets 0, the next 1, and so on, across the whole process.
    	this.edgeId = idGen.getAndIncrement();
        this.id = id;
        this.parentName = parentName;
    }

    public int getEdgeId() {
    	return edgeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentName() {
        return parentName;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    public long getExecutedOutputCardinality() {
        return executedOutputCardinality;
    }

    public void setExecutedOutputCardinality(long executedOutputCardinality) {
        this.executedOutputCardinality = executedOutputCardinality;
    }

    public PayloadObj getPayload() {
        return payload;
    }

    public void setPayload(PayloadObj payload) {
        this.payload = payload;
    }

    /**
     * True exactly when a non-null payload has been set.
     */
    public boolean isSetPayload() {
        if(payload != null) {
            return true;
        } else {
            return false;
        }
    }

    public int getFetchCallCount() {
        return fetchCallCount;
    }

    public void setFetchCallCount(int fetchCallCount) {
        this.fetchCallCount = fetchCallCount;
    }

    public String getDetailJsonString() {
        return detailJsonString;
    }

    public void setDetailJsonString(String detailJsonString) {
        this.detailJsonString = detailJsonString;
    }

    public StatisticsObj getStatisticsObj() {
        return statisticsObj;
    }

    public void setStatisticsObj(StatisticsObj statisticsObj) {
        this.statisticsObj = statisticsObj;
    }

    /**
     * For example id "7", connector "Scan", cardinality 100 and no payload give "[7] Scan(100,
     * null)"; a set payload prints through its default toString.
     */
    public String toString() {
        return String.format(
                "[%s] %s(%d, %s)", this.id, this.connectorName, this.executedOutputCardinality, this.payload);
    }

    public boolean isNetworkDataTransfer() {
        return isNetworkDataTransfer;
    }

    public void setNetworkDataTransfer(boolean isNetworkDataTransfer) {
        this.isNetworkDataTransfer = isNetworkDataTransfer;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

	public void setExecutionTime(Dual<Timestamp> executionTime) {
		this.executionTime = executionTime;
	}

	public Dual<Timestamp> getExecutionTime() {
		return executionTime;
	}

	public Timestamp getNetworkStartTime() {
		return networkStartTime;
	}

	public void setNetworkStartTime(Timestamp networkStartTime) {
		this.networkStartTime = networkStartTime;
	}

	public Timestamp getNetworkEndTime() {
		return networkEndTime;
	}

	public void setNetworkEndTime(Timestamp networkEndTime) {
		this.networkEndTime = networkEndTime;
	}

	public String getConnectorId() {
		return connectorId;
	}

	public void setConnectorId(String connectorId) {
		this.connectorId = connectorId;
	}

	/**
	 * Appends even when the id is already present, so the list can hold duplicates.
	 */
	public void addWaitFor(String waitFor) {
		if(waitForList != null) {
			waitForList.add(waitFor);
		}
	}

	/**
	 * List.remove(Object) drops only the first equal entry; an id that is not present leaves the
	 * list unchanged.
	 */
	public void removeWaitFor(String waitFor) {
		if(waitForList != null) {
			waitForList.remove(waitFor);
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<String> getWaitForList() {
		return waitForList;
	}

	public String getJoinSpecId() {
		return joinSpecId;
	}

	public void setJoinSpecId(String joinSpecId) {
		this.joinSpecId = joinSpecId;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
