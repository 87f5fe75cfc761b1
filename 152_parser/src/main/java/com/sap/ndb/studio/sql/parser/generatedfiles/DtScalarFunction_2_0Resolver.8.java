package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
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
 * Attribute, locals and action classes for grammar rules such as procedure
 * control flow, FOR/FOREACH loops, column and name references, and table
 * elements.
 */
@SuppressWarnings({
        "javadoc", "serial", "all", "rawtypes", "unchecked"
})
public class DtScalarFunction_2_0Resolver extends SQLParserBase {

    // Like the other locals classes, every field is allocated in the constructor. Actions can then
    // read and write the res fields without null checks on the holders.
    class func_array_locals {
        expr_attributes NT_expr56;
        expr_attributes NT_expr57;
        expr_attributes NT_expr58;
        expr_attributes NT_expr59;
        expr_attributes expr;

        func_array_locals() {
            this.NT_expr56 = new expr_attributes();
            this.NT_expr57 = new expr_attributes();
            this.NT_expr58 = new expr_attributes();
            this.NT_expr59 = new expr_attributes();
            this.expr = new expr_attributes();
        }
    }

    class proc_for_locals {
        column_name_attributes NT_column_name17;
        proc_block_for_attributes NT_proc_block_for1;
        column_name_attributes column_name;

        proc_for_locals() {
            this.NT_column_name17 = new column_name_attributes();
            this.NT_proc_block_for1 = new proc_block_for_attributes();
            this.column_name = new column_name_attributes();
        }
    }

    // Filled only by proc_foreach_action. Both fields remain null unless the iterated name is a
    // declared CURSOR variable.
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    class proc_foreach_locals {
        column_name_attributes column1;
        column_name_attributes column2;
        proc_block_for_attributes NT_proc_block_for2;

        proc_foreach_locals() {
            this.column1 = new column_name_attributes();
            this.column2 = new column_name_attributes();
            this.NT_proc_block_for2 = new proc_block_for_attributes();
        }
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name10;
        expr_attributes NT_expr63;
        column_name_attributes column_name;

        proc_key_value_pair_locals() {
            this.NT_column_name10 = new column_name_attributes();
            this.NT_expr63 = new expr_attributes();
            this.column_name = new column_name_attributes();
        }
    }

    class proc_if_attributes {
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }

    // Holds the reference as text, unlike the other name attributes, which keep a Token.
    class column_ref_attributes {
        String res;
    }

    class base_table_element_locals {
        column_def_attributes NT_column_def1;
        column_def_attributes column_def;

        base_table_element_locals() {
            this.NT_column_def1 = new column_def_attributes();
            this.column_def = new column_def_attributes();
        }
    }

    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
        schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
            super(attributes, new schema_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals _locals = (schema_name_locals) m_locals;
            // The cast goes through Object so it compiles however Parser and this class are
            // related. It throws ClassCastException at run time if parser is not a
            // DtScalarFunction_2_0Resolver.
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                // Each action accepts only the action numbers listed in its switch. Any other
                // number goes to assertUnexpectedActionNumber.
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
        base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
            super(attributes, new base_table_element_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            base_table_element_attributes _result = (base_table_element_attributes) m_result;
            base_table_element_locals _locals = (base_table_element_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.column_def.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    // Declares the FOREACH loop variable (column1) as a LOCAL variable with the type of the
    // iterated variable (column2). This only happens when column2 is a declared variable whose
    // type id is CURSOR.
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
        proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
            super(attributes, new proc_foreach_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
            proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // An undeclared column2 is left untouched. No usage is recorded, no error
                    // state is set, and dt1 and variableDeclarationStatement stay null.
                    if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
                        _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                        _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                        // Putting the literal first means a null type id falls to the else branch
                        // instead of throwing.
                        if ("CURSOR".equals(_result.dt1.getTypeId())) {
                            _result.variableDeclarationStatement =
                                    (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
                                            .createASTVariableDeclaration(_locals.column1.res, _result.dt1,
                                                    ParameterDirection.LOCAL);
                            _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                        } else {
                            // A declared variable of any other type marks the token as Suspicious
                            // instead of stopping the parse. No loop variable is declared in that
                            // case.
                            _locals.column2.res.m_err_state = ErrorState.Suspicious;
                        }
                    }
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    // Opens a block scope for the IF branch and for each ELSEIF and ELSE, and gives each block its
    // end token once the next branch or the closing token is reached. Token slots are read with
    // getTok: slot 1 starts the IF, slot 2 an ELSEIF, slot 3 the ELSE, and slot 4 is the token
    // that ends the last branch.
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
        proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_if_attributes _result = (proc_if_attributes) m_result;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // Blocks are registered with addBlockScope and found again only through
                    // getBlock with the line of their start token. Later lookups therefore rely on
                    // the start token passed here.
                    _result.ifBlock = _generated_resolver.getCreationFactory()
                            .createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(parser, this, 1), null);
                    _generated_resolver.addBlockScope(_result.ifBlock);
                    break;
                case 1:
                    // Each ELSEIF ends the block of the previous ELSEIF at its own token and opens
                    // a new block of its own.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                        if (_result.prevElseIf != null) {
                            _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
                            _result.prevElseifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 2));
                        }

                        _result.currentElseifBlock = _generated_resolver.getCreationFactory()
                                .createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(parser, this, 2), null);
                        _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 1).m_line);
                        // Only the first ELSEIF closes the IF block. Later ones find its end token
                        // already set and leave it alone.
                        if (_result.ifBlock.getEndToken() == null) {
                            _result.ifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 2));
                        }
                        _generated_resolver.addBlockScope(_result.currentElseifBlock);
                        // Remembered so the next ELSEIF can end the block opened here.
                        _result.prevElseIf = DtScalarFunction_2_0Resolver.getTok(parser, this, 2);
                    }
                    break;
                case 2:
                    // The ELSE ends whichever block was still open before it. That is the latest
                    // ELSEIF block when slot 2 holds a token, otherwise the IF block.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) != null) {
                        _result.elseBlock = _generated_resolver.getCreationFactory()
                                .createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(parser, this, 3), null);
                        _generated_resolver.addBlockScope(_result.elseBlock);
                        if (DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                            _result.currentElseifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 2).m_line);
                            _result.currentElseifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 3));
                        } else {
                            _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 1).m_line);
                            _result.ifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 3));
                        }
                    }
                    break;
                case 3:
                    // These four checks cover every combination of ELSEIF and ELSE being present,
                    // so exactly one of them runs. It ends the block still open at slot 4: the
                    // ELSE block if there is one, else the latest ELSEIF block, else the IF block.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 2) == null && DtScalarFunction_2_0Resolver.getTok(parser, this, 3) == null) {
                        _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 1).m_line);
                        _result.ifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) != null && DtScalarFunction_2_0Resolver.getTok(parser, this, 2) == null) {
                        _result.elseBlock =
                                _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) == null && DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                        _result.currentElseifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 2).m_line);
                        _result.currentElseifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    // With both an ELSEIF and an ELSE, the ELSEIF block was already ended in case
                    // 2, so only the ELSE block is ended here.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) != null && DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                        _result.elseBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class schema_name_locals {
        name_attributes NT_name8;
        name_attributes name;

        schema_name_locals() {
            this.NT_name8 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class base_table_element_list_action
            extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
        base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,
                base_table_element_list_attributes attributes) {
            super(attributes, new base_table_element_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
            base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                // Creates the list that cases 1 and 2 append to. Both dereference res, so this
                // case must run before either of them.
                case 0:
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
                            .createASTProcedureParamListClause();
                    break;
                case 1:
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                // Runs once for each further element. elementN is a single reused local, so
                // whatever it holds at the moment this case runs is what gets added.
                case 2:
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    // Builds the column reference as a single String from its name parts.
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.n1.res.m_lexem;
                    break;
                // Cases 1 and 2 append to the text set by case 0, so case 0 must run first. If res
                // were still null, Java string concatenation would produce text starting with
                // "null".
                case 1:
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n2.res);
                    break;
                case 2:
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n3.res);
                    break;
                // This branch starts over from the sharp name and drops any text built by the
                // earlier cases.
                case 3:
                    _result.res = _locals.sharp_name.res.m_lexem +
                            _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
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
            this.n1 = new name_attributes();
            this.n2 = new name_attributes();
            this.n3 = new name_attributes();
            this.NT_sharp_name4 = new sharp_name_attributes();
            this.n4 = new name_attributes();
            this.sharp_name = new sharp_name_attributes();
        }
    }

    class column_name_attributes {
        Token res;
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals = (proc_for_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // Records the FOR loop's column name as a usage in the current symbols.
                    // Nothing is declared here.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
        table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
            super(attributes, new table_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals _locals = (table_name_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
        func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new func_array_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            func_array_locals _locals = (func_array_locals) m_locals;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // The flag is set only on the expr local; NT_expr56 to NT_expr59 are left
                    // unmarked.
                    _locals.expr.isArrayAgg = true;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class table_name_locals {
        name_attributes NT_name12;
        name_attributes name;

        table_name_locals() {
            this.NT_name12 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
        query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
            super(attributes, new query_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            query_name_attributes _result = (query_name_attributes) m_result;
            query_name_locals _locals = (query_name_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class base_table_element_list_locals {
        base_table_element_attributes element1;
        base_table_element_attributes elementN;

        base_table_element_list_locals() {
            this.element1 = new base_table_element_attributes();
            this.elementN = new base_table_element_attributes();
        }
    }

    class table_name_attributes {
        Token res;
    }

    class query_name_attributes {
        Token res;
    }

    class sharp_name_attributes {
        Token res;
    }

    // res stays null until action 0 of base_table_element_list_action has run.
    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }

    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals) m_locals;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class column_name_locals {
        name_attributes NT_name9;
        name_attributes name;

        column_name_locals() {
            this.NT_name9 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
        proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // Records the key's column name as a usage in the current symbols. The value
                    // expression gets no action of its own.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class name_attributes {
        Token res;
    }

    class query_name_locals {
        name_attributes NT_name30;
        name_attributes name;

        query_name_locals() {
            this.NT_name30 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class sharp_name_locals {
        name_attributes NT_name2;
        name_attributes name;

        sharp_name_locals() {
            this.NT_name2 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                // The two alternatives of the name rule differ in where the name token sits: case
                // 0 takes slot 1, case 1 takes slot 2.
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(parser, this, 1);
                    break;
                case 1:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(parser, this, 2);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class schema_name_attributes {
        Token res;
    }
}
