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
 * Semantic actions for procedure rules. They collect name tokens, build qualified column names and
 * DataTypes, and record declarations and usages in the current symbols.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

	/**
	 * Result of a foreach rule. dt1 is the iterated variable's type, and
	 * variableDeclarationStatement stays null unless that type is CURSOR.
	 */
	class proc_foreach_attributes 
	{
		DataType dt1;
		com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement variableDeclarationStatement; 
	}
	class column_ref_attributes 
	{
		String res;
	}
	class udt_ref_attributes 
	{
		DataType res;
	}
	class name_attributes 
	{
		Token res;
	}
	class schema_name_attributes 
	{
		Token res;
	}
	class table_name_attributes 
	{
		Token res;
	}
	class column_name_attributes 
	{
		Token res;
	}
	class query_name_attributes 
	{
		Token res;
	}
	class udt_name_attributes 
	{
		Token res;
	}
	class sharp_name_attributes 
	{
		Token res;
	}
	class base_table_element_list_attributes 
	{
		ASTProcedureParamListClause res;
	}
	class base_table_element_attributes 
	{
		ASTVariableDeclarationStatement res;
	}
	class unique_constraint_def_attributes 
	{
		ArrayList list;
	}

	/**
	 * A new locals object is built for each frame, so attribute holders are never shared between
	 * two activations of the same rule. The holders themselves are non-null, but their res fields
	 * start as null.
	 */
	class proc_for_locals
	{
		column_name_attributes NT_column_name17	= new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1	= new proc_block_for_attributes();
		column_name_attributes column_name	= new column_name_attributes();
	}
	class proc_foreach_locals
	{
		column_name_attributes column1	= new column_name_attributes();
		column_name_attributes column2	= new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2	= new proc_block_for_attributes();
	}
	class func_array_locals
	{
		expr_attributes NT_expr56	= new expr_attributes();
		expr_attributes expr	= new expr_attributes();
	}
	class proc_key_value_pair_locals
	{
		column_name_attributes NT_column_name10	= new column_name_attributes();
		expr_attributes NT_expr60	= new expr_attributes();
		column_name_attributes column_name	= new column_name_attributes();
	}
	class column_ref_locals
	{
		name_attributes n1	= new name_attributes();
		name_attributes n2	= new name_attributes();
		name_attributes n3	= new name_attributes();
		sharp_name_attributes NT_sharp_name4	= new sharp_name_attributes();
		name_attributes n4	= new name_attributes();
		sharp_name_attributes sharp_name	= new sharp_name_attributes();
	}
	class udt_ref_locals
	{
		udt_name_attributes name1	= new udt_name_attributes();
		udt_name_attributes name2	= new udt_name_attributes();
		udt_name_attributes name3	= new udt_name_attributes();
	}
	class schema_name_locals
	{
		name_attributes NT_name46	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class table_name_locals
	{
		name_attributes NT_name12	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class column_name_locals
	{
		name_attributes NT_name9	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class query_name_locals
	{
		name_attributes NT_name33	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class sharp_name_locals
	{
		name_attributes NT_name2	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class base_table_element_list_locals
	{
		base_table_element_attributes element1	= new base_table_element_attributes();
		base_table_element_attributes elementN	= new base_table_element_attributes();
	}
	class base_table_element_locals
	{
		column_def_attributes NT_column_def1	= new column_def_attributes();
		column_def_attributes column_def	= new column_def_attributes();
	}
	class unique_constraint_def_locals
	{
		column_name_list_attributes NT_column_name_list16	= new column_name_list_attributes();
		column_name_list_attributes column_name_list	= new column_name_list_attributes();
	}
	/**
	 * Each *_action class is the stack frame for one rule. performAction runs the semantic step
	 * chosen by action number, reading sub-results from locals and writing the rule's result.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals>
	{
		proc_for_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes){
			super(attributes, new proc_for_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			proc_for_locals _locals = (proc_for_locals) m_locals;
			Parser _resolver = parser;
			// The cast through Object fails with ClassCastException unless the parser running this
			// frame is a DtProcedure_3_0Resolver.
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The loop's column name is recorded as a usage only. This rule declares
					// nothing.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
	
				// Action numbers outside the listed cases are a mismatch between rule and frame,
				// and are reported rather than ignored.
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals>
	{
		proc_foreach_action(Stackframe BP, IRuleInfo rule_info,  proc_foreach_attributes attributes){
			super(attributes, new proc_foreach_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// Only a name already declared as a variable is handled. Otherwise no usage is
					// recorded, dt1 stays unset and no loop variable is declared, so later lookups
					// of column1 will not find it.
					if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
						_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
	
						// retrieving the data type of the iterated variable
						_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
						// The constant is on the left, so a null type id goes to the Suspicious
						// branch instead of throwing. Only a CURSOR-typed source declares the loop
						// variable.
						if ("CURSOR".equals(_result.dt1.getTypeId())) {
	
							// creating the declaration of the new element of
							// cursor
							_result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
							// The loop variable column1 is declared LOCAL with the cursor's own
							// DataType. It is registered in the current symbols so that references
							// inside the loop body resolve to it.
							_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
						}
						else {
							// A declared variable that is not a cursor is not rejected. Its token
							// is flagged Suspicious and parsing continues without declaring
							// column1.
							_locals.column2.res.m_err_state = ErrorState.Suspicious;
						}
					}
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals>
	{
		func_array_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes){
			super(attributes, new func_array_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The flag is set on this rule's local expr attributes, not on a result. Only
					// code that reads that same expr_attributes instance sees it.
					_locals.expr.isArrayAgg = true;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals>
	{
		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes){
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The key's column name is recorded as a usage. The paired expression is not
					// touched by this action.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals>
	{
		column_ref_action(Stackframe BP, IRuleInfo rule_info,  column_ref_attributes attributes){
			super(attributes, new column_ref_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				// Case 0 must run before cases 1 and 2 because they append to res. If res were
				// still null, Java string concatenation would produce a value starting with
				// "null".
				case 0:
					_result.res = (_locals.n1.res).m_lexem;
					break;
	
				case 1:
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n2.res);
					break;
	
				case 2:
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n3.res);
					break;
	
				case 3:
					// This alternative builds a new string from the sharp name and n4. It ignores
					// any value left in res by cases 0 to 2.
					_result.res = new StringBuilder().append(_locals.sharp_name.res.m_lexem).append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString();
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
	{
		udt_ref_action(Stackframe BP, IRuleInfo rule_info,  udt_ref_attributes attributes){
			super(attributes, new udt_ref_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				// This builds the three-part form from name1, name2 and name3. Case 1 sees a
				// non-null res afterwards and keeps it.
				case 0:
					_result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
					break;
	
				case 1:
					// This is a fallback for the one-part form. The null check stops it from
					// replacing a three-part DataType already built by case 0.
					if (_result.res == null) {
						_result.res = new DataType(_locals.name1.res, true);
					}
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame>
	{
		name_action(Stackframe BP, IRuleInfo rule_info,  name_attributes attributes){
			super(attributes, new NullFrame(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			name_attributes _result = (name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// Alternative 0 takes the token at position 1 of this frame and alternative 1
					// takes the token at position 2. Changing a rule's shape means changing these
					// positions.
					_result.res = getTok(_resolver,this,1);
					break;
	
				case 1:
					_result.res = getTok(_resolver,this,2);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals>
	{
		schema_name_action(Stackframe BP, IRuleInfo rule_info,  schema_name_attributes attributes){
			super(attributes, new schema_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			schema_name_attributes _result = (schema_name_attributes) m_result;
			schema_name_locals _locals = (schema_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// This passes the name token through unchanged. The same token object is
					// shared with the name rule's result.
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals>
	{
		table_name_action(Stackframe BP, IRuleInfo rule_info,  table_name_attributes attributes){
			super(attributes, new table_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals>
	{
		column_name_action(Stackframe BP, IRuleInfo rule_info,  column_name_attributes attributes){
			super(attributes, new column_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals>
	{
		query_name_action(Stackframe BP, IRuleInfo rule_info,  query_name_attributes attributes){
			super(attributes, new query_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame>
	{
		udt_name_action(Stackframe BP, IRuleInfo rule_info,  udt_name_attributes attributes){
			super(attributes, new NullFrame(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			udt_name_attributes _result = (udt_name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// This uses the same position choice as name_action: alternative 0 takes
					// position 1 and alternative 1 takes position 2.
					_result.res = getTok(_resolver,this,1);
					break;
	
				case 1:
					_result.res = getTok(_resolver,this,2);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
	{
		sharp_name_action(Stackframe BP, IRuleInfo rule_info,  sharp_name_attributes attributes){
			super(attributes, new sharp_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
	{
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_list_attributes attributes){
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				// The clause must be created here before cases 1 and 2. Both call
				// addVariableDeclaration on res and would throw a NullPointerException on a null
				// res.
				case 0:
					_result.res = (com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
	
				case 1:
					// element1 is added first and elementN afterwards, so the clause keeps the
					// parameters in source order.
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
	
				case 2:
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals>
	{
		base_table_element_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_attributes attributes){
			super(attributes, new base_table_element_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The column definition's declaration becomes this element's result as the
					// same object, ready to be added to a parameter list.
					_result.res = _locals.column_def.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals>
	{
		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info,  unique_constraint_def_attributes attributes){
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The list reference is shared, not copied. Changes made through either
					// attribute object are seen by both.
					_result.list = _locals.column_name_list.list;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

}
