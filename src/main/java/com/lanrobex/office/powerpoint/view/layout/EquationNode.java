/*
 * Base of a tree of math layout nodes that measure, place and draw equation elements. addChildren
 * turns each element of a sequence into a matching concrete node. layout resets the geometry, then
 * measureChildren lays out the children and sizes this node from them, then positionChildren
 * places them; children are therefore measured before their positions are set. draw walks the
 * tree, adding each child's relative offset to its parent's origin. applyTextStyle and
 * applyStrokeStyle copy an element's run properties into the node's own text painter and paint,
 * scaling sizes by math style and nesting level.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.common.debug.assertion.DebugAssert;
import com.lanrobex.office.FontHost;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.types.CapsType;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSequence;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.math.objects.Accent;
import com.lanrobex.office.powerpoint.math.objects.Bar;
import com.lanrobex.office.powerpoint.math.objects.Border;
import com.lanrobex.office.powerpoint.math.objects.Box;
import com.lanrobex.office.powerpoint.math.objects.Delimiter;
import com.lanrobex.office.powerpoint.math.objects.EquationArray;
import com.lanrobex.office.powerpoint.math.objects.Fraction;
import com.lanrobex.office.powerpoint.math.objects.Group;
import com.lanrobex.office.powerpoint.math.objects.GroupChar;
import com.lanrobex.office.powerpoint.math.objects.Limit;
import com.lanrobex.office.powerpoint.math.objects.NaryElement;
import com.lanrobex.office.powerpoint.model.math.Overline;
import com.lanrobex.office.powerpoint.math.objects.Paragraph;
import com.lanrobex.office.powerpoint.math.objects.Phantom;
import com.lanrobex.office.powerpoint.math.objects.Radical;
import com.lanrobex.office.powerpoint.model.math.Script;
import com.lanrobex.office.powerpoint.model.math.Space;
import com.lanrobex.office.powerpoint.math.objects.SubSup;
import com.lanrobex.office.powerpoint.math.objects.SubSupData;
import com.lanrobex.office.powerpoint.math.objects.TypedFraction;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.fill.BaseRegistry;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.color.ColorWrapper;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextStyle;

import java.util.Iterator;
import java.util.Vector;

public abstract class EquationNode
{
	/**
	 * Raw Vector of EquationNode children in insertion order; addChild keeps each child's index
	 * equal to its position here.
	 */
	protected Vector children;
	protected int index;
	protected Paint paint;
	/**
	 * Set by addChild; stays null for a node that was never added to a parent.
	 */
	protected EquationNode parent;
	protected BaseRegistry properties;
	protected Metrics context;
	protected ColorResolver theme;
	protected TextStyle textPainter;
	protected MathStyle mathStyle;
	/**
	 * Nesting depth, used as the exponent when shrinking font and stroke sizes for the Sup, Sub,
	 * Arg, Lim and Rad styles.
	 */
	protected int level;
	
	/**
	 * Geometry is relative to the parent's origin: x and y are set by the parent's
	 * positionChildren, ascent lies above the baseline and descent below, and height is normally
	 * ascent + descent.
	 */
	protected float x = 0;
	protected float y = 0;
	protected float width = 0;
	protected float height = 0;
	protected float ascent = 0;
	protected float descent = 0;

	/**
	 * Every node creates its own Paint and TextStyle, so styling one node never changes its
	 * parent's or siblings' painters.
	 */
	public EquationNode(Metrics context, ColorResolver theme, int level, MathStyle mathStyle) {
		this.properties = new BaseRegistry();
		this.paint = new Paint();
		this.context = context;
		this.theme = theme;
		this.mathStyle = mathStyle;
		this.level = level;
		textPainter = new TextStyle(context);
		textPainter.getPaint().setTypeface(context.getTypefaceFor(FontHost.OliveFontCollection));
		textPainter.setTypefaceName(FontHost.OliveFontCollection.getTypefaceName());
		
		this.parent = null;
		this.children = new Vector();
	}
	
	protected void addChildren(ElementSequence elements, Metrics context, ColorResolver theme, int level, MathStyle mathStyle)
    {
    	for(Iterator iterator1 = elements.getElements().iterator(); iterator1.hasNext();)
        {
            // Every element must be an AttributeHolder, or the cast throws ClassCastException.
            AttributeHolder attrHolder = (AttributeHolder)iterator1.next();

			// The first matching type wins; an element matching none of the listed types adds no
			// node. Each new node gets the level and style passed in here, not this node's own.
			if(Accent.class.isInstance(attrHolder))
				addChild(new AccentElement((Accent)attrHolder, context, theme, level, mathStyle));
			else if(Limit.class.isInstance(attrHolder))
            	addChild(new LimitElement((Limit)attrHolder, context, theme, level, mathStyle));
            else if(Bar.class.isInstance(attrHolder))
            	addChild(new BarElement((Bar)attrHolder, context, theme, level, mathStyle));
            else if(Border.class.isInstance(attrHolder))
            	addChild(new BorderBoxElement((Border)attrHolder, context, theme, level, mathStyle));
            else if(Delimiter.class.isInstance(attrHolder))
            	addChild(new DelimiterElement((Delimiter)attrHolder, context, theme, level, mathStyle));
            else if(Group.class.isInstance(attrHolder))
            	addChild(new EqArrayElement((Group)attrHolder, context, theme, level, mathStyle));
            else if(TypedFraction.class.isInstance(attrHolder))
            	addChild(new TypedFractionElement((TypedFraction)attrHolder, context, theme, level, mathStyle));
            else if(SubSup.class.isInstance(attrHolder))
            	addChild(new GroupLayout((SubSup)attrHolder, context, theme, level, mathStyle));
            else if(GroupChar.class.isInstance(attrHolder))
            	addChild(new GroupCharElement((GroupChar)attrHolder, context, theme, level, mathStyle));
            else if(Box.class.isInstance(attrHolder))
            	addChild(new FractionLayout((Box)attrHolder, context, theme, level, mathStyle));
            else if(Fraction.class.isInstance(attrHolder))
            	addChild(new BarLayout((Fraction)attrHolder, context, theme, level, mathStyle));
            else if(EquationArray.class.isInstance(attrHolder))
            	addChild(new EquationArrayLayout((EquationArray)attrHolder, context, theme, level, mathStyle));
            else if(NaryElement.class.isInstance(attrHolder))
            	addChild(new NaryLayout((NaryElement)attrHolder, context, theme, level, mathStyle));
            else if(Phantom.class.isInstance(attrHolder)) 
            	addChild(new EmptyElement((Phantom)attrHolder, context, theme, level, mathStyle));
            else if(Radical.class.isInstance(attrHolder))
            	addChild(new RadicalElement((Radical)attrHolder, context, theme, level, mathStyle));
            else if(Script.class.isInstance(attrHolder))
            	addChild(new ScriptElement((Script)attrHolder, context, theme, level, mathStyle));
            else if(Overline.class.isInstance(attrHolder))
            	addChild(new OverlineElement((Overline)attrHolder, context, theme, level, mathStyle));
            else if(SubSupData.class.isInstance(attrHolder))
            	addChild(new SubSupElement((SubSupData)attrHolder, context, theme, level, mathStyle));
            else if(Space.class.isInstance(attrHolder))
            	addChild(new SpaceElement((Space)attrHolder, context, theme, level, mathStyle));
            else if(Paragraph.class.isInstance(attrHolder))
            	addChild(new RunElement((Paragraph)attrHolder, context, theme, level, mathStyle));
        }
    }

	/**
	 * Adds a node for one argument of an element; a missing argument gives no node and null, an
	 * argument without content an empty node.
	 */
	protected EquationNode addArgument(ElementSet argument, int level, MathStyle mathStyle) {
		if (argument == null)
			return null;
		ElementSequence content = argument.getContent() != null ? argument.getContent() : new ElementSequence();
		// The node takes the level and style passed in, which lets callers shrink an argument;
		// BarLayout, for example, passes level + 1 with Lim.
		EquationNode node = new SingleElement(content, context, theme, level, mathStyle);
		addChild(node);
		return node;
	}

	/**
	 * Applies an element's run properties, when it has any, to the text painter and the stroke
	 * paint.
	 */
	protected void applyProperties(ElementProperties properties, MathStyle mathStyle) {
		if (properties != null && properties.getOwner() != null) {
			applyTextStyle(properties.getOwner(), theme, level, mathStyle);
			applyStrokeStyle(properties.getOwner(), theme, level, mathStyle);
		}
	}

	/**
	 * The height of the math axis above the baseline, on which fraction bars and operators centre:
	 * the middle of the minus sign in the current text style.
	 */
	protected float getAxis() {
		Rect bounds = new Rect();
		textPainter.getPaint().getTextBounds("\u2212", 0, 1, bounds);
		// Bounds are measured upward as negative, so a minus sign with top -9 and bottom -5 gives
		// -(-14) / 2 = 7 pixels above the baseline; the int sum is divided as a float.
		return -(bounds.top + bounds.bottom) / 2f;
	}

	// sizes of an optional node, 0 when it is missing
	protected static float widthOf(EquationNode node) {
		return node != null ? node.getWidth() : 0;
	}

	protected static float heightOf(EquationNode node) {
		return node != null ? node.getHeight() : 0;
	}

	protected static float ascentOf(EquationNode node) {
		return node != null ? node.getAscent() : 0;
	}

	protected static float descentOf(EquationNode node) {
		return node != null ? node.getDescent() : 0;
	}

	public EquationNode getChild(int i) {
		return (EquationNode)children.elementAt(i);
	}

	public void addChild(EquationNode en) {
		en.setParent(this);
		// The index is read before the add, so the first child gets 0 and the second 1, matching
		// elementAt.
		en.index = children.size();
		children.add(en);
	}

	public void layout() {
		// Position is reset too, so a parent must set a child's x and y after calling its layout,
		// as positionChildren does after measureChildren.
		this.x = 0;
		this.y = 0;
		this.width = 0;
		this.height = 0;
		this.ascent = 0;
		this.descent = 0;

		measureChildren();
		positionChildren();
	}

	public void measureChildren() {
		int last = children.size();
		
		// Starting descent at -1000 lets the first child's descent win even when it is negative;
		// ascent starts at 0 and so never drops below 0. With no children, both stay 0.
		if(last > 0) this.descent = -1000;
		
		for (int i = 0; i < last; i++) {
			EquationNode child = getChild(i);
			child.layout();
			
			// Example: children with ascent/descent/width 10/3/20 and 12/2/15 give ascent 12,
			// descent 3, width 35 and height 15.
			if(this.ascent < child.getAscent()) this.ascent = child.getAscent();
			if(this.descent < child.getDescent()) this.descent = child.getDescent();
            this.width += child.getWidth();
		}
		this.height = this.ascent + this.descent;
	}

	public void positionChildren() {
		int last = children.size();
		// x is an int, so each running sum is truncated: widths 20.7 and 15 place the second child
		// at 20, not 20.7.
		int x = 0;
		
		for (int i = 0; i < last; i++) {
			EquationNode child = getChild(i);
			child.setX(x);
			// Aligns baselines: a child with ascent 10 in a node with ascent 12 gets y = 2, and
			// the tallest child gets 0.
			child.setY(this.ascent - child.getAscent());
			x = (int) (x + child.getWidth());
		}
	}

	/**
	 * dx and dy are this node's absolute origin; the base class draws nothing itself, only each
	 * child at that origin plus the child's offset.
	 */
	public void draw(float dx, float dy, Canvas canvas) {
		for (int i = 0; i < this.children.size(); i++) {
			EquationNode child = getChild(i);
			child.draw(child.x + dx, child.y + dy, canvas);
		}
	}
	
	protected String escapeUnicode(String s)
    {
        int i = s.length();
        String s1 = "";
        for(int j = 0; j != i; j++)
            s1 = (new StringBuilder(String.valueOf(s1))).append("\\u").append(padHex(Integer.toString(s.charAt(j), 16))).toString();

        return s1;
    }
	
    private String padHex(String s)
    {
        int i = s.length();
        // A char is at most ffff, so the hex string has 1 to 4 digits and only shorter ones are
        // padded.
        if(i == 1)
            s = (new StringBuilder("000")).append(s).toString();
        else
        if(i == 2)
            s = (new StringBuilder("00")).append(s).toString();
        else
        if(i == 3)
            s = (new StringBuilder("0")).append(s).toString();
        return s;
    }
    
    // slope and intercept of the line through (x1, y1) and (x2, y2)
    private float[] solveLine(float x1, float y1, float x2, float y2) {
    	// Worked example with the points used below: slope = (3.5 - 4.58) / (5400 - 7200) =
    	// 0.0006, and intercept = 4.58 - 0.0006 × 7200 = 0.26.
    	float[] line = new float[2];
    	line[0] = (y2 - y1) / (x2 - x1);
    	line[1] = y1 - line[0] * x1;
    	return line;
    }
	
	protected void applyStrokeStyle(BulletStyle style, ColorResolver theme, int level, MathStyle mathStyle) {
    	// The reset drops anything a previous style set; if style or theme is null, the paint
    	// stays an anti-aliased stroke of width 1 in Paint's default colour.
    	paint.reset();
    	paint.setStyle(Paint.Style.STROKE);
    	paint.setStrokeWidth(1);
    	paint.setAntiAlias(true);
    	
    	if(style != null && theme != null) {
	    	Fill fill = (Fill) style.getProperty(107);
	    	// Property 107 picks the colour: an unset fill gives transparent, a solid fill gives
	    	// its own colour resolved by the theme, and any other fill, or none, leaves black.
	    	int color = FillColor.BLACK.resolve(theme);
	    	
			if (fill != null) {
				if (fill.matches(UnsetValue.getInstance())) {
					color = FillColor.TRANSPARENT.resolve(theme);
				} else if (SolidFill.class.isInstance(fill)) {
					color = ((SolidFill)fill).getColor().resolve(theme);					
				}
			}
	    	
	    	paint.setColor(color);
	    	
	    	IntProperty sizeProp = (IntProperty)
	    			style.getProperty(104);
	    	
	    	// A missing size property falls back to an int property of type 3 with value 1800.
	    	if(sizeProp == null)
	    		sizeProp = IntProperty.create(3, 1800);
					    	
			DebugAssert.check(sizeProp.getType() == 3);
			
			// stroke width grows linearly with the scaled font size
			float[] slope = solveLine(7200, 4.58f, 5400, 3.5f);
			float strokeWidth = sizeProp.getValue();
			
			// The factor is raised to the level, so level 0 leaves the size unchanged. Bigger and
			// SBigger, which applyTextStyle enlarges, are not scaled here.
			if(MathStyle.Sup == mathStyle || MathStyle.Sub == mathStyle)
				strokeWidth *= power(0.5714286f, level);
			else if(MathStyle.Arg == mathStyle)
				strokeWidth *= power(0.6666667f, level);
			else if (MathStyle.Lim == mathStyle)
				strokeWidth *= power(0.6666667f, level);
			else if (MathStyle.Rad == mathStyle)
				strokeWidth *= power(0.4f, level);
			
			// Example: size 1800 at level 0 gives 1800 × 0.0006 + 0.26 = 1.34, then × 12700 =
			// 17018. Lim at level 1 gives 1200 × 0.0006 + 0.26 = 0.98, or about 12446.
			strokeWidth *= slope[0];
			strokeWidth += slope[1];
			strokeWidth *= 12700;
	    	
	    	// The value is truncated to an int before being converted to scaled pixels.
	    	paint.setStrokeWidth(context.toScaledPixelsDeprecated((int)strokeWidth));
	        
	    }
    }
	
	/**
	 * style must not be null, because its properties are read without a check; callers pass an
	 * element's owner only after testing it.
	 */
	protected void applyTextStyle(BulletStyle style, ColorResolver theme, int level, MathStyle mathStyle) {
		int baselineShift;
		IntProperty ip1;
		
		ip1 = (IntProperty)
    		style.getProperty(119);
		
		// Each optional property changes the painter only when it is present, so missing ones keep
		// whatever an earlier call set on this node's painter.
		if (ip1 != null) {
      	  	DebugAssert.verify(ip1.getType() == 1);
          	baselineShift = ip1.getValue();
          	// The value is divided by 100000, so 30000 gives 0.3.
          	this.textPainter.setBaselineShift((double)(baselineShift / 1000.0f / 100.0f));
        }
		
		BoolValue bool;
		
		bool = (BoolValue)style.getProperty(105);
        
        if (bool != null) {
        	this.textPainter.setBold(bool.getValue());
        }
        
        ByteArrayAttr bar;
        
        bar = (ByteArrayAttr)
        	style.getProperty(116);
        
        if (bar != null) {
        	this.textPainter.setCapsMode((CapsType)bar.getValue());
        }
        
        ByteArrayAttr bar2;
        
        bar2 = (ByteArrayAttr)
        	style.getProperty(113);
        if (bar2 != null) {
        	this.textPainter.setUnderlineType((LineMode)bar2.getValue());
        }
        
		Fill fill = (Fill) style.getProperty(107);
    	int color = FillColor.BLACK.resolve(theme);
    	
		if (fill != null) {
			if (fill.matches(UnsetValue.getInstance())) {
				color = FillColor.TRANSPARENT.resolve(theme);
			} else if (SolidFill.class.isInstance(fill)) {
				color = ((SolidFill)fill).getColor().resolve(theme);					
			}
		}
    	
		this.textPainter.setColor(color);
		
		IntProperty sizeProp = (IntProperty)
				style.getProperty(104);
	    	
	    	if(sizeProp == null)
	    		sizeProp = IntProperty.create(3, 1800);
	    	
	    	DebugAssert.check(sizeProp.getType() == 3);
		
		// The scaled size is truncated before pixel conversion: 1800 in Sup gives 1028 at level 1
		// and 587 at level 2. Bigger (×2.2222223) and SBigger (×1.3333334) ignore the level.
		if(MathStyle.Sup == mathStyle || MathStyle.Sub == mathStyle)
			this.textPainter.setFontSize(context.toVerticalPixels((int)(sizeProp.getValue() * power(0.5714286f, level))));
		else if(MathStyle.Arg == mathStyle)
			this.textPainter.setFontSize(context.toVerticalPixels((int)(sizeProp.getValue() * power(0.6666667f, level))));
		else if (MathStyle.Lim == mathStyle)
			this.textPainter.setFontSize(context.toVerticalPixels((int)(sizeProp.getValue() * power(0.6666667f, level))));
		else if (MathStyle.Rad == mathStyle)
			this.textPainter.setFontSize(context.toVerticalPixels((int)(sizeProp.getValue() * power(0.4f, level))));
		else if(MathStyle.Bigger == mathStyle)
			this.textPainter.setFontSize(context.toVerticalPixels((int)(sizeProp.getValue() * 2.2222223f)));
		else if(MathStyle.SBigger == mathStyle)
			this.textPainter.setFontSize(context.toVerticalPixels((int)(sizeProp.getValue() * 1.3333334f)));
		else
			this.textPainter.setFontSize(context.toVerticalPixels(sizeProp.getValue()));
	     
		this.textPainter.setTypefaceName(FontHost.OliveFontCollection.getTypefaceName());
		ByteArrayAttr spacing;
        spacing = (ByteArrayAttr)
			style.getProperty(110);
        if (spacing != null) {
        	this.textPainter.setSpacing((LineStyle)spacing.getValue());
        }
        
        // Property 112 sets the highlight; without it the highlight is black, resolved through the
        // theme.
        Fill fill2 = (Fill) style.getProperty(112);
    	int color2 = FillColor.BLACK.resolve(theme);
    	
		if (fill2 != null) {
			// A ColorWrapper built from the theme and the text colour chosen above resolves the
			// highlight, so a text-colour highlight is taken from that wrapper's TextColor slot.
			ColorResolver theme2 = new ColorWrapper(theme, FillColor.fromRgb(color));
			if (fill2.isTextColor()) {
				color2 = theme2.getColor(ColorSlot.TextColor).resolve(theme2);
			} else {
				if (fill2.matches(UnsetValue.getInstance())) {
					color2 = FillColor.TRANSPARENT.resolve(theme2);
				} else if (SolidFill.class.isInstance(fill2)) {
					color2 = ((SolidFill)fill2).getColor().resolve(theme2);					
				}
			}
		}
		this.textPainter.setHighlight(color2);
    
	}
	
	// x raised to the n-th power; 1 when n is not positive
	private float power(float x, int n) {
		if (0 == n) return 1.0f;
		if (1 == n) return x;
		float p = 1.0f;
		for (int i = 0; i < n; i++) {
			p *= x;
		}
		return p;
	}

	public void setParent(EquationNode en) {
		this.parent = en;
	}

	public int getChildCount() {
		return children.size();
	}
	
	public void setX(float x) {
		this.x = x;
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public float getWidth() {
		return this.width;
	}
	
	public float getHeight() {
		return this.height;
	}
	
	/**
	 * Changes only height, so afterwards height may no longer equal ascent + descent.
	 */
	public void setHeight(float h) {
		this.height = h;
	}
	
	public float getAscent() {
		return this.ascent;
	}
	
	public float getDescent() {
		return this.descent;
	}
}
