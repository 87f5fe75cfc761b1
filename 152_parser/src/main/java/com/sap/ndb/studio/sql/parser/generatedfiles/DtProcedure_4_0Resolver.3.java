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
 * Holds the attribute and local holders for each grammar rule and the action frames that build AST
 * nodes through the creation factory while a rule is resolved.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase {

	// In effect the attributes for 'dml'.
	class dml_attributes {
		IASTElement res;
		/**
		 * Decides whether the created statement becomes an AST root; false leaves it reachable
		 * only through the enclosing structure.
		 */
		boolean isTopLevelRule;
		/**
		 * Typed as the interface so any of the eleven statement kinds can be held.
		 */
		IASTStatement currentStatement;
	}

	// In effect the attributes for 'table_ref'.
	class table_ref_attributes {
		/**
		 * Null until a table_ref action stores a node; action 2 relies on this null to know
		 * nothing was built yet.
		 */
		ASTTableNameExpression res;
	}

	// In effect the attributes for 'select_stmt_no_option'.
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	// In effect the attributes for 'column_name_list'.
	class column_name_list_attributes {
		/**
		 * A raw ArrayList, so element types are not checked when items are added or read.
		 */
		ArrayList list;
	}

	// In effect the attributes for 'expr'.
	class expr_attributes {
		boolean isArrayAgg;
	}

	// In effect the attributes for 'data_type'.
	class data_type_attributes {
		DataType res;
	}

	// In effect the attributes for 'name'.
	class name_attributes {
		Token res;
	}

	// In effect the attributes for 'column_name'.
	class column_name_attributes {
		Token res;
	}

	// In effect the attributes for 'udt_name'.
	class udt_name_attributes {
		Token res;
	}

	// In effect the attributes for 'sharp_name'.
	class sharp_name_attributes {
		Token res;
	}

	// In effect the attributes for 'base_table_element'.
	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	// In effect the attributes for 'unique_constraint_def'.
	class unique_constraint_def_attributes {
		/**
		 * Also a raw ArrayList with no element type checking.
		 */
		ArrayList list;
	}

	// In effect the attributes for 'column_def'.
	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	// In effect the attributes for 'column_def_opt_list'.
	class column_def_opt_list_attributes {
		/**
		 * A boxed Boolean that starts at false rather than null, so unboxing it before any option
		 * sets it cannot throw.
		 */
		Boolean isKey = false;
	}

	// In effect the attributes for 'column_def_opt'.
	class column_def_opt_attributes {
		/**
		 * Starts at false for the same reason, so an option that never marks a key still reads as
		 * false.
		 */
		Boolean isKey = false;
	}

	// In effect the attributes for 'constant'.
	class constant_attributes {
		Token res;
	}

	// In effect the attributes for 'signed_constant'.
	class signed_constant_attributes {
		Token res;
	}

	// In effect the attributes for 'nstr_const'.
	class nstr_const_attributes {
		Token res;
	}

	// In effect the attributes for 'date_const'.
	class date_const_attributes {
		Token res;
	}

	// In effect the attributes for 'time_const'.
	class time_const_attributes {
		Token res;
	}

	// In effect the attributes for 'timestamp_const'.
	class timestamp_const_attributes {
		Token res;
	}

	// In effect the attributes for 'interval_const'.
	class interval_const_attributes {
		Token res;
	}

	// In effect the attributes for 'int_const'.
	class int_const_attributes {
		Token res;
	}

	// In effect the attributes for 'bit_const'.
	class bit_const_attributes {
		Token res;
	}

	// In effect the attributes for 'hex_const'.
	class hex_const_attributes {
		Token res;
	}

	// In effect the attributes for 'real_const'.
	class real_const_attributes {
		Token res;
	}

	// In effect the attributes for 'bstr_const'.
	class bstr_const_attributes {
		Token res;
	}

	// In effect the attributes for 'str_const'.
	class str_const_attributes {
		Token res;
	}

	// In effect the attributes for 'param'.
	class param_attributes {
		Token res;
	}

	// In effect the locals for 'table_ref'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class table_ref_locals {
		name_attributes name1;
		name_attributes name2;
		name_attributes name3;

		/**
		 * All holders are created up front so actions can read name1.res and the other parts
		 * without a null check on the holder itself. The token inside stays null until a name
		 * sub-rule sets it.
		 */
		table_ref_locals() {
			name1 = new name_attributes();
			name2 = new name_attributes();
			name3 = new name_attributes();
		}
	}

	// In effect the locals for 'unicode_schema_column_ref'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unicode_schema_column_ref_locals {
		name_attributes NT_name16;
		name_attributes NT_name17;
		name_attributes NT_name18;
		name_attributes NT_name19;
		name_attributes NT_name20;
		name_attributes NT_name21;
		name_attributes NT_name22;
		name_attributes NT_name23;
		name_attributes NT_name24;

		/**
		 * Every holder exists from construction, so a frame that uses only some of them still
		 * leaves none null.
		 */
		unicode_schema_column_ref_locals() {
			NT_name16 = new name_attributes();
			NT_name17 = new name_attributes();
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
			NT_name20 = new name_attributes();
			NT_name21 = new name_attributes();
			NT_name22 = new name_attributes();
			NT_name23 = new name_attributes();
			NT_name24 = new name_attributes();
		}
	}

	// In effect the locals for 'db_identified_unicode_schema_column_ref'. Used
	// with the attributes in the resolver-specific action classes to store
	// local variables.
	class db_identified_unicode_schema_column_ref_locals {
		name_attributes NT_name25;
		name_attributes NT_name26;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name25 = new name_attributes();
			NT_name26 = new name_attributes();
		}
	}

	// In effect the locals for 'temp_table_ref'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name1;

		temp_table_ref_locals() {
			NT_sharp_name1 = new sharp_name_attributes();
		}
	}

	// In effect the locals for 'unicode_schema_temp_table_ref'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unicode_schema_temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name2;
		sharp_name_attributes NT_sharp_name3;

		unicode_schema_temp_table_ref_locals() {
			NT_sharp_name2 = new sharp_name_attributes();
			NT_sharp_name3 = new sharp_name_attributes();
		}
	}

	// In effect the locals for 'db_identified_unicode_schema_temp_table_ref'.
	// Used with the attributes in the resolver-specific action classes to
	// store local variables.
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

	// In effect the locals for 'udt_ref'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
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

		/**
		 * All nine holders are allocated at construction whether or not the parsed form uses them.
		 */
		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
			name4 = new udt_name_attributes();
			name5 = new udt_name_attributes();
			name8 = new udt_name_attributes();
			name9 = new udt_name_attributes();
			NT_udt_name8 = new udt_name_attributes();
			NT_udt_name9 = new udt_name_attributes();
		}
	}

	// In effect the locals for 'schema_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class schema_name_locals {
		name_attributes NT_name66;
		name_attributes name;

		schema_name_locals() {
			NT_name66 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'table_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class table_name_locals {
		name_attributes NT_name31;
		name_attributes name;

		table_name_locals() {
			NT_name31 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'column_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class column_name_locals {
		name_attributes NT_name11;
		name_attributes name;

		column_name_locals() {
			NT_name11 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'query_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class query_name_locals {
		name_attributes NT_name52;
		name_attributes name;

		query_name_locals() {
			NT_name52 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'str_const2_list'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class str_const2_list_locals {
		str_const_attributes NT_str_const8;
		str_const_attributes NT_str_const9;

		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}

	// In effect the locals for 'sharp_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class sharp_name_locals {
		name_attributes NT_name4;
		name_attributes name;

		sharp_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'base_table_element_list'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;

		/**
		 * element1 and elementN are separate holders, so filling the later element does not
		 * overwrite the first.
		 */
		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	// In effect the locals for 'base_table_element'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;

		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	// In effect the locals for 'table_def'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1;
		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	// In effect the locals for 'unique_constraint_def'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	// In effect the locals for 'references_spec'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class references_spec_locals {
		table_ref_attributes NT_table_ref34;
		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref34 = new table_ref_attributes();
			NT_column_name_list16 = new column_name_list_attributes();
		}
	}

	// In effect the locals for 'expr_tscript_arg'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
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

	// In effect the locals for 'expr_tscript_param_table_arg'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name29;
		name_attributes NT_name30;

		expr_tscript_param_table_arg_locals() {
			NT_name29 = new name_attributes();
			NT_name30 = new name_attributes();
		}
	}

	// In effect the locals for 'column_def'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		/**
		 * This field is typed as the opt-list attribute holder, not a Boolean. Its isKey flag
		 * starts false until the option list sets it.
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

	// In effect the locals for 'column_def_opt_list'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class column_def_opt_list_locals {
		/**
		 * Holds the single option's key flag, read by the list, and starts false.
		 */
		column_def_opt_attributes isKey;

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	// In effect the locals for 'column_def_fuzzy_search_mode'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const26;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const26 = new str_const_attributes();
		}
	}

	// In effect the locals for 'column_def_memory_threshold'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const43;

		column_def_memory_threshold_locals() {
			NT_int_const43 = new int_const_attributes();
		}
	}

	// In effect the locals for 'opt_boundary_spec'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const40;

		opt_boundary_spec_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

	// In effect the locals for 'upper_boundary'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class upper_boundary_locals {
		int_const_attributes NT_int_const39;

		upper_boundary_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	// In effect the locals for 'generation'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class generation_locals {
		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

	// In effect the locals for 'opt_seq_reset_query'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	// In effect the locals for 'basic_seq_spec'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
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

	// In effect the locals for 'seq_spec_start_with'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant7;

		seq_spec_start_with_locals() {
			NT_signed_constant7 = new signed_constant_attributes();
		}
	}

	// In effect the locals for 'opt_def_value'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3;

		opt_def_value_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
		}
	}

	// In effect the locals for 'const_param_expr'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class const_param_expr_locals {
		constant_attributes NT_constant2;
		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	// In effect the locals for 'signed_const_param_expr'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}

	// In effect the locals for 'constant'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class constant_locals {
		int_const_attributes NT_int_const25;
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
		 * Each constant kind has its own holder, allocated even when the parsed constant is of a
		 * different kind. Unused holders keep a null token.
		 */
		constant_locals() {
			NT_int_const25 = new int_const_attributes();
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

	// In effect the locals for 'signed_constant'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		/**
		 * Allocating every holder lets an action read whichever one matched without guarding
		 * against a missing holder.
		 */
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	// In effect the locals for 'signed_real_const'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class signed_real_const_locals {
		real_const_attributes const1;
		real_const_attributes const2;

		/**
		 * const1 and const2 are separate holders, so the second real constant cannot overwrite the
		 * first.
		 */
		signed_real_const_locals() {
			const1 = new real_const_attributes();
			const2 = new real_const_attributes();
		}
	}

	// In effect the locals for 'param'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class param_locals {
		expr_attributes NT_expr9;

		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	// In effect the locals for 'unicode_schema_table_ref'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unicode_schema_table_ref_locals {
		sharp_name_attributes NT_sharp_name8;
		name_attributes NT_name7;

		unicode_schema_table_ref_locals() {
			NT_sharp_name8 = new sharp_name_attributes();
			NT_name7 = new name_attributes();
		}
	}

	// In effect the locals for 'db_identified_unicode_schema_table_ref'. Used
	// with the attributes in the resolver-specific action classes to store
	// local variables.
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

	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			// Each frame gets its own fresh locals, so nested or recursive uses of dml never share
			// sub-rule holders.
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * Every action follows the same order: create the node, register it as root only at top
		 * level, then pass it to the matching sub-rule's locals.
		 */
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object so it compiles whatever the static relation between
			// Parser and this class is. At run time it throws ClassCastException unless the parser
			// handed in is a DtProcedure_4_0Resolver.
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				// The statement is registered as an AST root before the sub-rule fills it, so the
				// root refers to the same object the sub-rule completes. Nested dml frames, where
				// isTopLevelRule is false, create a statement but never add a root.
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				// The sub-rule receives this exact instance through its locals, so whatever it
				// parses lands in currentStatement. The cast holds only if the factory returns an
				// ASTSelectStatement, otherwise ClassCastException.
				_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				break;
			case 1:
				// Action 1 builds the same node type as action 0 but hands it to select_into_stmt
				// instead of select_stmt.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				break;
			case 2:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
				break;
			case 3:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
				break;
			case 4:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
				break;
			case 5:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
				break;
			case 6:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
				break;
			case 7:
				// Action 7 builds the same node type as action 6 but hands it to call_stmt_brace
				// instead of call_stmt.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
				break;
			case 8:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
				break;
			case 9:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
				break;
			case 10:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
				break;
			default:
				// Reached for any action number outside 0 to 10, which this rule does not define.
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			// Fresh locals per frame keep name1 to name3 separate when table_ref is entered more
			// than once.
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		/**
		 * Actions 0 and 1 always set res; action 2 sets it only when it is still null.
		 */
		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Three-part form: name1, name2 and name3 are passed in that order. A part whose
				// sub-rule never set res is passed as null, because the holder exists but its
				// token does not.
				ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);
				_result.res = table4;
				break;
			case 1:
				// Two-part form: only name1 and name2 are used, and name3 is ignored even if it
				// was filled. Any earlier res in this frame is overwritten.
				ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
				_result.res = table3;
				break;
			case 2:
				// A one-part name is built only while res is still null. A result that action 0 or
				// 1 already stored in this frame is kept rather than replaced by a shorter name.
				if (_result.res == null) {
					ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
							.createASTTableNameExpression(_locals.name1.res);
					_result.res = table1;
				}
				break;
			default:
				// Reached for any action number outside 0 to 2, which this rule does not define.
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

}
