package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Holds the per-rule attribute and locals holder types used while resolving procedure source.
 * Every holder is a non-static inner class, so each instance keeps a reference to the resolver
 * that created it and can only be constructed through an instance of this class.
 */
public class DtProcedureTemplate_2_0Resolver extends com.sap.ndb.studio.sql.parser.common.SQLParserBase {

	// **** ALL ATTRIBUTE CLASSES ****

    class dml_attributes {
        /**
         * res and currentStatement start null and isTopLevelRule starts false; a holder that
         * nothing fills keeps these defaults.
         */
        com.sap.ndb.studio.sql.parser.ast.intf.IASTElement res;
        boolean isTopLevelRule;
        com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement currentStatement;
    }

    class table_ref_attributes {
        com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
    }

    class proc_data_type_attributes {
        /**
         * Starts null until a value is assigned.
         */
        DataType res;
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
         * A raw ArrayList that starts null; its element type is not fixed here, so readers must
         * cast what they take out of it.
         */
        ArrayList list;
    }

    class expr_attributes {
        /**
         * Defaults to false on every new holder.
         */
        boolean isArrayAgg;

    }

    class drop_table_attributes {
        com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement statement;
    }

    class create_table_attributes {
        com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement statement;
    }

    class proc_param_name_attributes {
        Token res;
    }

    class proc_param_name_unquoted_attributes {
        Token res;
    }

    class char_attributes {
        DataType res;
    }

    class varchar_attributes {
        DataType res;
    }

    class clob_attributes {
        DataType res;
    }

    class opt_proc_decl_list_attributes {
        com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause vars_res;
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
         * prevElseIf starts as a fresh Token rather than null, so its first read never sees null
         * even before any value is assigned.
         */
        Token prevElseIf = new Token();

        /**
         * These four block scopes start null and stay null until assigned; a proc_if_attributes
         * instance existing does not mean any of its branch scopes exists.
         */
        com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope ifBlock, currentElseifBlock, prevElseifBlock, elseBlock;
    }

    class proc_foreach_attributes {
        DataType dt1;
        com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    class column_ref_attributes {
        /**
         * Unlike the name holders, res here is a String rather than a Token, and it starts null.
         */
        String res;
    }

    class name_attributes {
        Token res;
    }

    class column_name_attributes {
        Token res;
    }

    class udt_name_attributes {
        Token res;
    }

    class sharp_name_attributes {
        Token res;
    }

    class base_table_element_attributes {
        com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
    }

    class unique_constraint_def_attributes {
        /**
         * Raw ArrayList, null until assigned; elements need a cast when read.
         */
        ArrayList list;
    }

    class column_def_attributes {
        com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
    }

    class nstr_const_attributes {
        Token res;
    }

    class int_const_attributes {
        Token res;
    }

    class str_const_attributes {
        Token res;
    }

    class param_attributes {
        Token res;
    }

    class table_variable_attributes {
        Token res;
    }


  	// **** ALL LOCALS CLASSES *****

    class nchar_locals {
        /**
         * Locals holders create their attribute holders eagerly, so the holder objects are never
         * null after construction. The values inside them (res, statement, list and the like)
         * still start null or false.
         */
        char_attributes c = new char_attributes();
    }

    class nvarchar_locals {
        /**
         * NT_varchar1 and varchar are two separate objects of the same type, so a value written
         * into one is not visible through the other.
         */
        varchar_attributes NT_varchar1 = new varchar_attributes();
        varchar_attributes varchar = new varchar_attributes();
    }

    class nclob_locals {
        /**
         * NT_clob1 and clob are distinct holders; filling one leaves the other unchanged.
         */
        clob_attributes NT_clob1 = new clob_attributes();
        clob_attributes clob = new clob_attributes();
    }

    class set_tx_locals {
        int_const_attributes NT_int_const49 = new int_const_attributes();;
    }

    class proc_body_locals {
        /**
         * Two independent holders of the same type; each keeps its own vars_res.
         */
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();;
        opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();;
    }

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();;
        proc_decl_attributes proc_decl = new proc_decl_attributes();;
    }

    class opt_proc_block_decl_list_locals {
        proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();;
        proc_var_attributes NT_proc_var2 = new proc_var_attributes();;
    }

    class proc_condition_value_locals {
        column_name_attributes NT_column_name14 = new column_name_attributes();;
    }

    class sql_error_code_locals {
        int_const_attributes NT_int_const33 = new int_const_attributes();;
    }

    class proc_decl_locals {
        proc_var_attributes NT_proc_var1 = new proc_var_attributes();;
        proc_var_attributes proc_var = new proc_var_attributes();;
    }

    class proc_stmt_locals {
        proc_block_attributes NT_proc_block1 = new proc_block_attributes();;
        proc_if_attributes NT_proc_if1 = new proc_if_attributes();;
        /**
         * Created eagerly like the other holders, so dt1 and variableDeclarationStatement inside
         * it start null.
         */
        proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
    }

    class proc_var_locals {
        column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
        proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
        column_name_list_attributes column_name_list = new column_name_list_attributes();
        proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
    }

    class proc_cursor_locals {
        column_name_attributes NT_column_name11 = new column_name_attributes();;
        dml_attributes NT_dml1 = new dml_attributes();;
    }

    class proc_cursor_param_locals {
        column_name_attributes NT_column_name12 = new column_name_attributes();;
        proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();;
    }

    class proc_condition_locals {
        column_name_attributes NT_column_name13 = new column_name_attributes();;
    }

    class proc_assign_locals {
        column_name_attributes NT_column_name15 = new column_name_attributes();;
        expr_attributes NT_expr65 = new expr_attributes();;
        /**
         * column_name is a separate holder from NT_column_name15, so the two can carry different
         * tokens.
         */
        column_name_attributes column_name = new column_name_attributes();;
    }

    class proc_apply_filter_table_locals {
        table_ref_attributes NT_table_ref25 = new table_ref_attributes();;
        table_variable_attributes NT_table_variable3 = new table_variable_attributes();;
    }

    class proc_single_assign_locals {
        column_name_attributes column1 = new column_name_attributes();;
    }

    class proc_loop_locals {
        proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();;
    }

    class proc_while_locals {
        proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();;
    }

    class proc_for_locals {
        column_name_attributes NT_column_name17 = new column_name_attributes();;
        proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();;
        /**
         * column_name and NT_column_name17 are distinct objects; updating one does not change the
         * other.
         */
        column_name_attributes column_name = new column_name_attributes();;
    }

    class proc_foreach_locals {
        /**
         * column1 and column2 are separate holders of the same type, each with its own res.
         */
        column_name_attributes column1 = new column_name_attributes();;
        column_name_attributes column2 = new column_name_attributes();;
        proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();;
    }

    class proc_signal_value_locals {
        column_name_attributes NT_column_name20 = new column_name_attributes();;
    }

    class proc_sql_locals {
        dml_attributes NT_dml2 = new dml_attributes();;
        drop_table_attributes NT_drop_table1 = new drop_table_attributes();;
        create_table_attributes NT_create_table1 = new create_table_attributes();;
    }

    class truncate_table_locals {
        table_ref_attributes NT_table_ref35 = new table_ref_attributes();;
    }

    class proc_open_locals {
        column_name_attributes NT_column_name24 = new column_name_attributes();;
    }

    class proc_fetch_locals {
        column_name_attributes NT_column_name25 = new column_name_attributes();;
        column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();;
    }

    class proc_close_locals {
    	column_name_attributes NT_column_name26 = new column_name_attributes();;
    }

    class proc_call_locals {
    	table_ref_attributes NT_table_ref36 = new table_ref_attributes();;
    }

    class proc_return_locals {
    	subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
    	/**
    	 * NT_subquery_no_parens11 and NT_subquery_no_parens12 are distinct holders, each with its
    	 * own statement.
    	 */
    	subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();;
    }

    class proc_named_arg_locals {
    	proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
    	proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
    	name_attributes NT_name14 = new name_attributes();
    	name_attributes NT_name15 = new name_attributes();;
    }

    class proc_dml_select_locals {
    	select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();;
    }

    class func_unnest_locals {
    	table_ref_attributes NT_table_ref24 = new table_ref_attributes();
    	column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();;
    }

    class array_constructor_locals {
    	subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();;
    }

    class func_array_locals {
    	expr_attributes NT_expr56 = new expr_attributes();
    	expr_attributes NT_expr57 = new expr_attributes();
    	expr_attributes NT_expr58 = new expr_attributes();
    	expr_attributes NT_expr59 = new expr_attributes();
    	/**
    	 * expr is a separate holder from NT_expr56 through NT_expr59; all five start with
    	 * isArrayAgg false.
    	 */
    	expr_attributes expr = new expr_attributes();;
    }

    class proc_expr_locals {
    	expr_attributes NT_expr1 = new expr_attributes();
    	sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
    	name_attributes NT_name28 = new name_attributes();
    	sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
    	name_attributes NT_name29 = new name_attributes();
    	sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();;
    }

    class proc_ce_call_locals {
        /**
         * Each param holder here is its own object, so values set on one never show up on another.
         */
        param_attributes NT_param5 = new param_attributes();;
        param_attributes NT_param6 = new param_attributes();;
        param_attributes NT_param7 = new param_attributes();;
        param_attributes NT_param8 = new param_attributes();;
        param_attributes NT_param9 = new param_attributes();;
        param_attributes NT_param10 = new param_attributes();;
        param_attributes NT_param11 = new param_attributes();;
        param_attributes NT_param12 = new param_attributes();;
        param_attributes NT_param13 = new param_attributes();;
        param_attributes NT_param14 = new param_attributes();;
        str_const_attributes NT_str_const15 = new str_const_attributes();;
        param_attributes NT_param18 = new param_attributes();;

        /**
         * The int and string constant holders below are separate objects too, each starting with a
         * null res.
         */
        int_const_attributes NT_int_const27 = new int_const_attributes();
        str_const_attributes NT_str_const16 = new str_const_attributes();
        int_const_attributes NT_int_const28 = new int_const_attributes();
        int_const_attributes NT_int_const29 = new int_const_attributes();
        str_const_attributes NT_str_const17 = new str_const_attributes();;
    }

    class opt_str_const_locals {
        str_const_attributes NT_str_const14 = new str_const_attributes();;
    }

    class proc_ce_func_table_view_params_locals {
        table_ref_attributes NT_table_ref9 = new table_ref_attributes();;
    }

    class proc_ce_olap_view_locals {
        table_ref_attributes NT_table_ref10 = new table_ref_attributes();;
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name10 = new column_name_attributes();;
        expr_attributes NT_expr63 = new expr_attributes();;
        /**
         * column_name and NT_column_name10 are distinct holders of the same type.
         */
        column_name_attributes column_name = new column_name_attributes();;
    }

    class vertical_union_param_pair_list_locals {
        param_attributes NT_param15 = new param_attributes();;
    }

    class param_list_locals {
        param_attributes NT_param16 = new param_attributes();;
        param_attributes NT_param17 = new param_attributes();;
    }

    class column_with_alias_locals {
        column_ref_attributes NT_column_ref4 = new column_ref_attributes();;
        column_name_attributes NT_column_name7 = new column_name_attributes();;
    }

    class proc_column_with_alias_locals {
        str_const_attributes NT_str_const13 = new str_const_attributes();;
        proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();;
        column_name_attributes NT_column_name8 = new column_name_attributes();;
    }

    class agg_alias_locals {
        column_name_attributes NT_column_name9 = new column_name_attributes();;
    }


    class agg_locals {
        expr_attributes NT_expr60 = new expr_attributes();
        expr_attributes NT_expr61 = new expr_attributes();;
    }

    class column_ref_locals {
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
        name_attributes n4 = new name_attributes();
        /**
         * sharp_name and NT_sharp_name4 are separate holders; each keeps its own res.
         */
        sharp_name_attributes sharp_name = new sharp_name_attributes();;
    }

    class array_element_ref_locals {
        column_ref_attributes NT_column_ref3 = new column_ref_attributes();;
        expr_attributes NT_expr62 = new expr_attributes();;
    }

    class udt_ref_locals {
        udt_name_attributes name1 = new udt_name_attributes();
        /**
         * name1, name2 and name3 are three independent holders, each starting with a null res.
         */
        udt_name_attributes name2 = new udt_name_attributes();
        udt_name_attributes name3 = new udt_name_attributes();;
    }

    class schema_name_locals {
        name_attributes NT_name43 = new name_attributes();
        name_attributes name = new name_attributes();;
    }

    class table_name_locals {
        name_attributes NT_name12 = new name_attributes();
        name_attributes name = new name_attributes();;
    }

    class column_name_locals {
        name_attributes NT_name9 = new name_attributes();
        name_attributes name = new name_attributes();;
    }

    class query_name_locals {
        name_attributes NT_name30 = new name_attributes();
        name_attributes name = new name_attributes();;
    }

    class str_const2_list_locals {
        str_const_attributes NT_str_const8 = new str_const_attributes();
        str_const_attributes NT_str_const9 = new str_const_attributes();;
    }

    class sharp_name_locals {
        name_attributes NT_name2 = new name_attributes();
        name_attributes name = new name_attributes();;
    }

    class base_table_element_list_locals {
        base_table_element_attributes element1 = new base_table_element_attributes();
        /**
         * element1 and elementN are separate objects; filling one never changes the other.
         */
        base_table_element_attributes elementN = new base_table_element_attributes();;
    }

    class base_table_element_locals {
        column_def_attributes NT_column_def1 = new column_def_attributes();
        /**
         * column_def and NT_column_def1 are distinct holders, each with its own res.
         */
        column_def_attributes column_def = new column_def_attributes();;
    }

    class table_def_locals {
        unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
        column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();;
    }

    class unique_constraint_def_locals {
        column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
        /**
         * column_name_list and NT_column_name_list16 are separate holders whose lists both start
         * null.
         */
        column_name_list_attributes column_name_list = new column_name_list_attributes();;
    }

    class references_spec_locals {
        table_ref_attributes NT_table_ref29 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();;
    }

    class expr_tscript_arg_locals {
        param_attributes NT_param2 = new param_attributes();;
        str_const_attributes NT_str_const7 = new str_const_attributes();
        nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();;
    }

    class expr_tscript_param_table_arg_locals {
    	name_attributes NT_name16 = new name_attributes();
    	name_attributes NT_name17 = new name_attributes();;
    }
}
