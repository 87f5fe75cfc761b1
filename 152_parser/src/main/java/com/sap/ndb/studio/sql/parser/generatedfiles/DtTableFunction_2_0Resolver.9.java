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
 * Semantic actions for the table-function grammar. Each *_attributes class holds the result a rule
 * hands to its caller, each *_locals class holds the results of the sub-rules a rule invokes, and
 * each *_action class is the stack frame that runs that rule's numbered actions.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {

	/**
	 * dt1 and variableDeclarationStatement stay null unless the loop source is a declared variable
	 * of type CURSOR.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	class column_ref_attributes {
		String res;
	}

	class udt_ref_attributes {
		DataType res;
	}

	class name_attributes {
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

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class unique_constraint_def_attributes {
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_opt_list_attributes {
		/**
		 * Defaults to false so that an option list with no key option still yields a definite
		 * answer.
		 */
		Boolean isKey = false;
	}

	/**
	 * Only the plain-named field is read by the action. The NT_-prefixed fields are allocated but
	 * never read here.
	 */
	class proc_for_locals {
		column_name_attributes NT_column_name18 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_foreach_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
	}

	class func_array_locals {
		expr_attributes NT_expr56 = new expr_attributes();
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
		expr_attributes expr = new expr_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name11 = new column_name_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
	    column_name_attributes column_name = new column_name_attributes();
	}

	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	}

	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name9 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class query_name_locals {
		name_attributes NT_name30 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey = new column_def_opt_attributes();
	}

	/**
	 * Each frame gets its own fresh locals object, so results from one rule invocation never leak
	 * into another.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {

		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name
				// Records a reference to an existing symbol, not a declaration.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				// Action numbers are fixed by the grammar, so any other value means the tables and
				// this class disagree.
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Handles a FOREACH-style loop: column1 is the loop variable and column2 is the source being
	 * iterated.
	 */
	class proc_foreach_action extends
			UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
		proc_foreach_action(Stackframe BP,
				IRuleInfo rule_info,
				proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0: // column2
				// An undeclared source produces no declaration and no error mark here, so the
				// result fields stay null.
				if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
					// The literal comes first so the comparison is false rather than throwing when
					// the type id is null. dt1 itself must be non-null for a declared variable.
					if (("CURSOR").equals(_result.dt1.getTypeId())) {
						// The loop variable is declared with the source's own DataType and LOCAL
						// direction, so it is visible to lookups in the current scope.
						_result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, 
								_result.dt1, ParameterDirection.LOCAL);
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					} else {
						// A declared source that is not a cursor is only flagged on its token.
						// Parsing continues and no loop variable is declared.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
				} 
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

		func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver1) {
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = _resolver1;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // expr
				// Sets the flag on the expr attributes that this frame passes to the expr
				// sub-rule. The flag is set here, not after expr returns.
				_locals.expr.isArrayAgg = true;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {

		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver1) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = _resolver1;
			DtTableFunction_2_0Resolver _generated_resolver =  (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name 
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}		
	}

	/**
	 * Builds a qualified column reference as one string from up to three name parts, or from a
	 * sharp name followed by one name.
	 */
	class column_ref_action extends
			UserStackframeT<column_ref_attributes, column_ref_locals> {
		column_ref_action(Stackframe BP,
				IRuleInfo rule_info,
				column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // n1
				// This must run before actions 1 and 2 because they append to this value. If it
				// had not run, Java string concatenation would start the result with "null".
				_result.res = _locals.n1.res.m_lexem;
				break;
			case 1: // n2
			{
				// Each further part is appended to the accumulated string, so a three-part
				// reference runs actions 0, 1 and 2 in that order.
				String res = _result.res;
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
				break;
			}
			case 2: // n3
			{
				String res = _result.res;
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);
				break;
			}
			case 3: // sharp_name n4
				// This starts a new string from the sharp name instead of appending, so anything
				// set earlier in this frame is discarded.
				_result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}

		}
	}

	class udt_ref_action extends
			UserStackframeT<udt_ref_attributes, udt_ref_locals> {
		udt_ref_action(Stackframe BP,
				IRuleInfo rule_info,
				udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			// The three-part form builds the type from all three name tokens.
			case 0: // name1 name2 name3
				_result.res =  new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
				break;
			case 1: // name1
				// A type already built by the three-part form is kept. The single-name form only
				// fills in a missing result.
				if (_result.res == null) {
					_result.res =  new DataType(_locals.name1.res, true);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame> {
		name_action(Stackframe BP,
				IRuleInfo rule_info,
				name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver) {
			name_attributes _result = (name_attributes) m_result;
			switch (_action_num) {
			// The two alternatives take the token at different positions within the matched rule,
			// 1 and 2 respectively.
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends
			UserStackframeT<table_name_attributes, table_name_locals> {
		table_name_action(Stackframe BP,
				IRuleInfo rule_info,
				table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends
			UserStackframeT<column_name_attributes, column_name_locals> {
		column_name_action(Stackframe BP,
				IRuleInfo rule_info,
				column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends
			UserStackframeT<query_name_attributes, query_name_locals> {
		query_name_action(Stackframe BP,
				IRuleInfo rule_info,
				query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends
			UserStackframeT<udt_name_attributes, NullFrame> {
		udt_name_action(Stackframe BP,
				IRuleInfo rule_info,
				udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver) {
			udt_name_attributes _result = (udt_name_attributes) m_result;
			switch (_action_num) {
			// The token positions mirror name_action: 1 for the first alternative and 2 for the
			// second.
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends
			UserStackframeT<sharp_name_attributes, sharp_name_locals> {
		sharp_name_action(Stackframe BP,
				IRuleInfo rule_info,
				sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action extends
			UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
		base_table_element_list_action(Stackframe BP,
				IRuleInfo rule_info,
				base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Action 0 must run before actions 1 and 2, which add to this clause. Otherwise
				// they would dereference a null result.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
						.createASTProcedureParamListClause();
				break;
			case 1: // element1
				// Elements are added in the order they are parsed, first element1 and then each
				// elementN.
				_result.res.addVariableDeclaration(_locals.element1.res);
				break;
			case 2: // elementN
				_result.res.addVariableDeclaration(_locals.elementN.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_action extends
			UserStackframeT<base_table_element_attributes, base_table_element_locals> {
		base_table_element_action(Stackframe BP,
				IRuleInfo rule_info,
				base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_def
				_result.res = _locals.column_def.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends
			UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
		unique_constraint_def_action(Stackframe BP,
				IRuleInfo rule_info,
				unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name_list
				// The caller receives the same list object as the sub-rule, not a copy, so later
				// changes to it are visible to both.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_action extends
			UserStackframeT<column_def_attributes, column_def_locals> {
		column_def_action(Stackframe BP,
				IRuleInfo rule_info,
				column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name data_type
				// A column definition becomes a LOCAL variable declaration named after the column,
				// with the parsed data type.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
						.createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,
								ParameterDirection.LOCAL);
				// The key flag comes from the option list. With no key option it stays unset on
				// the declaration.
				if (_locals.isKey.isKey) {
					_result.res.setIsKey();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_opt_list_action extends
			UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP,
				IRuleInfo rule_info,
				column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // isKey
				// This passes the option's flag through unchanged. If this action does not run,
				// the attribute keeps its default of false.
				_result.isKey = _locals.isKey.isKey;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
