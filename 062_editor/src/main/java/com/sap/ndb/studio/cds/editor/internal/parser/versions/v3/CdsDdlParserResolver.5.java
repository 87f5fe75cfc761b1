package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the role, rule, aspect, entity and view rules of the v3 DDL grammar. Each
 * rule gets an `_attributes` class for values handed in by the enclosing rule and read back from
 * it, and a `_locals` class for state kept only for the life of one rule frame.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
  /**
   * Values handed in by the enclosing rule. With `statementContainer` left null, the role is built
   * and annotated but not added to any statement list.
   */
  class RoleDeclaration_attributes
  {
    List<IPreAnnotation> preAnnotations = null;
    IStatementContainer  statementContainer = null;
  }

  class RuleDeclaration_attributes
  {
    IRoleDeclaration role = null;
  }

  /**
   * `startIndex` is supplied by the enclosing RuleDeclaration, so the rule's token span starts
   * where that declaration started rather than at the subquery's own first token.
   */
  class RuleSubquery_attributes
  {
    IRoleDeclaration parent = null;
    int startIndex = 0;
  }

  class RuleFromClause_attributes
  {
    IRuleDeclaration rule = null;
  }

  /**
   * Attachment order: a non-null `statementContainer` wins over `role`. If both are null, the
   * aspect is created but attached to nothing.
   */
  class AspectDeclaration_attributes
  {
    List<IPreAnnotation>  preAnnotations = null;
    IStatementContainer   statementContainer = null;
    IRoleDeclaration      role = null;
  }

  /**
   * `res` is an output: the entity is written here so the caller can read it back after the rule
   * returns.
   */
  class EntityDeclaration_attributes
  {
    List<IPreAnnotation> annots = null;
    List<IDdlStatement>  parentStmts = null;
    IEntityDeclaration   res = null;
  }

  class AnnotatedElementDeclarationLoop_attributes
  {
    IEntityDeclaration res = null;
  }

  class ViewDeclaration_attributes
  {
    List<IPreAnnotation> annots = null;
    List<IDdlStatement>  parentStmts = null;
    IViewDefinition res = null;
  }

  class AnnotatedElementDeclaration_attributes
  {
    IComponentDeclaration parent = null;
  }

  /**
   * Per-frame state. The nested `_attributes` objects are allocated up front so an action can fill
   * them in before the matching child rule runs and reads them.
   */
  class RoleDeclaration_locals
  {
    int startIndex = 0;
    int endIndex = 0;
    int            subElementStartIndex = 0;

    IRoleDeclaration role                    = null;
    QualifiedDefId_attributes           id            = new QualifiedDefId_attributes();
    RuleDeclaration_attributes          RuleDeclaration = new RuleDeclaration_attributes();
  }

  class RuleDeclaration_locals
  {
    int startIndex = 0;
    RuleSubquery_attributes rule = new RuleSubquery_attributes();
    AspectDeclaration_attributes a_decl       = new AspectDeclaration_attributes();
  }

  class RuleSubquery_locals
  {
    int                  endIndex = 0;
    IRuleDeclaration     rule  = null;
    RuleFromClause_attributes from         = new RuleFromClause_attributes();
    WhereClause_attributes    where        = new WhereClause_attributes();
  }

  class RuleFromClause_locals
  {
    IRuleFromClause from  = null;
    QLPath_attributes path1 = new QLPath_attributes();
    QLPath_attributes path2 = new QLPath_attributes();
  }

  class AspectDeclaration_locals
  {
    int                      startIndex       = 0;
    int                      endIndex         = 0;
    IAspectDeclaration       aspect           = null;
    QualifiedDefId_attributes           id               = new QualifiedDefId_attributes();
    QLSubqueryElementary_attributes     ql_query_decl    = new QLSubqueryElementary_attributes();
  }

  class EntityDeclaration_locals
  {
    int                         startIndex      = 0;
    int                         endIndex        = 0;
    QualifiedDefId_attributes              id              = new QualifiedDefId_attributes();
    AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
  }

  class AnnotatedElementDeclarationLoop_locals
  {
    AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
  }

  class ViewDeclaration_locals
  {
    int startIndex = 0;
    int endIndex = 0;
    QualifiedDefId_attributes id = new QualifiedDefId_attributes();
    QLSelectStmtNoOption_attributes QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
  }

  class AnnotatedElementDeclaration_locals
  {
    List<IPreAnnotation>    preAnnotations = null;
    ElementDeclaration_attributes ElementDeclaration = new ElementDeclaration_attributes();
    PreAnnotation_attributes      annot = new PreAnnotation_attributes();
  }

  /**
   * Builds an IRoleDeclaration, registers it with the caller's container and hands it to each
   * nested RuleDeclaration.
   */
  class RoleDeclaration_action extends UserStackframeT<RoleDeclaration_attributes,
  RoleDeclaration_locals> {
    RoleDeclaration_action(Stackframe BP, IRuleInfo rule_info, RoleDeclaration_attributes attributes) {
      super(attributes, new RoleDeclaration_locals(), BP, rule_info);
    }
    /**
     * `_action_num` picks which grammar action fires. Numbers are local to this rule, and an
     * unknown number goes to `assertUnexpectedActionNumber`.
     */
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 2:     // RoleDeclaration.E0 (Ruleref): QualifiedDefId
        // RoleDeclaration.A0 (Actions): IRoleDeclaration role  =  createRole(id.res)
        // RoleDeclaration.AF (Final_Actions): viewparser_setStartEndTokenIndex(role,startIndex,-1)
        {
          // Runs once the role's name is matched. Case 1 reads `m_locals.role`, so this must fire
          // first or nested rules get a null role.
          m_locals.role = createRole(((QualifiedDefId_attributes)(m_locals.id)).res);     // RoleDeclaration.A0 (Actions): IRoleDeclaration role  =  createRole(id.res)
          // The end index is -1 until the ENDROLE token is matched. If parsing stops earlier, the
          // role keeps that -1 end.
          viewparser_setStartEndTokenIndex (m_locals.role,m_locals.startIndex,-1);     // RoleDeclaration.A1 (Actions): viewparser_setStartEndTokenIndex(role,startIndex,-1)

          addAnnotations(m_locals.role,((RoleDeclaration_attributes)(m_result)).preAnnotations);
          // A null container means a detached role. It still exists and receives nested entries.
          if (((RoleDeclaration_attributes)(m_result)).statementContainer != null) {

            ((RoleDeclaration_attributes)(m_result)).statementContainer.getStatements().add(m_locals.role);
          }
        }
        break;
        case 1:     // RoleDeclaration.E1 (Matched Rule): RuleDeclaration
        // RoleDeclaration.A2 (Final_Actions): #= 'RuleDeclaration.role  =  role
        {
          // Passes the role on so that rules and aspects inside it can add themselves to its
          // entries.
          m_locals.RuleDeclaration.role     = m_locals.role;     // RoleDeclaration.A2 (Final_Actions): 'RuleDeclaration.role  =  role
        }
        break;
        // Must run before case 2. Otherwise the role's span starts at the default 0.
        case 3:     // RoleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // RoleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        break;
        case 0:     // RoleDeclaration.E4 (Token): ENDROLE
        // RoleDeclaration.AC (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // RoleDeclaration.A3 (Final_Actions): viewparser_setStartEndTokenIndex(role,startIndex,endIndex)
        {
          // Replaces the provisional -1 end. For example, a role spanning tokens 10..42 is first
          // recorded as (10,-1), then as (10,42).
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // RoleDeclaration.AC (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex (m_locals.role,m_locals.startIndex,m_locals.endIndex);     // RoleDeclaration.A3 (Final_Actions): viewparser_setStartEndTokenIndex(role,startIndex,endIndex)
        }
        break;
        default:
        // Reaching this means the action table and this switch disagree.
        assertUnexpectedActionNumber();
      }
    }
  }

  class RuleDeclaration_action extends UserStackframeT<RuleDeclaration_attributes,
  RuleDeclaration_locals> {
    RuleDeclaration_action(Stackframe BP, IRuleInfo rule_info, RuleDeclaration_attributes attributes) {
      super(attributes, new RuleDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 2:     // RuleDeclaration.E1 (Nested_Items): AspectDeclaration
        // RuleDeclaration.A2 (Initialize): #= 'AspectDeclaration.preAnnotations  =  null
        // RuleDeclaration.AA (Initialize): #= 'AspectDeclaration.statementContainer  =  null
        // RuleDeclaration.A3 (Initialize): #= 'AspectDeclaration.role  =  role
        {
          // Clearing both the annotations and the container makes the nested AspectDeclaration
          // take its `role` branch and attach itself to the role's entries.
          m_locals.a_decl.preAnnotations             = null;     // RuleDeclaration.A2 (Initialize): 'AspectDeclaration.preAnnotations  =  null
          m_locals.a_decl.statementContainer         = null;     // RuleDeclaration.AA (Initialize): 'AspectDeclaration.statementContainer  =  null
          m_locals.a_decl.role                       = ((RuleDeclaration_attributes)(m_result)).role;     // RuleDeclaration.A3 (Initialize): 'AspectDeclaration.role  =  role
        }
        break;
        case 0:     // RuleDeclaration.E2 (Nested_Items): RuleSubquery
        // RuleDeclaration.A4 (Initialize): #= 'RuleSubquery.parent  =  role
        // RuleDeclaration.A5 (Initialize): #= 'RuleSubquery.startIndex  =  startIndex
        {
          // The new rule adds itself to this role's entries. A null parent leaves it detached.
          m_locals.rule.parent                       = ((RuleDeclaration_attributes)(m_result)).role;     // RuleDeclaration.A4 (Initialize): 'RuleSubquery.parent  =  role
          // Passes this declaration's captured start down, so the subquery span covers the whole
          // declaration.
          m_locals.rule.startIndex                   = m_locals.startIndex;     // RuleDeclaration.A5 (Initialize): 'RuleSubquery.startIndex  =  startIndex
        }
        break;
        case 1:     // RuleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // RuleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class RuleSubquery_action extends UserStackframeT<RuleSubquery_attributes,
  RuleSubquery_locals> {
    RuleSubquery_action(Stackframe BP, IRuleInfo rule_info, RuleSubquery_attributes attributes) {
      super(attributes, new RuleSubquery_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 4:     // RuleSubquery.A0 (Actions): rule  =  createRule()
        // RuleSubquery.AA (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,-1)
        {
          // Must run before cases 1 and 3, which both use `m_locals.rule`.
          m_locals.rule = createRule();     // RuleSubquery.A0 (Actions): rule  =  createRule()
          // End is provisional (-1) until ENDRULE is matched in case 0.
          viewparser_setStartEndTokenIndex(m_locals.rule,((RuleSubquery_attributes)(m_result)).startIndex,-1);     // RuleSubquery.AA (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,-1)
          if (((RuleSubquery_attributes)(m_result)).parent != null) {
            ((RuleSubquery_attributes)(m_result)).parent.getEntries().add(m_locals.rule);
          }
        }
        break;
        case 3:     // RuleSubquery.E2 (Nested_Items): RuleFromClause
        // RuleSubquery.A4 (Route): #= 'RuleFromClause.rule  =  rule
        {
          // The from clause calls `setFrom` on this rule directly, so the rule has to exist before
          // RuleFromClause runs.
          m_locals.from.rule         = m_locals.rule;     // RuleSubquery.A4 (Route): 'RuleFromClause.rule  =  rule
        }
        break;
        case 1:     // RuleSubquery.E3: WhereClause
        // RuleSubquery.A1 (Actions): rule.setWhere(where.res);
        {
          // `where.res` is the WHERE clause's result. `m_locals.rule` must already be set by case
          // 4.
          m_locals.rule.setWhere (m_locals.where.res);     // RuleSubquery.A1 (Actions): rule.setWhere(where.res);
        }
        break;
        case 2:     // RuleSubquery.A5 (Initialize): #= 'WhereClause.select  =  null
        {
          // No enclosing select for a rule's WHERE clause.
          m_locals.where.select = null;     // RuleSubquery.A5 (Initialize): 'WhereClause.select  =  null
        }
        break;
        case 0:     // RuleSubquery.E5 (Token): ENDRULE
        // RuleSubquery.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // RuleSubquery.A2 (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,endIndex)
        {
          // Overwrites the provisional end set in case 4, keeping the start handed in by the
          // parent.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // RuleSubquery.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_locals.rule,((RuleSubquery_attributes)(m_result)).startIndex,m_locals.endIndex);     // RuleSubquery.A2 (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class RuleFromClause_action extends UserStackframeT<RuleFromClause_attributes,
  RuleFromClause_locals> {
    RuleFromClause_action(Stackframe BP, IRuleInfo rule_info, RuleFromClause_attributes attributes) {
      super(attributes, new RuleFromClause_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 0:     // RuleFromClause.E0 (Nested_Items): QLPath
        // RuleFromClause.A0 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path1.res)
        {
          // Prefix form. `m_locals.from` was created in case 1, so that action must fire before
          // this one or the call below fails on null.
          IDataSource dsPath  =  viewparser_tableDatasource(m_locals.path1.res);     // RuleFromClause.A0 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path1.res)
          m_locals.from.setDataSource(dsPath);
        }
        break;
        case 1:     // RuleFromClause.AD (Actions): from  =  createPrefixRuleFromClause(getTok(2), getTok(1))
        {
          // Token arguments are counted back from the current parse position. The second-to-last
          // and last tokens go to the prefix clause.
          m_locals.from             = createPrefixRuleFromClause (getTok(RESOLVER,this,2), getTok(RESOLVER,this,1));     // RuleFromClause.AD (Actions): from  =  createPrefixRuleFromClause(getTok(2), getTok(1))
          // Attaches right away, so `m_result.rule` must have been routed in by RuleSubquery and
          // must not be null.
          m_result.rule.setFrom (m_locals.from);
        }
        break;
        case 2:     // RuleFromClause.E2 (Nested_Items): QLPath
        // RuleFromClause.A5 (Initialize): #= 'from   =  createPostfixRuleFromClause(getTok(3))
        // RuleFromClause.A6 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path2.res)
        {
          // Postfix form: the clause is created, attached and given its data source in one action,
          // after `path2` has been parsed.
          m_locals.from                 = createPostfixRuleFromClause (getTok(RESOLVER,this,3));     // RuleFromClause.A5 (Initialize): 'from   =  createPostfixRuleFromClause(getTok(3))
          m_result.rule.setFrom (m_locals.from);
          IDataSource dsPath  =  viewparser_tableDatasource(m_locals.path2.res);     // RuleFromClause.A6 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path2.res)
          m_locals.from.setDataSource(dsPath);
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AspectDeclaration_action extends UserStackframeT<AspectDeclaration_attributes,
  AspectDeclaration_locals> {
    AspectDeclaration_action(Stackframe BP, IRuleInfo rule_info, AspectDeclaration_attributes attributes) {
      super(attributes, new AspectDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 1:     // AspectDeclaration.E2 (Nested_Items): QLSubqueryElementary
        // AspectDeclaration.A4 (Initialize): #= 'QLSubqueryElementary.parent  =  aspect
        // AspectDeclaration.AA (Initialize): #= 'QLSubqueryElementary.parentSelectSet  =  null
        {
          // The select body attaches itself under this aspect, so `aspect` must already be created
          // by case 2.
          m_locals.ql_query_decl.parent              = m_locals.aspect;     // AspectDeclaration.A4 (Initialize): 'QLSubqueryElementary.parent  =  aspect
          // No enclosing select set: the query is the aspect's own body.
          m_locals.ql_query_decl.parentSelectSet     = null;     // AspectDeclaration.AA (Initialize): 'QLSubqueryElementary.parentSelectSet  =  null
        }
        break;
        case 2:     // AspectDeclaration.E0 (Token): 'aspect'
        // AspectDeclaration.AF (Actions): aspect  =  createAspect(id.res)
        // AspectDeclaration.AB (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,-1)
        {
          // Must fire before case 1, which passes `aspect` down as the parent.
          m_locals.aspect = createAspect(m_locals.id.res);     // AspectDeclaration.AF (Actions): aspect  =  createAspect(id.res)
          // End stays -1 until the closing ';' is matched in case 0.
          viewparser_setStartEndTokenIndex (m_locals.aspect,m_locals.startIndex,-1);     // AspectDeclaration.AB (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,-1)

          addAnnotations(m_locals.aspect,((AspectDeclaration_attributes)(m_result)).preAnnotations);
          // A statement container takes priority. Only when there is none does the aspect join the
          // role's entries, and with neither it is left unattached.
          if (((AspectDeclaration_attributes)(m_result)).statementContainer != null) {

            ((AspectDeclaration_attributes)(m_result)).statementContainer.getStatements().add(m_locals.aspect);
          }
          else if (((AspectDeclaration_attributes)(m_result)).role != null) {

            ((AspectDeclaration_attributes)(m_result)).role.getEntries().add(m_locals.aspect);
          }
        }
        break;
        case 3:     // AspectDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // AspectDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        break;
        case 0:     // AspectDeclaration.E4 (Token): ';'
        // AspectDeclaration.A3 (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // AspectDeclaration.A5 (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,endIndex)
        {
          // Replaces the provisional -1 end with the index of the ';'.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // AspectDeclaration.A3 (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_locals.aspect,m_locals.startIndex,m_locals.endIndex);     // AspectDeclaration.A5 (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes,
  EntityDeclaration_locals> {
    EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
      super(attributes, new EntityDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 2:     // EntityDeclaration.AE (Initialize): #= 'entity   =  createEntity(id.res)
        // EntityDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)
        {
          // Written to `m_result`, not to a local, so the caller sees the entity after the rule
          // ends.
          m_result.res      = createEntity(m_locals.id.res);     // EntityDeclaration.AE (Initialize): 'entity   =  createEntity(id.res)
          // The same object is added before its span and annotations are set. Later changes are
          // visible through the list.
          if (((EntityDeclaration_attributes)(m_result)).parentStmts != null) {

            ((EntityDeclaration_attributes)(m_result)).parentStmts.add(m_result.res);
          }
          // Provisional end (-1) until the closing ';'. Case 3 must already have set `startIndex`.
          viewparser_setStartEndTokenIndex (m_result.res,m_locals.startIndex,-1);     // EntityDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)

          addAnnotations(m_result.res,m_result.annots);
        }
        break;
        case 1:     // EntityDeclaration.E6 (Nested_Items): AnnotatedElementDeclarationLoop
        // EntityDeclaration.A6 (Initialize): #= 'AnnotatedElementDeclarationLoop.res  =  res
        {
          // Makes the entity the parent of every element in the loop. Case 2 must have run first
          // or elements get a null parent.
          m_locals.AnnotatedElementDeclarationLoop.res  = m_result.res;     // EntityDeclaration.A6 (Initialize): 'AnnotatedElementDeclarationLoop.res  =  res
        }
        break;
        // Captured before the entity's first token so the span covers the whole declaration.
        case 3:     // startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
        case 0:     // EntityDeclaration.E8 (Token): ';'
        // EntityDeclaration.A7 (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // EntityDeclaration.A8 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        {
          // Overwrites the provisional -1 end set in case 2.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // EntityDeclaration.A7 (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_result.res,m_locals.startIndex,m_locals.endIndex);     // EntityDeclaration.A8 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AnnotatedElementDeclarationLoop_action extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes,
  AnnotatedElementDeclarationLoop_locals> {
    AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclarationLoop_attributes attributes) {
      super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {

        case 0:     // AnnotatedElementDeclarationLoop.E0 (Nested_Items): AnnotatedElementDeclaration
        // AnnotatedElementDeclarationLoop.A2 (Initialize): #= 'AnnotatedElementDeclaration.parent  =  res
        {
          // Every element in the loop gets the same parent, the entity handed in by
          // EntityDeclaration.
          m_locals.AnnotatedElementDeclaration.parent  = ((AnnotatedElementDeclarationLoop_attributes)(m_result)).res;     // AnnotatedElementDeclarationLoop.A2 (Initialize): 'AnnotatedElementDeclaration.parent  =  res
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes,
  ViewDeclaration_locals> {
    ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
      super(attributes, new ViewDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 1:     // ViewDeclaration.E3 (Nested_Items): QLSelectStmtNoOption
        // ViewDeclaration.A2 (Initialize): #= 'QLSelectStmtNoOption.parent  =  res
        {
          // The select statement attaches under the view created in case 2 when 'view' was
          // matched.
          m_locals.QLSelectStmtNoOption.parent  = ((ViewDeclaration_attributes)(m_result)).res;     // ViewDeclaration.A2 (Initialize): 'QLSelectStmtNoOption.parent  =  res
        }
        break;
        case 2:     // ViewDeclaration.E0 (Token): 'view'
        // ViewDeclaration.AF (Initialize): res  =  viewparser_startDefineView()
        // ViewDeclaration.A6 (Initialize): res.setNamePath(id.res)
        // ViewDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)
        {
          // Stored in `m_result` so the caller can read back the finished view.
          m_result.res              = viewparser_startDefineView();     // ViewDeclaration.AF (Initialize): res  =  viewparser_startDefineView()
          m_result.res.setNamePath (m_locals.id.res);     // ViewDeclaration.A6 (Initialize): res.setNamePath(id.res)
          viewparser_setStartEndTokenIndex (m_result.res,m_locals.startIndex,-1);     // ViewDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)
          addAnnotations(m_result.res,m_result.annots);
          // A null `parentStmts` leaves the view out of any statement list, though it is still
          // fully built.
          if (((ViewDeclaration_attributes)(m_result)).parentStmts != null) {

            ((ViewDeclaration_attributes)(m_result)).parentStmts.add(((ViewDeclaration_attributes)(m_result)).res);
          }
        }
        break;
        case 3:     // ViewDeclaration.AC (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // ViewDeclaration.AC (Actions): startIndex = getNextTokenIndex()
        break;
        case 0:     // ViewDeclaration.E5 (Token): ';'
        // ViewDeclaration.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // ViewDeclaration.A4 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        {
          // Replaces the provisional -1 end with the index of the ';'.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // ViewDeclaration.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_result.res,m_locals.startIndex,m_locals.endIndex);     // ViewDeclaration.A4 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AnnotatedElementDeclaration_action extends UserStackframeT<AnnotatedElementDeclaration_attributes,
  AnnotatedElementDeclaration_locals> {
    AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclaration_attributes attributes) {
      super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {

        case 2:     // AnnotatedElementDeclaration (Initialize): preAnnotations = createPreAnnotationList()
        {
          // A new list for each element, so annotations never carry over from one element to the
          // next.
          m_locals.preAnnotations = createPreAnnotationList();     // AnnotatedElementDeclaration (Initialize): preAnnotations = createPreAnnotationList()
        }
        break;
        case 1:     // AnnotatedElementDeclaration.E1 (Nested_Items): PreAnnotation
        // AnnotatedElementDeclaration.A2 (Final_Actions): collectPreAnnotation(preAnnotations,annot.res)
        {
          // Adds each parsed annotation to this element's list. This needs case 2 to have run
          // first.
          collectPreAnnotation (m_locals.preAnnotations,m_locals.annot.res);     // AnnotatedElementDeclaration.A2 (Final_Actions): collectPreAnnotation(preAnnotations,annot.res)
        }
        break;
        case 0:     // AnnotatedElementDeclaration.E0 (Nested_Items): ElementDeclaration
        // AnnotatedElementDeclaration.A3 (Initialize): #= 'ElementDeclaration.parent  =  parent
        // AnnotatedElementDeclaration.A4 (Initialize): #= 'ElementDeclaration.preAnnots  =  preAnnotations
        {
          m_locals.ElementDeclaration.parent = ((AnnotatedElementDeclaration_attributes)(m_result)).parent;     // AnnotatedElementDeclaration.A3 (Initialize): 'ElementDeclaration.parent  =  parent
          // Hands over the list as it stands. It holds only the annotations collected before the
          // element itself was parsed.
          m_locals.ElementDeclaration.preAnnots      = m_locals.preAnnotations;     // AnnotatedElementDeclaration.A4 (Initialize): 'ElementDeclaration.preAnnots  =  preAnnotations
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

}
