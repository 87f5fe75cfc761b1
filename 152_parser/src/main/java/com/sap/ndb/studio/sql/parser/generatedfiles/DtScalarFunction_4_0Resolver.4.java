package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Semantic actions for the rules of this grammar. Each *_attributes class carries what a rule
 * hands back to its caller, and each *_locals class holds the attribute objects of the sub-rules
 * that rule calls.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {
	/**
	 * Result of the dml rule: currentStatement is the node built for the matched statement kind,
	 * and isTopLevelRule decides whether that node also becomes an AST root.
	 */
	class dml_attributes {

		IASTElement res;

		boolean isTopLevelRule;

		IASTStatement currentStatement;


	}

	class table_ref_attributes {

		ASTTableNameExpression res;

	}

	class select_stmt_no_option_attributes {

		ASTSelectStatement statement;

	}

	class column_name_list_attributes {

		ArrayList list;

	}

	class expr_attributes {

		boolean isArrayAgg;

	}

	class data_type_attributes {

		DataType res;

	}

	class name_attributes {

		Token res;

	}

	class column_name_attributes {

		Token res;

	}

	class sharp_name_attributes {

		Token res;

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

	/**
	 * Boxed Boolean with an explicit false, so a rule that never sets it still yields false rather
	 * than null when it is read or unboxed.
	 */
	class column_def_opt_list_attributes {

		Boolean isKey = false;

	}

	/**
	 * Starts at false for the same reason: a column option that does not mark a key leaves this
	 * untouched.
	 */
	class column_def_opt_attributes {

		Boolean isKey = false;

	}

	class constant_attributes {

		Token res;

	}

	class signed_constant_attributes {

		Token res;

	}

	class nstr_const_attributes {

		Token res;

	}

	class date_const_attributes {

		Token res;

	}

	class time_const_attributes {

		Token res;

	}

	class timestamp_const_attributes {

		Token res;

	}

	class interval_const_attributes {

		Token res;

	}

	class int_const_attributes {

		Token res;

	}

	class bit_const_attributes {

		Token res;

	}

	class hex_const_attributes {

		Token res;

	}

	class real_const_attributes {

		Token res;

	}

	class bstr_const_attributes {

		Token res;

	}

	class str_const_attributes {

		Token res;

	}

	class param_attributes {

		Token res;

	}

	class table_ref_locals {

		name_attributes name1;

		name_attributes name2;

		name_attributes name3;

		/**
		 * All three name slots are created up front, so actions can read name1.res, name2.res and
		 * name3.res without a null check on the holder; a slot the input did not fill keeps res
		 * null.
		 */
		table_ref_locals() {
			name1 = new name_attributes();
			name2 = new name_attributes();
			name3 = new name_attributes();
		}
	}

	class unicode_schema_column_ref_locals {

		name_attributes NT_name15;

		name_attributes NT_name16;

		name_attributes NT_name17;

		name_attributes NT_name18;

		name_attributes NT_name19;

		name_attributes NT_name20;

		name_attributes NT_name21;

		name_attributes NT_name22;

		name_attributes NT_name23;

		unicode_schema_column_ref_locals() {
			NT_name15 = new name_attributes();
			NT_name16 = new name_attributes();
			NT_name17 = new name_attributes();
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
			NT_name20 = new name_attributes();
			NT_name21 = new name_attributes();
			NT_name22 = new name_attributes();
			NT_name23 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_column_ref_locals {

		name_attributes NT_name24;

		name_attributes NT_name25;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name24 = new name_attributes();
			NT_name25 = new name_attributes();
		}
	}

	class temp_table_ref_locals {

		sharp_name_attributes NT_sharp_name1;

		temp_table_ref_locals() {
			NT_sharp_name1 = new sharp_name_attributes();
		}
	}

	class unicode_schema_temp_table_ref_locals {

		sharp_name_attributes NT_sharp_name2;

		sharp_name_attributes NT_sharp_name3;

		unicode_schema_temp_table_ref_locals() {
			NT_sharp_name2 = new sharp_name_attributes();
			NT_sharp_name3 = new sharp_name_attributes();
		}
	}

	class db_identified_unicode_schema_temp_table_ref_locals {

		name_attributes NT_name5;

		sharp_name_attributes NT_sharp_name4;

		sharp_name_attributes NT_sharp_name5;

		sharp_name_attributes NT_sharp_name6;

		name_attributes NT_name6;

		sharp_name_attributes NT_sharp_name7;

		db_identified_unicode_schema_temp_table_ref_locals() {
			NT_name5 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			NT_sharp_name5 = new sharp_name_attributes();
			NT_sharp_name6 = new sharp_name_attributes();
			NT_name6 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
		}
	}

	class schema_name_locals {

		name_attributes NT_name26;

		name_attributes name;

		schema_name_locals() {
			NT_name26 = new name_attributes();
			name = new name_attributes();
		}
	}

	class table_name_locals {

		name_attributes NT_name32;

		name_attributes name;

		table_name_locals() {
			NT_name32 = new name_attributes();
			name = new name_attributes();
		}
	}

	class column_name_locals {

		name_attributes NT_name27;

		name_attributes name;

		column_name_locals() {
			NT_name27 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {

		name_attributes NT_name53;

		name_attributes name;

		query_name_locals() {
			NT_name53 = new name_attributes();
			name = new name_attributes();
		}
	}

	class str_const2_list_locals {

		str_const_attributes NT_str_const8;

		str_const_attributes NT_str_const9;

		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}

	class sharp_name_locals {

		name_attributes NT_name4;

		name_attributes name;

		sharp_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	/**
	 * element1 holds the first element of the list and elementN is reused for each later element.
	 */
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

	class table_def_locals {

		unique_constraint_def_attributes NT_unique_constraint_def1;

		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class unique_constraint_def_locals {

		column_name_list_attributes NT_column_name_list17;

		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class references_spec_locals {

		table_ref_attributes NT_table_ref34;

		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref34 = new table_ref_attributes();
			NT_column_name_list16 = new column_name_list_attributes();
		}
	}

	class expr_tscript_arg_locals {

		param_attributes NT_param2;

		str_const_attributes NT_str_const2;

		nstr_const_attributes NT_nstr_const2;

		expr_tscript_arg_locals() {
			NT_param2 = new param_attributes();
			NT_str_const2 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}

	class expr_tscript_param_table_arg_locals {

		name_attributes NT_name30;

		name_attributes NT_name31;

		expr_tscript_param_table_arg_locals() {
			NT_name30 = new name_attributes();
			NT_name31 = new name_attributes();
		}
	}

	/**
	 * isKey is typed as the attributes of column_def_opt_list, which wraps the flag gathered from
	 * the individual column options.
	 */
	class column_def_locals {

		column_name_attributes NT_column_name21;

		data_type_attributes NT_data_type3;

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

	class column_def_opt_list_locals {

		column_def_opt_attributes isKey;

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class column_def_fuzzy_search_mode_locals {

		str_const_attributes NT_str_const26;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const26 = new str_const_attributes();
		}
	}

	class column_def_memory_threshold_locals {

		int_const_attributes NT_int_const30;

		column_def_memory_threshold_locals() {
			NT_int_const30 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {

		int_const_attributes NT_int_const27;

		opt_boundary_spec_locals() {
			NT_int_const27 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {

		int_const_attributes NT_int_const26;

		upper_boundary_locals() {
			NT_int_const26 = new int_const_attributes();
		}
	}

	class generation_locals {

		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

	class opt_seq_reset_query_locals {

		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	class basic_seq_spec_locals {

		signed_constant_attributes NT_signed_constant4;

		signed_constant_attributes NT_signed_constant5;

		signed_constant_attributes NT_signed_constant6;

		constant_attributes NT_constant6;

		basic_seq_spec_locals() {
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_signed_constant6 = new signed_constant_attributes();
			NT_constant6 = new constant_attributes();
		}
	}

	class seq_spec_start_with_locals {

		signed_constant_attributes NT_signed_constant7;

		seq_spec_start_with_locals() {
			NT_signed_constant7 = new signed_constant_attributes();
		}
	}

	class opt_def_value_locals {

		signed_constant_attributes NT_signed_constant3;

		opt_def_value_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
		}
	}

	class const_param_expr_locals {

		constant_attributes NT_constant2;

		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	class signed_const_param_expr_locals {

		signed_constant_attributes NT_signed_constant2;

		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}

	class constant_locals {

		int_const_attributes NT_int_const12;

		bit_const_attributes NT_bit_const1;

		hex_const_attributes NT_hex_const1;

		bstr_const_attributes NT_bstr_const1;

		real_const_attributes NT_real_const1;

		str_const_attributes NT_str_const1;

		nstr_const_attributes NT_nstr_const1;

		date_const_attributes NT_date_const1;

		time_const_attributes NT_time_const1;

		timestamp_const_attributes NT_timestamp_const1;

		interval_const_attributes NT_interval_const1;

		int_const_attributes int_const;

		bit_const_attributes bit_const;

		hex_const_attributes hex_const;

		bstr_const_attributes bstr_const;

		real_const_attributes real_const;

		str_const_attributes str_const;

		nstr_const_attributes nstr_const;

		date_const_attributes date_const;

		time_const_attributes time_const;

		timestamp_const_attributes timestamp_const;

		interval_const_attributes interval_const;

		/**
		 * Every alternative of constant gets its holder created here, so whichever branch matches,
		 * the holders of the others exist with res null.
		 */
		constant_locals() {
			NT_int_const12 = new int_const_attributes();
			NT_bit_const1 = new bit_const_attributes();
			NT_hex_const1 = new hex_const_attributes();
			NT_bstr_const1 = new bstr_const_attributes();
			NT_real_const1 = new real_const_attributes();
			NT_str_const1 = new str_const_attributes();
			NT_nstr_const1 = new nstr_const_attributes();
			NT_date_const1 = new date_const_attributes();
			NT_time_const1 = new time_const_attributes();
			NT_timestamp_const1 = new timestamp_const_attributes();
			NT_interval_const1 = new interval_const_attributes();
			int_const = new int_const_attributes();
			bit_const = new bit_const_attributes();
			hex_const = new hex_const_attributes();
			bstr_const = new bstr_const_attributes();
			real_const = new real_const_attributes();
			str_const = new str_const_attributes();
			nstr_const = new nstr_const_attributes();
			date_const = new date_const_attributes();
			time_const = new time_const_attributes();
			timestamp_const = new timestamp_const_attributes();
			interval_const = new interval_const_attributes();
		}
	}

	class signed_constant_locals {

		constant_attributes NT_constant1;

		int_const_attributes NT_int_const13;

		real_const_attributes NT_real_const2;

		constant_attributes constant;

		int_const_attributes int_const;

		real_const_attributes real_const;

		/**
		 * Slots for the plain constant and for the int and real forms are all allocated, so
		 * whichever form matched, the others read as res null.
		 */
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const13 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	/**
	 * The two real constants are kept apart so both parts of a signed real can be read after the
	 * sub-rules run.
	 */
	class signed_real_const_locals {

		real_const_attributes const1;

		real_const_attributes const2;

		signed_real_const_locals() {
			const1 = new real_const_attributes();
			const2 = new real_const_attributes();
		}
	}

	class param_locals {

		expr_attributes NT_expr9;

		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	class unicode_schema_table_ref_locals {

		sharp_name_attributes NT_sharp_name8;

		name_attributes NT_name7;

		unicode_schema_table_ref_locals() {
			NT_sharp_name8 = new sharp_name_attributes();
			NT_name7 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_table_ref_locals {

		name_attributes NT_name8;

		sharp_name_attributes NT_sharp_name9;

		name_attributes NT_name9;

		db_identified_unicode_schema_table_ref_locals() {
			NT_name8 = new name_attributes();
			NT_sharp_name9 = new sharp_name_attributes();
			NT_name9 = new name_attributes();
		}
	}

	/**
	 * Stack frame for the dml rule. Each action number creates one kind of statement node and
	 * passes it down to the sub-rule that parses that kind.
	 */
	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * The action number picks the statement kind: 0 and 1 select, 2 insert, 3 delete, 4
		 * update, 5 replace, 6 and 7 call, 8 merge delta, 9 load table, 10 unload table.
		 */
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object so it compiles whatever the static relation between
			// Parser and this class, but at run time it throws ClassCastException unless the
			// parser driving this frame is a DtScalarFunction_4_0Resolver.
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0: {

				// The cast throws ClassCastException if the factory hands back a node of another
				// type; the same holds for every case below.
				_result.currentStatement = (ASTSelectStatement) _generated_resolver.getCreationFactory()
						.createASTSelectStatement();
				// Only a top-level dml rule registers its statement as an AST root; nested uses
				// still build the node but leave it unregistered, so the root list gets no entry
				// for them.
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				// The same statement object is handed to the sub-rule's locals, so whatever the
				// sub-rule fills in lands on the node already stored in currentStatement and, for
				// a top-level rule, already registered as a root.
				_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			// Builds the same select node type as case 0 but hands it to the select_into_stmt
			// sub-rule instead of select_stmt.
			case 1: {

				_result.currentStatement = (ASTSelectStatement) _generated_resolver.getCreationFactory()
						.createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			case 2: {

				_result.currentStatement = (ASTInsertStatement) _generated_resolver.getCreationFactory()
						.createASTInsertStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
			}
				break;
			case 3: {

				_result.currentStatement = (ASTDeleteStatement) _generated_resolver.getCreationFactory()
						.createASTDeleteStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
			}
				break;
			case 4: {

				_result.currentStatement = (ASTUpdateStatement) _generated_resolver.getCreationFactory()
						.createASTUpdateStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
			}
				break;
			case 5: {

				_result.currentStatement = (ASTReplaceStatement) _generated_resolver.getCreationFactory()
						.createASTReplaceStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
			}
				break;
			case 6: {

				_result.currentStatement = (ASTCallStatement) _generated_resolver.getCreationFactory()
						.createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			// Builds the same call node type as case 6 but hands it to the call_stmt_brace
			// sub-rule instead of call_stmt.
			case 7: {

				_result.currentStatement = (ASTCallStatement) _generated_resolver.getCreationFactory()
						.createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			case 8: {

				_result.currentStatement = (ASTMergeDeltaStatement) _generated_resolver.getCreationFactory()
						.createASTMergeDeltaStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
			}
				break;
			case 9: {

				_result.currentStatement = (ASTLoadTableStatement) _generated_resolver.getCreationFactory()
						.createASTLoadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
			}
				break;
			case 10: {

				_result.currentStatement = (ASTUnloadTableStatement) _generated_resolver.getCreationFactory()
						.createASTUnloadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
			}
				break;
			default:
				// Any action number outside 0 to 10 ends up here.
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Stack frame for table_ref. Each action builds a table name expression from one, two or three
	 * name tokens and stores it in res.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			// Three-name form: name1, name2 and name3 go to the factory in that order, so for a
			// reference written a.b.c the call gets the tokens a, b and c.
			case 0: {

				ASTTableNameExpression table4;
				table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);

				_result.res = table4;
			}
				break;
			// Two-name form: name1 and name2 are passed in order and name3 is ignored, so for a.b
			// the call gets a and b.
			case 1: {

				ASTTableNameExpression table3;
				table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res);

				_result.res = table3;
			}
				break;
			case 2: {
				// This action only fills res while it is still null, so a table expression already
				// built by another action of this frame is never replaced by the one-name form.
				if (_result.res == null) {

					ASTTableNameExpression table1;
					table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
							.createASTTableNameExpression(_locals.name1.res);

					_result.res = table1;
				}

			}
				break;
			default:
				// Any action number outside 0 to 2 ends up here.
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
}
