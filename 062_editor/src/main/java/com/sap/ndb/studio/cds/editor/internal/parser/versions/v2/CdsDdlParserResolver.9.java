package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for part of the v2 CDS DDL grammar. Each *_attributes class holds a rule's
 * inputs and results, each *_locals class holds a rule's working state plus the holders its child
 * rules fill, and each *_action class runs that rule's numbered actions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class QLPathListSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry entry = null;
	}

	class QLPath_attributes {
		IPathExpression res = null;
	}

	class ExprSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry entry = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class FromClause_attributes {
		IViewSelect select = null;
		IDataSource res = null;
	}
	
	class TablePathList_attributes {
		IDataSource res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class TablePathAlias_attributes {
		Token res = null;
	}

	class TablePath_attributes {
		IDataSource res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class WhereClause_attributes {
		IViewSelect select = null;
		IExpressionContainer res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class GroupByClause_attributes {
		IViewSelect select = null;
		IGroupBy res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class HavingClause_attributes {
		IViewSelect select;
		IExpressionContainer res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	/**
	 * The child holders are created in the constructor, so a child rule always has an object to
	 * write into.
	 */
	class QLPathListSelectItem_locals {
		INestedSelectListPathEntry nestedEntry = null;
		int startIndex = 0, endIndex = 0;
		// children
		QLPath_attributes pathExp;
		QLSelectClause_attributes pathSelect;
		QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
		QLSelectClause_attributes pathSelectAlt;

		QLPathListSelectItem_locals() {
			pathExp = new QLPath_attributes();
			pathSelect = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			pathSelectAlt = new QLSelectClause_attributes();
		}
	}

	class QLPath_locals {
		int startIndex = 0, endIndex = 0;
		// children
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;
		
		QLPath_locals() {
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();			
		}
	}

	class ExprSelectItem_locals {
		ExprAlias_attributes alias;
		
		ExprSelectItem_locals() {
			alias = new ExprAlias_attributes();
		}
	}
	
	class FromClause_locals {
		TablePathList_attributes l;
		
		FromClause_locals() {
			l = new TablePathList_attributes();
		}
	}
	
	class TablePathList_locals {
		TablePath_attributes tab_path_1;

		TablePathList_locals() {
			tab_path_1 = new TablePath_attributes();
		}
	}

	class TablePathAlias_locals {
		IdWrapper_attributes alias;

		TablePathAlias_locals() {
			alias = new IdWrapper_attributes();
		}
	}

	class TablePath_locals {
		QLPath_attributes path;
		TablePathAlias_attributes alias;

		TablePath_locals() {
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
	}

	class WhereClause_locals {
		Condition_attributes cond;

		WhereClause_locals() {
			cond = new Condition_attributes();
		}
	}
	
	class GroupByClause_locals {
		ExpressionList_attributes list;

		GroupByClause_locals() {
			list = new ExpressionList_attributes();
		}
	}
	
	class HavingClause_locals {
		Condition_attributes cond;

		HavingClause_locals() {
			cond = new Condition_attributes();
		}
	}

	class QLPathListSelectItem_action extends
			UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {

		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info,
				QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		/**
		 * Case 9 stores the index of the next token as the start of the entry's span, and case 0
		 * closes that span at the last matched token. Any other number is rejected.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
				break;
			// The nested select clause fills the list owned by nestedEntry rather than a view
			// select, so nestedEntry must already exist from case 2.
			case 1: 
				m_locals.pathSelect.select = null;
				m_locals.pathSelect.list = m_locals.nestedEntry.getSelectList();
				break;
			// This runs after the path is parsed: pathExp.res must be non-null. The nested entry
			// is appended as the last segment of that path.
			case 2: {
				ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
				m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
				m_locals.nestedEntry.setSelectList(nestedList);
				m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
				break;
			}
			// Hands the finished entry to the alias child so that the child can attach the alias
			// to it.
			case 3: 
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			// The entry is built from the parsed path, gets the collected pre-annotations, and is
			// appended to the caller's list. Case 0 and the alias cases depend on m_result.entry
			// being set here.
			case 4: 
				m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				break;
			// Covers only the path expression; the whole entry's span is set in case 0.
			case 5: 
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 6: 
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			// This is the same as case 1, for the branch where case 8 created nestedEntry.
			case 7: 
				m_locals.pathSelectAlt.select = null;
				m_locals.pathSelectAlt.list = m_locals.nestedEntry.getSelectList();
				break;
			// This branch has no leading path, so a fresh path expression holds only the nested
			// entry. The select list entry is still created here, before the nested clause is
			// parsed.
			case 8: {
				ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
				m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
				m_locals.nestedEntry.setSelectList(nestedList);
				IPathExpression pExp = createPathExpression();
				pExp.getPathEntries().add(m_locals.nestedEntry);
				
				m_result.entry = viewparser_selectListEntry(pExp);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				break;
			}
			case 9: 
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {

		QLPath_action(Stackframe BP, IRuleInfo rule_info,
				QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		/**
		 * Case 3 stores the start index, case 2 creates the path with its first identifier, and
		 * case 1 appends each following identifier. Case 1 reuses id2 each time, so only its
		 * latest value is read.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1: 
				addEntry(m_result.res, createPathEntry(m_locals.id2.res));
				break;
			// The start index is set here as well as in case 0, so the path already has a start
			// position while later segments are parsed.
			case 2: 
				m_result.res = createPathExpression();
				viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
				addEntry(m_result.res, createPathEntry(m_locals.id1.res));
				break;
			case 3: 
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ExprSelectItem_action extends
			UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {

		ExprSelectItem_action(Stackframe BP, IRuleInfo rule_info,
				ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		/**
		 * The span is kept in m_result rather than in locals, so the caller can read startIndex
		 * and endIndex after the rule ends.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_result.startIndex, m_result.endIndex);
				break;
			// Takes both the expression (res) and the alias from the ExprAlias child.
			case 1: 
				m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				viewparser_alias(m_result.entry, m_locals.alias.alias);
				break;
			case 2: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {

		FromClause_action(Stackframe BP, IRuleInfo rule_info,
				FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		/**
		 * The caller must supply a non-null select. The data source from the table path list
		 * becomes its FROM.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: 
				m_result.res = m_locals.l.res;
				m_result.select.setFrom(m_result.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {

		TablePathList_action(Stackframe BP, IRuleInfo rule_info,
				TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			// The result is the data source of tab_path_1.
			case 1: 
				m_result.res = m_locals.tab_path_1.res;
				break;
			case 2: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {

		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info,
				TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: 
				m_result.res = m_locals.alias.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TablePath_action extends
			UserStackframeT<TablePath_attributes, TablePath_locals> {

		TablePath_action(Stackframe BP, IRuleInfo rule_info,
				TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			// The alias is optional. Its token stays null when absent, and then no alias token is
			// set.
			case 1: 
				m_result.res = viewparser_tableDatasource(m_locals.path.res);
				if (m_locals.alias.res != null)
					m_result.res.setAliasToken(m_locals.alias.res);
				break;
			case 2: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class WhereClause_action extends
			UserStackframeT<WhereClause_attributes, WhereClause_locals> {

		WhereClause_action(Stackframe BP, IRuleInfo rule_info,
				WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			// res is null until case 1 has built the container, so the span is only set when a
			// condition was attached.
			case 0: 
				if (m_result.res != null) {
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				}
				break;
			// The container is attached to the caller's select right away. Case 0 later adds its
			// span to the same object.
			case 1: 
				m_result.res = createExpressionContainer(m_locals.cond.res);
				m_result.select.setWhere(m_result.res);
				break;
			case 2: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class GroupByClause_action extends
			UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {

		GroupByClause_action(Stackframe BP, IRuleInfo rule_info,
				GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			// The GROUP BY is built, given its span and attached to the select in one step, so no
			// partial object reaches the select.
			case 0: 
				IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(groupBy, m_result.startIndex, m_result.endIndex);
				m_result.select.setGroupBy(groupBy);
				break;
			case 1: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class HavingClause_action extends
			UserStackframeT<HavingClause_attributes, HavingClause_locals> {

		HavingClause_action(Stackframe BP, IRuleInfo rule_info,
				HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			// HAVING is handled like GROUP BY: the container is fully built before the select sees
			// it.
			case 0: 
				IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(cont, m_result.startIndex, m_result.endIndex);
				m_result.select.setHaving(cont);
				break;
			case 1: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
