package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

// Parser resolver for table functions. Among its members are the attribute
// and local-variable holder classes used while resolving table function and
// procedure grammar rules.
public class DtTableFunction_2_0Resolver extends SQLParserBase {

	/**
	 * Each *_attributes class is a mutable holder for the values one grammar rule passes along.
	 * Nothing in these classes sets their fields, so they keep Java defaults (null, false) until
	 * rule code writes them, and readers must allow for an unset res. They are inner classes, so
	 * an instance can only be created through a resolver instance and stays tied to it.
	 */
	class dml_attributes {
		IASTElement res;

		/**
		 * Defaults to false, so a holder reports a top-level rule only when its creator sets the
		 * flag.
		 */
		boolean isTopLevelRule;

		IASTStatement currentStatement;

	}

	class table_ref_attributes {
		ASTTableNameExpression res;

	}

	class proc_data_type_attributes {
		DataType res;

	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;

	}

	/**
	 * The list is a raw ArrayList, so element types are not checked at compile time. It is null
	 * rather than empty until assigned, which lets an absent list be told apart from an empty one.
	 */
	class column_name_list_attributes {
		ArrayList list;

	}

	/**
	 * Unlike most holders this one carries no result node, only the flag, which is false unless
	 * rule code sets it.
	 */
	class expr_attributes {
		boolean isArrayAgg;
	}

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;

	}

	class opt_cv_ret_column_attributes {
		ASTVariableDeclarationStatement res;

	}

	class opt_cv_ret_column_list_attributes {
		ASTProcedureParamListClause res;

	}

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;

	}

	class language_prop_attributes {
		Token res;

	}

	class security_prop_attributes {
		SecurityData res;

	}

	class as_is_attributes {
		Token res;

	}

	class create_function_head_attributes {
		ASTCreateProcedureStatement statement;

	}

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;

	}

	class proc_param_list_attributes {
		ASTProcedureParamListClause res;

	}

	class proc_param_attributes {
		ASTVariableDeclarationStatement res;

	}

	class proc_param_name_attributes {
		Token res;

	}

	class proc_param_name_unquoted_attributes {
		Token res;

	}

	class proc_param_mode_attributes {
		ParameterDirection res;

	}

	class data_type_attributes {
		DataType res;

	}

	class char_varchar_attributes {
		DataType res;

	}

	class char_attributes {
		DataType res;

	}

	class varchar_attributes {
		DataType res;

	}

	class varchar1_attributes {
		DataType res;

	}

	class varchar2_attributes {
		DataType res;

	}

	class varchar3_attributes {
		DataType res;

	}

	class nchar_attributes {
		DataType res;

	}

	class nvarchar_attributes {
		DataType res;

	}

	class int_attributes {
		DataType res;

	}

	class decimal_attributes {
		DataType res;

	}

	class double_attributes {
		DataType res;

	}

	class timestamp_attributes {
		DataType res;

	}

	class clob_attributes {
		DataType res;

	}

	class nclob_attributes {
		DataType res;

	}

	/**
	 * Carries three results at once: the parameter-list clause in vars_res, the body clause in
	 * body_res and the current block scope. All three are null until rule code assigns them.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;

	}

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;

	}

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;

	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;

	}

	class proc_block_attributes {
		ASTBlockScope currentBlock;

	}

	/**
	 * The if, current elseif, previous elseif and else scopes each have their own slot, so
	 * assigning one leaves the others as they were.
	 */
	class proc_if_attributes {
		/**
		 * This is the only field in these holders that starts non-null: a fresh Token is created
		 * with every holder. The four block scopes below stay null until assigned.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;

	}

	/**
	 * The data type and the declaration statement are kept side by side. Both are null until
	 * assigned.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;

	}

	class column_ref_attributes {
		String res;

	}

	class name_attributes {
		Token res;

	}

	class column_name_attributes {
		Token res;

	}

	class signed_constant_attributes {
		Token res;

	}

	class int_const_attributes {
		Token res;

	}

	class real_const_attributes {
		Token res;

	}

	class str_const_attributes {
		Token res;

	}

	/**
	 * Each *_locals class gathers the attribute holders one rule body uses. The constructor
	 * creates every holder, so no slot of a fresh instance is null and rule code can set or read a
	 * holder's fields without a null check. The values inside those holders still start as null or
	 * false until assigned. As an inner class, each instance also keeps a reference to the
	 * enclosing resolver.
	 */
	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2;
		str_const_attributes NT_str_const3;
		name_attributes NT_name13;
		str_const_attributes NT_str_const6;

		opt_parameter_key_value_locals() {
			NT_str_const2 = new str_const_attributes();
			NT_str_const3 = new str_const_attributes();
			NT_name13 = new name_attributes();
			NT_str_const6 = new str_const_attributes();
		}
	};

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4;
		str_const_attributes NT_str_const5;

		opt_parameter_value_list_locals() {
			NT_str_const4 = new str_const_attributes();
			NT_str_const5 = new str_const_attributes();
		}
	};

	class table_create_option_locals {
		table_ref_attributes NT_table_ref31;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		int_const_attributes NT_int_const39;
		int_const_attributes NT_int_const44;
		int_const_attributes NT_int_const45;
		name_attributes NT_name31;
		name_attributes NT_name32;
		name_attributes NT_name33;
		int_const_attributes NT_int_const46;

		table_create_option_locals() {
			NT_table_ref31 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const39 = new int_const_attributes();
			NT_int_const44 = new int_const_attributes();
			NT_int_const45 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const46 = new int_const_attributes();
		}
	};

	class partition_locals {
		expr_attributes NT_expr67;
		expr_attributes NT_expr68;
		expr_attributes NT_expr69;

		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();
		}
	};

	class num_partitions_locals {
		int_const_attributes NT_int_const40;

		num_partitions_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	};

	class range_locals {
		int_const_attributes NT_int_const41;
		int_const_attributes NT_int_const42;
		str_const_attributes NT_str_const25;
		str_const_attributes NT_str_const26;
		int_const_attributes NT_int_const43;
		str_const_attributes NT_str_const27;

		range_locals() {
			NT_int_const41 = new int_const_attributes();
			NT_int_const42 = new int_const_attributes();
			NT_str_const25 = new str_const_attributes();
			NT_str_const26 = new str_const_attributes();
			NT_int_const43 = new int_const_attributes();
			NT_str_const27 = new str_const_attributes();
		}
	};

	class location_locals {
		str_const_attributes NT_str_const28;

		location_locals() {
			NT_str_const28 = new str_const_attributes();
		}
	};

	class expr_list_locals {
		expr_attributes NT_expr11;
		expr_attributes NT_expr12;

		expr_list_locals() {
			NT_expr11 = new expr_attributes();
			NT_expr12 = new expr_attributes();
		}
	};

	class opt_collate_locals {
		name_attributes NT_name4;

		opt_collate_locals() {
			NT_name4 = new name_attributes();
		}
	};

	class fulltext_elem_locals {
		column_name_attributes NT_column_name24;
		str_const_attributes NT_str_const22;
		real_const_attributes NT_real_const3;
		str_const_attributes NT_str_const23;
		str_const_attributes NT_str_const24;

		fulltext_elem_locals() {
			NT_column_name24 = new column_name_attributes();
			NT_str_const22 = new str_const_attributes();
			NT_real_const3 = new real_const_attributes();
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
		}
	};

	class language_subrule_locals {
		column_name_attributes NT_column_name23;

		language_subrule_locals() {
			NT_column_name23 = new column_name_attributes();
		}
	};

	class every_clause_locals {
		int_const_attributes NT_int_const36;

		every_clause_locals() {
			NT_int_const36 = new int_const_attributes();
		}
	};

	class after_clause_locals {
		int_const_attributes NT_int_const37;

		after_clause_locals() {
			NT_int_const37 = new int_const_attributes();
		}
	};

	class possible_language_locals {
		str_const_attributes NT_str_const21;

		possible_language_locals() {
			NT_str_const21 = new str_const_attributes();
		}
	};

	/**
	 * The NT_-prefixed slot and the plain-named slot of the same type are separate instances. A
	 * value written into NT_column_name7 is not visible through column_name, and the same holds
	 * for the two data_type slots. The same pattern recurs in the other locals classes that pair
	 * an NT_ slot with a plain one.
	 */
	class opt_cv_column_locals {
		column_name_attributes NT_column_name7;
		data_type_attributes NT_data_type3;
		column_name_attributes column_name;
		data_type_attributes data_type;

		opt_cv_column_locals() {
			NT_column_name7 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	};

	/**
	 * element1 and elementN are distinct holders, so a result written to one never shows up in the
	 * other.
	 */
	class opt_cv_column_list_locals {
		opt_cv_column_attributes element1;
		opt_cv_column_attributes elementN;

		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	};

	class opt_cv_ret_column_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;

		opt_cv_ret_column_locals() {
			NT_column_name1 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	};

	class opt_cv_ret_column_list_locals {
		opt_cv_ret_column_attributes element1;
		opt_cv_ret_column_attributes elementN;

		opt_cv_ret_column_list_locals() {
			element1 = new opt_cv_ret_column_attributes();
			elementN = new opt_cv_ret_column_attributes();
		}
	};

	/**
	 * NT_create_sqlscript21 and create_sqlscript2 are distinct holders. Each starts with a null
	 * statement.
	 */
	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21;
		create_sqlscript2_attributes create_sqlscript2;

		create_proc_locals() {
			NT_create_sqlscript21 = new create_sqlscript2_attributes();
			create_sqlscript2 = new create_sqlscript2_attributes();
		}
	};

	/**
	 * Holds the head, the table reference, the return-column list, the as_is token and the body
	 * holders. NT_table_ref2 and table_ref are separate instances, as are the two return-list
	 * slots.
	 */
	class create_sqlscript2_locals {
		create_function_head_attributes head;
		table_ref_attributes NT_table_ref2;
		opt_cv_ret_column_list_attributes NT_opt_cv_ret_column_list1;
		as_is_attributes ai4;
		proc_body_attributes NT_proc_body1;
		table_ref_attributes table_ref;
		opt_cv_ret_column_list_attributes opt_cv_ret_column_list;

		create_sqlscript2_locals() {
			head = new create_function_head_attributes();
			NT_table_ref2 = new table_ref_attributes();
			NT_opt_cv_ret_column_list1 = new opt_cv_ret_column_list_attributes();
			ai4 = new as_is_attributes();
			NT_proc_body1 = new proc_body_attributes();
			table_ref = new table_ref_attributes();
			opt_cv_ret_column_list = new opt_cv_ret_column_list_attributes();
		}
	};

	/**
	 * The language and security holders come in two numbered pairs. Each of the four is its own
	 * instance, so values from one pair never overwrite the other.
	 */
	class tudf_proc_property_list_locals {
		language_prop_attributes NT_language_prop1;
		security_prop_attributes NT_security_prop1;
		language_prop_attributes NT_language_prop2;
		security_prop_attributes NT_security_prop2;

		tudf_proc_property_list_locals() {
			NT_language_prop1 = new language_prop_attributes();
			NT_security_prop1 = new security_prop_attributes();
			NT_language_prop2 = new language_prop_attributes();
			NT_security_prop2 = new security_prop_attributes();
		}
	};

	class create_function_head_locals {
		table_ref_attributes NT_table_ref1;
		opt_proc_param_list_attributes NT_opt_proc_param_list1;
		table_ref_attributes table_ref;
		opt_proc_param_list_attributes opt_proc_param_list;

		create_function_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
		}
	};

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1;
		proc_param_list_attributes proc_param_list;

		opt_proc_param_list_locals() {
			NT_proc_param_list1 = new proc_param_list_attributes();
			proc_param_list = new proc_param_list_attributes();
		}
	};

	class proc_param_list_locals {
		proc_param_attributes param1;
		proc_param_attributes paramN;

		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}
	};

	/**
	 * Every slot is a separate instance, including same-typed ones such as param1 and param4 or
	 * dt1 and dt5. Values stored for one slot never leak into another.
	 */
	class proc_param_locals {
		proc_param_name_attributes param1;
		proc_data_type_attributes dt1;
		proc_param_name_unquoted_attributes param2;
		proc_data_type_attributes dt2;
		proc_param_mode_attributes mode4;
		proc_param_name_attributes param4;
		proc_data_type_attributes dt4;
		proc_param_mode_attributes mode5;
		proc_param_name_unquoted_attributes param5;
		proc_data_type_attributes dt5;
		signed_constant_attributes NT_signed_constant1;
		column_ref_attributes NT_column_ref1;
		signed_constant_attributes signed_constant;
		column_ref_attributes column_ref;

		proc_param_locals() {
			param1 = new proc_param_name_attributes();
			dt1 = new proc_data_type_attributes();
			param2 = new proc_param_name_unquoted_attributes();
			dt2 = new proc_data_type_attributes();
			mode4 = new proc_param_mode_attributes();
			param4 = new proc_param_name_attributes();
			dt4 = new proc_data_type_attributes();
			mode5 = new proc_param_mode_attributes();
			param5 = new proc_param_name_unquoted_attributes();
			dt5 = new proc_data_type_attributes();
			NT_signed_constant1 = new signed_constant_attributes();
			NT_column_ref1 = new column_ref_attributes();
			signed_constant = new signed_constant_attributes();
			column_ref = new column_ref_attributes();
		}
	};

	/**
	 * This is the largest holder set: 46 slots, 22 of them int_const holders. All are allocated on
	 * every construction, whichever alternative a parse follows. Each int slot is its own
	 * instance, so a value stored in int3 is never seen through int4 or any other slot.
	 */
	class data_type_locals {
		char_varchar_attributes c1;
		int_const_attributes int1;
		varchar1_attributes NT_varchar11;
		int_const_attributes int3;
		varchar2_attributes NT_varchar21;
		int_const_attributes int4;
		varchar3_attributes NT_varchar31;
		int_const_attributes int5;
		nchar_attributes NT_nchar1;
		int_const_attributes int6;
		/**
		 * collate1 to collate5 are NullFrame objects, not attribute holders. They are created
		 * eagerly like the rest, so these slots are never null either.
		 */
		NullFrame collate1;
		nvarchar_attributes NT_nvarchar1;
		int_const_attributes int7;
		NullFrame collate2;
		int_const_attributes int8;
		NullFrame collate3;
		int_attributes i;
		decimal_attributes NT_decimal1;
		int_const_attributes int9;
		int_const_attributes int10;
		int_const_attributes int11;
		double_attributes dd;
		timestamp_attributes NT_timestamp1;
		nclob_attributes NT_nclob1;
		NullFrame collate4;
		int_const_attributes int12;
		int_const_attributes int13;
		int_const_attributes int14;
		int_const_attributes int15;
		NullFrame collate5;
		int_const_attributes int21;
		int_const_attributes int22;
		int_const_attributes int16;
		int_const_attributes int17;
		int_const_attributes NT_int_const20;
		int_const_attributes NT_int_const21;
		int_const_attributes int18;
		int_const_attributes int19;
		varchar1_attributes varchar1;
		varchar2_attributes varchar2;
		varchar3_attributes varchar3;
		nchar_attributes nchar;
		nvarchar_attributes nvarchar;
		decimal_attributes decimal;
		timestamp_attributes timestamp;
		nclob_attributes nclob;

		data_type_locals() {
			c1 = new char_varchar_attributes();
			int1 = new int_const_attributes();
			NT_varchar11 = new varchar1_attributes();
			int3 = new int_const_attributes();
			NT_varchar21 = new varchar2_attributes();
			int4 = new int_const_attributes();
			NT_varchar31 = new varchar3_attributes();
			int5 = new int_const_attributes();
			NT_nchar1 = new nchar_attributes();
			int6 = new int_const_attributes();
			collate1 = new NullFrame();
			NT_nvarchar1 = new nvarchar_attributes();
			int7 = new int_const_attributes();
			collate2 = new NullFrame();
			int8 = new int_const_attributes();
			collate3 = new NullFrame();
			i = new int_attributes();
			NT_decimal1 = new decimal_attributes();
			int9 = new int_const_attributes();
			int10 = new int_const_attributes();
			int11 = new int_const_attributes();
			dd = new double_attributes();
			NT_timestamp1 = new timestamp_attributes();
			NT_nclob1 = new nclob_attributes();
			collate4 = new NullFrame();
			int12 = new int_const_attributes();
			int13 = new int_const_attributes();
			int14 = new int_const_attributes();
			int15 = new int_const_attributes();
			collate5 = new NullFrame();
			int21 = new int_const_attributes();
			int22 = new int_const_attributes();
			int16 = new int_const_attributes();
			int17 = new int_const_attributes();
			NT_int_const20 = new int_const_attributes();
			NT_int_const21 = new int_const_attributes();
			int18 = new int_const_attributes();
			int19 = new int_const_attributes();
			varchar1 = new varchar1_attributes();
			varchar2 = new varchar2_attributes();
			varchar3 = new varchar3_attributes();
			nchar = new nchar_attributes();
			nvarchar = new nvarchar_attributes();
			decimal = new decimal_attributes();
			timestamp = new timestamp_attributes();
			nclob = new nclob_attributes();
		}
	};

	class opt_srid_locals {
		int_const_attributes NT_int_const15;

		opt_srid_locals() {
			NT_int_const15 = new int_const_attributes();
		}
	};

	class opt_array_size_locals {
		int_const_attributes NT_int_const24;

		opt_array_size_locals() {
			NT_int_const24 = new int_const_attributes();
		}
	};

	/**
	 * The single slot is typed char_attributes, not nchar_attributes.
	 */
	class nchar_locals {
		char_attributes c;

		nchar_locals() {
			c = new char_attributes();
		}
	};

	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	};

	/**
	 * The slots are typed clob_attributes, not nclob_attributes.
	 */
	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	};

	class set_tx_locals {
		int_const_attributes NT_int_const49;

		set_tx_locals() {
			NT_int_const49 = new int_const_attributes();
		}
	};

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	};

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	};

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2;
		proc_var_attributes NT_proc_var2;

		opt_proc_block_decl_list_locals() {
			NT_proc_decl2 = new proc_decl_attributes();
			NT_proc_var2 = new proc_var_attributes();
		}
	};

	class proc_condition_value_locals {
		column_name_attributes NT_column_name15;

		proc_condition_value_locals() {
			NT_column_name15 = new column_name_attributes();
		}
	};

	class sql_error_code_locals {
		int_const_attributes NT_int_const33;

		sql_error_code_locals() {
			NT_int_const33 = new int_const_attributes();
		}
	};

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	};

	/**
	 * All three holders are built with the locals, so NT_proc_if1 already carries its non-null
	 * prevElseIf Token before any rule code runs.
	 */
	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1;
		proc_if_attributes NT_proc_if1;
		proc_foreach_attributes NT_proc_foreach1;

		proc_stmt_locals() {
			NT_proc_block1 = new proc_block_attributes();
			NT_proc_if1 = new proc_if_attributes();
			NT_proc_foreach1 = new proc_foreach_attributes();
		}
	};

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;

		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type5 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	};

	class proc_cursor_locals {
		column_name_attributes NT_column_name12;
		dml_attributes NT_dml1;

		proc_cursor_locals() {
			NT_column_name12 = new column_name_attributes();
			NT_dml1 = new dml_attributes();
		}
	};

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name13;
		proc_data_type_attributes NT_proc_data_type7;

		proc_cursor_param_locals() {
			NT_column_name13 = new column_name_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
		}
	};

	class proc_condition_locals {
		column_name_attributes NT_column_name14;

		proc_condition_locals() {
			NT_column_name14 = new column_name_attributes();
		}
	};

	class proc_assign_locals {
		column_name_attributes NT_column_name16;
		expr_attributes NT_expr65;
		column_name_attributes column_name;

		proc_assign_locals() {
			NT_column_name16 = new column_name_attributes();
			NT_expr65 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	};

}
