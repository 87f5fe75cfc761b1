package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * This class holds the attribute, local and action frames for the rules of this grammar. Each
 * action copies values from its locals or from matched tokens into its result attributes.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

    /**
     * The attribute classes carry one rule's result up to the rule that uses it. Fields with no
     * initializer stay null until that rule's action assigns them.
     */
    class column_def_opt_attributes {

        /**
         * This defaults to false, so a rule that never runs its action still reports "not a key"
         * instead of null.
         */
        Boolean isKey = false;

    }

    class unique_constraint_def_attributes {

        /**
         * This is a raw ArrayList that ends up sharing the column name list's instance.
         */
        ArrayList list;

    }

    class column_def_opt_list_attributes {

        Boolean isKey = false;

    }

    class column_def_attributes {

        ASTVariableDeclarationStatement res;

    }

    /**
     * The constant rules return the matched Token itself. No value is parsed out of its text at
     * this level.
     */
    class interval_const_attributes {

        Token res;

    }

    class timestamp_const_attributes {

        Token res;

    }

    class time_const_attributes {

        Token res;

    }

    class date_const_attributes {

        Token res;

    }

    class nstr_const_attributes {

        Token res;

    }

    class str_const_attributes {

        Token res;

    }

    class bstr_const_attributes {

        Token res;

    }

    class real_const_attributes {

        Token res;

    }

    class hex_const_attributes {

        Token res;

    }

    class bit_const_attributes {

        Token res;

    }

    class int_const_attributes {

        Token res;

    }

    class signed_constant_attributes {

        Token res;

    }

    class constant_attributes {

        Token res;

    }

    /**
     * The result is the token that was also registered as a symbol usage.
     */
    class param_attributes {

        Token res;

    }

    class table_variable_attributes {

        Token res;

    }

    /**
     * The constructors create every sub-rule's attributes up front, so actions can read fields
     * such as column_name_list.list without null checks on the holder objects.
     */
    class unique_constraint_def_locals {

        column_name_list_attributes NT_column_name_list18;
        column_name_list_attributes column_name_list;

        unique_constraint_def_locals() {
            NT_column_name_list18 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }

    }

    /**
     * The field isKey holds the option list's attributes, so the flag is read as isKey.isKey.
     */
    class column_def_locals {

        column_name_attributes NT_column_name25;
        data_type_attributes NT_data_type3;
        column_def_opt_list_attributes isKey;
        column_name_attributes column_name;
        data_type_attributes data_type;

        column_def_locals() {
            NT_column_name25 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            isKey = new column_def_opt_list_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }

    }

    class column_def_opt_list_locals {

        column_def_opt_attributes isKey;

        column_def_opt_list_locals() {
            isKey = new column_def_opt_attributes();
        }

    }

    /**
     * The NT_ fields are created but not read by this rule's actions. The actions read constant,
     * int_const and real_const.
     */
    class signed_constant_locals {

        constant_attributes NT_constant1;
        int_const_attributes NT_int_const27;
        real_const_attributes NT_real_const3;
        constant_attributes constant;
        int_const_attributes int_const;
        real_const_attributes real_const;

        signed_constant_locals() {
            NT_constant1 = new constant_attributes();
            NT_int_const27 = new int_const_attributes();
            NT_real_const3 = new real_const_attributes();
            constant = new constant_attributes();
            int_const = new int_const_attributes();
            real_const = new real_const_attributes();
        }

    }

    class unique_constraint_def_action extends
        UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

        unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info,
            unique_constraint_def_attributes attributes) {
            // Each action frame gets fresh locals, so values from one match of this rule never
            // carry into the next.
            super(attributes, new unique_constraint_def_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
            unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
            Parser _resolver = parser;
            // The Parser is cast to this resolver, so these actions run only under
            // DtProcedureTemplate_1_0Resolver. Any other Parser throws ClassCastException.
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // This stores the list reference, not a copy, so later changes to the
                        // column name list also show in this result. Only column_name_list is read
                        // here, not NT_column_name_list18.
                        _result.list = _locals.column_name_list.list;
                    }
                    break;
                // Any action number other than 0 is an error for this rule.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {

        column_def_action(Stackframe BP, IRuleInfo rule_info,
            column_def_attributes attributes) {
            super(attributes, new column_def_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_def_attributes _result = (column_def_attributes) m_result;
            column_def_locals _locals = (column_def_locals) m_locals;
            Parser _resolver = parser;
            // The cast is needed for getCreationFactory, which only this resolver type offers
            // here.
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The factory result is cast to ASTVariableDeclarationStatement, so any
                        // other return type throws ClassCastException. A null result would throw
                        // NullPointerException at setIsKey below when the key flag is set. The
                        // column is declared with ParameterDirection.LOCAL.
                        _result.res = (ASTVariableDeclarationStatement)
                            _generated_resolver.getCreationFactory()
                                .createASTVariableDeclaration(_locals.column_name.res,
                                    _locals.data_type.res, ParameterDirection.LOCAL);

                        // The Boolean is unboxed here. It starts false in every attributes object,
                        // so a column without a key option never reaches setIsKey. Only
                        // column_def_opt action 0 sets it true, and the option list passes that
                        // value up to this frame.
                        if (_locals.isKey.isKey) {
                            _result.res.setIsKey();
                        }
                    }
                    break;
                // Only action 0 exists for column_def. Other numbers fail the assertion.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class column_def_opt_list_action extends
        UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {

        column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info,
            column_def_opt_list_attributes attributes) {
            super(attributes, new column_def_opt_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
            column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // This hands the option's key flag to the option list, which is where
                        // column_def reads it.
                        _result.isKey = _locals.isKey.isKey;
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * NullFrame is used as locals for rules whose actions read no sub-rule values, only tokens or
     * constants.
     */
    class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {

        column_def_opt_action(Stackframe BP, IRuleInfo rule_info,
            column_def_opt_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // This is the only place that turns the key flag true. Every other frame
                        // just copies it upward or leaves the default false.
                        _result.isKey = true;
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class constant_action extends UserStackframeT<constant_attributes, constant_locals> {

        constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
            super(attributes, new constant_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            constant_attributes _result = (constant_attributes) m_result;
            constant_locals _locals = (constant_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                // Each case copies the token of one constant kind, and the action number the
                // parser passes selects which one. Numbers 0 to 10 must stay matched to the
                // sub-rule each case reads, or the wrong local is returned.
                case 0:
                    {
                        _result.res = _locals.int_const.res;
                    }
                    break;
                case 1:
                    {
                        _result.res = _locals.bit_const.res;
                    }
                    break;
                case 2:
                    {
                        _result.res = _locals.hex_const.res;
                    }
                    break;
                case 3:
                    {
                        _result.res = _locals.bstr_const.res;
                    }
                    break;
                case 4:
                    {
                        _result.res = _locals.real_const.res;
                    }
                    break;
                case 5:
                    {
                        _result.res = _locals.str_const.res;
                    }
                    break;
                case 6:
                    {
                        _result.res = _locals.nstr_const.res;
                    }
                    break;
                case 7:
                    {
                        _result.res = _locals.date_const.res;
                    }
                    break;
                case 8:
                    {
                        _result.res = _locals.time_const.res;
                    }
                    break;
                case 9:
                    {
                        _result.res = _locals.timestamp_const.res;
                    }
                    break;
                case 10:
                    {
                        _result.res = _locals.interval_const.res;
                    }
                    break;
                // Numbers above 10 have no constant kind and fail the assertion.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class signed_constant_action extends UserStackframeT<signed_constant_attributes,
        signed_constant_locals> {

        signed_constant_action(Stackframe BP, IRuleInfo rule_info,
            signed_constant_attributes attributes) {
            super(attributes, new signed_constant_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            signed_constant_attributes _result = (signed_constant_attributes) m_result;
            signed_constant_locals _locals = (signed_constant_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Case 0 passes the constant's token through. Cases 1 and 2 keep only the
                        // int or real token, so res never holds a separate sign token.
                        _result.res = _locals.constant.res;
                    }
                    break;
                case 1:
                    {
                        _result.res = _locals.int_const.res;
                    }
                    break;
                case 2:
                    {
                        _result.res = _locals.real_const.res;
                    }
                    break;
                // Only actions 0 to 2 exist for signed_constant.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {

        nstr_const_action(Stackframe BP, IRuleInfo rule_info,
            nstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            nstr_const_attributes _result = (nstr_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The rule's result is the raw token at position 1, stored as is with no
                        // conversion of its text.
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {

        date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            date_const_attributes _result = (date_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {

        time_const_action(Stackframe BP, IRuleInfo rule_info,
            time_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            time_const_attributes _result = (time_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class timestamp_const_action extends
        UserStackframeT<timestamp_const_attributes, NullFrame> {

        timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
            timestamp_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class interval_const_action extends
        UserStackframeT<interval_const_attributes, NullFrame> {

        interval_const_action(Stackframe BP, IRuleInfo rule_info,
            interval_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            interval_const_attributes _result = (interval_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {

        int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            int_const_attributes _result = (int_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {

        bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            bit_const_attributes _result = (bit_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {

        hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            hex_const_attributes _result = (hex_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {

        real_const_action(Stackframe BP, IRuleInfo rule_info,
            real_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            real_const_attributes _result = (real_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {

        bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            bstr_const_attributes _result = (bstr_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {

        str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            str_const_attributes _result = (str_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class param_action extends UserStackframeT<param_attributes, NullFrame> {

        param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            param_attributes _result = (param_attributes) m_result;
            Parser _resolver = parser;
            // The cast gives access to addUsageToCurrentSymbols on this resolver.
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The token at position 1 is recorded as a usage in the current symbols
                        // and is also the result. Both calls use the same position.
                        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                case 1:
                    {
                        // In this alternative the name sits at position 2, so both the usage and
                        // the result read position 2 rather than 1.
                        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
                        _result.res = getTok(_resolver, this, 2);
                    }
                    break;
                // Only two alternatives exist for param, which read positions 1 and 2.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {

        table_variable_action(Stackframe BP, IRuleInfo rule_info,
            table_variable_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            table_variable_attributes _result = (table_variable_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // As in param, the token is registered as a symbol usage as well as being
                        // returned as the result.
                        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }
}
