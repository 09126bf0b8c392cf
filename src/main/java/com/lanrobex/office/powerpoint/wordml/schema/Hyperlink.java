/*
 * Builds the in-memory form of a hyperlink element. readAttributes copies six optional attributes
 * into string fields. createChild turns each allowed child tag into a new handler and appends it
 * to the list kept for that tag. The lists are raw and untyped, so an element's kind is known only
 * by which branch added it. A nested hyperlink tag produces another Hyperlink, so hyperlinks can
 * nest to any depth.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;

import org.xml.sax.Attributes;

public class Hyperlink extends ElementHandler {
    /**
     * There is one list per kind of child. Each starts empty and only createChild appends to it,
     * so a kind that never appears leaves an empty list rather than null.
     */
    public List  customXmls = new ArrayList();
    public List  smartTags = new ArrayList();
    public List  sdts = new ArrayList();
    public List  runs = new ArrayList();
    public List  proofErrs = new ArrayList();
    public List  permStarts = new ArrayList();
    public List  permEnds = new ArrayList();
    public List  bookmarkStarts = new ArrayList();
    public List  bookmarkEnds = new ArrayList();
    public List  moveFromRangeStarts = new ArrayList();
    public List  moveFromRangeEnds = new ArrayList();
    public List  moveToRangeStarts = new ArrayList();
    public List  moveToRangeEnds = new ArrayList();
    public List  commentRangeStarts = new ArrayList();
    public List  commentRangeEnds = new ArrayList();
    public List  customXmlInsRangeStarts = new ArrayList();
    public List  customXmlInsRangeEnds = new ArrayList();
    public List  customXmlDelRangeStarts = new ArrayList();
    public List  customXmlDelRangeEnds = new ArrayList();
    public List  customXmlMoveFromRangeStarts = new ArrayList();
    public List  customXmlMoveFromRangeEnds = new ArrayList();
    public List  customXmlMoveToRangeStarts = new ArrayList();
    public List  customXmlMoveToRangeEnds = new ArrayList();
    public List  insertions = new ArrayList();
    public List  deletions = new ArrayList();
    public List  moveFroms = new ArrayList();
    public List  moveTos = new ArrayList();
    public List  mathParagraphs = new ArrayList();
    public List  maths = new ArrayList();
    public List  simpleFields = new ArrayList();
    public List  hyperlinks = new ArrayList();
    public List  subDocuments = new ArrayList();
    /**
     * These attribute fields stay null unless readAttributes finds the matching attribute.
     */
    public String  targetFrame;
    public String  tooltip;
    public String  docLocation;
    public String  history;
    public String  anchor;
    public String  relationshipId;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // These five attributes are looked up by local name in the WordprocessingML main
            // namespace. Each is optional and is assigned only when present.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "tgtFrame");
            if (value != null) {
                targetFrame = new String(value);
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "tooltip");
            if (value != null) {
                tooltip = new String(value);
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "docLocation");
            if (value != null) {
                docLocation = new String(value);
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "history");
            if (value != null) {
                history = new String(value);
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "anchor");
            if (value != null) {
                anchor = new String(value);
            }
        }
        {
            // The id attribute is taken from the relationships namespace, not the main one, so an
            // id in the main namespace does not set this field.
            String value = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
            if (value != null) {
                relationshipId = new String(value);
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        // child is assigned in every branch that does not throw, so the method returns the handler
        // it has just created.
        ElementHandler child;

        // Each branch compares the tag as an exact, case-sensitive string, checked in order, and
        // the first match wins; "R", for example, does not count as a run.
        if ("customXml".equals(tag)) {
            child = new CustomXmlRun();
            customXmls.add(child);
        } else if ("smartTag".equals(tag)) {
            child = new SmartTagRun();
            smartTags.add(child);
        } else if ("sdt".equals(tag)) {
            child = new SdtRun();
            sdts.add(child);
        } else if ("r".equals(tag)) {
            child = new RunElement();
            runs.add(child);
        } else if ("proofErr".equals(tag)) {
            child = new ProofErr();
            proofErrs.add(child);
        } else if ("permStart".equals(tag)) {
            child = new PermStart();
            permStarts.add(child);
        } else if ("permEnd".equals(tag)) {
            child = new PermEnd();
            permEnds.add(child);
        } else if ("bookmarkStart".equals(tag)) {
            // Start and end markers use different handler types. bookmarkStart gets a Bookmark,
            // while bookmarkEnd and the other range ends get MarkupRange, which reads only an id
            // and displacedByCustomXml.
            child = new Bookmark();
            bookmarkStarts.add(child);
        } else if ("bookmarkEnd".equals(tag)) {
            child = new MarkupRange();
            bookmarkEnds.add(child);
        } else if ("moveFromRangeStart".equals(tag)) {
            // A move range pairs a MoveBookmark start with a MarkupRange end, each kept in its own
            // list. The lists do not link a start to its end; only their id fields relate them.
            child = new MoveBookmark();
            moveFromRangeStarts.add(child);
        } else if ("moveFromRangeEnd".equals(tag)) {
            child = new MarkupRange();
            moveFromRangeEnds.add(child);
        } else if ("moveToRangeStart".equals(tag)) {
            child = new MoveBookmark();
            moveToRangeStarts.add(child);
        } else if ("moveToRangeEnd".equals(tag)) {
            child = new MarkupRange();
            moveToRangeEnds.add(child);
        } else if ("commentRangeStart".equals(tag)) {
            // Comment range starts and ends are both MarkupRange and are told apart only by the
            // list that holds them.
            child = new MarkupRange();
            commentRangeStarts.add(child);
        } else if ("commentRangeEnd".equals(tag)) {
            child = new MarkupRange();
            commentRangeEnds.add(child);
        } else if ("customXmlInsRangeStart".equals(tag)) {
            // Each of the four custom XML range kinds pairs a TrackChange start with a Markup end,
            // whose only field is a required numeric id.
            child = new TrackChange();
            customXmlInsRangeStarts.add(child);
        } else if ("customXmlInsRangeEnd".equals(tag)) {
            child = new Markup();
            customXmlInsRangeEnds.add(child);
        } else if ("customXmlDelRangeStart".equals(tag)) {
            child = new TrackChange();
            customXmlDelRangeStarts.add(child);
        } else if ("customXmlDelRangeEnd".equals(tag)) {
            child = new Markup();
            customXmlDelRangeEnds.add(child);
        } else if ("customXmlMoveFromRangeStart".equals(tag)) {
            child = new TrackChange();
            customXmlMoveFromRangeStarts.add(child);
        } else if ("customXmlMoveFromRangeEnd".equals(tag)) {
            child = new Markup();
            customXmlMoveFromRangeEnds.add(child);
        } else if ("customXmlMoveToRangeStart".equals(tag)) {
            child = new TrackChange();
            customXmlMoveToRangeStarts.add(child);
        } else if ("customXmlMoveToRangeEnd".equals(tag)) {
            child = new Markup();
            customXmlMoveToRangeEnds.add(child);
        } else if ("ins".equals(tag)) {
            // ins, del, moveFrom and moveTo all create a RunTrackChange. The same type lands in
            // four different lists, so the list is what records the kind of change.
            child = new RunTrackChange();
            insertions.add(child);
        } else if ("del".equals(tag)) {
            child = new RunTrackChange();
            deletions.add(child);
        } else if ("moveFrom".equals(tag)) {
            child = new RunTrackChange();
            moveFroms.add(child);
        } else if ("moveTo".equals(tag)) {
            child = new RunTrackChange();
            moveTos.add(child);
        } else if ("oMathPara".equals(tag)) {
            // Math content uses handlers from the math package rather than from this schema
            // package.
            child = new OMathPara();
            mathParagraphs.add(child);
        } else if ("oMath".equals(tag)) {
            child = new OMath();
            maths.add(child);
        } else if ("fldSimple".equals(tag)) {
            child = new SimpleField();
            simpleFields.add(child);
        } else if ("hyperlink".equals(tag)) {
            // This is the recursion point: a nested hyperlink gets its own Hyperlink with its own
            // set of lists.
            child = new Hyperlink();
            hyperlinks.add(child);
        } else if ("subDoc".equals(tag)) {
            child = new RelationshipRef();
            subDocuments.add(child);
        } else {
            // Any tag not matched above, for example "p", aborts parsing with that tag in the
            // message.
            throw new RuntimeException("Element 'CT_Hyperlink' sholdn't have child element '" + tag + "'!");
        }
        
        return child;
    }
}
