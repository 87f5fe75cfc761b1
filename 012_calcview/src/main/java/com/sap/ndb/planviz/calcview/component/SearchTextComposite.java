/*
 * Shows a read-only text together with a keyword search over it. Pressing Enter in the keyword
 * field or the find button runs updateSearch: it scans the stored content for every occurrence,
 * keeps each one as a yellow StyleRange in foundList, applies the ranges, reports how many there
 * are and selects the first. The << and >> buttons step from the caret to the previous or next
 * match, wrapping at either end. isBackward records the last step direction so the start offset
 * can be shifted past the current match. dispose frees the image that the constructor created.
 */
package com.sap.ndb.planviz.calcview.component;

import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The XLST search text composite 
 * 
 * <pre>
 *  ---------------------------------
 *  | KeyWord | << | >> | find.png  |
 *  ---------------------------------
 *  |            src text           |
 *  ---------------------------------
 *  |             status            |
 *  ---------------------------------
 * 
 * </pre>
 * 
 */
public class SearchTextComposite extends Composite
{
    /**
     * The string most recently passed to setContent, possibly null; the search scans this field
     * rather than the widget text.
     */
    private String content;

    /**
     * The keyword of the last search; while foundList is not empty it is the non-empty string
     * whose length every match shares.
     */
    private String keyword;

    /**
     * Filled by a forward scan, so the ranges are ordered by ascending start, which both
     * nearest-match methods rely on.
     */
    private List<StyleRange> foundList;

    private StyledText srcText;

    private Text keywordText;

    private Label status;

    private Image searchImg = null;

    private Font font;

    /**
     * True after a << step, which leaves the caret at a match start; false after >> or a search,
     * which leave it at a match end.
     */
    private boolean isBackward = false;

    private Button pBtn;

    private Button nBtn;

    private Button findBtn;

    /**
     * 
     * @param parent
     *            The parent composite
     * @param style
     *            The style bits
     */
    public SearchTextComposite(Composite parent, int style)
    {
        super(parent, style);
        this.foundList = new ArrayList<StyleRange>();
        // The image is created here and owned by this composite, which is why dispose frees it.
        // The fonts come from FontManager and are not freed here.
        searchImg = ResourceRegistry.getSearchImageDescriptor().createImage();
        font = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);

        GridLayout mainLayout = new GridLayout();
        this.setLayout(mainLayout);

        /**
         * the search criteria group here
         * 
         * <pre>
         *  ---------------------------------
         *  | KeyWord | << | >> | find.png  |
         *  ---------------------------------
         * 
         * </pre>
         * 
         */
        Group searchComposite = new Group(this, SWT.NONE);
        searchComposite.setText(Messages.SearchTextComposite_SEARCH_CRITERIA_XFLD);
        searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // Four columns, one per child: keyword field, <<, >> and find.
        GridLayout layout = new GridLayout(4, false);
        layout.marginWidth = 0;
        searchComposite.setLayout(layout);

        // search keyword text
        keywordText = new Text(searchComposite, SWT.BORDER);
        keywordText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        keywordText.addKeyListener(new KeyListener()
        {
            public void keyReleased(KeyEvent e)
            {
                // Both the main and the keypad Enter key start a search, and they act on release.
                if (e.keyCode == SWT.KEYPAD_CR || e.keyCode == SWT.CR)
                {
                    updateSearch();
                }
            }

            public void keyPressed(KeyEvent e)
            {
                // do nothing
            }
        });

        pBtn = new Button(searchComposite, SWT.PUSH);
        pBtn.setText("<<"); //no i18n //$NON-NLS-1$
        pBtn.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // A non-empty foundList means findSearchList has already stored a non-empty
                // keyword, so keyword.length() has a value to work with.
                if (foundList.size() > 0)
                {
                    int index = srcText.getCaretOffset();
                    // A forward step leaves the caret at a match end. Moving it back by the
                    // keyword length lands on that match's start, so the reverse lookup steps over
                    // it. With matches at 10 and 30 and a length of 4, a caret at 14 becomes 10,
                    // and findReverseNearestMatch(10) wraps to 30.
                    if (!isBackward)
                    {
                        index -= keyword.length();
                        isBackward = true;
                    }
                    StyleRange r = findReverseNearestMatch(index);
                    if (r != null)
                    {
                        srcText.setSelection(r.start + r.length, r.start);
                        // The caret is left at the match start, which is the position isBackward
                        // now assumes for the next << press.
                        srcText.setCaretOffset(r.start);
                        srcText.showSelection();
                    }
                }
            }
        });
        nBtn = new Button(searchComposite, SWT.PUSH);
        nBtn.setText(">>"); //no i18n //$NON-NLS-1$
        nBtn.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                if (foundList.size() > 0)
                {
                    int index = srcText.getCaretOffset();
                    // This mirrors the << case: after a backward step the caret sits at a match
                    // start, and adding the keyword length moves it past that match. With a caret
                    // at 30 and a length of 4, the index becomes 34, and findNearestMatch(34)
                    // wraps to the match at 10.
                    if (isBackward)
                    {
                        index += keyword.length();
                        isBackward = false;
                    }
                    StyleRange r = findNearestMatch(index);
                    if (r != null)
                    {
                        srcText.setSelection(r.start, r.start + r.length);
                        srcText.showSelection();
                    }
                }
            }
        });

        findBtn = new Button(searchComposite, SWT.PUSH);
        findBtn.setImage(searchImg);
        findBtn.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                updateSearch();
            }
        });

        // XLST source code text
        srcText = new StyledText(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
        srcText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Keeping the text read-only keeps the offsets in foundList in line with what is shown.
        srcText.setEditable(false);
        srcText.setBackground(ColorUtil.WHITE);

        // match counter
        status = new Label(this, SWT.NONE);
        status.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        font = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);
        status.setFont(font);
    }

    /**
     * Set current XLST content
     * 
     * @param content
     *            The text content
     */
    public void setContent(String content)
    {
        // This field keeps a null as null, while the widget shows an empty string instead, so
        // getContent never returns null.
        this.content = content;

        // clear up the formatting first
        srcText.setStyleRange(null);
        srcText.setText(content != null ? content : ""); //$NON-NLS-1$
    }

    public void resetSearchCriteria()
    {
        this.keyword = ""; //$NON-NLS-1$
        keywordText.setText(""); //$NON-NLS-1$
        status.setText(""); //$NON-NLS-1$
    }

    public String getContent()
    {
        return srcText.getText();
    }

    private void updateSearch()
    {
        // findSearchList only appends, so old matches must be removed first.
        foundList.clear();

        findSearchList();
        if (foundList.size() > 0)
        {
            srcText.setStyleRanges(foundList.toArray(new StyleRange[foundList.size()]));
        }
        else
        {
            srcText.setStyleRange(null);
        }

        srcText.redraw();
        // select the first match, and put the caret at its end
        StyleRange r = findNearestMatch(0);
        if (r != null)
        {
            srcText.setSelection(r.start, r.start + r.length);
            srcText.setCaretOffset(r.start + r.length);
        }

    }

    /**
     * Move forward through search matches
     * 
     * @param index
     *            Find matches forward from here
     * @return match
     */
    private StyleRange findNearestMatch(int index)
    {
        StyleRange res = null;
        if (foundList.size() > 0)
        {
            for (int i = 0; i < foundList.size(); i++)
            {
                StyleRange s = foundList.get(i);
                if (index <= s.start)
                {
                    res = foundList.get(i);
                    break;
                }
                else if (i == foundList.size() - 1)
                {
                    res = foundList.get(0);
                }
            }
        }
        return res;
    }

    /**
     * Move reverse through search matches
     * 
     * @param index
     *            Find matches in reverse from here
     * @return match
     */
    private StyleRange findReverseNearestMatch(int index)
    {
        StyleRange res = null;
        if (foundList.size() > 0)
        {
            for (int i = 0; i < foundList.size(); i++)
            {
                StyleRange s = foundList.get(i);
                if (index <= s.start)
                {
                    if (i == 0)
                    {
                        res = foundList.get(foundList.size() - 1);
                    }
                    else
                    {
                        res = foundList.get(i - 1);
                    }
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Find all matches of the keyword in the content and add them to the found list
     */
    private void findSearchList()
    {
        // The status is cleared first, so it stays blank when the keyword is empty and the search
        // ends early.
        status.setText(""); //$NON-NLS-1$
        keyword = keywordText.getText();
        if (keyword == null || "".equals(keyword)) //$NON-NLS-1$
        {
            return;
        }

        if (content != null)
        {
            // Starting at -1 makes the first lookup begin at offset 0. Moving ahead by one instead
            // of by the keyword length also records overlapping hits: "aa" in "aaaa" yields starts
            // 0, 1 and 2.
            int cursor = -1;
            while ((cursor = content.indexOf(keyword, cursor + 1)) >= 0)
            {
                StyleRange styleRange = new StyleRange();
                styleRange.start = cursor;
                // System colours belong to the Display in SWT, so these ranges need no colour
                // disposal.
                styleRange.background = this.getShell().getDisplay().getSystemColor(SWT.COLOR_YELLOW);
                styleRange.length = keyword.length();
                foundList.add(styleRange);
            }

            // The count is shown whenever content is set, even when it is zero.
            status.setText(foundList.size() + Messages.SearchTextComposite_RESULT_COUNT_STATUS_POST_XMSG.toLowerCase());
        }
    }

    /**
     * Return previous button
     * 
     * @return Button
     */
    public Button getpBtn()
    {
        return pBtn;
    }

    /**
     * Return next button
     * 
     * @return Button
     */
    public Button getnBtn()
    {
        return nBtn;
    }

    /**
     * Return find button
     * 
     * @return Button
     */
    public Button getFindBtn()
    {
        return findBtn;
    }

    /**
     * Return text field for editing keyword
     * 
     * @return Text
     */
    public Text getKeywordText()
    {
        return keywordText;
    }

    /**
     * Return List of matches
     * 
     * @return List of StyleRanges
     */
    public List<StyleRange> getFoundList()
    {
        // Returns the live list, so callers see every later search and clear.
        return foundList;
    }

    @Override
    public void dispose()
    {
        if (searchImg != null)
        {
            // Frees the image made in the constructor; images hold native resources that SWT does
            // not release on its own.
            searchImg.dispose();
        }
        super.dispose();
    }

}
