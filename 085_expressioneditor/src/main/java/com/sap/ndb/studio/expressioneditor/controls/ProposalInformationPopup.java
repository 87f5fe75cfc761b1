/*
 * Builds the information popups that content assist shows beside proposals: each
 * createInformationControl call makes a new ProposalInformationController on the given shell,
 * sharing the helper passed at construction.
 */
package com.sap.ndb.studio.expressioneditor.controls;

import com.sap.ndb.studio.expressioneditor.IProposalInformationHelper;
import com.sap.ndb.studio.expressioneditor.providers.ProposalInformationController;

import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.widgets.Shell;

public class ProposalInformationPopup implements IInformationControlCreator
  {
  /**
   * May be null, since ExpressionText's two-argument constructor passes null while still enabling
   * proposal help.
   */
  private IProposalInformationHelper proposalInformationHelper;
  public ProposalInformationPopup(IProposalInformationHelper proposalInformationHelper)
    {
    this.proposalInformationHelper = proposalInformationHelper;
    }
  public IInformationControl createInformationControl(Shell parent)
    {
    return new ProposalInformationController(parent, proposalInformationHelper);
    }
  }
