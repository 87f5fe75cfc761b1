/*
 * Builds a network timeline for the active plan: it groups operators by location into workflow
 * groups, creates transactions between locations, and hands the result to a WorkflowComposite. The
 * view registers itself as an active-plan listener when constructed and unregisters in dispose.
 * createPartControl creates the composite first, then renders any plan that is already active.
 * createWorkFlowData reads transfers in one of two ways, depending on the plan config: from child
 * entries flagged as network transfers, or from NETWORK_DATA_TRANSFER operators. parseLocation
 * creates groups lazily in a shared map, which later feeds the final WorkflowData.
 */
package com.sap.ndb.planviz.network.views;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.statistics.common.comparator.NetworkWorkflowComparator;
import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowComposite;
import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowData;
import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowGroup;
import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowJob;
import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowTransaction;
import com.sap.ndb.planviz.util.StringUtils;

import java.security.InvalidParameterException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class NetworkView extends ViewPart implements ActivePlanModelChangeListener {


	public static final String	 ID	= "com.sap.ndb.planviz.network.views.NetworkView"; 
	private WorkflowComposite composite;
	private ActivePlan activePlan;
	
	public NetworkView() {
		ModelActivator.getDefault().addActivePlanModelChangeListener(this);
	}

	@Override
	public void createPartControl(Composite parent) {
		composite = new WorkflowComposite(parent, 538181632, getViewSite().getActionBars());
		// The composite must exist before update runs, because update writes straight into it.
		if(ModelActivator.getDefault().getCurrentActivePlan() != null) {
			update(ModelActivator.getDefault().getCurrentActivePlan());
		}
	}

	@Override
	public void setFocus() {
		composite.setFocus();
	}
	
	@Override
	public void update(ActivePlan activePlan) {
		// Compares by identity, so passing the same plan object again skips the rebuild; refresh
		// bypasses this check.
		if(this.activePlan == activePlan)
			return;
		
		composite.setActivePlan(activePlan);
		// createWorkFlowData may return null (no plan, no model, no groups or no transactions),
		// and that null is passed on to the composite.
		composite.update(createWorkFlowData(activePlan));
		this.activePlan = activePlan;
	}
	
	/**
	 * Rebuilds the data for the stored plan even if it has not changed, for example after the
	 * config toggles how network nodes are shown.
	 */
	public void refresh() {
		composite.update(createWorkFlowData(activePlan));
	}
	
	private WorkflowData createWorkFlowData(ActivePlan activePlan) {
		if(activePlan == null) {
			return null;
		}
		PlanModel planModel = activePlan.getModel();
		
		if(planModel == null) {
			return null;
		}
		// groupMap holds one group per location string; jobLocationMap collects the jobs run at
		// each location; groups is the set whose jobs get assigned at the end.
		Set<IOperator> operators = planModel.getOperators();
		ArrayList<WorkflowTransaction> transactions = Lists.newArrayList();
		Map<String, WorkflowGroup> groupMap = Maps.newHashMap();
		Map<String, Integer> locationMap = planModel.getLocationMap();

		Map<String, ArrayList<WorkflowJob>> jobLocationMap = Maps.newHashMap();
		Set<WorkflowGroup> groups = Sets.newHashSet();
		for (IOperator o : operators) {
			String location = o.getOperatorSource().getLocations();
			// Operators without a location add neither jobs nor transactions.
			if(location == null) continue;
			
			// In edge mode, transfers come from the children of each operator; otherwise they come
			// from the transfer operators themselves.
			if(planModel.getConfig().isShowTcpIpNodeAsEdge()) {
				// This continue also skips the job collection below, so an operator without
				// children never becomes a job in this mode.
				if(o.getOperatorSource().getChildArray() == null) continue;
				for (ChildObj childObj : o.getOperatorSource().getChildArray()) {
					String edgeLocation = childObj.getNetwork();
					if(childObj.isNetworkDataTransfer()) {
						try {
							Dual<Timestamp> executionTime = childObj.getExecutionTime();
							if(executionTime == null) {
								// Falls back to the network start and end times when the child has
								// no execution time.
								executionTime = new Dual<Timestamp>(childObj.getNetworkStartTime(), childObj.getNetworkEndTime());
							}
							// Returns null, and the child is skipped, when either endpoint is
							// missing from the plan's location map.
							Dual<WorkflowGroup> flow = parseLocation(groupMap, edgeLocation, locationMap);
							if(flow == null) continue;
							// Payload priority: the explicit payload in its own unit, otherwise
							// the output cardinality counted in rows, otherwise 0 with the unit
							// bytes.
							long payload = -1;
							String unit = "";
							if(childObj.getPayload() != null) {
								payload = childObj.getPayload().getBigDecimalValue().longValue();
								unit = childObj.getPayload().getUnit();
							} else {
								long cardinality = childObj.getExecutedOutputCardinality();
								if(cardinality > -1) {
									payload = cardinality;
									unit = StringUtils.pluralize("row", cardinality);
								} else {
									//TODO Check final value of payload 
									payload = 0;
									unit = "bytes";
								}
							}
							groups.add(flow.getFirst());
							groups.add(flow.getSecond());
							WorkflowTransaction wt = new WorkflowTransaction(childObj.getId(), executionTime, flow, payload, unit);
							// Each transaction is registered as outgoing on the source group and
							// incoming on the target group, and is also kept in the flat list.
							flow.getFirst().addOutTransaction(wt);
							flow.getSecond().addInTransaction(wt);
							transactions.add(wt);
						} catch (InvalidParameterException e) {
							Console.warn(e.getMessage());
						}
					}
					
				}
				// Only timed leaf operators become jobs: containers, operators with inner plans
				// and row operators are excluded.
				if(o.getOperatorSource().getStartExecutionTime() != null && o.getOperatorSource().getEndExecutionTime() != null && !o.isContainer() && 
						!o.getOperatorSource().hasInnerPlan() && !o.isRowOperator()) {
					if(!jobLocationMap.containsKey(location)) {
						jobLocationMap.put(location, new ArrayList<WorkflowJob>());
					}
					jobLocationMap.get(location).add(new WorkflowJob(o));
				}
			} else {
				if(o.getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
					try {
						OperatorSource source = o.getOperatorSource();
						if(!hasExecutionTime(source))
							continue;
						Dual<Timestamp> executionTime = getExecutionTime(source);
						// Since hasExecutionTime already rejected null times, in practice this
						// only replaces times that are both at epoch zero.
						if(executionTime.getFirst() == null || executionTime.getSecond() == null || executionTime.getFirst().getTime() == 0 && executionTime.getSecond().getTime() == 0) {
							executionTime.setFirst(source.getNetworkStartTime());
							executionTime.setSecond(source.getNetworkEndTime());
						}
						Dual<WorkflowGroup> flow = parseLocation(groupMap, location, locationMap);
						if(flow == null) {
							continue;
						}
						// Container and collapsed sources with no children are skipped silently;
						// any other transfer node without children is only warned about.
						if(source.getChildSources().size() == 0) {
							if(source instanceof ContainerSource || source instanceof CollapsedOperatorSource)
								continue;
							
							Console.warn(NLS.bind("Network Data Transfer node doesn't have transaction data: {0}", source.getId()));
							continue;
						}
						// Only the first child source supplies the payload.
						ChildSource childSource = source.getChildSources().get(0);
						long payload = childSource.getPayload();
						String unit = childSource.getPayloadUnit();
						// Unlike edge mode, if the cardinality is also -1, the payload stays -1
						// and the unit stays null.
						if(payload == -1 && unit == null ) {
							long cardinality = childSource.getExecutedOutputCardinality();
							if(cardinality > -1) {
								payload = cardinality;
								unit = StringUtils.pluralize("row", cardinality);
							}
						}
						groups.add(flow.getFirst());
						groups.add(flow.getSecond());
						WorkflowTransaction wt = new WorkflowTransaction(source.getId(), executionTime, flow, payload, unit);
						flow.getFirst().addOutTransaction(wt);
						flow.getSecond().addInTransaction(wt);
						transactions.add(wt);
					} catch (InvalidParameterException e) {
						Console.warn(e.getMessage());
					}
				} else {
					if(o.getOperatorSource().getStartExecutionTime() != null && o.getOperatorSource().getEndExecutionTime() != null && !o.isContainer() && 
							!o.getOperatorSource().hasInnerPlan() && !o.isRowOperator()) {
						if(!jobLocationMap.containsKey(location)) {
							jobLocationMap.put(location, new ArrayList<WorkflowJob>());
						}
						jobLocationMap.get(location).add(new WorkflowJob(o));
					}
				}
			}
		}
		
		// Jobs alone produce no data; at least one transaction is required.
		if(groupMap.size() == 0 || transactions.size() == 0) {
			return null;
		}
		
		// Every group key comes from locationMap, so equal sizes mean every location already has a
		// group; otherwise groups are added for locations that had no transfers.
		if(locationMap.size() != groupMap.size()) {
			for (String location : locationMap.keySet()) {
				if(!groupMap.containsKey(location)) {
					int locationIdx = locationMap.get(location);
					WorkflowGroup workflowGroup = parseWorkflowGroup(location, locationIdx);
					groupMap.put(location, workflowGroup);
					groups.add(workflowGroup);
				}
			}
		}
			// Each group gets an array of jobs, which is empty when its location ran none.
			for (WorkflowGroup g : groups) {
				if(jobLocationMap.get(g.getLocation()) == null) {
					g.setJobs(new WorkflowJob[] {
					});
				} else {
					g.setJobs(jobLocationMap.get(g.getLocation()).toArray(new WorkflowJob[] {
					}));
				}
			}
		
			// Transactions are sorted by the comparator before they are packed; group order
			// follows the hash map.
			Collections.sort(transactions, new NetworkWorkflowComparator());
			return new WorkflowData(groupMap.values().toArray(new WorkflowGroup[] {}), transactions.toArray(new WorkflowTransaction[] {}));
	}

	private boolean hasExecutionTime(OperatorSource source) {
		if(source.getStartExecutionTime() != null && source.getEndExecutionTime() != null) {
			return true;
		}
		return false;
	}

	private Dual<Timestamp> getExecutionTime(OperatorSource operatorSource) {
		return new Dual<Timestamp>(operatorSource.getStartExecutionTime(), operatorSource.getEndExecutionTime());
	}

	
	private Dual<WorkflowGroup> parseLocation(Map<String, WorkflowGroup> groupMap, String location, Map<String, Integer> locationMap) throws InvalidParameterException {
		String fromString, toString;
		// For example, "hostA:30003 -> hostB:30040" yields from "hostA:30003" and to
		// "hostB:30040".
		String[] arr = location.split(" -> ");
		fromString = arr[0];
		toString = arr[1];
		// Callers treat null as "skip this transfer".
		if(!locationMap.containsKey(fromString) || !locationMap.containsKey(toString)) {
			return null;
		}
		
		WorkflowGroup from, to;
		// Groups are created once per location and reused, so all transactions at a location
		// attach to the same group object.
		if(!groupMap.containsKey(fromString)) {
			int locationIdx = locationMap.get(fromString);
			groupMap.put(fromString, parseWorkflowGroup(fromString, locationIdx));
		} 
		if(!groupMap.containsKey(toString)) {
			int locationIdx = locationMap.get(toString);
			groupMap.put(toString, parseWorkflowGroup(toString, locationIdx));
		}
		from = groupMap.get(fromString);
		to = groupMap.get(toString);
		return new Dual<>(from,to);
	}
	
	// Location is "host:port" with a five-digit port at the end
	private WorkflowGroup parseWorkflowGroup(String location, int idx) {
		// For "hostA:30003", the length is 11, so portPosition is 6, the host is substring(0, 5),
		// "hostA", and the port is 30003.
		int portPosition = location.length()-5;
		String host = location.substring(0, portPosition - 1);
		int port = Integer.parseInt(location.substring(portPosition));
		
		return new WorkflowGroup(host, port, idx);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// The composite is null when the view was disposed before createPartControl ran.
		if(composite != null) {
			composite.dispose();
		}
		// Removes the listener added in the constructor, so the model stops calling update on a
		// disposed view.
		ModelActivator.getDefault().removeActivePlanModelChangeListener(this);
	}

	/**
	 * Returns null until createPartControl has run.
	 */
	public WorkflowComposite getComposite() {
		return composite;
	}
}
