package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the association and identifier rules of this grammar. Each rule has an
 * _attributes class for its inputs and results and, where it calls sub-rules, a _locals class
 * holding the attribute objects of those sub-rules. An _action class runs the rule's numbered
 * actions; case numbers follow no parse order.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
	class AssociationForeignKeyElement_attributes {
		IAssociationDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class AssociationTo_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IViewSelect select = null;
		IAssociationDeclaration res = null;
	}

	class AssocForeignKeyOrJoinCondition_attributes {
		IAssociationDeclaration assoc = null;
	}

	class AssociationOnCondition_attributes {
		IAssociationDeclaration res = null;
	}

	class TypeAssoc_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAssociationDeclaration res = null;
	}

	class Cardinality_attributes {
		IAssociationDeclaration res = null;
		Token srcMaxStar = null;
		Token maxStar = null;
	}

	class NamespacePath_attributes {
		IPathDeclaration path = null;
	}

	class QualifiedDefId_attributes {
		IPathDeclaration res = null;
	}

	class QuotedId_attributes {
		Token res = null;
	}

	class IdWrapper_attributes {
		Token res = null;
	}

	class ScopedIdWrapper_attributes {
		Token res = null;
		Token scopeOperator = null;
	}

	class EnumIdWrapper_attributes {
		Token res = null;
	}

	class IntLiteralWrapper_attributes {
		Token res = null;
	}

	class StringLiteralWrapper_attributes {
		Token res = null;
	}

	/**
	 * The sub-rule attribute objects are created up front so an action can write a sub-rule's
	 * inputs before it runs and read its results afterwards. The same holds for every _locals
	 * constructor below.
	 */
	class AssociationForeignKeyElement_locals {
		PathWithAlias_attributes k1;
		PathWithAlias_attributes kn;
		AssociationForeignKeyElement_locals() {
			k1 = new PathWithAlias_attributes();
			kn = new PathWithAlias_attributes();
		}
	}

	class AssociationTo_locals {
		int startTargetIndex = 0;
		int endTargetIndex = 0;
		PathSimple_attributes target;
		Cardinality_attributes Cardinality;
		AssociationTo_locals() {
			target = new PathSimple_attributes();
			Cardinality = new Cardinality_attributes();
		}
	}

	class AssocForeignKeyOrJoinCondition_locals {
		AssociationForeignKeys_attributes AssociationForeignKeys;
		AssociationOnCondition_attributes AssociationOnCondition;
		AssocForeignKeyOrJoinCondition_locals() {
			AssociationForeignKeys = new AssociationForeignKeys_attributes();
			AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	}

	class AssociationOnCondition_locals {
		Condition_attributes cond;
		AssociationOnCondition_locals() {
			cond = new Condition_attributes();
		}
	}

	class TypeAssoc_locals {
		AssociationTo_attributes assocTo;
		AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition;
		TypeAssoc_locals() {
			assocTo = new AssociationTo_attributes();
			AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
		}
	}

	class Cardinality_locals {
		IntLiteralWrapper_attributes max1;
		IntLiteralWrapper_attributes min;
		IntLiteralWrapper_attributes srcMax;
		Cardinality_locals() {
			max1 = new IntLiteralWrapper_attributes();
			min = new IntLiteralWrapper_attributes();
			srcMax = new IntLiteralWrapper_attributes();
		}
	}

	class NamespacePath_locals {
		IdWrapper_attributes id_1;
		IdWrapper_attributes id_n;
		NamespacePath_locals() {
			id_1 = new IdWrapper_attributes();
			id_n = new IdWrapper_attributes();
		}
	}

	class QualifiedDefId_locals {
		IdWrapper_attributes id_1;
		DefId_attributes defid;
		IdWrapper_attributes id_n;
		QualifiedDefId_locals() {
			id_1 = new IdWrapper_attributes();
			defid = new DefId_attributes();
			id_n = new IdWrapper_attributes();
		}
	}

	class IdWrapper_locals {
		QuotedId_attributes idq;
		IdWrapper_locals() {
			idq = new QuotedId_attributes();
		}
	}

	class ScopedIdWrapper_locals {
		IdWrapper_attributes id;
		ScopedIdWrapper_locals() {
			id = new IdWrapper_attributes();
		}
	}

	class AssociationForeignKeyElement_action extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals> {
		AssociationForeignKeyElement_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssociationForeignKeyElement_attributes attributes) {
			super(attributes, new AssociationForeignKeyElement_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		// Runs after a further key (kn) has been matched. startIndex was set by action 1 just
		// before that key, so the key's range covers only its own tokens. The same start and end
		// fields are overwritten for every key.
		case 0:
			// AssociationForeignKeyElement: Action
			{ IForeignKey fk = addKey(((AssociationForeignKeyElement_attributes)m_result).res, ((AssociationForeignKeyElement_locals)m_locals).kn.res, ((AssociationForeignKeyElement_locals)m_locals).kn.alias);
									((AssociationForeignKeyElement_attributes)m_result).endIndex = resolver.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(fk, ((AssociationForeignKeyElement_attributes)m_result).startIndex, ((AssociationForeignKeyElement_attributes)m_result).endIndex); }
			break;
		case 1:
			// AssociationForeignKeyElement: Action
			{ ((AssociationForeignKeyElement_attributes)m_result).startIndex = resolver.getNextTokenIndex(); }
			break;
		// Same as action 0, for the first key (k1), whose start index comes from action 3.
		case 2:
			// AssociationForeignKeyElement: Action
			{ IForeignKey fk = addKey(((AssociationForeignKeyElement_attributes)m_result).res, ((AssociationForeignKeyElement_locals)m_locals).k1.res, ((AssociationForeignKeyElement_locals)m_locals).k1.alias);
									((AssociationForeignKeyElement_attributes)m_result).endIndex = resolver.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(fk,((AssociationForeignKeyElement_attributes)m_result).startIndex,((AssociationForeignKeyElement_attributes)m_result).endIndex); }
			break;
		case 3:
			// AssociationForeignKeyElement: Action
			{ ((AssociationForeignKeyElement_attributes)m_result).startIndex = resolver.getNextTokenIndex(); }
			break;
		// Any action number other than those listed means this frame and the rule table disagree.
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class AssociationTo_action extends UserStackframeT<AssociationTo_attributes, AssociationTo_locals> {
		AssociationTo_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssociationTo_attributes attributes) {
			super(attributes, new AssociationTo_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// AssociationTo: Action
			{ ((AssociationTo_locals)m_locals).endTargetIndex = resolver.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(((AssociationTo_locals)m_locals).target.res, ((AssociationTo_locals)m_locals).startTargetIndex, ((AssociationTo_locals)m_locals).endTargetIndex); 
									((AssociationTo_attributes)m_result).res.setTargetEntityPath(((AssociationTo_locals)m_locals).target.res); }
			break;
		// The start index is taken before the target path is consumed and the end index after it,
		// in action 0. For a target of three tokens starting at index 5, the path spans 5..7.
		case 1:
			// AssociationTo: Action
			{ ((AssociationTo_locals)m_locals).startTargetIndex = resolver.getNextTokenIndex(); }
			break;
		// Hands the new association to the Cardinality sub-rule before it is parsed, so its
		// setCardinality call has a target. This depends on action 3 having run first; otherwise
		// Cardinality.res stays null.
		case 2:
			// AssociationTo: Action
			{ ((AssociationTo_locals)m_locals).Cardinality.res = ((AssociationTo_attributes)m_result).res; }
			break;
		case 3:
			// AssociationTo: Action
			{ ((AssociationTo_attributes)m_result).res = createAssociation();
				// The association starts with the range -1..-1. Only its target path gets a real
				// token range in action 0.
				viewparser_setStartEndTokenIndex(((AssociationTo_attributes)m_result).res, -1, -1);
				if (((AssociationTo_attributes)m_result).def != null) {
					((AssociationTo_attributes)m_result).res.setNameToken(((AssociationTo_attributes)m_result).def);
				}
				// The parent component takes precedence over the select. With both null, the
				// association is attached to nothing and is reachable only through res.
				if (((AssociationTo_attributes)m_result).parent != null) {
					((AssociationTo_attributes)m_result).parent.getElements().add(((AssociationTo_attributes)m_result).res);
				} else if (((AssociationTo_attributes)m_result).select != null) { //in case of a select
					addAssociation(((AssociationTo_attributes)m_result).select, ((AssociationTo_attributes)m_result).res);
				} }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class AssocForeignKeyOrJoinCondition_action extends UserStackframeT<AssocForeignKeyOrJoinCondition_attributes, AssocForeignKeyOrJoinCondition_locals> {
		AssocForeignKeyOrJoinCondition_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssocForeignKeyOrJoinCondition_attributes attributes) {
			super(attributes, new AssocForeignKeyOrJoinCondition_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// Only the branch actually parsed uses its copy. Keys are added to the association and
		// never to a new object.
		case 0:
			// AssocForeignKeyOrJoinCondition: Action
			{ ((AssocForeignKeyOrJoinCondition_locals)m_locals).AssociationForeignKeys.res = ((AssocForeignKeyOrJoinCondition_attributes)m_result).assoc; }
			break;
		case 1:
			// AssocForeignKeyOrJoinCondition: Action
			{ ((AssocForeignKeyOrJoinCondition_locals)m_locals).AssociationOnCondition.res = ((AssocForeignKeyOrJoinCondition_attributes)m_result).assoc; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class AssociationOnCondition_action extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals> {
		AssociationOnCondition_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssociationOnCondition_attributes attributes) {
			super(attributes, new AssociationOnCondition_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// If no association was passed in, the parsed condition is dropped instead of raising an
		// error.
		case 0:
			// AssociationOnCondition: Action
			{ if (((AssociationOnCondition_attributes)m_result).res != null) {
										 ((AssociationOnCondition_attributes)m_result).res.setOnExpression(((AssociationOnCondition_locals)m_locals).cond.res); 
								 } }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes, TypeAssoc_locals> {
		TypeAssoc_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeAssoc_attributes attributes) {
			super(attributes, new TypeAssoc_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// Both the foreign-key branch and the ON-condition branch receive the association created
		// by AssociationTo, so keys or the condition attach to that same object.
		case 0:
			// TypeAssoc: Action
			{ ((TypeAssoc_locals)m_locals).AssocForeignKeyOrJoinCondition.assoc = ((TypeAssoc_locals)m_locals).assocTo.res; }
			break;
		// Exports the association, which may be null if AssociationTo never ran its creating
		// action.
		case 1:
			// TypeAssoc: Action
			{ ((TypeAssoc_attributes)m_result).res = ((TypeAssoc_locals)m_locals).assocTo.res; }
			break;
		// select is forced to null, so an association declared as a type always goes into the
		// parent's element list, or nowhere if parent is null.
		case 2:
			// TypeAssoc: Action
			{ ((TypeAssoc_locals)m_locals).assocTo.parent = ((TypeAssoc_attributes)m_result).parent;
				((TypeAssoc_locals)m_locals).assocTo.def = ((TypeAssoc_attributes)m_result).def;
				((TypeAssoc_locals)m_locals).assocTo.select = null; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class Cardinality_action extends UserStackframeT<Cardinality_attributes, Cardinality_locals> {
		Cardinality_action(Stackframe parentFrame, IRuleInfo ruleInfo, Cardinality_attributes attributes) {
			super(attributes, new Cardinality_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		// Any bound that did not appear in the text reaches setCardinality as null, since its
		// wrapper never set a token.
		case 0:
			// Cardinality: Action
			{ setCardinality(((Cardinality_attributes)m_result).res, ((Cardinality_locals)m_locals).srcMax.res, ((Cardinality_attributes)m_result).srcMaxStar, ((Cardinality_locals)m_locals).min.res, ((Cardinality_locals)m_locals).max1.res, ((Cardinality_attributes)m_result).maxStar); }
			break;
		// Keeps the star token for the target maximum. It stays null when a number or nothing was
		// written.
		case 1:
			// Cardinality: Action
			{ ((Cardinality_attributes)m_result).maxStar = getTok(resolver, this, 1); }
			break;
		// Keeps the star token for the source maximum, with the same null rule as maxStar.
		case 2:
			// Cardinality: Action
			{ ((Cardinality_attributes)m_result).srcMaxStar = getTok(resolver, this, 2); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class NamespacePath_action extends UserStackframeT<NamespacePath_attributes, NamespacePath_locals> {
		NamespacePath_action(Stackframe parentFrame, IRuleInfo ruleInfo, NamespacePath_attributes attributes) {
			super(attributes, new NamespacePath_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// Further identifiers are appended in order. A null token is skipped instead of producing
		// an empty entry.
		case 0:
			// NamespacePath: Action
			{ if (((NamespacePath_locals)m_locals).id_n.res != null) {
										addEntry(((NamespacePath_attributes)m_result).path, createPathEntry(((NamespacePath_locals)m_locals).id_n.res));
								} }
			break;
		// Adds the first identifier to a path supplied by the caller. This rule never creates
		// path, so the caller must set it beforehand.
		case 1:
			// NamespacePath: Action
			{ addEntry(((NamespacePath_attributes)m_result).path, createPathEntry(((NamespacePath_locals)m_locals).id_1.res)); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes, QualifiedDefId_locals> {
		QualifiedDefId_action(Stackframe parentFrame, IRuleInfo ruleInfo, QualifiedDefId_attributes attributes) {
			super(attributes, new QualifiedDefId_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// The definition identifier is appended after any namespace parts. An identifier sub-rule
		// that produced no token is skipped.
		case 0:
			// QualifiedDefId: Action
			{ if (((QualifiedDefId_locals)m_locals).defid.res != null) {
							addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).defid.res));
						} }
			break;
		case 1:
			// QualifiedDefId: Action
			{ if (((QualifiedDefId_locals)m_locals).id_n.res != null) {
							addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_n.res));
						} }
			break;
		// Creates the path and adds the first identifier. Actions 0 and 1 only append, so this
		// must run before them or they add to a null path.
		case 2:
			// QualifiedDefId: Action
			{ ((QualifiedDefId_attributes)m_result).res = createPathDeclaration();
					addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_1.res)); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class QuotedId_action extends UserStackframeT<QuotedId_attributes, NullFrame> {
		QuotedId_action(Stackframe parentFrame, IRuleInfo ruleInfo, QuotedId_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// QuotedId: Action
			{ Token tok = getTok(resolver, this, 1);
			  ((QuotedId_attributes)m_result).res = tok; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals> {
		IdWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, IdWrapper_attributes attributes) {
			super(attributes, new IdWrapper_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// IdWrapper: Action
			{ ((IdWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		// A quoted identifier is taken from the QuotedId sub-rule. A plain identifier comes from
		// action 0.
		case 1:
			// IdWrapper: Action
			{ ((IdWrapper_attributes)m_result).res = ((IdWrapper_locals)m_locals).idq.res; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class ScopedIdWrapper_action extends UserStackframeT<ScopedIdWrapper_attributes, ScopedIdWrapper_locals> {
		ScopedIdWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, ScopedIdWrapper_attributes attributes) {
			super(attributes, new ScopedIdWrapper_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// ScopedIdWrapper: Action
			{ ((ScopedIdWrapper_attributes)m_result).res = ((ScopedIdWrapper_locals)m_locals).id.res; }
			break;
		// The scope operator is kept apart from res, so res holds only the identifier token.
		case 1:
			// ScopedIdWrapper: Action
			{ ((ScopedIdWrapper_attributes)m_result).scopeOperator = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class EnumIdWrapper_action extends UserStackframeT<EnumIdWrapper_attributes, NullFrame> {
		EnumIdWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, EnumIdWrapper_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// EnumIdWrapper: Action
			{ ((EnumIdWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame> {
		IntLiteralWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, IntLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// IntLiteralWrapper: Action
			{ ((IntLiteralWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame> {
		StringLiteralWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, StringLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// StringLiteralWrapper: Action
			{ ((StringLiteralWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}
}
