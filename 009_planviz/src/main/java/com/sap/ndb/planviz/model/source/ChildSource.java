/*
 * Copies one child edge of a parsed plan out of a ChildObj into a standalone object when it is
 * built, and callers then read the edge data through getters. A payload that is absent is stored
 * as -1. A missing execution time is rebuilt from the network start and end times. The detail JSON
 * is kept as text and parsed again on each getDetails call. Identity rests only on edgeId: equals
 * and hashCode ignore every other field, so two instances with the same edge id collapse into one
 * entry in a hash set or map.
 */
package com.sap.ndb.planviz.model.source;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChildSource implements ISource, Cloneable {
    private final static Logger logger = LoggerFactory.getLogger(ChildSource.class.getName());
    private int edgeId;
    private String id;
    private String parentName;
    private String connectorName;
    private long executedOutputCardinality;
    private long estimatedOutputCardinality;
    /**
     * -1 means the ChildObj carried no payload; payloadUnit then stays null.
     */
    private long payload;
    private int fetchCallCount;
    private String payloadUnit;
    
    /**
     * Raw JSON text, parsed only when getDetails is called.
     */
    private String detailJsonString;
    
    private boolean isNetworkDataTransfer;
    private String network;
    /**
     * Either the child's own execution time or a start/end pair built from its network times; null
     * when neither is available.
     */
    private Dual<Timestamp> executionTime;
    private String connectorId;
    private List<String> waitForList;
    private String joinSpecId;
    
    /**
     * Mutable after construction through setOrder, unlike most fields, which are fixed by
     * initialize.
     */
    private int order;

    public ChildSource(ChildObj child) {
        initialize(child);
    }

    private void initialize(ChildObj child) {
        this.id = child.getId();
        this.edgeId = child.getEdgeId();
        this.parentName = child.getParentName();
        this.connectorName = child.getConnectorName();
        this.executedOutputCardinality = child.getExecutedOutputCardinality();
        if (child.isSetPayload()) {
            // longValue drops the fraction, so a payload of 12.7 is stored as 12.
            this.payload = child.getPayload().getBigDecimalValue().longValue();
            this.payloadUnit = child.getPayload().getUnit();
        } else {
            this.payload = -1;
        }
        this.detailJsonString = child.getDetailJsonString();
        this.fetchCallCount = child.getFetchCallCount();
        this.isNetworkDataTransfer = child.isNetworkDataTransfer();
        
        this.network = child.getNetwork();
		this.executionTime = child.getExecutionTime();
		// The fallback applies only when both network timestamps are present; with only one of
		// them, executionTime stays null.
		if(this.executionTime == null && child.getNetworkStartTime() != null && child.getNetworkEndTime() != null){
			this.executionTime = new Dual<Timestamp>(child.getNetworkStartTime(), child.getNetworkEndTime());
		}
		this.connectorId = child.getConnectorId();
		this.waitForList = child.getWaitForList();
		this.joinSpecId = child.getJoinSpecId();
		
		this.order = child.getOrder();

        child = null;
    }

    @Override
    public String getId() {
        return id;
    }
    
    public int getEdgeId() {
        return edgeId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public long getExecutedOutputCardinality() {
        return executedOutputCardinality;
    }
    
   public long getPayload() {
       return payload;
    }

    public String getPayloadUnit() {
        return payloadUnit;
    }
    
    public long getEstimatedOutputCardinality() {
        return estimatedOutputCardinality;
    }

    public void setEstimatedOutputCardinality(long estimatedOutputCardinality) {
        this.estimatedOutputCardinality = estimatedOutputCardinality;
    }

    public String getDetailJsonString() {
        return detailJsonString;
    }
    
    /**
     * Parses the text on every call. A null string, or JSON that is an array or a primitive rather
     * than an object, gives an empty set. Syntax errors from the Gson parser are not caught here.
     */
    public Set<Map.Entry<String,JsonElement>> getDetails() {
        if (detailJsonString != null) {
            JsonParser parser = new JsonParser();
            JsonElement jse = parser.parse(detailJsonString);
            if (jse != null && jse.isJsonObject()) {
                return jse.getAsJsonObject().entrySet();
            }
        }
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return id;
    }

    /**
     * Object.clone makes a field-by-field copy, so the clone shares the waitForList and
     * executionTime objects with this instance. If cloning fails, the error is logged and null is
     * returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (Exception cloneNotSupportedException) {
            logger.error("can't clone object");
        }
        return o;
    }

	public int getFetchCallCount() {
		return fetchCallCount;
	}

	public boolean isNetworkDataTransfer() {
		return isNetworkDataTransfer;
	}

	public String getNetwork() {
	    return network;
	}

	public Dual<Timestamp> getExecutionTime() {
	    return executionTime;
	}

	public String getConnectorId() {
	    return connectorId;
	}

	public List<String> getWaitForList() {
	    return waitForList;
	}

	public String getJoinSpecId() {
	    return joinSpecId;
	}

    /**
     * @return the order
     */
    public int getOrder() {
        return order;
    }

    /**
     * @param order the order to set
     */
    public void setOrder(int order) {
        this.order = order;
    }

	/**
	 * Uses edgeId alone, matching equals, so hash-based collections treat equal edges
	 * consistently.
	 */
	@Override
    public int hashCode() {
        return edgeId;
    }

    /**
     * Any ChildSource with the same edgeId is equal, whatever its other fields. Any other type
     * falls back to Object identity, which gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChildSource) {
            if (this.edgeId == ((ChildSource) obj).getEdgeId()) {
                return true;
            } else {
                return false;
            }
        } else {
            return super.equals(obj);
        }
    }
}
