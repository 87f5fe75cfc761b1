package com.sap.ndb.studio.sql.parser.generatedfiles;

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

import java.util.ArrayList;

/**
 * Resolver for the procedure template grammar. Each rule has an attributes class for the value
 * handed up to its parent and a locals class holding its children's results. Its action class runs
 * the code for the action number the parser passes in.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase
{
    // The attributes for a production are bundled into a class named
    // rule_name_attributes. Its name starts with the name of the production,
    // followed by _attributes.

    class proc_foreach_attributes {
        /**
         * This is set only when column2 is a declared variable; otherwise it stays null.
         */
        DataType dt1;
        /**
         * This stays null unless column2 is a declared variable whose type id is CURSOR.
         */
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

    class query_name_attributes {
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
        ArrayList list;
    }

    class column_def_attributes {
        ASTVariableDeclarationStatement res;
    }

    /**
     * Every holder is created up front, so actions read .res without checking the holder. The .res
     * fields themselves stay null until the child rule's action sets them.
     */
    class proc_foreach_locals {
        column_name_attributes column1 = new column_name_attributes();
        column_name_attributes column2 = new column_name_attributes();
        proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
    }

    class func_array_locals {
        expr_attributes NT_expr56 = new expr_attributes();
        expr_attributes expr = new expr_attributes();
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name10 = new column_name_attributes();
        expr_attributes NT_expr60 = new expr_attributes();
        column_name_attributes column_name = new column_name_attributes();
    }

    class column_ref_locals {
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
        name_attributes n4 = new name_attributes();
        sharp_name_attributes sharp_name = new sharp_name_attributes();
    }

    class udt_ref_locals {
        udt_name_attributes name1 = new udt_name_attributes();
        udt_name_attributes name2 = new udt_name_attributes();
        udt_name_attributes name3 = new udt_name_attributes();
    }

    class schema_name_locals {
        name_attributes NT_name46 = new name_attributes();
        name_attributes name = new name_attributes();
    }

    class table_name_locals {
        name_attributes NT_name12 = new name_attributes();
        name_attributes name = new name_attributes();
    }

    class column_name_locals {
        name_attributes NT_name9 = new name_attributes();
        name_attributes name = new name_attributes();
    }

    class query_name_locals {
        name_attributes NT_name33 = new name_attributes();
        name_attributes name = new name_attributes();
    }

    class sharp_name_locals {
        name_attributes NT_name2 = new name_attributes();
        name_attributes name = new name_attributes();
    }

    /**
     * element1 feeds action 1 and elementN feeds action 2. They are kept apart so each alternative
     * reads its own child result.
     */
    class base_table_element_list_locals {
        base_table_element_attributes element1 = new base_table_element_attributes();
        base_table_element_attributes elementN = new base_table_element_attributes();
    }

    class base_table_element_locals {
        column_def_attributes NT_column_def1 = new column_def_attributes();
        column_def_attributes column_def = new column_def_attributes();
    }

    class unique_constraint_def_locals {
        column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
        column_name_list_attributes column_name_list = new column_name_list_attributes();
    }

    /**
     * isKey comes from the column option list and is read in action 0 of column_def_action to
     * decide whether setIsKey is called.
     */
    class column_def_locals {
        column_name_attributes NT_column_name21 = new column_name_attributes();
        data_type_attributes NT_data_type3 = new data_type_attributes();
        column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
    }

    // class for the production of the attributes stackframe (name of production and "_action")
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals>
    {
        /**
         * Each frame builds a fresh locals object, so child results never carry over between two
         * uses of the same rule.
         */
        proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attrs)
        {
            super(attrs, new proc_foreach_locals(), BP, rule_info);
        }

        /**
         * Action 0 reads column2 as the cursor source and declares column1 as the loop variable.
         * Both tokens come from child frames held in the locals.
         */
        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            proc_foreach_attributes _result                   = (proc_foreach_attributes) m_result;
            proc_foreach_locals     _locals                   = (proc_foreach_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                case 0: 
                {
                    // Only a name that resolves to a declared variable can be the cursor.
                    // Otherwise the action leaves dt1 and variableDeclarationStatement null and
                    // declares nothing, so readers of these attributes must cope with null.
                    if(!_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem) )
                    {
                        // this is not a variable name , so it can be schema or anything else, but not the one we are looking for!
                        break;
                    }
                    
                    // The usage is recorded before the type check, so a declared variable counts
                    // as used even when it turns out not to be a cursor.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                    _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                    
                    // With the literal on the left, a null type id takes this branch instead of
                    // throwing.
                    if(!"CURSOR".equals(_result.dt1.getTypeId()))
                    {
                        // A declared variable of any other type gets the mark on its own token. No
                        // loop variable is declared, so column1 stays unknown in the current
                        // block.
                        _locals.column2.res.m_err_state = ErrorState.Suspicious;
                        break;
                    }
                    
                    // declare the loop variable with the cursor's type in the current block
                    _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                    // The declaration is registered right after the factory creates it, so later
                    // lookups through the current symbols find column1 with the cursor's data
                    // type.
                    _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                    
                    break;
                }
                
                default:
                    // Action numbers are fixed by the grammar's action layout. Reaching this
                    // branch means this class and the grammar disagree about which actions exist.
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * The rule has no attributes of its own, so NullFrame stands in for them and only the locals
     * carry data.
     */
    class func_array_action extends UserStackframeT<NullFrame, func_array_locals>
    {
        func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attrs)
        {
            super(attrs, new func_array_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            func_array_locals _locals = (func_array_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver   resolver      = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                case 0: 
                {
                    // Only the flag on the expr local is set. The expression's other attributes
                    // stay as the child rule produced them.
                    _locals.expr.isArrayAgg = true;
                    break;
                }
                default:
                {
                    assertUnexpectedActionNumber();
                    break;
                }
            }
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals>
    {
        proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attrs)
        {
            super(attrs, new proc_key_value_pair_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // The key of a key value pair is only recorded as a usage. Unlike the cursor in
                // proc_foreach_action, it is not checked against declared variables.
                case 0: 
                {
                    // column = value parameter of key value pair
                    _generated_resolver.addUsageToCurrentSymbols( _locals.column_name.res);
                    break;
                }

                default:
                {
                    assertUnexpectedActionNumber();
                    break;
                }
            }
        }
    }

    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals>
    {
        column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attrs)
        {
            super(attrs, new column_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals     _locals = (column_ref_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <column_ref> ::= <name> 
                // a_Column
                case 0: 
                {
                    // The plain name starts the text. The dotted alternatives after it extend this
                    // value rather than replace it.
                    _result.res = _locals.n1.res.m_lexem;
                    break;
                }

                // <column_ref> ::= PARAM . <name>
                // Param . save_mode
                case 1:
                {
                    // This appends concatDot2Token's result to the text already in res, so an
                    // earlier action must have stored the first part. With res still null, Java
                    // string concatenation would give text starting with "null".
                    _result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
                    break;
                }

                // <column_ref> ::= <name> . <name>
                // <column_ref> ::= TABLE . <name>
                // a.b || sender.save_mode
                case 2: 
                {
                    // As in action 1, res must already hold the first part and only the second
                    // name is added. Action 3 instead overwrites res entirely.
                    _result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
                    break;
                }

                // <column_ref> ::= <sharp_name> . <name>
                case 3:
                {
                    // #var || #var.a                                    
                    _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
    {
        udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attrs)
        {
            super(attrs, new udt_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals     _locals  = (udt_ref_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // reference made of three name parts
                case 0: 
                {
                    // A three-part reference always replaces whatever res held before.
                    _result.res = new DataType (_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
                    break;
                }

                // single name, used only if no reference was built yet
                case 1:
                {
                    // The null check keeps a reference already built by action 0, so a single name
                    // never overwrites a three-part one.
                    if (_result.res == null) {
                        _result.res = new DataType (_locals.name1.res, true);
                    }
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame>
    {
        name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attrs)
        {
            super(attrs, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            name_attributes _result = (name_attributes) m_result;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <name> ::= <T_letter>
                case 0:
                {
                    // The result is the token itself, not its lexeme. Its error state and usage
                    // records stay tied to that token wherever it is passed. Each alternative
                    // passes its own index to getTok: 1, 2 and 3 here.
                    _result.res = getTok(_resolver, this, 1); // returns the $1
                    break;
                }

                // <name> ::= <T_singlequoted>
                case 1:
                {
                    _result.res = getTok(_resolver, this, 2);
                    break;
                }

                // <name> ::= <T_doublequoted>
                case 2:
                {
                    _result.res = getTok(_resolver, this, 3);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals>
    {
        schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attrs)
        {
            super(attrs, new schema_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals     _locals = (schema_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <schema_name> ::= <name>
                case 0:
                {
                    // The child token is passed through by reference. A mark set on it later, such
                    // as an error state, is seen by every attribute that holds it.
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals>
    {
        table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attrs)
        {
            super(attrs, new table_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals     _locals = (table_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <table_name> ::= <name>
                case 0:
                {
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals>
    {
        column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attrs)
        {
            super(attrs, new column_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals     _locals = (column_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <column_name> ::= <name>
                case 0:
                {
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals>
    {
        query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attrs)
        {
            super(attrs, new query_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            query_name_attributes _result = (query_name_attributes) m_result;
            query_name_locals     _locals = (query_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <query_name> ::= <name>
                case 0:
                {
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame>
    {
        udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attrs)
        {
            super(attrs, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            udt_name_attributes _result = (udt_name_attributes) m_result;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <udt_name> ::= <T_letter>
                case 0:
                {
                    // Only the letter and double-quoted forms exist for udt_name, with indexes 1
                    // and 2. A single-quoted name has no alternative here.
                    _result.res = getTok(_resolver, this, 1); // returns the $1
                    break;
                }

                // <udt_name> ::= <T_doublequoted>
                case 1:
                {
                    _result.res = getTok(_resolver, this, 2);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
    {
        sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attrs)
        {
            super(attrs, new sharp_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals     _locals = (sharp_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                case 0:
                {
                    // Only the token of the inner name is kept. Action 3 of column_ref_action
                    // reads its lexeme to build the "#var" text.
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

        base_table_element_list_action(Stackframe BP,
                                       IRuleInfo  rule_info,
                                       base_table_element_list_attributes  attrs) {
            super(attrs, new base_table_element_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver) {
            base_table_element_list_attributes _result  =
                (base_table_element_list_attributes)m_result;
            base_table_element_list_locals _locals  =
                (base_table_element_list_locals)m_locals;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

            switch (_action_num) {
                case 0: {
                    // Action 0 must run before actions 1 and 2. Both call addVariableDeclaration
                    // on res, which throws NullPointerException while res is still null.
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                }

                case 1: {
                    // <base_table_element_list> ::= <base_table_element>
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                }
                
                case 2: {
                    // <base_table_element_list> ::= <base_table_element_list> , <base_table_element>
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
        base_table_element_action(Stackframe BP,
                                  IRuleInfo  rule_info,
                                  base_table_element_attributes  attrs) {
            super(attrs, new base_table_element_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver) {
            base_table_element_attributes _result =
                (base_table_element_attributes)m_result;
            base_table_element_locals _locals  = (base_table_element_locals)m_locals;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

            switch (_action_num) {
                case 0: {
                    // <base_table_element> ::= <column_def>
                    _result.res = _locals.column_def.res;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

        unique_constraint_def_action(Stackframe BP,
                                     IRuleInfo  rule_info,
                                     unique_constraint_def_attributes  attrs) {
            super(attrs, new unique_constraint_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver) {
            unique_constraint_def_attributes _result  =
                (unique_constraint_def_attributes)m_result;
            unique_constraint_def_locals _locals  =
                (unique_constraint_def_locals)m_locals;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

            switch (_action_num) {
                case 0: {
                    // <unique_constraint_def> ::= 'UNIQUE' ( <column_name_list> )
                    _result.list = _locals.column_name_list.list;
                    break;
                }
                      
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals>
    {
        column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attrs)
        {
            super(attrs, new column_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            column_def_attributes _result  = (column_def_attributes) m_result;
            column_def_locals     _locals  = (column_def_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <column_def> ::= <column_name> <data_type> <column_is_key>
                case 0:
                {
                    // Columns are declared with LOCAL direction, the same as the cursor loop
                    // variable in proc_foreach_action.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    // setIsKey is called only when the option list reported a key. Otherwise the
                    // declaration keeps whatever key state the factory gave it.
                    if(_locals.isKey.isKey)
                    {
                        _result.res.setIsKey();
                    }
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

}
