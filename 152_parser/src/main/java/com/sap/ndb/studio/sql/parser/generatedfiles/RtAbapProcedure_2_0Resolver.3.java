package com.sap.ndb.studio.sql.parser.generatedfiles;

/**
 * Holds one attribute frame per grammar rule. An *_attributes class carries the values a rule
 * hands back, such as res or statement. An *_locals class bundles the frames of the child rules
 * one rule invokes. All of them are inner classes, not static nested ones, so each instance keeps
 * a reference to its resolver and can only be created from a resolver instance.
 */
public class RtAbapProcedure_2_0Resolver extends com.sap.ndb.studio.sql.parser.common.SQLParserBase {

	/**
	 * isTopLevelRule is false by default, and res and currentStatement are null until assigned. A
	 * reader must not take a missing assignment to mean a top-level rule.
	 */
	class dml_attributes {
		com.sap.ndb.studio.sql.parser.ast.intf.IASTElement res;
		boolean isTopLevelRule;
		com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement currentStatement;
	}

	class table_ref_attributes {
		/**
		 * res stays null until the rule assigns it. Callers that read it need to allow for null.
		 */
		com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class select_stmt_no_option_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	class select_stmt_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	class subquery_with_parens_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		/**
		 * This is a raw ArrayList, so elements come out as Object and need a cast at the point of
		 * use. A wrong element type shows up only as a ClassCastException there, not at compile
		 * time.
		 */
		java.util.ArrayList list;
	}

	class expr_attributes {
		/**
		 * isArrayAgg defaults to false. It becomes true only where an action sets it.
		 */
		boolean isArrayAgg;
	}

	class drop_table_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement statement;
	}

	class create_table_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement statement;
	}

	class opt_cv_column_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
	}

	class proc_param_name_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class proc_param_name_unquoted_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class data_type_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class char_varchar_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class char_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class varchar_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class varchar1_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class varchar2_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class varchar3_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class nchar_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class nvarchar_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class int_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class decimal_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class double_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class timestamp_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class clob_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class nclob_attributes {
		com.sap.ndb.studio.sql.parser.types.DataType res;
	}

	class proc_decl_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList var_res;
	}

	class proc_var_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList res;
	}

	class proc_block_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope currentBlock;
	}

	class proc_block_while_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope whileBlock;
	}

	class proc_block_for_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope forBlock;
	}

	class proc_block_loop_attributes {
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope loopBlock;
	}

	class proc_if_attributes {
		/**
		 * prevElseIf starts as a fresh Token rather than null, so code can read it before any
		 * ELSEIF has been seen without a null check. The four ASTBlockScope fields below have no
		 * initializer and stay null until assigned, so anything reading them must allow for null.
		 */
		com.sap.rnd.rndrt.Token prevElseIf = new com.sap.rnd.rndrt.Token();
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope ifBlock;
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope currentElseifBlock;
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope prevElseifBlock;
		com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope elseBlock;
	}

	class proc_foreach_attributes {
		/**
		 * Both dt1 and variableDeclarationStatement start as null and are filled independently, so
		 * one may be set while the other is still null.
		 */
		com.sap.ndb.studio.sql.parser.types.DataType dt1;
		com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	class name_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class column_name_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class sharp_name_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class int_const_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class real_const_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class str_const_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	class table_variable_attributes {
		com.sap.rnd.rndrt.Token res;
	}

	/**
	 * Each occurrence of a child rule gets its own frame, so two occurrences in one rule, here
	 * NT_str_const4 and NT_str_const5, never overwrite each other's res.
	 */
	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4;
		str_const_attributes NT_str_const5;
		
		/**
		 * The constructor creates every frame before the rule runs, so child rules write into
		 * objects that already exist, and the fields are never null after construction. The same
		 * holds for every *_locals constructor below.
		 */
		opt_parameter_value_list_locals() {
			NT_str_const4 = new str_const_attributes();
			NT_str_const5 = new str_const_attributes();
		}
	}

	class table_create_option_locals {
		table_ref_attributes NT_table_ref29;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		int_const_attributes NT_int_const39;
		int_const_attributes NT_int_const44;
		int_const_attributes NT_int_const45;
		name_attributes NT_name31;
		name_attributes NT_name32;
		name_attributes NT_name33;
		int_const_attributes NT_int_const46;
		
		/**
		 * Nine separate frames, one for each child occurrence, including three name frames and
		 * four int_const frames, so their tokens stay apart.
		 */
		table_create_option_locals() {
			NT_table_ref29 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const39 = new int_const_attributes();
			NT_int_const44 = new int_const_attributes();
			NT_int_const45 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const46 = new int_const_attributes();
		}
	}

	class partition_locals {
		expr_attributes NT_expr67;
		expr_attributes NT_expr68;
		expr_attributes NT_expr69;
		
		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();
		}
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const40;
		
		num_partitions_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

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
	}

	class location_locals {
		str_const_attributes NT_str_const28;
		
		location_locals() {
			NT_str_const28 = new str_const_attributes();
		}
	}

	class expr_list_locals {
		expr_attributes NT_expr11;
		expr_attributes NT_expr12;
		
		expr_list_locals() {
			NT_expr11 = new expr_attributes();
			NT_expr12 = new expr_attributes();
		}
	}

	class opt_collate_locals {
		name_attributes NT_name2;
		
		opt_collate_locals() {
			NT_name2 = new name_attributes();
		}
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23;
		str_const_attributes NT_str_const22;
		real_const_attributes NT_real_const3;
		str_const_attributes NT_str_const23;
		str_const_attributes NT_str_const24;
		
		fulltext_elem_locals() {
			NT_column_name23 = new column_name_attributes();
			NT_str_const22 = new str_const_attributes();
			NT_real_const3 = new real_const_attributes();
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
		}
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22;
		
		language_subrule_locals() {
			NT_column_name22 = new column_name_attributes();
		}
	}

	class every_clause_locals {
		int_const_attributes NT_int_const36;
		
		every_clause_locals() {
			NT_int_const36 = new int_const_attributes();
		}
	}

	class after_clause_locals {
		int_const_attributes NT_int_const37;
		
		after_clause_locals() {
			NT_int_const37 = new int_const_attributes();
		}
	}

	class possible_language_locals {
		str_const_attributes NT_str_const21;
		
		possible_language_locals() {
			NT_str_const21 = new str_const_attributes();
		}
	}

	class opt_cv_column_locals {
		column_name_attributes NT_column_name6;
		data_type_attributes NT_data_type2;
		/**
		 * column_name and data_type are separate objects from NT_column_name6 and NT_data_type2.
		 * Reading one pair does not see what was written into the other.
		 */
		column_name_attributes column_name;
		data_type_attributes data_type;
		
		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	class opt_cv_column_list_locals {
		/**
		 * element1 and elementN are distinct frames, so the res of one element is not replaced
		 * when the other is written.
		 */
		opt_cv_column_attributes element1;
		opt_cv_column_attributes elementN;
		
		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	}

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
		 * Each collate slot holds a NullFrame rather than one of this class's attribute frames, so
		 * it has no res field and gives nothing back to the enclosing rule.
		 */
		com.sap.rnd.rndrt.resolver.base.NullFrame collate1;
		nvarchar_attributes NT_nvarchar1;
		int_const_attributes int7;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate2;
		int_const_attributes int8;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate3;
		int_attributes i;
		decimal_attributes NT_decimal1;
		int_const_attributes int9;
		int_const_attributes int10;
		int_const_attributes int11;
		double_attributes dd;
		timestamp_attributes NT_timestamp1;
		nclob_attributes NT_nclob1;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate4;
		int_const_attributes int12;
		int_const_attributes int13;
		int_const_attributes int14;
		int_const_attributes int15;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate5;
		int_const_attributes int21;
		int_const_attributes int22;
		int_const_attributes int16;
		int_const_attributes int17;
		int_const_attributes NT_int_const20;
		int_const_attributes NT_int_const21;
		int_const_attributes int18;
		int_const_attributes int19;
		/**
		 * varchar1 through nclob are separate objects from NT_varchar11, NT_nchar1 and the others
		 * of the same type, so a value written into one is not visible through the other.
		 */
		varchar1_attributes varchar1;
		varchar2_attributes varchar2;
		varchar3_attributes varchar3;
		nchar_attributes nchar;
		nvarchar_attributes nvarchar;
		decimal_attributes decimal;
		timestamp_attributes timestamp;
		nclob_attributes nclob;
		
		/**
		 * Every frame for every alternative is allocated here, even though one match of the rule
		 * follows a single path. Frames for alternatives that were not taken keep their default
		 * values, null for res, and nothing here tells which ones were filled.
		 */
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
			collate1 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			NT_nvarchar1 = new nvarchar_attributes();
			int7 = new int_const_attributes();
			collate2 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			int8 = new int_const_attributes();
			collate3 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			i = new int_attributes();
			NT_decimal1 = new decimal_attributes();
			int9 = new int_const_attributes();
			int10 = new int_const_attributes();
			int11 = new int_const_attributes();
			dd = new double_attributes();
			NT_timestamp1 = new timestamp_attributes();
			NT_nclob1 = new nclob_attributes();
			collate4 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			int12 = new int_const_attributes();
			int13 = new int_const_attributes();
			int14 = new int_const_attributes();
			int15 = new int_const_attributes();
			collate5 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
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
	}

	class opt_srid_locals {
		int_const_attributes NT_int_const15;
		
		opt_srid_locals() {
			NT_int_const15 = new int_const_attributes();
		}
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const24;
		
		opt_array_size_locals() {
			NT_int_const24 = new int_const_attributes();
		}
	}

	class nchar_locals {
		char_attributes c;
		
		nchar_locals() {
			c = new char_attributes();
		}
	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;
		
		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;
		
		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	}

	class set_tx_locals {
		int_const_attributes NT_int_const49;
		
		set_tx_locals() {
			NT_int_const49 = new int_const_attributes();
		}
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_var_attributes NT_proc_var2;
		
		opt_proc_block_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			NT_proc_var2 = new proc_var_attributes();
		}
	}

	class proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2;
		proc_var_attributes NT_proc_var3;
		
		proc_block_decl_list_locals() {
			NT_proc_decl2 = new proc_decl_attributes();
			NT_proc_var3 = new proc_var_attributes();
		}
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14;
		
		proc_condition_value_locals() {
			NT_column_name14 = new column_name_attributes();
		}
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const33;
		
		sql_error_code_locals() {
			NT_int_const33 = new int_const_attributes();
		}
	}

	class proc_decl_locals {
		/**
		 * NT_proc_var1 and proc_var are distinct proc_var_attributes objects, and each carries its
		 * own res list.
		 */
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;
		
		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	}

	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1;
		proc_if_attributes NT_proc_if1;
		proc_foreach_attributes NT_proc_foreach1;
		
		proc_stmt_locals() {
			NT_proc_block1 = new proc_block_attributes();
			NT_proc_if1 = new proc_if_attributes();
			NT_proc_foreach1 = new proc_foreach_attributes();
		}
	}

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type1;
		/**
		 * column_name_list and proc_data_type are distinct from NT_column_name_list1 and
		 * NT_proc_data_type1, even though their types match.
		 */
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;
		
		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type1 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11;
		dml_attributes NT_dml1;
		
		proc_cursor_locals() {
			NT_column_name11 = new column_name_attributes();
			NT_dml1 = new dml_attributes();
		}
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12;
		proc_data_type_attributes NT_proc_data_type3;
		
		proc_cursor_param_locals() {
			NT_column_name12 = new column_name_attributes();
			NT_proc_data_type3 = new proc_data_type_attributes();
		}
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13;
		
		proc_condition_locals() {
			NT_column_name13 = new column_name_attributes();
		}
	}

	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr65;
		/**
		 * column_name is a separate frame from NT_column_name15, so the two never share a token.
		 */
		column_name_attributes column_name;
		
		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr65 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref24;
		table_variable_attributes NT_table_variable3;
		
		proc_apply_filter_table_locals() {
			NT_table_ref24 = new table_ref_attributes();
			NT_table_variable3 = new table_variable_attributes();
		}
	}

	class proc_single_assign_locals {
		column_name_attributes column1;
		
		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1;
		
		proc_loop_locals() {
			NT_proc_block_loop1 = new proc_block_loop_attributes();
		}
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1;
		
		proc_while_locals() {
			NT_proc_block_while1 = new proc_block_while_attributes();
		}
	}

	class proc_for_locals {
		column_name_attributes NT_column_name17;
		proc_block_for_attributes NT_proc_block_for1;
		column_name_attributes column_name;
		
		proc_for_locals() {
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
		}
	}

	class proc_foreach_locals {
		/**
		 * column1 and column2 are separate frames, so the two column tokens of one match don't
		 * overwrite each other.
		 */
		column_name_attributes column1;
		column_name_attributes column2;
		proc_block_for_attributes NT_proc_block_for2;
		
		proc_foreach_locals() {
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
		}
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20;
		
		proc_signal_value_locals() {
			NT_column_name20 = new column_name_attributes();
		}
	}

	class proc_sql_locals {
		dml_attributes NT_dml2;
		drop_table_attributes NT_drop_table1;
		create_table_attributes NT_create_table1;
		
		proc_sql_locals() {
			NT_dml2 = new dml_attributes();
			NT_drop_table1 = new drop_table_attributes();
			NT_create_table1 = new create_table_attributes();
		}
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref34;
		
		truncate_table_locals() {
			NT_table_ref34 = new table_ref_attributes();
		}
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24;
		
		proc_open_locals() {
			NT_column_name24 = new column_name_attributes();
		}
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25;
		column_name_list_attributes NT_column_name_list18;
		
		proc_fetch_locals() {
			NT_column_name25 = new column_name_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26;
		
		proc_close_locals() {
			NT_column_name26 = new column_name_attributes();
		}
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref35;
		
		proc_call_locals() {
			NT_table_ref35 = new table_ref_attributes();
		}
	}

	class proc_return_locals {
		/**
		 * Two subquery frames, one per occurrence, each holding its own statement.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_no_parens_attributes NT_subquery_no_parens12;
		
		proc_return_locals() {
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		}
	}

	class proc_named_arg_locals {
		/**
		 * The quoted and unquoted parameter names, and the two name occurrences, each have their
		 * own frame.
		 */
		proc_param_name_attributes NT_proc_param_name1;
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted1;
		name_attributes NT_name10;
		name_attributes NT_name11;
		
		proc_named_arg_locals() {
			NT_proc_param_name1 = new proc_param_name_attributes();
			NT_proc_param_name_unquoted1 = new proc_param_name_unquoted_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();
		}
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2;
		
		proc_dml_select_locals() {
			NT_select_stmt2 = new select_stmt_attributes();
		}
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref23;
		column_name_list_attributes NT_column_name_list13;
		
		func_unnest_locals() {
			NT_table_ref23 = new table_ref_attributes();
			NT_column_name_list13 = new column_name_list_attributes();
		}
	}

	class array_constructor_locals {
		subquery_with_parens_attributes NT_subquery_with_parens15;
		
		array_constructor_locals() {
			NT_subquery_with_parens15 = new subquery_with_parens_attributes();
		}
	}

	class func_array_locals {
		expr_attributes NT_expr56;
		expr_attributes NT_expr57;
		expr_attributes NT_expr58;
		expr_attributes NT_expr59;
		expr_attributes expr;
		
		func_array_locals() {
			NT_expr56 = new expr_attributes();
			NT_expr57 = new expr_attributes();
			NT_expr58 = new expr_attributes();
			NT_expr59 = new expr_attributes();
			expr = new expr_attributes();
		}
	}

	class proc_expr_locals {
		expr_attributes NT_expr1;
		sharp_name_attributes NT_sharp_name5;
		name_attributes NT_name28;
		sharp_name_attributes NT_sharp_name6;
		name_attributes NT_name29;
		sharp_name_attributes NT_sharp_name7;
		
		proc_expr_locals() {
			NT_expr1 = new expr_attributes();
			NT_sharp_name5 = new sharp_name_attributes();
			NT_name28 = new name_attributes();
			NT_sharp_name6 = new sharp_name_attributes();
			NT_name29 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
		}
	}

}
