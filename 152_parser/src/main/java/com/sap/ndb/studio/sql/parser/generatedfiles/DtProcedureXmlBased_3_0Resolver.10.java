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
 * Each grammar rule here has up to three parts: an attributes class (the rule's result), a locals
 * class (the values of its sub-rules), and an action frame. The parser calls performAction with an
 * action number to run the matching semantic step.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase{

	class proc_foreach_attributes {
		/**
		 * dt1 stays null unless the iterated variable was found declared. When it is set, it holds
		 * that variable's data type, which is also the loop variable's type.
		 */
		DataType dt1;
		// Holds the declaration statement created for the loop variable.
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	class column_ref_attributes {
		/**
		 * res is a string and not a token. It is built by concatenation, so it has no single
		 * source position.
		 */
		String res;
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

	class base_table_element_list_attributes {
		/**
		 * res is null until action 0 of base_table_element_list_action creates the list. After
		 * that, every element is added to this one instance.
		 */
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class unique_constraint_def_attributes {
		/**
		 * The element type is unchecked. This field holds the same list object as the matched
		 * column_name_list.
		 */
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class proc_foreach_locals {
		column_name_attributes column1;
		column_name_attributes column2;
		proc_block_for_attributes NT_proc_block_for2;

		/**
		 * Every attribute holder is allocated up front so that actions can read or write res
		 * without null checks. Each res stays null until the corresponding rule sets it.
		 */
		proc_foreach_locals() {
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
		}
	}

	class func_array_locals {
		expr_attributes NT_expr56;
		expr_attributes expr;

		func_array_locals() {
			NT_expr56 = new expr_attributes();
			expr = new expr_attributes();
		}
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10;
		expr_attributes NT_expr60;
		column_name_attributes column_name;

		proc_key_value_pair_locals() {
			NT_column_name10 = new column_name_attributes();
			NT_expr60 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}

	class column_ref_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name4;
		name_attributes n4;
		sharp_name_attributes sharp_name;

		/**
		 * All six holders are allocated, but the actions read only n1 to n4 and sharp_name.
		 * NT_sharp_name4 is never read in this class.
		 */
		column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}

	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;

		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
	}

	class schema_name_locals {
		name_attributes NT_name46;
		name_attributes name;

		schema_name_locals() {
			NT_name46 = new name_attributes();
			name = new name_attributes();
		}
	}

	class table_name_locals {
		name_attributes NT_name12;
		name_attributes name;

		table_name_locals() {
			NT_name12 = new name_attributes();
			name = new name_attributes();
		}
	}

	class column_name_locals {
		name_attributes NT_name9;
		name_attributes name;

		column_name_locals() {
			NT_name9 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {
		name_attributes NT_name33;
		name_attributes name;

		query_name_locals() {
			NT_name33 = new name_attributes();
			name = new name_attributes();
		}
	}

	class sharp_name_locals {
		name_attributes NT_name2;
		name_attributes name;

		sharp_name_locals() {
			NT_name2 = new name_attributes();
			name = new name_attributes();
		}
	}

	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;

		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;

		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16;
		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list16 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		/**
		 * isKey is read only for its isKey flag. It decides whether the resulting declaration is
		 * marked as a key.
		 */
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;

		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	/**
	 * Action 0 registers a usage of the iterated variable, looks up its type, and, for cursors
	 * only, declares column1 with that type and adds the declaration to the current symbols.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {

		proc_foreach_action(Stackframe BP, IRuleInfo rule_info,
				proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			// Only action 0 exists. Any other number reaches assertUnexpectedActionNumber.
			switch (_action_num) {
			case 0:
				// If the iterated variable is declared and is a cursor, declare
				// the loop variable with its data type; otherwise mark it suspicious.
				if (_generated_resolver
						.isVariableDeclared(_locals.column2.res.m_lexem)) {
					// add usage to current symbols
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
					// dt1 is assigned only when column2 names a declared variable. If the variable
					// is undeclared, nothing is recorded here, so dt1 and
					// variableDeclarationStatement keep their previous values.
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
					// The comparison is exact and case-sensitive, and calling equals on the
					// literal keeps a null type id from throwing. Only a type id of exactly CURSOR
					// declares the loop variable.
					if ("CURSOR".equals(_result.dt1.getTypeId())) {

						_result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver
								.getCreationFactory()
								.createASTVariableDeclaration(_locals.column1.res,
										_result.dt1, ParameterDirection.LOCAL);
						// put the declaration statement into the current symbols.
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					} else {
						// A declared variable that is not a cursor only gets its token flagged as
						// suspicious. Parsing goes on, and variableDeclarationStatement stays
						// null.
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

		func_array_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The flag is set on the expr alias only, not on NT_expr56.
				_locals.expr.isArrayAgg = true;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends
			UserStackframeT<NullFrame, proc_key_value_pair_locals> {

		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The usage is registered from the column_name alias, not from NT_column_name10.
				// Only the alias's res is read here.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_ref_action extends
			UserStackframeT<column_ref_attributes, column_ref_locals> {

		column_ref_action(Stackframe BP, IRuleInfo rule_info,
				column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			// Actions 0 to 2 build a dotted reference of up to three parts from n1, n2 and n3.
			// Action 3 is the separate sharp_name form.
			switch (_action_num) {
			case 0:
				_result.res = _locals.n1.res.m_lexem;
				break;
			case 1:
				// This appends to the string set by action 0, so action 0 must run first. If res
				// were still null, Java string concatenation would begin the result with the text
				// "null".
				_result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
				break;
			case 2:
				_result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
				break;
			case 3:
				// This alternative replaces res instead of appending to it. The reference starts
				// from the sharp_name lexeme, followed by whatever concatDot2Token returns for n4.
				_result.res = _locals.sharp_name.res.m_lexem
				+ _generated_resolver.concatDot2Token(_locals.n4.res);
				break; 
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_ref_action extends
			UserStackframeT<udt_ref_attributes, udt_ref_locals> {

		udt_ref_action(Stackframe BP, IRuleInfo rule_info,
				udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType(_locals.name1.res,
						_locals.name2.res, _locals.name3.res, true);
				break;
			case 1:
				// Action 0 and action 1 may both run in the same frame. Because of the null check,
				// the three-part DataType built first is never overwritten by the single-name
				// form.
				if (_result.res == null) // I.e. the qualified form was not already handled
					_result.res = new DataType(_locals.name1.res, true);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame> {

		name_action(Stackframe BP, IRuleInfo rule_info,
				name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				// This alternative reads the token at index 2 of this frame instead of index 1.
				// Which index applies depends on which action number the parser sends.
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class schema_name_action extends
			UserStackframeT<schema_name_attributes, schema_name_locals> {

		schema_name_action(Stackframe BP, IRuleInfo rule_info,
				schema_name_attributes attributes) {
			super(attributes, new schema_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			schema_name_attributes _result = (schema_name_attributes) m_result;
			schema_name_locals _locals = (schema_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends
			UserStackframeT<table_name_attributes, table_name_locals> {

		table_name_action(Stackframe BP, IRuleInfo rule_info,
				table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends
			UserStackframeT<column_name_attributes, column_name_locals> {

		column_name_action(Stackframe BP, IRuleInfo rule_info,
				column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends
			UserStackframeT<query_name_attributes, query_name_locals> {

		query_name_action(Stackframe BP, IRuleInfo rule_info,
				query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends
			UserStackframeT<udt_name_attributes, NullFrame> {

		udt_name_action(Stackframe BP, IRuleInfo rule_info,
				udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			udt_name_attributes _result = (udt_name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				// This uses the same index choice as name_action: action 0 reads index 1, and
				// action 1 reads index 2.
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends
			UserStackframeT<sharp_name_attributes, sharp_name_locals> {

		sharp_name_action(Stackframe BP, IRuleInfo rule_info,
				sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action
			extends
			UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,
				base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP,
					rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The list must be created here before actions 1 and 2 run. Both of them call
				// addVariableDeclaration on res and would throw if it were still null.
				_result.res = (ASTProcedureParamListClause) _generated_resolver
						.getCreationFactory()
						.createASTProcedureParamListClause();
				break;
			case 1:
				//add the element to the parameter list.
				_result.res.addVariableDeclaration(_locals.element1.res);
				break;
			case 2:
				// Each further element is appended after element1, so the list keeps the order in
				// which the elements were parsed. For example, three columns give three
				// declarations in source order.
				_result.res.addVariableDeclaration(_locals.elementN.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_action
			extends
			UserStackframeT<base_table_element_attributes, base_table_element_locals> {

		base_table_element_action(Stackframe BP, IRuleInfo rule_info,
				base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.column_def.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action
			extends
			UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info,
				unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// This assigns the same list object that column_name_list holds, so later changes
				// to either one are visible through both.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_action
			extends
			UserStackframeT<column_def_attributes, column_def_locals> {

		column_def_action(Stackframe BP, IRuleInfo rule_info,
				column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Table columns are declared with LOCAL direction, just like loop variables in
				// proc_foreach.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver
						.getCreationFactory()
						.createASTVariableDeclaration(_locals.column_name.res,
								_locals.data_type.res, ParameterDirection.LOCAL);
				// The key flag is only ever set, never cleared. A column without the key option
				// keeps whatever default the declaration object was created with.
				if (_locals.isKey.isKey) {
					_result.res.setIsKey();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
