package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Semantic actions for a generated SQL grammar. For each production, an attributes class carries
 * values between parent and child frames, a locals class holds the child frames' attributes, and
 * an action class runs numbered steps.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

	/**
	 * Holds the data type worked out for a procedure parameter.
	 */
	class proc_data_type_attributes
	{
		DataType res;
	}	
	class select_stmt_attributes
	{
		ASTSelectStatement statement;
	}
	class select_into_stmt_attributes
	{
		ASTSelectStatement statement;
	}
	class subquery_with_parens_attributes
	{
		ASTSelectStatement statement;
	}
	class subquery_no_parens_attributes
	{
		ASTSelectStatement statement;
	}
	class subquery_set_select_attributes
	{
		ASTSelectStatement statement;
	}
	
	/**
	 * Carries the statement the ddl rule creates, so the caller can reach it.
	 */
	class ddl_attributes
	{
		IASTStatement currentStatement;
	}	

	/**
	 * Attribute slots for the data_type children, filled in by their own frames.
	 */
	class proc_data_type_locals
	{
		data_type_attributes NT_data_type1 = new data_type_attributes();
		data_type_attributes data_type = new data_type_attributes();
	}
	class ddl_locals
	{
		create_proc_attributes NT_create_proc1 = new create_proc_attributes();
		create_proc_attributes create_proc = new create_proc_attributes();
	}	

	class select_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	class select_into_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}	
	class subquery_with_parens_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens1 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}	
	class subquery_no_parens_locals
	{
		subquery_attributes NT_subquery1 = new subquery_attributes();
		subquery_set_select_attributes NT_subquery_set_select3 = new subquery_set_select_attributes();
		subquery_attributes subquery = new subquery_attributes();
		subquery_set_select_attributes subquery_set_select = new subquery_set_select_attributes();
	}	
	class subquery_set_select_locals
	{
		subquery_attributes NT_subquery2 = new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		subquery_attributes subquery = new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}	
	
	// production: proc_data_type
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{
		/**
		 * Each frame gets fresh locals, so child attributes never carry over between rule
		 * instances.
		 */
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes)
		{
		super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			proc_data_type_attributes result = (proc_data_type_attributes)m_result;
			proc_data_type_locals locals = (proc_data_type_locals)m_locals;

			// The cast goes through Object so it compiles whatever the static relation between
			// Parser and this class; a parser of another type fails here with ClassCastException.
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					// This alternative fixes the type name as ARRAY and reads no child attributes.
					result.res = new DataType("ARRAY");
				}
				break;

				case 0:
				{
					// The child's type is copied by reference, and stays null if the data_type
					// actions never set it.
					result.res = locals.data_type.res;
				}
				break;

				default:
					// Action numbers not listed here are reported instead of being ignored.
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: ddl
	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes)
		{
		super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			ddl_attributes result = (ddl_attributes)m_result;
			ddl_locals locals = (ddl_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					// The procedure statement is registered as an AST root before it is handed to
					// create_proc, so the child frame fills in the same object the root list
					// already holds.
					result.currentStatement = (ASTCreateProcedureStatement)((DtScalarFunction_4_0Resolver)generatedResolver).getCreationFactory().createASTCreateProcedureStatement();
    				((DtScalarFunction_4_0Resolver)generatedResolver).addASTRoot(result.currentStatement);
    				// Handing the statement down by reference means whatever the create_proc
    				// actions set on it shows up on result.currentStatement without copying back.
    				locals.create_proc.statement = (ASTCreateProcedureStatement)result.currentStatement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_stmt_no_option
	class select_stmt_no_option_attributes
	{
		ASTSelectStatement statement;
	}
	class select_stmt_no_option_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens26 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	/**
	 * Passes the outer statement into whichever subquery form the input takes.
	 */
	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes)
		{
		super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_stmt_no_option_attributes result = (select_stmt_no_option_attributes)m_result;
			select_stmt_no_option_locals locals = (select_stmt_no_option_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					// The outer statement is handed down to the chosen subquery form, which then
					// fills the same object instead of building its own.
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					// The same statement object goes to the unparenthesised form; only one of
					// actions 0 and 1 applies to a given alternative.
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_into_stmt
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes)
		{
		super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_into_stmt_attributes result = (select_into_stmt_attributes)m_result;
			select_into_stmt_locals locals = (select_into_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 2:
				{
					// The INTO actions below work on the statement that the subquery child
					// receives here, so it must be passed down before they run.
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 1:
				{
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				case 3:
				{
					// The INTO clause is created only for a statement already supplied from
					// outside; with a null statement this action does nothing, and later actions
					// skip on their own null checks.
					if (result.statement != null)
            		{
            			ASTIntoClause clause = ((DtScalarFunction_4_0Resolver)generatedResolver).getCreationFactory().createASTIntoClause();
            			// Token 1 of this frame becomes the clause start token, so the clause
            			// position comes from this rule, not from the subquery.
            			clause.setStartToken(getTok(parser, this, 1));
            			result.statement.setIntoClause(clause);
            		}
				}
				break;

				case 4:
				{
					// Only the INTO clause is null-checked here, so result.statement must already
					// be non-null when this action runs, unlike actions 3 and 0.
					if (result.statement.getIntoClause() != null)
            		{
            			// The list may be null if the column_name_list child set nothing; it is
            			// stored as is.
            			result.statement.getIntoClause().setColumnNameList(locals.column_name_list.list);
            		}
				}
				break;

				case 0:
				{
					// Variable usages are registered against the full-access symbol table only
					// when both a statement and its INTO clause exist; either may be missing.
					if (result.statement != null && result.statement.getIntoClause() != null)
            		{
            			result.statement.getIntoClause().registerVariableUsages(((DtScalarFunction_4_0Resolver)generatedResolver).getFullAccessSymbolTAble());
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_stmt
	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes)
		{
		super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_stmt_attributes result = (select_stmt_attributes)m_result;
			select_stmt_locals locals = (select_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_with_parens
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes)
		{
		super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_with_parens_attributes result = (subquery_with_parens_attributes)m_result;
			subquery_with_parens_locals locals = (subquery_with_parens_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_no_parens
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes)
		{
		super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_no_parens_attributes result = (subquery_no_parens_attributes)m_result;
			subquery_no_parens_locals locals = (subquery_no_parens_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_set_select.statement = result.statement;
				}
				break;

				case 0:
				{
					// A null statement passes down unchanged, and the child actions check for it
					// themselves.
					locals.subquery.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_set_select
	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes)
		{
		super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_set_select_attributes result = (subquery_set_select_attributes)m_result;
			subquery_set_select_locals locals = (subquery_set_select_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					// With a null statement, the child frame gets null as well.
					locals.subquery.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>
	{
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes)
		{
		super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_attributes result = (subquery_attributes)m_result;
			subquery_locals locals = (subquery_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					// This hands the statement to subquery_select, whose action reads its select
					// clause.
					locals.subquery_select.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_select
	class subquery_select_attributes
	{
		ASTSelectStatement statement;
	}
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes)
		{
		super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_select_attributes result = (subquery_select_attributes)m_result;
			subquery_select_locals locals = (subquery_select_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					if (result.statement != null)
            		{
            			// The statement's existing select clause is passed down so that
            			// select_clause can stamp its start token on that same object.
            			locals.select_clause.clause = result.statement.getSelectClause();
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_clause
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes)
		{
		super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_clause_attributes result = (select_clause_attributes)m_result;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					// The clause is null when subquery_select had no statement, and then no token
					// is recorded.
					if (result.clause != null)
            		{
            			result.clause.setStartToken(getTok(parser, this, 1));
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: into_clause
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes)
		{
		super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			into_clause_attributes result = (into_clause_attributes)m_result;
			into_clause_locals locals = (into_clause_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					// Each run builds a fresh clause and replaces any earlier result.clause.
					result.clause = ((DtScalarFunction_4_0Resolver)generatedResolver).getCreationFactory().createASTIntoClause();
					result.clause.setStartToken(getTok(parser, this, 1));
					result.clause.setColumnNameList(locals.column_name_list.list);
				}
				break;

				case 0:
				{
					// This assumes result.clause was already set by action 1; if it is still null,
					// registering throws a NullPointerException.
					result.clause.registerVariableUsages(((DtScalarFunction_4_0Resolver)generatedResolver).getFullAccessSymbolTAble());
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: insert_stmt
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes)
		{
		super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			insert_stmt_attributes result = (insert_stmt_attributes)m_result;
			insert_stmt_locals locals = (insert_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					if (result.statement != null)
            		{
            			// The start token is set only when a statement was supplied from outside;
            			// with null the rule adds nothing to the tree.
            			result.statement.setStartToken(getTok(parser, this, 1));
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: opt_column_name_list
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes)
		{
		super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			opt_column_name_list_attributes result = (opt_column_name_list_attributes)m_result;
			opt_column_name_list_locals locals = (opt_column_name_list_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					// The list is shared by reference, so later additions through column_name_list
					// show up here too.
					result.list = locals.column_name_list.list;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: column_name_list
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes)
		{
		super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			column_name_list_attributes result = (column_name_list_attributes)m_result;
			column_name_list_locals locals = (column_name_list_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					result.list = new ArrayList<>();
           			// Action 0 always starts a new list, so a second run of it drops the columns
           			// collected so far.
           			result.list.add(locals.column1.res);
				}
				break;

				case 1:
				{
					// Action 1 appends to the list from action 0 and fails on a null list if
					// action 0 has not run. For example, action 0 then action 1 twice leaves three
					// entries in source order.
					result.list.add(locals.columnN.res);
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: delete_stmt
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes)
		{
		super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			delete_stmt_attributes result = (delete_stmt_attributes)m_result;
			delete_stmt_locals locals = (delete_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					if (result.statement != null)
            		{
            			// As for INSERT, a missing statement leaves no position recorded.
            			result.statement.setStartToken(getTok(parser, this, 1));
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
}
