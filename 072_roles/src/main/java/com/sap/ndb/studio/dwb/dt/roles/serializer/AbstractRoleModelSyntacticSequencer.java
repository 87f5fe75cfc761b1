package com.sap.ndb.studio.dwb.dt.roles.serializer;

import com.google.inject.Inject;
import com.sap.ndb.studio.dwb.dt.roles.services.RoleModelGrammarAccess;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

/**
 * Emits the tokens of the role grammar that no feature holds. Every keyword of the grammar is
 * mandatory and no parser rule calls a data type or terminal rule without assigning it, so there
 * are no unassigned rule call tokens to make up; where a transition still has more than one way
 * to be written, the tokens found in the node model are written again.
 */
@SuppressWarnings("all")
public abstract class AbstractRoleModelSyntacticSequencer extends AbstractSyntacticSequencer {

	protected RoleModelGrammarAccess grammarAccess;

	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (RoleModelGrammarAccess) access;
	}

	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		return "";
	}

	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

}
