/*
 * Enumerates per-operator value collectors, each reading one metric from a shared static
 * OperatorInfo and wrapping it in the matching ValueHolder type: times in milliseconds, memory and
 * network traffic in bytes, output rows in rows. APF wraps the computed parallelization factor in
 * a plain ValueHolder, and ONE returns ValueHolder.getONE() for every operator. THROUGHPUT reuses
 * OUTPUT_ROWS and EXEC_TIME and pairs their results in a RatioValueHolder.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.common.data.DUNIT;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.planviz.model.operator.IOperator;

public enum OperatorValueCollectors implements IValueCollector {
	
	APF{
		public ValueHolder getKPI(IOperator operator){
			return new ValueHolder(OperatorValueCollectors.opInfo.computeActualParallelizationFactor(operator));
		}
	},
		
	CPU{
		public ValueHolder getKPI(IOperator operator){
			return new TimeValueHolder(OperatorValueCollectors.opInfo.getCPUTime(operator).getValueAs(TUNIT.msecs), TUNIT.msecs);
		}
	},
	
	EXEC_TIME{
		public ValueHolder getKPI(IOperator operator){
			// Takes only the exclusive component of the executed time and converts it to
			// milliseconds.
			return new TimeValueHolder(OperatorValueCollectors.opInfo.getExecutedTime(operator).getExclusive().getValueAs(TUNIT.msecs), TUNIT.msecs);
		}
	},
	
	MEMORY{
		public ValueHolder getKPI(IOperator operator){
			return new DataValueHolder(OperatorValueCollectors.opInfo.getMaximumMemoryUsage(operator), DUNIT.bytes);
		}
	},
	
	ONE{
		public ValueHolder getKPI(IOperator operator){
			return ValueHolder.getONE();
		}
	},
	
	OUTPUT_ROWS{
		public ValueHolder getKPI(IOperator operator){
			return new DataValueHolder(OperatorValueCollectors.opInfo.getMaxOutputRows(operator), DUNIT.rows);
		}
	},
	
	NETWORK_TRAFFIC{
		public ValueHolder getKPI(IOperator operator){
			return new DataValueHolder(OperatorValueCollectors.opInfo.getNetworkTraffic(operator), DUNIT.bytes);
		}
	},
	
	THROUGHPUT{
		public ValueHolder getKPI(IOperator operator){
			ValueHolder oRows = OperatorValueCollectors.OUTPUT_ROWS.getKPI(operator);
			ValueHolder execTime = OperatorValueCollectors.EXEC_TIME.getKPI(operator);
			return new RatioValueHolder(oRows, execTime);
		}
	};
	
	/**
	 * One instance shared by all constants, created when the enum class is initialized.
	 */
	private static final OperatorInfo opInfo;
	
	static {
		opInfo = new OperatorInfo();
	}
	
}
