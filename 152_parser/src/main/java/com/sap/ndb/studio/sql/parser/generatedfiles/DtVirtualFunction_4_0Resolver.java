/*
 * Builds an AST for a create-procedure style statement that declares a virtual function, while a
 * parser driven by byte code reads the input. createFrame turns each frame number the parser asks
 * for into a stack frame for one grammar rule, and that frame's performAction runs the rule's
 * numbered semantic actions. Rules exchange data through shared objects: a child frame's
 * attributes object is a field inside its parent frame's locals, so what the child writes to res
 * is what the parent later reads, and a parent can also seed a field such as statement before the
 * child's actions run. ddl_action creates the statement and registers it as an AST root. The
 * statement is then handed down through create_proc and create_sqlscript2 to create_function_head,
 * and those rules attach the name, parameters, return table and return columns, with data types,
 * names and literals as leaves that wrap scanned tokens or fixed type names.
 */
package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.rnd.rndrt.util.Assert;

/**
 * Keeps no parse state of its own beyond m_start_attr. The helpers its actions call on the
 * resolver (getCreationFactory, addASTRoot, setVariablesForProcedure,
 * addDeclarationToCurrentSymbols, concatDot2Token) are not declared in this class, so they are
 * inherited from SQLParserBase or above. The nested attribute, locals and action classes are inner
 * classes, so each frame built here holds a reference to the resolver instance that created it.
 */
public class DtVirtualFunction_4_0Resolver extends SQLParserBase { 
    /**
     * A NullFrame carries no attribute values. It is the same kind of empty holder the start rule
     * sql receives as its attributes in frame 1.
     */
    public NullFrame m_start_attr = new NullFrame();

    //Resolver constructor
    public DtVirtualFunction_4_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        // Only forwards to SQLParserBase. What this class adds is createFrame and the per-rule
        // actions it instantiates, and those keep their data in frames rather than in resolver
        // fields.
        super(byte_code, scanner);
    }

    /**
     * Every action switch sends unhandled numbers to this method from its default branch. It
     * asserts a constant false, so the check fails whenever the parser requests an action number
     * that a rule does not handle, and the method does nothing else.
     */
    private void assertUnexpectedActionNumber()
    {
        Assert.isTrue(false, "Unexpected action number");
    }

    //Attributes
    class ddl_attributes {
        /**
         * Declared as the IASTStatement interface, yet ddl_action stores an
         * ASTCreateProcedureStatement here and casts it back before passing it down. Storing any
         * other statement type would make that cast throw.
         */
        IASTStatement currentStatement;
    }
    
    /**
     * Result of one return column: a variable declaration whose direction is RETURN, built from
     * the column's name token and data type.
     */
    class opt_cv_ret_column_attributes {
        ASTVariableDeclarationStatement res; 
    }
    
    /**
     * Collects the return columns as variable declarations. The list rule's first action creates
     * this clause, so it stays null until that action runs.
     */
    class opt_cv_ret_column_list_attributes {
        ASTProcedureParamListClause res; 
    }
    
    /**
     * statement carries a value into the rule rather than out of it. ddl_action writes it into
     * this object before create_proc's actions read it, and it stays null if that write has not
     * happened.
     */
    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }
    
    /**
     * Plays the same downward role as in create_proc: create_proc_action copies the statement in,
     * and create_sqlscript2_action only touches it when it is non-null.
     */
    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }
    
    /**
     * Security mode chosen by security_prop_action, either Definer or Invoker.
     */
    class security_prop_attributes {
        SecurityData res;
    }
    
    /**
     * Receives the statement from create_sqlscript2 so the head rule can set the name and
     * parameters directly on it.
     */
    class create_function_head_attributes {
        ASTCreateProcedureStatement statement;
    }
    
    /**
     * Passes the parameter list through. res keeps its initial null unless the list result is
     * copied in, and the head hands that null to setProcedureParameters.
     */
    class opt_proc_param_list_attributes {
        ASTProcedureParamListClause res; 
    }
    
    /**
     * Accumulates parameter declarations in the order their add actions run.
     */
    class proc_param_list_attributes {
        ASTProcedureParamListClause res; 
    }
    
    /**
     * One parameter declaration. One of proc_param_action's actions 1 to 4 builds it; it can then
     * be given a default and registered in the current symbols.
     */
    class proc_param_attributes {
        ASTVariableDeclarationStatement res; 
    }
    
    class proc_param_name_attributes {
        Token res; 
    }
    
    class proc_param_name_unquoted_attributes {
        Token res; 
    }
    
    /**
     * Direction of a parameter. proc_param_mode_action can only set ParameterDirection.IN, so this
     * rule never supplies any other direction.
     */
    class proc_param_mode_attributes {
        ParameterDirection res; 
    }
    
    /**
     * All type rules share this shape. res is a DataType that the rule either builds from a fixed
     * name or takes from a child rule, and data_type_action may then set length or precision on
     * that same object.
     */
    class data_type_attributes {
        DataType res; 
    }
    
    class proc_data_type_attributes {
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
     * A String rather than a Token, because column_ref_action joins the text of several tokens
     * into one reference.
     */
    class column_ref_attributes {
        String res; 
    }
    
    /**
     * The parsed name as a table name expression. The head uses it as the procedure name, and
     * create_sqlscript2 uses its own copy as the return global table.
     */
    class table_ref_attributes {
        ASTTableNameExpression res; 
    }
    
    /**
     * A type built from one or three udt_name tokens for a user-defined type reference.
     */
    class udt_ref_attributes {
        DataType res; 
    }
    
    /**
     * Holds the scanned Token itself rather than its text, so code that needs the text reads
     * m_lexem, as column_ref_action does.
     */
    class name_attributes {
        Token res;
    }

    
    class hadoop_mrjobs_archive_schema_attributes {
        Token res;
    }

    
    class hadoop_mrjobs_archive_name_attributes {
        Token res;
    }

    
    class hadoop_remote_source_name_attributes {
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
     * Every literal kind below also yields a Token, so a constant's result is the raw token
     * whatever its kind. proc_param_action passes that token to setProcDefaultParam unchanged.
     */
    class constant_attributes {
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
    
    //Locals
    class sql_locals {
         /**
          * Frame 2 gives this object to ddl as its attributes. Once ddl_action has run,
          * currentStatement here refers to the statement it registered.
          */
         ddl_attributes NT_ddl1 = new ddl_attributes();
    }
    
    /**
     * create_proc is the object frame 3 hands to the create_proc rule. ddl_action fills its
     * statement before create_proc's own actions read it.
     */
    class ddl_locals {
         create_proc_attributes NT_create_proc1 = new create_proc_attributes();
         create_proc_attributes create_proc = new create_proc_attributes();
    }
    
    /**
     * opt_collate has no result. Frames 30, 35, 37, 47 and 52 each build a fresh instance, so the
     * name that frame 31 writes into NT_name4 stays in that occurrence's locals and is not copied
     * into data_type's result.
     */
    class opt_collate_locals {
         name_attributes NT_name4 = new name_attributes();
    }
    
    /**
     * Frames 104 (column_name) and 106 (data_type) fill these fields. opt_cv_ret_column_action
     * reads both, so both children must be complete before it runs, or a null name or type is
     * passed on.
     */
    class opt_cv_ret_column_locals {
         column_name_attributes NT_column_name1 = new column_name_attributes();
         data_type_attributes NT_data_type2 = new data_type_attributes();
         column_name_attributes column_name = new column_name_attributes();
         data_type_attributes data_type = new data_type_attributes();
    }
    
    /**
     * element1 receives the first return column (frame 103). elementN (frame 107) is a single
     * object reused for each later column, so each later value overwrites the one before it.
     */
    class opt_cv_ret_column_list_locals {
         opt_cv_ret_column_attributes element1 = new opt_cv_ret_column_attributes();
         opt_cv_ret_column_attributes elementN = new opt_cv_ret_column_attributes();
    }
    
    /**
     * create_sqlscript2 is the object frame 4 hands to the next rule down; create_proc_action
     * copies the statement into it.
     */
    class create_proc_locals {
         create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
         create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
    }
    
    /**
     * head (frame 5) carries the statement into create_function_head. table_ref (frame 99) and
     * opt_cv_ret_column_list (frame 102) collect the return table and return columns that actions
     * 2 and 3 attach. This table_ref is separate from the head's own table_ref, which becomes the
     * procedure name.
     */
    class create_sqlscript2_locals {
         create_function_head_attributes head = new create_function_head_attributes();
         table_ref_attributes NT_table_ref2 = new table_ref_attributes();
         opt_cv_ret_column_list_attributes NT_opt_cv_ret_column_list1 = new opt_cv_ret_column_list_attributes();
         table_ref_attributes table_ref = new table_ref_attributes();
         opt_cv_ret_column_list_attributes opt_cv_ret_column_list = new opt_cv_ret_column_list_attributes();
    }
    
    class vudf_proc_property_list_locals {
         security_prop_attributes NT_security_prop1 = new security_prop_attributes();
    }
    
    /**
     * When create_function_head_action runs, table_ref (frame 6) becomes the procedure name and
     * opt_proc_param_list (frame 13) becomes the parameter list.
     */
    class create_function_head_locals {
         table_ref_attributes NT_table_ref1 = new table_ref_attributes();
         opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
         table_ref_attributes table_ref = new table_ref_attributes();
         opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
    }
    
    /**
     * proc_param_list (frame 14) is the value opt_proc_param_list_action copies into its result.
     */
    class opt_proc_param_list_locals {
         proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
         proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
    }
    
    /**
     * param1 (frame 15) holds the first parameter. paramN (frame 98) is a single object that each
     * later parameter overwrites, so each one must be added to the list before the next is parsed.
     */
    class proc_param_list_locals {
         proc_param_attributes param1 = new proc_param_attributes();
         proc_param_attributes paramN = new proc_param_attributes();
    }
    
    /**
     * The field suffixes group the alternatives of proc_param. param1 and dt1 (frames 16, 17) feed
     * action 1. param2 and dt2 (72, 73) feed action 2. mode4, param4 and dt4 (74 to 76) feed
     * action 3, and mode5, param5 and dt5 (77 to 79) feed action 4. constant (80) and column_ref
     * (92) supply the defaults for actions 5 and 6.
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
         constant_attributes NT_constant1 = new constant_attributes();
         column_ref_attributes NT_column_ref1 = new column_ref_attributes();
         constant_attributes constant = new constant_attributes();
         column_ref_attributes column_ref = new column_ref_attributes();
    }
    
    /**
     * Each int field feeds one setLength or setPrecision action of data_type_action through the
     * frame that names it. int1 (frame 20) feeds action 1, int3 (22) action 3, int8 (36) action
     * 13, and int9 and int10 (40, 41) actions 19 and 20. int21, int22, int16 and int17 (55, 57,
     * 59, 61) feed the guarded actions 46 to 52. A fresh instance is made for each data_type
     * frame, so these fields start null for every type parsed.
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
         int_const_attributes int21 = new int_const_attributes();
         int_const_attributes int22 = new int_const_attributes();
         int_const_attributes int16 = new int_const_attributes();
         int_const_attributes int17 = new int_const_attributes();
         int_const_attributes NT_int_const20 = new int_const_attributes();
         int_const_attributes NT_int_const21 = new int_const_attributes();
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
     * Holds the optional srid number written by frame 54. Frames 53, 56, 58 and 60 each make a
     * fresh instance, and data_type_action reads nothing from it.
     */
    class opt_srid_locals {
         int_const_attributes NT_int_const15 = new int_const_attributes();
    }
    
    class opt_array_size_locals {
         int_const_attributes NT_int_const24 = new int_const_attributes();
    }
    
    /**
     * data_type (frame 18) and udt_ref (frame 68) are the two child results proc_data_type_action
     * can copy.
     */
    class proc_data_type_locals {
         data_type_attributes NT_data_type1 = new data_type_attributes();
         udt_ref_attributes NT_udt_ref1 = new udt_ref_attributes();
         data_type_attributes data_type = new data_type_attributes();
         udt_ref_attributes udt_ref = new udt_ref_attributes();
    }
    
    /**
     * c (frame 28) holds the CHAR or CHARACTER type that nchar_action action 1 copies.
     */
    class nchar_locals {
         char_attributes c = new char_attributes();
    }
    
    /**
     * varchar (frame 33) holds the VARCHAR, CHAR or CHARACTER type that nvarchar_action action 1
     * copies.
     */
    class nvarchar_locals {
         varchar_attributes NT_varchar1 = new varchar_attributes();
         varchar_attributes varchar = new varchar_attributes();
    }
    
    /**
     * clob (frame 46) holds the CLOB or TEXT type that nclob_action action 2 copies.
     */
    class nclob_locals {
         clob_attributes NT_clob1 = new clob_attributes();
         clob_attributes clob = new clob_attributes();
    }
    
    /**
     * n1, n2 and n3 (frames 93 to 95) are the parts of a plain reference. sharp_name (96) and n4
     * (97) form the other alternative.
     */
    class column_ref_locals {
         name_attributes n1 = new name_attributes();
         name_attributes n2 = new name_attributes();
         name_attributes n3 = new name_attributes();
         sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
         name_attributes n4 = new name_attributes();
         sharp_name_attributes sharp_name = new sharp_name_attributes();
    }
    
    /**
     * name1 (frame 7) is read by table_ref actions 0, 1 and 2. sname2 (8) and name2 (10) give the
     * second part for actions 0 and 1, and action 3 uses sname (12) on its own.
     */
    class table_ref_locals {
         name_attributes name1 = new name_attributes();
         sharp_name_attributes sname2 = new sharp_name_attributes();
         name_attributes name2 = new name_attributes();
         sharp_name_attributes sname3 = new sharp_name_attributes();
         sharp_name_attributes sname = new sharp_name_attributes();
    }
    
    /**
     * Frames 69 to 71 write name1 to name3. udt_ref_action action 0 uses all three, and action 1
     * uses only name1.
     */
    class udt_ref_locals {
         udt_name_attributes name1 = new udt_name_attributes();
         udt_name_attributes name2 = new udt_name_attributes();
         udt_name_attributes name3 = new udt_name_attributes();
    }
    
    /**
     * Collects the schema and archive names (frames 110, 112), the string literal (114) and the
     * remote source name (115). The rule passes no result to its parent, because frame 109 gives
     * it Stackframe.nullFrame as attributes.
     */
    class virtual_function_body_locals {
         hadoop_mrjobs_archive_schema_attributes NT_hadoop_mrjobs_archive_schema1 = new hadoop_mrjobs_archive_schema_attributes();
         hadoop_mrjobs_archive_name_attributes NT_hadoop_mrjobs_archive_name1 = new hadoop_mrjobs_archive_name_attributes();
         str_const_attributes NT_str_const2 = new str_const_attributes();
         hadoop_remote_source_name_attributes NT_hadoop_remote_source_name1 = new hadoop_remote_source_name_attributes();
    }
    
    class hadoop_mrjobs_archive_schema_locals {
         name_attributes NT_name10 = new name_attributes();
         name_attributes name = new name_attributes();
    }

    class hadoop_mrjobs_archive_name_locals {
         name_attributes NT_name11 = new name_attributes();
         name_attributes name = new name_attributes();
    }

    class hadoop_remote_source_name_locals {
         name_attributes NT_name12 = new name_attributes();
         name_attributes name = new name_attributes();
    }
    
    class column_name_locals {
         name_attributes NT_name9 = new name_attributes();
         name_attributes name = new name_attributes();
    }

    class sharp_name_locals {
         name_attributes NT_name2 = new name_attributes();
         name_attributes name = new name_attributes();
    }
    
    /**
     * Frames 81 to 91 write the unprefixed fields, one per literal kind. constant_action copies
     * whichever one its matched alternative names.
     */
    class constant_locals {
         int_const_attributes NT_int_const25 = new int_const_attributes();
         bit_const_attributes NT_bit_const1 = new bit_const_attributes();
         hex_const_attributes NT_hex_const1 = new hex_const_attributes();
         bstr_const_attributes NT_bstr_const1 = new bstr_const_attributes();
         real_const_attributes NT_real_const1 = new real_const_attributes();
         str_const_attributes NT_str_const1 = new str_const_attributes();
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
    
    
    //Actions
    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
        /**
         * Every action constructor has this form. attributes is the object owned by the parent's
         * locals, so results land in the parent's storage. A new locals object gives this frame's
         * own children fresh holders whose values start null.
         */
        ddl_action( Stackframe  BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }
        
        /**
         * The parser calls this with the number of the action to run. m_result and m_locals are
         * the attributes and locals passed to the constructor, cast back to their concrete
         * classes.
         */
        public void performAction(int _action_num, Parser parser) {
            ddl_attributes _result = (ddl_attributes) m_result;
            ddl_locals _locals = (ddl_locals)m_locals;
            Parser _resolver = parser;
            // The cast requires the parser to be this resolver, because the creation factory and
            // addASTRoot are reached through it.
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // Creates the statement through the creation factory. The cast assumes the
                    // factory returns an ASTCreateProcedureStatement.
                    _result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
                    // Registers the statement as an AST root before any child fills it, so the
                    // root is the same object that later actions set the name, parameters and
                    // return data on.
                    _generated_resolver.addASTRoot(_result.currentStatement);
                    // Seeds the statement into the create_proc child's attributes (frame 3). This
                    // must run before that child's actions do; otherwise the null checks further
                    // down skip all their work.
                    _locals.create_proc.statement = ((ASTCreateProcedureStatement)_result.currentStatement);
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Builds one return column declaration from the name and type that its children gathered.
     */
    class opt_cv_ret_column_action extends UserStackframeT<opt_cv_ret_column_attributes, opt_cv_ret_column_locals> {
        opt_cv_ret_column_action( Stackframe  BP, IRuleInfo rule_info, opt_cv_ret_column_attributes attributes) {
            super(attributes, new opt_cv_ret_column_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            opt_cv_ret_column_attributes _result = (opt_cv_ret_column_attributes) m_result;
            opt_cv_ret_column_locals _locals = (opt_cv_ret_column_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // ParameterDirection.RETURN is fixed here, so a column named a with type INT
                    // becomes a RETURN declaration a INT whatever the surrounding input says.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res,_locals.data_type.res, ParameterDirection.RETURN);
                     
                     
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Builds the list of return columns. Action 0 creates an empty clause, action 1 appends the
     * first column and action 2 appends each later one.
     */
    class opt_cv_ret_column_list_action extends UserStackframeT<opt_cv_ret_column_list_attributes, opt_cv_ret_column_list_locals> {
        opt_cv_ret_column_list_action( Stackframe  BP, IRuleInfo rule_info, opt_cv_ret_column_list_attributes attributes) {
            super(attributes, new opt_cv_ret_column_list_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            opt_cv_ret_column_list_attributes _result = (opt_cv_ret_column_list_attributes) m_result;
            opt_cv_ret_column_list_locals _locals = (opt_cv_ret_column_list_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // Must run before actions 1 and 2, which call addVariableDeclaration on res
                    // and would fail on null.
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1:
                    // Adds the first column, taken from element1 (frame 103).
                    _result.res.addVariableDeclaration(_locals.element1.res); 
                    break;
                case 2:
                    // Adds whatever elementN holds now. For columns a, b, c: action 1 adds a, then
                    // elementN holds b and action 2 adds it, then c overwrites elementN and action
                    // 2 adds c, giving three entries. Skipping action 2 for a column loses that
                    // column when the next one overwrites elementN.
                    _result.res.addVariableDeclaration(_locals.elementN.res); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Relays the statement from ddl to create_sqlscript2 without changing it.
     */
    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
        create_proc_action( Stackframe  BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            create_proc_attributes _result = (create_proc_attributes) m_result;
            create_proc_locals _locals = (create_proc_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // statement is null when ddl_action has not seeded it. The copy is then
                    // skipped, and create_sqlscript2 also sees null.
                    if (_result.statement != null) {
                        _locals.create_sqlscript2.statement = _result.statement;
                    }
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Attaches the return side of the function to the statement and hands the statement on to the
     * head. Each action does nothing when statement is null.
     */
    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
        create_sqlscript2_action( Stackframe  BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // getProcedureName returns whatever create_function_head_action stored.
                        // The name passed to setVariablesForProcedure is the parsed one only if
                        // this action runs after the head's action.
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                    break;
                case 1:
                    if (_result.statement != null) {
                        // Passes the statement down to create_function_head (frame 5) so the head
                        // can set the name and parameters on it.
                        _locals.head.statement = _result.statement;
                    }
                    break;
                case 2:
                    if (_result.statement != null) {
                        // The return global table is the table_ref parsed by frame 99, which is
                        // separate from the head's name.
                        _result.statement.setFunctionReturnGlobalTable(_locals.table_ref.res);
                    }
                    break;
                case 3:
                    if (_result.statement != null) {
                        // Stores the return column list from frame 102. If that rule never ran its
                        // action 0, the value stored is null.
                        _result.statement.setProcedureReturnParameters(_locals.opt_cv_ret_column_list.res);
                    }
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Picks the function's security mode. The result goes into vudf_proc_property_list's locals
     * (frame 101), not into the statement.
     */
    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {
        security_prop_action( Stackframe  BP, IRuleInfo rule_info, security_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            security_prop_attributes _result = (security_prop_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // Action 0 yields Definer and action 1 yields Invoker; the alternative the
                     // parser matched decides which one runs.
                     _result.res = SecurityData.Definer; 
                    break;
                case 1:
                    _result.res = SecurityData.Invoker;
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Sets the procedure's parameters and name on the statement that create_sqlscript2 seeded.
     */
    class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {
        create_function_head_action( Stackframe  BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
            super(attributes, new create_function_head_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            create_function_head_attributes _result = (create_function_head_attributes) m_result;
            create_function_head_locals _locals = (create_function_head_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // The whole action is skipped when no statement was seeded.
                    if (_result.statement != null) {
                        // Stores the list from frame 13, which is still null if no parameter list
                        // was copied into it.
                        _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
                        // The procedure name is the table_ref from frame 6. create_sqlscript2
                        // action 0 reads it back through getProcedureName.
                        _result.statement.setProcedureName(_locals.table_ref.res);
                    }
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Copies the parameter list result up to the head.
     */
    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
        opt_proc_param_list_action( Stackframe  BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
            super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
            opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // If this action does not run, res keeps its initial null and the head stores
                    // null as the parameters.
                    _result.res = _locals.proc_param_list.res;
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Builds the parameter list. Action 0 creates the clause, action 1 adds the first parameter
     * and action 2 adds each later one.
     */
    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
        proc_param_list_action( Stackframe  BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
            super(attributes, new proc_param_list_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
            proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // Must come before actions 1 and 2, which append to res.
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1:
                    // param1 is filled by frame 15.
                    _result.res.addVariableDeclaration(_locals.param1.res); 
                    break;
                case 2:
                    // Each later parameter overwrites paramN (frame 98), so this must run once per
                    // parameter before the next is parsed. For three parameters, action 1 adds the
                    // first and action 2 runs twice, giving three entries.
                    _result.res.addVariableDeclaration(_locals.paramN.res); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Builds one parameter declaration from the matched alternative, can attach a default to it,
     * and registers it with the resolver's current symbols.
     */
    class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
        proc_param_action( Stackframe  BP, IRuleInfo rule_info, proc_param_attributes attributes) {
            super(attributes, new proc_param_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            proc_param_attributes _result = (proc_param_attributes) m_result;
            proc_param_locals _locals = (proc_param_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    // Registers res as it is at this moment. If this runs before one of actions 1
                    // to 4, it registers null.
                    _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
                    break;
                case 1:
                    // Uses only the name and type, from frames 16 and 17; the two-argument factory
                    // method is called and no direction is passed.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res,_locals.dt1.res);
                    break;
                case 2:
                    // Same as action 1 but uses the unquoted name rule (frames 72, 73).
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res,_locals.dt2.res);
                    break;
                case 3:
                    // Passes the mode from frame 74 as a third argument. proc_param_mode_action
                    // only ever sets IN, so the direction passed is IN or null.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res,_locals.dt4.res,_locals.mode4.res);
                    break;
                case 4:
                    // Unquoted-name variant of action 3, using frames 77 to 79.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res,_locals.dt5.res,_locals.mode5.res);
                    break;
                case 5:
                    // Sets the default from a literal token (frame 80). It needs res to have been
                    // built by an earlier action, or it fails on null.
                    _result.res.setProcDefaultParam(_locals.constant.res);
                    break;
                case 6:
                    // Sets the default from the joined column reference string (frame 92), which
                    // calls the String overload of setProcDefaultParam rather than the Token one.
                    _result.res.setProcDefaultParam(_locals.column_ref.res);
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Yields a parameter name as a token.
     */
    class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
        proc_param_name_action( Stackframe  BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // Takes the token that getTok returns for index 1 of this frame.
                     _result.res = getTok(_resolver, this, 1);
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Same as proc_param_name_action; frames 72 and 78 create it for the alternatives that use an
     * unquoted name.
     */
    class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
        proc_param_name_unquoted_action( Stackframe  BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1);
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Yields a parameter direction for frames 74 and 77.
     */
    class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
        proc_param_mode_action( Stackframe  BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // IN is the only direction this rule ever sets.
                     _result.res = ParameterDirection.IN; 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Resolves a scalar type. Most actions choose the base type, either as a new DataType with a
     * fixed name or as a child's result. Some are followed by an action that sets length or
     * precision from an int_const token on that same object.
     */
    class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
        data_type_action( Stackframe  BP, IRuleInfo rule_info, data_type_attributes attributes) {
            super(attributes, new data_type_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            data_type_attributes _result = (data_type_attributes) m_result;
            data_type_locals _locals = (data_type_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // Worked example for VARCHAR(20): char_varchar action 2 builds VARCHAR in c1
                     // (frame 19) and this action copies it. Frame 20 then writes the token 20
                     // into int1, and action 1 sets it as the length.
                     _result.res = _locals.c1.res; 
                    break;
                case 1:
                    // Changes res in place, so it relies on action 0 having run first; otherwise
                    // res is null and the call fails.
                    _result.res.setLength(_locals.int1.res);
                    break;
                case 2:
                     _result.res = _locals.varchar1.res; 
                    break;
                case 3:
                    _result.res.setLength(_locals.int3.res);
                    break;
                case 4:
                     _result.res = _locals.varchar2.res; 
                    break;
                case 5:
                    _result.res.setLength(_locals.int4.res);
                    break;
                case 6:
                     _result.res = _locals.varchar3.res; 
                    break;
                case 7:
                    _result.res.setLength(_locals.int5.res);
                    break;
                case 8:
                     _result.res = _locals.nchar.res; 
                    break;
                case 9:
                    _result.res.setLength(_locals.int6.res);
                    break;
                case 10:
                     _result.res = _locals.nvarchar.res; 
                    break;
                case 11:
                    _result.res.setLength(_locals.int7.res);
                    break;
                case 12:
                     // Each fixed-name type is a new DataType instance, so a later setLength
                     // changes only this parameter's type.
                     _result.res = new DataType("ALPHANUM"); 
                    break;
                case 13:
                    // The length token comes from frame 36.
                    _result.res.setLength(_locals.int8.res);
                    break;
                case 14:
                     _result.res = new DataType("TINYINT"); 
                    break;
                case 15:
                     _result.res = new DataType("SMALLINT"); 
                    break;
                case 16:
                     _result.res = _locals.i.res; 
                    break;
                case 17:
                     _result.res = new DataType("BIGINT"); 
                    break;
                case 18:
                     // Copies DEC, DECIMAL, NUMERIC or NUMBER from the decimal child (frame 39).
                     _result.res = _locals.decimal.res; 
                    break;
                case 19:
                    // Worked example: with the token 10 from frame 40 and 2 from frame 41, actions
                    // 19 and 20 give the decimal type length 10 and precision 2. If either action
                    // does not run, that property is not set here.
                    _result.res.setLength(_locals.int9.res);
                    break;
                case 20:
                    _result.res.setPrecision(_locals.int10.res);
                    break;
                case 21:
                     _result.res = new DataType("SMALLDECIMAL"); 
                    break;
                case 22:
                     _result.res = new DataType("FLOAT"); 
                    break;
                case 23:
                    // Applies the frame 42 token to whatever type res holds, which is FLOAT when
                    // action 22 built it.
                    _result.res.setLength(_locals.int11.res);
                    break;
                case 24:
                     _result.res = new DataType("REAL"); 
                    break;
                case 25:
                     _result.res = _locals.dd.res; 
                    break;
                case 26:
                     _result.res = new DataType("DATE"); 
                    break;
                case 27:
                     _result.res = new DataType("TIME"); 
                    break;
                case 28:
                     _result.res = _locals.timestamp.res; 
                    break;
                case 29:
                     _result.res = new DataType("LONGDATE"); 
                    break;
                case 30:
                     _result.res = new DataType("SECONDDATE"); 
                    break;
                case 31:
                     _result.res = new DataType("DAYDATE"); 
                    break;
                case 32:
                     _result.res = new DataType("SECONDTIME"); 
                    break;
                case 33:
                     _result.res = new DataType("CLOB"); 
                    break;
                case 34:
                     _result.res = _locals.nclob.res; 
                    break;
                case 35:
                     _result.res = new DataType("BLOB"); 
                    break;
                case 36:
                     _result.res = new DataType("BINARY"); 
                    break;
                case 37:
                    // Length for BINARY from frame 48.
                    _result.res.setLength(_locals.int12.res);
                    break;
                case 38:
                     _result.res = new DataType("VARBINARY"); 
                    break;
                case 39:
                    // Length for VARBINARY from frame 49.
                    _result.res.setLength(_locals.int13.res);
                    break;
                case 40:
                     _result.res = new DataType("RAW"); 
                    break;
                case 41:
                     _result.res = new DataType("TEXT"); 
                    break;
                case 42:
                     _result.res = new DataType("BINTEXT"); 
                    break;
                case 43:
                     _result.res = new DataType("SHORTTEXT"); 
                    break;
                case 44:
                    // The length token comes from frame 51.
                    _result.res.setLength(_locals.int15.res);
                    break;
                case 45:
                     _result.res = new DataType("ST_GEOMETRY"); 
                    break;
                case 46:
                    // Guarded, unlike the earlier length actions. Only frame 55 fills int21, and
                    // while int21 is null the length is left as it was instead of being set to
                    // null.
                    if(_locals.int21.res!=null)
                    _result.res.setLength(_locals.int21.res);
                    break;
                case 47:
                     _result.res = new DataType("ST_POINT"); 
                    break;
                case 48:
                    // Same guard, for int22 from frame 57.
                    if(_locals.int22.res!=null)
                    _result.res.setLength(_locals.int22.res);
                    break;
                case 49:
                     _result.res = new DataType("ST_POINTZ"); 
                    break;
                case 50:
                    // Same guard, for int16 from frame 59.
                    if(_locals.int16.res!=null)
                    _result.res.setLength(_locals.int16.res);
                    break;
                case 51:
                     _result.res = new DataType("ST_POINTM"); 
                    break;
                case 52:
                    // Same guard, for int17 from frame 61.
                    if(_locals.int17.res!=null)
                    _result.res.setLength(_locals.int17.res);
                    break;
                case 53:
                     _result.res = new DataType("ST_POINTZM"); 
                    break;
                case 54:
                    // Not guarded: int18 from frame 64 becomes the length of whatever type res
                    // holds at this point.
                    _result.res.setLength(_locals.int18.res);
                    break;
                case 55:
                    // int19 from frame 65 becomes the precision on the same object.
                    _result.res.setPrecision(_locals.int19.res);
                    break;
                case 56:
                     _result.res = new DataType("BOOLEAN"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Widens data_type with kinds used only for procedures. It returns the plain data_type result
     * (frame 18), one of four fixed names, or a user-defined type (frame 68).
     */
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
        proc_data_type_action( Stackframe  BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
            proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // This is the same DataType object as data_type's result, so any length or
                     // precision set there is kept.
                     _result.res = _locals.data_type.res; 
                    break;
                case 1:
                     _result.res = new DataType("CURSOR"); 
                    break;
                case 2:
                     _result.res = new DataType("ABAPITAB"); 
                    break;
                case 3:
                     _result.res = new DataType("ABAPSTRUCT"); 
                    break;
                case 4:
                     _result.res = new DataType("STRING"); 
                    break;
                case 5:
                     // A user-defined type built by udt_ref_action.
                     _result.res = _locals.udt_ref.res; 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Keeps the type name as written: CHARACTER stays a separate name and is not turned into CHAR.
     */
    class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
        char_varchar_action( Stackframe  BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            char_varchar_attributes _result = (char_varchar_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("CHAR"); 
                    break;
                case 1:
                     _result.res = new DataType("CHARACTER"); 
                    break;
                case 2:
                     _result.res = new DataType("VARCHAR"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Like char_varchar but without VARCHAR. Only frame 28 creates it, as nchar's local c.
     */
    class char_action extends UserStackframeT<char_attributes, NullFrame> {
        char_action( Stackframe  BP, IRuleInfo rule_info, char_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            char_attributes _result = (char_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("CHAR"); 
                    break;
                case 1:
                     _result.res = new DataType("CHARACTER"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Gives VARCHAR, CHAR or CHARACTER. Only frame 33 creates it, and nvarchar_action action 1
     * copies the result.
     */
    class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
        varchar_action( Stackframe  BP, IRuleInfo rule_info, varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            varchar_attributes _result = (varchar_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("VARCHAR"); 
                    break;
                case 1:
                    _result.res = new DataType("CHAR"); 
                   break;
               case 2:
                    _result.res = new DataType("CHARACTER"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Fixed-name type for frame 21. varchar2_action and varchar3_action do the same for frames 23
     * and 25.
     */
    class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
        varchar1_action( Stackframe  BP, IRuleInfo rule_info, varchar1_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            varchar1_attributes _result = (varchar1_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("VARCHAR1"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
        varchar2_action( Stackframe  BP, IRuleInfo rule_info, varchar2_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            varchar2_attributes _result = (varchar2_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("VARCHAR2"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
        varchar3_action( Stackframe  BP, IRuleInfo rule_info, varchar3_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            varchar3_attributes _result = (varchar3_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("VARCHAR3"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Gives NCHAR when action 0 runs, or otherwise the type taken from the char child (frame 28).
     */
    class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
        nchar_action( Stackframe  BP, IRuleInfo rule_info, nchar_attributes attributes) {
            super(attributes, new nchar_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            nchar_attributes _result = (nchar_attributes) m_result;
            nchar_locals _locals = (nchar_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("NCHAR"); 
                    break;
                case 1:
                     // Through this path the nchar rule produces a type named CHAR or CHARACTER
                     // rather than NCHAR.
                     _result.res = _locals.c.res; 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Gives NVARCHAR, or the varchar child's result, so this rule can also yield VARCHAR, CHAR or
     * CHARACTER.
     */
    class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
        nvarchar_action( Stackframe  BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
            super(attributes, new nvarchar_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            nvarchar_attributes _result = (nvarchar_attributes) m_result;
            nvarchar_locals _locals = (nvarchar_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("NVARCHAR"); 
                    break;
                case 1:
                     _result.res = _locals.varchar.res; 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * INT and INTEGER stay distinct names; data_type copies the result through frame 38.
     */
    class int_action extends UserStackframeT<int_attributes, NullFrame> {
        int_action( Stackframe  BP, IRuleInfo rule_info, int_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            int_attributes _result = (int_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("INT"); 
                    break;
                case 1:
                     _result.res = new DataType("INTEGER"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Four spellings of the decimal type, each kept under its own name.
     */
    class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
        decimal_action( Stackframe  BP, IRuleInfo rule_info, decimal_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            decimal_attributes _result = (decimal_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("DEC"); 
                    break;
                case 1:
                     _result.res = new DataType("DECIMAL"); 
                    break;
                case 2:
                    _result.res = new DataType("NUMERIC");
                    break;
                case 3:
                    _result.res = new DataType("NUMBER");
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Both actions produce DOUBLE, so the alternative matched does not change the result.
     */
    class double_action extends UserStackframeT<double_attributes, NullFrame> {
        double_action( Stackframe  BP, IRuleInfo rule_info, double_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            double_attributes _result = (double_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("DOUBLE"); 
                    break;
                case 1:
                    _result.res = new DataType("DOUBLE"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Gives TIMESTAMP or DATETIME, each kept as written.
     */
    class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
        timestamp_action( Stackframe  BP, IRuleInfo rule_info, timestamp_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            timestamp_attributes _result = (timestamp_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = new DataType("TIMESTAMP"); 
                    break;
                case 1:
                    _result.res = new DataType("DATETIME"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Gives CLOB or TEXT; nclob_action copies the result through frame 46.
     */
    class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
        clob_action( Stackframe  BP, IRuleInfo rule_info, clob_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            clob_attributes _result = (clob_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    _result.res = new DataType("CLOB"); 
                    break;
                case 1:
                    _result.res = new DataType("TEXT"); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Gives NCLOB or NTEXT, or the clob child's result, so this rule can also yield CLOB or TEXT.
     */
    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
        nclob_action( Stackframe  BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            nclob_attributes _result = (nclob_attributes) m_result;
            nclob_locals _locals = (nclob_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    _result.res = new DataType("NCLOB"); 
                    break;
                case 1:
                    _result.res = new DataType("NTEXT"); 
                    break;
                case 2:
                    _result.res = _locals.clob.res; 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Joins a possibly qualified column reference into one string, built part by part.
     */
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action( Stackframe  BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // Starts the string from the first name's text and replaces any earlier
                     // value.
                     _result.res = _locals.n1.res.m_lexem; 
                    break;
                case 1:
                    // Reads the current string before appending to it, so action 0 must run first.
                    // If it has not, Java string concatenation turns the null into the text null
                    // at the start.
                    String res = _result.res;
                     // Appends whatever concatDot2Token returns for the second name token.
                     _result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
                     break;
                case 2:
                    String res1 = _result.res;
                     // Same step for the third part, so a plain reference has at most three parts.
                     _result.res = res1 + _generated_resolver.concatDot2Token(_locals.n3.res);
                     break;
                case 3:
                     // The sharp_name alternative starts fresh from the sharp name's text and
                     // appends what concatDot2Token gives for n4.
                     _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Builds the table name expression for one of the reference forms. Each parent frame has its
     * own table_ref holder, so res starts null for every reference.
     */
    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
        table_ref_action( Stackframe  BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            table_ref_attributes _result = (table_ref_attributes) m_result;
            table_ref_locals _locals = (table_ref_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver _generated_resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // Two parts: name1 with a sharp name (frames 7 and 8).
                     ASTTableNameExpression table2 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res); 
                     _result.res = table2;
                     break;
                case 1:
                     // Two parts built from plain names (frames 7 and 10).
                     ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                     _result.res = table3;
                    break;
                case 2:
                    // Builds the one-part form only when no earlier action has set res. After
                    // action 0 or 1 has built a two-part name, this action keeps that name instead
                    // of replacing it.
                    if (_result.res == null) {
                         ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res); 
                         _result.res = table1;
                    }
                    break;
                case 3:
                 	 // A sharp name on its own (frame 12).
                 	 ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res); 
                     _result.res = table4;
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Resolves a user-defined type name to a DataType, passing true to the constructor on both
     * paths.
     */
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
        udt_ref_action( Stackframe  BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
            super(attributes, new udt_ref_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals _locals = (udt_ref_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     // Uses the three udt_name tokens from frames 69 to 71.
                     _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true); 
                    break;
                case 1:
                    // Uses the one-part form only if action 0 has not already built a type, so the
                    // three-part result wins when both run.
                    if (_result.res == null) {
                         _result.res = new DataType(_locals.name1.res, true); 
                    }
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Captures a name token. The action that runs decides whether getTok is asked for index 1 or
     * index 2.
     */
    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action( Stackframe  BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                case 1:
                     _result.res = getTok(_resolver, this, 2); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    
    /**
     * Passes the name from frame 111 up into virtual_function_body's locals.
     * hadoop_mrjobs_archive_name_action and hadoop_remote_source_name_action do the same through
     * frames 113 and 116.
     */
    class hadoop_mrjobs_archive_schema_action extends UserStackframeT<hadoop_mrjobs_archive_schema_attributes, hadoop_mrjobs_archive_schema_locals> {
        hadoop_mrjobs_archive_schema_action( Stackframe  BP, IRuleInfo rule_info, hadoop_mrjobs_archive_schema_attributes attributes) {
            super(attributes, new hadoop_mrjobs_archive_schema_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            hadoop_mrjobs_archive_schema_attributes _result = (hadoop_mrjobs_archive_schema_attributes) m_result;
            hadoop_mrjobs_archive_schema_locals _locals = (hadoop_mrjobs_archive_schema_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = _locals.name.res;
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    
    class hadoop_mrjobs_archive_name_action extends UserStackframeT<hadoop_mrjobs_archive_name_attributes, hadoop_mrjobs_archive_name_locals> {
        hadoop_mrjobs_archive_name_action( Stackframe  BP, IRuleInfo rule_info, hadoop_mrjobs_archive_name_attributes attributes) {
            super(attributes, new hadoop_mrjobs_archive_name_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            hadoop_mrjobs_archive_name_attributes _result = (hadoop_mrjobs_archive_name_attributes) m_result;
            hadoop_mrjobs_archive_name_locals _locals = (hadoop_mrjobs_archive_name_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = _locals.name.res;
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    
    class hadoop_remote_source_name_action extends UserStackframeT<hadoop_remote_source_name_attributes, hadoop_remote_source_name_locals> {
        hadoop_remote_source_name_action( Stackframe  BP, IRuleInfo rule_info, hadoop_remote_source_name_attributes attributes) {
            super(attributes, new hadoop_remote_source_name_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            hadoop_remote_source_name_attributes _result = (hadoop_remote_source_name_attributes) m_result;
            hadoop_remote_source_name_locals _locals = (hadoop_remote_source_name_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = _locals.name.res;
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Passes the name from frame 105 up as the column name token that opt_cv_ret_column_action
     * uses.
     */
    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action( Stackframe  BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = _locals.name.res;
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    
    /**
     * Like name_action, asks getTok for index 1 or 2. Only frames 69 to 71 create it, for the
     * parts of a user-defined type name.
     */
    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
        udt_name_action( Stackframe  BP, IRuleInfo rule_info, udt_name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            udt_name_attributes _result = (udt_name_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                case 1:
                     _result.res = getTok(_resolver, this, 2); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    
    /**
     * Passes the inner name (frame 9) up as the sharp name token that table_ref and column_ref
     * read through frames 8, 11, 12 and 96.
     */
    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action( Stackframe  BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = _locals.name.res;
                     break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Selects the token of whichever literal child ran. Only the token is kept; the literal kind
     * is not recorded.
     */
    class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
        constant_action( Stackframe  BP, IRuleInfo rule_info, constant_attributes attributes) {
            super(attributes, new constant_locals(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            constant_attributes _result = (constant_attributes) m_result;
            constant_locals _locals = (constant_locals)m_locals;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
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
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Each literal action from here on stores the token that getTok returns for index 1 of its
     * frame.
     */
    class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
        nstr_const_action( Stackframe  BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            nstr_const_attributes _result = (nstr_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
        date_const_action( Stackframe  BP, IRuleInfo rule_info, date_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            date_const_attributes _result = (date_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
        time_const_action( Stackframe  BP, IRuleInfo rule_info, time_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            time_const_attributes _result = (time_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
        timestamp_const_action( Stackframe  BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
        interval_const_action( Stackframe  BP, IRuleInfo rule_info, interval_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            interval_const_attributes _result = (interval_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * These tokens are what setLength and setPrecision receive in data_type_action, so sizes reach
     * DataType as tokens.
     */
    class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
        int_const_action( Stackframe  BP, IRuleInfo rule_info, int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            int_const_attributes _result = (int_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
        bit_const_action( Stackframe  BP, IRuleInfo rule_info, bit_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            bit_const_attributes _result = (bit_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
        hex_const_action( Stackframe  BP, IRuleInfo rule_info, hex_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            hex_const_attributes _result = (hex_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
        real_const_action( Stackframe  BP, IRuleInfo rule_info, real_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            real_const_attributes _result = (real_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
        bstr_const_action( Stackframe  BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            bstr_const_attributes _result = (bstr_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    /**
     * Frame 86 creates this for constants, and frame 114 creates it for virtual_function_body's
     * string literal.
     */
    class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
        str_const_action( Stackframe  BP, IRuleInfo rule_info, str_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        public void performAction(int _action_num, Parser parser) {
            str_const_attributes _result = (str_const_attributes) m_result;
            Parser _resolver = parser;
            DtVirtualFunction_4_0Resolver resolver = (DtVirtualFunction_4_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                     _result.res = getTok(_resolver, this, 1); 
                    break;
                default: assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    
    /**
     * Maps a frame number to a new frame for the rule being entered. Each case reads m_local_base
     * of the frame that m_current's base pointer refers to and casts it to the enclosing rule's
     * locals class. It then picks the field that will hold the child's attributes and builds the
     * child's action frame over it, with that same base frame. A number may only be requested
     * while the base frame's locals are of the class in its cast; otherwise the cast throws
     * ClassCastException.
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info){
        
        // The //Rule labels mark where frames for a nested rule begin, but later cases may belong
        // to an outer rule again. The locals class in each cast, not the nearest label, tells
        // which rule's frame must be the base.
        switch(frame_num){
            //Rule: sql
            case 1:
                {
                    // The start rule has no result, so it gets Stackframe.nullFrame as attributes;
                    // its locals hold the ddl result.
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, sql_locals> (attributes, new sql_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 2:
                {
                    // From frame 2 on, each case reads the base frame's locals, so the base frame
                    // must belong to the rule named in the cast.
                    ddl_attributes attributes = ((sql_locals)(m_current.m_BP.ptr().m_local_base)). NT_ddl1;
                    return new ddl_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: ddl
            case 3:
                {
                    // create_proc's attributes are the holder that ddl_action seeds with the
                    // statement.
                    create_proc_attributes attributes = ((ddl_locals)(m_current.m_BP.ptr().m_local_base)).create_proc;
                    return new create_proc_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: create_proc
            case 4:
                {
                    create_sqlscript2_attributes attributes = ((create_proc_locals)(m_current.m_BP.ptr().m_local_base)).create_sqlscript2;
                    return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: create_sqlscript2
            case 5:
                {
                    // head already carries the statement if create_sqlscript2 action 1 has run
                    // before this frame's actions.
                    create_function_head_attributes attributes = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).head;
                    return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: create_function_head
            case 6:
                {
                    table_ref_attributes attributes = ((create_function_head_locals)(m_current.m_BP.ptr().m_local_base)).table_ref;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: table_ref
            case 7:
                {
                    name_attributes attributes = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 8:
                {
                    sharp_name_attributes attributes = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname2;
                    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: sharp_name
            case 9:
                {
                    // Here the base frame must be a sharp_name frame, not a table_ref one, because
                    // sharp_name's locals are cast.
                    name_attributes attributes = ((sharp_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: table_ref
            case 10:
                {
                    name_attributes attributes = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 11:
                {
                    sharp_name_attributes attributes = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname3;
                    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: table_ref
            case 12:
                {
                    sharp_name_attributes attributes = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname;
                    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            // Listed after the table_ref and sharp_name frames but casts to
            // create_function_head_locals, so the head frame must be the base again.
            case 13:
                {
                    opt_proc_param_list_attributes attributes = ((create_function_head_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_param_list;
                    return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: opt_proc_param_list
            case 14:
                {
                    proc_param_list_attributes attributes = ((opt_proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_param_list;
                    return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: proc_param_list
            case 15:
                {
                    // The first parameter goes into param1.
                    proc_param_attributes attributes = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).param1;
                    return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: proc_param
            case 16:
                {
                    proc_param_name_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param1;
                    return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 17:
                {
                    proc_data_type_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt1;
                    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: proc_data_type
            case 18:
                {
                    data_type_attributes attributes = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).data_type;
                    return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: data_type
            case 19:
                {
                    char_varchar_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). c1;
                    return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 20:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int1;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 21:
                {
                    varchar1_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). varchar1;
                    return new varchar1_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 22:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int3;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 23:
                {
                    varchar2_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). varchar2;
                    return new varchar2_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 24:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int4;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 25:
                {
                    varchar3_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). varchar3;
                    return new varchar3_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 26:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int5;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 27:
                {
                    nchar_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). nchar;
                    return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: nchar
            case 28:
                {
                    char_attributes attributes = ((nchar_locals)(m_current.m_BP.ptr().m_local_base)). c;
                    return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 29:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int6;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 30:
                {
                    // opt_collate has no result and gets new locals in each of frames 30, 35, 37,
                    // 47 and 52, so collation names from different types never overwrite each
                    // other.
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_collate_locals> (attributes, new opt_collate_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            //Rule: opt_collate
            case 31:
                {
                    name_attributes attributes = ((opt_collate_locals)(m_current.m_BP.ptr().m_local_base)). NT_name4;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 32:
                {
                    nvarchar_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). nvarchar;
                    return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: nvarchar
            case 33:
                {
                    varchar_attributes attributes = ((nvarchar_locals)(m_current.m_BP.ptr().m_local_base)). varchar;
                    return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 34:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int7;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 35:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_collate_locals> (attributes, new opt_collate_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 36:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int8;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 37:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_collate_locals> (attributes, new opt_collate_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 38:
                {
                    int_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). i;
                    return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 39:
                {
                    decimal_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). decimal;
                    return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 40:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int9;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 41:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int10;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 42:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int11;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 43:
                {
                    double_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). dd;
                    return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 44:
                {
                    timestamp_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). timestamp;
                    return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 45:
                {
                    nclob_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). nclob;
                    return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: nclob
            case 46:
                {
                    clob_attributes attributes = ((nclob_locals)(m_current.m_BP.ptr().m_local_base)). clob;
                    return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 47:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_collate_locals> (attributes, new opt_collate_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 48:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int12;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 49:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int13;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 50:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int14;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 51:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int15;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 52:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_collate_locals> (attributes, new opt_collate_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 53:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    // opt_srid also returns nothing. Each of frames 53, 56, 58 and 60 gives it
                    // fresh locals for frame 54 to fill.
                    return new UserStackframeT<NullFrame, opt_srid_locals> (attributes, new opt_srid_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            //Rule: opt_srid
            case 54:
                {
                    int_const_attributes attributes = ((opt_srid_locals)(m_current.m_BP.ptr().m_local_base)). NT_int_const15;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 55:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int21;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 56:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_srid_locals> (attributes, new opt_srid_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 57:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int22;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 58:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_srid_locals> (attributes, new opt_srid_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 59:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int16;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 60:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, opt_srid_locals> (attributes, new opt_srid_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 61:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int17;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 62:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). NT_int_const20;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 63:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). NT_int_const21;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 64:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int18;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 65:
                {
                    int_const_attributes attributes = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)). int19;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 66:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    // opt_array_size returns nothing; frame 67 stores its number in these fresh
                    // locals.
                    return new UserStackframeT<NullFrame, opt_array_size_locals> (attributes, new opt_array_size_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            //Rule: opt_array_size
            case 67:
                {
                    int_const_attributes attributes = ((opt_array_size_locals)(m_current.m_BP.ptr().m_local_base)). NT_int_const24;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 68:
                {
                    udt_ref_attributes attributes = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)). udt_ref;
                    return new udt_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: udt_ref
            case 69:
                {
                    udt_name_attributes attributes = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)). name1;
                    return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 70:
                {
                    udt_name_attributes attributes = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)). name2;
                    return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 71:
                {
                    udt_name_attributes attributes = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)). name3;
                    return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 72:
                {
                    proc_param_name_unquoted_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param2;
                    return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 73:
                {
                    proc_data_type_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt2;
                    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 74:
                {
                    proc_param_mode_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode4;
                    return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 75:
                {
                    proc_param_name_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param4;
                    return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 76:
                {
                    proc_data_type_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt4;
                    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 77:
                {
                    proc_param_mode_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode5;
                    return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 78:
                {
                    proc_param_name_unquoted_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param5;
                    return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 79:
                {
                    proc_data_type_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt5;
                    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 80:
                {
                    constant_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)). constant;
                    return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: constant
            case 81:
                {
                    int_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). int_const;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 82:
                {
                    bit_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). bit_const;
                    return new bit_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 83:
                {
                    hex_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). hex_const;
                    return new hex_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 84:
                {
                    bstr_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). bstr_const;
                    return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 85:
                {
                    real_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). real_const;
                    return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 86:
                {
                    str_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). str_const;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 87:
                {
                    nstr_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). nstr_const;
                    return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 88:
                {
                    date_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). date_const;
                    return new date_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 89:
                {
                    time_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). time_const;
                    return new time_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 90:
                {
                    timestamp_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). timestamp_const;
                    return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 91:
                {
                    interval_const_attributes attributes = ((constant_locals)(m_current.m_BP.ptr().m_local_base)). interval_const;
                    return new interval_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 92:
                {
                    column_ref_attributes attributes = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)). column_ref;
                    return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: column_ref
            case 93:
                {
                    name_attributes attributes = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)). n1;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 94:
                {
                    name_attributes attributes = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)). n2;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 95:
                {
                    name_attributes attributes = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)). n3;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 96:
                {
                    sharp_name_attributes attributes = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)). sharp_name;
                    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 97:
                {
                    name_attributes attributes = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)). n4;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: proc_param_list
            case 98:
                {
                    // Each later parameter reuses the single paramN holder.
                    proc_param_attributes attributes = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).paramN;
                    return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: create_sqlscript2
            case 99:
                {
                    table_ref_attributes attributes = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)). table_ref;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 100:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    // vudf_proc_property_list returns nothing. Frames 100 and 108 both create it
                    // with fresh locals, and frame 101 fills them with the security mode.
                    return new UserStackframeT<NullFrame, vudf_proc_property_list_locals> (attributes, new vudf_proc_property_list_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            //Rule: vudf_proc_property_list
            case 101:
                {
                    security_prop_attributes attributes = ((vudf_proc_property_list_locals)(m_current.m_BP.ptr().m_local_base)). NT_security_prop1;
                    return new security_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 102:
                {
                    opt_cv_ret_column_list_attributes attributes = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)). opt_cv_ret_column_list;
                    return new opt_cv_ret_column_list_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: opt_cv_ret_column_list
            case 103:
                {
                    // The first return column goes into element1; frame 107 below reuses elementN
                    // for the rest.
                    opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals)(m_current.m_BP.ptr().m_local_base)).element1;
                    return new opt_cv_ret_column_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: opt_cv_ret_column
            case 104:
                {
                    column_name_attributes attributes = ((opt_cv_ret_column_locals)(m_current.m_BP.ptr().m_local_base)). column_name;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: column_name
            case 105:
                {
                    name_attributes attributes = ((column_name_locals)(m_current.m_BP.ptr().m_local_base)). name;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 106:
                {
                    data_type_attributes attributes = ((opt_cv_ret_column_locals)(m_current.m_BP.ptr().m_local_base)). data_type;
                    return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 107:
                {
                    opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals)(m_current.m_BP.ptr().m_local_base)).elementN;
                    return new opt_cv_ret_column_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 108:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    return new UserStackframeT<NullFrame, vudf_proc_property_list_locals> (attributes, new vudf_proc_property_list_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            case 109:
                {
                    NullFrame attributes = Stackframe.nullFrame;
                    // virtual_function_body returns nothing to create_sqlscript2. Its names and
                    // literal land in these fresh locals.
                    return new UserStackframeT<NullFrame, virtual_function_body_locals> (attributes, new virtual_function_body_locals(),
                        m_current.m_BP.ptr(), rule_info);
                }
            //Rule: virtual_function_body
            case 110:
                {
                    hadoop_mrjobs_archive_schema_attributes attributes = ((virtual_function_body_locals)(m_current.m_BP.ptr().m_local_base)). NT_hadoop_mrjobs_archive_schema1;
                    return new hadoop_mrjobs_archive_schema_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: hadoop_mrjobs_archive_schema
            case 111:
                {
                    name_attributes attributes = ((hadoop_mrjobs_archive_schema_locals)(m_current.m_BP.ptr().m_local_base)). name;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 112:
                {
                    hadoop_mrjobs_archive_name_attributes attributes = ((virtual_function_body_locals)(m_current.m_BP.ptr().m_local_base)). NT_hadoop_mrjobs_archive_name1;
                    return new hadoop_mrjobs_archive_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: hadoop_mrjobs_archive_name
            case 113:
                {
                    name_attributes attributes = ((hadoop_mrjobs_archive_name_locals)(m_current.m_BP.ptr().m_local_base)). name;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            case 114:
                {
                    str_const_attributes attributes = ((virtual_function_body_locals)(m_current.m_BP.ptr().m_local_base)). NT_str_const2;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: virtual_function_body
            case 115:
                {
                    hadoop_remote_source_name_attributes attributes = ((virtual_function_body_locals)(m_current.m_BP.ptr().m_local_base)). NT_hadoop_remote_source_name1;
                    return new hadoop_remote_source_name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            //Rule: hadoop_remote_source_name
            case 116:
                {
                    name_attributes attributes = ((hadoop_remote_source_name_locals)(m_current.m_BP.ptr().m_local_base)). name;
                    return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
                }
            // Frame 0 and any number that has no case end up here.
            default:
                // Checked only when Java assertions are enabled. Without them, a number such as
                // 200 still gets the empty frame below.
                assert frame_num >= 0 && frame_num < 117;
                // Returns a frame with NullFrame attributes and locals over the same base frame,
                // so no attribute holder is shared with the parent.
                return new UserStackframeT<NullFrame, NullFrame> (Stackframe.nullFrame, new NullFrame(),
                        m_current.m_BP.ptr(), rule_info);
        }
    }
    
    /**
     * Entry point that receives the parser's frame number as a short and wraps the frame built for
     * it in a FramePtr.
     */
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info){
        // Numbers below 500 go to createFrame0, and so do negative shorts. For example, 12 yields
        // a sharp_name frame over a table_ref base.
        if(frame_num < 500)
            return new FramePtr(createFrame0(frame_num, rule_info));
        else
        {
            // There is no frame table for numbers from 500 up. With assertions disabled, a number
            // such as 600 makes this return null to the caller.
            assert false;
            return null;
        }
    }
    
}
