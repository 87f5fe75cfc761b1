/*
 * Turns a token stream into AST nodes and SQL data types, chiefly for a statement that defines a
 * user-defined table type, as the semantic layer over the byte-code parser in SQLParserBase. The
 * parser asks createFrame for a numbered frame, and createFrame0 or createFrame1 builds an action
 * frame whose attributes object is a field of the parent frame's locals. A child's result
 * therefore lands exactly where the parent's later actions read it. The *_attributes classes carry
 * rule results, the *_locals classes give each child call site its own slot, and each *_action
 * class runs numbered steps whose order matters, because later steps read what earlier ones wrote.
 */
package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * The unchecked suppression covers the raw UserStackframeT frames that createFrame0 builds for
 * rules without an action class, and the raw ArrayList that column_name_list_action creates and
 * fills.
 */
@SuppressWarnings("unchecked")
public class DtProcedureTableType_1_0Resolver extends SQLParserBase{

    public NullFrame m_start_attr;

    /**
     * Hands the byte code and scanner to SQLParserBase and creates no frames itself; frames only
     * come into being one at a time, when the parser calls the createFrame override below with a
     * frame number.
     */
    public DtProcedureTableType_1_0Resolver(IByteCode byte_code, SQLScanner scanner)
    {
        super(byte_code, scanner);
        // An empty attribute object made once per resolver; the frame builders below pass the
        // shared Stackframe.nullFrame wherever a rule has no attributes.
        m_start_attr = new NullFrame();
    }

    /**
     * Every performAction switch in this class falls through to this for an action number it has
     * no case for. Passing false to Assert.isTrue reports that the action numbering used by the
     * parser and the cases written here disagree, instead of letting such a step pass with nothing
     * done.
     */
    private void assertUnexpectedActionNumber()
    {
        Assert.isTrue(false, "Unexpected action number"); //$NON-NLS-1$
    } 
    
    /**
     * These holder classes are inner, not static, so each instance keeps a reference to the
     * resolver that created it and can only be built through a resolver instance. Making one
     * static or moving it out changes how it is constructed.
     *
     * Attribute holders start with every reference field null; a field stays null unless a rule
     * action assigns it, so readers must allow for that.
     *
     * Result of sql. isTopLevelRule and currentStatement travel with the node, so the caller of sql
     * can read all three from this one object.
     */
    class sql_attributes
    {
        /**
         * Result slot of the sql rule for a node; sql_action stores the statement it builds in
         * currentStatement rather than here, so readers that need the statement must look at that
         * field.
         */
        IASTElement res;
    boolean isTopLevelRule; // Is sql called from START, which is a top level rule
        /**
         * sql action 0 sets this to a new ASTCreateUserDefinedTypeStatement, registers it as an
         * AST root and also places the same object in the create_user_defined_type slot, so all
         * three places refer to one statement.
         */
        IASTStatement currentStatement;
    }    
    
    /**
     * Holds the table expression built by the rule. It stays null until an action sets it, which
     * action 2 relies on.
     *
     * table_ref returns an ASTTableNameExpression, not a raw Token like name and table_name do.
     */
    // ------------------------------------------------------------------------------------------------------------------------
    // ---- Frame definitions
    // ------------------------------------------------------------------------------------------------------------------------
    class table_ref_attributes
    {
        /**
         * Cases 0, 1 and 3 of table_ref_action overwrite this unconditionally, while case 2 writes
         * only when it is still null, so a two-part reference built earlier in the same frame is
         * kept rather than replaced by the one-part form.
         */
        ASTTableNameExpression res;
    }    
    
    /**
     * Filled by proc_data_type_action, either with the DataType object copied by reference from
     * its data_type or udt_ref child, or with a new DataType for one of the fixed names CURSOR,
     * ABAPITAB, ABAPSTRUCT and STRING.
     */
    class proc_data_type_attributes
    {
        // synthesized : res
        DataType res;
    }    
    
    // -------------------------------------------------------------------------
    class subquery_with_parens_attributes
    {
        // synthesized : statement
        ASTSelectStatement statement;
    }    
    
    /**
     * The subquery rules pass one ASTSelectStatement downward: each subquery action copies its own
     * statement into the slot of the child it calls. Whatever statement the topmost subquery frame
     * holds therefore reaches subquery_select_action, the step that actually reads its select
     * clause.
     */
    class subquery_no_parens_attributes
    {
        // synthesized : statement
        ASTSelectStatement statement;
    }    
    
    /**
     * Set from the parent's statement by subquery_no_parens action 1 through frame 427;
     * subquery_set_select_action then copies it on to its subquery and subquery_with_parens
     * children with its actions 0 and 1.
     */
    class subquery_set_select_attributes
    {
        // synthesized : statement
        ASTSelectStatement statement;
    }    
    
    /**
     * subquery_select_action reads this statement's select clause, so the statement has to be
     * copied in by subquery action 0 before that step runs. When it is still null, the
     * select_clause child is left without a clause and its start token is never set.
     */
    class subquery_select_attributes
    {
        // synthesized : statement
        ASTSelectStatement statement;
    }    
    
    /**
     * Filled by subquery_no_parens action 0 or subquery_set_select action 0, each copying its own
     * statement into this slot before the subquery frame's own actions pass it on further down.
     */
    class subquery_attributes
    {
        // synthesized : statement
        ASTSelectStatement statement;
    }    
    
    /**
     * The clause is not created by the select_clause rule itself: subquery_select action 0 puts
     * the statement's existing select clause here, and select_clause_action only sets a start
     * token on that object, so the statement's clause is the one annotated.
     */
    class select_clause_attributes
    {
        // synthesized : clause
        ASTSelectClause clause;
    }    
    
    /**
     * Created by into_clause action 1; into_clause action 0 dereferences it to register variable
     * usages, so action 1 must already have run in the same frame when action 0 is reached.
     */
    class into_clause_attributes
    {
        // synthesized : clause
        ASTIntoClause clause;
    }    
    
    /**
     * Raw ArrayList whose elements are whatever column name results the list actions add, in parse
     * order.
     *
     * Raw ArrayList. Its element type is set only by whatever adds to it.
     */
    class column_name_list_attributes
    {
        /**
  	 * The list stays null until the rule assigns it.
  	 */
        // synthesized : list
        ArrayList list;
    }    
    
    /**
     * sql action 0 builds the statement and stores it in the same holder frame 2 hands to this
     * rule, so statement is already set when create_user_defined_type_action adds the type name
     * and the element list to it.
     */
    class create_user_defined_type_attributes
    {
        // synthesized : statement
        ASTCreateUserDefinedTypeStatement statement;
    }    
    
    /**
     * One column of a column list, held as a variable declaration with LOCAL direction;
     * opt_cv_column_list_action adds it to its parameter list clause right after it is built.
     */
    class opt_cv_column_attributes
    {
        ASTVariableDeclarationStatement res;
    }    
    
    /**
     * A parameter list clause created empty by action 0 of opt_cv_column_list_action and filled by
     * its actions 1 and 2, one declaration per column, in the order the columns are parsed.
     */
    class opt_cv_column_list_attributes
    {
        ASTProcedureParamListClause res;
    }    
    
    /**
     * Token at index 1 of the proc_param_name frame, stored unchanged by its single action; frame
     * 201 binds it inside proc_named_arg_locals.
     */
    class proc_param_name_attributes
    {
        Token res;
    }    
    
    /**
     * Same token position as proc_param_name, but for the unquoted form bound through frame 294
     * into the proc_named_arg locals.
     */
    class proc_param_name_unquoted_attributes
    {
        Token res;
    }    
    
    /**
     * data_type_action first copies or creates this DataType, then later cases change it with
     * setLength or setPrecision. Because copies are by reference, the object a child rule created
     * is the very one that receives the length.
     */
    class data_type_attributes
    {
        DataType res;
    }    
    
    // -------------------------------------------------------------------------
    class char_varchar_attributes
    {
        /**
         * One of CHAR, CHARACTER or VARCHAR, chosen by the case number of char_varchar_action;
         * data_type case 0 copies it and case 1 may set its length.
         */
        DataType res;
    }    
    
    /**
     * CHAR or CHARACTER; nchar_action case 1 passes this object upward unchanged, in place of an
     * NCHAR type.
     */
    class char_attributes
    {
        DataType res;
    }    
    
    /**
     * VARCHAR, CHAR or CHARACTER; nvarchar_action case 1 copies it upward unchanged, in place of
     * an NVARCHAR type.
     */
    class varchar_attributes
    {
        DataType res;
    }    
    
    /**
     * Each of the varchar1, varchar2 and varchar3 rules has exactly one action, which always
     * creates a DataType named VARCHAR1, VARCHAR2 or VARCHAR3 respectively, to which
     * data_type_action may then add a length.
     */
    class varchar1_attributes
    {
        DataType res;
    }    
    
    class varchar2_attributes
    {
        DataType res;
    }    
    
    class varchar3_attributes
    {
        DataType res;
    }    
    
    /**
     * Either NCHAR or the DataType from the char child, so a match through the char branch yields
     * CHAR or CHARACTER as the name.
     */
    class nchar_attributes
    {
        DataType res;
    }    
    
    /**
     * Either NVARCHAR or whatever the varchar child built, which is VARCHAR, CHAR or CHARACTER.
     */
    class nvarchar_attributes
    {
        DataType res;
    }    
    
    /**
     * INT or INTEGER, kept as the spelled name; data_type case 16 copies it.
     */
    class int_attributes
    {
        DataType res;
    }    
    
    /**
     * One of DEC, DECIMAL, NUMERIC or NUMBER; data_type cases 19 and 20 later set length and
     * precision on this same object.
     */
    class decimal_attributes
    {
        DataType res;
    }    
    
    /**
     * Both double_action cases produce DOUBLE, so the two alternatives of the rule cannot be told
     * apart from the result.
     */
    class double_attributes
    {
        DataType res;
    }    
    
    /**
     * TIMESTAMP or DATETIME, kept as two distinct names.
     */
    class timestamp_attributes
    {
        DataType res;
    }    
    
    /**
     * CLOB or TEXT; nclob_action case 2 may take this object as its own result.
     */
    class clob_attributes
    {
        DataType res;
    }    
    
    /**
     * NCLOB, NTEXT, or the clob child's CLOB or TEXT object.
     */
    class nclob_attributes
    {
        DataType res;
    }    
    
    @SuppressWarnings("unused")
    /**
   * column_ref returns a String; most other name-like rules here return a Token.
   */
    // -------------------------------------------------------------------------
    class column_ref_attributes
    {
        /**
         * Built by StringBuilder concatenation in column_ref_action, so the token positions of the
         * parts it came from are not kept here.
         */
        String res;
    }    
    
    @SuppressWarnings("unused")
    class udt_ref_attributes
    {
        /**
         * Set by udt_ref_action to a DataType made from one or three udt_name tokens, with the
         * boolean constructor argument true in both forms.
         */
        DataType res;
    }    
    
    @SuppressWarnings("unused")
    class name_attributes
    {
        /**
         * Holds the token at index 1 or index 2 of the name frame, depending on the action taken;
         * many different locals classes offer name_attributes slots for this rule.
         */
        Token res;
    }    
    
    @SuppressWarnings("unused")
    class table_name_attributes
    {
        /**
         * Copy of the name token bound through frame 184 inside table_name_locals.
         */
        Token res;
    }    
    
    @SuppressWarnings("unused")
    class column_name_attributes
    {
        /**
         * Copy of the token the name child stored through frame 14; column_def, column_name_list,
         * the alias rules and proc_key_value_pair read it.
         */
        Token res;
    }    
    
    @SuppressWarnings("unused")
    class udt_name_attributes
    {
        /**
         * Token at index 1 or 2 of the udt_name frame; udt_ref_action combines up to three of
         * these.
         */
        Token res;
    }    
    
    @SuppressWarnings("unused")
    class sharp_name_attributes
    {
        /**
         * Copy of the name child's token bound through frame 6; table_ref and column_ref read it
         * for their sharp_name alternatives.
         */
        Token res;
    }    
    
    @SuppressWarnings("unused")
    class base_table_element_list_attributes
    {
        /**
         * Parameter list clause; action 0 creates it and actions 1 and 2 add elements, so adding
         * an element before the creation step would dereference null.
         */
        ASTProcedureParamListClause res;
    }    
    
    /**
   * A table element and a column definition both yield a variable declaration, so each column of
   * the type ends up as one ASTVariableDeclarationStatement.
   *
   * One table element. It takes its value from column_def (frame 12).
   */
    @SuppressWarnings("unused")
    class base_table_element_attributes
    {
        ASTVariableDeclarationStatement res;
    }    
    
    @SuppressWarnings("unused")
    class column_def_attributes
    {
        /**
         * Built by column_def_action as a LOCAL declaration from the column name token and data
         * type; setIsKey is called on it when the option list reported a key.
         */
        ASTVariableDeclarationStatement res;
    }    
    
    @SuppressWarnings("unused")
    class column_def_opt_list_attributes
    {
        /**
         * This is a boxed Boolean with an explicit false start, so isKey reads false rather than
         * null when nothing sets it. Unboxing it throws NullPointerException only if something
         * later assigns null.
         *
         * The boxed flag starts as FALSE, not null, so unboxing it when no key option was parsed does
         * not throw and reads as "not a key".
         *
         * This defaults to false, so a column with no options, or with options that never set the
         * flag, is not a key.
         */
        Boolean isKey = false;
    }    
    
    @SuppressWarnings("unused")
    class column_def_opt_attributes
    {
        /**
         * Same default as column_def_opt_list_attributes: isKey starts as false, not null.
         *
         * Same default as the option list: a single option leaves the column unkeyed unless its action
         * sets the flag.
         */
        Boolean isKey = false;
    }    
    
    @SuppressWarnings("unused")
    class constant_attributes
    {
        /**
         * Token of whichever constant kind matched, copied by constant_action from the one slot of
         * constant_locals that its child filled.
         */
        Token res;
    }    
    
    class signed_constant_attributes
    {
        /**
         * Token of the constant, int_const or real_const child, copied by signed_constant_action
         * according to which alternative matched.
         */
        Token res;
    }    
    
    @SuppressWarnings("unused")
    class nstr_const_attributes
    {
        /**
         * Token at index 1 of the nstr_const frame, stored as is.
         */
        Token res;
    }    
    
    /**
     * The date, time, timestamp, interval, int, bit, hex, real, bstr and str constant holders are
     * each filled by an action that stores the token at index 1 of its frame, with no conversion
     * of its text.
     */
    class date_const_attributes
    {
        Token res;
    }    
    
    class time_const_attributes
    {
        Token res;
    }    
    
    class timestamp_const_attributes
    {
        Token res;
    }    
    
    class interval_const_attributes
    {
        Token res;
    }    
    
    class int_const_attributes
    {
        Token res;
    }    
    
    class bit_const_attributes
    {
        Token res;
    }    
    
    class hex_const_attributes
    {
        Token res;
    }    
    
    class real_const_attributes
    {
        Token res;
    }    
    
    class bstr_const_attributes
    {
        Token res;
    }    
    
    class str_const_attributes
    {
        Token res;
    }    
    
    class param_attributes
    {
        /**
         * Token of the parameter; param_action records it as a usage in the current symbols before
         * storing it here, so every parsed parameter both registers and returns.
         */
        Token res;
    }    
    
    class table_variable_attributes
    {
        /**
         * Token of a table variable, recorded as a usage in the current symbols the same way as a
         * parameter before being stored.
         */
        Token res;
    }    
    
    /**
     * The constructor allocates NT_sql1, so it is non-null from construction on unless reassigned.
     * Its own fields still start unset, except isTopLevelRule, which defaults to false.
     *
     * Locals of the root rule: one slot for its single call to sql.
     */
    class START_locals
    {
        /**
         * Frame 1 passes this very object to sql_action as its attributes, so what the sql rule
         * writes is read here by the start frame.
         */
        sql_attributes NT_sql1;
        START_locals()
        {
            NT_sql1 = new sql_attributes();
        }
    }
    
    /**
     * Each holder here starts as its own new object, so NT_create_user_defined_type1 and
     * create_user_defined_type share no state. A result written into one is not readable through
     * the other unless a field is later pointed at the other's object.
     *
     * Two slots of the same type. Only create_user_defined_type is passed by case 2.
     * NT_create_user_defined_type1 is still allocated, so any reader sees an empty attributes object
     * rather than null.
     */
    // locals classes
    class sql_locals
    {
  	create_user_defined_type_attributes NT_create_user_defined_type1 = new create_user_defined_type_attributes();
  	/**
  	 * Frame 2 binds this slot. create_user_defined_type_action only fills a statement that sql
  	 * action 0 has stored here first; its null checks skip the work otherwise.
  	 */
  	create_user_defined_type_attributes create_user_defined_type = new create_user_defined_type_attributes();
        /**
         * The constructor replaces both initializer objects with new ones; either way each slot is
         * non-null when a child frame is bound to it.
         */
        sql_locals()
        {
            NT_create_user_defined_type1 = new create_user_defined_type_attributes();
            create_user_defined_type = new create_user_defined_type_attributes();
        }
    }
    
    /**
     * These are five independent holders. A token stored in name1 does not appear in name2, and
     * sname, sname2 and sname3 are likewise separate.
     *
     * table_ref calls name and sharp_name at several positions. Each position has its own slot
     * (name1 and sname2 for frames 4 and 5, name2 and sname3 for 7 and 8, sname for 9). Results from
     * one position never overwrite another. Any new call site in table_ref needs a new field here
     * plus a matching case.
     */
    class table_ref_locals
    {
        name_attributes name1;
        sharp_name_attributes sname2;
        name_attributes name2;
        sharp_name_attributes sname3;
        sharp_name_attributes sname;
        /**
       * All holders are created up front so the actions can read and write their fields without
       * null checks.
       *
       * Every slot must be non-null before frames 4, 5, 7, 8 or 9 are built from this locals object.
       */
        table_ref_locals()
        {
            name1 = new name_attributes();
            sname2 = new sharp_name_attributes();
            name2 = new name_attributes();
            sname3 = new sharp_name_attributes();
            sname = new sharp_name_attributes();
        }
    }
    
    /**
     * NT_data_type2 and data_type are different objects, and so are NT_udt_ref1 and udt_ref.
     * Copying a result between them needs an explicit assignment.
     *
     * proc_data_type chooses between data_type and udt_ref. Frames 226 and 229 use the data_type and
     * udt_ref fields. NT_data_type2 and NT_udt_ref1 are allocated as well but are never handed to a
     * child in createFrame0.
     */
    class proc_data_type_locals
    {
        data_type_attributes NT_data_type2;
        udt_ref_attributes NT_udt_ref1;
        data_type_attributes data_type;
        udt_ref_attributes udt_ref;
        /**
       * The NT_ fields and the plain fields get separate holders even where they share a type, so
       * a write to one never shows in the other.
       *
       * All four slots are created eagerly, whichever alternative ends up matching. So after the
       * rule runs, the slot of the branch not taken is an empty attributes object, not null.
       */
        proc_data_type_locals()
        {
            NT_data_type2 = new data_type_attributes();
            NT_udt_ref1 = new udt_ref_attributes();
            data_type = new data_type_attributes();
            udt_ref = new udt_ref_attributes();
        }
    }
    
    /**
     * Frame 157 binds subquery_no_parens and frame 453 binds subquery_with_parens; actions 0 and 1
     * of subquery_with_parens_action copy the rule's own statement into them.
     */
    class subquery_with_parens_locals
    {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_with_parens_locals()
        {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    /**
     * Frame 158 binds subquery and frame 427 binds subquery_set_select, the two slots that
     * subquery_no_parens actions 0 and 1 fill from the rule's statement.
     */
    class subquery_no_parens_locals
    {
        subquery_attributes NT_subquery1;
        subquery_set_select_attributes NT_subquery_set_select3;
        subquery_attributes subquery;
        subquery_set_select_attributes subquery_set_select;
        subquery_no_parens_locals()
        {
            NT_subquery1 = new subquery_attributes();
            NT_subquery_set_select3 = new subquery_set_select_attributes();
            subquery = new subquery_attributes();
            subquery_set_select = new subquery_set_select_attributes();
        }
    }
    
    /**
     * Frame 421 binds subquery and frame 422 binds subquery_with_parens, the slots filled by
     * subquery_set_select actions 0 and 1.
     */
    class subquery_set_select_locals
    {
        subquery_attributes NT_subquery2;
        subquery_with_parens_attributes NT_subquery_with_parens3;
        subquery_attributes subquery;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_set_select_locals()
        {
            NT_subquery2 = new subquery_attributes();
            NT_subquery_with_parens3 = new subquery_with_parens_attributes();
            subquery = new subquery_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    /**
     * Frame 160 binds select_clause and frame 175 binds NT_into_clause1; subquery_select action 0
     * fills select_clause with the statement's clause before the child's own action runs.
     */
    class subquery_select_locals
    {
        select_clause_attributes NT_select_clause1;
        into_clause_attributes NT_into_clause1;
        select_clause_attributes select_clause;
        subquery_select_locals()
        {
            NT_select_clause1 = new select_clause_attributes();
            NT_into_clause1 = new into_clause_attributes();
            select_clause = new select_clause_attributes();
        }
    }
    
    /**
     * Frames 159 and 423 bind subquery_select and subquery_with_parens, which subquery actions 0
     * and 1 fill; frames 420 and 425 bind the two set-select slots, which no subquery action
     * writes.
     */
    class subquery_locals
    {
        subquery_select_attributes NT_subquery_select1;
        subquery_set_select_attributes NT_subquery_set_select1;
        subquery_with_parens_attributes NT_subquery_with_parens4;
        subquery_set_select_attributes NT_subquery_set_select2;
        subquery_select_attributes subquery_select;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_locals()
        {
            NT_subquery_select1 = new subquery_select_attributes();
            NT_subquery_set_select1 = new subquery_set_select_attributes();
            NT_subquery_with_parens4 = new subquery_with_parens_attributes();
            NT_subquery_set_select2 = new subquery_set_select_attributes();
            subquery_select = new subquery_select_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    /**
     * Frames 172 and 173 bind the two name slots, one per alias position, so the two positions
     * keep separate tokens.
     */
    class expr_alias_locals
    {
        name_attributes NT_name6;
        name_attributes NT_name7;
        expr_alias_locals()
        {
            NT_name6 = new name_attributes();
            NT_name7 = new name_attributes();
        }
    }
    
    /**
     * Frame 176 binds column_name_list, the list that into_clause action 1 passes to the clause it
     * creates.
     */
    class into_clause_locals
    {
        column_name_list_attributes NT_column_name_list2;
        column_name_list_attributes column_name_list;
        into_clause_locals()
        {
            NT_column_name_list2 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }
    
    /**
     * Frames 434, 439, 440 and 447 bind the four table_ref slots, each tied to a different
     * position in the hint rule, so no table reference overwrites another.
     */
    class hint_stmt_locals
    {
        table_ref_attributes NT_table_ref6;
        table_ref_attributes NT_table_ref9;
        table_ref_attributes NT_table_ref10;
        table_ref_attributes NT_table_ref11;
        hint_stmt_locals()
        {
            NT_table_ref6 = new table_ref_attributes();
            NT_table_ref9 = new table_ref_attributes();
            NT_table_ref10 = new table_ref_attributes();
            NT_table_ref11 = new table_ref_attributes();
        }
    }
    
    /**
     * Frames 436 and 437 bind the first and the following table references of the hint table list.
     */
    class hint_table_list_locals
    {
        table_ref_attributes NT_table_ref7;
        table_ref_attributes NT_table_ref8;
        hint_table_list_locals()
        {
            NT_table_ref7 = new table_ref_attributes();
            NT_table_ref8 = new table_ref_attributes();
        }
    }
    
    /**
     * Frames 170 and 171 bind the two column alias positions.
     */
    class opt_column_alias_locals
    {
        column_name_attributes NT_column_name6;
        column_name_attributes NT_column_name7;
        opt_column_alias_locals()
        {
            NT_column_name6 = new column_name_attributes();
            NT_column_name7 = new column_name_attributes();
        }
    }
    
    /**
     * Frames 183 and 185 bind the two table alias positions, and frame 184 then fills the name
     * inside each table_name frame.
     */
    class opt_table_alias_locals
    {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;
        opt_table_alias_locals()
        {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    }
    
    /**
     * table_term gives every alternative its own slots: frame 181 the table_ref, 322 the subquery,
     * 341 the table variable, 356 the column variable list, and the pairs 305/306, 324/325 and
     * 343/344 the column lists and names after them.
     */
    class table_term_locals
    {
        table_ref_attributes NT_table_ref3;
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name12;
        subquery_with_parens_attributes NT_subquery_with_parens2;
        column_name_list_attributes NT_column_name_list4;
        column_name_attributes NT_column_name13;
        table_variable_attributes NT_table_variable1;
        column_name_list_attributes NT_column_name_list5;
        column_name_attributes NT_column_name14;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;
        table_term_locals()
        {
            NT_table_ref3 = new table_ref_attributes();
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name12 = new column_name_attributes();
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
            NT_column_name_list4 = new column_name_list_attributes();
            NT_column_name13 = new column_name_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_column_name_list5 = new column_name_list_attributes();
            NT_column_name14 = new column_name_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }
    
    /**
     * Frame 125 binds column1 and frame 126 binds columnN. columnN is a single holder reused for
     * every column after the first, so column_name_list action 1 must append each token before the
     * next column overwrites it.
     */
    class column_name_list_locals
    {
        column_name_attributes column1;
        column_name_attributes columnN;
        column_name_list_locals()
        {
            column1 = new column_name_attributes();
            columnN = new column_name_attributes();
        }
    }
    
    /**
     * Frames 476, 478, 483 and 489 bind the four subquery positions of this predicate form, each
     * with its own holder.
     */
    class predicate_left_is_expr_locals
    {
        subquery_with_parens_attributes NT_subquery_with_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens12;
        subquery_with_parens_attributes NT_subquery_with_parens13;
        predicate_left_is_expr_locals()
        {
            NT_subquery_with_parens10 = new subquery_with_parens_attributes();
            NT_subquery_with_parens11 = new subquery_with_parens_attributes();
            NT_subquery_with_parens12 = new subquery_with_parens_attributes();
            NT_subquery_with_parens13 = new subquery_with_parens_attributes();
        }
    }
    
    /**
     * Frames 457, 463, 465 and 467 bind the four subquery positions of this predicate form, each
     * with its own holder.
     */
    class predicate_left_is_list_locals
    {
        subquery_with_parens_attributes NT_subquery_with_parens6;
        subquery_with_parens_attributes NT_subquery_with_parens7;
        subquery_with_parens_attributes NT_subquery_with_parens8;
        subquery_with_parens_attributes NT_subquery_with_parens9;
        predicate_left_is_list_locals()
        {
            NT_subquery_with_parens6 = new subquery_with_parens_attributes();
            NT_subquery_with_parens7 = new subquery_with_parens_attributes();
            NT_subquery_with_parens8 = new subquery_with_parens_attributes();
            NT_subquery_with_parens9 = new subquery_with_parens_attributes();
        }
    }
    
    /**
     * Frame 156 binds the subquery of the exists predicate, the start of a subquery_with_parens
     * chain.
     */
    class exists_pred_locals
    {
        subquery_with_parens_attributes NT_subquery_with_parens1;
        exists_pred_locals()
        {
            NT_subquery_with_parens1 = new subquery_with_parens_attributes();
        }
    }
    
    // -------------------------------------------------------------------------
    class expr_locals
    {
		/**
		 * Frame 641 binds NT_name29; many frame numbers create expr_locals frames, and each gets a
		 * fresh holder of its own.
		 */
		name_attributes NT_name29 = new name_attributes();
        expr_locals()
        {
            NT_name29 = new name_attributes();
        }
    }
    
    // -------------------------------------------------------------------------
    class expr_term_locals
    {
		/**
		 * Frames 500, 501, 609, 612, 613 and 614 bind these slots in field order: column_ref,
		 * subquery, constant, table variable, name and param.
		 */
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		table_variable_attributes NT_table_variable2 = new table_variable_attributes();
		name_attributes NT_name28 = new name_attributes();
		param_attributes NT_param18 = new param_attributes();
        expr_term_locals()
        {
            NT_column_ref2 = new column_ref_attributes();
            NT_subquery_with_parens14 = new subquery_with_parens_attributes();
            NT_constant3 = new constant_attributes();
            NT_table_variable2 = new table_variable_attributes();
            NT_name28 = new name_attributes();
            NT_param18 = new param_attributes();
        }
    }
    
    // -------------------------------------------------------------------------
    class expr_odbc_locals
    {
		/**
		 * Frames 606, 607 and 608 bind the three string constant positions in field order.
		 */
		str_const_attributes NT_str_const18 = new str_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
        expr_odbc_locals()
        {
            NT_str_const18 = new str_const_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_str_const20 = new str_const_attributes();
        }
    }
    
    class expr_name_locals
    {
        /**
         * Frames 498 and 499 bind the two name positions; frame 497 creates this frame.
         */
        name_attributes NT_name20;
        name_attributes NT_name21;
        expr_name_locals()
        {
            NT_name20 = new name_attributes();
            NT_name21 = new name_attributes();
        }
    }
    
    // -------------------------------------------------------------------------
    class func_locals
    {
		/**
		 * Frames 588, 591, 592, 594, 595 and 596 bind these name slots in field order; frames 504
		 * and 611 create this frame.
		 */
		name_attributes NT_name22 = new name_attributes();
		name_attributes NT_name23 = new name_attributes();
		name_attributes NT_name24 = new name_attributes();
		name_attributes NT_name25 = new name_attributes();
		name_attributes NT_name26 = new name_attributes();
		name_attributes NT_name27 = new name_attributes();
        func_locals()
        {
            NT_name22 = new name_attributes();
            NT_name23 = new name_attributes();
            NT_name24 = new name_attributes();
            NT_name25 = new name_attributes();
            NT_name26 = new name_attributes();
            NT_name27 = new name_attributes();
        }
    }
    
    /**
     * All nine data-type holders are allocated up front, and each starts with a null DataType.
     */
    // -------------------------------------------------------------------------
    class to_data_type_locals
    {
		/**
		 * Frames 543 to 551 bind these nine slots in field order, each to the matching data type
		 * action; frame 542 creates this frame.
		 */
		char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
		clob_attributes NT_clob2 = new clob_attributes();
		decimal_attributes NT_decimal2 = new decimal_attributes();
		double_attributes NT_double2 = new double_attributes();
		int_attributes NT_int2 = new int_attributes();
		nchar_attributes NT_nchar2 = new nchar_attributes();
		nclob_attributes NT_nclob2 = new nclob_attributes();
		nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
		timestamp_attributes NT_timestamp2 = new timestamp_attributes();
        to_data_type_locals()
        {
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
     * As in to_data_type_locals, each holder is a separate object whose res starts null.
     */
    // -------------------------------------------------------------------------
    class to_data_type_with_paren_locals
    {
		/**
		 * Frames 553 to 557 bind these five slots in field order; frame 552 creates this frame.
		 */
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
        to_data_type_with_paren_locals()
        {
            NT_decimal3 = new decimal_attributes();
            NT_char2 = new char_attributes();
            NT_nchar3 = new nchar_attributes();
            NT_nvarchar3 = new nvarchar_attributes();
            NT_varchar2 = new varchar_attributes();
        }
    }
    
    /**
     * type1/elements1 and type2/elements2 are two unrelated pairs of holders. Filling one pair
     * leaves the other pair's fields null.
     */
    // -------------------------------------------------------------------------
    class create_user_defined_type_locals
    {
		/**
		 * Frames 3 and 10 bind type1 and elements1, frames 650 and 651 bind type2 and elements2;
		 * create_user_defined_type action 0 reads only the first pair and action 1 only the
		 * second.
		 */
		table_ref_attributes type1 = new table_ref_attributes();
		base_table_element_list_attributes elements1 = new base_table_element_list_attributes();
		table_ref_attributes type2 = new table_ref_attributes();
		base_table_element_list_attributes elements2 = new base_table_element_list_attributes();
        create_user_defined_type_locals()
        {
            type1 = new table_ref_attributes();
            elements1 = new base_table_element_list_attributes();
            type2 = new table_ref_attributes();
            elements2 = new base_table_element_list_attributes();
        }
    }
    
    class opt_parameter_key_value_locals
    {
        /**
         * Frames 188, 189, 193 and 194 bind these slots in field order; frames 187 and 196 create
         * this frame.
         */
        str_const_attributes NT_str_const5;
        str_const_attributes NT_str_const6;
        name_attributes NT_name9;
        str_const_attributes NT_str_const9;
        opt_parameter_key_value_locals()
        {
            NT_str_const5 = new str_const_attributes();
            NT_str_const6 = new str_const_attributes();
            NT_name9 = new name_attributes();
            NT_str_const9 = new str_const_attributes();
        }
    }
    
    class opt_parameter_value_list_locals
    {
        /**
         * Frames 191 and 192 bind the two string constants; frames 190 and 195 create this frame.
         */
        str_const_attributes NT_str_const7;
        str_const_attributes NT_str_const8;
        opt_parameter_value_list_locals()
        {
            NT_str_const7 = new str_const_attributes();
            NT_str_const8 = new str_const_attributes();
        }
    }
    
    class opt_collate_locals
    {
        /**
         * Frame 28 binds this name; frames 27, 32, 34, 44 and 78 each create a fresh opt_collate
         * frame after a character or text type.
         */
        name_attributes NT_name5;
        opt_collate_locals()
        {
            NT_name5 = new name_attributes();
        }
    }
    
    class fulltext_elem_locals
    {
        /**
         * Frames 69, 70, 74 and 75 bind these four slots in field order; frames 50 and 645 create
         * this frame.
         */
        column_name_attributes NT_column_name3;
        str_const_attributes NT_str_const2;
        real_const_attributes NT_real_const1;
        str_const_attributes NT_str_const3;
        fulltext_elem_locals()
        {
            NT_column_name3 = new column_name_attributes();
            NT_str_const2 = new str_const_attributes();
            NT_real_const1 = new real_const_attributes();
            NT_str_const3 = new str_const_attributes();
        }
    }
    
    class language_subrule_locals
    {
        /**
         * Frame 52 binds the column name; frame 51 creates this frame.
         */
        column_name_attributes NT_column_name2;
        language_subrule_locals()
        {
            NT_column_name2 = new column_name_attributes();
        }
    }
    
    class every_clause_locals
    {
        /**
         * Frame 61 binds the integer; frames 60 and 66 create this frame.
         */
        int_const_attributes NT_int_const14;
        every_clause_locals()
        {
            NT_int_const14 = new int_const_attributes();
        }
    }
    
    class after_clause_locals
    {
        /**
         * Frame 64 binds the integer; frames 63 and 67 create this frame.
         */
        int_const_attributes NT_int_const15;
        after_clause_locals()
        {
            NT_int_const15 = new int_const_attributes();
        }
    }
    
    class possible_language_locals
    {
        /**
         * Frame 55 binds the string constant; frames 54 and 56 create this frame.
         */
        str_const_attributes NT_str_const1;
        possible_language_locals()
        {
            NT_str_const1 = new str_const_attributes();
        }
    }
    
    /**
     * Frames 358 and 359 bind column_name and data_type, which opt_cv_column action 0 combines
     * into one declaration.
     */
    class opt_cv_column_locals
    {
        column_name_attributes NT_column_name15;
        data_type_attributes NT_data_type3;
        column_name_attributes column_name;
        data_type_attributes data_type;
        opt_cv_column_locals()
        {
            NT_column_name15 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }
    
    class opt_cv_column_list_locals
    {
        /**
         * Frame 357 binds element1 and frame 360 binds elementN. elementN is reused for each later
         * column, so list action 2 must add it before the next column is parsed into the same
         * holder.
         */
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;
        opt_cv_column_list_locals()
        {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }

  /**
   * Every slot here has a field initializer and no constructor replaces them. data_type_action
   * pairs each assign case with a later length case, for example c1 from frame 16 is read by case
   * 0 and int1 from frame 17 by case 1.
   */
  class data_type_locals {
  	/**
  	 * Worked through for a length such as 20 after VARCHAR: char_varchar case 2 stores
  	 * DataType("VARCHAR") here, int_const stores the 20 token in int1, data_type case 0 makes the
  	 * result this same object, and case 1 calls setLength with that token.
  	 */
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
  	/**
  	 * Frame 33 fills this token for case 13, which sets the length of the ALPHANUM type created
  	 * directly by case 12.
  	 */
  	int_const_attributes int8 = new int_const_attributes();
  	NullFrame collate3 = new NullFrame();
  	/**
  	 * Frame 35 fills this slot; case 16 copies the INT or INTEGER type it holds.
  	 */
  	int_attributes i = new int_attributes();
  	decimal_attributes NT_decimal1 = new decimal_attributes();
  	/**
  	 * Frames 37 and 38 fill int9 and int10; case 19 passes int9 to setLength and case 20 passes
  	 * int10 to setPrecision on the decimal type copied by case 18.
  	 */
  	int_const_attributes int9 = new int_const_attributes();
  	int_const_attributes int10 = new int_const_attributes();
  	/**
  	 * Frame 39 fills this token for case 23, the length of the FLOAT type made by case 22.
  	 */
  	int_const_attributes int11 = new int_const_attributes();
  	/**
  	 * Frame 40 fills this slot; case 25 copies the DOUBLE type it holds.
  	 */
  	double_attributes dd = new double_attributes();
  	timestamp_attributes NT_timestamp1 = new timestamp_attributes();
  	nclob_attributes NT_nclob1 = new nclob_attributes();
  	NullFrame collate4 = new NullFrame();
  	/**
  	 * Frames 45 and 46 fill int12 and int13 for cases 37 and 39, the lengths of BINARY and
  	 * VARBINARY.
  	 */
  	int_const_attributes int12 = new int_const_attributes();
  	int_const_attributes int13 = new int_const_attributes();
  	int_const_attributes int14 = new int_const_attributes();
  	/**
  	 * Frame 76 fills this token for case 43, the length of the SHORTTEXT type from case 42.
  	 */
  	int_const_attributes int15 = new int_const_attributes();
  	NullFrame collate5 = new NullFrame();
  	int_const_attributes NT_int_const17 = new int_const_attributes();
  	/**
  	 * Frames 80, 82 and 85 fill int16, int17 and int18 for cases 47, 49 and 51, which set a length
  	 * on ST_POINTZ, ST_POINTM and ST_POINTZM; int19 from frame 86 feeds setPrecision in case 52.
  	 */
  	int_const_attributes int16 = new int_const_attributes();
  	int_const_attributes NT_int_const19 = new int_const_attributes();
  	int_const_attributes int17 = new int_const_attributes();
  	int_const_attributes NT_int_const21 = new int_const_attributes();
  	int_const_attributes NT_int_const22 = new int_const_attributes();
  	int_const_attributes int18 = new int_const_attributes();
  	int_const_attributes int19 = new int_const_attributes();
  	/**
  	 * varchar1, varchar2 and varchar3 are bound by frames 18, 20 and 22 and read by cases 2, 4 and
  	 * 6; int3, int4 and int5 from frames 19, 21 and 23 feed the length cases 3, 5 and 7.
  	 */
  	varchar1_attributes varchar1 = new varchar1_attributes();
  	varchar2_attributes varchar2 = new varchar2_attributes();
  	varchar3_attributes varchar3 = new varchar3_attributes();
  	/**
  	 * nchar (frame 24) and nvarchar (frame 29) are read by cases 8 and 10; their lengths come from
  	 * int6 (frame 26) and int7 (frame 31) through cases 9 and 11.
  	 */
  	nchar_attributes nchar = new nchar_attributes();
  	nvarchar_attributes nvarchar = new nvarchar_attributes();
  	decimal_attributes decimal = new decimal_attributes();
  	/**
  	 * Frame 41 fills timestamp for case 28, and frame 42 fills nclob for case 34.
  	 */
  	timestamp_attributes timestamp = new timestamp_attributes();
  	nclob_attributes nclob = new nclob_attributes();
  }

  /**
   * No constructor, so the field initializer is the only allocation; frame 228 binds the integer
   * and frame 227 creates this frame.
   */
  class opt_array_size_locals {
  	int_const_attributes NT_int_const27 = new int_const_attributes();
  }
  
  /**
   * Frame 25 binds c, and nchar_action case 1 copies its CHAR or CHARACTER result as the nchar
   * result.
   */
  class nchar_locals {
  	char_attributes c = new char_attributes();
                nchar_locals(){
			this.c = new char_attributes();
			
                }
  }
  
  /**
   * Frame 30 binds varchar, which nvarchar_action case 1 copies; NT_varchar1 gets a holder too.
   */
  class nvarchar_locals {
  	varchar_attributes NT_varchar1 = new varchar_attributes();
  	varchar_attributes varchar = new varchar_attributes();
                nvarchar_locals(){
			this.NT_varchar1 = new varchar_attributes();
			this.varchar = new varchar_attributes();
			
                }
  }
  
  /**
   * Frame 43 binds clob, which nclob_action case 2 copies.
   */
  class nclob_locals {
  	clob_attributes NT_clob1 = new clob_attributes();
  	clob_attributes clob = new clob_attributes();
                nclob_locals(){
			this.NT_clob1 = new clob_attributes();
			this.clob = new clob_attributes();
			
                }
  }

  /**
   * Frames 201, 294, 296 and 297 bind these slots in field order; frames 200 and 299 create this
   * frame.
   */
  class proc_named_arg_locals {
  	proc_param_name_attributes NT_proc_param_name1 = new proc_param_name_attributes();
  	proc_param_name_unquoted_attributes NT_proc_param_name_unquoted1 = new proc_param_name_unquoted_attributes();
  	name_attributes NT_name16 = new name_attributes();
  	name_attributes NT_name17 = new name_attributes();
  }

  /**
   * Frames 204 to 208 bind these slots in field order; frames 202, 295, 298, 301 and 302 create
   * this frame.
   */
  class proc_expr_locals {
  	sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
  	name_attributes NT_name10 = new name_attributes();
  	sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
  	name_attributes NT_name11 = new name_attributes();
  	sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
  }

  /**
   * The param slots are bound by frames 210, 212, 213, 244, 245, 258, 262, 264, 269 and 276, the
   * rest by 286 and 288 to 293. Each is a separate holder, so arguments at different positions
   * never overwrite each other; frame 209 creates this frame.
   */
  class proc_ce_call_locals {
  	param_attributes NT_param2 = new param_attributes();
  	param_attributes NT_param3 = new param_attributes();
  	param_attributes NT_param4 = new param_attributes();
  	param_attributes NT_param5 = new param_attributes();
  	param_attributes NT_param6 = new param_attributes();
  	param_attributes NT_param7 = new param_attributes();
  	param_attributes NT_param8 = new param_attributes();
  	param_attributes NT_param9 = new param_attributes();
  	param_attributes NT_param10 = new param_attributes();
  	param_attributes NT_param11 = new param_attributes();
  	str_const_attributes NT_str_const12 = new str_const_attributes();
  	param_attributes NT_param15 = new param_attributes();
  	int_const_attributes NT_int_const28 = new int_const_attributes();
  	str_const_attributes NT_str_const13 = new str_const_attributes();
  	int_const_attributes NT_int_const29 = new int_const_attributes();
  	int_const_attributes NT_int_const30 = new int_const_attributes();
  	str_const_attributes NT_str_const14 = new str_const_attributes();
  }
  
  /**
   * Frame 261 binds the string constant; frames 260 and 263 create this frame.
   */
  class opt_str_const_locals {
  	str_const_attributes NT_str_const11 = new str_const_attributes();
  }
  
  /**
   * Frame 249 binds the table reference; frames 248, 252 and 254 create this frame.
   */
  class proc_ce_func_table_view_params_locals {
  	table_ref_attributes NT_table_ref4 = new table_ref_attributes();
  }

  /**
   * Frame 256 binds the table reference; frame 255 creates this frame.
   */
  class proc_ce_olap_view_locals {
  	table_ref_attributes NT_table_ref5 = new table_ref_attributes();
  }

  /**
   * Frame 272 binds column_name, which proc_key_value_pair action 0 registers as a symbol usage.
   */
  class proc_key_value_pair_locals {
  	column_name_attributes NT_column_name11 = new column_name_attributes();
  	column_name_attributes column_name = new column_name_attributes();
                proc_key_value_pair_locals(){
			this.NT_column_name11 = new column_name_attributes();
			this.column_name = new column_name_attributes();
			
                }
  }

  /**
   * Frame 280 binds the parameter; frame 279 creates this frame.
   */
  class vertical_union_param_pair_list_locals {
  	param_attributes NT_param12 = new param_attributes();
  }
  
  /**
   * Frames 283 and 284 bind the two parameters; frames 282, 285 and 287 create this frame.
   */
  class param_list_locals {
  	param_attributes NT_param13 = new param_attributes();
  	param_attributes NT_param14 = new param_attributes();
  }
  
  /**
   * Frames 217 and 223 bind the column reference and its alias; frame 216 creates this frame.
   */
  class column_with_alias_locals {
  	column_ref_attributes NT_column_ref1 = new column_ref_attributes();
  	column_name_attributes NT_column_name8 = new column_name_attributes();
  }

  /**
   * Frames 224, 225 and 233 bind these slots in field order; frames 215 and 241 create this frame.
   */
  class proc_column_with_alias_locals {
  	str_const_attributes NT_str_const10 = new str_const_attributes();
  	proc_data_type_attributes NT_proc_data_type1 = new proc_data_type_attributes();
  	column_name_attributes NT_column_name9 = new column_name_attributes();
  }

  /**
   * Frame 240 binds the alias; frames 234, 266 and 267 create this frame.
   */
  class agg_alias_locals {
  	column_name_attributes NT_column_name10 = new column_name_attributes();
  }
  
  /**
   * Frames 218 to 222 bind n1, n2, n3, sharp_name and n4; column_ref_action joins them into text.
   */
  class column_ref_locals {
  	name_attributes n1 = new name_attributes();
  	name_attributes n2 = new name_attributes();
  	name_attributes n3 = new name_attributes();
  	sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
  	name_attributes n4 = new name_attributes();
  	sharp_name_attributes sharp_name = new sharp_name_attributes();

		column_ref_locals(){
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
  }

  /**
   * Frames 230, 231 and 232 bind name1 to name3; udt_ref_action case 0 needs all three, case 1
   * only name1.
   */
  @SuppressWarnings("unused")
  class udt_ref_locals {
  	udt_name_attributes name1 = new udt_name_attributes();
  	udt_name_attributes name2 = new udt_name_attributes();
  	udt_name_attributes name3 = new udt_name_attributes();

		udt_ref_locals(){
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
  }

  /**
   * Frame 184 binds name, which table_name_action copies up.
   */
  class table_name_locals {
  	name_attributes NT_name8 = new name_attributes();
  	name_attributes name = new name_attributes();

		table_name_locals(){
			NT_name8 = new name_attributes();
			name = new name_attributes();
		}
  }
  
  /**
   * Frame 14 binds name, which column_name_action copies up.
   */
  @SuppressWarnings("unused")
  class column_name_locals {
  	name_attributes NT_name4 = new name_attributes();
  	name_attributes name = new name_attributes();

		column_name_locals(){
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
  }

  /**
   * Frames 444 and 445 bind the two string constants; frame 443 creates this frame.
   */
  class str_const2_list_locals {
  	str_const_attributes NT_str_const16 = new str_const_attributes();
  	str_const_attributes NT_str_const17 = new str_const_attributes();
  }
  
  /**
   * Frame 6 binds name, which sharp_name_action copies up.
   */
  @SuppressWarnings("unused")
  class sharp_name_locals {
  	name_attributes NT_name2 = new name_attributes();
  	name_attributes name = new name_attributes();

		sharp_name_locals(){
			NT_name2 = new name_attributes();
			name = new name_attributes();
		}
  }
  
  /**
   * Frame 11 binds element1 and frame 649 binds elementN. elementN is one holder reused for each
   * further element, so list action 2 must add each one before the next overwrites it.
   */
  @SuppressWarnings("unused")
  class base_table_element_list_locals {
  	base_table_element_attributes element1 = new base_table_element_attributes();
  	base_table_element_attributes elementN = new base_table_element_attributes();

		base_table_element_list_locals(){
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
  }

  /**
   * Frame 12 binds column_def, which base_table_element action 0 forwards.
   */
  @SuppressWarnings("unused")
  class base_table_element_locals {
  	column_def_attributes NT_column_def1 = new column_def_attributes();
  	column_def_attributes column_def = new column_def_attributes();

		base_table_element_locals(){
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
  }
  
  /**
   * Frames 116 and 124 bind the table reference and its column list; frame 115 creates this frame.
   */
  class references_spec_locals {
  	table_ref_attributes NT_table_ref2 = new table_ref_attributes();
  	column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
  }

  /**
   * Frames 311, 312 and 313 bind these slots; frames 310, 318, 320, 331, 333, 350 and 352 create
   * this frame.
   */
  class expr_tscript_arg_locals {
  	param_attributes NT_param16 = new param_attributes();
  	str_const_attributes NT_str_const15 = new str_const_attributes();
  	nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
  }

  /**
   * Frames 314 and 315 bind the two names; frames 309, 317, 328, 330, 347 and 349 create this
   * frame.
   */
  class expr_tscript_param_table_arg_locals {
  	name_attributes NT_name18 = new name_attributes();
  	name_attributes NT_name19 = new name_attributes();
  }
  
  /**
   * Frames 13, 15 and 92 bind column_name, data_type and isKey, which column_def action 0 reads
   * together to build one declaration.
   */
  @SuppressWarnings("unused")
  class column_def_locals {
  	column_name_attributes NT_column_name1 = new column_name_attributes();
  	data_type_attributes NT_data_type1 = new data_type_attributes();
  	column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
  	column_name_attributes column_name = new column_name_attributes();
  	data_type_attributes data_type = new data_type_attributes();

		column_def_locals(){
			NT_column_name1 = new column_name_attributes();
			NT_data_type1 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
  }
  
  /**
   * Frame 93 binds isKey. Every option in the list writes into this one holder, so once an option
   * sets it true no later option in the same list resets it.
   */
  @SuppressWarnings("unused")
  class column_def_opt_list_locals {
  	column_def_opt_attributes isKey = new column_def_opt_attributes();

		column_def_opt_list_locals(){
			isKey = new column_def_opt_attributes();
		}
  }

  // -------------------------------------------------------------------------
  class column_def_fuzzy_search_mode_locals {
  	/**
  	 * Frame 644 binds the string constant; frame 643 creates this frame.
  	 */
  	str_const_attributes NT_str_const21 = new str_const_attributes();
  }

  class column_def_memory_threshold_locals {
  	/**
  	 * Frame 647 binds the integer; frame 646 creates this frame.
  	 */
  	int_const_attributes NT_int_const31 = new int_const_attributes();
  }

  class opt_def_value_locals {
  	/**
  	 * Frame 96 binds the default value; frame 94 creates this frame.
  	 */
  	signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();
  }

  /**
   * Frames 162 and 163 bind the constant and parameter; frames 161, 380, 381, 385, 387, 630 and
   * 633 create this frame.
   */
  class const_param_expr_locals {
  	constant_attributes NT_constant2 = new constant_attributes();
  	param_attributes NT_param1 = new param_attributes();
  }

  /**
   * Frames 375 and 376 bind the signed constant and parameter; frame 374 creates this frame.
   */
  class signed_const_param_expr_locals {
  	signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
  	param_attributes NT_param17 = new param_attributes();
  }

  /**
   * Frames 98 to 108 bind the plain-named slots from int_const to interval_const in field order,
   * and constant_action cases 0 to 10 read them in the same order.
   */
  class constant_locals {
  	int_const_attributes NT_int_const25 = new int_const_attributes();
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
  
  /**
   * Frames 97, 109 and 110 bind constant, int_const and real_const, read by signed_constant cases
   * 0, 1 and 2.
   */
  class signed_constant_locals {
  	constant_attributes NT_constant1 = new constant_attributes();
  	int_const_attributes NT_int_const26 = new int_const_attributes();
  	real_const_attributes NT_real_const3 = new real_const_attributes();
  	constant_attributes constant = new constant_attributes();
  	int_const_attributes int_const = new int_const_attributes();
  	real_const_attributes real_const = new real_const_attributes();

		signed_constant_locals(){
		NT_constant1 = new constant_attributes();
		NT_int_const26 = new int_const_attributes();
		NT_real_const3 = new real_const_attributes();
		constant = new constant_attributes();
		int_const = new int_const_attributes();
		real_const = new real_const_attributes();}
  }
  
  /**
   * Action context of the sql rule: its locals are a new sql_locals, and its attributes arrive
   * from START_locals.NT_sql1 through frame 1.
   */
  class sql_action extends UserStackframeT<sql_attributes,sql_locals> {
    sql_action(Stackframe BP, IRuleInfo rule_info, sql_attributes attributes) {
      super(attributes, new sql_locals(), BP, rule_info);
    }

    /**
     * Only action 0 exists; it writes through this frame's own locals, so the statement goes to
     * the create_user_defined_type slot of this sql frame and no other.
     */
    @Override public void performAction(int _action_num, Parser parser) {
      sql_attributes _result = m_result;
      sql_locals _locals = m_locals;
      Parser _resolver = parser;
      // Narrows the base Parser to this resolver for its creation factory and AST-root methods; a
      // parser of another type would raise ClassCastException here.
      DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
      switch (_action_num) {
        case 0:
          // Builds the statement through the creation factory from the token at index 1 of this
          // frame; the cast requires the factory to return an ASTCreateUserDefinedTypeStatement.
          _result.currentStatement = (ASTCreateUserDefinedTypeStatement) _generated_resolver.getCreationFactory().createASTCreateUserDefinedTypeStatement(getTok(_resolver,this,1));
                  // The statement becomes an AST root before its name and elements are filled, so
                  // the root refers to the same object that create_user_defined_type_action later
                  // completes.
                  _generated_resolver.addASTRoot(_result.currentStatement);
          // Storing it in the child's slot is what lets create_user_defined_type_action see a
          // non-null statement; without this step its null checks skip setting the name and
          // elements.
          _locals.create_user_defined_type.statement = (ASTCreateUserDefinedTypeStatement)_result.currentStatement;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Attribute and local holders and semantic action classes for the table,
 * data type, subquery, select, into, column list and user-defined type rules.
 */

    // -----------------------------------------------------------------------
    // ACTIONS
    // -----------------------------------------------------------------------
    // action context for attributes: table_ref_attributes
    class table_ref_action extends UserStackframeT<table_ref_attributes,table_ref_locals>
    {
      /**
       * Each table_ref frame gets a fresh table_ref_locals, so the five name slots of one
       * reference never mix with those of another reference parsed elsewhere.
       */
      table_ref_action( Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes )
      {
        super( attributes, new table_ref_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        table_ref_attributes _result = (table_ref_attributes)m_result;
        table_ref_locals _locals = (table_ref_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          // name followed by a sharp name
          case 0:
          {
            // Factory overload with two tokens: the name token from frame 4 and the token of the
            // sharp_name that follows it, from frame 5.
            ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
            _result.res = table2;
            break;
          }

          // qualified name
          case 1:
          {
            // Same two-token overload, with both parts from name children: name1 from frame 4 and
            // name2 from frame 7.
            ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
            _result.res = table3;
            break;
          }

          // plain name, only if no table was built yet
          case 2:
          {
            // The guard keeps a two-part reference already built by case 0 or 1 of this frame;
            // only a bare reference without an earlier result gets the one-token form.
            if (_result.res == null) {
              ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
              _result.res = table1;
            }
            break;
          }

          // sharp name only
          case 3:
          {
            // Built from the sharp_name token alone, from frame 9; it overwrites any earlier
            // result of this frame.
            ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
            _result.res = table4;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: proc_data_type_attributes
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes,proc_data_type_locals>
    {
      proc_data_type_action( Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes )
      {
        super( attributes, new proc_data_type_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
        proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Copies the data_type child's DataType from frame 226 by reference, so setLength or
            // setPrecision applied to it by the child shows here too.
            _result.res = _locals.data_type.res;
            break;
          }

          case 1:
          {
            // Cases 1 to 4 ignore the locals and make a new DataType named after the keyword that
            // matched.
            _result.res = new DataType("CURSOR");
            break;
          }

          case 2:
          {
            _result.res = new DataType("ABAPITAB");
            break;
          }

          case 3:
          {
            _result.res = new DataType("ABAPSTRUCT");
            break;
          }

          case 4:
          {
            _result.res = new DataType("STRING");
            break;
          }

          case 5:
          {
            // Copies the udt_ref child's DataType from frame 229, built from one or three udt_name
            // tokens.
            _result.res = _locals.udt_ref.res;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_with_parens_attributes
    class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes,subquery_with_parens_locals>
    {
      subquery_with_parens_action( Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes )
      {
        super( attributes, new subquery_with_parens_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
        subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Passes the statement down: the subquery_no_parens child bound by frame 157 receives
            // this frame's statement as its own.
            _locals.subquery_no_parens.statement = _result.statement;
            break;
          }

          case 1:
          {
            // Same for the nested subquery_with_parens child from frame 453; each nesting level
            // copies again, so every level of parentheses carries the one statement.
            _locals.subquery_with_parens.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_no_parens_attributes
    class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes,subquery_no_parens_locals>
    {
      subquery_no_parens_action( Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes )
      {
        super( attributes, new subquery_no_parens_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
        subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Copies the statement into the subquery child bound by frame 158.
            _locals.subquery.statement = _result.statement;
            break;
          }

          case 1:
          {
            // Copies the statement into the subquery_set_select child bound by frame 427.
            _locals.subquery_set_select.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_set_select_attributes
    class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes,subquery_set_select_locals>
    {
      subquery_set_select_action( Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes )
      {
        super( attributes, new subquery_set_select_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_set_select_attributes _result = (subquery_set_select_attributes)m_result;
        subquery_set_select_locals _locals = (subquery_set_select_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Copies the statement into the subquery child bound by frame 421.
            _locals.subquery.statement = _result.statement;
            break;
          }

          case 1:
          {
            // Copies the statement into the subquery_with_parens child bound by frame 422.
            _locals.subquery_with_parens.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_select_attributes
    class subquery_select_action extends UserStackframeT<subquery_select_attributes,subquery_select_locals>
    {
      subquery_select_action( Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes )
      {
        super( attributes, new subquery_select_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_select_attributes _result = (subquery_select_attributes)m_result;
        subquery_select_locals _locals = (subquery_select_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // The null check covers a select reached with no statement passed down; the
            // select_clause child then keeps a null clause and its action does nothing.
            if(_result.statement != null) {
                // Hands the statement's existing select clause to the slot of frame 160, so
                // select_clause_action annotates that clause instead of a new one.
                _locals.select_clause.clause = _result.statement.getSelectClause();
            }
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_attributes
    class subquery_action extends UserStackframeT<subquery_attributes,subquery_locals>
    {
      subquery_action( Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes )
      {
        super( attributes, new subquery_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_attributes _result = (subquery_attributes)m_result;
        subquery_locals _locals = (subquery_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Copies the statement into the subquery_select child bound by frame 159, where its
            // select clause is read.
            _locals.subquery_select.statement = _result.statement;
            break;
          }

          case 1:
          {
            // Copies the statement into the subquery_with_parens child bound by frame 423.
            _locals.subquery_with_parens.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context: NullFrame
    class select_clause_action extends UserStackframeT<select_clause_attributes,NullFrame>
    {
      select_clause_action( Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes )
      {
        super( attributes, new NullFrame(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        select_clause_attributes _result = (select_clause_attributes)m_result;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Skips the start token when no clause was handed down by subquery_select.
            if(_result.clause != null) {
                 // The token at index 1 of this frame becomes the clause's start token.
                 _result.clause.setStartToken(getTok(_resolver,this,1));
            }
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: into_clause_attributes
    class into_clause_action extends UserStackframeT<into_clause_attributes,into_clause_locals>
    {
      into_clause_action( Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes )
      {
        super( attributes, new into_clause_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        into_clause_attributes _result = (into_clause_attributes)m_result;
        into_clause_locals _locals = (into_clause_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Registers the clause's variable usages in the resolver's full-access symbol table;
            // this dereferences the clause, so action 1 must have created it earlier in this
            // frame.
            _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
            break;
          }

          // builds the clause at the INTO keyword
          case 1:
          {
            // A new clause from the factory replaces whatever the result held before.
            _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
            _result.clause.setStartToken(getTok(_resolver,this,1));
            // Passes the list reference the column_name_list slot holds at this moment; if
            // column_name_list action 0 has not run yet, that reference is null, because that
            // action assigns a new list object.
            _result.clause.setColumnNameList(_locals.column_name_list.list);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: column_name_list_attributes
    class column_name_list_action extends UserStackframeT<column_name_list_attributes,column_name_list_locals>
    {
      column_name_list_action( Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes )
      {
        super( attributes, new column_name_list_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        column_name_list_attributes _result = (column_name_list_attributes)m_result;
        column_name_list_locals _locals = (column_name_list_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          // first column starts the list
          case 0:
          {
            // The list is created only when the first column is seen, so a column_name_list that
            // never reaches action 0 leaves list null.
            _result.list = new ArrayList();
            // Stores the column token from the column_name child, not a string, so list elements
            // are Token objects.
            _result.list.add(_locals.column1.res);
            break;
          }

          // each further column is appended
          case 1:
          {
            // Appends to the list made by action 0, which must run first. For columns a, b, c:
            // action 0 makes [a], then action 1 runs twice to give [a, b, c].
            _result.list.add(_locals.columnN.res);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: create_user_defined_type_attributes
    class create_user_defined_type_action extends UserStackframeT<create_user_defined_type_attributes,create_user_defined_type_locals>
    {
      create_user_defined_type_action( Stackframe BP, IRuleInfo rule_info, create_user_defined_type_attributes attributes )
      {
        super( attributes, new create_user_defined_type_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        create_user_defined_type_attributes _result = (create_user_defined_type_attributes)m_result;
        create_user_defined_type_locals _locals = (create_user_defined_type_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // First alternative, bound through frames 3 and 10: sets type name and element list on
            // the statement sql action 0 stored, and nothing at all when that statement is null.
            if(_result.statement != null) {
                _result.statement.setDefinedTypeName(_locals.type1.res);
                _result.statement.setTypeElements(_locals.elements1.res);
            }
            break;
          }

          case 1:
          {
            // Second alternative, with type2 from frame 650 and elements2 from frame 651, under
            // the same null check.
            if(_result.statement != null) {
                _result.statement.setDefinedTypeName(_locals.type2.res);
                _result.statement.setTypeElements(_locals.elements2.res);
            }
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: opt_cv_column_attributes
    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes,opt_cv_column_locals>
    {
      opt_cv_column_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes )
      {
        super( attributes, new opt_cv_column_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
        opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Combines the column name token from frame 358 and the data type from frame 359 into
            // a declaration whose direction is LOCAL.
            _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: opt_cv_column_list_attributes
    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes,opt_cv_column_list_locals>
    {
      opt_cv_column_list_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes )
      {
        super( attributes, new opt_cv_column_list_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
        opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Creates the empty list first; actions 1 and 2 add to it and would dereference null
            // without it.
            _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
            break;
          }

          case 1:
          {
            // Adds the first column, bound by frame 357.
            _result.res.addVariableDeclaration(_locals.element1.res);
            break;
          }

          case 2:
          {
            // Adds a later column from the shared elementN holder bound by frame 360, before the
            // next column overwrites that holder.
            _result.res.addVariableDeclaration(_locals.elementN.res);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: proc_param_name_attributes
    class proc_param_name_action extends UserStackframeT<proc_param_name_attributes,NullFrame>
    {
      proc_param_name_action( Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes )
      {
        super( attributes, new NullFrame(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Stores the token at index 1 of the frame as the parameter name.
            _result.res = getTok(_resolver,this,1);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

/*
 * Attribute and locals holders plus the action frames that map parsed
 * procedure and table type fragments to SQL data types and name tokens.
 */
        
        
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:					
					// Same token position as proc_param_name_action.
					_result.res = getTok(_resolver,this,1);
					break;		
				 default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        
        
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		/**
		 * Each data_type frame gets fresh data_type_locals, so the length tokens of one column's
		 * type never leak into another column's type.
		 */
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// Takes the char_varchar child's DataType from frame 16; the case that follows
					// changes this same object.
					_result.res =  _locals.c1.res;
					break;
                                case 1:
					// Sets the length on the object copied by case 0, using the int1 token from
					// frame 17; case 0 must have run first, because res is null otherwise.
					_result.res.setLength(_locals.int1.res);
					break;
				case 2:
					// Cases 2 to 7 follow the same copy-then-length pattern for VARCHAR1, VARCHAR2
					// and VARCHAR3, with lengths from int3, int4 and int5.
					_result.res =  _locals.varchar1.res;
					break;
                                case 3:
					_result.res.setLength(_locals.int3.res);
					break; 
                                case 4:
					_result.res =  _locals.varchar2.res;
					break;	
                                case 5:
					_result.res.setLength(_locals.int4.res);
					break;	
                                case 6:
					_result.res =  _locals.varchar3.res;
					break;	
                                case 7:
					_result.res.setLength(_locals.int5.res);
					break;	
				case 8:
					// Cases 8 to 11 do the same for the nchar and nvarchar children, with lengths
					// from int6 and int7.
					_result.res =  _locals.nchar.res;
					break;	
				case 9:
					_result.res.setLength(_locals.int6.res);
					break;	
                                case 10:
					_result.res =  _locals.nvarchar.res;
					break;	
				case 11:
					_result.res.setLength(_locals.int7.res);
					break;
                                case 12:
					// Created here rather than by a child; case 13 then sets its length from int8.
					_result.res = new DataType("ALPHANUM");
					break;
				case 13:
					_result.res.setLength(_locals.int8.res);
					break;
                                case 14:
					// Integer types other than INT or INTEGER are created directly; those two come
					// from the int child in case 16.
					_result.res = new DataType("TINYINT");
					break; 
				case 15:
					_result.res = new DataType("SMALLINT");
					break;	
                                case 16:
					_result.res =  _locals.i.res;
					break;	
				case 17:
					_result.res = new DataType("BIGINT");
					break;		
                                case 18:
					// Copies the decimal child's type; case 19 sets its length from int9 and case
					// 20 its precision from int10, both on this object.
					_result.res =  _locals.decimal.res;
					break;
				case 19:
					_result.res.setLength(_locals.int9.res);
					break;
                                case 20:
					_result.res.setPrecision(_locals.int10.res);
					break;	
                                case 21:
					// SMALLDECIMAL gets no length or precision from any case of this action.
					_result.res = new DataType("SMALLDECIMAL");
					break; 
				case 22:
					// FLOAT is created here, and case 23 may then set its length from int11.
					_result.res = new DataType("FLOAT");
					break;	
                                case 23:
					_result.res.setLength(_locals.int11.res);
					break;	
				case 24:
					_result.res = new DataType("REAL");
					break;
                                case 25:
					// The double child always yields DOUBLE, so both of its spellings arrive here
					// the same; REAL is made directly in case 24.
					_result.res =  _locals.dd.res;
					break; 
				case 26:
					_result.res = new DataType("DATE");
					break;	
                                case 27:
					_result.res = new DataType("TIME");
					break;	
				case 28:
					// TIMESTAMP or DATETIME from the timestamp child; the other date and time
					// types are created directly in cases 26, 27 and 29 to 32.
					_result.res =  _locals.timestamp.res;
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
					// NCLOB, NTEXT or the clob child's CLOB or TEXT, from the nclob child; a plain
					// CLOB is created directly in case 33.
					_result.res =  _locals.nclob.res;
					break; 
				case 35:
					_result.res = new DataType("BLOB");
					break;	
                                case 36:
					// BINARY and VARBINARY get their lengths in cases 37 and 39, from int12 and
					// int13.
					_result.res = new DataType("BINARY");
					break;	
				case 37:
					_result.res.setLength(_locals.int12.res);
					break;
				case 38:
					_result.res = new DataType("VARBINARY");
					break;	
                                case 39:
					_result.res.setLength(_locals.int13.res);
					break;	
				case 40:
					_result.res = new DataType("RAW");
					break;
                                case 41:
					_result.res = new DataType("TEXT");
					break; 
				case 42:
					// SHORTTEXT gets its length in case 43, from int15.
					_result.res = new DataType("SHORTTEXT");
					break;	
                                case 43:
					_result.res.setLength(_locals.int15.res);
					break;	
				case 44:
					// The spatial types are created directly; ST_POINTZ, ST_POINTM and ST_POINTZM
					// then get a length from int16, int17 or int18 in cases 47, 49 and 51, and
					// case 52 sets a precision from int19.
					_result.res = new DataType("ST_GEOMETRY");
					break;
				case 45:
					_result.res = new DataType("ST_POINT");
					break;	
                                case 46:
					_result.res = new DataType("ST_POINTZ");
					break; 
				case 47:
					_result.res.setLength(_locals.int16.res);
					break;	
                                case 48:
					_result.res = new DataType("ST_POINTM");
					break;	
				case 49:
					_result.res.setLength(_locals.int17.res);
					break;
				case 50:
					_result.res = new DataType("ST_POINTZM");
					break;	
                                case 51:
					_result.res.setLength(_locals.int18.res);
					break;	
				case 52:
					_result.res.setPrecision(_locals.int19.res);
					break;
                                case 53:
					// BOOLEAN takes no length or precision in this action.
					_result.res = new DataType("BOOLEAN");
					break; 
				default:
				    assertUnexpectedActionNumber();
			}
		}
	}                
                
                
        
        /**
         * Distinguishes only the three spellings; the DataType keeps the keyword as matched, so
         * CHAR and CHARACTER stay different names.
         */
        class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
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
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}	 
        
                
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
                                case 1:
					_result.res = new DataType("CHARACTER");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        /**
         * Unlike char_varchar, case 0 here is VARCHAR, so equal case numbers do not mean the same
         * type across these two actions.
         */
        class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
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
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Single-case action; varchar2_action and varchar3_action follow the same shape with their own
	 * type names.
	 */
	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR1");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR2");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR3");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
                
        class nchar_action extends UserStackframeT<nchar_attributes,nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NCHAR");
					break;
                                case 1:
					// The char child's type is passed up as is, so this branch returns CHAR or
					// CHARACTER rather than NCHAR.
					_result.res =  _locals.c.res;
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
	
	 class nvarchar_action extends UserStackframeT<nvarchar_attributes,nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NVARCHAR");
					break;
                                case 1:
					// Takes the varchar child's result, which may be VARCHAR, CHAR or CHARACTER.
					_result.res =  _locals.varchar.res;
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	} 
        
        /**
         * Keeps INT and INTEGER as separate names instead of folding them into one.
         */
        class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("INT");
					break;
                                case 1:
					_result.res = new DataType("INTEGER");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        /**
         * Four spellings, each kept as its own name; length and precision are set afterwards by
         * data_type_action.
         */
        class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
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
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        /**
         * Both cases create DOUBLE, so callers cannot tell which alternative matched.
         */
        class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("DOUBLE");
					break;
                                case 1:
					_result.res = new DataType("DOUBLE");
					break;    
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
   
        
        /**
         * TIMESTAMP and DATETIME remain distinct names in the result.
         */
        class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("TIMESTAMP");
					break;
                                case 1:
					_result.res = new DataType("DATETIME");
					break;    
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        
        /**
         * Case 1 names the type TEXT; data_type_action case 41 also creates a TEXT type directly.
         */
        class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CLOB");
					break;
                                case 1:
					_result.res = new DataType("TEXT");
					break;    
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
                
        class nclob_action extends UserStackframeT<nclob_attributes,nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NCLOB");
					break;
                                case 1:
					_result.res =  new DataType("NTEXT");
					break; 
                                case 2:
					// The clob child's result, CLOB or TEXT, replaces the national type name.
					_result.res =  _locals.clob.res;
					break; 				
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}  
          
        
        /**
         * This rule yields nothing: frames 271 and 274 pass Stackframe.nullFrame as its
         * attributes, and its only step records a usage.
         */
        class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals> {
                proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
                        super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
                }
                public void performAction(int _action_num, Parser parser) {
                        proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
                        Parser _resolver = parser;
                        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
                        switch (_action_num) {
                                case 0:
                                        // Adds the column name token from frame 272 to the
                                        // resolver's current symbols as a usage.
                                        _generated_resolver.addUsageToCurrentSymbols (_locals.column_name.res);
                                        break;         
                                default:
                                    assertUnexpectedActionNumber();
                        }
                }
        }


	/**
	 * Builds the reference as text by joining tokens with concatDot2Token; cases 1 and 2 extend
	 * the text built so far.
	 */
	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals>
	{
		column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes)
		{super(attributes, new column_ref_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_ref_attributes _result = m_result; column_ref_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Starts the text with the first name's lexeme; m_lexem is read directly, so frame
				// 218 must have stored a token.
				_result.res = _locals.n1.res.m_lexem;
				break;
			case 1: // Action
			{
				String res = _result.res;
				// Appends whatever concatDot2Token returns for n2; String.valueOf turns a null res
				// into the text null, so case 0 has to come first.
				_result.res = new StringBuilder(String.valueOf(res)).	append(_generated_resolver.concatDot2Token(_locals.n2.res)).toString();
			}
			break;
			case 2: // Action
			{
				String res = _result.res;
				// Same extension with n3, giving up to three joined parts when cases 0, 1 and 2
				// run in order.
				_result.res = new StringBuilder(String.valueOf(res)).	append(_generated_resolver.concatDot2Token(_locals.n3.res)).toString();}
			break;
			case 3: // Action
				// Starts over from the sharp_name's lexeme and appends n4, discarding any text
				// built by cases 0 to 2.
				_result.res = new StringBuilder(String.valueOf(_locals.sharp_name.res.m_lexem)).append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString();
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
	{
		udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes)
		{super(attributes, new udt_ref_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			udt_ref_attributes _result = m_result; udt_ref_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Three-part form from name1, name2 and name3, bound by frames 230 to 232; it
				// always replaces any earlier value.
				_result.res = new DataType(_locals.name1.res,_locals.name2.res,_locals.name3.res, true);	break;
			case 1: // Action
				// One-part form only while nothing was built, so a three-part type from case 0
				// survives.
				if(_result.res == null){
					_result.res = new DataType(_locals.name1.res, true);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame>
	{
		name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			name_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Case 0 takes index 1 of the frame, and case 1 index 2 instead.
				_result.res = getTok(_resolver, this, 1);	break;
			case 1: // Action
				_result.res = getTok(_resolver, this, 2);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals>
	{
		table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes){
			super(attributes, new table_name_locals(), BP, rule_info);
		}
			public void performAction(int _action_num, Parser parser)
			{
				table_name_attributes _result = m_result; table_name_locals _locals = m_locals; Parser _resolver = parser;
				DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
				switch(_action_num)
				{
				case 0: // Action
					// Passes the name child's token from frame 184 up unchanged.
					_result.res = _locals.name.res;	break;
				default:
					assertUnexpectedActionNumber();
				}
		}
	}
	@SuppressWarnings("unused")
	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals>
	{
		column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes)
		{super(attributes, new column_name_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_name_attributes _result = m_result; column_name_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Passes the name child's token from frame 14 up unchanged.
				_result.res = _locals.name.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame>
	{
		udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			udt_name_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Index 1 or, in case 1, index 2 of the frame, as in name_action.
				_result.res = getTok(_resolver, this, 1);	break;
			case 1: // Action
				_result.res = getTok(_resolver, this, 2);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
	{
		sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes)
		{super(attributes, new sharp_name_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			sharp_name_attributes _result = m_result; sharp_name_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Passes the name child's token from frame 6 up unchanged.
				_result.res = _locals.name.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
	{
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes)
		{super(attributes, new base_table_element_list_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_list_attributes _result = m_result; base_table_element_list_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Creates the list before any element is added; actions 1 and 2 rely on it.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause(); break;
			case 1: // Action
				// Adds the first element, bound by frame 11.
				_result.res.addVariableDeclaration(_locals.element1.res); break;
			case 2: // Action
				// Adds a further element from the reused elementN holder of frame 649; for columns
				// a, b, c, action 1 adds a and action 2 runs twice for b and c.
				_result.res.addVariableDeclaration(_locals.elementN.res); break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals>
	{
		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes)
		{super(attributes, new base_table_element_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_attributes _result = m_result; base_table_element_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Forwards the column_def child's declaration from frame 12.
				_result.res = _locals.column_def.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals>
	{
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes)
		{super(attributes, new column_def_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_def_attributes _result = m_result; column_def_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			{_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
			// Unboxes the flag from frame 92; it starts false, so a column without a flag-setting
			// option stays unkeyed.
			if(_locals.isKey.isKey){
				_result.res.setIsKey();
			}
			break;}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals>
	{
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes)
		{super(attributes, new column_def_opt_list_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_def_opt_list_attributes _result = m_result; column_def_opt_list_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
			switch(_action_num)
			{
			case 0: // Action
				/*column def opt list list*/
				_result.isKey= _locals.isKey.isKey;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame>
				{
				column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes)
				{super(attributes, new NullFrame(), BP, rule_info);}
				public void performAction(int _action_num, Parser parser)
				{
				column_def_opt_attributes _result = m_result; Parser _resolver = parser;
				DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
				switch(_action_num)
				{
				case 0: // Action
				// The option alternative with this action sets the shared holder true; no step
				// here sets it back.
				_result.isKey = true;	break;
				default:
				assertUnexpectedActionNumber();
				}
				}
				}

	class constant_action extends UserStackframeT<constant_attributes, constant_locals>
	{
		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes)
		{super(attributes, new constant_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
	{
			constant_attributes _result = m_result; constant_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Each case forwards the token of the constant kind that matched, from frames 98
				// to 108 in case order.
				_result.res = _locals.int_const.res;	break;
			case 1: // Action
				_result.res = _locals.bit_const.res;	break;
			case 2: // Action
				_result.res = _locals.hex_const.res;	break;
			case 3: // Action
				_result.res = _locals.bstr_const.res;	break;
			case 4: // Action
				_result.res = _locals.real_const.res;	break;
			case 5: // Action
				_result.res = _locals.str_const.res;	break;
			case 6: // Action
				_result.res = _locals.nstr_const.res;	break;
			case 7: // Action
				_result.res = _locals.date_const.res;	break;
			case 8: // Action
				_result.res = _locals.time_const.res;	break;
			case 9: // Action
				_result.res = _locals.timestamp_const.res;	break;
			case 10: // Action
				_result.res = _locals.interval_const.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals>
	{
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes)
		{super(attributes, new signed_constant_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			signed_constant_attributes _result = m_result; signed_constant_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Cases 0 to 2 forward the token of the constant, int_const or real_const child,
				// bound by frames 97, 109 and 110.
				_result.res = _locals.constant.res;break;
			case 1: // Action
				_result.res = _locals.int_const.res;break;
			case 2: // Action
				_result.res = _locals.real_const.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame>
	{
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			nstr_const_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			// Stores the token at index 1 of the frame, with its text unconverted.
			_result.res = getTok(_resolver, this, 1);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class date_const_action extends UserStackframeT<date_const_attributes, NullFrame>
	{
		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			date_const_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			_result.res = getTok(_resolver, this, 1);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class time_const_action extends UserStackframeT<time_const_attributes, NullFrame>
	{
		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			time_const_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			_result.res = getTok(_resolver, this, 1);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	
	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}

	class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}

	class param_action extends UserStackframeT<param_attributes, NullFrame> {
		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {
			case 0:
				{
					 // Records the token at index 1 as a usage in the current symbols, then stores
					 // the same token as the result.
					 _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));((_result).res) = getTok(_resolver, this, 1);
				}
				break;
			case 1:
				{
					 // Same for the token at index 2 of the frame.
					 _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));((_result).res) = getTok(_resolver, this, 2);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {
			case 0:
				{
					 // Table variables are recorded as usages the same way as parameters.
					 _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));((_result).res) = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}


  // Builds the stack frame for the given frame number; unknown numbers get an empty frame.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {

    {
      // Each case reads the parent frame through m_current.m_BP and casts its m_local_base to the
      // locals type of the calling rule; a parent of another rule makes the cast throw
      // ClassCastException.
      switch(frame_num) {

        case 0 : {
        {
          // Frame 0 is the start rule: no attributes, and START_locals supplies the NT_sql1 slot
          // that frame 1 binds.
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new START_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 1 : {
        {
          // The sql frame's attributes are the START frame's NT_sql1 object itself, so whatever
          // sql_action writes is visible to the start frame.
          sql_attributes address_of = ((START_locals) m_current.m_BP.ptr().
            m_local_base).NT_sql1;
          return new sql_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 2 : {
        {
          // Binds the child to sql_locals.create_user_defined_type, the slot sql action 0 writes
          // the statement into.
          create_user_defined_type_attributes address_of =
            ((sql_locals) m_current.m_BP.ptr().m_local_base).
            create_user_defined_type;
          return new create_user_defined_type_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 3 : {
        {
          // Type name slot of the first alternative, read by create_user_defined_type action 0.
          table_ref_attributes address_of = ((
            create_user_defined_type_locals) m_current.m_BP.ptr().
            m_local_base).type1;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 4 : {
        {
          // Frames 4 and 5 bind the name and sharp_name slots that table_ref case 0 combines.
          name_attributes address_of = ((table_ref_locals) m_current.m_BP.
            ptr().m_local_base).name1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 5 : {
        {
          sharp_name_attributes address_of = ((table_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sname2;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 6 : {
        {
          // Inside sharp_name, the name child writes to sharp_name_locals.name, which
          // sharp_name_action copies up.
          name_attributes address_of = ((sharp_name_locals) m_current.m_BP.
            ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 7 : {
        {
          // Frames 7 and 8 bind name2 and sname3; table_ref case 1 reads name2 together with
          // name1.
          name_attributes address_of = ((table_ref_locals) m_current.m_BP.
            ptr().m_local_base).name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 8 : {
        {
          sharp_name_attributes address_of = ((table_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sname3;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 9 : {
        {
          // Frame 9 binds sname, the only input of table_ref case 3.
          sharp_name_attributes address_of = ((table_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sname;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 10 : {
        {
          // Element list of the first alternative; its own frames 11 and 649 fill the elements.
          base_table_element_list_attributes address_of = ((
            create_user_defined_type_locals) m_current.m_BP.ptr().
            m_local_base).elements1;
          return new base_table_element_list_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 11 : {
        {
          base_table_element_attributes address_of = ((
            base_table_element_list_locals) m_current.m_BP.ptr().
            m_local_base).element1;
          return new base_table_element_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 12 : {
        {
          // column_def's result is base_table_element_locals.column_def, which base_table_element
          // action 0 forwards.
          column_def_attributes address_of = ((
            base_table_element_locals) m_current.m_BP.ptr().
            m_local_base).column_def;
          return new column_def_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 13 : {
        {
          // Frames 13, 15 and 92 bind the three inputs of column_def_action.
          column_name_attributes address_of = ((column_def_locals) 
            m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 14 : {
        {
          name_attributes address_of = ((column_name_locals) m_current.m_BP.
            ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 15 : {
        {
          data_type_attributes address_of = ((column_def_locals) 
            m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 16 : {
        {
          // Frames in 16 to 47 and 76 to 86 that cast to data_type_locals bind its slots; each
          // data_type case reads one of them.
          char_varchar_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).c1;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 17 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int1;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 18 : {
        {
          varchar1_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).varchar1;
          return new varchar1_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 19 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int3;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 20 : {
        {
          varchar2_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).varchar2;
          return new varchar2_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 21 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int4;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 22 : {
        {
          varchar3_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).varchar3;
          return new varchar3_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 23 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int5;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 24 : {
        {
          nchar_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).nchar;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 25 : {
        {
          // The char child of nchar writes to nchar_locals.c, not to data_type_locals.
          char_attributes address_of = ((nchar_locals) m_current.m_BP.ptr().
            m_local_base).c;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 26 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int6;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 27 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // An opt_collate frame has no attributes; its locals offer the NT_name5 slot that frame
          // 28 binds.
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 28 : {
        {
          name_attributes address_of = ((opt_collate_locals) m_current.m_BP.
            ptr().m_local_base).NT_name5;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 29 : {
        {
          nvarchar_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).nvarchar;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 30 : {
        {
          // The varchar child of nvarchar writes to nvarchar_locals.varchar.
          varchar_attributes address_of = ((nvarchar_locals) m_current.m_BP.
            ptr().m_local_base).varchar;
          return new varchar_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 31 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int7;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 32 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 33 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int8;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 34 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 35 : {
        {
          int_attributes address_of = ((data_type_locals) m_current.m_BP.ptr()
            .m_local_base).i;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 36 : {
        {
          decimal_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).decimal;
          return new decimal_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 37 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int9;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 38 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int10;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 39 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int11;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 40 : {
        {
          double_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).dd;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 41 : {
        {
          timestamp_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).timestamp;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 42 : {
        {
          nclob_attributes address_of = ((data_type_locals) m_current.m_BP.
            ptr().m_local_base).nclob;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 43 : {
        {
          // The clob child of nclob writes to nclob_locals.clob.
          clob_attributes address_of = ((nclob_locals) m_current.m_BP.ptr()
            .m_local_base).clob;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 44 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 45 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int12;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 46 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int13;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 47 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 50 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // Frames given Stackframe.nullFrame build a plain UserStackframeT: the rule yields no
          // attributes and has no action class, but its locals give its children slots to write
          // into.
          return new UserStackframeT(address_of, new fulltext_elem_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 51 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new language_subrule_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 52 : {
        {
          column_name_attributes address_of = ((language_subrule_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name2;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 54 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 55 : {
        {
          str_const_attributes address_of = ((possible_language_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const1;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 56 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 60 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new every_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 61 : {
        {
          int_const_attributes address_of = ((every_clause_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 63 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 64 : {
        {
          int_const_attributes address_of = ((after_clause_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 66 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new every_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 67 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 69 : {
        {
          column_name_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name3;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 70 : {
        {
          str_const_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const2;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 74 : {
        {
          real_const_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_real_const1;
          return new real_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 75 : {
        {
          str_const_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const3;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 76 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 78 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 79 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 80 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int16;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 81 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 82 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 83 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 84 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const22;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 85 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int18;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 86 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 92 : {
        {
          // column_def_opt_list's result is the isKey holder of column_def_locals.
          column_def_opt_list_attributes address_of = ((column_def_locals) 
            m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_list_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 93 : {
        {
          // Every option binds the same isKey holder of column_def_opt_list_locals.
          column_def_opt_attributes address_of = ((column_def_opt_list_locals) 
            m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 94 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_def_value_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 96 : {
        {
          // The default value's signed constant goes to opt_def_value_locals.
          signed_constant_attributes address_of = ((opt_def_value_locals) 
            m_current.m_BP.ptr().m_local_base).NT_signed_constant1;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 97 : {
        {
          constant_attributes address_of = ((signed_constant_locals) 
            m_current.m_BP.ptr().m_local_base).constant;
          return new constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 98 : {
        {
          // Frames 98 to 108 bind the constant_locals slots in the order constant_action reads
          // them.
          int_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 99 : {
        {
          bit_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).bit_const;
          return new bit_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 100 : {
        {
          hex_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).hex_const;
          return new hex_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 101 : {
        {
          bstr_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).bstr_const;
          return new bstr_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 102 : {
        {
          real_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 103 : {
        {
          str_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).str_const;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 104 : {
        {
          nstr_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).nstr_const;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 105 : {
        {
          date_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).date_const;
          return new date_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 106 : {
        {
          time_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).time_const;
          return new time_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 107 : {
        {
          timestamp_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).timestamp_const;
          return new timestamp_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 108 : {
        {
          interval_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).interval_const;
          return new interval_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 109 : {
        {
          int_const_attributes address_of = ((signed_constant_locals) 
            m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 110 : {
        {
          real_const_attributes address_of = ((signed_constant_locals) 
            m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 115 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new references_spec_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 116 : {
        {
          // A table_ref here writes to references_spec_locals, so one action class serves
          // different parents through different slots.
          table_ref_attributes address_of = ((references_spec_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref2;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 124 : {
        {
          column_name_list_attributes address_of = ((references_spec_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list1;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 125 : {
        {
          // column1 is bound once; frame 126 binds columnN for every following column.
          column_name_attributes address_of = ((column_name_list_locals) 
            m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 126 : {
        {
          column_name_attributes address_of = ((column_name_list_locals) 
            m_current.m_BP.ptr().m_local_base).columnN;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 129 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 133 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // Frames that only supply expression locals; expr_locals holds the name slot bound by
          // frame 641.
          return new UserStackframeT(address_of, new expr_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 141 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 142 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 143 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 144 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 145 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 147 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 148 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 149 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 151 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 153 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 154 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 155 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new exists_pred_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 156 : {
        {
          // Start of the subquery chain used by exists; the statement in this slot is what gets
          // copied down.
          subquery_with_parens_attributes address_of = ((exists_pred_locals) 
            m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 157 : {
        {
          subquery_no_parens_attributes address_of = ((
            subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).
            subquery_no_parens;
          return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 158 : {
        {
          subquery_attributes address_of = ((subquery_no_parens_locals) 
            m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 159 : {
        {
          subquery_select_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).subquery_select;
          return new subquery_select_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 160 : {
        {
          // select_clause's attributes are subquery_select_locals.select_clause, the field
          // subquery_select action 0 fills.
          select_clause_attributes address_of = ((subquery_select_locals) 
            m_current.m_BP.ptr().m_local_base).select_clause;
          return new select_clause_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 161 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 162 : {
        {
          constant_attributes address_of = ((const_param_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_constant2;
          return new constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 163 : {
        {
          param_attributes address_of = ((const_param_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 164 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 167 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 168 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 169 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 170 : {
        {
          column_name_attributes address_of = ((opt_column_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name6;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 171 : {
        {
          column_name_attributes address_of = ((opt_column_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name7;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 172 : {
        {
          name_attributes address_of = ((expr_alias_locals) m_current.m_BP.
            ptr().m_local_base).NT_name6;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 173 : {
        {
          name_attributes address_of = ((expr_alias_locals) m_current.m_BP.
            ptr().m_local_base).NT_name7;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 175 : {
        {
          // Binds NT_into_clause1; into_clause action 1 builds the clause inside it.
          into_clause_attributes address_of = ((subquery_select_locals) 
            m_current.m_BP.ptr().m_local_base).NT_into_clause1;
          return new into_clause_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 176 : {
        {
          // column_name_list inside into writes to into_clause_locals.column_name_list, the list
          // into_clause action 1 reads.
          column_name_list_attributes address_of = ((into_clause_locals) 
            m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 180 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 181 : {
        {
          table_ref_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref3;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 182 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 183 : {
        {
          table_name_attributes address_of = ((opt_table_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_name1;
          return new table_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 184 : {
        {
          name_attributes address_of = ((table_name_locals) m_current.m_BP.
            ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 185 : {
        {
          table_name_attributes address_of = ((opt_table_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_name2;
          return new table_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 187 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_key_value_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 188 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_key_value_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const5;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 189 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_key_value_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const6;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 190 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_value_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 191 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_value_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const7;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 192 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_value_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const8;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 193 : {
        {
          name_attributes address_of = ((opt_parameter_key_value_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name9;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 194 : {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const9;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 195 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_value_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 196 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_key_value_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 197 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 200 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 201 : {
        {
          proc_param_name_attributes address_of = ((proc_named_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_proc_param_name1;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 202 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 203 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 204 : {
        {
          sharp_name_attributes address_of = ((proc_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 205 : {
        {
          name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name10;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 206 : {
        {
          sharp_name_attributes address_of = ((proc_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 207 : {
        {
          name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name11;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 208 : {
        {
          sharp_name_attributes address_of = ((proc_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 209 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_ce_call_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 210 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param2;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 212 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param3;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 213 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param4;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 215 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_column_with_alias_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 216 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new column_with_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 217 : {
        {
          column_ref_attributes address_of = ((column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_ref1;
          return new column_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 218 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 219 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 220 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 221 : {
        {
          sharp_name_attributes address_of = ((column_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sharp_name;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 222 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 223 : {
        {
          column_name_attributes address_of = ((column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name8;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 224 : {
        {
          str_const_attributes address_of = ((proc_column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 225 : {
        {
          proc_data_type_attributes address_of = ((
            proc_column_with_alias_locals) m_current.m_BP.ptr().
            m_local_base).NT_proc_data_type1;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 226 : {
        {
          // proc_data_type's data_type branch; its result feeds proc_data_type case 0.
          data_type_attributes address_of = ((proc_data_type_locals) 
            m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 227 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_array_size_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 228 : {
        {
          int_const_attributes address_of = ((opt_array_size_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const27;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 229 : {
        {
          // proc_data_type's udt_ref branch; its result feeds case 5.
          udt_ref_attributes address_of = ((proc_data_type_locals) 
            m_current.m_BP.ptr().m_local_base).udt_ref;
          return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 230 : {
        {
          // Frames 230 to 232 bind the three udt_name slots, in the order udt_ref case 0 passes
          // them.
          udt_name_attributes address_of = ((udt_ref_locals) m_current.m_BP.
            ptr().m_local_base).name1;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 231 : {
        {
          udt_name_attributes address_of = ((udt_ref_locals) m_current.m_BP.
            ptr().m_local_base).name2;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 232 : {
        {
          udt_name_attributes address_of = ((udt_ref_locals) m_current.m_BP.
            ptr().m_local_base).name3;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 233 : {
        {
          column_name_attributes address_of = ((proc_column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name9;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 234 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 238 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 239 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 240 : {
        {
          column_name_attributes address_of = ((agg_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name10;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 241 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_column_with_alias_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 244 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param5;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 245 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param6;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 248 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 249 : {
        {
          table_ref_attributes address_of = ((
            proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().
            m_local_base).NT_table_ref4;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 252 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 254 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 255 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 256 : {
        {
          table_ref_attributes address_of = ((proc_ce_olap_view_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref5;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 258 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param7;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 260 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_str_const_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 261 : {
        {
          str_const_attributes address_of = ((opt_str_const_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 262 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param8;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 263 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_str_const_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 264 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param9;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 266 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 267 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 269 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param10;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 271 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // proc_key_value_pair takes Stackframe.nullFrame as attributes yet still has its own
          // action class.
          return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 272 : {
        {
          column_name_attributes address_of = ((proc_key_value_pair_locals) 
            m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 273 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 274 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 276 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param11;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 279 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 280 : {
        {
          param_attributes address_of = ((vertical_union_param_pair_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param12;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 282 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new param_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 283 : {
        {
          param_attributes address_of = ((param_list_locals) m_current.m_BP.
            ptr().m_local_base).NT_param13;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 284 : {
        {
          param_attributes address_of = ((param_list_locals) m_current.m_BP.
            ptr().m_local_base).NT_param14;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 285 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new param_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 286 : {
        {
          str_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 287 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new param_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 288 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param15;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 289 : {
        {
          int_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const28;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 290 : {
        {
          str_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const13;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 291 : {
        {
          int_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const29;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 292 : {
        {
          int_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const30;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 293 : {
        {
          str_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const14;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 294 : {
        {
          proc_param_name_unquoted_attributes address_of = ((
            proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).
            NT_proc_param_name_unquoted1;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 295 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 296 : {
        {
          name_attributes address_of = ((proc_named_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name16;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 297 : {
        {
          name_attributes address_of = ((proc_named_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name17;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 298 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 299 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 301 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 302 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 304 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 305 : {
        {
          column_name_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 306 : {
        {
          column_name_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name12;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 307 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 308 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 309 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 310 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 311 : {
        {
          param_attributes address_of = ((expr_tscript_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param16;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 312 : {
        {
          str_const_attributes address_of = ((expr_tscript_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const15;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 313 : {
        {
          nstr_const_attributes address_of = ((expr_tscript_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 314 : {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name18;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 315 : {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name19;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 316 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 317 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 318 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 319 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 320 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 321 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 322 : {
        {
          subquery_with_parens_attributes address_of = ((
            table_term_locals) m_current.m_BP.ptr().m_local_base).
            NT_subquery_with_parens2;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 323 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 324 : {
        {
          column_name_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list4;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 325 : {
        {
          column_name_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name13;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 326 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 327 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 328 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 329 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 330 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 331 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 332 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 333 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 334 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 336 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 339 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 341 : {
        {
          table_variable_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_variable1;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 342 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 343 : {
        {
          column_name_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 344 : {
        {
          column_name_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name14;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 345 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 346 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 347 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 348 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 349 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 350 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 351 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 352 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 353 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 355 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 356 : {
        {
          // opt_cv_column_list's result sits in table_term_locals; frames 357 and 360 fill its
          // elements.
          opt_cv_column_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
          return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 357 : {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals) 
            m_current.m_BP.ptr().m_local_base).element1;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 358 : {
        {
          column_name_attributes address_of = ((opt_cv_column_locals) 
            m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 359 : {
        {
          data_type_attributes address_of = ((opt_cv_column_locals) 
            m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 360 : {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals) 
            m_current.m_BP.ptr().m_local_base).elementN;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 362 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 364 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 366 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 374 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new signed_const_param_expr_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 375 : {
        {
          signed_constant_attributes address_of = ((
            signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).
            NT_signed_constant2;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 376 : {
        {
          param_attributes address_of = ((signed_const_param_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param17;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 380 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 381 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 385 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 387 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 395 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 399 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 400 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 420 : {
        {
          subquery_set_select_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
          return new subquery_set_select_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 421 : {
        {
          subquery_attributes address_of = ((subquery_set_select_locals) 
            m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 422 : {
        {
          subquery_with_parens_attributes address_of = ((
            subquery_set_select_locals) m_current.m_BP.ptr().
            m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 423 : {
        {
          subquery_with_parens_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 425 : {
        {
          subquery_set_select_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
          return new subquery_set_select_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 427 : {
        {
          subquery_set_select_attributes address_of = ((
            subquery_no_parens_locals) m_current.m_BP.ptr().
            m_local_base).subquery_set_select;
          return new subquery_set_select_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 432 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 434 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref6;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 435 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 436 : {
        {
          table_ref_attributes address_of = ((hint_table_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref7;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 437 : {
        {
          table_ref_attributes address_of = ((hint_table_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref8;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 439 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref9;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 440 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref10;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 443 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new str_const2_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 444 : {
        {
          str_const_attributes address_of = ((str_const2_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const16;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 445 : {
        {
          str_const_attributes address_of = ((str_const2_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const17;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 447 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref11;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 449 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 452 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 453 : {
        {
          subquery_with_parens_attributes address_of = ((
            subquery_with_parens_locals) m_current.m_BP.ptr().
            m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 454 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new predicate_left_is_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 457 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens6;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 462 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 463 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens7;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 465 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens8;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 467 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens9;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 470 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new predicate_left_is_expr_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 474 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 476 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens10;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 478 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens11;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 480 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 481 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 482 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 483 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens12;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 485 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 487 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 488 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 489 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens13;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 494 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 495 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 496 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 497 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_name_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 498 : {
        {
          name_attributes address_of = ((expr_name_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name20;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 499 : {
        {
          name_attributes address_of = ((expr_name_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name21;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // Numbers below 500 with no case, such as 48 or 49, get an empty frame.
        default :
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
          m_current.m_BP.ptr(), rule_info);
      }
    }
  }


	// ------------------------------------------------------------------------------------------------------------------------
	// ---- Frame creation
	// ------------------------------------------------------------------------------------------------------------------------

	Stackframe createFrame1(final int frame_num, final IRuleInfo rule_info) {

		// Second half of the frame table, numbers 500 to 999, using the same parent-locals binding
		// as createFrame0.
		switch (frame_num) {
		case 500: { // column_ref using column_ref attributes
			// expr_term's column reference writes to expr_term_locals.NT_column_ref2.
			final column_ref_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2;
			return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 501: { // subquery_with_parens using subquery_with_parens attributes
			final subquery_with_parens_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 502: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 503: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_odbc_locals>(attributes, new expr_odbc_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 504: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, func_locals>(attributes, new func_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 512: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 513: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 515: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 516: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 517: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 521: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 525: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 526: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 527: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 528: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 530: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 531: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 532: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 533: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 541: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 542: {

			final NullFrame attributes = Stackframe.nullFrame;
			// to_data_type frame whose slots frames 543 to 551 bind.
			return new UserStackframeT<NullFrame, to_data_type_locals>(attributes, new to_data_type_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 543: {

			final char_varchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
			return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 544: {

			final clob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_clob2;
			return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 545: {

			final decimal_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_decimal2;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 546: {

			final double_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_double2;
			return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 547: {

			final int_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int2;
			return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 548: {

			final nchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nchar2;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 549: {

			final nclob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nclob2;
			return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 550: {

			final nvarchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 551: {

			final timestamp_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_timestamp2;
			return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 552: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, to_data_type_with_paren_locals>(attributes,
					new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);

		}
		case 553: {

			final decimal_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_decimal3;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 554: {

			final char_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_char2;
			return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 555: {

			final nchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nchar3;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 556: {

			final nvarchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 557: {

			final varchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_varchar2;
			return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 560: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 566: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 568: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 570: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 572: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 574: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 588: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 591: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 592: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 594: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 595: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 596: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 599: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 602: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 603: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 604: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 606: { // using str_const_attributes attributes

			final str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 607: { // using str_const_attributes attributes

			final str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 608: { // using str_const_attributes attributes

			final str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 609: { // constant using constant_attributes attributes

			final constant_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_constant3;
			return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 611: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, func_locals>(attributes, new func_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 612: { // table_variable using table_variable_attributes attributes

			final table_variable_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2;
			return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 613: {

			final name_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 614: { // param using param_attributes attributes

			final param_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
			return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 630: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 633: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 636: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 637: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 641: {

			final name_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 643: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, column_def_fuzzy_search_mode_locals>(attributes,
					new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);

		}
		case 644: { // using str_const_attributes attributes

			final str_const_attributes attributes = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 645: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, fulltext_elem_locals>(attributes, new fulltext_elem_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 646: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, column_def_memory_threshold_locals>(attributes,
					new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);

		}
		case 647: { // using int_const_attributes attributes

			final int_const_attributes attributes = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 649: { // using base_table_element_attributes attributes

			// Each element after the first binds the same elementN holder.
			final base_table_element_attributes attributes = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
			return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 650: { // using table_ref_attributes type2

			// Second alternative of create_user_defined_type: type2 here, then elements2, both
			// read by its action 1.
			final table_ref_attributes attributes = ((create_user_defined_type_locals) m_current.m_BP.ptr().m_local_base).type2;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 651: { // using base_table_element_list_attributes elements2

			final base_table_element_list_attributes attributes = ((create_user_defined_type_locals) m_current.m_BP.ptr().m_local_base).elements2;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		}

		// Checked only with Java assertions enabled; otherwise an unmatched number from 500 to 999
		// gets an empty frame.
		assert((frame_num >= 0) && (frame_num < 652));
		return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(),
				rule_info);
	}

	// -------------------------------------------------------------------------
	@Override
	protected FramePtr createFrame(final short frame_num, final IRuleInfo rule_info) {
		// Below 500, including negative values, goes to createFrame0, whose default builds an
		// empty frame.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		}
		if (frame_num < 1000) {
			// Numbers 500 to 999 go to createFrame1.
			return new FramePtr(createFrame1(frame_num, rule_info));
		}
		// 1000 or more fails the assertion when enabled; otherwise null is returned with no frame.
		assert(false);
		return null;
		
	}
}
