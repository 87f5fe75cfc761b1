/*
 * Wraps reads from a ChildSource so that a missing id or connector name comes back as the
 * UNDEFINED marker with a logged warning, while payload, cardinality and fetch count pass straight
 * through; it holds no state.
 */
package com.sap.ndb.hampton.planviz;

import com.sap.ndb.planviz.model.source.ChildSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChildSourceInfo {
	private static final Logger logger = LoggerFactory.getLogger(ChildSourceInfo.class);
	private static final String UNDEFINED = "UNDEFINED";
	
	public ChildSourceInfo() { /* nothing to do */ }
	
	public String getId(ChildSource source) {
		// A null id is replaced rather than returned, so callers can use the result as a label or
		// key without a null check; the connector name getter follows the same rule.
		String result = source.getId();
		if (result == null) {
			logger.warn("no id for child source {}",source);
			result = UNDEFINED;
		}
		return result;
	}
	
	public String getConnectorName(ChildSource source) {
		String result = source.getConnectorName();
		if (result == null) {
			logger.warn("no connector name for child source {}",source);
			result = UNDEFINED;
		}
		return result;
	}
	
	public long getPayload(ChildSource source) {
		return source.getPayload();
	}
	
	public long getExecutedOutputCardinality(ChildSource source) {
		return source.getExecutedOutputCardinality();
	}

	public int getFetchCallCount(ChildSource source) {
		return source.getFetchCallCount();
	}
}
