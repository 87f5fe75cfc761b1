/*
 * Builds traceability links from a view model to an original calculation scenario. establishLinks
 * checks the model type, that the view and scenario match and that the scenario carries
 * traceability info, then hands off to linkOriginalToView. linkOriginalToView first links view
 * nodes to operation nodes through each operation's traceability info and checks that every view
 * node was reached. It then calls linkViewInputs, which finds each node's targets by reading back
 * the forward links just added, so the node pass must finish first. Any element that cannot be
 * resolved aborts the whole run with a TraceabilityException.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewEntityResolver;
import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewUID;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.OperationNode;
import com.sap.ndb.studio.hampton.calcview.traceability.model.TraceabilityInfo;
import com.sap.ndb.studio.hampton.traceability.EntityResolver;
import com.sap.ndb.studio.hampton.traceability.Link;
import com.sap.ndb.studio.hampton.traceability.LinkSet;
import com.sap.ndb.studio.hampton.traceability.TraceabilityEngine;
import com.sap.ndb.studio.hampton.traceability.TraceabilityException;
import com.sap.ndb.studio.hampton.traceability.UID;
import com.sap.ndb.studio.hampton.viewmodel.traceability.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewToCalcViewTraceabilityEngine implements TraceabilityEngine {

	/**
	 * Shared by every method here to convert UIDs between the two models and to compare entities
	 * across them.
	 */
	private V2CVUIDMapper uidMapper = new V2CVUIDMapper();
	
	/**
	 * The casts throw ClassCastException if the resolvers are of other types. A result is returned
	 * only when the type is ORIGINAL, the models match, traceability info exists and at least one
	 * forward link was built.
	 */
	public LinkSet establishLinks(EntityResolver source, EntityResolver target) throws TraceabilityException {
		
		ViewModelEntityResolver sourceResolver = (ViewModelEntityResolver) source;
		CalcViewEntityResolver targetResolver = (CalcViewEntityResolver) target;
		
		LinkSet result = null;
 
		// View <-> Calculation Scenario 1to1
		if(!targetResolver.getModelType().equals(CalculationScenarioModel.ModelType.ORIGINAL)) {
			// This message is bound with the two model types, while the mismatch below is bound
			// with the view and scenario names.
			throw new TraceabilityException( Messages.bind(Messages.MODEL_INFOS_DONT_MATCH_XMSG,sourceResolver.getModelType(),targetResolver.getModelType()));
		} else {
			boolean isMatched = uidMapper.match( sourceResolver.getView(), targetResolver.getScenario());
			if(!isMatched) {
				throw new TraceabilityException( Messages.bind(Messages.MODEL_INFOS_DONT_MATCH_XMSG,getViewName(sourceResolver),getScenarioName(targetResolver)));
			}
			
			if(targetResolver.getScenario().hasTraceabilityInfo()) {
				result = linkOriginalToView(sourceResolver,targetResolver);
				// A run can finish without error yet produce no links, for example when no
				// operation carries traceability info and the view has no nodes; that case is
				// still reported as failure.
				if(result.getForwardLinks().isEmpty()) {
					throw new TraceabilityException( Messages.bind(Messages.NO_TRACEABILITY_INFO_FOUND_IN_XMSG,getScenarioName(targetResolver)));
				}
				return result;
			} else {
				throw new TraceabilityException(Messages.bind(Messages.TRACEABILITY_INFORMATION_MSSINING_XMSG,getViewName(sourceResolver)));
			}
		}
	}

	@SuppressWarnings("unused")
	private boolean resolveForward(CalcViewEntityResolver targetResolver) {
		return !targetResolver.getScenario().hasTraceabilityInfo();
	}

	/**
	 * Returns null when no view is set, so the message argument is then null.
	 */
	private String getViewName( ViewModelEntityResolver sourceResolver) {
		if(sourceResolver.getView() != null) {
			return sourceResolver.getView().getFullQualifiedName();
		}
		return null;
	}
	
	private String getScenarioName(CalcViewEntityResolver targetResolver) {
		if(targetResolver.getScenario() != null) {
			return targetResolver.getScenario().getQualifiedName();
		}
		return null;		
	}
	
	/**
	 * idMap records which view-node UIDs were reached so that checkNodes can test coverage
	 * afterwards. If two operations map to the same view UID, the map keeps the later scenario
	 * UID.
	 */
	private LinkSet linkOriginalToView(ViewModelEntityResolver viewResolver, CalcViewEntityResolver origResolver) throws TraceabilityException {
		LinkSet linkSet = new LinkSet();
		
		Map<ViewModelUID,CalcViewUID> idMap = new HashMap<ViewModelUID,CalcViewUID>();
		for(OperationNode op : origResolver.getOperations()) {
			CalcViewUID cvUID = (CalcViewUID) origResolver.getUID(op);
			// operations without traceability info are skipped
			if(!op.getTraceabilityInfos().isEmpty()) {
				// Only the first traceability entry of an operation is used; any further entries
				// are ignored.
				TraceabilityInfo tInfo = op.getTraceabilityInfos().get(0);
				ViewModelUID vmUID = uidMapper.transform(tInfo);
				if(viewResolver.getEntity(vmUID) != null) {
					linkSet.addLinks(vmUID, cvUID);
					idMap.put(vmUID, cvUID);
				} else {
					// A traceability entry that names a view element the view resolver does not
					// know aborts the run, rather than being skipped.
					throw new TraceabilityException(Messages.bind(Messages.UNABLE_TO_RESOLVE_REFERENCE_XLOG,vmUID));
				}
			}
		}
		checkNodes(viewResolver,idMap);
		
		linkViewInputs(linkSet,viewResolver,origResolver);
		
		return linkSet;
	}


	@SuppressWarnings("unused")
	private LinkSet linkViewToOriginal(ViewModelEntityResolver viewResolver, CalcViewEntityResolver origResolver) throws TraceabilityException {
		LinkSet linkSet = new LinkSet();
		
		Map<ViewModelUID,CalcViewUID> idMap = new HashMap<ViewModelUID,CalcViewUID>();
		for(ViewNode node : viewResolver.getView().getViewNodes()) {
			ViewModelUID vmUID = (ViewModelUID) viewResolver.getUID(node);
			CalcViewUID cvUID = uidMapper.transform(vmUID);
			if(origResolver.getEntity(cvUID) != null) {
				linkSet.addLinks(vmUID, cvUID);
				idMap.put(vmUID, cvUID);
			} else {
				throw new TraceabilityException(Messages.bind(Messages.UNABLE_TO_RESOLVE_REFERENCE_XLOG,vmUID));
			}			
		}
		checkNodes(viewResolver,idMap);
		
		linkViewInputs(linkSet,viewResolver,origResolver);

		
		return linkSet;
	}

	/**
	 * iterate over all view nodes, find corresponding link and its target node then 
	 * iterate over input and search for suitable match 
	 * 
	 * @param linkSet
	 * @param viewResolver
	 * @param origResolver
	 * @throws TraceabilityException
	 */
	private void linkViewInputs(LinkSet linkSet, ViewModelEntityResolver viewResolver,
			CalcViewEntityResolver origResolver) throws TraceabilityException
	{
		// Each input of each view node must end up linked. A node whose forward link has no
		// operation-node targets therefore fails as soon as it has any input, while a node with no
		// inputs passes.
		for(ViewNode node : viewResolver.getView().getViewNodes()) {
			List<OperationNode> targetNodes = getOperationNodesFor(viewResolver.getUID(node), linkSet, origResolver);

			for(Input nodeInput : node.getInputs()) {
				boolean linked = false;
				for(OperationNode cvNode : targetNodes) {
					// Neither UID depends on cvNode, so the direct lookup below gives the same
					// answer for every target. Only the getInput fallback differs from one
					// operation node to the next.
					ViewModelUID vmUID = (ViewModelUID) viewResolver.getUID(nodeInput);
					CalcViewUID cvUID = uidMapper.transform(vmUID);
					
					// view node input -> operation node (i.e. join node)
					if(origResolver.getEntity(cvUID) != null) {
						linkSet.addLinks(vmUID, cvUID);
						linked = true;
						break;
					}
					// view node input -> I (corresponding input of the opNode)
					com.sap.ndb.studio.hampton.calcview.traceability.model.Input cvInput  = getInput(cvNode.getInputs(), nodeInput);
					if(cvInput != null) {
						linkSet.addLinks(vmUID,origResolver.getUID(cvInput));
						linked = true;
						break;
					}
				}
				
				if(!linked) {
					throw new TraceabilityException(Messages.bind(Messages.UNABLE_TO_RESOLVE_INPUT_XLOG,nodeInput.getName()));
				}
			}
		}
		
	}
	
	/**
	 * collect the operation nodes that are targets of the forward link 
	 * starting at `sourceNode`.
	 * 
	 * @param sourceNode
	 * @param linkSet
	 * @param targetResolver
	 * @return
	 */
	private List<OperationNode> getOperationNodesFor(UID sourceNode, LinkSet linkSet, CalcViewEntityResolver targetResolver) {
		List<OperationNode> result = new ArrayList<OperationNode>();
		
		// If there is no forward link, the result is an empty list. Targets that do not resolve to
		// an OperationNode, including unresolved ones, are left out.
		Link fwLink = linkSet.getForwardLink(sourceNode);
		if(fwLink != null) {
			for(UID tUID : fwLink.getTargets()) {
			
				Object target = targetResolver.getEntity(tUID);
				if(target instanceof OperationNode)
				  result.add((OperationNode)target);
			}
		}
		return result;
	}
 
	/**
	 * get input entity of nodeInput in cvInputs, may be null 
	 * 
	 * @param cvInputs
	 * @param nodeInput
	 * @return
	 * @throws TraceabilityException 
	 */
	private com.sap.ndb.studio.hampton.calcview.traceability.model.Input getInput(List<com.sap.ndb.studio.hampton.calcview.traceability.model.Input> cvInputs,
			Input nodeInput) throws TraceabilityException
	{
		// The search runs in two passes. First it looks for a direct match among the inputs at
		// this level. Only if there is none does it descend, depth-first and in list order, into
		// the inputs of each referenced node, and the first hit found that way is returned.
		if(cvInputs == null)
			return null;
		
		List<com.sap.ndb.studio.hampton.calcview.traceability.model.Input> matches 
		   = new ArrayList<com.sap.ndb.studio.hampton.calcview.traceability.model.Input>(cvInputs.size());
		
		for(com.sap.ndb.studio.hampton.calcview.traceability.model.Input cvInput : cvInputs) {
		   if(isMatch(cvInput,nodeInput)) {
			   return cvInput;			   
		   }
		}
	
		for(com.sap.ndb.studio.hampton.calcview.traceability.model.Input candidateInput : cvInputs) {
			if(candidateInput.getReference() == null)
				continue;
			com.sap.ndb.studio.hampton.calcview.traceability.model.Input llInput = getInput(candidateInput.getReference().getInputs(),nodeInput);
			// accept only the first match
			if( llInput != null && matches.isEmpty()) {
				matches.add(llInput);
				break;
			}
		}
		if(matches.size() > 1) {
			throw new TraceabilityException(Messages.bind(Messages.AMBIGUOUS_INPUT_XMSG,nodeInput.getName()));
		}
		return matches.size() == 1 ? matches.get(0) : null;
	}
	 
	/**
	 * An input without a reference never matches. When both the reference source and the view
	 * input's entity are present, those two are compared. Otherwise equal names count as a match,
	 * and failing that the mapper compares the two inputs themselves.
	 */
	private boolean isMatch(com.sap.ndb.studio.hampton.calcview.traceability.model.Input cvInput, Input nodeInput) {
		if(cvInput.getReference() != null) {
			if(cvInput.getReference().getSource() != null && nodeInput.getEntity() != null) {
				return uidMapper.match(cvInput.getReference().getSource(), nodeInput.getEntity());   
			} else {				
				return (cvInput.getName().equals(nodeInput.getName()) ? true : uidMapper.match(cvInput,nodeInput));
			}
		}
		return false;
	}

	/**
	 * The view node's UID is used as the map key, so this check depends on ViewModelUID equality
	 * matching between getUID results and the keys stored in linkOriginalToView. It stops at the
	 * first uncovered node.
	 */
	private void checkNodes(ViewModelEntityResolver viewResolver, Map<ViewModelUID,CalcViewUID> idMap) throws TraceabilityException {		
		for(ViewNode viewNode : viewResolver.getView().getViewNodes()) {
			if(!idMap.containsKey(viewResolver.getUID(viewNode))) {		
				throw new TraceabilityException(Messages.bind(Messages.UNABLE_TO_RESOLVE_REFERENCE_XLOG, viewResolver.getUID(viewNode)));		
			}
		}
	}
	
	@SuppressWarnings("unused")
	private void linkInputs(LinkSet linkSet, V2CVUIDMapper uidMapper, ViewModelEntityResolver viewResolver,
			CalcViewEntityResolver origResolver) throws TraceabilityException  {
		for(com.sap.ndb.studio.hampton.calcview.traceability.model.Input input : origResolver.getInputs()) {
			CalcViewUID cvUID = (CalcViewUID) origResolver.getUID(input);			
			ViewModelUID vmUID = uidMapper.transform(cvUID);
			if(viewResolver.getEntity(vmUID) == null) {
				vmUID = uidMapper.transform(input);
				if(viewResolver.getEntity(vmUID) == null) {
				    throw new TraceabilityException(Messages.bind(Messages.UNABLE_TO_LINK_INPUT_XLOG,vmUID,cvUID));
				}
				if(ViewModelTraceabilityActivator.DBG_FLAG_RESOLVER)
					ViewModelTraceabilityActivator.trace("/debug/resolver",
							MessageFormat.format(Messages.ADDING_LINK_XLOG, vmUID, cvUID));
				
				linkSet.addLinks(vmUID, cvUID);   // link vm input to cv input
			}
		}
	}
}
