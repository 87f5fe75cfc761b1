/*
 * Supplies tree content for an expression editor panel from an IIdentifierProvider given as viewer
 * input. getElements stores that provider and builds the top level. In functions-folder mode that
 * level is the identifiers of the operators group; otherwise it is the remaining groups, filtered
 * and ordered by getOrder. getChildren and hasChildren then query the stored provider by group id
 * or by function label. The provider is only captured in getElements, so the viewer must request
 * root elements before it expands or probes any node.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IFunctionIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DefaultPanelContentProvider implements ITreeContentProvider
{
	private IIdentifierProvider _identifierProvider;
	/**
	 * Chooses between the two root layouts built by getElements; it is set only through the
	 * constructors.
	 */
	private boolean _IsFunctionsFolder = false; 
	/**
	 * When true, group mode keeps only the groups with ids "GeometryFunctions" and
	 * "SpatialPredicates"; the one-argument constructor leaves it false.
	 */
	private boolean _IsOnlySpatialGroups = false;
	
	public DefaultPanelContentProvider( boolean $isFunctionsFolder, boolean $isOnlyspatial )
	{
		_IsFunctionsFolder = $isFunctionsFolder;
		_IsOnlySpatialGroups = $isOnlyspatial;
	}
	
	public DefaultPanelContentProvider(boolean $isFunctionsFolder) 
	{
	  _IsFunctionsFolder = $isFunctionsFolder;
	}

	public void dispose()
	{		
	}

	public void inputChanged( Viewer viewer, Object oldInput, Object newInput )
	{		
	}

	public Object[] getElements( Object imputElement )
	{
		if ( ( imputElement != null ) && ( imputElement instanceof IIdentifierProvider ) )
		{
			// Kept for later getChildren and hasChildren calls, which dereference it without a
			// check.
			_identifierProvider = (IIdentifierProvider)imputElement;			
			if (_IsFunctionsFolder)
			{				
				List<IGroupInfo> operatorIGroupInfos = _identifierProvider.getGroupIdInfo(Messages.OPERATORS_XMSG);
				List<IIdentifier> ilistOfIdentifier = new ArrayList< IIdentifier >();
				if (operatorIGroupInfos != null)
				{
					// Returns the identifiers of the first operator group whose lookup is
					// non-null. If the group list is non-null but every lookup returns null, the
					// result is null; a null group list gives an empty array instead.
					for (IGroupInfo _IGroupInfo : operatorIGroupInfos)
					{
						ilistOfIdentifier = _identifierProvider.getIdentifiersByType(_IGroupInfo.getGroupId());
						if (ilistOfIdentifier != null)
						{
							return ilistOfIdentifier.toArray();	
						}						
					}
					return null;
				}
				return ilistOfIdentifier.toArray();
			}
			else
			{				
				List<IGroupInfo> _groupInfo = new ArrayList< IGroupInfo >();
				List<IGroupInfo> ilistIGroupInfo = _identifierProvider.getGroupIdInfo("All");
				if (ilistIGroupInfo != null)
				{
					for (IGroupInfo mIGroupInfo : ilistIGroupInfo)
					{
						if (_IsOnlySpatialGroups)
						{
							if (mIGroupInfo.getGroupId().equals("GeometryFunctions") || mIGroupInfo.getGroupId().equals("SpatialPredicates"))
							{								
								_groupInfo.add(mIGroupInfo);
							}
						}
						else
						{
							// Outside spatial mode, every group except the operators group is
							// kept.
							if (!mIGroupInfo.getGroupId().equals(Messages.OPERATORS_XMSG))
							{
								_groupInfo.add(mIGroupInfo);								
							}
						}
					}
				}
				//Sorting the Identifier group using order
				List<Integer> order = new ArrayList< Integer >();
				List<IGroupInfo> sortlist = new ArrayList< IGroupInfo >();
				
				//Sorting with Ascending order
				for (IGroupInfo mIGroupInfo : _groupInfo)
				{
					order.add(mIGroupInfo.getOrder());
				}
				Collections.sort(order);
				
				// Each sorted order value picks the first group that carries it, so groups with
				// orders 3, 1, 2 come out in the order 1, 2, 3.
				for (Integer mInt : order)
				{
					for (IGroupInfo mIGroupInfo : _groupInfo)
					{
						if (mInt.equals(mIGroupInfo.getOrder()))
						{
							sortlist.add(mIGroupInfo);
							break;
						}						
					}
				}
				return sortlist.toArray();
			}
		}
		// Null input, or input that is not an identifier provider, yields null roots.
		return null;
	}

	public Object[] getChildren( Object parentElement )
	{
		if( parentElement instanceof IGroupInfo )
		{
			IGroupInfo mIGroupInfo = (IGroupInfo)parentElement;
			// Children of a group are its identifiers, sorted by label with String.compareTo, so
			// uppercase labels sort before lowercase ones.
			List<IIdentifier> listOfIdentifier = _identifierProvider.getIdentifiersByType(mIGroupInfo.getGroupId());
			if ((listOfIdentifier != null) && (listOfIdentifier.size() > 0))
			{
				//Sorting the identifier list which contains the functions
				Collections.sort(listOfIdentifier, new Comparator <IIdentifier> ()
				  {	
						public int compare(IIdentifier object1,IIdentifier object2) 
						{
							return object1.getLabel().compareTo(object2.getLabel());
						}
				  });
				return listOfIdentifier.toArray();
			}
			return listOfIdentifier.toArray();
		}
		else if (parentElement instanceof IFunctionIdentifier)
		{
			IFunctionIdentifier IFunctionIdentifier = (IFunctionIdentifier)parentElement;
			// A function identifier's children are looked up with its label used as the type key.
			List<IIdentifier> listOfIdentifier = _identifierProvider.getIdentifiersByType(IFunctionIdentifier.getLabel());
			if (listOfIdentifier != null)
			{
				return listOfIdentifier.toArray();
			}
			return null;
		}		
		return null;
	}

	public Object getParent( Object element )
	{		
		return null;
	}

	public boolean hasChildren( Object element )
	{		
		if( element instanceof IGroupInfo )
			{ 
				IGroupInfo mIGroupInfo = (IGroupInfo)element;
				// Only group nodes can report children; the answer is true exactly when the
				// provider returns a non-empty list for the group id.
				List<IIdentifier> listOfIdentifier = _identifierProvider.getIdentifiersByType(mIGroupInfo.getGroupId());
				if (listOfIdentifier != null)
				{
					if (listOfIdentifier.size() > 0)
					{
						return true;
					}
					else
					{
						return false;
					}						
				}				
			}
			return false;
	}
}
