package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.document.xml.chart.CategorySeries;
import com.lanrobex.office.powerpoint.document.xml.chart.ExtendedCategorySeries;
import com.lanrobex.office.powerpoint.document.xml.chart.NumberData;
import com.lanrobex.office.powerpoint.document.xml.chart.NumberPoint;
import com.lanrobex.office.powerpoint.chart.xml.SeriesText;
import com.lanrobex.office.powerpoint.document.xml.chart.SimpleCategorySeries;
import com.lanrobex.office.powerpoint.document.xml.chart.StringPoint;
import com.lanrobex.office.powerpoint.model.chart.data.CachedData;
import com.lanrobex.office.powerpoint.model.chart.data.DataSource;
import com.lanrobex.office.powerpoint.model.chart.data.NumberCache;
import com.lanrobex.office.powerpoint.model.chart.data.NumberLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.NumberValue;
import com.lanrobex.office.powerpoint.model.chart.data.StringCache;
import com.lanrobex.office.powerpoint.model.chart.data.StringLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.StringValue;
import com.lanrobex.office.powerpoint.model.chart.reference.NumberReference;
import com.lanrobex.office.powerpoint.model.chart.reference.StringReference;

// Converts chart series text and category data into chart data sources.
public abstract class AbstractPropertyWriter {
   protected PPTContext context;
   protected String idPrefix;
   protected PropertyContainer cache;

   /**
    * Converts the category data of a series into one data source. The sources are checked in a
    * fixed order: numRef, numLit, strRef, strLit. The first one present wins, and the others are
    * ignored. Returns null when there are no categories, when the categories are a multi-level
    * string reference, or when none of the four sources is set.
    */
   public DataSource convertShapeFill(CategorySeries series, ColorKey colorKey) {
      DataSource out = null;
      NumberCache map;
      int f;
      // multi-level string references are not converted
      if(series.categories != null && series.categories.multiLevelStrRef == null) {
         if(series.categories.numRef != null) {
            // Only reference sources apply the color key; literal sources skip it. Moving this
            // call would change which sources have the color key applied.
            this.applyColorKey(colorKey);
            // The formula is read without a null check, so a numRef whose formula element is
            // missing throws NullPointerException here.
            String formula = series.categories.numRef.formula.content;
            CachedData numData = null;
            // A missing cache still gives a NumberReference, with null cached data, so callers
            // must accept a reference that has no values.
            if(series.categories.numRef.cache != null) {
               NumberData numberData = series.categories.numRef.cache;
               if(numberData.formatCode != null) {
                  // The format code applies to the whole cache; a point-level format code, when
                  // present, is added per value in the loop.
                  map = new NumberCache(numberData.formatCode.content);
               } else {
                  map = new NumberCache();
               }

               for(f = 0; f < numberData.points.size(); ++f) {
                  NumberValue numValue;
                  // A point's own format code, when present, is passed with the value; otherwise
                  // the value has only the cache-level format code given to the NumberCache above.
                  if(((NumberPoint)numberData.points.get(f)).formatCode != null) {
                     // Double.parseDouble throws NumberFormatException on text that is not a
                     // number and NullPointerException on null text. Either one aborts the whole
                     // conversion, because nothing here catches it.
                     numValue = new NumberValue(((NumberPoint)numberData.points.get(f)).formatCode, Double.parseDouble(((NumberPoint)numberData.points.get(f)).text.content));
                  } else {
                     numValue = new NumberValue(Double.parseDouble(((NumberPoint)numberData.points.get(f)).text.content));
                  }

                  // Points are stored by their own index, not by list position, so gaps in the
                  // indices stay as gaps and a repeated index goes to the same slot as an earlier
                  // point. The long index is narrowed to int, so an index beyond the int range
                  // would not keep its value.
                  map.setPoint((int)((NumberPoint)numberData.points.get(f)).index, numValue);
               }

               numData = new CachedData(map);
            }

            // The first NumberReference argument is always null in this class; only the formula
            // and the cache are filled in.
            out = new NumberReference(null, formula, numData);
         } else if(series.categories.numLit != null) {
            if(series.categories.numLit.formatCode != null) {
               map = new NumberCache(series.categories.numLit.formatCode.content);
            } else {
               map = new NumberCache();
            }

            for(f = 0; f < series.categories.numLit.points.size(); ++f) {
               NumberValue numValue;
               if(((NumberPoint)series.categories.numLit.points.get(f)).formatCode != null) {
                  numValue = new NumberValue(((NumberPoint)series.categories.numLit.points.get(f)).formatCode, Double.parseDouble(((NumberPoint)series.categories.numLit.points.get(f)).text.content));
               } else {
                  numValue = new NumberValue(Double.parseDouble(((NumberPoint)series.categories.numLit.points.get(f)).text.content));
               }

               map.setPoint((int)((NumberPoint)series.categories.numLit.points.get(f)).index, numValue);
            }

            // A literal has no formula, so the cache built above is its only content. An empty
            // point list gives an empty literal rather than null.
            out = new NumberLiteral(map);
         } else if(series.categories.strRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.categories.strRef.formula.content;
            if(series.categories.strRef.cache != null) {
               StringCache stringCache = new StringCache();

               for(int i = 0; i < series.categories.strRef.cache.points.size(); ++i) {
                  StringValue value = new StringValue(((StringPoint)series.categories.strRef.cache.points.get(i)).value.content);
                  // Points are keyed by their idx field rather than by loop position, so a sparse
                  // or unordered point list keeps its declared slots.
                  stringCache.setPoint((int)((StringPoint)series.categories.strRef.cache.points.get(i)).idx, value);
               }

               CachedData stringData = new CachedData(stringCache);
               out = new StringReference(null, formula, stringData);
            } else {
               // Without a cache the reference carries only its formula, so the chart has no
               // stored values to draw until the formula is resolved elsewhere.
               out = new StringReference(null, formula);
            }
         } else if(series.categories.strLit != null) {
            StringCache stringCache = new StringCache();

            for(f = 0; f < series.categories.strLit.points.size(); ++f) {
               StringValue value = new StringValue(((StringPoint)series.categories.strLit.points.get(f)).value.content);
               stringCache.setPoint((int)((StringPoint)series.categories.strLit.points.get(f)).idx, value);
            }

            out = new StringLiteral(stringCache);
         }
      }

      return out;
   }

   /**
    * Same conversion as convertShapeFill, but read from the categories of an
    * ExtendedCategorySeries. A change to one method has to be repeated in the others to keep their
    * results the same.
    */
   public DataSource convertLineFill(ExtendedCategorySeries series, ColorKey colorKey) {
      DataSource out = null;
      NumberCache map;
      int f;
      // multi-level string references are not converted
      if(series.categories != null && series.categories.multiLevelStrRef == null) {
         if(series.categories.numRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.categories.numRef.formula.content;
            CachedData numData = null;
            if(series.categories.numRef.cache != null) {
               NumberData numberData = series.categories.numRef.cache;
               if(numberData.formatCode != null) {
                  map = new NumberCache(numberData.formatCode.content);
               } else {
                  map = new NumberCache();
               }

               for(f = 0; f < numberData.points.size(); ++f) {
                  NumberValue numValue;
                  if(((NumberPoint)numberData.points.get(f)).formatCode != null) {
                     numValue = new NumberValue(((NumberPoint)numberData.points.get(f)).formatCode, Double.parseDouble(((NumberPoint)numberData.points.get(f)).text.content));
                  } else {
                     numValue = new NumberValue(Double.parseDouble(((NumberPoint)numberData.points.get(f)).text.content));
                  }

                  map.setPoint((int)((NumberPoint)numberData.points.get(f)).index, numValue);
               }

               numData = new CachedData(map);
            }

            out = new NumberReference(null, formula, numData);
         } else if(series.categories.numLit != null) {
            if(series.categories.numLit.formatCode != null) {
               map = new NumberCache(series.categories.numLit.formatCode.content);
            } else {
               map = new NumberCache();
            }

            for(f = 0; f < series.categories.numLit.points.size(); ++f) {
               NumberValue numValue;
               if(((NumberPoint)series.categories.numLit.points.get(f)).formatCode != null) {
                  numValue = new NumberValue(((NumberPoint)series.categories.numLit.points.get(f)).formatCode, Double.parseDouble(((NumberPoint)series.categories.numLit.points.get(f)).text.content));
               } else {
                  numValue = new NumberValue(Double.parseDouble(((NumberPoint)series.categories.numLit.points.get(f)).text.content));
               }

               map.setPoint((int)((NumberPoint)series.categories.numLit.points.get(f)).index, numValue);
            }

            out = new NumberLiteral(map);
         } else if(series.categories.strRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.categories.strRef.formula.content;
            if(series.categories.strRef.cache != null) {
               StringCache stringCache = new StringCache();

               for(int i = 0; i < series.categories.strRef.cache.points.size(); ++i) {
                  StringValue value = new StringValue(((StringPoint)series.categories.strRef.cache.points.get(i)).value.content);
                  stringCache.setPoint((int)((StringPoint)series.categories.strRef.cache.points.get(i)).idx, value);
               }

               CachedData stringData = new CachedData(stringCache);
               out = new StringReference(null, formula, stringData);
            } else {
               out = new StringReference(null, formula);
            }
         } else if(series.categories.strLit != null) {
            StringCache stringCache = new StringCache();

            for(f = 0; f < series.categories.strLit.points.size(); ++f) {
               StringValue value = new StringValue(((StringPoint)series.categories.strLit.points.get(f)).value.content);
               stringCache.setPoint((int)((StringPoint)series.categories.strLit.points.get(f)).idx, value);
            }

            out = new StringLiteral(stringCache);
         }
      }

      return out;
   }

   /**
    * Same conversion as convertShapeFill, but read from the cat field of a SimpleCategorySeries.
    * It applies the same source order and returns null in the same cases.
    */
   public DataSource convertBackground(SimpleCategorySeries series, ColorKey colorKey) {
      DataSource out = null;
      NumberCache map;
      int f;
      // multi-level string references are not converted
      if(series.cat != null && series.cat.multiLevelStrRef == null) {
         if(series.cat.numRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.cat.numRef.formula.content;
            CachedData numData = null;
            if(series.cat.numRef.cache != null) {
               NumberData numberData = series.cat.numRef.cache;
               if(numberData.formatCode != null) {
                  map = new NumberCache(numberData.formatCode.content);
               } else {
                  map = new NumberCache();
               }

               for(f = 0; f < numberData.points.size(); ++f) {
                  NumberValue numValue;
                  if(((NumberPoint)numberData.points.get(f)).formatCode != null) {
                     numValue = new NumberValue(((NumberPoint)numberData.points.get(f)).formatCode, Double.parseDouble(((NumberPoint)numberData.points.get(f)).text.content));
                  } else {
                     numValue = new NumberValue(Double.parseDouble(((NumberPoint)numberData.points.get(f)).text.content));
                  }

                  map.setPoint((int)((NumberPoint)numberData.points.get(f)).index, numValue);
               }

               numData = new CachedData(map);
            }

            out = new NumberReference(null, formula, numData);
         } else if(series.cat.numLit != null) {
            if(series.cat.numLit.formatCode != null) {
               map = new NumberCache(series.cat.numLit.formatCode.content);
            } else {
               map = new NumberCache();
            }

            for(f = 0; f < series.cat.numLit.points.size(); ++f) {
               NumberValue numValue;
               if(((NumberPoint)series.cat.numLit.points.get(f)).formatCode != null) {
                  numValue = new NumberValue(((NumberPoint)series.cat.numLit.points.get(f)).formatCode, Double.parseDouble(((NumberPoint)series.cat.numLit.points.get(f)).text.content));
               } else {
                  numValue = new NumberValue(Double.parseDouble(((NumberPoint)series.cat.numLit.points.get(f)).text.content));
               }

               map.setPoint((int)((NumberPoint)series.cat.numLit.points.get(f)).index, numValue);
            }

            out = new NumberLiteral(map);
         } else if(series.cat.strRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.cat.strRef.formula.content;
            if(series.cat.strRef.cache != null) {
               StringCache stringCache = new StringCache();

               for(int i = 0; i < series.cat.strRef.cache.points.size(); ++i) {
                  StringValue value = new StringValue(((StringPoint)series.cat.strRef.cache.points.get(i)).value.content);
                  stringCache.setPoint((int)((StringPoint)series.cat.strRef.cache.points.get(i)).idx, value);
               }

               CachedData stringData = new CachedData(stringCache);
               out = new StringReference(null, formula, stringData);
            } else {
               out = new StringReference(null, formula);
            }
         } else if(series.cat.strLit != null) {
            StringCache stringCache = new StringCache();

            for(f = 0; f < series.cat.strLit.points.size(); ++f) {
               StringValue value = new StringValue(((StringPoint)series.cat.strLit.points.get(f)).value.content);
               stringCache.setPoint((int)((StringPoint)series.cat.strLit.points.get(f)).idx, value);
            }

            out = new StringLiteral(stringCache);
         }
      }

      return out;
   }

   /**
    * Converts series text: a string reference takes precedence over a literal value. Returns null
    * when neither is set.
    */
   public DataSource convertSource(SeriesText src, ColorKey colorKey) {
      DataSource out = null;
      CachedData cachedData = null;
      // A null src throws NullPointerException here.
      if(src.strRef != null) {
         this.applyColorKey(colorKey);
         String formula = src.strRef.formula.content;
         if(src.strRef.cache != null) {
            StringCache stringCache = new StringCache();

            for(int i = 0; i < src.strRef.cache.points.size(); ++i) {
               StringValue value = new StringValue(((StringPoint)src.strRef.cache.points.get(i)).value.content);
               stringCache.setPoint((int)((StringPoint)src.strRef.cache.points.get(i)).idx, value);
            }

            cachedData = new CachedData(stringCache);
            out = new StringReference(null, formula, cachedData);
         } else {
            out = new StringReference(null, formula);
         }
      } else if(src.value != null) {
         // a literal series text becomes a single cached point without a formula
         StringCache stringCache = new StringCache();
         // The literal text is always stored at index 0, because series text is one value rather
         // than a list of points.
         stringCache.setPoint(0, new StringValue(src.value.content));
         cachedData = new CachedData(stringCache);
         // The formula argument is null here, unlike every other StringReference built in this
         // class; code reading the formula must handle a reference that holds only cached data.
         out = new StringReference(null, null, cachedData);
      }

      return out;
   }
}
