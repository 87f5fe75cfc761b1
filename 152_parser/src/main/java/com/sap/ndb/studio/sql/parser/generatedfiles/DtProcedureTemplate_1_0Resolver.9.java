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

// Resolver for procedure template parsing. Holds attribute and local holder classes plus
// action frames that apply semantic actions for procedure blocks, assignments, loops,
// column and table references, and table element lists.
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

    /**
     * Result of a procedure block rule: the scope it opens or closes.
     */
    class proc_block_attributes {
        ASTBlockScope currentBlock;
    }

    /**
     * Result of a FOREACH loop rule: the cursor's data type and the declaration made for the loop
     * variable. Both stay null when no declaration is made.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    /**
     * Column reference built up as dotted text.
     */
    class column_ref_attributes {
        String res;
    }

    /**
     * Data type named by a user-defined type reference.
     */
    class udt_ref_attributes {
        DataType res;
    }

    /**
     * Token of a single name. The schema, table, column, udt and sharp name holders below carry a
     * token the same way.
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
     * Parameter list clause built from the elements of a table definition.
     */
    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }

    /**
     * The variable declaration produced by one table element.
     */
    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    /**
     * Per-rule storage that sub-rules fill and the action cases read.
     */
    class proc_assign_locals {
        column_name_attributes NT_column_name19 = new column_name_attributes( );
        column_name_attributes column_name = new column_name_attributes( );
    }

    class proc_single_assign_locals {
        column_name_attributes column1 = new column_name_attributes( );
    }

    class proc_for_locals {
        column_name_attributes NT_column_name21 = new column_name_attributes( );
        column_name_attributes column_name = new column_name_attributes( );
    }

    class proc_foreach_locals {
        column_name_attributes column1 = new column_name_attributes( );
        column_name_attributes column2 = new column_name_attributes( );
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name14 = new column_name_attributes( );
        column_name_attributes column_name = new column_name_attributes( );
    }

    class column_ref_locals {
        name_attributes n1 = new name_attributes( );
        name_attributes n2 = new name_attributes( );
        name_attributes n3 = new name_attributes( );
        sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes( );
        name_attributes n4 = new name_attributes( );
        sharp_name_attributes sharp_name = new sharp_name_attributes( );
    }

    class udt_ref_locals {
        udt_name_attributes name1 = new udt_name_attributes( );
        udt_name_attributes name2 = new udt_name_attributes( );
        udt_name_attributes name3 = new udt_name_attributes( );
    }

    class schema_name_locals {
        name_attributes NT_name42 = new name_attributes( );
        name_attributes name = new name_attributes( );
    }

    class table_name_locals {
        name_attributes NT_name12 = new name_attributes( );
        name_attributes name = new name_attributes( );
    }

    class column_name_locals {
        name_attributes NT_name5 = new name_attributes( );
        name_attributes name = new name_attributes( );
    }

    class sharp_name_locals {
        name_attributes NT_name2 = new name_attributes( );
        name_attributes name = new name_attributes( );
    }

    /**
     * element1 receives the first element and elementN each following one.
     */
    class base_table_element_list_locals {
        base_table_element_attributes element1 = new base_table_element_attributes( );
        base_table_element_attributes elementN = new base_table_element_attributes( );
    }

    class base_table_element_locals {
        column_def_attributes NT_column_def1 = new column_def_attributes( );
        column_def_attributes column_def = new column_def_attributes( );
    }

    /**
     * Case 0 creates and registers a block scope. Case 1 finds that scope again and sets its end
     * token.
     */
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            // Rules that have no locals pass a NullFrame in their place.
            super(attributes, new NullFrame( ), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result = (proc_block_attributes) m_result;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The scope opens at token 1 with no end token yet; case 1 supplies the end.
                _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                _generated_resolver.addBlockScope(_result.currentBlock);
            break;
            case 1:
                // Case 1 does not reuse the scope object from case 0. It looks the scope up by the
                // line of token 1, so it relies on case 0 having registered a scope through
                // addBlockScope. It then sets the scope's end to token 2.
                _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
            break;
            default:
                // Any action number outside the listed cases is reported as unexpected.
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            // Each frame gets its own fresh locals object, so sub-rule results from one rule
            // instance are not shared with another.
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = (proc_assign_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Records the assigned column name as a usage in the current symbols.
                _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Unlike the other assignment rules, this one records the usage through
                // addSelectAssignUsageToCurrentSymbols.
                _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals = (proc_for_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Declares the loop variable of a FOREACH over a cursor variable, after checking that the
     * source is a declared cursor.
     */
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
        proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
            super(attributes, new proc_foreach_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
            proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Nothing happens unless the second name is already declared as a variable.
                // Otherwise no usage is recorded, and dt1 and variableDeclarationStatement keep
                // their default null.
                if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                    _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                    // The literal comes first, so a null type id counts as "not a cursor" instead
                    // of throwing.
                    if ("CURSOR".equals(_result.dt1.getTypeId())) {
                        // The first name becomes a new local of the cursor's data type and is
                        // added to the current symbols, so later references to it can resolve.
                        _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                        _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                    } else {
                        // A declared variable that is not a cursor only has its token flagged
                        // Suspicious. No loop variable is declared in that case.
                        _locals.column2.res.m_err_state = ErrorState.Suspicious;
                    }
                }
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
        proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Joins one to three names, or a sharp name plus one name, into a single column reference
     * string.
     */
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Case 0 starts the text. Cases 1 and 2 append with +=, so they must run after
                // case 0 in the same frame, or the result would begin with "null".
                _result.res = _locals.n1.res.m_lexem;
            break;
            case 1:
                _result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
            break;
            case 2:
                _result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
            break;
            case 3:
                // The sharp-name form replaces any earlier value rather than appending to it,
                // joining the sharp name with one further name.
                _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Builds a DataType from either a three-part or a one-part user-defined type name.
     */
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
        udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
            super(attributes, new udt_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals _locals = (udt_ref_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Three-part type name. Case 1 leaves this value in place.
                _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
            break;
            case 1:
                // The one-name form is only used when case 0 has not already set a type, so a
                // three-part reference is never overwritten.
                if (_result.res == null) {
                    _result.res = new DataType(_locals.name1.res, true);
                }
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame( ), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Each case takes the token at a different position (1, 2 or 3), matching where
                // the name sits in its alternative.
                _result.res = getTok(_resolver, this, 1);
            break;
            case 1:
                _result.res = getTok(_resolver, this, 2);
            break;
            case 2:
                _result.res = getTok(_resolver, this, 3);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
        schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
            super(attributes, new schema_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals _locals = (schema_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The schema name token is passed through unchanged. Table, column and sharp names
                // do the same.
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
        table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
            super(attributes, new table_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals _locals = (table_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
        udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
            super(attributes, new NullFrame( ), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            udt_name_attributes _result = (udt_name_attributes) m_result;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Same pattern as name_action, with positions 1 and 2 only.
                _result.res = getTok(_resolver, this, 1);
            break;
            case 1:
                _result.res = getTok(_resolver, this, 2);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Collects table elements into a parameter list clause, one variable declaration per element.
     */
    class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
        base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
            super(attributes, new base_table_element_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
            base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The list is created here. Cases 1 and 2 add to it and would throw
                // NullPointerException if this case had not run first.
                _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause( );
            break;
            case 1:
                _result.res.addVariableDeclaration(_locals.element1.res);
            break;
            case 2:
                // Each later element is appended after the first, so declarations keep the order
                // in which they appear.
                _result.res.addVariableDeclaration(_locals.elementN.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
        base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
            super(attributes, new base_table_element_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            base_table_element_attributes _result = (base_table_element_attributes) m_result;
            base_table_element_locals _locals = (base_table_element_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The element's declaration is taken as-is from the column definition.
                _result.res = _locals.column_def.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

}
