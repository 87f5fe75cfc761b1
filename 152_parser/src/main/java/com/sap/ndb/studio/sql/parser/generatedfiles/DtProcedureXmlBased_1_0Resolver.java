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
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

    /** Start frame */
    public NullFrame m_start_attr = new NullFrame();
    
    /**
     * Hands the byte code and scanner straight to SQLParserBase. Apart from m_start_attr, this
     * class adds no fields of its own.
     */
    public DtProcedureXmlBased_1_0Resolver(IByteCode byte_code, SQLScanner scanner){
        super(byte_code, scanner);
    }
    
    /** Assertion for unexpected case */
    private void assertUnexpectedActionNumber() {
        // The condition is the constant false, so this check fails on every call and reports
        // "Unexpected action number". Call it only on a path that must never run.
        Assert.isTrue(false, "Unexpected action number");
    }

    //--------- attributes -------------
    class dml_attributes {
        /**
         * res is typed as the broader IASTElement, while currentStatement is limited to
         * IASTStatement. The two fields can therefore hold different objects.
         */
        IASTElement res;
        @SuppressWarnings("unused")
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }
    
    class table_ref_attributes {
        ASTTableNameExpression res;
    }    

    class proc_data_type_attributes {
        DataType res;
    }

    class ddl_attributes {
        IASTStatement currentStatement;
    }

    class select_stmt_no_option_attributes {
        ASTSelectStatement statement;
    }

    class select_stmt_attributes {
        ASTSelectStatement statement;
    }

    class select_into_stmt_attributes {
        ASTSelectStatement statement;
    }

    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_set_select_attributes {
        ASTSelectStatement statement;
    }

    class subquery_select_attributes {
        ASTSelectStatement statement;
    }

    class subquery_attributes {
        ASTSelectStatement statement;
    }

    class select_clause_attributes {
        ASTSelectClause clause;
    }

    class into_clause_attributes {
        ASTIntoClause clause;
    }

    class insert_stmt_attributes {
        ASTInsertStatement statement;
    }

    class opt_column_name_list_attributes {
        /**
         * Raw ArrayList, so the element type is not checked at compile time and elements come back
         * as Object. Readers must cast them.
         */
        ArrayList list;
    }

    class column_name_list_attributes {
        /**
         * Raw ArrayList, like opt_column_name_list_attributes: elements are unchecked Objects.
         */
        ArrayList list;
    }

    class delete_stmt_attributes {
        ASTDeleteStatement statement;
    }

    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement statement;
    }

    class update_stmt_attributes {
        ASTUpdateStatement statement;
    }

    class load_stmt_attributes {
        ASTLoadTableStatement statement;
    }

    class unload_stmt_attributes {
        ASTUnloadTableStatement statement;
    }

    class replace_stmt_attributes {
        ASTReplaceStatement statement;
    }

    class call_stmt_attributes {
        ASTCallStatement statement;
    }

    class call_stmt_brace_attributes {
        ASTCallStatement statement;
    }

    class drop_table_attributes {
        ASTDropTableStatement statement;
    }

    class create_table_attributes {
        ASTCreateTableStatement statement;
    }

    class remote_object_attributes {
        String res;
    }

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }

    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }

    class func_return_param_list_attributes {
        ASTProcedureParamListClause res;
    }

    class func_param_attributes {
        ASTVariableDeclarationStatement res;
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
         * Boxed Boolean that starts at true, so a read before any rule assigns it sees read-write
         * access. If null is ever stored here, reading it as a plain boolean throws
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

    class proc_property_list_attributes {
        ASTCreateProcedureStatement statement;
    }

    class as_is_attributes {
        Token res;
    }

    class create_procedure_head_attributes {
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
     * Variables, body and current block are kept in three separate fields, and each stays null
     * until assigned.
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
     * Both the data type and the loop variable declaration start null. They are separate fields,
     * so setting one does not set the other.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    class column_ref_attributes {
        String res;
    }

    class udt_ref_attributes {
        DataType res;
    }

    class name_attributes {
        Token res;
    }

    class schema_name_attributes {
        Token res;
    }

    class table_name_attributes {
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

    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }

    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    class unique_constraint_def_attributes {
        /**
         * Raw ArrayList; elements are read back as Object and need a cast.
         */
        ArrayList list;
    }

    class column_def_attributes {
        ASTVariableDeclarationStatement res;
    }

    class column_def_opt_list_attributes {
        /**
         * Boxed Boolean that starts at false, so a column list counts as not a key until a rule
         * sets it. A null value here throws NullPointerException when read as a plain boolean.
         */
        Boolean isKey = false;
    }

    class column_def_opt_attributes {
        /**
         * Same default as the list holder: false until set, and a null value throws
         * NullPointerException when read as a plain boolean.
         */
        Boolean isKey = false;
    }

    class constant_attributes {
        Token res;
    }

    class signed_constant_attributes {
        Token res;
    }

    class nstr_const_attributes {
        Token res;
    }

    class date_const_attributes {
        Token res;
    }

    class time_const_attributes {
        Token res;
    }

    class timestamp_const_attributes {
        Token res;
    }

    class interval_const_attributes {
        Token res;
    }

    class int_const_attributes {
        Token res;
    }

    class bit_const_attributes {
        Token res;
    }

    class hex_const_attributes {
        Token res;
    }

    class real_const_attributes {
        Token res;
    }

    class bstr_const_attributes {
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


    //--------- locals -------------
    class sql_locals {
        /**
         * Each locals constructor creates every slot up front, so no slot is null right after
         * construction. Only the objects' inner fields start out unset.
         */
        ddl_attributes NT_ddl1;
        sql_locals() {
            NT_ddl1 = new ddl_attributes();
        }
    }

    class dml_locals {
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
         * Builds 22 holders, one NT_ slot and one plain slot for each of the 11 statement kinds.
         * Each pair is two separate objects, so writing into NT_select_stmt1 leaves select_stmt
         * unchanged. Code that reads a slot must read the one that was written.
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
    }

    class table_ref_locals {
        name_attributes name1;

        sharp_name_attributes sname2;
        name_attributes name2;

        sharp_name_attributes sname3;

        sharp_name_attributes sname;
        
        /**
         * Five distinct holders: two name_attributes (name1, name2) and three
         * sharp_name_attributes (sname2, sname3, sname). None of them shares an object with
         * another, so filling one does not fill the rest.
         */
        table_ref_locals() {
            name1 = new name_attributes();
            sname2 = new sharp_name_attributes();
            name2 = new name_attributes();
            sname3 = new sharp_name_attributes();
            sname = new sharp_name_attributes();
        }
    }    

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
    }

    class ddl_locals {
        create_proc_attributes NT_create_proc1;
        create_proc_attributes create_proc;
        
        ddl_locals() {
            NT_create_proc1 = new create_proc_attributes();
            create_proc = new create_proc_attributes();
        }
    }

    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens20;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
         * Four distinct holders. The NT_ and plain slots of the same subquery kind do not share an
         * object.
         */
        select_stmt_no_option_locals() {
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
         * Same layout as select_stmt_no_option_locals, with its own separate holders.
         */
        select_stmt_locals() {
            NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens16;
        /**
         * Unlike the subquery and column-list slots, NT_table_ref11 has no plain counterpart. A
         * table reference here exists only in this NT_ slot.
         */
        table_ref_attributes NT_table_ref11;
        
        column_name_list_attributes NT_column_name_list6;
        column_name_list_attributes column_name_list;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_into_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens16 = new subquery_with_parens_attributes();
            NT_table_ref11 = new table_ref_attributes();
            NT_column_name_list6 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref23;
        
        lock_table_stmt_locals() {
            NT_table_ref23 = new table_ref_attributes();
        }
    }

    class subquery_with_parens_locals {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        
        /**
         * Also creates holders of its own kind (subquery_with_parens_attributes), each a fresh
         * object, so no instance shares them with another.
         */
        subquery_with_parens_locals() {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class subquery_no_parens_locals {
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
    }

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
    }

    class subquery_select_locals {
        select_clause_attributes NT_select_clause1;
        /**
         * The into clause has only the NT_ slot, while the select clause has both an NT_ slot and
         * a plain one.
         */
        into_clause_attributes NT_into_clause1;
        
        select_clause_attributes select_clause;
        
        subquery_select_locals() {
            NT_select_clause1 = new select_clause_attributes();
            NT_into_clause1 = new into_clause_attributes();
            select_clause = new select_clause_attributes();
        }
    }

    class subquery_locals {
        subquery_select_attributes NT_subquery_select1;
        /**
         * Two separate set-select holders, NT_subquery_set_select1 and NT_subquery_set_select2.
         * Filling one leaves the other unset. There is no plain subquery_set_select slot in this
         * class.
         */
        subquery_set_select_attributes NT_subquery_set_select1;
        subquery_with_parens_attributes NT_subquery_with_parens4;
        subquery_set_select_attributes NT_subquery_set_select2;
        subquery_select_attributes subquery_select;
        subquery_with_parens_attributes subquery_with_parens;

        /**
         * Six holders in all. The two subquery_with_parens slots, NT_subquery_with_parens4 and
         * subquery_with_parens, are distinct objects.
         */
        subquery_locals() {
            NT_subquery_select1 = new subquery_select_attributes();
            NT_subquery_set_select1 = new subquery_set_select_attributes();
            NT_subquery_with_parens4 = new subquery_with_parens_attributes();
            NT_subquery_set_select2 = new subquery_set_select_attributes();
            subquery_select = new subquery_select_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class timetravel_clause_locals {
        int_const_attributes NT_int_const31;
        param_attributes NT_param19;

        str_const_attributes NT_str_const22;
        param_attributes NT_param20;

        /**
         * The int-const/param pair and the str-const/param pair each get their own holders.
         * NT_param19 and NT_param20 are distinct objects.
         */
        timetravel_clause_locals() {
            NT_int_const31 = new int_const_attributes();
            NT_param19 = new param_attributes();

            NT_str_const22 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    }

    class expr_alias_locals {
        name_attributes NT_name10;
        name_attributes NT_name11;
        expr_alias_locals() {
            NT_name10 = new name_attributes();
            NT_name11 = new name_attributes();
        }
    }

    class into_clause_locals {
        column_name_list_attributes NT_column_name_list2;
        column_name_list_attributes column_name_list;
        into_clause_locals() {
            NT_column_name_list2 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    class hint_stmt_locals {
        table_ref_attributes NT_table_ref3;
        table_ref_attributes NT_table_ref6;
        table_ref_attributes NT_table_ref7;
        table_ref_attributes NT_table_ref8;
        /**
         * Four separate table_ref holders, each filled independently.
         */
        hint_stmt_locals() {
            NT_table_ref3 = new table_ref_attributes();
            NT_table_ref6 = new table_ref_attributes();
            NT_table_ref7 = new table_ref_attributes();
            NT_table_ref8 = new table_ref_attributes();
        }
    }

    class hint_table_list_locals {
        table_ref_attributes NT_table_ref4;
        table_ref_attributes NT_table_ref5;
        /**
         * Two separate table_ref holders; filling NT_table_ref4 leaves NT_table_ref5 unset.
         */
        hint_table_list_locals() {
            NT_table_ref4 = new table_ref_attributes();
            NT_table_ref5 = new table_ref_attributes();
        }
    }

    class opt_column_alias_locals {
        column_name_attributes NT_column_name5;
        column_name_attributes NT_column_name6;
        opt_column_alias_locals() {
            NT_column_name5 = new column_name_attributes();
            NT_column_name6 = new column_name_attributes();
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
}
