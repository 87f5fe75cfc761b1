package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Holds the attribute and locals holder types used by the rule actions. Every nested type is a
 * non-static inner class, so it can only be created through an instance of this resolver and keeps
 * a reference to it. All fields are package-private and mutable, with no accessors. Values are
 * written into the holders and read straight back out.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase
{
    /**
     * Attributes for rule returning ASTCallStatement
     */
    class call_stmt_attributes {
        /**
         * statement stays null until an action assigns it.
         */
        ASTCallStatement statement;
    }

    /**
     * Attributes for rule returning boolean
     */
    class expr_attributes {
        /**
         * Defaults to false, so a holder that is never written reports false. The concat, sum,
         * factor and term holders are distinct types with the same single field. A flag set on an
         * inner holder reaches an outer one only when an action copies it across.
         */
        boolean isArrayAgg;
    }

    /**
     * Attributes for rule returning boolean
     */
    class expr_concat_attributes {
        boolean isArrayAgg;
    }

    /**
     * Attributes for rule returning boolean
     */
    class expr_sum_attributes {
        boolean isArrayAgg;
    }

    /**
     * Attributes for rule returning boolean
     */
    class expr_factor_attributes {
        boolean isArrayAgg;
    }

    /**
     * Attributes for rule returning boolean
     */
    class expr_term_attributes {
        boolean isArrayAgg;
    }

    /**
     * Attributes for rule returning ASTTableNameExpression
     */
    class table_ref_attributes {
        /**
         * res stays null until assigned, so readers must handle null.
         */
        ASTTableNameExpression res;
    }

    /**
     * Attributes for rule returning ASTSelectStatement
     */
    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }

    /**
     * Attributes for rule returning ASTSelectStatement
     */
    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    /**
     * Attributes for rule returning ArrayList
     */
    class opt_column_name_list_attributes {
        /**
         * Raw ArrayList, so its elements come back as Object and readers must cast them. It stays
         * null until assigned, which is a different state from an empty list.
         */
        ArrayList list;
    }

    /**
     * Attributes for rule returning ArrayList
     */
    class column_name_list_attributes {
        ArrayList list;
    }

    /**
     * Attributes for rule returning ASTProcedureParamListClause
     */
    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class char_varchar_attributes {
        /**
         * res stays null until assigned. The same holds for every DataType holder below.
         */
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class char_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class varchar_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class nchar_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class nvarchar_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class int_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class decimal_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class double_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class timestamp_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class clob_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning DataType
     */
    class nclob_attributes {
        DataType res;
    }

    /**
     * Attributes for rule returning String
     */
    class column_ref_attributes {
        /**
         * res starts as null, not as an empty string.
         */
        String res;
    }

    /**
     * Attributes for rule returning Token
     */
    class name_attributes {
        /**
         * res stays null until assigned. The same holds for every Token holder below.
         */
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class table_name_attributes {
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class column_name_attributes {
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class constant_attributes {
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class int_const_attributes {
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class str_const_attributes {
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class param_attributes {
        Token res;
    }

    /**
     * Attributes for rule returning Token
     */
    class table_variable_attributes {
        Token res;
    }

    /**
     * The constructor allocates the holder up front, so an action can write NT_param21.res without
     * a null check. The Token inside still starts as null.
     */
    class proc_with_version_validation_locals {
        // Types of nonterminals, whose attributes are used in actions
        param_attributes NT_param21;

        proc_with_version_validation_locals() {
            NT_param21 = new param_attributes();
        }

    }

    /**
     * NT_table_ref13 is allocated here, so its res field can be written without a null check.
     */
    class call_stmt_without_option_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref13;

        call_stmt_without_option_locals() {
            NT_table_ref13 = new table_ref_attributes();
        }

    }

    /**
     * Two holders of the same type, one per occurrence of table_name. Each occurrence keeps its
     * own Token. Sharing one holder would let the second write overwrite the first.
     */
    class opt_table_alias_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;

        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }

    }

    /**
     * All four holders are created when the locals object is built, even if only some of them are
     * ever filled. Any whose result field was never set still holds null.
     */
    class table_term_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref2;
        subquery_with_parens_attributes NT_subquery_with_parens2;
        table_variable_attributes NT_table_variable1;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;


        table_term_locals() {
            NT_table_ref2 = new table_ref_attributes();
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }

    }

    class tscript_parameters_locals {
        // Types of nonterminals, whose attributes are used in actions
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
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr16;


        group_by_expr_locals() {
            NT_expr16 = new expr_attributes();
        }

    }

    class grouping_expression_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr18;
        expr_attributes NT_expr19;


        grouping_expression_locals() {
            NT_expr18 = new expr_attributes();
            NT_expr19 = new expr_attributes();
        }

    }

    /**
     * Three distinct expression holders, so the isArrayAgg flag of each occurrence is tracked on
     * its own.
     */
    class group_expr_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr2;
        expr_attributes NT_expr3;
        expr_attributes NT_expr4;


        group_expr_list_locals() {
            NT_expr2 = new expr_attributes();
            NT_expr3 = new expr_attributes();
            NT_expr4 = new expr_attributes();
        }

    }

    class rollup_expression_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr20;


        rollup_expression_locals() {
            NT_expr20 = new expr_attributes();
        }

    }

    class cube_expression_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr21;


        cube_expression_locals() {
            NT_expr21 = new expr_attributes();
        }

    }

    class sort_spec_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr17;


        sort_spec_locals() {
            NT_expr17 = new expr_attributes();
        }

    }

    /**
     * Two separate holders each for the subquery forms with and without parentheses. The numbered
     * fields are not interchangeable: each one holds its own statement, and statement stays null
     * until set.
     */
    class insert_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref12;
        column_name_list_attributes NT_column_name_list6;
        subquery_no_parens_attributes NT_subquery_no_parens4;
        subquery_with_parens_attributes NT_subquery_with_parens19;
        subquery_no_parens_attributes NT_subquery_no_parens5;
        subquery_with_parens_attributes NT_subquery_with_parens20;
        opt_column_name_list_attributes NT_opt_column_name_list2;


        insert_stmt_locals() {
            NT_table_ref12 = new table_ref_attributes();
            NT_column_name_list6 = new column_name_list_attributes();
            NT_subquery_no_parens4 = new subquery_no_parens_attributes();
            NT_subquery_with_parens19 = new subquery_with_parens_attributes();
            NT_subquery_no_parens5 = new subquery_no_parens_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
            NT_opt_column_name_list2 = new opt_column_name_list_attributes();
        }

    }

    /**
     * NT_column_name_list4 and column_name_list have the same type but are two separate objects. A
     * list stored through one is not visible through the other, so an action must read the holder
     * it was given.
     */
    class opt_column_name_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_list_attributes NT_column_name_list4;
        column_name_list_attributes column_name_list;


        opt_column_name_list_locals() {
            NT_column_name_list4 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }

    }

    /**
     * column1 and columnN are separate holders, so the first Token is not lost when later ones
     * arrive. columnN is a single holder, though, and each write to it replaces the Token it held
     * before. Any value that must survive has to be copied out before the next write.
     */
    class column_name_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_attributes column1;
        column_name_attributes columnN;


        column_name_list_locals() {
            column1 = new column_name_attributes();
            columnN = new column_name_attributes();
        }

    }

    /**
     * Two separate table_ref holders, so the two table references do not overwrite each other.
     */
    class call_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref18;
        table_ref_attributes NT_table_ref19;


        call_stmt_locals() {
            NT_table_ref18 = new table_ref_attributes();
            NT_table_ref19 = new table_ref_attributes();
        }

    }

    /**
     * Seven expression and value holders plus p1, NT_name26 and var. The constructor assigns them
     * in a different order than they are declared. That order has no effect, because each holder
     * constructor only allocates an empty object. What matters is that every declared field is
     * assigned, so none of these references is null after construction.
     */
    class expr_term_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr30;
        expr_attributes NT_expr31;
        expr_attributes NT_expr32;
        expr_attributes NT_expr33;
        column_ref_attributes NT_column_ref2;
        subquery_with_parens_attributes NT_subquery_with_parens14;
        expr_attributes NT_expr34;
        constant_attributes NT_constant3;
        param_attributes p1;
        name_attributes NT_name26;
        table_variable_attributes var;


        expr_term_locals() {
            NT_expr30 = new expr_attributes();
            NT_expr31 = new expr_attributes();
            NT_expr32 = new expr_attributes();
            NT_expr33 = new expr_attributes();
            NT_column_ref2 = new column_ref_attributes();
            NT_subquery_with_parens14 = new subquery_with_parens_attributes();
            NT_expr34 = new expr_attributes();
            NT_constant3 = new constant_attributes();
            var = new table_variable_attributes();
            NT_name26 = new name_attributes();
            p1 = new param_attributes();
        }

    }

    class delete_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref14;


        delete_stmt_locals() {
            NT_table_ref14 = new table_ref_attributes();
        }

    }

    class merge_delta_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref20;


        merge_delta_stmt_locals() {
            NT_table_ref20 = new table_ref_attributes();
        }

    }

    class opt_merge_partnum_locals {
        // Types of nonterminals, whose attributes are used in actions
        int_const_attributes NT_int_const32;


        opt_merge_partnum_locals() {
            NT_int_const32 = new int_const_attributes();
        }

    }

    class update_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref15;
        column_name_list_attributes NT_column_name_list7;


        update_stmt_locals() {
            NT_table_ref15 = new table_ref_attributes();
            NT_column_name_list7 = new column_name_list_attributes();
        }

    }

    class opt_partnum_locals {
        // Types of nonterminals, whose attributes are used in actions
        int_const_attributes NT_int_const31;


        opt_partnum_locals() {
            NT_int_const31 = new int_const_attributes();
        }

    }

    /**
     * Two column_ref holders, so the two references keep their own strings.
     */
    class column_ref_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_ref_attributes NT_column_ref5;
        column_ref_attributes NT_column_ref6;


        column_ref_list_locals() {
            NT_column_ref5 = new column_ref_attributes();
            NT_column_ref6 = new column_ref_attributes();
        }

    }

    /**
     * The expression and subquery holders are both allocated. Only the one that is written carries
     * a value; the other keeps its default.
     */
    class assign_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_ref_attributes NT_column_ref7;
        expr_attributes NT_expr64;
        subquery_with_parens_attributes NT_subquery_with_parens21;


        assign_locals() {
            NT_column_ref7 = new column_ref_attributes();
            NT_expr64 = new expr_attributes();
            NT_subquery_with_parens21 = new subquery_with_parens_attributes();
        }

    }

    class load_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref21;
        column_name_list_attributes NT_column_name_list12;


        load_stmt_locals() {
            NT_table_ref21 = new table_ref_attributes();
            NT_column_name_list12 = new column_name_list_attributes();
        }

    }

    class unload_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref22;


        unload_stmt_locals() {
            NT_table_ref22 = new table_ref_attributes();
        }

    }

    /**
     * Ten holders, including two table_ref holders and four each of column lists and subqueries.
     * Each is a separate object, so values set for one occurrence do not leak into another.
     */
    class replace_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref16;
        column_name_list_attributes NT_column_name_list8;
        column_name_list_attributes NT_column_name_list9;
        subquery_no_parens_attributes NT_subquery_no_parens6;
        subquery_no_parens_attributes NT_subquery_no_parens7;
        table_ref_attributes NT_table_ref17;
        column_name_list_attributes NT_column_name_list10;
        column_name_list_attributes NT_column_name_list11;
        subquery_no_parens_attributes NT_subquery_no_parens8;
        subquery_no_parens_attributes NT_subquery_no_parens9;


        replace_stmt_locals() {
            NT_table_ref16 = new table_ref_attributes();
            NT_column_name_list8 = new column_name_list_attributes();
            NT_column_name_list9 = new column_name_list_attributes();
            NT_subquery_no_parens6 = new subquery_no_parens_attributes();
            NT_subquery_no_parens7 = new subquery_no_parens_attributes();
            NT_table_ref17 = new table_ref_attributes();
            NT_column_name_list10 = new column_name_list_attributes();
            NT_column_name_list11 = new column_name_list_attributes();
            NT_subquery_no_parens8 = new subquery_no_parens_attributes();
            NT_subquery_no_parens9 = new subquery_no_parens_attributes();
        }

    }

    /**
     * Wraps a call_stmt holder whose statement starts as null.
     */
    class call_stmt_brace_locals {
        // Types of nonterminals, whose attributes are used in actions
        call_stmt_attributes NT_call_stmt2;


        call_stmt_brace_locals() {
            NT_call_stmt2 = new call_stmt_attributes();
        }

    }

    /**
     * Nine holders covering the expression and subquery occurrences. Each numbered field holds its
     * own value.
     */
    class predicate_left_is_expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr23;
        subquery_with_parens_attributes NT_subquery_with_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens11;
        expr_attributes NT_expr24;
        expr_attributes NT_expr25;
        expr_attributes NT_expr26;
        subquery_with_parens_attributes NT_subquery_with_parens12;
        expr_attributes NT_expr27;
        subquery_with_parens_attributes NT_subquery_with_parens13;


        predicate_left_is_expr_locals() {
            NT_expr23 = new expr_attributes();
            NT_subquery_with_parens10 = new subquery_with_parens_attributes();
            NT_subquery_with_parens11 = new subquery_with_parens_attributes();
            NT_expr24 = new expr_attributes();
            NT_expr25 = new expr_attributes();
            NT_expr26 = new expr_attributes();
            NT_subquery_with_parens12 = new subquery_with_parens_attributes();
            NT_expr27 = new expr_attributes();
            NT_subquery_with_parens13 = new subquery_with_parens_attributes();
        }

    }

    class opt_escape_expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr28;
        expr_attributes NT_expr29;


        opt_escape_expr_locals() {
            NT_expr28 = new expr_attributes();
            NT_expr29 = new expr_attributes();
        }

    }

    /**
     * Four subquery holders and one expression holder, each independent.
     */
    class predicate_left_is_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        subquery_with_parens_attributes NT_subquery_with_parens6;
        expr_attributes NT_expr22;
        subquery_with_parens_attributes NT_subquery_with_parens7;
        subquery_with_parens_attributes NT_subquery_with_parens8;
        subquery_with_parens_attributes NT_subquery_with_parens9;


        predicate_left_is_list_locals() {
            NT_subquery_with_parens6 = new subquery_with_parens_attributes();
            NT_expr22 = new expr_attributes();
            NT_subquery_with_parens7 = new subquery_with_parens_attributes();
            NT_subquery_with_parens8 = new subquery_with_parens_attributes();
            NT_subquery_with_parens9 = new subquery_with_parens_attributes();
        }

    }

    class contains_pred_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr5;
        expr_attributes NT_expr6;


        contains_pred_locals() {
            NT_expr5 = new expr_attributes();
            NT_expr6 = new expr_attributes();
        }

    }

    class search_options_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr10;


        search_options_locals() {
            NT_expr10 = new expr_attributes();
        }

    }

    /**
     * Three expression holders, each starting with isArrayAgg false.
     */
    class search_type_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr7;
        expr_attributes NT_expr8;
        expr_attributes NT_expr9;


        search_type_locals() {
            NT_expr7 = new expr_attributes();
            NT_expr8 = new expr_attributes();
            NT_expr9 = new expr_attributes();
        }

    }

    class exists_pred_locals {
        // Types of nonterminals, whose attributes are used in actions
        subquery_with_parens_attributes NT_subquery_with_parens1;


        exists_pred_locals() {
            NT_subquery_with_parens1 = new subquery_with_parens_attributes();
        }

    }

    /**
     * NT_expr_concat1 and expr_concat are both expr_concat_attributes but separate instances.
     * Setting isArrayAgg on one leaves the other false.
     */
    class expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_concat_attributes NT_expr_concat1;
        name_attributes NT_name27;
        expr_concat_attributes expr_concat;


        expr_locals() {
            NT_expr_concat1 = new expr_concat_attributes();
            NT_name27 = new name_attributes();
            expr_concat = new expr_concat_attributes();
        }

    }

    /**
     * Three expr_sum holders, each starting with isArrayAgg false.
     */
    class expr_concat_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_sum_attributes NT_expr_sum1;
        expr_sum_attributes NT_expr_sum2;
        expr_sum_attributes expr_sum;


        expr_concat_locals() {
            NT_expr_sum1 = new expr_sum_attributes();
            NT_expr_sum2 = new expr_sum_attributes();
            expr_sum = new expr_sum_attributes();
        }

    }

    /**
     * Four expr_factor holders, allocated together whether or not each is used.
     */
    class expr_sum_locals {
        // Types of nonterminals, whose attributes are used in actions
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

    /**
     * Four expr_term holders, allocated together. Each keeps its own flag.
     */
    class expr_factor_locals {
        // Types of nonterminals, whose attributes are used in actions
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
     * Three string constant holders, each Token null until set.
     */
    class expr_odbc_locals {
        // Types of nonterminals, whose attributes are used in actions
        str_const_attributes NT_str_const10;
        str_const_attributes NT_str_const11;
        str_const_attributes NT_str_const12;


        expr_odbc_locals() {
            NT_str_const10 = new str_const_attributes();
            NT_str_const11 = new str_const_attributes();
            NT_str_const12 = new str_const_attributes();
        }

    }

    class expr_name_locals {
        // Types of nonterminals, whose attributes are used in actions
        name_attributes NT_name18;
        name_attributes NT_name19;


        expr_name_locals() {
            NT_name18 = new name_attributes();
            NT_name19 = new name_attributes();
        }

    }

    /**
     * Six name holders. Each Token is independent and starts as null.
     */
    class func_locals {
        // Types of nonterminals, whose attributes are used in actions
        name_attributes NT_name20;
        name_attributes NT_name21;
        name_attributes NT_name22;
        name_attributes NT_name23;
        name_attributes NT_name24;
        name_attributes NT_name25;


        func_locals() {
            NT_name20 = new name_attributes();
            NT_name21 = new name_attributes();
            NT_name22 = new name_attributes();
            NT_name23 = new name_attributes();
            NT_name24 = new name_attributes();
            NT_name25 = new name_attributes();
        }

    }

    /**
     * Five expression holders, allocated together whether or not each is used.
     */
    class trim_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr35;
        expr_attributes NT_expr36;
        expr_attributes NT_expr37;
        expr_attributes NT_expr38;
        expr_attributes NT_expr39;


        trim_locals() {
            NT_expr35 = new expr_attributes();
            NT_expr36 = new expr_attributes();
            NT_expr37 = new expr_attributes();
            NT_expr38 = new expr_attributes();
            NT_expr39 = new expr_attributes();
        }

    }

    class extract_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr40;


        extract_locals() {
            NT_expr40 = new expr_attributes();
        }

    }

    class cast_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr49;


        cast_func_locals() {
            NT_expr49 = new expr_attributes();
        }

    }

    /**
     * One holder per target data type, each of a distinct attribute type that carries a DataType.
     * Every res starts as null, so a reader must check which one was actually set.
     */
    class to_data_type_locals {
        // Types of nonterminals, whose attributes are used in actions
        char_varchar_attributes NT_char_varchar2;
        clob_attributes NT_clob2;
        decimal_attributes NT_decimal2;
        double_attributes NT_double2;
        int_attributes NT_int2;
        nchar_attributes NT_nchar2;
        nclob_attributes NT_nclob2;
        nvarchar_attributes NT_nvarchar2;
        timestamp_attributes NT_timestamp2;


        to_data_type_locals() {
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

    /**
     * Same pattern as to_data_type_locals, but with only five holders. Every res starts as null
     * until assigned.
     */
    class to_data_type_with_paren_locals {
        // Types of nonterminals, whose attributes are used in actions
        decimal_attributes NT_decimal3;
        char_attributes NT_char2;
        nchar_attributes NT_nchar3;
        nvarchar_attributes NT_nvarchar3;
        varchar_attributes NT_varchar2;


        to_data_type_with_paren_locals() {
            NT_decimal3 = new decimal_attributes();
            NT_char2 = new char_attributes();
            NT_nchar3 = new nchar_attributes();
            NT_nvarchar3 = new nvarchar_attributes();
            NT_varchar2 = new varchar_attributes();
        }

    }

    class dayofmonth_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr50;


        dayofmonth_func_locals() {
            NT_expr50 = new expr_attributes();
        }

    }

    class month_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr51;


        month_func_locals() {
            NT_expr51 = new expr_attributes();
        }

    }

    class year_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr52;


        year_func_locals() {
            NT_expr52 = new expr_attributes();
        }

    }

    class hour_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr53;


        hour_func_locals() {
            NT_expr53 = new expr_attributes();
        }

    }

    class minute_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr54;


        minute_func_locals() {
            NT_expr54 = new expr_attributes();
        }

    }

    class second_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr55;


        second_func_locals() {
            NT_expr55 = new expr_attributes();
        }

    }

    /**
     * tab_ref1 and NT_table_ref27 are separate holders, so the two table references are kept
     * apart.
     */
    class drop_table_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref27;


        drop_table_locals() {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref27 = new table_ref_attributes();
        }

    }

    /**
     * Two separate column name holders. Each Token starts as null until assigned.
     */
    class opt_column_alias_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_attributes NT_column_name3;
        column_name_attributes NT_column_name4;


        opt_column_alias_locals() {
            NT_column_name3 = new column_name_attributes();
            NT_column_name4 = new column_name_attributes();
        }

    }
}
