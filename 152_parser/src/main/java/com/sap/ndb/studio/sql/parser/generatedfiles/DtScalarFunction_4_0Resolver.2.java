package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Resolver state is kept in inner holder classes. The *_attributes classes carry result values,
 * and the *_locals classes bundle the attribute holders that belong together. All of them are
 * non-static inner classes, so they can only be created through an instance of this resolver, and
 * each one keeps a reference to it.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {
    
    /**
     * Every *_locals class follows one rule: its constructor allocates a fresh holder for each
     * field, so no holder field is ever null after construction and results can be stored straight
     * into them. Only the values inside the holders start empty (null references, false booleans).
     */
    class number_locals {
        int_const_attributes NT_int_const14;
        real_const_attributes NT_real_const3;
        
        number_locals() {
            NT_int_const14 = new int_const_attributes();
            NT_real_const3 = new real_const_attributes();
        }
    }

    /**
     * statement starts null and stays null until something assigns it, so readers must not assume
     * a select statement is present.
     */
    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }
    
    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    /**
     * Unlike the other name-like holders, res here is a String, not a Token, so a Token result has
     * to be turned into a String before it can be stored here.
     */
    class column_ref_attributes {
        String res;
    }

    class column_name_attributes {
        Token res;
    }

    /**
     * The list is a raw ArrayList, so the compiler does not check element types and readers must
     * cast each element. The field starts null rather than empty, so code that reads it must
     * handle the case where no list was ever assigned.
     */
    class column_name_list_attributes {
        ArrayList list;
    }

    /**
     * Same shape as column_name_list_attributes but a separate type, so the two are not
     * interchangeable. A null list here is the default state, not an empty list.
     */
    class opt_column_name_list_attributes {
        ArrayList list;
    }

    class table_name_attributes {
        Token res;
    }

    class call_stmt_attributes {
        ASTCallStatement statement;
    }

    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    /**
     * isArrayAgg defaults to false, so any path that never sets it reads as false. The
     * expr_concat, expr_sum, expr_factor and expr_term holders each carry their own copy of the
     * flag, and a value passes between levels only by explicit assignment.
     */
    class expr_attributes {
        boolean isArrayAgg;
    }

    class expr_concat_attributes {
        boolean isArrayAgg;
    }

    class expr_sum_attributes {
        boolean isArrayAgg;
    }

    class expr_factor_attributes {
        boolean isArrayAgg;
    }

    class expr_term_attributes {
        boolean isArrayAgg;
    }

    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    class sharp_name_attributes {
        Token res;
    }

    class table_variable_attributes {
        Token res;
    }

    /**
     * Like every Token-carrying holder in this class, res starts null. A null res means nothing
     * has been stored yet.
     */
    class constant_attributes {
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
    
    class param_attributes {
        Token res;
    }
    
    class name_attributes {
        Token res;
    }

    /**
     * The two column_name holders are separate instances, so a result stored in one is not visible
     * through the other and each keeps its own value.
     */
    class opt_column_alias_locals {
        column_name_attributes NT_column_name3;
        column_name_attributes NT_column_name4;

        opt_column_alias_locals() {
            NT_column_name3 = new column_name_attributes();
            NT_column_name4 = new column_name_attributes();
        }
    }

    class opt_table_alias_locals {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;
        
        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    }

    class table_locals {
        subquery_with_parens_attributes NT_subquery_with_parens2;
        
        table_locals() {
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
        }
    }

    class basetable_locals {
        table_ref_attributes NT_table_ref3;
        table_name_attributes NT_table_name3;
        opt_column_name_list_attributes NT_opt_column_name_list1;
        table_variable_attributes NT_table_variable1;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;
                        
        basetable_locals() {
            NT_table_ref3 = new table_ref_attributes();
            NT_table_name3 = new table_name_attributes();
            NT_opt_column_name_list1 = new opt_column_name_list_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }

    class func_ref_locals {
        name_attributes NT_name33;
        
        sharp_name_attributes NT_sharp_name11;
                        
        func_ref_locals() {
            NT_name33 = new name_attributes();
            NT_sharp_name11 = new sharp_name_attributes();
        }
    }

    class table_term_locals {
        table_ref_attributes NT_table_ref4;
        subquery_with_parens_attributes NT_subquery_with_parens3;
        table_variable_attributes NT_table_variable2;
        opt_cv_column_list_attributes NT_opt_cv_column_list2;
                        
        table_term_locals() {
            NT_table_ref4 = new table_ref_attributes();
            NT_subquery_with_parens3 = new subquery_with_parens_attributes();
            NT_table_variable2 = new table_variable_attributes();
            NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
        }
    }

    class tscript_parameters_locals {
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name5;
        expr_attributes NT_expr15;
                        
        tscript_parameters_locals() {
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name5 = new column_name_attributes();
            NT_expr15 = new expr_attributes();
        }
    }

    class group_by_expr_locals {
        expr_attributes NT_expr16;
                        
        group_by_expr_locals() {
            NT_expr16 = new expr_attributes();
        }
    }

    class grouping_expr_locals {
        expr_attributes NT_expr18;
        expr_attributes NT_expr19;
                        
        grouping_expr_locals() {
            NT_expr18 = new expr_attributes();
            NT_expr19 = new expr_attributes();
        }
    }

    class rollup_cube_expr_locals {
        expr_attributes NT_expr20;
                        
        rollup_cube_expr_locals() {
            NT_expr20 = new expr_attributes();
        }
    }

    class group_expr_list_locals {
        expr_attributes NT_expr3;
        expr_attributes NT_expr4;
        expr_attributes NT_expr5;
                        
        group_expr_list_locals() {
            NT_expr3 = new expr_attributes();
            NT_expr4 = new expr_attributes();
            NT_expr5 = new expr_attributes();
        }
    }

    class rollup_block_locals {
        expr_attributes NT_expr21;
                        
        rollup_block_locals() {
            NT_expr21 = new expr_attributes();
        }
    }

    class cube_block_locals {
        expr_attributes NT_expr22;
                        
        cube_block_locals() {
            NT_expr22 = new expr_attributes();
        }
    }

    class sort_spec_locals {
        expr_attributes NT_expr17;
                        
        sort_spec_locals() {
            NT_expr17 = new expr_attributes();
        }
    }

    class insert_stmt_locals {
        table_ref_attributes NT_table_ref16;
        column_name_list_attributes NT_column_name_list7;
        subquery_no_parens_attributes NT_subquery_no_parens5;
        subquery_with_parens_attributes NT_subquery_with_parens23;
        subquery_no_parens_attributes NT_subquery_no_parens6;
        subquery_with_parens_attributes NT_subquery_with_parens24;
        opt_column_name_list_attributes NT_opt_column_name_list3;
                        
        insert_stmt_locals() {
            NT_table_ref16 = new table_ref_attributes();
            NT_column_name_list7 = new column_name_list_attributes();
            NT_subquery_no_parens5 = new subquery_no_parens_attributes();
            NT_subquery_with_parens23 = new subquery_with_parens_attributes();
            NT_subquery_no_parens6 = new subquery_no_parens_attributes();
            NT_subquery_with_parens24 = new subquery_with_parens_attributes();
            NT_opt_column_name_list3 = new opt_column_name_list_attributes();
        }
    }

    /**
     * Two holders of the same type are allocated here, NT_column_name_list4 and column_name_list.
     * They are independent objects, so a list stored through one field is not visible through the
     * other, and a reader must use the same field the writer used.
     */
    class opt_column_name_list_locals {
        column_name_list_attributes NT_column_name_list4;
        column_name_list_attributes column_name_list;
                        
        opt_column_name_list_locals() {
            NT_column_name_list4 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    /**
     * column1 and columnN are separate holders, so storing into columnN never overwrites column1
     * and the first value survives any number of stores into columnN.
     */
    class column_name_list_locals {
        column_name_attributes column1;
        column_name_attributes columnN;
                        
        column_name_list_locals() {
            column1 = new column_name_attributes();
            columnN = new column_name_attributes();
        }
    }

    class delete_stmt_locals {
        table_ref_attributes NT_table_ref18;
                        
        delete_stmt_locals() {
            NT_table_ref18 = new table_ref_attributes();
        }
    }

    class merge_delta_stmt_locals {
        table_ref_attributes NT_table_ref24;
                        
        merge_delta_stmt_locals() {
            NT_table_ref24 = new table_ref_attributes();
        }
    }

    class opt_merge_partnum_locals {
        int_const_attributes NT_int_const24;
                        
        opt_merge_partnum_locals() {
            NT_int_const24 = new int_const_attributes();
        }
    }

    class update_stmt_locals {
        table_ref_attributes NT_table_ref19;
        column_name_list_attributes NT_column_name_list8;
                        
        update_stmt_locals() {
            NT_table_ref19 = new table_ref_attributes();
            NT_column_name_list8 = new column_name_list_attributes();
        }
    }

    class opt_partnum_locals {
        int_const_attributes NT_int_const23;
                        
        opt_partnum_locals() {
            NT_int_const23 = new int_const_attributes();
        }
    }

    class column_ref_list_locals {
        column_ref_attributes NT_column_ref6;
        column_ref_attributes NT_column_ref7;
                        
        column_ref_list_locals() {
            NT_column_ref6 = new column_ref_attributes();
            NT_column_ref7 = new column_ref_attributes();
        }
    }

    class assign_locals {
        column_ref_attributes NT_column_ref8;
        expr_attributes NT_expr69;
        subquery_with_parens_attributes NT_subquery_with_parens25;
                        
        assign_locals() {
            NT_column_ref8 = new column_ref_attributes();
            NT_expr69 = new expr_attributes();
            NT_subquery_with_parens25 = new subquery_with_parens_attributes();
        }
    }

    class load_stmt_locals {
        table_ref_attributes NT_table_ref25;
        column_name_list_attributes NT_column_name_list13;
                        
        load_stmt_locals() {
            NT_table_ref25 = new table_ref_attributes();
            NT_column_name_list13 = new column_name_list_attributes();
        }
    }

    class unload_stmt_locals {
        table_ref_attributes NT_table_ref26;
                        
        unload_stmt_locals() {
            NT_table_ref26 = new table_ref_attributes();
        }
    }

    /**
     * The ten holders form two groups of five with matching types. Each is a separate instance, so
     * values stored for one group never show up in the other.
     */
    class replace_stmt_locals {
        table_ref_attributes NT_table_ref20;
        column_name_list_attributes NT_column_name_list9;
        column_name_list_attributes NT_column_name_list10;
        subquery_no_parens_attributes NT_subquery_no_parens7;
        subquery_no_parens_attributes NT_subquery_no_parens8;
                        
        table_ref_attributes NT_table_ref21;
        column_name_list_attributes NT_column_name_list11;
        column_name_list_attributes NT_column_name_list12;
        subquery_no_parens_attributes NT_subquery_no_parens9;
        subquery_no_parens_attributes NT_subquery_no_parens10;
        
        replace_stmt_locals() {
            NT_table_ref20 = new table_ref_attributes();
            NT_column_name_list9 = new column_name_list_attributes();
            NT_column_name_list10 = new column_name_list_attributes();
            NT_subquery_no_parens7 = new subquery_no_parens_attributes();
            NT_subquery_no_parens8 = new subquery_no_parens_attributes();
            NT_table_ref21 = new table_ref_attributes();
            NT_column_name_list11 = new column_name_list_attributes();
            NT_column_name_list12 = new column_name_list_attributes();
            NT_subquery_no_parens9 = new subquery_no_parens_attributes();
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
        }
    }

    class call_stmt_locals {
        table_ref_attributes NT_table_ref22;
        table_ref_attributes NT_table_ref23;
                        
        call_stmt_locals() {
            NT_table_ref22 = new table_ref_attributes();
            NT_table_ref23 = new table_ref_attributes();
        }
    }

    class proc_with_version_validation_locals {
        param_attributes NT_param21;
                        
        proc_with_version_validation_locals() {
            NT_param21 = new param_attributes();
        }
    }

    class call_stmt_without_option_locals {
        table_ref_attributes NT_table_ref17;
                        
        call_stmt_without_option_locals() {
            NT_table_ref17 = new table_ref_attributes();
        }
    }

    class call_stmt_brace_locals {
        call_stmt_attributes NT_call_stmt2;
                        
        call_stmt_brace_locals() {
            NT_call_stmt2 = new call_stmt_attributes();
        }
    }

    /**
     * predicate_left_is_expr2_locals declares the same field types in the same order, but the two
     * are distinct classes, so an instance of one cannot be passed where the other is expected.
     */
    class predicate_left_is_expr_locals {
        expr_attributes NT_expr24;
        subquery_with_parens_attributes NT_subquery_with_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens12;
        expr_attributes NT_expr25;
        expr_attributes NT_expr26;
        expr_attributes NT_expr27;
        subquery_with_parens_attributes NT_subquery_with_parens13;
        expr_attributes NT_expr28;
        subquery_with_parens_attributes NT_subquery_with_parens14;
                        
        predicate_left_is_expr_locals() {
            NT_expr24 = new expr_attributes();
            NT_subquery_with_parens11 = new subquery_with_parens_attributes();
            NT_subquery_with_parens12 = new subquery_with_parens_attributes();
            NT_expr25 = new expr_attributes();
            NT_expr26 = new expr_attributes();
            NT_expr27 = new expr_attributes();
            NT_subquery_with_parens13 = new subquery_with_parens_attributes();
            NT_expr28 = new expr_attributes();
            NT_subquery_with_parens14 = new subquery_with_parens_attributes();
        }
    }

    class predicate_left_is_expr2_locals {
        expr_attributes NT_expr31;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        subquery_with_parens_attributes NT_subquery_with_parens16;
        expr_attributes NT_expr32;
        expr_attributes NT_expr33;
        expr_attributes NT_expr34;
        subquery_with_parens_attributes NT_subquery_with_parens17;
        expr_attributes NT_expr35;
        subquery_with_parens_attributes NT_subquery_with_parens18;
                        
        predicate_left_is_expr2_locals() {
            NT_expr31 = new expr_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
            NT_subquery_with_parens16 = new subquery_with_parens_attributes();
            NT_expr32 = new expr_attributes();
            NT_expr33 = new expr_attributes();
            NT_expr34 = new expr_attributes();
            NT_subquery_with_parens17 = new subquery_with_parens_attributes();
            NT_expr35 = new expr_attributes();
            NT_subquery_with_parens18 = new subquery_with_parens_attributes();
        }
    }

    class opt_escape_expr_locals {
        expr_attributes NT_expr29;
        expr_attributes NT_expr30;
                        
        opt_escape_expr_locals() {
            NT_expr29 = new expr_attributes();
            NT_expr30 = new expr_attributes();
        }
    }

    class predicate_left_is_list_locals {
        subquery_with_parens_attributes NT_subquery_with_parens7;
        expr_attributes NT_expr23;
        subquery_with_parens_attributes NT_subquery_with_parens8;
        subquery_with_parens_attributes NT_subquery_with_parens9;
        subquery_with_parens_attributes NT_subquery_with_parens10;
                        
        predicate_left_is_list_locals() {
            NT_subquery_with_parens7 = new subquery_with_parens_attributes();
            NT_expr23 = new expr_attributes();
            NT_subquery_with_parens8 = new subquery_with_parens_attributes();
            NT_subquery_with_parens9 = new subquery_with_parens_attributes();
            NT_subquery_with_parens10 = new subquery_with_parens_attributes();
        }
    }

    class contains_pred_locals {
        expr_attributes NT_expr6;
        expr_attributes NT_expr7;
                        
        contains_pred_locals() {
            NT_expr6 = new expr_attributes();
            NT_expr7 = new expr_attributes();
        }
    }

    class search_options_locals {
        expr_attributes NT_expr11;
                        
        search_options_locals() {
            NT_expr11 = new expr_attributes();
        }
    }

    class search_type_locals {
        expr_attributes NT_expr8;
                        
        search_type_locals() {
            NT_expr8 = new expr_attributes();
        }
    }

    class linguistic_search_locals {
        expr_attributes NT_expr10;
                        
        linguistic_search_locals() {
            NT_expr10 = new expr_attributes();
        }
    }

    class exists_pred_locals {
        subquery_with_parens_attributes NT_subquery_with_parens1;
                        
        exists_pred_locals() {
            NT_subquery_with_parens1 = new subquery_with_parens_attributes();
        }
    }

    /**
     * NT_expr_concat1 and expr_concat are distinct expr_concat_attributes objects, so each keeps
     * its own isArrayAgg flag. Setting one leaves the other false.
     */
    class expr_locals {
        expr_concat_attributes NT_expr_concat1;
        name_attributes NT_name50;
        expr_concat_attributes expr_concat;
                        
        expr_locals() {
            NT_expr_concat1 = new expr_concat_attributes();
            NT_name50 = new name_attributes();
            expr_concat = new expr_concat_attributes();
        }
    }

    class expr_concat_locals {
        expr_sum_attributes NT_expr_sum1;
        expr_sum_attributes NT_expr_sum2;
        expr_sum_attributes expr_sum;
                        
        expr_concat_locals() {
            NT_expr_sum1 = new expr_sum_attributes();
            NT_expr_sum2 = new expr_sum_attributes();
            expr_sum = new expr_sum_attributes();
        }
    }

    class expr_sum_locals {
        expr_factor_attributes NT_expr_factor1;
        expr_factor_attributes NT_expr_factor2;
        expr_factor_attributes NT_expr_factor3;
        expr_factor_attributes expr_factor;
                        
        expr_sum_locals() {
            NT_expr_factor1 = new expr_factor_attributes();
            NT_expr_factor2 = new expr_factor_attributes();
            NT_expr_factor3 = new expr_factor_attributes();
            expr_factor = new expr_factor_attributes();
        }
    }

    class expr_factor_locals {
        expr_term_attributes NT_expr_term1;
        expr_term_attributes NT_expr_term2;
        expr_term_attributes NT_expr_term3;
        expr_term_attributes expr_term;
                        
        expr_factor_locals() {
            NT_expr_term1 = new expr_term_attributes();
            NT_expr_term2 = new expr_term_attributes();
            NT_expr_term3 = new expr_term_attributes();
            expr_term = new expr_term_attributes();
        }
    }

    /**
     * Holders of several kinds are allocated up front here: expressions, a column reference, a
     * subquery, a constant, a table variable, a name and a parameter. They are created whatever
     * the input contains, so every instance costs eleven holder allocations.
     */
    class expr_term_locals {
        expr_attributes NT_expr2;
        expr_attributes NT_expr36;
        expr_attributes NT_expr37;
        column_ref_attributes NT_column_ref2;
        expr_attributes NT_expr38;
        subquery_with_parens_attributes NT_subquery_with_parens19;
        expr_attributes NT_expr39;
        constant_attributes NT_constant5;
        table_variable_attributes var;
        name_attributes NT_name48;
        param_attributes p1;
                        
        expr_term_locals() {
            NT_expr2 = new expr_attributes();
            NT_expr36 = new expr_attributes();
            NT_expr37 = new expr_attributes();
            NT_column_ref2 = new column_ref_attributes();
            NT_expr38 = new expr_attributes();
            NT_subquery_with_parens19 = new subquery_with_parens_attributes();
            NT_expr39 = new expr_attributes();
            NT_constant5 = new constant_attributes();
            var = new table_variable_attributes();
            NT_name48 = new name_attributes();
            p1 = new param_attributes();
        }
    }

    class expr_odbc_locals {
        str_const_attributes NT_str_const10;
        str_const_attributes NT_str_const11;
        str_const_attributes NT_str_const12;
                        
        expr_odbc_locals() {
            NT_str_const10 = new str_const_attributes();
            NT_str_const11 = new str_const_attributes();
            NT_str_const12 = new str_const_attributes();
        }
    }

    class ascii_unicode_digit_id_opt_locals {
        name_attributes NT_name49;
                        
        ascii_unicode_digit_id_opt_locals() {
            NT_name49 = new name_attributes();
        }
    }

    class expr_name_locals {
        name_attributes NT_name37;
        name_attributes NT_name38;
                        
        expr_name_locals() {
            NT_name37 = new name_attributes();
            NT_name38 = new name_attributes();
        }
    }

    class part_udf_spatial_locals {
        name_attributes NT_name39;
        name_attributes NT_name40;
        name_attributes NT_name41;
        name_attributes NT_name42;
        name_attributes NT_name43;
                        
        part_udf_spatial_locals() {
            NT_name39 = new name_attributes();
            NT_name40 = new name_attributes();
            NT_name41 = new name_attributes();
            NT_name42 = new name_attributes();
            NT_name43 = new name_attributes();
        }
    }

    class udf_spatial_locals {
        name_attributes NT_name44;
                        
        udf_spatial_locals() {
            NT_name44 = new name_attributes();
        }
    }

    class udf_or_spatial_locals {
        name_attributes NT_name45;
        name_attributes NT_name46;
                        
        udf_or_spatial_locals() {
            NT_name45 = new name_attributes();
            NT_name46 = new name_attributes();
        }
    }

    /**
     * The two constant holders and four expr holders are all independent, so results for the first
     * and second groups never overwrite each other.
     */
    class series_function_locals {
        expr_attributes NT_expr62;
        expr_attributes NT_expr63;
        constant_attributes NT_constant3;
        expr_attributes NT_expr64;
        expr_attributes NT_expr65;
        constant_attributes NT_constant4;
                        
        series_function_locals() {
            NT_expr62 = new expr_attributes();
            NT_expr63 = new expr_attributes();
            NT_constant3 = new constant_attributes();
            NT_expr64 = new expr_attributes();
            NT_expr65 = new expr_attributes();
            NT_constant4 = new constant_attributes();
        }
    }

    class trim_locals {
        expr_attributes NT_expr40;
        expr_attributes NT_expr41;
        expr_attributes NT_expr42;
        expr_attributes NT_expr43;
        expr_attributes NT_expr44;
                        
        trim_locals() {
            NT_expr40 = new expr_attributes();
            NT_expr41 = new expr_attributes();
            NT_expr42 = new expr_attributes();
            NT_expr43 = new expr_attributes();
            NT_expr44 = new expr_attributes();
        }
    }

    class extract_locals {
        expr_attributes NT_expr45;
                        
        extract_locals() {
            NT_expr45 = new expr_attributes();
        }
    }

    class cast_func_locals {
        expr_attributes NT_expr54;
                        
        cast_func_locals() {
            NT_expr54 = new expr_attributes();
        }
    }
}
