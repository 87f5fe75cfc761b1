/*
 * Pins plan nodes for a plan-cache entry as one step of a job chain: run logs the node ids, pulls
 * eight string settings out of the supplied cache-info map and passes them with the SQL and node
 * ids to the connection's pinForPlanCache call. A SQLException from that call is rethrown as a
 * PlanVizException so the job machinery sees a plan-viz failure.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.handler.CommandParameterId;

import java.sql.SQLException;
import java.util.Map;

import org.eclipse.osgi.util.NLS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PinForPlanCacheJobUnit extends AbstractJobUnit {

	/**
	 * The anonymous Object subclass's enclosing class is this class, so the logger is named after
	 * it without a class literal.
	 */
	private static Class thisClass = new Object() {
	}.getClass().getEnclosingClass();
	private final static Logger logger = LoggerFactory.getLogger(thisClass);

	/** node Ids of the differences */
	private final String pinIds;

	/** a sqlStatement to pin for a plan cache */
	private String sql;

	/** a cacheInfoMap of a job unit */
	private Map<?, ?> cacheInfoMap;

	/** planviz connection */
	private ConnectionContainer connection;

	/**
	 * Constructor
	 * 
	 * @param name
	 * @param sql
	 * @param pinIds
	 * @param connection
	 * @param cacheInfoMap
	 */
	public PinForPlanCacheJobUnit(String name, String sql, String pinIds, ConnectionContainer connection,
			Map<?, ?> cacheInfoMap) {
		super(name);
		this.sql = sql;
		this.pinIds = pinIds;
		this.connection = connection;
		this.cacheInfoMap = cacheInfoMap;
	}

	@Override
	public void run() throws PlanVizException {
		if (logger.isInfoEnabled()) {
			logger.info(NLS.bind("trying to pin nodes {0} for plan cache", pinIds));
		}

		// Each value is looked up by its command-parameter id and cast to String; a missing key
		// yields null and is passed on as is, while a non-String value fails the cast. The map
		// itself must not be null.
		String useStream = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_USE_STREAM.getId());
		String isAbapCompatible = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_IS_ABAP_COMPATIBLE.getId());
		String userName = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_USER_NAME.getId());
		String schemaName = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_SCHEMA_NAME.getId());
		String connectionId = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_CONNECTION_ID.getId());
		String planId = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_PLAN_ID.getId());
		String sessionUser = (String) cacheInfoMap.get(CommandParameterId.PLAN_CACHE_SESSION_USER.getId());
		String sessionProperties = (String) cacheInfoMap
				.get(CommandParameterId.PLAN_CACHE_SESSION_PROPERTIES.getId());

		try {
			connection.pinForPlanCache(sql, pinIds, useStream, isAbapCompatible, userName, schemaName, connectionId,
					planId, sessionUser, sessionProperties);
		} catch (SQLException e) {
			throw new PlanVizException(PlanVizErrorCode.FAILED_PIN_NODES, pinIds, e);
		}
	}
}
