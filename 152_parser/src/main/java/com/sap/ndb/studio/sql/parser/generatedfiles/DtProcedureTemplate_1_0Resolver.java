package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Holds one attribute class per grammar rule, carrying that rule's result, and one locals class
 * per rule, holding the attribute holders its sub-rules fill. All of them are inner, non-static
 * classes, so each instance belongs to an enclosing resolver instance and cannot be created
 * without one.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase
{

    // RULES ATTRIBUTES

    class table_ref_attributes
    {
        /**
         * The result field starts out null, as does every reference field in these holders. It
         * holds a value only after something stores one, so readers must not assume it is set.
         */
        ASTTableNameExpression res;
    }

    class select_stmt_no_option_attributes
    {
        ASTSelectStatement statement;
    }

    class subquery_with_parens_attributes
    {
        ASTSelectStatement statement;
    }

    class subquery_no_parens_attributes
    {
        ASTSelectStatement statement;
    }

    class opt_column_name_list_attributes
    {
        /**
         * A raw ArrayList does not check element types at compile time. A wrong element type only
         * fails when a reader casts it.
         */
        ArrayList list;
    }

    class column_name_list_attributes
    {
        ArrayList list;
    }

    class call_stmt_attributes
    {
        ASTCallStatement statement;
    }

    class remote_object_attributes
    {
        /**
         * The remote object result is a String, not a Token, so it holds only text.
         */
        String res;
    }

    class opt_cv_column_attributes
    {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes
    {
        /**
         * This has the same result type as base_table_element_list_attributes.res, so a result can
         * be handed between the two rules without conversion.
         */
        ASTProcedureParamListClause res;
    }

    class data_type_attributes
    {
        /**
         * Every type rule yields a DataType, so its result can be stored wherever a data type
         * result is expected.
         */
        DataType res;
    }

    class char_varchar_attributes
    {
        DataType res;
    }

    class char_attributes
    {
        DataType res;
    }

    class varchar_attributes
    {
        DataType res;
    }

    class nchar_attributes
    {
        DataType res;
    }

    class nvarchar_attributes
    {
        DataType res;
    }

    class int_attributes
    {
        DataType res;
    }

    class decimal_attributes
    {
        DataType res;
    }

    class double_attributes
    {
        DataType res;
    }

    class timestamp_attributes
    {
        DataType res;
    }

    class clob_attributes
    {
        DataType res;
    }

    class nclob_attributes
    {
        DataType res;
    }

    class column_ref_attributes
    {
        /**
         * A column reference is returned as a String, while column_name returns a Token. The two
         * results are not interchangeable.
         */
        String res;
    }
    
    class name_attributes
    {
        /**
         * Token holders keep the token object itself rather than its text.
         */
        Token res;
    }
    
    class column_name_attributes
    {
        Token res;
    }

    class base_table_element_list_attributes
    {
        ASTProcedureParamListClause res;
    }

    class constant_attributes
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

    class str_const_attributes
    {
        Token res;
    }

    class param_attributes
    {
        Token res;
    }

    class table_variable_attributes
    {
        Token res;
    }

    // RULES LOCALS
    class table_term_locals {
        /**
         * Every holder here is created when the locals object is built, so a holder reference is
         * never null even if its sub-rule was never matched. Only the holder's result field stays
         * null in that case. Each occurrence has its own holder, so results from different
         * positions or alternatives never overwrite each other. The numeric suffixes only tell
         * those occurrences apart.
         */
        table_ref_attributes NT_table_ref2 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
        column_name_attributes NT_column_name7 = new column_name_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();

        column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
        column_name_attributes NT_column_name8 = new column_name_attributes();

        table_variable_attributes NT_table_variable1 = new table_variable_attributes();
        column_name_list_attributes NT_column_name_list5 = new column_name_list_attributes();
        column_name_attributes NT_column_name9 = new column_name_attributes();

        opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
    }

    class insert_stmt_locals {
        table_ref_attributes NT_table_ref12 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();

        subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();

        subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();

        opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
    }

    class opt_column_name_list_locals {
        column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();

        /**
         * This is a separate holder from NT_column_name_list8. Storing into one does not fill the
         * other.
         */
        column_name_list_attributes column_name_list = new column_name_list_attributes();
    }

    class column_name_list_locals {
        /**
         * column1 holds the first element, kept apart from the holder used for later ones.
         */
        column_name_attributes column1 = new column_name_attributes();

        /**
         * columnN is one holder. If it is filled for more than one element, each fill replaces the
         * last, so a value has to be copied out before the next element is stored.
         */
        column_name_attributes columnN = new column_name_attributes();
    }

    class delete_stmt_locals {
        table_ref_attributes NT_table_ref14 = new table_ref_attributes();
    }

    class merge_delta_stmt_locals {
        table_ref_attributes NT_table_ref20 = new table_ref_attributes();
    }

    class opt_merge_partnum_locals {
        int_const_attributes NT_int_const33 = new int_const_attributes();
    }

    class update_stmt_locals {
        table_ref_attributes NT_table_ref15 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
    }

    class opt_partnum_locals {
        int_const_attributes NT_int_const32 = new int_const_attributes();
    }

    class column_ref_list_locals {
        column_ref_attributes NT_column_ref4 = new column_ref_attributes();
        column_ref_attributes NT_column_ref5 = new column_ref_attributes();
    }

    class assign_locals {
        column_ref_attributes NT_column_ref6 = new column_ref_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
    }

    class load_stmt_locals {
        table_ref_attributes NT_table_ref21 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
    }

    class unload_stmt_locals {
        table_ref_attributes NT_table_ref22 = new table_ref_attributes();
    }

    class replace_stmt_locals {
        table_ref_attributes NT_table_ref16 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
        column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();

        table_ref_attributes NT_table_ref17 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
        column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
    }

    class call_stmt_locals {
        table_ref_attributes NT_table_ref18 = new table_ref_attributes();
        table_ref_attributes NT_table_ref19 = new table_ref_attributes();
    }

    class proc_with_version_validation_locals {
        param_attributes NT_param21 = new param_attributes();
    }

    class call_stmt_without_option_locals {
        table_ref_attributes NT_table_ref13 = new table_ref_attributes();
    }

    class call_stmt_brace_locals {
        call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
    }

    class predicate_left_is_expr_locals {
        subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
    }

    class predicate_left_is_list_locals {
        subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
    }

    class exists_pred_locals {
        subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
    }

    class expr_locals {
        name_attributes NT_name27 = new name_attributes();
    }

    class expr_term_locals {
        column_ref_attributes NT_column_ref2 = new column_ref_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
        constant_attributes NT_constant3 = new constant_attributes();

        table_variable_attributes NT_table_variable2 = new table_variable_attributes();
        name_attributes NT_name26 = new name_attributes();
        param_attributes NT_param4 = new param_attributes();
    }

    class expr_odbc_locals {
        str_const_attributes NT_str_const13 = new str_const_attributes();
        str_const_attributes NT_str_const14 = new str_const_attributes();
        str_const_attributes NT_str_const15 = new str_const_attributes();
    }

    class expr_name_locals {
        name_attributes NT_name18 = new name_attributes();
        name_attributes NT_name19 = new name_attributes();
    }

    class func_locals {
        name_attributes NT_name20 = new name_attributes();
        name_attributes NT_name21 = new name_attributes();
        name_attributes NT_name22 = new name_attributes();
        name_attributes NT_name23 = new name_attributes();
        name_attributes NT_name24 = new name_attributes();
        name_attributes NT_name25 = new name_attributes();
    }

    /**
     * Each specific type has its own holder. A type holder that is not filled keeps a null
     * DataType.
     */
    class to_data_type_locals {
        char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
        clob_attributes NT_clob2 = new clob_attributes();
        decimal_attributes NT_decimal2 = new decimal_attributes();
        double_attributes NT_double2 = new double_attributes();
        int_attributes NT_int2 = new int_attributes();
        nchar_attributes NT_nchar2 = new nchar_attributes();
        nclob_attributes NT_nclob2 = new nclob_attributes();
        nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
        timestamp_attributes NT_timestamp2 = new timestamp_attributes();
    }

    class to_data_type_with_paren_locals {
        decimal_attributes NT_decimal3 = new decimal_attributes();
        char_attributes NT_char2 = new char_attributes();
        nchar_attributes NT_nchar3 = new nchar_attributes();
        nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
        varchar_attributes NT_varchar2 = new varchar_attributes();
    }

    class drop_table_locals {
        /**
         * tab_ref1 and NT_table_ref27 are distinct holders. Filling one leaves the other's result
         * null.
         */
        table_ref_attributes tab_ref1 = new table_ref_attributes();
        table_ref_attributes NT_table_ref27 = new table_ref_attributes();
    }

    class create_table_locals {
        table_ref_attributes NT_table_ref28 = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
        table_ref_attributes NT_table_ref31 = new table_ref_attributes();
        table_ref_attributes NT_table_ref32 = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
        table_ref_attributes NT_table_ref33 = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
        table_ref_attributes NT_table_ref34 = new table_ref_attributes();
        remote_object_attributes NT_remote_object1 = new remote_object_attributes();
    }

    class remote_object_locals {
        /**
         * There are nine distinct name holders, one per position. Any position not filled keeps a
         * null Token.
         */
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        name_attributes n4 = new name_attributes();
        name_attributes n5 = new name_attributes();
        name_attributes n6 = new name_attributes();
        name_attributes n7 = new name_attributes();
        name_attributes n8 = new name_attributes();
        name_attributes n9 = new name_attributes();
    }

    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
        base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
    }

    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const42 = new int_const_attributes();
    }

    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const43 = new int_const_attributes();
    }

    class range_restriction_clause_locals {
        str_const_attributes NT_str_const21 = new str_const_attributes();
    }

    class opt_parameter_key_value_locals {
        str_const_attributes NT_str_const5 = new str_const_attributes();
        str_const_attributes NT_str_const6 = new str_const_attributes();
        name_attributes NT_name13 = new name_attributes();

        str_const_attributes NT_str_const9 = new str_const_attributes();
    }

    class opt_parameter_value_list_locals {
        str_const_attributes NT_str_const7 = new str_const_attributes();
        str_const_attributes NT_str_const8 = new str_const_attributes();
    }

    class table_create_option_locals {
        table_ref_attributes NT_table_ref30 = new table_ref_attributes();
        select_stmt_no_option_attributes NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
        int_const_attributes NT_int_const36 = new int_const_attributes();
        int_const_attributes NT_int_const41 = new int_const_attributes();
    }

    class table_group_locals {
        name_attributes NT_name30 = new name_attributes();
        name_attributes NT_name31 = new name_attributes();
        name_attributes NT_name32 = new name_attributes();
    }

    class num_partitions_locals {
        int_const_attributes NT_int_const37 = new int_const_attributes();
    }

    class range_locals {
        int_const_attributes NT_int_const38 = new int_const_attributes();
        int_const_attributes NT_int_const39 = new int_const_attributes();
        str_const_attributes NT_str_const24 = new str_const_attributes();
        str_const_attributes NT_str_const25 = new str_const_attributes();
        int_const_attributes NT_int_const40 = new int_const_attributes();
        str_const_attributes NT_str_const26 = new str_const_attributes();
    }

    class location_locals {
        str_const_attributes NT_str_const27 = new str_const_attributes();
    }

    class opt_collate_locals {
        name_attributes NT_name4 = new name_attributes();
    }

    class fulltext_elem_locals {
        column_name_attributes NT_column_name2 = new column_name_attributes();
        str_const_attributes NT_str_const2 = new str_const_attributes();
        real_const_attributes NT_real_const1 = new real_const_attributes();
        str_const_attributes NT_str_const3 = new str_const_attributes();
    }

    class language_subrule_locals {
        column_name_attributes NT_column_name1 = new column_name_attributes();
    }

    class every_clause_locals {
        int_const_attributes NT_int_const14 = new int_const_attributes();
    }

    class after_clause_locals {
        int_const_attributes NT_int_const15 = new int_const_attributes();
    }

    class possible_language_locals {
        str_const_attributes NT_str_const1 = new str_const_attributes();
    }

    class opt_cv_column_locals {
        column_name_attributes NT_column_name10 = new column_name_attributes();
        data_type_attributes NT_data_type2 = new data_type_attributes();

        /**
         * column_name and data_type are separate from NT_column_name10 and NT_data_type2. A value
         * stored in one pair does not appear in the other.
         */
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
    }

    class opt_cv_column_list_locals {
        /**
         * element1 holds the first element, kept apart from the holder used for later ones.
         */
        opt_cv_column_attributes element1 = new opt_cv_column_attributes();

        /**
         * elementN is one holder. If it is filled for more than one element, each fill replaces
         * the previous result, so a value must be taken out before the next one is stored.
         */
        opt_cv_column_attributes elementN = new opt_cv_column_attributes();
    }

}
