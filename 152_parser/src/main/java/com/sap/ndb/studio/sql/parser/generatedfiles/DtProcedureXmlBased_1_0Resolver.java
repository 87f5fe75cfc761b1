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
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

// Attribute and local-variable holder classes that the parser's grammar rules use
// for table references, column lists, subqueries, statements, expressions and data types.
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
    /**
	 * These holders are inner classes, not static nested ones, so each instance needs an enclosing
	 * resolver and keeps a reference to it. Every holder here starts with its reference fields
	 * null, so a reader of any holder must handle null until a rule assigns a value.
	 *
	 * isTopLevelRule is set by the caller. currentStatement receives the node created by whichever
	 * DML alternative matched.
	 *
	 * Besides the node in res, this carries isTopLevelRule and currentStatement. All three keep
	 * Java's defaults (null, false, null) unless an action assigns them.
	 */
    class dml_attributes {
        /**
         * res is typed as the broader IASTElement, while currentStatement is limited to
         * IASTStatement. The two fields can therefore hold different objects.
         */
        IASTElement res;
        /**
         * Starts false, so a statement counts as top level only when a rule sets this explicitly.
         *
         * Defaults to false, and currentStatement defaults to null, until the rule sets them.
         */
        @SuppressWarnings("unused")
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }
    
    /**
 * Holder for a table reference. res stays null until something assigns the parsed
 * ASTTableNameExpression. This is a non-static inner class, so each instance is bound to an
 * enclosing resolver and can only be created through one.
 *
 * These classes hold the results of grammar rules. A rule's action frame is given one of these
 * objects from its parent's locals, and the field carries the rule's value. They are inner
 * classes, so each instance keeps a reference to the resolver that created it and can only be
 * built through a resolver instance.
 */
    // attributes
    class table_ref_attributes {
        /**
		 * Attribute classes hold the value a rule hands back to its caller. An action frame is
		 * given an instance owned by the caller's locals and fills it there. These are inner,
		 * non-static classes, so each instance keeps a reference to the resolver that created it.
		 */
        ASTTableNameExpression res;
    }    

    class proc_data_type_attributes {
        DataType res;
    }

    class ddl_attributes {
        /**
     * The field is typed as the IASTStatement interface, so a ddl result is not fixed to one
     * statement class.
     */
        IASTStatement currentStatement;
    }

    /**
 * The three select holders all carry an ASTSelectStatement, but they are separate types. A
 * parenthesized-subquery holder therefore cannot be assigned where an unparenthesized one is
 * declared.
 */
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
        // subquery which does not have a parenthesis appended afterwards
        // used in procedure return
        ASTSelectStatement statement;
    }

    /**
	 * Attribute holders carry one AST reference or list per rule, and it stays null until an
	 * action or a caller sets it.
	 */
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

    /**
 * list starts out null rather than empty, so code that iterates it needs a null check unless a
 * list has been assigned.
 */
    class opt_column_name_list_attributes {
        /**
         * Raw ArrayList, so the element type is not checked at compile time and elements come back
         * as Object. Readers must cast them.
         *
         * A raw ArrayList that stays null until an action stores one. When an optional list is absent,
         * a reader sees null unless the rule assigns an empty list.
         */
        ArrayList list;
    }

    /**
	 * The list is null until a rule assigns one. It is declared without an element type, so the
	 * compiler checks nothing about its contents and readers cast each element themselves.
	 */
    class column_name_list_attributes {
        /**
         * Raw ArrayList, like opt_column_name_list_attributes: elements are unchecked Objects.
         *
         * Raw ArrayList: the compiler checks no element type, so readers must cast what they take
         * out. The list itself starts null, unlike the holders in the locals classes.
         *
         * This is a raw ArrayList, so its elements come out as Object and any reader must cast them.
         * The same holder type serves proc_var (case 132), into_clause (case 186) and table_term
         * (cases 224, 243 and 262).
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

    /**
 * Holds a plain String, while name_attributes and the other name holders keep a Token.
 *
 * Attribute classes hold only results, and their fields start null unless given a default.
 */
    class remote_object_attributes {
        String res;
    }

    /**
 * The payload is a single ASTVariableDeclarationStatement. opt_cv_column_list_attributes below
 * holds the list clause.
 */
    class opt_cv_column_attributes {
        /**
     * opt_cv_column and opt_cv_column_list use the same result types as proc_param and
     * proc_param_list.
     */
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    class create_proc_attributes {
        /**
     * create_proc, create_sqlscript2 and create_procedure_head all carry
     * ASTCreateProcedureStatement, and cases 3 to 5 chain them.
     */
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
         *
         * This is a boxed Boolean that starts as true, so a rule that never touches it reports
         * read-write. Assigning null here makes any later unboxing throw NullPointerException.
         *
         * This stays true unless action 0 of opt_sql_access_prop_action runs. That action sets it to
         * false and copies res at the same time. So when that action has not run, the value reads as
         * read-write and res is null.
         *
         * This is the only attribute given a default. As a boxed Boolean it reads true until
         * something assigns it, and unlike the other attribute fields it can also hold null.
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
        /**
		 * Null means the rule has not produced a token yet.
		 */
        Token res;
    }

    class proc_param_name_unquoted_attributes {
        Token res;
    }

    class proc_param_mode_attributes {
        /**
     * This is filled through the mode4 and mode5 holders (cases 99 and 102). Only two of the four
     * parameter alternatives carry a mode.
     */
        ParameterDirection res;
    }

    /**
 * The per-type holders that follow all carry a DataType, yet each is its own class. That lets
 * to_data_type_locals keep one statically distinct slot per type.
 */
    class data_type_attributes {
        DataType res;
    }

    class char_varchar_attributes {
        DataType res;
    }

    /**
 * Every type rule returns one DataType in res, set by exactly one case of its action.
 */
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
     *
     * One holder carries three results of the body rule: the declared variables, the body clause
     * and the current block scope. Each one is set on its own, so any of them may still be null
     * while the others are filled.
     *
     * currentBlock is set twice: first by action 0, then again by action 1.
     *
     * proc_body yields three values at once: the declared variables, the body clause and the current
     * block scope. Case 128 binds this holder from create_sqlscript2_locals.
     */
    class proc_body_attributes {
        /**
		 * proc_body hands back three results at once: the declared variables, the body clause, and
		 * the current block scope.
		 */
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    }

    class opt_proc_decl_list_attributes {
        /**
     * This is the same type as proc_body_attributes.vars_res.
     */
        ASTProcedureParamListClause vars_res;
    }

    class proc_decl_attributes {
        /**
     * This is a list, not a single statement. proc_var's locals hold a column_name_list alongside
     * one proc_data_type.
     */
        ASTVariableDeclarationStatementList var_res;
    }

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res;
    }

    /**
   * Attribute classes hold the value a rule passes up to its caller in res or in the named fields.
   */
    class proc_block_attributes {
        ASTBlockScope currentBlock;
    }

    /**
     * Both the data type and the loop variable declaration start null. They are separate fields,
     * so setting one does not set the other.
     *
     * Keeps the loop variable's declaration next to its data type. Each field is set on its own,
     * so one can be filled while the other is still null.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    /**
 * Holds a String, unlike column_name_attributes, which keeps a Token.
 *
 * Unlike the other name holders, which keep a Token, this one keeps a String.
 */
    class column_ref_attributes {
        /**
		 * Unlike the other name-like holders, this result is a String rather than a Token, so
		 * callers receive text only.
		 *
		 * Unlike the other name holders, this one carries a String rather than a Token, so no token
		 * position passes through it.
		 */
        String res;
    }

    class udt_ref_attributes {
        DataType res;
    }

    /**
 * The Token holders keep the token object itself, not its text.
 */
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

    /**
 * Same payload type as opt_cv_column_list_attributes (ASTProcedureParamListClause), but the two
 * are not interchangeable.
 */
    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }

    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    class unique_constraint_def_attributes {
        /**
         * Raw ArrayList; elements are read back as Object and need a cast.
         *
         * A raw list that is null until assigned, as in the column name list holders.
         */
        ArrayList list;
    }

    class column_def_attributes {
        ASTVariableDeclarationStatement res;
    }

    /**
   * A boxed Boolean starts out false rather than null, so auto-unboxing it when no key option was
   * seen does not throw. Assigning null to it would reintroduce that risk.
   */
    class column_def_opt_list_attributes {
        /**
         * Boxed Boolean that starts at false, so a column list counts as not a key until a rule
         * sets it. A null value here throws NullPointerException when read as a plain boolean.
         *
         * Boxed Boolean that starts at false, so a column with no options reads as not a key
         * rather than as null.
         *
         * Defaults to false so an empty option list still yields a usable value. A null here would
         * break the unboxing in column_def_action.
         */
        Boolean isKey = false;
    }

    /**
   * Same false default as column_def_opt_list_attributes, for the same unboxing reason.
   */
    class column_def_opt_attributes {
        /**
         * Same default as the list holder: false until set, and a null value throws
         * NullPointerException when read as a plain boolean.
         *
         * Same default as the list holder: an option that does not set it leaves the column marked
         * as not a key.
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

    /**
 * Holds the Token, so this holder does no numeric conversion, range check or overflow handling.
 */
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
    /**
   * The *_locals classes hold one attribute object for each child position of a rule. createFrame0
   * reads those fields when it builds the child's frame.
   */
    class sql_locals {
        /**
         * Each locals constructor creates every slot up front, so no slot is null right after
         * construction. Only the objects' inner fields start out unset.
         */
        ddl_attributes NT_ddl1;
        /**
     * The holder is allocated here, so by the time case 2 builds ddl_action it has a real object
     * to pass. Each case 1 frame gets its own sql_locals and so its own holder.
     */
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

    /**
   * Every attribute object is created up front, so actions can read and write .res on any of them
   * without null checks, whichever alternative matched.
   *
   * These are the locals for one table_ref invocation. Two name holders and three sharp_name
   * holders exist because several positions in table_ref read a name.
   */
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
         *
         * Every holder is created up front and each is a separate object, so the positions of
         * table_ref never share one. Cases 7, 8, 10, 11 and 12 bind name1, sname2, name2, sname3 and
         * sname in that order.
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

    /**
   * Case 3 in createFrame0 binds create_proc from this object.
   */
    class ddl_locals {
        create_proc_attributes NT_create_proc1;
        create_proc_attributes create_proc;
        
        ddl_locals() {
            NT_create_proc1 = new create_proc_attributes();
            create_proc = new create_proc_attributes();
        }
    }

    /**
   * All four slots are allocated in the constructor, so a child frame is always handed a non-null
   * holder. Cases 998 and 999 pass subquery_no_parens and subquery_with_parens.
   */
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

    /**
   * Slots are allocated up front for the same reason as in select_stmt_no_option_locals. Cases 650
   * and 674 read subquery_no_parens and subquery_with_parens.
   */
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

    /**
   * The slot must exist before case 825 passes it to the table_ref frame, so it is built in the
   * constructor.
   */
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
        
        /**
		 * Every holder is created up front so actions can assign fields on them without null
		 * checks. The fields inside each holder still start null.
		 */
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

    /**
   * There is one slot per alternative of the clause, each its own object. An integer constant, a
   * string constant and the two parameter forms never overwrite one another. Cases 667 to 670 fill
   * them in this order.
   */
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


/**
 * The constructor fills all ten slots, so a slot is never null after construction. Only the value
 * inside each holder starts null.
 */
class table_term_locals {
    table_ref_attributes NT_table_ref2;
    column_name_list_attributes NT_column_name_list3;
    column_name_attributes NT_column_name7;
    subquery_with_parens_attributes NT_subquery_with_parens2;
    column_name_list_attributes NT_column_name_list4;
    column_name_attributes NT_column_name8;
    table_variable_attributes NT_table_variable1;
    column_name_list_attributes NT_column_name_list5;
    column_name_attributes NT_column_name9;
    opt_cv_column_list_attributes NT_opt_cv_column_list1;

    /**
     * Each field gets its own new instance. NT_column_name_list3, 4 and 5 never alias, so writing
     * one leaves the others untouched.
     */
    table_term_locals() {
        NT_table_ref2 = new table_ref_attributes();
        NT_column_name_list3 = new column_name_list_attributes();
        NT_column_name7 = new column_name_attributes();
        NT_subquery_with_parens2 = new subquery_with_parens_attributes();
        NT_column_name_list4 = new column_name_list_attributes();
        NT_column_name8 = new column_name_attributes();
        NT_table_variable1 = new table_variable_attributes();
        NT_column_name_list5 = new column_name_list_attributes();
        NT_column_name9 = new column_name_attributes();
        NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
    }
};

/**
 * Seven independent slots. The two no-parens and two with-parens subquery holders are separate
 * objects.
 */
class insert_stmt_locals {
    table_ref_attributes NT_table_ref12;
    column_name_list_attributes NT_column_name_list7;
    subquery_no_parens_attributes NT_subquery_no_parens4;
    subquery_with_parens_attributes NT_subquery_with_parens17;
    subquery_no_parens_attributes NT_subquery_no_parens5;
    subquery_with_parens_attributes NT_subquery_with_parens18;
    opt_column_name_list_attributes NT_opt_column_name_list1;

    insert_stmt_locals() {
        NT_table_ref12 = new table_ref_attributes();
        NT_column_name_list7 = new column_name_list_attributes();
        NT_subquery_no_parens4 = new subquery_no_parens_attributes();
        NT_subquery_with_parens17 = new subquery_with_parens_attributes();
        NT_subquery_no_parens5 = new subquery_no_parens_attributes();
        NT_subquery_with_parens18 = new subquery_with_parens_attributes();
        NT_opt_column_name_list1 = new opt_column_name_list_attributes();
    }
};

/**
 * NT_column_name_list8 and column_name_list share a type but are distinct objects. A value stored
 * in one is not visible through the other.
 */
class opt_column_name_list_locals {
    column_name_list_attributes NT_column_name_list8;
    column_name_list_attributes column_name_list;

    opt_column_name_list_locals() {
        NT_column_name_list8 = new column_name_list_attributes();
        column_name_list = new column_name_list_attributes();
    }
}

/**
 * column1 and columnN are separate holders, so assigning columnN never changes column1.
 */
class column_name_list_locals {
    /**
		 * column1 feeds action 0, which starts the list, and columnN feeds action 1, which appends
		 * to it. Both holders exist from construction.
		 */
    column_name_attributes column1;
    column_name_attributes columnN;

   column_name_list_locals() {
       column1 = new column_name_attributes();
       columnN = new column_name_attributes();
   }
}

/**
 * Single-slot locals still allocate their holder up front. The slot is never null; only its res
 * can be.
 *
 * Only child holders are kept here, preallocated as in the other locals classes.
 */
class delete_stmt_locals {
    table_ref_attributes NT_table_ref14;

   delete_stmt_locals() {
       NT_table_ref14 = new table_ref_attributes();
   }
}

class merge_delta_stmt_locals {
    table_ref_attributes NT_table_ref20;

    merge_delta_stmt_locals() {
        NT_table_ref20 = new table_ref_attributes();
   }
}

/**
 * The partition number is stored as a Token, so no integer parsing happens here.
 */
class opt_merge_partnum_locals {
    int_const_attributes NT_int_const33;

    opt_merge_partnum_locals() {
        NT_int_const33 = new int_const_attributes();
   }
}


/**
 * Two slots: a table reference and a column name list.
 */
class update_stmt_locals {
    table_ref_attributes NT_table_ref15;
    column_name_list_attributes NT_column_name_list9;
    
    update_stmt_locals() {
        NT_table_ref15 = new table_ref_attributes();
        NT_column_name_list9 = new column_name_list_attributes();
   }
}

class opt_partnum_locals {
    int_const_attributes NT_int_const32;

    opt_partnum_locals() {
        NT_int_const32 = new int_const_attributes();
   }
}

/**
 * Two String-valued column reference holders, independent of each other.
 */
class column_ref_list_locals {
    column_ref_attributes NT_column_ref4;
    column_ref_attributes NT_column_ref5;

    column_ref_list_locals() {
        NT_column_ref4 = new column_ref_attributes();
        NT_column_ref5 = new column_ref_attributes();
    }
}

/**
 * One column reference slot and one subquery slot.
 */
class assign_locals {
    column_ref_attributes NT_column_ref6;
    subquery_with_parens_attributes NT_subquery_with_parens19;

    assign_locals() {
        NT_column_ref6 = new column_ref_attributes();
        NT_subquery_with_parens19 = new subquery_with_parens_attributes();
   }
}

class load_stmt_locals {
    table_ref_attributes NT_table_ref21;
    column_name_list_attributes NT_column_name_list14;

    load_stmt_locals() {
        NT_table_ref21 = new table_ref_attributes();
        NT_column_name_list14 = new column_name_list_attributes();
    }
}

class unload_stmt_locals {
    table_ref_attributes NT_table_ref22;

    unload_stmt_locals() {
        NT_table_ref22 = new table_ref_attributes();
    }
}


/**
 * Ten slots in two groups of five with matching types. Table ref 16 goes with lists 10 and 11 and
 * subqueries 6 and 7. Table ref 17 goes with lists 12 and 13 and subqueries 8 and 9.
 */
class replace_stmt_locals {
    table_ref_attributes NT_table_ref16;
    column_name_list_attributes NT_column_name_list10;
    column_name_list_attributes NT_column_name_list11;
    subquery_no_parens_attributes NT_subquery_no_parens6;
    subquery_no_parens_attributes NT_subquery_no_parens7;
    table_ref_attributes NT_table_ref17;
    column_name_list_attributes NT_column_name_list12;
    column_name_list_attributes NT_column_name_list13;
    subquery_no_parens_attributes NT_subquery_no_parens8;
    subquery_no_parens_attributes NT_subquery_no_parens9;

    replace_stmt_locals() {
        NT_table_ref16 = new table_ref_attributes();
        NT_column_name_list10 = new column_name_list_attributes();
        NT_column_name_list11 = new column_name_list_attributes();
        NT_subquery_no_parens6 = new subquery_no_parens_attributes();
        NT_subquery_no_parens7 = new subquery_no_parens_attributes();
        NT_table_ref17 = new table_ref_attributes();
        NT_column_name_list12 = new column_name_list_attributes();
        NT_column_name_list13 = new column_name_list_attributes();
        NT_subquery_no_parens8 = new subquery_no_parens_attributes();
        NT_subquery_no_parens9 = new subquery_no_parens_attributes();
    }
}

/**
 * Two table reference slots, allocated separately.
 */
class call_stmt_locals {
    table_ref_attributes NT_table_ref18;
    table_ref_attributes NT_table_ref19;

    call_stmt_locals() {
        NT_table_ref18 = new table_ref_attributes();
        NT_table_ref19 = new table_ref_attributes();
    }
}

/**
 * Holds a param slot, whose value is a Token.
 */
class proc_with_version_validation_locals {
    param_attributes NT_param21;

    proc_with_version_validation_locals() {
        NT_param21 = new param_attributes();
    }
}

class call_stmt_without_option_locals {
    table_ref_attributes NT_table_ref13;

    call_stmt_without_option_locals() {
        NT_table_ref13 = new table_ref_attributes();
    }
}

/**
 * Wraps a call_stmt_attributes, whose statement field is an ASTCallStatement and starts null.
 */
class call_stmt_brace_locals {
    call_stmt_attributes NT_call_stmt2;

    call_stmt_brace_locals() {
        NT_call_stmt2 = new call_stmt_attributes();
    }
}


/**
 * Four with-parens subquery slots, numbered 10 to 13. They do not overlap with the 6 to 9 in
 * predicate_left_is_list_locals.
 */
class predicate_left_is_expr_locals {
    subquery_with_parens_attributes NT_subquery_with_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens12;
    subquery_with_parens_attributes NT_subquery_with_parens13;

    predicate_left_is_expr_locals() {
        NT_subquery_with_parens10 = new subquery_with_parens_attributes();
        NT_subquery_with_parens11 = new subquery_with_parens_attributes();
        NT_subquery_with_parens12 = new subquery_with_parens_attributes();
        NT_subquery_with_parens13 = new subquery_with_parens_attributes();
    }
}

class predicate_left_is_list_locals {
    subquery_with_parens_attributes NT_subquery_with_parens6;
    subquery_with_parens_attributes NT_subquery_with_parens7;
    subquery_with_parens_attributes NT_subquery_with_parens8;
    subquery_with_parens_attributes NT_subquery_with_parens9;

    predicate_left_is_list_locals() {
        NT_subquery_with_parens6 = new subquery_with_parens_attributes();
        NT_subquery_with_parens7 = new subquery_with_parens_attributes();
        NT_subquery_with_parens8 = new subquery_with_parens_attributes();
        NT_subquery_with_parens9 = new subquery_with_parens_attributes();
    }
}

class exists_pred_locals {
    subquery_with_parens_attributes NT_subquery_with_parens1;

    exists_pred_locals() {
        NT_subquery_with_parens1 = new subquery_with_parens_attributes();
    }
}

// locals
class expr_locals {
    name_attributes NT_name27;
		/**
		 * Every locals constructor allocates all of its attribute objects up front. An action
		 * frame bound to any slot therefore always receives a non-null object to fill. Because
		 * each rule frame gets a new locals object, results never carry over between invocations.
		 */
		expr_locals(){
			NT_name27 = new name_attributes();
		};
}

/**
 * Six slots of mixed payloads. The column reference is a String, the subquery an
 * ASTSelectStatement, and the constant, table variable, name and param are Tokens.
 */
class expr_term_locals {
    column_ref_attributes NT_column_ref2;
    subquery_with_parens_attributes NT_subquery_with_parens14;
    constant_attributes NT_constant3;
    table_variable_attributes NT_table_variable2;
    name_attributes NT_name26;
    param_attributes NT_param4;

    expr_term_locals() {
        NT_column_ref2 = new column_ref_attributes();
        NT_subquery_with_parens14 = new subquery_with_parens_attributes();
        NT_constant3 = new constant_attributes();
        NT_table_variable2 = new table_variable_attributes();
        NT_name26 = new name_attributes();
        NT_param4 = new param_attributes();
    }
}

/**
 * Three string-constant slots, each a separate Token holder.
 */
class expr_odbc_locals {
    str_const_attributes NT_str_const13;
    str_const_attributes NT_str_const14;
    str_const_attributes NT_str_const15;

    expr_odbc_locals() {
        NT_str_const13 = new str_const_attributes();
        NT_str_const14 = new str_const_attributes();
        NT_str_const15 = new str_const_attributes();
    }
}

/**
 * Two name slots, allocated separately.
 */
class expr_name_locals {
    name_attributes NT_name18;
    name_attributes NT_name19;

    expr_name_locals() {
        NT_name18 = new name_attributes();
        NT_name19 = new name_attributes();
    }
}

/**
 * Six name slots, NT_name20 through NT_name25, all allocated on construction.
 */
class func_locals {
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
 * Nine slots, one per type holder. Char and varchar share a single char_varchar slot here. The
 * with-paren variant below keeps separate char and varchar slots.
 */
class to_data_type_locals {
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
 * Five slots: decimal, char, nchar, nvarchar and varchar. Each holds a DataType in its own holder
 * type.
 */
class to_data_type_with_paren_locals {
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

/**
 * tab_ref1 and NT_table_ref27 are both table_ref_attributes but distinct objects.
 */
class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref27;

    drop_table_locals() {
        tab_ref1 = new table_ref_attributes();
        NT_table_ref27 = new table_ref_attributes();
    }
}

/**
 * Nine slots in total: five table references (28 and 31 to 34), three element lists (2 to 4) and
 * one remote object.
 */
class create_table_locals {
    table_ref_attributes NT_table_ref28;
    base_table_element_list_attributes NT_base_table_element_list2;
    table_ref_attributes NT_table_ref31;
    table_ref_attributes NT_table_ref32;
    base_table_element_list_attributes NT_base_table_element_list3;
    table_ref_attributes NT_table_ref33;
    base_table_element_list_attributes NT_base_table_element_list4;
    table_ref_attributes NT_table_ref34;
    remote_object_attributes NT_remote_object1;

    create_table_locals() {
        NT_table_ref28 = new table_ref_attributes();
        NT_base_table_element_list2 = new base_table_element_list_attributes();
        NT_table_ref31 = new table_ref_attributes();
        NT_table_ref32 = new table_ref_attributes();
        NT_base_table_element_list3 = new base_table_element_list_attributes();
        NT_table_ref33 = new table_ref_attributes();
        NT_base_table_element_list4 = new base_table_element_list_attributes();
        NT_table_ref34 = new table_ref_attributes();
        NT_remote_object1 = new remote_object_attributes();
    }
}

/**
 * All nine name holders are allocated on construction, each with its own res Token.
 */
class remote_object_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    name_attributes n4;
    name_attributes n5;
    name_attributes n6;
    name_attributes n7;
    name_attributes n8;
    name_attributes n9;
		/**
		 * There are nine separate name slots, bound one each by cases 1048 to 1056. Nine names
		 * within one remote_object frame therefore never overwrite each other.
		 */
		/**
     * Every child slot is allocated up front so child frames can write res into it. Each res stays
     * null until its child has run.
     */
		remote_object_locals(){
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			n4 = new name_attributes();
			n5 = new name_attributes();
			n6 = new name_attributes();
			n7 = new name_attributes();
			n8 = new name_attributes();
			n9 = new name_attributes();
		};
}

/**
 * A column-name-list slot and an element-list slot, which carry different payload types.
 */
class opt_base_table_element_list_locals {
    column_name_list_attributes NT_column_name_list16;
    base_table_element_list_attributes NT_base_table_element_list1; 
		opt_base_table_element_list_locals(){
			NT_column_name_list16 = new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		};
}

class opt_modify_type_threads_locals {
    int_const_attributes NT_int_const42; 
		opt_modify_type_threads_locals(){
			NT_int_const42 = new int_const_attributes();
		};
}

class opt_modify_column_batchSize_locals {
    int_const_attributes NT_int_const43; 
		opt_modify_column_batchSize_locals(){
			NT_int_const43 = new int_const_attributes();
		};
}

class range_restriction_clause_locals {
    str_const_attributes NT_str_const21; 

    range_restriction_clause_locals() {
        NT_str_const21 = new str_const_attributes();
   }
}

/**
 * Mixes three string-constant slots with one name slot. All four values are Tokens.
 */
class opt_parameter_key_value_locals {
    str_const_attributes NT_str_const5;
    str_const_attributes NT_str_const6;
    name_attributes NT_name13;
    str_const_attributes NT_str_const9;

    opt_parameter_key_value_locals() {
        NT_str_const5 = new str_const_attributes();
        NT_str_const6 = new str_const_attributes();
        NT_name13 = new name_attributes();
        NT_str_const9 = new str_const_attributes();
    }
}

class opt_parameter_value_list_locals {
    str_const_attributes NT_str_const7;
    str_const_attributes NT_str_const8;

    opt_parameter_value_list_locals() {
        NT_str_const7 = new str_const_attributes();
        NT_str_const8 = new str_const_attributes();
    }
}

/**
 * Combines a table ref, a select statement and two integer-constant slots.
 */
class table_create_option_locals {
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    int_const_attributes NT_int_const36;
    int_const_attributes NT_int_const41;
		table_create_option_locals(){
			NT_table_ref30 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const36 = new int_const_attributes();
			NT_int_const41 = new int_const_attributes();
		};
}

/**
 * Three name slots, allocated separately.
 */
class table_group_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    name_attributes NT_name32;
		table_group_locals(){
			NT_name30 = new name_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
		};
}

class num_partitions_locals {
    int_const_attributes NT_int_const37; 
		num_partitions_locals(){
			NT_int_const37 = new int_const_attributes();
		};
}

/**
 * Three integer-constant and three string-constant slots, all holding Tokens.
 */
class range_locals {
    int_const_attributes NT_int_const38;
    int_const_attributes NT_int_const39; 
    str_const_attributes NT_str_const24;
    str_const_attributes NT_str_const25;
    int_const_attributes NT_int_const40; 
    str_const_attributes NT_str_const26; 

    range_locals() {
        NT_int_const38 = new int_const_attributes();
        NT_int_const39 = new int_const_attributes(); 
        NT_str_const24 = new str_const_attributes();
        NT_str_const25 = new str_const_attributes();
        NT_int_const40 = new int_const_attributes(); 
        NT_str_const26 = new str_const_attributes(); 
    }
}

class location_locals {
    str_const_attributes NT_str_const27; 
		location_locals(){
			NT_str_const27 = new str_const_attributes();
		};
}

class opt_collate_locals {
    name_attributes NT_name4; 

    opt_collate_locals() {
        NT_name4 = new name_attributes();
    }
}

class fulltext_elem_locals {
    column_name_attributes NT_column_name2;
    str_const_attributes NT_str_const2;
    real_const_attributes NT_real_const1;
    str_const_attributes NT_str_const3;

    fulltext_elem_locals() {
        NT_column_name2 = new column_name_attributes();
        NT_str_const2 = new str_const_attributes();
        NT_real_const1 = new real_const_attributes();
        NT_str_const3 = new str_const_attributes();
   }
}


class language_subrule_locals {
    column_name_attributes NT_column_name1;

    language_subrule_locals() {
        NT_column_name1 = new column_name_attributes();
   }
}

class every_clause_locals {
    int_const_attributes NT_int_const14;

    every_clause_locals() {
        NT_int_const14 = new int_const_attributes();
   }
}

class after_clause_locals {
    int_const_attributes NT_int_const15;

    after_clause_locals() {
        NT_int_const15 = new int_const_attributes();
   }
}

class possible_language_locals {
    str_const_attributes NT_str_const1;

    possible_language_locals() {
        NT_str_const1 = new str_const_attributes();
   }
}

/**
 * Two column_name holders and two data_type holders. NT_column_name10 and column_name are
 * different objects, so setting one leaves the other's res null.
 */
class opt_cv_column_locals {
    column_name_attributes NT_column_name10;
    data_type_attributes NT_data_type2;

    column_name_attributes column_name;
    data_type_attributes data_type;

    /**
     * All four holders are created here, so none of the fields is null after construction.
     */
    opt_cv_column_locals() {
        NT_column_name10 = new column_name_attributes();
        NT_data_type2 = new data_type_attributes();
        column_name = new column_name_attributes();
        data_type = new data_type_attributes();

    }
}

/**
 * element1 and elementN are separate holders, each carrying an ASTVariableDeclarationStatement.
 */
class opt_cv_column_list_locals {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;

    opt_cv_column_list_locals() {
        element1 = new opt_cv_column_attributes();
        elementN = new opt_cv_column_attributes();

    }
}

/*
 * Nested attribute and locals holders that carry values between the rules
 * of the procedure grammar.
 */

	/**
	 * Every field of a locals class is created when the locals object is constructed, so it is
	 * never null at first. Each locals instance owns fresh holders, and nothing is shared between
	 * two instances.
	 */
	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		/**
		 * This is a separate object of the same type as the field above. Writing into one does not
		 * change the other, so reads must use the same field that was written.
		 */
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
    
    create_proc_locals()
    {
      this.NT_create_sqlscript21 = new create_sqlscript2_attributes();
      this.create_sqlscript2 = new create_sqlscript2_attributes();
    }
	}

	/**
	 * Holders of the same type appear several times here, for example head, body, property list
	 * and as-is. Each is an independent object, so a value stored in one field is not visible
	 * through another field of the same type.
	 */
	class create_sqlscript2_locals {
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
		table_ref_attributes NT_table_ref39 = new table_ref_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
		func_return_param_list_attributes NT_func_return_param_list1 = new func_return_param_list_attributes();
		proc_property_list_attributes NT_proc_property_list2 = new proc_property_list_attributes();
		as_is_attributes ai4 = new as_is_attributes();
		proc_body_attributes NT_proc_body3 = new proc_body_attributes();
		func_return_param_list_attributes NT_func_return_param_list2 = new func_return_param_list_attributes();
		proc_property_list_attributes NT_proc_property_list3 = new proc_property_list_attributes();
		as_is_attributes ai5 = new as_is_attributes();
	}

	class tudf_proc_property_list_locals {
		language_prop_attributes NT_language_prop2 = new language_prop_attributes();
		security_prop_attributes NT_security_prop3 = new security_prop_attributes();
		language_prop_attributes NT_language_prop3 = new language_prop_attributes();
		security_prop_attributes NT_security_prop4 = new security_prop_attributes();
	}

	class func_return_param_list_locals {
		func_param_attributes param1 = new func_param_attributes();
		func_param_attributes paramN = new func_param_attributes();
    
    func_return_param_list_locals()
    {
      this.param1 = new func_param_attributes();
      this.paramN = new func_param_attributes();
    }
	}

	/**
	 * This has the same ten holders as the first ten fields of proc_param_locals. A change to one
	 * list of fields does not carry over to the other.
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
    
    func_param_locals()
    {
      this.param1 = new proc_param_name_attributes();
      this.dt1 = new proc_data_type_attributes();
      this.param2 = new proc_param_name_unquoted_attributes();
      this.dt2 = new proc_data_type_attributes();
      this.mode4 = new proc_param_mode_attributes();
      this.param4 = new proc_param_name_attributes();
      this.dt4 = new proc_data_type_attributes();
      this.mode5 = new proc_param_mode_attributes();
      this.param5 = new proc_param_name_unquoted_attributes();
      this.dt5 = new proc_data_type_attributes();
    }
	}

	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		/**
		 * This is a second holder of the same type as the one above. It is a distinct object, so
		 * data written to one is not visible through the other.
		 */
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
    
    opt_sql_access_prop_locals()
    {
      this.NT_sql_access_prop1 = new sql_access_prop_attributes();
      this.sql_access_prop = new sql_access_prop_attributes();
    }
	}

	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
    
    sql_access_prop_locals()
    {
      this.NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      this.opt_with_result_view = new opt_with_result_view_attributes();
    }
	}

	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		with_result_view_attributes with_result_view = new with_result_view_attributes();
    
    opt_with_result_view_locals()
    {
      this.NT_with_result_view1 = new with_result_view_attributes();
      this.with_result_view = new with_result_view_attributes();
    }
	}

	/**
	 * Locals constructors build every child attribute object up front, so child actions can write
	 * into them and parent actions can read them without null checks.
	 */
	class with_result_view_locals {
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();

		with_result_view_locals() {
			NT_table_ref37 = new table_ref_attributes();
			table_ref = new table_ref_attributes();
		}
	}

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

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

		create_procedure_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
		}
	}

	class create_function_head_locals {
		table_ref_attributes NT_table_ref38 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list2 = new opt_proc_param_list_attributes();
	}

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

		opt_proc_param_list_locals() {
			NT_proc_param_list1 = new proc_param_list_attributes();
			proc_param_list = new proc_param_list_attributes();
		}
	}

	class proc_param_list_locals {
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();

		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}
	}

	/**
	 * This holds the same fields as func_param_locals, plus separate signed_constant and
	 * column_ref holders, each in two independent copies.
	 */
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
	 * Each int_const holder is its own object, so the length or size values of different type
	 * alternatives never overwrite each other. The varchar1 to nclob fields at the end repeat the
	 * types of the NT_ fields above, but they are still separate instances.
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
		 * The collate entries are NullFrame objects and carry no named attribute fields like the
		 * other holders.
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
	 * This has a single holder, so only one integer constant is kept per locals instance.
	 */
	class opt_array_size_locals {
		int_const_attributes NT_int_const25 = new int_const_attributes();
	}

	/**
 * The constructors allocate every holder up front so that nested rules can write into them. The
 * actions read only the unprefixed fields such as c, varchar, clob and proc_var.
 */
	class nchar_locals {
		char_attributes c = new char_attributes();
 nchar_locals() { c = new char_attributes(); }	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1 = new varchar_attributes();
		varchar_attributes varchar = new varchar_attributes();
  nvarchar_locals() { NT_varchar1 = new varchar_attributes();
varchar = new varchar_attributes(); }	}

	class nclob_locals {
		clob_attributes NT_clob1 = new clob_attributes();
		clob_attributes clob = new clob_attributes();
  nclob_locals() { NT_clob1 = new clob_attributes();
clob = new clob_attributes(); }	}

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
  proc_body_locals() { NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
opt_proc_decl_list = new opt_proc_decl_list_attributes(); }	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();
  opt_proc_decl_list_locals() { NT_proc_decl1 = new proc_decl_attributes();
proc_decl = new proc_decl_attributes(); }	}

	/**
	 * Unlike proc_decl_locals, this keeps a proc_decl holder and a proc_var holder side by side.
	 */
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
  proc_decl_locals() { NT_proc_var1 = new proc_var_attributes();
proc_var = new proc_var_attributes(); }	}

	/**
	 * Block and foreach results get their own holders. The foreach holder keeps its data type and
	 * declaration apart from those of the block.
	 */
	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
	}

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
		proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
  proc_var_locals() { NT_column_name_list1 = new column_name_list_attributes();
NT_proc_data_type5 = new proc_data_type_attributes();
column_name_list = new column_name_list_attributes();
proc_data_type = new proc_data_type_attributes(); }	}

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

	/**
   * Locals classes hold the attributes filled in by sub-rules, which the actions read. The
   * column_name field is the one read in performAction.
   */
	class proc_assign_locals {
		column_name_attributes NT_column_name19 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		table_variable_attributes NT_table_variable3 = new table_variable_attributes();
	}

	/**
	 * This has one column_name holder only, so a single name is captured per locals instance.
	 */
	class proc_single_assign_locals {
		column_name_attributes column1 = new column_name_attributes();
	}

/*
 * Resolver whose nested classes carry rule values. Each *_attributes class holds what one grammar
 * rule hands back to its caller. Each *_locals class holds one attributes instance per nonterminal
 * occurrence in a rule. All nested classes are inner (non-static), so they can only be created
 * through a resolver instance.
 */

	/**
	 * Holders in a locals class are created eagerly, so the holders themselves are never null.
	 * Their result fields stay null until the matching rule assigns them.
	 */
	class proc_for_locals {
		/**
		 * NT_column_name21 and column_name are separate instances, so writing one does not change
		 * the other.
		 */
		column_name_attributes NT_column_name21 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_foreach_locals {
		/**
		 * column1 and column2 are independent, so the second value never replaces the first.
		 */
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	/**
	 * One holder per statement kind the rule can produce. A holder for a kind that was not parsed
	 * keeps its null result.
	 */
	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
		truncate_table_locals(){
			NT_table_ref35 = new table_ref_attributes();
		};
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

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
	}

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

	/**
	 * Each parameter and constant position in the rule has its own holder, told apart only by its
	 * numeric suffix. Values stored for one position never leak into another.
	 */
	class proc_ce_call_locals {
		param_attributes NT_param5 = new param_attributes();
		param_attributes NT_param6 = new param_attributes();
		param_attributes NT_param7 = new param_attributes();
		param_attributes NT_param8 = new param_attributes();
		param_attributes NT_param9 = new param_attributes();
		param_attributes NT_param10 = new param_attributes();
		param_attributes NT_param11 = new param_attributes();
		param_attributes NT_param12 = new param_attributes();
		param_attributes NT_param13 = new param_attributes();
		param_attributes NT_param14 = new param_attributes();
		str_const_attributes NT_str_const18 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const28 = new int_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		column_name_attributes NT_column_name11 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name12 = new column_name_attributes();
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	/**
	 * n1 to n4 and both sharp-name holders are distinct, so tokens stored in different holders
	 * never replace each other.
	 */
	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	}

	class udt_ref_locals {
		/**
		 * Three independent holders: a token written to one is not seen through the others.
		 */
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}

	class schema_name_locals {
		name_attributes NT_name42 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name5 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class base_table_element_list_locals {
		/**
		 * Two separate holders, so filling elementN does not overwrite the value stored in
		 * element1.
		 */
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list19 = new column_name_list_attributes();
	}

	/**
   * Child-symbol results for a unique constraint. Both fields start as empty attribute objects, so
   * reading .list before a child fills it gives null rather than a NullPointerException on the
   * frame.
   */
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
		column_name_list_attributes column_name_list	= new column_name_list_attributes();
    unique_constraint_def_locals(){
	  NT_column_name_list18 = new column_name_list_attributes();
	  column_name_list = new column_name_list_attributes();
	}
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const10 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
	}

	class column_def_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		data_type_attributes NT_data_type3 = new data_type_attributes();
		/**
		 * The field named isKey is a whole column_def_opt_list_attributes holder, not a flag. The
		 * flag itself is isKey.isKey, and it stays false unless the option list sets it.
		 */
		column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
    column_def_locals(){
	  NT_column_name25 = new column_name_attributes();
	  NT_data_type3 = new data_type_attributes();
	  isKey = new column_def_opt_list_attributes();
	  column_name = new column_name_attributes();
	  data_type = new data_type_attributes();
	}
	}

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey = new column_def_opt_attributes();
    column_def_opt_list_locals(){
	  isKey = new column_def_opt_attributes();
	}
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const23 = new str_const_attributes();
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const35 = new int_const_attributes();
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3 = new signed_constant_attributes();
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2 = new constant_attributes();
		param_attributes NT_param1 = new param_attributes();
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
		param_attributes NT_param3 = new param_attributes();
	}

	/**
	 * Every constant kind has two holders, an NT_ one and a plainly named one. They are
	 * independent objects.
	 */
	class constant_locals {
		int_const_attributes NT_int_const26 = new int_const_attributes();
		bit_const_attributes NT_bit_const1 = new bit_const_attributes();
		hex_const_attributes NT_hex_const1 = new hex_const_attributes();
		bstr_const_attributes NT_bstr_const1 = new bstr_const_attributes();
		real_const_attributes NT_real_const2 = new real_const_attributes();
		str_const_attributes NT_str_const4 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const1 = new nstr_const_attributes();
		date_const_attributes NT_date_const1 = new date_const_attributes();
		time_const_attributes NT_time_const1 = new time_const_attributes();
		timestamp_const_attributes NT_timestamp_const1 = new timestamp_const_attributes();
		interval_const_attributes NT_interval_const1 = new interval_const_attributes();
		int_const_attributes int_const = new int_const_attributes();
		bit_const_attributes bit_const = new bit_const_attributes();
		hex_const_attributes hex_const = new hex_const_attributes();
		bstr_const_attributes bstr_const = new bstr_const_attributes();
		real_const_attributes real_const = new real_const_attributes();
		str_const_attributes str_const = new str_const_attributes();
		nstr_const_attributes nstr_const = new nstr_const_attributes();
		date_const_attributes date_const = new date_const_attributes();
		time_const_attributes time_const = new time_const_attributes();
		timestamp_const_attributes timestamp_const = new timestamp_const_attributes();
		interval_const_attributes interval_const = new interval_const_attributes();
	}

	class signed_constant_locals {
		constant_attributes NT_constant1 = new constant_attributes();
		int_const_attributes NT_int_const27 = new int_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		constant_attributes constant = new constant_attributes();
		int_const_attributes int_const = new int_const_attributes();
		real_const_attributes real_const = new real_const_attributes();
    signed_constant_locals(){
	  NT_constant1 = new constant_attributes();
	  NT_int_const27 = new int_const_attributes();
	  NT_real_const3 = new real_const_attributes();
	  constant = new constant_attributes();
	  int_const = new int_const_attributes();
	  real_const = new real_const_attributes();
	}
	}

/*
 * Resolver for this grammar. Each nested *_action class runs the semantic actions of one grammar
 * rule and picks the action by number. *_attributes objects carry a rule's inputs and results, and
 * *_locals objects hold the attribute objects of its sub-rules.
 */
  
  class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
    dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
      super(attributes, new dml_locals(), BP, rule_info);
    }
    
    /**
     * Every case follows the same order: create the node, register it as a root when required,
     * then pass it to the matching sub-rule. The node must exist before the sub-rule's actions
     * run, because they write into it.
     */
    public void performAction(int _action_num, Parser parser) {
      dml_attributes _result = (dml_attributes)this.m_result;
      dml_locals _locals = (dml_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
          
          // Only a top-level DML statement becomes an AST root. DML nested in another statement is
          // reached through its parent instead.
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          // The statement object is handed down, not copied, so the sub-rule fills in the very
          // node that was just created and possibly registered as a root.
          _locals.select_stmt.statement = (ASTSelectStatement)_result.currentStatement;
          
          break;
        }
        case 1:{ 
          
          
          // The INTO form also produces an ASTSelectStatement. It differs only in which sub-rule
          // receives the node.
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.select_into_stmt.statement = (ASTSelectStatement)_result.currentStatement;
          
          break;
        }
        case 2:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.insert_stmt.statement = (ASTInsertStatement)_result.currentStatement;
          
          break;
        }
        case 3:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.delete_stmt.statement = (ASTDeleteStatement)_result.currentStatement;
          
          break;
        }
        case 4:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.update_stmt.statement = (ASTUpdateStatement)_result.currentStatement;
          
          break;
        }
        case 5:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.replace_stmt.statement = (ASTReplaceStatement)_result.currentStatement;
          
          break;
        }
        case 6:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.call_stmt.statement = (ASTCallStatement)_result.currentStatement;
          
          break;
        }
        case 7:{ 
          
          
          // The brace form of CALL shares the ASTCallStatement node type with the plain form.
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.call_stmt_brace.statement = (ASTCallStatement)_result.currentStatement;
          
          break;
        }
        case 8:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement)_result.currentStatement;
          
          break;
        }
        case 9:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.load_stmt.statement = (ASTLoadTableStatement)_result.currentStatement;
          
          break;
        }
        case 10:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.unload_stmt.statement = (ASTUnloadTableStatement)_result.currentStatement;
          
          break;
        }
        // Action numbers come from the rule tables. Any other number is reported, and neither the
        // result nor the locals are changed.
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for table_ref. Each case builds an ASTTableNameExpression from the parts the
   * matched alternative parsed.
   */
  class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
    table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
      super(attributes, new table_ref_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      table_ref_attributes _result = (table_ref_attributes)this.m_result;
      table_ref_locals _locals = (table_ref_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // Two-part name whose second part comes from sname2.
          ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
          _result.res = table2;
          break;
        }
        case 1:{ 
          
          
          // Two-part name whose second part comes from name2.
          ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
          _result.res = table3;
          break;
        }
        case 2:{ 
          
          
          // action to be executed if no more specific reduction is derived
          if(_result.res == null) {
             // This single-name form applies only when no other case has already set res, so a
             // more specific table expression is never overwritten.
             ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
             _result.res = table1;
          }
          
          break;
        }
        case 3:{ 
          
          
          // Name formed only from sname.
          ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
          _result.res = table4;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for proc_data_type.
   */
  class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
    proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
      super(attributes, new proc_data_type_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      proc_data_type_attributes _result = (proc_data_type_attributes)this.m_result;
      proc_data_type_locals _locals = (proc_data_type_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // Ordinary data type: the sub-rule's DataType is passed through unchanged.
          _result.res = _locals.data_type.res;
          break;
        }
        case 1:{ 
          
          
          // These keyword types have no sub-rule result, so a DataType is built from a fixed name.
          _result.res = new DataType("CURSOR");;
          break;
        }
        case 2:{ 
          
          
          _result.res = new DataType("ABAPITAB");;
          break;
        }
        case 3:{ 
          
          
          _result.res = new DataType("ABAPSTRUCT");;
          break;
        }
        case 4:{ 
          
          
          _result.res = new DataType("STRING");;
          break;
        }
        case 5:{ 
          
          
          // User-defined type reference: the udt_ref result is passed through.
          _result.res = _locals.udt_ref.res;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for the ddl rule.
   */
  class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
    ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
      super(attributes, new ddl_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      ddl_attributes _result = (ddl_attributes)this.m_result;
      ddl_locals _locals = (ddl_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // The token at position 1 of this rule is given to the factory for the new procedure
          // node.
          _result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement(getTok(_resolver, this ,1));
            // Unlike the DML statements, a CREATE PROCEDURE node is always added as a root,
            // whatever the nesting.
            _generated_resolver.addASTRoot(_result.currentStatement);
          _locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
          
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for select_stmt_no_option. The caller's statement node is pushed down into
   * whichever subquery form matched, so nested rules fill one shared node instead of creating
   * their own.
   */
  class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
    select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
      super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)this.m_result;
      select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Same push-down as select_stmt_no_option. The statement comes from the caller and is not
   * created here.
   */
  class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
    select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
      super(attributes, new select_stmt_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      select_stmt_attributes _result = (select_stmt_attributes)this.m_result;
      select_stmt_locals _locals = (select_stmt_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for SELECT ... INTO. The statement node is supplied by the caller, for
   * example by the dml rule.
   */
  class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
    select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
      super(attributes, new select_into_stmt_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      select_into_stmt_attributes _result = (select_into_stmt_attributes)this.m_result;
      select_into_stmt_locals _locals = (select_into_stmt_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // register the variable usages of the into clause in the symbol table
          if(_result.statement != null && _result.statement.getIntoClause() != null) {
            // Both guards are needed: no INTO clause exists when case 3 found no statement.
            // Registration uses the clause as it stands when this action runs, including any
            // column list set by case 4.
            _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
          }
          
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 2:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        case 3:{ 
          
          
          // create the into clause
          if(_result.statement != null) {
             // The clause is created only when the caller supplied a statement. Its start token is
             // the token at position 1 of this rule.
             ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
             clause.setStartToken(getTok(_resolver, this, 1));
             // The clause is attached to the statement before the column list is parsed, so case 4
             // can find it.
             _result.statement.setIntoClause(clause);
          }
          
          break;
        }
        case 4:{ 
          
          
          // The column list is attached only when case 3 created the clause.
          if(_result.statement.getIntoClause() != null) {
             _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
          }
          
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for subquery_with_parens. The parenthesised form hands the same node to the
   * inner subquery rule, with or without further parentheses.
   */
  class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
    subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
      super(attributes, new subquery_with_parens_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      subquery_with_parens_attributes _result = (subquery_with_parens_attributes)this.m_result;
      subquery_with_parens_locals _locals = (subquery_with_parens_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Semantic actions for subquery_no_parens. The caller's node is passed on to either the plain
   * subquery rule or the set-select rule.
   */
  class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
    subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
      super(attributes, new subquery_no_parens_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      subquery_no_parens_attributes _result = (subquery_no_parens_attributes)this.m_result;
      subquery_no_parens_locals _locals = (subquery_no_parens_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // The inner rule receives the caller's node, not a new one.
          _locals.subquery.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          // For a set select, the same node is handed to subquery_set_select.
          _locals.subquery_set_select.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }

/*
 * Resolver that attaches AST objects to grammar rules. Each rule has an *_attributes class for the
 * values it passes or returns, an optional *_locals class for its child values, and an *_action
 * frame. The frame's performAction switches on the action number of the matched alternative.
 */

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {

		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object so that it compiles whatever the static relation
			// between Parser and this class. At run time it still throws ClassCastException if the
			// parser passed in is not this resolver. The same pattern is used in every action
			// below.
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:

				// This copies the reference, not the object, so the subquery child fills in the
				// same statement object this rule received. The locals are never null because the
				// locals constructor allocates them.
				_locals.subquery.statement = _result.statement;

				break;
			
			case 1:

				// Parenthesised alternative: the statement reference goes to the parenthesised
				// child in the same way.
				_locals.subquery_with_parens.statement = _result.statement;

				break;

			default:
				// Any action number not handled above is treated as a mismatch between this
				// resolver and its grammar.
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {

		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			subquery_select_attributes _result = ( subquery_select_attributes ) m_result ;
			subquery_select_locals _locals = ( subquery_select_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				// With no statement there is no select clause to hand down, and the select_clause
				// local keeps a null clause. select_clause_action then skips it.
				if(_result.statement != null){
					// The child receives the clause that already belongs to the statement, so it
					// updates that clause in place instead of creating one.
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				
				break;
			
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			subquery_attributes _result = ( subquery_attributes ) m_result ;
			subquery_locals _locals = ( subquery_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				// Action 0 routes the statement to the plain select child, and action 1 routes it
				// to the parenthesised child. Only the alternative that matched runs.
				_locals.subquery_select.statement = _result.statement;

				break;
				
			case 1:

				_locals.subquery_with_parens.statement = _result.statement;

				break;

			default:
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();

				break;
			}
		}
	}
	

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {

		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			select_clause_attributes _result = ( select_clause_attributes ) m_result ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				// A null clause means nothing was handed down from the enclosing subquery, so
				// there is nothing to record.
				if(_result.clause == null){
					break;
				}
				
				// record the start token of the select clause
				_result.clause.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;

			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {

		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			into_clause_attributes _result = ( into_clause_attributes ) m_result ;
			into_clause_locals _locals = ( into_clause_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
		
			case 0 :

				// Action 0 calls registerVariableUsages without a null check, so _result.clause
				// must already hold a clause when this action runs. Action 1 below is the only
				// place in this class that creates one.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());

				break;

			case 1 :

				// Each run of action 1 replaces whatever clause was there with a fresh one from
				// the creation factory. Variable usages registered on an earlier clause object
				// stay with that object.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();

				// record the start token of the into clause
				_result.clause.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));

				// This passes the list reference, not a copy, so columns appended to that list
				// later also show up in the clause. The list is null if column_name_list_action
				// never ran its action 0 for this frame.
				_result.clause.setColumnNameList(_locals.column_name_list.list);

				break;

			default : 

				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {

		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			insert_stmt_attributes _result = ( insert_stmt_attributes ) m_result ;
			// This local deliberately shares the inherited field's name and hides it for the rest
			// of the method. The same pattern appears in the other statement actions.
			insert_stmt_locals m_locals = ( insert_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				// Start tokens are recorded only on a statement supplied from outside, and null
				// input leaves nothing to mark.
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the insert statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			opt_column_name_list_attributes _result = ( opt_column_name_list_attributes ) m_result ;
			opt_column_name_list_locals _locals = ( opt_column_name_list_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :
				// The list is passed through by reference. When the optional list was never built,
				// this stays null rather than empty, so readers must check for null.
				_result.list = _locals.column_name_list.list;
				break;

			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {

		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			column_name_list_attributes _result = ( column_name_list_attributes ) m_result ;
			column_name_list_locals _locals = ( column_name_list_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			// first column starts a new list
			case 0 :
				// For the columns a, b, c, action 0 runs once and action 1 runs twice, giving [a,
				// b, c]. Running action 0 again would drop the earlier entries.
				_result.list = new ArrayList();
				_result.list.add(_locals.column1.res);
				break;

			// each further column is appended
			case 1 :
				// Action 1 needs action 0 to have run first on the same result, because the list
				// field starts out null. Duplicate column names are appended as they come, with no
				// check.
				_result.list.add(_locals.columnN.res);
				break;

			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {

		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			delete_stmt_attributes _result = ( delete_stmt_attributes ) m_result ;
			delete_stmt_locals m_locals = ( delete_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				// The same null-skip rule applies here as in insert_stmt_action.
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the delete statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {

		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			merge_delta_stmt_attributes _result = ( merge_delta_stmt_attributes ) m_result ;
			merge_delta_stmt_locals m_locals = ( merge_delta_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the merge delta statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {

		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			update_stmt_attributes _result = ( update_stmt_attributes ) m_result ;
			update_stmt_locals m_locals = ( update_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the update statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {

		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			load_stmt_attributes _result = ( load_stmt_attributes ) m_result ;
			load_stmt_locals m_locals = ( load_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the load statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {

		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			unload_stmt_attributes _result = ( unload_stmt_attributes ) m_result ;
			unload_stmt_locals m_locals = ( unload_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the unload statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {

		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			replace_stmt_attributes _result = ( replace_stmt_attributes ) m_result ;
			replace_stmt_locals m_locals = ( replace_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				// Both alternatives leave the statement untouched when no statement object was
				// supplied from outside.
				if(_result.statement == null){
					break;
				}

				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				break;
			// upsert variant: start token is the second one
			case 1 :
				if(_result.statement == null){
					break;
				}

				// In the upsert alternative the start token is taken at position 2 instead of 1.
				// The statement is also flagged, so both alternatives build the same statement
				// type and differ only in this flag and position.
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2));
				_result.statement.setIsUpsert();
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			drop_table_attributes _result = ( drop_table_attributes ) m_result ;
			drop_table_locals _locals = ( drop_table_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				if(_result.statement == null){
					break;
				}

				// The table reference is stored only when a statement object was supplied.
				// Otherwise the parsed reference is dropped.
				_result.statement.setTable(_locals.tab_ref1.res);
	
				break;
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}

/*
 * Resolver whose inner *_action classes are stack frames for grammar rules. Each *_attributes
 * class holds a rule's result. Each *_locals class holds one slot per child rule. performAction
 * runs the semantic action whose number it is given.
 */
  
  class remote_object_action
    extends UserStackframeT<remote_object_attributes, remote_object_locals>
  {
    remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)
    {
      super(attributes, new remote_object_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      remote_object_attributes _result = (remote_object_attributes)this.m_result;
      remote_object_locals _locals = (remote_object_locals)this.m_locals;
      Parser _resolver = parser;
      // The parser passed in is this resolver. The cast throws ClassCastException for any other
      // Parser.
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This starts the dotted name from n1's lexeme and dot(). Cases 1 to 4 only append, so
        // this case must run before them. Otherwise Java concatenates a null String and the text
        // begins with "null". n1.res is null until the n1 child frame fills it, and reading
        // m_lexem before that throws NullPointerException.
        _result.res = (_locals.n1.res.m_lexem+_generated_resolver.dot());
        break;
      case 1: 
      {
        String res = _result.res;
        _result.res = (res+_locals.n2.res.m_lexem);
        break;
      }
      case 2: 
      {
        String res = _result.res;
        // n4, n5, n6, n8 and n9 go through concatDot2Token rather than m_lexem. Their text is
        // therefore whatever that helper returns.
        _result.res = (res+_locals.n3.res.m_lexem+_generated_resolver.dot()+_generated_resolver.concatDot2Token(_locals.n4.res));
        break;
      }
      case 3: 
      {
        String res = _result.res;
        _result.res = (res+_generated_resolver.concatDot2Token(_locals.n5.res)+_generated_resolver.concatDot2Token(_locals.n6.res));
        break;
      }
      case 4: 
      {
        String res = _result.res;
        _result.res = (res+_locals.n7.res.m_lexem+_generated_resolver.concatDot2Token(_locals.n8.res)+_generated_resolver.concatDot2Token(_locals.n9.res));
        break;
      }
      default: 
        // This is reached only for an action number that the rule does not define.
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }
  
  class opt_cv_column_action
    extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals>
  {
    opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)
    {
      super(attributes, new opt_cv_column_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_cv_column_attributes _result = (opt_cv_column_attributes)this.m_result;
      opt_cv_column_locals _locals = (opt_cv_column_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // Columns here are declared with ParameterDirection.LOCAL. func_param instead passes
        // either no direction or the parsed mode.
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL));
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class opt_cv_column_list_action
    extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals>
  {
    opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)
    {
      super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)this.m_result;
      opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This creates the list that cases 1 and 2 append to. It must run first, or those cases
        // throw NullPointerException on a null res.
        _result.res = ((ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause());
        break;
      case 1: 
        _result.res.addVariableDeclaration(_locals.element1.res);
        break;
      case 2: 
        // elementN is a single shared slot, so each call adds whatever it holds at that moment. It
        // must be refilled before every call. Null and duplicate declarations are not checked
        // here.
        _result.res.addVariableDeclaration(_locals.elementN.res);
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class create_proc_action
    extends UserStackframeT<create_proc_attributes, create_proc_locals>
  {
    create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)
    {
      super(attributes, new create_proc_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      create_proc_attributes _result = (create_proc_attributes)this.m_result;
      create_proc_locals _locals = (create_proc_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This hands the caller's statement to the child slot, so create_sqlscript2 fills the same
        // object. With no statement the child slot keeps its null one, and the child's guarded
        // actions do nothing.
        if (_result.statement != null)
        {
          _locals.create_sqlscript2.statement = _result.statement;
        }
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class create_sqlscript2_action
    extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals>
  {
    create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)
    {
      super(attributes, new create_sqlscript2_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      create_sqlscript2_attributes _result = (create_sqlscript2_attributes)this.m_result;
      create_sqlscript2_locals _locals = (create_sqlscript2_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      // Every action in this frame checks for a null statement. Without a statement from the
      // caller the frame builds nothing.
      case 0: 
        if (_result.statement != null) {
          // getProcedureName() is read at the moment this action runs.
          resolver.setVariablesForProcedure(_result.statement.getProcedureName());
        }
        break;
      // Cases 1 to 3 and cases 4 to 6 are two alternatives with the same steps on separate slots:
      // head1, ai1 and body1 versus ppl1, ai2 and body2. A change to one alternative usually needs
      // the same change in the other.
      case 1: 
        if (_result.statement != null) {
          // head1 gets the same statement object, so the head rule fills it in place rather than
          // building a new one.
          _locals.head1.statement = _result.statement;
        }
        break;
      case 2: 
        if (_result.statement != null) {
          _result.statement.setAsIs(_locals.ai1.res);
        }
        break;
      case 3: 
        if (_result.statement != null)
        {
          // The body's start token is the token stored in ai1 by case 2. ai1.res must already be
          // set when this runs.
          _locals.body1.body_res.setStartToken(_locals.ai1.res);
          
          _result.statement.setProcedureVariables(_locals.body1.vars_res);
          _result.statement.setProcedureBodyClause(_locals.body1.body_res);
        }
        break;
      case 4: 
        if (_result.statement != null) {
          _locals.ppl1.statement = _result.statement;
        }
        break;
      case 5: 
        if (_result.statement != null) {
          _result.statement.setAsIs(_locals.ai2.res);
        }
        break;
      case 6: 
        if (_result.statement != null)
        {
          // The body's start token is the token stored in ai2 by case 5. ai2.res must already be
          // set when this runs.
          _locals.body2.body_res.setStartToken(_locals.ai2.res);
          
          _result.statement.setProcedureVariables(_locals.body2.vars_res);
          _result.statement.setProcedureBodyClause(_locals.body2.body_res);
        }
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class func_return_param_list_action
    extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals>
  {
    func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes)
    {
      super(attributes, new func_return_param_list_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      func_return_param_list_attributes _result = (func_return_param_list_attributes)this.m_result;
      func_return_param_list_locals _locals = (func_return_param_list_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This creates the list that cases 1 and 2 append to. It must run first, or those cases
        // throw NullPointerException on a null res.
        _result.res = ((ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause());
        break;
      case 1: 
        _result.res.addVariableDeclaration(_locals.param1.res);
        break;
      case 2: 
        // paramN is a single shared slot, so each call adds whatever it holds at that moment.
        // Nothing here rejects a null or repeated declaration.
        _result.res.addVariableDeclaration(_locals.paramN.res);
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class func_param_action
    extends UserStackframeT<func_param_attributes, func_param_locals>
  {
    func_param_action(Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes)
    {
      super(attributes, new func_param_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      func_param_attributes _result = (func_param_attributes)this.m_result;
      func_param_locals _locals = (func_param_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This adds _result.res to the current symbols as it stands when the action runs. res is
        // null until one of cases 1 to 4 has built the declaration.
        _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
        break;
      case 1: 
        // Cases 1 and 2 build a declaration without a mode. Cases 3 and 4 also pass the parsed
        // mode. param2 and param5 use the unquoted parameter-name rule.
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res));
        break;
      case 2: 
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res));
        break;
      case 3: 
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res));
        break;
      case 4: 
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res));
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class language_prop_action
    extends UserStackframeT<language_prop_attributes, NullFrame>
  {
    language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      language_prop_attributes _result = (language_prop_attributes)this.m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // Each alternative reads a different token index through getTok. Keep that index in step
        // with its alternative.
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
        break;
      case 1: 
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2);
        break;
      case 2: 
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 3);
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class security_prop_action
    extends UserStackframeT<security_prop_attributes, NullFrame>
  {
    security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      security_prop_attributes _result = (security_prop_attributes)this.m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // Alternative 0 yields Definer and alternative 1 yields Invoker.
        _result.res = SecurityData.Definer;
        break;
      case 1: 
        _result.res = SecurityData.Invoker;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class opt_sql_access_prop_action
    extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
  {
    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
    {
      super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes)this.m_result;
      opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This copies the result view up from sql_access_prop. It is null when no result view was
        // parsed.
        _result.res = _locals.sql_access_prop.res;
        _result.isReadWrite = false;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class sql_access_prop_action
    extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
  {
    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
    {
      super(attributes, new sql_access_prop_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      sql_access_prop_attributes _result = (sql_access_prop_attributes)this.m_result;
      sql_access_prop_locals _locals = (sql_access_prop_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // The result view is passed through unchanged. It stays null if opt_with_result_view never
        // set it.
        _result.res = _locals.opt_with_result_view.res;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class opt_with_result_view_action
    extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
  {
    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
    {
      super(attributes, new opt_with_result_view_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_with_result_view_attributes _result = (opt_with_result_view_attributes)this.m_result;
      opt_with_result_view_locals _locals = (opt_with_result_view_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This is null until the with_result_view child has filled its slot.
        _result.res = _locals.with_result_view.res;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Semantic actions for the procedure-header grammar. Each *_attributes class holds what a rule
 * hands back to its parent. Each *_locals class holds the attribute objects of the child rules it
 * reads. Each *_action frame runs the numbered action for a rule step.
 */

	/**
	 * Copies the child table reference up as the result view name.
	 */
	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			with_result_view_attributes _result = (with_result_view_attributes)m_result;
			with_result_view_locals _locals = (with_result_view_locals)m_locals;
			Parser _resolver = parser;
			// The cast goes through Object, so it compiles whatever the static relation between
			// Parser and this class. At runtime it throws ClassCastException if the parser is not
			// this resolver.
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<with_result_view>#0*/ _result.res = _locals.table_ref.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Every action here is a no-op while statement is null, so this rule can run without a
	 * statement to fill.
	 */
	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
			proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_property_list>#0*/ if(_result.statement != null) {_result.statement.setLanguage(_locals.language_prop.res);};
					break;
				case 1:
					/*<proc_property_list>#1*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema1.res);};
					break;
				// Read-only is set only when the child reports isReadWrite as false. The flag is
				// never cleared here, so a later alternative cannot undo it.
				case 2:
					/*<proc_property_list>#2*/ if(_result.statement != null) {_result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res);if(!_locals.osap1.isReadWrite)_result.statement.setReadOnly();};
					break;
				case 3:
					/*<proc_property_list>#3*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema2.res);};
					break;
				case 4:
					/*<proc_property_list>#4*/ if(_result.statement != null) {_result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly();};
					break;
				case 5:
					/*<proc_property_list>#5*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema3.res);};
					break;
				case 6:
					/*<proc_property_list>#6*/ if(_result.statement != null) {_result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res);if(!_locals.osap3.isReadWrite)_result.statement.setReadOnly();};
					break;
				case 7:
					/*<proc_property_list>#7*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema4.res);};
					break;
				case 8:
					/*<proc_property_list>#8*/ if(_result.statement != null) {_result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly();};
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Returns the token at position 1 of this rule's match.
	 */
	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			as_is_attributes _result = (as_is_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<as_is>#0*/ _result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Fills the procedure name and parameter list into statement. Nothing happens while statement
	 * is null.
	 */
	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			create_procedure_head_attributes _result = (create_procedure_head_attributes)m_result;
			create_procedure_head_locals _locals = (create_procedure_head_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<create_procedure_head>#0*/ if(_result.statement != null) {_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res); _result.statement.setProcedureName(_locals.table_ref.res);};
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * res is assigned only by action #0. If that action does not run, the result keeps its null
	 * default.
	 */
	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
			opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<opt_proc_param_list>#0*/ _result.res = _locals.proc_param_list.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Action #0 must run before #1 and #2. Both call addVariableDeclaration on _result.res, which
	 * is null until #0 creates the clause.
	 */
	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
			proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_list>#0*/ _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					/*<proc_param_list>#1*/ _result.res.addVariableDeclaration(_locals.param1.res);
					break;
				case 2:
					/*<proc_param_list>#2*/ _result.res.addVariableDeclaration(_locals.paramN.res);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Actions #1 to #4 build the declaration. #0, #5 and #6 use _result.res, so they fail with a
	 * NullPointerException if they run before one of those.
	 */
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {

		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_attributes _result = (proc_param_attributes)m_result;
			proc_param_locals _locals = (proc_param_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param>#0*/ _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
					break;
				case 1:
					/*<proc_param>#1*/_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
					break;
				case 2:
					/*<proc_param>#2*/ _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
					break;
				case 3:
					/*<proc_param>#3*/ _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
					break;
				case 4:
					/*<proc_param>#4*/ _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
					break;
				case 5:
					/*<proc_param>#5*/ _result.res.setProcDefaultParam(_locals.signed_constant.res);
					break;
				case 6:
					/*<proc_param>#6*/ _result.res.setProcDefaultParam(_locals.column_ref.res);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Returns the token at position 1 of this rule's match.
	 */
	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {

		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_name>#0*/ _result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Returns the token at position 1 of this rule's match, the same as proc_param_name.
	 */
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_name_unquoted>#0*/ _result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Maps the mode keyword to a direction. Alternatives #2 and #3 both give INOUT.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_mode>#0*/ _result.res = ParameterDirection.OUT;
					break;
				case 1:
					/*<proc_param_mode>#1*/ _result.res = ParameterDirection.IN;
					break;
				case 2:
					/*<proc_param_mode>#2*/ _result.res = ParameterDirection.INOUT;
					break;
				case 3:
					/*<proc_param_mode>#3*/ _result.res = ParameterDirection.INOUT;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Each type-naming action sets _result.res. The setLength and setPrecision actions that follow
	 * change that same object, so they depend on the naming action having run first.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes)m_result;
			data_type_locals _locals = (data_type_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<data_type>#0*/ _result.res = _locals.c1.res;
					break;
				case 1:
					/*<data_type>#1*/ _result.res.setLength(_locals.int1.res);
					break;
				case 2:
					/*<data_type>#2*/ _result.res = _locals.varchar1.res;
					break;
				case 3:
					/*<data_type>#3*/ _result.res.setLength(_locals.int3.res);
					break;
				case 4:
					/*<data_type>#4*/ _result.res = _locals.varchar2.res;
					break;
				case 5:
					/*<data_type>#5*/ _result.res.setLength(_locals.int4.res);
					break;
				case 6:
					/*<data_type>#6*/ _result.res = _locals.varchar3.res;
					break;
				case 7:
					/*<data_type>#7*/ _result.res.setLength(_locals.int5.res);
					break;
				case 8:
					/*<data_type>#8*/ _result.res = _locals.nchar.res;
					break;
				case 9:
					/*<data_type>#9*/ _result.res.setLength(_locals.int6.res);
					break;
				case 10:
					/*<data_type>#10*/ _result.res = _locals.nvarchar.res;
					break;
				case 11:
					/*<data_type>#11*/ _result.res.setLength(_locals.int7.res);
					break;
				case 12:
					/*<data_type>#12*/ _result.res = new DataType("ALPHANUM");
					break;
				case 13:
					/*<data_type>#13*/ _result.res.setLength(_locals.int8.res);
					break;
				case 14:
					/*<data_type>#14*/ _result.res = new DataType("TINYINT");
					break;
				case 15:
					/*<data_type>#15*/ _result.res = new DataType("SMALLINT");
					break;
				case 16:
					/*<data_type>#16*/ _result.res = _locals.i.res;
					break;
				case 17:
					/*<data_type>#17*/ _result.res = new DataType("BIGINT");
					break;
				case 18:
					/*<data_type>#18*/ _result.res = _locals.decimal.res;
					// Length and then precision apply to the decimal type from #18.
					break;
				case 19:
					/*<data_type>#19*/ _result.res.setLength(_locals.int9.res);
					break;
				case 20:
					/*<data_type>#20*/ _result.res.setPrecision(_locals.int10.res);
					break;
				case 21:
					/*<data_type>#21*/ _result.res = new DataType("SMALLDECIMAL");
					break;
				case 22:
					/*<data_type>#22*/ _result.res = new DataType("FLOAT");
					break;
				case 23:
					/*<data_type>#23*/ _result.res.setLength(_locals.int11.res);
					break;
				case 24:
					/*<data_type>#24*/ _result.res = new DataType("REAL");
					break;
				case 25:
					/*<data_type>#25*/ _result.res = _locals.dd.res;
					break;
				case 26:
					/*<data_type>#26*/ _result.res = new DataType("DATE");
					break;
				case 27:
					/*<data_type>#27*/ _result.res = new DataType("TIME");
					break;
				case 28:
					/*<data_type>#28*/ _result.res = _locals.timestamp.res;
					break;
				case 29:
					/*<data_type>#29*/ _result.res = new DataType("LONGDATE");
					break;
				case 30:
					/*<data_type>#30*/ _result.res = new DataType("SECONDDATE");
					break;
				case 31:
					/*<data_type>#31*/ _result.res = new DataType("DAYDATE");
					break;
				case 32:
					/*<data_type>#32*/ _result.res = new DataType("SECONDTIME");
					break;
				case 33:
					/*<data_type>#33*/ _result.res = new DataType("CLOB");
					break;
				case 34:
					/*<data_type>#34*/ _result.res = _locals.nclob.res;
					break;
				case 35:
					/*<data_type>#35*/ _result.res = new DataType("BLOB");
					break;
				case 36:
					/*<data_type>#36*/ _result.res = new DataType("BINARY");
					break;
				case 37:
					/*<data_type>#37*/ _result.res.setLength(_locals.int12.res);
					break;
				case 38:
					/*<data_type>#38*/ _result.res = new DataType("VARBINARY");
					break;
				case 39:
					/*<data_type>#39*/ _result.res.setLength(_locals.int13.res);
					break;
				case 40:
					/*<data_type>#40*/ _result.res = new DataType("RAW");
					break;
				case 41:
					/*<data_type>#41*/ _result.res = new DataType("TEXT");
					break;
				case 42:
					/*<data_type>#42*/ _result.res = new DataType("SHORTTEXT");
					break;
				case 43:
					/*<data_type>#43*/ _result.res.setLength(_locals.int15.res);
					break;
				case 44:
					/*<data_type>#44*/ _result.res = new DataType("ST_GEOMETRY");
					break;
				case 45:
					/*<data_type>#45*/ _result.res = new DataType("ST_POINT");
					break;
				case 46:
					/*<data_type>#46*/ _result.res = new DataType("ST_POINTZ");
					break;
				case 47:
					/*<data_type>#47*/ _result.res.setLength(_locals.int16.res);
					break;
				case 48:
					/*<data_type>#48*/ _result.res = new DataType("ST_POINTM");
					break;
				case 49:
					/*<data_type>#49*/ _result.res.setLength(_locals.int17.res);
					break;
				case 50:
					/*<data_type>#50*/ _result.res = new DataType("ST_POINTZM");
					break;
				case 51:
					/*<data_type>#51*/ _result.res.setLength(_locals.int18.res);
					break;
				case 52:
					/*<data_type>#52*/ _result.res.setPrecision(_locals.int19.res);
					break;
				case 53:
					/*<data_type>#53*/ _result.res = new DataType("BOOLEAN");
					break;
				default:
					// Any action number outside 0 to 53 reaches this assertion.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Builds a fresh DataType for each keyword. The parent data_type rule then takes it and may
	 * set its length.
	 */
	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<char_varchar>#0*/ _result.res = new DataType("CHAR");
					break;
				case 1:
					/*<char_varchar>#1*/ _result.res = new DataType("CHARACTER");
					break;
				case 2:
					/*<char_varchar>#2*/ _result.res = new DataType("VARCHAR");
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for the procedure grammar. Each *_attributes class holds the value a rule
 * returns, each *_locals class holds the returned values of the rules nested in it, and each
 * *_action frame fills its result from those.
 */

class char_action extends UserStackframeT<char_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    char_attributes _result = (char_attributes)m_result;
    Parser _resolver = parser;
    // The parser handed to an action must be an instance of this resolver, or this cast throws a
    // ClassCastException.
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("CHAR");
      }
      break;
      case 1: {
        _result.res = new DataType("CHARACTER");
      }
      break;
      // Each action number selects one alternative of the rule. A number outside the cases listed
      // is reported through assertUnexpectedActionNumber, so adding an alternative needs a
      // matching case.
      default: assertUnexpectedActionNumber(); break;
    }}
  char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
    // Rules that read no nested results get a NullFrame in place of a locals object.
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar_attributes _result = (varchar_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR");
      }
      break;
      case 1: {
        _result.res = new DataType("CHAR");
      }
      break;
      case 2: {
        _result.res = new DataType("CHARACTER");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar1_attributes _result = (varchar1_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR1");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar2_attributes _result = (varchar2_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR2");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar3_attributes _result = (varchar3_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR3");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
  public void performAction(int _action_num, Parser parser) {
    nchar_attributes _result = (nchar_attributes)m_result;
    nchar_locals _locals = (nchar_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("NCHAR");
      }
      break;
      case 1: {
        // This alternative reuses the DataType built by the nested char rule, so the name is CHAR
        // or CHARACTER as written, not NCHAR. The object is shared, not copied, and stays null if
        // the child action has not run.
        _result.res = _locals.c.res;
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
    super(attributes, new nchar_locals(), BP, rule_info);
  }};
class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
  public void performAction(int _action_num, Parser parser) {
    nvarchar_attributes _result = (nvarchar_attributes)m_result;
    nvarchar_locals _locals = (nvarchar_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("NVARCHAR");
      }
      break;
      case 1: {
        // This takes the nested varchar rule's type, so the result is VARCHAR, CHAR or CHARACTER
        // rather than NVARCHAR. The DataType object is shared with the child frame.
        _result.res = _locals.varchar.res;
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
    super(attributes, new nvarchar_locals(), BP, rule_info);
  }};
class int_action extends UserStackframeT<int_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    int_attributes _result = (int_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("INT");
      }
      break;
      case 1: {
        _result.res = new DataType("INTEGER");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    decimal_attributes _result = (decimal_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      // Each spelling keeps its own name. DEC, DECIMAL, NUMERIC and NUMBER are not mapped to one
      // type name here.
      case 0: {
        _result.res = new DataType("DEC");
      }
      break;
      case 1: {
        _result.res = new DataType("DECIMAL");
      }
      break;
      case 2: {
        _result.res = new DataType("NUMERIC");
      }
      break;
      case 3: {
        _result.res = new DataType("NUMBER");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class double_action extends UserStackframeT<double_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    double_attributes _result = (double_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // Both alternatives produce the same type name, so code downstream cannot tell which
        // spelling was used.
        _result.res = new DataType("DOUBLE");
      }
      break;
      case 1: {
        _result.res = new DataType("DOUBLE");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    timestamp_attributes _result = (timestamp_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("TIMESTAMP");
      }
      break;
      case 1: {
        // DATETIME is kept as its own name and is not rewritten to TIMESTAMP.
        _result.res = new DataType("DATETIME");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    clob_attributes _result = (clob_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("CLOB");
      }
      break;
      case 1: {
        _result.res = new DataType("TEXT");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
  public void performAction(int _action_num, Parser parser) {
    nclob_attributes _result = (nclob_attributes)m_result;
    nclob_locals _locals = (nclob_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("NCLOB");
      }
      break;
      case 1: {
        _result.res = new DataType("NTEXT");
      }
      break;
      case 2: {
        // This takes the nested clob rule's type, so the result is CLOB or TEXT rather than NCLOB.
        // The DataType object is shared with the child frame.
        _result.res = _locals.clob.res;
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
    super(attributes, new nclob_locals(), BP, rule_info);
  }};
class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
  public void performAction(int _action_num, Parser parser) {
    proc_body_attributes _result = (proc_body_attributes)m_result;
    proc_body_locals _locals = (proc_body_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // Action 0 creates a block scope anchored at token 1 and registers it with the resolver.
        // Action 1 is the one that reads the finished declaration list and builds the body.
        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,1));
        _generated_resolver.addBlockScope(_result.currentBlock);
      }
      break;
      case 1: {
        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
        // The body clause is built from tokens 1 and 2 of this frame, and its end token is then
        // set to token 3. The block scope's end is moved only to token 2. So with tokens 1, 2 and
        // 3 the clause ends at 3 while the scope ends at 2.
        _result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,1), DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,2));
        _result.body_res.setEndToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,3));
        // Action 1 replaces the scope stored in action 0 with whatever block the resolver returns
        // for index 1. currentBlock therefore need not be the same object that action 0 created
        // and registered.
        _result.currentBlock = _generated_resolver.getBlock(1);
        //update the end token 
        _result.currentBlock.updateEndToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,2));
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
    super(attributes, new proc_body_locals(), BP, rule_info);
  }};
class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
  public void performAction(int _action_num, Parser parser) {
    opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
    opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // Action 0 creates the list that action 1 appends to. Action 1 dereferences vars_res
        // without a check, so action 0 must run first on the same frame or action 1 throws a
        // NullPointerException. A rule with no declarations still yields this empty, non-null
        // list.
        _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
      }
      break;
      case 1: {
        // A declaration whose result is null is skipped, so the list only ever receives non-null
        // declaration lists.
        if (_locals.proc_decl.var_res != null) {//dont need to get empty result
          _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
        }
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
    super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
  }};
class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
  public void performAction(int _action_num, Parser parser) {
    proc_decl_attributes _result = (proc_decl_attributes)m_result;
    proc_decl_locals _locals = (proc_decl_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // The same list object goes both upward as var_res and into the resolver's current
        // symbols. A later change to one is seen through the other. A null from proc_var is passed
        // to both unchanged.
        _result.var_res = _locals.proc_var.res;
        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
    super(attributes, new proc_decl_locals(), BP, rule_info);
  }};
class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
  public void performAction(int _action_num, Parser parser) {
    proc_var_attributes _result = (proc_var_attributes)m_result;
    proc_var_locals _locals = (proc_var_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // One declaration list is built from all names in column_name_list with the single type
        // from proc_data_type. It is always marked LOCAL, which keeps these variables apart from
        // procedure parameters. Both child results must already be filled, because the locals only
        // preallocate the holders and not their contents.
        _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
    super(attributes, new proc_var_locals(), BP, rule_info);
  }};


  /**
   * Semantic actions for a procedure block. Case 0 runs when the block opens and case 1 when it
   * closes, with the block kept in currentBlock.
   */
  class proc_block_action
    extends UserStackframeT<proc_block_attributes, NullFrame>
  {
    proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    /**
     * _action_num selects the action point inside the rule. Any number without a case goes to
     * assertUnexpectedActionNumber.
     */
    public void performAction(int _action_num, Parser parser)
    {
      proc_block_attributes _result = (proc_block_attributes)m_result;
      Parser _resolver = parser;
      // The cast goes through Object so that it compiles whatever the static relation between
      // Parser and this class. At run time it fails with ClassCastException unless the parser is
      // this resolver.
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // A new scope is registered as soon as it opens, so declarations and usages recorded
          // inside it can attach to it before it closes.
          _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1),null);
          _generated_resolver.addBlockScope(_result.currentBlock);    
          break;
        }
        case 1:
        {
          // The block is found again by the line of the token at position 1, so this relies on
          // case 0 having registered a block under that same line through addBlockScope.
          _result.currentBlock = _generated_resolver.getBlock(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1).m_line);
          // Case 0 creates the block with a null end token; the end is only filled in here, once
          // the closing token at position 2 is known.
          _result.currentBlock.updateEndToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,2));
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * proc_assign, proc_for and proc_key_value_pair all record the column name as a usage in the
   * current symbols.
   */
  class proc_assign_action
    extends UserStackframeT<NullFrame, proc_assign_locals>
  {
    proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_assign_locals _locals = (proc_assign_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);    
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class proc_single_assign_action
    extends UserStackframeT<NullFrame, proc_single_assign_locals>
  {
    proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_single_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // Select-style assignments use their own registration call rather than
          // addUsageToCurrentSymbols, as the other assignment forms do.
          _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class proc_for_action
    extends UserStackframeT<NullFrame, proc_for_locals>
  {
    proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_for_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_for_locals _locals = (proc_for_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Semantic actions for a foreach loop. column1 is the loop variable and column2 is the name
   * iterated over.
   */
  class proc_foreach_action
    extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals>
  {
    proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes)
    {
      super(attributes, new proc_foreach_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
      proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // The foreach variable is declared only when the iterated name is already a declared
          // local of CURSOR type. An undeclared name gets no usage, no declaration and no error
          // mark here.
          if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
          {
            _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res); 
            _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
            if("CURSOR".equals(_result.dt1.getTypeId()))
            {
              // The loop variable takes the cursor's own DataType and LOCAL direction, so later
              // lookups of it see the same type as the cursor.
              _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1,ParameterDirection.LOCAL);
              _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
            }
            else
            {
              // A declared name that is not a CURSOR is flagged Suspicious on its token, and no
              // loop variable is declared. This break leaves the switch just as the outer one
              // would.
              _locals.column2.res.m_err_state = ErrorState.Suspicious;
              break;
            }
          }
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class proc_key_value_pair_action
    extends UserStackframeT<NullFrame, proc_key_value_pair_locals>
  {
    proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds the text of a possibly qualified column reference in res. For example, n1 alone gives
   * just n1's lexeme.
   */
  class column_ref_action
    extends UserStackframeT<column_ref_attributes, column_ref_locals>
  {
    column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes)
    {
      super(attributes, new column_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      column_ref_attributes _result = (column_ref_attributes)m_result;
      column_ref_locals _locals = (column_ref_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.n1.res.m_lexem;   
          break;
        }
        case 1:
        {
          // Cases 1 and 2 append to the value built so far, so they depend on case 0 having set
          // the first name. Each later name is run through concatDot2Token before it is added.
          _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n2.res);  
          break;
        }
        case 2:
        {
          _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n3.res);   
          break;
        }
        case 3:
        {
          // This alternative does not extend the earlier value; it rebuilds the whole string from
          // the sharp name plus one further name.
          _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res); 
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds the DataType of a user-defined type reference from either three name tokens or one.
   */
  class udt_ref_action
    extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
  {
    udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes)
    {
      super(attributes, new udt_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      udt_ref_attributes _result = (udt_ref_attributes)m_result;
      udt_ref_locals _locals = (udt_ref_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
          break;
        }
        case 1:
        {
          // The single-name type is built only if case 0 has not already set a three-part type, so
          // a qualified reference is never overwritten.
          if(_result.res == null) _result.res = new DataType(_locals.name1.res, true);   
         break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Case 0 and case 1 take the token at different positions, 1 and 2, depending on which
   * alternative of the rule matched.
   */
  class name_action
    extends UserStackframeT<name_attributes, NullFrame>
  {
    name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      name_attributes _result = (name_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1);                  
          break;
        }
        case 1:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,2);              
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class schema_name_action
    extends UserStackframeT<schema_name_attributes, schema_name_locals>
  {
    schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes)
    {
      super(attributes, new schema_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      schema_name_attributes _result = (schema_name_attributes)m_result;
      schema_name_locals _locals = (schema_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class table_name_action
    extends UserStackframeT<table_name_attributes, table_name_locals>
  {
    table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes)
    {
      super(attributes, new table_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      table_name_attributes _result = (table_name_attributes)m_result;
      table_name_locals _locals = (table_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class column_name_action
    extends UserStackframeT<column_name_attributes, column_name_locals>
  {
    column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes)
    {
      super(attributes, new column_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      column_name_attributes _result = (column_name_attributes)m_result;
      column_name_locals _locals = (column_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;                             
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class udt_name_action
    extends UserStackframeT<udt_name_attributes, NullFrame>
  {
    udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      udt_name_attributes _result = (udt_name_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1);                        
          break;
        }
        case 1:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,2);                  
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class sharp_name_action
    extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
  {
    sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes)
    {
      super(attributes, new sharp_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      sharp_name_attributes _result = (sharp_name_attributes)m_result;
      sharp_name_locals _locals = (sharp_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Collects parameter declarations into one ASTProcedureParamListClause: element1 for the first
   * entry and elementN for each later one.
   */
  class base_table_element_list_action
    extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
  {
    base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes)
    {
      super(attributes, new base_table_element_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
      base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // The list object is created here, and cases 1 and 2 add to it, so this case must run
          // first or those calls have no list to add to.
          _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();                            
          break;
        }
        case 1:
        {
          // The first element is added before the rest (case 2), so the list keeps the declaration
          // order of the source.
          _result.res.addVariableDeclaration( _locals.element1.res);                                    
          break;
        }
        case 2:
        {
          _result.res.addVariableDeclaration( _locals.elementN.res);                        
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class base_table_element_action
    extends UserStackframeT<base_table_element_attributes, base_table_element_locals>
  {
    base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes)
    {
      super(attributes, new base_table_element_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      base_table_element_attributes _result = (base_table_element_attributes)m_result;
      base_table_element_locals _locals = (base_table_element_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.column_def.res;   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Resolver whose nested classes carry the semantic actions for grammar rules. Each rule has an
 * attributes class holding its result, an optional locals class holding the results of its child
 * symbols, and an action class that copies or builds values from locals into the result.
 */
  
  /**
   * Action frame for a unique constraint. It has one action, which passes the column name list up
   * unchanged.
   */
  class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
    unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes){
      // A fresh locals object per frame keeps child values from one rule match out of any other
      // match of the same rule.
      super(attributes, new unique_constraint_def_locals(), BP, rule_info);
    }

    /**
     * Action 0 is the only one defined. Any other number reaches assertUnexpectedActionNumber.
     */
    @Override
    public void performAction(int _action_num, Parser parser) {
        unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
        unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
// This assigns the same ArrayList reference, not a copy. Changes made later through either
// attributes object are seen by both. If the child never set its list, the result is null.
_result.list = _locals.column_name_list.list;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  /**
   * Action frame for a column definition. It turns a column name and data type into a local
   * variable declaration, optionally marked as a key.
   */
  class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes){
      super(attributes, new column_def_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        column_def_attributes _result = (column_def_attributes) m_result;
        column_def_locals _locals = (column_def_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            // The factory result is cast, so the factory must return an
            // ASTVariableDeclarationStatement here or a ClassCastException follows. Columns are
            // declared with direction LOCAL.
            _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
            // This must run after the declaration exists, since it marks that object. isKey
            // unboxes a Boolean that starts as false, so a column with no options is not a key.
            if(_locals.isKey.isKey){
                _result.res.setIsKey();
            }
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes){
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
        column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
// The list only forwards the flag held in its locals. It neither combines several options nor
// resets a true value to false.
_result.isKey = _locals.isKey.isKey;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  /**
   * NullFrame: this rule reads no child results, only its own match.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
// The only action sets the flag unconditionally. Reaching this action is what marks the column as
// a key.
_result.isKey = true;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  /**
   * Action frame for an unsigned constant. Each action number 0 to 10 copies the token of exactly
   * one constant kind from its child frame. Numbers outside that range reach
   * assertUnexpectedActionNumber.
   */
  class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes){
      super(attributes, new constant_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        constant_attributes _result = (constant_attributes) m_result;
        constant_locals _locals = (constant_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        // Only the child named by the action number is read. The other constant locals stay at
        // their defaults.
        switch(_action_num) {
        case 0:
      _result.res = _locals.int_const.res;
          break;
        case 1:
      _result.res = _locals.bit_const.res;
          break;
        case 2:
      _result.res = _locals.hex_const.res;
          break;
        case 3:
      _result.res = _locals.bstr_const.res;
          break;
        case 4:
      _result.res = _locals.real_const.res;
          break;
        case 5:
      _result.res = _locals.str_const.res;
          break;
        case 6:
      _result.res = _locals.nstr_const.res;
          break;
        case 7:
      _result.res = _locals.date_const.res;
          break;
        case 8:
      _result.res = _locals.time_const.res;
          break;
        case 9:
      _result.res = _locals.timestamp_const.res;
          break;
        case 10:
      _result.res = _locals.interval_const.res;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  /**
   * Action frame for a constant that may carry a sign. Integer and real constants have their own
   * actions (1 and 2), separate from the general constant (0).
   */
  class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes){
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        signed_constant_attributes _result = (signed_constant_attributes) m_result;
        signed_constant_locals _locals = (signed_constant_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        // Every case yields a Token, so callers get the same result type whichever form matched.
        switch(_action_num) {
        case 0:
            _result.res = _locals.constant.res;
          break;
        case 1:
            _result.res = _locals.int_const.res;
          break;
        case 2:
            _result.res = _locals.real_const.res;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        nstr_const_attributes _result = (nstr_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            // The token at index 1 of this rule's match becomes the result. The literal text is
            // kept as a token and is not converted to a value.
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        date_const_attributes _result = (date_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        time_const_attributes _result = (time_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        interval_const_attributes _result = (interval_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        int_const_attributes _result = (int_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        bit_const_attributes _result = (bit_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        hex_const_attributes _result = (hex_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        real_const_attributes _result = (real_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        bstr_const_attributes _result = (bstr_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        str_const_attributes _result = (str_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  /**
   * Action frame for a parameter reference. Besides returning the name token, it records a usage
   * in the current symbols.
   */
  class param_action extends UserStackframeT<param_attributes,NullFrame> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        param_attributes _result = (param_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
      // The usage is recorded before the result is set. Both calls use the same index, so the
      // recorded usage and the returned token are the same token.
      _generated_resolver.addUsageToCurrentSymbols(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
      _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        case 1:
      // This form takes the token at index 2 instead of 1. The usage record and the result must
      // keep using the same index, or they would refer to different tokens.
      _generated_resolver.addUsageToCurrentSymbols(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2));
      _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  /**
   * Action frame for a table variable reference. It records the usage in the current symbols the
   * same way a parameter does.
   */
  class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        table_variable_attributes _result = (table_variable_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
        // Registering the usage here, during resolution, ties the reference to whatever symbols
        // are current at this point in the parse.
        _generated_resolver.addUsageToCurrentSymbols(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }

  // Builds the stack frame for the given frame number, binding the matching attribute holder
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // frame_num selects one grammar position, and the cases below come in two shapes. A case that
    // builds a UserStackframeT from Stackframe.nullFrame and a fresh *_locals object opens a rule
    // that hands no result back through this frame. The fresh object gives that one invocation its
    // own child holders. A case that builds an *_action frame reads a holder out of the current
    // frame's locals, so the child rule's value lands in a field of its parent. The mapping from
    // number to holder is the whole contract of this method: renumbering a case, or pointing it at
    // a different field, changes which parent field receives which child's value.
    switch (frame_num) {
      case 1: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // This opens the outermost rule. Nothing above it takes a result, and its sql_locals
          // supplies the NT_ddl1 holder that case 2 binds next.
          return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 2: {
        {
          // The cast assumes the frame at m_current.m_BP.ptr() is the one case 1 built, whose
          // m_local_base is a sql_locals. If this position is reached under any other rule's
          // frame, the cast throws ClassCastException. Every cast below depends on the same
          // pairing between a position and the rule frame that encloses it.
          ddl_attributes address_of = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
          return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 3: {
        {
          create_proc_attributes address_of = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
          return new create_proc_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 4: {
        {
          // This binds from create_proc_locals, so it must run under the frame case 3 created.
          // Cases 3, 4 and 5 form a chain in which each step binds the next holder from the
          // enclosing rule's locals.
          create_sqlscript2_attributes address_of = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
          return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 5: {
        {
          // The head is stored in head1 of create_sqlscript2_locals. Cases 127 and 128 bind ai1
          // and body1 from the same object.
          create_procedure_head_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1;
          return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 6: {
        {
          // create_procedure_head_locals holds both the table_ref and the opt_proc_param_list
          // (case 13) holders.
          table_ref_attributes address_of = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 7: {
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 8: {
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 9: {
        {
          // This is reached under a sharp_name frame, pushed by case 8, 11, 12 or 124. The locals
          // of sharp_name hold a plain name holder, so a sharp name resolves through name_action
          // as well.
          name_attributes address_of = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 10: {
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 11: {
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 12: {
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 13: {
        {
          opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
          return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 14: {
        {
          // opt_proc_param_list binds its one proc_param_list holder here. Its cast fails unless
          // case 13 built the current frame.
          proc_param_list_attributes address_of = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
          return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 15: {
        {
          proc_param_attributes address_of = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
          return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 16: {
        {
          // The numeric suffixes in proc_param_locals tie each alternative's parts together:
          // param1 with dt1, param2 with dt2, mode4 with param4 and dt4, and mode5 with param5 and
          // dt5. Keep the suffixes matched when adding an alternative, so its name and type do not
          // land in another alternative's holders.
          proc_param_name_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 17: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 18: {
        {
          // proc_data_type_locals has two holders: data_type here and udt_ref in case 93. A
          // procedure type is resolved through one of them.
          data_type_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 19: {
        {
          // char_varchar, varchar1, varchar2, varchar3, nchar and nvarchar each have their own
          // holder in data_type_locals, next to the int_const holders that belong to them.
          char_varchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 20: {
        {
          // data_type_locals has a separate int_const holder for every numeric position of every
          // alternative: int1, int3 to int19, and NT_int_const17, 19, 21 and 22. Two numbers
          // inside one type therefore never share a holder.
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 21: {
        {
          varchar1_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
          return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 22: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 23: {
        {
          varchar2_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
          return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 24: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 25: {
        {
          varchar3_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
          return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 26: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 27: {
        {
          nchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 28: {
        {
          char_attributes address_of = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 29: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 30: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // Each use of opt_collate gets its own opt_collate_locals (cases 30, 35, 37, 47 and 82),
          // so collation names from different type positions never meet. Case 31 then binds
          // NT_name4 inside it.
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 31: {
        {
          // This cast needs the current frame to be one opened by one of the opt_collate cases.
          name_attributes address_of = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 32: {
        {
          nvarchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 33: {
        {
          // The nvarchar rule's locals hold a varchar_attributes holder, so the nvarchar path runs
          // through varchar_action.
          varchar_attributes address_of = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 34: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 35: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 36: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 37: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 38: {
        {
          int_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 39: {
        {
          decimal_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 40: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 41: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 42: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 43: {
        {
          double_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 44: {
        {
          timestamp_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 45: {
        {
          nclob_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 46: {
        {
          // The nclob rule's locals hold a clob_attributes holder, bound here.
          clob_attributes address_of = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 47: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 48: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 49: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 50: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 53: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // fulltext_elem binds NT_column_name2, NT_str_const2, NT_real_const1 and NT_str_const3
          // in cases 73, 74, 78 and 79.
          return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 54: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 55: {
        {
          column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 56: {
        {
          // column_name's locals hold a single name holder. Case 194 does the same for table_name.
          name_attributes address_of = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 58: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 59: {
        {
          str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const1;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 60: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 64: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // every_clause (cases 64 and 70) and after_clause (cases 67 and 71) each bind one
          // int_const holder, in cases 65 and 68.
          return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 65: {
        {
          int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 67: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 68: {
        {
          int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 70: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 71: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 73: {
        {
          column_name_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name2;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 74: {
        {
          str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 78: {
        {
          real_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const1;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 79: {
        {
          str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 80: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 82: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 83: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 84: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 85: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 86: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 87: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 88: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const22;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 89: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 90: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 91: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 92: {
        {
          int_const_attributes address_of = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const25;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 93: {
        {
          udt_ref_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
          return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 94: {
        {
          // udt_ref_locals has three separate udt_name holders, bound by cases 94, 95 and 96.
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 95: {
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 96: {
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 97: {
        {
          // param2 and param5 take the unquoted-name rule, while param1 and param4 take
          // proc_param_name. Their holder types differ even though both carry a Token.
          proc_param_name_unquoted_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 98: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 99: {
        {
          proc_param_mode_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
          return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 100: {
        {
          proc_param_name_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 101: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 102: {
        {
          proc_param_mode_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
          return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 103: {
        {
          proc_param_name_unquoted_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 104: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 105: {
        {
          // The parameter rule can also bind a signed_constant and, in case 120, a column_ref,
          // each in its own holder of proc_param_locals.
          signed_constant_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 106: {
        {
          constant_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
          // signed_constant binds constant here, but it also binds int_const and real_const
          // directly in cases 118 and 119. Those are separate holders from the ones inside
          // constant_locals.
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 107: {
        {
          // constant_locals holds one holder per literal kind, bound by cases 107 to 117. Only the
          // holder for the kind that was parsed is handed to a child.
          int_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 108: {
        {
          bit_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
          return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 109: {
        {
          hex_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
          return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 110: {
        {
          bstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
          return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 111: {
        {
          real_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 112: {
        {
          str_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 113: {
        {
          nstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 114: {
        {
          date_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
          return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 115: {
        {
          time_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
          return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 116: {
        {
          timestamp_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
          return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 117: {
        {
          interval_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
          return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 118: {
        {
          int_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 119: {
        {
          real_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 120: {
        {
          column_ref_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
          return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 121: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 122: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 123: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 124: {
        {
          sharp_name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 125: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 126: {
        {
          // Only the first parameter of a list goes through case 15 and param1. Every later
          // parameter comes through here and is handed the same paramN object of the current
          // proc_param_list frame, because holders are never reallocated in this method.
          proc_param_attributes address_of = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
          return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 127: {
        {
          as_is_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1;
          return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 128: {
        {
          proc_body_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1;
          return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 129: {
        {
          // proc_body reaches declarations through opt_proc_decl_list, then proc_decl (case 130),
          // then proc_var (case 131). Each step casts to the locals of the rule above it.
          opt_proc_decl_list_attributes address_of = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
          return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 130: {
        {
          proc_decl_attributes address_of = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
          return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 131: {
        {
          proc_var_attributes address_of = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
          return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 132: {
        {
          // proc_var_locals holds a column_name_list next to a single proc_data_type holder (case
          // 135).
          column_name_list_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 133: {
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 134: {
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
          // As with parameters, column1 serves only the first column (case 133). Every later
          // column of the same list frame is bound to the one columnN holder.
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 135: {
        {
          proc_data_type_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 138: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // proc_expr is opened the same way at cases 138, 212, 214, 217, 220 and 221, and each
          // opening gets a new proc_expr_locals.
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 139: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_locals is created fresh at each of the many positions that open expr (139, 151 to
          // 159, 161, 163, 174, 178 and more). Because of this, an expression nested inside
          // another expression never writes into the outer invocation's holders.
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 143: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 151: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 152: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 153: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 154: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 155: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 157: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 158: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 159: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 161: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 163: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 164: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 165: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 166: {
        {
          subquery_with_parens_attributes address_of = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
          // exists_pred starts a chain of single-holder steps. subquery_with_parens binds
          // subquery_no_parens (case 167), which binds subquery (case 168), which binds
          // subquery_select (case 169), which binds select_clause (case 170).
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 167: {
        {
          subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 168: {
        {
          subquery_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 169: {
        {
          subquery_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
          return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 170: {
        {
          select_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
          return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 171: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // const_param_expr is opened at cases 171, 299, 300, 304 and 306. It binds NT_constant2
          // (case 172) or NT_param1 (case 173).
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 172: {
        {
          constant_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 173: {
        {
          param_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 174: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 177: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 178: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 179: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 180: {
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 181: {
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name6;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 182: {
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 183: {
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 185: {
        {
          into_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
          // The into clause is a holder of subquery_select_locals alongside select_clause. Case
          // 186 then binds its column_name_list from into_clause_locals.
          return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 186: {
        {
          column_name_list_attributes address_of = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 190: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // table_term is opened fresh at cases 190, 255, 258, 281, 283 and 285. Its locals keep
          // separate holders for each alternative: NT_table_ref2, NT_subquery_with_parens2,
          // NT_table_variable1, NT_opt_cv_column_list1, three column_name_list holders and three
          // column_name holders.
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 191: {
        {
          table_ref_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 192: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // opt_table_alias is opened with fresh locals at many positions (192, 207, 223, 227, 235
          // and onwards). Cases 193 and 195 bind its two table_name holders.
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 193: {
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 194: {
        {
          name_attributes address_of = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 195: {
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 197: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // opt_parameter_key_value (cases 197 and 206) binds NT_str_const5, NT_str_const6,
          // NT_name13 and NT_str_const9 in cases 198, 199, 203 and 204.
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 198: {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 199: {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 200: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // opt_parameter_value_list (cases 200 and 205) binds NT_str_const7 and NT_str_const8 in
          // cases 201 and 202.
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 201: {
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 202: {
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 203: {
        {
          name_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 204: {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 205: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 206: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 207: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 210: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // proc_named_arg (cases 210 and 218) can name its argument through proc_param_name (case
          // 211), the unquoted form (case 213) or plain name (cases 215 and 216). Each of these
          // has its own holder.
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 211: {
        {
          proc_param_name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 212: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 213: {
        {
          proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 214: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 215: {
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 216: {
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 217: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 218: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 220: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 221: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 223: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 224: {
        {
          column_name_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 225: {
        {
          column_name_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 226: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 227: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 228: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_tscript_param_table_arg binds two name holders, NT_name16 and NT_name17, in cases
          // 233 and 234.
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 229: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_tscript_arg binds a param, a str_const or an nstr_const holder in cases 230 to
          // 232.
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 230: {
        {
          param_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 231: {
        {
          str_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 232: {
        {
          nstr_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 233: {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 234: {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 235: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 236: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 237: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 238: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 239: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 240: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 241: {
        {
          subquery_with_parens_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 242: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 243: {
        {
          column_name_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list4;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 244: {
        {
          column_name_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 245: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 246: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 247: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 248: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 249: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 250: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 251: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 252: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 253: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 255: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 258: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 260: {
        {
          table_variable_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 261: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 262: {
        {
          column_name_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 263: {
        {
          column_name_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 264: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 265: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 266: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 267: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 268: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 269: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 270: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 271: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 272: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 274: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 275: {
        {
          opt_cv_column_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
          // opt_cv_column_list comes from table_term_locals. Each element binds a column_name
          // (case 277) and a data_type (case 278) from opt_cv_column_locals.
          return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 276: {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 277: {
        {
          column_name_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 278: {
        {
          data_type_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 279: {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
          // element1 (case 276) takes the first entry, and every later entry of the same
          // opt_cv_column_list frame shares elementN.
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 281: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 283: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 285: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 293: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // This is the signed counterpart of const_param_expr. It binds NT_signed_constant2 (case
          // 294) or NT_param3 (case 295).
          return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 294: {
        {
          signed_constant_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 295: {
        {
          param_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 299: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 300: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 304: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 306: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 314: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 318: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 319: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 339: {
        {
          // subquery and subquery_set_select refer to each other. subquery_locals holds two
          // set-select holders (cases 339 and 344) and a subquery_with_parens holder (case 342).
          // subquery_set_select_locals holds its own subquery and subquery_with_parens holders
          // (cases 340 and 341). Each nesting level therefore has its own objects.
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 340: {
        {
          subquery_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 341: {
        {
          subquery_with_parens_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 342: {
        {
          subquery_with_parens_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 344: {
        {
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 346: {
        {
          subquery_set_select_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 351: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // hint_stmt (cases 351 and 371) binds table_ref holders NT_table_ref3, 6, 7 and 8.
          // hint_table_list (cases 354 and 368) binds NT_table_ref4 and NT_table_ref5.
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 353: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 354: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 355: {
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 356: {
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 358: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 359: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 362: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // str_const2_list binds NT_str_const11 and NT_str_const12 in cases 363 and 364.
          return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 363: {
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 364: {
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 366: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 368: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 371: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 372: {
        {
          subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          // subquery_with_parens nests inside itself. Each level binds the inner holder from the
          // outer level's locals.
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 373: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // predicate_left_is_list binds subquery_with_parens holders 6 to 9.
          // predicate_left_is_expr (case 389) binds holders 10 to 13, so the two predicate forms
          // never share a holder.
          return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 376: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 381: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 382: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 384: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 386: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 389: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 393: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 395: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 397: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 399: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 400: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 401: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 402: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 404: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 406: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 407: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 408: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 413: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 414: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 415: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 416: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_name binds NT_name18 and NT_name19 in cases 417 and 418.
          return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 417: {
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 418: {
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 419: {
        {
          column_ref_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
          // expr_term (case 143) binds a column_ref (here) or a subquery_with_parens (case 420).
          return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 420: {
        {
          subquery_with_parens_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 421: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 422: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_odbc and func get fresh locals, but no case in this method binds a holder out of
          // them.
          return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 423: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 431: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 432: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 434: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 435: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 436: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 440: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 444: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 445: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 446: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 447: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 449: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 450: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 451: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 452: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 460: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 461: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // to_data_type's locals hold one holder per target type, bound by cases 462 to 470.
          return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 462: {
        {
          char_varchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 463: {
        {
          clob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 464: {
        {
          decimal_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 465: {
        {
          double_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 466: {
        {
          int_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 467: {
        {
          nchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 468: {
        {
          nclob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 469: {
        {
          nvarchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 470: {
        {
          timestamp_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 471: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // to_data_type_with_paren has its own decimal, char, nchar, nvarchar and varchar holders
          // (cases 472 to 476), separate from those of to_data_type.
          return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 472: {
        {
          decimal_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 473: {
        {
          char_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 474: {
        {
          nchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 475: {
        {
          nvarchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 476: {
        {
          varchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 479: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 485: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 487: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 489: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 491: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 493: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }

/*
 * Every rule that yields a value has an *_attributes holder, and each rule whose sub-rules need
 * somewhere to write has a *_locals holder. Holders are plain mutable objects shared between
 * frames by reference. A child's result reaches the enclosing rule only because the child was
 * handed the very object the enclosing rule later reads.
 */
    
  // Creates the stack frame for the given rule frame number.
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
     // Every case passes the frame from m_current.m_BP.ptr() to the new frame's constructor; below
     // it is called the enclosing frame. Two shapes are built. A case that reads a field of the
     // enclosing frame's m_local_base hands the child a reference to an attribute object owned by
     // the enclosing locals. Whatever the child writes into it is what the enclosing rule later
     // reads, since no copy is made here. A case that passes Stackframe.nullFrame builds a frame
     // with no attribute result, paired with a new locals object of its own.
     switch(frame_num) {
    // Each cast names the locals class the enclosing frame must have been built with. If a frame
    // number is reached under a frame with another locals type, the cast throws
    // ClassCastException. A number is thus tied to two things: the child's frame class and the
    // enclosing locals type. Moving a case to another number changes both at once.
    case 507: {
      // Cases 507 to 515 each give one occurrence of name its own slot, NT_name20 to NT_name25, so
      // separate names do not overwrite each other. The enclosing locals must be func_locals, the
      // type case 534 creates.
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 510: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 511: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 513: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 514: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 515: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 518: {
      NullFrame attributes =Stackframe.nullFrame;
      // Each of these frame numbers creates a new expr_locals, so nothing written by one
      // expression frame is visible to a sibling expression.
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 521: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 522: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 523: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 525: {
      // Three separate str_const slots (13, 14, 15) keep the three string positions of this rule
      // apart.
      str_const_attributes attributes =((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 526: {
      str_const_attributes attributes =((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 527: {
      str_const_attributes attributes =((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 528: {
      // Cases 528 and 535 to 537 read expr_term_locals, the type created by cases 559 and 560.
      constant_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
      return new constant_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 532: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 533: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 534: {
      NullFrame attributes =Stackframe.nullFrame;
      // This creates the func_locals that cases 507 to 515 cast to when filling their name slots.
      return new UserStackframeT<NullFrame, func_locals>(attributes, new func_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 535: {
      table_variable_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2;
      return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 536: {
      name_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 537: {
      param_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_param4;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 553: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 556: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 559: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 560: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 564: {
      // Reads expr_locals, which any of the many expr frames in this switch may have created.
      name_attributes attributes =((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 565: {
      // proc_expr_locals comes from cases 639, 851, 853, 867, 905 or 906. sharp_name and name
      // slots alternate, each with its own object.
      sharp_name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
      return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 566: {
      name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 567: {
      sharp_name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
      return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 568: {
      name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 569: {
      sharp_name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
      return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 570: {
      NullFrame attributes =Stackframe.nullFrame;
      // Creates proc_ce_call_locals, as case 858 also does. Its many param, str_const and
      // int_const slots are filled by cases 571 to 638, each through a distinct field.
      return new UserStackframeT<NullFrame, proc_ce_call_locals>(attributes, new proc_ce_call_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 571: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 573: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 574: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 576: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 576 and 586 both create proc_column_with_alias_locals, and cases 580 to 582 read
      // their slots.
      return new UserStackframeT<NullFrame, proc_column_with_alias_locals>(attributes, new proc_column_with_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 577: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 577 creates column_with_alias_locals, read by cases 578 and 579.
      return new UserStackframeT<NullFrame, column_with_alias_locals>(attributes, new column_with_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 578: {
      column_ref_attributes attributes =((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 579: {
      column_name_attributes attributes =((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 580: {
      str_const_attributes attributes =((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 581: {
      proc_data_type_attributes attributes =((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
      return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 582: {
      column_name_attributes attributes =((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 583: {
      NullFrame attributes =Stackframe.nullFrame;
      // agg_alias_locals is created at 583, 611 and 612, each time new. Only case 585 reads a slot
      // from it.
      return new UserStackframeT<NullFrame, agg_alias_locals>(attributes, new agg_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 585: {
      column_name_attributes attributes =((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 586: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_column_with_alias_locals>(attributes, new proc_column_with_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 589: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 590: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 593: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 593, 597 and 599 each create new proc_ce_func_table_view_params_locals. Case 594
      // reads NT_table_ref9 from whichever is enclosing.
      return new UserStackframeT<NullFrame, proc_ce_func_table_view_params_locals>(attributes, new proc_ce_func_table_view_params_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 594: {
      table_ref_attributes attributes =((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 597: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_ce_func_table_view_params_locals>(attributes, new proc_ce_func_table_view_params_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 599: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_ce_func_table_view_params_locals>(attributes, new proc_ce_func_table_view_params_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 600: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 600 creates proc_ce_olap_view_locals, and case 601 reads its table_ref slot.
      return new UserStackframeT<NullFrame, proc_ce_olap_view_locals>(attributes, new proc_ce_olap_view_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 601: {
      table_ref_attributes attributes =((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 603: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 605: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 605 and 608 create opt_str_const_locals, and case 606 reads NT_str_const17.
      return new UserStackframeT<NullFrame, opt_str_const_locals>(attributes, new opt_str_const_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 606: {
      str_const_attributes attributes =((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 607: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 608: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_str_const_locals>(attributes, new opt_str_const_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 609: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 611: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, agg_alias_locals>(attributes, new agg_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 612: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, agg_alias_locals>(attributes, new agg_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 614: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // This action frame gets no attributes and no locals object from this switch. Case 617 casts
    // the enclosing m_local_base to proc_key_value_pair_locals, and no case here creates that type
    // directly. So proc_key_value_pair_action frames, from 616 or 619, are the only frames in this
    // switch that can supply it.
    case 616: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_key_value_pair_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 617: {
      column_name_attributes attributes =((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 618: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // Same as case 616: the action frame must itself provide the proc_key_value_pair_locals that
    // case 617 reads.
    case 619: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_key_value_pair_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 621: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 624: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 624 creates vertical_union_param_pair_list_locals for case 625.
      return new UserStackframeT<NullFrame, vertical_union_param_pair_list_locals>(attributes, new vertical_union_param_pair_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 625: {
      param_attributes attributes =((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 627: {
      NullFrame attributes =Stackframe.nullFrame;
      // param_list_locals is created fresh at 627, 630 and 632. Cases 628 and 629 fill two
      // distinct param slots.
      return new UserStackframeT<NullFrame, param_list_locals>(attributes, new param_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 628: {
      param_attributes attributes =((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 629: {
      param_attributes attributes =((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 630: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, param_list_locals>(attributes, new param_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 631: {
      str_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 632: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, param_list_locals>(attributes, new param_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 633: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 634: {
      int_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 635: {
      str_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 636: {
      int_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 637: {
      int_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 638: {
      str_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 639: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 640: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 640 creates proc_cursor_locals. Case 641 reads a column name from it, and case 648
      // reads the dml slot.
      return new UserStackframeT<NullFrame, proc_cursor_locals>(attributes, new proc_cursor_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 641: {
      column_name_attributes attributes =((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 644: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 644 and 647 create proc_cursor_param_locals, read by cases 645 and 646.
      return new UserStackframeT<NullFrame, proc_cursor_param_locals>(attributes, new proc_cursor_param_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 645: {
      column_name_attributes attributes =((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name16;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 646: {
      proc_data_type_attributes attributes =((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
      return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 647: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_cursor_param_locals>(attributes, new proc_cursor_param_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 648: {
      // No case creates dml_locals directly, yet cases 649, 676, 682, 708, 714, 748, 783, 809,
      // 811, 818 and 821 all cast to it. The dml_action frame started here, or at 932, must
      // therefore expose dml_locals.
      dml_attributes attributes =((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
      return new dml_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 649: {
      // Cases 650 and 674 cast the enclosing locals to select_stmt_locals. That type must come
      // from this select_stmt_action frame, or from the one started at 857.
      select_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
      return new select_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 650: {
      subquery_no_parens_attributes attributes =((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 658: {
      NullFrame attributes =Stackframe.nullFrame;
      // range_restriction_clause_locals is created at 658, 793 and 804. Case 659 reads its
      // str_const slot.
      return new UserStackframeT<NullFrame, range_restriction_clause_locals>(attributes, new range_restriction_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 659: {
      str_const_attributes attributes =((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 660: {
      NullFrame attributes =Stackframe.nullFrame;
      // column_ref_list_locals is created at 660 and 723. Cases 661 and 662 keep the first and
      // further column refs in separate slots.
      return new UserStackframeT<NullFrame, column_ref_list_locals>(attributes, new column_ref_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 661: {
      column_ref_attributes attributes =((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 662: {
      column_ref_attributes attributes =((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 666: {
      NullFrame attributes =Stackframe.nullFrame;
      // Creates the four-slot timetravel_clause_locals that cases 667 to 670 read.
      return new UserStackframeT<NullFrame, timetravel_clause_locals>(attributes, new timetravel_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 667: {
      int_const_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 668: {
      param_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 669: {
      str_const_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 670: {
      param_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 674: {
      subquery_with_parens_attributes attributes =((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 676: {
      // Cases 677 to 680 cast to select_into_stmt_locals, which this action frame must supply.
      select_into_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
      return new select_into_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 677: {
      subquery_no_parens_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 678: {
      subquery_with_parens_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 679: {
      table_ref_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 680: {
      column_name_list_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 682: {
      // Cases 686 to 701 cast to insert_stmt_locals, which this action frame must supply. The two
      // subquery forms appear twice (slots 4 and 5, 17 and 18), each position with its own holder.
      insert_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
      return new insert_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 685: {
      NullFrame attributes =Stackframe.nullFrame;
      // hint_stmt_locals is created fresh, and no case in this switch reads a slot from it.
      return new UserStackframeT<NullFrame, hint_stmt_locals>(attributes, new hint_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 686: {
      table_ref_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 687: {
      column_name_list_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 691: {
      subquery_no_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 693: {
      subquery_with_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 697: {
      subquery_no_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 699: {
      subquery_with_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 701: {
      opt_column_name_list_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
      return new opt_column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 702: {
      column_name_list_attributes attributes =((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 703: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, call_stmt_without_option_locals>(attributes, new call_stmt_without_option_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 705: {
      table_ref_attributes attributes =((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 708: {
      delete_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
      return new delete_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 710: {
      table_ref_attributes attributes =((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 711: {
      NullFrame attributes =Stackframe.nullFrame;
      // opt_table_alias_locals is created new at 711, 717, 750 and 767, and no case here reads
      // from it.
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 714: {
      update_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
      return new update_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 716: {
      table_ref_attributes attributes =((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 717: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 720: {
      NullFrame attributes =Stackframe.nullFrame;
      // assign_locals is created at 720 and 726. Case 721 fills a column ref and case 724 a
      // parenthesised subquery.
      return new UserStackframeT<NullFrame, assign_locals>(attributes, new assign_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 721: {
      column_ref_attributes attributes =((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 722: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 723: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, column_ref_list_locals>(attributes, new column_ref_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 724: {
      subquery_with_parens_attributes attributes =((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 726: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, assign_locals>(attributes, new assign_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 738: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 738 creates opt_partnum_locals for the int_const read in case 739.
      return new UserStackframeT<NullFrame, opt_partnum_locals>(attributes, new opt_partnum_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // call_stmt gets no dedicated action class here. Its attributes are the call_stmt slot of the
    // enclosing dml_locals, wrapped in a plain UserStackframeT with fresh call_stmt_locals. Cases
    // 785 and 806 cast those locals to reach their two separate table_ref slots.
    case 739: {
      int_const_attributes attributes =((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 744: {
      column_name_list_attributes attributes =((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 748: {
      replace_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
      return new replace_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 749: {
      // replace_stmt_locals holds two table_ref slots (16, 17), four column name list slots (10 to
      // 13) and four subquery slots (6 to 9). Each alternative of the statement writes only its
      // own.
      table_ref_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 750: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 751: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 755: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
      // call_stmt_brace follows the same plain-frame pattern with new call_stmt_brace_locals. Case
      // 810 nests a call_stmt frame under it, whose result lands in NT_call_stmt2 of those locals.
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 759: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 764: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 766: {
      table_ref_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 767: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 768: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 772: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 776: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 781: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 783: {
      call_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
      return new UserStackframeT<call_stmt_attributes, call_stmt_locals>(attributes, new call_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 785: {
      table_ref_attributes attributes =((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 789: {
      NullFrame attributes =Stackframe.nullFrame;
      // proc_with_version_validation_locals is created at 789 and 798, and case 790 reads its
      // param slot.
      return new UserStackframeT<NullFrame, proc_with_version_validation_locals>(attributes, new proc_with_version_validation_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 790: {
      param_attributes attributes =((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 793: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, range_restriction_clause_locals>(attributes, new range_restriction_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 798: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_with_version_validation_locals>(attributes, new proc_with_version_validation_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 804: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, range_restriction_clause_locals>(attributes, new range_restriction_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 806: {
      table_ref_attributes attributes =((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 809: {
      call_stmt_brace_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
      return new UserStackframeT<call_stmt_brace_attributes, call_stmt_brace_locals>(attributes, new call_stmt_brace_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 810: {
      call_stmt_attributes attributes =((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
      return new UserStackframeT<call_stmt_attributes, call_stmt_locals>(attributes, new call_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 811: {
      merge_delta_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
      return new merge_delta_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 812: {
      table_ref_attributes attributes =((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 813: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 813 creates opt_merge_partnum_locals, and case 814 reads its int_const slot.
      return new UserStackframeT<NullFrame, opt_merge_partnum_locals>(attributes, new opt_merge_partnum_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 814: {
      int_const_attributes attributes =((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 818: {
      load_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
      return new load_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 819: {
      table_ref_attributes attributes =((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 820: {
      column_name_list_attributes attributes =((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 821: {
      unload_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
      return new unload_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 822: {
      table_ref_attributes attributes =((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 824: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 824 creates lock_table_stmt_locals. Its constructor has already allocated the
      // NT_table_ref23 holder that case 825 passes on.
      return new UserStackframeT<NullFrame, lock_table_stmt_locals>(attributes, new lock_table_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 825: {
      table_ref_attributes attributes =((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 827: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 827 creates proc_condition_locals for case 828.
      return new UserStackframeT<NullFrame, proc_condition_locals>(attributes, new proc_condition_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 828: {
      column_name_attributes attributes =((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name17;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 829: {
      NullFrame attributes =Stackframe.nullFrame;
      // sql_error_code_locals is created at 829, 840 and 924, and case 830 reads the error code
      // constant.
      return new UserStackframeT<NullFrame, sql_error_code_locals>(attributes, new sql_error_code_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 830: {
      int_const_attributes attributes =((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 832: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 832, 845, 872, 884, 890, 897 and 909 each start a new
      // opt_proc_block_decl_list_locals, so declarations of one block never share a holder with
      // another. Cases 833 and 834 read the decl and var slots of whichever one is enclosing.
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 833: {
      proc_decl_attributes attributes =((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
      return new proc_decl_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 834: {
      proc_var_attributes attributes =((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
      return new proc_var_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 838: {
      NullFrame attributes =Stackframe.nullFrame;
      // proc_condition_value_locals is created at 838 and 841, and case 839 reads it.
      return new UserStackframeT<NullFrame, proc_condition_value_locals>(attributes, new proc_condition_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 839: {
      column_name_attributes attributes =((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name18;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 840: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, sql_error_code_locals>(attributes, new sql_error_code_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 841: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_condition_value_locals>(attributes, new proc_condition_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 842: {
      NullFrame attributes =Stackframe.nullFrame;
      // proc_stmt_locals is created at 842 and 848. Cases 843 and 912 read the block and foreach
      // slots.
      return new UserStackframeT<NullFrame, proc_stmt_locals>(attributes, new proc_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 843: {
      proc_block_attributes attributes =((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
      return new proc_block_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 845: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 848: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_stmt_locals>(attributes, new proc_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // No locals are built here. Case 850 casts to proc_assign_locals, which only this action frame
    // can provide within this switch.
    case 849: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_assign_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 850: {
      column_name_attributes attributes =((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 851: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 852: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 853: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // No locals are built here. Case 855 reads column1 from proc_single_assign_locals, which this
    // action frame has to supply.
    case 854: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_single_assign_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 855: {
      column_name_attributes attributes =((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 856: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_dml_select_locals>(attributes, new proc_dml_select_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 857: {
      select_stmt_attributes attributes =((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
      return new select_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 858: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_ce_call_locals>(attributes, new proc_ce_call_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 859: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 859 creates func_unnest_locals, and cases 861 and 862 fill its table_ref and column
      // list slots.
      return new UserStackframeT<NullFrame, func_unnest_locals>(attributes, new func_unnest_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 861: {
      table_ref_attributes attributes =((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 862: {
      column_name_list_attributes attributes =((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 864: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 864 creates proc_apply_filter_table_locals, read by cases 865 and 866.
      return new UserStackframeT<NullFrame, proc_apply_filter_table_locals>(attributes, new proc_apply_filter_table_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 865: {
      table_ref_attributes attributes =((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 866: {
      table_variable_attributes attributes =((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
      return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 867: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 872: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 884: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 890: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 897: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // No locals are built here. Case 901 casts to proc_for_locals, which no case in this switch
    // creates directly.
    case 900: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_for_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 901: {
      column_name_attributes attributes =((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 905: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 906: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 909: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 912: {
      // Cases 913 and 914 cast to proc_foreach_locals, with column1 and column2 as separate
      // holders. That locals type has to come from this action frame.
      proc_foreach_attributes attributes =((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
      return new proc_foreach_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 913: {
      column_name_attributes attributes =((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 914: {
      column_name_attributes attributes =((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 922: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_signal_value_locals>(attributes, new proc_signal_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 923: {
      column_name_attributes attributes =((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 924: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, sql_error_code_locals>(attributes, new sql_error_code_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 929: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_signal_value_locals>(attributes, new proc_signal_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 931: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 931 creates proc_sql_locals. Cases 932, 933 and 938 fill the dml, drop table and
      // create table slots.
      return new UserStackframeT<NullFrame, proc_sql_locals>(attributes, new proc_sql_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 932: {
      dml_attributes attributes =((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
      return new dml_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 933: {
      // Cases 934 and 936 cast to drop_table_locals, which this action must supply. tab_ref1 and
      // NT_table_ref27 are distinct slots, one per alternative.
      drop_table_attributes attributes =((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
      return new drop_table_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 934: {
      table_ref_attributes attributes =((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 936: {
      table_ref_attributes attributes =((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 938: {
      create_table_attributes attributes =((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
      return new UserStackframeT<create_table_attributes, create_table_locals>(attributes, new create_table_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 940: {
      table_ref_attributes attributes =((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 941: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 941 creates opt_base_table_element_list_locals. Cases 942 and 943 fill either the
      // column name list or the element list slot.
      return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(attributes, new opt_base_table_element_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 942: {
      column_name_list_attributes attributes =((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 943: {
      // Cases 944 and 992 cast to base_table_element_list_locals. element1 and elementN are
      // separate holders, so the first element is kept apart from the ones matched through
      // elementN.
      base_table_element_list_attributes attributes =((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
      return new base_table_element_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 944: {
      base_table_element_attributes attributes =((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
      return new base_table_element_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 945: {
      // Cases 946, 947 and 953 cast to column_def_locals, which this action frame must supply.
      column_def_attributes attributes =((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
      return new column_def_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 946: {
      column_name_attributes attributes =((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 947: {
      data_type_attributes attributes =((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
      return new data_type_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // The column_def_locals field named isKey holds the whole column_def_opt_list_attributes
    // object, not a flag. The Boolean inside it starts as false, so a column whose option list
    // sets nothing reads as not a key.
    case 953: {
      column_def_opt_list_attributes attributes =((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
      return new column_def_opt_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // Same pattern one level down: each column_def_opt frame gets the isKey holder of the
    // enclosing column_def_opt_list_locals.
    case 954: {
      column_def_opt_attributes attributes =((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
      return new column_def_opt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 955: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 955 creates opt_def_value_locals for the signed constant read in case 957.
      return new UserStackframeT<NullFrame, opt_def_value_locals>(attributes, new opt_def_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 957: {
      signed_constant_attributes attributes =((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
      return new signed_constant_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 964: {
      NullFrame attributes =Stackframe.nullFrame;
      // references_spec_locals is created at 964 and 991. Cases 965 and 973 fill its table_ref and
      // column list slots.
      return new UserStackframeT<NullFrame, references_spec_locals>(attributes, new references_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 965: {
      table_ref_attributes attributes =((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 973: {
      column_name_list_attributes attributes =((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 976: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 978: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 978 creates column_def_fuzzy_search_mode_locals for the string constant in case 979.
      return new UserStackframeT<NullFrame, column_def_fuzzy_search_mode_locals>(attributes, new column_def_fuzzy_search_mode_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 979: {
      str_const_attributes attributes =((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 980: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, fulltext_elem_locals>(attributes, new fulltext_elem_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 981: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 981 creates column_def_memory_threshold_locals, read by case 982.
      return new UserStackframeT<NullFrame, column_def_memory_threshold_locals>(attributes, new column_def_memory_threshold_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 982: {
      int_const_attributes attributes =((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 984: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 984 creates table_def_locals. Cases 985 and 990 fill the unique constraint and column
      // list slots.
      return new UserStackframeT<NullFrame, table_def_locals>(attributes, new table_def_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 985: {
      // Case 989 casts to unique_constraint_def_locals, which this action frame has to provide.
      unique_constraint_def_attributes attributes =((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
      return new unique_constraint_def_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 989: {
      column_name_list_attributes attributes =((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 990: {
      column_name_list_attributes attributes =((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 991: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, references_spec_locals>(attributes, new references_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 992: {
      base_table_element_attributes attributes =((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
      return new base_table_element_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 995: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 995 creates table_create_option_locals. Cases 996 and 997 fill its table_ref and
      // select slots.
      return new UserStackframeT<NullFrame, table_create_option_locals>(attributes, new table_create_option_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 996: {
      table_ref_attributes attributes =((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 997: {
      // Cases 998 and 999 cast to select_stmt_no_option_locals, which this action frame must
      // supply.
      select_stmt_no_option_attributes attributes =((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
      return new select_stmt_no_option_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 998: {
      subquery_no_parens_attributes attributes =((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 999: {
      subquery_with_parens_attributes attributes =((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // Any frame number without a case gets a frame with no attributes and a bare NullFrame as
    // locals, not an error. An unlisted number therefore parses through silently and fills no slot
    // in any enclosing locals. A new rule that carries a result needs its own case, or its result
    // is dropped without notice.
    default:
      return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), this.m_current.m_BP.ptr(), rule_info);
    }
  }

/*
 * This class builds the stack frame for each numbered frame requested during parsing. Frame
 * numbers are split by range across createFrame0, createFrame1 and createFrame2.
 */


//1000 - 1499
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info)
	{
		// There are two kinds of case. A rule entry creates a UserStackframeT with new locals for
		// that rule. An action binds one attribute slot of the current rule's locals to a child
		// action frame.
		switch (frame_num)
		{
			
			case 1001: {
				// Action frames never allocate their own result slot. They are handed a slot that
				// already exists in the enclosing rule's locals, which they reach through the base
				// pointer's m_local_base. The cast must name the locals class the enclosing rule
				// frame was created with, or a ClassCastException is thrown while the frame is
				// being built. Here, and in 1030, that class is table_create_option_locals.
				int_const_attributes NT_int_const36_address = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const36_address);
			}
			
			// A rule entry frame has no rule address, only Stackframe.nullFrame. It gets a fresh
			// locals object, and the current base pointer is passed in. Action frames built later
			// for this rule find their result slots through this locals object.
			case 1004: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1005: {
				int_const_attributes NT_int_const37_address = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const37_address);
			}
			
			case 1006: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1008: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1009: {
				int_const_attributes NT_int_const38_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const38_address);
			}
			
			case 1010: {
				int_const_attributes NT_int_const39_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const39_address);
			}
			
			case 1011: {
				str_const_attributes NT_str_const24_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const24_address);
			}
			
			case 1012: {
				str_const_attributes NT_str_const25_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const25_address);
			}
			
			case 1014: {
				int_const_attributes NT_int_const40_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const40_address);
			}
			
			case 1015: {
				str_const_attributes NT_str_const26_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const26_address);
			}
			
			case 1016: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1018: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1019: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1021: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1022: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1025: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1026: {
				str_const_attributes NT_str_const27_address = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const27_address);
			}
			
			case 1028: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1029: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1030: {
				int_const_attributes NT_int_const41_address = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const41_address);
			}
			
			case 1031: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new table_group_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1032: {
				name_attributes NT_name30_address = ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name30 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, NT_name30_address);
			}
			
			case 1033: {
				name_attributes NT_name31_address = ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name31 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, NT_name31_address);
			}
			
			case 1034: {
				name_attributes NT_name32_address = ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name32 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, NT_name32_address);
			}
			
			case 1035: {
				base_table_element_list_attributes NT_base_table_element_list2_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2 ;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, NT_base_table_element_list2_address);
			}
			
			case 1036: {
				table_ref_attributes NT_table_ref31_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref31_address);
			}
			
			case 1037: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1038: {
				int_const_attributes NT_int_const42_address = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const42_address);
			}
			
			case 1039: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1040: {
				int_const_attributes NT_int_const43_address = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const43_address);
			}
			
			case 1041: {
				table_ref_attributes NT_table_ref32_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref32_address);
			}
			
			case 1042: {
				base_table_element_list_attributes NT_base_table_element_list3_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3 ;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, NT_base_table_element_list3_address);
			}
			
			case 1043: {
				table_ref_attributes NT_table_ref33_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref33_address);
			}
			
			case 1044: {
				base_table_element_list_attributes NT_base_table_element_list4_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4 ;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, NT_base_table_element_list4_address);
			}
			
			case 1045: {
				table_ref_attributes NT_table_ref34_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref34_address);
			}
			
			case 1046: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1047: {
				remote_object_attributes NT_remote_object1_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1 ;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, NT_remote_object1_address);
			}
			
			case 1048: {
				name_attributes n1_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n1_address);
			}
			
			case 1049: {
				name_attributes n2_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n2_address);
			}
			
			case 1050: {
				name_attributes n3_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n3_address);
			}
			
			case 1051: {
				name_attributes n4_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n4_address);
			}
			
			case 1052: {
				name_attributes n5_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n5_address);
			}
			
			case 1053: {
				name_attributes n6_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n6_address);
			}
			
			case 1054: {
				name_attributes n7_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n7_address);
			}
			
			case 1055: {
				name_attributes n8_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n8_address);
			}
			
			case 1056: {
				name_attributes n9_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n9_address);
			}
			
			case 1065: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1066: {
				table_ref_attributes NT_table_ref35_address = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref35_address);
			}
			
			case 1067: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1068: {
				column_name_attributes NT_column_name26_address = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26 ;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name26_address);
			}
			
			case 1070: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1071: {
				column_name_attributes NT_column_name27_address = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name27 ;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name27_address);
			}
			
			case 1072: {
				column_name_list_attributes NT_column_name_list20_address = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list20 ;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list20_address);
			}
			
			case 1073: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1074: {
				column_name_attributes NT_column_name28_address = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name28 ;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name28_address);
			}
			
			case 1075: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1076: {
				table_ref_attributes NT_table_ref36_address = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref36_address);
			}
			
			case 1079: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1080: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1081: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1083: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1084: {
				subquery_no_parens_attributes NT_subquery_no_parens11_address = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11 ;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_no_parens11_address);
			}
			
			case 1086: {
				subquery_no_parens_attributes NT_subquery_no_parens12_address = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12 ;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_no_parens12_address);
			}
			
			case 1088: {
				proc_property_list_attributes ppl1_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1 ;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, ppl1_address);
			}
			
			case 1089: {
				language_prop_attributes language_prop_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop ;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, language_prop_address);
			}
			
			case 1090: {
				security_prop_attributes sp1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, sp1_address);
			}
			
			case 1091: {
				schema_name_attributes schema1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema1_address);
			}
			
			case 1092: {
				name_attributes name_address = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name ;
				return new name_action(m_current.m_BP.ptr(), rule_info, name_address);
			}
			
			case 1093: {
				opt_sql_access_prop_attributes osap1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1 ;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, osap1_address);
			}
			
			case 1094: {
				sql_access_prop_attributes sql_access_prop_address = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop ;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, sql_access_prop_address);
			}
			
			case 1095: {
				opt_with_result_view_attributes opt_with_result_view_address = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view ;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, opt_with_result_view_address);
			}
			
			case 1096: {
				with_result_view_attributes with_result_view_address = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view ;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, with_result_view_address);
			}
			
			case 1097: {
				table_ref_attributes table_ref_address = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_address);
			}
			
			case 1098: {
				schema_name_attributes schema2_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema2_address);
			}
			
			case 1099: {
				sql_access_prop_attributes sql1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1 ;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, sql1_address);
			}
			
			case 1100: {
				security_prop_attributes sp2_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, sp2_address);
			}
			
			case 1101: {
				schema_name_attributes schema3_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema3_address);
			}
			
			case 1102: {
				opt_sql_access_prop_attributes osap3_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3 ;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, osap3_address);
			}
			
			case 1103: {
				schema_name_attributes schema4_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema4_address);
			}
			
			case 1104: {
				sql_access_prop_attributes sql2_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2 ;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, sql2_address);
			}
			
			case 1105: {
				as_is_attributes ai2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2 ;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, ai2_address);
			}
			
			case 1106: {
				proc_body_attributes body2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2 ;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, body2_address);
			}
			
			case 1107: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new create_function_head_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1108: {
				table_ref_attributes NT_table_ref38_address = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref38_address);
			}
			
			case 1109: {
				opt_proc_param_list_attributes NT_opt_proc_param_list2_address = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_opt_proc_param_list2 ;
				return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, NT_opt_proc_param_list2_address);
			}
			
			case 1110: {
				table_ref_attributes NT_table_ref39_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref39_address);
			}
			
			case 1111: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1112: {
				language_prop_attributes NT_language_prop2_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop2 ;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, NT_language_prop2_address);
			}
			
			case 1113: {
				security_prop_attributes NT_security_prop3_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop3 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, NT_security_prop3_address);
			}
			
			case 1114: {
				language_prop_attributes NT_language_prop3_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop3 ;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, NT_language_prop3_address);
			}
			
			case 1115: {
				security_prop_attributes NT_security_prop4_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop4 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, NT_security_prop4_address);
			}
			
			case 1116: {
				opt_cv_column_list_attributes NT_opt_cv_column_list2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2 ;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, NT_opt_cv_column_list2_address);
			}
			
			case 1117: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1118: {
				func_return_param_list_attributes NT_func_return_param_list1_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list1 ;
				return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, NT_func_return_param_list1_address);
			}
			
			case 1119: {
				func_param_attributes param1_address = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).param1 ;
				return new func_param_action(m_current.m_BP.ptr(), rule_info, param1_address);
			}
			
			case 1120: {
				proc_param_name_attributes param1_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param1 ;
				return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param1_address);
			}
			
			case 1121: {
				proc_data_type_attributes dt1_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt1 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt1_address);
			}
			
			case 1122: {
				proc_param_name_unquoted_attributes param2_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param2 ;
				return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param2_address);
			}
			
			case 1123: {
				proc_data_type_attributes dt2_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt2 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt2_address);
			}
			
			case 1124: {
				proc_param_mode_attributes mode4_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode4 ;
				return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode4_address);
			}
			
			case 1125: {
				proc_param_name_attributes param4_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param4 ;
				return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param4_address);
			}
			
			case 1126: {
				proc_data_type_attributes dt4_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt4 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt4_address);
			}
			
			case 1127: {
				proc_param_mode_attributes mode5_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode5 ;
				return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode5_address);
			}
			
			case 1128: {
				proc_param_name_unquoted_attributes param5_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param5 ;
				return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param5_address);
			}
			
			case 1129: {
				proc_data_type_attributes dt5_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt5 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt5_address);
			}
			
			case 1130: {
				func_param_attributes paramN_address = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN ;
				return new func_param_action(m_current.m_BP.ptr(), rule_info, paramN_address);
			}
			
			case 1131: {
				proc_property_list_attributes NT_proc_property_list2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list2 ;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, NT_proc_property_list2_address);
			}
			
			case 1132: {
				as_is_attributes ai4_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai4 ;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, ai4_address);
			}
			
			case 1133: {
				proc_body_attributes NT_proc_body3_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_body3 ;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, NT_proc_body3_address);
			}
			
			case 1134: {
				func_return_param_list_attributes NT_func_return_param_list2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list2 ;
				return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, NT_func_return_param_list2_address);
			}
			
			case 1135: {
				proc_property_list_attributes NT_proc_property_list3_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list3 ;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, NT_proc_property_list3_address);
			}
			
			case 1136: {
				as_is_attributes ai5_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai5 ;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, ai5_address);
			}
			
		}
		// This range check runs only when the JVM has assertions enabled. Without -ea, a number
		// not matched above gets the empty fallback frame below with no error. That includes 1137
		// to 1499, and any value outside 1000 to 1499 passed in directly.
		assert(frame_num>=0 && frame_num<1137);
		// Frame numbers with no case of their own, such as 1002, 1003, 1007 or 1057 to 1064, land
		// here. Their frame's locals are a bare NullFrame, so casting those locals to any of the
		// *_locals classes would throw.
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), (m_current.m_BP.ptr()), rule_info);
	}
	
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
	{
		// frame_num is a short, so negative values also fall into the first band and reach
		// createFrame0. The bands are 0 to 499, 500 to 999 and 1000 to 1499, each with its own
		// method. Merging them into one switch risks exceeding the JVM's 64 KB limit on a method's
		// bytecode.
		if (frame_num < 500)
			return new FramePtr(createFrame0(frame_num, rule_info));
		if (frame_num < 1000)
			return new FramePtr(createFrame1(frame_num, rule_info));
		if (frame_num < 1500)
			return new FramePtr(createFrame2(frame_num, rule_info));
		// Values of 1500 and above reach this point. With assertions disabled the method returns
		// null, so the caller gets no frame rather than an exception.
		assert(false);
		return null;
	}
} //end class
