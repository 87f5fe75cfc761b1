package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

public class CdsDdlParserResolver extends BaseCdsDdlParser {
    /**
     * Attribute holders: fields read by a rule are inputs set by the caller, and fields it writes
     * are its results.
     */
    class ArrayValue_attributes {
        IAnnotationArrayValue array;
        Object container;
    }

    class AnnotationPath_attributes {
        IAnnotationNameValuePair nameValuePair;
    }

    class AnnotationId_attributes {
        Token res;
    }

    class AnnotationLiteral_attributes {
        Token res;
    }

    class QLSelectStmtNoOption_attributes {
        ISelectContainer parent;
    }

    class QLSubqueryWithParens_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        ISelect selectStmt;
    }

    class QLSubqueryComplex_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        ISelect selectStmt;
    }

    class QLSubquerySet_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        ISelect select;
    }

    /**
     * The locals hold one attribute object per sub-rule call, created up front so actions can fill
     * in inputs before the sub-rule runs and read its results afterwards.
     */
    class ArrayValue_locals {
        AnnotationValue_attributes AnnotationValue;
        int endIndex;
        int startIndex;
        ArrayValue_locals() {
            AnnotationValue = new AnnotationValue_attributes();
        }
    }

    class AnnotationPath_locals {
        AnnotationId_attributes id_1;
        AnnotationId_attributes id_n;
        AnnotationPath_locals() {
            id_1 = new AnnotationId_attributes();
            id_n = new AnnotationId_attributes();
        }
    }

    class AnnotationLiteral_locals {
        BinaryLiteral_attributes binary_lit;
        DateLiteral_attributes date_lit;
        IntLiteralWrapper_attributes int_val;
        NullLiteral_attributes null_lit;
        RealLiteral_attributes real_lit;
        StringLiteralWrapper_attributes str_val;
        TimeLiteral_attributes time_lit;
        TimeStampLiteral_attributes timestamp_lit;
        AnnotationLiteral_locals() {
            binary_lit = new BinaryLiteral_attributes();
            date_lit = new DateLiteral_attributes();
            int_val = new IntLiteralWrapper_attributes();
            null_lit = new NullLiteral_attributes();
            real_lit = new RealLiteral_attributes();
            str_val = new StringLiteralWrapper_attributes();
            time_lit = new TimeLiteral_attributes();
            timestamp_lit = new TimeStampLiteral_attributes();
        }
    }

    class QLSelectStmtNoOption_locals {
        QLSubqueryComplex_attributes QLSubqueryComplex;
        QLSelectStmtNoOption_locals() {
            QLSubqueryComplex = new QLSubqueryComplex_attributes();
        }
    }

    class QLSubqueryWithParens_locals {
        int endIndex;
        QLSubqueryComplex_attributes sq1;
        int startIndex;
        QLSubqueryWithParens_locals() {
            sq1 = new QLSubqueryComplex_attributes();
        }
    }

    class QLSubqueryComplex_locals {
        int endIndex;
        OrderByClause_attributes OrderByClause;
        QLSubquerySet_attributes sq;
        int startIndex;
        QLSubqueryComplex_locals() {
            OrderByClause = new OrderByClause_attributes();
            sq = new QLSubquerySet_attributes();
        }
    }

    class QLSubquerySet_locals {
        int endIndex;
        SetOperator_attributes set;
        QLSubqueryElementary_attributes sq1a;
        QLSubqueryWithParens_attributes sq1b;
        QLSubqueryElementary_attributes sq2a;
        QLSubqueryWithParens_attributes sq2b;
        int startIndex;
        IViewSelectSet tempSelectSet;
        QLSubquerySet_locals() {
            set = new SetOperator_attributes();
            sq1a = new QLSubqueryElementary_attributes();
            sq1b = new QLSubqueryWithParens_attributes();
            sq2a = new QLSubqueryElementary_attributes();
            sq2b = new QLSubqueryWithParens_attributes();
        }
    }

    /**
     * Semantic actions for an annotation array. The case numbers are the rule's action slots; a
     * number with no case falls to the default assertion.
     */
    class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {
        ArrayValue_action(Stackframe BP, IRuleInfo rule_info, ArrayValue_attributes attributes) {
            super(attributes, new ArrayValue_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The span runs from the token where the rule started to the last token it
                    // matched.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.array, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // Each element value uses the array as its container, so it is added into this
                    // array instead of the outer annotation.
                    m_locals.AnnotationValue.container = m_result.array;
                    break;
                case 2:
                    m_locals.AnnotationValue.container = m_result.array;
                    break;
                case 3:
                    // The array is created and attached to its container before any element is
                    // parsed, so elements have a target to be added to.
                    m_result.array = createAnnotationArrayValue();
                    addAnnotationArrayValue(m_result.container, m_result.array);
                    break;
                case 5:
                    m_result.array = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Builds the annotation path one segment at a time: id_1 holds the first identifier, id_n each
     * later one, and case 1 takes a segment straight from the token at position 1.
     */
    class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {
        AnnotationPath_action(Stackframe BP, IRuleInfo rule_info, AnnotationPath_attributes attributes) {
            super(attributes, new AnnotationPath_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res);
                    break;
                case 1:
                    addAnnotationPath(m_result.nameValuePair, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
                    break;
                case 2:
                    addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame> {
        AnnotationId_action(Stackframe BP, IRuleInfo rule_info, AnnotationId_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The identifier is the token at position 1 of the matched alternative; case 1
                    // sets it to null before matching, so a failed match leaves null.
                    m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
                    break;
                case 1:
                    m_result.res = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Each literal alternative copies the token its sub-rule produced; case 8 sets null before
     * matching.
     */
    class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {
        AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info, AnnotationLiteral_attributes attributes) {
            super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    m_result.res = m_locals.str_val.res;
                    break;
                case 1:
                    m_result.res = m_locals.int_val.res;
                    break;
                case 2:
                    m_result.res = m_locals.real_lit.res;
                    break;
                case 3:
                    m_result.res = m_locals.binary_lit.res;
                    break;
                case 4:
                    m_result.res = m_locals.date_lit.res;
                    break;
                case 5:
                    m_result.res = m_locals.time_lit.res;
                    break;
                case 6:
                    m_result.res = m_locals.timestamp_lit.res;
                    break;
                case 7:
                    m_result.res = m_locals.null_lit.res;
                    break;
                case 8:
                    m_result.res = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class QLSelectStmtNoOption_action extends UserStackframeT<QLSelectStmtNoOption_attributes, QLSelectStmtNoOption_locals> {
        QLSelectStmtNoOption_action(Stackframe BP, IRuleInfo rule_info, QLSelectStmtNoOption_attributes attributes) {
            super(attributes, new QLSelectStmtNoOption_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // A top-level select has no enclosing set, so the subquery attaches only to
                    // the container.
                    m_locals.QLSubqueryComplex.parent = m_result.parent;
                    m_locals.QLSubqueryComplex.parentSelectSet = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class QLSubqueryWithParens_action extends UserStackframeT<QLSubqueryWithParens_attributes, QLSubqueryWithParens_locals> {
        QLSubqueryWithParens_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryWithParens_attributes attributes) {
            super(attributes, new QLSubqueryWithParens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // The result is the inner query's select, so callers see the statement, not a
                    // wrapper for the parentheses.
                    m_result.selectStmt = m_locals.sq1.selectStmt;
                    break;
                case 2:
                    // Parentheses add no level of their own: the inner query attaches to the same
                    // container and enclosing set as this rule would.
                    m_locals.sq1.parent = m_result.parent;
                    m_locals.sq1.parentSelectSet = m_result.parentSelectSet;
                    break;
                case 4:
                    m_result.selectStmt = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class QLSubqueryComplex_action extends UserStackframeT<QLSubqueryComplex_attributes, QLSubqueryComplex_locals> {
        QLSubqueryComplex_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryComplex_attributes attributes) {
            super(attributes, new QLSubqueryComplex_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 2:
                    m_result.selectStmt = m_locals.sq.select;
                    // ORDER BY is bound to the finished select, which may be a whole set chain,
                    // not only its last operand.
                    m_locals.OrderByClause.select = m_result.selectStmt;
                    break;
                case 5:
                    m_result.selectStmt = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    // The container and enclosing set are passed through unchanged to the set
                    // rule, which does the actual attaching.
                    m_locals.sq.parent = m_result.parent;
                    m_locals.sq.parentSelectSet = m_result.parentSelectSet;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Semantic actions for a chain of set operations. Each operator wraps everything parsed so far
     * as the left side of a new set, so "a UNION b UNION c" nests as ((a UNION b) UNION c), and
     * the outermost set is the one the container ends up holding.
     */
    class QLSubquerySet_action extends UserStackframeT<QLSubquerySet_attributes, QLSubquerySet_locals> {
        QLSubquerySet_action(Stackframe BP, IRuleInfo rule_info, QLSubquerySet_attributes attributes) {
            super(attributes, new QLSubquerySet_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 1:
                    // Sets the container to the final result of the chain again, then stamps the
                    // chain's full token span onto it.
                    if (m_result.parent != null) {
                    	m_result.parent.setSelectSet((IViewSelectSet) m_result.select);
                    }
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.select, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 2:
                    // From here on the set, not the first operand, is the left side for any
                    // further operator.
                    m_result.select = m_locals.tempSelectSet;
                    break;
                case 4:
                    // The new set starts with the current select as its left operand and no right
                    // operand; the right operand attaches itself later through its
                    // parentSelectSet.
                    m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
                    if (m_result.select != null) {
                        int leftStartIndex = m_result.select.getStartTokenIndex();
                        // The end index is left at -1 because the right operand is not parsed yet;
                        // case 1 sets the real end once the whole chain is matched.
                        viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
                    }
                    if (m_result.parent != null) {
                    	// The container is pointed at the newest set each time, so after the
                    	// second operator it holds the outer set, not the first one.
                    	m_result.parent.setSelectSet(m_locals.tempSelectSet);
                    }
                    if (m_result.parentSelectSet != null) {
                    	m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
                    	// Cleared so that the enclosing set gets this chain as its right side only
                    	// once; a later operator in the same chain must not replace it again.
                    	m_result.parentSelectSet = null;
                    }
                    // The right operand links into the new set rather than the container. With
                    // parent null it cannot overwrite the container's select set.
                    m_locals.sq2a.parent = null;
                    m_locals.sq2a.parentSelectSet = m_locals.tempSelectSet;
                    break;
                case 5:
                    m_result.select = m_locals.tempSelectSet;
                    break;
                case 7:
                    // Same wiring as case 4, for a right operand in parentheses.
                    m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
                    if (m_result.select != null) {
                        int leftStartIndex = m_result.select.getStartTokenIndex();
                        viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
                    }
                    if (m_result.parent != null) {
                    	m_result.parent.setSelectSet(m_locals.tempSelectSet);
                    }
                    if (m_result.parentSelectSet != null) {
                    	m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
                    	m_result.parentSelectSet = null;
                    }
                    m_locals.sq2b.parent = null;
                    m_locals.sq2b.parentSelectSet = m_locals.tempSelectSet;
                    break;
                case 8:
                    m_result.select = m_locals.sq1a.selectStmt;
                    break;
                case 9:
                    // The first operand gets the caller's container and parent set, so a plain
                    // select with no operator still attaches where the caller expects.
                    m_locals.sq1a.parent = m_result.parent;
                    m_locals.sq1a.parentSelectSet = m_result.parentSelectSet;
                    break;
                case 10:
                    m_result.select = m_locals.sq1b.selectStmt;
                    break;
                case 11:
                    m_locals.sq1b.parent = m_result.parent;
                    m_locals.sq1b.parentSelectSet = m_result.parentSelectSet;
                    break;
                case 13:
                    m_result.select = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.tempSelectSet = null;
                    // The span starts at the first token this rule will consume; all locals are
                    // reset because the frame is set up fresh for each match.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

}
