/*
 * Parses a picture reference element: its relationship ids, its compression attribute, and any
 * number of image effect children, each sorted into a list by element name. createChild builds the
 * effect object, appends it to the list for its name and returns it so the caller can fill it in.
 * Each list keeps the document order within one effect kind, but the order across different kinds
 * is not recorded. The extension list is held in a single field instead.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*
*CT_Blip表示一个位图（bitmap, .bmp)或矢量图(vector, .wmf,.emf)，如何画在一个二维矩形中。
*
*扩展：
*	cstate：位图的compression format信息
*/

/*<xsd:complexType name="CT_Blip">
<xsd:choice minOccurs="0" maxOccurs="unbounded">
  <xsd:element name="alphaBiLevel" type="CT_AlphaBiLevelEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="alphaCeiling" type="CT_AlphaCeilingEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="alphaFloor" type="CT_AlphaFloorEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="alphaInv" type="CT_AlphaInverseEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="alphaMod" type="CT_AlphaModulateEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="alphaModFix" type="CT_AlphaModulateFixedEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="alphaRepl" type="CT_AlphaReplaceEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="biLevel" type="CT_BiLevelEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="blur" type="CT_BlurEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="clrChange" type="CT_ColorChangeEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="clrRepl" type="CT_ColorReplaceEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="duotone" type="CT_DuotoneEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="fillOverlay" type="CT_FillOverlayEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="grayscl" type="CT_GrayscaleEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="hsl" type="CT_HSLEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="lum" type="CT_LuminanceEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="tint" type="CT_TintEffect" minOccurs="1" maxOccurs="1"/>
  <xsd:element name="extLst" type="CT_OfficeArtExtensionList" minOccurs="0" maxOccurs="1"/>
</xsd:choice>
<xsd:attribute ref="r:embed" use="optional"/>
<xsd:attribute name="cstate" type="ST_BlipCompression" use="optional" default="none"/>
<xsd:attribute ref="r:link" use="optional"/>
</xsd:complexType>*/
public class Blip extends ElementHandler
{
	/**
	 * embed and link stay null when their attributes are absent, so a reader must check for null
	 * before resolving either id.
	 */
	public String embed;
	public String link;
	public ExtensionList extensionList;
	/**
	 * There is one list per effect kind, and the constructor creates each one empty, so a picture
	 * with no effects yields empty lists rather than null.
	 */
	public List alphaBiLevelEffects;
	public List alphaCeilingEffects;
	public List alphaFloorEffects;
	public List alphaInverseEffects;
	public List alphaModulateEffects;
	public List alphaModulateFixedEffects;
	public List alphaReplaceEffects;
	public List biLevelEffects;
	public List blurEffects;
	public List colorChangeEffects;
	public List colorReplaceEffects;
	public List duotoneEffects;
	public List fillOverlayEffects;
	public List grayscaleEffects;
	public List hslEffects;
	public List luminanceEffects;
	public List tintEffects;
	/**
	 * Replaced only when a cstate attribute is present; otherwise it keeps the constructor's
	 * value.
	 */
	public String compressionState;
	
	public Blip()
	{
		alphaBiLevelEffects = new ArrayList();
		alphaCeilingEffects = new ArrayList();
		alphaFloorEffects = new ArrayList();
		alphaInverseEffects = new ArrayList();
		alphaModulateEffects = new ArrayList();
		alphaModulateFixedEffects = new ArrayList();
		alphaReplaceEffects = new ArrayList();
		biLevelEffects = new ArrayList();
		blurEffects = new ArrayList();
		colorChangeEffects = new ArrayList();
		colorReplaceEffects = new ArrayList();
		duotoneEffects = new ArrayList();
		fillOverlayEffects = new ArrayList();
		grayscaleEffects = new ArrayList();
		hslEffects = new ArrayList();
		luminanceEffects = new ArrayList();
		tintEffects = new ArrayList();
		// Set to none, matching the schema default for an absent cstate.
		compressionState = "none";
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		// r:embed and r:link are looked up by the relationships namespace URI plus local name, so
		// whatever prefix the document binds to that namespace is matched.
		String value = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "embed");
		if (value != null)
		{
			embed = new String(value);
		}
		value = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "link");
		if (value != null)
		{
			link = new String(value);
		}
		// cstate is read as an unqualified attribute, without a namespace.
		value = attributes.getValue("cstate");
		if (value != null)
		{
			compressionState = new String(value);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		// Each branch below creates one effect object, appends it to its list and returns it, so
		// two blur children, for example, give two entries in blurEffects.
		ElementHandler element;
		if ("alphaBiLevel".equals(uri))
		{
			element = new AlphaBiLevelEffect();
			alphaBiLevelEffects.add(element);
			return element;
		}
		if ("alphaCeiling".equals(uri))
		{
			element = new AlphaCeilingEffect();
			alphaCeilingEffects.add(element);
			return element;
		}
		if ("alphaFloor".equals(uri))
		{
			element = new AlphaFloorEffect();
			alphaFloorEffects.add(element);
			return element;
		}
		if ("alphaInv".equals(uri))
		{
			element = new AlphaInverseEffect();
			alphaInverseEffects.add(element);
			return element;
		}
		if ("alphaMod".equals(uri))
		{
			element = new AlphaModulateEffect();
			alphaModulateEffects.add(element);
			return element;
		}
		if ("alphaModFix".equals(uri))
		{
			element = new AlphaModulateFixedEffect();
			alphaModulateFixedEffects.add(element);
			return element;
		}
		if ("alphaRepl".equals(uri))
		{
			element = new AlphaReplaceEffect();
			alphaReplaceEffects.add(element);
			return element;
		}
		if ("biLevel".equals(uri))
		{
			element = new BiLevelEffect();
			biLevelEffects.add(element);
			return element;
		}
		if ("blur".equals(uri))
		{
			element = new BlurEffect();
			blurEffects.add(element);
			return element;
		}
		if ("clrChange".equals(uri))
		{
			element = new ColorChangeEffect();
			colorChangeEffects.add(element);
			return element;
		}
		if ("clrRepl".equals(uri))
		{
			element = new ColorReplaceEffect();
			colorReplaceEffects.add(element);
			return element;
		}
		if ("duotone".equals(uri))
		{
			element = new DuotoneEffect();
			duotoneEffects.add(element);
			return element;
		}
		if ("fillOverlay".equals(uri))
		{
			element = new FillOverlayEffect();
			fillOverlayEffects.add(element);
			return element;
		}
		if ("grayscl".equals(uri))
		{
			element = new GrayscaleEffect();
			grayscaleEffects.add(element);
			return element;
		}
		// The element name hsl maps to HslEffect and hslEffects, and grayscl maps to
		// GrayscaleEffect and grayscaleEffects.
		if ("hsl".equals(uri))
		{
			element = new HslEffect();
			hslEffects.add(element);
			return element;
		}
		if ("lum".equals(uri))
		{
			element = new LuminanceEffect();
			luminanceEffects.add(element);
			return element;
		}
		if ("tint".equals(uri))
		{
			element = new TintEffect();
			tintEffects.add(element);
			return element;
		}
		// Unlike the effects, extLst is kept in one field, so a second extLst replaces the first
		// instead of being added.
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		// Any child name not matched above throws a RuntimeException whose message carries the
		// unexpected name.
		throw new RuntimeException("Element 'CT_Blip' sholdn't have child element '" + uri + "'!");
	}
}
