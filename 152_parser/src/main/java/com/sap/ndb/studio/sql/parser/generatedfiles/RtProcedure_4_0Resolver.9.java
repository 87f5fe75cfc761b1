package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * This resolver holds semantic action frames for procedure grammar rules. Each action class
 * handles one rule, and its numbered cases run as parts of that rule are recognised.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase
{


	/**
	 * These are the results of a foreach rule. dt1 is the type of the iterated variable, and the
	 * statement is set only when that type is CURSOR.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	class column_ref_attributes {
		/**
		 * This is a dotted column reference built up as plain text, not as tokens.
		 */
		String	res;
	}

	class udt_ref_attributes {
		DataType res;
	}

	class name_attributes {
		Token res;
	}

	class schema_name_attributes {
		Token res;
	}

	class table_name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class query_name_attributes {
		Token res;
	}

	class udt_name_attributes {
		Token res;
	}

	class sharp_name_attributes {
		Token res;
	}

	class unique_constraint_def_attributes {
		/**
		 * This is a raw list; it receives the list of the column name list result as is.
		 */
		ArrayList list;
	}

	/**
	 * Each constructor allocates every holder, so actions can write to .res without null checks.
	 * NT_ fields are distinct objects from the plainly named ones.
	 */
	class proc_foreach_locals {
		column_name_attributes column1;
		column_name_attributes column2;
		proc_block_for_attributes NT_proc_block_for2;
		proc_foreach_locals()
		{
			column1 = new column_name_attributes ();
			column2 = new column_name_attributes ();
			NT_proc_block_for2 = new proc_block_for_attributes ();
		}

	}

	class func_array_locals {
		expr_attributes NT_expr61;
		expr_attributes expr;
		func_array_locals()
		{
			NT_expr61 = new expr_attributes ();
			expr = new expr_attributes ();
		}

	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10;
		expr_attributes NT_expr68;
		column_name_attributes column_name;
		proc_key_value_pair_locals()
		{
			NT_column_name10 = new column_name_attributes ();
			NT_expr68 = new expr_attributes ();
			column_name = new column_name_attributes ();
		}

	}

	/**
	 * n1 starts the text; n2 and n3 extend it, and sharp_name with n4 forms an alternative start.
	 */
	class column_ref_locals {
		name_attributes n1;
		name_attributes n2;
	    name_attributes n3;
	    sharp_name_attributes NT_sharp_name10;
		name_attributes n4;
		sharp_name_attributes sharp_name;

		column_ref_locals()
		{
			n1 = new name_attributes ();
			n2 = new name_attributes ();
            n3 = new name_attributes ();
            NT_sharp_name10 = new sharp_name_attributes();
			n4 = new name_attributes ();
			sharp_name = new sharp_name_attributes();
		}

	}

	/**
	 * name1 to name5 feed the qualified DataType forms, and name8 and name9 the two forms that
	 * start with a token.
	 */
	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_name_attributes name4;
	    udt_name_attributes name5;

		udt_name_attributes name8;
		udt_name_attributes name9;
	    
		udt_name_attributes NT_udt_name8;
		udt_name_attributes NT_udt_name9;

		udt_ref_locals()
		{
			name1 = new udt_name_attributes ();
			name2 = new udt_name_attributes ();
			name3 = new udt_name_attributes ();
			name4 = new udt_name_attributes ();
            name5 = new udt_name_attributes ();
            
            name8 = new udt_name_attributes ();
			name9 = new udt_name_attributes ();
	        
			NT_udt_name8 = new udt_name_attributes ();
			NT_udt_name9 = new udt_name_attributes ();
		}

	}

	class schema_name_locals {
		name_attributes NT_name66;
		name_attributes name;
		schema_name_locals()
		{
			NT_name66 = new name_attributes ();
			name = new name_attributes ();
		}

	}

	class table_name_locals {
		name_attributes NT_name31;
		name_attributes name;
		table_name_locals()
		{
			NT_name31 = new name_attributes ();
			name = new name_attributes ();
		}

	}

	class column_name_locals {
		name_attributes NT_name11;
		name_attributes name;
		column_name_locals()
		{
			NT_name11 = new name_attributes ();
			name = new name_attributes ();
		}

	}

	class query_name_locals {
		name_attributes NT_name52;
		name_attributes name;
		query_name_locals()
		{
			NT_name52 = new name_attributes ();
			name = new name_attributes ();
		}

	}

	class sharp_name_locals {
		name_attributes NT_name4;
		name_attributes name;
		sharp_name_locals()
		{
			NT_name4 = new name_attributes ();
			name = new name_attributes ();
		}

	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * element1 holds the first declaration of the list and elementN each later one.
	 */
	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;
		base_table_element_list_locals()
		{
			element1 = new base_table_element_attributes ();
			elementN = new base_table_element_attributes ();
		}

	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;
		base_table_element_locals()
		{
			NT_column_def1 = new column_def_attributes ();
			column_def = new column_def_attributes ();
		}

	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;
		unique_constraint_def_locals()
		{
			NT_column_name_list17 = new column_name_list_attributes ();
			column_name_list = new column_name_list_attributes ();
		}

	}
	/**
	 * This checks the iterated variable of a foreach loop and, for a cursor, declares the loop
	 * variable.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes,proc_foreach_locals> {
		proc_foreach_action (Stackframe BP,IRuleInfo rule_info,proc_foreach_attributes attributes)
		{
			super(attributes,new proc_foreach_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final proc_foreach_attributes _result = (proc_foreach_attributes)(m_result);
			final proc_foreach_locals _locals = (proc_foreach_locals)(m_locals);
			final Parser _resolver = parser;
			// The parser passed in must be this resolver instance; any other Parser makes this
			// cast throw ClassCastException. The same holds for every action below.
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{

				// only a declared variable is looked at: its usage is collected and, if it is
				// a cursor, the loop variable is declared; otherwise it is marked as suspicious
				if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
				{
					// add usage to current symbol table and collect the variable usage
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);

					// add internally this foreach loop value into scope
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
					// The literal comes first so that a null type id gives false instead of
					// throwing. A null dt1 would still throw here.
					if ("CURSOR".equals(_result.dt1.getTypeId()))
					{
						// The loop variable (column1) takes the full data type of the cursor
						// variable (column2), with LOCAL direction.
						_result.variableDeclarationStatement =
							(ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
								.createASTVariableDeclaration(_locals.column1.res, _result.dt1,
									ParameterDirection.LOCAL);

						// The declaration is registered in the current symbols so that later
						// references to the loop variable inside the block find it.
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					}
					else
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
				}

				}

				break;

			default:
				// Action numbers outside the cases above are reported as unexpected rather than
				// silently ignored.
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This marks an expression as an array aggregate.
	 */
	class func_array_action extends UserStackframeT<NullFrame,func_array_locals> {
		func_array_action (Stackframe BP,IRuleInfo rule_info,NullFrame attributes)
		{
			super(attributes,new func_array_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final func_array_locals _locals = (func_array_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// Only the expr local is flagged. NT_expr61 is a separate object and stays
				// unchanged.
				_locals.expr.isArrayAgg = true;

				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals> {
		proc_key_value_pair_action (Stackframe BP,IRuleInfo rule_info,NullFrame attributes)
		{
			super(attributes,new proc_key_value_pair_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{

				// The usage is recorded from column_name, not from NT_column_name10, which is a
				// different holder.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);

				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This builds the column reference text step by step, case by case.
	 */
	class column_ref_action extends UserStackframeT<column_ref_attributes,column_ref_locals> {
		column_ref_action (Stackframe BP,IRuleInfo rule_info,column_ref_attributes attributes)
		{
			super(attributes,new column_ref_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final column_ref_attributes _result = (column_ref_attributes)(m_result);
			final column_ref_locals _locals = (column_ref_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.n1.res.m_lexem;

				}

				break;

			case 1:
			{
				// This appends to the text that case 0 stored. If case 0 has not run, Java string
				// concatenation turns the null into the text "null".
				String res = _result.res;
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
				}

				break;

			case 2:
			{
				String res = _result.res;
				// This appends a further qualifier after the text built by cases 0 and 1, so the
				// order of actions decides the order of name parts.
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);

			}

			break;

			case 3:
			{
				// This replaces any earlier text rather than appending to it: the result starts
				// from the sharp name, followed by n4.
				_result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
				}
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This resolves a user defined type reference. The conditional cases act as fallbacks, so the
	 * first form that matches keeps its result.
	 */
	class udt_ref_action extends UserStackframeT<udt_ref_attributes,udt_ref_locals> {
		udt_ref_action (Stackframe BP,IRuleInfo rule_info,udt_ref_attributes attributes)
		{
			super(attributes,new udt_ref_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final udt_ref_attributes _result = (udt_ref_attributes)(m_result);
			final udt_ref_locals _locals = (udt_ref_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// The second argument is the rule's matched token at index 1; cases 1, 5 and 6 use
				// indexes 2, 3 and 4 the same way.
				_result.res =
					new DataType(_locals.name1.res, getTok(_resolver, this, 1), _locals.name2.res, true);

			}

				break;

			case 1:
			{
				_result.res =
					new DataType(_locals.name1.res, getTok(_resolver, this, 2), _locals.name3.res, true);

			}

				break;

			case 2:
			{
				// Unlike cases 3, 4 and 7, cases 0, 1, 2, 5 and 6 overwrite any type already
				// stored.
				_result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res,
					true);

			}

				break;

			case 3:
			{
				// This is set only when no earlier action produced a type, so a more qualified
				// form from cases 0 to 2 is never overwritten.
				if (_result.res == null)
					_result.res = new DataType(_locals.name1.res, _locals.name4.res, true);
			}

				break;

			case 4:
			{
				// This is the single-name fallback, also skipped when a type already exists.
				if (_result.res == null)
					_result.res = new DataType(_locals.name1.res, true);
			}

				break;

			case 5:
			{
				_result.res = new DataType(getTok(_resolver, this, 3), _locals.name8.res, true);
			}

				break;

			case 6:
			{
				_result.res = new DataType(getTok(_resolver, this, 4), _locals.name9.res, true);
			}

				break;

			case 7:
			{
				// This is the last fallback: after this action res is never null, but its name
				// part may be empty.
				if (_result.res == null)
					_result.res = new DataType("");
			}
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes,NullFrame> {
		name_action (Stackframe BP,IRuleInfo rule_info,name_attributes attributes)
		{
			super(attributes,new NullFrame(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final name_attributes _result = (name_attributes)(m_result);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// Each alternative of the rule takes its name from a different token position,
				// either 1 or 2.
				_result.res = getTok(_resolver, this, 1);
			}

				break;

			case 1:
			{

				_result.res = getTok(_resolver, this, 2);
				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends UserStackframeT<sharp_name_attributes,sharp_name_locals> {
		sharp_name_action (Stackframe BP,IRuleInfo rule_info,sharp_name_attributes attributes)
		{
			super(attributes,new sharp_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final sharp_name_attributes _result = (sharp_name_attributes)(m_result);
			final sharp_name_locals _locals = (sharp_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// The token is passed through unchanged. The sharp name result is the same token
				// object as the inner name's.
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class schema_name_action extends UserStackframeT<schema_name_attributes,schema_name_locals> {
		schema_name_action (Stackframe BP,IRuleInfo rule_info,schema_name_attributes attributes)
		{
			super(attributes,new schema_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final schema_name_attributes _result = (schema_name_attributes)(m_result);
			final schema_name_locals _locals = (schema_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			case 1:
			{
				// Cases 1 to 6 each take the matched token at the position given by the case
				// number. Only case 0 uses the nested name result.
				_result.res = getTok(_resolver, this, 1);
			}

				break;

			case 2:
			{
				_result.res = getTok(_resolver, this, 2);
			}

				break;

			case 3:
			{
				_result.res = getTok(_resolver, this, 3);
			}

				break;

			case 4:
			{
				_result.res = getTok(_resolver, this, 4);
			}

				break;

			case 5:
			{
				_result.res = getTok(_resolver, this, 5);
			}

				break;

			case 6:
			{
				_result.res = getTok(_resolver, this, 6);
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends UserStackframeT<table_name_attributes,table_name_locals> {
		table_name_action (Stackframe BP,IRuleInfo rule_info,table_name_attributes attributes)
		{
			super(attributes,new table_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final table_name_attributes _result = (table_name_attributes)(m_result);
			final table_name_locals _locals = (table_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends UserStackframeT<column_name_attributes,column_name_locals> {
		column_name_action (Stackframe BP,IRuleInfo rule_info,column_name_attributes attributes)
		{
			super(attributes,new column_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final column_name_attributes _result = (column_name_attributes)(m_result);
			final column_name_locals _locals = (column_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends UserStackframeT<query_name_attributes,query_name_locals> {
		query_name_action (Stackframe BP,IRuleInfo rule_info,query_name_attributes attributes)
		{
			super(attributes,new query_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final query_name_attributes _result = (query_name_attributes)(m_result);
			final query_name_locals _locals = (query_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes,NullFrame> {
		udt_name_action (Stackframe BP,IRuleInfo rule_info,udt_name_attributes attributes)
		{
			super(attributes,new NullFrame(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final udt_name_attributes _result = (udt_name_attributes)(m_result);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = getTok(_resolver, this, 1);
			}

				break;

			case 1:
			{
				_result.res = getTok(_resolver, this, 2);
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This collects parameter declarations into one param list clause.
	 */
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes,base_table_element_list_locals> {
		base_table_element_list_action (Stackframe BP,IRuleInfo rule_info,base_table_element_list_attributes attributes)
		{
			super(attributes,new base_table_element_list_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final base_table_element_list_attributes _result = (base_table_element_list_attributes)(m_result);
			final base_table_element_list_locals _locals = (base_table_element_list_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{

				// This must run before cases 1 and 2. They add to this clause and would throw
				// NullPointerException if res were still null.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
					.createASTProcedureParamListClause();

				}

				break;

			case 1:
			{

				// The first element is added once. Each further element arrives through case 2, so
				// declarations keep their source order.
				_result.res.addVariableDeclaration(_locals.element1.res);

				}

				break;

			case 2:
			{

				_result.res.addVariableDeclaration(_locals.elementN.res);

				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The element result is the column definition's declaration, passed through unchanged.
	 */
	class base_table_element_action extends UserStackframeT<base_table_element_attributes,base_table_element_locals> {
		base_table_element_action (Stackframe BP,IRuleInfo rule_info,base_table_element_attributes attributes)
		{
			super(attributes,new base_table_element_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final base_table_element_attributes _result = (base_table_element_attributes)(m_result);
			final base_table_element_locals _locals = (base_table_element_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.column_def.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
		unique_constraint_def_action (Stackframe BP,IRuleInfo rule_info,unique_constraint_def_attributes attributes)
		{
			super(attributes,new unique_constraint_def_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final unique_constraint_def_attributes _result = (unique_constraint_def_attributes)(m_result);
			final unique_constraint_def_locals _locals = (unique_constraint_def_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// This stores a reference to the same list, not a copy, so later changes to the
				// column name list show up here too.
				_result.list = _locals.column_name_list.list;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
