package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for the table function grammar. It holds the attribute and locals
 * holders of the grammar rules, plus the action classes that create or link
 * the matching AST nodes when a rule's actions run.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase {
    /**
     * Attribute holder for the dml rule. isTopLevelRule decides whether the created statement
     * becomes an AST root, and currentStatement holds that statement for the rule's actions.
     */
    class dml_attributes {
        IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }

    /**
     * Result holder for table_ref. res is set by the table_ref actions from one, two or three name
     * parts.
     */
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

    /**
     * Holders for up to three name parts of a table reference. They are created eagerly, so the
     * actions can read name1.res, name2.res and name3.res without null checks on the holders.
     */
    class table_ref_locals {
        name_attributes name1;
        name_attributes name2;
        name_attributes name3;
        table_ref_locals() {
            name1 = new name_attributes();
            name2 = new name_attributes();
            name3 = new name_attributes();
        }
    }

    /**
     * Holders for the alternatives of proc_data_type. They are created eagerly, like the other
     * locals classes, so actions never meet a null holder.
     */
    class proc_data_type_locals {
        func_data_type_attributes c1;
        udt_ref_attributes c2;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;
        proc_data_type_locals() {
            c1 = new func_data_type_attributes();
            c2 = new udt_ref_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }

    /**
     * Sub-rule holders of the ddl rule. The create_proc holder receives the procedure statement
     * built in ddl_action.
     */
    class ddl_locals {
        create_proc_attributes NT_create_proc1;
        create_proc_attributes create_proc;
        ddl_locals() {
            NT_create_proc1 = new create_proc_attributes();
            create_proc = new create_proc_attributes();
        }
    }

    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens26;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        select_stmt_no_option_locals() {
            NT_subquery_no_parens11 = new subquery_no_parens_attributes();
            NT_subquery_with_parens26 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens21;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        select_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens21 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * Sub-rule holders of select_into_stmt. column_name_list supplies the list given to the INTO
     * clause in case 4.
     */
    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens4;
        subquery_with_parens_attributes NT_subquery_with_parens22;
        table_ref_attributes NT_table_ref16;
        column_name_list_attributes NT_column_name_list6;
        column_name_list_attributes column_name_list;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        select_into_stmt_locals() {
            NT_subquery_no_parens4 = new subquery_no_parens_attributes();
            NT_subquery_with_parens22 = new subquery_with_parens_attributes();
            NT_table_ref16 = new table_ref_attributes();
            NT_column_name_list6 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class subquery_with_parens_locals {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens6;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_with_parens_locals() {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens6 = new subquery_with_parens_attributes();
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


    /**
     * Action class for the dml rule. It creates the statement node before the sub-rule parses,
     * then passes it down.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

        /**
         * A fresh locals object is made for every frame, so nested or repeated uses of the rule
         * never share sub-rule holders. The attributes object comes from the caller and is shared
         * with it.
         */
        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        /**
         * Each alternative creates one statement node of the kind it parses and stores it in
         * currentStatement. It then hands that same instance to the sub-rule's holder, so the
         * sub-rule fills in this node instead of building its own. Each cast below must match the
         * factory method used in the same case, or a ClassCastException follows.
         */
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            dml_attributes _result = (dml_attributes) m_result;
            dml_locals _locals = (dml_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                // Only a top-level rule adds its statement as an AST root. When the rule is not
                // top level, the node is reachable only through currentStatement and the sub-rule
                // holder.
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                // This assignment must come after the node is created. Setting the holder earlier
                // would pass null or a stale node down to the sub-rule.
                _locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
            }
                break;
            case 1: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
            }
                break;
            case 2: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
            }
                break;
            case 3: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
            }
                break;
            case 4: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
            }
                break;
            case 5: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
            }
                break;
            case 6: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
            }
                break;
            // Cases 6 and 7 both build a call statement. Case 7 feeds the holder of the brace
            // form, so each call syntax keeps its own holder.
            case 7: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
            }
                break;
            case 8: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
            }
                break;
            case 9: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
            }
                break;
            case 10: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
            }
                break;
            default:
                // Action numbers outside 0 to 10 are reported rather than ignored. Adding an
                // alternative to the grammar needs a matching case here.
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Action class for table_ref. It turns the parsed name parts into a table name expression.
     */
    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            table_ref_attributes _result = (table_ref_attributes) m_result;
            table_ref_locals _locals = (table_ref_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            // Cases 0 and 1 overwrite res with a node built from three or two name parts. Case 2
            // builds from the first part alone, and only when res is still null.
            switch (_action_num) {
            case 0: {
                ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);
                _result.res = table4;
            }
                break;
            case 1: {
                ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                _result.res = table3;
            }
                break;
            case 2: {
                // This check keeps a result that case 0 or 1 already built. For a name with three
                // parts, res is already set, so the one-part form is never built on top of it.
                if (_result.res == null) {
                    ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
                    _result.res = table1;
                }
            }
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Action class for proc_data_type. It picks the resulting DataType from whichever alternative
     * matched.
     */
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {

        proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
            proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            // Cases 0 and 1 copy the type produced by the matching sub-rule. If that sub-rule left
            // its res null, the result here is null as well.
            switch (_action_num) {
            case 0:
                _result.res = _locals.c1.res;
                break;
            case 1:
                _result.res = _locals.c2.res;
                break;
            case 2:
                // The table-definition alternative has no sub-rule that yields a type, so a
                // DataType with the fixed name "TABLE_DEFINITION" is built here.
                _result.res = new DataType("TABLE_DEFINITION");
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * Action class for the ddl rule. It creates a procedure statement and hands it to the
     * create_proc holder.
     */
    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {

        ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            ddl_attributes _result = (ddl_attributes) m_result;
            ddl_locals _locals = (ddl_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0: {
                _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
                // Unlike the dml rule, this rule has no isTopLevelRule flag, so every created
                // procedure statement is added as an AST root.
                _generated_resolver.addASTRoot(_result.currentStatement);
                _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
            }
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * These actions create no node. They copy the select statement received from the parent into
     * the holder of the chosen subquery form, so nested levels fill one ASTSelectStatement. A null
     * statement from the parent is passed down unchanged.
     */
    class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {

        select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
            select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * This is the same pass-down as in select_stmt_no_option. The parent's statement goes to
     * whichever subquery form is parsed.
     */
    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {

        select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
            super(attributes, new select_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            select_stmt_attributes _result = (select_stmt_attributes) m_result;
            select_stmt_locals _locals = (select_stmt_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Action class for select into. It passes the statement down, then builds and fills its INTO
     * clause.
     */
    class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {

        select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
            super(attributes, new select_into_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
            select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            // Cases 1 and 2 pass the statement down to the subquery holders. Case 3 attaches an
            // INTO clause, and case 4 gives that clause its column list. Case 0 registers the
            // clause's variables in the symbol table.
            switch (_action_num) {
            case 0: {
                // Case 0 does nothing when there is no statement or no INTO clause, so a select
                // without INTO registers no variable usages.
                if (_result.statement != null && _result.statement.getIntoClause() != null) {
                    _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
                }
            }
                break;
            case 1:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 2:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            case 3: {
                // The clause is attached only when a statement was passed in from the enclosing
                // rule. Without one, no INTO clause exists, and the guards in cases 0 and 4 skip
                // their work.
                if (_result.statement != null) {
                ASTIntoClause clause =  _generated_resolver.getCreationFactory().createASTIntoClause();
                // The clause's start token is token 1 of this rule frame, as returned by getTok.
                clause.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver, this, 1));
                _result.statement.setIntoClause(clause);
                }
            }
                break;
            case 4: {
                // The column list is set only when an INTO clause has been attached.
                if (_result.statement.getIntoClause() != null) {
                    _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
                }
            }
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * Parenthesized subqueries pass the same statement down again, so any depth of nesting still
     * ends in the parent's node.
     */
    class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {

        subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
            super(attributes, new subquery_with_parens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
            subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Without parentheses, the statement goes either to the plain subquery or to the set-select
     * form.
     */
    class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {

        subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
            super(attributes, new subquery_no_parens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
            subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_set_select.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Each operand of a set select gets the statement received here. No separate node is created
     * per operand in these actions.
     */
    class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {

        subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
            super(attributes, new subquery_set_select_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
            subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


}
