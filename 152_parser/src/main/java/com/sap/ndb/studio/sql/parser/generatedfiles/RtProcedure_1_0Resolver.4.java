package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver built on SQLParserBase. Nested *_attributes classes carry each rule's results, *_locals
 * classes hold one slot per subrule occurrence, and *_action classes run the code attached to each
 * alternative.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase  {

    /* Holders for the attributes that are passed to the
     * given parse rule. */
    /*package*/ class dml_attributes  {
        IASTElement        res;
        /**
         * Read by every dml action to decide whether the created statement is added as an AST
         * root.
         */
        boolean            isTopLevelRule;
        /**
         * Written by every handled dml action with the node it creates. Its runtime type follows
         * the alternative matched, for example ASTInsertStatement for insert_stmt.
         */
        IASTStatement      currentStatement;
    }
    /*package*/ class table_ref_attributes  {
        ASTTableNameExpression res;
    }
    /*package*/ class proc_data_type_attributes  {
        DataType        res;
    }
    /*package*/ class column_name_list_attributes  {
        ArrayList        list;
    }
    /*package*/ class data_type_attributes  {
        DataType        res;
    }
    /*package*/ class column_ref_attributes  {
        /**
         * Holds a String, unlike the neighbouring name holders, which hold Tokens.
         */
        String  res;
    }
    /*package*/ class name_attributes  {
        Token        res;
    }
    /*package*/ class column_name_attributes  {
        Token        res;
    }
    /*package*/ class udt_name_attributes  {
        Token        res;
    }
    /*package*/ class sharp_name_attributes  {
        Token        res;
    }
    /*package*/ class base_table_element_attributes  {
        ASTVariableDeclarationStatement        res;
    }
    /*package*/ class unique_constraint_def_attributes  {
        ArrayList        list;
    }
    /*package*/ class column_def_attributes  {
        ASTVariableDeclarationStatement        res;
    }
    /*package*/ class column_def_opt_list_attributes  {
        /**
         * A boxed Boolean started at false, so reading the flag before any option sets it yields
         * false instead of a NullPointerException on unboxing. Assigning null later would bring
         * that exception back.
         */
        Boolean  isKey = false;
    }
    /*package*/ class column_def_opt_attributes  {
        /**
         * Same default as column_def_opt_list_attributes: false until an option marks the column
         * as a key.
         */
        Boolean  isKey = false;
    }
    /*package*/ class constant_attributes  {
        Token        res;
    }
    /*package*/ class signed_constant_attributes  {
        Token        res;
    }
    /*package*/ class nstr_const_attributes  {
        Token        res;
    }
    /*package*/ class date_const_attributes  {
        Token        res;
    }
    /*package*/ class time_const_attributes  {
        Token        res;
    }
    /*package*/ class timestamp_const_attributes  {
        Token        res;
    }
    /*package*/ class interval_const_attributes  {
        Token        res;
    }
    /*package*/ class int_const_attributes  {
        Token        res;
    }
    /*package*/ class bit_const_attributes  {
        Token        res;
    }
    /*package*/ class hex_const_attributes  {
        Token        res;
    }
    /*package*/ class real_const_attributes  {
        Token        res;
    }
    /*package*/ class bstr_const_attributes  {
        Token        res;
    }
    /*package*/ class str_const_attributes  {
        Token        res;
    }
    /*package*/ class param_attributes  {
        Token        res;
    }

    /**
     * Separate holders for each position a name or sharp_name can take in table_ref. Case 0 reads
     * name1 and sname2, case 1 reads name1 and name2, and case 3 reads sname. Swapping which
     * holder an action reads changes which token lands in which argument of the factory call.
     */
    class table_ref_locals {
        name_attributes              name1;
        sharp_name_attributes        sname2;
        name_attributes              name2;
        sharp_name_attributes        sname3;
        sharp_name_attributes        sname;
    
        /**
         * Every holder is created up front so actions can read a holder's res without a null check
         * on the holder itself. res stays null, the Java default, until the matching subrule sets
         * it.
         */
        table_ref_locals() {
            name1 = new name_attributes();
            sname2 = new sharp_name_attributes();
            name2 = new name_attributes();
            sname3 = new sharp_name_attributes();
            sname = new sharp_name_attributes();
        }
    }

    /**
     * Each occurrence of a nonterminal in the rule gets its own numbered holder. Sharing one
     * holder between two occurrences would let the later value overwrite the earlier one before
     * the action reads it.
     */
    class proc_ce_call_locals {
        param_attributes    NT_param5;
        param_attributes    NT_param6;
        param_attributes    NT_param7;
        param_attributes    NT_param8;
        param_attributes    NT_param9;
        param_attributes    NT_param10;
        param_attributes    NT_param11;
        param_attributes    NT_param12;
        param_attributes    NT_param13;
        param_attributes    NT_param14;
        str_const_attributes  NT_str_const18;
        param_attributes    NT_param18;
        int_const_attributes  NT_int_const28;
        str_const_attributes  NT_str_const19;
        int_const_attributes  NT_int_const29;
        int_const_attributes  NT_int_const30;
        str_const_attributes  NT_str_const20;
    
        proc_ce_call_locals() {
            NT_param5 = new param_attributes();
            NT_param6 = new param_attributes();
            NT_param7 = new param_attributes();
            NT_param8 = new param_attributes();
            NT_param9 = new param_attributes();
            NT_param10 = new param_attributes();
            NT_param11 = new param_attributes();
            NT_param12 = new param_attributes();
            NT_param13 = new param_attributes();
            NT_param14 = new param_attributes();
            NT_str_const18 = new str_const_attributes();
            NT_param18 = new param_attributes();
            NT_int_const28 = new int_const_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_int_const29 = new int_const_attributes();
            NT_int_const30 = new int_const_attributes();
            NT_str_const20 = new str_const_attributes();
        }
    }

    class opt_str_const_locals {
        str_const_attributes  NT_str_const17;
    
        opt_str_const_locals() {
            NT_str_const17 = new str_const_attributes();
        }
    }

    class proc_ce_func_table_view_params_locals {
        table_ref_attributes     NT_table_ref9;
    
        proc_ce_func_table_view_params_locals() {
            NT_table_ref9 = new table_ref_attributes();
        }
    }

    class proc_ce_olap_view_locals {
        table_ref_attributes     NT_table_ref10;
    
        proc_ce_olap_view_locals() {
            NT_table_ref10 = new table_ref_attributes();
        }
    }

    class proc_key_value_pair_locals {
        column_name_attributes    NT_column_name14;
        column_name_attributes    column_name;
    
        proc_key_value_pair_locals() {
            NT_column_name14 = new column_name_attributes();
            column_name = new column_name_attributes();
        }
    }

    class vertical_union_param_pair_list_locals {
        param_attributes    NT_param15;
    
        vertical_union_param_pair_list_locals() {
            NT_param15 = new param_attributes();
        }
    }

    class param_list_locals {
        param_attributes    NT_param16;
        param_attributes    NT_param17;
    
        param_list_locals() {
            NT_param16 = new param_attributes();
            NT_param17 = new param_attributes();
        }
    }

    class column_with_alias_locals {
        column_ref_attributes     NT_column_ref3;
        column_name_attributes    NT_column_name11;
    
        column_with_alias_locals() {
            NT_column_ref3 = new column_ref_attributes();
            NT_column_name11 = new column_name_attributes();
        }
    }

    class proc_column_with_alias_locals {
        str_const_attributes        NT_str_const16;
        proc_data_type_attributes  NT_proc_data_type6;
        column_name_attributes      NT_column_name12;
    
        proc_column_with_alias_locals() {
            NT_str_const16 = new str_const_attributes();
            NT_proc_data_type6 = new proc_data_type_attributes();
            NT_column_name12 = new column_name_attributes();
        }
    }

    class agg_alias_locals {
        column_name_attributes    NT_column_name13;
    
        agg_alias_locals() {
            NT_column_name13 = new column_name_attributes();
        }
    }

    class column_ref_locals {
        name_attributes        n1;
        name_attributes        n2;
        name_attributes        n3;
        sharp_name_attributes  NT_sharp_name4;
        name_attributes        n4;
        sharp_name_attributes  sharp_name;
    
        column_ref_locals() {
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            NT_sharp_name4 = new sharp_name_attributes();
            n4 = new name_attributes();
            sharp_name = new sharp_name_attributes();
        }
    }

    class udt_ref_locals {
        udt_name_attributes        name1;
        udt_name_attributes        name2;
        udt_name_attributes        name3;
    
        udt_ref_locals() {
            name1 = new udt_name_attributes();
            name2 = new udt_name_attributes();
            name3 = new udt_name_attributes();
        }
    }

    class schema_name_locals {
        name_attributes    NT_name42;
        name_attributes    name;
    
        schema_name_locals() {
            NT_name42 = new name_attributes();
            name = new name_attributes();
        }
    }

    class table_name_locals {
        name_attributes    NT_name12;
        name_attributes    name;
    
        table_name_locals() {
            NT_name12 = new name_attributes();
            name = new name_attributes();
        }
    }

    class column_name_locals {
        name_attributes    NT_name5;
        name_attributes    name;
    
        column_name_locals() {
            NT_name5 = new name_attributes();
            name = new name_attributes();
        }
    }

    class str_const2_list_locals {
        str_const_attributes  NT_str_const11;
        str_const_attributes  NT_str_const12;
    
        str_const2_list_locals() {
            NT_str_const11 = new str_const_attributes();
            NT_str_const12 = new str_const_attributes();
        }
    }

    class sharp_name_locals {
        name_attributes    NT_name2;
        name_attributes    name;
    
        sharp_name_locals() {
            NT_name2 = new name_attributes();
            name = new name_attributes();
        }
    }

    class base_table_element_list_locals {
        base_table_element_attributes        element1;
        base_table_element_attributes        elementN;
    
        base_table_element_list_locals() {
            element1 = new base_table_element_attributes();
            elementN = new base_table_element_attributes();
        }
    }

    class base_table_element_locals {
        column_def_attributes        NT_column_def1;
        column_def_attributes        column_def;
    
        base_table_element_locals() {
            NT_column_def1 = new column_def_attributes();
            column_def = new column_def_attributes();
        }
    }

    class table_def_locals {
        unique_constraint_def_attributes       NT_unique_constraint_def1;
        column_name_list_attributes            NT_column_name_list19;
    
        table_def_locals() {
            NT_unique_constraint_def1 = new unique_constraint_def_attributes();
            NT_column_name_list19 = new column_name_list_attributes();
        }
    }

    class unique_constraint_def_locals {
        column_name_list_attributes    NT_column_name_list18;
        column_name_list_attributes    column_name_list;
    
        unique_constraint_def_locals() {
            NT_column_name_list18 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    class references_spec_locals {
        table_ref_attributes           NT_table_ref29;
        column_name_list_attributes    NT_column_name_list17;
    
        references_spec_locals() {
            NT_table_ref29 = new table_ref_attributes();
            NT_column_name_list17 = new column_name_list_attributes();
        }
    }

    class expr_tscript_arg_locals {
        param_attributes        NT_param2;
        str_const_attributes    NT_str_const10;
        nstr_const_attributes   NT_nstr_const2;
    
        expr_tscript_arg_locals() {
            NT_param2 = new param_attributes();
            NT_str_const10 = new str_const_attributes();
            NT_nstr_const2 = new nstr_const_attributes();
        }
    }

    class expr_tscript_param_table_arg_locals {
        name_attributes             NT_name16;
        name_attributes             NT_name17;
    
        expr_tscript_param_table_arg_locals() {
            NT_name16 = new name_attributes();
            NT_name17 = new name_attributes();
        }
    }

    class column_def_locals {
        column_name_attributes        NT_column_name25;
        data_type_attributes          NT_data_type3;
        /**
         * This field named isKey is a whole holder, not the flag. The flag itself is read as
         * isKey.isKey.
         */
        column_def_opt_list_attributes  isKey;
        column_name_attributes        column_name;
        data_type_attributes          data_type;
    
        column_def_locals() {
            NT_column_name25 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            isKey = new column_def_opt_list_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    class column_def_opt_list_locals {
        /**
         * Also a holder named isKey; the Boolean flag sits one level down as isKey.isKey.
         */
        column_def_opt_attributes  isKey;
    
        column_def_opt_list_locals() {
            isKey = new column_def_opt_attributes();
        }
    }

    class column_def_fuzzy_search_mode_locals {
        str_const_attributes  NT_str_const23;
    
        column_def_fuzzy_search_mode_locals() {
            NT_str_const23 = new str_const_attributes();
        }
    }

    class column_def_memory_threshold_locals {
        int_const_attributes  NT_int_const35;
    
        column_def_memory_threshold_locals() {
            NT_int_const35 = new int_const_attributes();
        }
    }

    class opt_def_value_locals {
        signed_constant_attributes  NT_signed_constant3;
    
        opt_def_value_locals() {
            NT_signed_constant3 = new signed_constant_attributes();
        }
    }

    class const_param_expr_locals {
        constant_attributes       NT_constant2;
        param_attributes          NT_param1;
    
        const_param_expr_locals() {
            NT_constant2 = new constant_attributes();
            NT_param1 = new param_attributes();
        }
    }

    class signed_const_param_expr_locals {
        signed_constant_attributes  NT_signed_constant2;
        param_attributes            NT_param3;
    
        signed_const_param_expr_locals() {
            NT_signed_constant2 = new signed_constant_attributes();
            NT_param3 = new param_attributes();
        }
    }

    /**
     * The NT_-prefixed and plain holders of each constant kind are separate objects. A value
     * stored through one never shows up through the other, so an action must read the same holder
     * the subrule wrote.
     */
    class constant_locals {
        int_const_attributes        NT_int_const26;
        bit_const_attributes        NT_bit_const1;
        hex_const_attributes        NT_hex_const1;
        bstr_const_attributes       NT_bstr_const1;
        real_const_attributes       NT_real_const2;
        str_const_attributes        NT_str_const4;
        nstr_const_attributes       NT_nstr_const1;
        date_const_attributes       NT_date_const1;
        time_const_attributes       NT_time_const1;
        timestamp_const_attributes  NT_timestamp_const1;
        interval_const_attributes   NT_interval_const1;
        int_const_attributes        int_const;
        bit_const_attributes        bit_const;
        hex_const_attributes        hex_const;
        bstr_const_attributes       bstr_const;
        real_const_attributes       real_const;
        str_const_attributes        str_const;
        nstr_const_attributes       nstr_const;
        date_const_attributes       date_const;
        time_const_attributes       time_const;
        timestamp_const_attributes  timestamp_const;
        interval_const_attributes   interval_const;
    
        constant_locals() {
            NT_int_const26 = new int_const_attributes();
            NT_bit_const1 = new bit_const_attributes();
            NT_hex_const1 = new hex_const_attributes();
            NT_bstr_const1 = new bstr_const_attributes();
            NT_real_const2 = new real_const_attributes();
            NT_str_const4 = new str_const_attributes();
            NT_nstr_const1 = new nstr_const_attributes();
            NT_date_const1 = new date_const_attributes();
            NT_time_const1 = new time_const_attributes();
            NT_timestamp_const1 = new timestamp_const_attributes();
            NT_interval_const1 = new interval_const_attributes();
            int_const = new int_const_attributes();
            bit_const = new bit_const_attributes();
            hex_const = new hex_const_attributes();
            bstr_const = new bstr_const_attributes();
            real_const = new real_const_attributes();
            str_const = new str_const_attributes();
            nstr_const = new nstr_const_attributes();
            date_const = new date_const_attributes();
            time_const = new time_const_attributes();
            timestamp_const = new timestamp_const_attributes();
            interval_const = new interval_const_attributes();
        }
    }

    class signed_constant_locals {
        constant_attributes       NT_constant1;
        int_const_attributes      NT_int_const27;
        real_const_attributes     NT_real_const3;
        constant_attributes       constant;
        int_const_attributes      int_const;
        real_const_attributes     real_const;
    
        signed_constant_locals() {
            NT_constant1 = new constant_attributes();
            NT_int_const27 = new int_const_attributes();
            NT_real_const3 = new real_const_attributes();
            constant = new constant_attributes();
            int_const = new int_const_attributes();
            real_const = new real_const_attributes();
        }
    }

    /**
     * Runs the actions of dml. Each alternative creates exactly one statement node of its kind and
     * shares it with the subrule that parses that statement.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            // Each frame gets freshly created locals, so holder values never carry over from one
            // application of the rule to the next.
            super(attributes, new dml_locals(), BP, rule_info);
        }
        
        /*
         * Method to perform the actions.
         */
        public void performAction(int _action_num, Parser parser) {
            dml_attributes _result = (dml_attributes)m_result;
            dml_locals _locals = (dml_locals)m_locals;
            Parser _resolver = parser;
            // The cast goes through Object, so it compiles whatever the static relation between
            // Parser and this class. It throws ClassCastException at run time if the parser passed
            // in is not an RtProcedure_1_0Resolver.
            RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0: /* ASTSelectStatement = select_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                	// Only a top-level use of the rule registers the statement as an AST root.
                	// Nested uses still set currentStatement but add nothing to the root list, so
                	// every case must keep this check.
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	// The one object created above has three roles: the frame's currentStatement,
                	// the AST root when the rule is top level, and the statement the select_stmt
                	// subrule receives through its locals. Whatever is filled in through the
                	// subrule is therefore visible through the root. The cast must match the
                	// factory method of the same case; changing one without the other throws
                	// ClassCastException here.
                	_locals.select_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                    break;
                // SELECT INTO yields the same node type as a plain select, so code walking the
                // tree cannot tell the two forms apart by type alone.
                case 1: /* ASTSelectStatement = select_into_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.select_into_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                    break;
                case 2: /* ASTInsertStatement = insert_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.insert_stmt.statement = (ASTInsertStatement)_result.currentStatement;
                    break;
                case 3: /* ASTDeleteStatement = delete_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.delete_stmt.statement = (ASTDeleteStatement)_result.currentStatement;
                    break;
                case 4: /* ASTUpdateStatement = update_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.update_stmt.statement = (ASTUpdateStatement)_result.currentStatement;
                    break;
                case 5: /* ASTReplaceStatement = replace_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.replace_stmt.statement = (ASTReplaceStatement)_result.currentStatement;
                    break;
                case 6: /* ASTCallStatement = call_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.call_stmt.statement = (ASTCallStatement)_result.currentStatement;
                    break;
                // The brace form of CALL builds the same ASTCallStatement as case 6, so the node
                // type does not record which form was parsed.
                case 7: /* ASTCallStatement = call_stmt_brace */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.call_stmt_brace.statement = (ASTCallStatement)_result.currentStatement;
                    break;
                case 8: /* ASTMergeDeltaStatement = merge_delta_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement)_result.currentStatement;
                    break;
                case 9: /* ASTLoadTableStatement = load_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.load_stmt.statement = (ASTLoadTableStatement)_result.currentStatement;
                    break;
                case 10: /* ASTUnloadTableStatement = unload_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.unload_stmt.statement = (ASTUnloadTableStatement)_result.currentStatement;
                    break;
                default:
                    // Action numbers 0 to 10 are the only ones handled. A new alternative for dml
                    // needs its own case here or it falls through to this assertion.
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    /**
     * Runs the actions of table_ref, turning the parsed name parts into an ASTTableNameExpression
     * stored in res.
     */
    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            // Fresh locals per frame, so name parts from an earlier table_ref never leak into this
            // one.
            super(attributes, new table_ref_locals(), BP, rule_info);
        }
        
        /*
         * Method to perform the actions.
         */
        public void performAction(int _action_num, Parser parser) {
            table_ref_attributes _result = (table_ref_attributes)m_result;
            table_ref_locals _locals = (table_ref_locals)m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
            ASTTableNameExpression table1;
            ASTTableNameExpression table2;
            ASTTableNameExpression table3;
            ASTTableNameExpression table4;
            switch (_action_num) {
                // Two parts, a name followed by a sharp_name. The factory receives both tokens in
                // parse order.
                case 0: /* ASTTableNameExpression = name sharp_name */
                	table2 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                	_result.res = table2;
                    break;
                case 1: /* ASTTableNameExpression = name name */
                	// Two plain names; name1 goes first and name2 second, matching their order in
                	// the input.
                	table3 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                	_result.res = table3;
                    break;
                case 2: /* ASTTableNameExpression = name */
                	// Unlike the other alternatives, this one never overwrites a result already in
                	// the frame. A table expression already built from two parts by case 0 or 1 is
                	// kept rather than replaced by the one-part form. Cases 0, 1 and 3 overwrite
                	// res unconditionally.
                	if(_result.res == null) {
                		table1 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
                		_result.res = table1;
                	}
                    break;
                case 3: /* ASTTableNameExpression = sharp_name */
                	// This form reads the sname holder, not sname2 or sname3, so the single
                	// sharp_name must be stored there for res to be non-empty.
                	table4 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
                	_result.res = table4;
                    break;
                default:
                    // Only action numbers 0 to 3 are handled. Adding an alternative to table_ref
                    // needs a matching case here.
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

}
