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
 * Semantic actions for the procedure template grammar. Each *_attributes class carries one rule's
 * result, and each *_locals class holds the attribute objects handed down to that rule's
 * sub-rules. Each *_action frame runs one rule's numbered actions against those two objects.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

    //
    // Accessor classes for symbols:
    //

    class proc_data_type_attributes {
        DataType res;
    };

    /**
     * The constructor fills every holder up front, so actions can write straight into fields such
     * as data_type.res with no null check. The NT_ fields and the plain-named fields are separate
     * objects, so a value written into one is not visible through the other.
     */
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

    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }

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
    }

    class select_stmt_no_option_attributes {
        ASTSelectStatement statement;
    }

    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens20;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_no_option_locals() {
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_stmt_attributes {
        ASTSelectStatement statement;
    }

    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_locals() {
            NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_into_stmt_attributes {
        ASTSelectStatement statement;
    }

    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens16;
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

    class table_ref_attributes {
        ASTTableNameExpression res;
    };

    class table_ref_locals {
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
    }

    class ddl_attributes {
        IASTStatement currentStatement;
    };

    class ddl_locals {
        create_proc_attributes NT_create_proc1;
        create_proc_attributes create_proc;

        ddl_locals() {
            NT_create_proc1 = new create_proc_attributes();
            create_proc = new create_proc_attributes();
        }
    }

    /**
     * The actions below only read isTopLevelRule. It decides whether a statement built by dml
     * becomes an AST root or stays nested inside another statement.
     */
    class dml_attributes {
        IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }


    //
    // Accessor classes for actions:
    //

    // ****************************************
    // subquery_no_parens
    // ****************************************

    class subquery_no_parens_action extends
            UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {

        /**
         * Every frame gets a fresh locals object, so values set while matching one use of the rule
         * never carry over into the next use.
         */
        subquery_no_parens_action(Stackframe BP,
                                  IRuleInfo rule_info,
                                  subquery_no_parens_attributes attributes) {
            super(attributes, new subquery_no_parens_locals(), BP, rule_info);
        }

        /**
         * Action numbers match the rule's alternatives. Each case either hands this frame's
         * statement down to a sub-rule or reads a sub-rule's result back.
         */
        public void performAction(int _action_num, Parser parser) {

            subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
            subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
            Parser _resolver = parser;
            // The parser handed in must be this resolver; any other instance fails this cast with
            // a ClassCastException.
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Hands down the same statement object, so the sub-rule fills this rule's result
                // in place instead of producing a new one.
                case 0: {
                    _locals.subquery.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_set_select.statement = _result.statement;
                    break;
                }

                // Reached only when the action number matches no alternative of this rule.
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // subquery_with_parens
    // ****************************************

    class subquery_with_parens_action extends
            UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {

        subquery_with_parens_action(Stackframe BP,
                                    IRuleInfo rule_info,
                                    subquery_with_parens_attributes attributes) {
            super(attributes, new subquery_with_parens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
            subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // select_into_stmt
    // ****************************************

    class select_into_stmt_action extends
            UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {

        select_into_stmt_action(Stackframe BP,
                                IRuleInfo rule_info,
                                select_into_stmt_attributes attributes) {
            super(attributes, new select_into_stmt_locals(), BP, rule_info);
        }

        /**
         * The statement arrives already created by the dml rule, so these actions only decorate it
         * with an INTO clause and pass it down to the subquery rules.
         */
        public void performAction(int _action_num, Parser parser) {

            select_into_stmt_attributes _result = (select_into_stmt_attributes)m_result;
            select_into_stmt_locals _locals = (select_into_stmt_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Records the variables named in the INTO clause against the resolver's
                // full-access symbol table. Both null checks make this a no-op when no statement
                // or no INTO clause was built.
                case 0: {
                    if (_result.statement != null) {
                        if (_result.statement.getIntoClause() != null) {
                            _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
                        }
                    }
                    break;
                }

                case 1: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 2: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                // Creates an empty INTO clause whose start is token 1 of this frame. When the
                // statement is null, no clause is created and action 0 later skips registration.
                case 3: {
                    if (_result.statement != null) {
                        ASTIntoClause into = _generated_resolver.getCreationFactory().createASTIntoClause();
                        into.setStartToken(getTok(_resolver, this, 1));
                        _result.statement.setIntoClause(into);
                    }
                    break;
                }

                // Attaches the column list parsed after INTO. If action 3 built no clause, the
                // list is not stored anywhere.
                case 4: {
                    if (_result.statement.getIntoClause() != null) {
                        _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
                    }
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // select_stmt
    // ****************************************

    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {

        select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
            super(attributes, new select_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            select_stmt_attributes _result = (select_stmt_attributes)m_result;
            select_stmt_locals _locals = (select_stmt_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // select_stmt_no_option
    // ****************************************

    class select_stmt_no_option_action extends
            UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {

        select_stmt_no_option_action(Stackframe BP,
                                     IRuleInfo rule_info,
                                     select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)m_result;
            select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // ddl
    // ****************************************

    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {

        ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        /**
         * Unlike dml, this rule does not check for a top-level position: every procedure it builds
         * is registered as an AST root.
         */
        public void performAction(int _action_num, Parser parser) {

            ddl_attributes _result = (ddl_attributes)m_result;
            ddl_locals _locals = (ddl_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // The procedure statement takes token 1 of this frame as its starting token.
                case 0: {
                    _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement(getTok(_resolver, this, 1));
                    _generated_resolver.addASTRoot(_result.currentStatement);
                    // Hands the same node to create_proc so the sub-rule fills it. The cast cannot
                    // fail, because currentStatement was just given a create-procedure statement.
                    _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // table_ref
    // ****************************************

    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        /**
         * Each alternative builds a table name expression from the name parts that alternative
         * matched.
         */
        public void performAction(int _action_num, Parser parser) {

            table_ref_attributes _result = (table_ref_attributes)m_result;
            table_ref_locals _locals = (table_ref_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Built from a plain name followed by a sharp name.
                case 0: {
                    ASTTableNameExpression table;
                    table = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                    _result.res = table;
                    break;
                }

                // Two-part name built from name1 and name2.
                case 1: {
                    ASTTableNameExpression table_1;
                    table_1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                    _result.res = table_1;
                    break;
                }

                // Unlike cases 0, 1 and 3, this case keeps a result that is already present, so it
                // never replaces a two-part name built by those cases.
                case 2: {
                    // only create the table expression if none has been assigned yet
                    if (_result.res == null) {
                        ASTTableNameExpression table_2;
                        table_2 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
                        _result.res = table_2;
                    }
                    break;
                }

                // Built from a sharp name alone.
                case 3: {
                    ASTTableNameExpression table_3;
                    table_3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
                    _result.res = table_3;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // dml
    // ****************************************

    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        /**
         * Every case follows the same order: create the node, register it as a root only for a
         * top-level rule, then hand it to the sub-rule's locals. Creating the node first
         * guarantees the sub-rule always receives a non-null statement to fill, and the casts hold
         * because each node was created just above as that type.
         */
        public void performAction(int _action_num, Parser parser) {

            dml_attributes _result = (dml_attributes)m_result;
            dml_locals _locals = (dml_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Plain select and select-into both start from an ordinary select statement; the
                // select_into_stmt rule adds the INTO clause itself.
                case 0: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
                    break;
                }

                case 1: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
                    break;
                }

                case 2: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
                    break;
                }

                case 3: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
                    break;
                }

                case 4: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
                    break;
                }

                case 5: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
                    break;
                }

                case 6: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
                    break;
                }

                // Builds the same kind of call statement as case 6, but hands it to the brace form
                // of the call rule.
                case 7: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
                    break;
                }

                case 8: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
                    break;
                }

                case 9: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
                    break;
                }

                case 10: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // proc_data_type
    // ****************************************

    class proc_data_type_action extends
            UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {

        proc_data_type_action(Stackframe BP,
                              IRuleInfo rule_info,
                              proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        /**
         * The result is either copied from the data_type or udt_ref sub-rule, or set to a fixed
         * type name for keyword-only types.
         */
        public void performAction(int _action_num, Parser parser) {

            proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
            proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _result.res = _locals.data_type.res;
                    break;
                }

                case 1: {
                    // The type name is a constant here, not text taken from the input.
                    _result.res = new DataType("CURSOR"); //$NON-NLS-1$
                    break;
                }

                case 2: {
                    _result.res = new DataType("ABAPITAB"); //$NON-NLS-1$
                    break;
                }

                case 3: {
                    _result.res = new DataType("ABAPSTRUCT"); //$NON-NLS-1$
                    break;
                }

                case 4: {
                    _result.res = new DataType("STRING"); //$NON-NLS-1$
                    break;
                }

                // Takes the user-defined type reference resolved by the udt_ref sub-rule.
                case 5: {
                    _result.res = _locals.udt_ref.res;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


}
