package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Only attribute holders are declared in this class. Every holder is a non-static inner class, so
 * each instance keeps a reference to the enclosing resolver and can only be created through one.
 */
public class DtTableFunction_4_0Resolver extends com.sap.ndb.studio.sql.parser.common.SQLParserBase {

    // Synthesized attribute holders of the grammar's non-terminals
    class table_ref_attributes
    {
        /**
         * Fields in the attribute holders start at Java defaults: null for object fields, false
         * for booleans. Any reader must therefore handle null wherever the rule action that fills
         * a holder did not run.
         */
        com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
    }
    class select_stmt_no_option_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
    }
    class subquery_with_parens_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
    }
    class opt_column_name_list_attributes
    {
        /**
         * This is a raw ArrayList, so the compiler does not check its element type. Readers must
         * cast each element themselves, and the list is null until assigned.
         */
        ArrayList list;
    }
    class column_name_list_attributes
    {
        ArrayList list;
    }
    class expr_attributes
    {
        /**
         * This flag defaults to false, so an expression whose action never sets it is treated as
         * not an array aggregate.
         */
        boolean isArrayAgg;
    }
    class remote_object_attributes
    {
        String res;
    }
    class opt_cv_column_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
    }
    class opt_cv_ret_column_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
    }
    class opt_cv_ret_column_list_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause res;
    }
    class create_sqlscript2_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement statement;
    }
    class sql_access_prop_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
    }
    class opt_with_result_view_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
    }
    class with_result_view_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
    }
    class proc_property_list_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement statement;
    }
    class as_is_attributes
    {
        Token res;
    }
    class create_function_head_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement statement;
    }
    class data_type_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class char_varchar_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class char_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class varchar_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class nchar_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class nvarchar_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class int_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class decimal_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class double_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class timestamp_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class clob_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class nclob_attributes
    {
        com.sap.ndb.studio.sql.parser.types.DataType res;
    }
    class proc_body_attributes
    {
        /**
         * A single proc_body result carries three values. Each may be null on its own, depending
         * on which of them the rule action assigned.
         */
        com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause vars_res;
        com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause body_res;
        com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope currentBlock;
    }
    class column_ref_attributes
    {
        String res;
    }
    class name_attributes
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
    class base_table_element_list_attributes
    {
        com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause res;
    }
    class nstr_const_attributes
    {
        Token res;
    }
    class int_const_attributes
    {
        Token res;
    }
    class real_const_attributes
    {
        Token res;
    }
    class signed_int_const_attributes
    {
        /**
         * The sign is kept in its own token, apart from res. Anything that needs the signed value
         * has to read both fields.
         */
        Token res;
        Token sign;
    }
    class str_const_attributes
    {
        Token res;
    }


    // Per-rule holders for the attributes of the rule's sub-symbols
    class trim_locals
    {
        expr_attributes NT_expr40;
        expr_attributes NT_expr41;
        expr_attributes NT_expr42;
        expr_attributes NT_expr43;
        expr_attributes NT_expr44;

        /**
         * Every holder is created up front, so a rule action can write into any of them without a
         * null check. Only the holder references are non-null; the res, statement or list values
         * inside them stay null until assigned.
         */
        trim_locals()
        {
            NT_expr40 = new expr_attributes();
            NT_expr41 = new expr_attributes();
            NT_expr42 = new expr_attributes();
            NT_expr43 = new expr_attributes();
            NT_expr44 = new expr_attributes();
        }
    }
    class extract_locals
    {
        expr_attributes NT_expr45;

        extract_locals()
        {
            NT_expr45 = new expr_attributes();
        }
    }
    class cast_func_locals
    {
        expr_attributes NT_expr54;

        cast_func_locals()
        {
            NT_expr54 = new expr_attributes();
        }
    }
    class to_data_type_locals
    {
        /**
         * Each data type alternative gets its own holder. Reading the res of one whose action did
         * not run yields null, not a default type.
         */
        char_varchar_attributes NT_char_varchar2;
        clob_attributes NT_clob2;
        decimal_attributes NT_decimal2;
        double_attributes NT_double2;
        int_attributes NT_int2;
        nchar_attributes NT_nchar2;
        nclob_attributes NT_nclob2;
        nvarchar_attributes NT_nvarchar2;
        timestamp_attributes NT_timestamp2;

        to_data_type_locals()
        {
            NT_char_varchar2 = new char_varchar_attributes();
            NT_clob2 = new clob_attributes();
            NT_decimal2 = new decimal_attributes();
            NT_double2 = new double_attributes();
            NT_int2 = new int_attributes();
            NT_nchar2 = new nchar_attributes();
            NT_nclob2 = new nclob_attributes();
            NT_nvarchar2 = new nvarchar_attributes();
            NT_timestamp2 = new timestamp_attributes();
        }
    }
    class to_data_type_with_paren_locals
    {
        /**
         * Like to_data_type_locals, each parenthesised type alternative has a separate holder
         * whose res starts as null.
         */
        decimal_attributes NT_decimal3;
        char_attributes NT_char2;
        nchar_attributes NT_nchar3;
        nvarchar_attributes NT_nvarchar3;
        varchar_attributes NT_varchar2;

        to_data_type_with_paren_locals()
        {
            NT_decimal3 = new decimal_attributes();
            NT_char2 = new char_attributes();
            NT_nchar3 = new nchar_attributes();
            NT_nvarchar3 = new nvarchar_attributes();
            NT_varchar2 = new varchar_attributes();
        }
    }
    class dayofmonth_func_locals
    {
        expr_attributes NT_expr55;

        dayofmonth_func_locals()
        {
            NT_expr55 = new expr_attributes();
        }
    }
    class month_func_locals
    {
        expr_attributes NT_expr56;

        month_func_locals()
        {
            NT_expr56 = new expr_attributes();
        }
    }
    class year_func_locals
    {
        expr_attributes NT_expr57;

        year_func_locals()
        {
            NT_expr57 = new expr_attributes();
        }
    }
    class hour_func_locals
    {
        expr_attributes NT_expr58;

        hour_func_locals()
        {
            NT_expr58 = new expr_attributes();
        }
    }
    class minute_func_locals
    {
        expr_attributes NT_expr59;

        minute_func_locals()
        {
            NT_expr59 = new expr_attributes();
        }
    }
    class second_func_locals
    {
        expr_attributes NT_expr60;

        second_func_locals()
        {
            NT_expr60 = new expr_attributes();
        }
    }
    class drop_table_locals
    {
        /**
         * tab_ref1 and NT_table_ref33 are separate holders. Code that reads the dropped table's
         * name must use the same field that the rule action wrote.
         */
        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref33;

        drop_table_locals()
        {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref33 = new table_ref_attributes();
        }
    }
    class create_table_locals
    {
        table_ref_attributes NT_table_ref34;
        base_table_element_list_attributes NT_base_table_element_list2;
        table_ref_attributes NT_table_ref37;
        table_ref_attributes NT_table_ref38;
        base_table_element_list_attributes NT_base_table_element_list3;
        table_ref_attributes NT_table_ref39;
        base_table_element_list_attributes NT_base_table_element_list4;
        table_ref_attributes NT_table_ref40;
        remote_object_attributes NT_remote_object1;

        create_table_locals()
        {
            NT_table_ref34 = new table_ref_attributes();
            NT_base_table_element_list2 = new base_table_element_list_attributes();
            NT_table_ref37 = new table_ref_attributes();
            NT_table_ref38 = new table_ref_attributes();
            NT_base_table_element_list3 = new base_table_element_list_attributes();
            NT_table_ref39 = new table_ref_attributes();
            NT_base_table_element_list4 = new base_table_element_list_attributes();
            NT_table_ref40 = new table_ref_attributes();
            NT_remote_object1 = new remote_object_attributes();
        }
    }
    class remote_object_locals
    {
        /**
         * Each of the nine name slots has its own holder, so every slot keeps its own token. A
         * slot never written keeps a null res.
         */
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        name_attributes n4;
        name_attributes n5;
        name_attributes n6;
        name_attributes n7;
        name_attributes n8;
        name_attributes n9;

        remote_object_locals()
        {
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            n4 = new name_attributes();
            n5 = new name_attributes();
            n6 = new name_attributes();
            n7 = new name_attributes();
            n8 = new name_attributes();
            n9 = new name_attributes();
        }
    }
    class opt_base_table_element_list_locals
    {
        column_name_list_attributes NT_column_name_list15;
        base_table_element_list_attributes NT_base_table_element_list1;

        opt_base_table_element_list_locals()
        {
            NT_column_name_list15 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        }
    }
    class create_replica_option_locals
    {
        int_const_attributes NT_int_const52;

        create_replica_option_locals()
        {
            NT_int_const52 = new int_const_attributes();
        }
    }
    class opt_modify_type_threads_locals
    {
        int_const_attributes NT_int_const53;

        opt_modify_type_threads_locals()
        {
            NT_int_const53 = new int_const_attributes();
        }
    }
    class opt_modify_column_batchSize_locals
    {
        int_const_attributes NT_int_const54;

        opt_modify_column_batchSize_locals()
        {
            NT_int_const54 = new int_const_attributes();
        }
    }
    class range_restriction_clause_locals
    {
        str_const_attributes NT_str_const21;

        range_restriction_clause_locals()
        {
            NT_str_const21 = new str_const_attributes();
        }
    }
    class with_list_element_locals
    {
        query_name_attributes NT_query_name1;
        opt_column_name_list_attributes NT_opt_column_name_list2;
        subquery_with_parens_attributes NT_subquery_with_parens20;

        with_list_element_locals()
        {
            NT_query_name1 = new query_name_attributes();
            NT_opt_column_name_list2 = new opt_column_name_list_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
        }
    }
    class opt_parameter_key_value_locals
    {
        str_const_attributes NT_str_const3;
        str_const_attributes NT_str_const4;
        name_attributes NT_name36;
        str_const_attributes NT_str_const7;

        opt_parameter_key_value_locals()
        {
            NT_str_const3 = new str_const_attributes();
            NT_str_const4 = new str_const_attributes();
            NT_name36 = new name_attributes();
            NT_str_const7 = new str_const_attributes();
        }
    }

    class opt_parameter_value_list_locals
    {
        str_const_attributes NT_str_const5;
        str_const_attributes NT_str_const6;

        opt_parameter_value_list_locals()
        {
            NT_str_const5 = new str_const_attributes();
            NT_str_const6 = new str_const_attributes();
        }
    }
    class table_create_option_locals
    {
        table_ref_attributes NT_table_ref36;
        select_stmt_no_option_attributes NT_select_stmt_no_option2;
        int_const_attributes NT_int_const44;
        int_const_attributes NT_int_const49;
        int_const_attributes NT_int_const50;
        name_attributes NT_name55;
        name_attributes NT_name56;
        name_attributes NT_name57;
        int_const_attributes NT_int_const51;

        table_create_option_locals()
        {
            NT_table_ref36 = new table_ref_attributes();
            NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
            NT_int_const44 = new int_const_attributes();
            NT_int_const49 = new int_const_attributes();
            NT_int_const50 = new int_const_attributes();
            NT_name55 = new name_attributes();
            NT_name56 = new name_attributes();
            NT_name57 = new name_attributes();
            NT_int_const51 = new int_const_attributes();
        }
    }
    class series_reference_locals
    {
        table_ref_attributes NT_table_ref12;

        series_reference_locals()
        {
            NT_table_ref12 = new table_ref_attributes();
        }
    }
    class series_key_locals
    {
        column_name_list_attributes NT_column_name_list5;

        series_key_locals()
        {
            NT_column_name_list5 = new column_name_list_attributes();
        }
    }
    class series_interval_const_value_locals
    {
        int_const_attributes NT_int_const29;
        real_const_attributes NT_real_const4;
        str_const_attributes NT_str_const13;

        series_interval_const_value_locals()
        {
            NT_int_const29 = new int_const_attributes();
            NT_real_const4 = new real_const_attributes();
            NT_str_const13 = new str_const_attributes();
        }
    }
    class series_minvalue_locals
    {
        str_const_attributes NT_str_const14;
        int_const_attributes NT_int_const30;
        real_const_attributes NT_real_const5;
        signed_int_const_attributes NT_signed_int_const1;

        series_minvalue_locals()
        {
            NT_str_const14 = new str_const_attributes();
            NT_int_const30 = new int_const_attributes();
            NT_real_const5 = new real_const_attributes();
            NT_signed_int_const1 = new signed_int_const_attributes();
        }
    }
    class series_maxvalue_locals
    {
        str_const_attributes NT_str_const15;
        int_const_attributes NT_int_const31;
        real_const_attributes NT_real_const8;
        signed_int_const_attributes NT_signed_int_const2;

        series_maxvalue_locals()
        {
            NT_str_const15 = new str_const_attributes();
            NT_int_const31 = new int_const_attributes();
            NT_real_const8 = new real_const_attributes();
            NT_signed_int_const2 = new signed_int_const_attributes();
        }
    }
    class series_period_locals
    {
        column_ref_attributes NT_column_ref3;

        series_period_locals()
        {
            NT_column_ref3 = new column_ref_attributes();
        }
    }
    class opt_series_column_name_locals
    {
        column_ref_attributes NT_column_ref4;

        opt_series_column_name_locals()
        {
            NT_column_ref4 = new column_ref_attributes();
        }
    }
    class series_calendar_locals
    {
        nstr_const_attributes NT_nstr_const3;

        series_calendar_locals()
        {
            NT_nstr_const3 = new nstr_const_attributes();
        }
    }
    class opt_series_calendar_table_locals
    {
        table_ref_attributes NT_table_ref13;

        opt_series_calendar_table_locals()
        {
            NT_table_ref13 = new table_ref_attributes();
        }
    }
    class partition_locals
    {
        /**
         * Five expression holders and one string holder are kept per partition rule. None of them
         * is shared with the expression holders of other rules.
         */
        expr_attributes NT_expr72;
        expr_attributes NT_expr73;
        expr_attributes NT_expr74;
        expr_attributes NT_expr75;
        expr_attributes NT_expr76;
        str_const_attributes NT_str_const34;

        partition_locals()
        {
            NT_expr72 = new expr_attributes();
            NT_expr73 = new expr_attributes();
            NT_expr74 = new expr_attributes();
            NT_expr75 = new expr_attributes();
            NT_expr76 = new expr_attributes();
            NT_str_const34 = new str_const_attributes();
        }
    }
    class num_partitions_locals
    {
        int_const_attributes NT_int_const45;

        num_partitions_locals()
        {
            NT_int_const45 = new int_const_attributes();
        }
    }
    class range_locals
    {
        /**
         * The int and string bound holders are separate objects, so a range built from integer
         * constants leaves the string holders' res null, and the other way round.
         */
        int_const_attributes NT_int_const46;
        int_const_attributes NT_int_const47;
        str_const_attributes NT_str_const31;
        str_const_attributes NT_str_const32;
        int_const_attributes NT_int_const48;
        str_const_attributes NT_str_const33;

        range_locals()
        {
            NT_int_const46 = new int_const_attributes();
            NT_int_const47 = new int_const_attributes();
            NT_str_const31 = new str_const_attributes();
            NT_str_const32 = new str_const_attributes();
            NT_int_const48 = new int_const_attributes();
            NT_str_const33 = new str_const_attributes();
        }
    }
    class location_locals
    {
        str_const_attributes NT_str_const35;

        location_locals()
        {
            NT_str_const35 = new str_const_attributes();
        }
    }
    class expr_list_locals
    {
        /**
         * The expr_list rule keeps two independent expression holders, each with its own
         * isArrayAgg flag.
         */
        expr_attributes NT_expr12;
        expr_attributes NT_expr13;

        expr_list_locals()
        {
            NT_expr12 = new expr_attributes();
            NT_expr13 = new expr_attributes();
        }
    }
    class opt_collate_locals
    {
        name_attributes NT_name10;

        opt_collate_locals()
        {
            NT_name10 = new name_attributes();
        }
    }
    class fulltext_elem_locals
    {
        column_name_attributes NT_column_name24;
        str_const_attributes NT_str_const28;
        real_const_attributes NT_real_const9;
        str_const_attributes NT_str_const29;
        str_const_attributes NT_str_const30;

        fulltext_elem_locals()
        {
            NT_column_name24 = new column_name_attributes();
            NT_str_const28 = new str_const_attributes();
            NT_real_const9 = new real_const_attributes();
            NT_str_const29 = new str_const_attributes();
            NT_str_const30 = new str_const_attributes();
        }
    }
    class language_subrule_locals
    {
        column_name_attributes NT_column_name23;

        language_subrule_locals()
        {
            NT_column_name23 = new column_name_attributes();
        }
    }
    class every_clause_locals
    {
        int_const_attributes NT_int_const41;

        every_clause_locals()
        {
            NT_int_const41 = new int_const_attributes();
        }
    }
    class after_clause_locals
    {
        int_const_attributes NT_int_const42;

        after_clause_locals()
        {
            NT_int_const42 = new int_const_attributes();
        }
    }
    class possible_language_locals
    {
        str_const_attributes NT_str_const27;

        possible_language_locals()
        {
            NT_str_const27 = new str_const_attributes();
        }
    }
    class opt_cv_column_locals
    {
        column_name_attributes NT_column_name1;
        data_type_attributes NT_data_type2;
        /**
         * These two holders are distinct objects from NT_column_name1 and NT_data_type2. A value
         * written into one pair is not visible through the other unless it is copied across.
         */
        column_name_attributes column_name;
        data_type_attributes data_type;

        opt_cv_column_locals()
        {
            NT_column_name1 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }
    class opt_cv_column_list_locals
    {
        /**
         * element1 and elementN are separate holders, so the attributes of one list element never
         * overwrite those of another held in the other field.
         */
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;

        opt_cv_column_list_locals()
        {
            // Both list holders exist from construction onward, but their res values stay null
            // until the matching element is processed.
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }
    class opt_cv_ret_column_locals
    {
        column_name_attributes NT_column_name2;
        data_type_attributes NT_data_type3;
        /**
         * These holders are separate from NT_column_name2 and NT_data_type3, just as in
         * opt_cv_column_locals. Results must be copied explicitly between the pairs.
         */
        column_name_attributes column_name;
        data_type_attributes data_type;

        opt_cv_ret_column_locals()
        {
            NT_column_name2 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }
    class opt_cv_ret_column_list_locals
    {
        /**
         * As with opt_cv_column_list_locals, element1 and elementN do not share storage.
         */
        opt_cv_ret_column_attributes element1;
        opt_cv_ret_column_attributes elementN;

        opt_cv_ret_column_list_locals()
        {
            element1 = new opt_cv_ret_column_attributes();
            elementN = new opt_cv_ret_column_attributes();
        }
    }
    class create_proc_locals
    {
        create_sqlscript2_attributes NT_create_sqlscript21;
        /**
         * This is a second, independent create_sqlscript2 holder. Its statement stays null unless
         * assigned directly; setting NT_create_sqlscript21.statement does not fill it.
         */
        create_sqlscript2_attributes create_sqlscript2;

        create_proc_locals()
        {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }
    }
    class create_sqlscript2_locals
    {
        /**
         * The head, the property list, the as_is token and the body each get their own holder. The
         * parts of one statement are gathered across these fields and are not held in a single
         * object.
         */
        create_function_head_attributes head;
        table_ref_attributes NT_table_ref2;
        opt_cv_ret_column_list_attributes NT_opt_cv_ret_column_list1;
        proc_property_list_attributes ppl1;
        as_is_attributes ai4;
        proc_body_attributes NT_proc_body1;
        /**
         * table_ref and opt_cv_ret_column_list are separate instances from NT_table_ref2 and
         * NT_opt_cv_ret_column_list1. Reading the wrong one of a pair returns null rather than the
         * parsed value.
         */
        table_ref_attributes table_ref;
        opt_cv_ret_column_list_attributes opt_cv_ret_column_list;

        create_sqlscript2_locals()
        {
            head = new create_function_head_attributes();
            NT_table_ref2 = new table_ref_attributes();
            NT_opt_cv_ret_column_list1 = new opt_cv_ret_column_list_attributes();
            ppl1 = new proc_property_list_attributes();
            ai4 = new as_is_attributes();
            NT_proc_body1 = new proc_body_attributes();
            table_ref = new table_ref_attributes();
            opt_cv_ret_column_list = new opt_cv_ret_column_list_attributes();
        }
    }
    class opt_sql_access_prop_locals
    {
        sql_access_prop_attributes NT_sql_access_prop1;
        /**
         * These two sql_access_prop holders are separate objects, so each one's res is set
         * independently.
         */
        sql_access_prop_attributes sql_access_prop;

        opt_sql_access_prop_locals()
        {
            NT_sql_access_prop1 = new sql_access_prop_attributes();
            sql_access_prop = new sql_access_prop_attributes();
        }
    }
    class sql_access_prop_locals
    {
        opt_with_result_view_attributes NT_opt_with_result_view1;
        /**
         * The same split applies here: opt_with_result_view and NT_opt_with_result_view1 do not
         * share storage.
         */
        opt_with_result_view_attributes opt_with_result_view;

        sql_access_prop_locals()
        {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();
            opt_with_result_view = new opt_with_result_view_attributes();
        }
    }
    class opt_with_result_view_locals
    {
        with_result_view_attributes NT_with_result_view1;
        /**
         * with_result_view and NT_with_result_view1 are independent holders, each with its own
         * res.
         */
        with_result_view_attributes with_result_view;

        opt_with_result_view_locals()
        {
            NT_with_result_view1 = new with_result_view_attributes();
            with_result_view = new with_result_view_attributes();
        }
    }
    class with_result_view_locals
    {
        table_ref_attributes NT_table_ref3;
        /**
         * table_ref and NT_table_ref3 are independent holders; a table name stored in one is not
         * seen through the other.
         */
        table_ref_attributes table_ref;

        with_result_view_locals()
        {
            NT_table_ref3 = new table_ref_attributes();
            table_ref = new table_ref_attributes();
        }
    }
}
