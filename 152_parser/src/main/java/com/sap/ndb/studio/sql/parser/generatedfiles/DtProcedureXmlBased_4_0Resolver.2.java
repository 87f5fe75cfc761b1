package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * All nested types here are inner, non-static classes. Each instance keeps a reference to its
 * enclosing resolver and can only be created through a resolver instance.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

    /**
     * Each locals class gives every field its own new attributes object, so these fields are never
     * null right after construction. The result fields inside those objects still start null until
     * assigned.
     */
    class create_proc_locals {

        /**
         * NT_create_sqlscript21 and create_sqlscript2 are two separate objects of the same type.
         * Writing a result into one leaves the other unchanged, so code that copies a result must
         * read from the holder that was actually filled.
         */
        create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
        create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
    }

    class create_sqlscript2_locals {

        /**
         * Fields with the suffixes 1 and 2 are independent holders of the same types. Filling
         * head1, ai1 or body1 does not affect ai2 or body2.
         */
        create_procedure_head_attributes head1 = new create_procedure_head_attributes();
        as_is_attributes ai1 = new as_is_attributes();
        proc_body_attributes body1 = new proc_body_attributes();
        proc_property_list_attributes ppl1 = new proc_property_list_attributes();
        as_is_attributes ai2 = new as_is_attributes();
        proc_body_attributes body2 = new proc_body_attributes();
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

    class with_result_view_locals {

        table_ref_attributes NT_table_ref41 = new table_ref_attributes();
        table_ref_attributes table_ref = new table_ref_attributes();
    }

    /**
     * Each numbered field here is its own holder object. sp1 and sp2, schema1 to schema4, osap1
     * and osap3, and sql1 and sql2 never share state, and NT_language_prop1 is separate from
     * language_prop.
     */
    class proc_property_list_locals {

        language_prop_attributes NT_language_prop1 = new language_prop_attributes();
        security_prop_attributes sp1 = new security_prop_attributes();
        schema_name_attributes schema1 = new schema_name_attributes();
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
     * The NT_ prefixed fields and the unprefixed table_ref and opt_proc_param_list fields are four
     * distinct objects. Results must be read from the one that was written.
     */
    class create_procedure_head_locals {

        table_ref_attributes NT_table_ref1 = new table_ref_attributes();
        opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
        table_ref_attributes table_ref = new table_ref_attributes();
        opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
    }

    class opt_proc_param_list_locals {

        proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
        proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
    }

    /**
     * Each locals object holds exactly one paramN. If it is assigned more than once, each
     * assignment overwrites res and only the last value remains.
     */
    class proc_param_list_locals {

        proc_param_attributes param1 = new proc_param_attributes();
        /**
         * param1 and paramN are separate objects and share no state.
         */
        proc_param_attributes paramN = new proc_param_attributes();
    }

    class proc_param_locals {

        /**
         * param1/dt1 and param2/dt2 are separate holders. param1 takes the proc_param_name type
         * and param2 the unquoted type.
         */
        proc_param_name_attributes param1 = new proc_param_name_attributes();
        proc_data_type_attributes dt1 = new proc_data_type_attributes();
        proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();
        proc_data_type_attributes dt2 = new proc_data_type_attributes();

        /**
         * mode4, param4 and dt4 form one independent set of holders, and mode5, param5 and dt5
         * form another. param4 holds a proc_param_name result while param5 holds a
         * proc_param_name_unquoted result, even though both carry a Token.
         */
        proc_param_mode_attributes                      mode4                                           = new proc_param_mode_attributes();
        proc_param_name_attributes                      param4                                          = new proc_param_name_attributes();
        proc_data_type_attributes                       dt4                                             = new proc_data_type_attributes();
        proc_param_mode_attributes                      mode5                                           = new proc_param_mode_attributes();
        proc_param_name_unquoted_attributes             param5                                          = new proc_param_name_unquoted_attributes();
        proc_data_type_attributes                       dt5                                             = new proc_data_type_attributes();
        /**
         * The NT_ prefixed fields and the unprefixed signed_constant and column_ref fields are
         * distinct objects of the same types. A value stored in one is not visible through the
         * other.
         */
        signed_constant_attributes                      NT_signed_constant1                                     = new signed_constant_attributes();
        column_ref_attributes                           NT_column_ref1                                          = new column_ref_attributes();
        signed_constant_attributes                      signed_constant                                 = new signed_constant_attributes();
        column_ref_attributes                           column_ref                                      = new column_ref_attributes();
    }

    /**
     * Attribute classes carry a rule's result. Their fields have no initializer, so reference
     * fields start null until assigned.
     */
    class table_ref_attributes {

        ASTTableNameExpression          res;
    }

    class proc_data_type_attributes {

        DataType                        res;
    }

    class select_stmt_no_option_attributes {

        ASTSelectStatement              statement;
    }

    class subquery_with_parens_attributes {

        ASTSelectStatement              statement;
    }

    class opt_column_name_list_attributes {

        /**
         * The raw ArrayList leaves the element type unfixed, so readers must cast what they take
         * out. The list reference itself starts null.
         */
        ArrayList                       list;
    }

    class column_name_list_attributes {

        /**
         * Same raw list type as opt_column_name_list_attributes, starting null until assigned.
         */
        ArrayList                       list;
    }

    class expr_attributes {

        /**
         * A fresh holder reports false until set.
         */
        boolean                         isArrayAgg;
    }

    class remote_object_attributes {

        String                          res;
    }

    class opt_cv_column_attributes {

        ASTVariableDeclarationStatement res;
    }

    class create_sqlscript2_attributes {

        ASTCreateProcedureStatement     statement;
    }

    class language_prop_attributes {

        Token                           res;
    }

    class security_prop_attributes {

        /**
         * Starts null until a security property result is assigned.
         */
        SecurityData                    res;
    }

    class opt_sql_access_prop_attributes {

        ASTTableNameExpression          res;
        /**
         * isReadWrite is a boxed Boolean that starts as true, so a fresh holder reports read-write
         * until something sets it otherwise. Assigning null is allowed by the type, but unboxing
         * it in a boolean test would then throw NullPointerException.
         */
        Boolean                         isReadWrite                                                         = true;
    }

    class sql_access_prop_attributes {

        ASTTableNameExpression          res;
    }

    class opt_with_result_view_attributes {

        ASTTableNameExpression          res;
    }

    class with_result_view_attributes {

        ASTTableNameExpression          res;
    }

    class proc_property_list_attributes {

        ASTCreateProcedureStatement     statement;
    }

    class as_is_attributes {

        Token                           res;
    }

    class create_procedure_head_attributes {

        ASTCreateProcedureStatement     statement;
    }

    class opt_proc_param_list_attributes {

        /**
         * Starts null, so a holder that was never filled yields no parameter list.
         */
        ASTProcedureParamListClause     res;
    }

    class proc_param_list_attributes {

        ASTProcedureParamListClause     res;
    }

    class proc_param_attributes {

        /**
         * Starts null until a parameter declaration is assigned.
         */
        ASTVariableDeclarationStatement res;
    }

    class proc_param_name_attributes {

        Token                           res;
    }

    class proc_param_name_unquoted_attributes {

        Token                           res;
    }

    class proc_param_mode_attributes {

        /**
         * Starts null, so a holder that was never assigned carries no direction value.
         */
        ParameterDirection              res;
    }

    class data_type_attributes {

        DataType                        res;
    }

    class proc_body_attributes {

        /**
         * The three results are independent fields that all start null. Code reading one of them
         * cannot assume the others are set.
         */
        ASTProcedureParamListClause     vars_res;
        ASTProcedureBodyClause          body_res;
        ASTBlockScope                   currentBlock;
    }

    class column_ref_attributes {

        String                          res;
    }

    class name_attributes {

        Token                           res;
    }

    class schema_name_attributes {

        Token                           res;
    }

    class column_name_attributes {

        Token                           res;
    }

    class query_name_attributes {

        Token                           res;
    }

    class base_table_element_list_attributes {

        /**
         * This uses the same ASTProcedureParamListClause type as the procedure parameter lists, so
         * a value from either source fits the other field type.
         */
        ASTProcedureParamListClause     res;
    }

    class signed_constant_attributes {

        Token                           res;
    }

    class nstr_const_attributes {

        Token                           res;
    }

    class int_const_attributes {

        Token                           res;
    }

    class real_const_attributes {

        Token                           res;
    }

    class signed_int_const_attributes {

        Token                           res;
        /**
         * The sign is kept apart from the value token in res. Both start null, and sign may stay
         * null while res is set.
         */
        Token                           sign;
    }

    class str_const_attributes {

        Token                           res;
    }

    /**
     * Each date and time function locals class holds a single expr holder of its own. The numeric
     * suffixes only keep the field names distinct.
     */
    class dayofmonth_func_locals {

        expr_attributes                 NT_expr55                                                           = new expr_attributes();
    }

    class month_func_locals {

        expr_attributes                 NT_expr56                                                           = new expr_attributes();
    }

    class year_func_locals {

        expr_attributes                 NT_expr57                                                           = new expr_attributes();
    }

    class hour_func_locals {

        expr_attributes                 NT_expr58                                                           = new expr_attributes();
    }

    class minute_func_locals {

        expr_attributes                 NT_expr59                                                           = new expr_attributes();
    }

    class second_func_locals {

        expr_attributes                 NT_expr60                                                           = new expr_attributes();
    }

    /**
     * tab_ref1 and NT_table_ref31 are separate table_ref holders within the same locals object.
     */
    class drop_table_locals {

        table_ref_attributes            tab_ref1                                                            = new table_ref_attributes();
        table_ref_attributes            NT_table_ref31                                                      = new table_ref_attributes();
    }

    /**
     * All nine holders are distinct objects. Of the several table_ref and base_table_element_list
     * fields, no two share state.
     */
    class create_table_locals {

        table_ref_attributes            NT_table_ref32                                                      = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list2                                      = new base_table_element_list_attributes();
        table_ref_attributes            NT_table_ref35                                                      = new table_ref_attributes();
        table_ref_attributes            NT_table_ref36                                                      = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list3                                      = new base_table_element_list_attributes();
        table_ref_attributes            NT_table_ref37                                                      = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list4                                      = new base_table_element_list_attributes();
        table_ref_attributes            NT_table_ref38                                                      = new table_ref_attributes();
        remote_object_attributes        NT_remote_object1                                                   = new remote_object_attributes();
    }

    /**
     * Nine independent name holders. Each one keeps its own token, and assigning one leaves the
     * rest null until they are set.
     */
    class remote_object_locals {

        name_attributes                 n1                                                                  = new name_attributes();
        name_attributes                 n2                                                                  = new name_attributes();
        name_attributes                 n3                                                                  = new name_attributes();
        name_attributes                 n4                                                                  = new name_attributes();
        name_attributes                 n5                                                                  = new name_attributes();
        name_attributes                 n6                                                                  = new name_attributes();
        name_attributes                 n7                                                                  = new name_attributes();
        name_attributes                 n8                                                                  = new name_attributes();
        name_attributes                 n9                                                                  = new name_attributes();
    }

    class opt_base_table_element_list_locals {

        column_name_list_attributes     NT_column_name_list15                                               = new column_name_list_attributes();
        base_table_element_list_attributes NT_base_table_element_list1                                      = new base_table_element_list_attributes();
    }

    class create_replica_option_locals {

        int_const_attributes            NT_int_const52                                                      = new int_const_attributes();
    }

    class opt_modify_type_threads_locals {

        int_const_attributes            NT_int_const53                                                      = new int_const_attributes();
    }

    class opt_modify_column_batchSize_locals {

        int_const_attributes            NT_int_const54                                                      = new int_const_attributes();
    }

    class range_restriction_clause_locals {

        str_const_attributes            NT_str_const21                                                      = new str_const_attributes();
    }

    class with_list_element_locals {

        query_name_attributes           NT_query_name1                                                      = new query_name_attributes();
        opt_column_name_list_attributes NT_opt_column_name_list2                                            = new opt_column_name_list_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens20                                           = new subquery_with_parens_attributes();
    }

    class opt_parameter_key_value_locals {

        str_const_attributes            NT_str_const3                                                       = new str_const_attributes();
        str_const_attributes            NT_str_const4                                                       = new str_const_attributes();
        name_attributes                 NT_name35                                                           = new name_attributes();
        str_const_attributes            NT_str_const7                                                       = new str_const_attributes();
    }

    class opt_parameter_value_list_locals {

        str_const_attributes            NT_str_const5                                                       = new str_const_attributes();
        str_const_attributes            NT_str_const6                                                       = new str_const_attributes();
    }

    class table_create_option_locals {

        table_ref_attributes            NT_table_ref34                                                      = new table_ref_attributes();
        select_stmt_no_option_attributes NT_select_stmt_no_option2                                          = new select_stmt_no_option_attributes();
        int_const_attributes            NT_int_const44                                                      = new int_const_attributes();
        int_const_attributes            NT_int_const49                                                      = new int_const_attributes();
        int_const_attributes            NT_int_const50                                                      = new int_const_attributes();
        name_attributes                 NT_name54                                                           = new name_attributes();
        name_attributes                 NT_name55                                                           = new name_attributes();
        name_attributes                 NT_name56                                                           = new name_attributes();
        int_const_attributes            NT_int_const51                                                      = new int_const_attributes();
    }

    class series_reference_locals {

        table_ref_attributes            NT_table_ref10                                                      = new table_ref_attributes();
    }

    class series_key_locals {

        column_name_list_attributes     NT_column_name_list5                                                = new column_name_list_attributes();
    }

    class series_interval_const_value_locals {

        int_const_attributes            NT_int_const29                                                      = new int_const_attributes();
        real_const_attributes           NT_real_const4                                                      = new real_const_attributes();
        str_const_attributes            NT_str_const13                                                      = new str_const_attributes();
    }

    class series_minvalue_locals {

        str_const_attributes            NT_str_const14                                                      = new str_const_attributes();
        int_const_attributes            NT_int_const30                                                      = new int_const_attributes();
        real_const_attributes           NT_real_const5                                                      = new real_const_attributes();
        signed_int_const_attributes     NT_signed_int_const1                                                = new signed_int_const_attributes();
    }

    class series_maxvalue_locals {

        str_const_attributes            NT_str_const15                                                      = new str_const_attributes();
        int_const_attributes            NT_int_const31                                                      = new int_const_attributes();
        real_const_attributes           NT_real_const8                                                      = new real_const_attributes();
        signed_int_const_attributes     NT_signed_int_const2                                                = new signed_int_const_attributes();
    }

    class series_period_locals {

        column_ref_attributes           NT_column_ref3                                                      = new column_ref_attributes();
    }

    class opt_series_column_name_locals {

        column_ref_attributes           NT_column_ref4                                                      = new column_ref_attributes();
    }

    class series_calendar_locals {

        nstr_const_attributes           NT_nstr_const3                                                      = new nstr_const_attributes();
    }

    class opt_series_calendar_table_locals {

        table_ref_attributes            NT_table_ref11                                                      = new table_ref_attributes();
    }

    /**
     * Five separate expr holders plus one string holder. Each is filled without affecting the
     * others.
     */
    class partition_locals {

        expr_attributes                 NT_expr72                                                           = new expr_attributes();
        expr_attributes                 NT_expr73                                                           = new expr_attributes();
        expr_attributes                 NT_expr74                                                           = new expr_attributes();
        expr_attributes                 NT_expr75                                                           = new expr_attributes();
        expr_attributes                 NT_expr76                                                           = new expr_attributes();
        str_const_attributes            NT_str_const34                                                      = new str_const_attributes();
    }

    class num_partitions_locals {

        int_const_attributes            NT_int_const45                                                      = new int_const_attributes();
    }

    /**
     * Int and string constant holders are kept per field. Values assigned to one field are not
     * seen through another.
     */
    class range_locals {

        int_const_attributes            NT_int_const46                                                      = new int_const_attributes();
        int_const_attributes            NT_int_const47                                                      = new int_const_attributes();
        str_const_attributes            NT_str_const31                                                      = new str_const_attributes();
        str_const_attributes            NT_str_const32                                                      = new str_const_attributes();
        int_const_attributes            NT_int_const48                                                      = new int_const_attributes();
        str_const_attributes            NT_str_const33                                                      = new str_const_attributes();
    }

    class location_locals {

        str_const_attributes            NT_str_const35                                                      = new str_const_attributes();
    }

    class expr_list_locals {

        expr_attributes                 NT_expr12                                                           = new expr_attributes();
        expr_attributes                 NT_expr13                                                           = new expr_attributes();
    }

    class opt_collate_locals {

        name_attributes                 NT_name10                                                           = new name_attributes();
    }

    class fulltext_elem_locals {

        column_name_attributes          NT_column_name23                                                    = new column_name_attributes();
        str_const_attributes            NT_str_const28                                                      = new str_const_attributes();
        real_const_attributes           NT_real_const9                                                      = new real_const_attributes();
        str_const_attributes            NT_str_const29                                                      = new str_const_attributes();
        str_const_attributes            NT_str_const30                                                      = new str_const_attributes();
    }

    class language_subrule_locals {

        column_name_attributes          NT_column_name22                                                    = new column_name_attributes();
    }

    class every_clause_locals {

        int_const_attributes            NT_int_const41                                                      = new int_const_attributes();
    }

    class after_clause_locals {

        int_const_attributes            NT_int_const42                                                      = new int_const_attributes();
    }

    class possible_language_locals {

        str_const_attributes            NT_str_const27                                                      = new str_const_attributes();
    }

    /**
     * NT_column_name1 and column_name, and likewise NT_data_type2 and data_type, are distinct
     * objects of the same types.
     */
    class opt_cv_column_locals {

        column_name_attributes          NT_column_name1                                                     = new column_name_attributes();
        data_type_attributes            NT_data_type2                                                       = new data_type_attributes();
        column_name_attributes          column_name                                                         = new column_name_attributes();
        data_type_attributes            data_type                                                           = new data_type_attributes();
    }

    /**
     * element1 and elementN are separate holders. As there is a single elementN per locals object,
     * assigning it repeatedly keeps only the latest res.
     */
    class opt_cv_column_list_locals {

        opt_cv_column_attributes        element1                                                            = new opt_cv_column_attributes();
        opt_cv_column_attributes        elementN                                                            = new opt_cv_column_attributes();
    }

}
