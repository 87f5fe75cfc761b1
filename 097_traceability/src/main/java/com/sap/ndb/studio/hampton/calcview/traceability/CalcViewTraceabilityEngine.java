package com.sap.ndb.studio.hampton.calcview.traceability;

import com.sap.ndb.studio.hampton.calcview.traceability.i18n.Messages;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Input;
import com.sap.ndb.studio.hampton.calcview.traceability.model.OperationNode;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Source;
import com.sap.ndb.studio.hampton.calcview.traceability.model.TraceabilityInfo;
import com.sap.ndb.studio.hampton.traceability.EntityResolver;
import com.sap.ndb.studio.hampton.traceability.Link;
import com.sap.ndb.studio.hampton.traceability.LinkSet;
import com.sap.ndb.studio.hampton.traceability.TraceabilityEngine;
import com.sap.ndb.studio.hampton.traceability.TraceabilityException;
import com.sap.ndb.studio.hampton.traceability.UID;

import java.util.ArrayList;
import java.util.List;

/**
 * Links entities of an original scenario to the instantiated scenario derived from it.
 */
public class CalcViewTraceabilityEngine implements TraceabilityEngine {
	
	// javadoc is inherited
	public LinkSet establishLinks(EntityResolver source, EntityResolver target)	throws TraceabilityException {
		// Both resolvers must be CalcViewEntityResolvers; any other implementation throws
		// ClassCastException here.
		CalcViewEntityResolver sourceResolver = (CalcViewEntityResolver)source;
		CalcViewEntityResolver targetResolver = (CalcViewEntityResolver)target;

		if ((sourceResolver.getModelType() == CalculationScenarioModel.ModelType.ORIGINAL) && 
			(targetResolver.getModelType() == CalculationScenarioModel.ModelType.INSTANTIATED)) {
			return linkOriginalToInstantiated(sourceResolver, targetResolver);
		} else { // no other combinations of types are valid
			return new LinkSet();
 		}
	}
	
	private LinkSet linkOriginalToInstantiated(CalcViewEntityResolver origResolver, CalcViewEntityResolver instResolver) {
		LinkSet linkSet = new LinkSet();
		
		// Order matters: linkInputs reads the forward links that linkNodes has just put into the
		// same set. Run first, it would find none and link no inputs.
		linkNodes(origResolver, instResolver, linkSet);
		linkInputs(origResolver, instResolver, linkSet);

		return linkSet;
	}

	private void linkNodes(CalcViewEntityResolver origResolver, CalcViewEntityResolver instResolver, LinkSet linkSet) {
		for (OperationNode opNode : instResolver.getOperations()) {
			for (TraceabilityInfo tInfo : opNode.getTraceabilityInfos()) {
				// Note: Links are established always with the node itself and never with
				// references or any other related information. Transitions are already connected
				// with references and therefore these can be omitted!
				CalcViewUID origUID = getUID(tInfo, origResolver);
				
				// If the traced node's parent is another scenario or a database table, the link
				// goes to that parent. A null parent is not a reference.
				if (origResolver.isReference(origUID.getParentUID())){
					origUID = (CalcViewUID)origUID.getParentUID();
				}
				
				// Trace entries that do not resolve in the original model are dropped and only
				// traced.
				Object origNode = origResolver.getEntity(origUID);
				if (origNode != null) {
					if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
						CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.ADDING_LINK_XLOG, origUID, instResolver.getUID(opNode)));
					}
					linkSet.addLinks(origUID, instResolver.getUID(opNode));
				} else {
					if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
						CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.UNABLE_TO_RESOLVE_SOURCE_LINK_XLOG, origUID));
					}
				}
			}
		}
	}

	private void linkInputs(CalcViewEntityResolver origResolver, CalcViewEntityResolver instResolver, LinkSet linkSet) {
		// Important assumption: 
		// -> During instantiation, references on input nodes aren't changed. Any further changes on input nodes are subject of
		//    the 'filters and folding optimizations upon instantiation'. Those optimizations may prune instantiated input nodes
		//    when their counterpart on the original model has been pruned before.
		// -> This assumption accounts only for models/scenarios in their minimized form.
		
		// For all input nodes in the compute node model
		for (Input cnInput : origResolver.getInputs()) {
			UID cnInputUID = origResolver.getUID(cnInput);
			// ------------------------------------- (1) ---------------------------------------------------------------------------
			// Resolve the reference on the compute node model, that is the tWeb ---> tST201000000002 transition.
			CalcViewUID cnRefUID = (CalcViewUID)origResolver.getUID(cnInput.getReference());
			// Casts the entity to OperationNode; an input whose reference resolves to another
			// entity type throws here.
			OperationNode cnRefNode = (OperationNode) origResolver.getEntity(cnRefUID);
			
			if (cnRefNode != null) {
				// Any reference with the type 'dataSource' or 'catalog' should be directly mapped to its node, such as tST201000000003 or
				// T_TAMS201000000003 respectively. Since datasource and catalog can't be used hierarchically by the CE functions, mapping
				// to the original node, resolved from above, won't be what we want.
				Source source = cnRefNode.getSource();
				if (source != null && source.isReference()){
					// The source UID is registered by the resolver's visit, so the forward link
					// below is looked up under that UID.
					cnRefUID = new CalcViewUID(source);
				}
				//------------------------------------ (2) ----------------------------------------------------------------------------
				// Up to here, we already have the actual came from id of the transition, now we can go forward and back to get the
				// corresponding rt --> st came from ids.
				Link fwLink =  linkSet.getForwardLink(cnRefUID);
				
				if (fwLink != null) {
					//------------------------------------ (3) ----------------------------------------------------------------------------
					// To verify recursion and unique identification of the correct recursion transition, we also need to check if 
					// the target node of the current input node in the compute node model is also linked to the corresponding
					// instance node of the current instance node in the rt graph.
					UID cnNodeUID = origResolver.getUID(cnInput.getOpNode());
					// Despite its name, this is the forward link from the original consuming node
					// into the instantiated model.
					Link bwLink = linkSet.getForwardLink(cnNodeUID);
					
					if (bwLink != null) {
						// Find the corresponding input node in the rt model for the current input node in the compute node model
						// Search all corresponding transitions in the rt model
						// The reference search for transitions in the RT model is a forward search on the target node.
						// This is important for recursions with additional outputs, as many recursion transitions may share the same target node.
						boolean linked = false;
						// Each target is a candidate instantiated counterpart of the reference.
						for (UID rtRef : fwLink.getTargets()){
							// For all these transitions check if their target node is linked to node contained in the bwLink 
							for (Input rtInput : getInputsWithReference(instResolver, (CalcViewUID)rtRef)) {
								//------------------------------------ (4) ----------------------------------------------------------------------------
								// If all of the above steps are true, the current recursion transition is the one we wanted to search for
								CalcViewUID rtNodeUID = (CalcViewUID) instResolver.getUID(rtInput.getOpNode());
								// Direct match: the instantiated input feeds a node linked to the
								// original consumer.
								if (bwLink.getTargets().contains(rtNodeUID)){
									if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
										CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.ADDING_LINK_XLOG, cnInputUID, instResolver.getUID(rtInput)));
									}
									linkSet.addLinks(cnInputUID, instResolver.getUID(rtInput));
									linked = true;
									// Leaves only the inner loop. The remaining fwLink targets are
									// still examined, so one original input can gain several
									// links.
									break;
								} else {
									//-------------------------------------- (5) --------------------------------------------------------------------
									// The input node in the rt model's target node is a copy node in a hierarchical compute node and cannot be
									// mapped on the current transition. 
									// #MERGED_NODES optimization could make split/join into copy - thus allow traversal here!
									Link nBwLink = getBackwardLink(linkSet, instResolver, rtInput.getOpNode());
									if(nBwLink != null && nBwLink.getTargets().contains(cnNodeUID)) {
										if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
											CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.ADDING_LINK_XLOG, cnInputUID, instResolver.getUID(rtInput)));
										}
										linkSet.addLinks(cnInputUID, instResolver.getUID(rtInput));
										linked = true;
										break;
									}

								}
							}
						}
						
						// Since it may be a valid case that no links can be found, do not log as error
						if(!linked && CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
							CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.UNABLE_TO_RESOLVE_REFERENCE_XLOG, cnRefUID));
						}
					} else {
						if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
							CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.INPUT_PRUNED_XLOG, cnInputUID, cnRefUID));
						}
					}
				} else {
					if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
						CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.UNABLE_TO_RESOLVE_REFERENCE_XLOG, cnRefUID));
					}
				}
			} else {
				if (CalcViewTraceabilityActivator.DBG_FLAG_RESOLVER) {
					CalcViewTraceabilityActivator.trace(CalcViewTraceabilityActivator.DBG_OPT_RESOLVER, Messages.bind(Messages.UNABLE_TO_RESOLVE_REFERENCE_XLOG, cnRefUID));
				}
			}
		}
	}

	private CalcViewUID getUID(TraceabilityInfo tInfo, CalcViewEntityResolver origResolver) {
		// There are situations where an OperationNode can have an emtpy OriginalNodeName. This is the case if a 
		// node has been pruned from the instantiated IR, but still occures in original IR, e.g. the 'Aggregation' node
		// automatically generated upon direct datasource/measure mapping to aa 'Projection' node.
		// In that case we can assume that adressing the rootNode of the original scneario is correct, as the whole trace info object is
		// empty.
		if((tInfo.getEntityName() == null || tInfo.getEntityName().length() == 0) && 
			origResolver.getScenario() != null && origResolver.getScenario().getRootNode() != null) {
			// Only when a root node exists; otherwise the UID is built from the empty name.
			// Example: a pruned generated 'Aggregation' node traces to the root node's name.
			tInfo = tInfo.copy(origResolver.getScenario().getRootNode().getName());
		}
		return new CalcViewUID(tInfo);
	}

	private List<Input> getInputsWithReference(CalcViewEntityResolver instResolver, CalcViewUID rtRef) {
		// Matching uses only the name part of rtRef.
		return instResolver.getInputs(rtRef.getName());
	}
	
	/**
	 * Breadth-first search downstream, with remove(0) giving FIFO order. It returns the first
	 * backward link found. It returns null for a null node or when no reachable consumer has one.
	 */
	private Link getBackwardLink(LinkSet linkSet, CalcViewEntityResolver instResolver, OperationNode node) {
		Link result = null;
		if(node != null) {
			List<OperationNode> candidates = new ArrayList<OperationNode>();
			candidates.add(node);
			
			while(! candidates.isEmpty()) {
				OperationNode candidate = candidates.remove(0);

				UID nodeUID = instResolver.getUID(candidate);
				result = linkSet.getBackwardLink(nodeUID);
				if(result != null) {
					return result;
				} else {
					candidates.addAll(instResolver.getConsumersOf(nodeUID));
				}
			}
		}
		
		return null;
	}			
}
