package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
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

/**
 * Holds one attribute class per grammar rule and one locals class per rule that needs frames for
 * its sub-rules. Every nested class is inner, not static, so each instance belongs to one resolver
 * instance and cannot be created without it. Reference fields in the attribute classes start as
 * null until something assigns them.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase{
    /**
     * isTopLevelRule defaults to false and currentStatement to null. A new frame therefore reports
     * not top level and has no current statement until both are set.
     */
    class dml_attributes {
        IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement; 
    }

    class table_ref_attributes {
        ASTTableNameExpression res;
    }
    
    class proc_data_type_attributes {
        DataType res;
    }
    
    class select_stmt_attributes {
        ASTSelectStatement statement;
    }
    
    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }
    
    class column_name_list_attributes {
        ArrayList list;
    }
    
    class drop_table_attributes {
        ASTDropTableStatement statement;
    }
    
    class create_table_attributes {
        ASTCreateTableStatement statement;
    }
    
    class language_prop_attributes {
        Token res;
    }
    
    class security_prop_attributes {
        SecurityData res;
    }

    class opt_sql_access_prop_attributes {
        ASTTableNameExpression res;
        /**
         * Boxed Boolean that starts as true, unlike the res field beside it, which starts as null.
         * If null is ever assigned here, reading it as a primitive boolean throws
         * NullPointerException.
         */
        Boolean isReadWrite = true;
    }

    class sql_access_prop_attributes {
        ASTTableNameExpression res;
    }

    class opt_with_result_view_attributes {
        ASTTableNameExpression res;
    }

    class with_result_view_attributes {
        ASTTableNameExpression res;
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
     * vars_res is typed as ASTProcedureParamListClause, while proc_decl_attributes.var_res and
     * proc_var_attributes.res are ASTVariableDeclarationStatementList. Values passed between these
     * frames cross that type difference.
     */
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
     * Carries a data type and a variable declaration together. Both start as null until assigned.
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
    
    class schema_name_attributes {
        Token res;
    }
    
    class column_name_attributes {
        Token res;
    }
    
    class sharp_name_attributes {
        Token res;
    }

    class signed_constant_attributes {
        Token res;
    }

    class int_const_attributes {
        Token res;
    }

    class table_variable_attributes {
        Token res;
    }

    /**
     * Same ten frames, with the same names and types, as the first ten fields of
     * proc_param_locals. In both, the suffixes run 1, 2, 4, 5. The two classes are independent, so
     * renaming or retyping a field in one leaves the other as it was.
     */
    class func_param_locals {
        proc_param_name_attributes param1 = new proc_param_name_attributes();

        proc_data_type_attributes dt1 = new proc_data_type_attributes();

        proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();

        proc_data_type_attributes dt2 = new proc_data_type_attributes();

        proc_param_mode_attributes mode4 = new proc_param_mode_attributes();

        proc_param_name_attributes param4 = new proc_param_name_attributes();

        proc_data_type_attributes dt4 = new proc_data_type_attributes();

        proc_param_mode_attributes mode5 = new proc_param_mode_attributes();

        proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();

        proc_data_type_attributes dt5 = new proc_data_type_attributes();

    }

    class opt_sql_access_prop_locals {
        sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();

        sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();

    }

    class sql_access_prop_locals {
        opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();

        opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();

    }

    class opt_with_result_view_locals {
        with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();

        with_result_view_attributes with_result_view = new with_result_view_attributes();

    }

    /**
     * NT_ suffixes are unique per nonterminal across this class. For example, table_ref uses 1,
     * 24, 25, 35, 36, 37 and 38 in different locals classes, so each suffix picks out a single
     * field in the whole class.
     */
    class with_result_view_locals {
        table_ref_attributes NT_table_ref37 = new table_ref_attributes();

        table_ref_attributes table_ref = new table_ref_attributes();

    }
    
    /**
     * Separate numbered frames exist per kind (sp1/sp2, schema1 to schema4, osap1/osap3,
     * sql1/sql2), so each position keeps its own value. Writing one does not overwrite another of
     * the same type.
     */
    class proc_property_list_locals {
        language_prop_attributes NT_language_prop1 = new language_prop_attributes();

        security_prop_attributes sp1 = new security_prop_attributes();

        schema_name_attributes schema1 = new schema_name_attributes();
        
        /**
         * Each osap frame gets its own isReadWrite, starting as true, so osap1 and osap3 can
         * differ.
         */
        opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();

        schema_name_attributes schema2 = new schema_name_attributes();

        sql_access_prop_attributes sql1 = new sql_access_prop_attributes();

        security_prop_attributes sp2 = new security_prop_attributes();

        schema_name_attributes schema3 = new schema_name_attributes();

        opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();

        schema_name_attributes schema4 = new schema_name_attributes();

        sql_access_prop_attributes sql2 = new sql_access_prop_attributes();

        language_prop_attributes language_prop = new language_prop_attributes();    
        
    }

    /**
     * Numbered NT_ frames and the unnumbered frames of the same type are separate objects. Writing
     * table_ref.res leaves NT_table_ref1.res unchanged, so code has to read from the frame that
     * was written.
     */
    class create_procedure_head_locals {
        table_ref_attributes NT_table_ref1 = new table_ref_attributes();

        opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();

        table_ref_attributes table_ref = new table_ref_attributes();

        opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

    }

    class create_function_head_locals {
        table_ref_attributes NT_table_ref38 = new table_ref_attributes();

        opt_proc_param_list_attributes NT_opt_proc_param_list2 = new opt_proc_param_list_attributes();

    }

    class opt_proc_param_list_locals {
        proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();

        proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

    }
    
    /**
     * Only param1 and paramN exist. Each assignment to paramN.res replaces the value before it, so
     * anything needed from an earlier parameter has to be read out before the next one is written.
     */
    class proc_param_list_locals {
        proc_param_attributes param1 = new proc_param_attributes();

        proc_param_attributes paramN = new proc_param_attributes();

    }

    class proc_param_locals {
        proc_param_name_attributes param1 = new proc_param_name_attributes();

        proc_data_type_attributes dt1 = new proc_data_type_attributes();

        proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();

        proc_data_type_attributes dt2 = new proc_data_type_attributes();

        proc_param_mode_attributes mode4 = new proc_param_mode_attributes();

        proc_param_name_attributes param4 = new proc_param_name_attributes();

        proc_data_type_attributes dt4 = new proc_data_type_attributes();

        proc_param_mode_attributes mode5 = new proc_param_mode_attributes();

        proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();

        proc_data_type_attributes dt5 = new proc_data_type_attributes();

        signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();

        column_ref_attributes NT_column_ref1 = new column_ref_attributes();

        signed_constant_attributes signed_constant = new signed_constant_attributes();

        column_ref_attributes column_ref = new column_ref_attributes();

    }
    
    /**
     * Every field is allocated when the locals object is built. That is 46 objects per instance:
     * 41 attribute frames and 5 NullFrame frames, whether or not a given alternative touches them.
     */
    class data_type_locals {
        char_varchar_attributes c1 = new char_varchar_attributes();

        int_const_attributes int1 = new int_const_attributes();

        varchar1_attributes NT_varchar11 = new varchar1_attributes();

        int_const_attributes int3 = new int_const_attributes();

        varchar2_attributes NT_varchar21 = new varchar2_attributes();

        int_const_attributes int4 = new int_const_attributes();

        varchar3_attributes NT_varchar31 = new varchar3_attributes();

        int_const_attributes int5 = new int_const_attributes();

        nchar_attributes NT_nchar1 = new nchar_attributes();

        int_const_attributes int6 = new int_const_attributes();

        /**
         * The collate frames are NullFrame instances rather than one of the attribute classes
         * declared here. They have no res field to read.
         */
        NullFrame collate1 = new NullFrame();

        nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();

        int_const_attributes int7 = new int_const_attributes();

        NullFrame collate2 = new NullFrame();

        int_const_attributes int8 = new int_const_attributes();

        NullFrame collate3 = new NullFrame();

        int_attributes i = new int_attributes();

        decimal_attributes NT_decimal1 = new decimal_attributes();

        int_const_attributes int9 = new int_const_attributes();

        int_const_attributes int10 = new int_const_attributes();

        int_const_attributes int11 = new int_const_attributes();

        double_attributes dd = new double_attributes();

        timestamp_attributes NT_timestamp1 = new timestamp_attributes();

        nclob_attributes NT_nclob1 = new nclob_attributes();

        NullFrame collate4 = new NullFrame();

        int_const_attributes int12 = new int_const_attributes();

        int_const_attributes int13 = new int_const_attributes();

        int_const_attributes int14 = new int_const_attributes();

        int_const_attributes int15 = new int_const_attributes();

        NullFrame collate5 = new NullFrame();

        int_const_attributes NT_int_const17 = new int_const_attributes();

        int_const_attributes int16 = new int_const_attributes();

        int_const_attributes NT_int_const19 = new int_const_attributes();

        int_const_attributes int17 = new int_const_attributes();

        int_const_attributes NT_int_const21 = new int_const_attributes();

        int_const_attributes NT_int_const22 = new int_const_attributes();

        int_const_attributes int18 = new int_const_attributes();

        int_const_attributes int19 = new int_const_attributes();

        varchar1_attributes varchar1 = new varchar1_attributes();

        varchar2_attributes varchar2 = new varchar2_attributes();

        varchar3_attributes varchar3 = new varchar3_attributes();

        nchar_attributes nchar = new nchar_attributes();

        nvarchar_attributes nvarchar = new nvarchar_attributes();

        decimal_attributes decimal = new decimal_attributes();

        timestamp_attributes timestamp = new timestamp_attributes();

        nclob_attributes nclob = new nclob_attributes();

    }

    /**
     * A single int_const frame, so only one Token is held here at a time.
     */
    class opt_array_size_locals {
        int_const_attributes NT_int_const25 = new int_const_attributes();

    }

    class nchar_locals {
        char_attributes c = new char_attributes();

    }

    class nvarchar_locals {
        varchar_attributes NT_varchar1 = new varchar_attributes();

        varchar_attributes varchar = new varchar_attributes();

    }

    class nclob_locals {
        clob_attributes NT_clob1 = new clob_attributes();

        clob_attributes clob = new clob_attributes();

    }
    
    /**
     * The NT_ frame and the unnumbered frame are both opt_proc_decl_list_attributes. Each holds
     * its own vars_res, which starts as null.
     */
    class proc_body_locals {
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();

        opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();

    }

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();

        proc_decl_attributes proc_decl = new proc_decl_attributes();

    }

    class opt_proc_block_decl_list_locals {
        proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();

        proc_var_attributes NT_proc_var2 = new proc_var_attributes();

    }

    class proc_condition_value_locals {
        column_name_attributes NT_column_name18 = new column_name_attributes();

    }

    class sql_error_code_locals {
        int_const_attributes NT_int_const34 = new int_const_attributes();

    }

    class proc_decl_locals {
        proc_var_attributes NT_proc_var1 = new proc_var_attributes();

        proc_var_attributes proc_var = new proc_var_attributes();

    }

    class proc_stmt_locals {
        proc_block_attributes NT_proc_block1 = new proc_block_attributes();

        proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();

    }

    class proc_var_locals {
        column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();

        proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();

        column_name_list_attributes column_name_list = new column_name_list_attributes();

        proc_data_type_attributes proc_data_type = new proc_data_type_attributes();

    }

    class proc_cursor_locals {
        column_name_attributes NT_column_name15 = new column_name_attributes();

        dml_attributes NT_dml1 = new dml_attributes();

    }

    class proc_cursor_param_locals {
        column_name_attributes NT_column_name16 = new column_name_attributes();

        proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();

    }

    class proc_condition_locals {
        column_name_attributes NT_column_name17 = new column_name_attributes();

    }

    class proc_assign_locals {
        column_name_attributes NT_column_name19 = new column_name_attributes();

        column_name_attributes column_name = new column_name_attributes();

    }

    class proc_apply_filter_table_locals {
        table_ref_attributes NT_table_ref25 = new table_ref_attributes();

        table_variable_attributes NT_table_variable3 = new table_variable_attributes();

    }
    
    class proc_single_assign_locals {
        column_name_attributes column1 = new column_name_attributes();

    }

    class proc_for_locals {
        column_name_attributes NT_column_name21 = new column_name_attributes();

        column_name_attributes column_name = new column_name_attributes();

    }
    
    class proc_foreach_locals {
        column_name_attributes column1 = new column_name_attributes();

        column_name_attributes column2 = new column_name_attributes();
        
    }
    
    class proc_signal_value_locals {
        column_name_attributes NT_column_name24 = new column_name_attributes();

    }

    /**
     * One frame per statement kind, each of its own attribute type, so a dml result, a drop table
     * statement and a create table statement never share a field.
     */
    class proc_sql_locals {
        dml_attributes NT_dml2 = new dml_attributes();

        drop_table_attributes NT_drop_table1 = new drop_table_attributes();

        create_table_attributes NT_create_table1 = new create_table_attributes();

    }
    
    class 	truncate_table_locals {
        table_ref_attributes NT_table_ref35 = new table_ref_attributes();

    }
    
    class proc_open_locals {
        column_name_attributes NT_column_name26 = new column_name_attributes();

    }

    class proc_fetch_locals {
        column_name_attributes NT_column_name27 = new column_name_attributes();
        
        column_name_list_attributes NT_column_name_list20 = new column_name_list_attributes();

    }
    
    class proc_close_locals {
        column_name_attributes NT_column_name28 = new column_name_attributes();
        
    }

    class proc_call_locals {
        table_ref_attributes NT_table_ref36 = new table_ref_attributes();

    }

    /**
     * Two distinct subquery frames, so each keeps its own statement. Writing
     * NT_subquery_no_parens12.statement does not change NT_subquery_no_parens11.statement.
     */
    class proc_return_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();

        subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();

    }

    /**
     * Quoted and unquoted parameter names go into frames of different types,
     * proc_param_name_attributes and proc_param_name_unquoted_attributes. Both hold a Token in
     * res.
     */
    class proc_named_arg_locals {
        proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();

        proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();

        name_attributes NT_name14 = new name_attributes();

        name_attributes NT_name15 = new name_attributes();

    }
    
    class proc_dml_select_locals {
        select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();

    }

    class func_unnest_locals {
        table_ref_attributes NT_table_ref24 = new table_ref_attributes();

        column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();

    }

    class proc_expr_locals {
        sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();

        name_attributes NT_name28 = new name_attributes();

        sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();

        name_attributes NT_name29 = new name_attributes();

        sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();

    }
}
