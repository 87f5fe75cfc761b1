/*
 * Adds to the expression-editor Input a second string, given at construction and returned
 * unchanged by GetExpressionInput.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.studio.view.ui.expressioneditor.Input;

public  class DescriptionInput extends Input
{
        private String ExpressionNmae;
        public DescriptionInput(String InputName,String ExpressionNmae)
         {
       	 super(InputName);
       	 this.ExpressionNmae=ExpressionNmae;
         
          }
		public String GetExpressionInput()
		{
			return ExpressionNmae;
		}
    }
