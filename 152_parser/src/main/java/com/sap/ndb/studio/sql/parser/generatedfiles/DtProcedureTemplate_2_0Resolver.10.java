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
 * Performs the semantic actions of the procedure template grammar.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase
{
	/**
	 * Result slots that the rule actions fill and that the enclosing rules read. Fields start out
	 * null until an action sets them.
	 */
	class proc_foreach_attributes 			{ DataType dt1; ASTVariableDeclarationStatement variableDeclarationStatement; }
	class column_ref_attributes 			{ String res; }
	class udt_ref_attributes 				{ DataType res; }
	class name_attributes 					{ Token res; 	}
	class schema_name_attributes 			{ Token res; 	}
	class table_name_attributes 			{ Token res; 	}
	class column_name_attributes 			{ Token res; 	}
	class query_name_attributes 			{ Token res; 	}
	class udt_name_attributes 				{ Token res; 	}
	class sharp_name_attributes 			{ Token res; }
	class base_table_element_list_attributes{ ASTProcedureParamListClause res; }
	class base_table_element_attributes 	{ ASTVariableDeclarationStatement res;  }
	class unique_constraint_def_attributes 	{ ArrayList list; }
	class column_def_attributes 			{ ASTVariableDeclarationStatement res; }	
	
	/**
	 * Each locals constructor creates the holder objects up front. Actions can then read or write
	 * .res on a sub-rule without a null holder, although .res itself may still be null.
	 */
	class proc_foreach_locals 				{ column_name_attributes column1; column_name_attributes column2; proc_block_for_attributes NT_proc_block_for2; proc_foreach_locals() { column1 = new column_name_attributes (); column2 = new column_name_attributes (); NT_proc_block_for2 = new proc_block_for_attributes (); }	}
	class func_array_locals 				{ expr_attributes NT_expr56; expr_attributes NT_expr57; expr_attributes NT_expr58; expr_attributes NT_expr59; expr_attributes expr; func_array_locals() { NT_expr56 = new expr_attributes (); NT_expr57 = new expr_attributes (); NT_expr58 = new expr_attributes (); NT_expr59 = new expr_attributes (); expr = new expr_attributes (); }	}
	class proc_key_value_pair_locals 		{ column_name_attributes NT_column_name10; expr_attributes NT_expr63; column_name_attributes column_name; proc_key_value_pair_locals() { NT_column_name10 = new column_name_attributes (); NT_expr63 = new expr_attributes (); column_name = new column_name_attributes (); }	}
	class column_ref_locals 				{ name_attributes n1; name_attributes n2; name_attributes n3; sharp_name_attributes NT_sharp_name4; name_attributes n4; sharp_name_attributes sharp_name; column_ref_locals() { n1 = new name_attributes (); n2 = new name_attributes (); n3 = new name_attributes (); NT_sharp_name4 = new sharp_name_attributes (); n4 = new name_attributes (); sharp_name = new sharp_name_attributes (); }	}
	class udt_ref_locals 					{ udt_name_attributes name1; udt_name_attributes name2; udt_name_attributes name3; udt_ref_locals() { name1 = new udt_name_attributes (); name2 = new udt_name_attributes (); name3 = new udt_name_attributes (); }	}
	class schema_name_locals 				{ name_attributes NT_name43; name_attributes name; schema_name_locals() { NT_name43 = new name_attributes (); name = new name_attributes (); }	}
	class table_name_locals 				{ name_attributes NT_name12; name_attributes name; table_name_locals() { NT_name12 = new name_attributes (); name = new name_attributes (); }	}
	class column_name_locals 				{ name_attributes NT_name9; name_attributes name; 	column_name_locals() { NT_name9 = new name_attributes (); name = new name_attributes (); }}
	class query_name_locals 				{ name_attributes NT_name30; name_attributes name; 	query_name_locals() { NT_name30 = new name_attributes (); name = new name_attributes (); }}
	class sharp_name_locals 				{ name_attributes NT_name2; name_attributes name; 	sharp_name_locals() { NT_name2 = new name_attributes (); name = new name_attributes (); }}
	class base_table_element_list_locals 	{ base_table_element_attributes element1; base_table_element_attributes elementN; base_table_element_list_locals() { element1 = new base_table_element_attributes (); elementN = new base_table_element_attributes (); }	}
	class base_table_element_locals			{ column_def_attributes NT_column_def1; column_def_attributes column_def; base_table_element_locals() { NT_column_def1 = new column_def_attributes (); column_def = new column_def_attributes (); } }
	class unique_constraint_def_locals 		{ column_name_list_attributes NT_column_name_list16; column_name_list_attributes column_name_list; unique_constraint_def_locals() { NT_column_name_list16 = new column_name_list_attributes (); column_name_list = new column_name_list_attributes (); }	}

	/**
	 * Semantic actions for a FOREACH-style loop. Action 0 resolves the iterated variable (column2)
	 * and declares the loop variable (column1).
	 */
	class proc_foreach_action 				extends UserStackframeT<proc_foreach_attributes 		, proc_foreach_locals>
	{
		proc_foreach_action 					(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes 			attributes) { super(attributes, new proc_foreach_locals 				 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			proc_foreach_attributes  _result = (proc_foreach_attributes)m_result;
			proc_foreach_locals 	  _locals = (proc_foreach_locals)m_locals;
			Parser _resolver = parser;
			// The cast through Object succeeds only when the parser running this action is this
			// resolver. Any other parser throws ClassCastException.
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Runs only for a declared variable. An undeclared name gets no usage entry
					// and no error state, and dt1 stays null.
					if (_generated_resolver.isVariableDeclared( _locals.column2.res.m_lexem)) {
						_generated_resolver.addUsageToCurrentSymbols( _locals.column2.res);
						// The type id is compared with "CURSOR".equals, so a type with a null id
						// is treated as a non-cursor rather than throwing.
						_result.dt1 = _generated_resolver.getlocalVariableDataType( _locals.column2.res.m_lexem);
						// only a cursor can be iterated; anything else is flagged
						if ("CURSOR".equals( _result.dt1.getTypeId())) {
							// The loop variable takes the cursor's own data type and LOCAL
							// direction. It is added to the current symbols so later references
							// inside the loop body resolve to it.
							_result.variableDeclarationStatement = ( ASTVariableDeclarationStatement )_generated_resolver.getCreationFactory().createASTVariableDeclaration( _locals.column1.res,  _result.dt1, ParameterDirection.LOCAL);
							_generated_resolver.addDeclarationToCurrentSymbols( _result.variableDeclarationStatement);
							// Leaving here skips the Suspicious marking below, so a cursor loop
							// only registers the loop variable.
							break;
						}
						// Reached only when the iterated name is a declared variable whose type is
						// not CURSOR. No loop variable is declared in that case.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
					break;
				default:
					// The action numbers handled above are the only ones this rule defines. Any
					// other number reports an error instead of being ignored.
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class func_array_action 				extends UserStackframeT<NullFrame 						, func_array_locals>
	{
		func_array_action 					(Stackframe BP, IRuleInfo rule_info, NullFrame 							attributes) { super(attributes, new func_array_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			func_array_locals 	  _locals = (func_array_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Flags the nested expression as an array aggregate before its attributes are
					// used further.
					_locals.expr.isArrayAgg = true;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class proc_key_value_pair_action 		extends UserStackframeT<NullFrame 						, proc_key_value_pair_locals>
	{
		proc_key_value_pair_action 			(Stackframe BP, IRuleInfo rule_info, NullFrame 							attributes) { super(attributes, new proc_key_value_pair_locals 			 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			proc_key_value_pair_locals 	  _locals = (proc_key_value_pair_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Records only the key's column name as a usage. The value expression is not
					// recorded here.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Builds a column reference as one string from its name parts. Actions 0 to 2 extend it part
	 * by part, and action 3 covers the sharp-name form.
	 */
	class column_ref_action 				extends UserStackframeT<column_ref_attributes 			, column_ref_locals>
	{
		column_ref_action 					(Stackframe BP, IRuleInfo rule_info, column_ref_attributes 				attributes) { super(attributes, new column_ref_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			column_ref_attributes _result = (column_ref_attributes)m_result;
			column_ref_locals 	  _locals = (column_ref_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.n1.res.m_lexem;
					break;
				case 1:
				{
					// This appends to the text action 0 stored. If action 0 had not run, Java
					// string concatenation would start the text with "null".
					String res = _result.res;
					// With n1 = A and n2 = B, the result is "A" followed by whatever
					// concatDot2Token returns for B. Action 2 adds n3 the same way.
					_result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
					break;
				}
				case 2:
				{
					String res = _result.res;
					_result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);
					break;
				}
				case 3:
					// This overwrites rather than appends, so the sharp-name alternative does not
					// depend on action 0.
					_result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Builds a user-defined type reference, either three-part (action 0) or single-name (action
	 * 1).
	 */
	class udt_ref_action 					extends UserStackframeT<udt_ref_attributes 				, udt_ref_locals>
	{
		udt_ref_action 						(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes 				attributes) { super(attributes, new udt_ref_locals 						 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			udt_ref_attributes _result = (udt_ref_attributes)m_result;
			udt_ref_locals 	  _locals = (udt_ref_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Builds the three-part type reference from name1, name2 and name3. Action 1
					// then leaves it alone.
					_result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
					break;
				case 1:
					// The null check keeps a three-part type built by action 0 from being replaced
					// by a one-part type.
					if (_result.res == null) {
						_result.res = new DataType(_locals.name1.res, true);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Picks the name token from the matched alternative.
	 */
	class name_action 						extends UserStackframeT<name_attributes					, NullFrame>
	{
		name_action 							(Stackframe BP, IRuleInfo rule_info, name_attributes 					attributes) { super(attributes, new NullFrame 							 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			name_attributes  	  _result = (name_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Each alternative passes a different position to getTok, so the token kept
					// depends on which of the three alternatives matched.
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
					break;
				case 2:
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class schema_name_action 				extends UserStackframeT<schema_name_attributes 			, schema_name_locals>
	{
		schema_name_action 					(Stackframe BP, IRuleInfo rule_info, schema_name_attributes 			attributes) { super(attributes, new schema_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			schema_name_attributes  	  _result = (schema_name_attributes)m_result;
			schema_name_locals 	  _locals = (schema_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Passes the inner name token up unchanged. Table, column, query and sharp
					// names do the same.
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class table_name_action 				extends UserStackframeT<table_name_attributes 			, table_name_locals>
	{
		table_name_action 					(Stackframe BP, IRuleInfo rule_info, table_name_attributes 				attributes) { super(attributes, new table_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			table_name_attributes  	  _result = (table_name_attributes)m_result;
			table_name_locals 	  _locals = (table_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class column_name_action 				extends UserStackframeT<column_name_attributes 			, column_name_locals>
	{
		column_name_action 					(Stackframe BP, IRuleInfo rule_info, column_name_attributes 			attributes) { super(attributes, new column_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			column_name_attributes  	  _result = (column_name_attributes)m_result;
			column_name_locals 	  _locals = (column_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class query_name_action 				extends UserStackframeT<query_name_attributes 			, query_name_locals>
	{
		query_name_action 					(Stackframe BP, IRuleInfo rule_info, query_name_attributes 				attributes) { super(attributes, new query_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			query_name_attributes  	  _result = (query_name_attributes)m_result;
			query_name_locals 	  _locals = (query_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class udt_name_action 					extends UserStackframeT<udt_name_attributes 			, NullFrame>
	{
		udt_name_action 						(Stackframe BP, IRuleInfo rule_info, udt_name_attributes 				attributes) { super(attributes, new NullFrame 							 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			udt_name_attributes  	  _result = (udt_name_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Same scheme as name_action, but only two alternatives exist, so only
					// positions 1 and 2 are used.
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class sharp_name_action 				extends UserStackframeT<sharp_name_attributes 			, sharp_name_locals>
	{
		sharp_name_action 					(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes 				attributes) { super(attributes, new sharp_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			sharp_name_attributes  	  _result = (sharp_name_attributes)m_result;
			sharp_name_locals 	  _locals = (sharp_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Collects the element declarations of a table-like parameter list into one clause object.
	 */
	class base_table_element_list_action 	extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
	{
		base_table_element_list_action		(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes 	attributes) { super(attributes, new base_table_element_list_locals 		 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_list_attributes  	  _result = (base_table_element_list_attributes)m_result;
			base_table_element_list_locals 	  _locals = (base_table_element_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// The clause must exist before actions 1 and 2 add declarations to it. Calling
					// them first fails on a null res.
					_result.res = ( ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					_result.res.addVariableDeclaration( _locals.element1.res);
					break;
				case 2:
					// Adds each further element in the order the actions fire, after the first
					// element from action 1.
					_result.res.addVariableDeclaration( _locals.elementN.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class base_table_element_action 		extends UserStackframeT<base_table_element_attributes	, base_table_element_locals>
	{
		base_table_element_action				(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes 		attributes) { super(attributes, new base_table_element_locals 			 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_attributes  	  _result = (base_table_element_attributes)m_result;
			base_table_element_locals 	  _locals = (base_table_element_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// A table element here is only a column definition, so its declaration is
					// passed up as is.
					_result.res = _locals.column_def.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class unique_constraint_def_action 		extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals>
	{
		unique_constraint_def_action 			(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes 	attributes) { super(attributes, new unique_constraint_def_locals 		 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			unique_constraint_def_attributes  	  _result = (unique_constraint_def_attributes)m_result;
			unique_constraint_def_locals 	  _locals = (unique_constraint_def_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Stores the same list object as the column name list, so later changes to
					// either list are seen through both.
					_result.list = _locals.column_name_list.list;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Turns a column definition into a variable declaration and carries the key marker over.
	 */
	class column_def_action 		extends UserStackframeT<column_def_attributes	, column_def_locals>
	{
		column_def_action				(Stackframe BP, IRuleInfo rule_info, column_def_attributes 		attributes) { super(attributes, new column_def_locals 			 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			column_def_attributes  	  _result = (column_def_attributes)m_result;
			column_def_locals 	  _locals = (column_def_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Every column definition becomes a LOCAL variable declaration built from the
					// column's name token and data type.
					_result.res = ( ASTVariableDeclarationStatement )_generated_resolver.getCreationFactory().createASTVariableDeclaration( _locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					// The key flag is set only when the isKey local says so. Otherwise the
					// declaration stays unmarked.
					if (_locals.isKey.isKey) {
						_result.res.setIsKey();
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
}
