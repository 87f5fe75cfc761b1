package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IIncludedRole;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the v5 CDS DDL grammar. For each rule, the *_attributes class holds values
 * the calling rule passes in and reads back. The *_locals class holds per-invocation state, and
 * the *_action stack frame runs the numbered action the parser reaches.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * The caller supplies parent and may leave it null. In that case the included role is still
	 * built but is attached to nothing.
	 */
	class RuleIncludedRole_attributes {
		IRoleDeclaration parent;
	}

	/**
	 * The caller supplies startIndex; this rule never captures its own. The rule's token range
	 * therefore begins wherever the caller says.
	 */
	class RuleSubquery_attributes {
		IRoleDeclaration parent;
		int startIndex;
	}

	class RuleFromClause_attributes {
		IRuleDeclaration rule;
	}

	class AspectDeclaration_attributes {
		List<IPreAnnotation> preAnnotations;
		IRoleDeclaration role;
		IStatementContainer statementContainer;
	}

	class EntityDeclaration_attributes {
		List<IPreAnnotation> annots;
		List<IDdlStatement> parentStmts;
		IEntityDeclaration res;
	}

	class EntityElements_attributes {
		List<IPreAnnotation> annots;
		IPathDeclaration id;
		List<IDdlStatement> parentStmts;
		IEntityDeclaration res;
		int startIndex;
	}

	class AnnotatedElementDeclarationLoop_attributes {
		IEntityDeclaration res;
	}

	class ViewDeclaration_attributes {
		List<IPreAnnotation> annots;
		List<IDdlStatement> parentStmts;
		IViewDefinition res;
	}

	/**
	 * Locals constructors create the attribute holders of sub-rules up front, so actions can
	 * assign their fields without null checks.
	 */
	class RuleIncludedRole_locals {
		int endIndex;
		IIncludedRole includedRole;
		PathSimple_attributes role;
		int startIndex;

		RuleIncludedRole_locals() {
			role = new PathSimple_attributes();
		}
	}

	class RuleSubquery_locals {
		int endIndex;
		RuleFromClause_attributes from;
		IRuleDeclaration rule;
		WhereClause_attributes where;

		RuleSubquery_locals() {
			from = new RuleFromClause_attributes();
			where = new WhereClause_attributes();
		}
	}

	class RuleFromClause_locals {
		IRuleFromClause from;
		QLPath_attributes path1;
		QLPath_attributes path2;

		RuleFromClause_locals() {
			path1 = new QLPath_attributes();
			path2 = new QLPath_attributes();
		}
	}

	class AspectDeclaration_locals {
		IAspectDeclaration aspect;
		int endIndex;
		QualifiedDefId_attributes id;
		QLSubqueryElementary_attributes ql_query_decl;
		int startIndex;

		AspectDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			ql_query_decl = new QLSubqueryElementary_attributes();
		}
	}

	class EntityDeclaration_locals {
		EntityElements_attributes en;
		int endIndex;
		QualifiedDefId_attributes id;
		int startIndex;

		EntityDeclaration_locals() {
			en = new EntityElements_attributes();
			id = new QualifiedDefId_attributes();
		}
	}

	class EntityElements_locals {
		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;

		EntityElements_locals() {
			AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
		}
	}

	class AsyncSpec_locals {
		IntLiteralWrapper_attributes m1;
		IntLiteralWrapper_attributes m2;
		IntLiteralWrapper_attributes n;

		AsyncSpec_locals() {
			m1 = new IntLiteralWrapper_attributes();
			m2 = new IntLiteralWrapper_attributes();
			n = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotatedElementDeclarationLoop_locals {
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

		AnnotatedElementDeclarationLoop_locals() {
			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}

	class ViewDeclaration_locals {
		QLSelectStmtNoOption_attributes QLSelectStmtNoOption;
		int endIndex;
		QualifiedDefId_attributes id;
		int startIndex;

		ViewDeclaration_locals() {
			QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
			id = new QualifiedDefId_attributes();
		}
	}

	class RuleIncludedRole_action extends UserStackframeT<RuleIncludedRole_attributes, RuleIncludedRole_locals> {
		RuleIncludedRole_action(Stackframe BP, IRuleInfo rule_info, RuleIncludedRole_attributes attributes) {
			super(attributes, new RuleIncludedRole_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// Closes the range with the last matched token. This relies on action 1 having
				// already created includedRole.
				case 0 :
					((RuleIncludedRole_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((RuleIncludedRole_locals) m_locals).includedRole, ((RuleIncludedRole_locals) m_locals).startIndex, ((RuleIncludedRole_locals) m_locals).endIndex);
					break;
				case 1 :
					((RuleIncludedRole_locals) m_locals).includedRole = createIncludedRole(((RuleIncludedRole_locals) m_locals).role.res);
					if (((RuleIncludedRole_attributes) m_result).parent != null) {
						((RuleIncludedRole_attributes) m_result).parent.getEntries().add(((RuleIncludedRole_locals) m_locals).includedRole);
					}
					break;
				// Clears the locals and records the next token index as the start of the range
				// that action 0 closes.
				case 3 :
					((RuleIncludedRole_locals) m_locals).endIndex = 0;
					((RuleIncludedRole_locals) m_locals).includedRole = null;
					((RuleIncludedRole_locals) m_locals).startIndex = 0;
					((RuleIncludedRole_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				// Any action number not listed, such as 2 here, reaches this assertion.
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class RuleSubquery_action extends UserStackframeT<RuleSubquery_attributes, RuleSubquery_locals> {
		RuleSubquery_action(Stackframe BP, IRuleInfo rule_info, RuleSubquery_attributes attributes) {
			super(attributes, new RuleSubquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// The start index comes from the attributes and the end from the last matched
				// token. The rule itself was created in action 5.
				case 0 :
					((RuleSubquery_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((RuleSubquery_locals) m_locals).rule, ((RuleSubquery_attributes) m_result).startIndex, ((RuleSubquery_locals) m_locals).endIndex);
					break;
				case 1 :
					((RuleSubquery_locals) m_locals).rule.setWhere(((RuleSubquery_locals) m_locals).where.res);
					break;
				// The where clause belongs to a rule, not a select statement, so it is given no
				// select.
				case 2 :
					((RuleSubquery_locals) m_locals).where.select = null;
					break;
				// Creates the rule with an open end of -1, which action 0 later replaces. It
				// attaches the rule to parent when one is given, then hands it to the from clause,
				// whose actions call setFrom on it.
				case 5 :
					((RuleSubquery_locals) m_locals).endIndex = 0;
					((RuleSubquery_locals) m_locals).rule = null;
					((RuleSubquery_locals) m_locals).rule = createRule();
					viewparser_setStartEndTokenIndex(((RuleSubquery_locals) m_locals).rule, ((RuleSubquery_attributes) m_result).startIndex, -1);
					if (((RuleSubquery_attributes) m_result).parent != null) {
						((RuleSubquery_attributes) m_result).parent.getEntries().add(((RuleSubquery_locals) m_locals).rule);
					}
					((RuleSubquery_locals) m_locals).from.rule = ((RuleSubquery_locals) m_locals).rule;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class RuleFromClause_action extends UserStackframeT<RuleFromClause_attributes, RuleFromClause_locals> {
		RuleFromClause_action(Stackframe BP, IRuleInfo rule_info, RuleFromClause_attributes attributes) {
			super(attributes, new RuleFromClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// Sets the data source on the clause built in action 1. Action 1 must run first,
				// otherwise from is still null.
				case 0 : {
						IDataSource dsPath = viewparser_tableDatasource(((RuleFromClause_locals) m_locals).path1.res);
						((RuleFromClause_locals) m_locals).from.setDataSource(dsPath);
					}

					break;
				// Prefix form: the tokens at offsets 2 and 1 go to the clause. Calling setFrom
				// needs the rule handed in by the caller, so that attribute must not be null.
				case 1 :
					((RuleFromClause_locals) m_locals).from = createPrefixRuleFromClause(getTok(RESOLVER, this, 2), getTok(RESOLVER, this, 1));
					((RuleFromClause_attributes) m_result).rule.setFrom(((RuleFromClause_locals) m_locals).from);
					break;
				// Postfix form: builds the clause from the token at offset 3 and sets its data
				// source in the same action.
				case 2 : {
						((RuleFromClause_locals) m_locals).from = createPostfixRuleFromClause(getTok(RESOLVER, this, 3));
						((RuleFromClause_attributes) m_result).rule.setFrom(((RuleFromClause_locals) m_locals).from);
						IDataSource dsPath = viewparser_tableDatasource(((RuleFromClause_locals) m_locals).path2.res);
						((RuleFromClause_locals) m_locals).from.setDataSource(dsPath);
					}

					break;
				case 3 :
					((RuleFromClause_locals) m_locals).from = null;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AspectDeclaration_action extends UserStackframeT<AspectDeclaration_attributes, AspectDeclaration_locals> {
		AspectDeclaration_action(Stackframe BP, IRuleInfo rule_info, AspectDeclaration_attributes attributes) {
			super(attributes, new AspectDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// aspect was created in action 2, and that action also opened the range.
				case 0 :
					((AspectDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((AspectDeclaration_locals) m_locals).aspect, ((AspectDeclaration_locals) m_locals).startIndex, ((AspectDeclaration_locals) m_locals).endIndex);
					break;
				// The embedded query is parented to the aspect and gets no enclosing select set.
				case 1 :
					((AspectDeclaration_locals) m_locals).ql_query_decl.parent = ((AspectDeclaration_locals) m_locals).aspect;
					((AspectDeclaration_locals) m_locals).ql_query_decl.parentSelectSet = null;
					break;
				// The range stays open (-1) until action 0. When neither a statement container nor
				// a role is given, the aspect is not attached anywhere.
				case 2 :
					((AspectDeclaration_locals) m_locals).aspect = createAspect(((AspectDeclaration_locals) m_locals).id.res);
					viewparser_setStartEndTokenIndex(((AspectDeclaration_locals) m_locals).aspect, ((AspectDeclaration_locals) m_locals).startIndex, -1);
					addAnnotations(((AspectDeclaration_locals) m_locals).aspect, ((AspectDeclaration_attributes) m_result).preAnnotations);
					// a statement container takes precedence over an enclosing role
					if (((AspectDeclaration_attributes) m_result).statementContainer != null) {
						((AspectDeclaration_attributes) m_result).statementContainer.getStatements().add(((AspectDeclaration_locals) m_locals).aspect);
					} else if (((AspectDeclaration_attributes) m_result).role != null) {
						((AspectDeclaration_attributes) m_result).role.getEntries().add(((AspectDeclaration_locals) m_locals).aspect);
					}
					break;
				case 4 :
					((AspectDeclaration_locals) m_locals).aspect = null;
					((AspectDeclaration_locals) m_locals).endIndex = 0;
					((AspectDeclaration_locals) m_locals).startIndex = 0;
					((AspectDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
		EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
			super(attributes, new EntityDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// EntityElements created res with an open end; this action fills in the end.
				case 0 :
					((EntityDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_locals) m_locals).startIndex, ((EntityDeclaration_locals) m_locals).endIndex);
					break;
				// Copies the entity built by EntityElements back into this rule's result.
				case 1 :
					((EntityDeclaration_attributes) m_result).res = ((EntityDeclaration_locals) m_locals).en.res;
					break;
				// Forwards annotations, the parent list, the name and this rule's start index.
				// EntityElements action 1 reads all of them, so this must run before it. The
				// entity's range then starts at the declaration's first token rather than at its
				// elements.
				case 2 :
					((EntityDeclaration_locals) m_locals).en.annots = ((EntityDeclaration_attributes) m_result).annots;
					((EntityDeclaration_locals) m_locals).en.parentStmts = ((EntityDeclaration_attributes) m_result).parentStmts;
					((EntityDeclaration_locals) m_locals).en.id = ((EntityDeclaration_locals) m_locals).id.res;
					((EntityDeclaration_locals) m_locals).en.startIndex = ((EntityDeclaration_locals) m_locals).startIndex;
					break;
				case 4 :
					((EntityDeclaration_attributes) m_result).res = null;
					((EntityDeclaration_locals) m_locals).endIndex = 0;
					((EntityDeclaration_locals) m_locals).startIndex = 0;
					((EntityDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class EntityElements_action extends UserStackframeT<EntityElements_attributes, EntityElements_locals> {
		EntityElements_action(Stackframe BP, IRuleInfo rule_info, EntityElements_attributes attributes) {
			super(attributes, new EntityElements_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				// Creates the entity from the forwarded id and adds it to parentStmts when a list
				// is given. It then opens the range at the forwarded start, with end -1, and
				// passes the entity to the element loop.
				case 1 :
					((EntityElements_attributes) m_result).res = createEntity(((EntityElements_attributes) m_result).id);
					if (((EntityElements_attributes) m_result).parentStmts != null) {
						((EntityElements_attributes) m_result).parentStmts.add(((EntityElements_attributes) m_result).res);
					}
					viewparser_setStartEndTokenIndex(((EntityElements_attributes) m_result).res, ((EntityElements_attributes) m_result).startIndex, -1);
					addAnnotations(((EntityElements_attributes) m_result).res, ((EntityElements_attributes) m_result).annots);
					((EntityElements_locals) m_locals).AnnotatedElementDeclarationLoop.res = ((EntityElements_attributes) m_result).res;
					break;
				case 2 :
					((EntityElements_attributes) m_result).res = null;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Only action 0 is expected, and it has no effect. The locals are filled by the sub-rules
	 * alone.
	 */
	class AsyncSpec_action extends UserStackframeT<NullFrame, AsyncSpec_locals> {
		AsyncSpec_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new AsyncSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0 :
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotatedElementDeclarationLoop_action extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {
		AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclarationLoop_attributes attributes) {
			super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				// Every element declaration in the loop gets this same entity as its parent.
				case 0 :
					((AnnotatedElementDeclarationLoop_locals) m_locals).AnnotatedElementDeclaration.parent = ((AnnotatedElementDeclarationLoop_attributes) m_result).res;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {
		ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
			super(attributes, new ViewDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// Closes the range that action 2 opened with -1.
				case 0 :
					((ViewDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_locals) m_locals).startIndex, ((ViewDeclaration_locals) m_locals).endIndex);
					break;
				// Reads res, so action 2 must already have run. The select statement is parented
				// to the view.
				case 1 :
					((ViewDeclaration_locals) m_locals).QLSelectStmtNoOption.parent = ((ViewDeclaration_attributes) m_result).res;
					break;
				// The name comes from id, which the id sub-rule must have filled before this
				// action. The view is added to parentStmts only when a list is given.
				case 2 :
					((ViewDeclaration_attributes) m_result).res = viewparser_startDefineView();
					((ViewDeclaration_attributes) m_result).res.setNamePath(((ViewDeclaration_locals) m_locals).id.res);
					viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_locals) m_locals).startIndex, -1);
					addAnnotations(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).annots);
					if (((ViewDeclaration_attributes) m_result).parentStmts != null) {
						((ViewDeclaration_attributes) m_result).parentStmts.add(((ViewDeclaration_attributes) m_result).res);
					}
					break;
				// Clears the result and records the next token index as the start of the view's
				// range.
				case 4 :
					((ViewDeclaration_attributes) m_result).res = null;
					((ViewDeclaration_locals) m_locals).endIndex = 0;
					((ViewDeclaration_locals) m_locals).startIndex = 0;
					((ViewDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
}
