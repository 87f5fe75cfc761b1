package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

/**
 * Resolver for the ABAP procedure grammar. Holds the attribute holder types and the
 * local variable groups used by the grammar's rule actions.
 */
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

    /**
     * Public and not final, and created together with the resolver, so it is non-null from
     * construction until something reassigns it.
     */
    public NullFrame m_start_attr = new NullFrame();

    /**
     * Adds no setup of its own; both arguments go straight to SQLParserBase.
     */
    public RtAbapProcedure_2_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        super(byte_code, scanner);
    }

    /**
     * Every holder below is a non-static inner class, so it can only be created through an
     * instance of this resolver and keeps a reference to it. Its fields are package-private and
     * start at Java defaults (null or false) unless an initializer is shown.
     */
    class dml_attributes {
        /**
         * res and currentStatement start null, and isTopLevelRule starts false, so a DML rule
         * counts as nested until an action sets the flag.
         */
        IASTElement                res;
        //Flag to check if DML is top level or a nested statement.
        boolean               isTopLevelRule;
        IASTStatement currentStatement;
    };
    class table_ref_attributes {
        ASTTableNameExpression                res;
    };
    class proc_data_type_attributes {
        DataType   res;
    };
    /**
     * sql_locals keeps one of these as NT_ddl1.
     */
    class ddl_attributes {
        IASTStatement  currentStatement;
    };
    /**
     * Holds the same statement type as create_sqlscript_abap_attributes, whose holders
     * abap_proc_locals keeps.
     */
    class abap_proc_attributes {
        ASTCreateProcedureStatement   statement;
    };
    /**
     * The parameter list and the body are kept as two separate results; either can be null while
     * the other is set.
     */
    class abap_proc_body_attributes {
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
    };
    class create_sqlscript_abap_attributes {
        ASTCreateProcedureStatement   statement;
    };
    /**
     * The select and subquery holders below all carry an ASTSelectStatement but are distinct
     * classes. One cannot be assigned where another is declared; only the statement reference can
     * move between them.
     */
    class select_stmt_no_option_attributes {
        ASTSelectStatement    statement;
    };
    class select_stmt_attributes {
        ASTSelectStatement    statement;
    };
    class select_into_stmt_attributes {
        ASTSelectStatement     statement;
    };
    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    };
    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    };
    class subquery_set_select_attributes {
        ASTSelectStatement statement;
    };
    class subquery_select_attributes {
        ASTSelectStatement statement;
    };
    class subquery_attributes {
        ASTSelectStatement statement;
    };    
    class select_clause_attributes {
        ASTSelectClause clause;
    };    
    class into_clause_attributes {
        ASTIntoClause clause;
    };  
    class insert_stmt_attributes {
        ASTInsertStatement  statement;
    };
    class opt_column_name_list_attributes {
        /**
         * Raw ArrayList, so elements come back as Object and need a cast when read.
         */
        ArrayList  list;
    };
    class column_name_list_attributes {
        ArrayList  list;
    };
    class delete_stmt_attributes {
        ASTDeleteStatement    statement;
    };
    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement  statement;
    };
    class update_stmt_attributes {
        ASTUpdateStatement  statement;
    };
    class load_stmt_attributes {
        ASTLoadTableStatement  statement;
    };
    class unload_stmt_attributes {
        ASTUnloadTableStatement  statement;
    };
    class replace_stmt_attributes {
        ASTReplaceStatement  statement;
    };
    class call_stmt_attributes {
        ASTCallStatement    statement;
    };
    class call_stmt_brace_attributes {
        ASTCallStatement    statement;
    };
    class expr_attributes {
        /**
         * Defaults to false, so an expression is not treated as an array aggregate unless an
         * action sets this. The same holds for the other expr_* holders.
         */
        boolean isArrayAgg;
    };
    class expr_concat_attributes {
        boolean isArrayAgg;
    };
    class expr_sum_attributes {
        boolean isArrayAgg;
    };
    class expr_factor_attributes {
        boolean isArrayAgg;
    };
    class expr_term_attributes {
        boolean isArrayAgg;
    };
    class drop_table_attributes {
        ASTDropTableStatement  statement;
    };
    class create_table_attributes {
        ASTCreateTableStatement  statement;
    };
    class remote_object_attributes {
        String res;
    };
    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    };
    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    };
    class proc_param_name_attributes {
        /**
         * The Token holders start with res null; code reading res must expect null when no action
         * has assigned it.
         */
        Token res;
    };
    class proc_param_name_unquoted_attributes {
        Token res;
    };
    class data_type_attributes {  
        /**
         * The DataType holders start with res null until a type rule assigns it.
         */
        DataType res;
    };
    class char_varchar_attributes {  
        DataType res;
    };
    class char_attributes {  
        DataType res;
    };
    class varchar_attributes {  
        DataType res;
    };
    class varchar1_attributes {  
        DataType res;
    };
    class varchar2_attributes {  
        DataType res;
    };
    class varchar3_attributes {  
        DataType res;
    };
    class nchar_attributes {  
        DataType res;
    };
    class nvarchar_attributes {  
        DataType res;
    };
    class int_attributes {  
        DataType res;
    };    
    class decimal_attributes {  
        DataType res;
    };
    class double_attributes {  
        DataType res;
    };
    class timestamp_attributes {  
        DataType res;
    };
    class clob_attributes {  
        DataType res;
    };
    class nclob_attributes {  
        DataType res;
    };
    class proc_decl_attributes {  
        ASTVariableDeclarationStatementList var_res;
    };
    class proc_var_attributes {  
        ASTVariableDeclarationStatementList res;
    };
    class proc_block_attributes {
        ASTBlockScope currentBlock;
    };
    class proc_block_while_attributes {
        ASTBlockScope whileBlock;
    };
    class proc_block_for_attributes {
        ASTBlockScope forBlock;
    };
    class proc_block_loop_attributes {
        ASTBlockScope loopBlock;
    };
    class proc_if_attributes {
        /**
         * Unlike the block fields, this starts as a new Token rather than null, so it can be read
         * before any assignment without a null check.
         */
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    };
    class proc_foreach_attributes {
        /**
         * Both fields start null; a reader has to allow for either one being unset.
         */
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    };
    class column_ref_attributes {  
        String res;    
    };
    class udt_ref_attributes {  
        DataType res;    
    };
    class name_attributes {  
        Token res;    
    };
    class table_name_attributes {  
        Token res;    
    };
    class column_name_attributes {  
        Token res;    
    };
    class query_name_attributes {  
        Token res;    
    };
    class udt_name_attributes {  
        Token res;    
    };
    class sharp_name_attributes {  
        Token res;    
    };
    class base_table_element_list_attributes {  
        ASTProcedureParamListClause res;
    };
    class base_table_element_attributes {  
        ASTVariableDeclarationStatement res;
    };
    class unique_constraint_def_attributes {  
        /**
         * Raw ArrayList; elements need a cast when read.
         */
        ArrayList list;
    };
    class column_def_attributes {  
        ASTVariableDeclarationStatement res;
    };
    class column_def_opt_list_attributes {  
        /**
         * Boxed Boolean initialised to false, so unboxing it cannot throw unless null is assigned
         * later.
         */
        Boolean isKey = false;
    };
    class column_def_opt_attributes {  
        Boolean isKey = false;
    };
    class constant_attributes {  
        Token res;
    };
    class signed_constant_attributes {  
        Token res;
    };
    class nstr_const_attributes {  
        Token res;
    };
    class date_const_attributes {  
        Token res;
    };
    class time_const_attributes {  
        Token res;
    };
    class timestamp_const_attributes {  
        Token res;
    };
    class interval_const_attributes {  
        Token res;
    };
    class int_const_attributes {  
        Token res;
    };
    class bit_const_attributes {  
        Token res;
    };
    class hex_const_attributes {  
        Token res;
    };
    class real_const_attributes {  
        Token res;
    };
    class bstr_const_attributes {  
        Token res;
    };
    class str_const_attributes {  
        Token res;
    };
    class param_attributes {  
        Token res;
    };
    class table_variable_attributes {  
        Token res;
    };

    //local attributes for sql
    class sql_locals {
        /**
         * Allocated by the constructor, so actions can write its fields without creating it first.
         */
        ddl_attributes NT_ddl1;

        sql_locals() {
            NT_ddl1 = new ddl_attributes();
        }
    };

    //local attributes for dml
    class dml_locals {
        /**
         * Each NT_*1 field and its unprefixed namesake have the same type but are separate
         * objects. Writing one leaves the other unchanged, so values must be copied across
         * explicitly.
         */
        select_stmt_attributes NT_select_stmt1;
        select_into_stmt_attributes NT_select_into_stmt1;
        insert_stmt_attributes NT_insert_stmt1;
        delete_stmt_attributes NT_delete_stmt1;
        update_stmt_attributes NT_update_stmt1;
        replace_stmt_attributes NT_replace_stmt1;
        call_stmt_attributes NT_call_stmt1;
        call_stmt_brace_attributes NT_call_stmt_brace1;
        merge_delta_stmt_attributes NT_merge_delta_stmt1;
        load_stmt_attributes NT_load_stmt1;
        unload_stmt_attributes NT_unload_stmt1;
        select_stmt_attributes select_stmt;
        select_into_stmt_attributes select_into_stmt;
        insert_stmt_attributes insert_stmt;
        delete_stmt_attributes delete_stmt;
        update_stmt_attributes update_stmt;
        replace_stmt_attributes replace_stmt;
        call_stmt_attributes call_stmt;
        call_stmt_brace_attributes call_stmt_brace;
        merge_delta_stmt_attributes merge_delta_stmt;
        load_stmt_attributes load_stmt;
        unload_stmt_attributes unload_stmt;

        /**
         * Allocates all 22 holders (11 pairs) for every dml_locals instance, so none of these
         * fields is null straight after construction. The fields are not final, so a later
         * reassignment can still replace them.
         */
        dml_locals() {
            NT_select_stmt1 = new select_stmt_attributes();
            NT_select_into_stmt1 = new select_into_stmt_attributes();
            NT_insert_stmt1 = new insert_stmt_attributes();
            NT_delete_stmt1 = new delete_stmt_attributes();
            NT_update_stmt1 = new update_stmt_attributes();
            NT_replace_stmt1 = new replace_stmt_attributes();
            NT_call_stmt1 = new call_stmt_attributes();
            NT_call_stmt_brace1 = new call_stmt_brace_attributes();
            NT_merge_delta_stmt1 = new merge_delta_stmt_attributes();
            NT_load_stmt1 = new load_stmt_attributes();
            NT_unload_stmt1 = new unload_stmt_attributes();
            select_stmt = new select_stmt_attributes();
            select_into_stmt = new select_into_stmt_attributes();
            insert_stmt = new insert_stmt_attributes();
            delete_stmt = new delete_stmt_attributes();
            update_stmt = new update_stmt_attributes();
            replace_stmt = new replace_stmt_attributes();
            call_stmt = new call_stmt_attributes();
            call_stmt_brace = new call_stmt_brace_attributes();
            merge_delta_stmt = new merge_delta_stmt_attributes();
            load_stmt = new load_stmt_attributes();
            unload_stmt = new unload_stmt_attributes();
        }
    };

    //local attributes for table_ref
    class table_ref_locals {
        /**
         * Five independent holders: two name and three sharp_name. A value stored in one is not
         * visible through any other.
         */
        name_attributes name1;
        sharp_name_attributes sname2;
        name_attributes name2;
        sharp_name_attributes sname3;
        sharp_name_attributes sname;

        table_ref_locals() {
            name1 = new name_attributes();
            sname2 = new sharp_name_attributes();
            name2 = new name_attributes();
            sname3 = new sharp_name_attributes();
            sname = new sharp_name_attributes();
        }
    };

    //local attributes for proc_data_type
    class proc_data_type_locals {
        data_type_attributes NT_data_type1;
        udt_ref_attributes NT_udt_ref1;
        data_type_attributes data_type;
        udt_ref_attributes udt_ref;

        proc_data_type_locals() {
            NT_data_type1 = new data_type_attributes();
            NT_udt_ref1 = new udt_ref_attributes();
            data_type = new data_type_attributes();
            udt_ref = new udt_ref_attributes();
        }
    };

    //local attributes for ddl
    class ddl_locals {
        abap_proc_attributes NT_abap_proc1;
        abap_proc_attributes abap_proc;

        ddl_locals() {
            NT_abap_proc1 = new abap_proc_attributes();
            abap_proc = new abap_proc_attributes();
        }
    };

    //local attributes for abap_proc
    class abap_proc_locals {
        create_sqlscript_abap_attributes NT_create_sqlscript_abap1;
        create_sqlscript_abap_attributes create_sqlscript_abap;

        abap_proc_locals() {
            NT_create_sqlscript_abap1 = new create_sqlscript_abap_attributes();
            create_sqlscript_abap = new create_sqlscript_abap_attributes();
        }
    };

    //local attributes for create_sqlscript_abap
    class create_sqlscript_abap_locals {
        abap_proc_body_attributes body;

        create_sqlscript_abap_locals() {
            body = new abap_proc_body_attributes();
        }
    };

    //local attributes for select_stmt_no_option
    class select_stmt_no_option_locals {
        /**
         * Numeric suffixes are not consistent between locals classes: 10 and 22 here, 2 and 17 in
         * select_stmt_locals. A field name therefore does not carry over from one class to
         * another.
         */
        subquery_no_parens_attributes NT_subquery_no_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens22;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_no_option_locals() {
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
            NT_subquery_with_parens22 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for select_stmt
    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens17;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_locals() {
            NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            NT_subquery_with_parens17 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for select_into_stmt
    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens18;
        /**
         * NT_table_ref10 has no unprefixed partner, while NT_column_name_list5 has one in
         * column_name_list.
         */
        table_ref_attributes NT_table_ref10;
        column_name_list_attributes NT_column_name_list5;
        column_name_list_attributes column_name_list;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_into_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens18 = new subquery_with_parens_attributes();
            NT_table_ref10 = new table_ref_attributes();
            NT_column_name_list5 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for lock_table_stmt
    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref22;

        lock_table_stmt_locals() {
            NT_table_ref22 = new table_ref_attributes();
        }
    };

    //local attributes for subquery_with_parens
    class subquery_with_parens_locals {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_with_parens_locals() {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for subquery_no_parens
    class subquery_no_parens_locals {
        /**
         * NT_subquery1 and subquery are distinct holders, and so are NT_subquery_set_select3 and
         * subquery_set_select.
         */
        subquery_attributes NT_subquery1;
        subquery_set_select_attributes NT_subquery_set_select3;
        subquery_attributes subquery;
        subquery_set_select_attributes subquery_set_select;

        subquery_no_parens_locals() {
            NT_subquery1 = new subquery_attributes();
            NT_subquery_set_select3 = new subquery_set_select_attributes();
            subquery = new subquery_attributes();
            subquery_set_select = new subquery_set_select_attributes();
        }
    };

    //local attributes for subquery_set_select
    class subquery_set_select_locals {
        subquery_attributes NT_subquery2;
        subquery_with_parens_attributes NT_subquery_with_parens3;
        subquery_attributes subquery;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_set_select_locals() {
            NT_subquery2 = new subquery_attributes();
            NT_subquery_with_parens3 = new subquery_with_parens_attributes();
            subquery = new subquery_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for subquery_select
    class subquery_select_locals {
        select_clause_attributes NT_select_clause1;
        /**
         * Unlike NT_select_clause1, NT_into_clause1 has no unprefixed partner.
         */
        into_clause_attributes NT_into_clause1;
        select_clause_attributes select_clause;

        subquery_select_locals() {
            NT_select_clause1 = new select_clause_attributes();
            NT_into_clause1 = new into_clause_attributes();
            select_clause = new select_clause_attributes();
        }
    };

    //local attributes for subquery
    class subquery_locals {
        /**
         * Two set-select holders (1 and 2) coexist, but only subquery_select and
         * subquery_with_parens have unprefixed partners.
         */
        subquery_select_attributes NT_subquery_select1;
        subquery_set_select_attributes NT_subquery_set_select1;
        subquery_with_parens_attributes NT_subquery_with_parens4;
        subquery_set_select_attributes NT_subquery_set_select2;
        subquery_select_attributes subquery_select;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_locals() {
            NT_subquery_select1 = new subquery_select_attributes();
            NT_subquery_set_select1 = new subquery_set_select_attributes();
            NT_subquery_with_parens4 = new subquery_with_parens_attributes();
            NT_subquery_set_select2 = new subquery_set_select_attributes();
            subquery_select = new subquery_select_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for timetravel_clause
    class timetravel_clause_locals {
        /**
         * The two param holders are separate, so a value held by NT_param19 is not overwritten
         * through NT_param20.
         */
        int_const_attributes NT_int_const30;
        param_attributes NT_param19;
        str_const_attributes NT_str_const19;
        param_attributes NT_param20;

        timetravel_clause_locals() {
            NT_int_const30 = new int_const_attributes();
            NT_param19 = new param_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    };

    //local attributes for expr_alias
    class expr_alias_locals {
        /**
         * NT_name3 and NT_name4 are separate holders; each keeps its own Token.
         */
        expr_attributes NT_expr14;
        name_attributes NT_name3;
        name_attributes NT_name4;

        expr_alias_locals() {
            NT_expr14 = new expr_attributes();
            NT_name3 = new name_attributes();
            NT_name4 = new name_attributes();
        }
    };

    //local attributes for xml_attr_para_list
    class xml_attr_para_list_locals {
        /**
         * Four independent expr holders, each with its own isArrayAgg flag defaulting to false.
         */
        expr_attributes NT_expr41;
        expr_attributes NT_expr42;
        expr_attributes NT_expr43;
        expr_attributes NT_expr44;

        xml_attr_para_list_locals() {
            NT_expr41 = new expr_attributes();
            NT_expr42 = new expr_attributes();
            NT_expr43 = new expr_attributes();
            NT_expr44 = new expr_attributes();
        }
    };

    //local attributes for xml_name_para_list
    class xml_name_para_list_locals {
        expr_attributes NT_expr45;
        expr_attributes NT_expr46;
        expr_attributes NT_expr47;
        expr_attributes NT_expr48;

        xml_name_para_list_locals() {
            NT_expr45 = new expr_attributes();
            NT_expr46 = new expr_attributes();
            NT_expr47 = new expr_attributes();
            NT_expr48 = new expr_attributes();
        }
    };

    //local attributes for into_clause
    class into_clause_locals {
        column_name_list_attributes NT_column_name_list2;
        column_name_list_attributes column_name_list;

        into_clause_locals() {
            NT_column_name_list2 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    };

    //local attributes for hint_stmt
    class hint_stmt_locals {
        table_ref_attributes NT_table_ref2;
        table_ref_attributes NT_table_ref5;
        table_ref_attributes NT_table_ref6;
        table_ref_attributes NT_table_ref7;

        hint_stmt_locals() {
            NT_table_ref2 = new table_ref_attributes();
            NT_table_ref5 = new table_ref_attributes();
            NT_table_ref6 = new table_ref_attributes();
            NT_table_ref7 = new table_ref_attributes();
        }
    };

    //local attributes for hint_table_list
    class hint_table_list_locals {
        table_ref_attributes NT_table_ref3;
        table_ref_attributes NT_table_ref4;

        hint_table_list_locals() {
            NT_table_ref3 = new table_ref_attributes();
            NT_table_ref4 = new table_ref_attributes();
        }
    };

    //local attributes for opt_column_alias
    class opt_column_alias_locals {
        column_name_attributes NT_column_name3;
        column_name_attributes NT_column_name4;

        opt_column_alias_locals() {
            NT_column_name3 = new column_name_attributes();
            NT_column_name4 = new column_name_attributes();
        }
    };

    //local attributes for opt_table_alias
    class opt_table_alias_locals {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;

        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    };

    //local attributes for table_term
    class table_term_locals {
        /**
         * One holder per alternative source (table, subquery, table variable), plus one for the
         * optional column list.
         */
        table_ref_attributes NT_table_ref1;
        subquery_with_parens_attributes NT_subquery_with_parens2;
        table_variable_attributes NT_table_variable1;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;

        table_term_locals() {
            NT_table_ref1 = new table_ref_attributes();
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    };

    //local attributes for tscript_parameters
    class tscript_parameters_locals {
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name5;
        expr_attributes NT_expr15;

        tscript_parameters_locals() {
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name5 = new column_name_attributes();
            NT_expr15 = new expr_attributes();
        }
    };

    //local attributes for group_by_expr
    class group_by_expr_locals {
        expr_attributes NT_expr16;

        group_by_expr_locals() {
            NT_expr16 = new expr_attributes();
        }
    };

    /**
     * The condition is the constant false, so whatever Assert.isTrue does on a failed check
     * happens on every call. Call this only from branches that no valid action number reaches.
     */
    private void assertUnexpectedActionNumber() {
        Assert.isTrue(false, "Unexpected action number");
    }

}
