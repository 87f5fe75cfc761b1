package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic actions for the FROM, WHERE, GROUP BY, HAVING and ORDER BY rules. Each rule has an
 * _attributes class for values passed in or returned, and a _locals class for values held within
 * one rule frame.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{

	class TablePathList_attributes
	{
		IDataSource res = null;
	}

	class TablePathAlias_attributes
	{
		Token res = null;
	}

	class TablePath_attributes
	{
		IDataSource res = null;
	}

	class WhereClause_attributes
	{
		IViewSelect select = null;
		IExpressionContainer res = null;
	}

	class GroupByClause_attributes
	{
		IViewSelect select = null;
		IGroupBy res = null;
	}

	class HavingClause_attributes
	{
		IViewSelect select = null;
		IExpressionContainer res = null;
	}

	class OrderByClause_attributes
	{
		ISelect select = null;
	}

	class SortSpecList_attributes
	{
		List<IOrderByEntry> res = null;
	}

	class SortSpec_attributes
	{
		IOrderByEntry res = null;
	}

	class OptAscDesc_attributes
	{
		Token res = null;
	}

	class OptNullsFirstLast_attributes
	{
		Token nulls = null;
		Token firstLast = null;
	}

	class Condition_attributes
	{
		IExpression res = null;
	}

	class ConditionAnd_attributes
	{
		IExpression res = null;
	}

	/**
	 * Each action frame constructs its own locals, so start and end indexes and child results are
	 * never shared between nested or repeated matches of a rule.
	 */
	class TablePathList_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		TablePath_attributes tab_path_1;
		TablePathList_locals()
		{
			tab_path_1 = new TablePath_attributes();
		}
	}

	class TablePathAlias_locals
	{
		IdWrapper_attributes alias;
		TablePathAlias_locals()
		{
			alias = new IdWrapper_attributes();
		}
	}

	class TablePath_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QLPath_attributes path;
		TablePathAlias_attributes alias;
		TablePath_locals()
		{
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
	}

	class WhereClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond;
		WhereClause_locals()
		{
			cond = new Condition_attributes();
		}
	}

	class GroupByClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		ExpressionList_attributes list;
		GroupByClause_locals()
		{
			list = new ExpressionList_attributes();
		}
	}

	class HavingClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond;
		HavingClause_locals()
		{
			cond = new Condition_attributes();
		}
	}

	class OrderByClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		SortSpecList_attributes order;
		OrderByClause_locals()
		{
			order = new SortSpecList_attributes();
		}
	}

	class SortSpecList_locals
	{
		SortSpec_attributes spec1;
		SortSpec_attributes specN;
		SortSpecList_locals()
		{
			spec1 = new SortSpec_attributes();
			specN = new SortSpec_attributes();
		}
	}

	class SortSpec_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr;
		OptAscDesc_attributes order;
		OptNullsFirstLast_attributes nfl;
		SortSpec_locals()
		{
			expr = new Expression_attributes();
			order = new OptAscDesc_attributes();
			nfl = new OptNullsFirstLast_attributes();
		}
	}

	class OptAscDesc_locals
	{
		ASC_attributes asc;
		DESC_attributes des;
		OptAscDesc_locals()
		{
			asc = new ASC_attributes();
			des = new DESC_attributes();
		}
	}

	class OptNullsFirstLast_locals
	{
		NULLS_attributes n;
		FIRST_attributes f;
		LAST_attributes l;
		OptNullsFirstLast_locals()
		{
			n = new NULLS_attributes();
			f = new FIRST_attributes();
			l = new LAST_attributes();
		}
	}

	class Condition_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		ConditionAnd_attributes condAnd;
		ConditionAnd_attributes right;
		Condition_locals()
		{
			condAnd = new ConditionAnd_attributes();
			right = new ConditionAnd_attributes();
		}
	}

	class ConditionAnd_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		ConditionTerm_attributes condTerm;
		ConditionTerm_attributes right;
		ConditionAnd_locals()
		{
			condTerm = new ConditionTerm_attributes();
			right = new ConditionTerm_attributes();
		}
	}

	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals>
	{
		TablePathList_action(Stackframe BP, IRuleInfo rule_info, TablePathList_attributes attributes)
		{
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
 
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

				}}
				break;
				case 1:
				{{	
 // Only the first table path's data source becomes the result of the list.
 this.m_result.res = m_locals.tab_path_1.res;
				}}
				break;
				case 2:
				{{	 
	// Start and end indexes bracket the tokens of this rule. The start action must run before the
	// rule consumes anything, and case 0 must run after its last token has been matched; otherwise
	// the span set on the node is wrong.
	m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					// Action numbers not listed here are rejected, so every case number must match
					// an action of the rule.
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals>
	{
		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info, TablePathAlias_attributes attributes)
		{
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	
	this.m_result.res = m_locals.alias.res;
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals>
	{
		TablePath_action(Stackframe BP, IRuleInfo rule_info, TablePath_attributes attributes)
		{
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
 						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);						
				}}
				break;
				case 1:
				{{	
 
		this.m_result.res = viewparser_tableDatasource(m_locals.path.res);
		// The alias is optional; setAliasToken is called only when one was parsed.
		if(m_locals.alias.res != null) {
			this.m_result.res.setAliasToken(m_locals.alias.res);
		}
				}}
				break;
				case 2:
				{{	 
	m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals>
	{
		WhereClause_action(Stackframe BP, IRuleInfo rule_info, WhereClause_attributes attributes)
		{
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		// The span is set only if case 1 built a container for the condition.
		if (m_result.res != null) {
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		}

				}}
				break;
				case 1:
				{{	
 
		this.m_result.res = createExpressionContainer(m_locals.cond.res);
		// Without a select, the container is only returned in res and not attached.
		if(m_result.select != null) {
			m_result.select.setWhere(m_result.res);
		}
				}}
				break;
				case 2:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals>
	{
		GroupByClause_action(Stackframe BP, IRuleInfo rule_info, GroupByClause_attributes attributes)
		{
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(groupBy, m_locals.startIndex, m_locals.endIndex);
		// No null check on select here, so GROUP BY may only be parsed with a select supplied by
		// the caller.
		m_result.select.setGroupBy(groupBy);
				}}
				break;
				case 1:
				{{	 
 		m_locals.startIndex = RESOLVER.getNextTokenIndex();	
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals>
	{
		HavingClause_action(Stackframe BP, IRuleInfo rule_info, HavingClause_attributes attributes)
		{
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(cont, m_locals.startIndex, m_locals.endIndex);
		// Like GROUP BY, this needs a non-null select; the container is attached directly.
		m_result.select.setHaving(cont);
				}}
				break;
				case 1:
				{{	
 		m_locals.startIndex = RESOLVER.getNextTokenIndex();	
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals>
	{
		OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes)
		{
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(orderBy, m_locals.startIndex, m_locals.endIndex);
		// When no select is supplied, the ORDER BY node is built and given its span but not
		// attached to anything.
		if (m_result.select != null) {
			m_result.select.setOrderBy(orderBy);
			// update endIndex of select
			viewparser_setEndTokenIndex(m_result.select, m_locals.endIndex);
		}
				}}
				break;
				case 1:
				{{	
 
		// The select's end index stays at -1 until case 0 sets it to the end of the ORDER BY
		// clause, and then only if a select was supplied.
		viewparser_setEndTokenIndex(m_result.select, -1);
				}}
				break;
				case 2:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();	
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals>
	{
		SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes)
		{
			super(attributes, new SortSpecList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	
 
		// Appends each further sort spec after the comma to the list created in case 1.
		m_result.res.add(m_locals.specN.res);
				}}
				break;
				case 1:
				{{	
 
		// Case 1 creates the list with the first sort spec, so it must run before any case 0
		// append. Entries keep their source order.
		m_result.res = new ArrayList<IOrderByEntry>();
		m_result.res.add(m_locals.spec1.res);
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals>
	{
		SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes)
		{
			super(attributes, new SortSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	 
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}}
				break;
				case 1:
				{{	
 
		this.m_result.res = viewparser_createOrderByEntry(m_locals.expr.res);
		// Tokens from the optional ASC/DESC and NULLS FIRST/LAST rules stay null when those
		// clauses are absent, because their attribute fields start as null. The setters then
		// receive null.
		this.m_result.res.setOrderSequenceToken(m_locals.order.res);
		this.m_result.res.setNullsToken(m_locals.nfl.nulls);
		this.m_result.res.setNullsFirstLastToken(m_locals.nfl.firstLast);
				}}
				break;
				case 2:
				{{	
		m_locals.startIndex = RESOLVER.getNextTokenIndex();			
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals>
	{
		OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes)
		{
			super(attributes, new OptAscDesc_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	

	this.m_result.res = m_locals.asc.name;
				}}
				break;
				case 1:
				{{	

	this.m_result.res = m_locals.des.name;
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals>
	{
		OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes)
		{
			super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	

	// The NULLS token is stored by both alternatives; firstLast holds whichever of FIRST or LAST
	// matched.
	this.m_result.nulls = m_locals.n.name;
	this.m_result.firstLast = m_locals.f.name;
				}}
				break;
				case 1:
				{{	
 
	this.m_result.nulls = m_locals.n.name;
	this.m_result.firstLast = m_locals.l.name;
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals>
	{
		Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes)
		{
			super(attributes, new Condition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}}
				break;
				case 1:
				{{	

		// The first OR pairs the leading AND operand with the right one; each later OR wraps the
		// running result, so a OR b OR c becomes or(or(a, b), c). The null branch is reached only
		// if case 2 has not stored the leading operand yet.
		if (this.m_result.res == null) {
			this.m_result.res = viewparser_orExpression(m_locals.condAnd.res, m_locals.right.res);
		} else {
			this.m_result.res = viewparser_orExpression(m_result.res, m_locals.right.res);
		}
				}}
				break;
				case 2:
				{{	
 
	this.m_result.res = m_locals.condAnd.res;
				}}
				break;
				case 3:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals>
	{
		ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes)
		{
			super(attributes, new ConditionAnd_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}}
				break;
				case 1:
				{{	
 
		// Folds left onto the running result, so case 2 must already have stored the first term;
		// otherwise the left operand passed here is null. a AND b AND c becomes and(and(a, b), c).
		this.m_result.res = viewparser_andExpression(m_result.res, m_locals.right.res);
				}}
				break;
				case 2:
				{{	
 
	this.m_result.res = m_locals.condTerm.res;
				}}
				break;
				case 3:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

}
