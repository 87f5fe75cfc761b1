package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/*
 * Resolver for procedure grammar rules: attribute and locals holders and the
 * action frames that update symbols, data types, names and parameter lists
 * while the parser reduces those rules.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase {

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
     * dt1 and variableDeclarationStatement stay null when the iterated name is undeclared or is
     * not a cursor.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    /**
     * The reference is kept as text, not as a token, because it may join several name parts.
     */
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

    /**
     * The constructor creates every child holder in advance, so actions read .res on a holder that
     * is never null. The res value itself may still be unset.
     */
    class proc_decl_locals {
        proc_var_attributes NT_proc_var1;
        proc_var_attributes proc_var ;
        proc_decl_locals() {
            NT_proc_var1 = new proc_var_attributes();
            proc_var = new proc_var_attributes();
        }
    }

    class proc_var_locals {
        column_name_list_attributes NT_column_name_list1;
        proc_data_type_attributes NT_proc_data_type5;
        column_name_list_attributes column_name_list;
        proc_data_type_attributes proc_data_type;
        proc_var_locals() {
            NT_column_name_list1 = new column_name_list_attributes();
            NT_proc_data_type5 = new proc_data_type_attributes();
            column_name_list = new column_name_list_attributes();
            proc_data_type = new proc_data_type_attributes();
        }
    }

    class proc_assign_locals {
        column_name_attributes NT_column_name19;
        column_name_attributes column_name ;
        proc_assign_locals() {
            NT_column_name19 = new column_name_attributes();
            column_name = new column_name_attributes();
        }
    }

    class proc_single_assign_locals {
        /**
         * Field initializers give the same guarantee as the constructors of the other locals
         * classes: the holder always exists.
         */
        column_name_attributes column1 = new column_name_attributes();
    }

    class proc_for_locals {
        column_name_attributes NT_column_name21;
        column_name_attributes column_name;
        proc_for_locals() {
            NT_column_name21 = new column_name_attributes();
            column_name = new column_name_attributes();
        }
    }

    class proc_foreach_locals {
        /**
         * column1 is the loop variable being introduced and column2 is the iterated name checked
         * in the symbols.
         */
        column_name_attributes column1 = new column_name_attributes();
        column_name_attributes column2 = new column_name_attributes();
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name14;
        column_name_attributes column_name;
        proc_key_value_pair_locals() {
            NT_column_name14 = new column_name_attributes();
            column_name = new column_name_attributes();
        }
    }

    class column_ref_locals {
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        sharp_name_attributes NT_sharp_name4;
        name_attributes n4;
        sharp_name_attributes sharp_name;
        column_ref_locals() {
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            NT_sharp_name4 = new sharp_name_attributes();
            n4 = new name_attributes();
            sharp_name = new sharp_name_attributes();
        }
    }

    /**
     * The three name holders are filled in order for a qualified type. Only name1 is used for the
     * one-part form.
     */
    class udt_ref_locals{
        udt_name_attributes name1 = new udt_name_attributes();
        udt_name_attributes name2 = new udt_name_attributes();
        udt_name_attributes name3 = new udt_name_attributes();
        udt_ref_locals(){
        }
    }

    class schema_name_locals {
        name_attributes NT_name42;
        name_attributes name;
        schema_name_locals() {
            NT_name42 = new name_attributes();
            name = new name_attributes();
        }
    }

    class table_name_locals {
        name_attributes NT_name12;
        name_attributes name ;
        table_name_locals() {
            NT_name12 = new name_attributes();
            name = new name_attributes();
        }
    }

    class column_name_locals {
        name_attributes NT_name5;
        name_attributes name ;
        column_name_locals() {
            NT_name5 = new name_attributes();
            name = new name_attributes();
        }
    }

    class sharp_name_locals {
        name_attributes NT_name2;
        name_attributes name ;
        sharp_name_locals() {
            NT_name2 = new name_attributes();
            name = new name_attributes();
        }
    }

    class base_table_element_list_locals {
        base_table_element_attributes element1;
        base_table_element_attributes elementN;
        base_table_element_list_locals() {
            element1 = new base_table_element_attributes();
            elementN = new base_table_element_attributes();
        }
    }

    /**
     * Declaration frame: passes the list built by the proc_var rule upward and registers it in the
     * current symbols.
     */
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action( Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result = (proc_decl_attributes) m_result;
            proc_decl_locals _locals = (proc_decl_locals) m_locals;
            Parser _resolver = parser;
            // Every action here runs with this resolver as the parser. Any other Parser subtype
            // fails this cast with a ClassCastException.
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // The result and the current symbols share the same list object, so a later
                    // change to one is visible through the other.
                    _result.var_res = _locals.proc_var.res; 
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res); 
                    break;
                // Only the action numbers listed above are valid for this rule. Any other number
                // hits the assertion.
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Local variable declaration frame: turns a name list and one data type into a declaration
     * list.
     */
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action( Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result = (proc_var_attributes) m_result;
            proc_var_locals _locals = (proc_var_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                // Every name in the column list gets the one data type of this declaration and the
                // LOCAL direction, so "a, b INT" yields two INT declarations.
                _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
                break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Block frame: action 0 opens a scope at the block start, and action 1 finds that scope again
     * and sets its end.
     */
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action( Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result = (proc_block_attributes) m_result;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                // block start: open a new scope at the first token
                _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                _generated_resolver.addBlockScope(_result.currentBlock);
                break;
                case 1 : 
                // block end: find the scope by line and close it
                _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                // The scope's end is the second token of the closing rule, while its start was the
                // first token of the opening rule.
                _result.currentBlock.updateEndToken( getTok(_resolver, this, 2)); 
                break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = (proc_assign_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // The assigned name counts as a usage of an existing symbol, not as a
                    // declaration.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // A select-assign target is recorded through its own usage call, unlike the
                    // plain assignment, the FOR variable and the key-value pair.
                    _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals = (proc_for_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * FOREACH frame: declares the loop variable only after the iterated name has been checked.
     */
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
        proc_foreach_action( Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
            super(attributes, new proc_foreach_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
            proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // the loop variable is declared only when iterating a cursor variable
                    if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)){
                        _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                        _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                        // The literal comes first, so a null type id takes the else branch instead
                        // of throwing. dt1 itself is dereferenced unchecked, so a declared
                        // variable must have a data type.
                        if( "CURSOR".equals(_result.dt1.getTypeId())){
                            // The loop variable (column1) is declared with the cursor's own data
                            // type dt1, as a LOCAL, in the current symbols.
                            _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                            _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                        } else{
                            // A declared variable that is not a cursor is only flagged Suspicious
                            // on its token; parsing is not stopped.
                            _locals.column2.res.m_err_state = ErrorState.Suspicious;
                        }
                    }
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
        proc_key_value_pair_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Builds the textual column reference from up to three name parts, or from a sharp name plus
     * one part.
     */
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action( Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                // Action 0 must run before actions 1 and 2, which append with +=. On a null res,
                // Java concatenation would produce text starting with "null".
                _result.res = _locals.n1.res.m_lexem;
                break;
                case 1 : 
                // Each qualifier extends the text built so far, so the parts keep their source
                // order: n1, then n2, then n3.
                _result.res  += _generated_resolver.concatDot2Token(_locals.n2.res);
                break;
                case 2 : 
                _result.res  += _generated_resolver.concatDot2Token(_locals.n3.res);
                break;
                case 3 : 
                // This alternative assigns rather than appends, so a sharp name reference never
                // carries text from n1 to n3.
                _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token( _locals.n4.res);
                break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Builds the referenced user-defined type, either from three name parts or from one.
     */
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
        udt_ref_action( Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
            super(attributes, new udt_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals _locals = (udt_ref_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Both constructors get true, so every type from this rule is built with the
                    // same flag.
                    _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
                    break;
                case 1 : 
                    // Action 1 keeps a three-part type already built by action 0 and creates the
                    // one-part type only when none exists.
                    if( _result.res == null){
                        _result.res = new DataType(_locals.name1.res, true);
                    }
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action( Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Action 0 takes the token at position 1 of the matched rule. Action 1 takes
                    // position 2, for the alternative where the name is preceded by another token.
                    _result.res = getTok(_resolver, this, 1);
                    break;
                case 1 : 
                    _result.res = getTok(_resolver, this, 2);
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * The schema, table, column and sharp name frames all pass the name child's token through
     * unchanged.
     */
    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
        schema_name_action( Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
            super(attributes, new schema_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals _locals = (schema_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
        table_name_action( Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
            super(attributes, new table_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals _locals = (table_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action( Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
        udt_name_action( Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            udt_name_attributes _result = (udt_name_attributes) m_result;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Same position choice as name_action: action 0 reads position 1, action 1
                    // reads position 2.
                    _result.res = getTok(_resolver, this, 1);
                    break;
                case 1 : 
                    _result.res = getTok(_resolver, this, 2);
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action( Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Parameter list frame: creates an empty clause, then adds each element as it is reduced.
     */
    class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
        base_table_element_list_action( Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
            super(attributes, new base_table_element_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
            base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Action 0 must run before actions 1 and 2, which call into res without a null
                    // check.
                    _result.res =  (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1 : 
                    // Declarations are added in action order, so the clause lists the first
                    // element before every following one.
                    _result.res.addVariableDeclaration(_locals.element1.res); 
                    break;
                case 2 : 
                    _result.res.addVariableDeclaration(_locals.elementN.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
}
